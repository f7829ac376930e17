/*
 * Renders one numbered question badge for a chapter and reports taps on it to the view model. bind
 * maps the item's attempt status to a background drawable and a text color, writes the question
 * number into the same text view, and installs a click listener. The click goes through
 * bind$lambda$1, which hands the item to setSelectedQuestion. The Companion inflates the badge
 * layout, so an adapter can create holders without knowing the binding type.
 */
package analysis.strengths.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.test.databinding.SingleTextBaseBinding;

import com.dornerio.tbapp.models.tests.analysis2.strengths_weaknesses.ChapterQuestionItem;
import com.dornerio.tbapp.test.R;
import com.dornerio.tbapp.test.analysis2.TestAnalysis2ViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ChapterQuestionViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion();
    public static final int ITEM_SPAN = 8;
    public static final int LAYOUT_ID = R.layout.item_test_analysis2_strengths_weaknesses_question_item;
    public final Context context;
    public final SingleTextBaseBinding binding;

    public ChapterQuestionViewHolder(Context context, SingleTextBaseBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.context = context;
        this.binding = binding;
    }

    public final void bind(ChapterQuestionItem item, TestAnalysis2ViewModel viewModel) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        // Every case sets both background and text color, since a recycled badge would otherwise
        // keep the previous item's look. Five statuses get their own drawable with white text, and
        // any other status falls to the light default drawable with black text. A null status
        // throws NullPointerException in the switch rather than reaching default.
        switch(item.getAttemptStatus()) {
            case NO_OPTION_SELECTED_FOR_RAJASTHAN:
                this.binding.messageText.setBackgroundResource(com.dornerio.tbapp.resource_module.R.drawable.ic_question_no_option_marked_light);
                this.binding.messageText.setTextColor(this.itemView.getContext().getResources().getColor(com.dornerio.tbapp.resource_module.R.color.white));
                break;
            case CORRECT:
                this.binding.messageText.setBackgroundResource(com.dornerio.tbapp.resource_module.R.drawable.circle_correct_drawable);
                this.binding.messageText.setTextColor(this.itemView.getContext().getResources().getColor(com.dornerio.tbapp.resource_module.R.color.white));
                break;
            case WRONG:
                this.binding.messageText.setBackgroundResource(com.dornerio.tbapp.resource_module.R.drawable.circle_wrong_drawable);
                this.binding.messageText.setTextColor(this.itemView.getContext().getResources().getColor(com.dornerio.tbapp.resource_module.R.color.white));
                break;
            case PARTIAL:
                this.binding.messageText.setBackgroundResource(com.dornerio.tbapp.resource_module.R.drawable.circle_partial_drawable);
                this.binding.messageText.setTextColor(this.itemView.getContext().getResources().getColor(com.dornerio.tbapp.resource_module.R.color.white));
                break;
            case PERSONALITY_QUESTION:
                this.binding.messageText.setBackgroundResource(com.dornerio.tbapp.resource_module.R.drawable.circle_personality_question_drawable);
                this.binding.messageText.setTextColor(this.itemView.getContext().getResources().getColor(com.dornerio.tbapp.resource_module.R.color.white));
                break;
            default:
                this.binding.messageText.setBackgroundResource(com.dornerio.tbapp.resource_module.R.drawable.circle_test_skip_drawable_light);
                this.binding.messageText.setTextColor(this.itemView.getContext().getResources().getColor(com.dornerio.tbapp.resource_module.R.color.black));
                break;
        }

        this.binding.messageText.setText(item.getQuestionNum());
        // setOnClickListener replaces any listener from an earlier bind, so the captured item is
        // always the one currently shown.
        this.binding.getRoot().setOnClickListener(v -> bind$lambda$1(viewModel, item, v));
    }

    public static final int layoutId = LAYOUT_ID;

    public static ChapterQuestionViewHolder create(Context context, LayoutInflater inflater, ViewGroup parent) {
        return Companion.create(context, inflater, parent);
    }

    /**
     * Returns LAYOUT_ID for Companion.getLayoutResId, which create uses to pick the layout to
     * inflate.
     */
    public static final int access$getLayoutResId() {
        return LAYOUT_ID;
    }

    /**
     * The clicked view v is ignored; only the item captured at bind time is passed on, after both
     * captured values are checked for null.
     */
    public static final void bind$lambda$1(TestAnalysis2ViewModel $viewModel, ChapterQuestionItem $item, View v) {
        Intrinsics.checkNotNullParameter($viewModel, "$viewModel");
        Intrinsics.checkNotNullParameter($item, "$item");
        $viewModel.setSelectedQuestion($item);
    }

    public static final class Companion {
        public Companion() {
        }

        public final ChapterQuestionViewHolder create(Context context, LayoutInflater inflater, ViewGroup parent) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(parent, "parent");
            // The root is inflated detached from the parent. RecyclerView attaches it when the
            // holder is laid out, and attaching it here as well would give the view two parents.
            SingleTextBaseBinding binding = DataBindingUtil.inflate(inflater, getLayoutResId(), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "binding");
            return new ChapterQuestionViewHolder(context, binding);
        }

        public final int getLayoutResId() {
            return ChapterQuestionViewHolder.access$getLayoutResId();
        }
    }
}
