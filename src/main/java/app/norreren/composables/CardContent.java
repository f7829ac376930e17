/*
 * Composes the card's body: a full-width box with a 1dp border, 8dp rounded corners and a
 * two-colour gradient chosen by night mode, holding a centred row with the animation, the title
 * text and a button. The title and the click callback come from the constructor. The callback is
 * wrapped in a remembered CardClickAction that is rebuilt only when the callback changes. Each
 * group and the node opened in invoke are closed in reverse order before tracing ends, keeping the
 * composer's group stack balanced.
 */
package app.norreren.composables;

import androidx.compose.foundation.shape.RoundedCornerShape;

import androidx.compose.ui.Alignment;

import androidx.compose.foundation.layout.Arrangement;

import kotlin.jvm.functions.Function0;

import composeui.ColorValues;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.ComposablesKt;
import composeui.LayoutValues;
import androidx.compose.ui.draw.ClipKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.AnnotatedString;

import appearance.NightModeUtils;

import androidx.compose.foundation.BorderKt;

import kotlin.Unit;

import com.dornerio.tbapp.norreren.composables.ComposableSingletons$NorrerenEntryPointCardKt;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.c1_2;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.g1_2;
import androidx.compose.foundation.layout.s0_2;

import androidx.compose.ui.unit.Dp;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.graphics.Brush;

import androidx.compose.material.TextKt;
import androidx.compose.material.MaterialTheme;

import app.ui.theme.ColorPalette;
import theme.TextStyles;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.CompositionLocalMap;

public final class CardContent extends Lambda implements Function2 {
    public final AnnotatedString text;
    public final Function0<Unit> onButtonClick;
    public final int changed;

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Bridge for untyped callers; the second argument must be a Number, whose int value
        // becomes the change flags.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // Skips only when the masked flags equal 2 and the composer allows skipping; for example
        // flags 3 give 3 & 0xb = 3, so the body recomposes.
        if (($changed & 0xb) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-303437621, $changed, -1,
                        "com.dornerio.tbapp.norreren.composables.NorrerenEntryPointCard.<anonymous>.<anonymous> (NorrerenEntryPointCard.kt:84)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // The card stretches to the parent's full width and takes only the height its content
            // needs, centred vertically.
            Modifier modifier = SizeKt.fillMaxWidth(SizeKt.wrapContentHeight(companion, Alignment.Companion.getCenterVertically(), false), 1.0F);
            float borderWidth = LayoutValues.dp(1);
            MaterialTheme colorPaletteHolder = MaterialTheme.INSTANCE;
            int themeKey = MaterialTheme.$stable;
            long borderColor = ColorPalette.border(colorPaletteHolder.getColors($composer, themeKey));
            // The same 8 is used as the corner radius of the border, the background and the clip,
            // and as the width of the spacer after the animation, so changing it changes all of
            // these.
            float cornerRadius = 8;
            Modifier bordered = LayoutValues.border(modifier, borderWidth, borderColor, LayoutValues.roundedCornerShape(LayoutValues.dp(cornerRadius)));
            Brush.a_2 brushes = Brush.b;
            // The two branches make different composable calls, so they sit in their own
            // replaceable group that is closed right after the list is chosen.
            $composer.startReplaceableGroup(-349965430);
            // In day mode the stops come from the theme's gradient start and a fixed gradient end;
            // in night mode the first stop is the night start colour at 0.24 alpha and the second
            // is a fixed colour value.
            List gradientColors = !NightModeUtils.isNightMode($composer, 0)
                    ? CollectionsKt.listOf(new Color[]{Color.k(ColorPalette.gradientStart(colorPaletteHolder.getColors($composer,
                    themeKey))), Color.k(ColorPalette.gradientEnd())})
                    : CollectionsKt.listOf(new Color[]{Color.k(ColorValues.copyAlpha(ColorPalette.nightGradientStart(), 0.24F)),
                    Color.k(ColorKt.Color(1023423418))});
            $composer.endReplaceableGroup();
            // The gradient brush and the rounded shape are applied on top of the bordered
            // modifier, the result is clipped to the same 8dp shape, and then padded by 16dp, so
            // the row's content sits inside the clipped background.
            Modifier rowModifier = LayoutValues.padding(ClipKt.clip(BackgroundKt.b(bordered,
                    Brush.a_2.g(brushes, gradientColors, 0L, 0L, 0, 14, null), LayoutValues.roundedCornerShape(LayoutValues.dp(cornerRadius)), 0.0F, 4, null), LayoutValues.roundedCornerShape(LayoutValues.dp(cornerRadius))), LayoutValues.dp(16));
            Alignment.c_2 verticalAlignment = Alignment.Companion.getCenterVertically();
            Arrangement.ConstrainScope horizontalArrangement = Arrangement.INSTANCE.getCenter();
            AnnotatedString string = text;
            Function0<Unit> onClick = onButtonClick;
            $composer.startReplaceableGroup(693286680);
            // The row's children are centred both horizontally and vertically; the measure policy
            // is computed from those two choices.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, $composer, 54);
            $composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> skippableContent = LayoutKt.materializerOf(rowModifier);
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            // A new layout node is created only while inserting for the first time; on later
            // recompositions the existing node is reused.
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            Composer updater = $composer;
            // Measure policy and composition locals are pushed onto the node on every pass through
            // this block.
            LayoutValues.setNode(updater, measurePolicy, node.getSetMeasurePolicy());
            LayoutValues.setNode(updater, localMap, node.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = node.getSetCompositeKeyHash();
            // The key hash is written to the node only on insertion or when it differs from the
            // remembered hash; for example an unchanged hash on recomposition leaves the node
            // untouched.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setKeyHash);
            }
            LayoutValues.materialize(skippableContent, $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            c1_2 rowScope = RowScopeInstance.INSTANCE;
            // The animation occupies a fixed 43 by 48 dp box at the start of the row.
            NorrerenEntryPointCardKt.SuccessLottie(LayoutValues.size(companion, LayoutValues.dp(43), LayoutValues.dp(48)), $composer, 6);
            SpacerKt.Spacer(LayoutValues.width(companion, LayoutValues.dp(cornerRadius)), $composer, 6);
            TextStyle textStyle = TextStyles.body();
            // The title passed to the constructor is drawn with the body text style.
            TextKt.c(string, rowScope.a(companion, 1.0F, false), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, textStyle, $composer, 0, 0, 131068);
            // An 18dp gap separates the text from the button.
            SpacerKt.Spacer(LayoutValues.width(companion, LayoutValues.dp(18)), $composer, 6);
            // buttonRadius sets the button's corner radius and is also passed as the second
            // padding value next to 24dp, so the two move together.
            float buttonRadius = 6;
            RoundedCornerShape buttonShape = LayoutValues.roundedCornerShape(LayoutValues.dp(buttonRadius));
            s0_2 buttonPadding = PaddingKt.b(LayoutValues.dp(24), LayoutValues.dp(buttonRadius));
            n_2 buttonColors = r0.o_2.a.a(ColorPalette.accent(), 0L, 0L, 0L, $composer, r0.o_2.l << 12, 14);
            $composer.startReplaceableGroup(1157296644);
            // The remembered click action is replaced when onClick differs from the previous
            // composition or nothing has been remembered yet; otherwise the same CardClickAction
            // instance is reused.
            boolean clickChanged = $composer.changed(onClick);
            Object clickAction = $composer.rememberedValue();
            if (clickChanged || clickAction == Composer.Companion.getEmpty()) {
                clickAction = new CardClickAction(onClick);
                $composer.updateRememberedValue(clickAction);
            }
            $composer.endReplaceableGroup();
            // The button receives the remembered click action, the rounded shape, the accent-based
            // colours, the padding and the shared button content.
            r0.q_2.a((Function0) clickAction, null, false, null, null, buttonShape, null, buttonColors, buttonPadding,
                    ComposableSingletons$NorrerenEntryPointCardKt.INSTANCE.buttonContent(), $composer, 905969664, 94);
            // The closes run in reverse order of their opens: the row-scope group, then the node,
            // then the layout group, then the row group.
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    public CardContent(AnnotatedString text, Function0<Unit> onButtonClick, int changed) {
        super(2);
        this.text = text;
        this.onButtonClick = onButtonClick;
        this.changed = changed;
    }
}
