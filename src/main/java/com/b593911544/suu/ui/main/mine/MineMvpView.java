/*
 * Callbacks the mine-screen presenter uses to refresh profile and sign-in display.
 */
package com.b593911544.suu.ui.main.mine;

import com.b593911544.suu.ui.base.MvpView;

public interface MineMvpView extends MvpView {


    void updateInfo();

    void updateSign(boolean isSign);

    void updataSign();
}
