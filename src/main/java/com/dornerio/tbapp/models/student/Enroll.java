package com.dornerio.tbapp.models.student;

import app.json.annotations.a_2;
import app.json.annotations.c_2;

/**
 * Enroll response model; the strings stay null when their keys are absent, and success defaults to
 * false.
 */
public final class Enroll {

    @a_2
    @c_2("curTime")
    private String curTime;

    @a_2
    @c_2("message")
    private String message;

    @a_2
    @c_2("success")
    private boolean isSuccess;

    public final String getCurTime() {
        return this.curTime;
    }

    public final String getMessage() {
        return this.message;
    }

    public final boolean isSuccess() {
        return this.isSuccess;
    }

    public final void setCurTime(String curTime) {
        this.curTime = curTime;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }
}
