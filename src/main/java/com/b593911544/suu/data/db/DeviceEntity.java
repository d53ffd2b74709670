/*
 * ObjectBox entity for a remembered device, stored by address and name; save and remove go through
 * DataManager's shared box, so DataManager.init must have run first.
 */
package com.b593911544.suu.data.db;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.annotation.Index;
import io.objectbox.annotation.NameInDb;
import io.objectbox.annotation.Unique;

@Entity
public class DeviceEntity {
    /**
     * ObjectBox treats an id of 0 as a new object and assigns an id on put, so the two-argument
     * constructor creates a fresh row.
     */
    @Id
    long id;
    /**
     * Unique index on address: putting a new entity whose address already exists fails instead of
     * adding a duplicate.
     */
    @Index
    @Unique
    @NameInDb("ADDRESS")
    public String address;
    @NameInDb("NAME")
    public String name;

    public DeviceEntity(String address, String name) {
        this.address = address;
        this.name = name;
    }

    public DeviceEntity(long id, String address, String name) {
        this.id = id;
        this.address = address;
        this.name = name;
    }

    /**
     * 保存到数据库
     */
    public void save() {
        DataManager.getInstance().deviceEntityBox.put(this);
    }
    /**
     * 移除数据库
     */
    public void remove() {
        DataManager.getInstance().deviceEntityBox.remove(this);
    }

}
