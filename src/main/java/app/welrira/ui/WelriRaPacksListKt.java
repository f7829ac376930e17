/*
 * Builds a Jetpack Compose screen section that stacks a themed header above a list of pitch cards,
 * all inside one vertical column. The header is a row. Its left side is a column of three texts,
 * and its right side is a faint image pushed to the far end by a weighted spacer. The cards come
 * from iterating welriRaData.getQuataTec(). Each card gets a remembered wrapper that forwards
 * clicked ids to onWelriRaPackClicked. Every group, node and trace call opened on the composer is
 * closed in reverse order, and renderWelriRaPacks registers itself as the restart lambda so the
 * runtime can re-run it with the same arguments.
 */
package app.welrira.ui;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;

import com.dornerio.tbapp.models.welriRa.eliteCard.WelriRaData;
import com.dornerio.tbapp.models.tb_super.superCard.GoalCard;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;
import composeui.CardValues;
import composeui.ColorValues;
import composeui.KitValues;
import composeui.LayoutValues;
import composeui.MaterialValues;
import composeui.PageValues;
import composeui.TextValues;
import composeui.WelriRaValues;
import androidx.compose.ui.text.font.FontWeight;

/* compiled from: WelriRaPacksList.kt */
public final class WelriRaPacksListKt {
    /**
     * Draws the Pass Elite header (gradient backdrop, "Introducing" / "Elite Test Series" title,
     * subtitle and a faint pack image) followed by one pitch card per goal card in welriRaData.
     * Both arguments are checked non-null up front, so a null data object or callback fails before
     * any composition group is opened.
     */
    public static final void renderWelriRaPacks(final WelriRaData welriRaData, final Function1<? super String, Unit> onWelriRaPackClicked, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(welriRaData, "welriRaData");
        Intrinsics.checkNotNullParameter(onWelriRaPackClicked, "onWelriRaPackClicked");
        // Opens the restart group that endRestartGroup closes near the end; every start call
        // between them must be balanced for the slot table to stay consistent.
        Composer startRestartGroup = composer.startRestartGroup(-136944740);
        // Tracing work happens only while a trace is running, and it is paired with traceEventEnd
        // just before the restart group closes.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-136944740, changed, -1, "com.dornerio.tbapp.base_tb_super.welriRa.WelriRaPacksList (WelriRaPacksList.kt:36)");
        }
        MaterialTheme materialTheme = MaterialTheme.INSTANCE;
        // The stable flag is passed to each getColors call below so the theme colours are read the
        // same way every time.
        int stable = MaterialTheme.$stable;
        Brush brush;
        // The light or dark check picks one of two gradients. Each branch sits in its own
        // replaceable group with its own key, so a theme switch replaces that slot content instead
        // of misreading the other branch's slots.
        if (materialTheme.getColors(startRestartGroup, stable).isLight()) {
            startRestartGroup.startReplaceableGroup(-839722003);
            // Gives eight stops: four copies of one tint at alpha 0.8, 0.6, 0.4 and 0.2, then four
            // copies of the theme surface colour, so the tint fades out from the top and the
            // remaining stops are flat surface.
            brush = CardValues.verticalGradient(CollectionsKt.listOf(new Color[]{ColorValues.box(ColorValues.copyAlpha(androidx.compose.ui.graphics.ColorKt.Color(android.graphics.Color.parseColor("#D0BFFF")), 0.8f)), ColorValues.box(ColorValues.copyAlpha(androidx.compose.ui.graphics.ColorKt.Color(android.graphics.Color.parseColor("#D0BFFF")), 0.6f)), ColorValues.box(ColorValues.copyAlpha(androidx.compose.ui.graphics.ColorKt.Color(android.graphics.Color.parseColor("#D0BFFF")), 0.4f)), ColorValues.box(ColorValues.copyAlpha(androidx.compose.ui.graphics.ColorKt.Color(android.graphics.Color.parseColor("#D0BFFF")), 0.2f)), ColorValues.box(KitValues.surface(materialTheme.getColors(startRestartGroup, stable))), ColorValues.box(KitValues.surface(materialTheme.getColors(startRestartGroup, stable))), ColorValues.box(KitValues.surface(materialTheme.getColors(startRestartGroup, stable))), ColorValues.box(KitValues.surface(materialTheme.getColors(startRestartGroup, stable)))}));
            startRestartGroup.endReplaceableGroup();
        } else {
            startRestartGroup.startReplaceableGroup(-839721346);
            // Uses the same stop layout as the light branch, with a different tint for dark
            // themes.
            brush = CardValues.verticalGradient(CollectionsKt.listOf(new Color[]{ColorValues.box(ColorValues.copyAlpha(androidx.compose.ui.graphics.ColorKt.Color(android.graphics.Color.parseColor("#624CA2")), 0.8f)), ColorValues.box(ColorValues.copyAlpha(androidx.compose.ui.graphics.ColorKt.Color(android.graphics.Color.parseColor("#624CA2")), 0.6f)), ColorValues.box(ColorValues.copyAlpha(androidx.compose.ui.graphics.ColorKt.Color(android.graphics.Color.parseColor("#624CA2")), 0.4f)), ColorValues.box(ColorValues.copyAlpha(androidx.compose.ui.graphics.ColorKt.Color(android.graphics.Color.parseColor("#624CA2")), 0.2f)), ColorValues.box(KitValues.surface(materialTheme.getColors(startRestartGroup, stable))), ColorValues.box(KitValues.surface(materialTheme.getColors(startRestartGroup, stable))), ColorValues.box(KitValues.surface(materialTheme.getColors(startRestartGroup, stable))), ColorValues.box(KitValues.surface(materialTheme.getColors(startRestartGroup, stable)))}));
            startRestartGroup.endReplaceableGroup();
        }
        Modifier.Companion modifierCompanion = Modifier.Companion;
        // Fills the width, caps the height at 4000 dp and paints the surface colour. The gradient
        // is applied after it, so the translucent tint stops blend over an opaque surface rather
        // than over whatever lies behind the column.
        Modifier backgroundModifier = LayoutValues.background(LayoutValues.background(CardValues.heightInMax(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), LayoutValues.dp(4000)), KitValues.surface(materialTheme.getColors(startRestartGroup, stable))), brush);
        // This one value of 16 is reused, converted through LayoutValues.dp, for nearly every
        // inset below, so changing it rescales the whole section's spacing.
        float padding = 16;
        // Only the bottom gets 16 dp here; the horizontal insets are applied per child instead.
        Modifier columnModifier = LayoutValues.padding(backgroundModifier, 0.0f, 0.0f, 0.0f, LayoutValues.dp(padding));
        // Opens the outer column's group, with children laid out from the top and aligned to the
        // start edge.
        startRestartGroup.startReplaceableGroup(-483455358);
        Arrangement arrangement = Arrangement.INSTANCE;
        Arrangement.Vertical verticalArrangement = arrangement.getTop();
        Alignment.Companion companion = Alignment.Companion;
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, companion.getStart(), startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(-1323940314);
        // The composite key hash and the current composition locals are captured before the node
        // is created so they can be attached to it below.
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
        CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
        Function0<ComposeUiNode> factory = companion2.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(columnModifier);
        // The layout nodes here only work with a UI applier; ComposablesKt.invalidApplier() is called when the
        // current applier is not one, which is the composer's way of rejecting use in a foreign
        // composition.
        if (!(startRestartGroup.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        // On the first composition (inserting) a new layout node is built from the factory; on
        // later passes the existing node is reused. Either way the node must be closed by a
        // matching endNode.
        startRestartGroup.startReusableNode();
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(factory);
        } else {
            startRestartGroup.useNode();
        }
        Composer updater = startRestartGroup;
        // The measure policy and resolved locals are pushed into the node on every pass.
        LayoutValues.setNode(updater, columnMeasurePolicy, companion2.getSetMeasurePolicy());
        LayoutValues.setNode(updater, currentCompositionLocalMap, companion2.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = companion2.getSetCompositeKeyHash();
        // The remembered value caches the last hash applied, so the setter runs only on insertion
        // or when the hash differs, not on every recomposition.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
            updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        // Applies the column modifier chain (size, backgrounds and padding) to the node that was
        // just set up.
        LayoutValues.materialize(materializer, startRestartGroup, 0);
        // Opens the content group that wraps all the column's children. It is closed just before
        // the column's endNode at the end of the method.
        startRestartGroup.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
        // Draws a 2 dp full-width rule in the palette's divider colour at the very top, above the
        // gradient content.
        SpacerKt.Spacer(LayoutValues.background(SizeKt.fillMaxWidth(LayoutValues.height(modifierCompanion, LayoutValues.dp(2)), 1.0f), ColorPalette.dividerColor(materialTheme.getColors(startRestartGroup, stable))), startRestartGroup, 0);
        // Leaves a 24 dp gap between the rule and the header row.
        SpacerKt.Spacer(LayoutValues.height(modifierCompanion, LayoutValues.dp(24)), startRestartGroup, 6);
        // The row must span the full width for the weighted spacer later on to have slack to
        // absorb.
        Modifier rowModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
        startRestartGroup.startReplaceableGroup(693286680);
        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), companion.getTop(), startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(-1323940314);
        int compositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
        CompositionLocalMap currentCompositionLocalMap2 = startRestartGroup.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> factory2 = companion2.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer2 = LayoutKt.materializerOf(rowModifier);
        if (!(startRestartGroup.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        startRestartGroup.startReusableNode();
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(factory2);
        } else {
            startRestartGroup.useNode();
        }
        Composer updater2 = startRestartGroup;
        LayoutValues.setNode(updater2, rowMeasurePolicy, companion2.getSetMeasurePolicy());
        LayoutValues.setNode(updater2, currentCompositionLocalMap2, companion2.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash2 = companion2.getSetCompositeKeyHash();
        if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), Integer.valueOf(compositeKeyHash2))) {
            updater2.updateRememberedValue(Integer.valueOf(compositeKeyHash2));
            updater2.apply(Integer.valueOf(compositeKeyHash2), setCompositeKeyHash2);
        }
        LayoutValues.materialize(materializer2, startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(2058660585);
        RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
        // The inner column gets a bare modifier, so it is only as wide as its widest text and the
        // weighted spacer takes the rest of the row.
        startRestartGroup.startReplaceableGroup(-483455358);
        MeasurePolicy innerColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), companion.getStart(), startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(-1323940314);
        int compositeKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
        CompositionLocalMap currentCompositionLocalMap3 = startRestartGroup.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> factory3 = companion2.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer3 = LayoutKt.materializerOf(modifierCompanion);
        if (!(startRestartGroup.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        startRestartGroup.startReusableNode();
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(factory3);
        } else {
            startRestartGroup.useNode();
        }
        Composer updater3 = startRestartGroup;
        LayoutValues.setNode(updater3, innerColumnMeasurePolicy, companion2.getSetMeasurePolicy());
        LayoutValues.setNode(updater3, currentCompositionLocalMap3, companion2.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash3 = companion2.getSetCompositeKeyHash();
        if (updater3.getInserting() || !Intrinsics.areEqual(updater3.rememberedValue(), Integer.valueOf(compositeKeyHash3))) {
            updater3.updateRememberedValue(Integer.valueOf(compositeKeyHash3));
            updater3.apply(Integer.valueOf(compositeKeyHash3), setCompositeKeyHash3);
        }
        LayoutValues.materialize(materializer3, startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(2058660585);
        long introColor = ColorPalette.swatch196(materialTheme.getColors(startRestartGroup, stable));
        TextStyle introStyle = TypographyKt.getBodyLarge();
        // Only a start inset of 16 dp; the title and subtitle below add 8 dp top insets on top of
        // this.
        Modifier introModifier = LayoutValues.padding(modifierCompanion, LayoutValues.dp(padding), 0.0f, 0.0f, 0.0f);
        MaterialValues.text("Introducing", introModifier, introColor, introStyle, startRestartGroup, 6);
        // Building the styled title is wrapped in its own replaceable group.
        startRestartGroup.startReplaceableGroup(-1281603831);
        AnnotatedString.Builder builder = new AnnotatedString.Builder(16);
        // pushStyle returns an index that pop uses to close exactly that span. The pop sits in
        // finally so the style stack stays balanced even if an append throws.
        int eliteStyleIndex = builder.pushStyle(TextValues.spanStyle(ColorPalette.getThemedColor064_190(materialTheme.getColors(startRestartGroup, stable))));
        try {
            // The trailing space is part of the first span, so the joined text reads "Elite Test
            // Series" with the space in the first colour.
            builder.append("Elite ");
            Unit unit = Unit.INSTANCE;
        } finally {
            builder.pop(eliteStyleIndex);
        }
        // The second span uses the theme's onSurface colour, which sets it apart from the palette
        // colour of the first word.
        int seriesStyleIndex = builder.pushStyle(TextValues.spanStyle(ColorValues.onSurface(materialTheme.getColors(startRestartGroup, stable))));
        try {
            builder.append("Test Series");
        } finally {
            builder.pop(seriesStyleIndex);
        }
        AnnotatedString title = builder.toAnnotatedString();
        startRestartGroup.endReplaceableGroup();
        float titleStart = LayoutValues.dp(padding);
        float topPadding = 8;
        // The colour is left unspecified so the per-span colours in the annotated string decide
        // the text colour. The headline style has its weight forced to normal.
        KitValues.text(title, LayoutValues.padding(modifierCompanion, titleStart, LayoutValues.dp(topPadding), 0.0f, 0.0f), KitValues.unspecified(), WelriRaValues.withWeight(TypographyKt.getHeadlineMedium(), FontWeight.Companion.getNormal()), startRestartGroup, 0);
        Modifier subtitleModifier = LayoutValues.padding(modifierCompanion, LayoutValues.dp(padding), LayoutValues.dp(topPadding), 0.0f, 0.0f);
        TextStyle subtitleStyle = TypographyKt.getTitleLarge();
        // The embedded newline forces a two-line subtitle regardless of the available width.
        MaterialValues.text("Specially designed Test series for Hard\nto Crack Exams", subtitleModifier, ColorPalette.swatch196(materialTheme.getColors(startRestartGroup, stable)), subtitleStyle, startRestartGroup, 6);
        // These lines close the inner column in reverse order: its content group, its node, then
        // its two outer groups.
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endNode();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        // The weight of 1 with fill set to true makes this spacer take all the width the text
        // column leaves, which pushes the image box to the end of the row.
        SpacerKt.Spacer(rowScopeInstance.weight(modifierCompanion, 1.0f, true), startRestartGroup, 0);
        // The drawable is chosen opposite to the theme: the light theme gets the dark image and
        // the dark theme gets the light one.
        int imageRes = materialTheme.getColors(startRestartGroup, stable).isLight() ? com.dornerio.tbapp.base_tb_super.R.drawable.ic_pass_elite_dark : com.dornerio.tbapp.base_tb_super.R.drawable.ic_pass_elite_light;
        Alignment boxAlignment = companion.getTopCenter();
        startRestartGroup.startReplaceableGroup(733328855);
        // The box centres its child at the top, and it does not pass its minimum constraints on to
        // the child.
        MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(boxAlignment, false, startRestartGroup, 6);
        startRestartGroup.startReplaceableGroup(-1323940314);
        int compositeKeyHash4 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
        CompositionLocalMap currentCompositionLocalMap4 = startRestartGroup.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> factory4 = companion2.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer4 = LayoutKt.materializerOf(modifierCompanion);
        if (!(startRestartGroup.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        startRestartGroup.startReusableNode();
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(factory4);
        } else {
            startRestartGroup.useNode();
        }
        Composer updater4 = startRestartGroup;
        LayoutValues.setNode(updater4, boxMeasurePolicy, companion2.getSetMeasurePolicy());
        LayoutValues.setNode(updater4, currentCompositionLocalMap4, companion2.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash4 = companion2.getSetCompositeKeyHash();
        if (updater4.getInserting() || !Intrinsics.areEqual(updater4.rememberedValue(), Integer.valueOf(compositeKeyHash4))) {
            updater4.updateRememberedValue(Integer.valueOf(compositeKeyHash4));
            updater4.apply(Integer.valueOf(compositeKeyHash4), setCompositeKeyHash4);
        }
        LayoutValues.materialize(materializer4, startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(2058660585);
        BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
        // With a null content description the image is decorative. It is 130 dp wide and 72 dp
        // tall, inset 6 dp at the start and 4 dp at the end, and drawn at 8 percent opacity so it
        // reads as a watermark behind nothing.
        ImageKt.Image(PainterResources_androidKt.painterResource(imageRes, startRestartGroup, 0), null, AlphaKt.alpha(LayoutValues.width(LayoutValues.height(LayoutValues.padding(modifierCompanion, LayoutValues.dp(6), 0.0f, LayoutValues.dp(4), 0.0f), LayoutValues.dp(72)), LayoutValues.dp(130)), 0.08f), null, null, 0.0f, null, startRestartGroup, 440, 120);
        // These four calls close the box (content group, node, then two groups). The next four
        // close the row the same way, which returns control to the outer column.
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endNode();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endNode();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        // All cards share one replaceable group, so a change in card count stays contained within
        // it and does not shift the slots that follow.
        startRestartGroup.startReplaceableGroup(-839717988);
        // Cards are emitted in iteration order. An empty collection leaves just the header and the
        // bottom padding.
        Iterator<GoalCard> iterator = welriRaData.getQuataTec().iterator();
        while (iterator.hasNext()) {
            GoalCard goalCard = iterator.next();
            Modifier.Companion cardCompanion = Modifier.Companion;
            float startPadding = LayoutValues.dp(padding);
            float endPadding = LayoutValues.dp(padding);
            // Each card is inset 16 dp at the start, top and end, with no bottom inset, so the gap
            // between cards comes only from each card's top inset.
            Modifier cardModifier = LayoutValues.padding(cardCompanion, startPadding, LayoutValues.dp(padding), endPadding, 0.0f);
            // The remembered wrapper is keyed on whether onWelriRaPackClicked changed. Its slot is
            // matched by the card's position in the loop, not by the card itself.
            startRestartGroup.startReplaceableGroup(1157296644);
            boolean callbackChanged = startRestartGroup.changed(onWelriRaPackClicked);
            Object rememberedValue = startRestartGroup.rememberedValue();
            // A new ClickedIdHandler is made only on first composition (Empty sentinel) or when
            // the callback differs. Otherwise the same instance is passed again, which lets the
            // child card skip recomposition when nothing else changed.
            if (callbackChanged || rememberedValue == Composer.Companion.getEmpty()) {
                // Forwards the clicked pack id to the caller's callback
                final class ClickedIdHandler extends Lambda implements Function1 {
                    @Override
                    public Object invoke(Object clickedId) {
                        // The generic Function1 entry point casts its argument to String. A
                        // non-String value would fail here with a ClassCastException.
                        invoke((String) clickedId);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(String clickedId) {
                        // A null id throws before the caller's callback is reached, so
                        // onWelriRaPackClicked only ever receives a non-null id.
                        Intrinsics.checkNotNullParameter(clickedId, "clickedId");
                        onWelriRaPackClicked.invoke(clickedId);
                    }

                    public ClickedIdHandler() {
                        // An arity of 1 matches the single clicked-id argument.
                        super(1);
                    }
                }
                rememberedValue = new ClickedIdHandler();
                // Storing the wrapper in the slot is what makes later passes find it through
                // rememberedValue.
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            startRestartGroup.endReplaceableGroup();
            // Every card gets the same wrapper and reports its own id through it; goalCard
            // supplies what the card displays.
            WelriRaIndividualPitchKt.WelriRaIndividualPitchComposable(cardModifier, goalCard, (Function1) rememberedValue, startRestartGroup, 64);
        }
        // Closes the card loop group, then the outer column's content group, node and two groups,
        // mirroring the opening order at the top of the method.
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endNode();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup may return null. In that case no restart lambda is registered and the
        // runtime cannot re-run this function on its own.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Re-invokes this composable on recomposition
            final class RecomposeCallback extends Lambda implements Function2 {
                public RecomposeCallback() {
                    // An arity of 2 matches the composer and flags arguments that the runtime
                    // passes on restart.
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    // Unboxes the flags from Number because the generic Function2 entry point
                    // receives them as Object.
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int flags) {
                    // Re-runs with the captured data and callback. The incoming flags are ignored,
                    // and the original changed value is ORed with 1 and passed through
                    // updateChangedFlags.
                    WelriRaPacksListKt.renderWelriRaPacks(welriRaData, onWelriRaPackClicked, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            endRestartGroup.updateScope(new RecomposeCallback());
        }
    }
}
