package com.b593911544.suu;

import android.app.Application;

import com.b593911544.suu.data.db.DataManager;
import com.b593911544.suu.data.db.MyObjectBox;
import com.b593911544.suu.data.network.TUser;
import com.b593911544.suu.di.component.ApplicationComponent;
import com.b593911544.suu.di.component.DaggerApplicationComponent;
import com.b593911544.suu.di.module.ApplicationModule;
import com.b593911544.suu.utils.blue.MyUUIDUtils;
import com.clj.fastble.BleManager;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

import io.objectbox.BoxStore;

/**
 * Builds the application-wide parts at start-up (DI component, database, BLE, logging) and holds
 * the state the screens share.
 */
public class MyApplication extends Application {

    /** Login phone number and the password chosen while registering. */
    public static String mobile;
    public static String pwd;
    /** The logged-in user, null until loaded. */
    public static TUser user;

    /** The heater's BLE service, write/read characteristic and notify characteristic UUIDs. */
    public static String SERVICE_UUID = MyUUIDUtils.makeUUID(0xFFE0L).toString();
    public static String WRITE_UUID = MyUUIDUtils.makeUUID(0xFFE1L).toString();
    public static String NOTIFY_UUID = MyUUIDUtils.makeUUID(0xFFE2L).toString();

    private ApplicationComponent mApplicationComponent;
    private BoxStore boxStore;

    @Override
    public void onCreate() {
        super.onCreate();
        mApplicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
        mApplicationComponent.inject(this);

        boxStore = MyObjectBox.builder().androidContext(this).build();
        DataManager.getInstance().init(this);

        BleManager.getInstance().init(this);
        Logger.addLogAdapter(new AndroidLogAdapter());
    }

    public ApplicationComponent getComponent() {
        return mApplicationComponent;
    }

    public BoxStore getBoxStore() {
        return boxStore;
    }
}
