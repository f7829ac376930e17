/*
 * Response of bookmarked question ids. Its payload holds the id list and a maximum bookmark count,
 * and a separate id string is read and written through getter and setter.
 */
package com.dornerio.tbapp.events;

import java.util.ArrayList;

public class EventGsonBookmarkQids {
    public boolean success;
    public String message;

    public DataHolder data;

    public EventGsonBookmarkQids(boolean success, String message) {
        this.success = success;
        this.message = message;
    }

    /**
     * Returns a new empty list when data or its qids list is null, so callers can loop without
     * checks; otherwise it returns the stored list.
     */
    public ArrayList<String> getBookmarkQidsList(){
        return (this.data != null && this.data.qids != null) ? this.data.qids : new ArrayList<String>();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    private String id;

    public class DataHolder{
        public ArrayList<String> qids;
        public int maxBookmarks;
    }
}
