package app.liveclass.card;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;

import alignment.Alignments;

import containers.Arrangements;
import containers.BoxMeasurePolicy;
import containers.RowMeasurePolicy;
import containers.RowScopeInstance;
import containers.RowScopeModifiers;

import draw.ClipKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import image.ImageKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import layout.ComposableModifierChain;
import layout.ImageContentScale;
import layout.MeasurePolicy;

import material.IconComposable;
import material.MaterialThemeValues;
import material.TextComposable;

import runtime.Applier;
import runtime.ChangedFlags;
import runtime.ComposablesKt;
import runtime.CompositionLocalMap;
import runtime.NodeUpdater;
import runtime.ScopeUpdateScope;
import runtime.SkippableNodeUpdater;

import shape.CornerShapes;

import text.TextStyle;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import units.Dimensions;

public final class MasterclassGroupingTagItemUIKt {

    /**
     * Full-width tag row: a 36 dp rounded logo, the title taking 0.9 of the remaining weight, and
     * a 24 dp chevron. Tapping anywhere on the row calls onClick. This function has no skip check,
     * so it recomposes whenever called.
     */
    public static final void MasterclassGroupingTagItemUI(Modifier modifier, Painter groupTagLogoPainter, String groupTagTitle, final Function0<Unit> onClick, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(groupTagLogoPainter, "groupTagLogoPainter");
        Intrinsics.checkNotNullParameter(groupTagTitle, "groupTagTitle");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer restartedComposer = composer.startRestartGroup(1203856785);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1203856785, changed, -1, "com.dornerio.tbapp.masterclass.v2.ui.common.components.MasterclassGroupingTagItemUI (MasterclassGroupingTagItemUI.kt:30)");
        }
        Modifier sizedModifier = androidx.compose.foundation.layout.e_2.z(androidx.compose.foundation.layout.e_2.h(modifier, 0.0f, 1, null), null, false, 3, null);
        MaterialThemeValues theme = MaterialThemeValues.INSTANCE;
        int themeStability = MaterialThemeValues.stability;
        Modifier backgroundModifier = androidx.compose.foundation.b_2.d(sizedModifier, theme.getColors(restartedComposer, themeStability).getBackground(), null, 2, null);
        // The click lambda is remembered and rebuilt only when onClick changes. Otherwise each
        // recomposition would hand the clickable modifier a new lambda instance.
        restartedComposer.startReplaceableGroup(1157296644);
        boolean onClickChanged = restartedComposer.changed(onClick);
        Object clickHandler = restartedComposer.rememberedValue();
        if (onClickChanged || clickHandler == Composer.Companion.getEmpty()) {
            final class ClickHandler extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    handleClick();
                    return Unit.INSTANCE;
                }

                public final void handleClick() {
                    onClick.invoke();
                }

                public ClickHandler() {
                    super(0);
                }
            }
            clickHandler = new ClickHandler();
            restartedComposer.updateRememberedValue(clickHandler);
        }
        restartedComposer.endReplaceableGroup();
        Modifier clickableModifier = androidx.compose.foundation.e_2.e(backgroundModifier, false, null, null, (Function0) clickHandler, 7, null);
        float horizontalPadding = Dimensions.dp(16);
        // Unlike horizontalPadding, this stays a raw number so it can also be reused as the
        // title's start padding.
        float verticalPadding = 12;
        Modifier paddedModifier = androidx.compose.foundation.layout.d_2.j(clickableModifier, horizontalPadding, Dimensions.dp(verticalPadding));
        Alignments.Companion alignments = Alignments.Companion;
        Alignments.Vertical rowAlignment = alignments.rowAlignment();
        Arrangements arrangements = Arrangements.INSTANCE;
        Arrangements.Horizontal rowArrangement = arrangements.rowArrangement();
        restartedComposer.startReplaceableGroup(693286680);
        // 54 marks both the arrangement and alignment arguments as unchanged.
        MeasurePolicy rowMeasurePolicy = RowMeasurePolicy.create(rowArrangement, rowAlignment, restartedComposer, 54);
        restartedComposer.startReplaceableGroup(-1323940314);
        int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartedComposer, 0);
        CompositionLocalMap rowLocalMap = restartedComposer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        Function0<ComposeUiNode> rowConstructor = node.getConstructor();
        Function3<SkippableNodeUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = ComposableModifierChain.materializerOf(paddedModifier);
        if (!(restartedComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        restartedComposer.startReusableNode();
        if (restartedComposer.getInserting()) {
            restartedComposer.createNode(rowConstructor);
        } else {
            restartedComposer.useNode();
        }
        Composer rowUpdater = NodeUpdater.of(restartedComposer);
        NodeUpdater.set(rowUpdater, rowMeasurePolicy, node.getSetMeasurePolicy());
        NodeUpdater.set(rowUpdater, rowLocalMap, node.getSetResolvedCompositionLocals());
        Function2 setRowKeyHash = node.getSetCompositeKeyHash();
        if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
            rowUpdater.updateRememberedValue(rowKeyHash);
            rowUpdater.apply(rowKeyHash, setRowKeyHash);
        }
        rowContent.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.of(restartedComposer)), restartedComposer, 0);
        restartedComposer.startReplaceableGroup(2058660585);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        Modifier.Companion modifierCompanion = Modifier.Companion;
        // The logo is clipped to an 8 dp rounded square before its background is drawn, so the
        // background follows the rounded corners.
        ImageKt.Image(groupTagLogoPainter, null, androidx.compose.foundation.b_2.d(ClipKt.clip(androidx.compose.foundation.layout.e_2.q(modifierCompanion, Dimensions.dp(36)), CornerShapes.rounded(Dimensions.dp(8))), ColorPalette.swatch205(theme.getColors(restartedComposer, themeStability)), null, 2, null), null, ImageContentScale.Companion.logoScale(), 0.0f, null, restartedComposer, 24632, 104);
        Modifier titleRowModifier = androidx.compose.foundation.layout.e_2.h(modifierCompanion, 0.0f, 1, null);
        Alignments.Vertical titleRowAlignment = alignments.rowAlignment();
        Arrangements.HorizontalOrVertical titleRowArrangement = arrangements.titleRowArrangement();
        restartedComposer.startReplaceableGroup(693286680);
        MeasurePolicy titleRowMeasurePolicy = RowMeasurePolicy.create(titleRowArrangement, titleRowAlignment, restartedComposer, 54);
        restartedComposer.startReplaceableGroup(-1323940314);
        int titleRowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartedComposer, 0);
        CompositionLocalMap titleRowLocalMap = restartedComposer.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> titleRowConstructor = node.getConstructor();
        Function3<SkippableNodeUpdater<ComposeUiNode>, Composer, Integer, Unit> titleRowContent = ComposableModifierChain.materializerOf(titleRowModifier);
        if (!(restartedComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        restartedComposer.startReusableNode();
        if (restartedComposer.getInserting()) {
            restartedComposer.createNode(titleRowConstructor);
        } else {
            restartedComposer.useNode();
        }
        Composer titleRowUpdater = NodeUpdater.of(restartedComposer);
        NodeUpdater.set(titleRowUpdater, titleRowMeasurePolicy, node.getSetMeasurePolicy());
        NodeUpdater.set(titleRowUpdater, titleRowLocalMap, node.getSetResolvedCompositionLocals());
        Function2 setTitleRowKeyHash = node.getSetCompositeKeyHash();
        if (titleRowUpdater.getInserting() || !Intrinsics.areEqual(titleRowUpdater.rememberedValue(), titleRowKeyHash)) {
            titleRowUpdater.updateRememberedValue(titleRowKeyHash);
            titleRowUpdater.apply(titleRowKeyHash, setTitleRowKeyHash);
        }
        titleRowContent.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.of(restartedComposer)), restartedComposer, 0);
        restartedComposer.startReplaceableGroup(2058660585);
        Modifier titleModifier = androidx.compose.foundation.layout.d_2.k(RowScopeModifiers.weight(rowScope, modifierCompanion, 0.9f, false, 2, null), Dimensions.dp(verticalPadding), 0.0f, 2, null);
        TextStyle bodyMedium = TypographyKt.getBodyMedium();
        // changed >> 6 & 14 passes on groupTagTitle's change bits, since it is the third argument.
        TextComposable.Text(groupTagTitle, titleModifier, theme.getColors(restartedComposer, themeStability).getPrimary(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyMedium, restartedComposer, changed >> 6 & 14, 0, 65528);
        float iconSize = 24;
        Modifier iconBoxModifier = androidx.compose.foundation.layout.e_2.q(modifierCompanion, Dimensions.dp(iconSize));
        Alignments boxAlignment = alignments.boxAlignment();
        restartedComposer.startReplaceableGroup(733328855);
        MeasurePolicy boxMeasurePolicy = BoxMeasurePolicy.create(boxAlignment, false, restartedComposer, 6);
        restartedComposer.startReplaceableGroup(-1323940314);
        int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartedComposer, 0);
        CompositionLocalMap boxLocalMap = restartedComposer.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> boxConstructor = node.getConstructor();
        Function3<SkippableNodeUpdater<ComposeUiNode>, Composer, Integer, Unit> boxContent = ComposableModifierChain.materializerOf(iconBoxModifier);
        if (!(restartedComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        restartedComposer.startReusableNode();
        if (restartedComposer.getInserting()) {
            restartedComposer.createNode(boxConstructor);
        } else {
            restartedComposer.useNode();
        }
        Composer boxUpdater = NodeUpdater.of(restartedComposer);
        NodeUpdater.set(boxUpdater, boxMeasurePolicy, node.getSetMeasurePolicy());
        NodeUpdater.set(boxUpdater, boxLocalMap, node.getSetResolvedCompositionLocals());
        Function2 setBoxKeyHash = node.getSetCompositeKeyHash();
        if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
            boxUpdater.updateRememberedValue(boxKeyHash);
            boxUpdater.apply(boxKeyHash, setBoxKeyHash);
        }
        boxContent.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.of(restartedComposer)), restartedComposer, 0);
        restartedComposer.startReplaceableGroup(2058660585);
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        IconComposable.Icon(PainterResources_androidKt.painterResource(com.dornerio.tbapp.resource_module.R.drawable.ic_chevron_right_16dp, restartedComposer, 0), null, androidx.compose.foundation.layout.e_2.q(modifierCompanion, Dimensions.dp(iconSize)), ColorPalette.swatch036(theme.getColors(restartedComposer, themeStability)), restartedComposer, 440, 0);
        // Close the box, the title row and the outer row in turn.
        restartedComposer.endReplaceableGroup();
        restartedComposer.endNode();
        restartedComposer.endReplaceableGroup();
        restartedComposer.endReplaceableGroup();
        restartedComposer.endReplaceableGroup();
        restartedComposer.endNode();
        restartedComposer.endReplaceableGroup();
        restartedComposer.endReplaceableGroup();
        restartedComposer.endReplaceableGroup();
        restartedComposer.endNode();
        restartedComposer.endReplaceableGroup();
        restartedComposer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scope = restartedComposer.endRestartGroup();
        if (scope != null) {
            final class Restart extends Lambda implements Function2 {
                public Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object nextComposer, Object force) {
                    invoke((Composer) nextComposer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int force) {
                    MasterclassGroupingTagItemUIKt.MasterclassGroupingTagItemUI(modifier, groupTagLogoPainter, groupTagTitle, onClick, nextComposer, ChangedFlags.update(changed | 1));
                }
            }
            scope.updateScope(new Restart());
        }
    }
}
