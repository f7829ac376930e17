/*
 * Holds the shared composable lambda built once from the column-scoped rating card body. Callers
 * reuse the static lambda1 field, so no new lambda is allocated on each recomposition.
 */
package com.dornerio.tbapp.android.selvoLia.components;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$DalteViaFacultyRatingCardUIKt {
    public static final ComposableSingletons$DalteViaFacultyRatingCardUIKt INSTANCE = new ComposableSingletons$DalteViaFacultyRatingCardUIKt();

    /**
     * Created with the same key that the body passes to traceEventStart. The false argument marks
     * the lambda as untracked.
     */
    public static Function3<ColumnScope, Composer, Integer, Unit> lambda1 = (Function3<ColumnScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(671435396, false, ComposableSingletons$DalteViaFacultyRatingCardUIKt$a.INSTANCE);
}
