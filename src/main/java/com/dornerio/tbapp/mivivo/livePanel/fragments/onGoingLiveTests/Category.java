package com.dornerio.tbapp.mivivo.livePanel.fragments.onGoingLiveTests;

import androidx.annotation.Keep;

/**
 * One exam category of the live panel's filter, as the filter request's projection asks for it
 * (_id, name, count, icon, isSelected, testCount, quizCount, isFilter). isChecked is local state:
 * the category whose tests the panel shows.
 */
@Keep
public class Category {
    private String _id;
    private String name;
    private int count;
    private String icon;
    private boolean isSelected;
    private int testCount;
    private int quizCount;
    private boolean isFilter;
    private transient boolean isChecked;

    public String get_id() {
        return _id;
    }

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }

    public String getIcon() {
        return icon;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public int getTestCount() {
        return testCount;
    }

    public int getQuizCount() {
        return quizCount;
    }

    public boolean isFilter() {
        return isFilter;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
