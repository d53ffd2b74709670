/*
 * Checks the bytes each heater command writes over Bluetooth LE through a GATT connection
 * simulated by Robolectric. Before each test, the remote device is given a service with one
 * writable characteristic and is connected through FastBle. The heater wrapper is filled in from
 * the connection callback. Each command gets a callback that counts successful writes and fails
 * the test on any write failure. sent() returns the last written bytes as hex.
 */
package com.b593911544.suu.utils.blue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.os.Looper;

import com.b593911544.suu.AppTest;
import com.b593911544.suu.MyApplication;
import com.b593911544.suu.data.DeviceList;
import com.b593911544.suu.data.DeviceWrapper;
import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.UUID;

public class ClientManagerTest extends AppTest {
    private static final String MAC = "00:11:22:33:44:55";
    private final DeviceWrapper heater = new DeviceWrapper();
    private BluetoothGatt gatt;
    /**
     * Raised once per successful write report, so a test can check how many writes its calls made.
     */
    private int writes;
    private final BleWriteCallback counted = new BleWriteCallback() {
        @Override
        public void onWriteSuccess(int current, int total, byte[] justWrite) {
            writes++;
        }

        @Override
        public void onWriteFailure(BleException exception) {
            fail(exception.getDescription());
        }
    };

    @Before
    public void heaterConnected() {
        // Set before connect: when the connection opens, the interceptor captures the gatt, offers
        // the service and characteristic under the app's UUIDs, and reports the link as connected.
        shadowOf(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(MAC)).setGattConnectionInterceptor(g -> {
            gatt = g;
            BluetoothGattService service = new BluetoothGattService(UUID.fromString(MyApplication.SERVICE_UUID), 0);
            service.addCharacteristic(new BluetoothGattCharacteristic(UUID.fromString(MyApplication.WRITE_UUID),
                    BluetoothGattCharacteristic.PROPERTY_WRITE, 0));
            shadowOf(g).addDiscoverableService(service);
            shadowOf(g).notifyConnection(MAC);
        });
        BleManager.getInstance().connect(MAC, new BleGattCallback() {
            public void onStartConnect() {
            }

            public void onConnectFail(BleDevice device, BleException exception) {
            }

            public void onConnectSuccess(BleDevice device, BluetoothGatt g, int status) {
                heater.bleDevice = device;
            }

            public void onDisConnected(boolean active, BleDevice device, BluetoothGatt g, int status) {
            }
        });
        // Runs the queued main-looper work, so onConnectSuccess has set heater.bleDevice before
        // any test uses it.
        shadowOf(Looper.getMainLooper()).idle();
        heater.address = MAC;
        // Emptied so that a device listed by an earlier test can't receive the writes sent without
        // a device.
        DeviceList.wrapperList.clear();
    }

    @After
    public void disconnect() {
        BleManager.getInstance().disconnect(heater.bleDevice);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String sent() {
        shadowOf(Looper.getMainLooper()).idle();
        return BlueUitls.bytesToHexString(shadowOf(gatt).getLatestWrittenBytes());
    }

    @Test
    public void eachCommandWritesItsBytes() {
        ClientManager.setTemperature(heater, 38, counted);
        // Each write is 0x41, then a command byte, then any value. For example, 38 is 0x26 and 30
        // is 0x1e. startHot sends 1 and stopHot sends 0, while vibrate and reset send no value.
        assertEquals("414426", sent());
        ClientManager.setTime(heater, 5, counted);
        assertEquals("414505", sent());
        ClientManager.setTime(heater, 30, counted);
        assertEquals("41451e", sent());
        heater.isComplete = true;
        ClientManager.startHot(heater, counted);
        assertEquals("414601", sent());
        assertFalse(heater.isComplete);
        ClientManager.stopHot(heater, counted);
        assertEquals("414600", sent());
        ClientManager.sendVibrate(heater, counted);
        assertEquals("4147", sent());
        ClientManager.reset(heater, counted);
        assertEquals("4149", sent());
        assertEquals(7, writes);
    }

    @Test
    public void withoutADeviceTemperatureAndTimeGoToEveryListedOne() {
        DeviceWrapper twin = new DeviceWrapper();
        twin.address = "twin";
        twin.bleDevice = heater.bleDevice;
        DeviceList.put(heater);
        DeviceList.put(twin);
        ClientManager.setTemperature(null, 45, counted);
        assertEquals("41442d", sent());
        ClientManager.setTime(null, 12, counted);
        assertEquals("41450c", sent());
        // Both listed wrappers share one BLE device, so each call without a device writes twice: 2
        // calls times 2 devices gives 4 writes, all on the same gatt.
        assertEquals(4, writes);
    }
}
