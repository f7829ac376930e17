/*
 * Composable body that lays out one goal tile with ConstraintLayout. It remembers a Measurer, a
 * ConstraintLayoutScope and a Boolean state across recompositions, and hands them to j_2.g to get
 * a measure policy and a relayout callback. It then calls v_2.a with a semantics modifier that
 * carries the measurer, and with a content lambda, GoalLayoutContent, that shares the same scope
 * and callback. Trace events bracket the work when tracing is active.
 */
package com.dornerio.tbapp.tb_super.ui.fragments.selectGoal;

import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function2;
import composeui.LayoutValues;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;

import kotlin.Unit;
import kotlin.Pair;







import kotlin.jvm.internal.Lambda;


public final class GoalComponentsContent extends Lambda implements Function2 {
    public static final GoalComponentsContent INSTANCE = new GoalComponentsContent();

    public GoalComponentsContent() {
        super(2);
    }

    public final void invoke(Composer composer, int i) {
        // Same skip rule as the other lambdas: when masked bits 1, 2 and 8 equal exactly 2, a
        // skipping composer jumps to the group end.
        if (((i & 11) ^ 2) != 0 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2064323893, i, -1, "com.dornerio.tbapp.tb_super.ui.fragments.selectGoal.ComposableSingletons$ComponentsKt.lambda-1.<anonymous> (Components.kt:52)");
            }
            Modifier fillModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            float verticalPadding = (float) 8;
            // In argument order the outer padding is 12, 8, 12 and 8 dp; verticalPadding supplies
            // the second and fourth values.
            Modifier paddedModifier = LayoutValues.padding(fillModifier, LayoutValues.dp((float) 12), LayoutValues.dp(verticalPadding), LayoutValues.dp((float) 12), LayoutValues.dp(verticalPadding));
            composer.startReplaceableGroup(-270267587);
            // Each remembered object sits in its own group keyed -3687241 and is read back by slot
            // position, so these three blocks must keep their order. On first composition
            // rememberedValue returns the empty marker and a new Measurer is stored; later passes
            // get the stored one back.
            composer.startReplaceableGroup(-3687241);
            Object measurerValue = composer.rememberedValue();
            Composer.Companion companion = Composer.a;
            if (measurerValue == companion.getEmpty()) {
                measurerValue = new Measurer();
                composer.updateRememberedValue(measurerValue);
            }
            composer.endReplaceableGroup();
            Measurer measurer = (Measurer) measurerValue;
            composer.startReplaceableGroup(-3687241);
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == companion.getEmpty()) {
                scopeValue = new ConstraintLayoutScope();
                composer.updateRememberedValue(scopeValue);
            }
            composer.endReplaceableGroup();
            ConstraintLayoutScope constraintLayoutScope = (ConstraintLayoutScope) scopeValue;
            composer.startReplaceableGroup(-3687241);
            Object stateValue = composer.rememberedValue();
            if (stateValue == companion.getEmpty()) {
                // The state starts false and uses structural equality, so writing an equal Boolean
                // does not count as a change.
                stateValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(stateValue);
            }
            composer.endReplaceableGroup();
            // Only the pair's two elements are used: the first becomes the measure policy, and the
            // second is the callback that the content runs when l() changes during its
            // composition.
            Pair<MeasurePolicy, a_2<Unit>> policyAndCallback = j_2.g(257, constraintLayoutScope, (MutableState) stateValue, measurer, composer, 4544);
            MeasurePolicy measurePolicy = policyAndCallback.a();
            a_2<Unit> onLayoutChanged = policyAndCallback.b();
            // The semantics block and the content lambda receive the very measurer and scope
            // objects remembered above; the content lambda's index is fixed at 0.
            v_2.a(SemanticsModifierKt.semantics(paddedModifier, false, new GoalSemanticsContent(measurer), 1, null), (Function2) c_2.b(composer, -819894182, true, new GoalLayoutContent(constraintLayoutScope, 0, onLayoutChanged)), measurePolicy, composer, 48, 0);
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
