/*
 * Response carrying a success flag, a count and a list of question ids.
 */
package com.dornerio.tbapp.events.reported_questions;

import java.util.ArrayList;

public class EventCalneLinList {

    public boolean success;
    public DataHolder data;

    public class DataHolder {

        public int count;
        public ArrayList<String> qids;

    }
}
