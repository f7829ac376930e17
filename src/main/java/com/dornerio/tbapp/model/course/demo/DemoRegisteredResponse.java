/*
 * Holds the server's reply to registering for a demo class. Gson maps success, message and curTime
 * from the annotated keys, while entityId, entityName, entityType and ProductId are plain fields
 * with getters and setters. Unlike its neighbours, the class is not Parcelable.
 */
package com.dornerio.tbapp.model.course.demo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DemoRegisteredResponse {

    @SerializedName("success")
    @Expose
    private Boolean success;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("curTime")
    @Expose
    private String curTime;

    /**
     * These fields have no SerializedName or Expose annotation, so Gson matches them by field
     * name, the capital P of ProductId included. It skips them entirely if the Gson instance is
     * built to exclude fields without Expose.
     */
    private String entityId, entityName, entityType, ProductId;

    public String getCurTime() {
        return curTime;
    }

    public String getEntityId() {
        return entityId;
    }

    public String getEntityName() {
        return entityName;
    }

    public String getEntityType() {
        return entityType;
    }

    public String getMessage() {
        return message;
    }

    public String getProductId() {
        return ProductId;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setCurTime(String curTime) {
        this.curTime = curTime;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }

    public void setEntityType(String entityType) {
        this.entityType = entityType;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setProductId(String productId) {
        ProductId = productId;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }
}
