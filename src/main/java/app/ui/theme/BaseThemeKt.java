/*
 * Wraps app content in a Material theme whose colors come from one of two fixed palettes.
 * TbAppTheme picks the dark or light palette from the user's dark-mode setting. TbAppFixedTheme
 * lets the caller force the choice and reads the setting only when isDark is null. Both pass the
 * palette and the shared typography to MaterialTheme, whose content lambda places the caller's
 * content in a single top-start Box node. After the body runs, each function registers a restart
 * lambda so Compose can rerun it with the same arguments when its scope is invalidated.
 */
package app.ui.theme;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.BoxKt;

import androidx.compose.ui.Alignment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.Colors;
import androidx.compose.material.MaterialThemeKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;

import app.ui.modifier.ThemeStatusKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import composeui.ColorValues;
import composeui.LayoutValues;

public final class BaseThemeKt {
    /**
     * Built once when the class loads and shared by both theme functions. Some palette getters
     * fill more than one slot, so changing one palette value can recolor several theme roles at
     * once.
     */
    public static final Colors lightColors = ColorValues.lightColors(TbAppColorKt.getPrimary001(), TbAppColorKt.getPrimary002(), TbAppColorKt.getPrimary003(), TbAppColorKt.getPrimary003(), TbAppColorKt.getPrimary004(), TbAppColorKt.getPrimary005(), TbAppColorKt.getPrimary006(), TbAppColorKt.getPrimary007(), TbAppColorKt.getPrimary007(), TbAppColorKt.getPrimary008(), TbAppColorKt.getPrimary001(), TbAppColorKt.getPrimary007());
    /**
     * Matches lightColors in the first, eighth, ninth and last slots (primary001 and primary007).
     * Every other slot takes an entry from primary010 to primary016, and lightColors uses none of
     * those.
     */
    public static final Colors darkColors = ColorValues.darkColors(TbAppColorKt.getPrimary001(), TbAppColorKt.getPrimary010(), TbAppColorKt.getPrimary011(), TbAppColorKt.getPrimary010(), TbAppColorKt.getPrimary012(), TbAppColorKt.getPrimary013(), TbAppColorKt.getPrimary014(), TbAppColorKt.getPrimary007(), TbAppColorKt.getPrimary007(), TbAppColorKt.getPrimary015(), TbAppColorKt.getPrimary016(), TbAppColorKt.getPrimary007());

    /**
     * isDark TRUE forces dark colors, FALSE forces light, and null follows the setting. In the
     * defaults mask, bit 0 means isDark was omitted and bit 1 means content was omitted.
     */
    public static final void TbAppFixedTheme(Boolean isDark, final Function2<? super Composer, ? super Integer, Unit> content, Composer composer, final int changed, final int defaults) {
        int dirty;
        Intrinsics.checkNotNullParameter(content, "content");
        Composer restartComposer = composer.startRestartGroup(1920288568);
        // Each parameter owns three bits of the change mask: isDark uses bits 1 to 3 (mask 14) and
        // content uses bits 4 to 6 (mask 112). An omitted isDark is marked static (6). An isDark
        // of unknown state is compared with the last composition and marked different (4) or same
        // (2).
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (restartComposer.changed(isDark) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Content gets the same treatment one slot higher: 48 for static, 32 for different, 16 for
        // same.
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.changedInstance(content) ? 32 : 16;
        }
        // Mask 91 keeps the force bit plus the bits of both slots that matter here, and 18 means
        // both slots are marked same. For example, an unchanged isDark (2) and an unchanged
        // content (16) give 18, so the body is skipped. A changed isDark gives 20, 20 & 91 is 16,
        // and the body reruns.
        if ((dirty & 91) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // An omitted isDark means dark colors, not the user's setting; only an explicit null
            // follows the setting.
            if ((defaults & 1) != 0) {
                isDark = Boolean.TRUE;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1920288568, dirty, -1, "com.dornerio.ui_kit.base.TbAppFixedTheme (BaseTheme.kt:59)");
            }
            // This is read on every run, even when isDark is non-null and the result goes unused.
            boolean darkModeSelected = ThemeStatusKt.isDarkModeSelected(restartComposer, 0);
            // A null isDark follows the user's dark-mode setting
            Colors colors = isDark == null ? darkModeSelected ? darkColors : lightColors : isDark.booleanValue() ? darkColors : lightColors;
            // Copied into a final local so the content lambda can pass the content's change bits
            // on.
            final int contentDirty = dirty;
            // The content handed to MaterialTheme. It builds one Box layout node aligned top start
            // and calls the caller's content inside it.
            final class FixedThemeContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
                FixedThemeContent() {
                    super(2);
                }

                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int flags) {
                    // Skips when the composer reports nothing changed for this lambda and no
                    // recomposition is forced.
                    if ((flags & 11) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(464038924, flags, -1, "com.dornerio.ui_kit.base.TbAppFixedTheme.<anonymous> (BaseTheme.kt:70)");
                        }
                        Function2<? super Composer, ? super Integer, Unit> themedContent = content;
                        int outerDirty = contentDirty;
                        // The end calls after the content close these start calls in reverse
                        // order. Adding or removing one call without its partner unbalances the
                        // composer's groups.
                        composer2.startReplaceableGroup(733328855);
                        Modifier.Companion companion = Modifier.Companion;
                        MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer2, 0);
                        composer2.startReplaceableGroup(-1323940314);
                        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                        CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                        Function0<ComposeUiNode> nodeFactory = nodeCompanion.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(companion);
                        // Composition fails through invalidApplier when the composer is not
                        // building a UI node tree.
                        if (!(composer2.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        composer2.startReusableNode();
                        // A fresh node is built only on first insertion; later runs reuse the node
                        // already in the tree.
                        if (composer2.getInserting()) {
                            composer2.createNode(nodeFactory);
                        } else {
                            composer2.useNode();
                        }
                        Composer updater = composer2;
                        LayoutValues.setNode(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
                        LayoutValues.setNode(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
                        Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
                        // The key hash is pushed to the node only on insertion or when it differs
                        // from the remembered value, so an unchanged hash causes no node update on
                        // recomposition.
                        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                            updater.updateRememberedValue(compositeKeyHash);
                            updater.apply(compositeKeyHash, setCompositeKeyHash);
                        }
                        LayoutValues.materialize(materializer, composer2, 0);
                        composer2.startReplaceableGroup(2058660585);
                        BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
                        // Shifting right by 3 moves the content's bits (4 to 6) into the first
                        // slot (bits 1 to 3), which is the slot the content reads. For example,
                        // dirty 18 gives 18 >> 3 = 2, which still means same.
                        themedContent.invoke(composer2, (outerDirty >> 3) & 14);
                        composer2.endReplaceableGroup();
                        composer2.endNode();
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }
            }
            // The null shapes argument goes with default mask 4, which marks the third parameter
            // as omitted, so MaterialTheme keeps its own shapes. The key given to composableLambda
            // matches the key the lambda traces with.
            MaterialThemeKt.MaterialTheme(colors, TypographyKt.getTypography(), null, (Function2) ComposableLambdaKt.composableLambda(restartComposer, 464038924, true, new FixedThemeContent()), restartComposer, 3120, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A null scope means nothing can invalidate this group, so no restart lambda is
        // registered.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Captures isDark after any default has been applied, so a restart passes TRUE rather
            // than the omitted value.
            final Boolean restartIsDark = isDark;
            final class FixedThemeRestart extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
                FixedThemeRestart() {
                    super(2);
                }

                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int flags) {
                    // OR-ing 1 sets the force bit so the rerun never skips; the defaults mask is
                    // passed unchanged.
                    BaseThemeKt.TbAppFixedTheme(restartIsDark, content, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            scope.updateScope(new FixedThemeRestart());
        }
    }

    /**
     * Same structure as TbAppFixedTheme, but content is the only parameter. Its change bits
     * therefore sit in the first slot (mask 14), and the palette always follows the user's
     * dark-mode setting.
     */
    public static final void TbAppTheme(final Function2<? super Composer, ? super Integer, Unit> content, Composer composer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(content, "content");
        Composer restartComposer = composer.startRestartGroup(-927845178);
        if ((changed & 14) == 0) {
            dirty = (restartComposer.changedInstance(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // For example, an unchanged content gives 2 and the body is skipped. A changed content
        // gives 4, 4 & 11 is 0, and the body reruns.
        if ((dirty & 11) == 2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-927845178, dirty, -1, "com.dornerio.ui_kit.base.TbAppTheme (BaseTheme.kt:40)");
            }
            Colors colors = ThemeStatusKt.isDarkModeSelected(restartComposer, 0) ? darkColors : lightColors;
            final int contentDirty = dirty;
            final class ThemeContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
                ThemeContent() {
                    super(2);
                }

                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int flags) {
                    if ((flags & 11) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-348682382, flags, -1, "com.dornerio.ui_kit.base.TbAppTheme.<anonymous> (BaseTheme.kt:51)");
                        }
                        Function2<? super Composer, ? super Integer, Unit> themedContent = content;
                        int outerDirty = contentDirty;
                        composer2.startReplaceableGroup(733328855);
                        Modifier.Companion companion = Modifier.Companion;
                        MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer2, 0);
                        composer2.startReplaceableGroup(-1323940314);
                        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                        CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                        Function0<ComposeUiNode> nodeFactory = nodeCompanion.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(companion);
                        if (!(composer2.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(nodeFactory);
                        } else {
                            composer2.useNode();
                        }
                        Composer updater = composer2;
                        LayoutValues.setNode(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
                        LayoutValues.setNode(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
                        Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
                        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                            updater.updateRememberedValue(compositeKeyHash);
                            updater.apply(compositeKeyHash, setCompositeKeyHash);
                        }
                        LayoutValues.materialize(materializer, composer2, 0);
                        composer2.startReplaceableGroup(2058660585);
                        BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
                        // Content is this function's first parameter, so its bits already sit in
                        // the slot the lambda reads and need no shift.
                        themedContent.invoke(composer2, outerDirty & 14);
                        composer2.endReplaceableGroup();
                        composer2.endNode();
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }
            }
            MaterialThemeKt.MaterialTheme(colors, TypographyKt.getTypography(), null, (Function2) ComposableLambdaKt.composableLambda(restartComposer, -348682382, true, new ThemeContent()), restartComposer, 3120, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final class ThemeRestart extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
                ThemeRestart() {
                    super(2);
                }

                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int flags) {
                    // Reruns with the force bit set and the content originally captured.
                    BaseThemeKt.TbAppTheme(content, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new ThemeRestart());
        }
    }
}
