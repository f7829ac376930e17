/*
 * Groups the payload of the ixbeVex reply: a ClassInfo, an Entity and a NextActivity, all filled
 * by Gson. Java serialization of a Data object also serializes these three fields, so their types
 * must be Serializable for it to succeed.
 */
package com.dornerio.tbapp.model.ixbeVex.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Data implements Serializable {

    @SerializedName("classInfo")
    @Expose
    private ClassInfo classInfo;

    @SerializedName("entity")
    @Expose
    private Entity entity;

    @SerializedName("nextActivity")
    @Expose
    private NextActivity nextActivity;

    private static final long serialVersionUID = 3717837377815204936L;

    public ClassInfo getClassInfo() {
        return classInfo;
    }

    public Entity getEntity() {
        return entity;
    }

    public NextActivity getNextActivity() {
        return nextActivity;
    }

    public void setClassInfo(ClassInfo classInfo) {
        this.classInfo = classInfo;
    }

    public void setEntity(Entity entity) {
        this.entity = entity;
    }

    public void setNextActivity(NextActivity nextActivity) {
        this.nextActivity = nextActivity;
    }
}
