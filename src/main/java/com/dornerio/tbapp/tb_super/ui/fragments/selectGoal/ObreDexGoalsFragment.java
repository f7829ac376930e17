/*
 * Fragment whose SetupUI opens a restart group and wraps a trace span when tracing is active. It
 * then registers a restart lambda that calls SetupUI again; onFragmentCreated has an empty body.
 */
package com.dornerio.tbapp.tb_super.ui.fragments.selectGoal;

import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function2;
import composeui.LayoutValues;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import com.dornerio.ui_kit.base.BaseComposeFragment;


import kotlin.jvm.internal.Lambda;


public final class ObreDexGoalsFragment extends BaseComposeFragment {
    @Override
    public void onFragmentCreated() {
    }

    @Override
    public void SetupUI(Composer composer, int i) {
        Composer restartComposer = composer.startRestartGroup(1034101522);
        // Bit 1 of i forces the body to run; otherwise a skipping composer jumps to the group end.
        if ((1 & i) != 0 || !restartComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1034101522, i, -1, "com.dornerio.tbapp.tb_super.ui.fragments.selectGoal.ObreDexGoalsFragment.SetupUI (ObreDexGoalsFragment.kt:8)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // endRestartGroup runs after either branch, closing the group opened at the top of the
        // method. A null result means no restart lambda is registered.
        ScopeUpdateScope scopeUpdate = restartComposer.endRestartGroup();
        if (scopeUpdate != null) {
            // Runs SetupUI again when this scope is recomposed.
            final class SetupUIRestart extends Lambda implements Function2 {
                public SetupUIRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartedComposer, int flags) {
                    // Uses the captured i rather than flags, and ORs in 1, so a restarted call
                    // never skips; for i = 0 the restart passes updateChangedFlags(1).
                    ObreDexGoalsFragment.this.SetupUI(restartedComposer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }
            }
            scopeUpdate.updateScope(new SetupUIRestart());
        }
    }
}
