/*
 * Shows one post-payment detail row in a RecyclerView: an icon and a description label taken from
 * a PostPaymentScreenDetails item. Companion.create inflates the row layout into a
 * BaseIconLabelBinding and wraps it in a holder, and bind then fills the views. For items that are
 * not the referral screen, bind also sets the icon to a fixed 24 dp square by editing its layout
 * params in place.
 */
package postpayment.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.dimens.AppViewUtils;

import com.dornerio.tbapp.models.postPaymentSelectScreen.PostPaymentScreenDetails;
import com.dornerio.tbapp.payment.R;

import app.payment.databinding.BaseIconLabelBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;

public final class PostPaymentDetailsViewHolder extends RecyclerView.ViewHolder {
    public final BaseIconLabelBinding binding;
    public static final int spacing = 8;
    public static final int layoutRes = R.layout.item_post_payment_select_course_details;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public final int getLayoutRes() {
            return PostPaymentDetailsViewHolder.getLayoutRes();
        }

        public final PostPaymentDetailsViewHolder create(LayoutInflater inflater, ViewGroup viewGroup) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
            // The root is inflated without attaching it to viewGroup, because the RecyclerView
            // adds the item view itself when it lays out the holder.
            BaseIconLabelBinding binding = DataBindingUtil.inflate(inflater, getLayoutRes(), viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(binding, "binding");
            return new PostPaymentDetailsViewHolder(binding);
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

    public PostPaymentDetailsViewHolder(BaseIconLabelBinding binding) {
        // The binding root becomes itemView, whose context bind uses to resolve the icon and
        // convert dp values.
        super(binding.getRoot());
        this.binding = binding;
    }

    public final void bind(PostPaymentScreenDetails item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // item.getIcon() is used as a drawable resource id and is resolved against the item view's
        // context on every bind.
        this.binding.iconImage.setImageDrawable(ContextCompat.getDrawable(this.itemView.getContext(), item.getIcon()));
        this.binding.labelText.setText(item.getDescription());
        // Referral-screen items stop here, so the icon keeps its current size; the size is not
        // reset, so a recycled holder that once bound a non-referral item still has the 24 dp
        // params.
        if (item.isReferralScreen()) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = this.binding.iconImage.getLayoutParams();
        AppViewUtils appViewUtils = AppViewUtils.INSTANCE;
        Context context = this.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
        // The size is given in dp and converted to pixels for this context, so the icon has the
        // same physical size on every screen density; height and width get the same value.
        layoutParams.height = appViewUtils.dpToPx(context, 24.0f);
        ViewGroup.LayoutParams layoutParams2 = this.binding.iconImage.getLayoutParams();
        Context context2 = this.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "itemView.context");
        layoutParams2.width = appViewUtils.dpToPx(context2, 24.0f);
    }
}
