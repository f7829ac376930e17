/*
 * Shows one section header of the test analysis list, with a nested list of its questions that
 * expands and collapses on tap. The nested RecyclerView and its QuestionAdapterListeners adapter
 * are created once per holder, and each bind hands that adapter the section's questions,
 * listeners, filter and flags. The expanded flag lives on the QuestionListItem: onClick flips it
 * there, and bind restores the arrow and the adapter from it on rebind. Expanding or collapsing
 * also tells the AdapterCallback to show or hide the speed indicator.
 */
package com.dornerio.tbapp.android.testanalysis.list;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.base.utils.ThemeAttributeUtils;

class TestAnalysisSectionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
	private final QuestionAdapterListeners adapter;
	private QuestionListItem section;
	QuestionsAdapter.AdapterCallback callback;
	@BindView(R.id.test_section_title) TextView sectionTitleTextView;
	@BindView(R.id.test_section_question_count) TextView sectionQuestionCountTextView;
	@BindView(R.id.questions_recycler_view) RecyclerView recyclerView;
	@BindView(R.id.test_section_progress) ProgressBar progressBar;
	@BindView(R.id.test_section_drop_down_arrow) View dropDownArrow;

	public TestAnalysisSectionViewHolder(final View itemView) {
		super(itemView);
		ButterKnife.bind(this, itemView);
		recyclerView.setLayoutManager(
						new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.VERTICAL, false));
		adapter = new QuestionAdapterListeners();
		recyclerView.setAdapter(adapter);
		itemView.setOnClickListener(this);
	}

	/**
	 * Maps a section state to a themed progress drawable: 0 is gray, 1 green, 2 yellow, 3 red, 4
	 * pink and 5 blue, and any other value falls back to red. The attribute is resolved against
	 * the current theme, so state 2 yields whatever drawable the theme assigns to
	 * progress_bar_line_yellow.
	 */
	private int progressColor(int progress){
		int colorId = R.attr.progress_bar_line_red;
		switch(progress){
			case 0:
				colorId = R.attr.progress_bar_line_gray;
				break;

			case 1:
				colorId = R.attr.progress_bar_line_green;
				break;
			case 2:
				colorId = R.attr.progress_bar_line_yellow;
				break;
			case 3:
				colorId = R.attr.progress_bar_line_red;
				break;

			case 4:
				colorId = R.attr.progress_bar_line_pink;
				break;
			case 5:
				colorId = R.attr.progress_bar_line_blue;
				break;
		}
		return  ThemeAttributeUtils.getResIdFromAttr(itemView.getContext(),colorId);

	}

	/**
	 * Produces the plain count as text; 12 becomes "12".
	 */
	private String countText(int state,int count) {
		return "" + count;
	}

	/**
	 * The count is read before the expanded flag changes, so the removed range covers the rows
	 * shown until now. The arrow returns to pointing down.
	 */
	private void collapseSection() {
		final int itemCount = adapter.getItemCount();
		adapter.setExpanded(false);
		adapter.notifyItemRangeRemoved(0, itemCount);
		recyclerView.scheduleLayoutAnimation();
		dropDownArrow.setRotation(0);
		callback.showSpeedIndicator(false);
	}

	/**
	 * The flag is set before the count is read, so the inserted range covers the rows the adapter
	 * reports once expanded. The arrow turns to point up.
	 */
	private void expandSection() {
		adapter.setExpanded(true);
		adapter.notifyItemRangeInserted(0, adapter.getItemCount());
		recyclerView.scheduleLayoutAnimation();
		dropDownArrow.setRotation(180);
		callback.showSpeedIndicator(true);

	}

	public void bind(QuestionListItem section, QuestionAdapterListeners.ItemClickListener clickListener,
									 boolean isSimpleTheme, QuestionAdapterListeners.BookmarkListener bookmarkListener,
									 QuestionAdapterListeners.QuestionFilter filter, QuestionsAdapter.AdapterCallback callback
	) {
		this.section = section;
		this.callback = callback;
		// A section with no questions cannot expand: the arrow is hidden and taps are ignored
		// because the click listener is cleared. Otherwise the listener set in the constructor is
		// restored.
		if (section.questions == null || section.questions.size() == 0) {
			dropDownArrow.setVisibility(View.GONE);
			itemView.setOnClickListener(null);
		} else {
			dropDownArrow.setVisibility(View.VISIBLE);
			itemView.setOnClickListener(this);
		}

		sectionTitleTextView.setText(section.title);
		// Runs even for the empty case above, so a null question list counts as zero.
		final int questionCount = section.questions == null ? 0 : section.questions.size();
		sectionQuestionCountTextView.setText(countText(section.state,questionCount));
		adapter.setItemClickListener(clickListener, section);
		adapter.setBookmarkListener(bookmarkListener);
		adapter.setFilter(filter);
		adapter.setQuestions(section.questions);
		adapter.setShowHint(isSimpleTheme);
		// The nested adapter is fully refreshed with notifyDataSetChanged, since this holder may
		// now show a different section.
		adapter.setExpanded(section.expanded);
		adapter.notifyDataSetChanged();
		dropDownArrow.setRotation(section.expanded ? 180 : 0);
		// Max is set before progress; a ProgressBar clamps progress to the current max, so the
		// new max must be in place first.
		progressBar.setMax(section.totalCount);
		// Progress is this section's question count out of its total, so 3 of 10 fills 30 percent.
		progressBar.setProgress(questionCount);

		int colorId=progressColor(section.state);
		progressBar.setProgressDrawable(ContextCompat.getDrawable(itemView.getContext(), colorId));
	}

	/**
	 * Only reached when the section has questions, because bind removes the listener otherwise.
	 */
	@Override
	public void onClick(View v) {
		if (section.expanded) {
			section.expanded = false;
			collapseSection();
		} else {
			section.expanded = true;
			expandSection();
		}
	}
}
