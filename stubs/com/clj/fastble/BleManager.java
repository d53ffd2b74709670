// Stand-in for the FastBle library (com.clj.fastble): BLE scan, connect, write, read and notify.
package com.clj.fastble;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleReadCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Talks to BLE devices through the platform API. Every callback runs on the main thread, and the
 * public methods are meant to be called there too. A device counts as connected from
 * onConnectSuccess until it disconnects or disconnect is called.
 */
public class BleManager {
    private static final UUID CLIENT_CHARACTERISTIC_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    private static final BleManager INSTANCE = new BleManager();

    private Context context;
    private BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder().build();
    /** Connected devices by MAC address; touched on the main thread only. */
    private final Map<String, Connection> connections = new HashMap<>();

    public static BleManager getInstance() {
        return INSTANCE;
    }

    /** Keeps the application context, used to open GATT connections. */
    public void init(Application application) {
        this.context = application;
    }

    public void initScanRule(BleScanRuleConfig config) {
        this.scanRuleConfig = config;
    }

    /** Scans for the configured time; each device is reported once, the first time it is seen. */
    public void scan(final BleScanCallback callback) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        final BluetoothLeScanner scanner = adapter == null ? null : adapter.getBluetoothLeScanner();
        final List<BleDevice> found = new ArrayList<>();
        if (scanner == null) {
            post(() -> {
                callback.onScanStarted(false);
                callback.onScanFinished(found);
            });
            return;
        }
        final ScanCallback scanCallback = new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, final ScanResult result) {
                post(() -> {
                    for (BleDevice device : found) {
                        if (device.getMac().equals(result.getDevice().getAddress())) {
                            return;
                        }
                    }
                    ScanRecord record = result.getScanRecord();
                    BleDevice device = new BleDevice(result.getDevice(), result.getRssi(),
                            record == null ? null : record.getBytes());
                    found.add(device);
                    callback.onScanning(device);
                });
            }
        };
        post(() -> callback.onScanStarted(true));
        scanner.startScan(scanCallback);
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            scanner.stopScan(scanCallback);
            callback.onScanFinished(found);
        }, scanRuleConfig.getScanTimeOut());
    }

    /** Opens a GATT connection and discovers its services before reporting success. */
    public void connect(String mac, BleGattCallback callback) {
        // Returns nothing here, while FastBle's connect returns the BluetoothGatt it opens.
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac);
        Connection connection = new Connection(new BleDevice(device, 0, null), callback);
        post(callback::onStartConnect);
        connection.gatt = device.connectGatt(context, scanRuleConfig.isAutoConnect(), connection);
    }

    public boolean isConnected(String mac) {
        return connections.containsKey(mac);
    }

    /** Closes the link; the device's BleGattCallback then gets onDisConnected(true, ...). */
    public void disconnect(BleDevice bleDevice) {
        Connection connection = connection(bleDevice);
        if (connection == null) {
            return;
        }
        connections.remove(bleDevice.getMac());
        connection.activeDisconnect = true;
        connection.gatt.disconnect();
    }

    public void write(BleDevice bleDevice, String uuidService, String uuidWrite, byte[] data,
                      final BleWriteCallback callback) {
        Connection connection = connection(bleDevice);
        BluetoothGattCharacteristic characteristic = characteristic(connection, uuidService, uuidWrite);
        if (characteristic == null) {
            final BleException e = notFound(connection);
            post(() -> callback.onWriteFailure(e));
            return;
        }
        UUID key = characteristic.getUuid();
        if (connection.writes.putIfAbsent(key, callback) != null) {
            post(() -> callback.onWriteFailure(new BleException(BleException.ERROR_CODE_OTHER, "a write is already in progress")));
            return;
        }
        // The whole array goes out in a single write, unlike FastBle, which by default splits data
        // longer than 20 bytes into packets and reports each one to onWriteSuccess(current, total,
        // packet).
        characteristic.setValue(data);
        if (!connection.gatt.writeCharacteristic(characteristic) && connection.writes.remove(key, callback)) {
            post(() -> callback.onWriteFailure(new BleException(BleException.ERROR_CODE_OTHER, "writeCharacteristic failed")));
        }
    }

    public void read(BleDevice bleDevice, String uuidService, String uuidRead, final BleReadCallback callback) {
        Connection connection = connection(bleDevice);
        BluetoothGattCharacteristic characteristic = characteristic(connection, uuidService, uuidRead);
        if (characteristic == null) {
            final BleException e = notFound(connection);
            post(() -> callback.onReadFailure(e));
            return;
        }
        UUID key = characteristic.getUuid();
        if (connection.reads.putIfAbsent(key, callback) != null) {
            post(() -> callback.onReadFailure(new BleException(BleException.ERROR_CODE_OTHER, "a read is already in progress")));
            return;
        }
        if (!connection.gatt.readCharacteristic(characteristic) && connection.reads.remove(key, callback)) {
            post(() -> callback.onReadFailure(new BleException(BleException.ERROR_CODE_OTHER, "readCharacteristic failed")));
        }
    }

    /** Turns notifications on (and writes the CCC descriptor when the characteristic has one). */
    public void notify(BleDevice bleDevice, String uuidService, String uuidNotify, final BleNotifyCallback callback) {
        Connection connection = connection(bleDevice);
        BluetoothGattCharacteristic characteristic = characteristic(connection, uuidService, uuidNotify);
        if (characteristic == null) {
            final BleException e = notFound(connection);
            post(() -> callback.onNotifyFailure(e));
            return;
        }
        if (!connection.gatt.setCharacteristicNotification(characteristic, true)) {
            post(() -> callback.onNotifyFailure(new BleException(BleException.ERROR_CODE_OTHER, "setCharacteristicNotification failed")));
            return;
        }
        UUID key = characteristic.getUuid();
        connection.notifies.put(key, callback);
        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(CLIENT_CHARACTERISTIC_CONFIG);
        // A characteristic without a CCC descriptor counts as a success here, whereas FastBle
        // reports onNotifyFailure when that descriptor is missing.
        if (descriptor == null) {
            post(callback::onNotifySuccess);
            return;
        }
        descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        if (!connection.gatt.writeDescriptor(descriptor) && connection.notifies.remove(key, callback)) {
            post(() -> callback.onNotifyFailure(new BleException(BleException.ERROR_CODE_OTHER, "writeDescriptor failed")));
        }
    }

    private Connection connection(BleDevice bleDevice) {
        return bleDevice == null ? null : connections.get(bleDevice.getMac());
    }

    private static BluetoothGattCharacteristic characteristic(Connection connection, String uuidService, String uuidCharacteristic) {
        if (connection == null) {
            return null;
        }
        BluetoothGattService service = connection.gatt.getService(UUID.fromString(uuidService));
        return service == null ? null : service.getCharacteristic(UUID.fromString(uuidCharacteristic));
    }

    private static BleException notFound(Connection connection) {
        return new BleException(BleException.ERROR_CODE_OTHER,
                connection == null ? "This device is not connected!" : "This characteristic is not found!");
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** One GATT link: its state and the callbacks waiting for results, by characteristic UUID. */
    private class Connection extends BluetoothGattCallback {
        final BleDevice bleDevice;
        final BleGattCallback callback;
        BluetoothGatt gatt;
        boolean activeDisconnect;
        boolean closed;
        final Map<UUID, BleWriteCallback> writes = new ConcurrentHashMap<>();
        final Map<UUID, BleReadCallback> reads = new ConcurrentHashMap<>();
        final Map<UUID, BleNotifyCallback> notifies = new ConcurrentHashMap<>();

        Connection(BleDevice bleDevice, BleGattCallback callback) {
            this.bleDevice = bleDevice;
            this.callback = callback;
        }

        @Override
        public void onConnectionStateChange(final BluetoothGatt g, final int status, final int newState) {
            post(() -> {
                if (closed) {
                    return;
                }
                if (newState == BluetoothProfile.STATE_CONNECTED) {
                    if (!g.discoverServices()) {
                        fail(g, "discoverServices failed");
                    }
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    boolean wasConnected = connections.remove(bleDevice.getMac(), this) || activeDisconnect;
                    closed = true;
                    g.close();
                    if (wasConnected) {
                        callback.onDisConnected(activeDisconnect, bleDevice, g, status);
                    } else {
                        callback.onConnectFail(bleDevice, new BleException(BleException.ERROR_CODE_GATT, "connection failed, gatt status " + status));
                    }
                }
            });
        }

        @Override
        public void onServicesDiscovered(final BluetoothGatt g, final int status) {
            post(() -> {
                if (closed) {
                    return;
                }
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    gatt = g;
                    connections.put(bleDevice.getMac(), this);
                    callback.onConnectSuccess(bleDevice, g, status);
                } else {
                    fail(g, "service discovery failed, gatt status " + status);
                }
            });
        }

        private void fail(BluetoothGatt g, String description) {
            closed = true;
            g.disconnect();
            g.close();
            callback.onConnectFail(bleDevice, new BleException(BleException.ERROR_CODE_GATT, description));
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, final int status) {
            final BleWriteCallback cb = writes.remove(characteristic.getUuid());
            if (cb == null) {
                return;
            }
            final byte[] data = characteristic.getValue();
            post(() -> {
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    // Reports packet 1 of 1 with the whole value, because this stub never splits a
                    // write.
                    cb.onWriteSuccess(1, 1, data);
                } else {
                    cb.onWriteFailure(new BleException(BleException.ERROR_CODE_GATT, "write failed, gatt status " + status));
                }
            });
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
            onRead(characteristic, characteristic.getValue(), status);
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic characteristic, byte[] value, int status) {
            onRead(characteristic, value, status);
        }

        private void onRead(BluetoothGattCharacteristic characteristic, final byte[] value, final int status) {
            final BleReadCallback cb = reads.remove(characteristic.getUuid());
            if (cb == null) {
                return;
            }
            post(() -> {
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    cb.onReadSuccess(value);
                } else {
                    cb.onReadFailure(new BleException(BleException.ERROR_CODE_GATT, "read failed, gatt status " + status));
                }
            });
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, final int status) {
            if (!CLIENT_CHARACTERISTIC_CONFIG.equals(descriptor.getUuid())) {
                return;
            }
            UUID key = descriptor.getCharacteristic().getUuid();
            final BleNotifyCallback cb = notifies.get(key);
            if (cb == null) {
                return;
            }
            if (status != BluetoothGatt.GATT_SUCCESS) {
                notifies.remove(key, cb);
            }
            post(() -> {
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    cb.onNotifySuccess();
                } else {
                    cb.onNotifyFailure(new BleException(BleException.ERROR_CODE_GATT, "descriptor write failed, gatt status " + status));
                }
            });
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic characteristic) {
            onChanged(characteristic, characteristic.getValue());
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic characteristic, byte[] value) {
            onChanged(characteristic, value);
        }

        private void onChanged(BluetoothGattCharacteristic characteristic, final byte[] value) {
            final BleNotifyCallback cb = notifies.get(characteristic.getUuid());
            if (cb != null) {
                post(() -> cb.onCharacteristicChanged(value));
            }
        }
    }
}
