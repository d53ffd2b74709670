// Stand-in for the FastBle library (com.clj.fastble): characteristic notifications, on the main thread.
package com.clj.fastble.callback;

import com.clj.fastble.exception.BleException;

public abstract class BleNotifyCallback {

    public abstract void onNotifySuccess();

    public abstract void onNotifyFailure(BleException exception);

    /** Called with the new value each time the device notifies. */
    public abstract void onCharacteristicChanged(byte[] data);
}
