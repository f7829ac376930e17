/*
 * Shows a divider row in the test analysis list. The Companion inflates the divider layout into a
 * SingleViewBinding, and bind makes the nested navStatus placeholder visible each time the row is
 * bound.
 */
package analysis.strengths.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.test.databinding.SingleViewBinding;

import com.dornerio.tbapp.test.R;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

/**
 * A [RecyclerView.ViewHolder] for the divider item of the test analysis list.
 */
public final class DividerViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion();
    public static final int ITEM_SPAN = 8;
    public static final int LAYOUT_ID = R.layout.item_test_analysis_divider_item;
    public final Context context;
    public final SingleViewBinding binding;

    public DividerViewHolder(Context context, SingleViewBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.context = context;
        this.binding = binding;
    }

    public static final int layoutId = LAYOUT_ID;

    /**
     * Static shortcut to Companion.create, so callers can build a holder without going through the
     * Companion instance.
     */
    public static DividerViewHolder create(Context context, LayoutInflater inflater, ViewGroup parent) {
        return Companion.create(context, inflater, parent);
    }

    /**
     * Feeds Companion.getLayoutResId, so the layout that create inflates is always LAYOUT_ID.
     */
    public static final int access$getLayoutResId() {
        return LAYOUT_ID;
    }

    public final void bind() {
        // The placeholder is made visible on every bind, so a recycled holder shows it regardless
        // of the visibility the view was left with.
        this.binding.navStatus.placeholderView.setVisibility(View.VISIBLE);
    }

    public static final class Companion {
        public Companion() {
        }

        public final DividerViewHolder create(Context context, LayoutInflater inflater, ViewGroup parent) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(parent, "parent");
            // Inflated without attaching to the parent. RecyclerView adds the root itself, and the
            // parent only supplies layout params.
            SingleViewBinding binding = DataBindingUtil.inflate(inflater, getLayoutResId(), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "binding");
            return new DividerViewHolder(context, binding);
        }

        public final int getLayoutResId() {
            return DividerViewHolder.access$getLayoutResId();
        }
    }
}
