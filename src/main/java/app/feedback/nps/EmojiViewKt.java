/*
 * Draws a horizontal row with two text labels pushed to its opposite ends: a not-likely label led
 * by one emoji at the start and a very-likely label ending in another at the end, both tinted with
 * a palette color taken from the current Material colors. The body runs inside a restart group. It
 * checks whether the modifier changed since the previous composition and skips all work when
 * nothing did. Otherwise it emits the row node, sets its measure policy, composition locals, key
 * hash and modifier, and then adds the two text children. After the group closes it registers a
 * lambda that calls the same function again when its scope is invalidated.
 */
package app.feedback.nps;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import app.ui.theme.ColorPalette;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.Alignment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

public final class EmojiViewKt {
    public static final void EmojiView(Modifier modifier, Composer $composer, final int $changed) {
        int $dirty = $changed;
        // A null modifier throws here, before any group is started.
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Composer $composer2 = $composer.startRestartGroup(33493189);
        // Mask 14 covers the modifier's change bits; when they are zero the caller did not know,
        // so the composer is asked and 4 (changed) or 2 (same) is recorded.
        if (($changed & 14) == 0) {
            int i = 4;
            // Record whether the modifier argument changed since the last composition
            if (!$composer2.changed(modifier)) {
                i = 2;
            }
            $dirty |= i;
        }
        // Skip when nothing changed and the composer allows skipping
        if (($dirty & 11) == 2 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(33493189, $dirty, -1, "com.dornerio.tbapp.feedback.nps.presentation.composable.EmojiView (EmojiView.kt:11)");
            }
            // Both code points lie above 0xFFFF, so toChars returns a surrogate pair of two chars.
            char[] chars = Character.toChars(128515);
            Intrinsics.checkNotNullExpressionValue(chars, "toChars(0x1F603)");
            final String likelyEmoji = new String(chars);
            char[] chars2 = Character.toChars(128543);
            Intrinsics.checkNotNullExpressionValue(chars2, "toChars(0x1F61F)");
            final String notLikelyEmoji = new String(chars2);
            // SpaceBetween puts the first text at the row's start and the second at its end.
            Arrangement.Horizontal horizontal = Arrangement.INSTANCE.getSpaceBetween();
            int $changed$iv = $dirty;
            // Adds 48 to the modifier bits; shifting right by 3 gives 6 from the 48, so the
            // arrangement's slot gets 6 and the alignment's slot gets 0.
            int i2 = ($changed$iv & 14) | 48;
            $composer2.startReplaceableGroup(693286680);
            Alignment.Vertical vertical = Alignment.Companion.getTop();
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(horizontal, vertical, $composer2, ((i2 >> 3) & 112) | ((i2 >> 3) & 14));
            $composer2.startReplaceableGroup(-1323940314);
            int compoundKeyHash$iv = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap localMap$iv = $composer2.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory$iv = companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materialize = LayoutKt.materializerOf(modifier);
            // The shifted term lands above the 7168 mask and becomes 0, so this value is 6, and
            // (6>>3)&112 passes 0 to materialize below.
            int $changed$iv2 = (((i2 << 3) & 112) << 9) & 7168 | 6;
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // Emit the layout node, creating it on first composition or reusing it afterwards
            $composer2.startNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory$iv);
            } else {
                $composer2.useNode();
            }
            Composer $composer3 = $composer2;
            LayoutValues.setNode($composer3, rowMeasurePolicy, companion.getSetMeasurePolicy());
            LayoutValues.setNode($composer3, localMap$iv, companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = companion.getSetCompositeKeyHash();
            // The key hash is reapplied only on insertion or when it differs from the remembered
            // one, which avoids pushing a value the node already holds.
            if ($composer3.getInserting() || !Intrinsics.areEqual($composer3.rememberedValue(), Integer.valueOf(compoundKeyHash$iv))) {
                $composer3.updateRememberedValue(Integer.valueOf(compoundKeyHash$iv));
                $composer3.apply(Integer.valueOf(compoundKeyHash$iv), setCompositeKeyHash);
            }
            LayoutValues.materialize(materialize, $composer2, Integer.valueOf(($changed$iv2 >> 3) & 112));
            $composer2.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            composeui.TextForms.Text(notLikelyEmoji + " Not likely", null, ColorPalette.swatch035(MaterialTheme.INSTANCE.getColors($composer2, MaterialTheme.$stable)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 0, 0, 131066);
            composeui.TextForms.Text("Very likely " + likelyEmoji, null, ColorPalette.swatch035(MaterialTheme.INSTANCE.getColors($composer2, MaterialTheme.$stable)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 0, 0, 131066);
            // These closes mirror the opens in reverse order: the content group, the node, the
            // group from -1323940314 and then the one from 693286680. Any other nesting would
            // unbalance the composer's groups.
            $composer2.endReplaceableGroup();
            $composer2.endNode();
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // When this returns null, no recompose lambda is registered.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // Recomposes this view with the same arguments when its scope is invalidated
            final class EmojiViewKt$EmojiView$1 extends Lambda implements Function2 {
                public EmojiViewKt$EmojiView$1() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer $composer, int i) {
                    // ORing 1 sets the forced bit, so the skip test cannot equal 2 and the
                    // re-invoked body always runs.
                    EmojiViewKt.EmojiView(modifier, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }
            }
            endRestartGroup.updateScope(new EmojiViewKt$EmojiView$1());
        }
    }
}
