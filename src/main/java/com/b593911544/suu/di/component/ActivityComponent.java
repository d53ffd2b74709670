/*
 * Declares the activity-scoped injector that puts presenters into the login, main, registration,
 * template, home, mine, device, scan, detail, profile, integral, search and gift screens. It
 * depends on ApplicationComponent and takes its bindings from ActivityModule. Its builder needs
 * both before any inject call can be made.
 */
package com.b593911544.suu.di.component;

import com.b593911544.suu.di.PerActivity;
import com.b593911544.suu.di.module.ActivityModule;
import com.b593911544.suu.ui.login.LoginActivity;
import com.b593911544.suu.ui.main.device.DeviceFragment;
import com.b593911544.suu.ui.main.device.scan.DeviceScanActivity;
import com.b593911544.suu.ui.main.home.detail.DetailActivity;
import com.b593911544.suu.ui.main.home.gift.GiftDetailActivity;
import com.b593911544.suu.ui.main.home.index.HomeFragment;
import com.b593911544.suu.ui.main.home.search.SearchActivity;
import com.b593911544.suu.ui.main.index.MainActivity;
import com.b593911544.suu.ui.main.mine.MineFragment;
import com.b593911544.suu.ui.main.mine.integer.MyIntegralActivity;
import com.b593911544.suu.ui.main.mine.profile.UserProfileActivity;
import com.b593911544.suu.ui.regist.RegistActivity;
import com.b593911544.suu.ui.template.TemplateActivity;

import dagger.Component;

/**
 * 这里提供所有要注入的MVP目标类
 * 注解@PerActivity标记这个Component采用@PerActivity的作用域
 * dependencies ：依赖ApplicationComponent提供的对象
 * module ：dagger2通过modules知道该怎么提供依赖
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class,modules = ActivityModule.class)
public interface ActivityComponent {
    /**
     * Each method writes the target's presenter field, so it has to run before the screen first
     * touches that presenter.
     */
    void inject(LoginActivity activity);

    void inject(MainActivity activity);

    void inject(TemplateActivity activity);

    void inject(RegistActivity activity);

    /**
     * Fragment targets get a newly built presenter on each call. Activity targets share one cached
     * presenter per component instance.
     */
    void inject(HomeFragment homeFragment);

    void inject(MineFragment mineFragment);

    void inject(DeviceFragment deviceFragment);

    void inject(DeviceScanActivity deviceScanActivity);

    void inject(DetailActivity detailActivity);

    void inject(UserProfileActivity userProfileActivity);

    void inject(MyIntegralActivity myIntegralActivity);

    void inject(SearchActivity searchActivity);

    void inject(GiftDetailActivity giftDetailActivity);

}
