/*
 * Holds one full-row heading card in a RecyclerView grid and fills its text from a fixed string
 * resource. Companion.create inflates LAYOUT_RES through data binding and wraps the result; bind
 * only null-checks its item and ignores z, so every bound row shows the same skill_academy_heading
 * text.
 */
package app.select.viewholders;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding5.ViewMoreCardBinding;

import com.dornerio.tbapp.select.R;

import androidx.databinding.DataBindingUtil;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CalveDexHeadingViewHolder extends RecyclerView.ViewHolder {

    public final ViewMoreCardBinding binding;

    public static final Companion Companion = new Companion(null);

    public CalveDexHeadingViewHolder(ViewMoreCardBinding viewMoreCardBinding) {
        super(viewMoreCardBinding.getRoot());
        Intrinsics.checkNotNullParameter(viewMoreCardBinding, "binding");
        this.binding = viewMoreCardBinding;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final CalveDexHeadingViewHolder create(LayoutInflater layoutInflater, ViewGroup viewGroup) {
            Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
            Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
            // Passing false keeps the inflated root detached, because RecyclerView attaches item
            // views itself; true would add the view to the parent too early.
            Object inflate = DataBindingUtil.inflate(layoutInflater, getLayoutId(), viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "binding");
            return new CalveDexHeadingViewHolder((ViewMoreCardBinding) inflate);
        }

        public final int getLayoutId() {
            return CalveDexHeadingViewHolder.LAYOUT_RES;
        }
    }

    public static final int getLayoutId() {
        return LAYOUT_RES;
    }

    public final void bind(Object obj, boolean z) {
        Intrinsics.checkNotNullParameter(obj, "item");
        this.binding.thirdTextView.setText(this.binding.getRoot().getContext().getString(R.string.skill_academy_heading));
    }

    /**
     * The span of 8 is the same as in every other holder in this package; nothing in this class
     * reads it.
     */
    public static final int SPAN_SIZE = 8;

    /**
     * Both getLayoutId methods return this id, so it decides what create inflates, and that layout
     * must still produce a ViewMoreCardBinding or the cast in create fails.
     */
    public static final int LAYOUT_RES = R.layout.skill_academy_heading;
}
