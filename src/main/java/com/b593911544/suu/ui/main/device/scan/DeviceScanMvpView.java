/*
 * View callbacks for the scan screen; DeviceScanPresenter calls notifyAdapter after changing a
 * device's status.
 */
package com.b593911544.suu.ui.main.device.scan;

import com.b593911544.suu.ui.base.MvpView;

public interface DeviceScanMvpView extends MvpView {

    void notifyAdapter();

    void showRight();
}
