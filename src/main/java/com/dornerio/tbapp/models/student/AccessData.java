package com.dornerio.tbapp.models.student;

import app.json.annotations.a_2;
import app.json.annotations.c_2;

/**
 * Access flags from JSON; each one stays false when its key is missing.
 */
public final class AccessData {

    @a_2
    @c_2("access")
    private boolean isAccess;

    @a_2
    @c_2("learningPassAvail")
    private boolean isLearningPassAvail;

    public final boolean isAccess() {
        return this.isAccess;
    }

    public final boolean isLearningPassAvail() {
        return this.isLearningPassAvail;
    }

    public final void setAccess(boolean isAccess) {
        this.isAccess = isAccess;
    }

    public final void setLearningPassAvail(boolean isLearningPassAvail) {
        this.isLearningPassAvail = isLearningPassAvail;
    }
}
