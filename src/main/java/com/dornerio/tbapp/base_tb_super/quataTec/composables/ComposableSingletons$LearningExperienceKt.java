/*
 * Creates, once when the class loads, the shared composable wrapper for the LearningExperience
 * section body drawn by Lambda1.
 */
package com.dornerio.tbapp.base_tb_super.quataTec.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Holds the composable lambdas used by LearningExperience.
public final class ComposableSingletons$LearningExperienceKt {
    public static final ComposableSingletons$LearningExperienceKt INSTANCE = new ComposableSingletons$LearningExperienceKt();
    /**
     * Wraps Lambda1.INSTANCE with the same key that Lambda1 passes to its trace event, and false
     * as the second argument. The double cast only changes the static type.
     */
    public static Function2<Composer, Integer, Unit> lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1032475388, false,
            ComposableSingletons$LearningExperienceKt$Lambda1.INSTANCE);
}
