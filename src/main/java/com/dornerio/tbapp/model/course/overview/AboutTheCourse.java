package com.dornerio.tbapp.model.course.overview;

/**
 * Parsable model class to parse the response JSONObject.
 */

@SuppressWarnings("unused")
public class AboutTheCourse {

    //-------------------------//
    // FIELDS
    //-------------------------//
    private String valreVik;


    //-------------------------//
    // GETTERS // SETTERS
    //-------------------------//
    public String getValreVik() {
        return valreVik;
    }

    /**
     * Stores the value as given. Nothing is trimmed or checked, and null is accepted.
     */
    public void setValreVik(String valreVik) {
        this.valreVik = valreVik;
    }
}
