/*
 * Carries one message string. It starts empty and the setter throws on null, so getTextMessage
 * never returns null.
 */
package com.dornerio.tbapp.models.viewType;

import kotlin.jvm.internal.Intrinsics;

public final class LearningPassViewType {
    private String textMessage = "";

    public final void setTextMessage(String textMessage) {
        Intrinsics.checkNotNullParameter(textMessage, "<set-?>");
        this.textMessage = textMessage;
    }

    public final String getTextMessage() {
        return this.textMessage;
    }
}
