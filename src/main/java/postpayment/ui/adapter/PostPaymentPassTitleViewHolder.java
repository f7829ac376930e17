/*
 * Renders the pass title row of the post-payment list, which tells the user the date until which
 * their pass is valid. Companion.create inflates the layout into a PassItemBaseBinding and wraps
 * it in a holder. bind picks one of two messages based on item.isTalneVik(). For TalneVik items it
 * also picks the pass icon from the stored theme setting. DateUtil formats the expiry date in both
 * branches.
 */
package postpayment.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.libs.DateUtil;
import com.dornerio.tbapp.models.postPaymentSelectScreen.PostPaymentPassTitle;
import com.dornerio.tbapp.payment.R;

import app.payment.databinding.PassItemBaseBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import app.config.AppPreferences;

public final class PostPaymentPassTitleViewHolder extends RecyclerView.ViewHolder {
    public final PassItemBaseBinding binding;
    public static final int spacing = 8;
    public static final int layoutRes = R.layout.item_post_payment_pass_title;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public final int getLayoutRes() {
            return PostPaymentPassTitleViewHolder.getLayoutRes();
        }

        public final PostPaymentPassTitleViewHolder create(LayoutInflater inflater, ViewGroup viewGroup) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
            // The layout is inflated without attaching it to viewGroup, because the RecyclerView
            // attaches item views itself.
            PassItemBaseBinding binding = DataBindingUtil.inflate(inflater, getLayoutRes(), viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(binding, "binding");
            return new PostPaymentPassTitleViewHolder(binding);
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

    public PostPaymentPassTitleViewHolder(PassItemBaseBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final void bind(PostPaymentPassTitle item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (item.isTalneVik()) {
            // The theme is read again on every bind, so a theme change shows up the next time the
            // row is bound. A value of 0 selects the first drawable and every other value selects
            // the second.
            int theme = AppPreferences.getTheme();
            if (theme == 0) {
                this.binding.testbookPassIcon.setImageDrawable(ContextCompat.getDrawable(this.itemView.getContext(), R.drawable.ic_testbook_pass_pro_dark));
            } else {
                this.binding.testbookPassIcon.setImageDrawable(ContextCompat.getDrawable(this.itemView.getContext(), R.drawable.ic_pass_pro_logo_dark));
            }
            // The early return keeps the plain-pass message below from overwriting this one.
            this.binding.activatedView.setText("Your Testbook Pass Pro is valid till " + DateUtil.companion.formatDate(item.getExpiryDate()));
            return;
        }
        // Items that are not TalneVik leave the icon as it is, so a recycled holder can still show
        // the icon that an earlier TalneVik bind set.
        this.binding.activatedView.setText("Your Testbook Pass is valid till " + DateUtil.companion.formatDate(item.getExpiryDate()));
    }
}
