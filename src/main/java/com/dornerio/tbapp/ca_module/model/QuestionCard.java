/*
 * Immutable holder of a date string. getReadableDate reformats it from MyDateUtils's dash format
 * to "dd MMMM yyyy" for display.
 */
package com.dornerio.tbapp.ca_module.model;

public final class QuestionCard {

    public QuestionCard(String str) {
        this.date = str;
    }

    private final String date;

    public final String getDate() {
        return this.date;
    }

    public final String getReadableDate() {
        MyDateUtils myDateUtils = MyDateUtils.INSTANCE;
        return myDateUtils.dateFormatChange(date, myDateUtils.getDateFormatDash(), "dd MMMM yyyy");
    }




}
