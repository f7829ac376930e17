/*
 * Shows a dimmed dialog with no title at given screen coordinates, holding one time-indicator face
 * icon and a button that closes it. The constructor stores the speed state and the answer state
 * and sets up the window. onCreate later uses the two states to choose the icon. Like
 * TimeDetailsDialog, it is registered on the default EventBus while started and closes when an
 * "onStop" event arrives.
 */
package com.dornerio.tbapp.android.testanalysis.list;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.events.EventBusVo;
import com.dornerio.tbapp.model.Questions;

import de.greenrobot.event.EventBus;

public class TourTimeIndicator extends Dialog {
    @BindView(R.id.button_got_it)
    TextView buttonGotIt;
    @BindView(R.id.face_container)
    RelativeLayout faceContainer;
    Questions.QuestionState questionState;
    Questions.TimeState questionTimeState;
    @BindView(R.id.time_face)
    ImageView timeFace;

    /**
     * f and f2 are the x and y window offsets, cut to ints. For example, f = 120.7 places the
     * window at x = 120.
     */
    public TourTimeIndicator(Context context, Questions.TimeState timeState, Questions.QuestionState questionState, float f, float f2) {
        super(context);
        this.questionTimeState = timeState;
        this.questionState = questionState;
        // The value 1 is Window.FEATURE_NO_TITLE. It has to be requested before any content is
        // set, which is why this happens in the constructor rather than in onCreate.
        requestWindowFeature(1);
        // The transparent background leaves only the layout visible, and the 0.7 dim darkens
        // whatever lies behind the dialog.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().setDimAmount(0.7f);
        // Touches outside the dialog do not close it, so the got-it button is its visible way out.
        setCanceledOnTouchOutside(false);
        // Position the dialog at the given screen coordinates (top-left gravity).
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // Under this gravity, x and y count from the left and top edges instead of shifting the
        // window from the centre.
        attributes.gravity = 51;
        attributes.x = (int) f;
        attributes.y = (int) f2;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.tour_time_indicator);
        ButterKnife.bind(this);
        // Unlike TimeDetailsDialog, a missing state shows the on-time face instead of hiding it.
        if (this.questionTimeState == null || this.questionState == null) {
            this.timeFace.setImageResource(R.drawable.ti_ontime);
        } else {
            this.timeFace.setVisibility(View.VISIBLE);
            // The mapping is the same as in the details dialog. Correct and partial answers get
            // the superfast, on-time or slow face. Wrong and skipped answers get the not-correct
            // face unless the time is SLOW. For example, SKIPPED with ONTIME shows
            // ti_ontime_notcorrect.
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
                // Any other answer state falls back to the on-time face.
                this.timeFace.setImageResource(R.drawable.ti_ontime);
            }
        }
        // This is the only control in the dialog, and it simply dismisses it.
        this.buttonGotIt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TourTimeIndicator.this.dismiss();
            }
        });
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
        // The dialog stays registered from onStart until onStop, so an "onStop" event can only
        // close it while it is showing.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
