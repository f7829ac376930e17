/*
 * Draws an item made of a logo image, a title and the ic_chevron_right_16dp icon, over the theme
 * background color with 16 dp and 12 dp padding. A remembered handler that calls onClick is
 * threaded into the modifier chain. MasterclassGroupingTagItemUI builds three nested layout nodes
 * in a single pass: an outer row, a title row inside it holding the text, and a box inside that
 * holding the icon. Each node is opened and closed on the Composer in strict reverse order. No
 * dirty check is made, so the body always runs before a Restart is registered.
 */
package app.liveclass.card;

import composeui.LayoutValues;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.ui.Alignment;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import containers.RowScopeModifiers;

import androidx.compose.ui.draw.ClipKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import androidx.compose.foundation.ImageKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.ComposedModifierKt;
import layout.ImageContentScale;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.material.IconKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.ui.text.TextStyle;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import androidx.compose.ui.unit.Dp;

public final class MasterclassGroupingTagItemUIKt {

    /**
     * Every argument must be non-null. No skip test is made here. The changed bits are only
     * forwarded to tracing, to the title's Text call and to the Restart.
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
        // The caller's modifier comes first in the chain. Everything added here (background,
        // handler, padding) is appended after it.
        Modifier sizedModifier = androidx.compose.foundation.layout.e_2.z(androidx.compose.foundation.layout.e_2.h(modifier, 0.0f, 1, null), null, false, 3, null);
        // The theme and its stability flag are read once and reused for every color lookup below.
        MaterialTheme theme = MaterialTheme.INSTANCE;
        int themeStability = MaterialTheme.stability;
        Modifier backgroundModifier = androidx.compose.foundation.b_2.d(sizedModifier, theme.getColors(restartedComposer, themeStability).getBackground(), null, 2, null);
        // This group holds the remembered handler. The handler is rebuilt only when the composer
        // reports onClick changed or nothing is remembered yet, which is
        // Composer.Companion.getEmpty() on first composition. Later recompositions therefore pass
        // the same instance down the chain.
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

                /**
                 * Calls the onClick captured when this handler was built. A new handler replaces
                 * it whenever the composer reports a changed onClick.
                 */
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
        // The remembered handler is passed as a Function0 to e_2.e. Mask 7 leaves that call's
        // first three optional arguments at their defaults.
        Modifier clickableModifier = androidx.compose.foundation.e_2.e(backgroundModifier, false, null, null, (Function0) clickHandler, 7, null);
        float horizontalPadding = Dp.dp(16);
        // Kept as a plain float because it is reused, as dp, for the title's own padding.
        float verticalPadding = 12;
        Modifier paddedModifier = androidx.compose.foundation.layout.d_2.j(clickableModifier, horizontalPadding, Dp.dp(verticalPadding));
        Alignment.Companion alignments = Alignment.Companion;
        Alignment.Vertical rowAlignment = alignments.rowAlignment();
        Arrangement arrangements = Arrangement.INSTANCE;
        Arrangement.Horizontal rowArrangement = arrangements.rowArrangement();
        restartedComposer.startReplaceableGroup(693286680);
        // Flags 54 mark arrangement and alignment as fixed, so the row's measure policy does not
        // compare them.
        MeasurePolicy rowMeasurePolicy = RowMeasurePolicy.create(rowArrangement, rowAlignment, restartedComposer, 54);
        restartedComposer.startReplaceableGroup(-1323940314);
        int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartedComposer, 0);
        CompositionLocalMap rowLocalMap = restartedComposer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        Function0<ComposeUiNode> rowConstructor = node.getConstructor();
        // The full chain built above, padding outermost, goes to the outer row node.
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.materializerOf(paddedModifier);
        if (!(restartedComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        restartedComposer.startReusableNode();
        // A new row node is created on first composition; afterwards the existing one is reused.
        if (restartedComposer.getInserting()) {
            restartedComposer.createNode(rowConstructor);
        } else {
            restartedComposer.useNode();
        }
        Composer rowUpdater = Updater.of(restartedComposer);
        Updater.set(rowUpdater, rowMeasurePolicy, node.getSetMeasurePolicy());
        Updater.set(rowUpdater, rowLocalMap, node.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setRowKeyHash = node.getSetCompositeKeyHash();
        // The key hash is stored on the node only on insertion or when it differs from the
        // remembered one.
        if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
            rowUpdater.updateRememberedValue(rowKeyHash);
            rowUpdater.apply(rowKeyHash, setRowKeyHash);
        }
        // The outer row's modifier is applied here with flags 0, before any child is emitted.
        rowContent.invoke(SkippableUpdater.box(SkippableUpdater.of(restartedComposer)), restartedComposer, 0);
        restartedComposer.startReplaceableGroup(2058660585);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        Modifier.Companion modifierCompanion = Modifier.Companion;
        // The logo is built from e_2.q with 36 dp and clipped by ClipKt.clip to
        // RoundedCornerShapeKt.rounded of 8 dp. It is passed with ColorPalette.swatch205 to b_2.d,
        // the same call that adds the theme background above. It has no content description and is
        // scaled with ImageContentScale.Companion.logoScale().
        ImageKt.Image(groupTagLogoPainter, null, androidx.compose.foundation.b_2.d(ClipKt.clip(androidx.compose.foundation.layout.e_2.q(modifierCompanion, Dp.dp(36)), RoundedCornerShapeKt.rounded(Dp.dp(8))), ColorPalette.swatch205(theme.getColors(restartedComposer, themeStability)), null, 2, null), null, ImageContentScale.Companion.logoScale(), 0.0f, null, restartedComposer, 24632, 104);
        // The title row applies e_2.h to a fresh Modifier.Companion, as the outer chain did to the
        // caller's modifier.
        Modifier titleRowModifier = androidx.compose.foundation.layout.e_2.h(modifierCompanion, 0.0f, 1, null);
        Alignment.Vertical titleRowAlignment = alignments.rowAlignment();
        Arrangement.HorizontalOrVertical titleRowArrangement = arrangements.titleRowArrangement();
        // The title row repeats the outer row's opening sequence: layout group, key-hash group,
        // reusable node, then its children group.
        restartedComposer.startReplaceableGroup(693286680);
        MeasurePolicy titleRowMeasurePolicy = RowMeasurePolicy.create(titleRowArrangement, titleRowAlignment, restartedComposer, 54);
        restartedComposer.startReplaceableGroup(-1323940314);
        int titleRowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartedComposer, 0);
        CompositionLocalMap titleRowLocalMap = restartedComposer.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> titleRowConstructor = node.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> titleRowContent = LayoutKt.materializerOf(titleRowModifier);
        if (!(restartedComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        restartedComposer.startReusableNode();
        // The title row's node is created only on first composition, and the same create-or-reuse
        // step follows for the box.
        if (restartedComposer.getInserting()) {
            restartedComposer.createNode(titleRowConstructor);
        } else {
            restartedComposer.useNode();
        }
        Composer titleRowUpdater = Updater.of(restartedComposer);
        Updater.set(titleRowUpdater, titleRowMeasurePolicy, node.getSetMeasurePolicy());
        Updater.set(titleRowUpdater, titleRowLocalMap, node.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setTitleRowKeyHash = node.getSetCompositeKeyHash();
        if (titleRowUpdater.getInserting() || !Intrinsics.areEqual(titleRowUpdater.rememberedValue(), titleRowKeyHash)) {
            titleRowUpdater.updateRememberedValue(titleRowKeyHash);
            titleRowUpdater.apply(titleRowKeyHash, setTitleRowKeyHash);
        }
        titleRowContent.invoke(SkippableUpdater.box(SkippableUpdater.of(restartedComposer)), restartedComposer, 0);
        restartedComposer.startReplaceableGroup(2058660585);
        // The title gets weight 0.9 and a 12 dp value through d_2.k. RowScopeInstance is a single
        // object, so the weight taken from rowScope applies inside the nested title row as well.
        Modifier titleModifier = androidx.compose.foundation.layout.d_2.k(RowScopeModifiers.weight(rowScope, modifierCompanion, 0.9f, false, 2, null), Dp.dp(verticalPadding), 0.0f, 2, null);
        TextStyle bodyMedium = TypographyKt.getBodyMedium();
        // Shifting right by 6 moves groupTagTitle's slot, the third at bits 7 to 9, into Text's
        // first slot. For example, 256 (changed) becomes 4.
        TextKt.Text(groupTagTitle, titleModifier, theme.getColors(restartedComposer, themeStability).getPrimary(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyMedium, restartedComposer, changed >> 6 & 14, 0, 65528);
        // Shared by the box and the icon so both use 24 dp.
        float iconSize = 24;
        Modifier iconBoxModifier = androidx.compose.foundation.layout.e_2.q(modifierCompanion, Dp.dp(iconSize));
        Alignment boxAlignment = alignments.boxAlignment();
        restartedComposer.startReplaceableGroup(733328855);
        // The box's measure policy gets boxAlignment and false, with flags 6 marking the alignment
        // as fixed.
        MeasurePolicy boxMeasurePolicy = BoxMeasurePolicy.create(boxAlignment, false, restartedComposer, 6);
        restartedComposer.startReplaceableGroup(-1323940314);
        int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartedComposer, 0);
        CompositionLocalMap boxLocalMap = restartedComposer.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> boxConstructor = node.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxContent = LayoutKt.materializerOf(iconBoxModifier);
        if (!(restartedComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        restartedComposer.startReusableNode();
        if (restartedComposer.getInserting()) {
            restartedComposer.createNode(boxConstructor);
        } else {
            restartedComposer.useNode();
        }
        Composer boxUpdater = Updater.of(restartedComposer);
        Updater.set(boxUpdater, boxMeasurePolicy, node.getSetMeasurePolicy());
        Updater.set(boxUpdater, boxLocalMap, node.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setBoxKeyHash = node.getSetCompositeKeyHash();
        if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
            boxUpdater.updateRememberedValue(boxKeyHash);
            boxUpdater.apply(boxKeyHash, setBoxKeyHash);
        }
        boxContent.invoke(SkippableUpdater.box(SkippableUpdater.of(restartedComposer)), restartedComposer, 0);
        restartedComposer.startReplaceableGroup(2058660585);
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        // The drawable is loaded with painterResource, given e_2.q of 24 dp and tinted with
        // ColorPalette.swatch036. Its content description is null.
        IconKt.Icon(PainterResources_androidKt.painterResource(com.dornerio.tbapp.resource_module.R.drawable.ic_chevron_right_16dp, restartedComposer, 0), null, androidx.compose.foundation.layout.e_2.q(modifierCompanion, Dp.dp(iconSize)), ColorPalette.swatch036(theme.getColors(restartedComposer, themeStability)), restartedComposer, 440, 0);
        // Close the box, the title row and the outer row in turn.
        restartedComposer.endReplaceableGroup();
        // For each layout, endNode sits between the close of its children group and the close of
        // the two groups opened before startReusableNode. Any missing call leaves the composer's
        // groups unbalanced.
        restartedComposer.endNode();
        restartedComposer.endReplaceableGroup();
        restartedComposer.endReplaceableGroup();
        restartedComposer.endReplaceableGroup();
        restartedComposer.endNode();
        restartedComposer.endReplaceableGroup();
        restartedComposer.endReplaceableGroup();
        restartedComposer.endReplaceableGroup();
        // The outer row's node is closed last; its key-hash group and layout group follow.
        restartedComposer.endNode();
        restartedComposer.endReplaceableGroup();
        restartedComposer.endReplaceableGroup();
        // Tracing ends before the restart group closes, mirroring the order it was started in.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // With no skip path, this close always follows a full body. The registered Restart reruns
        // the item with bit 0 of changed set.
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
                    MasterclassGroupingTagItemUIKt.MasterclassGroupingTagItemUI(modifier, groupTagLogoPainter, groupTagTitle, onClick, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new Restart());
        }
    }
}
