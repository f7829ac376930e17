/*
 * Shows a dialog with a question's page number, the user's time, the average time and the best
 * time. It also shows a face icon chosen from how the question was answered and how fast. Callers
 * fill the package-private state and text fields before the dialog is first shown, because
 * onCreate reads them only once to build the view. While the dialog is started it is registered on
 * the default EventBus, and it dismisses itself when an "onStop" event arrives.
 */
package com.dornerio.tbapp.android.testanalysis.list;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.events.EventBusVo;
import com.dornerio.tbapp.model.Questions;

import de.greenrobot.event.EventBus;
import android.view.View;

public class TimeDetailsDialog extends Dialog {
    @BindView(R.id.average_time)
    TextView averageTime;
    @BindView(R.id.best_time)
    TextView bestTime;
    String averageTimeText;
    String bestTimeText;
    /**
     * This is the answer outcome. It chooses the page number's circle background and, together
     * with the time state, the face icon. If it is null, the face is hidden and the background is
     * left as the layout set it.
     */
    Questions.QuestionState questionState;
    /**
     * This is the speed category. If it is null, the face icon is hidden whatever the answer state
     * is.
     */
    Questions.TimeState questionTimeState;

    @BindView(R.id.page_number)
    TextView pageNumber;
    String pageNumberText;
    @BindView(R.id.time_face)
    ImageView timeFace;
    @BindView(R.id.tips_flash_iv)
    ImageView tipsFlashIv;
    @BindView(R.id.your_time)
    TextView yourTime;
    String yourTimeText;

    /**
     * Only the four listed states change the background. A null state or any other state keeps the
     * background that comes from the layout.
     */
    private void setPageNumberBackground(Questions.QuestionState questionState) {
        if (questionState == Questions.QuestionState.CORRECT) {
            this.pageNumber.setBackgroundResource(R.drawable.circle_correct_drawable);
        } else if (questionState == Questions.QuestionState.PARTIAL) {
            this.pageNumber.setBackgroundResource(R.drawable.circle_partial_drawable);
        } else if (questionState == Questions.QuestionState.WRONG) {
            this.pageNumber.setBackgroundResource(R.drawable.circle_wrong_drawable);
        } else if (questionState == Questions.QuestionState.SKIPPED) {
            this.pageNumber.setBackgroundResource(R.drawable.circle_skip_drawable_light);
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dialog_time_details);
        // Binding has to follow setContentView, because the annotated view fields are null until
        // this line fills them.
        ButterKnife.bind(this);
        // An icon needs both states, so the face is hidden as soon as either one is missing.
        if (this.questionTimeState == null || this.questionState == null) {
            this.timeFace.setVisibility(View.GONE);
        } else {
            this.timeFace.setVisibility(View.VISIBLE);
            // Correct and partial answers share the same three faces. Wrong and skipped answers
            // show the not-correct face for both superfast and on-time, and keep the slow face
            // only for SLOW. For example, WRONG with SUPERFAST shows ti_ontime_notcorrect. A time
            // state other than the three checked leaves the face visible with the layout's image.
            Questions.QuestionState questionState = this.questionState;
            if (questionState == Questions.QuestionState.CORRECT) {
                Questions.TimeState timeState = this.questionTimeState;
                if (timeState == Questions.TimeState.SUPERFAST) {
                    this.timeFace.setImageResource(R.drawable.ti_superfast);
                } else if (timeState == Questions.TimeState.ONTIME) {
                    this.timeFace.setImageResource(R.drawable.ti_ontime);
                } else if (timeState == Questions.TimeState.SLOW) {
                    this.timeFace.setImageResource(R.drawable.ti_slow);
                }
            } else if (questionState == Questions.QuestionState.PARTIAL) {
                Questions.TimeState timeState2 = this.questionTimeState;
                if (timeState2 == Questions.TimeState.SUPERFAST) {
                    this.timeFace.setImageResource(R.drawable.ti_superfast);
                } else if (timeState2 == Questions.TimeState.ONTIME) {
                    this.timeFace.setImageResource(R.drawable.ti_ontime);
                } else if (timeState2 == Questions.TimeState.SLOW) {
                    this.timeFace.setImageResource(R.drawable.ti_slow);
                }
            } else if (questionState == Questions.QuestionState.WRONG) {
                Questions.TimeState timeState3 = this.questionTimeState;
                if (timeState3 == Questions.TimeState.SUPERFAST) {
                    this.timeFace.setImageResource(R.drawable.ti_ontime_notcorrect);
                } else if (timeState3 == Questions.TimeState.ONTIME) {
                    this.timeFace.setImageResource(R.drawable.ti_ontime_notcorrect);
                } else if (timeState3 == Questions.TimeState.SLOW) {
                    this.timeFace.setImageResource(R.drawable.ti_slow);
                }
            } else if (questionState == Questions.QuestionState.SKIPPED) {
                Questions.TimeState timeState4 = this.questionTimeState;
                if (timeState4 == Questions.TimeState.SUPERFAST) {
                    this.timeFace.setImageResource(R.drawable.ti_ontime_notcorrect);
                } else if (timeState4 == Questions.TimeState.ONTIME) {
                    this.timeFace.setImageResource(R.drawable.ti_ontime_notcorrect);
                } else if (timeState4 == Questions.TimeState.SLOW) {
                    this.timeFace.setImageResource(R.drawable.ti_slow);
                }
            } else {
                // A question state other than the four handled above hides the face.
                this.timeFace.setVisibility(View.GONE);
            }
        }
        // This runs even when the states are null, so the page number always gets its text while
        // its background may stay unchanged.
        setPageNumberBackground(this.questionState);
        // A text field left null shows as empty text in its TextView.
        this.pageNumber.setText(this.pageNumberText);
        this.yourTime.setText(this.yourTimeText);
        this.averageTime.setText(this.averageTimeText);
        this.bestTime.setText(this.bestTimeText);
    }

    // Closes the dialog when an "onStop" event with data "true" is posted.
    public void onEvent(EventBusVo eventBusVo) {
        if (eventBusVo != null && eventBusVo.tag.equals("onStop") && eventBusVo.data.toString().equals("true")) {
            dismiss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog is registered only from onStart to onStop, so events posted while it is
        // stopped never reach it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The constructor is protected, so only this package or a subclass can create the dialog and
     * then set its fields before showing it.
     */
    protected TimeDetailsDialog(Context context) {
        super(context);
    }
}
