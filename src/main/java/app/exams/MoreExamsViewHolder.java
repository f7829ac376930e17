/*
 * Builds and binds a RecyclerView card that opens NordaRelActivity when tapped. Factory.create
 * inflates the card layout through data binding and wraps it in a holder. bind then installs the
 * click listener, so taps do nothing until bind has run. The layout id and span count are fixed in
 * a static block, and the factory's getLayoutRes reads that same value.
 */
package app.exams;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.IconCardBaseBinding;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.android.ui.activities.nordarel.NordaRelActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MoreExamsViewHolder extends RecyclerView.ViewHolder {
    public static final Factory Companion = new Factory(null);
    public static final int spanCount;
    public static final int layoutRes;
    public final IconCardBaseBinding binding;

    public static final class Factory {
        public Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final MoreExamsViewHolder create(LayoutInflater inflater, ViewGroup viewGroup) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
            // Passing false leaves it to the RecyclerView, not the inflater, to add the row to the
            // parent; the parent is still used to build the row's layout params.
            IconCardBaseBinding binding = (IconCardBaseBinding) DataBindingUtil.inflate(inflater, getLayoutRes(), viewGroup, false);
            Factory companion = MoreExamsViewHolder.Companion;
            Intrinsics.checkNotNullExpressionValue(binding, "binding");
            return new MoreExamsViewHolder(binding);
        }

        public final int getLayoutRes() {
            return MoreExamsViewHolder.getLayoutRes();
        }
    }

    public MoreExamsViewHolder(IconCardBaseBinding binding) {
        // getRoot runs before the null check below, so a null binding fails here with a plain
        // NullPointerException instead of the named check.
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    static {
        spanCount = 8;
        layoutRes = R.layout.student_target_item_more_exams;
    }

    public static final int getLayoutRes() {
        return layoutRes;
    }

    /**
     * Static, with the holder passed in explicitly, so the lambda in bind can hand off to it. The
     * activity is started with the context of the row's own view.
     */
    public static final void onMoreExamsClick(MoreExamsViewHolder viewHolder, View view) {
        Intrinsics.checkNotNullParameter(viewHolder, "this$0");
        Context context = viewHolder.itemView.getContext();
        NordaRelActivity.Companion companion = NordaRelActivity.Companion;
        Intrinsics.checkNotNullExpressionValue(context, "context");
        companion.start(context);
    }

    public final void bind() {
        // Each call replaces any listener already set on cardLayout, so binding a recycled holder
        // again does not stack listeners.
        this.binding.cardLayout.setOnClickListener(view -> onMoreExamsClick(this, view));
    }
}
