/*
 * Scans for BLE devices with one fixed advertised name and lists them. It connects to a device
 * when its row is tapped, or at once when it is found and DeviceList already holds it. Results go
 * into the static wrappers list, which DeviceAdapter draws and other screens can read, while
 * DeviceList keeps devices across screens; the connect callbacks update both. setUp sets the scan
 * rule and the list, then each onResume asks for permissions and starts a scan once Bluetooth is
 * on. Connect callbacks branch on isVisible: on screen they update the list and retry through
 * handleDisconnect, off screen they post RxBus events and retry under a count kept in
 * LoopMapHelper.
 */
package com.b593911544.suu.ui.main.device.scan;

import android.Manifest;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.b593911544.suu.R;
import com.b593911544.suu.data.DeviceList;
import com.b593911544.suu.data.DeviceWrapper;
import com.b593911544.suu.data.config.BusAction;
import com.b593911544.suu.data.config.BusEvent;
import com.b593911544.suu.data.config.DeviceStatus;
import com.b593911544.suu.ui.base.BaseActivity;
import com.b593911544.suu.ui.main.device.LoopMapHelper;
import com.b593911544.suu.utils.blue.BlueUitls;
import com.b593911544.suu.utils.blue.ClientManager;
import com.b593911544.suu.utils.windows.MyStatusBarUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.hwangjr.rxbus.RxBus;
import com.kongzue.dialog.v2.TipDialog;
import com.orhanobut.logger.Logger;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

public class DeviceScanActivity extends BaseActivity implements DeviceScanMvpView {

    private String TAG = "DeviceScanActivity";
    //静态列表，供其他界面共用
    public static List<DeviceWrapper> wrappers = new ArrayList<>();

    /**
     * Must be set before setUp calls onAttach and before any scan or connect callback uses it.
     */
    @Inject
    DeviceScanMvpPresenter<DeviceScanMvpView> mPresenter;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.tv_right)
    TextView tv_right;

    @BindView(R.id.btn_scan)
    Button btn_scan;

    @BindView(R.id.layout_scan)
    View layout_scan;

    @BindView(R.id.layout_scaned)
    View layout_scaned;

    private Context context;

    /**
     * All six permissions are requested together in onResume, and a scan can only start from the
     * onGranted callback.
     */
    private String[] perms = new String[]{
            Manifest.permission.BLUETOOTH,
            Manifest.permission.BLUETOOTH_ADMIN,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };


    /**
     * Starts true, so the first onResume already hides layout_scan and shows layout_scaned. Each
     * swap sets it back to false, and onResume sets it true again only when wrappers is not empty.
     */
    private boolean isSwitch = true;

    private DeviceAdapter adapter;

    public static void navToDeviceScanActivity(Context context) {
        Intent intent = new Intent(context, DeviceScanActivity.class);
        context.startActivity(intent);
    }



    @Override
    protected void setUp() {

        // Order matters here: the layout must exist before ButterKnife binds views, and injection
        // must happen before mPresenter.onAttach uses the presenter.
        setContentView(R.layout.activity_device_scan);
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
        context = DeviceScanActivity.this;
        //设置状态栏
        MyStatusBarUtil.setTranslucentStatus(this);
        MyStatusBarUtil.setStatusBarColor(this, this.getResources().getColor(R.color.colorTitleBar));
        MyStatusBarUtil.setStatusBarDarkTheme(this, true);

        // Paired with the unregister in onDestroy.
        RxBus.get().register(this);

        // With autoConnect false, connect attempts are direct. The ten-second timeout ends each
        // scan, which fires onScanFinished and clears isScanning so btn_scan can start another.
        BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder()
                .setAutoConnect(false)      // 连接时的autoConnect参数
                .setScanTimeOut(10000)// 扫描超时时间10秒
                .build();
        // The rule is set on the BleManager singleton, so it also holds for scans started later
        // from anywhere else in the app.
        BleManager.getInstance().initScanRule(scanRuleConfig);
        initRecyerView();
    }


    @Override
    protected void onResume() {
        super.onResume();


        // Any device already in the shared list, for example from an earlier visit, makes the list
        // layout show again.
        if (wrappers.size() > 0) {
            isSwitch = true;
        }

        if (isSwitch) {
            layout_scan.setVisibility(View.GONE);
            layout_scaned.setVisibility(View.VISIBLE);
            //保证只切换一次
            isSwitch = false;
        }


        // Runs on every resume, so coming back to the screen checks permissions again and, if
        // Bluetooth is on and no scan is running, scans again.
        AndPermission.with(this)
                .runtime()
                .permission(perms)
                .onGranted(permissions -> {
                    if (!BlueUitls.isSupportBluetooth()) {
                        // Without Bluetooth hardware only a tip dialog is shown, and nothing more
                        // happens on this resume.
                        TipDialog.show(context, "当前设备无蓝牙模块，请更换设备", 0, 0);
                    } else {
                        if (!ClientManager.isBluetoothOpened()) {//蓝牙没开的时候打开蓝牙
                            // When Bluetooth was off this call only turns it on. No scan starts
                            // until a later resume or a tap on btn_scan.
                            ClientManager.openBluetooth();
                        } else {
                            onScan();
                        }
                    }
                })
                .onDenied(permissions -> TipDialog.show(context, "权限拒绝,无法使用相关功能，请重试", 0, 0))
                .start();


    }


    //初始化列表数据
    private void initRecyerView() {
        // The adapter gets the static list itself, so every change to wrappers shows after
        // notifyDataSetChanged.
        adapter = new DeviceAdapter(R.layout.item_device, wrappers);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);


        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {


                // A tap on a row that is already connecting returns early, so a second connect is
                // not started on the same address.
                if(wrappers.get(position).status==DeviceStatus.CONNECTING.getCode()){
                    showWarnMessage("当前设备正在连接请勿重复操作");
                    return;
                }



                //如果已经连接，点击进去然后震动
                if (BleManager.getInstance().isConnected(wrappers.get(position).address)) {
                    // BleManager's live connection state wins over the stored code. The row is set
                    // to success before a vibrate command is written with empty callbacks.
                    wrappers.get(position).status = DeviceStatus.CONNECT_SUCCESS.getCode();
                    if (wrappers.get(position) != null) {
                        ClientManager.sendVibrate(wrappers.get(position), new BleWriteCallback() {
                            @Override
                            public void onWriteSuccess(int current, int total, byte[] justWrite) {

                            }

                            @Override
                            public void onWriteFailure(BleException exception) {

                            }
                        });
                    }
                    //如果没连接，尝试连接
                } else {
                    // Marking the row CONNECTING before connect makes the check above reject more
                    // taps until a callback changes the status.
                    wrappers.get(position).status = DeviceStatus.CONNECTING.getCode();
                    showToastMessage("正在连接...");
                    connect(wrappers.get(position).address);
                }
                // The redraw covers both branches, so the new status shows at once.
                adapter.notifyDataSetChanged();
            }
        });
    }




    @Override
    public void notifyAdapter() {
        // Called after the presenter changes a status inside wrappers, from the connect callbacks,
        // handleDisconnect and handleConnected.
        adapter.notifyDataSetChanged();
    }

    //显示右边的完成按钮
    @Override
    public void showRight() {
        // Called from handleConnected only while the screen is visible. The done button stays
        // shown once it appears.
        showToastMessage("连接成功,已添加该设备");
        tv_right.setVisibility(View.VISIBLE);
    }


    @OnClick(R.id.iv_back)
    void iv_back() {
        finish();
    }

    /**
     * Back and the done button both just close the screen. wrappers is static, so its entries stay
     * after finish.
     */
    @OnClick(R.id.tv_right)
    void tv_right(){
        finish();
    }



    /**
     * Removes every entry with the given address, so duplicates go too. addr must not be null: any
     * exception, including the NullPointerException from a null addr, is swallowed, and the
     * entries removed before it stay removed.
     */
    public static void remove(String addr) {
        try {
            for (Iterator<DeviceWrapper> it = wrappers.iterator(); it.hasNext(); ) {
                if (addr.equals(it.next().address)) {
                    it.remove();
                }
            }
        } catch (Exception e) {

        }
    }




    /**
     * True between onStart and onStop. Scan and connect callbacks read it to choose between
     * updating this screen and telling other screens through RxBus.
     */
    boolean isVisible = false;


    @Override
    protected void onStart() {
        super.onStart();
        isVisible = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        isVisible = false;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached before the base class tears down, and the RxBus registration
        // from setUp is dropped last.
        mPresenter.onDetach();
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    /**
     * Set in onScanStarted and cleared in onScanFinished, so it follows the BleManager scan, not
     * the button. onScan and btn_scan read it to block a second scan.
     */
    public boolean isScanning = false;

    /**
     * 开始扫描
     */
    public void onScan() {
        if (isScanning) {
            showToastMessage("正在扫描中...");
            btn_scan.setText("正在扫描中...");
        } else {
            scanBleDevices();
        }

    }


    /**
     * 扫描ble设备的核心代码
     */
    private void scanBleDevices() {
        // Each device is handed to configScanResult as soon as it is seen. The scan ends at the
        // ten-second timeout set in setUp.
        BleManager.getInstance().scan(new BleScanCallback() {
            @Override
            public void onScanStarted(boolean success) {
                isScanning = true;
                showToastMessage("开始扫描...");
                btn_scan.setText("正在扫描中...");
            }

            @Override
            public void onScanning(BleDevice result) {//实时扫描回调
                Log.i("suu", "扫描到了设备开始添加");
                configScanResult(result);
            }

            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {//扫描结束回调
                isScanning = false;
                // The toast and button text change only while the screen is visible. isScanning is
                // cleared either way, so the next onScan can start a scan.
                if (isVisible) {
                    showToastMessage("本次扫描结束");
                    btn_scan.setText("再次扫描");
                }

            }
        });
    }


    //再次扫描
    @OnClick(R.id.btn_scan)
    void btn_scan() {
        if (isScanning) {
            showWarnMessage("当前设备正在扫描中...请勿重复点击");
        } else {
            onScan();
        }
    }


    //将蓝牙搜索结果放入现有集合展示
    private void configScanResult(BleDevice bleDevice) {

        BluetoothDevice device = bleDevice.getDevice();

        Logger.e("onDeviceFounded " + device.getAddress() + device.getName() + "RSSI" + bleDevice.getRssi());

        // Only devices with a non-empty address and an advertised name exactly equal to the fixed
        // name are kept. Any other device, unnamed ones included, returns before the sort and
        // redraw at the end.
        if (bleDevice == null || device == null || TextUtils.isEmpty(device.getAddress()) || TextUtils.isEmpty(device.getName()) || !device.getName().equals("人健人艾")) {
            return;
        }

        String addr = device.getAddress();  //mac
        // Set only for a device that DeviceList holds but that is not connected; the connect then
        // runs after the HAVE_DEVICE event below.
        boolean needConnect = false;  //是否需要发起连接

        //如果当前地址已在集合中 则无需添加
        final DeviceWrapper wrapperResult = mPresenter.isCurrentExist(addr, wrappers);

        // A device already in wrappers is a repeat sighting. Only its RSSI and BleDevice are
        // refreshed, with no status change, event or connect. RSSI is kept as an absolute value,
        // e.g. -67 becomes 67.
        if (wrapperResult != null) {
            Logger.e("当前设备已存在当前列表中，扫描重复..");
            wrapperResult.rssi = Math.abs(bleDevice.getRssi());
            wrapperResult.bleDevice = bleDevice;
        } else {
            // A device new to this list is first looked up in DeviceList, and its status is chosen
            // from BleManager's live connection state.
            boolean isExist = DeviceList.isExist(addr);
            boolean isConnected = BleManager.getInstance().isConnected(device.getAddress());

            //已存在于全局缓存中：挂载该bleDevice并更新状态，未连接时发起连接
            if (isExist) {
                // The DeviceList entry is updated in place, and the wrapper DeviceList then
                // returns for this address is added to the list.
                DeviceList.changeBleDevice(bleDevice,device.getAddress());
                if (isConnected) {
                    DeviceList.changeContectStatus(addr, DeviceStatus.CONNECT_SUCCESS.getCode());
                    Logger.i("设备已存储在全局内存中..已连接");
                } else {

                    DeviceList.changeContectStatus(addr, DeviceStatus.WAIT_CONNECT.getCode());
                    needConnect = true;
                    Logger.i("设备已存储在全局内存中..未连接");
                }
                DeviceWrapper wrapper = DeviceList.getDeviceWrapper(addr);
                wrappers.add(wrapper);
                //如果缓存里没有
            } else {
                DeviceWrapper wrapper = mPresenter.isCurrentExist(device.getAddress(), wrappers);
                if (wrapper == null) {//列表里也没有 添加到集合中 在走是否已连接判断
                    // A new wrapper gets the address, name, absolute RSSI and BleDevice, and its
                    // status is set just below. Unlike the DeviceList branch, no connect is
                    // started here; the device waits until its row is tapped.
                    wrapper = new DeviceWrapper();
                    wrapper.address = device.getAddress();
                    wrapper.name = device.getName();
                    wrapper.rssi = Math.abs(bleDevice.getRssi());
                    wrapper.bleDevice = bleDevice;
                    wrappers.add(wrapper);
                } else {
                    wrapper.bleDevice = bleDevice;
                }


                //根据是否已连接设置状态
                if (isConnected) {
                    wrapper.status = DeviceStatus.CONNECT_SUCCESS.getCode();
                    Logger.i("设备未存储在全局内存中..已连接");
                } else {
                    wrapper.status = DeviceStatus.WAIT_CONNECT.getCode();
                    Logger.i("设备未存储在全局内存中..已连接");

                }
            }

            // Posted for every newly listed device, whether DeviceList held it or not, but never
            // for repeat sightings.
            RxBus.get().post(new BusEvent(BusAction.HAVE_DEVICE));

            if (needConnect) {
                connect(device.getAddress());
            }



            if (isSwitch) {
                layout_scan.setVisibility(View.GONE);
                layout_scaned.setVisibility(View.VISIBLE);
                //保证只切换一次
                isSwitch = false;
            }

        }


        // The list is re-sorted and redrawn after every scan device, including duplicates.
        mPresenter.sort(wrappers);
        // The redraw must follow the sort because onItemClick reads wrappers by position, so rows
        // must match the sorted order.
        adapter.notifyDataSetChanged();


    }



    /**
     * The callbacks keep wrappers, DeviceList and RxBus listeners in step, and may call connect
     * again for the same address. Each retry is a fresh call with new callbacks, not a loop.
     */
    public void connect(String address) {
        BleManager.getInstance().connect(address, new BleGattCallback() {
            @Override
            public void onStartConnect() {
                // changeCurrentStatus edits only wrappers. DeviceList is not touched until the
                // attempt succeeds or fails.
                mPresenter.changeCurrentStatus(address, DeviceStatus.CONNECTING.getCode(), wrappers);
                notifyAdapter();
            }

            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
                /*
                 * 如果扫描界面可见就执行正常逻辑
                 * 否则通知其他界面并循环重连
                 * */
                if (isVisible) {

                    // On screen, a failure marks the device disconnected. If the device is in
                    // wrappers and fewer than four are listed, handleDisconnect retries at once,
                    // with no count limit.
                    handleDisconnect(address, bleDevice);

                    // Four listed devices is the limit used here and in handleDisconnect. At that
                    // size no retry runs, and the user sees this warning instead.
                    if (wrappers.size() >= 4 && isVisible) {
                        showWarnMessage("您好，该款手机可容纳蓝牙数量已达到上限");
                    }

                    Log.e("suu","连接失败扫描界面"+address+exception.getDescription()+":"+exception.getCode());
                    Logger.e("连接失败扫描界面"+address+exception.getDescription()+":"+exception.getCode());


                } else {
                    // Off screen, other screens learn of the failure through STATUS_DISCONNECTED,
                    // and the retries for this address are counted in LoopMapHelper.
                    RxBus.get().post(new BusEvent(BusAction.STATUS_DISCONNECTED, address));


                    Logger.e("连接失败设备展示界面"+address + exception.getDescription() + ":" + exception.getCode());

                    try {
                        // Up to 200 retries: when the count reaches 200, the device is marked not
                        // working in DeviceList and its count is reset, so a later failure starts
                        // a new round.
                        if(LoopMapHelper.getCount(address)>=200){
                            Logger.e("loop连接次数已达最大不再连接");
                            DeviceList.changeWork(address,false);
                            LoopMapHelper.reset(address);
                        }else {
                            Logger.e("loop重新连接中"+LoopMapHelper.getCount(address));
                            LoopMapHelper.interCount(address);
                            // A failure of this new attempt comes back into this branch and adds
                            // one to the count again.
                            connect(address);
                        }
                    }catch (Exception ignored){}
                }
            }

            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                // Success updates wrappers first. handleConnected then writes DeviceList and shows
                // the done button.
                mPresenter.changeCurrentStatus(address, DeviceStatus.CONNECT_SUCCESS.getCode(), wrappers);

                handleConnected(address, bleDevice);
                // Other screens are told of the connection only when this screen is not showing.
                if (!isVisible) {//如果连接回调的时候界面不可见
                    RxBus.get().post(new BusEvent(BusAction.STATUS_CONNECTED, address));
                }

                // A success ends any off-screen retry round, so the next failure counts from zero.
                LoopMapHelper.reset(address);
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
                //非主动断开时交由handleDisconnect重新连接，主动断开不处理
                if (!isActiveDisConnected) {//如果是自发断开

                    // Only a drop the app did not ask for is handled here; a disconnect the app
                    // requested is just logged.
                    Logger.e("DS连接中断" + address);

                    // This check does not look at isVisible, so the warning can be raised while
                    // the screen is hidden.
                    if (wrappers.size() >= 4) {
                        showWarnMessage("您好，该款手机可容纳蓝牙数量已达到上限");
                    }


                    if (!isActiveDisConnected) {
                        handleDisconnect(address, device);
                    }

                } else {
                    Logger.e("DS连接中断主动" + address);
                }
            }
        });
    }


    //当前状态改为断开连接，列表未满时重新连接
    private void handleDisconnect(String address, BleDevice bleDevice) {
        // DeviceList is updated for any address. The redraw and the retry happen only when
        // changeCurrentStatus reports that the address was found in wrappers.
        DeviceList.changeBleDevice(bleDevice, address);
        DeviceList.changeContectStatus(address, DeviceStatus.CONNECT_DISCONNECTE.getCode());
        if (mPresenter.changeCurrentStatus(address, DeviceStatus.CONNECT_DISCONNECTE.getCode(), wrappers)) {
            Logger.i("在列表里 已修改重新连接中...");
            notifyAdapter();
            // For example, with three devices listed the device is reconnected at once, while with
            // four it stays disconnected.
            if (wrappers.size() < 4) {
                connect(address);
            }
        }
    }

    //在全局缓存存入当前设备 如果当前设备处于扫描列表中直接在集合中修改状态
    private void handleConnected(String address, BleDevice bleDevice) {
        // A device in wrappers is stored in DeviceList with its BleDevice and status, and
        // announced by HAVE_DEVICE. One not in wrappers only has its DeviceList status changed.
        DeviceWrapper wrapper = mPresenter.isCurrentExist(address, wrappers);
        if (wrapper != null) {
            DeviceList.changeBleDevice(bleDevice, address);
            DeviceList.put(wrapper);
            DeviceList.changeContectStatus(address, DeviceStatus.CONNECT_SUCCESS.getCode());
            RxBus.get().post(new BusEvent(BusAction.HAVE_DEVICE));
        } else {
            DeviceList.changeContectStatus(address, DeviceStatus.CONNECT_SUCCESS.getCode());
        }
        if (mPresenter.changeCurrentStatus(address, DeviceStatus.CONNECT_SUCCESS.getCode(), wrappers)) {
            Logger.i("在列表里 已修改");
            notifyAdapter();
        }
        // The done button and toast appear only while the screen is visible.
        if (isVisible) {
            showRight();
        }
    }

}
