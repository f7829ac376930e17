/*
 * Binds a single title row for a StartLearningTitleView item, taking its text from a string
 * resource id. Companion.create inflates LAYOUT_RES without attaching it to the parent and wraps
 * the IconTextBinding. bind sets only labelText, so any icon in the layout stays as the layout
 * defines it.
 */
package app.select.viewholders;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding6.IconTextBinding;

import com.dornerio.tbapp.models.viewType.StartLearningTitleView;
import com.dornerio.tbapp.select.R;

import androidx.databinding.DataBindingUtil;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StartLearningViewHolder extends RecyclerView.ViewHolder {

    public final IconTextBinding binding;

    public static final Companion Companion = new Companion(null);

    public StartLearningViewHolder(IconTextBinding iconTextBinding) {
        super(iconTextBinding.getRoot());
        Intrinsics.checkNotNullParameter(iconTextBinding, "binding");
        this.binding = iconTextBinding;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final StartLearningViewHolder create(LayoutInflater layoutInflater, ViewGroup viewGroup) {
            Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
            Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
            Object inflate = DataBindingUtil.inflate(layoutInflater, getLayoutId(), viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "binding");
            // The cast assumes LAYOUT_RES produces an IconTextBinding; a different layout would
            // fail here with a ClassCastException.
            return new StartLearningViewHolder((IconTextBinding) inflate);
        }

        public final int getLayoutId() {
            return StartLearningViewHolder.LAYOUT_RES;
        }
    }

    public static final int getLayoutId() {
        return LAYOUT_RES;
    }

    /**
     * getTitleTbSelect must return a valid string resource id; getString throws
     * Resources.NotFoundException for a missing id. The text is resolved with the root view's
     * Context, so it follows that Context's configuration.
     */
    public final void bind(StartLearningTitleView startLearningTitleView) {
        Intrinsics.checkNotNullParameter(startLearningTitleView, "item");
        this.binding.labelText.setText(this.binding.getRoot().getContext().getString(startLearningTitleView.getTitleTbSelect()));
    }

    /**
     * The same 8-column span as the other holders in this package.
     */
    public static final int SPAN_SIZE = 8;

    public static final int LAYOUT_RES = R.layout.item_start_learning;
}
