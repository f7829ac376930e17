/*
 * Draws a tappable card for a GoalCard with Jetpack Compose, emitting layout nodes directly
 * through the Composer. WelriRaPurchasedComponent builds a padded, clickable Box around a bordered
 * Row. The Row's left Column, on a gradient that depends on dark mode, shows the goal's icon above
 * the badge from WelriRaLabel. Its right Column shows the goal's title, a weighted Spacer and a
 * "Continue Learning" row with an arrow. Both composables open a restart group, emit nested nodes
 * whose groups must close in reverse order, and register a restart lambda; only WelriRaLabel can
 * skip its body when its input is unchanged.
 */
package welrira.postpurchase;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ImageKt;

import kotlin.Unit;
import composeui.CardValues;
import composeui.ColorValues;
import composeui.KitValues;
import composeui.LayoutValues;
import composeui.MaterialValues;
import composeui.PageValues;
import composeui.TextValues;
import composeui.WelriRaValues;
import androidx.compose.ui.unit.TextUnitKt;

import com.dornerio.tbapp.models.tb_super.superCard.GoalCard;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.ui.unit.Dp;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.graphics.Brush;

import androidx.compose.ui.draw.ClipKt;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.Alignment;

import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import ui.components.BackgroundsKt;
import ui.components.OverlapImagesKt;

import coil.compose.AsyncImagePainter;
import coil.compose.SingletonAsyncImagePainterKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

/**
 * Holds the composables as static methods; it keeps no state of its own.
 */
public final class WelriRaPurchasedKt {
    /**
     * Draws the badge text on a two-colour horizontal gradient with 4 dp rounded corners. If bit 0
     * of defaultFlags is set, the caller omitted modifier and Modifier.Companion is used. changed
     * carries what the caller knows about whether modifier changed, and that decides whether the
     * body can be skipped.
     */
    public static final void WelriRaLabel(Modifier modifier, Composer composer, int changed, int defaultFlags) {
        Composer composer2;
        int dirty;
        Modifier modifier4;
        int modifierBits;
        Modifier modifier6;

        // Every path, whether the body runs or is skipped, must reach endRestartGroup below to
        // keep the composer's group stack balanced.
        Composer startRestartGroup2 = composer.startRestartGroup(331391167);
        int modifierOmitted = defaultFlags & 1;
        if (modifierOmitted != 0) {
            // An omitted modifier is treated as static. For example, changed 0 gives dirty 6, and
            // 6 & 11 = 2, so the pass can skip unless bit 0 of changed was set.
            dirty = changed | 6;
            modifier6 = modifier;
        } else if ((changed & 14) == 0) {
            if (startRestartGroup2.changed(modifier)) {
                // 4 marks modifier as different from the previous composition and 2 marks it the
                // same. For example, changed 0 with an equal modifier gives dirty 2, and 2 & 11 =
                // 2 allows a skip; a different modifier gives 4, and 4 & 11 = 0, so the body runs.
                modifierBits = 4;
            } else {
                modifierBits = 2;
            }
            dirty = modifierBits | changed;
            modifier6 = modifier;
        } else {
            modifier6 = modifier;
            dirty = changed;
        }
        // Mask 11 keeps bits 0, 1 and 3. A result of 2 means modifier is known to be unchanged and
        // bit 0 is clear, and even then the body is skipped only while the composer is in skipping
        // mode.
        if ((dirty & 11) == 2 && startRestartGroup2.getSkipping()) {
            startRestartGroup2.skipToGroupEnd();
            composer2 = startRestartGroup2;
            modifier4 = modifier6;
        } else {
            // The default is resolved after the skip test, so a skipped pass keeps the modifier
            // exactly as it was passed.
            Modifier modifier7 = modifierOmitted != 0 ? Modifier.Companion : modifier6;
            // Trace events are emitted only while a trace is running; this start is closed by
            // traceEventEnd after the content.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(331391167, changed, -1, "com.dornerio.tbapp.base_tb_super.welriRa.postPurchase.WelriRaLabel (WelriRaPurchasedComponent.kt:150)");
            }
            // Wraps the caller's modifier to its content size, centred, then hands the gradient
            // from ColorValues.horizontalGradient and a 4 dp rounded-corner shape to
            // LayoutValues.background.
            Modifier h = LayoutValues.background(SizeKt.wrapContentSize(modifier7, Alignment.Companion.getCenter(), false), ColorValues.horizontalGradient(CollectionsKt.listOf(new Color[]{ColorValues.box(ColorKt.Color(4285548776L)), ColorValues.box(ColorKt.Color(4288116218L))})), LayoutValues.roundedCornerShape(LayoutValues.dp(4)));
            float f = 2;
            float l = LayoutValues.dp(f);
            // Chains padding of 6 dp and 2 dp (l, from f = 2) after the background.
            Modifier m = LayoutValues.padding(h, LayoutValues.dp(6), l);
            // Outer group for the Box; it is closed last, after the content group, the node and
            // the key-hash group.
            startRestartGroup2.startReplaceableGroup(733328855);
            // Top-start alignment with propagateMinConstraints false; the policy is remembered
            // rather than rebuilt on each pass.
            MeasurePolicy h2 = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, startRestartGroup2, 0);
            startRestartGroup2.startReplaceableGroup(-1323940314);
            // The composite key hash and the current composition locals are captured before the
            // node is started, so they describe this position in the tree.
            int a = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup2, 0);
            CompositionLocalMap r = startRestartGroup2.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion aVar = ComposeUiNode.Companion;
            Function0<ComposeUiNode> a2 = aVar.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> c = LayoutKt.materializerOf(m);
            // invalidApplier is called when the composer's applier is not an Applier, before any
            // node is emitted.
            if (!(startRestartGroup2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // On the first composition (inserting) a new ComposeUiNode is created from the
            // constructor; later passes reuse the existing node with useNode.
            startRestartGroup2.startReusableNode();
            if (startRestartGroup2.getInserting()) {
                startRestartGroup2.createNode(a2);
            } else {
                startRestartGroup2.useNode();
            }
            Composer a3 = startRestartGroup2;
            // The measure policy and composition locals are pushed into the node through the
            // ComposeUiNode setters on every pass.
            LayoutValues.setNode(a3, h2, aVar.getSetMeasurePolicy());
            LayoutValues.setNode(a3, r, aVar.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> b = aVar.getSetCompositeKeyHash();
            // The key hash is written only when the node is new or the remembered hash differs;
            // for example, a recomposition that remembers a unchanged skips the setter.
            if (a3.getInserting() || !Intrinsics.areEqual(a3.rememberedValue(), Integer.valueOf(a))) {
                a3.updateRememberedValue(a);
                a3.apply(a, b);
            }
            // Applies modifier chain m to the node through its materializer before any child is
            // composed.
            LayoutValues.materialize(c, startRestartGroup2, 0);
            startRestartGroup2.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            TextStyle titleSmall = TypographyKt.getTitleSmall();
            MaterialValues.text("ELITE", Modifier.Companion, ColorValues.white(), titleSmall, startRestartGroup2, 6);
            // Closing mirrors opening: content group, node, key-hash group, then the Box group.
            startRestartGroup2.endReplaceableGroup();
            startRestartGroup2.endNode();
            startRestartGroup2.endReplaceableGroup();
            startRestartGroup2.endReplaceableGroup();
            // Both branches assign the same composer, so composer2 is the restart-group composer
            // either way.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                composer2 = startRestartGroup2;
            } else {
                composer2 = startRestartGroup2;
            }
            // Keeps the resolved modifier for the restart lambda.
            modifier4 = modifier7;
        }
        // endRestartGroup returns null when there is no scope to restart, and then no restart
        // lambda is registered.
        ScopeUpdateScope m2 = composer2.endRestartGroup();
        if (m2 != null) {
            // Copied into a final local so the local class below can read it.
            final Modifier captured = modifier4;
            // Restarts this composable with the same arguments when its scope is recomposed.
            final class RecomposeLambda extends Lambda implements Function2 {
                RecomposeLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int force) {
                    // 1 is OR-ed into changed before updateChangedFlags adjusts the flags, and
                    // defaultFlags is passed unchanged, so an omitted modifier is again replaced
                    // by Modifier.Companion.
                    WelriRaLabel(captured, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
                }
            }
            m2.updateScope(new RecomposeLambda());
        }
    }

    /**
     * Draws the whole card for goalCard and reports taps through onCardClicked; here modifier is
     * required. There is no changed-bit or skip test, so the body runs in full on every call.
     */
    public static final void WelriRaPurchasedComponent(final Modifier modifier, final GoalCard goalCard, final Function1<? super GoalCard, Unit> onCardClicked, Composer composer, final int changed) {
        Composer restartGroup2;
        // All three parameters are checked before the restart group is opened, so a null argument
        // fails before the composer is touched.
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(goalCard, "goalCard");
        Intrinsics.checkNotNullParameter(onCardClicked, "onCardClicked");
        Composer startRestartGroup2 = composer.startRestartGroup(-219185197);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-219185197, changed, -1, "com.dornerio.tbapp.base_tb_super.welriRa.postPurchase.WelriRaPurchasedComponent (WelriRaPurchasedComponent.kt:43)");
        }
        // Two pairs of gradient stops: the first pair is used when BackgroundsKt.isDarkMode
        // returns true, the second otherwise.
        long w0 = ColorPalette.parseColor("#503F85");
        long w02 = ColorPalette.parseColor("#3E3168");
        long w03 = ColorPalette.parseColor("#E5DBFF");
        long w04 = ColorPalette.parseColor("#F3F0FF");
        // Chosen again on each composition, so the next pass after a mode change picks the other
        // pair.
        final List o = BackgroundsKt.isDarkMode(startRestartGroup2, 0) ? CollectionsKt.listOf(new Color[]{ColorValues.box(w0), ColorValues.box(w02)}) : CollectionsKt.listOf(new Color[]{ColorValues.box(w03), ColorValues.box(w04)});
        // f = 16, so LayoutValues.dp(f) is the 16 dp used for most padding in the card.
        float f = 16;
        // Captures onCardClicked and goalCard; a new instance is built on each pass, and each
        // click hands this goalCard to the callback.
        final class ClickLambda extends Lambda implements Function0 {
            ClickLambda() {
                super(0);
            }

            @Override
            public Object invoke() {
                handleClick();
                return Unit.INSTANCE;
            }

            public final void handleClick() {
                onCardClicked.invoke(goalCard);
            }
        }
        // Passes 16, 0, 16, 16 dp into the four padding slots of the caller's modifier, then
        // chains the click handler after the padding.
        Modifier modifier2 = LayoutValues.padding(modifier, LayoutValues.dp(f), 0.0f, LayoutValues.dp(f), LayoutValues.dp(f));
        Modifier e = LayoutValues.clickable(modifier2, new ClickLambda());
        // Box group; everything up to the last four closes is nested inside it.
        startRestartGroup2.startReplaceableGroup(733328855);
        Alignment.Companion alignment = Alignment.Companion;
        MeasurePolicy h = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, startRestartGroup2, 0);
        startRestartGroup2.startReplaceableGroup(-1323940314);
        int a = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup2, 0);
        CompositionLocalMap r = startRestartGroup2.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion aVar = ComposeUiNode.Companion;
        Function0<ComposeUiNode> a2 = aVar.getConstructor();
        // The Box materializes e, so the padding and the click handler sit on this outermost node.
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> c = LayoutKt.materializerOf(e);
        if (!(startRestartGroup2.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        startRestartGroup2.startReusableNode();
        if (startRestartGroup2.getInserting()) {
            startRestartGroup2.createNode(a2);
        } else {
            startRestartGroup2.useNode();
        }
        Composer a3 = startRestartGroup2;
        LayoutValues.setNode(a3, h, aVar.getSetMeasurePolicy());
        LayoutValues.setNode(a3, r, aVar.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> b = aVar.getSetCompositeKeyHash();
        if (a3.getInserting() || !Intrinsics.areEqual(a3.rememberedValue(), Integer.valueOf(a))) {
            a3.updateRememberedValue(a);
            a3.apply(a, b);
        }
        LayoutValues.materialize(c, startRestartGroup2, 0);
        startRestartGroup2.startReplaceableGroup(2058660585);
        BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
        Modifier.Companion companion = Modifier.Companion;
        // Starts from a 12 dp rounded clip; the border below reuses the same radius, so the
        // outline follows the clipped corners.
        Modifier g = ClipKt.clip(companion, LayoutValues.roundedCornerShape(LayoutValues.dp(12)));
        MaterialTheme materialTheme = MaterialTheme.INSTANCE;
        // Card Row chain: surface background from the MaterialTheme colours, full width (fraction
        // 1.0), wrapped height centred vertically, 125 dp passed to CardValues.heightInMax, and a
        // 1 dp border in borderColor.
        Modifier m3 = LayoutValues.border(CardValues.heightInMax(SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(LayoutValues.background(g, KitValues.surface(materialTheme.getColors(startRestartGroup2, MaterialTheme.$stable))), 1.0f), Alignment.Companion.getCenterVertically(), false), LayoutValues.dp(125)), LayoutValues.dp(1), ColorPalette.borderColor(materialTheme.getColors(startRestartGroup2, MaterialTheme.$stable)), LayoutValues.roundedCornerShape(LayoutValues.dp(12)));
        startRestartGroup2.startReplaceableGroup(693286680);
        Arrangement arrangement = Arrangement.INSTANCE;
        MeasurePolicy a4 = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), startRestartGroup2, 0);
        startRestartGroup2.startReplaceableGroup(-1323940314);
        int a5 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup2, 0);
        CompositionLocalMap r2 = startRestartGroup2.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> a6 = aVar.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> c2 = LayoutKt.materializerOf(m3);
        if (!(startRestartGroup2.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        startRestartGroup2.startReusableNode();
        if (startRestartGroup2.getInserting()) {
            startRestartGroup2.createNode(a6);
        } else {
            startRestartGroup2.useNode();
        }
        Composer a7 = startRestartGroup2;
        LayoutValues.setNode(a7, a4, aVar.getSetMeasurePolicy());
        LayoutValues.setNode(a7, r2, aVar.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> b2 = aVar.getSetCompositeKeyHash();
        if (a7.getInserting() || !Intrinsics.areEqual(a7.rememberedValue(), Integer.valueOf(a5))) {
            a7.updateRememberedValue(a5);
            a7.apply(a5, b2);
        }
        LayoutValues.materialize(c2, startRestartGroup2, 0);
        startRestartGroup2.startReplaceableGroup(2058660585);
        RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
        // Left panel: the mode-dependent list o becomes a linear gradient, and the panel fills the
        // Row's height (fraction 1.0).
        Modifier d = SizeKt.fillMaxHeight(LayoutValues.background(companion, ColorValues.linearGradient(o, 0L, 9187343241974906880L)), 1.0f);
        Alignment.Horizontal g3 = alignment.getCenterHorizontally();
        Arrangement.HorizontalOrVertical b3 = arrangement.getCenter();
        startRestartGroup2.startReplaceableGroup(-483455358);
        // Centres the icon and the badge along both axes of the left panel.
        MeasurePolicy a8 = ColumnKt.columnMeasurePolicy(b3, g3, startRestartGroup2, 54);
        startRestartGroup2.startReplaceableGroup(-1323940314);
        int a9 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup2, 0);
        CompositionLocalMap r3 = startRestartGroup2.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> a10 = aVar.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> c3 = LayoutKt.materializerOf(d);
        if (!(startRestartGroup2.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        startRestartGroup2.startReusableNode();
        if (startRestartGroup2.getInserting()) {
            startRestartGroup2.createNode(a10);
        } else {
            startRestartGroup2.useNode();
        }
        Composer a11 = startRestartGroup2;
        LayoutValues.setNode(a11, a8, aVar.getSetMeasurePolicy());
        LayoutValues.setNode(a11, r3, aVar.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> b4 = aVar.getSetCompositeKeyHash();
        if (a11.getInserting() || !Intrinsics.areEqual(a11.rememberedValue(), Integer.valueOf(a9))) {
            a11.updateRememberedValue(a9);
            a11.apply(a9, b4);
        }
        LayoutValues.materialize(c3, startRestartGroup2, 0);
        startRestartGroup2.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
        // Loads the goal's icon asynchronously, after OverlapImagesKt.ensureScheme is applied to
        // the icon string.
        AsyncImagePainter a12 = CardValues.rememberAsyncImagePainter(OverlapImagesKt.ensureScheme(goalCard.getProperties().getIcon()), startRestartGroup2, 0);
        float l = LayoutValues.dp(f);
        float f2 = 18;
        // f2 = 18 and l = 16 dp give the icon padding values of 18, 16, 18 and 0 dp.
        Modifier m4 = LayoutValues.padding(companion, LayoutValues.dp(f2), l, LayoutValues.dp(f2), 0.0f);
        float f3 = 32;
        // The icon is sized 32 by 32 dp (f3) after the padding.
        ImageKt.Image(a12, "Pass Pro Image", LayoutValues.width(LayoutValues.height(m4, LayoutValues.dp(f3)), LayoutValues.dp(f3)), null, null, 0.0f, null, startRestartGroup2, 48, 120);
        float l3 = LayoutValues.dp(14);
        // Passes changed 0 and defaultFlags 0: the modifier is supplied, so WelriRaLabel asks the
        // composer whether it changed before deciding to skip.
        WelriRaLabel(LayoutValues.padding(companion, LayoutValues.dp(f), l3, LayoutValues.dp(f), LayoutValues.dp(f)), startRestartGroup2, 0, 0);
        startRestartGroup2.endReplaceableGroup();
        startRestartGroup2.endNode();
        startRestartGroup2.endReplaceableGroup();
        startRestartGroup2.endReplaceableGroup();
        // Right Column, with top arrangement and start alignment; it materializes
        // Modifier.Companion, so it has no size or padding of its own.
        startRestartGroup2.startReplaceableGroup(-483455358);
        MeasurePolicy a13 = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), startRestartGroup2, 0);
        startRestartGroup2.startReplaceableGroup(-1323940314);
        int a14 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup2, 0);
        CompositionLocalMap r4 = startRestartGroup2.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> a15 = aVar.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> c4 = LayoutKt.materializerOf(companion);
        if (!(startRestartGroup2.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        startRestartGroup2.startReusableNode();
        if (startRestartGroup2.getInserting()) {
            startRestartGroup2.createNode(a15);
        } else {
            startRestartGroup2.useNode();
        }
        Composer a16 = startRestartGroup2;
        LayoutValues.setNode(a16, a13, aVar.getSetMeasurePolicy());
        LayoutValues.setNode(a16, r4, aVar.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> b5 = aVar.getSetCompositeKeyHash();
        if (a16.getInserting() || !Intrinsics.areEqual(a16.rememberedValue(), Integer.valueOf(a14))) {
            a16.updateRememberedValue(a14);
            a16.apply(a14, b5);
        }
        LayoutValues.materialize(c4, startRestartGroup2, 0);
        startRestartGroup2.startReplaceableGroup(2058660585);
        // The title comes from the goal's properties and uses onSurface colour and bodyMedium made
        // semi-bold, inset with 16, 16, 16 and 0 dp.
        String title = goalCard.getProperties().getTitle();
        long titleColor = ColorValues.onSurface(materialTheme.getColors(startRestartGroup2, MaterialTheme.$stable));
        TextStyle titleStyle = WelriRaValues.withWeight(TypographyKt.getBodyMedium(), FontWeight.Companion.getSemiBold());
        float l4 = LayoutValues.dp(f);
        KitValues.text(title, LayoutValues.padding(companion, LayoutValues.dp(f), l4, LayoutValues.dp(f), 0.0f), titleColor, 3, titleStyle, startRestartGroup2, 0);
        // Weighted with fill true, so any height left in the Column after the title and the action
        // row goes to this Spacer, which keeps the action row at the bottom.
        SpacerKt.Spacer(columnScopeInstance.weight(companion, 1.0f, true), startRestartGroup2, 0);
        // Action row: wrapped height centred vertically, with 16 dp in all four padding slots.
        Modifier modifier6 = SizeKt.wrapContentHeight(companion, Alignment.Companion.getCenterVertically(), false);
        float l5 = LayoutValues.dp(f);
        Modifier l2 = LayoutValues.padding(modifier6, LayoutValues.dp(f), l5, LayoutValues.dp(f), LayoutValues.dp(f));
        Alignment.Vertical a17 = alignment.getCenterVertically();
        startRestartGroup2.startReplaceableGroup(693286680);
        // Centres the row's children vertically so the text and the arrow line up.
        MeasurePolicy a18 = RowKt.rowMeasurePolicy(arrangement.getStart(), a17, startRestartGroup2, 48);
        startRestartGroup2.startReplaceableGroup(-1323940314);
        int a19 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup2, 0);
        CompositionLocalMap r5 = startRestartGroup2.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> a20 = aVar.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> c5 = LayoutKt.materializerOf(l2);
        if (!(startRestartGroup2.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        startRestartGroup2.startReusableNode();
        if (startRestartGroup2.getInserting()) {
            startRestartGroup2.createNode(a20);
        } else {
            startRestartGroup2.useNode();
        }
        Composer a21 = startRestartGroup2;
        LayoutValues.setNode(a21, a18, aVar.getSetMeasurePolicy());
        LayoutValues.setNode(a21, r5, aVar.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> b6 = aVar.getSetCompositeKeyHash();
        if (a21.getInserting() || !Intrinsics.areEqual(a21.rememberedValue(), Integer.valueOf(a19))) {
            a21.updateRememberedValue(a19);
            a21.apply(a19, b6);
        }
        LayoutValues.materialize(c5, startRestartGroup2, 0);
        startRestartGroup2.startReplaceableGroup(2058660585);
        MaterialValues.text("Continue Learning", companion, ColorPalette.primaryColor(materialTheme.getColors(startRestartGroup2, MaterialTheme.$stable)), TypographyKt.getTitleSmall(), startRestartGroup2, 54);
        // Arrow drawable from the module's resources, with 6 dp in the first padding slot and 3 dp
        // in the last.
        Painter d2 = PainterResources_androidKt.painterResource(com.dornerio.tbapp.base_tb_super.R.drawable.ic_arrow_right_blue, startRestartGroup2, 0);
        float l6 = LayoutValues.dp(3);
        ImageKt.Image(d2, "Arrow", LayoutValues.padding(companion, LayoutValues.dp(6), 0.0f, 0.0f, l6), null, null, 0.0f, null, startRestartGroup2, 56, 120);
        // Unwinds the four open containers in reverse: the action row, the right Column, the card
        // Row, then the Box. Each close repeats the sequence content group, node, key-hash group,
        // container group.
        startRestartGroup2.endReplaceableGroup();
        startRestartGroup2.endNode();
        startRestartGroup2.endReplaceableGroup();
        startRestartGroup2.endReplaceableGroup();
        startRestartGroup2.endReplaceableGroup();
        startRestartGroup2.endNode();
        startRestartGroup2.endReplaceableGroup();
        startRestartGroup2.endReplaceableGroup();
        startRestartGroup2.endReplaceableGroup();
        startRestartGroup2.endNode();
        startRestartGroup2.endReplaceableGroup();
        startRestartGroup2.endReplaceableGroup();
        startRestartGroup2.endReplaceableGroup();
        startRestartGroup2.endNode();
        startRestartGroup2.endReplaceableGroup();
        startRestartGroup2.endReplaceableGroup();
        // Closes the trace event opened at the start of the method; both branches leave the same
        // composer in restartGroup2.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            restartGroup2 = startRestartGroup2;
        } else {
            restartGroup2 = startRestartGroup2;
        }
        // Null means there is no scope to restart; otherwise the lambda below is registered.
        ScopeUpdateScope m2 = restartGroup2.endRestartGroup();
        if (m2 != null) {
            // Restarts this composable with the same arguments when its scope is recomposed.
            final class RecomposeLambda extends Lambda implements Function2 {
                RecomposeLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int force) {
                    // 1 is OR-ed into changed before updateChangedFlags adjusts it; since this
                    // method has no skip test, the restarted call always runs its body.
                    WelriRaPurchasedComponent(modifier, goalCard, onCardClicked, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            m2.updateScope(new RecomposeLambda());
        }
    }
}
