/*
 * Adapts a list of payment mediums to a RecyclerView and picks one of three holder layouts for
 * each item from its payment UI type. getItemViewType maps each medium to a view type, and
 * onCreateViewHolder builds the matching holder through its factory with the shared view model and
 * lifecycle owner. onBindViewHolder then hands the item to that holder. Mediums typed as neither
 * "sharePayment" nor "preferred" count as other mediums, and their number decides how the default
 * holder is bound. List changes are diffed by the medium diff callback given to the base
 * ListAdapter.
 */
package app.payment.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.LifecycleOwner;

import com.dornerio.tbapp.allPayments.adapter.PaymentPartnerMediumDiffUtil;
import com.dornerio.tbapp.allPayments.viewmodel.AllPaymentsViewModel;
import com.dornerio.tbapp.models.payment.PaymentMedium;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentMediumAdapter extends ListAdapter<PaymentMedium, RecyclerView.ViewHolder> {

    /**
     * Passed unchanged to every holder the adapter creates; the adapter itself only forwards it.
     */
    public final AllPaymentsViewModel viewModel;

    /**
     * Handed to each holder's factory together with the view model.
     */
    public final LifecycleOwner lifecycleOwner;
    public PaymentMediumAdapter(AllPaymentsViewModel viewModel, LifecycleOwner lifecycleOwner) {
        super(new PaymentPartnerMediumDiffUtil());
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        this.viewModel = viewModel;
        this.lifecycleOwner = lifecycleOwner;
    }

    /**
     * Filters the current submitted list in order, keeping every medium whose UI type is neither
     * "sharePayment" nor "preferred"; an empty list gives an empty result. For [preferred, upi,
     * sharePayment] it returns only the upi medium.
     */
    public final List<PaymentMedium> getOtherMediums() {
        Iterable currentList = this.getCurrentList();
        Intrinsics.checkNotNullExpressionValue(currentList, "this.currentList");
        Collection otherMediums = new ArrayList();
        Iterator iterator = currentList.iterator();

        while(iterator.hasNext()) {
            Object element = iterator.next();
            PaymentMedium it = (PaymentMedium)element;
            boolean isOther;
            // A medium with a null UI type matches neither string, so it counts as other.
            if(!Intrinsics.areEqual(it.getPaymentUiType(), "sharePayment") && !Intrinsics.areEqual(it.getPaymentUiType(), "preferred")) {
                isOther = true;
            } else {
                isOther = false;
            }

            if(isOther) {
                otherMediums.add(element);
            }
        }

        return (List)otherMediums;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 is the default for every medium not caught below, including "preferred" mediums
        // without a sub type.
        int viewType = 1;
        PaymentMedium item = (PaymentMedium)this.getItem(position);
        if(Intrinsics.areEqual("preferred", item.getPaymentUiType())) {
            String subPaymentUiType = item.getSubPaymentUiType();
            // A "preferred" medium gets type 2 only when its sub UI type is present and not just
            // whitespace; null, "" or "  " keep type 1.
            if(subPaymentUiType != null && !StringsKt.isBlank(subPaymentUiType)) {
                viewType = 2;
            } else {
                viewType = 1;
            }
        }

        // This check runs after the preferred one, but a medium cannot match both strings, so the
        // order does not change the result.
        if(Intrinsics.areEqual("sharePayment", item.getPaymentUiType())) {
            viewType = 3;
        }

        return viewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        PaymentMedium item = (PaymentMedium)this.getItem(position);
        // Binding dispatches on the holder's class rather than the view type, so each item goes to
        // the holder that was created for its position.
        if(holder instanceof PaymentMediumViewHolder2) {
            Intrinsics.checkNotNullExpressionValue(item, "item");
            ((PaymentMediumViewHolder2)holder).bind(item);
        } else if(holder instanceof PaymentMediumViewHolder) {
            Intrinsics.checkNotNullExpressionValue(item, "item");
            PaymentMediumViewHolder viewHolder = (PaymentMediumViewHolder)holder;
            // The other-medium count is taken from the whole current list on each bind. For
            // example, one "upi" medium among preferred and share items gives otherCount 1 and
            // isSingleOther true, while two other mediums give false.
            int otherCount = this.getOtherMediums().size();
            boolean isSingleOther = false;
            if(otherCount == 1) {
                isSingleOther = true;
            }

            viewHolder.bind(item,isSingleOther);
        } else if(holder instanceof PaymentMediumViewHolder3) {
            Intrinsics.checkNotNullExpressionValue(item, "item");
            ((PaymentMediumViewHolder3)holder).bind(item);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Mirrors getItemViewType: types 2 and 3 get their own holders, and any other value,
        // including the default 1, falls through to the default holder.
        if(2 == viewType) {
            PaymentMediumViewHolder2.Companion companion = PaymentMediumViewHolder2.Companion;
            // Each branch inflates from the parent's context, so the holder's views use that
            // context's theme and resources.
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            Intrinsics.checkNotNullExpressionValue(inflater, "from(parent.context)");
            return (RecyclerView.ViewHolder)companion.create(inflater, parent, this.viewModel, this.lifecycleOwner);
        } else if(3 == viewType) {
            PaymentMediumViewHolder3.Factory factory = PaymentMediumViewHolder3.factory;
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            Intrinsics.checkNotNullExpressionValue(inflater, "from(parent.context)");
            return (RecyclerView.ViewHolder)factory.create(inflater, parent, this.viewModel, this.lifecycleOwner);
        } else {
            PaymentMediumViewHolder.Factory factory = PaymentMediumViewHolder.factory;
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            Intrinsics.checkNotNullExpressionValue(inflater, "from(parent.context)");
            return (RecyclerView.ViewHolder)factory.create(inflater, parent, this.viewModel, this.lifecycleOwner);
        }
    }

    public static final Factory factory = new Factory(null);

    public static final int STABLE_COUNT = 8;

    public static final class Factory {
        public Factory() {}

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

    }
}
