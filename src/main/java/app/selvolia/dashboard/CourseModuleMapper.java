/*
 * Turns a course demo response and a class progress response into one list of dashboard rows,
 * where each module of the course is shown as an unpurchased item. buildModuleListObservable zips
 * the two Singles on the io scheduler and passes the pair to buildModuleList. That method walks
 * each section module, finds its progress with findModuleProgress, converts its raw entity with
 * toPurchasedEntity, packs the fields into a DashboardBlockModule and dispatches on the module
 * type through buildModuleItem to one builder per type. Each builder fills titles, dates,
 * call-to-action labels, seen and active flags, ids and a click bundle, taking its labels and time
 * checks from CourseModuleContract.labels. A lazily created goal repository serves a separate goal
 * lookup.
 */
package app.selvolia.dashboard;

import android.content.res.Resources;
import android.text.TextUtils;

import kotlin.Lazy;

import com.dornerio.tbapp.libs.LibsCommon;
import com.dornerio.tbapp.models.stateHandling.course.Subject;
import com.dornerio.tbapp.model.course.demo.CourseDemoResponse;
import com.dornerio.tbapp.models.course.demo.LessonSummary;
import com.dornerio.tbapp.models.course.demo.RegisteredModule;
import com.dornerio.tbapp.model.course.demo.SectionModule;
import com.dornerio.tbapp.model.ixbeVex.modulesList.ClassProgress;
import com.dornerio.tbapp.model.ixbeVex.modulesList.ClassProgressClasses;
import com.dornerio.tbapp.model.ixbeVex.modulesList.ClassProgressData;
import com.dornerio.tbapp.model.ixbeVex.modulesList.ClassProgressModules;
import com.dornerio.tbapp.model.ixbeVex.modulesList.ClassProgressSections;
import com.dornerio.tbapp.models.ixbeVex.modulesList.Instructor;
import com.dornerio.tbapp.models.selvoLia.Courses;
import com.dornerio.tbapp.models.selvoLia.DashboardBlockModule;
import com.dornerio.tbapp.models.selvoLia.Entity;
import com.dornerio.tbapp.android.selvoLia.dashboard.ProgressModule;
import com.dornerio.tbapp.models.tb_super.goalpage.GoalResponse;
import com.dornerio.tbapp.models.unpurchasedModuleList.UnpurchasedCourseModuleListBundle;
import com.dornerio.tbapp.models.viewType.CourseDemoHeaderItemViewType;
import com.dornerio.tbapp.models.viewType.ModuleListViewType;
import com.dornerio.tbapp.models.viewType.unpurchasedModule.itemViewTypes.UnpurchasedDoubtClassItemViewType;
import com.dornerio.tbapp.models.viewType.unpurchasedModule.itemViewTypes.UnpurchasedLessonItemViewType;
import com.dornerio.tbapp.models.viewType.unpurchasedModule.itemViewTypes.UnpurchasedLiveClassItemViewType;
import com.dornerio.tbapp.models.viewType.unpurchasedModule.itemViewTypes.UnpurchasedModuleItemViewType;
import com.dornerio.tbapp.models.viewType.unpurchasedModule.itemViewTypes.UnpurchasedNotesItemViewType;
import com.dornerio.tbapp.models.viewType.unpurchasedModule.itemViewTypes.UnpurchasedPracticeModuleItemViewType;
import com.dornerio.tbapp.models.viewType.unpurchasedModule.itemViewTypes.UnpurchasedQuizItemViewType;
import com.dornerio.tbapp.models.viewType.unpurchasedModule.itemViewTypes.UnpurchasedTestItemViewType;
import com.dornerio.tbapp.models.viewType.unpurchasedModule.itemViewTypes.UnpurchasedVideoLessonItemViewType;
import com.dornerio.tbapp.network.BaseRepo;
import com.dornerio.tbapp.repo.repositories.dependency.CourseModuleContract;
import com.dornerio.tbapp.repo.repositories.tb_super.AlnoLiaPageRepo;
import com.dornerio.tbapp.repo.util.LessonsUtil;

import kotlin.coroutines.Continuation;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.functions.Function0;

/**
 * Apart from the resources and the lazy repo holder, the class keeps no state between calls, so a
 * row depends only on the arguments given to its builder. The live class and lesson builders do
 * write to the Entity they receive: they change its registered flag before they read it back.
 */
public final class CourseModuleMapper extends BaseRepo {

    /**
     * Passed to every label and duration formatter, so text follows the device locale and
     * configuration of these resources.
     */
    public final Resources resources;
    /**
     * Filled by GoalRepoFactory and read only through getGoalRepo, so no repository is built until
     * a goal lookup first needs one.
     */
    public final Lazy goalRepoHolder;

    public CourseModuleMapper(Resources resources) {
        // A null Resources fails here, at construction, and not later inside a label formatter.
        Intrinsics.checkNotNullParameter(resources, "resources");
        this.resources = resources;
        // kotlin.LazyKt.lazy with only an initializer gives a synchronized lazy, so concurrent
        // first reads still build exactly one repository.
        this.goalRepoHolder = kotlin.LazyKt.lazy(GoalRepoFactory.INSTANCE);
    }

    /**
     * Emits at most one ModuleListViewType and then completes. If either source Single fails, the
     * zip fails and no list is emitted. Any exception thrown while the list is built inside the
     * zipper, such as a failed non-null check, also arrives as an error on the returned
     * Observable.
     */
    public final Observable<ModuleListViewType> buildModuleListObservable(
            final String courseId,
            Single<CourseDemoResponse> courseDemoResponse,
            Single<ClassProgress> classProgress,
            final boolean isPartOfBundle
    ) {
        Intrinsics.checkNotNullParameter(courseId, "courseId");
        Intrinsics.checkNotNullParameter(courseDemoResponse, "courseDemoResponse");
        Intrinsics.checkNotNullParameter(classProgress, "classProgress");
        // Both sources are subscribed on io threads, so the two requests can run at the same time.
        // The zipper runs on whichever thread delivers the second success, not on the caller's
        // thread.
        Single<ModuleListViewType> zipSingle = Single.zip(
                courseDemoResponse.subscribeOn(Schedulers.io()),
                classProgress.subscribeOn(Schedulers.io()),
                (demoResponse, progressResponse) ->
                        buildModuleList(courseId, demoResponse, progressResponse, isPartOfBundle));
        // Converts the single result into an Observable for callers that combine module lists as
        // streams.
        return zipSingle.toObservable();
    }

    /**
     * Needs demoResponse.getData(), its section module list and its entity map to be non-null,
     * because all three are used without a check. Rows keep the order of the section modules.
     * Modules whose type is not recognised are left out. When at least one row exists, a header
     * row is placed in front. With no section modules, or none that produce a row, the list is
     * empty and has no header.
     */
    public final ModuleListViewType buildModuleList(
            String courseId,
            CourseDemoResponse demoResponse,
            ClassProgress classProgress,
            boolean isPartOfBundle
    ) {
        ArrayList<Object> list = new ArrayList<>();
        ModuleListViewType viewType = new ModuleListViewType();
        // May be null. The registration pass below checks for that and then marks nothing as
        // registered.
        List<RegisteredModule> registeredModules = demoResponse.getData().getRegisteredModuleList();
        Iterator<SectionModule> it = demoResponse.getData().getSectionModule().iterator();
        SectionModule module;
        while (it.hasNext()) {
            module = it.next();
            String moduleId = module.getId();
            // A section module without an id stops the whole build at this point.
            Intrinsics.checkNotNullExpressionValue(moduleId, "module.id");
            // Null when the module does not appear anywhere in the class progress tree. The
            // builders then treat the module as having no progress.
            ProgressModule progress = findModuleProgress(moduleId, classProgress);
            // The entity map is keyed by module id. The value can be missing, and the next steps
            // react to that.
            com.dornerio.tbapp.model.ixbeVex.modulesList.Entity entity = demoResponse.getData().getEntities().get(module.getId());
            LessonSummary lessonSummary = null;
            // Lesson summaries are optional for the whole response. Without them, every module
            // gets a null summary and lesson rows keep their default counts.
            if (demoResponse.getData().getLessonSummaries() != null) {
                lessonSummary = demoResponse.getData().getLessonSummaries().get(module.getId());
            }
            String moduleId2 = module.getId();
            Intrinsics.checkNotNullExpressionValue(moduleId2, "module.id");
            // toPurchasedEntity throws when the entity is missing or has no stage. One such module
            // therefore fails the whole list, and the zip emits that as an error.
            Entity selvoLiaEntity = toPurchasedEntity(moduleId2, entity);
            // By this point the entity is known to exist, because the conversion above would have
            // thrown. What is checked here is only that its name is non-null.
            String entityName = entity != null ? entity.getName() : null;
            Intrinsics.checkNotNull(entityName);
            // The response's own current time is copied into each block. All rows therefore
            // compare release and start times against the same server clock instead of the device
            // clock.
            DashboardBlockModule dashboardBlockModule = new DashboardBlockModule(
                    demoResponse.getCurTime(),
                    module.getId(),
                    module.getAvailableFrom(),
                    entityName,
                    module.getStartTime(),
                    module.getType(),
                    module.getIsDemoClass(),
                    null,
                    module.getAvailableForDownload(),
                    module.getOldStartTime(),
                    module.getEndTime(),
                    module.getName()
            );
            // Returns null for a null or unknown module type. The type decides which builder fills
            // the row.
            Object moduleItem = buildModuleItem(courseId, dashboardBlockModule, progress, selvoLiaEntity, demoResponse, isPartOfBundle, module, lessonSummary);
            // Registration is matched on the row's final id, which can be the dashboard id or, as
            // a fallback, the entity id. The flag is only ever set to true here, so a duplicate
            // match has no further effect, and a value already set by the live class or lesson
            // builder is never cleared.
            if (moduleItem instanceof UnpurchasedModuleItemViewType) {
                if (registeredModules != null) {
                    for (RegisteredModule registeredModule : registeredModules) {
                        String str = ((UnpurchasedModuleItemViewType) moduleItem).getId();
                        String registeredModuleId2 = registeredModule.mid;
                        if (Intrinsics.areEqual(registeredModuleId2, str)) {
                            ((UnpurchasedModuleItemViewType) moduleItem).setRegistered(true);
                        }
                    }
                }
            }
            // Unknown module types fall out here, so the list holds only built rows.
            if (moduleItem != null) list.add(moduleItem);
        }
        // The header goes in only after all rows exist. Putting it at index 0 shifts every row
        // down by one, so row k ends up at position k + 1.
        if (list.size() > 0) {
            CourseDemoHeaderItemViewType headerItemViewType = new CourseDemoHeaderItemViewType();
            list.add(0, headerItemViewType);
        }

        viewType.setModuleList(list);
        return viewType;
    }

    /**
     * Compares the type with String.equals inside the switch, so the match is exact and
     * case-sensitive: "video" or "Live class" returns null. Only the lesson and live class
     * builders need the demo response, for registration, and only the lesson builder needs the
     * lesson summary.
     */
    public final Object buildModuleItem(
            String courseId,
            DashboardBlockModule dashboardBlockModule,
            ProgressModule progress,
            Entity selvoLiaEntity,
            CourseDemoResponse demoResponse,
            boolean isPartOfBundle,
            SectionModule sectionModule,
            LessonSummary lessonSummary
    ) {

        String str = dashboardBlockModule.getType();
        if (str != null) {
            switch (str) {
                case "Video": {
                    return buildVideoLessonItem(courseId, dashboardBlockModule, progress, selvoLiaEntity, isPartOfBundle, sectionModule);
                }
                case "Notes": {
                    return buildNotesItem(courseId, dashboardBlockModule, progress, selvoLiaEntity, isPartOfBundle);
                }
                case "Practice": {
                    return buildPracticeItem(courseId, dashboardBlockModule, progress, selvoLiaEntity, isPartOfBundle);
                }
                case "Quiz": {
                    return buildQuizItem(courseId, dashboardBlockModule, progress, selvoLiaEntity, isPartOfBundle);
                }
                case "Test": {
                    return buildTestItem(courseId, dashboardBlockModule, progress, selvoLiaEntity, isPartOfBundle);
                }
                case "Lesson":
                    return buildLessonItem(courseId, dashboardBlockModule, progress, selvoLiaEntity, demoResponse, isPartOfBundle, sectionModule, lessonSummary);
                case "Live Class":
                    return buildLiveClassItem(courseId, dashboardBlockModule, progress, selvoLiaEntity, demoResponse, isPartOfBundle, sectionModule);
                case "Doubt Class":
                    return buildDoubtClassItem(courseId, dashboardBlockModule, progress, selvoLiaEntity, isPartOfBundle, sectionModule);
            }
        }
        return null;
    }

    /**
     * Builds the row for a video module. The date, call-to-action and active state are set only
     * when the times they depend on exist; if the times are missing those fields keep the item's
     * defaults. The title, module title and metadata always get a value.
     */
    public final UnpurchasedVideoLessonItemViewType buildVideoLessonItem(
            String courseId,
            DashboardBlockModule dashboardBlockModule,
            ProgressModule progress,
            Entity selvoLiaEntity,
            boolean isPartOfBundle,
            SectionModule sectionModule
    ) {
        UnpurchasedVideoLessonItemViewType videoLessonItem = new UnpurchasedVideoLessonItemViewType();
        // getModuleName prefers a non-empty dashboard name, then the entity name, then "". Title
        // and module title therefore always match for video rows.
        videoLessonItem.setTitle(getModuleName(dashboardBlockModule, selvoLiaEntity));
        videoLessonItem.setModuleTitle(getModuleName(dashboardBlockModule, selvoLiaEntity));
        // With no availableFrom, both date and dateVisible stay unset. Otherwise dateVisible says
        // whether that release time has already been reached.
        if (dashboardBlockModule.getAvailableFrom() != null) {
            videoLessonItem.setDate(CourseModuleContract.labels.getScheduleDate(dashboardBlockModule.getAvailableFrom()));
            boolean isModuleReleased = CourseModuleContract.labels.isReleaseDateReached(dashboardBlockModule.getAvailableFrom());
            videoLessonItem.setDateVisible(isModuleReleased);
        }
        // A missing entity or duration becomes 0, so the formatter below always gets a number. A
        // row without an entity shows a formatted zero duration.
        Number videoDuration = selvoLiaEntity != null
                ? selvoLiaEntity.getDuration()
                : null;
        if (videoDuration == null) videoDuration = (long) 0;
        // Only when every one of these times is known
        String[] times = {dashboardBlockModule.getCurTime(), dashboardBlockModule.getAvailableFrom()};
        // The loop stops at the first null time. Here both the server time and availableFrom must
        // be present.
        boolean allTimesPresent = true;
        for (String time : times) {
            if (time == null) {
                allTimesPresent = false;
                break;
            }
        }
        if (allTimesPresent) {
            // filterNotNull keeps order. Because no element is null at this point, index 0 is
            // still curTime and index 1 is availableFrom.
            List presentTimes = kotlin.collections.ArraysKt.filterNotNull(times);
            String curTime = (String) presentTimes.get(0);
            String availableFrom = (String) presentTimes.get(1);
            // Rows built by buildModuleList always carry a stage, because toPurchasedEntity makes
            // an entity only when a stage exists. When this method is called with an entity that
            // has no stage, the call-to-action is set to null.
            String stage = selvoLiaEntity != null ? selvoLiaEntity.getStage() : null;
            String videoCtaLabel = stage != null
                    ? CourseModuleContract.CourseModuleLabels.getLessonActionLabel$default(
                    CourseModuleContract.labels,
                    dashboardBlockModule.isDemoClass(),
                    this.resources,
                    progress,
                    curTime,
                    availableFrom,
                    stage,
                    false,
                    64,
                    null
            )
                    : null;
            videoLessonItem.setCta(videoCtaLabel);
            // Active means the module can be opened at curTime, given its availableFrom. The same
            // helper decides active for the other time-gated rows.
            videoLessonItem.setActive(CourseModuleContract.CourseModuleLabels.isAccessibleAt$default(CourseModuleContract.labels, curTime, availableFrom, false, 4, null));
        }
        String duration = videoDuration != null
                ? CourseModuleContract.labels.formatDuration(this.resources, videoDuration.longValue())
                : null;
        // The label comes from the defaulted duration, so for a missing entity it is the formatted
        // zero and not an empty string.
        videoLessonItem.setMetaData(String.valueOf(duration));

        // Uses the progress found by findModuleProgress. A module without progress goes into the
        // completion check as null.
        boolean isSeen = CourseModuleContract.labels.isModuleComplete(progress);
        videoLessonItem.setSeen(isSeen);
        videoLessonItem.setStartTime(dashboardBlockModule.getStartTime());
        videoLessonItem.setCurTime(dashboardBlockModule.getCurTime());

        UnpurchasedCourseModuleListBundle bundle = new UnpurchasedCourseModuleListBundle();
        Boolean isDemoClass = dashboardBlockModule.isDemoClass();
        // Turns the demo flag around: a demo module counts as not enrolled, a non-demo module
        // counts as enrolled, and an unknown flag stays null for the tag picker to handle.
        Boolean isEnrolled = isDemoClass != null ? !isDemoClass : null;
        String clickTag = CourseModuleContract.labels.pickEnrollOrVideoTag(isEnrolled);
        bundle.setClickTag(clickTag);
        bundle.setModuleId(selvoLiaEntity != null ? selvoLiaEntity.get_id() : null);
        bundle.setModuleName(selvoLiaEntity != null ? selvoLiaEntity.getName() : null);
        bundle.setModuleType("Video");
        bundle.setCourseId(courseId);
        // The bundle's demo field is written only when the flag is known. Otherwise it keeps the
        // bundle's default.
        if (dashboardBlockModule.isDemoClass() != null)
            bundle.setDemo(dashboardBlockModule.isDemoClass());
        videoLessonItem.setSelvoLiaModuleBundle(bundle);
        // Both attachment fields come from the same resource URL list on the block. One is a
        // single item to show, the other the collection.
        videoLessonItem.setAttachmentToShow(
                CourseModuleContract.labels.getFirstResource(dashboardBlockModule.getResourceUrls())
        );
        videoLessonItem.setAllAttachments(
                CourseModuleContract.labels.getFirstResources(dashboardBlockModule.getResourceUrls())
        );
        // Tells the next screen whether this course is being shown as part of a bundle.
        videoLessonItem.setForNextActivity(isPartOfBundle);

        // TextUtils.isEmpty is true for null, so the first test already rules out a null id. A
        // non-empty dashboard id wins. In the fallback branch the entity must exist or the check
        // throws, and if the entity id is empty too, the row's id stays unset.
        if (!TextUtils.isEmpty(dashboardBlockModule.getId()) && dashboardBlockModule.getId() != null) {
            String id = dashboardBlockModule.getId();
            Intrinsics.checkNotNull(id);
            videoLessonItem.setId(id);
        } else {
            Intrinsics.checkNotNull(selvoLiaEntity);
            if (!TextUtils.isEmpty(selvoLiaEntity.get_id())) {
                String id = selvoLiaEntity.get_id();
                Intrinsics.checkNotNull(id);
                videoLessonItem.setId(id);
            }
        }
        // Both helpers copy only the first subject and the first instructor, and they do nothing
        // when the entity or the list is missing or empty.
        applySubject(videoLessonItem, selvoLiaEntity);
        applyInstructor(videoLessonItem, selvoLiaEntity);
        // A section card image is used when present. Otherwise a fixed fallback image is used, so
        // video rows always have a background.
        if (sectionModule.getCardBGImage() != null) {
            String cardBGImage = sectionModule.getCardBGImage();
            Intrinsics.checkNotNullExpressionValue(cardBGImage, "module.cardBGImage");
            videoLessonItem.setBgImage(cardBGImage);
        } else {
            videoLessonItem.setBgImage("https://cdn.learning.example/promotions/img4.png_temporary_1623064039.png");
        }

        // Thumbnail and module thumbnail read the same entity field. Both become "" instead of
        // null when it is missing.
        String thumbnailImage = selvoLiaEntity != null ? selvoLiaEntity.getThumbnail() : null;
        if (thumbnailImage == null) thumbnailImage = "";
        videoLessonItem.setThumbnail(thumbnailImage);

        String moduleThumbnail = selvoLiaEntity != null ? selvoLiaEntity.getThumbnail() : null;
        if (moduleThumbnail == null) moduleThumbnail = "";
        videoLessonItem.setModuleThumbnail(moduleThumbnail);
        return videoLessonItem;
    }

    /**
     * Builds the row for a notes module. Unlike the video row, it does not guard the
     * call-to-action on the stage. Its metadata is a fixed reading-assignment label that does not
     * depend on the entity.
     */
    public final UnpurchasedNotesItemViewType buildNotesItem(
            String courseId,
            DashboardBlockModule dashboardBlockModule,
            ProgressModule progress,
            Entity selvoLiaEntity,
            boolean isPartOfBundle
    ) {
        UnpurchasedNotesItemViewType notesItem = new UnpurchasedNotesItemViewType();
        String title = getModuleName(dashboardBlockModule, selvoLiaEntity);
        notesItem.setTitle(title);
        notesItem.setType("notes");
        if (dashboardBlockModule.getAvailableFrom() != null) {
            // Notes rows show availableFrom through the start-date formatter, while video rows use
            // the schedule-date one. The visibility rule is the same.
            notesItem.setDate(CourseModuleContract.labels.getStartDateLabel(dashboardBlockModule.getAvailableFrom()));
            boolean isModuleRelease = CourseModuleContract.labels.isReleaseDateReached(dashboardBlockModule.getAvailableFrom());
            notesItem.setDateVisible(isModuleRelease);
        }
        // Only when every one of these times is known
        String[] times = {dashboardBlockModule.getCurTime(), dashboardBlockModule.getAvailableFrom()};
        boolean allTimesPresent = true;
        for (String time : times) {
            if (time == null) {
                allTimesPresent = false;
                break;
            }
        }
        if (allTimesPresent) {
            List presentTimes = kotlin.collections.ArraysKt.filterNotNull(times);
            String curTime = (String) presentTimes.get(0);
            String availableFrom = (String) presentTimes.get(1);
            // The stage may be null when this method is called directly. It goes to the reading
            // label helper without a check.
            String cta = CourseModuleContract.CourseModuleLabels.getReadingActionLabel$default(
                    CourseModuleContract.labels,
                    dashboardBlockModule.isDemoClass(),
                    this.resources,
                    progress,
                    curTime,
                    availableFrom,
                    selvoLiaEntity != null ? selvoLiaEntity.getStage() : null,
                    false,
                    64,
                    null
            );
            notesItem.setCta(cta);
            // Computed again for the bundle further down with the same inputs, so the row's active
            // flag and the bundle's availability always agree.
            boolean isActive = CourseModuleContract.CourseModuleLabels.isAccessibleAt$default(CourseModuleContract.labels, curTime, availableFrom, false, 4, null);
            notesItem.setActive(isActive);
        }
        boolean isSeen = CourseModuleContract.labels.isModuleComplete(progress);

        // Notes rows carry no duration or count. Every notes row shows this same resource-based
        // label.
        notesItem.setMetaData(CourseModuleContract.labels.getReadingAssignmentLabel(this.resources));

        notesItem.setSeen(isSeen);
        notesItem.setStartTime(dashboardBlockModule.getStartTime());
        notesItem.setCurTime(dashboardBlockModule.getCurTime());

        // Same id rule as the other builders: a non-empty dashboard id first, then the entity id,
        // which needs an entity to exist.
        if (!TextUtils.isEmpty(dashboardBlockModule.getId()) && dashboardBlockModule.getId() != null) {
            String id = dashboardBlockModule.getId();
            Intrinsics.checkNotNull(id);
            notesItem.setId(id);
        } else {
            Intrinsics.checkNotNull(selvoLiaEntity);
            if (!TextUtils.isEmpty(selvoLiaEntity.get_id())) {
                String id = selvoLiaEntity.get_id();
                Intrinsics.checkNotNull(id);
                notesItem.setId(id);
            }
        }

        UnpurchasedCourseModuleListBundle bundle = new UnpurchasedCourseModuleListBundle();
        Boolean isDemo = dashboardBlockModule.isDemoClass();
        Boolean isEnrolled = isDemo != null ? !isDemo : null;
        // The picker gets the turned-around demo flag, so the enrollment state, not the raw demo
        // flag, decides where a tap goes.
        String clickTag = CourseModuleContract.labels.pickEnrollOrNotesTag(isEnrolled);
        bundle.setClickTag(clickTag);
        bundle.setModuleId(selvoLiaEntity != null ? selvoLiaEntity.get_id() : null);
        bundle.setModuleName(selvoLiaEntity != null ? selvoLiaEntity.getName() : null);
        bundle.setModuleType("Notes");
        bundle.setCourseId(courseId);

        if (dashboardBlockModule.isDemoClass() != null)
            bundle.setDemo(dashboardBlockModule.isDemoClass());

        // Repeats the time check for the bundle. When either time is missing, moduleAvailable
        // keeps its default while the row's active flag also stays unset.
        String[] moduleTimes = {dashboardBlockModule.getCurTime(), dashboardBlockModule.getAvailableFrom()};
        boolean moduleTimesPresent = true;
        for (String time : moduleTimes) {
            if (time == null) {
                moduleTimesPresent = false;
                break;
            }
        }
        if (moduleTimesPresent) {
            List presentModuleTimes = kotlin.collections.ArraysKt.filterNotNull(moduleTimes);
            bundle.setModuleAvailable(CourseModuleContract.CourseModuleLabels.isAccessibleAt$default(
                    CourseModuleContract.labels,
                    (String) presentModuleTimes.get(0),
                    (String) presentModuleTimes.get(1),
                    false,
                    4,
                    null
            ));
        }
        // The bundle is attached only after moduleAvailable may have been set, so the next screen
        // gets the final value.
        notesItem.setSelvoLiaModuleBundle(bundle);

        notesItem.setAttachmentToShow(
                CourseModuleContract.labels.getFirstResource(dashboardBlockModule.getResourceUrls())
        );
        notesItem.setAllAttachments(
                CourseModuleContract.labels.getFirstResources(dashboardBlockModule.getResourceUrls())
        );
        // Subject and instructor are applied last. The notes row has no background image or
        // thumbnail.
        notesItem.setForNextActivity(isPartOfBundle);
        applySubject(notesItem, selvoLiaEntity);
        applyInstructor(notesItem, selvoLiaEntity);

        return notesItem;
    }

    /**
     * Builds the row for a live class. Its date and visibility come from startTime instead of
     * availableFrom. It needs three times for its time-based labels and uses its own rule for
     * reaching the class. It can also mark a rescheduled class, showing both the old and the new
     * start.
     */
    public final UnpurchasedLiveClassItemViewType buildLiveClassItem(
            String courseId,
            DashboardBlockModule dashboardBlockModule,
            ProgressModule progress,
            Entity selvoLiaEntity,
            CourseDemoResponse demoResponse,
            boolean isPartOfBundle,
            SectionModule sectionModule
    ) {
        // Writes the registered flag onto the given entity, using the response's registered-module
        // list. This replaces the value toPurchasedEntity copied from the source entity, and the
        // flag is read back further down.
        if (selvoLiaEntity != null)
            selvoLiaEntity.setRegistered(isModuleRegistered(selvoLiaEntity, demoResponse));

        UnpurchasedLiveClassItemViewType liveClassItem = new UnpurchasedLiveClassItemViewType();
        liveClassItem.setTitle(getModuleName(dashboardBlockModule, selvoLiaEntity));
        liveClassItem.setModuleTitle(getModuleName(dashboardBlockModule, selvoLiaEntity));
        // Live class and doubt class rows share this type string, so a consumer cannot tell them
        // apart by type alone.
        liveClassItem.setType("video_class");
        if (dashboardBlockModule.getStartTime() != null) {
            boolean isModuleRelease = CourseModuleContract.labels.isReleaseDateReached(dashboardBlockModule.getStartTime());
            liveClassItem.setDateVisible(isModuleRelease);

            String date = CourseModuleContract.labels.getReleaseDateLabel(dashboardBlockModule.getStartTime());
            liveClassItem.setDate(date);
        }
        Number videoDuration = selvoLiaEntity != null ? selvoLiaEntity.getDuration() : null;
        if (videoDuration == null) videoDuration = (long) 0;

        // Only when every one of these times is known
        String[] times = {
                dashboardBlockModule.getCurTime(),
                dashboardBlockModule.getAvailableFrom(),
                dashboardBlockModule.getStartTime()
        };
        // All three of server time, availableFrom and startTime must be present. One missing value
        // leaves the call-to-action, the tag and the active flag unset.
        boolean allTimesPresent = true;
        for (String time : times) {
            if (time == null) {
                allTimesPresent = false;
                break;
            }
        }
        if (allTimesPresent) {
            List presentTimes = kotlin.collections.ArraysKt.filterNotNull(times);
            String curTime = (String) presentTimes.get(0);
            String availableFrom = (String) presentTimes.get(1);
            String startTime = (String) presentTimes.get(2);
            // The join label also receives the class duration, so it can depend on where curTime
            // falls relative to the start and the duration.
            String videoCtaLabel = CourseModuleContract.labels.getClassJoinLabel(
                    dashboardBlockModule.isDemoClass(),
                    this.resources,
                    progress,
                    curTime,
                    availableFrom,
                    startTime,
                    videoDuration.longValue(),
                    false,
                    false
            );
            liveClassItem.setCta(videoCtaLabel);
            // The live and broken flags come from the entity and are null without one.
            // String.valueOf then turns a null label into the text null, so the row's tag is never
            // a null reference.
            String tag = CourseModuleContract.labels.getLiveStatusLabelSimple(
                    this.resources,
                    progress,
                    curTime,
                    availableFrom,
                    startTime,
                    videoDuration.longValue(),
                    selvoLiaEntity != null
                            ? selvoLiaEntity.isLiveCurrently()
                            : null,
                    selvoLiaEntity != null
                            ? selvoLiaEntity.isBrokenCurrently()
                            : null
            );
            liveClassItem.setTag(String.valueOf(tag));

            // Unlike the other rows, this uses the prelaunch-aware check. Without an entity the
            // prelaunch flag is false.
            boolean isLiveClassActive = CourseModuleContract.labels.isOpenForAccess(
                    curTime, availableFrom,
                    selvoLiaEntity != null ? selvoLiaEntity.isPrelaunch() : false);
            liveClassItem.setActive(isLiveClassActive);
        }
        // Live classes format the duration with their own label helper, which differs from the one
        // for video rows.
        String duration = videoDuration != null
                ? CourseModuleContract.labels.formatDurationLabel(this.resources, videoDuration.longValue())
                : null;
        liveClassItem.setMetaData(String.valueOf(duration));

        boolean isSeen = CourseModuleContract.labels.isModuleComplete(progress);
        liveClassItem.setSeen(isSeen);
        liveClassItem.setStartTime(dashboardBlockModule.getStartTime());
        liveClassItem.setCurTime(dashboardBlockModule.getCurTime());
        // Only live class and lesson rows get an end time.
        liveClassItem.setEndTime(dashboardBlockModule.getEndTime());

        if (sectionModule.getCardBGImage() != null) {
            String cardBGImage = sectionModule.getCardBGImage();
            Intrinsics.checkNotNullExpressionValue(cardBGImage, "module.cardBGImage");
            liveClassItem.setBgImage(cardBGImage);
        } else {
            liveClassItem.setBgImage("https://cdn.learning.example/promotions/img4.png_temporary_1623064039.png");
        }

        // Uses the photo of the first instructor in the section. When that list exists but the
        // first photo is null, the check throws and the whole list build fails.
        if (sectionModule.getInstructorDetails() != null && sectionModule.getInstructorDetails().size() > 0) {
            String instructorImg = sectionModule.getInstructorDetails().get(0).getPhoto();
            Intrinsics.checkNotNull(instructorImg);
            liveClassItem.setInstructorImage(instructorImg);
        }

        UnpurchasedCourseModuleListBundle bundle = new UnpurchasedCourseModuleListBundle();
        Boolean isDemo = dashboardBlockModule.isDemoClass();
        Boolean isEnrolled = isDemo != null ? !isDemo : null;
        String clickTag = CourseModuleContract.labels.pickEnrollOrLiveTag(isEnrolled);
        bundle.setClickTag(clickTag);
        bundle.setModuleId(selvoLiaEntity != null ? selvoLiaEntity.get_id() : null);
        bundle.setModuleName(selvoLiaEntity != null ? selvoLiaEntity.getName() : null);
        bundle.setModuleType("Live Class");
        bundle.setCourseId(courseId);

        if (dashboardBlockModule.isDemoClass() != null)
            bundle.setDemo(dashboardBlockModule.isDemoClass());
        liveClassItem.setSelvoLiaModuleBundle(bundle);

        liveClassItem.setAttachmentToShow(
                CourseModuleContract.labels.getFirstResource(dashboardBlockModule.getResourceUrls())
        );
        liveClassItem.setAllAttachments(
                CourseModuleContract.labels.getFirstResources(dashboardBlockModule.getResourceUrls())
        );
        liveClassItem.setForNextActivity(isPartOfBundle);

        if (!TextUtils.isEmpty(dashboardBlockModule.getId()) && dashboardBlockModule.getId() != null) {
            String id = dashboardBlockModule.getId();
            Intrinsics.checkNotNull(id);
            liveClassItem.setId(id);
        } else {
            Intrinsics.checkNotNull(selvoLiaEntity);
            if (!TextUtils.isEmpty(selvoLiaEntity.get_id())) {
                String id = selvoLiaEntity.get_id();
                Intrinsics.checkNotNull(id);
                liveClassItem.setId(id);
            }
        }
        applySubject(liveClassItem, selvoLiaEntity);
        applyInstructor(liveClassItem, selvoLiaEntity);

        // Reads the flag written at the start of this method, so it reflects the response's
        // registered-module list. Without an entity it is false.
        Boolean isRegistered = selvoLiaEntity != null ? selvoLiaEntity.isRegistered() : false;
        liveClassItem.setRegistered(isRegistered);
        String thumbnailImage = selvoLiaEntity != null ? selvoLiaEntity.getThumbnail() : null;
        if (thumbnailImage == null) thumbnailImage = "";
        liveClassItem.setThumbnail(thumbnailImage);

        String moduleThumbnail = selvoLiaEntity != null ? selvoLiaEntity.getThumbnail() : null;
        if (moduleThumbnail == null) moduleThumbnail = "";
        liveClassItem.setModuleThumbnail(moduleThumbnail);

        String oldStartTime = dashboardBlockModule.getOldStartTime();
        // Without an old start time the row is never marked rescheduled.
        if (oldStartTime != null) {
            // Measures the gap between the scheduled start and the row's server time with
            // LibsCommon, in whatever unit that helper returns.
            int difference = LibsCommon.getTimeDifference(
                    LibsCommon.parseServerDate(dashboardBlockModule.getStartTime()),
                    LibsCommon.parseServerDate(liveClassItem.getCurTime()));
            // Both conditions must hold, and the comparison is strict: a difference of 16 marks
            // the class as rescheduled, 15 does not. An old start time that does not parse as a
            // server date is ignored.
            if (LibsCommon.isValidServerDate(oldStartTime) && difference > 15) {
                liveClassItem.setClassRescheduled(true);
                String newStartTimeLabel = String.valueOf(liveClassItem.getStartTime() != null
                        ? CourseModuleContract.labels.getReleaseDateLabel(liveClassItem.getStartTime())
                        : null);
                // The new start label comes from the current start time. If that is null,
                // String.valueOf makes it the text null.
                liveClassItem.setNewStartTime(newStartTimeLabel);

                String oldStartTimeDate = CourseModuleContract.labels.getReleaseDateLabel(oldStartTime);
                // This replaces the date set from startTime earlier. A rescheduled row's date
                // therefore shows the old start, and the new start goes in its own field.
                liveClassItem.setDate(oldStartTimeDate);
            }
        }
        return liveClassItem;
    }

    /**
     * Builds the row for a practice module. Its title comes only from the dashboard name, with no
     * fallback to the entity name as getModuleName has. It carries no attachments.
     */
    public final UnpurchasedPracticeModuleItemViewType buildPracticeItem(
            String courseId,
            DashboardBlockModule dashboardBlockModule,
            ProgressModule progress,
            Entity selvoLiaEntity,
            boolean isPartOfBundle
    ) {
        UnpurchasedPracticeModuleItemViewType practiceModuleItemViewType = new UnpurchasedPracticeModuleItemViewType();
        String name = "";
        // A null or empty dashboard name gives an empty title even when the entity has a name.
        if (TextUtils.isEmpty(dashboardBlockModule.getName())) {
            practiceModuleItemViewType.setTitle(name);
        } else {
            name = dashboardBlockModule.getName();
            Intrinsics.checkNotNull(name);
            practiceModuleItemViewType.setTitle(name);
        }
        practiceModuleItemViewType.setType("practice");
        if (dashboardBlockModule.getAvailableFrom() != null) {
            // Practice rows show availableFrom through the end-date formatter.
            String date = CourseModuleContract.labels.getEndDateLabel(dashboardBlockModule.getAvailableFrom());
            practiceModuleItemViewType.setDate(date);
            boolean isModuleRelease = CourseModuleContract.labels.isReleaseDateReached(dashboardBlockModule.getAvailableFrom());
            practiceModuleItemViewType.setDateVisible(isModuleRelease);
        }
        // The bundle is created before the time check so that moduleAvailable can be set inside it
        // together with the row's active flag.
        UnpurchasedCourseModuleListBundle bundle = new UnpurchasedCourseModuleListBundle();

        // Only when every one of these times is known
        String[] times = {dashboardBlockModule.getCurTime(), dashboardBlockModule.getAvailableFrom()};
        boolean allTimesPresent = true;
        for (String time : times) {
            if (time == null) {
                allTimesPresent = false;
                break;
            }
        }
        if (allTimesPresent) {
            List presentTimes = kotlin.collections.ArraysKt.filterNotNull(times);
            String curTime = (String) presentTimes.get(0);
            String availableFrom = (String) presentTimes.get(1);
            String stage = selvoLiaEntity != null ? selvoLiaEntity.getStage() : null;
            // The stage guard works as in the video row: with the entities buildModuleList makes,
            // the stage is always present.
            var cta = stage != null
                    ? CourseModuleContract.CourseModuleLabels.getPracticeActionLabel$default(
                    CourseModuleContract.labels,
                    dashboardBlockModule.isDemoClass(),
                    this.resources,
                    progress,
                    curTime,
                    availableFrom,
                    stage,
                    false,
                    64,
                    null
            )
                    : null;
            practiceModuleItemViewType.setCta(cta);
            practiceModuleItemViewType.setActive(CourseModuleContract.CourseModuleLabels.isAccessibleAt$default(CourseModuleContract.labels, curTime, availableFrom, false, 4, null));
            bundle.setModuleAvailable(CourseModuleContract.CourseModuleLabels.isAccessibleAt$default(CourseModuleContract.labels, curTime, availableFrom, false, 4, null));
        }
        // The question count label is formatted straight from the entity, which may be null.
        String metadata = CourseModuleContract.CourseModuleLabels.formatQuestionCount$default(CourseModuleContract.labels, this.resources, selvoLiaEntity, null, 4, null);
        practiceModuleItemViewType.setMetaData(metadata);

        boolean isSeen = CourseModuleContract.labels.isModuleComplete(progress);
        practiceModuleItemViewType.setSeen(isSeen);
        practiceModuleItemViewType.setStartTime(dashboardBlockModule.getStartTime());
        practiceModuleItemViewType.setCurTime(dashboardBlockModule.getCurTime());

        Boolean isDemo = dashboardBlockModule.isDemoClass();
        Boolean isEnrolled = isDemo != null ? !isDemo : null;
        // Unlike the video and notes pickers, the practice tag also depends on progress, so a tap
        // can lead somewhere else once the module has been attempted.
        String clickTag = CourseModuleContract.labels.pickPracticeTag(isEnrolled, progress);
        bundle.setClickTag(clickTag);
        bundle.setModuleId(selvoLiaEntity != null ? selvoLiaEntity.get_id() : null);
        bundle.setModuleName(selvoLiaEntity != null ? selvoLiaEntity.getName() : null);
        bundle.setModuleType("Practice");
        bundle.setCourseId(courseId);

        if (dashboardBlockModule.isDemoClass() != null)
            bundle.setDemo(dashboardBlockModule.isDemoClass());
        practiceModuleItemViewType.setSelvoLiaModuleBundle(bundle);
        practiceModuleItemViewType.setForNextActivity(isPartOfBundle);

        if (!TextUtils.isEmpty(dashboardBlockModule.getId()) && dashboardBlockModule.getId() != null) {
            String id = dashboardBlockModule.getId();
            Intrinsics.checkNotNull(id);
            practiceModuleItemViewType.setId(id);
        } else {
            Intrinsics.checkNotNull(selvoLiaEntity);
            if (!TextUtils.isEmpty(selvoLiaEntity.get_id())) {
                String id = selvoLiaEntity.get_id();
                Intrinsics.checkNotNull(id);
                practiceModuleItemViewType.setId(id);
            }
        }
        // Set only when a count exists. intValue truncates any fractional number, so 12.0 gives
        // 12.
        Number qCount = selvoLiaEntity != null ? selvoLiaEntity.getQCount() : null;
        if (qCount != null)
            practiceModuleItemViewType.setTotalQuestions(qCount.intValue());
        applySubject(practiceModuleItemViewType, selvoLiaEntity);
        applyInstructor(practiceModuleItemViewType, selvoLiaEntity);

        return practiceModuleItemViewType;
    }

    /**
     * Builds the row for a quiz. Metadata joins the question count, the duration and any attempt
     * results. The click tag is set only when both times are known, and the bundle gets the course
     * id twice.
     */
    public final UnpurchasedQuizItemViewType buildQuizItem(
            String courseId,
            DashboardBlockModule dashboardBlockModule,
            ProgressModule progress,
            Entity selvoLiaEntity,
            boolean isPartOfBundle
    ) {
        UnpurchasedQuizItemViewType quizItemViewType = new UnpurchasedQuizItemViewType();
        String title = getModuleName(dashboardBlockModule, selvoLiaEntity);
        quizItemViewType.setTitle(title);
        quizItemViewType.setType("quiz");
        if (dashboardBlockModule.getAvailableFrom() != null) {
            // Quiz rows show availableFrom through the display-date formatter.
            String date = CourseModuleContract.labels.getDisplayDate(dashboardBlockModule.getAvailableFrom());
            quizItemViewType.setDate(date);
            boolean isModuleRelease = CourseModuleContract.labels.isReleaseDateReached(dashboardBlockModule.getAvailableFrom());
            quizItemViewType.setDateVisible(isModuleRelease);
        }
        boolean isQuizSeen = CourseModuleContract.labels.isModuleComplete(progress);
        quizItemViewType.setSeen(isQuizSeen);
        quizItemViewType.setStartTime(dashboardBlockModule.getStartTime());
        quizItemViewType.setCurTime(dashboardBlockModule.getCurTime());

        if (!TextUtils.isEmpty(dashboardBlockModule.getId()) && dashboardBlockModule.getId() != null) {
            String id = dashboardBlockModule.getId();
            Intrinsics.checkNotNull(id);
            quizItemViewType.setId(id);
        } else {
            Intrinsics.checkNotNull(selvoLiaEntity);
            if (!TextUtils.isEmpty(selvoLiaEntity.get_id())) {
                String id = selvoLiaEntity.get_id();
                Intrinsics.checkNotNull(id);
                quizItemViewType.setId(id);
            }
        }
        // String.valueOf turns a missing question count into the text null before formatting. The
        // attempt result is copied into the entity-side AttemptInfo type only when progress and
        // its attempt info both exist, and is null otherwise.
        String metadata = CourseModuleContract.CourseModuleLabels.formatAttemptSummary$default(
                CourseModuleContract.labels,
                this.resources,
                String.valueOf(selvoLiaEntity != null ? selvoLiaEntity.getQCount() : null),
                selvoLiaEntity != null ? selvoLiaEntity.getDuration() : null,
                progress != null && progress.getAttemptInfo() != null ? new com.dornerio.tbapp.models.selvoLia.AttemptInfo(progress.getAttemptInfo().getCorrect(), progress.getAttemptInfo().getIncorrect(), progress.getAttemptInfo().getSkipped()) : null,
                null,
                16,
                null
        );
        quizItemViewType.setMetaData(metadata);

        UnpurchasedCourseModuleListBundle bundle = new UnpurchasedCourseModuleListBundle();

        // Only when every one of these times is known
        String[] times = {dashboardBlockModule.getCurTime(), dashboardBlockModule.getAvailableFrom()};
        boolean allTimesPresent = true;
        for (String time : times) {
            if (time == null) {
                allTimesPresent = false;
                break;
            }
        }
        if (allTimesPresent) {
            List presentTimes = kotlin.collections.ArraysKt.filterNotNull(times);
            String curTime = (String) presentTimes.get(0);
            String availableFrom = (String) presentTimes.get(1);
            // The stage goes to the label helper without a stage guard, as in the notes row.
            String cta = CourseModuleContract.CourseModuleLabels.getQuizActionLabel$default(
                    CourseModuleContract.labels,
                    dashboardBlockModule.isDemoClass(),
                    this.resources,
                    progress,
                    curTime,
                    availableFrom,
                    selvoLiaEntity != null ? selvoLiaEntity.getStage() : null,
                    false,
                    64,
                    null
            );
            quizItemViewType.setCta(cta);
            bundle.setModuleAvailable(CourseModuleContract.CourseModuleLabels.isAccessibleAt$default(
                    CourseModuleContract.labels,
                    curTime,
                    availableFrom,
                    false,
                    4,
                    null
                    )
            );
            quizItemViewType.setActive(CourseModuleContract.CourseModuleLabels.isAccessibleAt$default(CourseModuleContract.labels, curTime, availableFrom, false, 4, null));

            Boolean isDemo = dashboardBlockModule.isDemoClass();
            Boolean isEnrolled = isDemo != null ? !isDemo : null;
            // This tag picker also receives the times, so the tap target can depend on whether the
            // quiz is open yet. With a missing time the bundle has no click tag at all.
            String clickTag = CourseModuleContract.CourseModuleLabels.pickQuizTag$default(CourseModuleContract.labels, isEnrolled, progress, curTime, availableFrom, false, 16, null);
            bundle.setClickTag(clickTag);
        }

        bundle.setModuleId(selvoLiaEntity != null ? selvoLiaEntity.get_id() : null);
        bundle.setModuleName(selvoLiaEntity != null ? selvoLiaEntity.getName() : null);
        bundle.setModuleType("Quiz");
        bundle.setCourseId(courseId);
        // The course id also fills the second course id field, so the next screen has both fields
        // filled.
        bundle.setSecondCourseId(courseId);

        if (dashboardBlockModule.isDemoClass() != null)
            bundle.setDemo(dashboardBlockModule.isDemoClass());
        quizItemViewType.setSelvoLiaModuleBundle(bundle);
        quizItemViewType.setForNextActivity(isPartOfBundle);

        // Each of question count, maximum marks and total time is copied only when present.
        // Otherwise the item keeps its default.
        Number qCount = selvoLiaEntity != null ? selvoLiaEntity.getQCount() : null;
        if (qCount != null)
            quizItemViewType.setTotalQuestions(qCount.intValue());

        Number maxMarks = selvoLiaEntity != null ? selvoLiaEntity.getMaxM() : null;
        if (maxMarks != null)
            quizItemViewType.setMaxMarks(maxMarks.longValue());

        Number totalTime = selvoLiaEntity != null ? selvoLiaEntity.getTotalT() : null;
        if (totalTime != null)
            quizItemViewType.setTotalTime(totalTime.longValue());
        applySubject(quizItemViewType, selvoLiaEntity);
        applyInstructor(quizItemViewType, selvoLiaEntity);


        return quizItemViewType;
    }

    /**
     * Builds the row for a test. Metadata summarises status, marks, maximum marks, duration and
     * question count. Like the quiz row, it sets the click tag only when both times are known.
     */
    public final UnpurchasedTestItemViewType buildTestItem(
            String courseId,
            DashboardBlockModule dashboardBlockModule,
            ProgressModule progress,
            Entity selvoLiaEntity,
            boolean isPartOfBundle
    ) {
        UnpurchasedTestItemViewType testItemViewType = new UnpurchasedTestItemViewType();
        String title = getModuleName(dashboardBlockModule, selvoLiaEntity);
        testItemViewType.setTitle(title);
        testItemViewType.setType("test");
        if (dashboardBlockModule.getAvailableFrom() != null) {
            // Test rows show availableFrom through the publish-date formatter.
            String date = CourseModuleContract.labels.getPublishDate(dashboardBlockModule.getAvailableFrom());
            testItemViewType.setDate(date);
            boolean isModuleRelease = CourseModuleContract.labels.isReleaseDateReached(
                    dashboardBlockModule.getAvailableFrom()
            );
            testItemViewType.setDateVisible(isModuleRelease);
        }
        boolean isModuleSeen = CourseModuleContract.labels.isModuleComplete(progress);
        testItemViewType.setSeen(isModuleSeen);
        testItemViewType.setStartTime(dashboardBlockModule.getStartTime());
        testItemViewType.setCurTime(dashboardBlockModule.getCurTime());

        Float marks = progress != null ? progress.getMarks() : null;
        // Casting the float to int truncates toward zero, so marks of 7.9 become 7 and -2.5
        // becomes -2. Missing progress or marks leave the value null.
        Integer marksValue = marks != null ? (int) marks.floatValue() : null;
        // Each count goes through String.valueOf, so a missing marks, maximum marks or question
        // count reaches the formatter as the text null and not as a null reference.
        String metadata = CourseModuleContract.CourseModuleLabels.formatScoreSummary$default(
                CourseModuleContract.labels,
                this.resources,
                progress != null ? progress.getStatus() : null,
                String.valueOf(marksValue),
                String.valueOf(selvoLiaEntity != null ? selvoLiaEntity.getMaxM() : null),
                selvoLiaEntity != null ? selvoLiaEntity.getDuration() : null,
                String.valueOf(selvoLiaEntity != null ? selvoLiaEntity.getQCount() : null),
                null,
                64,
                null
        );
        testItemViewType.setMetaData(metadata);

        UnpurchasedCourseModuleListBundle bundle = new UnpurchasedCourseModuleListBundle();

        // Only when every one of these times is known
        String[] times = {dashboardBlockModule.getCurTime(), dashboardBlockModule.getAvailableFrom()};
        boolean allTimesPresent = true;
        for (String time : times) {
            if (time == null) {
                allTimesPresent = false;
                break;
            }
        }
        if (allTimesPresent) {
            List presentTimes = kotlin.collections.ArraysKt.filterNotNull(times);
            String curTime = (String) presentTimes.get(0);
            String availableFrom = (String) presentTimes.get(1);
            var cta = CourseModuleContract.CourseModuleLabels.getTestActionLabel$default(
                    CourseModuleContract.labels,
                    dashboardBlockModule.isDemoClass(),
                    this.resources,
                    progress,
                    curTime,
                    availableFrom,
                    selvoLiaEntity != null ? selvoLiaEntity.getStage() : null,
                    false,
                    64,
                    null
            );
            testItemViewType.setCta(cta);
            testItemViewType.setActive(CourseModuleContract.CourseModuleLabels.isAccessibleAt$default(
                    CourseModuleContract.labels,
                    curTime,
                    availableFrom,
                    false,
                    4,
                    null
            ));

            Boolean isDemo = dashboardBlockModule.isDemoClass();
            Boolean isEnrolled = isDemo != null ? !isDemo : null;
            // The tag picker depends on enrollment, progress and both times, in the same way as
            // the quiz picker.
            String clickTag = CourseModuleContract.CourseModuleLabels.pickTestTag$default(CourseModuleContract.labels, isEnrolled, progress, curTime, availableFrom, false, 16, null);
            bundle.setClickTag(clickTag);
        }
        bundle.setModuleId(selvoLiaEntity != null ? selvoLiaEntity.get_id() : null);
        bundle.setModuleName(selvoLiaEntity != null ? selvoLiaEntity.getName() : null);
        bundle.setModuleType("Test");
        bundle.setCourseId(courseId);

        if (dashboardBlockModule.isDemoClass() != null)
            bundle.setDemo(dashboardBlockModule.isDemoClass());
        testItemViewType.setSelvoLiaModuleBundle(bundle);
        testItemViewType.setForNextActivity(isPartOfBundle);

        if (!TextUtils.isEmpty(dashboardBlockModule.getId()) && dashboardBlockModule.getId() != null) {
            String id = dashboardBlockModule.getId();
            Intrinsics.checkNotNull(id);
            testItemViewType.setId(id);
        } else {
            Intrinsics.checkNotNull(selvoLiaEntity);
            if (!TextUtils.isEmpty(selvoLiaEntity.get_id())) {
                String id = selvoLiaEntity.get_id();
                Intrinsics.checkNotNull(id);
                testItemViewType.setId(id);
            }
        }

        // Copied only when present, so a test without these values keeps the item's defaults for
        // totals and timing.
        Number qCount = selvoLiaEntity != null ? selvoLiaEntity.getQCount() : null;
        if (qCount != null)
            testItemViewType.setTotalQuestions(qCount.intValue());

        Number maxMarks = selvoLiaEntity != null ? selvoLiaEntity.getMaxM() : null;
        if (maxMarks != null)
            testItemViewType.setMaxMarks(maxMarks.longValue());

        Number totalTime = selvoLiaEntity != null ? selvoLiaEntity.getTotalT() : null;
        if (totalTime != null)
            testItemViewType.setTotalTime(totalTime.longValue());
        applySubject(testItemViewType, selvoLiaEntity);
        applyInstructor(testItemViewType, selvoLiaEntity);

        return testItemViewType;
    }

    /**
     * Returns false for a null entity or a null registered list. Otherwise it returns true as soon
     * as any registered module id matches the entity id. areEqual treats two nulls as equal, so an
     * entity with a null id matches a registered entry whose id is also null.
     */
    public final boolean isModuleRegistered(Entity entity, CourseDemoResponse demoResponse) {
        if (entity != null) {
            String resourceId = entity.get_id();
            List<RegisteredModule> registeredModules = demoResponse.getData().getRegisteredModuleList();
            if (registeredModules != null) {
                for (RegisteredModule module : registeredModules) {
                    if (Intrinsics.areEqual(module.mid, resourceId)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Builds the row for a lesson. The live status from LessonsUtil decides the tag, the date and
     * whether metadata shows an activity count or a date. Unlike the other builders, this one
     * requires a non-null entity and a non-null section card image, and it checks active against
     * startTime.
     */
    public final UnpurchasedLessonItemViewType buildLessonItem(
            String courseId,
            DashboardBlockModule dashboardBlockModule,
            ProgressModule progress,
            Entity selvoLiaEntity,
            CourseDemoResponse demoResponse,
            boolean isPartOfBundle,
            SectionModule sectionModule,
            LessonSummary lessonSummary
    ) {
        // Refreshes the entity's registered flag from the response, as the live class row does,
        // before that flag is copied onto the row.
        if (selvoLiaEntity != null)
            selvoLiaEntity.setRegistered(isModuleRegistered(selvoLiaEntity, demoResponse));

        UnpurchasedLessonItemViewType lessonItem = new UnpurchasedLessonItemViewType();
        lessonItem.setType("lesson");
        String title = "";
        // Title order: a non-empty module name, then a non-empty name, then "". For example, an
        // empty module name and a name of "Algebra" give "Algebra".
        if (TextUtils.isEmpty(dashboardBlockModule.getModuleName())) {
            if (TextUtils.isEmpty(dashboardBlockModule.getName())) {
                lessonItem.setTitle(title);
            } else {
                title = dashboardBlockModule.getName();
                Intrinsics.checkNotNull(title);
                lessonItem.setTitle(title);
            }
        } else {
            title = dashboardBlockModule.getModuleName();
            Intrinsics.checkNotNull(title);
            lessonItem.setTitle(title);
        }
        lessonItem.setStartTime(dashboardBlockModule.getStartTime());
        lessonItem.setCurTime(dashboardBlockModule.getCurTime());
        lessonItem.setEndTime(dashboardBlockModule.getEndTime());
        lessonItem.setModuleTitle(lessonItem.getTitle());
        var ifLive = false;
        // The status is worked out from the entity's live flag and the four times. The result also
        // carries the start time that some branches use for the date.
        var lessonData = LessonsUtil.Companion.getLessonStatus(selvoLiaEntity != null ? selvoLiaEntity.isLive() : null,
                dashboardBlockModule.getStartTime(), dashboardBlockModule.getAvailableFrom(),
                dashboardBlockModule.getEndTime(), dashboardBlockModule.getCurTime());
        // The default date is the release label of availableFrom, or "" when there is none. The
        // branches below may replace it.
        var date = "";
        if (dashboardBlockModule.getAvailableFrom() != null) {
            date = CourseModuleContract.labels.getReleaseDateLabel(dashboardBlockModule.getAvailableFrom());
        }
        String status = "";
        // The branches set three things. IS_LIVE keeps the release date and shows a count.
        // WAS_LIVE and WILL_BE_LIVE show the lesson start as the date.
        // NON_LIVE_NOT_AVAILABLE_LESSON shows availableFrom. Any other status gives an empty tag
        // and a count.
        if (Intrinsics.areEqual(lessonData.getStatus(), "IS_LIVE")) {
            status = CourseModuleContract.labels.getLessonIsLiveTag();
            ifLive = true;
        } else if (Intrinsics.areEqual(lessonData.getStatus(), "WAS_LIVE")) {
            status = CourseModuleContract.labels.getLessonWasLiveTag();
           date =  CourseModuleContract.labels.getEndDateLabel(lessonData.getStartTime());
            ifLive = true;
        } else if (Intrinsics.areEqual(lessonData.getStatus(), "WILL_BE_LIVE")) {
            status = CourseModuleContract.labels.getLessonWillBeLiveTag();
            date =  CourseModuleContract.labels.getEndDateLabel(lessonData.getStartTime());
        } else if (Intrinsics.areEqual(lessonData.getStatus(), "NON_LIVE_NOT_AVAILABLE_LESSON")
                && dashboardBlockModule.getStartTime() != null && dashboardBlockModule.getCurTime() != null) {
            status = CourseModuleContract.labels.getLessonNonLiveUnavailableTag();
            ifLive = false;
            var releaseDate = dashboardBlockModule.getAvailableFrom();
            Intrinsics.checkNotNull(releaseDate);
            date =  CourseModuleContract.labels.getEndDateLabel(releaseDate);
        } else {
            // Any status not matched above shows an empty tag with the activity count as metadata.
            ifLive = true;
        }

        lessonItem.setTag(status);
        boolean isModuleSeen = CourseModuleContract.labels.isModuleComplete(progress);
        lessonItem.setSeen(isModuleSeen);

        // For example, a WAS_LIVE lesson shows the activity count as metadata and its start as the
        // date. A WILL_BE_LIVE lesson shows that start date in both places.
        if (ifLive){
                String count = CourseModuleContract.labels.formatActivityCount(this.resources, selvoLiaEntity);
                lessonItem.setMetaData(count);
        }else{
            lessonItem.setMetaData(date);
        }

        // The date is set whichever metadata was chosen, so with ifLive false the two fields hold
        // the same text.
        lessonItem.setDate(date);

        UnpurchasedCourseModuleListBundle bundle = new UnpurchasedCourseModuleListBundle();
        lessonItem.setForNextActivity(isPartOfBundle);
        if (dashboardBlockModule.isDemoClass() != null)
            bundle.setDemo(dashboardBlockModule.isDemoClass());
        // Every lesson row uses the same lesson tag, whatever its demo or progress state. Its
        // bundle has no module type, unlike the other rows.
        String clickTag = CourseModuleContract.labels.getLessonTag();
        bundle.setClickTag(clickTag);

        lessonItem.setRegistered(selvoLiaEntity != null ? selvoLiaEntity.isRegistered() : false);
        bundle.setModuleId(selvoLiaEntity != null ? selvoLiaEntity.get_id() : null);
        bundle.setModuleName(selvoLiaEntity != null ? selvoLiaEntity.getName() : null);
        bundle.setCourseId(courseId);
        lessonItem.setSelvoLiaModuleBundle(bundle);

        lessonItem.setLesson(true);
        applySubject(lessonItem, selvoLiaEntity);
        applyInstructor(lessonItem, selvoLiaEntity);
        // The subject and instructor helpers above allow a null entity, but from here on a null
        // entity throws.
        Intrinsics.checkNotNull(selvoLiaEntity);
        // The entity count is the number of child modules. Without a module list it keeps its
        // default.
        if (selvoLiaEntity.getModules() != null)
            lessonItem.setEntityCount(selvoLiaEntity.getModules().size());
        // Only when every one of these times is known
        String[] times = {dashboardBlockModule.getCurTime(), dashboardBlockModule.getStartTime()};
        boolean allTimesPresent = true;
        for (String time : times) {
            if (time == null) {
                allTimesPresent = false;
                break;
            }
        }
        if (allTimesPresent) {
            List presentTimes = kotlin.collections.ArraysKt.filterNotNull(times);
            String curTime = (String) presentTimes.get(0);
            String startTime = (String) presentTimes.get(1);
            lessonItem.setActive(CourseModuleContract.CourseModuleLabels.isAccessibleAt$default(CourseModuleContract.labels, curTime, startTime, false, 4, null));
        }
        String cardImage = sectionModule.getCardBGImage();
        // Lessons have no fallback background. A section without a card image makes this check
        // throw and stops the whole list.
        Intrinsics.checkNotNullExpressionValue(cardImage, "module.cardBGImage");
        lessonItem.setBgImage(cardImage);
        // Here the first instructor's photo is not checked, so a null photo is passed straight to
        // the row.
        if (sectionModule.getInstructorDetails() != null && sectionModule.getInstructorDetails().size() > 0)
            lessonItem.setInstructorImage(sectionModule.getInstructorDetails().get(0).getPhoto());

        // Completion counts come from the lesson summary map. Without a summary the counts keep
        // their defaults.
        if(lessonSummary != null){
            lessonItem.setModulesCount(lessonSummary.getModulesCount());
            lessonItem.setModulesCompleted(lessonSummary.getModulesCompleted());
        }
        return lessonItem;
    }

    /**
     * Builds the row for a doubt class. It follows the live class row in its dates, its three
     * required times and its reschedule rule. It differs in using the general accessibility check,
     * a minute-based duration label, and the registered flag that toPurchasedEntity copied,
     * without refreshing it from the response.
     */
    public final UnpurchasedDoubtClassItemViewType buildDoubtClassItem(
            String courseId,
            DashboardBlockModule dashboardBlockModule,
            ProgressModule progress,
            Entity selvoLiaEntity,
            boolean isPartOfBundle,
            SectionModule sectionModule
    ) {
        UnpurchasedDoubtClassItemViewType liveClassItem = new UnpurchasedDoubtClassItemViewType();
        liveClassItem.setTitle(getModuleName(dashboardBlockModule, selvoLiaEntity));
        liveClassItem.setType("video_class");
        if (dashboardBlockModule.getStartTime() != null) {
            // The date comes from startTime through the available-date formatter. Visibility
            // follows whether that start has been reached.
            String date = CourseModuleContract.labels.getAvailableDateText(dashboardBlockModule.getStartTime());
            liveClassItem.setDate(date);
            boolean isModuleRelease = CourseModuleContract.labels.isReleaseDateReached(dashboardBlockModule.getStartTime());
            liveClassItem.setDateVisible(isModuleRelease);
        }
        Number videoDuration = selvoLiaEntity != null ? selvoLiaEntity.getDuration() : null;
        if (videoDuration == null) videoDuration = (long) 0;

        // Only when every one of these times is known
        String[] times = {
                dashboardBlockModule.getCurTime(),
                dashboardBlockModule.getAvailableFrom(),
                dashboardBlockModule.getStartTime()
        };
        boolean allTimesPresent = true;
        for (String time : times) {
            if (time == null) {
                allTimesPresent = false;
                break;
            }
        }
        if (allTimesPresent) {
            List presentTimes = kotlin.collections.ArraysKt.filterNotNull(times);
            String curTime = (String) presentTimes.get(0);
            String availableFrom = (String) presentTimes.get(1);
            String startTime = (String) presentTimes.get(2);
            // The action label gets the duration along with the three times, so it can change as
            // the session starts and ends.
            String videoCtaLabel = CourseModuleContract.CourseModuleLabels.getLiveClassActionLabel$default(
                    CourseModuleContract.labels,
                    dashboardBlockModule.isDemoClass(),
                    this.resources,
                    progress,
                    curTime,
                    availableFrom,
                    startTime,
                    videoDuration.longValue(),
                    false,
                    false,
                    false,
                    512,
                    null
            );
            liveClassItem.setCta(videoCtaLabel);
            // The tag depends on the times, the duration and the entity's live and broken flags. A
            // null label becomes the text null.
            String tag = CourseModuleContract.CourseModuleLabels.getLiveStatusLabel$default(
                    CourseModuleContract.labels,
                    this.resources,
                    progress,
                    curTime,
                    availableFrom,
                    startTime,
                    videoDuration.longValue(),
                    false,
                    selvoLiaEntity != null
                            ? selvoLiaEntity.isLiveCurrently()
                            : null,
                    selvoLiaEntity != null
                            ? selvoLiaEntity.isBrokenCurrently()
                            : null,
                    64,
                    null
            );
            liveClassItem.setTag(String.valueOf(tag));
            // Active uses the same availableFrom check as the other rows, not the prelaunch-aware
            // check the live class row uses.
            boolean isLiveClassActive = CourseModuleContract.CourseModuleLabels.isAccessibleAt$default(CourseModuleContract.labels, curTime, availableFrom, false, 4, null);
            liveClassItem.setActive(isLiveClassActive);
        }
        // The duration was defaulted to 0 above, so this label is always a formatted number.
        String duration = videoDuration != null
                ? CourseModuleContract.labels.formatDurationMinutes(this.resources, videoDuration.longValue())
                : null;
        liveClassItem.setMetaData(String.valueOf(duration));

        boolean isSeen = CourseModuleContract.labels.isModuleComplete(progress);
        liveClassItem.setSeen(isSeen);
        liveClassItem.setStartTime(dashboardBlockModule.getStartTime());
        liveClassItem.setCurTime(dashboardBlockModule.getCurTime());

        UnpurchasedCourseModuleListBundle bundle = new UnpurchasedCourseModuleListBundle();
        Boolean isDemo = dashboardBlockModule.isDemoClass();
        Boolean isEnrolled = isDemo != null ? !isDemo : null;
        // The doubt-class picker gets the turned-around demo flag, in the same way as the video,
        // notes and live class pickers.
        String clickTag = CourseModuleContract.labels.pickEnrollOrDoubtTag(isEnrolled);
        bundle.setClickTag(clickTag);
        bundle.setModuleId(selvoLiaEntity != null ? selvoLiaEntity.get_id() : null);
        bundle.setModuleName(selvoLiaEntity != null ? selvoLiaEntity.getName() : null);
        bundle.setModuleType("Doubt Class");
        bundle.setCourseId(courseId);

        if (dashboardBlockModule.isDemoClass() != null)
            bundle.setDemo(dashboardBlockModule.isDemoClass());
        liveClassItem.setSelvoLiaModuleBundle(bundle);

        liveClassItem.setAttachmentToShow(
                CourseModuleContract.labels.getFirstResource(dashboardBlockModule.getResourceUrls())
        );
        liveClassItem.setAllAttachments(
                CourseModuleContract.labels.getFirstResources(dashboardBlockModule.getResourceUrls())
        );
        liveClassItem.setForNextActivity(isPartOfBundle);

        if (!TextUtils.isEmpty(dashboardBlockModule.getId()) && dashboardBlockModule.getId() != null) {
            String id = dashboardBlockModule.getId();
            Intrinsics.checkNotNull(id);
            liveClassItem.setId(id);
        } else {
            Intrinsics.checkNotNull(selvoLiaEntity);
            if (!TextUtils.isEmpty(selvoLiaEntity.get_id())) {
                String id = selvoLiaEntity.get_id();
                Intrinsics.checkNotNull(id);
                liveClassItem.setId(id);
            }
        }
        applySubject(liveClassItem, selvoLiaEntity);
        applyInstructor(liveClassItem, selvoLiaEntity);

        if (sectionModule.getCardBGImage() != null) {
            String cardBGImage = sectionModule.getCardBGImage();
            Intrinsics.checkNotNullExpressionValue(cardBGImage, "module.cardBGImage");
            liveClassItem.setBgImage(cardBGImage);
        } else {
            liveClassItem.setBgImage("https://cdn.learning.example/promotions/img4.png_temporary_1623064039.png");
        }

        // Copies the flag that came with the source entity. Nothing here checks it against the
        // response's registered list.
        liveClassItem.setRegistered(selvoLiaEntity != null ? selvoLiaEntity.isRegistered() : false);

        String oldStartTime = dashboardBlockModule.getOldStartTime();
        // Same rule as the live class row: a valid old start and a strict difference above 15 mark
        // the class as rescheduled, and the shown date becomes the old start.
        if (oldStartTime != null) {
            int difference = LibsCommon.getTimeDifference(
                    LibsCommon.parseServerDate(dashboardBlockModule.getStartTime()),
                    LibsCommon.parseServerDate(liveClassItem.getCurTime()));
            if (LibsCommon.isValidServerDate(oldStartTime) && difference > 15) {
                liveClassItem.setClassRescheduled(true);
                String newStartTime = String.valueOf(liveClassItem.getStartTime() != null
                        ? CourseModuleContract.labels.getReleaseDateLabel(liveClassItem.getStartTime())
                        : null);
                liveClassItem.setNewStartTime(newStartTime);

                String oldStartTimeDate = CourseModuleContract.labels.getReleaseDateLabel(oldStartTime);
                liveClassItem.setDate(oldStartTimeDate);
            }
        }
        return liveClassItem;
    }

    /**
     * A linear search through every section and its modules. The first module whose id equals
     * moduleId wins. A null at any level, or no match, gives null. buildModuleList calls this once
     * per section module, so the total work grows with section modules times progress modules.
     */
    public final ProgressModule findModuleProgress(String moduleId, ClassProgress classProgress) {

        ClassProgressData data = classProgress.getData(); //@formatter:off
        if (data != null) {
            ClassProgressClasses classes = data.getClasses();
            if (classes != null) {
                List<ClassProgressSections> sections = classes.getSections();
                if (sections != null) { for (ClassProgressSections section : sections) {
                    List<ClassProgressModules> modules = section.getModules();
                    if (modules != null) { for (ClassProgressModules module : modules) {
                        // moduleId is known to be non-null, so calling equals on it also copes
                        // with a module whose id is null.
                        if (moduleId.equals(module.getId())) {
                            // Each field of the attempt info becomes null when the module has
                            // none, so the returned progress always holds an AttemptInfo object,
                            // possibly with all fields null.
                            com.dornerio.tbapp.android.selvoLia.dashboard.AttemptInfo attemptInfo = new com.dornerio.tbapp.android.selvoLia.dashboard.AttemptInfo(
                                    module.getAttemptInfo() != null ? module.getAttemptInfo().getCorrect() : null,
                                    module.getAttemptInfo() != null ? module.getAttemptInfo().getIncorrect() : null,
                                    module.getAttemptInfo() != null ? module.getAttemptInfo().getSkipped() : null
                            );
                            return new ProgressModule(module.getId(), true, module.getStatus(),
                                    module.getCompletedOn(), attemptInfo, module.getMarks(), false, "tbapp", null);
                        }
                    }
                    }
                }
                }
            }
        }//@formatter:on
        return null;
    }

    /**
     * Turns the raw entity into the Entity the row builders read. Its id is the module id, and the
     * raw entity's courses, subjects, instructors, registered flag and thumbnail are copied over.
     * A null thumbnail becomes "".
     */
    public final Entity toPurchasedEntity(String moduleId, com.dornerio.tbapp.model.ixbeVex.modulesList.Entity entity) {
        ArrayList<com.dornerio.tbapp.models.selvoLia.Courses> courses = new ArrayList<>();
        if (entity != null) {
            List<com.dornerio.tbapp.model.ixbeVex.modulesList.LearningType> entCourses = entity.getCourses();
            if (entCourses != null) {
                for (com.dornerio.tbapp.model.ixbeVex.modulesList.LearningType course : entCourses) {
                    // Only the id and name of each course are carried over. A null course list
                    // gives an empty list, not null.
                    courses.add(new Courses(course.getId(), course.getName()));
                }
            }
        }
        Entity selvoLiaEntity = null;
        if (entity != null) {
            String stage = entity.getStage();
            if (stage != null) {
                selvoLiaEntity = new Entity(
                        moduleId,
                        stage,
                        entity.getQCount(),
                        entity.getQsAdded(),
                        entity.getDuration(),
                        entity.getMaxM(),
                        courses,
                        entity.getName(),
                        "",
                        entity.getUrl(),
                        "",
                        false,
                        false,
                        null,
                        entity.getModules(),
                        null,
                        entity.isLive(),
                        entity.getEndTime(),
                        null,
                        entity.getTotalT(),
                        false,
                        null,
                        null,
                        null,
                        null,
                        false,
                        null,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null
                );
                // These values are set after construction. The registered flag set here is later
                // replaced for lessons and live classes by isModuleRegistered.
                selvoLiaEntity.setSubjects(entity.getSubjects());
                selvoLiaEntity.setInstructors(entity.getInstructors());
                selvoLiaEntity.setRegistered(entity.isRegistered());
                String thumbnail = entity.getThumbnail();
                if (thumbnail == null) thumbnail = "";
                selvoLiaEntity.setThumbnail(thumbnail);
            }
        }
        // The entity is built only when a source entity exists and its stage is non-null. In every
        // other case selvoLiaEntity is still null when it reaches this check, so a module
        // with no stage does not quietly yield an empty entity.
        Intrinsics.checkNotNull(selvoLiaEntity);
        return selvoLiaEntity;
    }

    /**
     * Only the first subject is copied. Its id and name must both be non-null, or the check throws
     * and the list build fails.
     */
    public final void applySubject(UnpurchasedModuleItemViewType viewType, Entity selvoLiaEntity) {
        if (selvoLiaEntity != null && selvoLiaEntity.getSubjects() != null && selvoLiaEntity
                .getSubjects().size() > 0) {
            Subject subj = selvoLiaEntity.getSubjects().get(0);
            String id = subj.getId();
            Intrinsics.checkNotNullExpressionValue(id, "subj.id");
            viewType.setSubjectId(id);
            String name = subj.getName();
            Intrinsics.checkNotNullExpressionValue(name, "subj.name");
            viewType.setSubjectName(name);
        }
    }

    /**
     * Only the first instructor's name is copied. A null name is passed on unchecked.
     */
    public final void applyInstructor(UnpurchasedModuleItemViewType viewType, Entity selvoLiaEntity) {
        if (selvoLiaEntity != null && selvoLiaEntity.getInstructors() != null && selvoLiaEntity
                .getInstructors().size() > 0) {
            List<Instructor> instructorList = selvoLiaEntity.getInstructors();
            String instructorName = instructorList.get(0).getName();
            viewType.setInstructoName(instructorName);
        }
    }

    /**
     * Returns the dashboard name when it is non-null and non-empty, otherwise the entity name when
     * that is non-null, otherwise "". For example, a name of "" and an entity named "Trigonometry"
     * give "Trigonometry". With no entity the result is "".
     */
    public final String getModuleName(DashboardBlockModule dashboardBlockModule, Entity selvoLiaEntity) {
        boolean z = true;
        if (dashboardBlockModule.getName() != null) {
            CharSequence charSequence = dashboardBlockModule.getName();
            Intrinsics.checkNotNull(charSequence);
            if (charSequence.length() != 0) {
                z = false;
            }
            if (!z) {
                String moduleName = dashboardBlockModule.getName();
                Intrinsics.checkNotNull(moduleName);
                return moduleName;
            }
        }
        String moduleName = "";
        if (selvoLiaEntity != null) {
            moduleName = selvoLiaEntity.getName();
            if (moduleName != null) {
                return moduleName;
            }
        }
        return "";
    }

    /**
     * The holder's value is cast to AlnoLiaPageRepo, the type GoalRepoFactory creates.
     */
    public final AlnoLiaPageRepo getGoalRepo() {
        // The first call runs GoalRepoFactory.invoke. Every later call gets that same repository
        // from the holder.
        return (AlnoLiaPageRepo) this.goalRepoHolder.getValue();
    }

    /**
     * Passes the continuation straight to the repository. The returned Object follows the Kotlin
     * convention for functions that take a Continuation: either the GoalResponse itself or a
     * marker meaning the call has suspended.
     */
    public final Object fetchGoalResponse(String goalId, Continuation<? super GoalResponse> cont) {
        return getGoalRepo().getGoalDetails(goalId, "", cont);
    }

    /**
     * invoke builds a new AlnoLiaPageRepo on each call, so the holder decides how often a
     * repo is created.
     */
    public static final class GoalRepoFactory extends Lambda<AlnoLiaPageRepo> implements Function0<AlnoLiaPageRepo> {
        /**
         * One shared instance is enough, because the factory has no state. It is what the
         * constructor passes to lazy.
         */
        public static final GoalRepoFactory INSTANCE = new GoalRepoFactory();

        public GoalRepoFactory() {
            // Declares that this function takes no arguments, as the Lambda base class expects for
            // a Function0.
            super(0);
        }

        @Override
        public final AlnoLiaPageRepo invoke() {
            return new AlnoLiaPageRepo();
        }
    }
}
