/*
 * Holds a success flag, a message and one Banner payload.
 */
package com.dornerio.tbapp.events;

import com.dornerio.tbapp.model.Banner;

public class EventBanner {
    public boolean success;
    public String message;
    public Banner data;
}
