package com.dornerio.tbapp.models.notification;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * The answer to deleting a notification. The list position of the deleted row is not sent by the
 * server; the repository puts it here so the screen can remove that row.
 */
@Keep
public class NotificationDeleteResponse {

    @SerializedName("success")
    private Boolean success;

    private transient int deletePosition;

    public Boolean getSuccess() {
        return success;
    }

    public int getDeletePosition() {
        return deletePosition;
    }

    public void setDeletePosition(int deletePosition) {
        this.deletePosition = deletePosition;
    }
}
