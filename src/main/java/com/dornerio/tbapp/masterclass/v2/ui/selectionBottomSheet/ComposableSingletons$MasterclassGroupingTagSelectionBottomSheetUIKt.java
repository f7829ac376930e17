/*
 * Holds one shared instance of each of three composable lambdas: a search icon, a suggested goals
 * heading and a spacer used as a lazy list item. Each static field wraps a stateless singleton
 * class through ComposableLambdaKt.composableLambdaInstance with a fixed key, and that lambda
 * passes the same key to traceEventStart. Because the fields are static, every caller receives the
 * same wrapper object rather than a new one on each composition.
 */
package com.dornerio.tbapp.masterclass.v2.ui.selectionBottomSheet;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$MasterclassGroupingTagSelectionBottomSheetUIKt {

    public static final ComposableSingletons$MasterclassGroupingTagSelectionBottomSheetUIKt INSTANCE = new ComposableSingletons$MasterclassGroupingTagSelectionBottomSheetUIKt();

    /**
     * The key -2077288062 must stay equal to the one SearchIconLambda passes to traceEventStart,
     * so the group and its trace event line up.
     */
    public static Function2<Composer, Integer, Unit> searchIconLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-2077288062, false, SearchIconLambda.INSTANCE);

    public static Function3<LazyItemScope, Composer, Integer, Unit> suggestedGoalsLambda = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(912423808, false, SuggestedGoalsLambda.INSTANCE);

    /**
     * Like suggestedGoalsLambda, this takes a LazyItemScope first argument, so it fits as the
     * content of a lazy list item.
     */
    public static Function3<LazyItemScope, Composer, Integer, Unit> spacerLambda = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(324961537, false, SpacerLambda.INSTANCE);

    public final Function2<Composer, Integer, Unit> getSearchIconLambda() {
        return searchIconLambda;
    }

    public final Function3<LazyItemScope, Composer, Integer, Unit> getSuggestedGoalsLambda() {
        return suggestedGoalsLambda;
    }

    public final Function3<LazyItemScope, Composer, Integer, Unit> getSpacerLambda() {
        return spacerLambda;
    }
}
