/*
 * Holds per-course progress from the progress reply: an id read from the JSON key _id, a count, a
 * totalCount and the most recent activity.
 */
package com.dornerio.tbapp.model.courses.mycourses.progress;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CourseProgress {

    @SerializedName("_id")
    @Expose
    private String id;

    /**
     * count and totalCount are boxed Integers that stay null when their keys are missing, so
     * arithmetic on them needs a null check first.
     */
    @SerializedName("count")
    @Expose
    private Integer count;

    @SerializedName("totalCount")
    @Expose
    private Integer totalCount;

    /**
     * Uses the LastActivity type from the ixbeVex package, not the one in this package.
     */
    @SerializedName("lastActivity")
    private com.dornerio.tbapp.model.ixbeVex.modulesList.LastActivity lastActivity;

    public Integer getCount() {
        return count;
    }

    public String getId() {
        return id;
    }

    public com.dornerio.tbapp.model.ixbeVex.modulesList.LastActivity getLastActivity() {
        return lastActivity;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLastActivity(com.dornerio.tbapp.model.ixbeVex.modulesList.LastActivity lastActivity) {
        this.lastActivity = lastActivity;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }
}
