/*
 * Click handler shared by the six option rows of the report dialog. It maps the clicked row's id
 * to an index in the shared flag array, then flips that flag and the row's selected state. It also
 * keeps a count of selected rows, so the description field and its divider show only while at
 * least one row is selected. When the first row becomes selected from none, it posts a scroll to
 * that field.
 */
package com.dornerio.tbapp.general;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;

import com.dornerio.tbapp.base_question.R;

public class ReportOptionClickListener implements View.OnClickListener {

    /**
     * The same array ReportSubmitListener reads on submit. Indices 0–5 follow the row order in
     * onClick.
     */
    public final boolean[] selected;
    public final ScrollView scrollView;
    public final EditText editText;
    public final View divider;
    /**
     * Holds the number of rows currently selected, not the total number of clicks.
     */
    public int clickCount;


    public ReportOptionClickListener(boolean[] report_options, ScrollView scrollView, EditText editText, View divider) {
        this.selected = report_options;
        this.scrollView = scrollView;
        this.editText = editText;
        this.divider = divider;
        this.clickCount = 0;
    }

    public final void updateOptionVisibility(boolean isSelected) {
        // A count of 0 before this update means the field is about to appear. The scroll is posted
        // so it runs after this click has been handled.
        if (clickCount == 0) {
            scrollView.post(new ScrollToOptionsRunnable(ReportOptionClickListener.this));
        }

        if (isSelected) {
            clickCount = this.clickCount + 1;
        } else {
            clickCount = this.clickCount - 1;
        }

        // For example, selecting two rows gives 2, and deselecting one leaves 1, so the field
        // stays visible. Deselecting the last row gives 0 and hides it.
        final int visibility = clickCount == 0 ? View.GONE : View.VISIBLE;
        divider.setVisibility(visibility);
        editText.setVisibility(visibility);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        int index;
        if (id == R.id.container_wrong_ques) {
            index = 0;
        } else if (id == R.id.container_wrong_answer) {
            index = 1;
        } else if (id == R.id.container_format_issue) {
            index = 2;
        } else if (id == R.id.container_no_solution) {
            index = 3;
        } else if (id == R.id.container_report_wrong_translated_question) {
            index = 4;
        } else if (id == R.id.container_other) {
            index = 5;
        } else {
            // An unknown id falls back to index 0 and toggles the wrong-question flag.
            index = 0;
        }
        selected[index] = !selected[index];
        view.setSelected(selected[index]);
        updateOptionVisibility(selected[index]);
    }
}
