package com.dornerio.tbapp.base_course;

import android.view.View;

import com.dornerio.tbapp.models.course.Faq;
import com.dornerio.tbapp.models.course.overview.CourseFaqItem;

import java.util.List;

/**
 * State of one FAQ row: the question and answer of the FAQ's first language version and whether
 * the answer is open.
 */
public final class CourseFaqViewModel {
    private final Faq faq;
    private boolean expanded;

    public CourseFaqViewModel(CourseFaqItem item) {
        List<Faq> faqs = item.getFaqs();
        faq = faqs == null || faqs.isEmpty() ? null : faqs.get(0);
    }

    public String getQuestion() {
        return faq == null ? null : faq.getQuestion();
    }

    public String getAnswer() {
        return faq == null ? null : faq.getAnswer();
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public void showAnswer(View root) {
        root.findViewById(R.id.faqAnswerTV).setVisibility(View.VISIBLE);
    }

    public void hideAnswer(View root) {
        root.findViewById(R.id.faqAnswerTV).setVisibility(View.GONE);
    }

    /**
     * A tap on the row opens a closed answer and closes an open one.
     */
    public void onClick(View root, CourseFaqViewModel viewModel) {
        if (viewModel.isExpanded()) {
            viewModel.hideAnswer(root);
        } else {
            viewModel.showAnswer(root);
        }
        viewModel.setExpanded(!viewModel.isExpanded());
    }
}
