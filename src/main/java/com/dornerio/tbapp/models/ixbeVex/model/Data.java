/*
 * Gson-mapped wrapper that groups one content entity with its next activity, class info and
 * section info. Any part is null when its key is missing from the JSON. For a whole Data object to
 * serialize, each nested object must itself be serializable; otherwise writing it fails with
 * NotSerializableException.
 */
package com.dornerio.tbapp.models.ixbeVex.model;

import com.dornerio.tbapp.model.ixbeVex.model.NextActivity;

import com.dornerio.tbapp.models.course.SectionInfo;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data implements Serializable {

    @Expose
    @SerializedName("entity")
    private Entity entity;
    @Expose
    @SerializedName("nextActivity")
    private NextActivity nextActivity;
    @Expose
    @SerializedName("classInfo")
    private ClassInfo classInfo;
    @Expose
    @SerializedName("sectionInfo")
    private SectionInfo sectionInfo;

    /**
     * Serialized copies stay readable only while this value stays unchanged.
     */
    private final static long serialVersionUID = 3717837377815204936L;

    public ClassInfo getClassInfo() {
        return classInfo;
    }

    public void setClassInfo(ClassInfo classInfo) {
        this.classInfo = classInfo;
    }

    public Entity getEntity() {
        return entity;
    }

    public void setEntity(Entity entity) {
        this.entity = entity;
    }

    public NextActivity getNextActivity() {
        return nextActivity;
    }

    public void setNextActivity(NextActivity nextActivity) {
        this.nextActivity = nextActivity;
    }

    public SectionInfo getSectionInfo() {
        return sectionInfo;
    }

    public void setSectionInfo(SectionInfo sectionInfo) {
        this.sectionInfo = sectionInfo;
    }

}
