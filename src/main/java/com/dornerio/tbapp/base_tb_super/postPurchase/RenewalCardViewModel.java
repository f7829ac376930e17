/*
 * Base view model that runs one countdown at a time and exposes its formatted text as a StateFlow,
 * along with a renewal UI state event. startTimer builds a RenewalCountDownTimer, which writes
 * each tick into mutableTimerText through the static accessor. stopTimer cancels that timer and
 * allows a new start, and the timerStarted flag keeps these calls in order.
 */
package com.dornerio.tbapp.base_tb_super.postPurchase;

import android.os.CountDownTimer;

import androidx.lifecycle.ViewModel;

import com.dornerio.tbapp.models.tb_super.postPurchase.GoalRenewalUIState;
import com.dornerio.tbapp.repo.util.SingleLiveEvent;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.jvm.internal.Intrinsics;

public abstract class RenewalCardViewModel extends ViewModel {
    public final MutableStateFlow<String> mutableTimerText = StateFlowKt.MutableStateFlow("");
    /**
     * Read-only view of the same flow, so callers can observe the text but not set it.
     */
    public final StateFlow<String> timerText = mutableTimerText;
    public final SingleLiveEvent<GoalRenewalUIState> renewalState = new SingleLiveEvent<>();
    public CountDownTimer timer;
    public static final int MAX_TIMER_LIMIT = 8;
    /**
     * Stays true after the countdown ends on its own, so a later startTimer is ignored until
     * stopTimer has run.
     */
    public boolean timerStarted;
    public int timerMode;
    public long startTime;

    public static final MutableStateFlow getMutableTimerText(RenewalCardViewModel model) {
        return model.mutableTimerText;
    }

    public final StateFlow<String> getTimerText() {
        return timerText;
    }

    public final SingleLiveEvent<GoalRenewalUIState> getRenewalState() {
        return renewalState;
    }

    public final void updateRenewalState(GoalRenewalUIState item) {
        Intrinsics.checkNotNullParameter(item, "item");

        renewalState.setValue(item);
    }

    public final void startTimer(long startTime, final int timerMode) {
        // A call made after a timer was started is dropped, keeping the first startTime and
        // timerMode. For example, startTimer(90000, m) ticks once a second for about 90 seconds.
        if (!timerStarted) {
            timerStarted = true;

            this.startTime = startTime;
            this.timerMode = timerMode;


            CountDownTimer timer = new RenewalCountDownTimer(timerMode, this, startTime).start();
            Intrinsics.checkNotNullExpressionValue(timer, "fun initTimer(startTime:\u2026}.start()\n        }\n    }");

            setTimer(timer);
        }
    }

    public final void stopTimer() {
        timerStarted = false;
        // Reads the field instead of calling getTimer, which would throw when startTimer was never
        // called.
        if (timer != null) {
            getTimer().cancel();
        }
    }

    public final void setTimer(CountDownTimer timer) {
        Intrinsics.checkNotNullParameter(timer, "<set-?>");
        this.timer = timer;
    }

    public final CountDownTimer getTimer() {
        CountDownTimer timer = this.timer;
        if (timer != null) {
            return timer;
        }
        // The timer is only set once startTimer has run
        Intrinsics.throwUninitializedPropertyAccessException("timer");
        return null;
    }
}
