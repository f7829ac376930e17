/*
 * Shares video playback and live-poll state among the components that obtain the same instance of
 * this ViewModel. Each value sits in its own LiveData: plain ones keep the latest state, while
 * event channels get a fresh OneShotEvent wrapper on every call, so a repeated value still arrives
 * as a new object. Setters mostly call setValue, which LiveData allows only on the main thread;
 * postToggleState alone uses postValue. courseModuleDetails, savedFlag, pollingEnabled and
 * questionTag are plain fields that nothing observes. requestMissedQuestion reads
 * courseModuleDetails, so that field must be set before the request carries a real id.
 */
package com.jaltetia.sharedviewmodels;

import android.graphics.Bitmap;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dornerio.tbapp.analytics.analytics_events.attributes.LivePollFunnelAttributes;
import com.dornerio.tbapp.base.extensions.SingleLiveEvent;
import com.dornerio.tbapp.models.course.CourseModuleDetailsData;
import com.dornerio.tbapp.models.courseVideo.NextActivityDialogParams;
import com.dornerio.tbapp.models.liveClassPolling.MissedQuestionRequest;
import com.dornerio.tbapp.models.liveClassPolling.OngoingQuestion;
import com.dornerio.tbapp.models.liveClassPolling.firebase.PublishedQuestion;
import com.dornerio.tbapp.models.stateHandling.course.response.Entity;

import app.common.OneShotEvent;

import kotlin.jvm.internal.Intrinsics;

public final class CourseVideoSharedViewModel extends ViewModel {

    public final MutableLiveData<Long> elapsedTimeLive;
    public final MutableLiveData<Long> durationLive;
    public final SingleLiveEvent<Long> timeoutEvent;
    public final MutableLiveData<Long> remainingTimeLive;
    public final MutableLiveData<Integer> optionIndexLive;
    public final MutableLiveData<Boolean> pendingLive;
    public final MutableLiveData<Integer> progressLive;
    public final MutableLiveData<Boolean> finishedLive;
    public final MutableLiveData<Boolean> startedLive;
    public final MutableLiveData<Boolean> endedLive;
    public final MutableLiveData<Boolean> visibleLive;
    public final MutableLiveData<Boolean> activeLive;
    public final MutableLiveData<String> titleLive;
    public final MutableLiveData<Bitmap> bitmapLive;
    public final MutableLiveData<Boolean> refreshLive;
    public final MutableLiveData<OneShotEvent<OngoingQuestion>> ongoingQuestionLive;
    public final MutableLiveData<OneShotEvent<Boolean>> submitLive;
    public final MutableLiveData<Boolean> offLive;
    public final MutableLiveData<Boolean> onLive;
    public final MutableLiveData<Boolean> readyLive;
    /**
     * pollingLive, resultLive and resultSuccessLive are not final, so a caller may swap the
     * instance; observers attached to the old instance would then stop seeing updates.
     */
    public MutableLiveData<Boolean> pollingLive;
    public MutableLiveData<Boolean> resultLive;
    /**
     * Starts empty, and setQuestionTag rejects null, so the tag is never null.
     */
    public String questionTag = "";
    public final MutableLiveData<OneShotEvent<Boolean>> wrongLive;
    public final MutableLiveData<OneShotEvent<Boolean>> pollingResultLive;
    public MutableLiveData<OneShotEvent<Boolean>> resultSuccessLive;
    public final MutableLiveData<OneShotEvent<Boolean>> dialogShownLive;
    public final MutableLiveData<OneShotEvent<Boolean>> pollOpenLive;
    public final MutableLiveData<OneShotEvent<Boolean>> skippedLive;
    public final MutableLiveData<OneShotEvent<Boolean>> correctLive;
    public final MutableLiveData<OneShotEvent<MissedQuestionRequest>> missedQuestionRequestLive;
    /**
     * No method in this class writes hiddenLive or featureLive; writers go through the
     * MutableLiveData the getter returns.
     */
    public final MutableLiveData<Boolean> hiddenLive;
    public final MutableLiveData<Boolean> lockedLive;
    public final MutableLiveData<OneShotEvent<Long>> timestampLive;
    public final MutableLiveData<OneShotEvent<LivePollFunnelAttributes>> funnelAttributesLive;
    public final MutableLiveData<NextActivityDialogParams> nextActivityLive;
    public final MutableLiveData<Boolean> featureLive;
    /**
     * Starts as an empty string, so observers get a title at once, before setGoalTitle runs.
     */
    public MutableLiveData<String> goalTitleLive;

    /**
     * Plain fields with no LiveData behind them: they stay null until their setters run, and their
     * getters return null before then.
     */
    public CourseModuleDetailsData courseModuleDetails;
    public Boolean savedFlag;
    public Boolean pollingEnabled;

    /**
     * Creates every channel empty except goalTitleLive and ongoingQuestionLive. The poll channels
     * declared near the end of the class come from their initializers, which run before this body.
     */
    public CourseVideoSharedViewModel() {
        this.elapsedTimeLive = new MutableLiveData<>();
        this.durationLive = new MutableLiveData<>();
        this.timeoutEvent = new SingleLiveEvent<>();
        this.remainingTimeLive = new MutableLiveData<>();
        this.optionIndexLive = new MutableLiveData<>();
        this.pendingLive = new MutableLiveData<>();
        this.progressLive = new MutableLiveData<>();
        this.finishedLive = new MutableLiveData<>();
        this.startedLive = new MutableLiveData<>();
        this.visibleLive = new MutableLiveData<>();
        this.activeLive = new MutableLiveData<>();
        this.titleLive = new MutableLiveData<>();
        this.bitmapLive = new MutableLiveData<>();
        this.refreshLive = new MutableLiveData<>();
        this.ongoingQuestionLive = new MutableLiveData<>();
        this.offLive = new MutableLiveData<>();
        this.onLive = new MutableLiveData<>();
        this.pollingLive = new MutableLiveData<>();
        this.resultLive = new MutableLiveData<>();
        this.missedQuestionRequestLive = new MutableLiveData<>();
        this.funnelAttributesLive = new MutableLiveData<>();
        this.goalTitleLive = new MutableLiveData<>("");

        // Seeds the ongoing-question channel with OngoingQuestion(false, null) so the first
        // observer gets an initial value. This step must follow the channel's creation above, or
        // the call would hit a null field.
        ongoingQuestionLive.setValue(new OneShotEvent<>(new OngoingQuestion(false, null)));

        this.pollingResultLive = new MutableLiveData<>();
        this.resultSuccessLive = new MutableLiveData<>();
        this.readyLive = new MutableLiveData<>();
        this.dialogShownLive = new MutableLiveData<>();
        this.lockedLive = new MutableLiveData<>();
        this.submitLive = new MutableLiveData<>();
        this.endedLive = new MutableLiveData<>();
        this.correctLive = new MutableLiveData<>();
        this.wrongLive = new MutableLiveData<>();
        this.skippedLive = new MutableLiveData<>();
        this.hiddenLive = new MutableLiveData<>();
        this.nextActivityLive = new MutableLiveData<>();
        this.pollOpenLive = new MutableLiveData<>();
        this.timestampLive = new MutableLiveData<>();
        this.featureLive = new MutableLiveData<>();
    }

    /**
     * Writes into the channel that getSeekTimeLiveData returns, so seek observers receive each
     * timestamp as a new event.
     */
    public final void postTimestamp(long timestamp) {
        timestampLive.setValue(new OneShotEvent<>(timestamp));
    }

    public final LiveData<String> getGoalTitleLive() {
        return this.goalTitleLive;
    }

    /**
     * checkNotNullParameter throws on a null title; it never clears the value.
     */
    public final void setGoalTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        goalTitleLive.setValue(title);
    }

    /**
     * A null time is stored as is and clears the value, so getTimeStamp returns null afterwards.
     */
    public final void setElapsedTime(Long time) {
        elapsedTimeLive.setValue(time);
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        titleLive.setValue(title);
    }

    public final void setNextActivity(NextActivityDialogParams nextActivityDialogParams) {
        Intrinsics.checkNotNullParameter(nextActivityDialogParams, "nextActivityDialogParams");
        nextActivityLive.setValue(nextActivityDialogParams);
    }

    public final void setDuration(Long duration) {
        durationLive.setValue(duration);
    }

    public final void postResultSuccess() {
        resultSuccessLive.setValue(new OneShotEvent<>(true));
    }

    public final void setTimeout(long timeout) {
        timeoutEvent.setValue(timeout);
    }

    public final void setRemainingTime(long remainingTime) {
        remainingTimeLive.setValue(remainingTime);
    }

    public final void setBitmap(Bitmap bitmap) {
        bitmapLive.setValue(bitmap);
    }

    public final void setOptionIndex(int index) {
        optionIndexLive.setValue(index);
    }

    public final void setProgress(int progress) {
        progressLive.setValue(progress);
    }

    /**
     * markStarted, markFinished and markEnded only ever set true; no method here sets these flags
     * back to false.
     */
    public final void markStarted() {
        startedLive.setValue(true);
    }

    public final void markFinished() {
        finishedLive.setValue(true);
    }

    public final void markEnded() {
        endedLive.setValue(true);
    }

    public final void setVisible(boolean visible) {
        visibleLive.setValue(visible);
    }

    public final void setRefresh(boolean refresh) {
        refreshLive.setValue(refresh);
    }

    public final void markReady() {
        readyLive.setValue(true);
    }

    /**
     * Unlike setOngoingQuestionRequest, this rejects null and feeds ongoingQuestionLive, the
     * channel the constructor seeded.
     */
    public final void setOngoingQuestion(OngoingQuestion que) {
        Intrinsics.checkNotNullParameter(que, "que");
        ongoingQuestionLive.setValue(new OneShotEvent<>(que));
    }

    public final void setCourseModuleDetails(CourseModuleDetailsData courseModuleDetails) {
        this.courseModuleDetails = courseModuleDetails;
    }

    /**
     * Stores into the plain Boolean field only; pollingEnabledLiveData is a separate channel that
     * this method leaves untouched.
     */
    public final void setPollingEnabled(boolean enabled) {
        this.pollingEnabled = enabled;
    }

    /**
     * Every call wraps a new event, so posting false twice notifies observers twice.
     */
    public final void postSubmit(boolean submit) {
        submitLive.setValue(new OneShotEvent<>(submit));
    }

    /**
     * A null argument posts nothing, so observers keep the last event; postCorrect follows the
     * same rule.
     */
    public final void postWrong(Boolean wrong) {
        if (wrong != null) {
            wrongLive.setValue(new OneShotEvent<>(wrong));
        }
    }

    public final void postCorrect(Boolean correct) {
        if (correct != null) {
            correctLive.setValue(new OneShotEvent<>(correct));
        }
    }

    public final void postSkipped(boolean skipped) {
        skippedLive.setValue(new OneShotEvent<>(skipped));
    }

    /**
     * Always carries true; the channel has no way to signal that the poll closed.
     */
    public final void postPollOpen() {
        pollOpenLive.setValue(new OneShotEvent<>(true));
    }

    public final void setFunnelAttributes(LivePollFunnelAttributes attributes) {
        Intrinsics.checkNotNullParameter(attributes, "attributes");
        funnelAttributesLive.setValue(new OneShotEvent<>(attributes));
    }

    public final void setQuestionTag(String questionTag) {
        Intrinsics.checkNotNullParameter(questionTag, "<set-?>");
        this.questionTag = questionTag;
    }

    public final void postPollingResult(boolean enabled) {
        pollingResultLive.setValue(new OneShotEvent<>(enabled));
    }

    // The argument is ignored; the event always carries true.
    public final void postDialogShown(boolean shown) {
        dialogShownLive.setValue(new OneShotEvent<>(true));
    }

    public final void setSavedFlag(boolean savedFlag) {
        this.savedFlag = savedFlag;
    }

    public final void setLocked(boolean locked) {
        lockedLive.setValue(locked);
    }

    /**
     * postValue hands the value to the main thread later, so this may be called from any thread.
     * Through this method onLive only ever receives true and offLive only false.
     */
    public final void postToggleState(boolean stateOn) {
        if (stateOn) {
            onLive.postValue(stateOn);
        } else {
            offLive.postValue(stateOn);
        }
    }

    /**
     * Builds a request whose only real parts are the course entity id and the polling method. The
     * other strings are empty, the question is a blank PublishedQuestion with zero times and a
     * null field, and the flag is false.
     */
    public final void requestMissedQuestion(String pollingMethod) {
        Intrinsics.checkNotNullParameter(pollingMethod, "pollingMethod");
        MutableLiveData<OneShotEvent<MissedQuestionRequest>> mutableLiveData = this.missedQuestionRequestLive;
        CourseModuleDetailsData courseModuleDetailsData = this.courseModuleDetails;
        Entity entity;
        String str;
        // The chained check stops at the first null. With no module details, no entity, or a null
        // id, str falls back to the empty string; for example, calling this before
        // setCourseModuleDetails sends an empty id.
        if (courseModuleDetailsData == null || (entity = courseModuleDetailsData.getEntity()) == null || (str = entity.getId()) == null) {
            str = "";
        }
        MissedQuestionRequest request = new MissedQuestionRequest(str, "", "", "", "", new PublishedQuestion("", 0L, 0L, null, 0L), false, pollingMethod);
        mutableLiveData.setValue(new OneShotEvent<>(request));
    }

    public final MutableLiveData<Long> getElapsedTimeLive() {
        return elapsedTimeLive;
    }

    public final MutableLiveData<Long> getDurationLive() {
        return durationLive;
    }

    public final SingleLiveEvent<Long> getTimeoutEvent() {
        return timeoutEvent;
    }

    public final MutableLiveData<Long> getRemainingTimeLive() {
        return remainingTimeLive;
    }

    public final MutableLiveData<Integer> getOptionIndexLive() {
        return optionIndexLive;
    }

    public final MutableLiveData<Integer> getProgressLive() {
        return progressLive;
    }

    public final MutableLiveData<Boolean> getFinishedLive() {
        return finishedLive;
    }

    public final MutableLiveData<Boolean> getStartedLive() {
        return startedLive;
    }

    public final MutableLiveData<Boolean> getEndedLive() {
        return endedLive;
    }

    public final MutableLiveData<Boolean> getVisibleLive() {
        return visibleLive;
    }

    public final MutableLiveData<Boolean> getActiveLive() {
        return activeLive;
    }

    public final MutableLiveData<String> getTitleLive() {
        return titleLive;
    }

    public final MutableLiveData<Bitmap> getBitmapLive() {
        return bitmapLive;
    }

    public final MutableLiveData<Boolean> getRefreshLive() {
        return refreshLive;
    }

    public final MutableLiveData<OneShotEvent<OngoingQuestion>> getOngoingQuestionLive() {
        return ongoingQuestionLive;
    }

    public final MutableLiveData<OneShotEvent<Boolean>> getSubmitLive() {
        return submitLive;
    }

    public final MutableLiveData<Boolean> getOffLive() {
        return offLive;
    }

    public final MutableLiveData<Boolean> getOnLive() {
        return onLive;
    }

    public final MutableLiveData<Boolean> getReadyLive() {
        return readyLive;
    }

    public final MutableLiveData<Boolean> getPollingLive() {
        return pollingLive;
    }

    public final MutableLiveData<Boolean> getResultLive() {
        return resultLive;
    }

    public final String getQuestionTag() {
        return this.questionTag;
    }

    public final MutableLiveData<OneShotEvent<Boolean>> getWrongLive() {
        return wrongLive;
    }

    public final MutableLiveData<OneShotEvent<Boolean>> getPollingResultLive() {
        return pollingResultLive;
    }

    public final MutableLiveData<OneShotEvent<Boolean>> getResultSuccessLive() {
        return resultSuccessLive;
    }

    public final MutableLiveData<OneShotEvent<Boolean>> getPollOpenLive() {
        return pollOpenLive;
    }

    public final MutableLiveData<OneShotEvent<Boolean>> getSkippedLive() {
        return skippedLive;
    }

    public final MutableLiveData<OneShotEvent<Boolean>> getCorrectLive() {
        return correctLive;
    }

    public final MutableLiveData<OneShotEvent<MissedQuestionRequest>> getMissedQuestionRequestLive() {
        return missedQuestionRequestLive;
    }

    public final MutableLiveData<Boolean> getHiddenLive() {
        return hiddenLive;
    }

    public final MutableLiveData<Boolean> getLockedLive() {
        return lockedLive;
    }

    public final CourseModuleDetailsData getCourseModuleDetails() {
        return this.courseModuleDetails;
    }

    public final Boolean getPollingEnabled() {
        return this.pollingEnabled;
    }

    public final Boolean getSavedFlag() {
        return this.savedFlag;
    }

    public final MutableLiveData<OneShotEvent<Long>> getTimestampLive() {
        return timestampLive;
    }

    public final MutableLiveData<NextActivityDialogParams> getNextActivityLive() {
        return nextActivityLive;
    }

    public final MutableLiveData<OneShotEvent<LivePollFunnelAttributes>> getFunnelAttributesLive() {
        return funnelAttributesLive;
    }

    public final MutableLiveData<Boolean> getFeatureLive() {
        return featureLive;
    }

    // The live poll's side (RenriTecQuestionsFragment), under the names the poll calls them by: where this
    // class already keeps the value (the seek time, the missed-question request, the funnel events, the
    // poll being shown, the screen's refresh) the poll's name hands on to it.
    public final MutableLiveData<Boolean> pollTimerRunningLive = new MutableLiveData<>();
    public final MutableLiveData<Boolean> courseVideoLoadingLive = new MutableLiveData<>();
    public final MutableLiveData<OneShotEvent<Boolean>> pollRenderedLive = new MutableLiveData<>();
    public final MutableLiveData<OneShotEvent<Boolean>> firstApiCallFinishedLive = new MutableLiveData<>();
    public final MutableLiveData<OneShotEvent<Boolean>> onEmptyTickLiveData = new MutableLiveData<>();
    /**
     * Typed as Object, so observers must cast whatever value is set.
     */
    public final MutableLiveData<Object> targetDetailsLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> playerPlayingLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> pauseVideoLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> pollingEnabledLiveData = new MutableLiveData<>();
    public final MutableLiveData<OneShotEvent<OngoingQuestion>> ongoingQuestionRequestLive = new MutableLiveData<>();

    /**
     * Returns the same field as getCourseModuleDetails, and it is null until set.
     */
    public final CourseModuleDetailsData getCourseModuleDetailsData() {
        return courseModuleDetails;
    }

    /**
     * The poll's name for activeLive, and the only method here that writes it.
     */
    public final void setPollActive(boolean active) {
        activeLive.setValue(active);
    }

    public final void setPollTimerRunning(boolean running) {
        pollTimerRunningLive.setValue(running);
    }

    /**
     * setValue notifies observers even when the value is already true, so each call triggers
     * another refresh.
     */
    public final void forceRefresh() {
        setRefresh(true);
    }

    public final void loadingCourseVideo(boolean loading) {
        courseVideoLoadingLive.setValue(loading);
    }

    public final void notifyPollRendered() {
        pollRenderedLive.setValue(new OneShotEvent<>(true));
    }

    public final MutableLiveData<OneShotEvent<Boolean>> getFirstApiCallFinished() {
        return firstApiCallFinishedLive;
    }

    /**
     * Wraps each call in a new event, so repeated true values still reach observers.
     */
    public final void setFirstApiCallFinished(boolean finished) {
        firstApiCallFinishedLive.setValue(new OneShotEvent<>(finished));
    }

    /** The class's time now (the live time the player reports), in seconds. */
    public final Long getTimeStamp() {
        // Null until setElapsedTime runs, and null again if that method is passed null; callers
        // that unbox the result must handle this.
        return elapsedTimeLive.getValue();
    }

    /**
     * The same instance postTimestamp writes, not a separate channel.
     */
    public final MutableLiveData<OneShotEvent<Long>> getSeekTimeLiveData() {
        return timestampLive;
    }

    /**
     * The same instance requestMissedQuestion writes.
     */
    public final MutableLiveData<OneShotEvent<MissedQuestionRequest>> getMissedQuestionLiveData() {
        return missedQuestionRequestLive;
    }

    /**
     * The same instance setFunnelAttributes writes.
     */
    public final MutableLiveData<OneShotEvent<LivePollFunnelAttributes>> getLivePollFunnelEventData() {
        return funnelAttributesLive;
    }

    /**
     * No null check here, so a null question is wrapped and delivered as is.
     */
    public final void setOngoingQuestionRequest(OngoingQuestion question) {
        ongoingQuestionRequestLive.setValue(new OneShotEvent<>(question));
    }
}
