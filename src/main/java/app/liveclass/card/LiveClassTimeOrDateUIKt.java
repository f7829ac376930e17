/*
 * Draws a vertical stack of an optional live indicator and two lines of text, and which text
 * composable draws each line depends on the highlighted flag. LiveClassTimeOrDateUI builds one
 * column node and hands each string to one of the two text composables, which differ only in
 * typography and in their non-live color. Each of the three composables compares its arguments
 * through the Composer and packs the results into a dirty bit set. When nothing changed it skips,
 * and it registers a Restart that reruns it with the same arguments. Children receive the caller's
 * bits shifted into their own argument slots, so they need not compare again.
 */
package app.liveclass.card;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.Alignment;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import indicator.LiveIndicatorKt;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.text.style.TextAlign;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import androidx.compose.ui.unit.Dp;

public final class LiveClassTimeOrDateUIKt {

    /**
     * Needs a non-null modifier and non-null strings. The changed argument carries the caller's
     * per-argument change bits. Bit 16 of defaults means showIcon was omitted, which makes it
     * false. The other defaults bits (1, 2, 4, 8) are also read, and each one marks its argument
     * as fixed without comparing it.
     */
    public static final void LiveClassTimeOrDateUI(Modifier modifier, String topText, String bottomText, boolean highlighted, boolean showIcon, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(topText, "topText");
        Intrinsics.checkNotNullParameter(bottomText, "bottomText");
        // The restart group opened here is closed by endRestartGroup at the end, whether the body
        // runs or is skipped.
        Composer restartedComposer = composer.startRestartGroup(1869975933);
        // Each argument owns a group of bits in dirty telling whether it changed since the last composition.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            // A zero slot means the caller did not know whether the argument changed, so only then
            // is the value compared: 4 if it changed, 2 if equal. For example, a new topText puts
            // 32 into its slot, bits 4 to 6, while an equal one puts 16.
            dirty = (restartedComposer.changed(modifier) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartedComposer.changed(topText) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartedComposer.changed(bottomText) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= restartedComposer.changed(highlighted) ? 2048 : 1024;
        }
        // Kept in a variable because the same bit decides both the dirty slot here and the false
        // default applied after the skip test.
        int showIconDefault = defaults & 16;
        if (showIconDefault != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= restartedComposer.changed(showIcon) ? 16384 : 8192;
        }
        // Mask 46811 keeps bit 0 plus the low and high bit of each three-bit slot. Matching 9362
        // (2+16+128+1024+8192) needs bit 0 clear and each slot at 2 (equal) or 6 (defaulted, since
        // its middle bit is masked off), while 4 (changed) fails. Only then, and only if the
        // composer allows skipping, is the previous output kept.
        if ((46811 & dirty) == 9362 && restartedComposer.getSkipping()) {
            restartedComposer.skipToGroupEnd();
        } else {
            // The default is applied only on the drawing path; a skipped call reads nothing of
            // showIcon.
            if (showIconDefault != 0) {
                showIcon = false;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1869975933, dirty, -1, "com.dornerio.tbapp.masterclass.v2.ui.common.components.LiveClassTimeOrDateUI (LiveClassTimeOrDateUI.kt:20)");
            }
            Alignment.Horizontal columnAlignment = Alignment.Companion.columnAlignment();
            Arrangement.Vertical columnArrangement = Arrangement.INSTANCE.columnArrangement();
            // Keeps only the modifier's slot from dirty and adds 432 (48+384), which is the value
            // 6 in the second and third slots, so arrangement and alignment count as fixed.
            int columnFlags = dirty & 14 | 432;
            restartedComposer.startReplaceableGroup(-483455358);
            int shiftedFlags = columnFlags >> 3;
            // Shifting right by 3 moves those slots down one place: 432 >> 3 is 54, and the two
            // masks keep 48 and 6. The policy therefore always gets 54, because the modifier bits
            // shift down to at most 1 and both masks drop that bit.
            MeasurePolicy measurePolicy = ColumnMeasurePolicy.create(columnArrangement, columnAlignment, restartedComposer, shiftedFlags & 112 | shiftedFlags & 14);
            restartedComposer.startReplaceableGroup(-1323940314);
            // The key hash and the current composition locals are read before the node exists, so
            // they can be written onto it once it is created or reused.
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartedComposer, 0);
            CompositionLocalMap localMap = restartedComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> nodeConstructor = node.getConstructor();
            // The modifier is materialized now and applied through content only after the node is
            // in place.
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = LayoutKt.materializerOf(modifier);
            // The masks clear every bit taken from columnFlags, since the modifier slot lands in
            // bits 13 to 15, outside 7168. So contentFlags is always 6, and content receives 6 >>
            // 3 & 112, which is 0.
            int contentFlags = (columnFlags << 3 & 112) << 9 & 7168 | 6;
            // ComposablesKt.invalidApplier is called unless the composer's applier is an Applier.
            if (!(restartedComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // On first composition a new column node is created, and afterwards the existing one
            // is reused. Both branches must sit between startReusableNode and endNode.
            restartedComposer.startReusableNode();
            if (restartedComposer.getInserting()) {
                restartedComposer.createNode(nodeConstructor);
            } else {
                restartedComposer.useNode();
            }
            Composer updater = Updater.of(restartedComposer);
            // Updater.set writes the measure policy and locals to the node on insertion or when
            // the value differs from the last one.
            Updater.set(updater, measurePolicy, node.getSetMeasurePolicy());
            Updater.set(updater, localMap, node.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = node.getSetCompositeKeyHash();
            // The key hash is remembered in the composer and pushed to the node only on insertion
            // or when it differs, so an unchanged hash costs no node update.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            content.invoke(SkippableUpdater.box(SkippableUpdater.of(restartedComposer)), restartedComposer, contentFlags >> 3 & 112);
            // Wraps the column's children; it is the first group closed after them.
            restartedComposer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The indicator has its own group, so toggling showIcon adds or removes only that
            // part.
            restartedComposer.startReplaceableGroup(-355652747);
            if (showIcon) {
                // Defaults value 7 leaves LiveIndicator's first three arguments at their defaults.
                // The 4 dp Spacer after it separates the indicator from the text.
                LiveIndicatorKt.LiveIndicator(null, 0.0f, 0.0f, restartedComposer, 0, 7);
                SpacerKt.Spacer(androidx.compose.foundation.layout.e_2.v(Modifier.Companion, Dp.dp(4)), restartedComposer, 6);
            }
            restartedComposer.endReplaceableGroup();
            // Without highlight, topText goes to AmPmOrWeekTextView and an uppercased bottomText
            // goes to TimeOrDateTextView. With highlight the two roles swap and nothing is
            // uppercased. Each branch has its own group key, so a flip of highlighted replaces the
            // whole branch.
            if (!highlighted) {
                restartedComposer.startReplaceableGroup(-355652612);
                // Moves showIcon's slot (bits 13 to 15) into the callee's second slot, its isLive
                // argument. For example, a changed showIcon, 16384, becomes 32.
                int showIconFlags = dirty >> 9 & 112;
                // Shifting right by 3 moves topText's slot, bits 4 to 6, into the callee's first
                // slot.
                AmPmOrWeekTextView(topText, showIcon, restartedComposer, dirty >> 3 & 14 | showIconFlags);
                // Locale.ROOT makes the uppercasing independent of the device locale.
                String upperBottomText = bottomText.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(upperBottomText, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                // The text slot is left at 0 because the uppercased string is a newly made value,
                // so the callee compares it itself.
                TimeOrDateTextView(upperBottomText, showIcon, restartedComposer, showIconFlags);
                restartedComposer.endReplaceableGroup();
            } else {
                restartedComposer.startReplaceableGroup(-355652452);
                int showIconFlags = dirty >> 9 & 112;
                TimeOrDateTextView(topText, showIcon, restartedComposer, dirty >> 3 & 14 | showIconFlags);
                // Shifting right by 6 takes bottomText's slot, bits 7 to 9, into the callee's
                // first slot.
                AmPmOrWeekTextView(bottomText, showIcon, restartedComposer, dirty >> 6 & 14 | showIconFlags);
                restartedComposer.endReplaceableGroup();
            }
            // Closes, in reverse order of opening, the children group, the node, the group around
            // the key hash and locals, and the outer column group. Each start above needs its end
            // here.
            restartedComposer.endReplaceableGroup();
            restartedComposer.endNode();
            restartedComposer.endReplaceableGroup();
            restartedComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The composer returns a scope only when it may need to rerun this call alone. The Restart
        // registered on that scope calls the method again with the same arguments.
        ScopeUpdateScope scope = restartedComposer.endRestartGroup();
        if (scope != null) {
            // A separate copy is needed because showIcon is reassigned above, and a local class
            // can capture only effectively final variables. The defaults value is forwarded too,
            // so a defaulted showIcon is reset to false again on rerun.
            boolean finalShowIcon = showIcon;
            final class Restart extends Lambda implements Function2 {
                public Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object nextComposer, Object force) {
                    // Bridges the untyped Function2 call to the typed invoke below.
                    invoke((Composer) nextComposer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int force) {
                    // OR-ing 1 into changed sets bit 0, which the skip mask includes while 9362
                    // keeps it clear. The rerun therefore draws instead of skipping, as long as
                    // updateChangedFlags keeps that bit.
                    LiveClassTimeOrDateUIKt.LiveClassTimeOrDateUI(modifier, topText, bottomText, highlighted, finalShowIcon, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            scope.updateScope(new Restart());
        }
    }

    /**
     * Draws one line in TypographyKt.getTitleSmall() with the label alignment. The color is the
     * theme's primary when isLive and ColorPalette.swatch196 otherwise. Its slots follow the same
     * layout as above: text in bits 1 to 3, isLive in bits 4 to 6.
     */
    public static final void AmPmOrWeekTextView(final String text, final boolean isLive, Composer composer, final int changed) {
        int dirty;
        long textColor;
        Intrinsics.checkNotNullParameter(text, "text");
        Composer restartedComposer = composer.startRestartGroup(1891859563);
        if ((changed & 14) == 0) {
            dirty = (restartedComposer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= restartedComposer.changed(isLive) ? 32 : 16;
        }
        // Mask 91 keeps bit 0 and the low and high bit of both slots. A result of 18 (2+16)
        // therefore means bit 0 is clear and both arguments are equal or fixed.
        if (((dirty & 91) ^ 18) == 0 && restartedComposer.getSkipping()) {
            restartedComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1891859563, dirty, -1, "com.dornerio.tbapp.masterclass.v2.ui.common.components.AmPmOrWeekTextView (LiveClassTimeOrDateUI.kt:47)");
            }
            int textAlign = TextAlign.Companion.labelAlignment();
            TextStyle titleSmall = TypographyKt.getTitleSmall();
            if (isLive) {
                // Each color branch opens its own group key, so switching isLive swaps one group
                // for the other.
                restartedComposer.startReplaceableGroup(-2010214737);
                textColor = MaterialTheme.INSTANCE.getColors(restartedComposer, MaterialTheme.stability).getPrimary();
            } else {
                restartedComposer.startReplaceableGroup(-2010214775);
                textColor = ColorPalette.swatch196(MaterialTheme.INSTANCE.getColors(restartedComposer, MaterialTheme.stability));
            }
            restartedComposer.endReplaceableGroup();
            // Only the text's slot, dirty & 14, is forwarded, because the text is Text's first
            // argument. The final 65018 marks which of Text's arguments take their defaults.
            TextKt.Text(text, null, textColor, 0L, null, null, null, 0L, null, TextAlign.of(textAlign), 0L, 0, false, 0, 0, null, titleSmall, restartedComposer, dirty & 14, 0, 65018);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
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
                    // Reruns with bit 0 of changed set, so the skip test above fails and the line
                    // is drawn again.
                    LiveClassTimeOrDateUIKt.AmPmOrWeekTextView(text, isLive, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new Restart());
        }
    }

    /**
     * Same structure as AmPmOrWeekTextView, but with TypographyKt.getOverline() and
     * ColorPalette.swatch200 when not live. LiveClassTimeOrDateUI gives it the line that gets
     * uppercased when not highlighted.
     */
    public static final void TimeOrDateTextView(final String text, final boolean isLive, Composer composer, final int changed) {
        int dirty;
        long textColor;
        Intrinsics.checkNotNullParameter(text, "text");
        Composer restartedComposer = composer.startRestartGroup(1671848685);
        if ((changed & 14) == 0) {
            dirty = (restartedComposer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= restartedComposer.changed(isLive) ? 32 : 16;
        }
        // A result of 18 after mask 91 means bit 0 is clear and both slots report equal or fixed,
        // so the old text is kept.
        if (((dirty & 91) ^ 18) == 0 && restartedComposer.getSkipping()) {
            restartedComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1671848685, dirty, -1, "com.dornerio.tbapp.masterclass.v2.ui.common.components.TimeOrDateTextView (LiveClassTimeOrDateUI.kt:57)");
            }
            int textAlign = TextAlign.Companion.labelAlignment();
            TextStyle overline = TypographyKt.getOverline();
            if (isLive) {
                // Separate group keys per branch let a change of isLive replace just the color
                // lookup.
                restartedComposer.startReplaceableGroup(-43433655);
                textColor = MaterialTheme.INSTANCE.getColors(restartedComposer, MaterialTheme.stability).getPrimary();
            } else {
                restartedComposer.startReplaceableGroup(-43433706);
                textColor = ColorPalette.swatch200(MaterialTheme.INSTANCE.getColors(restartedComposer, MaterialTheme.stability));
            }
            restartedComposer.endReplaceableGroup();
            // The text slot alone is forwarded as Text's changed bits, and the same defaults mask
            // as the sibling view is used.
            TextKt.Text(text, null, textColor, 0L, null, null, null, 0L, null, TextAlign.of(textAlign), 0L, 0, false, 0, 0, null, overline, restartedComposer, dirty & 14, 0, 65018);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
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
                    // Same rerun as its sibling: the arguments are unchanged and bit 0 is set so
                    // the body runs.
                    LiveClassTimeOrDateUIKt.TimeOrDateTextView(text, isLive, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new Restart());
        }
    }
}
