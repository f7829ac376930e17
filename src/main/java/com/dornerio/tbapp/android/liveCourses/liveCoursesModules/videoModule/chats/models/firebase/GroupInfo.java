/*
 * Holds a chat group's state as plain public fields with matching accessors: admin and user
 * counts, start time, a numeric status, a start-chat flag, and the class broadcast state and live
 * flag.
 */
package com.dornerio.tbapp.android.liveCourses.liveCoursesModules.videoModule.chats.models.firebase;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GroupInfo  {

    /**
     * A named value for the integer status field; this class never compares status against it.
     */
    public static final int GROUP_ACTIVE_FOR_USERS = 1;

    @Expose
    @SerializedName("adminCount")
    public Integer adminCount;

    public Boolean getStartChat() {
        return startChat;
    }

    public void setStartChat(Boolean startChat) {
        this.startChat = startChat;
    }

    public Boolean startChat;


    /**
     * Boxed Long, so a missing key leaves it null rather than 0; callers must check for null
     * before unboxing.
     */
    @Expose
    @SerializedName("startTime")

    public Long startTime;

    @Expose
    @SerializedName("status")
    public Integer status;

    @Expose
    @SerializedName("userCount")
    public Integer userCount;

    /** The class's broadcast state, "broadcasting" or "finished". */
    public String classStatus;

    /** Whether a broadcasting class is live yet. */
    public Boolean isLive;

    /**
     * All getters return boxed values, which are null when the key was absent.
     */
    public Integer getAdminCount() {
        return adminCount;
    }

    public Long getStartTime() {
        return startTime;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getUserCount() {
        return userCount;
    }

    public void setAdminCount(Integer adminCount) {
        this.adminCount = adminCount;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setUserCount(Integer userCount) {
        this.userCount = userCount;
    }
}
