/*
 * Gson reads the bookmarks response into this two-level shape: data, then its notes list.
 */
package com.dornerio.tbapp.models.currentAffair;

import com.dornerio.tbapp.models.currentAffair.dailyNews.BookmarkNote;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The student's bookmarked current-affairs notes.
 */
public class BookmarkResponse {
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("notes")
        private ArrayList<BookmarkNote> notes;

        /**
         * Null when the key is absent; the caller gets the list itself, not a copy.
         */
        public ArrayList<BookmarkNote> getNotes() {
            return notes;
        }
    }
}
