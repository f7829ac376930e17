/*
 * Holds the four string attributes of a custom-form viewed event: form id, type, source and
 * status. Each is a public field that starts as "" and has a getter and a null-rejecting setter.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes;

import kotlin.jvm.internal.Intrinsics;

public final class CustomFormViewedEventAttributes {
    public final String getFormStatus() {
        return this.formStatus;
    }

    public final void setFormStatus(final String str) {
        // Throws before assigning; the check covers only setter calls, not direct writes to the
        // public field.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.formStatus = str;
    }

    public final String getFormType() {
        return this.formType;
    }

    public final void setFormType(final String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.formType = str;
    }

    public final String getFormSource() {
        return this.formSource;
    }

    public final void setFormSource(final String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.formSource = str;
    }

    public final String getFormId() {
        return this.formId;
    }

    public final void setFormId(final String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.formId = str;
    }

    /**
     * An attribute that is never set reads back as "".
     */
    public String formId = "";
    public String formType = "";
    public String formSource = "";
    public String formStatus = "";
}
