/*
 * Binds an assignment row in the unpurchased module list. It shows the name and a major or minor
 * assignment label, and hides the thumbnail for demo bundles. For rows other than the current
 * entity, it wires a click that passes the row's bundle to the ModuleClickListener.
 * AssignmentClickAction carries the listener and the item into that click.
 */
package app.coursemodule;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.dimens.ViewClickUtils;

import com.dornerio.tbapp.base_course.R;
import com.dornerio.tbapp.models.viewType.unpurchasedModule.itemViewTypes.UnpurchasedAssignmentModuleItemViewType;

import app.course.binding.UnpurchasedModuleBinding;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class UnpurchasedAssignmentViewHolder extends RecyclerView.ViewHolder {
    public final UnpurchasedModuleBinding binding;

    public UnpurchasedAssignmentViewHolder(UnpurchasedModuleBinding Inputbinding) {
        super(Inputbinding.getRoot());

        Intrinsics.checkNotNullParameter(Inputbinding, "binding");
        this.binding = Inputbinding;
    }

    public final void bind(
            ModuleClickListener clickListener,
            UnpurchasedAssignmentModuleItemViewType assignmentModuleItemViewType) {
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        Intrinsics.checkNotNullParameter(assignmentModuleItemViewType, "assignmentModuleItemViewType");

        binding.statusTv.setText(assignmentModuleItemViewType.getName());

        // isMajor picks between two string resources from the base_course module.
        binding.durationTv.setText(assignmentModuleItemViewType.isMajor()
                ? (itemView.getContext().getString(R.string.major_assignment))
                : (itemView.getContext().getString(R.string.minor_assignment)));

        if (assignmentModuleItemViewType.getSelvoLiaModuleBundle().isDemo()) {
            binding.thumbnailIv.setVisibility(View.GONE);
        } else {
            binding.thumbnailIv.setVisibility(View.VISIBLE);
        }

        // The current entity is highlighted in grey and the root click listener is removed; other
        // rows clear the background and register a click action.
        if (assignmentModuleItemViewType.isCurrentEntity()) {
            binding.itemCl.setBackgroundResource(com.dornerio.tbapp.resource_module.R.drawable.bg_user_background_grey);
            binding.rootLayout.setOnClickListener(null);
        } else {
            binding.itemCl.setBackgroundResource(0);
            if (assignmentModuleItemViewType.isForNextActivity()) {
                binding.itemCl.setPadding(0, 16, 0, 16);
            }

            ConstraintLayout allItemsCl = binding.rootLayout;
            Intrinsics.checkNotNullExpressionValue(allItemsCl, "binding.allItemsCl");

            // Registers the action through ViewClickUtils' debounced-listener helper rather than
            // through a plain OnClickListener.
            ViewClickUtils.setDebouncedClickListener$default(
                    allItemsCl, 0L, new AssignmentClickAction(clickListener, assignmentModuleItemViewType), 1, null);
        }

        binding.setUnpurchasedBundle(assignmentModuleItemViewType.getSelvoLiaModuleBundle());
    }

    /**
     * Zero-argument Kotlin function object. super(0) sets the arity to match Function0, and invoke
     * returns Unit.INSTANCE because Function0 must return a value.
     */
    private static final class AssignmentClickAction extends Lambda implements Function0 {
        private final ModuleClickListener clickListener;
        private final UnpurchasedAssignmentModuleItemViewType type;

        @Override
        public Object invoke() {
            invokeAction();
            return Unit.INSTANCE;
        }

        private void invokeAction() {
            // Reads the bundle at click time from the item captured when bind ran.
            clickListener.onItemClick(this.type.getSelvoLiaModuleBundle());
        }

        public AssignmentClickAction(ModuleClickListener clickListener, UnpurchasedAssignmentModuleItemViewType type) {
            super(0);
            this.clickListener = clickListener;
            this.type = type;
        }
    }
}
