/*
 * Binds a single title row whose text comes from the item's string resource id. Companion.create
 * inflates LAYOUT_RES without attaching it to the parent and wraps the TitleBinding5. bind then
 * resolves getTitle through the root view's Context.
 */
package app.select.viewholders;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding6.TitleBinding5;

import com.dornerio.tbapp.models.viewType.InteractiveRenleRel;
import com.dornerio.tbapp.select.R;

import androidx.databinding.DataBindingUtil;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class InteractiveRenleRelViewHolder extends RecyclerView.ViewHolder {

    public final TitleBinding5 binding;

    public static final Companion Companion = new Companion(null);

    public InteractiveRenleRelViewHolder(TitleBinding5 titleBinding) {
        super(titleBinding.getRoot());
        Intrinsics.checkNotNullParameter(titleBinding, "binding");
        this.binding = titleBinding;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final InteractiveRenleRelViewHolder create(LayoutInflater layoutInflater, ViewGroup viewGroup) {
            Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
            Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
            Object inflate = DataBindingUtil.inflate(layoutInflater, getLayoutId(), viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "binding");
            // The cast assumes LAYOUT_RES produces a TitleBinding5; a different layout would fail
            // here with a ClassCastException.
            return new InteractiveRenleRelViewHolder((TitleBinding5) inflate);
        }

        public final int getLayoutId() {
            return InteractiveRenleRelViewHolder.LAYOUT_RES;
        }
    }

    public static final int getLayoutId() {
        return LAYOUT_RES;
    }

    /**
     * getTitle must return a valid string resource id; Context.getString throws
     * Resources.NotFoundException for an id that does not exist.
     */
    public final void bind(InteractiveRenleRel interactiveRenleRel) {
        Intrinsics.checkNotNullParameter(interactiveRenleRel, "item");
        this.binding.text.setText(this.binding.getRoot().getContext().getString(interactiveRenleRel.getTitle()));
    }

    /**
     * The same 8-column span as the other holders in this package.
     */
    public static final int SPAN_SIZE = 8;

    public static final int LAYOUT_RES = R.layout.item_intractive_live_classes;
}
