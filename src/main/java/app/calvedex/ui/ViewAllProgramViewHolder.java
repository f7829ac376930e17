/*
 * Holds one view-all button row inside a RecyclerView. The factory inflates
 * R.layout.item_view_all_suggested_courses into a BaseViewAllButtonBinding and wraps it in a
 * holder. bind attaches a debounced click handler that hands the ViewAllProgramCTA and the
 * holder's current position to a ViewAllProgramListener.
 */
package app.calvedex.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding6.BaseViewAllButtonBinding;

import app.ui.dimens.ViewClickUtils;

import com.google.android.material.button.MaterialButton;
import com.dornerio.tbapp.models.calveDex.ViewAllProgramCTA;
import com.dornerio.tbapp.select.R;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ViewAllProgramViewHolder extends RecyclerView.ViewHolder {
    public static final ViewAllProgramFactory FACTORY = new ViewAllProgramFactory(null);
    public static final int GONE = 8;
    public static final int LAYOUT_ID = R.layout.item_view_all_program_cta;
    public final BaseViewAllButtonBinding binding;

    public static final class ViewAllProgramFactory {

        public ViewAllProgramFactory() {
        }

        public ViewAllProgramFactory(DefaultConstructorMarker marker) {
            this();
        }

        public final int getLayoutId() {
            return ViewAllProgramViewHolder.getLayoutId();
        }

        public final ViewAllProgramViewHolder create(LayoutInflater layoutInflater, ViewGroup viewGroup) {
            Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
            Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
            // attachToRoot is false because the RecyclerView adds the item view itself; a null
            // binding fails the not-null check below.
            BaseViewAllButtonBinding baseViewAllButtonBinding = (BaseViewAllButtonBinding) DataBindingUtil.inflate(layoutInflater, R.layout.item_view_all_suggested_courses, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(baseViewAllButtonBinding, "binding");
            return new ViewAllProgramViewHolder(baseViewAllButtonBinding);
        }
    }

    public ViewAllProgramViewHolder(BaseViewAllButtonBinding baseViewAllButtonBinding) {
        super(baseViewAllButtonBinding.getRoot());
        Intrinsics.checkNotNullParameter(baseViewAllButtonBinding, "binding");
        this.binding = baseViewAllButtonBinding;
    }

    public static final int getLayoutId() {
        return LAYOUT_ID;
    }

    /**
     * Each bind installs a new click handler over the old one, so a recycled holder reports the
     * item from its latest bind.
     */
    public final void bind(ViewAllProgramCTA viewAllProgramCTA, ViewAllProgramListener viewAllProgramListener) {
        Intrinsics.checkNotNullParameter(viewAllProgramCTA, "item");
        Intrinsics.checkNotNullParameter(viewAllProgramListener, "listener");
        MaterialButton materialButton = this.binding.viewAllBtn;
        Intrinsics.checkNotNullExpressionValue(materialButton, "binding.viewAllBtn");
        ViewClickUtils.setDebouncedClickListener$default(materialButton, 0L, () -> {
            // The position is read when the click happens, not at bind time, so it follows moves.
            // It is -1 (RecyclerView.NO_POSITION) once the holder is no longer in the adapter.
            viewAllProgramListener.onViewAllProgramClick(viewAllProgramCTA, getAbsoluteAdapterPosition());
            // Returns Unit because the Kotlin helper expects a function that returns Unit.
            return Unit.INSTANCE;
        }, 1, null);
    }
}
