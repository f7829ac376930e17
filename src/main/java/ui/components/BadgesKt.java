/*
 * Renders two small text badges as composables. FilledSmallBadge builds a Box whose modifier clips
 * to a 2 dp rounded rectangle and paints a brush behind padded white bodyLarge text.
 * LightBgNoIconsBadge draws plain overline text in a color the caller chooses. Both build a dirty
 * bit set from the incoming changed flags and skip their body when every argument reads as
 * unchanged and the composer allows skipping. Each then registers a restart lambda that calls the
 * same function again with the resolved arguments.
 */
package ui.components;

import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposablesKt;
import composeui.MaterialValues;
import composeui.LayoutValues;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;


import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.graphics.Brush;


import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import androidx.compose.runtime.Applier;

public final class BadgesKt {

    /**
     * Bit 0 of defaults marks text as omitted, bit 1 modifier and bit 2 brush. Each argument owns
     * a three-bit slot in changed and dirty (masks 14, 112, 896), in which the lower marker (2,
     * 16, 128) means equal to the stored value and the higher one (4, 32, 256) means different.
     */
    public static final void FilledSmallBadge(final String text, Modifier modifier, Brush brush, Composer composer, final int changed, final int defaults) {
        int dirty;
        Modifier actualModifier;
        Brush actualBrush;
        Intrinsics.checkNotNullParameter(text, "text");
        Composer group = composer.startRestartGroup(909471947);
        // Forcing 6 into text's slot makes it read as unchanged in the skip test below, because 6
        // & 731 leaves only 2.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            // Text is compared with the value stored in the group only when the caller left its
            // slot empty: 4 if it differs, 2 if it is equal.
            dirty = (group.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
            actualModifier = modifier;
        } else if ((changed & 112) == 0) {
            actualModifier = modifier;
            dirty |= group.changed(modifier) ? 32 : 16;
        } else {
            actualModifier = modifier;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
            actualBrush = brush;
        } else if ((changed & 896) == 0) {
            actualBrush = brush;
            dirty |= group.changed(brush) ? 256 : 128;
        } else {
            actualBrush = brush;
        }
        // Mask 731 keeps the deciding bits of all three slots, and 146 is 2 + 16 + 128, the
        // unchanged markers for text, modifier and brush. For example, a changed text puts 4 in
        // its slot, and 4 & 731 is 0, so the total misses 146 and the badge is drawn again.
        if ((dirty & 731) == 146 && group.getSkipping()) {
            group.skipToGroupEnd();
        } else {
            // Defaults are substituted only after the skip test. An omitted modifier becomes
            // Modifier.Companion and an omitted brush becomes a two-color linear gradient, and the
            // restart lambda then captures these resolved values.
            if ((defaults & 2) != 0) {
                actualModifier = Modifier.Companion;
            }
            if ((defaults & 4) != 0) {
                actualBrush = composeui.PostPurchaseValues.linearGradientOf(kotlin.collections.CollectionsKt.listOf(new androidx.compose.ui.graphics.Color[]{composeui.ColorValues.box(androidx.compose.ui.graphics.ColorKt.Color(4292882753L)), composeui.ColorValues.box(androidx.compose.ui.graphics.ColorKt.Color(4294209661L))}));
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(909471947, dirty, -1, "com.dornerio.ui_kit.components.FilledSmallBadge (Badges.kt:105)");
            }
            // The order of the chain matters: the width is wrapped and centered first, then the
            // clip to the 2 dp rounded shape is applied before the brush background so the fill
            // follows the corners, and finally the whole content is wrapped and centered.
            Modifier boxModifier = SizeKt.wrapContentSize(LayoutValues.background(ClipKt.clip(SizeKt.wrapContentWidth(actualModifier, Alignment.Companion.getCenterHorizontally(), false), LayoutValues.roundedCornerShape(LayoutValues.dp(2))), actualBrush), Alignment.Companion.getCenter(), false);
            // Box layout holding the badge text
            group.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, group, 0);
            group.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(group, 0);
            CompositionLocalMap localMap = group.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> nodeFactory = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(boxModifier);
            if (!(group.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // The layout node is created on the first insertion and reused on later passes. The
            // measure policy and composition locals are set on every pass, while the composite key
            // hash is set only under the condition below.
            group.startReusableNode();
            if (group.getInserting()) {
                group.createNode(nodeFactory);
            } else {
                group.useNode();
            }
            Composer updater = group;
            LayoutValues.setNode(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The hash is applied when the node is being inserted or when it differs from the
            // remembered value, which avoids redundant updates when it has not changed.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setKeyHash);
            }
            LayoutValues.materialize(materializer, group, 0);
            group.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            long textColor = ColorPalette.getWhite();
            TextStyle bodyLarge = TypographyKt.getBodyLarge();
            Modifier textModifier = SizeKt.wrapContentWidth(Modifier.Companion, Alignment.Companion.getCenterHorizontally(), false);
            float f = (float) 2.5;
            float top = LayoutValues.dp(f);
            float bottom = LayoutValues.dp(f);
            float horizontal = 4;
            // Padding of 4 dp on the left and right and 2.5 dp on the top and bottom surrounds the
            // white bodyLarge text, which is centered horizontally within its wrapped width.
            MaterialValues.text(text, LayoutValues.padding(textModifier, LayoutValues.dp(horizontal), top, LayoutValues.dp(horizontal), bottom), textColor, bodyLarge, group, 0);
            // Groups close in the reverse order of opening (content group, node, then the two
            // layout groups), which keeps the composer's group stack balanced.
            group.endReplaceableGroup();
            group.endNode();
            group.endReplaceableGroup();
            group.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // When a scope is returned, it receives a lambda that re-enters FilledSmallBadge with the
        // resolved modifier and brush, changed | 1 and the original defaults mask.
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            final Modifier scopeModifier = actualModifier;
            final Brush scopeBrush = actualBrush;
            scope.updateScope(new Function2() {
                public final void invoke(Composer innerComposer, int innerChanged) {
                    BadgesKt.FilledSmallBadge(text, scopeModifier, scopeBrush, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Unlike FilledSmallBadge this function has no defaults mask, so all three arguments are
     * required and modifier is null-checked. Its slots are text (14), color (112) and modifier
     * (896).
     */
    public static final void LightBgNoIconsBadge(final String text, final long color, Modifier modifier, Composer composer, final int changed) {
        int dirty;
        final Modifier actualModifier;
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Composer group = composer.startRestartGroup(-1772542395);
        if ((changed & 14) == 0) {
            dirty = (group.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            // The color is a primitive long and is compared by value through the long overload of
            // changed.
            dirty |= group.changed(color) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            actualModifier = modifier;
            dirty |= group.changed(actualModifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        // This is the same test as in FilledSmallBadge, written the other way round: the body runs
        // unless all three slots read as unchanged and the composer is skipping.
        if ((dirty & 731) != 146 || !group.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1772542395, dirty, -1, "com.dornerio.ui_kit.components.LightBgNoIconsBadge (Badges.kt:34)");
            }
            TextStyle overline = TypographyKt.getOverline();
            // The text is drawn with the overline style directly on the caller's modifier, with no
            // background or padding added.
            MaterialValues.text(text, actualModifier, color, overline, group, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            group.skipToGroupEnd();
        }
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2() {
                public final void invoke(Composer innerComposer, int innerChanged) {
                    BadgesKt.LightBgNoIconsBadge(text, color, actualModifier, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            });
        }
    }
}
