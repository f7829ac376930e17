/*
 * Pairs a string tag with a data object of any type.
 */
package com.dornerio.tbapp.events;

public class EventBusVo {

    public EventBusVo(String tag, Object data) {
        this.tag = tag;
        this.data = data;
    }

    public String tag;
    public Object data;
}
