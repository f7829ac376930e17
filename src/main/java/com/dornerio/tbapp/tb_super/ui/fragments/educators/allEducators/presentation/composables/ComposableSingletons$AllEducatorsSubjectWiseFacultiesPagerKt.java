/*
 * Builds, once at class load, the two composable lambdas for the subject-wise educators pager: a
 * tab-row slot backed by TabRowContent and a body slot backed by BodyContent. The key given to
 * composableLambdaInstance for each one is the same key that lambda passes to traceEventStart.
 */
package com.dornerio.tbapp.tb_super.ui.fragments.educators.allEducators.presentation.composables;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.material.TabPosition;

public final class ComposableSingletons$AllEducatorsSubjectWiseFacultiesPagerKt {

    public static final ComposableSingletons$AllEducatorsSubjectWiseFacultiesPagerKt INSTANCE = new ComposableSingletons$AllEducatorsSubjectWiseFacultiesPagerKt();

    /**
     * Takes the list of tab positions, the Composer and the change flags, and returns Unit.
     */
    public static Function3<List<TabPosition>, Composer, Integer, Unit> tabRowContent = (Function3<List<TabPosition>, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1974700670, false, TabRowContent.INSTANCE);

    public static Function2<Composer, Integer, Unit> bodyContent = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1470824643, false, BodyContent.INSTANCE);
}
