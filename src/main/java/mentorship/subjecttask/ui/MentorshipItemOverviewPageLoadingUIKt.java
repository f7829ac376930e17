/*
 * Draws a loading placeholder for an item overview page as a padded column of shimmering blocks.
 * The column holds a short header bar, a wider bar, a row of two fixed-size blocks, another bar,
 * and then itemCount tall blocks. Every block is filled with the same theme color and passed to
 * TbAppShimmer.Shimmer with its own lambda. The method builds the column and row nodes by hand
 * through the Composer, opening groups and nodes that must be closed in exactly the reverse order.
 * It then registers itself as the restart lambda so recomposition can call it again.
 */
package mentorship.subjecttask.ui;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposablesKt;
import composeui.LayoutValues;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import app.ui.custom.TbAppShimmer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;

import com.dornerio.tbapp.mentorship.presentation.subjectTaskOverview.ComposableSingletons$MentorshipItemOverviewPageLoadingUIKt;





import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


import app.ui.theme.ColorPalette;


public final class MentorshipItemOverviewPageLoadingUIKt {
    /**
     * The defaults mask marks omitted arguments: bit 1 selects Modifier.Companion and bit 2
     * selects three repeated blocks. The changed flags from the caller are combined with the
     * composer's own comparisons into dirty, which decides whether this call can be skipped.
     */
    public static final void MentorshipItemOverviewPageLoadingUI(Modifier modifier, int itemCount, Composer composer, int changed, int defaults) {
        int dirty;
        // The default is substituted before the null check, so the check can only fail when a
        // caller explicitly passes null for a supplied modifier.
        if ((defaults & 1) != 0) {
            modifier = Modifier.Companion;
        }
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        // This restart group is closed by endRestartGroup at the end of the method, on both the
        // skip path and the compose path.
        Composer group = composer.startRestartGroup(2105831426);
        // A defaulted modifier is marked with 6 and never compared. Otherwise, when the caller's
        // bits under mask 14 are zero, the composer is asked: 4 means the modifier changed and 2
        // means it is the same.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (group.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Same scheme for itemCount, one slot higher: 48 when defaulted, otherwise 32 when changed
        // and 16 when unchanged, unless the caller already set the bits under mask 112.
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= group.changed(itemCount) ? 32 : 16;
        }
        // Mask 91 covers both parameter slots plus the lowest bit, and 18 equals 2 + 16. Example:
        // with changed = 0 and both values reported equal, dirty = 2 | 16 = 18, so the whole body
        // is skipped while the composer is skipping. Any changed value, or the lowest bit set,
        // forces a full compose.
        if ((dirty & 91) == 18 && group.getSkipping()) {
            group.skipToGroupEnd();
        } else {
            if ((defaults & 2) != 0) {
                // The default count is applied only on the compose path, because a skipped call
                // reuses what was emitted before.
                itemCount = 3;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2105831426, changed, -1, "com.dornerio.tbapp.mentorship.presentation.subjectTaskOverview.MentorshipItemOverviewPageLoadingUI (MentorshipItemOverviewPageLoadingUI.kt:23)");
            }
            // All blocks below are children of this column, which is inset by dp(16) inside the
            // caller's modifier.
            Modifier paddedModifier = LayoutValues.padding(modifier, LayoutValues.dp(16));
            group.startReplaceableGroup(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical verticalArrangement = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), group, 0);
            group.startReplaceableGroup(-1323940314);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(group, 0);
            CompositionLocalMap columnLocals = group.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> columnFactory = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.modifierMaterializerOf(paddedModifier);
            // Guards that the composer carries an applier before a layout node is emitted.
            if (!(group.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            group.startReusableNode();
            // A node is created only on first insertion; on later compositions the existing node
            // at this position is reused.
            if (group.getInserting()) {
                group.createNode(columnFactory);
            } else {
                group.useNode();
            }
            Composer columnUpdater = group;
            LayoutValues.setNode(columnUpdater, columnMeasurePolicy, node.getSetMeasurePolicy());
            LayoutValues.setNode(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> columnSetKeyHash = node.getSetCompositeKeyHash();
            // The composite key hash is stored and pushed to the node only when inserting or when
            // it differs from the remembered value, which avoids re-applying it on every
            // recomposition.
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, columnSetKeyHash);
            }
            // Applies the padded modifier to the column node before its children are emitted.
            LayoutValues.materialize(columnContent, group, 0);
            group.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Each shimmer receives the same rounded shape twice, once for its background and once
            // as its own shape argument. Changing only one of them would make the fill and the
            // shimmer outline disagree. This first bar is dp(18) tall and spans 0.75 of the width.
            TbAppShimmer.Shimmer(LayoutValues.background(SizeKt.fillMaxWidth(LayoutValues.height(Modifier.Companion, LayoutValues.dp(18)), 0.75f), ColorPalette.swatch199(MaterialTheme.INSTANCE.getColors(group, MaterialTheme.$stable)), LayoutValues.roundedCornerShape(LayoutValues.dp(4))), 0.0f, LayoutValues.roundedCornerShape(LayoutValues.dp(4)), ComposableSingletons$MentorshipItemOverviewPageLoadingUIKt.INSTANCE.getLambda1(), group, 0, 2);
            TbAppShimmer.Shimmer(LayoutValues.background(SizeKt.fillMaxWidth(LayoutValues.height(LayoutValues.padding(Modifier.Companion, 0.0f, LayoutValues.dp(20), 0.0f, 0.0f), LayoutValues.dp(36)), 1.0F), ColorPalette.swatch199(MaterialTheme.INSTANCE.getColors(group, MaterialTheme.$stable)), LayoutValues.roundedCornerShape(LayoutValues.dp(4))), 0.0f, LayoutValues.roundedCornerShape(LayoutValues.dp(4)), ComposableSingletons$MentorshipItemOverviewPageLoadingUIKt.INSTANCE.getLambda2(), group, 0, 2);
            // This row holds the two side-by-side blocks and is separated from the bars above by a
            // dp(50) padding.
            Modifier rowModifier = LayoutValues.padding(Modifier.Companion, 0.0f, LayoutValues.dp(50), 0.0f, 0.0f);
            group.startReplaceableGroup(693286680);
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), group, 0);
            group.startReplaceableGroup(-1323940314);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(group, 0);
            CompositionLocalMap rowLocals = group.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> rowFactory = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
            if (!(group.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            group.startReusableNode();
            if (group.getInserting()) {
                group.createNode(rowFactory);
            } else {
                group.useNode();
            }
            Composer rowUpdater = group;
            LayoutValues.setNode(rowUpdater, rowMeasurePolicy, node.getSetMeasurePolicy());
            LayoutValues.setNode(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> rowSetKeyHash = node.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, rowSetKeyHash);
            }
            LayoutValues.materialize(rowContent, group, 0);
            group.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            TbAppShimmer.Shimmer(LayoutValues.background(LayoutValues.width(LayoutValues.height(Modifier.Companion, LayoutValues.dp(48)), LayoutValues.dp(120)), ColorPalette.swatch199(MaterialTheme.INSTANCE.getColors(group, MaterialTheme.$stable)), LayoutValues.roundedCornerShape(LayoutValues.dp(12))), 0.0f, LayoutValues.roundedCornerShape(LayoutValues.dp(12)), ComposableSingletons$MentorshipItemOverviewPageLoadingUIKt.INSTANCE.getLambda3(), group, 0, 2);
            // The spacer adds a dp(10) gap between the two dp(48) by dp(120) blocks.
            SpacerKt.Spacer(LayoutValues.padding(Modifier.Companion, 0.0f, 0.0f, LayoutValues.dp(10), 0.0f), group, 6);
            TbAppShimmer.Shimmer(LayoutValues.background(LayoutValues.width(LayoutValues.height(Modifier.Companion, LayoutValues.dp(48)), LayoutValues.dp(120)), ColorPalette.swatch199(MaterialTheme.INSTANCE.getColors(group, MaterialTheme.$stable)), LayoutValues.roundedCornerShape(LayoutValues.dp(12))), 0.0f, LayoutValues.roundedCornerShape(LayoutValues.dp(12)), ComposableSingletons$MentorshipItemOverviewPageLoadingUIKt.INSTANCE.getLambda4(), group, 0, 2);
            // These calls close the row in reverse order of opening: the row's content group, its
            // node, its key-hash group, and then its outer group.
            group.endReplaceableGroup();
            group.endNode();
            group.endReplaceableGroup();
            group.endReplaceableGroup();
            // A full-width bar dp(20) tall that sits between the row and the repeated blocks.
            TbAppShimmer.Shimmer(LayoutValues.background(SizeKt.fillMaxWidth(LayoutValues.height(LayoutValues.padding(Modifier.Companion, 0.0f, LayoutValues.dp(20), 0.0f, 0.0f), LayoutValues.dp(20)), 1.0F), ColorPalette.swatch199(MaterialTheme.INSTANCE.getColors(group, MaterialTheme.$stable)), LayoutValues.roundedCornerShape(LayoutValues.dp(4))), 0.0f, LayoutValues.roundedCornerShape(LayoutValues.dp(4)), ComposableSingletons$MentorshipItemOverviewPageLoadingUIKt.INSTANCE.getLambda5(), group, 0, 2);
            // Wrapping the loop in its own group keeps its variable number of emitted shimmers
            // inside one slot range, so a change in itemCount only alters slots within this group.
            group.startReplaceableGroup(489841770);
            // Each pass draws one full-width block dp(94) tall. The default count gives three
            // blocks, and a count of zero or less draws none.
            for (int index = 0; index < itemCount; index++) {
                TbAppShimmer.Shimmer(LayoutValues.background(SizeKt.fillMaxWidth(LayoutValues.height(LayoutValues.padding(Modifier.Companion, 0.0f, LayoutValues.dp(16), 0.0f, 0.0f), LayoutValues.dp(94)), 1.0F), ColorPalette.swatch199(MaterialTheme.INSTANCE.getColors(group, MaterialTheme.$stable)), LayoutValues.roundedCornerShape(LayoutValues.dp(12))), 0.0f, LayoutValues.roundedCornerShape(LayoutValues.dp(12)), ComposableSingletons$MentorshipItemOverviewPageLoadingUIKt.INSTANCE.getLambda6(), group, 0, 2);
            }
            group.endReplaceableGroup();
            // These calls close the column's content group, its node, its key-hash group, and its
            // outer group, mirroring the opening sequence.
            group.endReplaceableGroup();
            group.endNode();
            group.endReplaceableGroup();
            group.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // When endRestartGroup returns null, no recompose scope needs this call, so no restart
        // lambda is registered.
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            // Copies of the parameters are captured because the local class can read only
            // effectively final locals, and both parameters may have been reassigned above.
            int count = itemCount;
            Modifier restartModifier = modifier;
            // Re-invokes this composable when its scope is recomposed.
            final class RestartGroup extends Lambda implements Function2 {
                public RestartGroup() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int ignored) {
                    // Calls this composable again with the captured values and the original
                    // defaults mask, so omitted arguments are defaulted again. The incoming int is
                    // ignored, and the flags come from changed with its lowest bit set. If that
                    // bit survives updateChangedFlags, the skip test above, whose mask 91 includes
                    // it, cannot match.
                    MentorshipItemOverviewPageLoadingUIKt.MentorshipItemOverviewPageLoadingUI(restartModifier, count, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            scope.updateScope(new RestartGroup());
        }
    }
}
