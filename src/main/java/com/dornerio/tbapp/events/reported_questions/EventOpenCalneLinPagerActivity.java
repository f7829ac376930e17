/*
 * Event carrying a title, whether the pager should refresh, and the position to open, all set once
 * in the constructor.
 */
package com.dornerio.tbapp.events.reported_questions;

public class EventOpenCalneLinPagerActivity {

    public String activityTitle;
    public boolean shouldUpdatePager;
    public int openPos;

    public EventOpenCalneLinPagerActivity(String title, boolean shouldUpdate, int pos){
        activityTitle = title;
        shouldUpdatePager = shouldUpdate;
        openPos = pos;
    }

}
