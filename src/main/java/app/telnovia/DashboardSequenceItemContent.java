/*
 * Draws the section for one LazyColumn position. It reads the string key at that index and
 * switches to the matching block, which takes its data from the UI model or the announcement list
 * and draws nothing when that data is absent. Every block opens its own replaceable group, and
 * most of them put a 24 dp gap above themselves unless they are first. Callbacks are wrapped in
 * objects that are remembered per callback, and slices of the page's change flags are shifted into
 * each child call so the children can skip redrawing.
 */
package app.telnovia;

import composeui.LayoutValues;
import android.content.Context;

import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import app.announcement.compose.AnnouncementCardKt;

import com.dornerio.tbapp.models.course.instructorAndGuestSpeakers.InstructorAndGuestSpeakerList;
import com.dornerio.tbapp.models.selvoLia.announcements.Announcement;
import com.dornerio.tbapp.models.selvoLia.currentActivity.CurrentActivity;
import com.dornerio.tbapp.models.selvoLia.selectDashboard.assignments.Assignment;
import com.dornerio.tbapp.models.testbookSelect.dailySchedule.DailyScheduleClass;
import com.dornerio.tbapp.resource_module.R;
import com.dornerio.tbapp.ui.SectionTitleKt;

import app.currentactivity.viewholder.ResumeActivityCardKt;

import androidx.compose.ui.unit.Dp;

import app.instructor.card.InstructorCardKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import qab.ui.QabKt;

import androidx.compose.material.MaterialTheme;

import app.ui.theme.ColorPalette;

import normera.NormeRaUiComponentKt;

// Renders one dashboard section for each key of the dashboard sequence.
public final class DashboardSequenceItemContent extends Lambda implements Function4 {
    /**
     * Section keys in display order. The string at each index picks the block; a key that matches
     * no case draws nothing.
     */
    public final List $dashboardSequence;
    /**
     * Android context passed to the QAB block, the live-class row and the instructor card.
     */
    public final Context $context;
    public final PurchasedSkillDashboardUIModel $uiModel;
    public final boolean $qabEnabled;
    public final String $courseId;
    public final String $courseName;
    public final Function0 $viewAllAssignmentClicked;
    public final int $changed1;
    /**
     * Change flags of the page call. Shifted and masked slices of this value become part of the
     * flags passed to child composables.
     */
    public final int $changed;
    public final Function1 $onPayNextEmiClicked;
    public final Function0 $viewAllLiveClassClicked;
    public final Function1 $resumeAction;
    /**
     * May be null. The announcements block treats null the same as an empty list.
     */
    public final List $announcements;
    public final Function0 $viewAllAnnouncementClicked;
    public final Function2 $onViewClicked;
    public final Function1 $onDismissClicked;
    /**
     * Passed to the resume-activity card unchanged.
     */
    public final boolean $showResumeAction;

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        // Unboxes the index and the flags, so a null index or null flags throw
        // NullPointerException here.
        invoke((LazyItemScope) scope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope $this$items, int index, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$items, "$this$items");
        int dirty;
        // Bits 1–3 of changed (mask 14) describe the scope argument. When the caller left them at
        // zero, the composer compares the scope and records 4 if it differs or 2 if it does not.
        if ((changed & 14) == 0) {
            dirty = changed | (composer.changed($this$items) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Does the same for the index in bits 4–6 (mask 112), recording 32 if it differs or 16 if
        // it does not.
        if ((changed & 112) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // The mask 731 covers bits 0, 1, 3, 4, 6, 7 and 9, and 146 is bits 1, 4 and 7 set. For
        // example, an unchanged scope (2) and an unchanged index (16) make 18, so bit 7 has to
        // arrive in the incoming flags before the body can be skipped.
        if ((dirty & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Start and end tracing use the same check, so the two calls always come as a pair.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1091073711, dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:179)");
            }
            // The LazyColumn is sized from this same list, so the index is in range. A null
            // element would make the switch below throw NullPointerException, because Java
            // switches on strings that way.
            String str = (String) this.$dashboardSequence.get(index);
            switch (str) {
                case "user_activity": {
                    // Every case opens a group with its own key and closes it on every path.
                    // Because of this, when a different section type appears at the same index, it
                    // does not reuse the remembered values of the section that was there before.
                    composer.startReplaceableGroup(-1332552711);
                    // Only the first current activity is drawn. An empty list or a null first
                    // entry draws nothing, but the outer group is still closed.
                    if (this.$uiModel.getCurrentActivities().size() > 0) {
                        CurrentActivity currentActivity = (CurrentActivity) this.$uiModel.getCurrentActivities().get(0);
                        if (currentActivity != null) {
                            composer.startReplaceableGroup(-1332552488);
                            // This is the gap above every section except the first: index 0 gets
                            // no spacer, and index 3 gets 24 dp of top padding. The spacer sits in
                            // its own group because it is drawn only some of the time.
                            if (index != 0) {
                                SpacerKt.Spacer(LayoutValues.padding(Modifier.Companion, 0.0F, LayoutValues.dp(24), 0.0F, 0.0F), composer, 6);
                            }
                            composer.endReplaceableGroup();
                            CharSequence moduleId = currentActivity.getModuleId();
                            // A null or empty module id skips the card entirely.
                            if (!(moduleId == null || moduleId.length() == 0)) {
                                Modifier modifier = LayoutValues.padding(Modifier.Companion, LayoutValues.dp(16), LayoutValues.dp(8));
                                String courseId = this.$courseId;
                                String courseName = this.$courseName;
                                boolean showResumeAction = this.$showResumeAction;
                                composer.startReplaceableGroup(1157296644);
                                boolean resumeChanged = composer.changed(this.$resumeAction);
                                Object onResume = composer.rememberedValue();
                                // Reuses the stored wrapper unless the composer reports a
                                // different resume callback or nothing has been stored yet.
                                // Passing the same instance on each recomposition lets the card
                                // treat its click argument as unchanged.
                                if (resumeChanged || onResume == Composer.Companion.getEmpty()) {
                                    onResume = new ModuleBundleClickWrapper(this.$resumeAction);
                                    composer.updateRememberedValue(onResume);
                                }
                                composer.endReplaceableGroup();
                                // The page flags shifted right by 9 and masked with 896 and 7168
                                // fill bits 7–9 and 10–12. The unshifted mask 57344 keeps bits
                                // 13–15. These slices sit beside the fixed constant bits.
                                ResumeActivityCardKt.ResumeActivityCard(modifier, currentActivity, courseId, courseName, showResumeAction, true, false, (Function1) onResume, composer, 1769536 | ((this.$changed >> 9) & 896) | ((this.$changed >> 9) & 7168) | (this.$changed & 57344), 0);
                            }
                        }
                    }
                    composer.endReplaceableGroup();
                    break;
                }
                case "emi_payment_alert": {
                    composer.startReplaceableGroup(-1332553220);
                    // Drawn only when an EMI alert model is present, at full width and with no gap
                    // above it.
                    if (this.$uiModel.getEmiPaymentAlertModel() != null) {
                        PurchasedSkillDashboardPageKt.showEmiRecoveryAlert(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), this.$uiModel.getEmiPaymentAlertModel(), this.$uiModel.getUserName(), this.$onPayNextEmiClicked, composer, ((this.$changed >> 15) & 7168) | 70);
                    }
                    composer.endReplaceableGroup();
                    break;
                }
                case "qab": {
                    composer.startReplaceableGroup(-1332553890);
                    // This block opens an outer group and then a nested group just for the
                    // conditional spacer. The nested group is closed before the QAB is drawn.
                    composer.startReplaceableGroup(-1332553868);
                    if (index != 0) {
                        SpacerKt.Spacer(LayoutValues.padding(Modifier.Companion, 0.0F, LayoutValues.dp(24), 0.0F, 0.0F), composer, 6);
                    }
                    composer.endReplaceableGroup();
                    Context context = this.$context;
                    List<Integer> qabData = this.$uiModel.getQabData();
                    String calendlyLink = this.$uiModel.getCalendlyLink();
                    boolean qabEnabled = this.$qabEnabled;
                    String courseId = this.$courseId;
                    String courseName = this.$courseName;
                    composer.startReplaceableGroup(1157296644);
                    boolean actionChanged = composer.changed(this.$viewAllAssignmentClicked);
                    Object onQabClick = composer.rememberedValue();
                    // The remembered click wrapper is keyed on the view-all-assignments callback,
                    // so a QAB click runs that same action.
                    if (actionChanged || onQabClick == Composer.Companion.getEmpty()) {
                        onQabClick = new QabOnClickWrapper(this.$viewAllAssignmentClicked);
                        composer.updateRememberedValue(onQabClick);
                    }
                    composer.endReplaceableGroup();
                    QabKt.QAB(context, qabData, calendlyLink, qabEnabled, courseId, courseName, (Function0) onQabClick, composer, ((this.$changed >> 3) & 57344) | 72 | (this.$changed & 7168) | ((this.$changed >> 3) & 458752));
                    composer.endReplaceableGroup();
                    break;
                }
                case "upcoming_live_class": {
                    composer.startReplaceableGroup(-1332551197);
                    List<DailyScheduleClass.ModuleEntity> upcomingClasses = this.$uiModel.getUpcomingClasses();
                    // A null list counts as size 0, so a null or empty list skips the whole
                    // section, title included.
                    if ((upcomingClasses != null ? upcomingClasses.size() : 0) > 0) {
                        composer.startReplaceableGroup(-1332551103);
                        if (index != 0) {
                            SpacerKt.Spacer(LayoutValues.padding(Modifier.Companion, 0.0F, LayoutValues.dp(24), 0.0F, 0.0F), composer, 6);
                        }
                        composer.endReplaceableGroup();
                        String title = StringResources_androidKt.stringResource(R.string.upcoming_live_course, composer, 0);
                        long titleColor = ColorPalette.swatch021(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable));
                        Modifier modifier = LayoutValues.padding(Modifier.Companion, LayoutValues.dp(16), 0.0F, LayoutValues.dp(16), 0.0F);
                        composer.startReplaceableGroup(1157296644);
                        boolean actionChanged = composer.changed(this.$viewAllLiveClassClicked);
                        Object onViewAll = composer.rememberedValue();
                        if (actionChanged || onViewAll == Composer.Companion.getEmpty()) {
                            onViewAll = new LiveClassViewAllWrapper(this.$viewAllLiveClassClicked);
                            composer.updateRememberedValue(onViewAll);
                        }
                        composer.endReplaceableGroup();
                        // The view-all wrapper is remembered per callback, in the same way as the
                        // other section titles.
                        SectionTitleKt.sectionTitleWithViewAll(title, true, modifier, titleColor, null, false, null, null, (Function0) onViewAll, composer, 432, 240);
                        // The list is read again for the row and checked for null again before the
                        // row content is built from it.
                        List<DailyScheduleClass.ModuleEntity> upcomingClasses2 = this.$uiModel.getUpcomingClasses();
                        if (upcomingClasses2 != null) {
                            // The row gets the page flags so that each cell can pass slices of
                            // them on to its card.
                            LazyDslKt.LazyRow(null, null, null, false, null, null, null, false, new ModuleEntityLazyRow(upcomingClasses2, this.$context, this.$courseId, this.$changed), composer, 0, 255);
                        }
                    }
                    composer.endReplaceableGroup();
                    break;
                }
                case "upcoming_assignments": {
                    composer.startReplaceableGroup(-1332549376);
                    if (this.$uiModel.getAssignmentData() != null) {
                        CharSequence assignmentId = this.$uiModel.getAssignmentData().get_id();
                        // An assignment is drawn only when it exists and has a non-empty id. This
                        // title uses 32 dp of top padding, while the live-class title uses 0.
                        if (!(assignmentId == null || assignmentId.length() == 0)) {
                            composer.startReplaceableGroup(-1332549243);
                            if (index != 0) {
                                SpacerKt.Spacer(LayoutValues.padding(Modifier.Companion, 0.0F, LayoutValues.dp(24), 0.0F, 0.0F), composer, 6);
                            }
                            composer.endReplaceableGroup();
                            String title = StringResources_androidKt.stringResource(R.string.upcoming_assignment, composer, 0);
                            long titleColor = ColorPalette.swatch021(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable));
                            Modifier modifier = LayoutValues.padding(Modifier.Companion, LayoutValues.dp(16), LayoutValues.dp(32), LayoutValues.dp(16), LayoutValues.dp(16));
                            composer.startReplaceableGroup(1157296644);
                            boolean actionChanged = composer.changed(this.$viewAllAssignmentClicked);
                            Object onViewAll = composer.rememberedValue();
                            if (actionChanged || onViewAll == Composer.Companion.getEmpty()) {
                                onViewAll = new AssignmentViewAllWrapper(this.$viewAllAssignmentClicked);
                                composer.updateRememberedValue(onViewAll);
                            }
                            composer.endReplaceableGroup();
                            SectionTitleKt.sectionTitleWithViewAll(title, true, modifier, titleColor, null, false, null, null, (Function0) onViewAll, composer, 48, 240);
                            Assignment assignment = this.$uiModel.getAssignmentData();
                            String courseId = this.$courseId;
                            String courseName = this.$courseName;
                            composer.startReplaceableGroup(1157296644);
                            boolean resumeChanged = composer.changed(this.$resumeAction);
                            Object onAssignmentClick = composer.rememberedValue();
                            // The click wrapper is keyed on the same resume callback that the
                            // resume card uses, so a click on either one runs that callback.
                            if (resumeChanged || onAssignmentClick == Composer.Companion.getEmpty()) {
                                onAssignmentClick = new AssignmentClickWrapper(this.$resumeAction);
                                composer.updateRememberedValue(onAssignmentClick);
                            }
                            composer.endReplaceableGroup();
                            // Bits taken from the page flags by shifting right by 12 land in bits
                            // 4–6 and 7–9 of the component's flags.
                            NormeRaUiComponentKt.upcomingAssignmentUiComponent(assignment, courseId, courseName, false, (Function1) onAssignmentClick, composer, ((this.$changed >> 12) & 112) | 8 | ((this.$changed >> 12) & 896), 8);
                        }
                    }
                    composer.endReplaceableGroup();
                    break;
                }
                case "instructors": {
                    composer.startReplaceableGroup(-1332546523);
                    // Only the first instructor list is shown. An empty list shows nothing and
                    // adds no gap.
                    if (this.$uiModel.getInstructors().size() > 0) {
                        InstructorCardKt.showInstructorAndGuestSpeakers(this.$context, (InstructorAndGuestSpeakerList) this.$uiModel.getInstructors().get(0), composer, 72);
                    }
                    composer.endReplaceableGroup();
                    break;
                }
                case "announcements": {
                    composer.startReplaceableGroup(-1332547954);
                    List announcements = this.$announcements;
                    // A null or empty list skips the whole section, title included.
                    if (!(announcements == null || announcements.isEmpty())) {
                        composer.startReplaceableGroup(-1332547866);
                        if (index != 0) {
                            SpacerKt.Spacer(LayoutValues.padding(Modifier.Companion, 0.0F, LayoutValues.dp(24), 0.0F, 0.0F), composer, 6);
                        }
                        composer.endReplaceableGroup();
                        String title = StringResources_androidKt.stringResource(R.string.title_activity_announcements, composer, 0);
                        long titleColor = ColorPalette.swatch021(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable));
                        Modifier modifier = LayoutValues.padding(Modifier.Companion, LayoutValues.dp(16), LayoutValues.dp(32), LayoutValues.dp(16), LayoutValues.dp(16));
                        composer.startReplaceableGroup(1157296644);
                        boolean actionChanged = composer.changed(this.$viewAllAnnouncementClicked);
                        Object onViewAll = composer.rememberedValue();
                        if (actionChanged || onViewAll == Composer.Companion.getEmpty()) {
                            onViewAll = new AnnouncementViewAllWrapper(this.$viewAllAnnouncementClicked);
                            composer.updateRememberedValue(onViewAll);
                        }
                        composer.endReplaceableGroup();
                        SectionTitleKt.sectionTitleWithViewAll(title, true, modifier, titleColor, null, false, null, null, (Function0) onViewAll, composer, 432, 240);
                        // Only the first announcement gets a card here; the others are not drawn
                        // in this block.
                        Announcement announcement = (Announcement) this.$announcements.get(0);
                        composer.startReplaceableGroup(1157296644);
                        boolean viewChanged = composer.changed(this.$onViewClicked);
                        Object onView = composer.rememberedValue();
                        // The view and dismiss callbacks are each remembered in their own group
                        // and keyed on their own callback. A change to one callback therefore
                        // rebuilds only its own wrapper.
                        if (viewChanged || onView == Composer.Companion.getEmpty()) {
                            onView = new ViewClickWrapper(this.$onViewClicked);
                            composer.updateRememberedValue(onView);
                        }
                        composer.endReplaceableGroup();
                        Function2 onViewAction = (Function2) onView;
                        composer.startReplaceableGroup(1157296644);
                        boolean dismissChanged = composer.changed(this.$onDismissClicked);
                        Object onDismiss = composer.rememberedValue();
                        if (dismissChanged || onDismiss == Composer.Companion.getEmpty()) {
                            onDismiss = new AnnouncementClickWrapper(this.$onDismissClicked);
                            composer.updateRememberedValue(onDismiss);
                        }
                        composer.endReplaceableGroup();
                        AnnouncementCardKt.AnnouncementCard(announcement, onViewAction, (Function1) onDismiss, composer, 8);
                    }
                    composer.endReplaceableGroup();
                    break;
                }
                default: {
                    // An unknown key still opens and closes an empty group, so every key produces
                    // a group.
                    composer.startReplaceableGroup(-1332546327);
                    composer.endReplaceableGroup();
                    break;
                }
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    /**
     * Arguments are positional, and the page passes changed1 before changed. Swapping these two
     * would shift the wrong bits into the child calls.
     */
    public DashboardSequenceItemContent(List dashboardSequence, Context context, PurchasedSkillDashboardUIModel uiModel, boolean qabEnabled, String courseId, String courseName, Function0 viewAllAssignmentClicked, int changed1, int changed, Function1 onPayNextEmiClicked, Function0 viewAllLiveClassClicked, Function1 resumeAction, List announcements, Function0 viewAllAnnouncementClicked, Function2 onViewClicked, Function1 onDismissClicked, boolean showResumeAction) {
        super(4);
        this.$dashboardSequence = dashboardSequence;
        this.$context = context;
        this.$uiModel = uiModel;
        this.$qabEnabled = qabEnabled;
        this.$courseId = courseId;
        this.$courseName = courseName;
        this.$viewAllAssignmentClicked = viewAllAssignmentClicked;
        this.$changed1 = changed1;
        this.$changed = changed;
        this.$onPayNextEmiClicked = onPayNextEmiClicked;
        this.$viewAllLiveClassClicked = viewAllLiveClassClicked;
        this.$resumeAction = resumeAction;
        this.$announcements = announcements;
        this.$viewAllAnnouncementClicked = viewAllAnnouncementClicked;
        this.$onViewClicked = onViewClicked;
        this.$onDismissClicked = onDismissClicked;
        this.$showResumeAction = showResumeAction;
    }
}
