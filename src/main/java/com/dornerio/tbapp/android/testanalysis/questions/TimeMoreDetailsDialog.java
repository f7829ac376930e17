/*
 * Shows how long the user spent on one test question next to an average time and a best time, each
 * as text and as a scaled bar. The constructor keeps the question and strips the window title and
 * background. onCreate inflates the layout, binds the view fields and wires the close button.
 * onStart reads the three times from the question and fills in every view. The emoticon, bar
 * colour, speed message and number badge are picked from the question's correctness state and time
 * state. The view fields are null until onCreate has bound them, so the public update methods only
 * work after that.
 */
package com.dornerio.tbapp.android.testanalysis.questions;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.model.CompleteTestQuestion;
import com.dornerio.tbapp.model.Questions;

public class TimeMoreDetailsDialog extends Dialog {

	/**
	 * Filled in onStart with the question's position as text and shown in the page number badge.
	 */
	String position;
	@BindView(R.id.best_progressbar)
	RelativeLayout bestProgressbar;
	@BindView(R.id.avg_progressbar)
	RelativeLayout avgProgressbar;
	@BindView(R.id.you_progressbar)
	RelativeLayout youProgressbar;
	@BindView(R.id.close)
	ImageView close;
	@BindView(R.id.page_number)
	TextView pageNumber;
	@BindView(R.id.tips_flash_iv)
	ImageView tipsFlashIv;
	@BindView(R.id.emoticon)
	ImageView emoticons;
	@BindView(R.id.speed_details_text)
	TextView speedText;
	@BindView(R.id.you_time)
	TextView timeYou;
	@BindView(R.id.avg_time)
	TextView timeAvg;
	@BindView(R.id.best_time)
	TextView timeTopper;
	/**
	 * Supplied at construction and read again on each onStart.
	 */
	CompleteTestQuestion question;

	public TimeMoreDetailsDialog(Context context, CompleteTestQuestion question) {
		super(context);
		// A window feature must be requested before content is set, and the content is only set
		// later in onCreate.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// A fully transparent colour, so the window draws nothing behind the layout's own shapes.
		getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
		getWindow().getAttributes();
		this.question = question;
	}

	/**
	 * Picks the circle drawable behind the page number from the question state; any other state
	 * leaves the current background as it is.
	 */
	private void updatePageNumberBackground(Questions.QuestionState type) {

		if (type == Questions.QuestionState.CORRECT) {
			pageNumber.setBackgroundResource(R.drawable.circle_correct_drawable);
		} else if (type == Questions.QuestionState.PARTIAL) {
			pageNumber.setBackgroundResource(R.drawable.circle_partial_drawable);
		} else if (type == Questions.QuestionState.WRONG) {
			pageNumber.setBackgroundResource(R.drawable.circle_wrong_drawable);
		} else if (type == Questions.QuestionState.SKIPPED) {
			pageNumber.setBackgroundResource(R.drawable.circle_skip_drawable_light);
		}
	}


	/**
	 * @param timeInt in seconds
	 */
	public String formatTime(int timeInt) {

		// Seconds are always zero-padded to two digits; minutes get a leading zero below ten and
		// otherwise keep all their digits. Examples: 7 gives "00:07 sec", 42 gives "00:42 sec",
		// and 125 becomes 2 minutes and 5 seconds, giving "02:05 min".
		int minutes = 0;
		if (timeInt < 10) {
			return "00:0" + timeInt + " sec";
		} else if (timeInt < 60) {
			return "00:" + timeInt + " sec";
		} else {
			minutes = timeInt / 60;
			String minutesStr = String.valueOf(minutes);
			int seconds = timeInt % 60;
			String secondsStr = String.valueOf(seconds);
			if (minutes < 10) {
				minutesStr = "0" + minutes;
			}
			if (seconds < 10) {
				secondsStr = "0" + seconds;
			}
			return minutesStr + ":" + secondsStr + " min";
		}

	}

	/**
	 * CORRECT and PARTIAL share one mapping, and WRONG and SKIPPED share another. SLOW always
	 * gives the slow emoticon and a red bar. Faster times give a green bar when the answer counts
	 * and a grey bar when it does not. Any other combination leaves both views unchanged.
	 */
	public void updateEmoticon(Questions.TimeState state, Questions.QuestionState type) {

		if (type == Questions.QuestionState.CORRECT) {
			if (state == Questions.TimeState.SUPERFAST) {
				emoticons.setImageResource(R.drawable.ti_superfast);
				youProgressbar.setBackgroundResource(R.drawable.ti_you_graph_green);
			} else if (state == Questions.TimeState.ONTIME) {
				emoticons.setImageResource(R.drawable.ti_ontime);
				youProgressbar.setBackgroundResource(R.drawable.ti_you_graph_green);
			} else if (state == Questions.TimeState.SLOW) {
				emoticons.setImageResource(R.drawable.ti_slow);
				youProgressbar.setBackgroundResource(R.drawable.ti_you_graph_red);
			}
		} else if (type == Questions.QuestionState.PARTIAL) {
			if (state == Questions.TimeState.SUPERFAST) {
				emoticons.setImageResource(R.drawable.ti_superfast);
				youProgressbar.setBackgroundResource(R.drawable.ti_you_graph_green);
			} else if (state == Questions.TimeState.ONTIME) {
				emoticons.setImageResource(R.drawable.ti_ontime);
				youProgressbar.setBackgroundResource(R.drawable.ti_you_graph_green);
			} else if (state == Questions.TimeState.SLOW) {
				emoticons.setImageResource(R.drawable.ti_slow);
				youProgressbar.setBackgroundResource(R.drawable.ti_you_graph_red);
			}

		} else if (type == Questions.QuestionState.WRONG) {
			if (state == Questions.TimeState.SUPERFAST) {
				emoticons.setImageResource(R.drawable.ti_ontime_notcorrect);
				youProgressbar.setBackgroundResource(R.drawable.ti_you_graph_grey);
			} else if (state == Questions.TimeState.ONTIME) {
				emoticons.setImageResource(R.drawable.ti_ontime_notcorrect);
				youProgressbar.setBackgroundResource(R.drawable.ti_you_graph_grey);
			} else if (state == Questions.TimeState.SLOW) {
				emoticons.setImageResource(R.drawable.ti_slow);
				youProgressbar.setBackgroundResource(R.drawable.ti_you_graph_red);
			}
		} else if (type == Questions.QuestionState.SKIPPED) {
			if (state == Questions.TimeState.SUPERFAST) {
				emoticons.setImageResource(R.drawable.ti_ontime_notcorrect);
				youProgressbar.setBackgroundResource(R.drawable.ti_you_graph_grey);
			} else if (state == Questions.TimeState.ONTIME) {
				emoticons.setImageResource(R.drawable.ti_ontime_notcorrect);
				youProgressbar.setBackgroundResource(R.drawable.ti_you_graph_grey);
			} else if (state == Questions.TimeState.SLOW) {
				emoticons.setImageResource(R.drawable.ti_slow);
				youProgressbar.setBackgroundResource(R.drawable.ti_you_graph_red);
			}
		}
	}

	/**
	 * Scales each bar's width relative to the largest of the three times.
	 */
	public void setProgressWidths(int you, int avg, int best) {
		// The denominator is the largest of the three times, so the longest bar keeps its full
		// width. For example, you=30, avg=45, best=20 gives 45.
		int denominator;
		if (best <= avg && you <= avg) {
			denominator = avg;
		} else if (best <= you && avg <= you) {
			denominator = you;
		} else {
			denominator = best;
		}

		// Stops a division by zero when none of the times is above zero; every bar width then
		// becomes zero.
		if (denominator == 0) denominator = 1;
		// The width the params hold at the moment of the call is taken as full length. Multiplying
		// before dividing keeps integer precision. For example, 300 * 30 = 9000, and 9000 / 45 =
		// 200 pixels.
		int youProgressbarWidth = youProgressbar.getLayoutParams().width;
		youProgressbarWidth *= you;
		youProgressbarWidth /= denominator;
		youProgressbar.getLayoutParams().width = youProgressbarWidth;

		int avgProgressbarWidth = avgProgressbar.getLayoutParams().width;
		avgProgressbarWidth *= avg;
		avgProgressbarWidth /= denominator;
		avgProgressbar.getLayoutParams().width = avgProgressbarWidth;

		int bestProgressbarWidth = bestProgressbar.getLayoutParams().width;
		bestProgressbarWidth *= best;
		bestProgressbarWidth /= denominator;
		bestProgressbar.getLayoutParams().width = bestProgressbarWidth;

	}

	/**
	 * Picks a message from the question state and time state. An unknown time state falls back to
	 * the average message. An unknown question state leaves the string empty, which clears the
	 * text.
	 */
	public void setSpeedText(Questions.TimeState timeState, Questions.QuestionState type) {
		String str = "";
		if (type == Questions.QuestionState.CORRECT) {
			if (timeState == Questions.TimeState.SUPERFAST) {
				str = getContext().getResources().getString(R.string.ti_correct_below_average);
			} else if (timeState == Questions.TimeState.ONTIME) {
				str = getContext().getResources().getString(R.string.ti_correct_average);
			} else if (timeState == Questions.TimeState.SLOW) {
				str = getContext().getResources().getString(R.string.ti_correct_above_average);
			} else {
				str = getContext().getResources().getString(R.string.ti_correct_average);
			}

		} else if (type == Questions.QuestionState.PARTIAL) {
			if (timeState == Questions.TimeState.SUPERFAST) {
				str = getContext().getResources().getString(R.string.ti_partial_correct_below_average);
			} else if (timeState == Questions.TimeState.ONTIME) {
				str = getContext().getResources().getString(R.string.ti_partial_correct_average);
			} else if (timeState == Questions.TimeState.SLOW) {
				str = getContext().getResources().getString(R.string.ti_partial_correct_above_average);
			} else {
				str = getContext().getResources().getString(R.string.ti_partial_correct_average);
			}
		} else if (type == Questions.QuestionState.WRONG) {
			if (timeState == Questions.TimeState.SUPERFAST) {
				str = getContext().getResources().getString(R.string.ti_incorrect_below_average);
			} else if (timeState == Questions.TimeState.ONTIME) {
				str = getContext().getResources().getString(R.string.ti_incorrect_average);
			} else if (timeState == Questions.TimeState.SLOW) {
				str = getContext().getResources().getString(R.string.ti_incorrect_above_average);
			} else {
				str = getContext().getResources().getString(R.string.ti_incorrect_average);
			}

		} else if (type == Questions.QuestionState.SKIPPED) {
			if (timeState == Questions.TimeState.SUPERFAST) {
				str = getContext().getResources().getString(R.string.ti_skipped_below_average);
			} else if (timeState == Questions.TimeState.ONTIME) {
				str = getContext().getResources().getString(R.string.ti_skipped_average);
			} else if (timeState == Questions.TimeState.SLOW) {
				str = getContext().getResources().getString(R.string.ti_skipped_above_average);
			} else {
				str = getContext().getResources().getString(R.string.ti_skipped_average);
			}
		}

		speedText.setText(str);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Views must exist in the content before ButterKnife can look them up by id.
		setContentView(R.layout.dialog_time_more_details);
		// Fills the annotated fields through the generated binding class; every public update
		// method depends on this.
		ButterKnife.bind(this);
		close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				TimeMoreDetailsDialog.this.dismiss();
			}
		});

	}

	@Override
	protected void onStart() {
		super.onStart();
		// Response time in seconds, as formatTime expects.
		int you = question.getResponse().time;
		// Prefers the average time of correct answers and falls back to the overall average when
		// it truncates to zero. For example, 0.6 casts to 0 and so falls back.
		int avg = (int) question.getAnswer().stats.correctAnsAvgTime;
		if ((int) question.getAnswer().stats.correctAnsAvgTime == 0) {
			avg = (int) question.getAnswer().stats.averageTime;
		}
		// Fractional stats are truncated to whole seconds by the int casts.
		int best = (int) question.getAnswer().stats.bestTime;

		String youStr = formatTime(you);
		String avgStr = formatTime(avg);
		String bestStr = formatTime(best);
		updateEmoticon(question.getTimeState(), question.getState());
		setSpeedText(question.getTimeState(), question.getState());
		setProgressWidths(you, avg, best);
		position = "" + question.getPosition();


		pageNumber.setText(position);


		// The tips icon is shown only when the answer carries tips data.
		if (question.getAnswer().getTipsData() != null) {
			tipsFlashIv.setVisibility(View.VISIBLE);
		} else {
			tipsFlashIv.setVisibility(View.GONE);

		}
		updatePageNumberBackground(question.getState());
		timeYou.setText(youStr);
		timeAvg.setText(avgStr);
		timeTopper.setText(bestStr);
	}
}
