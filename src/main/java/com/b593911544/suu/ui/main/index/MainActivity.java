/*
 * Main screen activity that hosts a ViewPager under a bottom tab strip with three tabs. setUp
 * inflates the layout, injects the presenter, binds the views and attaches the presenter, then
 * tints the status bar and builds the tabs. onDestroy detaches the presenter again. The pager's
 * page count is taken from the tab count, so the two stay in step.
 */
package com.b593911544.suu.ui.main.index;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.b593911544.suu.R;
import com.b593911544.suu.ui.base.BaseActivity;
import com.b593911544.suu.utils.windows.MyStatusBarUtil;

import javax.inject.Inject;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.item.NormalItemView;

public class MainActivity extends BaseActivity implements MainMvpView {
    private String TAG = "MainActivity";
    @Inject
    MainMvpPresenter<MainMvpView> mPresenter;
    @BindView(R.id.tab)
    PageNavigationView tab;
    NavigationController navigationController;

    /**
     * Static entry point that starts this activity with no extras.
     */
    public static void navToMainActivity(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void setUp() {
        // The layout must be set before ButterKnife binds, because binding looks up R.id.tab in
        // the content view. Injection must come before onAttach so that mPresenter is not null.
        setContentView(R.layout.activity_main);
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
        MyStatusBarUtil.setTranslucentStatus(this);
        MyStatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.colorTitleBar));
        MyStatusBarUtil.setStatusBarDarkTheme(this, true);
        initView();
    }

    private void initView() {
        //获取控件
        navigationController = tab.custom()
                .addItem(newItem(R.drawable.home, R.drawable.home_hover, "首页"))
                .addItem(newItem(R.drawable.device, R.drawable.device_hover, "设备"))
                .addItem(newItem(R.drawable.mine, R.drawable.mine_hover, "我的"))
                .build();

        ViewPager mViewPager = findViewById(R.id.viewPager);
        // The page count comes from the tab strip, three here, so adding a tab also adds a page.
        MyViewPagerAdapter viewPagerAdapter = new MyViewPagerAdapter(getSupportFragmentManager(), navigationController.getItemCount());
        mViewPager.setAdapter(viewPagerAdapter);
        // A limit of 4 is more than the three pages, so every page stays alive while the user
        // swipes between them.
        mViewPager.setOffscreenPageLimit(4);
        navigationController.setupWithViewPager(mViewPager);
    }


    private BaseTabItem newItem(int drawable, int checkedDrawable, String text) {
        NormalItemView normalItemView = new NormalItemView(this);
        normalItemView.initialize(drawable, checkedDrawable, text);
        normalItemView.setTextDefaultColor(Color.GRAY);
        // Opaque ARGB colour for the text of the selected tab; unselected tab text stays grey.
        normalItemView.setTextCheckedColor(0XFF009688);
        return normalItemView;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Pairs with the onAttach call in setUp.
        mPresenter.onDetach();
        super.onDestroy();
    }


}
