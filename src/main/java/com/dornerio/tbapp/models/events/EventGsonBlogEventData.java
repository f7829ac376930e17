/*
 * Gson-mapped response pairing a success flag with blog event data.
 */
package com.dornerio.tbapp.models.events;

import com.dornerio.tbapp.models.misc.BlogEventData;

import com.google.gson.annotations.SerializedName;

public class EventGsonBlogEventData
{
    @SerializedName("success")
    public boolean success;

    @SerializedName("data")
    public BlogEventData data;

    /**
     * A null success throws NullPointerException when unboxed into the primitive field.
     */
    public EventGsonBlogEventData(Boolean success,BlogEventData blogEventData)
    {
        this.success=success;
        this.data =blogEventData;
    }
}
