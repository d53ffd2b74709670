/*
 * Presenter of the template screen; it adds no behaviour to BasePresenter.
 */
package com.b593911544.suu.ui.template;

import com.b593911544.suu.ui.base.BasePresenter;

import javax.inject.Inject;

public class TemplatePresenter<V extends TemplateMvpView> extends BasePresenter<V>
        implements TemplateMvpPresenter<V> {

    private static final String TAG = "TemplatePresenter";

    /**
     * Lets Dagger build it with no arguments.
     */
    @Inject
    public TemplatePresenter() {
    }

}
