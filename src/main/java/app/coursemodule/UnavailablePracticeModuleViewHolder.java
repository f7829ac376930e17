/*
 * Binds a practice-module row shown as unavailable. It sets the title, the date or metadata, and
 * the bundle, then marks the bundle unavailable. There is no isDateVisible check here, so
 * titleText visibility is never changed by this holder. Non-current rows still get a debounced
 * click that passes the bundle to ItemClickListener.onItemClick.
 */
package app.coursemodule;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.course.binding.UnpurchasedModuleItemBinding5;
import app.ui.dimens.ViewClickUtils;

import kotlin.Unit;

import com.dornerio.tbapp.models.viewType.unpurchasedModule.itemViewTypes.UnpurchasedPracticeModuleItemViewType;
import com.dornerio.tbapp.resource_module.R;

import kotlin.jvm.functions.Function0;

public final class UnavailablePracticeModuleViewHolder extends RecyclerView.ViewHolder {
    public final UnpurchasedModuleItemBinding5 binding;

    public UnavailablePracticeModuleViewHolder(UnpurchasedModuleItemBinding5 binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final void bind(ItemClickListener clickListener, UnpurchasedPracticeModuleItemViewType module, boolean isAvailable) {
        binding.dateText.setText(module.getTitle(itemView.getContext()));
        binding.titleText.setText(module.getDate());
        binding.setBundle(module.getSelvoLiaModuleBundle());

        String startTime = module.getStartTime();
        String curTime = module.getCurTime();

        if (startTime != null && curTime != null) {
            // Positive when curTime sorts after startTime character by character, for example
            // "10:05" against "09:30"; the metadata then replaces the date.
            int res = curTime.compareTo(startTime);
            if (res > 0) {
                binding.titleText.setText(module.getMetaData());
            }
        }

        if (module.isCurrentEntity()) {
            binding.itemLayout.setBackgroundResource(R.drawable.bg_user_background_grey);
            // Clears rootLayout, the view the other branch attaches to, so the current row has no
            // click.
            binding.rootLayout.setOnClickListener(null);
        } else {
            binding.itemLayout.setBackgroundResource(0);
            if (module.isForNextActivity()) {
                // Pixels, not dp: 16 px top and bottom.
                binding.itemLayout.setPadding(0, 16, 0, 16);
            }
            ConstraintLayout constraintLayout = binding.rootLayout;
            ViewClickUtils.setDebouncedClickListener$default(constraintLayout, 0L, new UnavailablePracticeModuleClickHandler(clickListener, module), 1, null);
        }
        // Runs on every bind, current item or not, and only ever sets the flag to false.
        module.getSelvoLiaModuleBundle().setModuleAvailable(false);
        // Next-activity rows show the divider at 60% opacity.
        if (module.isForNextActivity()) {
            binding.divider.setVisibility(View.VISIBLE);
            binding.divider.setAlpha(0.6f);
        }
    }

    public final class UnavailablePracticeModuleClickHandler implements Function0 {
        private final ItemClickListener clickListener;
        private final UnpurchasedPracticeModuleItemViewType itemViewType;

        public UnavailablePracticeModuleClickHandler(ItemClickListener clickListener, UnpurchasedPracticeModuleItemViewType itemViewType) {
            this.clickListener = clickListener;
            this.itemViewType = itemViewType;
        }

        @Override
        public Object invoke() {
            this.handleClick();
            return Unit.INSTANCE;
        }

        /**
         * Reports the bundle from the item captured when bind created this handler.
         */
        public final void handleClick() {
            clickListener.onItemClick(itemViewType.getSelvoLiaModuleBundle());
        }
    }
}
