/*
 * View contract for the main screen, with no methods beyond MvpView.
 */
package com.b593911544.suu.ui.main.index;

import com.b593911544.suu.ui.base.MvpView;

public interface MainMvpView extends MvpView {
}
