/*
 * Composes an entry-point card inside a constraint layout. NorrerenEntryPointCard remembers a
 * Measurer, a ConstraintLayoutScope and a boolean state, hands them to j_2.g for a measure policy
 * and a callback, and in its content builds a three-span title that it passes with the click
 * callback into CardContent. SuccessLottie loads a raw animation and draws it only once its
 * composition has a value, supplying progress through a remembered provider. Both composables
 * register a RestartBlock that calls them again with the same arguments, and the static helpers
 * below read values out of the animation results.
 */
package app.norreren.composables;

import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function0;

import composeui.ColorValues;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import composeui.LayoutValues;
import androidx.compose.ui.draw.ClipKt;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.font.FontWeight;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;

import appearance.NightModeUtils;

import kotlin.Unit;
import kotlin.Pair;

import com.airbnb.lottie.LottieComposition;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.ui.unit.Dp;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import androidx.constraintlayout.compose.ConstrainedLayoutReference;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


import androidx.compose.material.MaterialTheme;

import app.ui.theme.ColorPalette;

import androidx.compose.runtime.c2_2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;

public final class NorrerenEntryPointCardKt {
    /**
     * onButtonClick must be non-null; it is checked here and later forwarded unchanged to
     * CardContent and to the restart block.
     */
    public static final void NorrerenEntryPointCard(final Function0<Unit> onButtonClick, Composer $composer, final int $changed) {
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(onButtonClick, "onButtonClick");
        Composer $composer3 = $composer.startRestartGroup(-472952452);
        // When the caller gives no information about the callback, the flags are derived here: an
        // unchanged instance adds 2 and a new one adds 4; for example with $changed = 0 a new
        // callback gives $dirty = 4 and 4 & 0xb = 0, so no skip.
        if (($changed & 0xe) == 0) {
            $dirty = ($composer3.changedInstance(onButtonClick) ? 4 : 2) | $changed;
        }
        // Skip when nothing changed since the last composition
        if (($dirty & 0xb) == 2 && $composer3.getSkipping()) {
            $composer3.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-472952452, $dirty, -1, "com.dornerio.tbapp.norreren.composables.NorrerenEntryPointCard (NorrerenEntryPointCard.kt:53)");
            }
            // The layout fills the parent's width and gets 8dp as the second of its four padding
            // values, with the other three at zero.
            Modifier modifier = LayoutValues.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F, LayoutValues.dp(8), 0.0F, 0.0F);
            // The three remembered values below share one key and are created only on the first
            // composition, since nothing is checked against them; later passes reuse the same
            // Measurer, scope and state.
            $composer3.startReplaceableGroup(-270267587);
            $composer3.startReplaceableGroup(-3687241);
            Object it$iv = $composer3.rememberedValue();
            Composer.Companion aVar = Composer.a;
            if (it$iv == aVar.getEmpty()) {
                it$iv = new Measurer();
                $composer3.updateRememberedValue(it$iv);
            }
            $composer3.endReplaceableGroup();
            final Measurer measurer = (Measurer) it$iv;
            $composer3.startReplaceableGroup(-3687241);
            Object it$iv2 = $composer3.rememberedValue();
            if (it$iv2 == aVar.getEmpty()) {
                it$iv2 = new ConstraintLayoutScope();
                $composer3.updateRememberedValue(it$iv2);
            }
            $composer3.endReplaceableGroup();
            final ConstraintLayoutScope scope2 = (ConstraintLayoutScope) it$iv2;
            $composer3.startReplaceableGroup(-3687241);
            Object it$iv3 = $composer3.rememberedValue();
            if (it$iv3 == aVar.getEmpty()) {
                // The boolean state starts false and uses structural equality, so writing an equal
                // value counts as no change.
                it$iv3 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                $composer3.updateRememberedValue(it$iv3);
            }
            $composer3.endReplaceableGroup();
            // The pair's first element is the measure policy given to the layout call below, and
            // its second is the callback invoked at the end of the content when the scope's value
            // has moved.
            Pair<MeasurePolicy, Function0<Unit>> c62 = j_2.g(257, scope2, (MutableState) it$iv3, measurer, $composer3, 4544);
            MeasurePolicy measurePolicy = c62.a();
            final Function0 helpersHashCode = c62.b();
            // The resolved flags are captured for the content lambda, which passes them as
            // CardContent's third argument.
            final int dirtyFlags = $dirty;
            final class SemanticsBlock extends Lambda implements Function1 {
                @Override
                public Object invoke(Object obj) {
                    invoke((SemanticsPropertyReceiver) obj);
                    return Unit.INSTANCE;
                }

                /**
                 * Runs on the layout's semantics modifier, handing the receiver together with the
                 * remembered measurer to e0_2.a.
                 */
                public final void invoke(SemanticsPropertyReceiver semanticsPropertyReceiver) {
                    Intrinsics.checkNotNullParameter(semanticsPropertyReceiver, "$this$semantics");
                    e0_2.a(semanticsPropertyReceiver, measurer);
                }

                public SemanticsBlock() {
                    super(1);
                }
            }
            final class LayoutContent extends Lambda implements Function2 {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer $composer, int $changed) {
                    // Since & binds tighter than ^ in Java, this equals testing that the masked
                    // flags are 2, the same skip rule as the outer composable.
                    if (($changed & 0xb ^ 2) == 0 && $composer.getSkipping()) {
                        $composer.skipToGroupEnd();
                    } else {
                        // The scope's value read before any content is built is the baseline for
                        // the comparison at the end of this block.
                        int contentChanged = scope2.l();
                        scope2.n();
                        ConstraintLayoutScope scope$iv = scope2;
                        ConstraintLayoutScope.ConstrainedLayoutReferences this_$iv = scope$iv.r();
                        // Only the first reference is attached to a modifier below; it receives
                        // the constraints from CardConstraintsBlock.
                        ConstrainedLayoutReference titleRef = this_$iv.a();
                        this_$iv.b();
                        $composer.startReplaceableGroup(-2059093882);
                        AnnotatedString.Builder it = new AnnotatedString.Builder(16);
                        $composer.startReplaceableGroup(-2059093847);
                        FontWeight.Companion companion = FontWeight.b;
                        FontWeight fontWeight$iv = companion.d();
                        MaterialTheme colorPaletteHolder = MaterialTheme.INSTANCE;
                        int i2 = MaterialTheme.$stable;
                        long titleColor = ColorValues.onSurface(colorPaletteHolder.getColors($composer, i2));
                        long fontSize = TextUnitKt.getSp(16);
                        // The index returned by it.m is handed back to it.k in the finally block,
                        // so the pair always completes even if the call in between throws; each of
                        // the three spans follows this pattern.
                        int index$iv$iv = it.m(new o_2(titleColor, fontSize, fontWeight$iv, null, null, null, null, 0L, null, null, null, 0L, null,
                                null, null, null, 65528, null));
                        try {
                            // The first span's text comes from a string resource, coloured with
                            // the theme's on-surface colour at 16sp.
                            it.i(StringResources_androidKt.stringResource(com.dornerio.tbapp.resource_module.R.string.testbook, $composer, 0));
                            Unit unit = Unit.INSTANCE;
                        } finally {
                            it.k(index$iv$iv);
                        }
                        $composer.endReplaceableGroup();
                        it.i(" ");
                        FontWeight fontWeight$iv2 = companion.d();
                        // The middle span switches colour with night mode: the accent colour by
                        // day, the theme-derived night accent at night.
                        long rowColor$iv = !NightModeUtils.isNightMode($composer, 0) ? ColorPalette.accent() : ColorPalette.nightAccent(colorPaletteHolder.getColors($composer, i2));
                        long fontSize2 = TextUnitKt.getSp(16);
                        int index$iv$iv2 = it.m(new o_2(rowColor$iv, fontSize2, fontWeight$iv2, null, null, null, null, 0L, null, null, null, 0L, null,
                                null, null, null, 65528, null));
                        try {
                            it.i("Books");
                        } finally {
                            it.k(index$iv$iv2);
                        }
                        it.i(" ");
                        // The third span uses a different weight from companion than the first
                        // two, while keeping the on-surface colour and 16sp size.
                        FontWeight fontWeight$iv3 = companion.e();
                        long textColor = ColorValues.onSurface(colorPaletteHolder.getColors($composer, i2));
                        long fontSize3 = TextUnitKt.getSp(16);
                        int index$iv$iv3 = it.m(new o_2(textColor, fontSize3, fontWeight$iv3, null, null, null, null, 0L, null, null, null, 0L, null,
                                null, null, null, 65528, null));
                        try {
                            it.i("for all Exams");
                        } finally {
                            it.k(index$iv$iv3);
                        }
                        // The title is the text from all three spans with single spaces between
                        // them.
                        AnnotatedString title = it.n();
                        $composer.endReplaceableGroup();
                        // The card is constrained through the first reference, takes only the
                        // height it needs, and is clipped to 8dp rounded corners; CardContent is
                        // supplied as its composable content with the title and callback.
                        i2_2.a(ClipKt.clip(SizeKt.wrapContentHeight(scope$iv.p(Modifier.Companion, titleRef, CardConstraintsBlock.INSTANCE), Alignment.Companion.getCenterVertically(), false), LayoutValues.roundedCornerShape(LayoutValues.dp(8))), null, 0L, 0L, null, 0.0F,
                                (Function2) ComposableLambdaKt.composableLambda($composer, -303437621, true, new CardContent(title, onButtonClick, dirtyFlags)), $composer, 1572864, 62);
                        // Reapply the layout helpers when the constraint set changed during composition
                        if (scope2.l() != contentChanged) {
                            helpersHashCode.invoke();
                        }
                    }
                }

                public LayoutContent() {
                    super(2);
                }
            }
            // The layout node combines the semantics modifier, the content lambda and the measure
            // policy obtained from j_2.g.
            LayoutKt.a(SemanticsModifierKt.semantics(modifier, false, new SemanticsBlock()), (Function2) ComposableLambdaKt.composableLambda($composer3, -819894182, true, new LayoutContent()), measurePolicy, $composer3,
                    48, 0);
            $composer3.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A null restart scope means no restart is registered, so the block is built only when the
        // composer returns one.
        ScopeUpdateScope endRestartGroup = $composer3.endRestartGroup();
        if (endRestartGroup != null) {
            final class RestartBlock extends Lambda implements Function2 {
                public RestartBlock() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int changed) {
                    // $changed | 1 sets bit 0 before the flags pass through updateChangedFlags;
                    // whenever bit 0 reaches the skip check, the masked value is odd and cannot
                    // equal 2, so the restarted call does not skip.
                    NorrerenEntryPointCardKt.NorrerenEntryPointCard(onButtonClick, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }
            }
            endRestartGroup.a(new RestartBlock());
        }
    }

    /**
     * The modifier must be non-null; its change state drives the skip decision and is forwarded to
     * the animation call.
     */
    public static final void SuccessLottie(final Modifier modifier, Composer $composer, final int $changed) {
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Composer $composer2 = $composer.startRestartGroup(1868219578);
        if (($changed & 0xe) == 0) {
            // Unlike the callback check above, the modifier is compared for equality rather than
            // by instance; unchanged adds 2, changed adds 4.
            $dirty = ($composer2.changed(modifier) ? 4 : 2) | $changed;
        }
        if (($dirty & 0xb) == 2 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1868219578, $dirty, -1, "com.dornerio.tbapp.norreren.composables.SuccessLottie (NorrerenEntryPointCard.kt:131)");
            }
            // composition$iv holds the loaded result for the raw animation resource;
            // unwrapComposition reads its value, which may still be null.
            pb.ConstrainScope composition$iv = pb.k_2.r(pb.g_2.e_2.a(pb.g_2.e_2.b(com.dornerio.tbapp.mivivo_module.R.raw.norreren_lottie)),
                    null, null, null, null, null, $composer2, 0, 62);
            final pb.d_2 progress$iv = pb.a_2.c(unwrapComposition(composition$iv), false, false, false, null, 0.0F, 0, null, false, false, $composer2, 8, 1022);
            // Nothing is drawn until the composition has a value, so the modifier's space holds no
            // animation while it is loading.
            if (unwrapComposition(composition$iv) != null) {
                LottieComposition lottieAnimationComposition = unwrapComposition(composition$iv);
                $composer2.startReplaceableGroup(1157296644);
                // The progress provider is rebuilt only when the progress state object changes or
                // nothing has been remembered yet.
                boolean it$iv = $composer2.changed(progress$iv);
                Object value$iv = $composer2.rememberedValue();
                if (it$iv || value$iv == Composer.Companion.getEmpty()) {
                    // The provider reads the progress state each time it is invoked rather than
                    // capturing one value at composition.
                    final class ProgressProvider extends Lambda<Float> implements Function0<Float> {
                        @Override
                        public final Float invoke() {
                            return NorrerenEntryPointCardKt.lottieProgress(progress$iv);
                        }

                        public ProgressProvider() {
                            super(0);
                        }
                    }
                    value$iv = new ProgressProvider();
                    $composer2.updateRememberedValue(value$iv);
                }
                $composer2.endReplaceableGroup();
                // The modifier's flag bits move from bits 1 to 3 into bits 7 to 9 for this call's
                // third parameter, then 8 is added; for example $dirty = 4 gives 256 & 0x380 =
                // 256, and 256 | 8 = 264.
                pb.c_2.c(lottieAnimationComposition, (Function0) value$iv, modifier, false, false, false, null, false, null, null, null, false,
                        null, $composer2, $dirty << 6 & 0x380 | 8, 0, 8184);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final class RestartBlock extends Lambda implements Function2 {
                public RestartBlock() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int changed) {
                    // Re-invokes with the same modifier, setting bit 0 of the flags so the skip
                    // check cannot pass.
                    NorrerenEntryPointCardKt.SuccessLottie(modifier, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }
            }
            endRestartGroup.a(new RestartBlock());
        }
    }

    /**
     * Returns the result's current value, which may be null while loading; SuccessLottie checks
     * for null before drawing.
     */
    public static final LottieComposition unwrapComposition(pb.ConstrainScope result) {
        return result.getValue_2();
    }

    /**
     * The state's value is cast to Number and converted to float, so a value of any other type
     * fails the cast.
     */
    public static final float progressValue(pb.d_2 state) {
        return ((Number) state.getValue_2()).floatValue();
    }

    /**
     * Delegates to progressValue, so both return the same float for a given state.
     */
    public static final float lottieProgress(pb.d_2 state) {
        return progressValue(state);
    }
}
