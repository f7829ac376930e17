/*
 * Renders one enrollment target as a RecyclerView row with an optional logo, a title and yes and
 * no buttons. Factory inflates the data-bound layout and wraps the binding in a holder; bind then
 * fills the views from a TargetResponseData and attaches debounced listeners that report the
 * answer to a TargetClickListener. Each bind replaces the listeners, so a recycled row reports
 * only its latest item.
 */
package app.enrollment.targets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.ItemTextBinding;
import app.ui.dimens.ViewClickUtils;

import kotlin.Unit;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.base.utils.ImageUtils;
import com.dornerio.tbapp.models.tests.unenrolledTargets.TargetResponseData;

import com.bumptech.glide.load.Transformation;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TargetViewHolder extends RecyclerView.ViewHolder {

    public static final int SPACING_DP = 8;
    public static final int LAYOUT_ID = R.layout.item_enroll_targerts;

    /**
     * Shared factory instance used to inflate rows and build holders.
     */
    public static final Factory FACTORY = new Factory(null);
    public final static class Factory {
        public Factory() {
        }

        /**
         * The marker argument is ignored; this overload only delegates to the no-arg constructor.
         */
        public Factory(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final int getLayoutId() {
            return TargetViewHolder.getLayoutId();
        }

        public final TargetViewHolder create(LayoutInflater inflater, ViewGroup parent) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(parent, "parent");
            // attachToParent is false because a RecyclerView attaches the row view itself when it
            // lays it out.
            Object inflated = androidx.databinding.DataBindingUtil.inflate(inflater, getLayoutId(), parent, false);
            ItemTextBinding binding = (ItemTextBinding) inflated;
            // A null result from inflation throws here instead of building a holder around null.
            Intrinsics.checkNotNullExpressionValue(binding, "binding");
            return new TargetViewHolder(binding);
        }
    }

    public final ItemTextBinding binding;

    public TargetViewHolder(ItemTextBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    public final void bind(TargetResponseData item, TargetClickListener clickListener) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        // The icon starts hidden on each bind so a recycled row whose item has no logo does not
        // show it; INVISIBLE keeps its space in the layout.
        binding.iconView.setVisibility(View.INVISIBLE);
        String targetLogo = item.getTargetLogo();
        if(targetLogo != null){
            binding.iconView.setVisibility(View.VISIBLE);
            ImageUtils.Companion companion = ImageUtils.Companion;
            // The logo string goes through addHttpPrefix before loading, with no extra image
            // transformations.
            String updatedSecureUrl = companion.addHttpPrefix(targetLogo);
            Context context = itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
            ImageView imageView = binding.iconView;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.targetsIv");
            companion.loadImageWithTransformations(context, imageView, updatedSecureUrl, null, new Transformation[0]);
        }
        String title = item.getTitle();
        // A null title clears the previous row's text on a recycled view.
        if(title != null){
            binding.subtitleView.setText(title);
        } else {
            binding.subtitleView.setText("");
        }
        TextView textView = binding.valueView;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.yesMb");
        // The lambda reads item.getId and getTitle when clicked, not at bind time; a null id or
        // title is sent as an empty string. This button answers yes.
        ViewClickUtils.setDebouncedClickListener$default(textView, 0L, new Function0() {
            @Override
            public Object invoke() {
                invoke2();
                return Unit.INSTANCE;
            }

            public final void invoke2() {
                String id = item.getId();
                if (id == null) {
                    id = "";
                }
                String title2 = item.getTitle();
                clickListener.onTargetAnswered(true, id, title2 == null ? "" : title2);
            }
        }, 1, null);
        TextView textView2 = binding.titleView;
        Intrinsics.checkNotNullExpressionValue(textView2, "binding.noMb");
        // Same as the yes button but reports false.
        ViewClickUtils.setDebouncedClickListener$default(textView2, 0L, new Function0() {
            @Override
            public Object invoke() {
                invoke2();
                return Unit.INSTANCE;
            }

            public final void invoke2() {
                String id = item.getId();
                if (id == null) {
                    id = "";
                }
                String title2 = item.getTitle();
                clickListener.onTargetAnswered(false, id, title2 == null ? "" : title2);
            }
        }, 1, null);
    }

    /**
     * Static accessor that Factory.getLayoutId delegates to.
     */
    public static final int getLayoutId() {
        return LAYOUT_ID;
    }
}
