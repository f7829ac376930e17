/*
 * Supplies the content of a lazy-list item. It checks that its LazyItemScope receiver is non-null,
 * then calls MasterclassSeriesAllClassesScreenUIKt.ListHeaderItem with a padding modifier. It
 * skips when the flags and composer allow.
 */
package com.dornerio.tbapp.masterclass.v2.ui.seriesAllClasses;

import composeui.LayoutValues;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Leading list item, padded on start, top and end.
public final class ScreenUiLambda3 extends Lambda<Unit> implements Function3<LazyItemScope, Composer, Integer, Unit> {
    public static final ScreenUiLambda3 INSTANCE = new ScreenUiLambda3();

    public ScreenUiLambda3() {
        super(3);
    }

    @Override // kotlin.jvm.functions.Function3
    public Unit invoke(LazyItemScope itemScope, Composer composer, Integer num) {
        // Function3 entry; passes the item scope through and unboxes the flags into the int
        // overload.
        invoke(itemScope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope itemScope, Composer composer, int changed) {
        // Throws a NullPointerException for a null receiver before any composer call is made.
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        // Uses mask 81 and value 16 rather than 11 and 2. For example, changed 16 gives 16 & 81 =
        // 16 and may skip, while changed 17 gives 17 and composes.
        if ((changed & 81) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-448164740, changed, -1, "com.dornerio.tbapp.masterclass.v2.ui.seriesAllClasses.ComposableSingletons$MasterclassSeriesAllClassesScreenUIKt.lambda-3.<anonymous> (MasterclassSeriesAllClassesScreenUI.kt:421)");
            }
            // Passes 16dp for start, top and end with 0 at the bottom, and 0 as the flags for
            // ListHeaderItem.
            MasterclassSeriesAllClassesScreenUIKt.ListHeaderItem(LayoutValues.padding(Modifier.Companion, LayoutValues.dp(16), LayoutValues.dp(16), LayoutValues.dp(16), 0.0F), composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
