package com.dornerio.tbapp.models.tests.asm;

/**
 * Per-entry response state; strings and the array start non-null, so a new instance can be read
 * before any setter runs.
 */
public final class QuestionResponseDetails {

    private String lang = "";

    private String markedOption = "";

    /**
     * Starts at 1, not 0, so an entry whose section is never set reads as section 1.
     */
    private int sectionNumber = 1;

    private int time;

    /**
     * Starts as an empty array rather than null, so iterating it needs no null check until
     * setMultiMarkedOptions stores null.
     */
    private String[] multiMarkedOptions = new String[0];

    private boolean isBookmarked;

    /**
     * Getter for lang property
     */
    public final String getLang() {
        return lang;
    }

    /**
     * Getter for markedOption property
     */
    public final String getMarkedOption() {
        return markedOption;
    }

    /**
     * Getter for multiMarkedOptions property
     */
    public final String[] getMultiMarkedOptions() {
        // Returns the stored array itself; writing into its elements changes this object.
        return multiMarkedOptions;
    }

    /**
     * Getter for sectionNumber property
     */
    public final int getSectionNumber() {
        return sectionNumber;
    }

    /**
     * Getter for time property
     */
    public final int getTime() {
        return time;
    }

    /**
     * Getter for isBookmarked property
     */
    public final boolean isBookmarked() {
        return isBookmarked;
    }


    /**
     * Setter for isBookmarked property
     * @param isBookmarked
     */
    public final void setBookmarked(boolean isBookmarked) {
        this.isBookmarked = isBookmarked;
    }

    /**
     * Setter for lang property
     * @param lang
     */
    public final void setLang(String lang) {
        this.lang = lang;
    }

    /**
     * Setter for markedOption property
     * @param markedOption
     */
    public final void setMarkedOption(String markedOption) {
        this.markedOption = markedOption;
    }

    /**
     * Setter for multiMarkedOptions property
     * @param multiMarkedOptions
     */
    public final void setMultiMarkedOptions(String[] multiMarkedOptions) {
        // Keeps the caller's array without copying; later edits to that array show up here.
        this.multiMarkedOptions = multiMarkedOptions;
    }

    /**
     * Setter for sectionNumber property
     * @param sectionNumber
     */
    public final void setSectionNumber(int sectionNumber) {
        this.sectionNumber = sectionNumber;
    }

    /**
     * Setter for time property
     * @param time
     */
    public final void setTime(int time) {
        this.time = time;
    }
}
