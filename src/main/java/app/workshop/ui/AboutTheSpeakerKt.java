/*
 * Draws a speaker card with Jetpack Compose: a full-width, height-wrapping bordered surface with
 * 14dp corners holding a padded column of the speaker's name, designation and pitches. The outer
 * function opens a restart group, builds the card modifier and passes MaterialValues.surface a
 * composable lambda. That lambda emits the column node step by step: measure policy, composition
 * locals, key hash, then modifier materialisation. After closing its groups the function registers
 * itself with the recompose scope, so Compose can re-run it with the same modifier, data and
 * default flags.
 */
package app.workshop.ui;

import composeui.ColorValues;
import composeui.LayoutValues;
import composeui.MaterialValues;
import androidx.compose.foundation.shape.RoundedCornerShape;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.ui.Alignment;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.layout.Arrangement;

import androidx.compose.foundation.layout.ColumnScopeInstance;

import androidx.compose.runtime.ComposablesKt;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.BorderKt;

import kotlin.Unit;

import com.dornerio.tbapp.models.scholarshipTest.workshop.AboutTheSpeaker;

import ui.components.TextViewsKt;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.material.TextKt;
import androidx.compose.material.MaterialTheme;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.CompositionLocalMap;

public final class AboutTheSpeakerKt {

    /**
     * changed holds Compose's per-parameter change bits and defaultFlags marks parameters left at
     * their defaults; both go back into the restart call below.
     */
    public static final void AboutTheSpeakerUi(Modifier modifier, AboutTheSpeaker uiData, Composer composer, final int changed, final int defaultFlags)
{
    // The null check runs before startRestartGroup, so a null uiData throws without leaving a
    // group open on the composer.
    Intrinsics.checkNotNullParameter(uiData, "uiData");
    // This key must pair with endRestartGroup at the end; every group opened between them is
    // closed in reverse order first.
    Composer restartComposer = composer.startRestartGroup(-1753801641);
    // the default modifier is used when bit 0 of defaultFlags is set
    final Modifier baseModifier = (defaultFlags & 1) != 0 ? Modifier.Companion : modifier;
    if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-1753801641, changed, -1, "com.dornerio.tbapp.scholarship_module.scholarshipTest.workshop.composables.AboutTheSpeakerUi (AboutTheSpeakerUi.kt:25)");
    }
    Modifier wrappedModifier = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), Alignment.Companion.getCenterVertically(), false);
    float borderWidth = LayoutValues.dp(1);
    MaterialTheme materialTheme = MaterialTheme.INSTANCE;
    int themeFlags = MaterialTheme.$stable;
    // The caller's modifier comes first in the chain, and the border reuses the 14dp corner size
    // of cardShape below, so the outline matches the surface's shape.
    final Modifier cardModifier = baseModifier.then(LayoutValues.border(wrappedModifier, borderWidth, ColorPalette.borderColor(materialTheme.getColors(restartComposer, themeFlags)), LayoutValues.roundedCornerShape(LayoutValues.dp(14))));
    RoundedCornerShape cardShape = LayoutValues.roundedCornerShape(LayoutValues.dp(14));
    // A final copy is needed because both the content lambda and the restart lambda capture the
    // data.
    final AboutTheSpeaker aboutTheSpeaker = uiData;
    // composableLambda with a fixed key and tracking on lets Compose keep one lambda instance
    // across recompositions instead of treating the content as new each time.
    MaterialValues.surface(cardModifier, cardShape, composeui.KitValues.surface(materialTheme.getColors(restartComposer, themeFlags)), 1.0f, (Function2) ComposableLambdaKt.composableLambda(restartComposer, -943583724, true, new Function2<Composer, Integer, Unit>() {

        @Override
        public Unit invoke(Composer innerComposer, Integer changedFlags) {
            invoke(innerComposer, changedFlags.intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer innerComposer, int changedFlags) {
            // The body is skipped only when the masked flags equal 2 and the composer reports
            // skipping; for example a forced call sets bit 0, giving 3, so the column is emitted
            // again.
            if ((changedFlags & 11) != 2 || !innerComposer.getSkipping()) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-943583724, changedFlags, -1, "com.dornerio.tbapp.scholarship_module.scholarshipTest.workshop.composables.AboutTheSpeakerUi.<anonymous> (AboutTheSpeakerUi.kt:41)");
                }
                Modifier paddedModifier = LayoutValues.padding(Modifier.Companion, LayoutValues.dp(16));
                AboutTheSpeaker speaker = aboutTheSpeaker;
                // The column group and the layout group opened just below are closed at the end,
                // after endNode, in reverse order.
                innerComposer.startReplaceableGroup(-483455358);
                Arrangement arrangement = Arrangement.INSTANCE;
                MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), Alignment.Companion.getStart(), innerComposer, 0);
                innerComposer.startReplaceableGroup(-1323940314);
                // The key hash and locals are read before the node is created or reused so they
                // can be written to it afterwards.
                int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(innerComposer, 0);
                CompositionLocalMap localMap = innerComposer.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                Function0<ComposeUiNode> nodeFactory = nodeCompanion.getConstructor();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(paddedModifier);
                // The node being emitted has to attach to an applier of the expected type;
                // otherwise ComposablesKt.invalidApplier() is invoked.
                if (!(innerComposer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                innerComposer.startReusableNode();
                // On first composition a node is built from the factory; on later passes the node
                // already in the slot table is reused.
                if (innerComposer.getInserting()) {
                    innerComposer.createNode(nodeFactory);
                } else {
                    innerComposer.useNode();
                }
                Composer updater = innerComposer;
                LayoutValues.setNode(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
                LayoutValues.setNode(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
                Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
                // The key hash is written to the node only on insertion or when it differs from
                // the remembered value, which saves a node update on unchanged passes.
                if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                    updater.updateRememberedValue(compositeKeyHash);
                    updater.apply(compositeKeyHash, setCompositeKeyHash);
                }
                // Materialising applies the 16dp padding modifier to the emitted node before any
                // child is composed.
                LayoutValues.materialize(materializer, innerComposer, 0);
                innerComposer.startReplaceableGroup(2058660585);
                ColumnScopeInstance scopeInstance = ColumnScopeInstance.INSTANCE;
                // Children go in a fixed order: name, then designation, then pitches, so the
                // column stacks them top to bottom.
                String name = speaker.getName();
                TextStyle bodyMedium = TypographyKt.getBodyMedium();
                MaterialTheme materialTheme2 = MaterialTheme.INSTANCE;
                int themeFlags2 = MaterialTheme.$stable;
                MaterialValues.text(name, Modifier.Companion, ColorValues.onSurface(materialTheme2.getColors(innerComposer, themeFlags2)), bodyMedium, innerComposer, 0);
                String designation = speaker.getDesignation();
                // merge lets the colour and 13sp size set here override the ones in titleSmall
                // while keeping its other settings.
                TextStyle designationStyle = TypographyKt.getTitleSmall().merge(composeui.KitValues.textStyle(ColorPalette.secondaryTextColor(materialTheme2.getColors(innerComposer, themeFlags2)), TextUnitKt.getSp(13), null, null, composeui.TextValues.unspecifiedTextUnit()));
                Modifier.Companion companion = Modifier.Companion;
                TextViewsKt.HtmlTextTB(designation, LayoutValues.padding(companion, 0.0F, LayoutValues.dp(8)), designationStyle, false, 0, 0, 0, null, null, 0L, 0, null, null, 0L, null, false, 0L, null, null, innerComposer, 48, 0, 524280);
                String pitches = speaker.getPitches();
                TextStyle overline = TypographyKt.getOverline();
                long textColor = ColorPalette.secondaryTextColor(materialTheme2.getColors(innerComposer, themeFlags2));
                long fontSize = TextUnitKt.getSp(13);
                // Unlike the designation, the pitches text also gets the theme's link colour, and
                // 13sp is passed both as the font size and as the last textStyle argument.
                TextViewsKt.HtmlTextTB(pitches, LayoutValues.padding(companion, 0.0F, LayoutValues.dp(8), 0.0F, 0.0F), overline.merge(composeui.KitValues.textStyle(textColor, fontSize, null, null, TextUnitKt.getSp(13))), false, 0, 0, 0, null, null, 0L, 0, null, null, 0L, null, false, theme.ThemeTokensKt.getLinkText(materialTheme2.getColors(innerComposer, themeFlags2)), null, null, innerComposer, 48, 0, 458744);
                // Closes the content group, the node, then the layout and column groups, mirroring
                // the order they were opened.
                innerComposer.endReplaceableGroup();
                innerComposer.endNode();
                innerComposer.endReplaceableGroup();
                innerComposer.endReplaceableGroup();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            } else {
                // Skipping to the group end keeps the previously emitted column as it is.
                innerComposer.skipToGroupEnd();
            }
        }
    }), restartComposer, 0);
    if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
    }
    // A null scope means nothing read in this group can trigger a restart, so no restart lambda is
    // registered.
    ScopeUpdateScope recomposeScope = restartComposer.endRestartGroup();
    if (recomposeScope != null) {
        recomposeScope.updateScope(new Function2<Composer, Integer, Unit>() {
            public final void invoke(Composer innerComposer, int changedFlags) {
                // The restart reuses the resolved baseModifier and sets bit 0 of changed, so the
                // re-run cannot be skipped.
                AboutTheSpeakerUi(baseModifier, aboutTheSpeaker, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
            }

            @Override
            public Unit invoke(Composer innerComposer, Integer changedFlags) {
                invoke(innerComposer, changedFlags.intValue());
                return Unit.INSTANCE;
            }
        });
    }
}
}
