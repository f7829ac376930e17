/*
 * Shows one payment medium as a titled card that holds a vertical list of its card items. bind
 * sets the title, and populate then builds a fresh partner adapter for the medium's UI type and
 * layout, sets up a layout manager and a divider, and submits a copy of the medium's card items.
 * The adapter field is only set inside populate, so getAdapter may be read only after the first
 * bind. Instances are made through the static factory, which inflates the share-payment medium
 * layout.
 */
package app.payment.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.LifecycleOwner;

import com.dornerio.tbapp.allPayments.viewmodel.AllPaymentsViewModel;
import com.dornerio.tbapp.base.SmoothScrollLayoutManager;
import com.dornerio.tbapp.models.payment.PaymentMedium;
import com.dornerio.tbapp.resource_module.R;

import app.payment.databinding.CardRecyclerBaseBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.databinding.DataBindingUtil;

import androidx.core.content.ContextCompat;

public final class PaymentMediumViewHolder3 extends RecyclerView.ViewHolder {
    public static final int STABLE_COUNT = 8;
    public final CardRecyclerBaseBinding binding;
    public final AllPaymentsViewModel viewModel;

    public final LifecycleOwner lifecycleOwner;
    /**
     * Replaced on every populate, so a recycled holder never keeps the adapter from its previous
     * medium.
     */
    public PaymentPartnerAdapter adapter;
    public PaymentMediumViewHolder3(CardRecyclerBaseBinding binding, AllPaymentsViewModel viewModel,
                                    LifecycleOwner lifecycleOwner) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        this.binding = binding;
        this.viewModel = viewModel;
        this.lifecycleOwner = lifecycleOwner;
    }

    public final void bind(PaymentMedium medium) {
        Intrinsics.checkNotNullParameter(medium, "medium");
        // The title is set before the list is rebuilt, and populate does not touch it.
        binding.titleView.setText(medium.getTitle());
        populate(medium);
    }

    public final void populate(PaymentMedium medium) {
        // A new PaymentPartnerAdapter is created on each bind with the medium's UI type and
        // layout, and it takes the place of the adapter from the previous bind.
        setAdapter(new PaymentPartnerAdapter(viewModel,medium.getPaymentUiType(),medium.getUiLayout(),
                lifecycleOwner));
        // The layout manager is also rebuilt each time, using the context of the card's root view.
        LinearLayoutManager layoutManager = new SmoothScrollLayoutManager(binding.getRoot().getContext(),
                LinearLayoutManager.VERTICAL, false);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(binding.getRoot().getContext(),
                DividerItemDecoration.VERTICAL);
        // When the divider drawable cannot be loaded, getDrawable returns null and the decoration
        // keeps its default drawable.
        Drawable drawable = ContextCompat.getDrawable(binding.getRoot().getContext(), R.drawable.drawable_divider_dce9f3);
        if(drawable != null) dividerItemDecoration.setDrawable(drawable);
        // A divider decoration is added only when the RecyclerView has none yet,
        // so rebinding a recycled holder keeps the single decoration it already has.
        if (binding.recyclerView.getItemDecorationCount() == 0) binding.recyclerView.j(dividerItemDecoration);
        layoutManager.J2(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(getAdapter());
        // The list is made visible on every bind whatever its earlier state, even when the medium
        // has no card items, in which case an empty list is submitted.
        binding.recyclerView.setVisibility(View.VISIBLE);
        // The card items are copied into a new list so the adapter gets its own list instance,
        // because ListAdapter ignores a submission of the very instance it already holds.
        List<Object> items = new ArrayList<>();
        items.addAll(medium.getCardItems());
        getAdapter().submitList(items);
    }

    /**
     * Reading the adapter before populate has set it fails through Intrinsics.throwUninitializedPropertyAccessException instead of
     * returning null.
     */
    public final PaymentPartnerAdapter getAdapter() {
        PaymentPartnerAdapter paymentPartnerAdapter = adapter;
        if (paymentPartnerAdapter != null) return paymentPartnerAdapter;
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        return null;
    }

    public final void setAdapter(PaymentPartnerAdapter paymentPartnerAdapter) {
        // Rejects null, so once the field is set it never goes back to null.
        Intrinsics.checkNotNullParameter(paymentPartnerAdapter, "<set-?>");
        this.adapter = paymentPartnerAdapter;
    }

    public static final class Factory {
        public Factory() {}

        /**
         * Inflates the share-payment medium layout without attaching it to the parent, since
         * RecyclerView attaches item views itself, and wraps the binding with the view model and
         * lifecycle owner.
         */
        public final PaymentMediumViewHolder3 create(LayoutInflater inflater, ViewGroup viewGroup,
                                                     AllPaymentsViewModel viewModel,
                                                     LifecycleOwner lifecycleOwner) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
            Intrinsics.checkNotNullParameter(viewModel, "viewModel");
            Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
            CardRecyclerBaseBinding binding = (CardRecyclerBaseBinding) DataBindingUtil.inflate(inflater,
                    com.dornerio.tbapp.payment.R.layout.payment_parter_share_payment_medium_item,
                    viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(binding, "binding");
            return new PaymentMediumViewHolder3(binding, viewModel, lifecycleOwner);
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

    }

    public static final Factory factory = new Factory(null);
}
