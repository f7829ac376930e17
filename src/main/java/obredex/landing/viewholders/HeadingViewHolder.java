/*
 * Shows a single heading row in a RecyclerView. The Factory inflates the heading layout through
 * data binding and wraps it in a holder, and bind puts a string resource into the layout's text
 * view. The holder keeps the binding, so bind can reach the text view without looking it up again.
 */
package obredex.landing.viewholders;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.models.tests.analysis2.HeadingItem;
import com.dornerio.tbapp.tb_super.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.databinding5.TextOnlyBinding;

public final class HeadingViewHolder extends RecyclerView.ViewHolder {

    public static final Factory Factory = new Factory(null);
    public static final int flags = 8;
    public static final int layoutRes = R.layout.super_landing_heading;

    public final TextOnlyBinding binding;

    public static final int getLayoutResId() {
        return layoutRes;
    }

    public static final class Factory {
        public Factory() {
        }

        public Factory(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final int getLayoutRes() {
            return HeadingViewHolder.getLayoutResId();
        }

        public final HeadingViewHolder create(LayoutInflater inflater, ViewGroup parent) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(parent, "parent");
            // RecyclerView adds the item view itself, so the inflated root must not be attached to
            // the parent here.
            TextOnlyBinding binding = (TextOnlyBinding) DataBindingUtil.inflate(inflater, getLayoutRes(), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "binding");
            return new HeadingViewHolder(binding);
        }
    }

    public HeadingViewHolder(TextOnlyBinding binding2) {
        super(binding2.getRoot());
        Intrinsics.checkNotNullParameter(binding2, "binding");
        this.binding = binding2;
    }

    public final void bind(HeadingItem headingItem) {
        Intrinsics.checkNotNullParameter(headingItem, "headingItem");
        // getTitle is used as a string resource id and resolved against the item view's context,
        // so the text matches that context's configuration.
        this.binding.textView.setText(this.itemView.getContext().getString(headingItem.getTitle()));
    }
}
