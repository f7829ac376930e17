package com.dornerio.tbapp.model.course.overview;

/**
 * Basic model class to wrap the info about language chosen and the title of the course.
 */

@SuppressWarnings("unused")
public class CourseOverviewSelfPacedTitle {


    //-------------------------//
    // FIELDS
    //-------------------------//
    String langInfo;
    /**
     * These fields have package-private access, so classes in this package can read and write them
     * without the accessors.
     */
    String title;


    //-------------------------//
    // GETTERS // SETTERS
    //-------------------------//
    public String getLangInfo() {
        // Returns null until setLangInfo is called. Nothing here supplies a default.
        return langInfo;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Stores the value as given. Null and empty strings are kept unchanged.
     */
    public void setLangInfo(String langInfo) {
        this.langInfo = langInfo;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
