/*
 * Value holder for the screen: a list of BookSection entries and a string resource id for the
 * action button. Equality, hash and text form cover both fields, and a defaults constructor fills
 * in an empty list and the save_next label.
 */
package com.dornerio.tbapp.norreren.ixvoTorDetails;

import com.dornerio.tbapp.resource_module.R;

import app.ixvotor.BookSection;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class IxvoTorScreenState {
    public final int buttonCta;
    public final List<BookSection> form;

    public IxvoTorScreenState(List<BookSection> form, int buttonCta) {
        // The list is stored as given, not copied, so later changes by the caller show through
        // getForm and affect equals and hashCode.
        this.form = form;
        this.buttonCta = buttonCta;
    }

    // Each set bit of mask makes the matching argument fall back to its default.
    public IxvoTorScreenState(List list, int buttonCta, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: the no-argument constructor passes mask 3, so both defaults apply and the given
        // null and 0 are ignored.
        this((mask & 1) != 0 ? new ArrayList() : list, (mask & 2) != 0 ? R.string.save_next : buttonCta);
    }

    public final int getButtonCta() {
        return this.buttonCta;
    }

    public final List<BookSection> getForm() {
        return this.form;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IxvoTorScreenState)) {
            return false;
        }
        IxvoTorScreenState ixvoTorScreenState = (IxvoTorScreenState) obj;
        // The form comparison tolerates null, so two states with null forms and the same buttonCta
        // are equal.
        return Intrinsics.areEqual(this.form, ixvoTorScreenState.form) && this.buttonCta == ixvoTorScreenState.buttonCta;
    }

    @Override
    public int hashCode() {
        // A null form counts as 0; for example, a null form with buttonCta 5 hashes to 5.
        return ((this.form == null ? 0 : this.form.hashCode()) * 31) + this.buttonCta;
    }

    @Override
    public String toString() {
        return "IxvoTorScreenState(form=" + this.form + ", buttonCta=" + this.buttonCta + ')';
    }

    public IxvoTorScreenState() {
        this(null, 0, 3, null);
    }
}
