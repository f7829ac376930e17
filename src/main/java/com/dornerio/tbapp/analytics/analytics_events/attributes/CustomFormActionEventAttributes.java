/*
 * Carries the five string attributes of a custom-form action event: form id, action, field, value
 * and status. Each starts as "" and has a getter and a setter that rejects null. The fields are
 * also public, so callers can read or write them directly and skip that check.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes;

import kotlin.jvm.internal.Intrinsics;

public final class CustomFormActionEventAttributes {
    public final String getFormValue() {
        return this.formValue;
    }

    public final void setFormValue(final String str) {
        // Throws on null, so a value set through this method keeps formValue non-null; the same
        // check guards each setter below.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.formValue = str;
    }

    public final String getFormStatus() {
        return this.formStatus;
    }

    public final void setFormStatus(final String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.formStatus = str;
    }

    public final String getFormAction() {
        return this.formAction;
    }

    public final void setFormAction(final String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.formAction = str;
    }

    public final String getFormField() {
        return this.formField;
    }

    public final void setFormField(final String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.formField = str;
    }

    public final String getFormId() {
        return this.formId;
    }

    public final void setFormId(final String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.formId = str;
    }

    /**
     * Every field starts as the empty string, so an attribute that is never set reads back as ""
     * rather than null.
     */
    public String formId = "";
    public String formAction = "";
    public String formField = "";
    public String formValue = "";
    public String formStatus = "";
}
