package com.dornerio.tbapp.models.course.demo;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The server's answer to a module registration. The module id is not part of the answer: the
 * view models set it from the request body so observers know which module was registered.
 */
@Keep
public class RegisterModuleResponse {

    @SerializedName("success")
    @Expose
    private boolean success;

    private String moduleId;

    public boolean getSuccess() {
        return success;
    }

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }
}
