package com.dornerio.tbapp.models.student;

import app.json.annotations.a_2;
import app.json.annotations.c_2;

public final class Access {

    @a_2
    @c_2("curTime")
    private String curTime;

    @a_2
    @c_2("data")
    private AccessData data;

    @a_2
    @c_2("message")
    private String message;

    /**
     * A missing "success" key leaves this false.
     */
    @a_2
    @c_2("success")
    private boolean isSuccess;

    public final String getCurTime() {
        return this.curTime;
    }

    public final AccessData getData() {
        return this.data;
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

    public final void setData(AccessData data) {
        this.data = data;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }
}
