/*
 * Counts down millisInFuture in one-second steps. Each remaining time is formatted by RepoUtil for
 * the given mode and written into the owning view model's timer text.
 */
package com.dornerio.tbapp.base_tb_super.postPurchase;

import android.os.CountDownTimer;

import com.dornerio.tbapp.repo.repositories.dependency.RepoUtil;

public final class RenewalCountDownTimer extends CountDownTimer {
    public final RenewalCardViewModel model;
    public final int $timerMode;

    public RenewalCountDownTimer(int timerMode, RenewalCardViewModel model, long millisInFuture) {
        super(millisInFuture, 1000L);
        this.model = model;
        this.$timerMode = timerMode;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        String formattedTimerText = RepoUtil.Companion.formatCountdown(millisUntilFinished, this.$timerMode);
        // A null result leaves the previous text on screen.
        if (formattedTimerText != null) {
            RenewalCardViewModel.getMutableTimerText(this.model).setValue(formattedTimerText);
        }

    }

    @Override
    public void onFinish() {
        // Shows a fixed zero reading once the countdown is over, whatever the formatter would give
        // for the mode.
        RenewalCardViewModel.getMutableTimerText(this.model).setValue("00hr : 00m : 00s");
    }
}
