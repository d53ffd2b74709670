/*
 * Supplies one activity's dependencies to Dagger. The AppCompatActivity given to the constructor
 * is exposed both as itself and as an @ActivityContext Context. A set of bindings lets callers ask
 * for a screen's presenter interface and receive the concrete presenter. Each presenter method
 * returns its argument unchanged, so the instance comes from Dagger's binding for the concrete
 * class. A method's @PerActivity mark decides whether that result is reused within the activity
 * component.
 */
package com.b593911544.suu.di.module;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.b593911544.suu.di.ActivityContext;
import com.b593911544.suu.di.PerActivity;
import com.b593911544.suu.ui.login.LoginMvpPresenter;
import com.b593911544.suu.ui.login.LoginMvpView;
import com.b593911544.suu.ui.login.LoginPresenter;
import com.b593911544.suu.ui.main.device.DeviceMvpPresenter;
import com.b593911544.suu.ui.main.device.DeviceMvpView;
import com.b593911544.suu.ui.main.device.DevicePresenter;
import com.b593911544.suu.ui.main.device.scan.DeviceScanMvpPresenter;
import com.b593911544.suu.ui.main.device.scan.DeviceScanMvpView;
import com.b593911544.suu.ui.main.device.scan.DeviceScanPresenter;
import com.b593911544.suu.ui.main.home.detail.DetailMvpPresenter;
import com.b593911544.suu.ui.main.home.detail.DetailMvpView;
import com.b593911544.suu.ui.main.home.detail.DetailPresenter;
import com.b593911544.suu.ui.main.home.gift.GiftDetaiMvpPresenter;
import com.b593911544.suu.ui.main.home.gift.GiftDetaiMvpView;
import com.b593911544.suu.ui.main.home.gift.GiftDetailPresenter;
import com.b593911544.suu.ui.main.home.index.HomeMvpPresenter;
import com.b593911544.suu.ui.main.home.index.HomeMvpView;
import com.b593911544.suu.ui.main.home.index.HomePresenter;
import com.b593911544.suu.ui.main.home.search.SearchMvpPresenter;
import com.b593911544.suu.ui.main.home.search.SearchMvpView;
import com.b593911544.suu.ui.main.home.search.SearchPresenter;
import com.b593911544.suu.ui.main.index.MainMvpPresenter;
import com.b593911544.suu.ui.main.index.MainMvpView;
import com.b593911544.suu.ui.main.index.MainPresenter;
import com.b593911544.suu.ui.main.mine.MineMvpPresenter;
import com.b593911544.suu.ui.main.mine.MineMvpView;
import com.b593911544.suu.ui.main.mine.MinePresenter;
import com.b593911544.suu.ui.main.mine.integer.MyIntegralMvpPresenter;
import com.b593911544.suu.ui.main.mine.integer.MyIntegralMvpView;
import com.b593911544.suu.ui.main.mine.integer.MyIntegralPresenter;
import com.b593911544.suu.ui.main.mine.profile.UserProfileMvpPresenter;
import com.b593911544.suu.ui.main.mine.profile.UserProfileMvpView;
import com.b593911544.suu.ui.main.mine.profile.UserProfilePresenter;
import com.b593911544.suu.ui.regist.RegistMvpPresenter;
import com.b593911544.suu.ui.regist.RegistMvpView;
import com.b593911544.suu.ui.regist.RegistPresenter;
import com.b593911544.suu.ui.template.TemplateMvpPresenter;
import com.b593911544.suu.ui.template.TemplateMvpView;
import com.b593911544.suu.ui.template.TemplatePresenter;

import dagger.Module;
import dagger.Provides;

/**
 * The only constructor takes an activity, so Dagger cannot create this module itself and the
 * component must be handed an instance.
 */
@Module
public class ActivityModule {

    /**
     * Assigned only in the constructor; provideContext and provideActivity both return this same
     * object.
     */
    private AppCompatActivity mActivity;

    public ActivityModule(AppCompatActivity activty) {
        this.mActivity = activty;
    }

    @Provides
    @ActivityContext
    Context provideContext() {
        return mActivity;
    }

    /**
     * Unqualified binding of the same activity, for code that needs AppCompatActivity APIs rather
     * than a plain Context.
     */
    @Provides
    AppCompatActivity provideActivity() {
        return mActivity;
    }

    @Provides
    @PerActivity
    SearchMvpPresenter<SearchMvpView> provideSearchPresenter(SearchPresenter<SearchMvpView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    MyIntegralMvpPresenter<MyIntegralMvpView> provideMyIntegralPresenter(MyIntegralPresenter<MyIntegralMvpView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    DeviceScanMvpPresenter<DeviceScanMvpView> provideDeviceScanPresenter(DeviceScanPresenter<DeviceScanMvpView> presenter) {
        return presenter;
    }

    @Provides
    DeviceMvpPresenter<DeviceMvpView> provideDevicePresenter(DevicePresenter<DeviceMvpView> presenter) {
        return presenter;
    }

    /**
     * Also unscoped, like the device and mine bindings, so each request goes back to the
     * HomePresenter binding.
     */
    @Provides
    HomeMvpPresenter<HomeMvpView> provideHomePresenter(HomePresenter<HomeMvpView> presenter) {
        return presenter;
    }

    @Provides
    MineMvpPresenter<MineMvpView> provideMinePresenter(MinePresenter<MineMvpView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    UserProfileMvpPresenter<UserProfileMvpView> provideUserProfilePresenter(UserProfilePresenter<UserProfileMvpView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    MainMvpPresenter<MainMvpView> provideMainPresenter(MainPresenter<MainMvpView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    RegistMvpPresenter<RegistMvpView> provideRegistPresenter(RegistPresenter<RegistMvpView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    LoginMvpPresenter<LoginMvpView> provideLoginPresenter(LoginPresenter<LoginMvpView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    GiftDetaiMvpPresenter<GiftDetaiMvpView> provideGiftDetailPresenter(GiftDetailPresenter<GiftDetaiMvpView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    DetailMvpPresenter<DetailMvpView> provideDetailPresenter(DetailPresenter<DetailMvpView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    TemplateMvpPresenter<TemplateMvpView> provideTemplatePresenter(TemplatePresenter<TemplateMvpView> presenter) {
        return presenter;
    }
}
