package com.b593911544.suu.ui.template;

import android.widget.FrameLayout;

import com.b593911544.suu.ui.base.BaseActivity;

import javax.inject.Inject;

/**
 * Template screen: the starting point copied for a new screen. It has no layout of its own and
 * nothing opens it.
 */
public class TemplateActivity extends BaseActivity implements TemplateMvpView {

    @Inject
    TemplateMvpPresenter<TemplateMvpView> mPresenter;

    @Override
    protected void setUp() {
        setContentView(new FrameLayout(this));
        getActivityComponent().inject(this);
        mPresenter.onAttach(this);
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();
    }
}
