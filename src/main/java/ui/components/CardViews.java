/*
 * Builds three composable cards, each wrapping caller content in a surface whose modifier has gone
 * through LayoutValues.clickable with the caller's onClick and is then sized. The first two fill
 * the width and wrap the height; the third wraps its size, centred. Each method follows the same
 * sequence: open a restart group and fold per-parameter change flags into $dirty, resolve omitted
 * arguments, and remember a click wrapper keyed on onClick. It then emits the surface with a
 * composable lambda that runs content, and registers a restart lambda that calls the same method
 * again. Only appCustomCardView takes a colour and an elevation, and
 * appCardViewWithNoTopCornersOnly takes no modifier or shape.
 */
package ui.components;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.Alignment;

import composeui.LayoutValues;
import composeui.MaterialValues;

/**
 * Holds only static composable methods; whatever survives between calls is stored in the
 * composer's groups, not in this class.
 */
public final class CardViews {

    /**
     * Card with a caller-chosen modifier and shape, defaulting to a 14dp rounded shape. Bits of
     * defaults mark omitted arguments in parameter order: 1 content, 2 modifier, 4 onClick, 8
     * shape. In changed and $dirty, bit 0 is the force bit, and each parameter has three bits from
     * bit 1 up, where 2 reads as same, 4 as different and 6 as static. Example: passing only
     * content and onClick gives defaults 10, so modifier becomes Modifier.Companion and shape the
     * 14dp rounded one.
     */
    public static final void appCardView(Function2<? super Composer, ? super Integer, Unit> content, Modifier modifier, Function0<Unit> onClick, RoundedCornerShape shape, Composer composer, int changed, int defaults) {
        int $dirty = changed;
        // Both checks run before the restart group opens, so a null content or onClick fails
        // before the composer is touched.
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // The group key is fixed for this method so stored state lines up across recompositions;
        // both branches below reach endRestartGroup, which closes it.
        Composer $composer = composer.startRestartGroup(1873333970);
        // An omitted content is marked static (6). Otherwise, only when the caller left its slot
        // uncertain is the instance compared here, giving 4 for different and 2 for same.
        if ((defaults & 1) != 0) {
            $dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            $dirty |= $composer.changedInstance(content) ? 4 : 2;
        }
        // Modifier follows the same pattern in bits 4-6: 48 is static when omitted, else 32 or 16
        // from the comparison.
        if ((defaults & 2) != 0) {
            $dirty |= 48;
        } else if ((changed & 112) == 0) {
            $dirty |= $composer.changed(modifier) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            $dirty |= 384;
        } else if ((changed & 896) == 0) {
            $dirty |= $composer.changedInstance(onClick) ? 256 : 128;
        }
        // Shape is never marked static. When omitted it is recorded as same (1024), and its bits
        // are cleared once the default is built, because that default comes from a call rather
        // than from the argument.
        if ((changed & 7168) == 0) {
            $dirty |= ((defaults & 8) == 0 && $composer.changed(shape)) ? 2048 : 1024;
        }
        // Working copies that the defaults block may replace and that the restart lambda captures.
        Modifier modifier2 = modifier;
        RoundedCornerShape shape2 = shape;
        // Skip only when no parameter is known to have changed and the composer allows skipping
        if ((5851 & $dirty) != 1170 || !$composer.getSkipping()) {
            // On first composition, or after the stored defaults are invalidated, omitted
            // arguments are filled in. On a restart, bit 0 of changed is set, so this group is
            // skipped and the values handed over by the restart lambda, already resolved, are used
            // as they are.
            $composer.startDefaults();
            if ((changed & 1) == 0 || $composer.getDefaultsInvalid()) {
                if ((defaults & 2) != 0) {
                    modifier2 = Modifier.Companion;
                }
                if ((defaults & 8) != 0) {
                    shape2 = LayoutValues.roundedCornerShape(LayoutValues.dp(14));
                    // -7169 is ~7168. Clearing shape's bits 10-12 leaves it uncertain, so the
                    // surface compares it itself.
                    $dirty &= -7169;
                }
            } else {
                $composer.skipToGroupEnd();
                // The restart path clears the same bits so $dirty matches the first run whenever
                // shape was omitted.
                $dirty = (defaults & 8) != 0 ? $dirty & -7169 : $dirty;
            }
            $composer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1873333970, $dirty, -1, "com.dornerio.ui_kit.components.TbAppCardView (Cards.kt:38)");
            }
            // Shifting by 6 moves shape's bits 10-12 to bits 4-6, the surface's second slot. The
            // mask 112 keeps only that slot, leaving the modifier slot 0 (uncertain) because the
            // modifier is built anew here.
            int changed2 = $dirty >> 6;
            // The click wrapper is rebuilt only when onClick differs from the stored one or the
            // slot is still empty on first composition. With an unchanged onClick, the clickable
            // helper gets the same instance each time.
            $composer.startReplaceableGroup(1157296644);
            boolean invalid = $composer.changed(onClick);
            Object rememberedValue = $composer.rememberedValue();
            if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                // Forwards to the onClick captured at creation; a new onClick produces a new
                // wrapper above, so the stored one never calls an outdated callback.
                final class AppCardClick extends Lambda<Unit> implements Function0<Unit> {

                    AppCardClick() {
                        super(0);
                    }

                    @Override
                    public Unit invoke() {
                        invoke_2();
                        return Unit.INSTANCE;
                    }

                    public final void invoke_2() {
                        onClick.invoke();
                    }
                }
                rememberedValue = new AppCardClick();
                $composer.updateRememberedValue(rememberedValue);
            }
            $composer.endReplaceableGroup();
            // A final copy of $dirty, so the content lambda can capture it.
            int $dirty2 = $dirty;
            // Body that the surface runs. content receives its own bits 1-3 from $dirty, so a
            // content reported as same (2) or static (6) is told so and can skip too.
            final class AppCardContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {

                AppCardContent() {
                    super(2);
                }

                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer $composer2, int innerChanged) {
                    // Mask 11 reads the force bit and the low slot. A value of 2 means nothing
                    // changed, and together with a skipping composer the body is left as it was.
                    if ((innerChanged & 11) == 2 && $composer2.getSkipping()) {
                        $composer2.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1777616629, innerChanged, -1, "com.dornerio.ui_kit.components.TbAppCardView.<anonymous> (Cards.kt:50)");
                    }
                    content.invoke($composer2, $dirty2 & 14);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }
            // Surface's colour, content colour, border and elevation stay at their own defaults. The clickable comes
            // before the size modifiers, so the whole filled area reacts to taps.
            MaterialValues.surface(SizeKt.fillMaxWidth(SizeKt.wrapContentHeight(LayoutValues.clickable(modifier2, (Function0) rememberedValue), Alignment.Companion.getCenterVertically(), false), 1.0f), shape2, (Function2) ComposableLambdaKt.composableLambda($composer, 1777616629, true, new AppCardContent()), $composer, changed2 & 112);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing is known to have changed and skipping is allowed, so the previous output
            // stays.
            $composer.skipToGroupEnd();
        }
        // A scope is returned when the runtime may need to rerun this group on its own. The lambda
        // stored there repeats the call with the resolved values.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Final copies of the resolved modifier and shape for capture by the restart lambda.
            final Modifier modifier3 = modifier2;
            final RoundedCornerShape shape3 = shape2;
            final class AppCardRestart extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {

                AppCardRestart() {
                    super(2);
                }

                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer $composer2, int innerChanged) {
                    // changed | 1 sets the force bit, so the rerun skips the defaults block and
                    // keeps modifier3 and shape3. The defaults mask is passed on unchanged.
                    CardViews.appCardView(content, modifier3, onClick, shape3, $composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            endRestartGroup.updateScope(new AppCardRestart());
        }
    }

    /**
     * Card with no modifier or shape parameter and no defaults mask, so only changed is passed.
     * Bits 1-3 belong to content and bits 4-6 to onClick.
     */
    public static final void appCardViewWithNoTopCornersOnly(Function2<? super Composer, ? super Integer, Unit> content, Function0<Unit> onClick, Composer composer, int changed) {
        int $dirty = changed;
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer $composer = composer.startRestartGroup(-487119330);
        if ((changed & 14) == 0) {
            $dirty |= $composer.changedInstance(content) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            $dirty |= $composer.changedInstance(onClick) ? 32 : 16;
        }
        int $dirty2 = $dirty;
        // Mask 91 reads the force bit and both slots, and 18 is same for both (2 and 16). For
        // example, an onClick reported different (32) gives 34 after masking, so the body runs.
        if (($dirty2 & 91) != 18 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-487119330, $dirty2, -1, "com.dornerio.ui_kit.components.TbAppCardViewWithNoTopCornersOnly (Cards.kt:74)");
            }
            // Built on every run of the body. The first two corner sizes are 12dp and the last two
            // are zero.
            RoundedCornerShape shape = LayoutValues.roundedCornerShape(LayoutValues.dp(12), LayoutValues.dp(12), 0.0f, 0.0f);
            Modifier.Companion modifier = Modifier.Companion;
            // Same remember step as in appCardView: the wrapper is replaced only when onClick
            // changes or the slot is empty.
            $composer.startReplaceableGroup(1157296644);
            boolean invalid = $composer.changed(onClick);
            Object rememberedValue = $composer.rememberedValue();
            if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                final class NoTopCornersClick extends Lambda<Unit> implements Function0<Unit> {

                    NoTopCornersClick() {
                        super(0);
                    }

                    @Override
                    public Unit invoke() {
                        invoke_2();
                        return Unit.INSTANCE;
                    }

                    public final void invoke_2() {
                        onClick.invoke();
                    }
                }
                rememberedValue = new NoTopCornersClick();
                $composer.updateRememberedValue(rememberedValue);
            }
            $composer.endReplaceableGroup();
            // Starts from Modifier.Companion, so the click handling and the sizing below are the
            // whole modifier chain.
            Modifier clickableModifier = LayoutValues.clickable(modifier, (Function0) rememberedValue);
            final class NoTopCornersContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {

                NoTopCornersContent() {
                    super(2);
                }

                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer $composer2, int innerChanged) {
                    if ((innerChanged & 11) == 2 && $composer2.getSkipping()) {
                        $composer2.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(643985729, innerChanged, -1, "com.dornerio.ui_kit.components.TbAppCardViewWithNoTopCornersOnly.<anonymous> (Cards.kt:82)");
                    }
                    // $dirty2 is captured as a final copy, so content's slot from this call is passed on
                    // to it.
                    content.invoke($composer2, $dirty2 & 14);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }
            // Flags 0 leave every surface slot uncertain, so the surface compares each argument
            // itself.
            MaterialValues.surface(SizeKt.fillMaxWidth(SizeKt.wrapContentHeight(clickableModifier, Alignment.Companion.getCenterVertically(), false), 1.0f), shape, (Function2) ComposableLambdaKt.composableLambda($composer, 643985729, true, new NoTopCornersContent()), $composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            final class NoTopCornersRestart extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {

                NoTopCornersRestart() {
                    super(2);
                }

                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer $composer2, int innerChanged) {
                    // Reruns with the same content and onClick. There are no defaults to carry,
                    // and the force bit is set as in the other methods.
                    CardViews.appCardViewWithNoTopCornersOnly(content, onClick, $composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            endRestartGroup.updateScope(new NoTopCornersRestart());
        }
    }

    /**
     * Card whose colour, shape and elevation come from the caller. Bits of defaults in order: 1
     * content, 2 modifier, 4 onClick, 8 color, 16 shape, 32 elevation. An omitted shape becomes
     * 8dp rounded, and an omitted elevation becomes 2dp. Slots in $dirty run from bits 1-3 for
     * content up to bits 16-18 for elevation.
     */
    public static final void appCustomCardView(Function2<? super Composer, ? super Integer, Unit> content, Modifier modifier, Function0<Unit> onClick, long color, RoundedCornerShape shape, float elevation, Composer composer, int changed, int defaults) {
        int $dirty = changed;
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer $composer = composer.startRestartGroup(-563678524);
        if ((defaults & 1) != 0) {
            $dirty |= 6;
        } else if ((changed & 14) == 0) {
            $dirty |= $composer.changedInstance(content) ? 4 : 2;
        }
        if ((defaults & 2) != 0) {
            $dirty |= 48;
        } else if ((changed & 112) == 0) {
            $dirty |= $composer.changed(modifier) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            $dirty |= 384;
        } else if ((changed & 896) == 0) {
            $dirty |= $composer.changedInstance(onClick) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            $dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            $dirty |= $composer.changed(color) ? 2048 : 1024;
        }
        // As in appCardView, an omitted shape is recorded as same (8192) and cleared after its
        // default is built, since it is not a constant.
        if ((57344 & changed) == 0) {
            $dirty |= ((defaults & 16) == 0 && $composer.changed(shape)) ? 16384 : 8192;
        }
        // An omitted elevation is marked static (196608, i.e. 3 in bits 16-18). Unlike shape, it
        // keeps that mark after dp(2) is assigned.
        if ((defaults & 32) != 0) {
            $dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            $dirty |= $composer.changed(elevation) ? 131072 : 65536;
        }
        Modifier modifier2 = modifier;
        RoundedCornerShape shape2 = shape;
        float elevation2 = elevation;
        // Skip only when no parameter is known to have changed and the composer allows skipping
        if ((374491 & $dirty) != 74898 || !$composer.getSkipping()) {
            $composer.startDefaults();
            // Only on first composition or after the stored defaults are invalidated are omitted
            // values filled in; a restart keeps the resolved values it was given.
            if ((changed & 1) == 0 || $composer.getDefaultsInvalid()) {
                if ((defaults & 2) != 0) {
                    modifier2 = Modifier.Companion;
                }
                if ((defaults & 16) != 0) {
                    shape2 = LayoutValues.roundedCornerShape(LayoutValues.dp(8));
                    // -57345 is ~57344, which clears shape's bits 13-15.
                    $dirty &= -57345;
                }
                if ((defaults & 32) != 0) {
                    elevation2 = LayoutValues.dp(2);
                }
            } else {
                $composer.skipToGroupEnd();
                $dirty = (defaults & 16) != 0 ? $dirty & -57345 : $dirty;
            }
            $composer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-563678524, $dirty, -1, "com.dornerio.ui_kit.components.TbAppCustomCardView (Cards.kt:88)");
            }
            // Same remember pattern as the other cards: rebuilt only on a changed onClick or an
            // empty slot.
            $composer.startReplaceableGroup(1157296644);
            boolean invalid = $composer.changed(onClick);
            Object rememberedValue = $composer.rememberedValue();
            if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                final class CustomCardClick extends Lambda<Unit> implements Function0<Unit> {

                    CustomCardClick() {
                        super(0);
                    }

                    @Override
                    public Unit invoke() {
                        invoke_2();
                        return Unit.INSTANCE;
                    }

                    public final void invoke_2() {
                        onClick.invoke();
                    }
                }
                rememberedValue = new CustomCardClick();
                $composer.updateRememberedValue(rememberedValue);
            }
            $composer.endReplaceableGroup();
            // A final copy so the content lambda can read content's flags from bits 1-3.
            int $dirty2 = $dirty;
            final class CustomCardContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {

                CustomCardContent() {
                    super(2);
                }

                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer $composer2, int innerChanged) {
                    // Skipped when the incoming flags say nothing changed and the composer is
                    // skipping, as in the other content lambdas.
                    if ((innerChanged & 11) == 2 && $composer2.getSkipping()) {
                        $composer2.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-609365951, innerChanged, -1, "com.dornerio.ui_kit.components.TbAppCustomCardView.<anonymous> (Cards.kt:103)");
                    }
                    content.invoke($composer2, $dirty2 & 14);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }
            // The flags are moved into Surface's slots: >>9 takes shape from bits 12-14 to bits
            // 3-5, >>3 takes color from bits 9-11 to bits 6-8, and >>6 takes elevation from bits
            // 15-17 to bits 9-11. Content colour and border stay at their defaults.
            MaterialValues.surface(SizeKt.wrapContentSize(LayoutValues.clickable(modifier2, (Function0) rememberedValue), Alignment.Companion.getCenter(), false), shape2, color, elevation2, (Function2) ComposableLambdaKt.composableLambda($composer, -609365951, true, new CustomCardContent()), $composer, (($dirty >> 9) & 112) | (($dirty >> 3) & 896) | (($dirty >> 6) & 7168));
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Resolved values are copied for the restart lambda; color needs no copy because the
            // parameter is never reassigned.
            final Modifier modifier3 = modifier2;
            final RoundedCornerShape shape3 = shape2;
            final float elevation3 = elevation2;
            final class CustomCardRestart extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {

                CustomCardRestart() {
                    super(2);
                }

                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer $composer2, int innerChanged) {
                    // The force bit makes the rerun skip the defaults block, so the captured shape
                    // and elevation are used unchanged.
                    CardViews.appCustomCardView(content, modifier3, onClick, color, shape3, elevation3, $composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            endRestartGroup.updateScope(new CustomCardRestart());
        }
    }
}
