/*
 * Shows the referral terms-and-conditions link in the post-payment list. Companion.create inflates
 * the layout into a BaseTermsBinding and wraps it in a holder. bind attaches a debounced click
 * listener to the terms text view, and the listener opens ReferralTermsAndConditionDialogFragment
 * through the fragment manager that the caller passes in. The item is only checked for null; none
 * of its data is shown.
 */
package postpayment.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;

import viewutils.ClickExtensionsKt;

import com.dornerio.tbapp.models.postPaymentSelectScreen.PostPaymentReferralTermsAndConditions;
import com.dornerio.tbapp.payment.R;
import com.dornerio.tbapp.selectAndPassPostPaymentScreen.fragments.ReferralTermsAndConditionDialogFragment;

import app.payment.databinding.BaseTermsBinding;

import kotlin.Unit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.databinding.DataBindingUtil;

public final class PostPaymentReferralTermsViewHolder extends RecyclerView.ViewHolder {
    public final BaseTermsBinding binding;
    public static final int spacing = 8;
    public static final int layoutRes = R.layout.item_post_payment_referral_terms_and_conditions;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public final int getLayoutRes() {
            return PostPaymentReferralTermsViewHolder.getLayoutRes();
        }

        public final PostPaymentReferralTermsViewHolder create(LayoutInflater inflater, ViewGroup viewGroup) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
            // The layout is inflated without attaching it to viewGroup, because the RecyclerView
            // adds the row itself.
            BaseTermsBinding binding = DataBindingUtil.inflate(inflater, getLayoutRes(), viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(binding, "binding");
            return new PostPaymentReferralTermsViewHolder(binding);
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

    public PostPaymentReferralTermsViewHolder(BaseTermsBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * The click lambda captures childFragmentManager, so that manager must still be able to show a
     * dialog whenever the row is clicked after binding.
     */
    public final void bind(PostPaymentReferralTermsAndConditions item, FragmentManager childFragmentManager) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(childFragmentManager, "childFragmentManager");
        TextView termsText = this.binding.termsAndConditionsTv;
        Intrinsics.checkNotNullExpressionValue(termsText, "binding.termsAndConditionsTv");
        // Mask 1 keeps the default click interval
        ClickExtensionsKt.setDebouncedClickListener$default(termsText, 0L, (Function0<Unit>) () -> {
            // The dialog is shown only on a click, not during bind. Because of the debounce, quick
            // repeated taps inside the interval do not each start a show call.
            ReferralTermsAndConditionDialogFragment.Companion.show(childFragmentManager);
            return Unit.INSTANCE;
        }, 1, null);
    }
}
