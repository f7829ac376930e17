/*
 * Builds an announcement and writes it as one row of the announcement table through the shared
 * database manager. The two enums map seen state and announcement kind to the integers stored in
 * the seen and type columns. insert fills in a default time and seen state before writing.
 */
package com.dornerio.tbapp.model;

import android.content.ContentValues;

import com.dornerio.tbapp.db.DatabaseManager;
import com.dornerio.tbapp.db.DbTables;

import java.util.Calendar;

public class Announcement {

    public enum ENUM_SEEN {
        UNSEEN(0), SEEN(1), UNKNOWN(2);
        private int _value;

        ENUM_SEEN(int value) {
            _value = value;
        }

        public int getInt() {
            return _value;
        }
    }

    public enum ENUM_TYPE {
        DEFAULT(0), EXAMDATES(1), PRODUCTLAUNCH(2), TESTNOTIFICATION(3);
        private int _value;

        ENUM_TYPE(int value) {
            _value = value;
        }

        public int getInt() {
            return _value;
        }
    }

    public long time = 0; //epoch time
    public String examId = "";
    public String extraLink = "";
    public String mainText = "";
    public ENUM_SEEN seen = ENUM_SEEN.UNKNOWN;
    /**
     * This constructor leaves time at 0 and seen at UNKNOWN, so insert supplies the current time
     * and UNSEEN.
     */
    public Announcement(String examId, String link, String text, ENUM_TYPE type) {
        this.examId = examId;
        this.extraLink = link;
        this.mainText = text;
        this.typeAnnouncements = type;
    }

    public ENUM_TYPE typeAnnouncements = ENUM_TYPE.DEFAULT;

    public Announcement(String examId, String link, String text, ENUM_SEEN seen, ENUM_TYPE type, long time) {
        this.time = time;
        this.examId = examId;
        this.extraLink = link;
        this.mainText = text;
        this.seen = seen;
        this.typeAnnouncements = type;
    }

    public void insert() {
        ContentValues data = new ContentValues();
        data.put("exam_id", examId);
        data.put("link", extraLink);
        data.put("text", mainText);
        data.put("type", typeAnnouncements.getInt());
        // A zero time means unset and is replaced by the current time in whole seconds, because
        // the milliseconds are integer-divided by 1000; for example 5500 ms becomes 5.
        if (time != 0) {
            data.put("time", time);
        } else {
            data.put("time", Calendar.getInstance().getTimeInMillis()/1000);
        }
        // UNKNOWN is never stored. It becomes UNSEEN, and the field itself is changed, so later
        // reads of this object also see UNSEEN.
        if (seen == ENUM_SEEN.UNKNOWN) {
            seen = ENUM_SEEN.UNSEEN;
        }
        data.put("seen", seen.getInt());
        DatabaseManager.getInstance().insert(DbTables.AnnouncementTable.tableName, data);
    }
}
