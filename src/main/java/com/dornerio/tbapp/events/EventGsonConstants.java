/*
 * Holds app constants data with a success flag and also serves as a shared instance that is
 * created on first use. getInstance builds the instance with the no-argument constructor on its
 * first call, so its data is null and success is false until the setters fill them. The static
 * field is public, so code can also replace the shared instance directly without going through
 * getInstance.
 */
package com.dornerio.tbapp.events;

import com.dornerio.tbapp.model.ConstantsData;

public class EventGsonConstants {
    public boolean success;
    public ConstantsData data;

    public EventGsonConstants(boolean success, ConstantsData data) {
        this.success = success;
        this.data = data;
    }

    public static EventGsonConstants getInstance(){
        if(eventGsonConstantsInstance==null){
            eventGsonConstantsInstance = new EventGsonConstants();
        }
        return eventGsonConstantsInstance;
    }

    public ConstantsData getData() {
        return data;
    }

    public void setData(ConstantsData data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public static EventGsonConstants eventGsonConstantsInstance;

    public EventGsonConstants(){}

}
