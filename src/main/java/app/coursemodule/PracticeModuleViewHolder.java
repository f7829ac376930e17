/*
 * Binds a practice-module row. bind sets the title and bundle and hands the date, metadata and
 * divider to bindSchedule. It then either shades the row as the current item with no click, or
 * attaches a debounced click that passes the bundle to ItemClickListener.onItemClick through
 * PracticeModuleClickHandler. bindSchedule reads only its parameters, and bind passes it the
 * holder's own binding.
 */
package app.coursemodule;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.course.binding.AbstractUnpurchasedModuleItemBinding;
import app.ui.dimens.ViewClickUtils;

import kotlin.Unit;

import com.dornerio.tbapp.models.viewType.unpurchasedModule.itemViewTypes.UnpurchasedPracticeModuleItemViewType;
import com.dornerio.tbapp.resource_module.R;

import kotlin.jvm.functions.Function0;

public final class PracticeModuleViewHolder extends RecyclerView.ViewHolder {
    public final AbstractUnpurchasedModuleItemBinding binding;

    public PracticeModuleViewHolder(AbstractUnpurchasedModuleItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final void bind(ItemClickListener clickListener, UnpurchasedPracticeModuleItemViewType practiceModuleItemViewType) {
        // The item title is written to dateTv; the date itself goes to titleTv in bindSchedule.
        binding.dateTv.setText(practiceModuleItemViewType.getTitle(itemView.getContext()));
        binding.setUnpurchasedModule(practiceModuleItemViewType.getSelvoLiaModuleBundle());
        // bindSchedule touches only titleTv and bottomDivider, so running it before the click
        // setup does not interact with the views that setup changes.
        bindSchedule(binding, practiceModuleItemViewType);
        binding.setUnpurchasedModule(practiceModuleItemViewType.getSelvoLiaModuleBundle());

        if (practiceModuleItemViewType.isCurrentEntity()) {
            binding.itemLayout.setBackgroundResource(R.drawable.bg_user_background_grey);
            // This clear and the listener in the other branch both act on rootLayout, so a
            // recycled row drops an earlier click.
            binding.rootLayout.setOnClickListener(null);
        } else {
            binding.itemLayout.setBackgroundResource(0);
            if (practiceModuleItemViewType.isForNextActivity()) {
                // Padding is in pixels: 16 px top and bottom.
                binding.itemLayout.setPadding(0, 16, 0, 16);
            }
            ConstraintLayout constraintLayout = binding.rootLayout;
            ViewClickUtils.setDebouncedClickListener$default(constraintLayout, 0L, new PracticeModuleClickHandler(clickListener, practiceModuleItemViewType), 1, null);
        }
    }

    public final class PracticeModuleClickHandler implements Function0 {
        private final ItemClickListener clickListener;
        private final UnpurchasedPracticeModuleItemViewType itemViewType;

        public PracticeModuleClickHandler(ItemClickListener clickListener, UnpurchasedPracticeModuleItemViewType itemViewType) {
            this.clickListener = clickListener;
            this.itemViewType = itemViewType;
        }

        @Override
        public Object invoke() {
            this.handleClick();
            return Unit.INSTANCE;
        }

        public final void handleClick() {
            // Reports the bundle captured when bind created this handler.
            clickListener.onItemClick(itemViewType.getSelvoLiaModuleBundle());
        }
    }

    public final void bindSchedule(AbstractUnpurchasedModuleItemBinding binding, UnpurchasedPracticeModuleItemViewType practiceModuleItemViewType) {
        binding.titleTv.setText(practiceModuleItemViewType.getDate());
        if (practiceModuleItemViewType.isDateVisible()) {
            binding.titleTv.setVisibility(View.VISIBLE);
        } else {
            binding.titleTv.setVisibility(View.GONE);
        }

        String startTime = practiceModuleItemViewType.getStartTime();
        String curTime = practiceModuleItemViewType.getCurTime();

        if (startTime != null && curTime != null) {
            // Lexicographic: curTime "10:05" against startTime "09:30" gives a positive result,
            // and the metadata replaces the date. A null in either string leaves the date.
            int res = curTime.compareTo(startTime);
            if (res > 0) {
                binding.titleTv.setText(practiceModuleItemViewType.getMetaData());
            }
        }

        // Next-activity rows get the divider at 60% opacity.
        if (practiceModuleItemViewType.isForNextActivity()) {
            binding.bottomDivider.setVisibility(View.VISIBLE);
            binding.bottomDivider.setAlpha(0.6f);
        }
    }
}
