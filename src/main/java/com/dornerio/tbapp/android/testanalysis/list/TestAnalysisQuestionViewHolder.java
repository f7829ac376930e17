/*
 * Binds one test question into a list row: its number, question text, marks, time spent, bookmark
 * state, a time-and-correctness icon and a tips marker. bind stores the question, listeners and
 * section so that the single onClick handler, shared by the row, the bookmark view and the icon,
 * acts on whatever is currently bound. Bookmark toggles go out through the bookmark listener, and
 * the view flips only when the reply names the bound question. For the first row only, a guided
 * tour of the time icon is scheduled after layout and recorded in UserSession so it runs once.
 */
package com.dornerio.tbapp.android.testanalysis.list;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.base.ui.activities.BaseActivity;
import com.dornerio.tbapp.android.testanalysis.questions.TimeMoreDetailsDialog;
import com.dornerio.tbapp.general.Common;
import com.dornerio.tbapp.general.UserSession;
import com.dornerio.tbapp.base.utils.ThemeAttributeUtils;
import com.dornerio.tbapp.model.CompleteTestQuestion;
import com.dornerio.tbapp.model.Questions;
import com.dornerio.tbapp.u.ApiCallback;

import java.util.Locale;

class TestAnalysisQuestionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
	private CompleteTestQuestion question;
	private QuestionAdapterListeners.ItemClickListener clickListener;
	private QuestionAdapterListeners.BookmarkListener bookmarkListener;
	private QuestionListItem section;
	/**
	 * Pending layout listener for the time tour, kept so that a rebind can unregister it before
	 * the row shows another question.
	 */
	private ViewTreeObserver.OnGlobalLayoutListener timeTourListener;
	/**
	 * Same view as itemView; the tour listener reads its context for the screen density and the
	 * hosting activity.
	 */
	View rootView;
	@BindView(R.id.page_number) TextView pageNumberTextView;
	@BindView(R.id.tips_flash_iv) ImageView tipsFlashIv;
	@BindView(R.id.question) TextView questionTextView;
	@BindView(R.id.correct_marks) TextView correctMarksTextView;
	@BindView(R.id.incorrect_marks) TextView incorrectMarksTextView;
	@BindView(R.id.time) TextView timeTextView;
	@BindView(R.id.question_save) View questionBookmarked;
	@BindView(R.id.time_face) ImageView timeFace;

	/**
	 * Splits a count of seconds into whole minutes and remaining seconds. For example, 125 gives 2
	 * and 5 and is rendered as "2min 5sec". The minutes part is dropped when it is zero.
	 */
	private String formatTime(int time) {
		int mins = time / 60;
		int secs = time % 60;

		return (mins > 0 ? (mins + "min") : "") + " " + secs + "sec";
	}

	/**
	 * Binds the annotated views, then routes clicks on the whole row, the bookmark view and the
	 * time icon to the one onClick, which tells them apart by view id.
	 */
	public TestAnalysisQuestionViewHolder(View itemView) {
		super(itemView);
		ButterKnife.bind(this, itemView);
		rootView = itemView;
		this.itemView.setOnClickListener(this);
		questionBookmarked.setOnClickListener(this);
		timeFace.setOnClickListener(this);
	}

	/**
	 * Keeps the question, listeners and section for later clicks, then fills the row. position
	 * matters only when it is 0, which schedules the time-icon tour. showHint is passed through to
	 * the question's HTML rendering.
	 */
	public void bind(CompleteTestQuestion question, QuestionAdapterListeners.ItemClickListener clickListener, QuestionAdapterListeners.BookmarkListener bookmarkListener,QuestionListItem section,boolean showHint,QuestionAdapterListeners.QuestionFilter filter,int position) {
		this.question = question;
		this.clickListener = clickListener;
		this.bookmarkListener=bookmarkListener;
		this.section=section;

		pageNumberTextView.setText("" + question.getPosition());
		Questions.TimeState timeState=question.getTimeState();
		Questions.QuestionState questionState=question.getState();
		// Without both a time state and an answer state the icon is hidden. Otherwise the answer
		// state picks the icon family and the time state picks the image.
		if (timeState==null||questionState==null) {
			timeFace.setVisibility(View.GONE);
		} else {

			timeFace.setVisibility(View.VISIBLE);
			// Correct and partial answers share the same three images, one per speed.
			if(questionState==Questions.QuestionState.CORRECT){
				if(timeState== Questions.TimeState.SUPERFAST)
					timeFace.setImageResource(R.drawable.ti_superfast);
				else if(timeState== Questions.TimeState.ONTIME)
					timeFace.setImageResource(R.drawable.ti_ontime);
				else  if(timeState== Questions.TimeState.SLOW)
					timeFace.setImageResource(R.drawable.ti_slow);


			}else if(questionState == Questions.QuestionState.PARTIAL){
				if(timeState== Questions.TimeState.SUPERFAST)
					timeFace.setImageResource(R.drawable.ti_superfast);
				else if(timeState== Questions.TimeState.ONTIME)
					timeFace.setImageResource(R.drawable.ti_ontime);
				else  if(timeState== Questions.TimeState.SLOW)
					timeFace.setImageResource(R.drawable.ti_slow);

			}else if(questionState == Questions.QuestionState.WRONG){
				// For wrong answers, superfast and on-time both use the not-correct image; only
				// slow keeps the slow image.
				if (timeState == Questions.TimeState.SUPERFAST) {
					timeFace.setImageResource(R.drawable.ti_ontime_notcorrect);
				} else if (timeState == Questions.TimeState.ONTIME) {
					timeFace.setImageResource(R.drawable.ti_ontime_notcorrect);
				} else if (timeState == Questions.TimeState.SLOW) {
					timeFace.setImageResource(R.drawable.ti_slow);
				}
			} else if(questionState == Questions.QuestionState.SKIPPED){
				// Skipped answers map speeds to images in the same way as wrong answers.
				if(timeState== Questions.TimeState.SUPERFAST)
					timeFace.setImageResource(R.drawable.ti_ontime_notcorrect);
				else if(timeState== Questions.TimeState.ONTIME)
					timeFace.setImageResource(R.drawable.ti_ontime_notcorrect);
				else  if(timeState== Questions.TimeState.SLOW)
					timeFace.setImageResource(R.drawable.ti_slow);
			}else{
				// An answer state outside the four handled ones hides the icon again.
				timeFace.setVisibility(View.GONE);
			}


		}

		Context context = itemView.getContext();
		int textSecondaryColor=ThemeAttributeUtils.getColorFromAttr(context,R.attr.color_textSecondary);
		// Correct marks are formatted with a US locale, so the decimal separator is always a dot;
		// 4.0 shows as "+4.00". The partial case below replaces this text.
		correctMarksTextView.setText(String.format(Locale.US, "+%.2f", question.getCorrectMarks()));

		// A missing answer state falls through to the skipped styling, as the icon code above
		// also tolerates it.
		switch (questionState == null ? Questions.QuestionState.SKIPPED : questionState) {
			case CORRECT:
				pageNumberTextView.setBackgroundResource(R.drawable.circle_correct_drawable);
				correctMarksTextView.setTextColor(ContextCompat.getColor(context, R.color.test_green));
				incorrectMarksTextView.setTextColor(textSecondaryColor);
				break;
			// Partial answers show the marks actually earned in place of the full correct marks,
			// coloured yellow.
			case PARTIAL:
				pageNumberTextView.setBackgroundResource(R.drawable.circle_partial_drawable);
				correctMarksTextView.setTextColor(ContextCompat.getColor(context,R.color.yellow));
				incorrectMarksTextView.setTextColor(textSecondaryColor);
				correctMarksTextView.setText(String.format(Locale.US, "+%.2f", question.getPartialMarksEarned()));
				break;
			// Wrong answers colour the penalty red and mute the correct-marks text.
			case WRONG:
				pageNumberTextView.setBackgroundResource(R.drawable.circle_wrong_drawable);
				incorrectMarksTextView.setTextColor(ContextCompat.getColor(context, R.color.test_red));
				correctMarksTextView.setTextColor(textSecondaryColor);
				break;
			// The skipped styling uses a circle drawable resolved from the current theme and mutes
			// both marks.
			default:
				pageNumberTextView.setBackgroundResource(ThemeAttributeUtils.getResIdFromAttr(context,R.attr.circle_skip_drawable));
				incorrectMarksTextView.setTextColor(textSecondaryColor);
				correctMarksTextView.setTextColor(textSecondaryColor);
		}

		// Strip trailing line breaks left by the HTML conversion
		CharSequence question_htmlTag = Html.fromHtml(question.getQuestion().getHTMLValue(showHint));
		// Text ending in two newlines loses both. If the text is empty or becomes empty, the loop
		// stops at length zero.
		while (question_htmlTag.length() > 0 && question_htmlTag.charAt(question_htmlTag.length() - 1) == '\n') {
			question_htmlTag = question_htmlTag.subSequence(0, question_htmlTag.length() - 1);
		}
		questionTextView.setText(question_htmlTag);
		// The penalty is shown with a leading minus; 1.0 becomes "-1.00".
		incorrectMarksTextView.setText(String.format(Locale.US, "-%.2f", question.getIncorrectMarks()));
		timeTextView.setText(formatTime(question.getTimeSpent()));

		questionBookmarked.setSelected(question.isBookmarked());
		// A listener left over from an earlier binding of this holder is unregistered first, so
		// this holder never leaves more than one tour listener on the icon.
		if (timeTourListener != null) {
			timeFace.getViewTreeObserver().removeOnGlobalLayoutListener(timeTourListener);
			timeTourListener = null;
		}
		// Only the first row can start the tour.
		if(position==0){
			showTimeIndicator(timeFace);
		}

		// The tips marker appears only when the question has an answer and that answer carries
		// tips data.
		if (question.getAnswer() != null&&question.getAnswer().getTipsData()!=null) {
			tipsFlashIv.setVisibility(View.VISIBLE);
		} else {
			tipsFlashIv.setVisibility(View.GONE);
		}

	}


	/**
	 * Does nothing once UserSession records the tour as shown. Otherwise it waits for a global
	 * layout pass, because the icon's screen position is only known after layout, and then places
	 * the tour overlay next to the icon.
	 */
	public void showTimeIndicator(final ImageView indicator) {
		if(!UserSession.isTimeIndicatorTourShown()){
			timeTourListener =
					new ViewTreeObserver.OnGlobalLayoutListener() {
						@Override
						public void onGlobalLayout() {
							// Stays registered while the state is missing, until the row is
							// rebound.
							if(question.getTimeState()==null||question.getState()==null)
								return;
							// Removed before showing, so layouts that repeat cannot open the tour
							// a second time from this listener.
							indicator.getViewTreeObserver().removeOnGlobalLayoutListener(this);

							int []  pos=new int[2];
							indicator.getLocationOnScreen(pos);
							// x sits 7dp left of the icon. y sits 7dp above the icon and a further
							// 25dp higher, or higher by the real status bar height when the host
							// is a BaseActivity. With density 2 and the icon at (100, 500), the
							// margin is 14, x is 86 and y is 436 before the status bar adjustment.
							float density = Common.getDensity(rootView.getContext());
							float margin=7*density;
							float xPos=pos[0]-margin;
							float yPos=pos[1]-density*25-margin;
							if(rootView.getContext() instanceof  BaseActivity){
								BaseActivity m=(BaseActivity)rootView.getContext();
								yPos=pos[1]-Common.getStatusBarHeight(m)-margin;
							}

							TourTimeIndicator tourTimeIndicator= new TourTimeIndicator(rootView.getContext(), question.getTimeState(), question.getState(),
									xPos,
									yPos);
							tourTimeIndicator.show();
							// Recording the flag makes every later binding skip the tour.
							UserSession.setTimeIndicatorTourShown(true);

						}
					};
			indicator.getViewTreeObserver().addOnGlobalLayoutListener(timeTourListener);

		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.question_save:
				// The requested state is the opposite of the current selection. The view flips
				// only in onSuccess, so a failed request leaves it as it was.
				bookmarkListener.onBookmark(section.title,question, !view.isSelected(), new ApiCallback<String>() {
					@Override
					public void onSuccess(String s) {
						// The reply's id must match the question bound now. If the holder was
						// rebound to another question while the request ran, the row is left
						// untouched.
						if (question.getQuestion()._id.equals(s)) {
							questionBookmarked.setSelected(!questionBookmarked.isSelected());
						}
					}

					@Override
					public void onFailure(int code, String success) {
					}
				});
				break;
			case R.id.time_face:
				// Opens a dialog with time details for the bound question.
				TimeMoreDetailsDialog timeMoreDetailsDialog=new TimeMoreDetailsDialog(view.getContext(),question);
				timeMoreDetailsDialog.show();
				break;
			// Any other id, in practice the row itself, opens the question through the item
			// listener when one is set.
			default:
				if (clickListener == null)
					return;
				clickListener.onItemClick(section,question);
		}
	}
}
