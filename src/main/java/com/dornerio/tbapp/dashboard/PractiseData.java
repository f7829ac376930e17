/*
 * Groups a Chapter, a position and a click listener into one mutable holder whose public fields
 * can also be set after construction.
 */
package com.dornerio.tbapp.dashboard;

import android.view.View;

import com.dornerio.tbapp.models.misc.Chapter;

public class PractiseData {

    public int position ;

    public View.OnClickListener clickListener;
    public Chapter chapter;

    public PractiseData(Chapter chapter,int position , View.OnClickListener clickListener) {

        this.chapter =chapter;
        this.position =position;
        this.clickListener = clickListener;
    }

    /**
     * Leaves chapter and clickListener null and position 0 until the fields are assigned.
     */
    public PractiseData() {

    }

}
