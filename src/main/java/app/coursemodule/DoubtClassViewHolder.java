/*
 * Shows one doubt-class item of an unpurchased course's module list and sends clicks on it to a
 * ModuleClickListener. bind fills the title, date, demo tag and bundle, and swaps the date for
 * metadata once the start time has passed. Every row except the current one gets a debounced
 * ClickHandler that passes the item's bundle on. Each bind also sets that bundle's
 * module-available flag to false.
 */
package app.coursemodule;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.course.binding.UnpurchasedModuleItemBinding3;
import app.ui.dimens.ViewClickUtils;

import kotlin.Unit;

import com.dornerio.tbapp.models.viewType.unpurchasedModule.itemViewTypes.UnpurchasedDoubtClassItemViewType;
import com.dornerio.tbapp.resource_module.R;

import kotlin.jvm.functions.Function0;

/**
 * Row of a doubt class that is not available yet in the unpurchased course's module list.
 */
public final class DoubtClassViewHolder extends RecyclerView.ViewHolder {
    public final UnpurchasedModuleItemBinding3 binding;

    public DoubtClassViewHolder(UnpurchasedModuleItemBinding3 binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final void bind(ModuleClickListener clickListener, UnpurchasedDoubtClassItemViewType itemViewType, boolean isLocked) {
        binding.titleText.setText(itemViewType.getTitle(itemView.getContext()));
        binding.dateText.setText(itemViewType.getDate());
        binding.setBundle(itemViewType.getSelvoLiaModuleBundle());
        // Both branches set visibility, so a reused row never keeps the previous item's demo tag.
        if (itemViewType.getSelvoLiaModuleBundle().isDemo()) {
            binding.demoTagText.setVisibility(View.VISIBLE);
        } else {
            binding.demoTagText.setVisibility(View.GONE);
        }

        // compareTo orders the strings character by character. That matches time order only when
        // both share one fixed-width format: "09:00" sorts before "10:00", but "9:00" sorts after
        // it.
        String startTime = itemViewType.getStartTime();
        String curTime = itemViewType.getCurTime();
        // Once the start time has passed, the metadata replaces the date.
        if (startTime != null && curTime != null && curTime.compareTo(startTime) > 0) {
            binding.dateText.setText(itemViewType.getMetaData());
        }

        // The current item is highlighted and left without a click listener.
        if (itemViewType.isCurrentEntity()) {
            binding.itemLayout.setBackgroundResource(R.drawable.bg_user_background_grey);
            // Clearing the listener removes any listener an earlier bind installed on this view.
            binding.itemLayout.setOnClickListener(null);
        } else {
            // Resource 0 removes the grey current-row background, and the padding values are
            // pixels.
            binding.itemLayout.setBackgroundResource(0);
            if (itemViewType.isForNextActivity()) {
                binding.itemLayout.setPadding(0, 16, 0, 16);
            }
            ViewClickUtils.setDebouncedClickListener$default(binding.itemLayout, 0L, new ClickHandler(clickListener, itemViewType), 1, null);
        }
        // Rows of a locked or unreleased module are marked unavailable before the click reaches the listener.
        itemViewType.getSelvoLiaModuleBundle().setModuleAvailable(false);
        if (itemViewType.isForNextActivity()) {
            binding.bottomDivider.setVisibility(View.VISIBLE);
            binding.bottomDivider.setAlpha(0.6f);
        }
    }

    /**
     * A Kotlin function used as the click callback: invoke forwards the bundle of the item it was
     * built with and returns Unit.
     */
    public static final class ClickHandler implements Function0 {
        private final ItemClickListener clickListener;
        private final UnpurchasedDoubtClassItemViewType itemViewType;

        public ClickHandler(ItemClickListener clickListener, UnpurchasedDoubtClassItemViewType itemViewType) {
            this.clickListener = clickListener;
            this.itemViewType = itemViewType;
        }

        @Override
        public Object invoke() {
            clickListener.onItemClick(itemViewType.getSelvoLiaModuleBundle());
            return Unit.INSTANCE;
        }
    }
}
