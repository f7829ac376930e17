/*
 * Draws a top app bar as a row containing a back icon button and a weighted column that holds an
 * optional subject line above a single title line. The method emits the row node and then the
 * column node by hand through the Composer, and the open groups and nodes must be closed in
 * exactly the reverse order. The subject line sits inside its own group, so the slot layout stays
 * the same whether or not the line is shown. Before finishing, the method registers itself as the
 * restart lambda with the captured arguments.
 */
package mentorship.subjecttask.ui;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposablesKt;
import composeui.LayoutValues;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import composeui.ColorValues;
import composeui.KitValues;
import composeui.TextValues;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.Unit;

import ui.components.ButtonsKt;




import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;



import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;



public final class MentorshipOverviewPagesTopBarKt {
    /**
     * The defaults mask marks omitted arguments: bit 1 selects Modifier.Companion and bit 2
     * selects a null subject. Bits 4 and 8 feed the dirty flags for the title and callback,
     * although both of those are still required to be non-null.
     */
    public static final void MentorshipOverviewPagesTopBar(Modifier modifier, String subjectName, String appBarTitle, Function0<Unit> onBackClick, Composer composer, int changed, int defaults) {
        int dirty;
        // The modifier is null-checked only when the caller supplied it, because an omitted
        // modifier is replaced later on the compose path.
        if ((defaults & 1) == 0) {
            Intrinsics.checkNotNullParameter(modifier, "modifier");
        }
        Intrinsics.checkNotNullParameter(appBarTitle, "appBarTitle");
        Intrinsics.checkNotNullParameter(onBackClick, "onBackClick");
        Composer group = composer.startRestartGroup(1788070790);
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
        // Working copies hold the resolved values, so the parameters themselves stay as passed and
        // remain available to the restart lambda.
        String subject = subjectName;
        Modifier resolvedModifier = modifier;
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= group.changed(subjectName) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= group.changed(appBarTitle) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            // The callback is compared with changedInstance rather than changed, so a new lambda
            // object counts as a change even when it behaves the same.
            dirty |= group.changedInstance(onBackClick) ? 2048 : 1024;
        }
        // 1170 equals 2 + 16 + 128 + 1024, one unchanged value per parameter, and mask 5851 also
        // covers the lowest bit. Example: when all four arguments are reported unchanged and
        // changed has no forced bits, dirty & 5851 equals 1170, and the body is skipped while the
        // composer is skipping.
        if ((dirty & 5851) == 1170 && group.getSkipping()) {
            group.skipToGroupEnd();
        } else {
            if ((defaults & 1) != 0) {
                resolvedModifier = Modifier.Companion;
            }
            if ((defaults & 2) != 0) {
                subject = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1788070790, dirty, -1, "com.dornerio.tbapp.mentorship.presentation.subjectTaskOverview.MentorshipOverviewPagesTopBar (MentorshipOverviewPagesTopAppBar.kt:34)");
            }
            // The two background calls are separated by a dp(1) padding, so their order decides
            // which color shows in the inset strip. Changing the order would change the bar's
            // edge.
            Modifier rowModifier = LayoutValues.background(LayoutValues.padding(LayoutValues.background(resolvedModifier, ColorPalette.swatch203(MaterialTheme.INSTANCE.getColors(group, MaterialTheme.$stable))), 0.0f, 0.0f, 0.0f, LayoutValues.dp(1)), ColorPalette.swatch099);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.getStart();
            group.startReplaceableGroup(693286680);
            // The row centers its children vertically and packs them from the start, with the
            // button first and the weighted column second.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, group, 54);
            group.startReplaceableGroup(-1323940314);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(group, 0);
            CompositionLocalMap rowLocals = group.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> rowFactory = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
            // Guards that the composer carries an applier before the row node is emitted.
            if (!(group.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            group.startReusableNode();
            // A node is created only on first insertion; on later compositions the existing node
            // at this position is reused.
            if (group.getInserting()) {
                group.createNode(rowFactory);
            } else {
                group.useNode();
            }
            Composer rowUpdater = group;
            LayoutValues.setNode(rowUpdater, rowMeasurePolicy, node.getSetMeasurePolicy());
            LayoutValues.setNode(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> rowSetKeyHash = node.getSetCompositeKeyHash();
            // The key hash is pushed to the node only when inserting or when it differs from the
            // remembered value.
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, rowSetKeyHash);
            }
            LayoutValues.materialize(rowContent, group, 0);
            group.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The button area is sized to dp(48) between two paddings, and the icon inside it is
            // drawn at dp(24) in a circular clip.
            Modifier buttonModifier = LayoutValues.padding(LayoutValues.size(LayoutValues.padding(Modifier.Companion, LayoutValues.dp(4)), LayoutValues.dp(48)), LayoutValues.dp(12));
            Painter backIcon = PainterResources_androidKt.painterResource(com.dornerio.tbapp.resource_module.R.drawable.ic_back_arrow_white, group, 0);
            Modifier iconModifier = LayoutValues.padding(ClipKt.clip(LayoutValues.size(Modifier.Companion, LayoutValues.dp(24)), RoundedCornerShapeKt.getCircleShape()), LayoutValues.dp(3));
            ButtonsKt.TbAppIconButtonDp(buttonModifier, onBackClick, false, backIcon, ColorPalette.swatch132, iconModifier, LayoutValues.dp(24), null, group, 0);
            // With weight 1 and fill set to true, the column takes all the width left after the
            // button, which gives the texts the rest of the bar.
            Modifier columnModifier = rowScope.weight(Modifier.Companion, 1.0f, true);
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getCenter();
            group.startReplaceableGroup(-483455358);
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, Alignment.Companion.getStart(), group, 6);
            group.startReplaceableGroup(-1323940314);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(group, 0);
            CompositionLocalMap columnLocals = group.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> columnFactory = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.modifierMaterializerOf(columnModifier);
            // Same node-emission sequence as the row: check the applier, create or reuse the node,
            // set the policy and locals, and update the key hash only on change.
            if (!(group.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            group.startReusableNode();
            if (group.getInserting()) {
                group.createNode(columnFactory);
            } else {
                group.useNode();
            }
            Composer columnUpdater = group;
            LayoutValues.setNode(columnUpdater, columnMeasurePolicy, node.getSetMeasurePolicy());
            LayoutValues.setNode(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> columnSetKeyHash = node.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, columnSetKeyHash);
            }
            LayoutValues.materialize(columnContent, group, 0);
            group.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // This group is always opened and closed, even when the subject is hidden, so the
            // title after it keeps the same slot position.
            group.startReplaceableGroup(1192659824);
            // The subject line is shown only for a non-blank subject name.
            if (subject != null && !kotlin.text.StringsKt.isBlank(subject)) {
                // Example: a subject of "Math" renders "In Subject: Math", with only "Math" in the
                // pushed color. A null, empty or whitespace-only subject shows nothing.
                Modifier subjectModifier = SizeKt.fillMaxWidth(LayoutValues.padding(Modifier.Companion, LayoutValues.dp(4), 0.0f), 1.0F);
                // The inner group brackets the theme color read made while building the annotated
                // string.
                group.startReplaceableGroup(1192660048);
                AnnotatedString.Builder builder = new AnnotatedString.Builder(16);
                builder.append("In Subject: ");
                // The style pushed here applies only to the text appended before the matching pop.
                int styleIndex = builder.pushStyle(TextValues.spanStyle(ColorValues.secondaryVariant(MaterialTheme.INSTANCE.getColors(group, MaterialTheme.$stable))));
                try {
                    builder.append(subject);
                    Unit unit = Unit.INSTANCE;
                } finally {
                    // Popping in finally keeps the builder's style stack balanced even if the
                    // append throws.
                    builder.pop(styleIndex);
                }
                AnnotatedString subjectText = builder.toAnnotatedString();
                group.endReplaceableGroup();
                TextStyle subjectStyle = TypographyKt.getTitleSmall();
                KitValues.text(subjectText, subjectModifier, ColorPalette.swatch132, subjectStyle, group, 0);
            }
            // Closes the subject group on both branches, matching the start above the if.
            group.endReplaceableGroup();
            Modifier titleModifier = SizeKt.fillMaxWidth(LayoutValues.padding(Modifier.Companion, LayoutValues.dp(4), 0.0f), 1.0F);
            TextStyle titleStyle = TypographyKt.getTitleLarge();
            // The title is always shown in white, below the subject when one exists.
            KitValues.textEllipsis(appBarTitle, titleModifier, ColorValues.white(), 1, titleStyle, group, 0);
            // These calls close the column's groups and node, then the row's, in reverse order of
            // opening.
            group.endReplaceableGroup();
            group.endNode();
            group.endReplaceableGroup();
            group.endReplaceableGroup();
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
            // Captures the resolved subject, so a restart receives null rather than a stale value
            // when the subject was defaulted.
            String restartSubject = subject;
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
                    // Calls this composable again with the original defaults mask, so the modifier
                    // default is applied again on restart. The incoming int is ignored, and the
                    // flags are rebuilt from changed with its lowest bit set.
                    MentorshipOverviewPagesTopBarKt.MentorshipOverviewPagesTopBar(modifier, restartSubject, appBarTitle, onBackClick, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            scope.updateScope(new RestartGroup());
        }
    }
}
