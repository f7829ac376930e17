package com.dornerio.tbapp.models.unpurchasedModuleList;

import com.dornerio.tbapp.model.course.access.CoursesResponseData;
import com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle;

/**
 * A module of a course the student has not bought: the module bundle plus the student's access to
 * the course, how it can be bought, and whether a reminder was set for it.
 */
public class UnpurchasedCourseModuleListBundle extends SelvoLiaModuleBundle {

    private CoursesResponseData learningPassAccess;

    private String purchaseType;

    private boolean setReminderClicked;

    public CoursesResponseData getLearningPassAccess() {
        return this.learningPassAccess;
    }

    public void setLearningPassAccess(CoursesResponseData learningPassAccess) {
        this.learningPassAccess = learningPassAccess;
    }

    public String getPurchaseType() {
        return this.purchaseType;
    }

    public void setPurchaseType(String purchaseType) {
        this.purchaseType = purchaseType;
    }

    public boolean isSetReminderClicked() {
        return this.setReminderClicked;
    }

    public void setSetReminderClicked(boolean setReminderClicked) {
        this.setReminderClicked = setReminderClicked;
    }
}
