/*
 * Binds the order-concern row, which is driven by the item's bundle type. For "book" items, both
 * contact texts and a debounced link opener come from the RemoteConfigManager2 singleton. Any
 * other type restores the text and visibility captured at construction and clears the click
 * listener. Because the recycled holder is fully reset on each bind, no state from an earlier item
 * carries over.
 */
package com.dornerio.tbapp.orderSummary;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import com.dornerio.tbapp.analytics.RemoteConfigManager2;
import com.dornerio.tbapp.android.chromeCustomTab.CustomTabUtils;
import com.dornerio.tbapp.models.payment.orderSummary.OrderConcern;
import com.dornerio.tbapp.payment.R;

import app.payment.databinding.ConcernBaseBinding;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.ui.dimens.ViewClickUtils;
import android.view.View;

public final class OrderConcernViewHolder extends RecyclerView.ViewHolder {
    public final ConcernBaseBinding binding;
    /**
     * These three values are captured in the constructor, before any bind, so they hold the
     * inflated layout's values that the non-book branch restores.
     */
    private final CharSequence defaultContactText;
    private final CharSequence defaultContactText2;
    private final int defaultContactVisibility2;
    public static final Companion companion = new Companion((DefaultConstructorMarker) null);
    public static final int $stable = 8;

    public OrderConcernViewHolder(ConcernBaseBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
        this.defaultContactText = binding.contactTv.getText();
        this.defaultContactText2 = binding.contactTv2.getText();
        this.defaultContactVisibility2 = binding.contactTv2.getVisibility();
    }

    public final ConcernBaseBinding getBinding() {
        return this.binding;
    }

    public final void bind(OrderConcern orderConcern) {
        Intrinsics.checkNotNullParameter(orderConcern, "orderConcern");
        // areEqual tolerates a null bundle type, which takes the non-book branch.
        if (Intrinsics.areEqual((Object) orderConcern.getBundleItemType(), (Object) "book")) {
            // The remote config values are read on every bind, so a rebind picks up the current
            // configuration.
            this.binding.contactTv.setText(RemoteConfigManager2.getInstance().getBookOrderConcernEmail());
            this.binding.contactTv2.setText(RemoteConfigManager2.getInstance().getBookOrderConcernText());
            final String concernLink = RemoteConfigManager2.getInstance().getBookOrderConcernLink();
            TextView textView = this.binding.contactTv2;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.contactTv2");
            // The long and the trailing 1 and null are passed to ViewClickUtils' $default variant
            // of the debounced click setter.
            ViewClickUtils.setDebouncedClickListener$default(textView, 0L, new Function0() {
                @Override
                public Object invoke() {
                    openConcernLink();
                    return Unit.INSTANCE;
                }

                public final void openConcernLink() {
                    String link = concernLink;
                    // When the remote config has no link, a click on the second contact text does
                    // nothing.
                    if (link != null) {
                        CustomTabUtils.Companion customTabs = CustomTabUtils.Companion;
                        Context context = OrderConcernViewHolder.this.getBinding().getRoot().getContext();
                        Intrinsics.checkNotNullExpressionValue(link, "link");
                        customTabs.openUrl(context, link);
                    }
                }
            }, 1, null);
            // Made visible here; a recycled holder bound to a non-book item gets its inflated
            // visibility back.
            this.binding.contactTv2.setVisibility(View.VISIBLE);
        } else {
            this.binding.contactTv.setText(this.defaultContactText);
            this.binding.contactTv2.setText(this.defaultContactText2);
            // The click listener is removed so a non-book item does not keep opening the previous
            // book item's link.
            this.binding.contactTv2.setOnClickListener(null);
            this.binding.contactTv2.setVisibility(this.defaultContactVisibility2);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public final OrderConcernViewHolder create(LayoutInflater inflater, ViewGroup viewGroup) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
            ConcernBaseBinding binding = (ConcernBaseBinding) DataBindingUtil.inflate(inflater, R.layout.item_order_concern, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(binding, "binding");
            return new OrderConcernViewHolder(binding);
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
