/*
 * Tests the device tab of MainActivity against one emulated BLE heater. Before each test, Rx's
 * computation scheduler is swapped for a TestScheduler so countdowns move only when the test
 * advances clock; the shared device lists are emptied, permissions are granted, and the Bluetooth
 * shadow reports a named heater whose GATT exposes a write and a notify characteristic. Each value
 * set on the write characteristic is logged as hex in written, and heaterSays feeds notifications
 * back through the captured gatt. heaterAdded adds the heater through the tab's add button and the
 * scan screen. After each test the opened activities are destroyed and connected devices
 * disconnected.
 */
package com.b593911544.suu.ui.main.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanResult;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.b593911544.suu.AppTest;
import com.b593911544.suu.MyApplication;
import com.b593911544.suu.R;
import com.b593911544.suu.data.DeviceList;
import com.b593911544.suu.data.DeviceWrapper;
import com.b593911544.suu.ui.main.device.scan.DeviceScanActivity;
import com.b593911544.suu.ui.main.index.MainActivity;
import com.b593911544.suu.utils.blue.BlueUitls;
import com.clj.fastble.BleManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

public class DeviceFragmentTest extends AppTest {
    private static final String HEATER = "00:11:22:33:44:55";
    /**
     * Hex of each value the app sets on the write characteristic, in order; tests clear it to look
     * at the writes of a single step.
     */
    private final List<String> written = new ArrayList<>();
    /**
     * Every controller built here, destroyed in closeAll so no activity keeps running into the
     * next test.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();
    /**
     * Rx computation work scheduled on it runs only when advanceTimeBy or triggerActions is
     * called.
     */
    private final TestScheduler clock = new TestScheduler();
    /**
     * Set by the connection interceptor when the app connects; null until then, as is notify.
     */
    private BluetoothGatt gatt;
    private BluetoothGattCharacteristic notify;
    /**
     * The list row() reads from: the scan screen's list while adding, then the device tab's.
     */
    private RecyclerView list;

    @Before
    public void heaterAround() {
        // Every Schedulers.computation() call now returns clock, so timers in the code under test
        // fire only on the test's command.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        // Both lists are static and outlive a test, so they are emptied before each one.
        DeviceList.wrapperList.clear();
        DeviceScanActivity.wrappers.clear();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice heater = adapter.getRemoteDevice(HEATER);
        shadowOf(heater).setName("人健人艾");
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(new ScanResult(heater, null, -60, 0));
        // Runs when the app opens a GATT connection to the heater: it builds the service the app
        // looks for, keeps g and the notify characteristic for heaterSays, and reports the
        // connection.
        shadowOf(heater).setGattConnectionInterceptor(g -> {
            gatt = g;
            BluetoothGattService service = new BluetoothGattService(UUID.fromString(MyApplication.SERVICE_UUID), 0);
            // The anonymous subclass overrides setValue to log each value before storing it, which
            // is how written sees the app's commands.
            service.addCharacteristic(new BluetoothGattCharacteristic(UUID.fromString(MyApplication.WRITE_UUID),
                    BluetoothGattCharacteristic.PROPERTY_WRITE, 0) {
                @Override
                public boolean setValue(byte[] value) {
                    written.add(BlueUitls.bytesToHexString(value));
                    return super.setValue(value);
                }
            });
            notify = new BluetoothGattCharacteristic(UUID.fromString(MyApplication.NOTIFY_UUID), BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
            notify.addDescriptor(new BluetoothGattDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"), 0));
            service.addCharacteristic(notify);
            shadowOf(g).addDiscoverableService(service);
            // Lets the app enable notifications on notify, so values fed through heaterSays are
            // delivered.
            shadowOf(g).allowCharacteristicNotification(notify);
            shadowOf(g).notifyConnection(HEATER);
        });
    }

    @After
    public void closeAll() {
        // Pending replies and posted tasks are drained first, so nothing from this test is still
        // queued when the activities are destroyed.
        awaitReplies();
        idle();
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
        for (DeviceWrapper wrapper : DeviceList.wrapperList) {
            BleManager.getInstance().disconnect(wrapper.bleDevice);
        }
        idle();
        // Restores the real computation scheduler so later tests do not run on this test's clock.
        RxJavaPlugins.reset();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View row() {
        idle();
        // Rows appear only after layout, so this waits for at least one; the first row is always
        // used, which suits the single heater here.
        waitFor("a row", () -> list.getChildCount() > 0);
        return list.getChildAt(0);
    }

    private String last() {
        // Throws IndexOutOfBoundsException when nothing has been written yet.
        return written.get(written.size() - 1);
    }

    /** The device tab after the heater was added through its add button and the scan screen. */
    private View heaterAdded() {
        startLoggedIn();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        opened.add(main);
        View tab = null;
        // The tab is found by type among MainActivity's fragments; if none is a DeviceFragment,
        // tab stays null and the click below throws NullPointerException.
        for (Object f : main.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof DeviceFragment) tab = ((DeviceFragment) f).getView();
        }
        tab.findViewById(R.id.btn_add).performClick();
        waitFor("the scan screen", () -> shadowOf(main.get()).peekNextStartedActivity() != null);
        ActivityController<DeviceScanActivity> scan = Robolectric.buildActivity(DeviceScanActivity.class,
                nextStarted(main.get())).setup();
        opened.add(scan);
        list = scan.get().findViewById(R.id.recyclerView);
        row().performClick();
        // A write of 414a is taken as the sign that adding finished; the list is then switched to
        // the tab, which now shows the heater.
        waitFor("the heater's state asked", () -> written.contains("414a"));
        list = tab.findViewById(R.id.recyclerView);
        return tab;
    }

    private void heaterSays(String hex) {
        // Calls the app's own GATT callback as if the heater had sent these bytes, then idles so
        // the resulting UI updates land.
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, notify, BlueUitls.stringToBytes(hex));
        idle();
    }

    /**
     * Picks an item of the last dialog's list by index and runs the work the pick posted.
     */
    private static void choose(int item) {
        shadowOf((AlertDialog) lastDialog()).clickOnItem(item);
        idle();
    }

    private static void confirm() {
        ((AlertDialog) lastDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void theMasterSwitchStartsAndCountsDownAndATapStops() {
        View tab = heaterAdded();
        assertEquals("已连接设备", text(tab, R.id.title));
        assertEquals("1#", text(row(), R.id.tv_name));

        written.clear();
        tab.findViewById(R.id.switch_view).performClick();
        // One switch tap yields exactly these three writes, in this order.
        assertEquals(List.of("414426", "414514", "414601"), written);
        assertEquals("38℃加热中", text(row(), R.id.tv_temperature));
        assertEquals("20min", text(row(), R.id.tv_time));
        // One second of test time is enough for the shown minutes to drop from 20 to 19.
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        assertEquals("19min", text(row(), R.id.tv_time));

        row().performClick();
        assertEquals("414600", last());
        assertEquals(View.VISIBLE, row().findViewById(R.id.tv_work).getVisibility());
    }

    @Test
    public void theLongPressMenuVibratesSetsResetsAndDeletes() {
        heaterAdded();
        row().performLongClick();
        choose(0);
        assertEquals("4147", last());
        row().performLongClick();
        choose(2);
        confirm();
        assertEquals("4149", last());

        row().performClick();
        row().performLongClick();
        choose(1);
        // The custom view's first child holds the wheels; children 0 and 2 are the pickers set
        // here, which the confirmation below reports as 50℃ and 30min.
        ViewGroup wheels = (ViewGroup) ((ViewGroup) lastDialog().findViewById(android.R.id.custom)).getChildAt(0);
        ((NumberPicker) wheels.getChildAt(0)).setValue(12);
        ((NumberPicker) wheels.getChildAt(2)).setValue(29);
        written.clear();
        confirm();
        // The first confirm opens a second dialog that repeats the choice; only the second confirm
        // sends the two writes.
        assertTrue(shadowOf((AlertDialog) lastDialog()).getMessage().toString().contains("当前选择的温度为50℃时间为30min"));
        confirm();
        assertEquals(List.of("41451e", "414432"), written);
        // triggerActions runs what is due at the clock's current time without advancing it, which
        // is when the row takes the new values.
        clock.triggerActions();
        assertEquals("50℃加热中", text(row(), R.id.tv_temperature));
        assertEquals("30min", text(row(), R.id.tv_time));

        row().performClick();
        row().performLongClick();
        choose(3);
        confirm();
        assertEquals("移除成功", lastToast());
        assertTrue(DeviceList.wrapperList.isEmpty());
    }

    @Test
    public void theHeatersNotificationsChangeTheRow() {
        heaterAdded().findViewById(R.id.switch_view).performClick();
        heaterSays("424220");
        assertEquals("38℃加热中", text(row(), R.id.tv_temperature));
        heaterSays("424226");
        assertEquals("38℃加热完成", text(row(), R.id.tv_temperature));
        heaterSays("42fe");
        assertEquals("有设备电量过低,请注意查看", lastToast());
    }

    @Test
    public void aStopReportRestartsWithTheMinutesLeftOrEndsInTheLastMinute() {
        heaterAdded();
        row().performClick();
        written.clear();
        // Right after the start, a 4241 report makes the app write the same three commands as the
        // master switch.
        heaterSays("4241");
        assertEquals(List.of("414426", "414514", "414601"), written);

        // After 19 minutes and 1 second the countdown is in its last minute; the same report then
        // leaves tv_work shown, and one minute later 414601 is written again.
        clock.advanceTimeBy(19 * 60 + 1, TimeUnit.SECONDS);
        heaterSays("4241");
        assertEquals(View.VISIBLE, row().findViewById(R.id.tv_work).getVisibility());
        clock.advanceTimeBy(60, TimeUnit.SECONDS);
        assertEquals("414601", last());

        heaterSays("4243");
        assertEquals(View.GONE, row().findViewById(R.id.tv_work).getVisibility());
    }
}
