// Stand-in for the FastBle library (com.clj.fastble): scan events, on the main thread.
package com.clj.fastble.callback;

import com.clj.fastble.data.BleDevice;

import java.util.List;

public abstract class BleScanCallback {

    public abstract void onScanStarted(boolean success);

    /** Called once per device found during this scan. */
    public abstract void onScanning(BleDevice bleDevice);

    /** Called when the scan time is over, with every device found. */
    public abstract void onScanFinished(List<BleDevice> scanResultList);
}
