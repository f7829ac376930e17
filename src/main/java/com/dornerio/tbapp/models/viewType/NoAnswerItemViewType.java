/*
 * Records whether a no-answer item belongs to the exam screen, and the flag cannot change once the
 * object is built. The no-argument constructor passes mask 1 to the default-argument constructor,
 * so it always yields false.
 */
package com.dornerio.tbapp.models.viewType;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NoAnswerItemViewType {
    private final boolean isFromExamScreen;

    public NoAnswerItemViewType() {
        this(false, 1, null);
    }

    public final boolean isFromExamScreen() {
        return this.isFromExamScreen;
    }

    public NoAnswerItemViewType(boolean isFromExamScreen) {
        this.isFromExamScreen = isFromExamScreen;
    }

    // Default-argument constructor: bit 0 of the mask selects the default value false.
    public NoAnswerItemViewType(boolean isFromExamScreen, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : isFromExamScreen);
    }
}
