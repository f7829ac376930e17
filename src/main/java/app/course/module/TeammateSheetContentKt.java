package app.course.module;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import foundation.Arrangement;
import foundation.ColumnKt;
import foundation.ColumnScopeInstance;
import foundation.SpacerKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import io.intercom.android.sdk.views.holder.TeamPresenceState;
import io.intercom.android.sdk.views.holder.TeamPresenceViewHolderKt;

import layout.LayoutKt;
import layout.MeasurePolicy;

import platform.CompositionLocalsKt;
import platform.ViewConfiguration;

import runtime.Applier;
import runtime.ChangedFlags;
import runtime.ComposablesKt;
import runtime.ScopeUpdateScope;
import runtime.SkippableUpdater;
import runtime.Updater;

import ui.Alignment;

import unit.Density;
import unit.Dp;
import unit.LayoutDirection;

/**
 * Compose column with a 36 dp top spacer above the team presence avatars.
 */
public final class TeammateSheetContentKt {
    /**
     * Bit 0 of defaults means the modifier was omitted and falls back to Modifier itself. The
     * changed bits carry per-argument stability flags.
     */
    public static final void TeammateSheetContent(Modifier modifier, TeamPresenceState teamPresenceState, Composer composer, int changed, int defaults) {
        Composer restartComposer = composer.i(2108795220);
        Modifier.Companion companion = Modifier.Companion;
        Modifier modifier3 = (defaults & 1) != 0 ? companion : modifier;
        // Trace start and end calls are made only when composition tracing is on, and they must
        // pair up.
        if (ComposerKt.M()) {
            ComposerKt.X(2108795220, changed, -1, "TeammateSheetContent (TeammateSheetContent.kt:14)");
        }
        int modifierChanged = changed & 14;
        restartComposer.A(-483455358);
        Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.h();
        Alignment.Horizontal horizontalAlignment = Alignment.Companion.k();
        int columnChanged = modifierChanged >> 3;
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, restartComposer, columnChanged & 112 | columnChanged & 14);
        restartComposer.A(-1323940314);
        Density density = restartComposer.z(CompositionLocalsKt.e());
        LayoutDirection layoutDirection = restartComposer.z(CompositionLocalsKt.k());
        ViewConfiguration viewConfiguration = restartComposer.z(CompositionLocalsKt.o());
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> constructor = nodeCompanion.a();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.b(modifier3);
        // Shifts the modifier's changed bits into the slot the materializer expects, and OR's in 6
        // to mark the scope argument as static.
        int materializerChanged = (modifierChanged << 3 & 112) << 9 & 7168 | 6;
        // The layout node can only be emitted under an Applier. Otherwise the runtime reports an
        // invalid composable call.
        if (!(restartComposer.l() instanceof Applier)) {
            ComposablesKt.c();
        }
        restartComposer.H();
        // When inserting, a new node is created. When recomposing, the existing node is reused,
        // and its policy, density, direction and view configuration are then updated.
        if (restartComposer.g()) {
            restartComposer.N(constructor);
        } else {
            restartComposer.s();
        }
        restartComposer.I();
        Composer updaterComposer = Updater.a(restartComposer);
        Updater.c(updaterComposer, measurePolicy, nodeCompanion.e());
        Updater.c(updaterComposer, density, nodeCompanion.c());
        Updater.c(updaterComposer, layoutDirection, nodeCompanion.d());
        Updater.c(updaterComposer, viewConfiguration, nodeCompanion.h());
        restartComposer.c();
        materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, materializerChanged >> 3 & 112);
        restartComposer.A(2058660585);
        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
        SpacerKt.Spacer(SizeKt.i(companion, Dp.l((float) 36)), restartComposer, 6);
        TeamPresenceViewHolderKt.TeamPresenceAvatars(teamPresenceState, restartComposer, 8);
        // These end calls close, in reverse order, the groups and node opened above. Dropping or
        // reordering any of them corrupts the slot table.
        restartComposer.S();
        restartComposer.u();
        restartComposer.S();
        restartComposer.S();
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        ScopeUpdateScope scopeUpdateScope = restartComposer.m();
        if (scopeUpdateScope != null) {
            // Registers a restart lambda that recomposes with the same arguments and forces the
            // changed bit so the call is not skipped.
            scopeUpdateScope.updateScope((nextComposer, nextChanged) -> {
                TeammateSheetContent(modifier3, teamPresenceState, (Composer) nextComposer, ChangedFlags.update(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }
}
