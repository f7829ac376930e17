/*
 * Binds a test row shown as unavailable: the title and date go to testTitleTv and testDateTv, and
 * metadata replaces the date once curTime sorts after startTime. The bundle is marked unavailable
 * on every bind. The current item is shaded grey with rootLayout's click cleared. Other rows get a
 * debounced click that passes the bundle to ItemClickListener.onItemClick through
 * UnavailableTestClickHandler.
 */
package app.coursemodule;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.course.binding.UnpurchasedModuleItemBinding;
import app.ui.dimens.ViewClickUtils;

import kotlin.Unit;

import com.dornerio.tbapp.models.viewType.unpurchasedModule.itemViewTypes.UnpurchasedTestItemViewType;
import com.dornerio.tbapp.resource_module.R;

import kotlin.jvm.functions.Function0;

public final class UnavailableTestViewHolder extends RecyclerView.ViewHolder {
    public final UnpurchasedModuleItemBinding binding;

    public UnavailableTestViewHolder(UnpurchasedModuleItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final void bind(ItemClickListener clickListener, UnpurchasedTestItemViewType testItemViewType, boolean isAvailable) {
        binding.testTitleTv.setText(testItemViewType.getTitle(itemView.getContext()));
        binding.testDateTv.setText(testItemViewType.getDate());
        binding.setBundle(testItemViewType.getSelvoLiaModuleBundle());

        String startTime = testItemViewType.getStartTime();
        String curTime = testItemViewType.getCurTime();

        if (startTime != null && curTime != null) {
            // Lexicographic comparison: curTime "10:05" against startTime "09:30" is positive. A
            // null in either string leaves the date.
            int res = curTime.compareTo(startTime);
            if (res > 0) {
                binding.testDateTv.setText(testItemViewType.getMetaData());
            }
        }

        if (testItemViewType.isCurrentEntity()) {
            binding.itemCl.setBackgroundResource(R.drawable.bg_user_background_grey);
            // Clears the same rootLayout the other branch sets, so a recycled current row has no
            // click.
            binding.rootLayout.setOnClickListener(null);
        } else {
            // Resource 0 removes a grey background left by an earlier current-item bind.
            binding.itemCl.setBackgroundResource(0);
            if (testItemViewType.isForNextActivity()) {
                // setPadding takes pixels: 16 px top and bottom.
                binding.itemCl.setPadding(0, 16, 0, 16);
            }
            ConstraintLayout constraintLayout = binding.rootLayout;
            ViewClickUtils.setDebouncedClickListener$default(constraintLayout, 0L, new UnavailableTestClickHandler(clickListener, testItemViewType), 1, null);
        }
        // Only ever sets the flag to false, whether or not the row is the current item.
        testItemViewType.getSelvoLiaModuleBundle().setModuleAvailable(false);
        if (testItemViewType.isForNextActivity()) {
            binding.bottomDivider.setVisibility(View.VISIBLE);
            binding.bottomDivider.setAlpha(0.6f);
        }
    }

    public final class UnavailableTestClickHandler implements Function0 {
        private final ItemClickListener clickListener;
        private final UnpurchasedTestItemViewType itemViewType;

        public UnavailableTestClickHandler(ItemClickListener clickListener, UnpurchasedTestItemViewType itemViewType) {
            this.clickListener = clickListener;
            this.itemViewType = itemViewType;
        }

        @Override
        public Object invoke() {
            this.handleClick();
            return Unit.INSTANCE;
        }

        /**
         * Reports the bundle captured when bind created this handler.
         */
        public final void handleClick() {
            clickListener.onItemClick(itemViewType.getSelvoLiaModuleBundle());
        }
    }
}
