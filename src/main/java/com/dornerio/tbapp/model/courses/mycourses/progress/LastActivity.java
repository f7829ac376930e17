/*
 * Records where and when activity last happened as three strings from the JSON keys activityDate,
 * moduleId and sectionId. No parsing happens here, so activityDate keeps whatever format the
 * server sends.
 */
package com.dornerio.tbapp.model.courses.mycourses.progress;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LastActivity {

    @SerializedName("activityDate")
    @Expose
    private String activityDate;

    @SerializedName("moduleId")
    @Expose
    private String moduleId;

    @SerializedName("sectionId")
    @Expose
    private String sectionId;

    public String getActivityDate() {
        return activityDate;
    }

    public String getModuleId() {
        return moduleId;
    }

    public String getSectionId() {
        return sectionId;
    }

    public void setActivityDate(String activityDate) {
        this.activityDate = activityDate;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }
}
