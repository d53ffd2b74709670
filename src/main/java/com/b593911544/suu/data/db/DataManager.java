/*
 * Lazily created singleton that holds the app's ObjectBox store and the box for DeviceEntity rows.
 * init must run once before any query or DeviceEntity save, because deviceEntityBox stays null
 * until then. Each query method builds a fresh query on every call.
 */
package com.b593911544.suu.data.db;

import com.b593911544.suu.MyApplication;
import com.b593911544.suu.utils.ListUtils;

import io.objectbox.Box;
import io.objectbox.BoxStore;

import java.util.List;

/**
 * 数据库管理器
 */
public class DataManager {
    private static DataManager dataManager;

    public BoxStore boxStore;
    public Box<DeviceEntity> deviceEntityBox;

    /**
     * Synchronized so that concurrent first calls cannot create two instances; init is not called
     * here.
     */
    public static synchronized DataManager getInstance() {
        if (dataManager == null)
            dataManager = new DataManager();
        return dataManager;
    }

    public void init(MyApplication app) {
        boxStore = app.getBoxStore();
        initDeviceEntityBox();
    }


    private void initDeviceEntityBox() {
        deviceEntityBox = boxStore.boxFor(DeviceEntity.class);
    }

    /**
     * True when at least one stored row has this address; the unique index allows at most one.
     */
    public boolean isExistDevice(String address) {
        List<DeviceEntity> deviceEntities = deviceEntityBox.query()
                .equal(DeviceEntity_.address, address)
                .build().find();
        if (ListUtils.isEmpty(deviceEntities))
            return false;
        else
            return true;
    }

    public List<DeviceEntity> getDevices() {
        return deviceEntityBox.query().build().find();
    }
}
