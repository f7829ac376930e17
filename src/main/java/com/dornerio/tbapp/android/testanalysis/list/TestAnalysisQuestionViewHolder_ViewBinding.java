/*
 * Connects the question row holder to its layout. The constructor looks up each required view by
 * id and assigns it to the holder's matching package-private field, and unbind clears those fields
 * again. The lookups throw an exception naming the quoted field when a view is missing or of the
 * wrong type, so a layout without one of these ids fails at bind time. rootView is not set here;
 * the holder's constructor assigns it.
 */
package com.dornerio.tbapp.android.testanalysis.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dornerio.tbapp.R;

public class TestAnalysisQuestionViewHolder_ViewBinding implements Unbinder {
	private TestAnalysisQuestionViewHolder target;


	public TestAnalysisQuestionViewHolder_ViewBinding(TestAnalysisQuestionViewHolder target, View source) {
		this.target = target;

		target.pageNumberTextView = Utils.findRequiredViewAsType(source, R.id.page_number, "field 'pageNumberTextView'", TextView.class);
		target.tipsFlashIv =   Utils.findRequiredViewAsType(source,
				R.id.tips_flash_iv,
				"field 'tipsFlashIv'",
				ImageView.class);
		target.questionTextView =  Utils.findRequiredViewAsType(source,
				R.id.question,
				"field 'questionTextView'",
				TextView.class);
		target.correctMarksTextView =  Utils.findRequiredViewAsType(source,
				R.id.correct_marks,
				"field 'correctMarksTextView'",
				TextView.class);
		target.incorrectMarksTextView = Utils.findRequiredViewAsType(source, R.id.incorrect_marks, "field 'incorrectMarksTextView'", TextView.class);
		target.timeTextView =  Utils.findRequiredViewAsType(source,
				R.id.time,
				"field 'timeTextView'",
				TextView.class);
		target.questionBookmarked = Utils.findRequiredView(source, R.id.question_save, "field 'questionBookmarked'");
		target.timeFace = Utils.findRequiredViewAsType(source, R.id.time_face, "field 'timeFace'", ImageView.class);

	}

	@Override
	public void unbind() {
		TestAnalysisQuestionViewHolder target = this.target;
		// Clearing target first makes a second unbind call throw instead of running twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// The fields are nulled so the holder no longer references the row's views after
		// unbinding.
		target.pageNumberTextView = null;
		target.tipsFlashIv = null;
		target.questionTextView = null;
		target.correctMarksTextView = null;
		target.incorrectMarksTextView = null;
		target.timeTextView = null;
		target.questionBookmarked = null;
		target.timeFace = null;

	}}
