/*
 * Binds a search Target to an exam card row by setting the title text, loading a logo with a
 * default image as fallback, and setting a click that opens the year-wise paper screen for that
 * target and posts an analytics event. The nested factory inflates pyp_search_exam_card through
 * data binding and wraps it in a holder. bind sets the text, image and listener again on each
 * call, so a recycled holder shows only the target it was last bound to.
 */
package com.dornerio.tbapp.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import analytics.EventWrapper;

import com.dornerio.tbapp.model.common.Properties;
import com.dornerio.tbapp.model.common.Target;
import com.dornerio.tbapp.pyp_submodule.IndividualYearWisePaperActivity;

import app.test.databinding.ExamCardBinding;

import de.greenrobot.event.EventBus;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.ui.dimens.AppViewUtils;

public final class ExamCardViewHolder extends RecyclerView.ViewHolder {
    public static final ExamCardViewHolderFactory Companion = new ExamCardViewHolderFactory((DefaultConstructorMarker) null);
    public static final int ITEM_SPACING = 8;
    public final ExamCardBinding binding;
    public final Context context;

    public ExamCardViewHolder(Context context, ExamCardBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.context = context;
        this.binding = binding;
    }

    public final void bind(Target target) {
        Intrinsics.checkNotNullParameter(target, "target");
        TextView textView = this.binding.examId;
        Properties properties = target.getProperties();
        // A target without properties gets a null title, which a TextView shows as empty text.
        textView.setText(properties != null ? properties.getTitle() : null);
        loadExamLogo(target);
        setClickListener(target);
    }

    public final void loadExamLogo(Target target) {
        String logo;
        Properties properties = target.getProperties();
        if (properties != null) {
            logo = properties.getLogo();
        } else {
            logo = null;
        }
        AppViewUtils appViewUtils = AppViewUtils.INSTANCE;
        Context context = this.context;
        ImageView imageView = this.binding.examImage;
        // Throws if the binding has no exam image view. The label string is only the message used
        // in that failure.
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.examImg");
        // A target with no properties or no logo falls back to the default exam image.
        if (logo == null) {
            logo = "";
        }
        appViewUtils.loadImageWithDefaultScheme(context, imageView, logo, com.dornerio.tbapp.resource_module.R.drawable.ic_default_exam);
    }

    public final void setClickListener(Target target) {
        // Replaces any listener left by an earlier bind. The lambda captures this target, so a
        // recycled card opens the target it now shows.
        this.binding.card.setOnClickListener(view -> onCardClicked(this, target, view));
    }

    /**
     * Opens the year-wise paper screen with the target's id and title, passing false as the last
     * argument. The title is null when the target has no properties. After the screen is launched,
     * a search_target_click event carrying the whole target is posted on the default EventBus.
     */
    public static final void onCardClicked(ExamCardViewHolder this$0, Target target, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(target, "$target");
        IndividualYearWisePaperActivity.Companion companion = IndividualYearWisePaperActivity.Companion;
        Context context = this$0.context;
        String id = target.get_id();
        Properties properties = target.getProperties();
        companion.launchBasic(context, id, properties != null ? properties.getTitle() : null, false);
        EventBus.getDefault().post(new EventWrapper(target, "search_target_click"));
    }

    public static final class ExamCardViewHolderFactory {
        public ExamCardViewHolderFactory() {
        }

        public ExamCardViewHolderFactory(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Inflates with attachToParent false because RecyclerView attaches the row itself. The
         * context is kept for image loading and for launching the screen on click.
         */
        public final ExamCardViewHolder create(Context context, LayoutInflater inflater, ViewGroup viewGroup) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
            ExamCardBinding binding = (ExamCardBinding) DataBindingUtil.inflate(inflater, R.layout.pyp_search_exam_card, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(binding, "binding");
            return new ExamCardViewHolder(context, binding);
        }
    }
}
