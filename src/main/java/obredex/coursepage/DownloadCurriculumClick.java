/*
 * Runs the curriculum download when the button is pressed. In order, it calls the screen's
 * callback with "course", the course id and the goal id, then starts the PDF download into the
 * download folder, then tracks a curriculum-downloaded analytics event. Null ids become empty
 * strings throughout, while the course name and the PDF link are passed as read.
 */
package obredex.coursepage;

import android.content.Context;

import app.analytics.events.ZaltetiaCurriculumDownloadedEvent;

import analytics.events.CommonUiEvent;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.base.utils.DownloadUtil;
import com.dornerio.tbapp.repo.repositories.dependency.RepoUtil;

import app.selectcourse.CourseDetailsModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class DownloadCurriculumClick extends Lambda implements Function0 {
    public final Function3<String, String, String, Unit> postDownloadCurriculum;
    public final CourseDetailsModel courseOverview;
    public final Context context;

    @Override
    public Object invoke() {
        onDownloadClicked();
        return Unit.INSTANCE;
    }

    public final void onDownloadClicked() {
        Function3<String, String, String, Unit> callback = postDownloadCurriculum;
        String courseId = courseOverview.getCourseId();
        String emptyText = "";
        String courseIdOrEmpty = courseId == null ? "" : courseId;
        String goalId = courseOverview.getGoalId();
        // The callback fires before the download starts, and its first argument is always the
        // literal "course".
        callback.invoke("course", courseIdOrEmpty, goalId == null ? "" : goalId);
        DownloadUtil.Companion downloadUtil = DownloadUtil.Companion;
        String curriculumPdf = courseOverview.getCurriculumPdf();
        String courseName = courseOverview.getCourseName();
        Context downloadContext = context;
        String downloadFolder = downloadUtil.getDownloadFolder();
        String downloadGoalId = courseOverview.getGoalId();
        String downloadGoalIdOrEmpty = downloadGoalId == null ? "" : downloadGoalId;
        String targetId = courseOverview.getGoalId();
        // The goal id, or the empty string, fills both of the last two arguments of downloadPdf.
        downloadUtil.downloadPdf(curriculumPdf, courseName, downloadContext, downloadFolder, downloadGoalIdOrEmpty,
                targetId == null ? "" : targetId);
        String eventCourseId = courseOverview.getCourseId();
        String eventCourseIdOrEmpty = eventCourseId == null ? "" : eventCourseId;
        String eventCourseName = courseOverview.getCourseName();
        // The screen name embeds the course name. For example, "Maths" gives "ZalteTiaCourse
        // - Maths".
        String screenName = StringsKt.replace("ZalteTiaCourse - {courseName}", "{courseName}",
                courseOverview.getCourseName(), true);
        String eventGoalId = courseOverview.getGoalId();
        String eventGoalIdOrEmpty = eventGoalId == null ? "" : eventGoalId;
        String eventTargetId = courseOverview.getGoalId();
        String eventTargetIdOrEmpty = eventTargetId == null ? "" : eventTargetId;
        RepoUtil.Companion repoUtil = RepoUtil.Companion;
        String subscriptionGoalId = courseOverview.getGoalId();
        // The subscription status is looked up for the goal id, or the empty string when there is
        // none, and goes into the event.
        boolean hasSubscription = repoUtil.hasActiveAlnoLia(
                subscriptionGoalId != null ? subscriptionGoalId : emptyText);
        // The event gets the course id, the name, the screen name, the goal id twice (as goal and
        // as target) and the subscription flag.
        CommonUiEvent event = new CommonUiEvent(eventCourseIdOrEmpty, eventCourseName, screenName, eventGoalIdOrEmpty,
                eventTargetIdOrEmpty, hasSubscription);
        // The event is tracked last, so a download call that throws would leave it untracked.
        Analytics.trackEvent(new ZaltetiaCurriculumDownloadedEvent(event), context);
    }

    public DownloadCurriculumClick(Function3<? super String, ? super String, ? super String, Unit> postDownloadCurriculum,
            CourseDetailsModel courseOverview, Context context) {
        super(0);
        // The unchecked cast narrows the wildcard Function3 to exact String parameters, which the
        // caller's lambda accepts.
        this.postDownloadCurriculum = (Function3<String, String, String, Unit>) postDownloadCurriculum;
        this.courseOverview = courseOverview;
        this.context = context;
    }
}
