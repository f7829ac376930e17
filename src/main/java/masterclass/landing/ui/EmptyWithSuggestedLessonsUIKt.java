package masterclass.landing.ui;

import composeui.LayoutValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;

import com.dornerio.tbapp.masterclass.v2.models.MasterclassUILessonItem;
import com.dornerio.tbapp.models.masterclassmodule.v2.groupingTagSelection.MasterclassGroupingTag;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyWithSuggestedLessonsUIKt {

    /**
     * Displays an empty screen with a message and a list of suggested lessons.
     *
     *
     * @param lazyListItems lazy list items
     * @param onJoinLessonButtonClicked lambda to call when join button is clicked
     * @param emptyWithSuggestedLessonsText [String] text to display
     * @param state [LazyListState] state of the lazy list
     * @param onLessonClick callback to handle when the user clicks on a lesson card
     * @param onExploreButtonClicked callback function to be executed when the
     *  user clicks the "Explore" button
     * @param onGroupingTagSelected a lambda to handle grouping when clicked
     * @param onShowMoreClicked a lambda to handle clicking on show more button
     * @param composer composer of the calling composition
     * @param changed change flags of the parameters
     * @param defaults bit mask of parameters that take their default value
     */
    public static final void EmptyWithSuggestedLessonsUI(
            List<Object> lazyListItems,
            LazyListState state,
            String emptyWithSuggestedLessonsText,
            Function1<? super MasterclassUILessonItem, Unit> onLessonClick,
            Function3<? super MasterclassUILessonItem, ? super Integer, ? super Boolean, Unit> onJoinLessonButtonClicked,
            Function0<Unit> onExploreButtonClicked,
            Function1<? super MasterclassGroupingTag, Unit> onGroupingTagSelected,
            Function0<Unit> onShowMoreClicked,
            Composer composer,
            int changed,
            int defaults) {
        Intrinsics.checkNotNullParameter(lazyListItems, "allLazyListItems");
        Intrinsics.checkNotNullParameter(state, "listState");
        Intrinsics.checkNotNullParameter(onLessonClick, "onLessonClick");
        Intrinsics.checkNotNullParameter(onJoinLessonButtonClicked, "onJoinClick");
        Intrinsics.checkNotNullParameter(onExploreButtonClicked, "onExploreClick");
        Intrinsics.checkNotNullParameter(onGroupingTagSelected, "onGroupTagClick");
        Intrinsics.checkNotNullParameter(onShowMoreClicked, "onShowMoreGroupTagClick");
        // This key must stay equal to the one given to traceEventStart and must not change between
        // compositions.
        Composer restartGroup = composer.startRestartGroup(-1121836385);
        int dirty;
        final String text;
        // Bit 4 of the defaults mask: the text was not given, use the resource string
        if ((defaults & 4) != 0) {
            text = StringResources_androidKt.stringResource(com.dornerio.tbapp.resource_module.R.string.nothing_here_text, restartGroup, 0);
            // The text now comes from a resource rather than the caller, so the caller's change
            // flags for the text (bits 0x380) are cleared.
            dirty = changed & ~0x380;
        } else {
            text = emptyWithSuggestedLessonsText;
            dirty = changed;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1121836385, dirty, -1,
                    "com.dornerio.tbapp.masterclass.v2.ui.landingScreen.MasterclassLandingEmptyWithSuggestedLessonsUI (MasterclassLandingEmptyWithSuggestedLessonsUI.kt:13)");
        }
        LessonClickHandler adLessonClick = LessonClickHandler.INSTANCE;
        // The callee takes extra fixed arguments between these parameters, so the caller's flag
        // groups are shifted to line up with their new positions.
        int dirtyShl6 = dirty << 6;
        int dirtyShl9 = dirty << 9;
        MasterclassLandingLazyListUIKt.MasterclassLandingLazyListUI(
                lazyListItems,
                state,
                true,
                text,
                false,
                onLessonClick,
                onJoinLessonButtonClicked,
                adLessonClick,
                onExploreButtonClicked,
                onGroupingTagSelected,
                onShowMoreClicked,
                restartGroup,
                0xc00188 | dirty & 0x70 | dirty << 3 & 0x1c00 | 0x70000 & dirtyShl6 | 0x380000 & dirtyShl6
                        | 0xe000000 & dirtyShl9 | 0x70000000 & dirtyShl9,
                dirty >> 21 & 0xe,
                16);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // A null scope means nothing read here needs a restart, so no recompose lambda is
        // registered.
        ScopeUpdateScope scope = restartGroup.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, force) -> {
                // Restarts with the resolved text and the same defaults, so the resource string is
                // read again on recomposition.
                EmptyWithSuggestedLessonsUI(lazyListItems, state, text, onLessonClick, onJoinLessonButtonClicked,
                        onExploreButtonClicked, onGroupingTagSelected, onShowMoreClicked, nextComposer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }
}
