/*
 * Holds a task name, preset to "selectOptionalSections", and a list of optional sections that
 * starts empty; both setters reject null, so neither getter ever returns null.
 */
package com.dornerio.tbapp.models.tests.instructions;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class OptionalSectionResponseBody {
    private String task = "selectOptionalSections";
    /**
     * The getter hands back this same list, so callers can add sections to it directly instead of
     * replacing it through the setter.
     */
    private List<OptionalSections> optionalSections = new ArrayList<>();

    public final List<OptionalSections> getOptionalSections() {
        return this.optionalSections;
    }

    public final String getTask() {
        return this.task;
    }

    public final void setOptionalSections(List<OptionalSections> optionalSections) {
        Intrinsics.checkNotNullParameter(optionalSections, "<set-?>");
        this.optionalSections = optionalSections;
    }

    public final void setTask(String task) {
        Intrinsics.checkNotNullParameter(task, "<set-?>");
        this.task = task;
    }
}
