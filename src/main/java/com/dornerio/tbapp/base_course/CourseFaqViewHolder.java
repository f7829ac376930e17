/*
 * A RecyclerView row for one FAQ entry. Companion.create inflates item_course_faq through data
 * binding. Each bind wraps the CourseFaqItem in a new CourseFaqViewModel. It sets the row's
 * starting state from the item's defaultExpanded flag, fills in the question and answer text, and
 * sends taps on the root layout to the view model's onClick.
 */
package com.dornerio.tbapp.base_course;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.models.course.overview.CourseFaqItem;

import app.course.binding.FaqItemBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class CourseFaqViewHolder extends RecyclerView.ViewHolder {

    public static final Companion Companion = new Companion(null);

    public static final int layoutId = R.layout.item_course_faq;

    public final FaqItemBinding binding;

    public CourseFaqViewHolder(FaqItemBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }


    public final void bind(CourseFaqItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        final FaqItemBinding faqItemViewTypeLayoutBinding = binding;
        // A fresh view model is built on every bind, so any expanded state a tap set does not
        // survive a rebind; the row returns to the item's default.
        final CourseFaqViewModel viewModel = new CourseFaqViewModel(item);
        // Comparing against Boolean.TRUE treats both null and false as collapsed, for example
        // defaultExpanded = null takes the hideAnswer branch.
        if (Intrinsics.areEqual(item.getDefaultExpanded(), Boolean.TRUE)) {
            RelativeLayout rootLayout = faqItemViewTypeLayoutBinding.rootLayout;
            Intrinsics.checkNotNullExpressionValue(rootLayout, "containerRl");
            // The view is updated first, then the model flag is set to match, so both agree before
            // any tap arrives.
            viewModel.showAnswer(rootLayout);
            viewModel.setExpanded(true);
        } else {
            RelativeLayout rootLayout = faqItemViewTypeLayoutBinding.rootLayout;
            Intrinsics.checkNotNullExpressionValue(rootLayout, "containerRl");
            viewModel.hideAnswer(rootLayout);
            viewModel.setExpanded(false);
        }
        // The lambda captures this bind's view model, so a tap on a recycled row acts on the
        // current item only.
        faqItemViewTypeLayoutBinding.rootLayout.setOnClickListener((View.OnClickListener)
                v -> onItemClick(viewModel, v)
        );
        faqItemViewTypeLayoutBinding.questionText.setText(viewModel.getQuestion());
        faqItemViewTypeLayoutBinding.answerText.setText(viewModel.getAnswer());
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final CourseFaqViewHolder create(@NotNull LayoutInflater inflater, @NotNull ViewGroup parent) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(parent, "parent");
            // attachToRoot is false because RecyclerView attaches the row itself.
            FaqItemBinding binding = DataBindingUtil.inflate(inflater, getLayoutId(), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "binding");
            return new CourseFaqViewHolder(binding);
        }

        public final int getLayoutId() {
            return CourseFaqViewHolder.getLayoutId();
        }

    }

    public static final int getLayoutId() {
        return layoutId;
    }

    /**
     * Passes the same view model as both the receiver and the argument of onClick, together with
     * the tapped root layout.
     */
    public static final void onItemClick(CourseFaqViewModel viewModel, View view) {
        Intrinsics.checkNotNullParameter(viewModel, "$viewModel");
        Intrinsics.checkNotNullExpressionValue(view, "it");
        viewModel.onClick(view, viewModel);
    }
}
