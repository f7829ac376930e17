/*
 * Shows one live-class item of an unpurchased course's module list and sends clicks on it to a
 * ModuleClickListener. bind fills the title, date, demo tag and bundle, and swaps the date for
 * metadata once the start time has passed. Every row except the current one gets a debounced
 * ClickHandler that passes the item's bundle on. Each bind also sets that bundle's
 * module-available flag to false.
 */
package app.coursemodule;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.course.binding.UnpurchasedModuleBindingBase;
import app.ui.dimens.ViewClickUtils;

import kotlin.Unit;

import com.dornerio.tbapp.models.viewType.unpurchasedModule.itemViewTypes.UnpurchasedLiveClassItemViewType;
import com.dornerio.tbapp.resource_module.R;

import kotlin.jvm.functions.Function0;

/**
 * Row of a live class that is not available yet in the unpurchased course's module list.
 */
public final class LiveClassViewHolder2 extends RecyclerView.ViewHolder {
    public final UnpurchasedModuleBindingBase binding;

    public LiveClassViewHolder2(UnpurchasedModuleBindingBase binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final void bind(ModuleClickListener clickListener, UnpurchasedLiveClassItemViewType itemViewType, boolean isLocked) {
        binding.ixbeVexTitleTv.setText(itemViewType.getTitle(itemView.getContext()));
        binding.ixbeVexDateTv.setText(itemViewType.getDate());
        binding.setBundle(itemViewType.getSelvoLiaModuleBundle());
        // Both branches set visibility, so a reused row never keeps the previous item's demo tag.
        if (itemViewType.getSelvoLiaModuleBundle().isDemo()) {
            binding.demoTagTv.setVisibility(View.VISIBLE);
        } else {
            binding.demoTagTv.setVisibility(View.GONE);
        }

        // compareTo orders the strings character by character. That matches time order only when
        // both share one fixed-width format: "09:00" sorts before "10:00", but "9:00" sorts after
        // it.
        String startTime = itemViewType.getStartTime();
        String curTime = itemViewType.getCurTime();
        // Once the start time has passed, the metadata replaces the date.
        if (startTime != null && curTime != null && curTime.compareTo(startTime) > 0) {
            binding.ixbeVexDateTv.setText(itemViewType.getMetaData());
        }

        // The current item is highlighted and left without a click listener.
        if (itemViewType.isCurrentEntity()) {
            binding.itemCl.setBackgroundResource(R.drawable.bg_user_background_grey);
            // Clearing the listener removes any listener an earlier bind installed on itemCl.
            binding.itemCl.setOnClickListener(null);
        } else {
            // Resource 0 removes the grey current-row background, and the padding values are
            // pixels.
            binding.itemCl.setBackgroundResource(0);
            if (itemViewType.isForNextActivity()) {
                binding.itemCl.setPadding(0, 16, 0, 16);
            }
            ViewClickUtils.setDebouncedClickListener$default(binding.itemCl, 0L, new ClickHandler(clickListener, itemViewType), 1, null);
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
        private final UnpurchasedLiveClassItemViewType itemViewType;

        public ClickHandler(ItemClickListener clickListener, UnpurchasedLiveClassItemViewType itemViewType) {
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
