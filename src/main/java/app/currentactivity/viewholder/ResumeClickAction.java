/*
 * Builds the navigation bundle when the card's button is pressed, in a fixed order. It first
 * copies the module and course fields and marks the bundle active, then sets a click tag chosen by
 * module type and copies the availability date. For Assignment modules only, it also adds
 * deadline, expiry and status values. The callback runs last, once the bundle is complete.
 */
package app.currentactivity.viewholder;

import kotlin.Unit;

import com.dornerio.tbapp.libs.DateUtil;
import com.dornerio.tbapp.libs.LibsCommon;
import com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle;
import com.dornerio.tbapp.models.selvoLia.currentActivity.CurrentActivity;
import com.dornerio.tbapp.repo.repositories.dependency.CourseModuleContract;

import java.util.Date;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Click handler for the card's button. It copies the module and course data into a new
 * SelvoLiaModuleBundle and passes it to the caller's callback. The activity object is read
 * when clicked, not when the card is built.
 */
public final class ResumeClickAction extends Lambda implements Function0 {
    public final CurrentActivity $activity;
    public final String $courseId;
    public final String $courseName;
    public final boolean $isPremium;
    public final boolean $isSkillCourse;
    public final boolean $isDalteVia;
    public final Function1<SelvoLiaModuleBundle, Unit> $onResumeClicked;

    /**
     * The constructor takes courseName before courseId and isPremium after the two flags. Callers
     * must follow this order, because the two strings share a type and a swap would still compile.
     */
    public ResumeClickAction(CurrentActivity activity, String courseName, String courseId, boolean isSkillCourse, boolean isDalteVia, boolean isPremium, Function1<? super SelvoLiaModuleBundle, Unit> onResumeClicked) {
        super(0);
        this.$activity = activity;
        this.$courseName = courseName;
        this.$courseId = courseId;
        this.$isSkillCourse = isSkillCourse;
        this.$isDalteVia = isDalteVia;
        this.$isPremium = isPremium;
        // The cast only narrows the generic type, which is erased at runtime, so it cannot fail
        // here. The callback is later given a SelvoLiaModuleBundle, which fits the original
        // wildcard bound.
        this.$onResumeClicked = (Function1<SelvoLiaModuleBundle, Unit>) onResumeClicked;
    }

    @Override
    public Object invoke() {
        // Each invocation builds and sends a fresh bundle, so repeated clicks send separate
        // objects.
        onClick();
        return Unit.INSTANCE;
    }

    public final void onClick() {
        SelvoLiaModuleBundle selvoLiaModuleBundle = new SelvoLiaModuleBundle();
        selvoLiaModuleBundle.setModuleName(this.$activity.getModuleName());
        selvoLiaModuleBundle.setModuleId(this.$activity.getModuleId());
        selvoLiaModuleBundle.setCourseName(this.$courseName);
        selvoLiaModuleBundle.setCourseId(this.$courseId);
        selvoLiaModuleBundle.setSkillCourse(this.$isSkillCourse);
        selvoLiaModuleBundle.setDalteVia(this.$isDalteVia);
        selvoLiaModuleBundle.setPremium(this.$isPremium);
        // The bundle is marked active whatever the module type or status.
        selvoLiaModuleBundle.setActive(true);
        // The match is exact and case-sensitive. Quiz and Test get attempt tags, and a null or
        // unlisted type leaves setClickTag uncalled.
        String moduleType = this.$activity.getModuleType();
        if (moduleType != null) {
            switch (moduleType) {
                case "Lesson":
                    selvoLiaModuleBundle.setClickTag(CourseModuleContract.labels.getLessonTag());
                    break;
                case "Practice":
                    selvoLiaModuleBundle.setClickTag(CourseModuleContract.labels.getPracticeTag());
                    break;
                case "Assignment":
                    selvoLiaModuleBundle.setClickTag(CourseModuleContract.labels.getAssignmentTag());
                    break;
                case "Quiz":
                    selvoLiaModuleBundle.setClickTag(CourseModuleContract.labels.getQuizAttemptTag());
                    break;
                case "Test":
                    selvoLiaModuleBundle.setClickTag(CourseModuleContract.labels.getTestAttemptTag());
                    break;
                case "Notes":
                    selvoLiaModuleBundle.setClickTag(CourseModuleContract.labels.getNotesTag());
                    break;
                case "Video":
                    selvoLiaModuleBundle.setClickTag(CourseModuleContract.labels.getVideoClassTag());
                    break;
                case "Doubt Class":
                    selvoLiaModuleBundle.setClickTag(CourseModuleContract.labels.getDoubtClassTag());
                    break;
                case "Live Class":
                    selvoLiaModuleBundle.setClickTag(CourseModuleContract.labels.getLiveClassTag());
                    break;
                default:
                    break;
            }
        }
        // A null availability value is stored as an empty string.
        String availableFrom = this.$activity.getAvailableFrom();
        if (availableFrom == null) {
            availableFrom = "";
        }
        selvoLiaModuleBundle.setAvailableFrom(availableFrom);
        // Only Assignment modules get the deadline, final expiry and status. For every other type
        // these setters are never called.
        if (Intrinsics.areEqual(this.$activity.getModuleType(), "Assignment")) {
            String deadline = this.$activity.getDeadline();
            if (deadline == null) {
                deadline = "";
            }
            selvoLiaModuleBundle.setDeadLineDate(deadline);
            DateUtil.DateFormatter dateFormatter = DateUtil.companion;
            // A missing or unreadable deadline parses to null and leaves the final expiry date
            // empty.
            Date deadlineDate = LibsCommon.parseServerTime(this.$activity.getDeadline());
            // A null extraDays counts as 0. In that case the expiry is the parsed deadline
            // re-formatted with the pattern below. With extraDays 3 it is moved three days later
            // first.
            Integer extraDays = this.$activity.getExtraDays();
            // Final expiry is the deadline extended by the granted extra days
            String expiredDate = deadlineDate == null ? "" : LibsCommon.getReadableDateString(dateFormatter.addDays(deadlineDate, extraDays != null ? extraDays.intValue() : 0), "yyyy-MM-dd'T'HH:mm:ss'Z'");
            selvoLiaModuleBundle.setFinallyExpiredDate(expiredDate);
            String status = this.$activity.getStatus();
            if (status == null) {
                status = "";
            }
            // The status is copied as is, with null becoming an empty string.
            selvoLiaModuleBundle.setAssignmentStatus(status);
        }
        // The callback runs only after every field above has been set, and exactly once per click.
        this.$onResumeClicked.invoke(selvoLiaModuleBundle);
    }
}
