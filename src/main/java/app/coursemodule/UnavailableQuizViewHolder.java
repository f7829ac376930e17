/*
 * Binds a quiz row shown as unavailable: the title, the date or metadata, and the bundle come from
 * the item view type, and the bundle is always marked unavailable. The constructor records
 * itemCl's inflated background and padding, and each bind restores them first. This keeps the grey
 * current-item background and the next-activity padding set for one item off a reused holder.
 * Non-current rows get a debounced click on quizCl that reports the bundle through
 * ItemClickListener.onItemClick.
 */
package app.coursemodule;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.course.binding.AbstractQuizItemBinding;
import app.ui.dimens.ViewClickUtils;

import kotlin.Unit;

import com.dornerio.tbapp.models.viewType.unpurchasedModule.itemViewTypes.UnpurchasedQuizItemViewType;
import com.dornerio.tbapp.resource_module.R;

import kotlin.jvm.functions.Function0;

public final class UnavailableQuizViewHolder extends RecyclerView.ViewHolder {
    public final AbstractQuizItemBinding binding;
    private final Drawable defaultItemBackground;
    /**
     * Holds itemCl's inflated left, top, right and bottom padding in pixels, in the order
     * setPadding expects.
     */
    private final int[] defaultItemPadding;

    public UnavailableQuizViewHolder(AbstractQuizItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.defaultItemBackground = binding.itemCl.getBackground();
        this.defaultItemPadding = new int[]{binding.itemCl.getPaddingLeft(), binding.itemCl.getPaddingTop(),
                binding.itemCl.getPaddingRight(), binding.itemCl.getPaddingBottom()};
    }

    public final void bind(ItemClickListener clickListener, UnpurchasedQuizItemViewType quizItemViewType, boolean isAvailable) {
        binding.quizTitleTv.setText(quizItemViewType.getTitle(itemView.getContext()));
        binding.quizDateTv.setText(quizItemViewType.getDate());
        binding.setBundle(quizItemViewType.getSelvoLiaModuleBundle());

        String startTime = quizItemViewType.getStartTime();
        String curTime = quizItemViewType.getCurTime();

        if (startTime != null && curTime != null) {
            // Lexicographic: "10:05" against "09:30" is positive, so the metadata replaces the
            // date. A null in either string keeps the date.
            int res = curTime.compareTo(startTime);
            if (res > 0) {
                binding.quizDateTv.setText(quizItemViewType.getMetaData());
            }
        }

        // Reset before the branch below, so the current-item shading and extra padding apply on
        // top of the inflated look instead of a previous item's.
        binding.itemCl.setBackground(defaultItemBackground);
        binding.itemCl.setPadding(defaultItemPadding[0], defaultItemPadding[1], defaultItemPadding[2], defaultItemPadding[3]);
        if (quizItemViewType.isCurrentEntity()) {
            binding.itemCl.setBackgroundResource(R.drawable.bg_user_background_grey);
            // Clears the listener on quizCl, the view the other branch sets, not on itemCl.
            binding.quizCl.setOnClickListener(null);
        } else {
            if (quizItemViewType.isForNextActivity()) {
                binding.itemCl.setPadding(0, 16, 0, 16);
            }
            ConstraintLayout constraintLayout = binding.quizCl;
            ViewClickUtils.setDebouncedClickListener$default(constraintLayout, 0L, new UnavailableQuizClickHandler(clickListener, quizItemViewType), 1, null);
        }
        // Runs on every bind, current item or not, and sets the flag only to false.
        quizItemViewType.getSelvoLiaModuleBundle().setModuleAvailable(false);
        if (quizItemViewType.isForNextActivity()) {
            binding.bottomDivider.setVisibility(View.VISIBLE);
            binding.bottomDivider.setAlpha(0.6f);
        }
    }

    public final class UnavailableQuizClickHandler implements Function0 {
        private final ItemClickListener clickListener;
        private final UnpurchasedQuizItemViewType itemViewType;

        public UnavailableQuizClickHandler(ItemClickListener clickListener, UnpurchasedQuizItemViewType itemViewType) {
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
