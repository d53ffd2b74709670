package com.b593911544.suu.ui.template;

import com.b593911544.suu.ui.base.MvpView;

/**
 * Template view layer: the starting point copied for a new screen.
 */
public interface TemplateMvpView extends MvpView {

}
