package com.dornerio.tbapp.models.events;

import com.dornerio.tbapp.models.misc.BlogEventData;

import fm.c_2;

public class EventGsonBlogEventData
{
    @c_2("success")
    public boolean success;

    @c_2("data")
    public BlogEventData data;

    public EventGsonBlogEventData(Boolean success,BlogEventData blogEventData)
    {
        // Unboxing the Boolean argument into the primitive field throws NullPointerException when
        // it is null.
        this.success=success;
        this.data =blogEventData;
    }
}
