/*
 * Renders a centered empty-state column as a Jetpack Compose composable that calls the Composer
 * API directly, showing an icon, a title and a subtitle. Each call first folds the caller's change
 * flags into a dirty mask. It skips the whole body when every argument is known to be unchanged.
 * Otherwise it resolves defaults (a dark- or light-mode calendar icon and two string resources)
 * and emits a Column node holding an Image and two texts. After the restart group closes, it
 * registers a lambda that calls the function again with the resolved arguments, so later
 * recompositions reuse those values instead of re-running the default expressions.
 */
package mentorship.presentation.common;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;

import composeui.ColorValues;
import composeui.LayoutValues;
import composeui.MaterialValues;
import composeui.TextValues;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.components.BackgroundsKt;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

/**
 * Holds the composable as a static method; the class keeps no state of its own.
 */
public final class MentorshipEmptyStateKt {
    /**
     * The last two ints are the Compose change and default masks: in defaults, 1 marks the
     * modifier as omitted and 2, 4 and 8 mark iconRes, title and subtitle; composer must be the
     * composer of the calling composition.
     */
    public static final void MentorshipEmptyState(Modifier modifier, int iconRes, String title, String subtitle,
            Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        // Every start call below needs a matching end in reverse order; the restart group opened
        // here is closed by endRestartGroup whether the body ran or was skipped.
        Composer restartComposer = composer.startRestartGroup(239235717);
        int modifierDefaulted = defaults & 1;
        Modifier currentModifier;
        // Compose change tracking: each parameter owns a group of bits in the dirty mask
        if (modifierDefaulted != 0) {
            // A defaulted modifier gets 6 in its bit group; bit 2 lies outside the 0x16db skip
            // mask, so only its 'same' bit counts and an omitted modifier does not by itself block
            // skipping.
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            currentModifier = modifier;
            // When the caller passed no information for the modifier (bits 1 to 3 clear), the
            // composer compares it with the last value: 4 means changed, 2 unchanged.
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        // Same pattern for iconRes in bits 4 to 6 (0x70): 32 means changed, 16 unchanged; a
        // defaulted icon is counted as unchanged because its value is resolved later.
        if ((changed & 0x70) == 0) {
            int changedBits;
            if ((defaults & 2) == 0 && restartComposer.changed(iconRes)) {
                changedBits = 32;
            } else {
                changedBits = 16;
            }
            dirty |= changedBits;
        }
        String currentTitle;
        // Title uses bits 7 to 9 (0x380), with 256 for changed and 128 for unchanged; the subtitle
        // below uses bits 10 to 12 (0x1c00) with 2048 and 1024.
        if ((changed & 0x380) == 0) {
            int changedBits;
            if ((defaults & 4) == 0) {
                currentTitle = title;
                if (restartComposer.changed(title)) {
                    changedBits = 256;
                } else {
                    changedBits = 128;
                }
            } else {
                currentTitle = title;
                changedBits = 128;
            }
            dirty |= changedBits;
        } else {
            currentTitle = title;
        }
        String currentSubtitle;
        if ((changed & 0x1c00) == 0) {
            int changedBits;
            if ((defaults & 8) == 0) {
                currentSubtitle = subtitle;
                if (restartComposer.changed(subtitle)) {
                    changedBits = 2048;
                } else {
                    changedBits = 1024;
                }
            } else {
                currentSubtitle = subtitle;
                changedBits = 1024;
            }
            dirty |= changedBits;
        } else {
            currentSubtitle = subtitle;
        }
        // 0x16db keeps bit 0 plus the two low bits of each group, and the result equals 1170 (2 |
        // 16 | 128 | 1024) only when no force bit is set and all four arguments are unchanged; a
        // changed title (256 instead of 128) masks to 1042, so the body runs.
        if ((dirty & 0x16db) == 1170 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            restartComposer.startDefaults();
            // Bit 0 of changed is set by the restart lambda; if the defaults resolved earlier are
            // still valid, the defaults group is skipped and the arguments, which already carry
            // those resolved values, are kept.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    // Dirty bits of defaulted arguments are cleared to 0, leaving the child calls
                    // that receive these values to compare them on their own.
                    dirty &= ~0x70;
                }
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
                dirty = (defaults & 8) != 0 ? dirty & ~0x1c00 : dirty;
            } else {
                if (modifierDefaulted != 0) {
                    currentModifier = Modifier.Companion;
                }
                if ((defaults & 2) != 0) {
                    // The default icon follows the theme: the dark drawable when
                    // BackgroundsKt.isDarkMode reports true, otherwise the light one.
                    if (BackgroundsKt.isDarkMode(restartComposer, 0)) {
                        iconRes = com.dornerio.tbapp.resource_module.R.drawable.ic_calendar_ellipse_dark_100dp;
                    } else {
                        iconRes = com.dornerio.tbapp.resource_module.R.drawable.ic_calendar_ellipse_100dp;
                    }
                    dirty &= ~0x70;
                }
                if ((defaults & 4) != 0) {
                    // Default title and subtitle are read from string resources through the
                    // current composer.
                    currentTitle = StringResources_androidKt.stringResource(com.dornerio.tbapp.resource_module.R.string.no_subjects_here_yet,
                            restartComposer, 0);
                    dirty &= ~0x380;
                }
                if ((defaults & 8) != 0) {
                    currentSubtitle = StringResources_androidKt.stringResource(
                            com.dornerio.tbapp.resource_module.R.string.no_subjects_mentorship_empty_state_subtitle,
                            restartComposer, 0);
                    dirty &= ~0x1c00;
                }
            }
            restartComposer.endDefaults();
            // Trace events are emitted only while a trace is running, and the end event after the
            // body follows the same check.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(239235717, dirty, -1,
                        "com.dornerio.tbapp.mentorship.presentation.common.MentorshipEmptyStateUI (TbMentorshipEmptyStateUI.kt:28)");
            }
            // The caller's modifier is applied first, then height wraps its content centered
            // vertically, then LayoutValues.padding is applied with 0 and 50.
            Modifier columnModifier = LayoutValues.padding(
                    SizeKt.wrapContentHeight(currentModifier, Alignment.Companion.getCenterVertically(), false), 0.0F,
                    50);
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            restartComposer.startReplaceableGroup(-483455358);
            // Top arrangement with horizontal centering: the icon and both texts stack from the
            // top, each centered across the column.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, restartComposer, 48);
            restartComposer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> nodeConstructor = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializedContent =
                    LayoutKt.modifierMaterializerOf(columnModifier);
            // If the current applier is not an Applier, invalidApplier is called before any node
            // is emitted.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            // A node is created only on first insertion; on recomposition the existing node is
            // reused and only its properties are updated.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeConstructor);
            } else {
                restartComposer.useNode();
            }
            Composer updater = restartComposer;
            LayoutValues.setNode(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The composite key hash is pushed to the node only when inserting or when it differs
            // from the remembered value, which avoids redundant node updates.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            // The column's modifier is materialized after the measure policy and composition
            // locals are set; the children are then emitted inside the next group.
            LayoutValues.materialize(materializedContent, restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The icon's dirty bits are shifted down by 3 into the first-parameter slot: a changed
            // iconRes (32) becomes 4 and an unchanged one (16) becomes 2.
            Painter painter = PainterResources_androidKt.painterResource(iconRes, restartComposer, dirty >> 3 & 0xe);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            ImageKt.Image(painter, "Empty Data", LayoutValues.size(modifierCompanion, 100), null,
                    null, 0.0F, null, restartComposer, 440, 120);
            TextStyle titleStyle = TypographyKt.getTitleLargeMedium();
            long titleColor = ColorValues.onSurface(MaterialTheme.INSTANCE.getColors(restartComposer, MaterialTheme.$stable));
            // The title fills the full width after LayoutValues.padding with 0, 24, 0 and 8, so
            // its center alignment spans the whole column.
            Modifier titleModifier = SizeKt.fillMaxWidth(
                    LayoutValues.padding(modifierCompanion, 0.0F, 24, 0.0F, 8),
                    1.0F);
                        // Title bits move from 7 to 9 down to 1 to 3 (256 becomes 4, 128 becomes
                        // 2); 0x30 adds a flag in the second-parameter group for the modifier
                        // argument.
                        MaterialValues.text(currentTitle, titleModifier, titleColor, TextValues.textAlignCenter(), titleStyle,
                    restartComposer, dirty >> 6 & 0xe | 0x30);
            TextStyle subtitleStyle = TypographyKt.getTitleLarge();
            Modifier subtitleModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                        // The subtitle color switches on dark mode between ColorPalette.swatch098
                        // and a fixed ARGB value; its bits shift down by 9 in the same way (2048
                        // becomes 4).
                        MaterialValues.text(currentSubtitle, subtitleModifier,
                    BackgroundsKt.isDarkMode(restartComposer, 0) ? ColorPalette.swatch098 : ColorKt.Color(4284772217L),
                    TextValues.textAlignCenter(), subtitleStyle, restartComposer, dirty >> 9 & 0xe | 0x30);
            // These four end calls close, in reverse order, the content group, the node and the
            // two replaceable groups opened for the column.
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when there is no scope to restart, and in that case no
        // lambda is registered.
        ScopeUpdateScope scopeUpdate = restartComposer.endRestartGroup();
        if (scopeUpdate != null) {
            // The resolved values are captured rather than the raw parameters, so a restart passes
            // the defaults chosen in this pass back in.
            Modifier capturedModifier = currentModifier;
            int capturedIconRes = iconRes;
            String capturedTitle = currentTitle;
            String capturedSubtitle = currentSubtitle;
            // Re-invokes this composable with the same arguments on recomposition
            final class Recompose extends Lambda implements Function2 {
                public Recompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object nextComposer, Object force) {
                    invoke((Composer) nextComposer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int force) {
                    // changed | 1 sets the restart bit and updateChangedFlags adjusts the other
                    // flags for the new call; defaults is passed unchanged, so the same arguments
                    // are still treated as defaulted.
                    MentorshipEmptyStateKt.MentorshipEmptyState(capturedModifier, capturedIconRes, capturedTitle,
                            capturedSubtitle, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            scopeUpdate.updateScope(new Recompose());
        }
    }
}
