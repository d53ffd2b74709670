/*
 * Tests the scan screen that lists heaters found over BLE and connects to them. Each test
 * registers fake scan results with found before the activity opens, optionally makes a device
 * answer GATT connections with answers, and waits for an exact number of rows. The tests cover a
 * differently named device being left out, heaters sorted by signal strength, a tap connecting and
 * keeping the device in DeviceList.wrapperList, a failed connection retried without the device
 * being kept, and a remembered device reconnected as soon as it is found.
 */
package com.b593911544.suu.ui.main.device.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanResult;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.b593911544.suu.AppTest;
import com.b593911544.suu.MyApplication;
import com.b593911544.suu.R;
import com.b593911544.suu.data.DeviceList;
import com.b593911544.suu.data.DeviceWrapper;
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

public class DeviceScanActivityTest extends AppTest {
    private static final String HEATER = "00:11:22:33:44:55";
    private ActivityController<DeviceScanActivity> scan;
    private RecyclerView list;

    @Before
    public void bluetoothOn() {
        // Both lists are static and outlive a test, so they are emptied before each one.
        DeviceList.wrapperList.clear();
        DeviceScanActivity.wrappers.clear();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
    }

    @After
    public void closeAll() {
        // scan is set only in openScan, so every test has to call it before this runs.
        scan.pause().stop().destroy();
        for (DeviceWrapper wrapper : DeviceList.wrapperList) {
            BleManager.getInstance().disconnect(wrapper.bleDevice);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Registers the result with the shadow scanner; the tests call this before openScan so the
     * result is there when scanning starts.
     */
    private static BluetoothDevice found(String mac, String name, int rssi) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice device = adapter.getRemoteDevice(mac);
        shadowOf(device).setName(name);
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(new ScanResult(device, null, rssi, 0));
        return device;
    }

    /**
     * Without this interceptor a connection attempt gets no service and no connected state, which
     * the retry test relies on.
     */
    private static void answers(BluetoothDevice device) {
        shadowOf(device).setGattConnectionInterceptor(g -> {
            BluetoothGattService service = new BluetoothGattService(UUID.fromString(MyApplication.SERVICE_UUID), 0);
            service.addCharacteristic(new BluetoothGattCharacteristic(UUID.fromString(MyApplication.WRITE_UUID),
                    BluetoothGattCharacteristic.PROPERTY_WRITE, 0));
            shadowOf(g).addDiscoverableService(service);
            shadowOf(g).notifyConnection(device.getAddress());
        });
    }

    private void openScan(int rows) {
        scan = Robolectric.buildActivity(DeviceScanActivity.class).setup();
        list = scan.get().findViewById(R.id.recyclerView);
        // The wait is for an exact row count, so a row for a device that should be left out keeps
        // it from ending.
        waitFor("the scan", () -> list.getChildCount() == rows);
    }

    private View row() {
        shadowOf(Looper.getMainLooper()).idle();
        return list.getChildAt(0);
    }

    @Test
    public void theScanListsTheHeaterOnlyAndATapConnectsAndKeepsIt() {
        answers(found(HEATER, "人健人艾", -60));
        found("66:77:88:99:AA:BB", "Band", -40);
        openScan(1);
        // The adapter count confirms the other device is absent from the data and not merely off
        // screen.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("人健人艾", text(row(), R.id.tv_name));
        assertEquals("未连接", text(row(), R.id.tv_status));

        row().performClick();
        waitFor("the connection", () -> !DeviceList.wrapperList.isEmpty());
        assertEquals("已连接", text(row(), R.id.tv_status));
        assertEquals("连接成功,已添加该设备", lastToast());
        assertEquals(View.VISIBLE, scan.get().findViewById(R.id.tv_right).getVisibility());
        assertEquals(HEATER, DeviceList.wrapperList.get(0).address);
    }

    @Test
    public void heatersAreListedStrongestSignalFirst() {
        found("00:00:00:00:00:01", "人健人艾", -70);
        found("00:00:00:00:00:02", "人健人艾", -50);
        found("00:00:00:00:00:03", "人健人艾", -90);
        openScan(3);
        List<String> order = new ArrayList<>();
        for (DeviceWrapper wrapper : DeviceScanActivity.wrappers) {
            order.add(wrapper.address);
        }
        // Signals of -50, -70 and -90 sort strongest first, giving 02, 01, 03.
        assertEquals(List.of("00:00:00:00:00:02", "00:00:00:00:00:01", "00:00:00:00:00:03"), order);
    }

    @Test
    public void aHeaterThatDoesNotAnswerIsTriedAgainAndNotKept() {
        BluetoothDevice heater = found(HEATER, "人健人艾", -60);
        openScan(1);
        row().performClick();
        assertEquals("连接中", text(row(), R.id.tv_status));
        // A second tap while connecting is refused with a toast and opens no second GATT; the two
        // counted below are the first attempt and its retry.
        row().performClick();
        assertEquals("当前设备正在连接请勿重复操作", lastToast());

        // A failed connection report: the row stays connecting and the device is not added to
        // DeviceList.
        shadowOf(heater).simulateGattConnectionChange(133, BluetoothProfile.STATE_DISCONNECTED);
        assertEquals("连接中", text(row(), R.id.tv_status));
        assertEquals(2, shadowOf(heater).getBluetoothGatts().size());
        assertTrue(DeviceList.wrapperList.isEmpty());
    }

    @Test
    public void aRememberedHeaterFoundAgainIsReconnectedByItself() {
        // A wrapper already in DeviceList before the scan; the scan must reuse this very object
        // rather than add a copy.
        DeviceWrapper known = new DeviceWrapper();
        known.address = HEATER;
        known.name = "人健人艾";
        DeviceList.put(known);
        answers(found(HEATER, "人健人艾", -60));
        openScan(1);
        waitFor("the connection", () -> BleManager.getInstance().isConnected(HEATER));
        assertEquals("已连接", text(row(), R.id.tv_status));
        assertSame(known, DeviceScanActivity.wrappers.get(0));
        assertEquals(1, DeviceList.wrapperList.size());
    }
}
