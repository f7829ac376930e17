/*
 * A mutable holder a caller fills through setters and a reader reads through getters; each
 * accessor touches one field and nothing is checked.
 */
package com.dornerio.tbapp.models.params;

import androidx.annotation.Keep;

/**
 * Opens the goal's search screen on a tab.
 */
@Keep
public final class SuperSearchActivityParams {

    private String goalId = "";
    private String goalTitle = "";
    /**
     * A plain int, so it starts at 0 and, unlike the three strings, can never hold null.
     */
    private int tabNo;
    private String goalCategory = "";

    public final String getGoalId() {
        return this.goalId;
    }

    public final void setGoalId(String goalId) {
        this.goalId = goalId;
    }

    public final String getGoalTitle() {
        return this.goalTitle;
    }

    public final void setGoalTitle(String goalTitle) {
        this.goalTitle = goalTitle;
    }

    public final int getTabNo() {
        return this.tabNo;
    }

    public final void setTabNo(int tabNo) {
        this.tabNo = tabNo;
    }

    public final String getGoalCategory() {
        return this.goalCategory;
    }

    public final void setGoalCategory(String goalCategory) {
        this.goalCategory = goalCategory;
    }
}
