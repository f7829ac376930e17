/*
 * Renders the suggested goals heading as one lazy list item: HeadingText gets a plain Modifier and
 * the text of the suggested_goals string resource. Calls come in through the boxed invoke, which
 * unboxes the change flags and hands them to the int overload. That overload skips when the
 * composer permits. Otherwise it draws the heading, with trace events around it only while tracing
 * is active.
 */
package com.dornerio.tbapp.masterclass.v2.ui.selectionBottomSheet;

import composeui.LayoutValues;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import components.HeadingTextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class SuggestedGoalsLambda extends Lambda<Unit> implements Function3<LazyItemScope, Composer, Integer, Unit> {

    /**
     * One shared, stateless instance, wrapped once in ComposableSingletons under key 912423808,
     * the same key traced below.
     */
    public static final SuggestedGoalsLambda INSTANCE = new SuggestedGoalsLambda();

    public SuggestedGoalsLambda() {
        super(3);
    }

    @Override
    public Unit invoke(LazyItemScope item, Composer composer, Integer changed) {
        invoke(item, composer, changed.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope item, Composer composer, int changed) {
        // Nothing changed and skipping is allowed: leave the group as it is
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(912423808, changed, -1, "com.dornerio.tbapp.masterclass.v2.ui.selectionBottomSheet.ComposableSingletons$MasterclassGroupingTagSelectionBottomSheetUIKt.lambda-2.<anonymous> (MasterclassGroupingTagSelectionBottomSheetUI.kt:262)");
        }
        // stringResource resolves the text through the composer, so the lookup must happen inside
        // composition; the text is fetched on each run of this overload and is not cached here.
        HeadingTextKt.HeadingText(Modifier.Companion, StringResources_androidKt.stringResource(com.dornerio.tbapp.resource_module.R.string.suggested_goals, composer, 0), composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
