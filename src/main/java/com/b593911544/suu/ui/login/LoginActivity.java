/*
 * Hosts the two login tabs, password and SMS, in a ViewPager under a CoordinatorTabLayout header.
 * setUp sets the layout, injects the presenter, binds the views and attaches the presenter, and
 * then builds the fragments and the pager. onDestroy detaches the presenter before the superclass
 * teardown runs.
 */
package com.b593911544.suu.ui.login;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.hugeterry.coordinatortablayout.CoordinatorTabLayout;

import com.b593911544.suu.R;
import com.b593911544.suu.ui.base.BaseActivity;

import java.util.ArrayList;

import javax.inject.Inject;

public class LoginActivity extends BaseActivity implements LoginMvpView {
    private String TAG = "LoginActivity";
    /**
     * The titles follow the fragment order in initFragments: password first, then SMS.
     */
    private final String[] mTitles = {"密码登录", "短信登录"};
    private ArrayList<Fragment> mFragments;
    @BindView(R.id.coordinatortablayout)
    CoordinatorTabLayout mCoordinatorTabLayout;
    @BindView(R.id.vp)
    ViewPager mViewPager;

    @Inject
    LoginMvpPresenter<LoginMvpView> mPresenter;

    public static void navToLoginActivity(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void setUp() {
        setContentView(R.layout.activity_login);
        // Injection must come before onAttach, because mPresenter is null until it runs.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
        initView();
    }

    private void initView() {
        // The fragment list must exist before initViewPager passes it to the adapter.
        initFragments();
        initViewPager();
        int[] mImageArray = {R.mipmap.login_bg, R.mipmap.login_bg};
        mCoordinatorTabLayout = findViewById(R.id.coordinatortablayout);
        mCoordinatorTabLayout.setTitle("")
                .setImageArray(mImageArray)
                .setupWithViewPager(mViewPager);
        mCoordinatorTabLayout.setTranslucentStatusBar(this)
                .setTitle("")
                .setBackEnable(false)
                .setImageArray(mImageArray)
                .setupWithViewPager(mViewPager);
    }

    private void initFragments() {
        mFragments = new ArrayList<>();
        mFragments.add(PwdFragment.getInstance());
        mFragments.add(CodeFragment.getInstance());
    }

    private void initViewPager() {
        //设置ViewPager
        mViewPager = findViewById(R.id.vp);
        // With two pages, a limit of 2 keeps both fragments alive off screen, so switching tabs
        // does not recreate either one.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), mFragments, mTitles));
    }

    @OnClick({R.id.vp, R.id.coordinatortablayout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.coordinatortablayout:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();
    }
}
