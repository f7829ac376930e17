/*
 * Holds one row that contains a nested vertical RecyclerView and fills it with the list carried by
 * a GenericModel. The Factory builds the holder from the item_vertical_rv_container layout through
 * a RecyclerViewBinding. bind then creates a fresh EmiDeeplinkAdapter, stores it through
 * setAdapter, attaches it and a LinearLayoutManager to the inner list, and submits the model's
 * list. getAdapter may be called only after bind has run at least once on this holder.
 */
package app.emi.viewholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.models.masterclassmodule.GenericModel;
import com.dornerio.tbapp.select.R;
import com.dornerio.tbapp.select.emistandalone.presentation.EmiDeeplinkAdapter;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.databinding6.RecyclerViewBinding;

import androidx.databinding.DataBindingUtil;

public final class EmiDeeplinkViewHolder extends RecyclerView.ViewHolder {
    public static final Factory factory = new Factory(null);
    public static final int VIEW_TYPE = 8;
    public static final int layoutId = R.layout.item_vertical_rv_container;
    public final RecyclerViewBinding binding;
    /**
     * Left null until bind runs; read it through getAdapter, which refuses the null case instead
     * of returning it.
     */
    public EmiDeeplinkAdapter adapter;

    public EmiDeeplinkViewHolder(RecyclerViewBinding binding) {
        super(binding.u());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    /**
     * Each call replaces both the adapter and the layout manager, so a recycled holder starts from
     * the new model's rows and not the previous ones. The model's list is cast unchecked to
     * List<Object> before it is submitted.
     */
    public final void bind(GenericModel<?> product) {
        Intrinsics.checkNotNullParameter(product, "product");
        setAdapter(new EmiDeeplinkAdapter());
        RecyclerView recyclerView = this.binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(getAdapter());
        getAdapter().submitList((List<Object>) product.getMutableList());
    }

    public static final int getLayoutId() {
        return layoutId;
    }

    /**
     * The field is set only in bind; reading it earlier goes through Intrinsics.throwUninitializedPropertyAccessException, which reports
     * it as uninitialised.
     */
    public final EmiDeeplinkAdapter getAdapter() {
        EmiDeeplinkAdapter emiDeeplinkAdapter = this.adapter;
        if (emiDeeplinkAdapter != null) {
            return emiDeeplinkAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        return null;
    }

    public final void setAdapter(EmiDeeplinkAdapter emiDeeplinkAdapter) {
        Intrinsics.checkNotNullParameter(emiDeeplinkAdapter, "<set-?>");
        this.adapter = emiDeeplinkAdapter;
    }

    public static final class Factory {
        public Factory() {
        }

        /**
         * Used by the static factory field with a null marker; it only runs the no-argument
         * constructor.
         */
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Builds the binding for getLayoutId() under parent, rejects a null result, and wraps it
         * in a new holder.
         */
        public final EmiDeeplinkViewHolder create(LayoutInflater inflater, ViewGroup parent) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(parent, "parent");
            RecyclerViewBinding binding = (RecyclerViewBinding) DataBindingUtil.h(inflater, getLayoutId(), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "binding");
            return new EmiDeeplinkViewHolder(binding);
        }

        public final int getLayoutId() {
            return EmiDeeplinkViewHolder.getLayoutId();
        }
    }
}
