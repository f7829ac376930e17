/*
 * Builds the all-subjects screen as a composable that hands all layout to the shared tabbed
 * listing. It reads the title from a string resource and takes the new-notifications flag from
 * uiState only when that is a success state. It wraps onUiEvent into two remembered callbacks that
 * send subject events. A restart group brackets the body, so the runtime can call this function
 * again with the same captured arguments when it must be redrawn.
 */
package mentorship.allsubjects;

import kotlin.Unit;

import app.mentorship.allitems.MentorshipItemsListingWithTabsScreenUIKt;

import app.ui.state.TabsScreenState;

import com.dornerio.tbapp.mentorship.domain.models.cardUiData.MentorshipSubjectCardData;

import subjectevents.MentorshipAllSubjectsUiEvent;

import java.util.List;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

public final class MentorshipAllSubjectsScreenKt {

    /**
     * Shows the all-subjects tab screen. It turns the notification and item callbacks into subject events
     * before handing the shared tabbed layout everything else unchanged.
     */
    public static final void MentorshipAllSubjectsScreen(final TabsScreenState uiState, final Function1<? super MentorshipAllSubjectsUiEvent, Unit> onUiEvent, final List<String> tabsList, final int selectedTabIndex, final Function1<? super Integer, Unit> onPageChange, final Function0<Unit> onBackPress, final Function0<Unit> onRetryClick, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(uiState, "uiState");
        Intrinsics.checkNotNullParameter(onUiEvent, "onUiEvent");
        Intrinsics.checkNotNullParameter(tabsList, "tabsList");
        Intrinsics.checkNotNullParameter(onPageChange, "onPageChange");
        Intrinsics.checkNotNullParameter(onBackPress, "onBackPress");
        Intrinsics.checkNotNullParameter(onRetryClick, "onRetryClick");
        // Opens a restart group that endRestartGroup closes after the layout call; every group
        // opened in between must be closed before that.
        Composer restartComposer = composer.startRestartGroup(-1506007293);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1506007293, changed, -1, "com.dornerio.tbapp.mentorship.presentation.allSubjects.MentorshipAllSubjectsScreen (TbMentorshipAllSubjectsScreenUI.kt:16)");
        }
        int titleRes = com.dornerio.tbapp.resource_module.R.string.subjects_title;
        String title = StringResources_androidKt.stringResource(titleRes, restartComposer, 0);
        boolean hasNewNotifications = false;
        // Any state that is not a success state leaves the flag false.
        TabsScreenState.TabsSuccessState tabsSuccessState = uiState instanceof TabsScreenState.TabsSuccessState ? (TabsScreenState.TabsSuccessState) uiState : null;
        if (tabsSuccessState != null) {
            hasNewNotifications = tabsSuccessState.getHasNewNotifications();
        }
        boolean notificationFlag = hasNewNotifications;
        // changed packs three bits per parameter above a lowest bit, so uiState sits in bits 1-3
        // (mask 14) and each later parameter three bits higher; these shifts move caller slots to
        // where the callee expects them.
        int flagsShiftedRight = changed >> 3;
        int flagsShiftedLeft = changed << 3;
        // The lambda is rebuilt only when onUiEvent changed or nothing is stored yet, so the
        // layout receives the same callback instance across recompositions.
        restartComposer.startReplaceableGroup(1157296644);
        boolean notificationChanged = restartComposer.changed(onUiEvent);
        Object notificationClickAction = restartComposer.rememberedValue();
        if (notificationChanged || notificationClickAction == Composer.Companion.getEmpty()) {
            notificationClickAction = (Function0) new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    onNotificationClicked();
                    return Unit.INSTANCE;
                }

                public final void onNotificationClicked() {
                    onUiEvent.invoke(MentorshipAllSubjectsUiEvent.NotificationIconClicked.INSTANCE);
                }
            };
            restartComposer.updateRememberedValue(notificationClickAction);
        }
        restartComposer.endReplaceableGroup();
        Function0 notificationClick = (Function0) notificationClickAction;
        // This is a separate group from the notification lambda, so each remembered value keeps its own
        // slot even though both are keyed on the same onUiEvent.
        restartComposer.startReplaceableGroup(1157296644);
        boolean itemChanged = restartComposer.changed(onUiEvent);
        Object itemClickAction = restartComposer.rememberedValue();
        if (itemChanged || itemClickAction == Composer.Companion.getEmpty()) {
            itemClickAction = (Function1) new Function1<Object, Unit>() {
                @Override
                public Unit invoke(Object obj) {
                    onItemClicked(obj);
                    return Unit.INSTANCE;
                }

                public final void onItemClicked(Object item) {
                    Intrinsics.checkNotNullParameter(item, "item");
                    // Clicks on items that are not subject cards send no event, and a null item
                    // throws from the check above.
                    if (item instanceof MentorshipSubjectCardData) {
                        onUiEvent.invoke(new MentorshipAllSubjectsUiEvent.SubjectClicked(((MentorshipSubjectCardData) item).getSubjectId(), ((MentorshipSubjectCardData) item).getSubjectName()));
                    }
                }
            };
            restartComposer.updateRememberedValue(itemClickAction);
        }
        restartComposer.endReplaceableGroup();
        // Flag mapping worked through: selectedTabIndex moves from bits 10-12 to 13-15 (<<3, mask
        // 57344), onRetryClick from 19-21 to 16-18 (>>3, mask 458752), onPageChange from 13-15 to
        // 19-21 (<<6, mask 3670016) and onBackPress from 16-18 to 28-30 (<<12, mask 1879048192);
        // tabsList gets the fixed 4096, and the computed title, flag and callbacks get no bits.
        MentorshipItemsListingWithTabsScreenUIKt.MentorshipItemsListingWithTabsLayoutScreenUI(uiState, notificationFlag, title, tabsList, selectedTabIndex, onRetryClick, onPageChange, notificationClick, (Function1) itemClickAction, onBackPress, restartComposer, (changed & 14) | 4096 | (flagsShiftedLeft & 57344) | (flagsShiftedRight & 458752) | ((changed << 6) & 3670016) | ((changed << 12) & 1879048192), 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when no restart is needed; otherwise the stored lambda
        // calls this function again with the captured arguments, setting the lowest changed bit
        // before passing it through updateChangedFlags.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer nestedComposer, Integer num) {
                    invoke(nestedComposer, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nestedComposer, int ignoredFlags) {
                    MentorshipAllSubjectsScreenKt.MentorshipAllSubjectsScreen(uiState, onUiEvent, tabsList, selectedTabIndex, onPageChange, onBackPress, onRetryClick, nestedComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            });
        }
    }
}
