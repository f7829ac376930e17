package app.attempt.navigation;

import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.base.utils.ThemeAttributeUtils;
import com.dornerio.tbapp.models.tests.attempt.TestAttemptGridViewItem;
import com.dornerio.tbapp.test.R;

import app.test.databinding.AbstractImageTextBinding;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.testAttempt.QuestionClickListener;
import app.ui.dimens.ViewClickUtils;

public final class TestAttemptGridViewHolder extends RecyclerView.ViewHolder {
    public final AbstractImageTextBinding binding;
    public static final int itemSpacing = 8;

    public TestAttemptGridViewHolder(AbstractImageTextBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final void bind(final TestAttemptGridViewItem item, final QuestionClickListener questionInterfaceClickListener) {

        TypedValue typedValue = new TypedValue();
        // Resolves the theme colour for plain question numbers; its resourceId is used by the
        // current-question and unseen branches below.
        itemView.getContext().getTheme().resolveAttribute(com.dornerio.tbapp.resource_module.R.attr.test_question_multi, typedValue, true);

        // Starts with the skip circle, and only the current question swaps it for the blue border
        // before it is applied.
        Drawable bg = ContextCompat.getDrawable(itemView.getContext(), ThemeAttributeUtils.getAttrResId(itemView.getContext(), com.dornerio.tbapp.resource_module.R.attr.circle_skip_drawable));
        //setting selected background for selected question
        if (item.isCurrentQuestion()) {
            bg = ContextCompat.getDrawable(itemView.getContext(), ThemeAttributeUtils.getAttrResId(itemView.getContext(), com.dornerio.tbapp.resource_module.R.attr.circle_blue_border));
            // The current question keeps this theme colour because every status branch below is
            // skipped for it.
            binding.labelText.setTextColor(ContextCompat.getColor(itemView.getContext(), typedValue.resourceId));
        }
        // Non-current questions get this background replaced again by whichever status branch
        // matches.
        binding.labelText.setBackground(bg);
        binding.labelText.setText(item.getQuestionNo());
        binding.trailingIcon.setVisibility(View.GONE);
        //update bg and text color of attempted and answered questions
        if (!item.isCurrentQuestion())
            //if context is skip option enabled for current test
            if (item.getHasSkipOptionSupport()) {
                //if skip option was selected by user and the question was answered
                if (item.isSkipOptionSelected() && item.getQuestionAnswered()) {
                    binding.labelText.setTextColor(itemView.getContext().getResources().getColor(com.dornerio.tbapp.resource_module.R.color.white));
                    binding.labelText.setBackground(ContextCompat.getDrawable(itemView.getContext(), ThemeAttributeUtils.getAttrResId(itemView.getContext(), com.dornerio.tbapp.resource_module.R.attr.circle_skip_drawable)));
                } else if (item.getQuestionAnswered()) {
                    binding.labelText.setTextColor(itemView.getContext().getResources().getColor(com.dornerio.tbapp.resource_module.R.color.white));
                    binding.labelText.setBackground(ContextCompat.getDrawable(itemView.getContext(), com.dornerio.tbapp.resource_module.R.drawable.circle_blue_test));
                } else if (item.getQuestionAttempted() && !item.getQuestionAnswered()) {
                    binding.labelText.setTextColor(itemView.getContext().getResources().getColor(com.dornerio.tbapp.resource_module.R.color.white));
                    binding.labelText.setBackground(ContextCompat.getDrawable(itemView.getContext(), ThemeAttributeUtils.getAttrResId(itemView.getContext(), com.dornerio.tbapp.resource_module.R.attr.circle_option_not_marked)));
                    binding.trailingIcon.setVisibility(View.VISIBLE);
                } else {
                    binding.labelText.setTextColor(ContextCompat.getColor(itemView.getContext(), typedValue.resourceId));
                    binding.labelText.setBackground(ContextCompat.getDrawable(itemView.getContext(), ThemeAttributeUtils.getAttrResId(itemView.getContext(), com.dornerio.tbapp.resource_module.R.attr.circle_unseen_drawable)));
                }
            } else {
                //if the question is answered
                if (item.getQuestionAnswered()) {
                    binding.labelText.setTextColor(itemView.getContext().getResources().getColor(com.dornerio.tbapp.resource_module.R.color.white));
                    binding.labelText.setBackground(ContextCompat.getDrawable(itemView.getContext(), com.dornerio.tbapp.resource_module.R.drawable.circle_blue_test));
                } else if (item.getQuestionAttempted()) {
                    binding.labelText.setTextColor(itemView.getContext().getResources().getColor(com.dornerio.tbapp.resource_module.R.color.white));
                    binding.labelText.setBackground(ContextCompat.getDrawable(itemView.getContext(), ThemeAttributeUtils.getAttrResId(itemView.getContext(), com.dornerio.tbapp.resource_module.R.attr.circle_skip_drawable)));
                } else {
                    binding.labelText.setTextColor(ContextCompat.getColor(itemView.getContext(), typedValue.resourceId));
                    binding.labelText.setBackground(ContextCompat.getDrawable(itemView.getContext(), ThemeAttributeUtils.getAttrResId(itemView.getContext(), com.dornerio.tbapp.resource_module.R.attr.circle_unseen_drawable)));
                }
            }
        // The review marker is set for every item, the current question included, so a recycled
        // holder never keeps a stale icon.
        if (item.isMarkedForReview()) {
            binding.leadingIcon.setVisibility(View.VISIBLE);
        } else {
            binding.leadingIcon.setVisibility(View.GONE);
        }
        // The listener reports the question index, not the number shown on screen, and it is reset
        // on each bind so it always points at the latest item.
        ViewClickUtils.setDebouncedClickListener$default(binding.labelText, 0L, () -> {
            questionInterfaceClickListener.setCardIndex(item.getQuestionIndex());
            return Unit.INSTANCE;
        }, 1, null);
    }

    /**
     * Inflates the grid item layout without attaching it, leaving RecyclerView to add the view to
     * the parent.
     */
    public static final class GridViewHolderFactory {
        public GridViewHolderFactory() {
        }

        public final TestAttemptGridViewHolder create(LayoutInflater inflater, ViewGroup viewGroup) {
            final AbstractImageTextBinding binding = DataBindingUtil.inflate(inflater, getLayoutId(), viewGroup, false);
            return new TestAttemptGridViewHolder(binding);
        }

        public final int getLayoutId() {
            return TestAttemptGridViewHolder.getLayoutId();
        }

        /**
         * Used only by the static Factory below and simply calls the no-argument constructor.
         */
        public GridViewHolderFactory(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    /**
     * Reads layoutId, which is declared further down but is a compile-time constant, so it is
     * already set when Factory is created.
     */
    public static final int getLayoutId() {
        return layoutId;
    }

    public static final TestAttemptGridViewHolder.GridViewHolderFactory Factory = new GridViewHolderFactory(null);


    public static final int layoutId = R.layout.item_test_attempt_grid_view_ques_item;

}
