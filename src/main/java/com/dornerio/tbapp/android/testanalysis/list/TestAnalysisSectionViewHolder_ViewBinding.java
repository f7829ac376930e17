/*
 * Connects the section header holder to its layout by looking up five required views, including
 * the nested RecyclerView, and assigning them to the holder's fields; unbind clears them. A
 * missing or mistyped view makes the lookup throw with the quoted field name.
 */
package com.dornerio.tbapp.android.testanalysis.list;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dornerio.tbapp.R;

public class TestAnalysisSectionViewHolder_ViewBinding implements Unbinder {
	private TestAnalysisSectionViewHolder target;

	public TestAnalysisSectionViewHolder_ViewBinding(TestAnalysisSectionViewHolder target, View source) {
		this.target = target;

		target.sectionTitleTextView = Utils.findRequiredViewAsType(source,
				R.id.test_section_title,
				"field 'sectionTitleTextView'",
				TextView.class);
		target.sectionQuestionCountTextView =  Utils.findRequiredViewAsType(source,
				R.id.test_section_question_count,
				"field 'sectionQuestionCountTextView'",
				TextView.class);
		target.recyclerView =  Utils.findRequiredViewAsType(source,
				R.id.questions_recycler_view,
				"field 'recyclerView'",
				RecyclerView.class);
		target.progressBar =  Utils.findRequiredViewAsType(source,
				R.id.test_section_progress,
				"field 'progressBar'",
				ProgressBar.class);
		target.dropDownArrow =  Utils.findRequiredView(source,
				R.id.test_section_drop_down_arrow,
				"field 'dropDownArrow'");
	}

	@Override
	public void unbind() {
		TestAnalysisSectionViewHolder target = this.target;
		// Clearing target first makes a repeated unbind throw.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// The fields are nulled so the holder drops its references to the header's views.
		target.sectionTitleTextView = null;
		target.sectionQuestionCountTextView = null;
		target.recyclerView = null;
		target.progressBar = null;
		target.dropDownArrow = null;

	}
}
