/*
 * Binds one question entry in a test-attempt navigation list: the question text, its number badge,
 * an optional tag, a marked icon and a click target. The companion factory inflates the row layout
 * through data binding and wraps it in a holder; the adapter then calls bind for each item it
 * shows. The badge style is picked from the item's current, answered, attempted and skip flags,
 * with separate rules for tests that support a skip option. A click hands the item's question
 * index to the supplied listener.
 */
package app.attempt.navigation;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.base.utils.ThemeAttributeUtils;
import com.dornerio.tbapp.libs.LibsCommon;
import com.dornerio.tbapp.models.tests.attempt.TestAttemptListViewItem;
import com.dornerio.tbapp.test.R;

import app.test.databinding.OptionItemBinding2;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;
import app.testAttempt.QuestionClickListener;
import app.ui.dimens.AppViewUtils;
import app.ui.dimens.ViewClickUtils;

public final class TestAttemptListViewHolder extends RecyclerView.ViewHolder {
    /**
     * Factory instance built through the marker constructor, which delegates to the no-argument
     * one.
     */
    public static final ListViewHolderFactory Companion = new ListViewHolderFactory(null);
    public static final int layoutId = R.layout.item_test_attempt_list_view_question_description;
    public static final int itemSpacing = 8;
    public final OptionItemBinding2 binding;

    public TestAttemptListViewHolder(OptionItemBinding2 binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final void bind(final TestAttemptListViewItem item, final QuestionClickListener questionInterfaceClickListener) {

        TypedValue typedValue = new TypedValue();
        // The resolved resourceId is used as a color resource both for the current question and
        // for unseen questions, so it is resolved once per bind.
        itemView.getContext().getTheme().resolveAttribute(com.dornerio.tbapp.resource_module.R.attr.test_question_multi, typedValue, true);

        binding.titleText.setText(AppViewUtils.instance.fromHtml(LibsCommon.strip(item.getQuestionDesc())));
        // The number is padded with one space on each side, so question 7 is shown as " 7 ".
        binding.subtitleText.setText(" " + item.getQuestionNumber() + " ");
        //setting selected background for selected question
        if (item.isCurrentQuestion()) {
            // The current question always gets the blue-border circle and the themed text color,
            // whatever its answered or attempted state, because the state branches below run only
            // when it is not current.
            binding.subtitleText.setBackground(ContextCompat.getDrawable(itemView.getContext(), ThemeAttributeUtils.getAttrResId(itemView.getContext(), com.dornerio.tbapp.resource_module.R.attr.circle_blue_border)));
            binding.subtitleText.setTextColor(ContextCompat.getColor(itemView.getContext(), typedValue.resourceId));
        }
        // Reset before the branches, because holders are recycled and a view shown for an earlier
        // item must not keep it visible.
        binding.valueText2.setVisibility(View.GONE);
        //update bg and text color of attempted and answered questions
        if (!item.isCurrentQuestion()) {
            //if context is skip option enabled for current test
            if (item.getHasSkipOptionSupport()) {
                //if skip option was selected by user and the question was answered
                if (item.isSkipOptionSelected() && item.getQuestionAnswered()) {
                    binding.subtitleText.setTextColor(itemView.getContext().getResources().getColor(com.dornerio.tbapp.resource_module.R.color.white));
                    binding.subtitleText.setBackground(ContextCompat.getDrawable(itemView.getContext(), ThemeAttributeUtils.getAttrResId(itemView.getContext(), com.dornerio.tbapp.resource_module.R.attr.circle_skip_drawable)));
                } else if (item.getQuestionAnswered()) {
                    binding.subtitleText.setTextColor(itemView.getContext().getResources().getColor(com.dornerio.tbapp.resource_module.R.color.white));
                    binding.subtitleText.setBackground(ContextCompat.getDrawable(itemView.getContext(), com.dornerio.tbapp.resource_module.R.drawable.circle_blue_test));
                } else if (item.getQuestionAttempted() && !item.getQuestionAnswered()) {
                    binding.subtitleText.setTextColor(itemView.getContext().getResources().getColor(com.dornerio.tbapp.resource_module.R.color.white));
                    binding.subtitleText.setBackground(ContextCompat.getDrawable(itemView.getContext(), ThemeAttributeUtils.getAttrResId(itemView.getContext(), com.dornerio.tbapp.resource_module.R.attr.circle_option_not_marked)));
                    // Only this branch shows statusIcon; it is hidden above for every other case.
                    binding.valueText2.setVisibility(View.VISIBLE);
                } else {
                    binding.subtitleText.setTextColor(ContextCompat.getColor(itemView.getContext(), typedValue.resourceId));
                    binding.subtitleText.setBackground(ContextCompat.getDrawable(itemView.getContext(), ThemeAttributeUtils.getAttrResId(itemView.getContext(), com.dornerio.tbapp.resource_module.R.attr.circle_unseen_drawable)));
                }
            } else {
                //if the question is answered with non-skip support
                if (item.getQuestionAnswered()) {
                    binding.subtitleText.setTextColor(itemView.getContext().getResources().getColor(com.dornerio.tbapp.resource_module.R.color.white));
                    binding.subtitleText.setBackground(ContextCompat.getDrawable(itemView.getContext(), com.dornerio.tbapp.resource_module.R.drawable.circle_blue_test));
                } else if (item.getQuestionAttempted()) {
                    binding.subtitleText.setTextColor(itemView.getContext().getResources().getColor(com.dornerio.tbapp.resource_module.R.color.white));
                    binding.subtitleText.setBackground(ContextCompat.getDrawable(itemView.getContext(), ThemeAttributeUtils.getAttrResId(itemView.getContext(), com.dornerio.tbapp.resource_module.R.attr.circle_skip_drawable)));
                } else {
                    binding.subtitleText.setTextColor(ContextCompat.getColor(itemView.getContext(), typedValue.resourceId));
                    binding.subtitleText.setBackground(ContextCompat.getDrawable(itemView.getContext(), ThemeAttributeUtils.getAttrResId(itemView.getContext(), com.dornerio.tbapp.resource_module.R.attr.circle_unseen_drawable)));
                }
            }
        }
        //show and hide the question tag
        if (!StringsKt.isBlank(item.getQuestionTag())) {
            binding.valueText.setText(item.getQuestionTag());
            binding.valueText.setVisibility(View.VISIBLE);
        } else {
            binding.valueText.setVisibility(View.GONE);
        }

        if (item.isMarked()) {
            binding.iconImage.setVisibility(View.VISIBLE);
        } else {
            binding.iconImage.setVisibility(View.GONE);
        }
        // Under Kotlin's default-argument convention, mask 1 makes the call use the default
        // debounce interval, so the 0L is not used. Each bind sets a new listener that captures
        // this item, so a recycled row reports the index of the item it now shows.
        ViewClickUtils.setDebouncedClickListener$default(binding.container, 0L, () -> {
            questionInterfaceClickListener.setCardIndex(item.getQuestionIndex());
            return Unit.INSTANCE;
        }, 1, null);
    }

    public static final class ListViewHolderFactory {
        public ListViewHolderFactory() {
        }

        public final TestAttemptListViewHolder create(LayoutInflater inflater, ViewGroup viewGroup) {
            // attachToParent is false because the RecyclerView adds the row view itself when it
            // lays out the holder.
            final OptionItemBinding2 binding = DataBindingUtil.inflate(inflater, getLayoutId(), viewGroup, false);
            return new TestAttemptListViewHolder(binding);
        }

        public final int getLayoutId() {
            // Delegates to the static getter, so the factory and the holder report the same layout
            // resource.
            return TestAttemptListViewHolder.getLayoutId();
        }

        public ListViewHolderFactory(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    public static final int getLayoutId() {
        return TestAttemptListViewHolder.layoutId;
    }

}
