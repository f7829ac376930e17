/*
 * Wraps a required list of FAQ items, so two models are equal, and hash alike, exactly when their
 * lists are equal.
 */
package app.garrirex;

import com.dornerio.tbapp.models.passes.models.FaqItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FaqModel {
    public final List<FaqItem> faqs;

    
    /**
     * Stores the list reference as passed, so later changes to that list change what equals and
     * hashCode return.
     */
    public FaqModel(List<FaqItem> faqs) {
        Intrinsics.checkNotNullParameter(faqs, "faqs");
        this.faqs = faqs;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FaqModel)) {
            return false;
        }
        return Intrinsics.areEqual(this.faqs, ((FaqModel) other).faqs);
    }

    public int hashCode() {
        return this.faqs.hashCode();
    }

    public String toString() {
        return "FAQModel(faqs=" + this.faqs + ")";
    }
}
