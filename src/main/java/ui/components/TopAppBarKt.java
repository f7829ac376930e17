/*
 * Builds a top app bar composable that first resolves its defaults, then passes a title slot, a
 * navigation slot, the actions and the styling values to g_2.b. The title slot draws AppBarLabel
 * in the title color. The navigation slot wraps a remembered handler that forwards to navIconClick
 * and passes it, along with a "Back" icon tinted in the icon color, to z0_2.a. Dirty flags
 * gathered at entry decide whether the whole call is skipped, are narrowed for each substituted
 * default, and are shifted into the flag layouts the inner calls expect. A restart lambda
 * re-enters the function with the resolved values.
 */
package ui.components;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import composeui.LayoutValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import com.dornerio.ui_kit.components.ComposableSingletons$AppBarsKt;

import androidx.compose.foundation.layout.c1_2;

import kotlin.jvm.internal.Intrinsics;


import app.ui.theme.ColorPalette;

import androidx.compose.runtime.h1_2;
import androidx.compose.runtime.n1_2;

public final class TopAppBarKt {

    /**
     * defaults carries one bit per optional argument in parameter order: 1 title, 2 modifier, 4
     * backgroundColor, 8 titleColor, 16 elevation, 32 iconColor, 64 actions and 128 navIconClick.
     * changed holds a three-bit slot for each of the eight arguments, from mask 14 up to 29360128.
     */
    public static final void TbAppTopAppBar(final String title, Modifier modifier, long backgroundColor, long titleColor, float elevation, long iconColor, Function3<? super c1_2, ? super Composer, ? super Integer, Unit> actions, final Function0<Unit> navIconClick, Composer composer, int changed, int defaults) {
        int partialDirty;
        int dirty;
        Modifier actualModifier;
        long actualBackground;
        float actualElevation;
        long actualIconColor;
        Function3 actualActions;
        Composer currentComposer;
        Function3 finalActions;
        long finalBackground;
        long finalIconColor;
        float finalElevation;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(navIconClick, "navIconClick");
        Composer group = composer.startRestartGroup(1818706396);
        if ((defaults & 1) != 0) {
            partialDirty = changed | 6;
        } else if ((changed & 14) == 0) {
            partialDirty = (group.changed(title) ? 4 : 2) | changed;
        } else {
            partialDirty = changed;
        }
        if ((defaults & 2) != 0) {
            partialDirty |= 48;
        } else if ((changed & 112) == 0) {
            partialDirty |= group.changed(modifier) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            // Only a background supplied by the caller is passed to group.e. A defaulted one is
            // not compared and gets the unchanged marker 128, and elevation follows the same
            // pattern with 8192 through group.b.
            partialDirty |= ((defaults & 4) == 0 && group.e(backgroundColor)) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            partialDirty |= 3072;
        } else if ((changed & 7168) == 0) {
            partialDirty |= group.e(titleColor) ? 2048 : 1024;
        }
        if ((57344 & changed) == 0) {
            partialDirty |= ((defaults & 16) == 0 && group.b(elevation)) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            partialDirty |= 196608;
        } else if ((458752 & changed) == 0) {
            partialDirty |= group.e(iconColor) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            partialDirty |= 1572864;
        } else if ((3670016 & changed) == 0) {
            partialDirty |= group.changedInstance(actions) ? 1048576 : 524288;
        }
        if ((defaults & 128) != 0) {
            dirty = partialDirty | 12582912;
        } else if ((changed & 29360128) == 0) {
            dirty = partialDirty | (group.changedInstance(navIconClick) ? 8388608 : 4194304);
        } else {
            dirty = partialDirty;
        }
        // 23967451 keeps the deciding bits of all eight slots, and 4793490 is the sum of their
        // unchanged markers (2 + 16 + 128 + 1024 + 8192 + 65536 + 524288 + 4194304). On the skip
        // path every argument stays as passed, so the restart lambda receives the caller's values.
        if ((23967451 & dirty) == 4793490 && group.getSkipping()) {
            group.skipToGroupEnd();
            actualModifier = modifier;
            finalIconColor = iconColor;
            finalActions = actions;
            finalElevation = elevation;
            finalBackground = backgroundColor;
            currentComposer = group;
        } else {
            group.F();
            // Defaults are resolved when bit 0 of changed is clear or group.M() returns true.
            // Otherwise the group is skipped to its end and the arguments are kept as given.
            if ((changed & 1) == 0 || group.M()) {
                if ((defaults & 2) != 0) {
                    actualModifier = Modifier.Companion;
                } else {
                    actualModifier = modifier;
                }
                if ((defaults & 4) != 0) {
                    actualBackground = ColorPalette.getAppBarBackground();
                    // -897 equals ~896 and clears backgroundColor's entire slot, so the
                    // substituted palette color is no longer marked as a known, unchanged
                    // argument. -57345 does the same for elevation's slot, 57344.
                    dirty &= -897;
                } else {
                    actualBackground = backgroundColor;
                }
                if ((defaults & 8) != 0) {
                    // titleColor is overwritten in place, so the restart lambda, which captures
                    // titleColor, passes the light content color back in on restarts.
                    titleColor = ColorPalette.getLightContent();
                }
                if ((defaults & 16) != 0) {
                    actualElevation = f_2.a.b();
                    dirty &= -57345;
                } else {
                    actualElevation = elevation;
                }
                if ((defaults & 32) != 0) {
                    actualIconColor = ColorPalette.getLightContent();
                } else {
                    actualIconColor = iconColor;
                }
                if ((defaults & 64) != 0) {
                    actualActions = ComposableSingletons$AppBarsKt.INSTANCE.getDefaultActions();
                } else {
                    actualActions = actions;
                }
            } else {
                // The slot clearing for a defaulted background and elevation is repeated here, so
                // dirty has the same shape on both paths before it is used below.
                group.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    dirty &= -897;
                }
                if ((defaults & 16) != 0) {
                    dirty &= -57345;
                }
                actualActions = actions;
                actualIconColor = iconColor;
                actualElevation = elevation;
                actualBackground = backgroundColor;
                actualModifier = modifier;
            }
            group.v();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1818706396, dirty, -1, "com.dornerio.ui_kit.components.TbAppTopAppBar (AppBars.kt:18)");
            }
            // These final copies are captured by the lambdas below. dirtyFlags lets the inner
            // calls reuse the outer change information.
            final long labelColor = titleColor;
            final long iconTint = actualIconColor;
            final int dirtyFlags = dirty;
            g_2.b((Function2) ComposableLambdaKt.composableLambda(group, -1163764840, true, new Function2() {
                public final void invoke(Composer innerComposer, int innerChanged) {
                    if ((innerChanged & 11) != 2 || !innerComposer.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1163764840, innerChanged, -1, "com.dornerio.ui_kit.components.TbAppTopAppBar.<anonymous> (AppBars.kt:32)");
                        }
                        // The flags for AppBarLabel combine title's slot (dirty & 14) with
                        // titleColor's slot, which is moved from bits 10-12 down to bits 4-6 by
                        // shifting right 6 and masking with 112.
                        LabelsKt.AppBarLabel(title, labelColor, innerComposer, (dirtyFlags & 14) | ((dirtyFlags >> 6) & 112), 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                            return;
                        }
                        return;
                    }
                    innerComposer.skipToGroupEnd();
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }), actualModifier, (Function2) ComposableLambdaKt.composableLambda(group, -1428412330, true, new Function2() {
                public final void invoke(Composer innerComposer, int innerChanged) {
                    if (!((innerChanged & 11) == 2 ? innerComposer.getSkipping() : false)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1428412330, innerChanged, -1, "com.dornerio.ui_kit.components.TbAppTopAppBar.<anonymous> (AppBars.kt:33)");
                        }
                        // Remembered click handler, recreated only when navIconClick changes
                        innerComposer.startReplaceableGroup(1157296644);
                        // Composer.Companion.getEmpty() marks a slot with nothing stored yet,
                        // which covers the first composition. Otherwise the stored handler is
                        // reused, so its identity stays stable for z0_2.a.
                        boolean invalid = innerComposer.changed(navIconClick);
                        Object onClick = innerComposer.rememberedValue();
                        if (invalid || onClick == Composer.Companion.getEmpty()) {
                            onClick = new Function0() {
                                @Override
                                public Object invoke() {
                                    navIconClick.invoke();
                                    return Unit.INSTANCE;
                                }
                            };
                            innerComposer.updateRememberedValue(onClick);
                        }
                        innerComposer.endReplaceableGroup();
                        z0_2.a((Function0) onClick, null, false, null, (Function2) ComposableLambdaKt.composableLambda(innerComposer, 944185146, true, new Function2() {
                            public final void invoke(Composer iconComposer, int iconChanged) {
                                if ((iconChanged & 11) != 2 || !iconComposer.getSkipping()) {
                                    if (ComposerKt.isTraceInProgress()) {
                                        ComposerKt.traceEventStart(944185146, iconChanged, -1, "com.dornerio.ui_kit.components.TbAppTopAppBar.<anonymous>.<anonymous> (AppBars.kt:34)");
                                    }
                                    // iconColor's slot occupies bits 16-18 (mask 458752), and
                                    // shifting right 6 moves it to bits 10-12 (mask 7168), the
                                    // fourth argument's slot. 48 marks the fixed "Back" text in
                                    // the second slot as settled.
                                    a1_2.b(t0.b_2.a(s0.a_2.a.a()), "Back", null, iconTint, iconComposer, ((dirtyFlags >> 6) & 7168) | 48, 4);
                                    if (ComposerKt.isTraceInProgress()) {
                                        ComposerKt.traceEventEnd();
                                        return;
                                    }
                                    return;
                                }
                                iconComposer.skipToGroupEnd();
                            }

                            @Override
                            public Object invoke(Object obj, Object obj2) {
                                invoke((Composer) obj, ((Number) obj2).intValue());
                                return Unit.INSTANCE;
                            }
                        }), innerComposer, 24576, 14);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                            return;
                        }
                        return;
                    }
                    innerComposer.skipToGroupEnd();
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }), actualActions, actualBackground, 0L, actualElevation, group, (dirty & 112) | 390 | ((dirty >> 9) & 7168) | ((dirty << 6) & 57344) | ((dirty << 6) & 3670016), 32);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // The resolved values are copied out so that the restart lambda captures the same kind
            // of values on the render path as on the skip path.
            finalBackground = actualBackground;
            finalIconColor = actualIconColor;
            finalElevation = actualElevation;
            finalActions = actualActions;
            currentComposer = group;
        }
        ScopeUpdateScope scope = currentComposer.endRestartGroup();
        if (scope != null) {
            final Modifier scopeModifier = actualModifier;
            final Function3 scopeActions = finalActions;
            final int scopeChanged = changed;
            final int scopeDefaults = defaults;
            final long scopeBackground = finalBackground;
            final long scopeTitleColor = titleColor;
            final float scopeElevation = finalElevation;
            final long scopeIconColor = finalIconColor;
            final Function0<Unit> scopeNavIconClick = navIconClick;
            // Recomposition re-runs this function with the resolved arguments
            scope.updateScope(new Function2() {
                public final void invoke(Composer innerComposer, int innerChanged) {
                    // title and navIconClick are passed through as received, while the other
                    // arguments are the resolved copies. scopeDefaults keeps the original default
                    // mask for the re-entry.
                    TopAppBarKt.TbAppTopAppBar(title, scopeModifier, scopeBackground, scopeTitleColor, scopeElevation, scopeIconColor, scopeActions, scopeNavIconClick, innerComposer, RecomposeScopeImplKt.updateChangedFlags(scopeChanged | 1), scopeDefaults);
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
