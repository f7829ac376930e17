/*
 * Binds one dashboard row that shows the item's own attempted count and accuracy next to its
 * BatchInBatch counterparts, plus optional HTML comparison lines rendered through toSpanned. Every
 * bind first runs setupInfoTooltips, which rewrites the accuracy info text from remote config,
 * hides both tooltips and attaches debounced listeners to the two info icons. Those listeners are
 * the two inner Function0 classes: each shows its own tooltip, hides the other one and posts a
 * delayed hide. Rows are built through the shared AccuracyFactory, which inflates the fixed layout
 * into a ClassDetailBinding.
 */
package app.dashboard;

import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.ClassDetailBinding;

import app.ui.dimens.ViewClickUtils;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.analytics.RemoteConfigManager2;
import com.dornerio.tbapp.models.selvoLia.selectDashboard.ClassAnalysisQuestionAttemptedAndAnalysisData;

import androidx.databinding.DataBindingUtil;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * ViewHolder for the questions-attempted and accuracy stats of a class, with info tooltips.
 */
public final class ClassAnalysisViewHolder extends RecyclerView.ViewHolder {

    public static final int spacing = 8;
    public static final int layoutRes = R.layout.item_select_dashboard_attempted_and_accuracy;

    /**
     * Shared instance; the null argument only picks the marker constructor, which forwards to the
     * no-argument one.
     */
    public static final AccuracyFactory factory = new AccuracyFactory(null);

    public final ClassDetailBinding binding;

    public ClassAnalysisViewHolder(ClassDetailBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    public final void bind(final ClassAnalysisQuestionAttemptedAndAnalysisData item) {
        Intrinsics.checkNotNullParameter(item, "item");

        // Runs on every bind, so a recycled row starts with both tooltips hidden and with
        // listeners bound to this holder.
        setupInfoTooltips();
        binding.noteText.setText(String.valueOf(item.getMyQuestionAttemptedCount()));

        // Comparison text is set only when shown and non-empty, and cleared otherwise so a
        // recycled row does not keep whatever footerText held before.
        if (item.getShowComparison() && !(item.getQuestionComparison() == null || item.getQuestionComparison().length() == 0)) {
            binding.footerText.setText(toSpanned(item.getQuestionComparison()));
        } else {
            binding.footerText.setText("");
        }

        binding.countText.setText(String.valueOf(item.getBatchInBatchQuestionAttmptedCount()));
        // Values of 10 or more are truncated to whole numbers, not rounded, so 87.9 shows as
        // "87%". Smaller values are appended unchanged, so 7.5 shows as "7.5%".
        if (item.getMyAccuracy() >= 10) {
            binding.valueText.setText(((int) item.getMyAccuracy()) + "%");
        } else {
            binding.valueText.setText(item.getMyAccuracy() + "%");
        }

        if (item.getShowComparison() && !(item.getAccuracyComparison() == null || item.getAccuracyComparison().length() == 0)) {
            binding.statusText.setText(toSpanned(item.getAccuracyComparison()));
        } else {
            binding.statusText.setText("");
        }

        // Same truncation rule as the own accuracy above, applied to the batch figure shown in
        // dateText.
        if (item.getBatchInBatchAccuracy() >= 10) {
            binding.dateText.setText(((int) item.getBatchInBatchAccuracy()) + "%");
        } else {
            binding.dateText.setText(item.getBatchInBatchAccuracy() + "%");
        }
    }

    /**
     * Parses the comparison strings as HTML. From API 24 it uses FROM_HTML_MODE_COMPACT, which
     * separates block elements with single line breaks; older devices fall back to the
     * one-argument fromHtml.
     */
    public final Spanned toSpanned(String data) {
        Spanned result;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            result = Html.fromHtml(data, Html.FROM_HTML_MODE_COMPACT);
            Intrinsics.checkNotNullExpressionValue(result, "{\n            Html.fromH\u2026T\n            )\n        }");
            return result;
        } else {
            result = Html.fromHtml(data);
            Intrinsics.checkNotNullExpressionValue(result, "{\n            Html.fromHtml(data)\n        }");
            return result;
        }
    }

    public final void setupInfoTooltips() {
        String accuracyString = RemoteConfigManager2.getInstance().getSelectStatsAccuracyMinQsCount();
        // Replaces every literal "{minQues}" in the resource string with the remote-config value;
        // if the placeholder is absent, the text is shown unchanged.
        binding.titleText.setText(itemView.getContext().getString(com.dornerio.tbapp.resource_module.R.string.select_accuracy_info).replace("{minQues}", accuracyString));

        binding.rightIcon.setVisibility(View.GONE);
        binding.leftText.setVisibility(View.GONE);
        binding.infoContainer.setVisibility(View.GONE);

        ImageView bottomIcon = binding.icon;
        Intrinsics.checkNotNullExpressionValue(bottomIcon, "binding.accuracyInfoIv");
        ViewClickUtils.setDebouncedClickListener$default(bottomIcon, 0L, (Function0) new ClassAnalysisViewHolder.ShowAccuracyTooltip(), 1, (Object) null);

        ImageView topLeftIcon = binding.leftIcon;
        Intrinsics.checkNotNullExpressionValue(topLeftIcon, "binding.questionAttemptedInfoIv");
        ViewClickUtils.setDebouncedClickListener$default(topLeftIcon, 0L, (Function0) new ClassAnalysisViewHolder.ShowQuestionTooltip(), 1, (Object) null);
    }

    /**
     * Click action for the accuracy info icon. It closes the question tooltip's icon and text,
     * opens infoContainer, and schedules infoContainer to hide again after 12,000 ms (12 s).
     */
    private final class ShowAccuracyTooltip extends Lambda implements Function0 {

        ShowAccuracyTooltip() {
            super(0);
        }

        public Object invoke() {
            this.showTooltip();
            return Unit.INSTANCE;
        }

        private final void showTooltip() {
            ClassAnalysisViewHolder.this.getBinding().rightIcon.setVisibility(View.GONE);
            ClassAnalysisViewHolder.this.getBinding().leftText.setVisibility(View.GONE);
            ClassAnalysisViewHolder.this.getBinding().infoContainer.setVisibility(View.VISIBLE);
            ClassAnalysisViewHolder.this.getBinding().infoContainer.postDelayed(() -> hideAccuracyTooltip(ClassAnalysisViewHolder.this), (long) 12000);
        }

        /**
         * Hides only infoContainer and leaves the question tooltip's views as they are.
         */
        private final void hideAccuracyTooltip(ClassAnalysisViewHolder this$0) {
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            this$0.getBinding().infoContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Click action for the question-attempted icon. It shows rightIcon and leftText together and
     * closes infoContainer, so only one tooltip is visible. It hides both views again 7,000 ms (7
     * s) later.
     */
    private final class ShowQuestionTooltip extends Lambda implements Function0 {

        ShowQuestionTooltip() {
            super(0);
        }

        public Object invoke() {
            this.showTooltip();
            return Unit.INSTANCE;
        }

        private final void showTooltip() {
            ClassAnalysisViewHolder.this.getBinding().rightIcon.setVisibility(View.VISIBLE);
            ClassAnalysisViewHolder.this.getBinding().leftText.setVisibility(View.VISIBLE);
            ClassAnalysisViewHolder.this.getBinding().infoContainer.setVisibility(View.GONE);
            ClassAnalysisViewHolder.this.getBinding().leftText.postDelayed(() -> hideQuestionTooltip(ClassAnalysisViewHolder.this), (long) 7000);
        }

        /**
         * Hides only the two question-tooltip views and leaves infoContainer as it is.
         */
        private final void hideQuestionTooltip(ClassAnalysisViewHolder this$0) {
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            this$0.getBinding().rightIcon.setVisibility(View.GONE);
            this$0.getBinding().leftText.setVisibility(View.GONE);
        }
    }

    public final ClassDetailBinding getBinding() {
        return binding;
    }

    public static final class AccuracyFactory {

        public AccuracyFactory() {
        }

        public final int getLayoutRes() {
            return ClassAnalysisViewHolder.getLayoutRes();
        }

        /**
         * Inflates the shared layout with attachToRoot false: parent only supplies layout params,
         * and the RecyclerView attaches the row itself.
         */
        public final ClassAnalysisViewHolder create(LayoutInflater inflater, ViewGroup parent) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(parent, "parent");
            ClassDetailBinding binding = DataBindingUtil.inflate(
                    inflater,
                    ClassAnalysisViewHolder.getLayoutRes(),
                    parent,
                    false
            );
            return new ClassAnalysisViewHolder(binding);
        }

        public AccuracyFactory(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    public static final int getLayoutRes() {
        return layoutRes;
    }
}
