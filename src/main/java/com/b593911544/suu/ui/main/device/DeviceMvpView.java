/*
 * View contract for the device screen, which the presenter asks to redraw its device list.
 */
package com.b593911544.suu.ui.main.device;

import com.b593911544.suu.ui.base.MvpView;

public interface DeviceMvpView extends MvpView {
    void updateAdapter();
}
