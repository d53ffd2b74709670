/*
 * Shows the saved heating devices in a three-column grid and drives them over Bluetooth LE: a
 * master switch starts or stops every connected device, a tap toggles one device, and a long press
 * opens a per-device menu. A seek bar and a dial write the shared fields temperature and time,
 * which are sent to devices through ClientManager, and each write helper retries itself on
 * failure. Starting a device also starts an RxJava countdown stored per address in
 * countDownTimerMap; its ticks update the shown minutes, and when it completes it stops heating
 * and may turn the master switch off. Connection and new-device notices arrive as RxBus events on
 * the main thread, update DeviceList.wrapperList (the list the adapter shows) and then refresh the
 * grid. setUp relies on the views bound in onCreateView, and onDestroy unregisters from the bus
 * and disposes every countdown.
 */
package com.b593911544.suu.ui.main.device;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ch.ielse.view.SwitchView;

import cn.qqtheme.framework.picker.DoublePicker;

import com.b593911544.suu.R;
import com.b593911544.suu.data.DeviceList;
import com.b593911544.suu.data.DeviceWrapper;
import com.b593911544.suu.data.GlobleData;
import com.b593911544.suu.data.config.BusAction;
import com.b593911544.suu.data.config.BusEvent;
import com.b593911544.suu.data.config.DeviceStatus;
import com.b593911544.suu.data.db.DataManager;
import com.b593911544.suu.data.db.DeviceEntity;
import com.b593911544.suu.di.component.ActivityComponent;
import com.b593911544.suu.ui.base.BaseFragment;
import com.b593911544.suu.ui.main.device.scan.DeviceScanActivity;
import com.b593911544.suu.utils.ListUtils;
import com.b593911544.suu.utils.blue.BlueUitls;
import com.b593911544.suu.utils.blue.ClientManager;
import com.b593911544.suu.utils.blue.RxCountDown;
import com.b593911544.suu.view.StateButton;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleReadCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.exception.BleException;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.thread.EventThread;
import com.kongzue.dialog.listener.InputDialogOkButtonClickListener;
import com.kongzue.dialog.listener.OnMenuItemClickListener;
import com.kongzue.dialog.util.InputInfo;
import com.kongzue.dialog.v2.BottomMenu;
import com.kongzue.dialog.v2.InputDialog;
import com.kongzue.dialog.v2.SelectDialog;
import com.orhanobut.logger.Logger;
import com.sdsmdg.harjot.crollerTest.Croller;
import com.sdsmdg.harjot.crollerTest.OnCrollerChangeListener;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;
import com.yanzhenjie.permission.AndPermission;

import dev.xesam.android.toolbox.timer.CountDownTimer;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * Implements DeviceMvpView so the injected presenter can call back into updateAdapter; the
 * presenter is attached only after injection succeeds in onCreateView.
 */
public class DeviceFragment extends BaseFragment implements DeviceMvpView {
    public static final String TAG = "DeviceFragment";

    private List<DeviceEntity> deviceEntities;
    private DeviceShowAdapter deviceShowAdapter;

    @BindView(R.id.ll_show)
    View ll_show;
    @BindView(R.id.ll_empty)
    View ll_empty;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.iv_add)
    ImageView mIvAdd;
    @BindView(R.id.tv_close)
    TextView mTvClose;
    @BindView(R.id.switch_view)
    SwitchView switch_view;
    @BindView(R.id.tv_open)
    TextView mTvOpen;
    @BindView(R.id.croller)
    Croller croller;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.btn_add)
    StateButton mBtnAdd;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.seek_bar)
    IndicatorSeekBar seek_bar;

    /**
     * Filled by the Dagger component in onCreateView and null until then; used here to enable
     * notifications for a connected address.
     */
    @Inject
    DeviceMvpPresenter<DeviceMvpView> mPresenter;

    /**
     * Requested at runtime before the scan screen opens; the location permissions are part of the
     * set because Android requires location access for BLE scanning.
     */
    private String[] perms = {Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};

    /**
     * The Bundle is empty and nothing in this class reads arguments back.
     */
    public static DeviceFragment newInstance() {
        Bundle args = new Bundle();
        DeviceFragment fragment = new DeviceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private List<String> bottomMenuList = new ArrayList<>();
    /**
     * Maps a device address to the Disposable of its running countdown; createTime disposes any
     * previous entry first, so at most one live countdown exists per address.
     */
    private HashMap<String, Disposable> countDownTimerMap = new HashMap<>();//定时器
    private CountDownTimer countDownTimer;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The flag goes on the host activity's window and nothing here clears it, so the screen
        // stays on for that whole activity.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        View view = inflater.inflate(R.layout.fragment_devices, container, false);
        ActivityComponent component = getActivityComponent();
        // Injection, ButterKnife binding and presenter attach all happen only when a component
        // exists; with no component the view fields stay unbound and mPresenter stays null.
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(DeviceFragment.this);
        }
        return view;
    }

    @Override
    protected void setUp(View view) {

        // initAllView must come first because it creates deviceShowAdapter, which the listeners
        // below and the bus handlers refresh.
        initAllView();
        initBottomMenu();
        // Registered here so connection events reach the subscribe methods below; onDestroy
        // unregisters.
        RxBus.get().register(this);
        deviceEntities = DataManager.getInstance().getDevices();
        ListUtils.isEmpty(deviceEntities);
        // The switch callbacks set the switch's final state themselves through toggleSwitch, so
        // every branch below chooses on or off explicitly.
        switch_view.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                // With no connected device the switch is forced back off and nothing is sent.
                if (!DeviceList.isHaveContect()) {
                    showWarnMessage("当前暂无设备连接");
                    view.toggleSwitch(false);
                    mTvOpen.setTextColor(getResources().getColor(R.color.colot_toogle_off));
                } else {
                    // At 51 ℃ or more, the switch is set on and allOn runs only when the user
                    // confirms; the second button sets the switch off again and sends nothing.
                    if (temperature >= 51) {
                        SelectDialog.show(getContext(), "提示", "你的灸疗温度为" + temperature + "℃已经很高了，注意灸疗部位起水泡,确定设置此温度么", "确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                view.toggleSwitch(true);
                                mTvOpen.setTextColor(getResources().getColor(R.color.color_toogle));
                                allOn();
                            }
                        }, "重新设置温度", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                view.toggleSwitch(false);
                                mTvOpen.setTextColor(getResources().getColor(R.color.colot_toogle_off));
                            }
                        });
                    } else {
                        view.toggleSwitch(true);
                        mTvOpen.setTextColor(getResources().getColor(R.color.color_toogle));
                        allOn();
                    }
                }
            }

            @Override
            public void toggleToOff(SwitchView view) {
                // Stops every wrapper in the list, connected or not: clears its working flag,
                // resets its shown time, sends a stop command and cancels its countdown.
                view.toggleSwitch(false);
                mTvOpen.setTextColor(getResources().getColor(R.color.colot_toogle_off));
                for (DeviceWrapper wrapper : DeviceList.wrapperList) {
                    wrapper.isWork = false;
                    wrapper.time = "0";
                    stopHot(wrapper, 0);
                    cancelTimer(wrapper.address);
                }
                deviceShowAdapter.notifyDataSetChanged();
            }
        });
        // Matches the default time of 20 minutes; the listener is attached afterwards, so this
        // call does not change time or mTvTime.
        croller.setProgress(20);
        croller.setOnCrollerChangeListener(new OnCrollerChangeListener() {
            @Override
            public void onProgressChanged(Croller croller, int progress) {
                // The dial's progress is taken directly as minutes, so progress 35 sets time to 35
                // and shows "35min".
                mTvTime.setText(progress + "min");
                time = progress;
            }

            @Override
            public void onStartTrackingTouch(Croller croller) {

            }

            @Override
            public void onStopTrackingTouch(Croller croller) {

            }
        });
        // The library replaces ${PROGRESS} with the current value, so the bubble reads "45 ℃" at
        // progress 45.
        seek_bar.setIndicatorTextFormat("${PROGRESS} ℃");
        seek_bar.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
                // The shared temperature follows every seeking event, and the warning repeats on
                // each event while the value stays at 51 or above.
                temperature = seekParams.progress;
                if (temperature >= 51) {
                    showWarnMessage("你的灸疗温度已经很高了，注意灸疗部位起水泡哦");
                }
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {

            }
        });
    }

    /**
     * Sends the shared temperature and time once with no specific device, then for each connected
     * wrapper starts heating, copies the current settings into it and starts its countdown;
     * disconnected wrappers are left untouched.
     */
    private void allOn() {
        setTemperature(0);
        setTime(0);
        for (DeviceWrapper wrapper : DeviceList.wrapperList) {
            if (BleManager.getInstance().isConnected(wrapper.address)) {
                startHot(wrapper, 0);
                wrapper.isWork = true;
                wrapper.temperature = temperature;
                wrapper.time = time + "";
                createTime(wrapper, time);
            }
        }
        deviceShowAdapter.notifyDataSetChanged();
    }

    /**
     * Turns the master switch off only when no wrapper is working; a single working device returns
     * early and leaves the switch as it is.
     */
    private void closeToogle() {

        for (DeviceWrapper wrapper : DeviceList.wrapperList) {
            if (wrapper.isWork) {
                return;//存在工作中的设备
            }
        }
        // Guards against switch_view being null, because this also runs from a countdown
        // completing and not only from UI events.
        if (switch_view != null) {
            switch_view.toggleSwitch(false);
            mTvOpen.setTextColor(getResources().getColor(R.color.colot_toogle_off));
        }

    }

    /**
     * Each failed write calls itself with count + 1 and stops once count is 5, so a write gets at
     * most six attempts (counts 0 through 5); every retry reads the field time again rather than
     * the value from the first attempt.
     */
    public void setTime(final int count) {
        ClientManager.setTime(null, time, new BleWriteCallback() {
            @Override
            public void onWriteSuccess(int i, int i1, byte[] bytes) {
                Logger.e("setTimeonWriteSuccess" + count);
            }

            @Override
            public void onWriteFailure(BleException e) {
                Logger.e("setTimeonWriteFailure" + count);
                if (count != 5) setTime(count + 1);
            }
        });
    }

    /**
     * Same retry rule as setTime: up to six attempts, each reading the current value of the shared
     * temperature field.
     */
    public void setTemperature(final int count) {
        ClientManager.setTemperature(null, temperature, new BleWriteCallback() {
            @Override
            public void onWriteSuccess(int i, int i1, byte[] bytes) {
                Logger.e("setTemperatureonWriteSuccess" + count);
            }

            @Override
            public void onWriteFailure(BleException e) {
                Logger.e("setTemperatureonWriteFailure" + count);
                if (count != 5) setTemperature(count + 1);
            }
        });
    }

    //创建一个定时器
    public void createTime(final DeviceWrapper deviceWrapper, int min) {
        // Minutes are turned into seconds for RxCountDown; 20 minutes gives 1200.
        final int seconds = (int) (min * 60L);

        Logger.e("createTime" + seconds);

        // Disposing the old countdown before starting a new one keeps the
        // one-countdown-per-address rule and stops an earlier timer from finishing the new session
        // early.
        Disposable disposable = countDownTimerMap.get(deviceWrapper.address);
        if (disposable != null) disposable.dispose();
        RxCountDown.countdown(seconds).
                doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        countDownTimerMap.put(deviceWrapper.address, disposable);
                    }
                }).subscribe(new Observer<Long>() {
            // Belongs to this one subscription and starts at 0, which makes the first tick always
            // refresh the adapter.
            int shownMinutes = 0;

            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onNext(Long aLong) {
                // aLong / 60 is integer division done before Math.round, so the minutes are
                // truncated: a value of 1199 gives 19, not 20.
                int minutes = Math.round(aLong / 60);
                // The adapter is refreshed on the first tick and then only when the shown minute
                // drops by at least one, not on every tick. Once the minute reaches 0, shownMinutes stays
                // 0 and every later tick refreshes again.
                if (shownMinutes - minutes >= 1 || shownMinutes == 0) {
                    deviceWrapper.time = minutes + "";
                    deviceShowAdapter.notifyDataSetChanged();
                    shownMinutes = minutes;
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // Only logs; the wrapper keeps its working flag and shown time, and heating is not
                // stopped on this path.
                Logger.e("定时器取消了了-" + deviceWrapper.address + throwable.getMessage());

            }

            @Override
            public void onComplete() {
                Logger.e("定时器结束了" + deviceWrapper.address);
                deviceWrapper.time = 0 + "";
                deviceWrapper.isWork = false;
                stopHot(deviceWrapper, 0);
                deviceShowAdapter.notifyDataSetChanged();
                cancelTimer(deviceWrapper.address);
                closeToogle();
            }
        });
    }


    /**
     * Sends the stop command to this wrapper's device, with the same limit of six attempts as the
     * other write helpers.
     */
    public void stopHot(final DeviceWrapper deviceWrapper, final int count) {
        ClientManager.stopHot(deviceWrapper, new BleWriteCallback() {
            @Override
            public void onWriteSuccess(int i, int i1, byte[] bytes) {
                Log.e("stopHot", "onWriteSuccess" + count);
            }

            @Override
            public void onWriteFailure(BleException e) {
                Log.e("stopHot", "onWriteFailure" + count);
                if (count != 5) stopHot(deviceWrapper, count + 1);
            }
        });
    }

    /**
     * Disposes the countdown but leaves its entry in the map; disposing an already disposed entry
     * does nothing, and an unknown address does nothing at all.
     */
    public void cancelTimer(String address) {
        try {
            if (countDownTimerMap.get(address) != null) {
                countDownTimerMap.get(address).dispose();
                Logger.i("cancelTimer定时器取消了了-" + address);
            }
        } catch (Exception e) {
            Logger.e("cancelTimere定时器取消了了-" + address + e.getMessage());
        }
    }

    private void initAllView() {
        // The adapter is backed directly by DeviceList.wrapperList, so changes made elsewhere to
        // that list or its wrappers show up only after notifyDataSetChanged.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
        mRecyclerView.setLayoutManager(manager);
        deviceShowAdapter = new DeviceShowAdapter(R.layout.item_device_contect, DeviceList.wrapperList);
        deviceShowAdapter.setContext(getContext());
        mRecyclerView.setAdapter(deviceShowAdapter);
        deviceShowAdapter.notifyDataSetChanged();
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);

        // A tap toggles one device: a working device is stopped, and an idle one is started only
        // if it is connected.
        deviceShowAdapter.setOnItemClickListener((adapter, view, position) -> {
            DeviceWrapper wrapper = DeviceList.wrapperList.get(position);

            // Stopping cancels the countdown before sending the stop, so the countdown cannot
            // complete and send a second stop afterwards.
            if (wrapper.isWork) {
                Logger.e("单击事件取消定时器，停止加热" + wrapper.address);
                cancelTimer(wrapper.address);
                stopHot(wrapper, 0);
                wrapper.time = "0";
            } else {
                // Start order is time, temperature, countdown, then the heat command; each write
                // goes through its own retrying helper using the current shared settings.
                if (BleManager.getInstance().isConnected(wrapper.address)) {
                    Logger.e("单击事件开始加热" + wrapper.address + "time" + time + temperature);
                    wrapper.time = time + "";
                    wrapper.temperature = temperature;
                    setTime1(wrapper, 0);
                    setTemp1(wrapper, 0);
                    createTime(wrapper, time);
                    startHot(wrapper, 0);
                } else {
                    showWarnMessage("当前设备未连接，请检查设备状态后重试");
                    // Returning here skips the isWork flip below, so a disconnected device stays
                    // idle.
                    return;
                }
            }
            // Reached only after a stop or a successful start, so flipping the flag gives false
            // after a stop and true after a start.
            wrapper.isWork = !wrapper.isWork;
            deviceShowAdapter.notifyDataSetChanged();
            // After a single device stops, this turns the master switch off if no other device is
            // still working.
            closeToogle();
        });

        // Returns true so the long press is consumed and does not also trigger the tap handler.
        deviceShowAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {

                BottomMenu.show((AppCompatActivity) getActivity(), bottomMenuList, new OnMenuItemClickListener() {
                    @Override
                    public void onClick(String text, int index) {
                        // Menu indexes follow the order of the entries added in initBottomMenu:
                        // vibrate, temperature and time, factory reset, delete device.
                        switch (index) {
                            case 0:
                                ClientManager.sendVibrate(DeviceList.wrapperList.get(position), new BleWriteCallback() {
                                    @Override
                                    public void onWriteSuccess(int i, int i1, byte[] bytes) {

                                    }

                                    @Override
                                    public void onWriteFailure(BleException e) {

                                    }
                                });
                                break;
                            case 1:
                                // A custom temperature and time can be set only on a device that
                                // is already working.
                                if (!DeviceList.wrapperList.get(position).isWork) {
                                    showWarnMessage("请在工作状态下设置");
                                    return;
                                } else {
                                    showPicker(position);
                                }
                                break;
                            case 2:
                                resetDevice(DeviceList.wrapperList.get(position).address);
                                break;
                            case 3:// 删除
                                // Delete is refused while the device works; deletDevice checks the
                                // same condition again before asking for confirmation.
                                if (DeviceList.wrapperList.get(position).isWork) {
                                    showWarnMessage("工作状态下不可操作");
                                    return;
                                } else {
                                    deletDevice(DeviceList.wrapperList.get(position).address);
                                }
                                break;
                            case 4:
                                // The reply is turned into a hex string and read by character
                                // pairs.
                                ClientManager.readSetting(DeviceList.wrapperList.get(position), new BleReadCallback() {
                                    @Override
                                    public void onReadSuccess(byte[] bytes) {
                                        String result = BlueUitls.bytesToHexString(bytes);

                                        Log.e("onReadSuccess", "" + result);
                                        // Characters 2–4, 4–6 and 6–8 are the second, third and
                                        // fourth bytes; a pair such as "26" parses in base 16 to
                                        // 38. The switch byte is shown as raw hex.
                                        String temperatureHex = result.substring(2, 4);
                                        String timeHex = result.substring(4, 6);
                                        String switchHex = result.substring(6, 8);
                                        showFinshMessage("当前设置:" + result + "-温度:" + Integer.parseInt(temperatureHex, 16) + "-时间:" + Integer.parseInt(timeHex, 16) + "开关:" + switchHex);
                                    }

                                    @Override
                                    public void onReadFailure(BleException e) {
                                        showWarnMessage("onReadFailure" + e.getDescription());
                                    }
                                });
                                break;
                            default:
                                break;
                        }
                    }
                }, true);
                return true;
            }
        });
    }

    /**
     * Per-device temperature write using the shared field; it is read again on each of up to six
     * attempts.
     */
    public void setTemp1(final DeviceWrapper deviceWrapper, final int count) {
        ClientManager.setTemperature(deviceWrapper, temperature, new BleWriteCallback() {
            @Override
            public void onWriteSuccess(int i, int i1, byte[] bytes) {
                Logger.e("setTemp1-onWriteSuccess" + count);
            }

            @Override
            public void onWriteFailure(BleException e) {
                Logger.e("setTemp1-onWriteFailure" + count);
                if (count != 5) setTemp1(deviceWrapper, count + 1);
            }
        });
    }

    /**
     * Per-device time write using the shared field time, read again on each retry.
     */
    public void setTime1(final DeviceWrapper deviceWrapper, final int count) {
        ClientManager.setTime(deviceWrapper, time, new BleWriteCallback() {
            @Override
            public void onWriteSuccess(int i, int i1, byte[] bytes) {
                Logger.e("setTime1onWriteSuccess" + count);
            }

            @Override
            public void onWriteFailure(BleException e) {
                Logger.e("setTime1onWriteFailure" + count);
                if (count != 5) setTime1(deviceWrapper, count + 1);
            }
        });
    }

    /**
     * Overload that keeps the minutes passed on the first call fixed across all retries.
     */
    public void setTime1(final DeviceWrapper deviceWrapper, final int time, final int count) {
        ClientManager.setTime(deviceWrapper, time, new BleWriteCallback() {
            @Override
            public void onWriteSuccess(int i, int i1, byte[] bytes) {
                Logger.e("setTime1-onWriteSuccess" + count);
            }

            @Override
            public void onWriteFailure(BleException e) {
                Logger.e("setTime1-onWriteFailure" + count);
                if (count != 5) setTime1(deviceWrapper, time, count + 1);
            }
        });
    }

    /**
     * Sends the start-heating command, logging the address on each attempt; up to six attempts.
     */
    public void startHot(final DeviceWrapper deviceWrapper, final int count) {
        ClientManager.startHot(deviceWrapper, new BleWriteCallback() {
            @Override
            public void onWriteSuccess(int i, int i1, byte[] bytes) {
                Logger.e("startHotonWriteSuccess" + count + "address" + deviceWrapper.address);
            }

            @Override
            public void onWriteFailure(BleException e) {
                Logger.e("startHotonWriteFailure" + count + "address" + deviceWrapper.address);
                if (count != 5) startHot(deviceWrapper, count + 1);
            }
        });
    }


    /**
     * RxBus delivers every BusEvent to each subscriber, so each handler filters on its own code;
     * this one reacts only to STATUS_CONNECTED.
     */
    @Subscribe(thread = EventThread.MAIN_THREAD)
    public void statusConnected(BusEvent busEvent) {
        if (busEvent.getCode() == BusAction.STATUS_CONNECTED) {

            // The event data is the device address; an address not in DeviceList gives null, which
            // handleContected ignores.
            DeviceWrapper wrapper = DeviceList.getDeviceWrapper(String.valueOf(busEvent.getData()));
            handleContected(wrapper);
            deviceShowAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe(thread = EventThread.MAIN_THREAD)
    public void statusDisconnected(BusEvent busEvent) {
        if (busEvent.getCode() == BusAction.STATUS_DISCONNECTED) {

            DeviceWrapper wrapper = DeviceList.getDeviceWrapper(String.valueOf(busEvent.getData()));
            handleDiscontect(wrapper);
            deviceShowAdapter.notifyDataSetChanged();
        }
    }

    /**
     * A null wrapper is only logged. Otherwise the device is marked disconnected and its tip flag
     * is set.
     */
    private void handleDiscontect(DeviceWrapper wrapper) {
        if (wrapper == null) {
            Logger.e("DF失去了连接" + "== null");
            return;
        }
        Logger.e("DF失去了连接" + wrapper.address);
        DeviceList.changeContectStatus(wrapper.address, DeviceStatus.CONNECT_DISCONNECTE.getCode());

        if( wrapper != null ) {
            // The warning appears only when the count for this address is a multiple of 8 (for
            // example 0, 8 or 16), so it is not shown on every disconnect.
            if (LoopMapHelper.getCount(wrapper.address) % 8 == 0) {
                showMessage("某些设备连接不上，请检查充电后再使用");
            }
            wrapper.tip = true;
            Logger.e("设备未工作提示电量不足");
        }
    }

    /**
     * Clears retryCount and tip on every connect; notification setup and the heating-state query
     * run only when changeContectStatus returns true.
     */
    private void handleContected(DeviceWrapper wrapper) {
        if (wrapper == null) {
            return;
        }

        wrapper.retryCount = 0;
        wrapper.tip = false;
        if (DeviceList.changeContectStatus(wrapper.address, DeviceStatus.CONNECT_SUCCESS.getCode())) {
            mPresenter.setNotify(wrapper.address);
            selectHot(wrapper, BlueUitls.stringToBytes(GlobleData.SELECT_HOT), 0);
            Logger.i("设备已连接，正在查询加热状态");
        }
    }

    /**
     * The command bytes stay the same across retries, while the wrapper is looked up again by
     * address on each attempt; up to six attempts.
     */
    public void selectHot(final DeviceWrapper wrapper, byte[] bytes, final int count) {
        ClientManager.sendData(DeviceList.getDeviceWrapper(wrapper.address), bytes, new BleWriteCallback() {

            @Override
            public void onWriteSuccess(int i, int i1, byte[] bytes) {
                Log.e("selectHot", "onWriteSuccess" + count);
            }

            @Override
            public void onWriteFailure(BleException e) {
                Log.e("selectHot", "onWriteFailure" + count);
                if (count != 5) selectHot(wrapper, bytes, count + 1);
            }
        });
    }

    /**
     * A new-device notice rebuilds the layout so the empty view gives way to the device grid.
     */
    @Subscribe(thread = EventThread.MAIN_THREAD)
    public void haveDevice(BusEvent busEvent) {
        if (busEvent.getCode() == BusAction.HAVE_DEVICE) {
            updateLayout();
        }
    }

    /**
     * isResumed is checked as well because this can be called before the view exists, and
     * updateLayout touches bound views.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isResumed() && isVisibleToUser) {
            updateLayout();
        }
    }

    /**
     * An empty device list shows the add-device view; otherwise the grid is shown and connected
     * devices are re-queried.
     */
    private void updateLayout() {
        if (ListUtils.isEmpty(DeviceList.wrapperList)) {
            Logger.i("本地数据为空");
            ll_empty.setVisibility(View.VISIBLE);
            ll_show.setVisibility(View.GONE);
            setEmptyLayout();

        } else {
            ll_show.setVisibility(View.VISIBLE);
            ll_empty.setVisibility(View.GONE);
            setShowLayout();
        }
    }

    private void setEmptyLayout() {
        mTitle.setText("添加设备");
        mIvAdd.setVisibility(View.GONE);
    }

    /**
     * For each device BleManager reports as connected, its status is set, notifications are
     * enabled and its heating state is queried again.
     */
    private void setShowLayout() {
        Logger.i("显示已连接设备");
        mTitle.setText("已连接设备");
        mIvAdd.setVisibility(View.VISIBLE);

        for (DeviceWrapper wrapper : DeviceList.wrapperList) {

            if (BleManager.getInstance().isConnected(wrapper.address)) {
                Logger.i("已连接" + wrapper.isWork);
                wrapper.status = DeviceStatus.CONNECT_SUCCESS.getCode();
                mPresenter.setNotify(wrapper.address);
                selectHot(wrapper, BlueUitls.stringToBytes(GlobleData.SELECT_HOT), 0);
                Logger.i("查询加热状态");
            }
        }
        deviceShowAdapter.notifyDataSetChanged();
    }

    /**
     * Shared session settings, in minutes and ℃, read by allOn, the tap handler and the write
     * helpers; the picker uses its own values and does not change them.
     */
    private int time = 20;//分钟
    private int temperature = 38;

    /**
     * switch_view has no case here and falls to default; its state changes are handled by the
     * listener set in setUp.
     */
    @OnClick({R.id.btn_add, R.id.ll_add, R.id.switch_view})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_add:

                // Only after the permissions are granted does this check for Bluetooth hardware,
                // then open the scan screen if Bluetooth is on or ask to turn it on otherwise.
                AndPermission.with(this)
                        .runtime()
                        .permission(perms)
                        .onGranted(list -> {
                            if (!BlueUitls.isSupportBluetooth()) {
                                showWarnMessage("当前设备无蓝牙模块，请更换设备");
                            } else {
                                if (ClientManager.isBluetoothOpened()) {
                                    DeviceScanActivity.navToDeviceScanActivity(getContext());
                                } else {
                                    ClientManager.openBluetooth();
                                }
                            }
                        })
                        .onDenied(list -> {
                            showWarnMessage("权限拒绝,无法使用相关功能，请重试");
                        })
                        .start();

                break;
            case R.id.ll_add:
                // Opens the scan screen directly, without the permission and Bluetooth checks used
                // by btn_add.
                DeviceScanActivity.navToDeviceScanActivity(getContext());
                break;
            default:
                break;
        }
    }

    /**
     * Reused by every picker and cleared at the start of showPicker, so repeated opens do not pile
     * up duplicate entries.
     */
    final ArrayList<String> firstData = new ArrayList<>();
    final ArrayList<String> secondData = new ArrayList<>();

    /**
     * Offers 38–60 ℃ (23 entries) and 1–60 minutes, applied to the wrapper at position only after
     * the user confirms.
     */
    private void showPicker(int position) {
        firstData.clear();
        secondData.clear();
        for (int i = 38; i <= 60; i++) {
            firstData.add(i + "");
        }
        for (int i = 1; i <= 60; i++) {
            secondData.add(i + "");
        }
        DoublePicker picker = new DoublePicker(getActivity(), firstData, secondData);
        picker.setDividerVisible(true);//显示中间的线
        picker.setCycleDisable(false);
        // Index 0 of the first list is 38 ℃, and index 19 of the second list is 20 minutes.
        picker.setSelectedIndex(0, 19);
        picker.setHeight(1100);
        picker.setFirstLabel(null, "温度");
        picker.setSecondLabel(null, "min");
        picker.setTextSize(20);
        picker.setContentPadding(15, 10);
        picker.setOnPickListener(new DoublePicker.OnPickListener() {
            @Override
            public void onPicked(int selectedFirstIndex, int selectedSecondIndex) {

                // This local temperature shadows the field, so the picked value goes only to this
                // device and the shared setting stays as it was.
                int temperature = Integer.parseInt(firstData.get(selectedFirstIndex));
                int minutes = Integer.parseInt(secondData.get(selectedSecondIndex));

                String warn = temperature >= 51 ? "你的灸疗温度很高了，注意灸疗部位起水泡" : "";

                SelectDialog.show(getBaseActivity(), "是否确定", warn + " 当前选择的温度为" + temperature + "℃时间为" + minutes + "min", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // The countdown starts first; its first tick writes the shown minutes into
                        // the wrapper, since this handler does not set wrapper.time.
                        DeviceWrapper wrapper = DeviceList.wrapperList.get(position);

                        createTime(DeviceList.wrapperList.get(position), minutes);
                        setLongTime(position, minutes, 0);
                        setLongTemperature(wrapper, temperature, 0);
                        wrapper.temperature = temperature;
                        wrapper.isWork = true;
                        deviceShowAdapter.notifyDataSetChanged();
                    }
                });
            }
        });
        picker.show();
    }

    /**
     * Writes a chosen temperature to one device, keeping that value fixed across up to six
     * attempts.
     */
    public void setLongTemperature(final DeviceWrapper wrapper, final int temperature, final int count) {
        ClientManager.setTemperature(wrapper, temperature, new BleWriteCallback() {
            @Override
            public void onWriteSuccess(int i, int i1, byte[] bytes) {
                Logger.i("setLongTemperature-onWriteSuccess" + count);
            }

            @Override
            public void onWriteFailure(BleException e) {
                Logger.i("setLongTemperature-onWriteFailure" + count);
                if (count != 5) setLongTemperature(wrapper, temperature, count + 1);
            }
        });
    }

    /**
     * Looks up the wrapper again by position on each attempt, so the list order must not change
     * while its retries run.
     */
    public void setLongTime(final int position, final int minutes, final int count) {
        ClientManager.setTime(DeviceList.wrapperList.get(position), minutes, new BleWriteCallback() {
            @Override
            public void onWriteSuccess(int i, int i1, byte[] bytes) {
                Logger.i("setLongTimeonWriteSuccess" + count);
            }

            @Override
            public void onWriteFailure(BleException e) {
                Logger.i("setLongTimeonWriteFailure" + count);
                if (count != 5) setLongTime(position, minutes, count + 1);
            }
        });
    }

    /**
     * Trims the input, rejects Chinese characters, and sends at most four characters as the device
     * ID.
     */
    private void editDevice(final String address) {
        InputDialog.show(getContext(), "设置设备ID", "ID只能为字母和数字", "确定", new InputDialogOkButtonClickListener() {
            @Override
            public void onClick(Dialog dialog, String inputStr) {
                boolean containsChinese = BlueUitls.isContainChinese(inputStr.trim());
                if (containsChinese) {
                    showWarnMessage("禁止输入中文，请重新填写");
                } else {
                    //超长度做一下保护啊  ID长度限制为4
                    if (inputStr.trim().length() > 4) {
                        // Input longer than four characters is cut to its first four, so "ABCDE"
                        // is sent as "ABCD".
                        ClientManager.setNameId(address, inputStr.trim().substring(0, 4), new BleWriteCallback() {
                            @Override
                            public void onWriteSuccess(int i, int i1, byte[] bytes) {

                            }

                            @Override
                            public void onWriteFailure(BleException e) {

                            }
                        });
                    } else {
                        ClientManager.setNameId(address, inputStr.trim(), new BleWriteCallback() {
                            @Override
                            public void onWriteSuccess(int i, int i1, byte[] bytes) {

                            }

                            @Override
                            public void onWriteFailure(BleException e) {

                            }
                        });
                    }
                    // Shown right after the write is sent; the write callbacks do nothing with the
                    // result.
                    showMessage("修改成功");
                }
                dialog.dismiss();
            }
        }, "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).setInputInfo(new InputInfo().setMAX_LENGTH(4));
    }

    /**
     * An unknown address returns at once, and a working device cannot be removed.
     */
    private void deletDevice(final String address) {

        DeviceWrapper wrapper = DeviceList.getDeviceWrapper(address);
        if (wrapper == null) return;

        if (wrapper.isWork) {
            showWarnMessage("工作状态下无法进行移除操作");
        } else {
            SelectDialog.show(getBaseActivity(), "是否确定", "确定移除当前设备么", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    // The stop command is sent before disconnecting, then the address is removed
                    // from both DeviceList and the scan screen's list; the message depends only on
                    // the DeviceList result.
                    stopHot(wrapper, 0);
                    ClientManager.disconnect(address);
                    boolean removed = DeviceList.remove(address);
                    DeviceScanActivity.remove(address);

                    if (removed) {
                        showFinshMessage("移除成功");
                    } else {
                        showWarnMessage("当前设备不存在");
                    }
                    deviceShowAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Sends the factory-reset command after confirmation; the write result is not used.
     */
    private void resetDevice(final String address) {
        SelectDialog.show(getBaseActivity(), "是否确定", "确定进行恢复出厂设置操作么!", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ClientManager.reset(DeviceList.getDeviceWrapper(address), new BleWriteCallback() {
                    @Override
                    public void onWriteSuccess(int i, int i1, byte[] bytes) {

                    }

                    @Override
                    public void onWriteFailure(BleException e) {

                    }
                });
            }
        });
    }

    /**
     * The entries are appended, and their order must stay in step with the case indexes in the
     * long-press handler.
     */
    private void initBottomMenu() {
        bottomMenuList.add("振动");
        bottomMenuList.add("温度和时间");
        bottomMenuList.add("恢复出厂");
        bottomMenuList.add("删除设备");
    }

    @Override
    public void updateAdapter() {
        deviceShowAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.d("onResume");
    }

    @Override
    public void onStop() {
        super.onStop();
        //界面不可见
        Logger.d("界面onStop");
    }

    /**
     * Unregisters from the bus so no events arrive after destroy, then disposes any countdown
     * still running so no later tick or completion touches the adapter.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
        Logger.d("界面销毁onDestroy");

        for (Disposable d : countDownTimerMap.values()) {
            if (d != null && !d.isDisposed()) d.dispose();
        }
    }


}
