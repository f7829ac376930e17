/*
 * Draws two mentorship top app bars as Jetpack Compose rows and supplies a theme-dependent
 * gradient brush. Each row holds an optional leading icon button, a title that takes the remaining
 * width, and, in the larger variant, a trailing icon button. Both bar functions use the same
 * Compose calling convention. They pack the per-parameter change state into the changed, dirty and
 * defaults bit masks, skip the body when nothing changed, and otherwise emit a row layout node.
 * Before returning, each registers a restart lambda that calls the same function again with the
 * values it captured.
 */
package mentorship.presentation.common;

import composeui.ColorValues;
import composeui.KitValues;
import composeui.LayoutValues;
import composeui.MentorHubValues;
import composeui.CardValues;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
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
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import com.dornerio.tbapp.resource_module.R;

import ui.components.BackgroundsKt;
import ui.components.ButtonsKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Holds top-level composables only; it has no state, so every call depends only on its arguments
 * and the composer.
 */
public final class MentorshipScreenTopAppBarKt {

    /**
     * Builds the configurable bar: close icon, title, and a notification or custom right icon.
     * Leaving a parameter out sets its defaults bit, and the default is then substituted inside
     * the defaults group.
     */
    public static final void MentorshipScreenTopAppBar(Modifier modifier, String appBarTitle, TextStyle textStyle, boolean hasNotificationDot, int leftImageResId, int rightImageResId, long leftIconColor, float rightIconPadding, long rightIconColor, Function0<Unit> onLeftIconClick, Function0<Unit> onRightIconClick, Composer composer, int changed, int changed1, int defaults) {
        // Each parameter owns a 3-bit slot above bit 0. The code writes 2 for unchanged, 4 for
        // changed and 6 for defaulted into the slot; bit 0 carries the force flag.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(appBarTitle, "appBarTitle");
        Intrinsics.checkNotNullParameter(onLeftIconClick, "onLeftIconClick");
        Intrinsics.checkNotNullParameter(onRightIconClick, "onRightIconClick");
        // The restart group gives this call its own recompose scope, and the endRestartGroup call
        // further down closes it.
        Composer startRestartGroup = composer.startRestartGroup(1906339167);
        // Bit 1 of defaults means the caller omitted the modifier, bit 2 the title, and so on by
        // doubling up to bit 1024 for onRightIconClick.
        int defaultModifier = defaults & 1;
        Modifier resolvedModifier = modifier;
        // Collect the "changed" bits of every parameter to decide whether this call can be skipped.
        if (defaultModifier != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (startRestartGroup.changed((Object) modifier) ? 4 : 2) | changed;
        }
        // A title flagged as defaulted is still checked as non-null above; here its slot is just
        // marked static with 48.
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= startRestartGroup.changed(appBarTitle) ? 32 : 16;
        }
        TextStyle resolvedTextStyle = textStyle;
        // For parameters whose default is computed later, the slot only reads "changed" when a
        // caller value was supplied and actually differs; otherwise it holds 128, meaning
        // unchanged.
        if ((changed & 896) == 0) {
            dirty |= ((defaults & 4) == 0 && startRestartGroup.changed(textStyle)) ? 256 : 128;
        }
        int defaultNotificationDot = defaults & 8;
        if (defaultNotificationDot != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= startRestartGroup.changed(hasNotificationDot) ? 2048 : 1024;
        }
        // The left image id occupies bits 13–15 (mask 57344); the same pattern continues for the
        // right id at 458752 and the left colour at 3670016.
        if ((changed & 57344) == 0) {
            dirty |= ((defaults & 16) == 0 && startRestartGroup.changed(leftImageResId)) ? 16384 : 8192;
        }
        if ((458752 & changed) == 0) {
            dirty |= ((defaults & 32) == 0 && startRestartGroup.changed(rightImageResId)) ? 131072 : 65536;
        }
        if ((3670016 & changed) == 0) {
            dirty |= ((defaults & 64) == 0 && startRestartGroup.changed(leftIconColor)) ? 1048576 : 524288;
        }
        int defaultIconPadding = defaults & 128;
        if (defaultIconPadding != 0) {
            dirty |= 12582912;
        } else if ((29360128 & changed) == 0) {
            dirty |= startRestartGroup.changed(rightIconPadding) ? 8388608 : 4194304;
        }
        if ((234881024 & changed) == 0) {
            dirty |= ((defaults & 256) == 0 && startRestartGroup.changed(rightIconColor)) ? 67108864 : 33554432;
        }
        // The click lambdas are compared with changedInstance, i.e. by identity, so a new lambda
        // instance each recomposition defeats skipping.
        if ((defaults & 512) != 0) {
            dirty |= 805306368;
        } else if ((1879048192 & changed) == 0) {
            dirty |= startRestartGroup.changedInstance(onLeftIconClick) ? 536870912 : 268435456;
        }
        // The eleventh parameter does not fit in the first 32-bit mask, so onRightIconClick gets
        // its own dirty1 word, using the same 2/4/6 encoding in bits 1–3.
        int dirty1;
        if ((defaults & 1024) != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 14) == 0) {
            dirty1 = changed1 | (startRestartGroup.changedInstance(onRightIconClick) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        // The mask keeps the force bit and the low two bits of every slot. It matches only when
        // bit 0 is clear and every slot holds 2 (unchanged), and dirty1 & 11 == 2 applies the same
        // test to onRightIconClick.
        if ((dirty & 1533916891) == 306783378 && (dirty1 & 11) == 2 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // Default values are computed inside their own group so a recomposition can reuse them
            // instead of recomputing.
            startRestartGroup.startDefaults();
            // A forced restart (changed bit 0 set) arrives with already-resolved values from the
            // restart lambda, so the defaults group is skipped and the incoming arguments are
            // kept.
            if ((changed & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    // Clearing the slot (-897 is ~896) stops a default from being reported as a
                    // caller-supplied changed or unchanged value to the children.
                    dirty &= -897;
                }
                if ((defaults & 16) != 0) {
                    dirty &= -57345;
                }
                if ((defaults & 32) != 0) {
                    dirty &= -458753;
                }
                if ((defaults & 64) != 0) {
                    dirty &= -3670017;
                }
                if ((defaults & 256) != 0) {
                    dirty &= -234881025;
                }
            } else {
                if (defaultModifier != 0) {
                    resolvedModifier = Modifier.Companion;
                }
                if ((defaults & 4) != 0) {
                    // Defaults are resolved in parameter order, and that order matters: the
                    // notification flag is settled before the right icon and right colour, which
                    // both depend on it.
                    resolvedTextStyle = TypographyKt.getTitleLargeMedium();
                    dirty &= -897;
                }
                if (defaultNotificationDot != 0) {
                    hasNotificationDot = false;
                }
                if ((defaults & 16) != 0) {
                    leftImageResId = R.drawable.ic_close_grey_cross;
                    dirty &= -57345;
                }
                if ((defaults & 32) != 0) {
                    // With the dot the icon is the dotted notification drawable, otherwise the
                    // plain one; only an omitted rightImageResId takes this choice.
                    rightImageResId = hasNotificationDot ? R.drawable.ic_notification_with_dot_24dp : R.drawable.menu_notification_new;
                    dirty &= -458753;
                }
                if ((defaults & 64) != 0) {
                    leftIconColor = ColorPalette.swatch132;
                    dirty &= -3670017;
                }
                if (defaultIconPadding != 0) {
                    rightIconPadding = 0;
                }
                if ((defaults & 256) != 0) {
                    // When the dot icon is used its colour is left unspecified, presumably so its
                    // own colours show; otherwise it gets the same swatch as the left icon.
                    rightIconColor = hasNotificationDot ? KitValues.unspecified() : ColorPalette.swatch132;
                    dirty &= -234881025;
                }
            }
            // Nothing below may run before the defaults group closes, because the emitted children
            // read the resolved values.
            startRestartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1906339167, dirty, dirty1, "com.example.app.mentorship.presentation.common.MentorshipScreenTopAppBar (MentorshipScreenTopAppBar.kt:34)");
            }
            // The row always fills the width and wraps its height centred vertically; the caller's
            // modifier is chained after these, so it refines rather than replaces them.
            Modifier rowModifier = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), Alignment.Companion.getCenterVertically(), false).then(resolvedModifier);
            startRestartGroup.startReplaceableGroup(693286680);
            // Children are laid out from the start edge and centred vertically, which keeps icons
            // and title on one baseline band.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), startRestartGroup, 54);
            startRestartGroup.startReplaceableGroup(-1323940314);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> modifierMaterializerOf = LayoutKt.modifierMaterializerOf(rowModifier);
            // invalidApplier throws, so this row can only be composed into a UI node tree.
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // On first composition a new layout node is created; on later passes the existing one
            // is reused in place.
            startRestartGroup.startNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater = startRestartGroup;
            LayoutValues.setNode(updater, rowMeasurePolicy, companion.getSetMeasurePolicy());
            LayoutValues.setNode(updater, currentCompositionLocalMap, companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
            // The key hash is only pushed to the node when inserting or when it differs from the
            // remembered copy, which avoids redundant node updates.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), currentCompositeKeyHash)) {
                updater.updateRememberedValue(currentCompositeKeyHash);
                updater.apply(currentCompositeKeyHash, setCompositeKeyHash);
            }
            // Materializing applies rowModifier to the node; it must come after the node exists
            // and before children are emitted.
            LayoutValues.materialize(modifierMaterializerOf, startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            // The button gets a 48 touch target with 4 outer and 12 inner padding, leaving 24 for
            // the icon drawn at size 24.
            Modifier leftButtonModifier = LayoutValues.padding(LayoutValues.size(LayoutValues.padding(Modifier.Companion, 4), 48), 12);
            // Shifting by 12 moves the left image id slot (bits 13–15) down to bits 1–3, which is
            // the first-parameter slot painterResource expects.
            int shiftedDirty = dirty >> 12;
            Painter painterResource = PainterResources_androidKt.painterResource(leftImageResId, startRestartGroup, shiftedDirty & 14);
            // The flags forward onLeftIconClick's slot (bits 28–30 shifted to 4–6) and
            // leftIconColor's slot (bits 19–21 shifted to 13–15) so the button can skip when they
            // are unchanged.
            ButtonsKt.TbAppIconButtonDp(leftButtonModifier, onLeftIconClick, true, painterResource, leftIconColor, ClipKt.clip(LayoutValues.size(Modifier.Companion, 24), RoundedCornerShapeKt.getCircleShape()), 24, null, startRestartGroup, ((dirty >> 24) & 112) | 1576966 | ((dirty >> 6) & 57344));
            // weight 1 with fill true makes the title take all width left between the two 48-wide
            // buttons; the title's slot is moved from bits 4–6 to 1–3.
            MentorHubValues.text3(appBarTitle, rowScopeInstance.weight(LayoutValues.padding(Modifier.Companion, 4, 0.0f), 1.0f, true), ColorPalette.swatch132, resolvedTextStyle, startRestartGroup, (dirty >> 3) & 14);
            Modifier rightButtonModifier = LayoutValues.padding(LayoutValues.size(LayoutValues.padding(Modifier.Companion, 4), 48), 12);
            // Shifting by 15 brings the right image id slot (bits 16–18) into the first-parameter
            // position.
            Painter painterResource2 = PainterResources_androidKt.painterResource(rightImageResId, startRestartGroup, (dirty >> 15) & 14);
            // rightIconPadding shrinks the 24 clipped icon area from inside; the flags take
            // onRightIconClick from dirty1 and rightIconColor from bits 25–27 of dirty.
            ButtonsKt.TbAppIconButtonDp(rightButtonModifier, onRightIconClick, true, painterResource2, rightIconColor, LayoutValues.padding(ClipKt.clip(LayoutValues.size(Modifier.Companion, 24), RoundedCornerShapeKt.getCircleShape()), rightIconPadding), 24, null, startRestartGroup, 1576966 | ((dirty1 << 3) & 112) | (shiftedDirty & 57344));
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A null scope means nothing needs to be recomposed later, so no restart lambda is
        // registered.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // The resolved values are captured so a restart passes concrete arguments, which the
        // forced-restart branch above then keeps unchanged.
        Modifier capturedModifier = resolvedModifier;
        TextStyle capturedTextStyle = resolvedTextStyle;
        boolean capturedNotificationDot = hasNotificationDot;
        int capturedLeftImageResId = leftImageResId;
        int capturedRightImageResId = rightImageResId;
        long capturedLeftIconColor = leftIconColor;
        float capturedRightIconPadding = rightIconPadding;
        long capturedRightIconColor = rightIconColor;
        // Re-invokes this composable with the resolved arguments when its scope recomposes.
        final class ScreenTopAppBarRestart extends Lambda implements Function2 {
            ScreenTopAppBarRestart() {
                super(2);
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }

            /**
             * Calls back with changed | 1 so the call is forced through the body, while defaults
             * is passed as is and the defaults group is still bypassed.
             */
            public final void invoke(Composer composer, int force) {
                MentorshipScreenTopAppBarKt.MentorshipScreenTopAppBar(capturedModifier, appBarTitle, capturedTextStyle, capturedNotificationDot, capturedLeftImageResId, capturedRightImageResId, capturedLeftIconColor, capturedRightIconPadding, capturedRightIconColor, onLeftIconClick, onRightIconClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
            }
        }
        endRestartGroup.updateScope(new ScreenTopAppBarRestart());
    }

    /**
     * A simpler bar with a back arrow and title; all three parameters are required and are
     * null-checked, including the modifier.
     */
    public static final void MentorshipTopAppBar(Modifier modifier, String appBarTitle, Function0<Unit> onBackClick, Composer composer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(appBarTitle, "appBarTitle");
        Intrinsics.checkNotNullParameter(onBackClick, "onBackClick");
        // Uses the same slot encoding as above, but with only three slots and no defaults mask.
        Composer startRestartGroup = composer.startRestartGroup(518976673);
        if ((changed & 14) == 0) {
            dirty = (startRestartGroup.changed((Object) modifier) ? 4 : 2) | changed;
        }
        if ((changed & 112) == 0) {
            dirty |= startRestartGroup.changed(appBarTitle) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= startRestartGroup.changedInstance(onBackClick) ? 256 : 128;
        }
        // The check passes only when all three slots hold 2 (146 is 2 in each of three slots) and
        // the force bit is clear.
        if ((dirty & 731) == 146 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(518976673, dirty, -1, "com.example.app.mentorship.presentation.common.MentorshipTopAppBar (MentorshipScreenTopAppBar.kt:96)");
            }
            // Here the caller's modifier starts the chain. It is followed by full width, one
            // background taken from the Material colours, a padding of 1 on the last side
            // argument, and then a second background.
            Modifier rowModifier = LayoutValues.background(LayoutValues.padding(LayoutValues.background(SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(modifier, 1.0f), Alignment.Companion.getCenterVertically(), false), ColorPalette.swatch203(androidx.compose.material.MaterialTheme.INSTANCE.getColors(startRestartGroup, androidx.compose.material.MaterialTheme.$stable))), 0.0f, 0.0f, 0.0f, 1), ColorPalette.swatch099);
            startRestartGroup.startReplaceableGroup(693286680);
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), startRestartGroup, 54);
            startRestartGroup.startReplaceableGroup(-1323940314);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> modifierMaterializerOf = LayoutKt.modifierMaterializerOf(rowModifier);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater = startRestartGroup;
            LayoutValues.setNode(updater, rowMeasurePolicy, companion.getSetMeasurePolicy());
            LayoutValues.setNode(updater, currentCompositionLocalMap, companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), currentCompositeKeyHash)) {
                updater.updateRememberedValue(currentCompositeKeyHash);
                updater.apply(currentCompositeKeyHash, setCompositeKeyHash);
            }
            LayoutValues.materialize(modifierMaterializerOf, startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            // Shifting by 3 lines the title slot up with bits 1–3 and the onBackClick slot with
            // bits 4–6.
            int shiftedDirty = dirty >> 3;
            // The back icon is fixed, with an extra inner padding of 3 on the clipped 24 icon
            // area; only onBackClick's change state is forwarded.
            ButtonsKt.TbAppIconButtonDp(LayoutValues.padding(LayoutValues.size(LayoutValues.padding(Modifier.Companion, 4), 48), 12), onBackClick, true, PainterResources_androidKt.painterResource(R.drawable.ic_back_arrow_white, startRestartGroup, 0), ColorPalette.swatch132, LayoutValues.padding(ClipKt.clip(LayoutValues.size(Modifier.Companion, 24), RoundedCornerShapeKt.getCircleShape()), 3), 24, null, startRestartGroup, (shiftedDirty & 112) | 1576966);
            // Title text uses the fixed large-medium style and the same weighting as the
            // configurable bar, so it stretches to the row end.
            MentorHubValues.text3(appBarTitle, rowScopeInstance.weight(LayoutValues.padding(Modifier.Companion, 4, 0.0f), 1.0f, true), ColorPalette.swatch132, TypographyKt.getTitleLargeMedium(), startRestartGroup, shiftedDirty & 14);
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // Re-invokes this composable when its scope recomposes.
        final class TopAppBarRestart extends Lambda implements Function2 {
            TopAppBarRestart() {
                super(2);
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer, int force) {
                // Always reuses the original arguments; there are no defaults to resolve.
                MentorshipScreenTopAppBarKt.MentorshipTopAppBar(modifier, appBarTitle, onBackClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }
        }
        endRestartGroup.updateScope(new TopAppBarRestart());
    }

    /**
     * Returns a vertical gradient for the bar background; it opens only a replaceable group, so it
     * recomposes with its caller rather than on its own.
     */
    public static final Brush mentorshipTopAppBarGradient(Composer composer, int changed) {
        composer.startReplaceableGroup(1198614215);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1198614215, changed, -1, "com.example.app.mentorship.presentation.common.mentorshipTopAppBarGradient (MentorshipScreenTopAppBar.kt:138)");
        }
        // The dark-mode check picks two fixed ARGB colours; otherwise two palette swatches are
        // used, and in both cases the first colour is at the top.
        Brush gradient = CardValues.verticalGradient(BackgroundsKt.isDarkMode(composer, 0) ? CollectionsKt.listOf(new Color[]{ColorValues.box(ColorKt.Color(1295277027)), ColorValues.box(ColorKt.Color(1294572983))}) : CollectionsKt.listOf(new Color[]{ColorValues.box(ColorPalette.swatch078), ColorValues.box(ColorPalette.swatch120)}));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return gradient;
    }
}
