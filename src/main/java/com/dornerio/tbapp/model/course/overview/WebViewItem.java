package com.dornerio.tbapp.model.course.overview;

/**
 * Basic model holding the rich text of the course material.
 */

@SuppressWarnings("unused")
public class WebViewItem {

    //-------------------------//
    // FIELDS
    //-------------------------//
    private String richText;


    //-------------------------//
    // GETTERS // SETTERS
    //-------------------------//
    public String getRichText() {
        // Returns the stored rich text unchanged. Nothing here escapes or checks it.
        return richText;
    }

    /**
     * Stores the value as given, and null is accepted.
     */
    public void setRichText(String richText) {
        this.richText = richText;
    }
}
