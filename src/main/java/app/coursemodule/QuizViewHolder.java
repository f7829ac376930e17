/*
 * Binds a quiz card: the title goes to dateText and the date to titleText, with metadata shown
 * instead once curTime sorts after startTime. The current item is shaded grey with its click
 * cleared. Other cards get a debounced click on rootLayout that passes the bundle to
 * ItemClickListener.onItemClick through QuizClickHandler.
 */
package app.coursemodule;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.course.binding.UnpurchasedModuleCardBinding;
import app.ui.dimens.ViewClickUtils;

import kotlin.Unit;

import com.dornerio.tbapp.models.viewType.unpurchasedModule.itemViewTypes.UnpurchasedQuizItemViewType;
import com.dornerio.tbapp.resource_module.R;

import kotlin.jvm.functions.Function0;

public final class QuizViewHolder extends RecyclerView.ViewHolder {
    public final UnpurchasedModuleCardBinding binding;

    public QuizViewHolder(UnpurchasedModuleCardBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final void bind(ItemClickListener clickListener, UnpurchasedQuizItemViewType quizItemViewType) {
        binding.dateText.setText(quizItemViewType.getTitle(itemView.getContext()));
        binding.titleText.setText(quizItemViewType.getDate());
        binding.setBundle(quizItemViewType.getSelvoLiaModuleBundle());
        if (quizItemViewType.isDateVisible()) {
            binding.titleText.setVisibility(View.VISIBLE);
        } else {
            binding.titleText.setVisibility(View.GONE);
        }

        String startTime = quizItemViewType.getStartTime();
        String curTime = quizItemViewType.getCurTime();

        if (startTime != null && curTime != null) {
            // Lexicographic comparison, so "10:05" against "09:30" is positive. A null time in
            // either string keeps the date text.
            int res = curTime.compareTo(startTime);
            if (res > 0) {
                binding.titleText.setText(quizItemViewType.getMetaData());
            }
        }

        if (quizItemViewType.isCurrentEntity()) {
            binding.itemLayout.setBackgroundResource(R.drawable.bg_user_background_grey);
            // Clears the same rootLayout the other branch sets, so a recycled card does not keep
            // an earlier listener.
            binding.rootLayout.setOnClickListener(null);
        } else {
            // Resource 0 drops the grey background that a previous current-item bind may have set.
            binding.itemLayout.setBackgroundResource(0);
            if (quizItemViewType.isForNextActivity()) {
                // Padding is in pixels: 16 px top and bottom.
                binding.itemLayout.setPadding(0, 16, 0, 16);
            }
            ConstraintLayout constraintLayout = binding.rootLayout;
            ViewClickUtils.setDebouncedClickListener$default(constraintLayout, 0L, new QuizClickHandler(clickListener, quizItemViewType), 1, null);
        }
        // This is independent of the current-item check: a next-activity card shows the divider at
        // 60% opacity either way.
        if (quizItemViewType.isForNextActivity()) {
            binding.divider.setVisibility(View.VISIBLE);
            binding.divider.setAlpha(0.6f);
        }
    }


    public final class QuizClickHandler implements Function0 {
        private final ItemClickListener clickListener;
        private final UnpurchasedQuizItemViewType itemViewType;

        public QuizClickHandler(ItemClickListener clickListener, UnpurchasedQuizItemViewType itemViewType) {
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
