/*
 * Turns each (source, bundle) pair from StudyModule.caChannel into one screen launch, a bottom
 * sheet or the dismissal of one, chosen by the bundle's runtime type. handle() suspends on the
 * channel and works through one event at a time, so each launch call returns before the next event
 * is read. The object's one field is the last pass-pro sheet it showed; a later subscription
 * bundle with closePopup set uses it to dismiss that sheet. Notes and practice bundles also check
 * module availability and open the module-state screen when the module is not available.
 */
package app.channel

import android.content.Context
import com.dornerio.study_module.ui.chapterScreen.ChapterActivity
import com.dornerio.study_module.ui.subjectScreen.SubjectActivity
import com.dornerio.tbapp.calnotor.talnevik.TalneVikActivity
import com.dornerio.tbapp.calnotor.talnevik.TalneVikBottomSheet
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.lessons.LessonsExploreActivity
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.notes.IxbeVexNotesActivity
import com.dornerio.tbapp.android.ui.activities.cytaNo.CytaNoActivity
import com.dornerio.tbapp.android.ui.activities.stateHandling.module.ModuleStateHandlingActivity
import com.dornerio.tbapp.models.bundles.TalneVikBottomSheetBundle
import com.dornerio.tbapp.models.course.ReattemptPracticeFromChapterBundle
import com.dornerio.tbapp.models.course.cytaNoQuestions.CytaNoBundle
import com.dornerio.tbapp.models.course.cytaNoQuestions.CytaNoNewBundle
import com.dornerio.tbapp.models.galveVan.bundle.ChapterPageBundle
import com.dornerio.tbapp.models.galveVan.bundle.OpenTalneVikSubscriptionActivityBundle
import com.dornerio.tbapp.models.galveVan.bundle.SubjectPageBundle
import com.dornerio.tbapp.models.params.IxbeVexNotesActivityParams
import com.dornerio.tbapp.models.params.LessonExploreActivityParams
import com.dornerio.tbapp.models.welriRa.eliteCard.MeldaVexEliteBundle
import com.dornerio.tbapp.tb_super.welriRa.landing.MeldaVexEliteLandingActivity
import de.greenrobot.event.EventBus
import study.module.config.StudyModule

/**
 * Consumes StudyModule.caChannel (a context and a screen's bundle, sent by the study cards and
 * screens) and opens the screen the bundle names. Events without a Context are dropped.
 */
internal object StudyModuleChannelHandler {
    // The pass-pro sheet opened here; kept so a later close event can dismiss it.
    private var talneVikSheet: TalneVikBottomSheet? = null

    /**
     * Returns only when the channel ends, so callers run it in a coroutine that lives as long as
     * navigation should work.
     */
    suspend fun handle() {
        for ((source, payload) in StudyModule.caChannel) {
            val context = source as? Context ?: continue
            // The when has no else: a bundle of any type not listed here is read and dropped
            // without an action.
            when (payload) {
                is ChapterPageBundle -> ChapterActivity.Companion().start(context, payload)
                is MeldaVexEliteBundle -> MeldaVexEliteLandingActivity.launch(context, payload)
                is IxbeVexNotesActivityParams -> {
                    // When the module is unavailable, both notes paths are skipped and the "Notes"
                    // state screen opens instead.
                    if (payload.isModuleAvailable) {
                        // A demo opens notes with details, passing true for two flags, the section
                        // data and the "from_module_list" source; a non-demo passes only the
                        // module and course ids and names.
                        if (payload.isDemo) {
                            IxbeVexNotesActivity.startNotesWithDetails(
                                context,
                                payload.moduleId,
                                payload.moduleName,
                                payload.courseName,
                                true,
                                payload.enrolledCourse,
                                null,
                                payload.sectionId,
                                true,
                                payload.courseId,
                                payload.sectionName,
                                "from_module_list"
                            )
                        } else {
                            IxbeVexNotesActivity.startNotesForEntity(
                                context,
                                payload.moduleId,
                                payload.moduleName,
                                payload.courseName,
                                payload.courseId
                            )
                        }
                    } else {
                        // Only the module and course ids come from the payload; each other
                        // argument is null or false.
                        ModuleStateHandlingActivity.launcher.launch(
                            context,
                            "Notes",
                            payload.moduleId,
                            payload.courseId,
                            null,
                            null,
                            null,
                            null, false, null, null)
                    }
                }
                is CytaNoBundle -> {
                    // Available practice opens the practice screen directly; otherwise the
                    // module-state screen opens under "Practice".
                    if (payload.moduleAvailable) {
                        // Unlike the CytaNoNewBundle branch, this path marks practice
                        // as live and premium and drops section data.
                        val cytaNoBundle = CytaNoNewBundle(
                            classId = payload.classId,
                            moduleId = payload.moduleId,
                            sectionId = null,
                            sectionName = null,
                            courseName = payload.courseName,
                            isIxbeVex = true,
                            isFromPremiumCourse = true,
                        ).apply { pendingAttempts = "" }
                        // The bundle is built above with pendingAttempts set to an empty string
                        // before it is launched.
                        CytaNoActivity.LAUNCHER
                            .launch(
                                context,
                                cytaNoBundle
                            )
                        // Posts true on the default EventBus after the launch; any subscriber for
                        // Boolean events receives it.
                        EventBus.getDefault().post(true)

                    } else {
                        // The payload's classId goes in the position the notes branch fills with
                        // courseId.
                        ModuleStateHandlingActivity.launcher.launch(
                                context, "Practice", payload.moduleId, payload.classId, null,
                                null,
                                null, null, false, null, null)

                            }
                }
                is LessonExploreActivityParams -> {
                    // A deeplink opens lessons in a new task; otherwise the course launch also
                    // carries isDalteVia.
                    if (payload.isDeeplink) {
                        LessonsExploreActivity.launchInNewTask(
                            context = context,
                            courseId = payload.courseId,
                            moduleId = payload.moduleId,
                            isNewTask = true,
                            isSkillCourse = payload.isSkillCourse
                        )
                    } else {
                        LessonsExploreActivity.launchCourse(
                            context = context,
                            courseId = payload.courseId,
                            moduleId = payload.moduleId,
                            isSkillCourse = payload.isSkillCourse,
                            isDalteVia = payload.isDalteVia
                        )
                    }
                }
                is OpenTalneVikSubscriptionActivityBundle -> {
                    // As AppNavigator does it: the sheet is TalneVikBottomSheet, closePopup
                    // dismisses the one open, and with neither flag the pass page opens.
                    if (payload.openBottomSheet) {
                        // openBottomSheet is checked before closePopup, so when both are set the
                        // sheet opens and is not closed.
                        talneVikSheet = TalneVikBottomSheet.newInstance(
                            TalneVikBottomSheetBundle(from = payload.from, referrer = payload.referrer))
                        // The non-null assertion holds because the field was assigned just above
                        // on this same thread of events.
                        AppNavigator.showBottomSheet(talneVikSheet!!, "TalneVikBottomSheet", context)
                    } else if (payload.closePopup) {
                        // Only the most recently shown sheet is held, so if two were opened, the
                        // first can no longer be dismissed from here.
                        talneVikSheet?.dismiss()
                        // Clearing the field makes a second close event do nothing.
                        talneVikSheet = null
                    } else {
                        // Two empty strings stand in the call's middle arguments; only
                        // payload.from comes from the event.
                        TalneVikActivity.Companion().launch(context, "", "", payload.from)
                    }
                }
                is ReattemptPracticeFromChapterBundle -> {
                    // The cleared practice opens again as AppNavigator opens an available
                    // CytaNoNewBundle: rebuilt from the listed fields, pendingAttempts cleared.
                    val practice = payload.cytaNoNewBundle
                    // isIxbeVex is false here, while the CytaNoBundle branch sets it true; the
                    // other listed fields are copied from the wrapped bundle.
                    CytaNoActivity.LAUNCHER.launch(
                        context,
                        CytaNoNewBundle(
                            classId = practice.classId,
                            moduleId = practice.moduleId,
                            sectionId = practice.sectionId,
                            sectionName = practice.sectionName,
                            courseName = practice.courseName,
                            isIxbeVex = false,
                            isFromPremiumCourse = practice.isFromPremiumCourse,
                            isDalteViaPractice = practice.isDalteViaPractice,
                        ).apply { pendingAttempts = "" }
                    )
                }
                is SubjectPageBundle -> SubjectActivity.start(context, payload)
            }
        }
    }
}
