/*
 * Turns one dashboard module, with its optional progress record and optional content entity, into
 * a view-type object for a course the user has not bought. createItem picks a builder from the
 * module's type string. Each builder fills display fields such as title, date, CTA, tag, meta data
 * and seen flag through the shared CourseModuleContract.labels helpers and the Resources held by
 * this instance. Each builder then attaches an UnpurchasedCourseModuleListBundle that carries the
 * course id, module id, demo flag, click tag and purchase mode. Most builders set the
 * time-dependent fields only when all of the time strings they need are non-null. Helpers at the
 * end resolve titles, access, deadline checks and assignment click tags.
 */
package app.course.moduleitem;

import android.content.res.Resources;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dornerio.tbapp.libs.DateUtil;
import com.dornerio.tbapp.libs.LibsCommon;
import com.dornerio.tbapp.model.course.access.CourseAccessResponse;
import com.dornerio.tbapp.model.course.access.CoursesResponseData;
import com.dornerio.tbapp.models.course.lesson.LessonStatusStartTime;
import com.dornerio.tbapp.models.selvoLia.Courses;
import com.dornerio.tbapp.models.selvoLia.DashboardBlockModule;
import com.dornerio.tbapp.models.selvoLia.Entity;
import com.dornerio.tbapp.android.selvoLia.dashboard.ProgressModule;
import com.dornerio.tbapp.models.unpurchasedModuleList.UnpurchasedCourseModuleListBundle;
import com.dornerio.tbapp.models.viewType.unpurchasedModule.itemViewTypes.UnpurchasedAssignmentModuleItemViewType;
import com.dornerio.tbapp.models.viewType.unpurchasedModule.itemViewTypes.UnpurchasedDoubtClassItemViewType;
import com.dornerio.tbapp.models.viewType.unpurchasedModule.itemViewTypes.UnpurchasedLessonItemViewType;
import com.dornerio.tbapp.models.viewType.unpurchasedModule.itemViewTypes.UnpurchasedLiveClassItemViewType;
import com.dornerio.tbapp.models.viewType.unpurchasedModule.itemViewTypes.UnpurchasedNotesItemViewType;
import com.dornerio.tbapp.models.viewType.unpurchasedModule.itemViewTypes.UnpurchasedPracticeModuleItemViewType;
import com.dornerio.tbapp.models.viewType.unpurchasedModule.itemViewTypes.UnpurchasedQuizItemViewType;
import com.dornerio.tbapp.models.viewType.unpurchasedModule.itemViewTypes.UnpurchasedTestItemViewType;
import com.dornerio.tbapp.models.viewType.unpurchasedModule.itemViewTypes.UnpurchasedVideoLessonItemViewType;
import com.dornerio.tbapp.repo.repositories.dependency.CourseModuleContract;
import com.dornerio.tbapp.repo.util.LessonsUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import kotlin.collections.ArraysKt;

/**
 * Maps DashboardBlockModule + ProgressModule + Entity data into the matching
 * unpurchased module item view type.
 *
 * <p>Instantiate with {@link android.content.res.Resources} so the labels can be resolved.
 */
public final class ModuleItemMapper {

    /**
     * Passed to every label formatter that needs localized text; it is set once in the constructor
     * and never reassigned.
     */
    public final Resources resources;

    /**
     * The mapper keeps no other state, so one instance can build any number of items in any order.
     */
    public ModuleItemMapper(@NonNull Resources resources) {
        this.resources = resources;
    }

    /**
     * Dispatches on the module's type string, which must match one of nine exact, case-sensitive
     * names. A null type, or a string such as "lesson" or "Live class", falls through to the null
     * return. Callers get back a plain Object and must check its runtime type before casting to
     * the matching view type.
     */
    public final Object createItem(@Nullable CourseAccessResponse courseAccessResponse, @NonNull String courseId, @NonNull DashboardBlockModule it, @Nullable ProgressModule progressModule, @Nullable Entity entity, @NonNull String canPurchaseThrough) {
        String type = it.getType();
        if (type != null) {
            switch (type) {
                case "Lesson":
                    return createLessonItem(courseAccessResponse, courseId, it, progressModule, entity, canPurchaseThrough);
                case "Practice":
                    return createPracticeItem(courseAccessResponse, courseId, it, progressModule, entity, canPurchaseThrough);
                case "Assignment":
                    return createAssignmentItem(courseAccessResponse, courseId, it, progressModule, entity, canPurchaseThrough);
                case "Quiz":
                    // The quiz builder takes courseId before courseAccessResponse, the reverse of
                    // every other builder, so the arguments are swapped here on purpose.
                    return createQuizItem(courseId, courseAccessResponse, it, progressModule, entity, canPurchaseThrough);
                case "Test":
                    return createTestItem(courseAccessResponse, courseId, it, progressModule, entity, canPurchaseThrough);
                case "Notes":
                    return createNotesItem(courseAccessResponse, courseId, it, progressModule, entity, canPurchaseThrough);
                case "Video":
                    return createVideoLessonItem(courseAccessResponse, courseId, it, progressModule, entity, canPurchaseThrough);
                case "Doubt Class":
                    return createDoubtClassItem(courseAccessResponse, courseId, it, progressModule, entity, canPurchaseThrough);
                case "Live Class":
                    return createLiveClassItem(courseAccessResponse, courseId, it, progressModule, entity, canPurchaseThrough);
                default:
                    break;
            }
        }
        // Reached for a null type and for any unrecognised type string; no item is built in either
        // case.
        return null;
    }

    /**
     * Builds the live class item: title, date, CTA, live tag, duration, attachments and purchase bundle.
     */
    public final UnpurchasedLiveClassItemViewType createLiveClassItem(@Nullable CourseAccessResponse courseAccessResponse, @NonNull String courseId, @NonNull DashboardBlockModule module, @Nullable ProgressModule progressModule, @Nullable Entity entity, @NonNull String canPurchaseThrough) {
        // Title and module title both come from getTitle, so a blank module name falls back to the
        // entity name and then to an empty string.
        UnpurchasedLiveClassItemViewType unpurchasedLiveClassModuleItemViewType = new UnpurchasedLiveClassItemViewType();
        unpurchasedLiveClassModuleItemViewType.setTitle(getTitle(module, entity));
        unpurchasedLiveClassModuleItemViewType.setModuleTitle(getTitle(module, entity));
        // Date text and date visibility come from the module start time; without a start time both
        // stay at the view type's defaults.
        String startTime = module.getStartTime();
        if (startTime != null) {
            CourseModuleContract.CourseModuleLabels courseModuleLabels = CourseModuleContract.labels;
            unpurchasedLiveClassModuleItemViewType.setDate(courseModuleLabels.getReleaseDateLabel(startTime));
            unpurchasedLiveClassModuleItemViewType.setDateVisible(courseModuleLabels.isReleaseDateReached(startTime));
        }
        // A missing entity or duration becomes 0L, so number is non-null from here on and every
        // later check on number takes its non-null branch.
        Number number = (Number) (entity != null ? entity.getDuration() : null);
        if (number == null) {
            number = (Number) 0L;
        }
        // The order is curTime, availableFrom, startTime. The loop sets allTimesPresent only if
        // all three are non-null; for example, a module with no startTime skips CTA, tag, live
        // flag and active state entirely.
        String[] times = {module.getCurTime(), module.getAvailableFrom(), module.getStartTime()};
        boolean allTimesPresent;
        int index = 0;
        while (true) {
            if (index >= 3) {
                allTimesPresent = true;
                break;
            } else if (times[index] == null) {
                allTimesPresent = false;
                break;
            } else {
                index++;
            }
        }
        if (allTimesPresent) {
            // All three entries are known non-null here, so filterNotNull keeps every position and
            // indices 0, 1 and 2 map back to current, available-from and start times.
            List<String> presentTimes = ArraysKt.filterNotNull(times);
            String curTime = presentTimes.get(0);
            String availableFromTime = presentTimes.get(1);
            String scheduledStartTime = presentTimes.get(2);
            String cta;
            if (number != null) {
                long longValue = number.longValue();
                CourseModuleContract.CourseModuleLabels courseModuleLabels = CourseModuleContract.labels;
                Boolean isDemoClass = module.isDemoClass();
                // Access counts only when both the demo flag and the course access flag are known;
                // a null response or null data passes null and so yields false.
                boolean isAnyAccess = isAnyAccess(isDemoClass, courseAccessResponse != null ? (courseAccessResponse.getData() != null ? courseAccessResponse.getData().getAccess() : null) : null);
                // The label helper gets the access result, progress, the three times and the
                // duration in whole units, and the two trailing flags are passed as false.
                cta = courseModuleLabels.getClassJoinLabel(isAnyAccess, this.resources, progressModule, curTime, availableFromTime, scheduledStartTime, longValue, false, false);
            } else {
                cta = null;
            }
            unpurchasedLiveClassModuleItemViewType.setCta(cta);
            String liveStatusLabel;
            if (number != null) {
                long longValue2 = number.longValue();
                // Live and broken state come from the entity; with no entity both are passed as
                // null so the helper decides from the times alone.
                liveStatusLabel = CourseModuleContract.labels.getLiveStatusLabelSimple(this.resources, progressModule, curTime, availableFromTime, scheduledStartTime, longValue2, entity != null ? Boolean.valueOf(entity.isLiveCurrently()) : null, entity != null ? entity.isBrokenCurrently() : null);
            } else {
                liveStatusLabel = null;
            }
            // String.valueOf turns a null label into the literal text "null", so the tag is never
            // null.
            unpurchasedLiveClassModuleItemViewType.setTag(String.valueOf(liveStatusLabel));
            unpurchasedLiveClassModuleItemViewType.setLiveCurrently(entity != null ? Boolean.valueOf(entity.isLiveCurrently()) : null);
            // The prelaunch flag is false whenever the entity is missing.
            unpurchasedLiveClassModuleItemViewType.setActive(CourseModuleContract.labels.isOpenForAccess(curTime, availableFromTime, entity != null && entity.isPrelaunch()));
        }
        String durationLabel;
        // The duration label is built whether or not the times were present, so a module with no
        // entity shows the label for a duration of 0.
        if (number != null) {
            durationLabel = CourseModuleContract.labels.formatDurationLabel(this.resources, number.longValue());
        } else {
            durationLabel = null;
        }
        unpurchasedLiveClassModuleItemViewType.setMetaData(String.valueOf(durationLabel));
        // This local is used for every remaining label call in the method.
        CourseModuleContract.CourseModuleLabels courseModuleLabels = CourseModuleContract.labels;
        unpurchasedLiveClassModuleItemViewType.setSeen(courseModuleLabels.isModuleComplete(progressModule));
        unpurchasedLiveClassModuleItemViewType.setStartTime(module.getStartTime());
        unpurchasedLiveClassModuleItemViewType.setCurTime(module.getCurTime());
        // A fresh bundle per item. Learning pass access is stored only when both the response and
        // its data exist, and that stored value later feeds the purchase mode.
        UnpurchasedCourseModuleListBundle unpurchasedCourseModuleListBundle = new UnpurchasedCourseModuleListBundle();
        if (!(courseAccessResponse == null || courseAccessResponse.getData() == null)) {
            unpurchasedCourseModuleListBundle.setLearningPassAccess(courseAccessResponse.getData());
        }
        Boolean isDemoClass2 = module.isDemoClass();
        // The tag helper receives the negated demo flag: a demo class passes false, a non-demo
        // class passes true, and an unknown flag passes null.
        unpurchasedCourseModuleListBundle.setClickTag(courseModuleLabels.pickEnrollOrLiveTag(isDemoClass2 != null ? Boolean.valueOf(!isDemoClass2.booleanValue()) : null));
        unpurchasedCourseModuleListBundle.setModuleId(entity != null ? entity.get_id() : null);
        unpurchasedCourseModuleListBundle.setCourseId(courseId);
        Boolean isDemoClass3 = module.isDemoClass();
        // When the demo flag is null the bundle keeps its own default demo value.
        if (isDemoClass3 != null) {
            unpurchasedCourseModuleListBundle.setDemo(isDemoClass3);
        }
        // The module type text must match the dispatch name so the bundle identifies the same kind
        // as the item.
        unpurchasedCourseModuleListBundle.setModuleType("Live Class");
        unpurchasedCourseModuleListBundle.setModuleName(module.getName());
        // Purchase mode is decided from learning pass availability, or null when no access data
        // was stored, together with the caller's canPurchaseThrough value.
        unpurchasedCourseModuleListBundle.setPurchaseType(courseModuleLabels.getPurchaseMode(unpurchasedCourseModuleListBundle.getLearningPassAccess() == null ? null : Boolean.valueOf(unpurchasedCourseModuleListBundle.getLearningPassAccess().getLearningPassAvail()), canPurchaseThrough));
        unpurchasedLiveClassModuleItemViewType.setSelvoLiaModuleBundle(unpurchasedCourseModuleListBundle);
        // Attachments are set only when the resource list passes the validity check; otherwise
        // both attachment fields keep their defaults.
        if (courseModuleLabels.hasValidResourceObjects(module.getResourceUrls())) {
            unpurchasedLiveClassModuleItemViewType.setAttachmentToShow(courseModuleLabels.getFirstResource(module.getResourceUrls()));
            unpurchasedLiveClassModuleItemViewType.setAllAttachments(courseModuleLabels.getFirstResources(module.getResourceUrls()));
        }
        // Here the download flag is copied independently of attachments, unlike the video builder.
        Boolean availableForDownload = module.getAvailableForDownload();
        if (availableForDownload != null) {
            unpurchasedLiveClassModuleItemViewType.setAvailableForDownload(availableForDownload);
        }
        return unpurchasedLiveClassModuleItemViewType;
    }

    /**
     * Builds the doubt class item: title, date, CTA, status tag, duration, attachments and purchase bundle.
     */
    public final UnpurchasedDoubtClassItemViewType createDoubtClassItem(@Nullable CourseAccessResponse courseAccessResponse, @NonNull String courseId, @NonNull DashboardBlockModule module, @Nullable ProgressModule progressModule, @Nullable Entity entity, @NonNull String canPurchaseThrough) {
        // This builder follows the same flow as the live class builder, but it uses
        // getAvailableDateText for the date, a different CTA helper, the plain availability check
        // and a minutes-based duration label.
        UnpurchasedDoubtClassItemViewType unpurchasedDoubtClassItemViewType = new UnpurchasedDoubtClassItemViewType();
        unpurchasedDoubtClassItemViewType.setTitle(getTitle(module, entity));
        String startTime = module.getStartTime();
        if (startTime != null) {
            CourseModuleContract.CourseModuleLabels courseModuleLabels = CourseModuleContract.labels;
            unpurchasedDoubtClassItemViewType.setDate(courseModuleLabels.getAvailableDateText(startTime));
            unpurchasedDoubtClassItemViewType.setDateVisible(courseModuleLabels.isReleaseDateReached(startTime));
        }
        // As with live classes, a missing duration becomes 0L, so the later null checks on number
        // always take the non-null branch.
        Number number = (Number) (entity != null ? entity.getDuration() : null);
        if (number == null) {
            number = 0L;
        }
        String[] times = {module.getCurTime(), module.getAvailableFrom(), module.getStartTime()};
        // Here the flag starts true and the loop only clears it, which gives the same result as
        // the live class loop: false as soon as one of the three times is null.
        boolean allTimesPresent = true;
        int index = 0;
        while (true) {
            if (index >= 3) {
                break;
            } else if (!(times[index] != null)) {
                allTimesPresent = false;
                break;
            } else {
                index++;
            }
        }
        if (allTimesPresent) {
            List<String> presentTimes = ArraysKt.filterNotNull(times);
            String curTime = presentTimes.get(0);
            String availableFromTime = presentTimes.get(1);
            String scheduledStartTime = presentTimes.get(2);
            // Under Kotlin's $default convention, mask 512 is 1 shifted left by 9, so the tenth
            // argument, the last false, is replaced by its declared default; the other two false
            // values are passed as given.
            unpurchasedDoubtClassItemViewType.setCta(number != null ? CourseModuleContract.CourseModuleLabels.getLiveClassActionLabel$default(CourseModuleContract.labels, isAnyAccess(module.isDemoClass(), courseAccessResponse != null ? courseAccessResponse.getData() != null ? courseAccessResponse.getData().getAccess() : null : null), this.resources, progressModule, curTime, availableFromTime, scheduledStartTime, number.longValue(), false, false, false, 512, null) : null);
            // Mask 64 is bit 6, so the false after the duration is replaced by its default; live
            // and broken flags still come from the entity, or null without one.
            unpurchasedDoubtClassItemViewType.setTag(String.valueOf(number != null ? CourseModuleContract.CourseModuleLabels.getLiveStatusLabel$default(CourseModuleContract.labels, this.resources, progressModule, curTime, availableFromTime, scheduledStartTime, number.longValue(), false, entity != null ? Boolean.valueOf(entity.isLiveCurrently()) : null, entity != null ? entity.isBrokenCurrently() : null, 64, null) : null));
            unpurchasedDoubtClassItemViewType.setLiveCurrently(entity != null ? Boolean.valueOf(entity.isLiveCurrently()) : null);
            // Mask 4 is bit 2, so the third argument falls back to its default; the result depends
            // on the current and available-from times.
            unpurchasedDoubtClassItemViewType.setActive(CourseModuleContract.CourseModuleLabels.isAvailableAt$default(CourseModuleContract.labels, curTime, availableFromTime, false, 4, null));
        }
        // The meta data uses the minutes formatter, not the duration formatter used for live
        // classes, and it is set even when the times were missing.
        unpurchasedDoubtClassItemViewType.setMetaData(String.valueOf(number != null ? CourseModuleContract.labels.formatDurationMinutes(this.resources, number.longValue()) : null));
        CourseModuleContract.CourseModuleLabels courseModuleLabels = CourseModuleContract.labels;
        unpurchasedDoubtClassItemViewType.setSeen(courseModuleLabels.isModuleComplete(progressModule));
        unpurchasedDoubtClassItemViewType.setStartTime(module.getStartTime());
        unpurchasedDoubtClassItemViewType.setCurTime(module.getCurTime());
        UnpurchasedCourseModuleListBundle unpurchasedCourseModuleListBundle = new UnpurchasedCourseModuleListBundle();
        if (!(courseAccessResponse == null || courseAccessResponse.getData() == null)) {
            unpurchasedCourseModuleListBundle.setLearningPassAccess(courseAccessResponse.getData());
        }
        Boolean isDemoClass = module.isDemoClass();
        // The negated demo flag picks between the enroll tag and the doubt class tag.
        unpurchasedCourseModuleListBundle.setClickTag(courseModuleLabels.pickEnrollOrDoubtTag(isDemoClass != null ? Boolean.valueOf(!isDemoClass.booleanValue()) : null));
        unpurchasedCourseModuleListBundle.setModuleId(entity != null ? entity.get_id() : null);
        unpurchasedCourseModuleListBundle.setCourseId(courseId);
        Boolean isDemoClass2 = module.isDemoClass();
        if (isDemoClass2 != null) {
            unpurchasedCourseModuleListBundle.setDemo(isDemoClass2);
        }
        // The type text matches the "Doubt Class" dispatch case, including the space and capitals.
        unpurchasedCourseModuleListBundle.setModuleType("Doubt Class");
        unpurchasedCourseModuleListBundle.setModuleName(module.getName());
        unpurchasedCourseModuleListBundle.setPurchaseType(courseModuleLabels.getPurchaseMode(unpurchasedCourseModuleListBundle.getLearningPassAccess() == null ? null : Boolean.valueOf(unpurchasedCourseModuleListBundle.getLearningPassAccess().getLearningPassAvail()), canPurchaseThrough));
        unpurchasedDoubtClassItemViewType.setSelvoLiaModuleBundle(unpurchasedCourseModuleListBundle);
        if (courseModuleLabels.hasValidResourceObjects(module.getResourceUrls())) {
            unpurchasedDoubtClassItemViewType.setAttachmentToShow(courseModuleLabels.getFirstResource(module.getResourceUrls()));
            unpurchasedDoubtClassItemViewType.setAllAttachments(courseModuleLabels.getFirstResources(module.getResourceUrls()));
        }
        Boolean availableForDownload = module.getAvailableForDownload();
        if (availableForDownload != null) {
            unpurchasedDoubtClassItemViewType.setAvailableForDownload(availableForDownload);
        }
        return unpurchasedDoubtClassItemViewType;
    }

    /**
     * Builds the notes item: title, CTA, date, attachments and purchase bundle.
     */
    public final UnpurchasedNotesItemViewType createNotesItem(@Nullable CourseAccessResponse courseAccessResponse, @NonNull String courseId, @NonNull DashboardBlockModule module, @Nullable ProgressModule progressModule, @Nullable Entity entity, @NonNull String canPurchaseThrough) {
        // Notes need only the current and available-from times, not a start time.
        UnpurchasedNotesItemViewType unpurchasedNotesItemViewType = new UnpurchasedNotesItemViewType();
        unpurchasedNotesItemViewType.setTitle(getTitle(module, entity));
        // Only two times are checked here; if either is null, CTA and active state are left unset.
        String[] times = {module.getCurTime(), module.getAvailableFrom()};
        boolean allTimesPresent;
        int index = 0;
        while (true) {
            if (index >= 2) {
                allTimesPresent = true;
                break;
            } else if (times[index] == null) {
                allTimesPresent = false;
                break;
            } else {
                index++;
            }
        }
        if (allTimesPresent) {
            List<String> presentTimes = ArraysKt.filterNotNull(times);
            String curTime = presentTimes.get(0);
            String availableFromTime = presentTimes.get(1);
            CourseModuleContract.CourseModuleLabels courseModuleLabels = CourseModuleContract.labels;
            // The CTA depends on access, progress, both times and the entity stage, which may be
            // null. Mask 64 replaces the trailing false with its default.
            unpurchasedNotesItemViewType.setCta(CourseModuleContract.CourseModuleLabels.getReadingActionLabel$default(courseModuleLabels, isAnyAccess(module.isDemoClass(), courseAccessResponse != null ? courseAccessResponse.getData() != null ? courseAccessResponse.getData().getAccess() : null : null), this.resources, progressModule, curTime, availableFromTime, entity != null ? entity.getStage() : null, false, 64, null));
            unpurchasedNotesItemViewType.setActive(CourseModuleContract.CourseModuleLabels.isAvailableAt$default(courseModuleLabels, curTime, availableFromTime, false, 4, null));
        }
        CourseModuleContract.CourseModuleLabels courseModuleLabels = CourseModuleContract.labels;
        // Notes always show the same reading-assignment label as meta data; nothing from the
        // entity changes it.
        unpurchasedNotesItemViewType.setMetaData(courseModuleLabels.getReadingAssignmentLabel(this.resources));
        unpurchasedNotesItemViewType.setSeen(courseModuleLabels.isModuleComplete(progressModule));
        unpurchasedNotesItemViewType.setStartTime(module.getStartTime());
        unpurchasedNotesItemViewType.setCurTime(module.getCurTime());
        UnpurchasedCourseModuleListBundle unpurchasedCourseModuleListBundle = new UnpurchasedCourseModuleListBundle();
        if (!(courseAccessResponse == null || courseAccessResponse.getData() == null)) {
            unpurchasedCourseModuleListBundle.setLearningPassAccess(courseAccessResponse.getData());
        }
        Boolean isDemoClass = module.isDemoClass();
        // The negated demo flag chooses between the enroll tag and the notes tag.
        unpurchasedCourseModuleListBundle.setClickTag(courseModuleLabels.pickEnrollOrNotesTag(isDemoClass != null ? Boolean.valueOf(!isDemoClass.booleanValue()) : null));
        unpurchasedCourseModuleListBundle.setModuleId(entity != null ? entity.get_id() : null);
        unpurchasedCourseModuleListBundle.setCourseId(courseId);
        Boolean isDemoClass2 = module.isDemoClass();
        if (isDemoClass2 != null) {
            unpurchasedCourseModuleListBundle.setDemo(isDemoClass2);
        }
        unpurchasedCourseModuleListBundle.setModuleType("Notes");
        unpurchasedCourseModuleListBundle.setModuleName(module.getName());
        // This reads the access value back from the bundle, so it is null exactly when no access
        // data was stored above.
        Boolean learningPassAvail;
        if (unpurchasedCourseModuleListBundle.getLearningPassAccess() != null) {
            learningPassAvail = Boolean.valueOf(unpurchasedCourseModuleListBundle.getLearningPassAccess().getLearningPassAvail());
        } else {
            learningPassAvail = null;
        }
        unpurchasedCourseModuleListBundle.setPurchaseType(courseModuleLabels.getPurchaseMode(learningPassAvail, canPurchaseThrough));
        unpurchasedNotesItemViewType.setSelvoLiaModuleBundle(unpurchasedCourseModuleListBundle);
        // Unlike live and doubt classes, the notes date comes from availableFrom and is set after
        // the bundle is attached.
        String availableFrom = module.getAvailableFrom();
        if (availableFrom != null) {
            unpurchasedNotesItemViewType.setDateVisible(courseModuleLabels.isReleaseDateReached(availableFrom));
            unpurchasedNotesItemViewType.setDate(courseModuleLabels.getStartDateLabel(availableFrom));
        }
        // Notes copy attachments but never set the download flag.
        if (courseModuleLabels.hasValidResourceObjects(module.getResourceUrls())) {
            unpurchasedNotesItemViewType.setAttachmentToShow(courseModuleLabels.getFirstResource(module.getResourceUrls()));
            unpurchasedNotesItemViewType.setAllAttachments(courseModuleLabels.getFirstResources(module.getResourceUrls()));
        }
        return unpurchasedNotesItemViewType;
    }

    /**
     * Maps the assignment module for the unpurchased module list.
     *
     * <p>Here {@code isActive()} means the release date has already passed.
     */
    public final UnpurchasedAssignmentModuleItemViewType createAssignmentItem(@Nullable CourseAccessResponse courseAccessResponse, @NonNull String courseId, @NonNull DashboardBlockModule module, @Nullable ProgressModule progressModule, @Nullable Entity entity, @NonNull String canPurchaseThrough) {
        // finallyExpired starts true and is cleared further down unless the computed deadline is
        // exactly zero days away.
        boolean finallyExpired = true;
        // hasAccess is false whenever the response or its data is missing; it is used only for the
        // click tag.
        boolean hasAccess = courseAccessResponse != null && courseAccessResponse.getData() != null && courseAccessResponse.getData().getAccess();
        UnpurchasedAssignmentModuleItemViewType unpurchasedAssignmentModuleItemViewType = new UnpurchasedAssignmentModuleItemViewType();
        // A missing entity gives the text "null" as the id, because String.valueOf writes null
        // that way.
        unpurchasedAssignmentModuleItemViewType.setId(String.valueOf(entity != null ? entity.get_id() : null));
        // The lesson id field receives the course id passed in.
        unpurchasedAssignmentModuleItemViewType.setLessonId(courseId);
        unpurchasedAssignmentModuleItemViewType.setMajor(entity != null && entity.isMajor());
        unpurchasedAssignmentModuleItemViewType.setName(String.valueOf(entity != null ? entity.getName() : null));
        // Assignments are always shown as unseen, whatever the progress record says.
        unpurchasedAssignmentModuleItemViewType.setSeen(false);
        unpurchasedAssignmentModuleItemViewType.setExtraDays(entity != null ? entity.getExtraDays() : null);
        // Marks are copied from progress when present; with no progress or no marks the field is
        // null.
        unpurchasedAssignmentModuleItemViewType.setMarks((progressModule != null ? progressModule.getMarks() : null) == null || progressModule == null ? null : progressModule.getMarks());
        unpurchasedAssignmentModuleItemViewType.setTotalMarks(entity != null ? entity.getTotalMarks() : null);
        // Assignments always get an empty tag; no live status applies to them.
        unpurchasedAssignmentModuleItemViewType.setTag("");
        // This writes to the bundle the item already holds. The bundle built below replaces it at
        // the end and sets its own demo flag, so an unknown flag becomes false in both places.
        unpurchasedAssignmentModuleItemViewType.getSelvoLiaModuleBundle().setDemo(module.isDemoClass() != null ? module.isDemoClass().booleanValue() : false);
        // With no progress record the item counts as not evaluated.
        unpurchasedAssignmentModuleItemViewType.setEvaluated((progressModule != null ? Boolean.valueOf(progressModule.isEvaluated()) : null) == null ? false : (progressModule != null ? Boolean.valueOf(progressModule.isEvaluated()) : null).booleanValue());
        // A missing assignment status defaults to "onTime".
        unpurchasedAssignmentModuleItemViewType.setAssignmentStatus((progressModule != null ? progressModule.getAssignmentStatus() : null) == null ? "onTime" : progressModule != null ? progressModule.getAssignmentStatus() : null);
        unpurchasedAssignmentModuleItemViewType.setCurrentEntity(false);

        // Active means the available-from moment has already passed; a null time gives false.
        unpurchasedAssignmentModuleItemViewType.setActive(isAvailableFromPast(module.getAvailableFrom()));
        // The deadline flag is true only once the raw deadline, without extra days, has passed.
        unpurchasedAssignmentModuleItemViewType.setDeadline(isDeadlinePassed(entity != null ? entity.getDeadline() : null));
        DateUtil.DateFormatter dateFormatter = DateUtil.companion;
        String deadline = entity != null ? entity.getDeadline() : null;
        // The entity's extra days become an int, with 0 when the entity or its extra days are
        // missing; for example, an entity with extra days of 3 passes 3.
        int extraDays = entity != null ? (int) (entity.getExtraDays() != null ? (long) entity.getExtraDays().intValue() : 0) : 0;
        // Under Kotlin's $default convention, mask 60 is 32+16+8+4, so arguments three to six (the
        // two zeros, the null and the false) all fall back to their declared defaults. Only the
        // deadline and extra days are really supplied.
        Date computedDeadline = DateUtil.DateFormatter.computeDeadlineWithDefaults(dateFormatter, deadline, extraDays, 0, 0, null, false, 60, null);
        // daysCeil compares the extended deadline with the current time; it is null only when no
        // deadline could be computed.
        Integer daysCeil = computedDeadline != null ? dateFormatter.daysCeil(computedDeadline, dateFormatter.now()) : null;
        // Expired once no days remain until the deadline plus the extra days.
        unpurchasedAssignmentModuleItemViewType.setExpired(daysCeil.intValue() <= 0);
        String status;
        // The assignment inside the condition takes the status when progress has one; otherwise
        // the status falls back to "incomplete".
        if (progressModule == null || (status = progressModule.getStatus()) == null) {
            status = "incomplete";
        }
        unpurchasedAssignmentModuleItemViewType.setStatus(status);

        UnpurchasedCourseModuleListBundle unpurchasedCourseModuleListBundle = new UnpurchasedCourseModuleListBundle();
        // Unlike the other builders, this sets learning pass access unconditionally, storing null
        // when the response is missing.
        unpurchasedCourseModuleListBundle.setLearningPassAccess(courseAccessResponse != null ? courseAccessResponse.getData() : null);
        // A demo class or an access flag of true gives the assignment tag; anything else gives the
        // enroll tag.
        unpurchasedCourseModuleListBundle.setClickTag(resolveClickTag(hasAccess, module.isDemoClass()));
        unpurchasedCourseModuleListBundle.setModuleId(entity != null ? entity.get_id() : null);
        unpurchasedCourseModuleListBundle.setCourseId(courseId);
        unpurchasedCourseModuleListBundle.setModuleType("Assignment");
        // The bundle takes its name from the entity, not from the module as the other builders do.
        unpurchasedCourseModuleListBundle.setModuleName(entity != null ? entity.getName() : null);
        // Bundle active mirrors the item's active flag, using the same available-from check.
        unpurchasedCourseModuleListBundle.setActive(isAvailableFromPast(module.getAvailableFrom()));
        // Bundle expired uses the raw deadline only, while the item's expired flag counts the
        // extra days, so the two can differ during the extra-day window.
        unpurchasedCourseModuleListBundle.setExpired(isDeadlinePassed(entity != null ? entity.getDeadline() : null));
        CourseModuleContract.CourseModuleLabels courseModuleLabels = CourseModuleContract.labels;
        Boolean valueOf = unpurchasedCourseModuleListBundle.getLearningPassAccess() == null ? null : Boolean.valueOf(unpurchasedCourseModuleListBundle.getLearningPassAccess().getLearningPassAvail());
        unpurchasedCourseModuleListBundle.setPurchaseType(courseModuleLabels.getPurchaseMode(valueOf, canPurchaseThrough));
        // An unknown demo flag is stored as false rather than left at the default.
        unpurchasedCourseModuleListBundle.setDemo(module.isDemoClass() != null ? module.isDemoClass().booleanValue() : false);
        DateUtil.DateFormatter dateFormatter2 = DateUtil.companion;
        String deadline2 = entity != null ? entity.getDeadline() : null;
        int extraDays2 = entity != null ? (int) (entity.getExtraDays() != null ? (long) entity.getExtraDays().intValue() : 0) : 0;
        // This repeats the same deadline computation as above with the same defaults, so both
        // results come from the same deadline and extra days.
        Date computedDeadline2 = DateUtil.DateFormatter.computeDeadlineWithDefaults(dateFormatter2, deadline2, extraDays2, 0, 0, null, false, 60, null);
        // finallyExpired stays true only when a deadline exists and daysCeil is exactly 0; for
        // example, a result of 1 or -1 clears it, and so does a missing deadline.
        if (computedDeadline2 == null || (dateFormatter2.daysCeil(computedDeadline2, dateFormatter2.now()) != 0)) {
            finallyExpired = false;
        }
        unpurchasedCourseModuleListBundle.setFinallyExpired(finallyExpired);
        // With no deadline the helper returns an empty string. With a deadline but no extra days
        // it returns null, which String.valueOf turns into "null".
        unpurchasedCourseModuleListBundle.setFinallyExpiredDate(String.valueOf(formatFinallyExpiredDate(entity != null ? entity.getDeadline() : null, entity != null ? entity.getExtraDays() : null)));
        // The bundle's assignment status uses the progress status with an "incomplete" fallback,
        // unlike the item's assignment status, which falls back to "onTime".
        unpurchasedCourseModuleListBundle.setAssignmentStatus((progressModule != null ? progressModule.getStatus() : null) != null ? String.valueOf(progressModule != null ? progressModule.getStatus() : null) : "incomplete");
        String availableFrom = module.getAvailableFrom();
        // The pattern gives month abbreviation, day, year, then a 12-hour time with an AM/PM
        // marker. A missing available-from time produces the text "null".
        unpurchasedCourseModuleListBundle.setDate(String.valueOf(availableFrom == null ? null : LibsCommon.formatDate(LibsCommon.parseServerTime(availableFrom), "MMM dd, yyyy | hh:mm a")));
        // The deadline local is reused here for the entity's deadline, which is parsed and
        // formatted with the same pattern.
        unpurchasedCourseModuleListBundle.setDeadLineDate(String.valueOf(entity == null || (deadline = entity.getDeadline()) == null ? null : LibsCommon.formatDate(LibsCommon.parseServerTime(deadline), "MMM dd, yyyy | hh:mm a")));
        // This replaces the bundle the item held earlier, so everything the list needs must be set
        // on this new bundle before this call.
        unpurchasedAssignmentModuleItemViewType.setSelvoLiaModuleBundle(unpurchasedCourseModuleListBundle);
        return unpurchasedAssignmentModuleItemViewType;
    }


    /**
     * Builds the practice item: title, date, CTA, meta data and purchase bundle.
     */
    public final UnpurchasedPracticeModuleItemViewType createPracticeItem(@Nullable CourseAccessResponse courseAccessResponse, @NonNull String courseId, @NonNull DashboardBlockModule module, @Nullable ProgressModule progressModule, @Nullable Entity entity, @NonNull String canPurchaseThrough) {
        // Practice items take their title only from the module name; an empty or null name gives
        // an empty title, with no fallback to the entity name.
        UnpurchasedPracticeModuleItemViewType unpurchasedPracticeModuleItemViewType = new UnpurchasedPracticeModuleItemViewType();
        if (TextUtils.isEmpty(module.getName())) {
            unpurchasedPracticeModuleItemViewType.setTitle("");
        } else {
            unpurchasedPracticeModuleItemViewType.setTitle(module.getName());
        }
        // The date uses the end-date label formatter applied to availableFrom, and visibility
        // comes from whether that date has been reached.
        String availableFrom = module.getAvailableFrom();
        if (availableFrom != null) {
            CourseModuleContract.CourseModuleLabels courseModuleLabels = CourseModuleContract.labels;
            unpurchasedPracticeModuleItemViewType.setDate(courseModuleLabels.getEndDateLabel(availableFrom));
            unpurchasedPracticeModuleItemViewType.setDateVisible(courseModuleLabels.isReleaseDateReached(availableFrom));
        }
        // Current and available-from times must both be non-null before the CTA and active state
        // are computed.
        String[] times = {module.getCurTime(), module.getAvailableFrom()};
        boolean allTimesPresent = true;
        int index = 0;
        while (true) {
            if (index >= 2) {
                break;
            } else if (!(times[index] != null)) {
                allTimesPresent = false;
                break;
            } else {
                index++;
            }
        }
        if (allTimesPresent) {
            List<String> presentTimes = ArraysKt.filterNotNull(times);
            String curTime = presentTimes.get(0);
            String availableFromTime = presentTimes.get(1);
            String stage = entity != null ? entity.getStage() : null;
            // No CTA is set when the entity or its stage is missing. Otherwise mask 64 replaces
            // the trailing false with its default.
            unpurchasedPracticeModuleItemViewType.setCta(stage != null ? CourseModuleContract.CourseModuleLabels.getPracticeActionLabel$default(CourseModuleContract.labels, isAnyAccess(module.isDemoClass(), courseAccessResponse != null ? courseAccessResponse.getData() != null ? courseAccessResponse.getData().getAccess() : null : null), this.resources, progressModule, curTime, availableFromTime, stage, false, 64, null) : null);
            unpurchasedPracticeModuleItemViewType.setActive(CourseModuleContract.CourseModuleLabels.isAvailableAt$default(CourseModuleContract.labels, curTime, availableFromTime, false, 4, null));
        }
        CourseModuleContract.CourseModuleLabels courseModuleLabels = CourseModuleContract.labels;
        // The question count comes from the entity, which may be null. Mask 4 replaces the third
        // argument, the null, with its default.
        unpurchasedPracticeModuleItemViewType.setMetaData(CourseModuleContract.CourseModuleLabels.formatQuestionCount$default(courseModuleLabels, this.resources, entity, null, 4, null));
        unpurchasedPracticeModuleItemViewType.setSeen(courseModuleLabels.isModuleComplete(progressModule));
        unpurchasedPracticeModuleItemViewType.setStartTime(module.getStartTime());
        unpurchasedPracticeModuleItemViewType.setCurTime(module.getCurTime());
        UnpurchasedCourseModuleListBundle unpurchasedCourseModuleListBundle = new UnpurchasedCourseModuleListBundle();
        if ((courseAccessResponse != null ? courseAccessResponse.getData() : null) != null) {
            courseAccessResponse.getData().getAccess();
        }
        Boolean isDemoClass = module.isDemoClass();
        // The tag helper gets the negated demo flag and the progress record, so the tag can change
        // with progress as well as demo state.
        unpurchasedCourseModuleListBundle.setClickTag(courseModuleLabels.pickPracticeTag(isDemoClass != null ? Boolean.valueOf(!isDemoClass.booleanValue()) : null, progressModule));
        // Learning pass access is stored only when the response has data, and it determines the
        // purchase mode computed below.
        if (courseAccessResponse != null) {
            CoursesResponseData data = courseAccessResponse.getData();
            if (data != null) {
                data.getAccess();
                unpurchasedCourseModuleListBundle.setLearningPassAccess(courseAccessResponse.getData());
            }
        }
        unpurchasedCourseModuleListBundle.setModuleId(entity != null ? entity.get_id() : null);
        unpurchasedCourseModuleListBundle.setCourseId(courseId);
        Boolean isDemoClass2 = module.isDemoClass();
        if (isDemoClass2 != null) {
            unpurchasedCourseModuleListBundle.setDemo(isDemoClass2);
        }
        // The purchase type is set without a module type or name on this bundle; they keep
        // whatever defaults the bundle has.
        unpurchasedCourseModuleListBundle.setPurchaseType(courseModuleLabels.getPurchaseMode(unpurchasedCourseModuleListBundle.getLearningPassAccess() == null ? null : Boolean.valueOf(unpurchasedCourseModuleListBundle.getLearningPassAccess().getLearningPassAvail()), canPurchaseThrough));
        unpurchasedPracticeModuleItemViewType.setSelvoLiaModuleBundle(unpurchasedCourseModuleListBundle);
        return unpurchasedPracticeModuleItemViewType;
    }

    /**
     * Builds the video item: title, date, CTA, duration, attachments and purchase bundle.
     */
    public final UnpurchasedVideoLessonItemViewType createVideoLessonItem(@Nullable CourseAccessResponse courseAccessResponse, @NonNull String courseId, @NonNull DashboardBlockModule module, @Nullable ProgressModule progressModule, @Nullable Entity entity, @NonNull String canPurchaseThrough) {
        // Video items read their date from availableFrom through the schedule-date formatter.
        UnpurchasedVideoLessonItemViewType unpurchasedVideoLessonModuleItemViewType = new UnpurchasedVideoLessonItemViewType();
        unpurchasedVideoLessonModuleItemViewType.setTitle(getTitle(module, entity));
        String availableFrom = module.getAvailableFrom();
        if (availableFrom != null) {
            CourseModuleContract.CourseModuleLabels courseModuleLabels = CourseModuleContract.labels;
            unpurchasedVideoLessonModuleItemViewType.setDate(courseModuleLabels.getScheduleDate(availableFrom));
            unpurchasedVideoLessonModuleItemViewType.setDateVisible(courseModuleLabels.isReleaseDateReached(availableFrom));
        }
        // A missing duration becomes 0L, so the duration label below is always built from a
        // number.
        Number number = (Number) (entity != null ? entity.getDuration() : null);
        if (number == null) {
            number = 0L;
        }
        // Both times must be present; the CTA also needs a non-null entity stage.
        String[] times = {module.getCurTime(), module.getAvailableFrom()};
        boolean allTimesPresent;
        int index = 0;
        while (true) {
            if (index >= 2) {
                allTimesPresent = true;
                break;
            } else if (times[index] == null) {
                allTimesPresent = false;
                break;
            } else {
                index++;
            }
        }
        if (allTimesPresent) {
            List<String> presentTimes = ArraysKt.filterNotNull(times);
            String curTime = presentTimes.get(0);
            String availableFromTime = presentTimes.get(1);
            String stage = entity != null ? entity.getStage() : null;
            String cta;
            if (stage != null) {
                // The lesson action label is used for videos. Mask 64 makes the trailing false
                // fall back to its declared default.
                cta = CourseModuleContract.CourseModuleLabels.getLessonActionLabel$default(CourseModuleContract.labels, isAnyAccess(module.isDemoClass(), courseAccessResponse != null ? courseAccessResponse.getData() != null ? courseAccessResponse.getData().getAccess() : null : null), this.resources, progressModule, curTime, availableFromTime, stage, false, 64, null);
            } else {
                cta = null;
            }
            unpurchasedVideoLessonModuleItemViewType.setCta(cta);
            unpurchasedVideoLessonModuleItemViewType.setActive(CourseModuleContract.CourseModuleLabels.isAvailableAt$default(CourseModuleContract.labels, curTime, availableFromTime, false, 4, null));
        }
        String durationLabel;
        if (number != null) {
            // The plain duration formatter is used here, unlike the minutes formatter for doubt
            // classes and the label formatter for live classes.
            durationLabel = CourseModuleContract.labels.formatDuration(this.resources, number.longValue());
        } else {
            durationLabel = null;
        }
        unpurchasedVideoLessonModuleItemViewType.setMetaData(String.valueOf(durationLabel));
        CourseModuleContract.CourseModuleLabels courseModuleLabels = CourseModuleContract.labels;
        unpurchasedVideoLessonModuleItemViewType.setSeen(courseModuleLabels.isModuleComplete(progressModule));
        unpurchasedVideoLessonModuleItemViewType.setStartTime(module.getStartTime());
        unpurchasedVideoLessonModuleItemViewType.setCurTime(module.getCurTime());
        UnpurchasedCourseModuleListBundle unpurchasedCourseModuleListBundle = new UnpurchasedCourseModuleListBundle();
        if (!(courseAccessResponse == null || courseAccessResponse.getData() == null)) {
            unpurchasedCourseModuleListBundle.setLearningPassAccess(courseAccessResponse.getData());
        }
        Boolean isDemoClass = module.isDemoClass();
        // The negated demo flag chooses between the enroll tag and the video tag.
        unpurchasedCourseModuleListBundle.setClickTag(courseModuleLabels.pickEnrollOrVideoTag(isDemoClass != null ? Boolean.valueOf(!isDemoClass.booleanValue()) : null));
        unpurchasedCourseModuleListBundle.setModuleId(entity != null ? entity.get_id() : null);
        unpurchasedCourseModuleListBundle.setCourseId(courseId);
        Boolean isDemoClass2 = module.isDemoClass();
        if (isDemoClass2 != null) {
            unpurchasedCourseModuleListBundle.setDemo(isDemoClass2);
        }
        unpurchasedCourseModuleListBundle.setModuleType("Video");
        unpurchasedCourseModuleListBundle.setModuleName(module.getName());
        // This is null when no access data was stored, so the purchase mode then depends only on
        // canPurchaseThrough.
        Boolean bool;
        if (unpurchasedCourseModuleListBundle.getLearningPassAccess() == null) {
            bool = null;
        } else {
            bool = Boolean.valueOf(unpurchasedCourseModuleListBundle.getLearningPassAccess().getLearningPassAvail());
        }
        unpurchasedCourseModuleListBundle.setPurchaseType(courseModuleLabels.getPurchaseMode(bool, canPurchaseThrough));
        unpurchasedVideoLessonModuleItemViewType.setSelvoLiaModuleBundle(unpurchasedCourseModuleListBundle);
        // For videos the download flag is copied only when valid attachments exist; a video
        // without valid resources keeps its default download state.
        if (courseModuleLabels.hasValidResourceObjects(module.getResourceUrls())) {
            unpurchasedVideoLessonModuleItemViewType.setAttachmentToShow(courseModuleLabels.getFirstResource(module.getResourceUrls()));
            unpurchasedVideoLessonModuleItemViewType.setAllAttachments(courseModuleLabels.getFirstResources(module.getResourceUrls()));
            Boolean availableForDownload = module.getAvailableForDownload();
            if (availableForDownload != null) {
                unpurchasedVideoLessonModuleItemViewType.setAvailableForDownload(availableForDownload);
            }
        }
        return unpurchasedVideoLessonModuleItemViewType;
    }

    /**
     * Builds the lesson item: title, live status tag, meta data and purchase bundle.
     */
    public final UnpurchasedLessonItemViewType createLessonItem(@Nullable CourseAccessResponse courseAccessResponse, @NonNull String courseId, @NonNull DashboardBlockModule module, @Nullable ProgressModule progressModule, @Nullable Entity entity, @NonNull String canPurchaseThrough) {
        // Lesson titles come only from the module name, and an empty or null name becomes an empty
        // string.
        UnpurchasedLessonItemViewType unpurchasedLessonModuleItemViewType = new UnpurchasedLessonItemViewType();
        if (TextUtils.isEmpty(module.getName())) {
            unpurchasedLessonModuleItemViewType.setTitle("");
        } else {
            unpurchasedLessonModuleItemViewType.setTitle(module.getName());
        }
        unpurchasedLessonModuleItemViewType.setStartTime(module.getStartTime());
        unpurchasedLessonModuleItemViewType.setCurTime(module.getCurTime());
        // str holds the date text used as meta data when z is false; z stays true unless the
        // lesson is upcoming or not yet available.
        String str = "";
        boolean z = true;
        // Live status is worked out only when the entity has a module list; otherwise no tag is
        // set and the meta data shows the activity count.
        ArrayList<?> modules = entity != null ? entity.getModules() : null;
        if (modules != null) {
            LessonsUtil.LessonsUtilCompanion companion = LessonsUtil.Companion;
            // The lesson status helper gets the entity's live flag, or null without an entity,
            // plus the module's start, available-from, end and current times.
            LessonStatusStartTime resolveLessonStatus = companion.getLessonStatus(entity != null ? Boolean.valueOf(entity.isLive()) : null, module.getStartTime(), module.getAvailableFrom(), module.getEndTime(), module.getCurTime());
            // The tag shows the live state; for upcoming lessons the meta data shows the date instead.
            String tag = "";
            // IS_LIVE and WAS_LIVE set only a tag and keep the activity count as meta data.
            if (Objects.equals(resolveLessonStatus.getStatus(), "IS_LIVE")) {
                tag = CourseModuleContract.labels.getLessonIsLiveTag();
            } else if (Objects.equals(resolveLessonStatus.getStatus(), "WAS_LIVE")) {
                tag = CourseModuleContract.labels.getLessonWasLiveTag();
            } else if (Objects.equals(resolveLessonStatus.getStatus(), "WILL_BE_LIVE")) {
                z = false;
                tag = CourseModuleContract.labels.getLessonWillBeLiveTag();
                str = CourseModuleContract.labels.getEndDateLabel(resolveLessonStatus.getStartTime());
            } else if (Objects.equals(resolveLessonStatus.getStatus(), "NON_LIVE_NOT_AVAILABLE_LESSON") && module.getStartTime() != null && module.getCurTime() != null) {
                z = false;
                str = CourseModuleContract.labels.getEndDateLabel(module.getAvailableFrom());
            }
            unpurchasedLessonModuleItemViewType.setTag(tag);
            // The entity cannot be null here, because the module list read above came from it.
            unpurchasedLessonModuleItemViewType.setLiveCurrently(entity.isLiveCurrently());
        }
        CourseModuleContract.CourseModuleLabels courseModuleLabels = CourseModuleContract.labels;
        unpurchasedLessonModuleItemViewType.setSeen(courseModuleLabels.isModuleComplete(progressModule));
        // The activity count is formatted from the entity, which may be null when the module list
        // branch was skipped.
        if (z) {
            unpurchasedLessonModuleItemViewType.setMetaData(courseModuleLabels.formatActivityCount(this.resources, entity));
        } else {
            unpurchasedLessonModuleItemViewType.setMetaData(str);
        }
        UnpurchasedCourseModuleListBundle unpurchasedCourseModuleListBundle = new UnpurchasedCourseModuleListBundle();
        if ((courseAccessResponse != null ? courseAccessResponse.getData() : null) != null) {
            courseAccessResponse.getData().getAccess();
        }
        // Learning pass access is stored only when the response carries data, and it feeds the
        // purchase mode below.
        if (courseAccessResponse != null) {
            CoursesResponseData data = courseAccessResponse.getData();
            if (data != null) {
                data.getAccess();
                unpurchasedCourseModuleListBundle.setLearningPassAccess(courseAccessResponse.getData());
            }
        }
        Boolean isDemoClass = module.isDemoClass();
        if (isDemoClass != null) {
            unpurchasedCourseModuleListBundle.setDemo(isDemoClass);
        }
        unpurchasedCourseModuleListBundle.setPurchaseType(courseModuleLabels.getPurchaseMode(unpurchasedCourseModuleListBundle.getLearningPassAccess() == null ? null : Boolean.valueOf(unpurchasedCourseModuleListBundle.getLearningPassAccess().getLearningPassAvail()), canPurchaseThrough));
        // Lessons always use the fixed lesson click tag, whatever the demo flag or access state.
        unpurchasedCourseModuleListBundle.setClickTag(courseModuleLabels.getLessonTag());
        unpurchasedCourseModuleListBundle.setModuleId(entity != null ? entity.get_id() : null);
        unpurchasedCourseModuleListBundle.setCourseId(courseId);
        unpurchasedLessonModuleItemViewType.setSelvoLiaModuleBundle(unpurchasedCourseModuleListBundle);
        return unpurchasedLessonModuleItemViewType;
    }

    /**
     * Date, question count, duration, attempt info, CTA and purchase bundle of a quiz.
     */
    public final UnpurchasedQuizItemViewType createQuizItem(@NonNull String courseId, @Nullable CourseAccessResponse courseAccessResponse, @NonNull DashboardBlockModule module, @Nullable ProgressModule progressModule, @Nullable Entity entity, @NonNull String canPurchaseThrough) {
        // The quiz title uses getTitle, so it falls back from the module name to the entity name
        // and then to an empty string.
        UnpurchasedQuizItemViewType unpurchasedQuizModuleItemViewType = new UnpurchasedQuizItemViewType();
        unpurchasedQuizModuleItemViewType.setTitle(getTitle(module, entity));
        String availableFrom = module.getAvailableFrom();
        if (availableFrom != null) {
            CourseModuleContract.CourseModuleLabels courseModuleLabels = CourseModuleContract.labels;
            // The date comes from availableFrom through the display-date formatter, and visibility
            // comes from whether that date has been reached.
            unpurchasedQuizModuleItemViewType.setDate(courseModuleLabels.getDisplayDate(availableFrom));
            unpurchasedQuizModuleItemViewType.setDateVisible(courseModuleLabels.isReleaseDateReached(availableFrom));
        }
        CourseModuleContract.CourseModuleLabels courseModuleLabels = CourseModuleContract.labels;
        // The question count is passed as text, so a missing entity gives "null". Attempt counts
        // are copied into a new AttemptInfo only when progress has attempt info. Mask 16 is bit 4,
        // so the final null argument falls back to its default.
        unpurchasedQuizModuleItemViewType.setMetaData(CourseModuleContract.CourseModuleLabels.formatAttemptSummary$default(courseModuleLabels, this.resources, String.valueOf(entity != null ? entity.getQCount() : null), entity != null ? entity.getDuration() : null, progressModule != null && progressModule.getAttemptInfo() != null ? new com.dornerio.tbapp.models.selvoLia.AttemptInfo(progressModule.getAttemptInfo().getCorrect(), progressModule.getAttemptInfo().getIncorrect(), progressModule.getAttemptInfo().getSkipped()) : null, null, 16, null));
        unpurchasedQuizModuleItemViewType.setSeen(courseModuleLabels.isModuleComplete(progressModule));
        unpurchasedQuizModuleItemViewType.setStartTime(module.getStartTime());
        unpurchasedQuizModuleItemViewType.setCurTime(module.getCurTime());
        UnpurchasedCourseModuleListBundle unpurchasedCourseModuleListBundle = new UnpurchasedCourseModuleListBundle();
        // Access data is stored before the time check so the click tag and purchase mode see the
        // same data.
        if (!(courseAccessResponse == null || courseAccessResponse.getData() == null)) {
            unpurchasedCourseModuleListBundle.setLearningPassAccess(courseAccessResponse.getData());
        }
        String[] times = {module.getCurTime(), module.getAvailableFrom()};
        boolean allTimesPresent = true;
        int index = 0;
        while (true) {
            if (index >= 2) {
                break;
            } else if (!(times[index] != null)) {
                allTimesPresent = false;
                break;
            } else {
                index++;
            }
        }
        if (allTimesPresent) {
            List<String> presentTimes = ArraysKt.filterNotNull(times);
            String curTime = presentTimes.get(0);
            String availableFromTime = presentTimes.get(1);
            // Mask 64 replaces the trailing false with its default; the entity stage may be null.
            unpurchasedQuizModuleItemViewType.setCta(CourseModuleContract.CourseModuleLabels.getQuizActionLabel$default(courseModuleLabels, isAnyAccess(module.isDemoClass(), courseAccessResponse != null ? courseAccessResponse.getData() != null ? courseAccessResponse.getData().getAccess() : null : null), this.resources, progressModule, curTime, availableFromTime, entity != null ? entity.getStage() : null, false, 64, null));
            unpurchasedQuizModuleItemViewType.setActive(CourseModuleContract.CourseModuleLabels.isAvailableAt$default(courseModuleLabels, curTime, availableFromTime, false, 4, null));
            Boolean isDemoClass = module.isDemoClass();
            // The click tag is set only when both times are present, so a quiz without them keeps
            // the bundle's default click tag. Mask 16 replaces the trailing false with its
            // default.
            unpurchasedCourseModuleListBundle.setClickTag(CourseModuleContract.CourseModuleLabels.pickQuizTag$default(courseModuleLabels, isDemoClass != null ? Boolean.valueOf(!isDemoClass.booleanValue()) : null, progressModule, curTime, availableFromTime, false, 16, null));
        }
        unpurchasedCourseModuleListBundle.setModuleId(entity != null ? entity.get_id() : null);
        ArrayList<Courses> courses;
        Courses firstCourse;
        String firstCourseId;
        // The bundle's course id is the id of the first course on the entity, or null when the
        // entity or its course list is missing; the courseId argument goes to the second course id
        // instead.
        if (entity != null && (courses = entity.getCourses()) != null && (firstCourse = courses.get(0)) != null) {
            firstCourseId = firstCourse.getId();
        } else {
            firstCourseId = null;
        }
        unpurchasedCourseModuleListBundle.setCourseId(firstCourseId);
        unpurchasedCourseModuleListBundle.setSecondCourseId(courseId);
        Boolean isDemoClass2 = module.isDemoClass();
        if (isDemoClass2 != null) {
            unpurchasedCourseModuleListBundle.setDemo(isDemoClass2);
        }
        unpurchasedCourseModuleListBundle.setModuleType("Quiz");
        // The name comes from the entity whenever one exists, even if its name is null; the module
        // name is used only without an entity.
        if (entity != null) {
            unpurchasedCourseModuleListBundle.setModuleName(entity.getName());
        } else {
            unpurchasedCourseModuleListBundle.setModuleName(module.getName());
        }
        unpurchasedCourseModuleListBundle.setPurchaseType(courseModuleLabels.getPurchaseMode(unpurchasedCourseModuleListBundle.getLearningPassAccess() == null ? null : Boolean.valueOf(unpurchasedCourseModuleListBundle.getLearningPassAccess().getLearningPassAvail()), canPurchaseThrough));
        unpurchasedQuizModuleItemViewType.setSelvoLiaModuleBundle(unpurchasedCourseModuleListBundle);
        return unpurchasedQuizModuleItemViewType;
    }

    /**
     * Date, status, marks, duration, question count, CTA and purchase bundle of a test.
     */
    public final UnpurchasedTestItemViewType createTestItem(@Nullable CourseAccessResponse courseAccessResponse, @NonNull String courseId, @NonNull DashboardBlockModule module, @Nullable ProgressModule progressModule, @Nullable Entity entity, @NonNull String canPurchaseThrough) {
        UnpurchasedTestItemViewType unpurchasedTestModuleItemViewType = new UnpurchasedTestItemViewType();
        unpurchasedTestModuleItemViewType.setTitle(getTitle(module, entity));
        String availableFrom = module.getAvailableFrom();
        if (availableFrom != null) {
            CourseModuleContract.CourseModuleLabels courseModuleLabels = CourseModuleContract.labels;
            // The date comes from availableFrom through the publish-date formatter.
            unpurchasedTestModuleItemViewType.setDate(courseModuleLabels.getPublishDate(availableFrom));
            unpurchasedTestModuleItemViewType.setDateVisible(courseModuleLabels.isReleaseDateReached(availableFrom));
        }
        CourseModuleContract.CourseModuleLabels courseModuleLabels = CourseModuleContract.labels;
        Resources resources = this.resources;
        String status = progressModule != null ? progressModule.getStatus() : null;
        // Marks are truncated toward zero before turning into text; for example, 17.6 becomes
        // "17", and missing progress or marks becomes "null".
        String marks = String.valueOf((progressModule != null ? progressModule.getMarks() == null ? null : Integer.valueOf((int) progressModule.getMarks().floatValue()) : null));
        // Maximum marks become text through an int, so a missing entity or value gives "null".
        String totalMarks = String.valueOf(entity != null ? entity.getMaxM() == null ? null : Integer.valueOf((int) entity.getMaxM().longValue()) : null);
        // Mask 64 is bit 6, so the final null argument falls back to its default; status, marks,
        // total marks, duration and question count are passed in.
        unpurchasedTestModuleItemViewType.setMetaData(CourseModuleContract.CourseModuleLabels.formatScoreSummary$default(courseModuleLabels, resources, status, marks, totalMarks, entity != null ? entity.getDuration() : null, String.valueOf(entity != null ? entity.getQCount() : null), null, 64, null));
        unpurchasedTestModuleItemViewType.setSeen(courseModuleLabels.isModuleComplete(progressModule));
        unpurchasedTestModuleItemViewType.setStartTime(module.getStartTime());
        unpurchasedTestModuleItemViewType.setCurTime(module.getCurTime());
        UnpurchasedCourseModuleListBundle unpurchasedCourseModuleListBundle = new UnpurchasedCourseModuleListBundle();
        if (!(courseAccessResponse == null || courseAccessResponse.getData() == null)) {
            unpurchasedCourseModuleListBundle.setLearningPassAccess(courseAccessResponse.getData());
        }
        String[] times = {module.getCurTime(), module.getAvailableFrom()};
        boolean allTimesPresent = true;
        int index = 0;
        while (true) {
            if (index >= 2) {
                break;
            } else if (!(times[index] != null)) {
                allTimesPresent = false;
                break;
            } else {
                index++;
            }
        }
        if (allTimesPresent) {
            List<String> presentTimes = ArraysKt.filterNotNull(times);
            String curTime = presentTimes.get(0);
            String availableFromTime = presentTimes.get(1);
            // Mask 64 replaces the trailing false with its default; the CTA depends on access,
            // progress, both times and the entity stage.
            unpurchasedTestModuleItemViewType.setCta(CourseModuleContract.CourseModuleLabels.getTestActionLabel$default(courseModuleLabels, isAnyAccess(module.isDemoClass(), courseAccessResponse != null ? courseAccessResponse.getData() != null ? courseAccessResponse.getData().getAccess() : null : null), this.resources, progressModule, curTime, availableFromTime, entity != null ? entity.getStage() : null, false, 64, null));
            unpurchasedTestModuleItemViewType.setActive(CourseModuleContract.CourseModuleLabels.isAvailableAt$default(courseModuleLabels, curTime, availableFromTime, false, 4, null));
            Boolean isDemoClass = module.isDemoClass();
            // As with quizzes, the click tag is set only when both times exist, and mask 16
            // replaces the trailing false with its default.
            unpurchasedCourseModuleListBundle.setClickTag(CourseModuleContract.CourseModuleLabels.pickTestTag$default(courseModuleLabels, isDemoClass != null ? Boolean.valueOf(!isDemoClass.booleanValue()) : null, progressModule, curTime, availableFromTime, false, 16, null));
        }
        unpurchasedCourseModuleListBundle.setModuleId(entity != null ? entity.get_id() : null);
        // Unlike quizzes, tests put the passed course id straight into the bundle's course id.
        unpurchasedCourseModuleListBundle.setCourseId(courseId);
        Boolean isDemoClass2 = module.isDemoClass();
        if (isDemoClass2 != null) {
            unpurchasedCourseModuleListBundle.setDemo(isDemoClass2);
        }
        unpurchasedCourseModuleListBundle.setModuleType("Test");
        unpurchasedCourseModuleListBundle.setModuleName(module.getName());
        unpurchasedCourseModuleListBundle.setPurchaseType(courseModuleLabels.getPurchaseMode(unpurchasedCourseModuleListBundle.getLearningPassAccess() == null ? null : Boolean.valueOf(unpurchasedCourseModuleListBundle.getLearningPassAccess().getLearningPassAvail()), canPurchaseThrough));
        unpurchasedTestModuleItemViewType.setSelvoLiaModuleBundle(unpurchasedCourseModuleListBundle);
        return unpurchasedTestModuleItemViewType;
    }

    /**
     * Returns true only when the time left until the given server time is negative, meaning the
     * moment has passed. A null input or a result of exactly 0 gives false.
     */
    public final boolean isAvailableFromPast(String str) {
        if (str != null) {
            Number timeLeftFromCurrentTimeInMillis = LibsCommon.getTimeLeftFromCurrentTimeInMillis(str);
            if (timeLeftFromCurrentTimeInMillis.longValue() < 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same rule as the available-from check: true only when the time left until the deadline is
     * below zero, and false for null input.
     */
    public final boolean isDeadlinePassed(String str) {
        if (str != null) {
            Number timeLeftFromCurrentTimeInMillis = LibsCommon.getTimeLeftFromCurrentTimeInMillis(str);
            if (timeLeftFromCurrentTimeInMillis.longValue() < 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Prefers a non-empty module name. Otherwise it uses the entity name, and it returns an empty
     * string when the entity or its name is missing, so the result is never null.
     */
    public final String getTitle(DashboardBlockModule module, Entity entity) {
        if (module.getName() != null && !module.getName().isEmpty()) {
            return module.getName();
        }
        if (entity == null) {
            return "";
        }
        String name = entity.getName();
        return name == null ? "" : name;
    }

    /**
     * True only when both flags are known and at least one is true; for example, (true, null)
     * gives false, while (false, true) gives true. With both values non-null, filterNotNull keeps
     * their order, so index 0 is the demo flag.
     */
    public final boolean isAnyAccess(Boolean isDemoClass, Boolean hasAccess) {
        boolean anyAccess = false;
        if (isDemoClass != null ? hasAccess != null : false) {
            List<Boolean> values = ArraysKt.filterNotNull(new Boolean[]{isDemoClass, hasAccess});
            boolean booleanValue = values.get(0).booleanValue();
            boolean booleanValue2 = values.get(1).booleanValue();
            if (booleanValue || booleanValue2) {
                anyAccess = true;
            }
        }
        return anyAccess;
    }

    /**
     * A null deadline returns an empty string, and a deadline with null extra days returns null.
     * Otherwise the parsed deadline is moved forward by the extra days, so a deadline with 2 extra
     * days is formatted as the moment two days later.
     */
    public final String formatFinallyExpiredDate(String str, Integer num) {
        return str == null ? "" : num != null ? DateUtil.companion.formatDateTimeShort(DateUtil.companion.addDays(LibsCommon.parseServerTime(str), num.intValue())) : null;
    }

    /**
     * A demo class wins first, then access, and both give the assignment tag; a null in either
     * flag counts as false, leading to the enroll tag.
     */
    public final String resolveClickTag(Boolean hasAccess, Boolean demoClass) {
        if (demoClass != null && demoClass) {
            return CourseModuleContract.labels.getAssignmentTag();
        }
        if (hasAccess != null && hasAccess) {
            return CourseModuleContract.labels.getAssignmentTag();
        }
        return CourseModuleContract.labels.getEnrollCourseTag();
    }
}
