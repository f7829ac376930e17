/*
 * Lays out a Compose column for a sheet: a 36 dp spacer followed by the team presence avatars for
 * the given state. The body follows the Compose runtime's group protocol. A restart group wraps
 * replaceable groups around one reusable layout node, which gets its measure policy and
 * composition-local values before its children are emitted. Every start call is closed in reverse
 * order. A restart lambda lets the runtime recompose the function alone with the same arguments.
 */
package app.course.module;

import composeui.LayoutValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import io.intercom.android.sdk.views.holder.TeamPresenceState;
import io.intercom.android.sdk.views.holder.TeamPresenceViewHolderKt;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.Alignment;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.LayoutDirection;

public final class TeammateSheetContentKt {
    /**
     * changed carries the runtime's per-parameter change bits. Bit 0 of defaults set means the
     * caller omitted modifier, so the empty Modifier companion is used.
     */
    public static final void TeammateSheetContent(Modifier modifier, TeamPresenceState teamPresenceState, Composer composer, int changed, int defaults) {
        Composer restartComposer = composer.startRestartGroup(2108795220);
        Modifier.Companion companion = Modifier.Companion;
        Modifier modifier3 = (defaults & 1) != 0 ? companion : modifier;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2108795220, changed, -1, "TeammateSheetContent (TeammateSheetContent.kt:14)");
        }
        // Keeps only the change bits of the first parameter, modifier; the shifts below move them
        // into the slots the column and materializer calls expect.
        int modifierChanged = changed & 14;
        restartComposer.startReplaceableGroup(-483455358);
        Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
        Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
        int columnChanged = modifierChanged >> 3;
        // The column measures children top-aligned vertically and start-aligned horizontally.
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, restartComposer, columnChanged & 112 | columnChanged & 14);
        restartComposer.startReplaceableGroup(-1323940314);
        // consume reads the current value of each composition local; the results are typed as
        // Density, LayoutDirection and ViewConfiguration and are written into the node below.
        Density density = restartComposer.consume(CompositionLocalsKt.e());
        LayoutDirection layoutDirection = restartComposer.consume(CompositionLocalsKt.k());
        ViewConfiguration viewConfiguration = restartComposer.consume(CompositionLocalsKt.o());
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.b(modifier3);
        int materializerChanged = (modifierChanged << 3 & 112) << 9 & 7168 | 6;
        // The node can only be emitted into a composer whose applier handles layout nodes;
        // otherwise invalidApplier fails.
        if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        restartComposer.startReusableNode();
        // A new node is created only on first insertion; on recomposition the existing node is
        // reused in place.
        if (restartComposer.getInserting()) {
            restartComposer.createNode(constructor);
        } else {
            restartComposer.useNode();
        }
        restartComposer.I();
        Composer updaterComposer = restartComposer;
        // Each value read above is written into the node, the measure policy first, before the
        // modifier is materialized and the children are emitted.
        LayoutValues.setNode(updaterComposer, measurePolicy, nodeCompanion.getSetMeasurePolicy());
        LayoutValues.setNode(updaterComposer, density, nodeCompanion.c());
        LayoutValues.setNode(updaterComposer, layoutDirection, nodeCompanion.d());
        LayoutValues.setNode(updaterComposer, viewConfiguration, nodeCompanion.h());
        restartComposer.c();
        materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, materializerChanged >> 3 & 112);
        restartComposer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
        // Inserts 36 dp of vertical space above the avatars.
        SpacerKt.Spacer(LayoutValues.height(companion, LayoutValues.dp((float) 36)), restartComposer, 6);
        TeamPresenceViewHolderKt.TeamPresenceAvatars(teamPresenceState, restartComposer, 8);
        // These ends close, in reverse order, the content group, the node, and the two replaceable
        // groups opened before it. They must stay balanced with the start calls or the composer's
        // slot table is corrupted.
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when nothing here can trigger recomposition, so no restart
        // lambda is registered then. Otherwise the lambda calls this function again with the same
        // modifier, state and defaults, setting the lowest bit of changed before passing it on.
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope((nextComposer, nextChanged) -> {
                TeammateSheetContent(modifier3, teamPresenceState, (Composer) nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }
}
