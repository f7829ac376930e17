/*
 * Shows one terms-and-conditions line in the post-payment list as a bullet point. Companion.create
 * inflates the layout into a TextOnlyBaseBinding and wraps it in a holder, and bind writes the
 * given string into its text view.
 */
package postpayment.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.payment.R;

import app.payment.databinding.TextOnlyBaseBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.databinding.DataBindingUtil;

public final class TermsAndConditionViewHolder extends RecyclerView.ViewHolder {
    public final TextOnlyBaseBinding binding;
    public static final int spacing = 8;
    public static final int layoutRes = R.layout.item_terms_and_condition_details;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public final int getLayoutRes() {
            return TermsAndConditionViewHolder.getLayoutRes();
        }

        public final TermsAndConditionViewHolder create(LayoutInflater inflater, ViewGroup viewGroup) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
            // The layout is inflated without attaching it to viewGroup, because the RecyclerView
            // adds the row itself.
            TextOnlyBaseBinding binding = DataBindingUtil.inflate(inflater, getLayoutRes(), viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(binding, "binding");
            return new TermsAndConditionViewHolder(binding);
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    public static final int getLayoutRes() {
        return layoutRes;
    }

    public TermsAndConditionViewHolder(TextOnlyBaseBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final void bind(String item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // A bullet and a space go before the text and a newline goes after it. For example, "Valid
        // once" becomes "• Valid once" followed by a line break, and an empty string gives just
        // the bullet and the line break.
        this.binding.textView.setText("\u2022 " + item + '\n');
    }
}
