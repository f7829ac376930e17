/*
 * Renders a dialog card asking the user to turn on automatic EMI payments by calling Jetpack
 * Compose's runtime API directly. One static composable builds a single tree: a rounded, clipped
 * column holding a tinted header (logo above a centered heading), a rupee image, explanatory text,
 * a clickable help row that calls onClickHowToEnable, a primary button wired to
 * onEnableAutoEMIClick, and a footer box with a support line. Logo and heading fall back to a
 * theme-dependent drawable and a goal-formatted string. Every layout node is opened and closed
 * through paired Composer group calls, and a restart lambda replays the call on recomposition.
 */
package app.valbemex.bottomsheet;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.ui.Alignment;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import com.dornerio.tbapp.resource_module.R;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import composeui.ColorValues;
import composeui.KitValues;
import composeui.PageValues;
import composeui.LayoutValues;
import composeui.MaterialValues;
import composeui.TextForms;
import composeui.TextValues;

import androidx.compose.ui.draw.ClipKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import androidx.compose.foundation.ImageKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.IconKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.ui.text.style.TextAlign;

import androidx.compose.ui.text.TextStyle;

import ui.components.BackgroundsKt;
import ui.components.ButtonsKt;

import androidx.compose.ui.unit.Dp;

public final class EnableAutoEmiDialog {
    /**
     * changedFlags packs Compose change state: bit 0 is a force flag, and each parameter has three
     * bits starting at bit 1 (modifier bits 1-3, goalName 4-6, logo 7-9, heading 10-12, then the
     * two callbacks). defaultFlags has one bit per parameter, set when the caller omitted it. Only
     * logo (bit 4) and heading (bit 8) get defaults computed here; for the other parameters a set
     * bit only marks their slot static.
     */
    public static final void EnableAutoEmiDialogUI(Modifier modifier, String goalName, int logo, String heading, Function0<Unit> onClickHowToEnable, Function0<Unit> onEnableAutoEMIClick, Composer composer, int changedFlags, int defaultFlags) {
        int dirty = changedFlags;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(goalName, "goalName");
        Intrinsics.checkNotNullParameter(onClickHowToEnable, "onClickHowToEnable");
        Intrinsics.checkNotNullParameter(onEnableAutoEMIClick, "onEnableAutoEMIClick");
        // Opens the restartable group for this composable; endRestartGroup at the end must close
        // it on both the skip path and the render path.
        Composer startedComposer = composer.startRestartGroup(-902720840);
        // Record which parameters changed so the group can be skipped when nothing did.
        if ((defaultFlags & 1) != 0) {
            // An omitted modifier is marked static (6, slot value 0b11), so it never counts as
            // changed. Otherwise, when the caller left the slot uncertain, the composer compares
            // the argument with its stored value: 4 means changed, 2 means same.
            dirty = changedFlags | 6;
        } else if ((changedFlags & 0xe) == 0) {
            dirty = (startedComposer.changed(modifier) ? 4 : 2) | changedFlags;
        }
        if ((defaultFlags & 2) != 0) {
            dirty |= 0x30;
        } else if ((changedFlags & 0x70) == 0) {
            dirty |= startedComposer.changed(goalName) ? 32 : 16;
        }
        // An omitted logo is first recorded as unchanged (128). The defaults block below clears
        // this slot once it has chosen the drawable.
        if ((changedFlags & 0x380) == 0) {
            int flag;
            if ((defaultFlags & 4) == 0 && startedComposer.changed(logo)) {
                flag = 256;
            } else {
                flag = 128;
            }
            dirty |= flag;
        }
        String headingText;
        // headingText is assigned on every branch so that the Text call and the restart lambda
        // both read one variable. As with the logo, an omitted heading is first recorded as
        // unchanged (1024).
        if ((changedFlags & 0x1c00) == 0) {
            int flag;
            if ((defaultFlags & 8) == 0) {
                headingText = heading;
                if (startedComposer.changed(heading)) {
                    flag = 2048;
                } else {
                    flag = 1024;
                }
            } else {
                headingText = heading;
                flag = 1024;
            }
            dirty |= flag;
        } else {
            headingText = heading;
        }
        // Both callbacks are compared by instance identity through changedInstance, so passing a
        // new lambda object each time counts as a change.
        if ((defaultFlags & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changedFlags) == 0) {
            dirty |= startedComposer.changedInstance(onClickHowToEnable) ? 16384 : 8192;
        }
        int flag;
        if ((defaultFlags & 0x20) != 0) {
            flag = 196608;
            dirty |= flag;
        } else if ((0x70000 & changedFlags) == 0) {
            flag = startedComposer.changedInstance(onEnableAutoEMIClick) ? 131072 : 65536;
            dirty |= flag;
        }
        // The mask keeps bit 0 plus the low and high bit of every slot. Six unchanged slots give
        // 2+16+128+1024+8192+65536 = 74898. Static slots also match, because their middle bit is
        // masked out. The whole body is therefore skipped only when nothing changed, no force bit
        // is set, and the composer allows skipping.
        if ((0x5b6db & dirty) == 74898 && startedComposer.getSkipping()) {
            startedComposer.skipToGroupEnd();
        } else {
            // Defaults are resolved inside their own group so the composer can tell whether
            // earlier default values are still valid.
            startedComposer.startDefaults();
            // On a forced restart whose defaults are still valid, the defaults group is skipped
            // and the logo and heading passed back by the restart lambda are kept. The slots of
            // defaulted parameters are cleared to uncertain.
            if ((changedFlags & 1) != 0 && !startedComposer.getDefaultsInvalid()) {
                startedComposer.skipToGroupEnd();
                if ((defaultFlags & 4) != 0) {
                    dirty &= ~0x380;
                }
                if ((defaultFlags & 8) != 0) {
                    dirty &= ~0x1c00;
                }
            } else {
                // Default logo and heading when the caller did not pass them.
                if ((defaultFlags & 4) != 0) {
                    // The missing logo follows the current theme, using the dark drawable variant
                    // in dark mode.
                    if (BackgroundsKt.isDarkMode(startedComposer, 0)) {
                        logo = R.drawable.ic_super_coaching_dark;
                    } else {
                        logo = R.drawable.ic_super_coaching;
                    }
                    dirty &= ~0x380;
                }
                if ((defaultFlags & 8) != 0) {
                    // The missing heading is the string resource formatted with goalName as its
                    // single argument.
                    headingText = StringResources_androidKt.stringResource(R.string.your_zaltetia_courses_are_just_a_step_away,
                            new Object[]{goalName}, startedComposer, 64);
                    dirty &= ~0x1c00;
                }
            }
            startedComposer.endDefaults();
            // Tracing runs only while a trace is active; the matching traceEventEnd sits at the
            // end of the render path.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-902720840, dirty, -1,
                        "com.dornerio.tbapp.valbeMexEMI.bottomSheetsAndDialogs.TbContentLockedEnableValbeMexDialogUI (TbContentLockedEnableValbeMexDialogUI.kt:44)");
            }
            // The card fills the available width and wraps its content height.
            Modifier dialogModifier = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(modifier, 1.0F), Alignment.Companion.getCenterVertically(), false);
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            long surfaceColor = KitValues.surface(theme.getColors(startedComposer, themeStable));
            float spacing16 = 16;
            // The surface color is painted in a 16-radius rounded shape and then clipped to the
            // same shape, so children such as the tinted header cannot paint over the rounded
            // corners.
            Modifier dialogBackground = ClipKt.clip(LayoutValues.background(dialogModifier, surfaceColor, LayoutValues.roundedCornerShape(spacing16)),
                    LayoutValues.roundedCornerShape(spacing16));
            Alignment.Companion alignments = Alignment.Companion;
            Alignment.Horizontal dialogAlignment = alignments.getCenterHorizontally();
            // Each layout below repeats one inline emission. It opens a layout group and gets a
            // measure policy, then opens a -1323940314 group. It creates the node on first
            // insertion or reuses it otherwise, and writes the policy, composition locals and key
            // hash onto it. Finally it materializes the modifier and opens a 2058660585 content
            // group. The matching end calls must run in exact reverse order, or the group
            // structure no longer lines up between compositions.
            startedComposer.startReplaceableGroup(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy dialogPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), dialogAlignment, startedComposer, 48);
            startedComposer.startReplaceableGroup(-1323940314);
            int dialogKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
            CompositionLocalMap dialogLocalMap = startedComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> dialogConstructor = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> dialogContent = LayoutKt.modifierMaterializerOf(dialogBackground);
            // Emitting layout nodes requires a UI applier; invalidApplier aborts composition when
            // a different one is installed.
            if (!(startedComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startedComposer.startReusableNode();
            // A new node is built only while inserting, for example on first composition. Later
            // passes reuse the node already in that position.
            if (startedComposer.getInserting()) {
                startedComposer.createNode(dialogConstructor);
            } else {
                startedComposer.useNode();
            }
            Composer dialogUpdater = startedComposer;
            LayoutValues.setNode(dialogUpdater, dialogPolicy, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(dialogUpdater, dialogLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> dialogSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is written only when inserting or when it differs from the remembered
            // one, which avoids touching the node on every recomposition.
            if (dialogUpdater.getInserting() || !Intrinsics.areEqual(dialogUpdater.rememberedValue(), dialogKeyHash)) {
                dialogUpdater.updateRememberedValue(dialogKeyHash);
                dialogUpdater.apply(dialogKeyHash, dialogSetKeyHash);
            }
            // Applies the layout's modifier chain to the node before its children are emitted.
            LayoutValues.materialize(dialogContent, startedComposer, 0);
            startedComposer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The header strip fills the card width and takes the theme's background color, which
            // sets it apart from the surface-colored body below it.
            Modifier headerModifier = LayoutValues.background(SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(modifierCompanion,
                    1.0F), Alignment.Companion.getCenterVertically(), false), ColorValues.background(theme.getColors(startedComposer, themeStable)));
            startedComposer.startReplaceableGroup(733328855);
            // The header box stacks its children from the top-start corner and does not pass
            // minimum constraints down to them.
            MeasurePolicy headerPolicy = BoxKt.rememberBoxMeasurePolicy(alignments.getTopStart(), false, startedComposer, 0);
            startedComposer.startReplaceableGroup(-1323940314);
            int headerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
            CompositionLocalMap headerLocalMap = startedComposer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> headerConstructor = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> headerContent = LayoutKt.modifierMaterializerOf(headerModifier);
            if (!(startedComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startedComposer.startReusableNode();
            if (startedComposer.getInserting()) {
                startedComposer.createNode(headerConstructor);
            } else {
                startedComposer.useNode();
            }
            Composer headerUpdater = startedComposer;
            LayoutValues.setNode(headerUpdater, headerPolicy, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(headerUpdater, headerLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> headerSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (headerUpdater.getInserting() || !Intrinsics.areEqual(headerUpdater.rememberedValue(), headerKeyHash)) {
                headerUpdater.updateRememberedValue(headerKeyHash);
                headerUpdater.apply(headerKeyHash, headerSetKeyHash);
            }
            LayoutValues.materialize(headerContent, startedComposer, 0);
            startedComposer.startReplaceableGroup(2058660585);
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // The inner column centers the logo and heading horizontally inside 16 dp of padding.
            Modifier headerColumnModifier = LayoutValues.padding(SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(modifierCompanion,
                    1.0F), Alignment.Companion.getCenterVertically(), false), LayoutValues.dp(spacing16));
            Alignment.Horizontal headerAlignment = alignments.getCenterHorizontally();
            startedComposer.startReplaceableGroup(-483455358);
            MeasurePolicy headerColumnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), headerAlignment, startedComposer, 48);
            startedComposer.startReplaceableGroup(-1323940314);
            int headerColumnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
            CompositionLocalMap headerColumnLocalMap = startedComposer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> headerColumnConstructor = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> headerColumnContent = LayoutKt.modifierMaterializerOf(headerColumnModifier);
            if (!(startedComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startedComposer.startReusableNode();
            if (startedComposer.getInserting()) {
                startedComposer.createNode(headerColumnConstructor);
            } else {
                startedComposer.useNode();
            }
            Composer headerColumnUpdater = startedComposer;
            LayoutValues.setNode(headerColumnUpdater, headerColumnPolicy, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(headerColumnUpdater, headerColumnLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> headerColumnSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (headerColumnUpdater.getInserting() || !Intrinsics.areEqual(headerColumnUpdater.rememberedValue(), headerColumnKeyHash)) {
                headerColumnUpdater.updateRememberedValue(headerColumnKeyHash);
                headerColumnUpdater.apply(headerColumnKeyHash, headerColumnSetKeyHash);
            }
            LayoutValues.materialize(headerColumnContent, startedComposer, 0);
            startedComposer.startReplaceableGroup(2058660585);
            Modifier logoModifier = LayoutValues.height(modifierCompanion, LayoutValues.dp(spacing16));
            // dirty >> 6 & 0xe moves the logo's slot (bits 7-9) into painterResource's first slot
            // (bits 1-3), so a changed drawable id reloads the painter. The default mask 120 marks
            // the four Image parameters after the modifier as defaulted.
            ImageKt.Image(PainterResources_androidKt.painterResource(logo, startedComposer, dirty >> 6 & 0xe), "Product Logo", logoModifier, null, null, 0.0F,
                    null, startedComposer, 440, 120);
            float spacing10 = 10;
            // The heading spans the full width, with 10 dp of padding separating it from the logo.
            Modifier headingModifier = SizeKt.fillMaxWidth(LayoutValues.padding(modifierCompanion,
                    0.0F, LayoutValues.dp(spacing10), 0.0F, 0.0F), 1.0F);
            TextStyle headingStyle = TypographyKt.getTitleLargeMedium();
            long headingColor = ColorValues.onSurface(theme.getColors(startedComposer, themeStable));
            TextAlign.Companion textAligns = TextAlign.Companion;
            // dirty >> 9 & 0xe forwards the heading's slot (bits 10-12) as Text's first parameter,
            // and 0x30 marks the modifier static. The default mask 65016 leaves text, modifier,
            // color, textAlign and style supplied and defaults everything else.
            TextForms.Text(headingText, headingModifier, headingColor, 0L, null, null, null, 0L, null, TextValues.textAlignCenter(), 0L, 0, false, 0, 0, null, headingStyle, startedComposer,
                    dirty >> 9 & 0xe | 0x30, 0, 65016);
            // Closes the inner header column (content group, node, two layout groups), then the
            // header box in the same order.
            startedComposer.endReplaceableGroup();
            startedComposer.endNode();
            startedComposer.endReplaceableGroup();
            startedComposer.endReplaceableGroup();
            startedComposer.endReplaceableGroup();
            startedComposer.endNode();
            startedComposer.endReplaceableGroup();
            startedComposer.endReplaceableGroup();
            Modifier rupeeModifier = LayoutValues.padding(modifierCompanion, 0.0F, LayoutValues.dp(24), 0.0F, 0.0F);
            // The rupee illustration also switches between dark and light drawables with the
            // theme. It is placed below the header with 24 dp of padding.
            ImageKt.Image(PainterResources_androidKt.painterResource(BackgroundsKt.isDarkMode(startedComposer, 0)
                    ? R.drawable.ic_emi_rupee_in_loop_dark_52dp
                    : R.drawable.ic_emi_rupee_in_loop_light_52dp, startedComposer, 0),
                    "Emi Rupee", rupeeModifier, null, null, 0.0F, null, startedComposer, 440, 120);
            float spacing12 = 12;
            float verticalPadding = LayoutValues.dp(spacing12);
            Modifier enableTextModifier = SizeKt.fillMaxWidth(LayoutValues.padding(modifierCompanion,
                    LayoutValues.dp(4), verticalPadding), 1.0F);
            // The explanatory line is a fixed string resource; unlike the heading, it takes no
            // format arguments.
            String enableText = StringResources_androidKt.stringResource(R.string.enable_auto_emi_payment_for_remaining_instalments,
                    startedComposer, 0);
            TextStyle enableTextStyle = TypographyKt.getBodyMedium();
            TextForms.Text(enableText, enableTextModifier, ColorValues.onSurface(theme.getColors(startedComposer, themeStable)), 0L, null, null, null, 0L, null, TextValues.textAlignCenter(), 0L, 0, false, 0, 0,
                    null, enableTextStyle, startedComposer, 0, 0, 65016);
            // The help row sits inside 16 dp and 12 dp of outer padding, on a 6-radius rounded
            // background that is clipped to the same shape.
            Modifier howToRowModifier = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(LayoutValues.padding(modifierCompanion,
                    LayoutValues.dp(spacing16), LayoutValues.dp(spacing12)), 1.0F), Alignment.Companion.getCenterVertically(), false);
            long howToBackground = ColorPalette.swatch203(theme.getColors(startedComposer, themeStable));
            float corner6 = 6;
            Modifier howToRowBackground = ClipKt.clip(LayoutValues.background(howToRowModifier, howToBackground, LayoutValues.roundedCornerShape(corner6)),
                    LayoutValues.roundedCornerShape(corner6));
            // The click wrapper is remembered and rebuilt only when onClickHowToEnable changes or
            // the slot is still empty. This keeps the clickable modifier's lambda stable across
            // recompositions.
            startedComposer.startReplaceableGroup(1157296644);
            boolean changed = startedComposer.changed(onClickHowToEnable);
            Object onHowToClick = startedComposer.rememberedValue();
            if (changed || onHowToClick == Composer.Companion.getEmpty()) {
                // Adapts the caller's callback to the no-argument Function0 that the clickable
                // modifier takes, returning Unit after forwarding the click.
                final class HowToEnableClick extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        invokeClick();
                        return Unit.INSTANCE;
                    }

                    public final void invokeClick() {
                        onClickHowToEnable.invoke();
                    }

                    public HowToEnableClick() {
                        super(0);
                    }
                }
                onHowToClick = new HowToEnableClick();
                startedComposer.updateRememberedValue(onHowToClick);
            }
            startedComposer.endReplaceableGroup();
            // The click handler is attached after the background and clip, and the 12 dp inner
            // padding is applied after it.
            Modifier howToRowClickable = LayoutValues.padding(LayoutValues.clickable(howToRowBackground,
                    (Function0) onHowToClick), LayoutValues.dp(spacing12));
            Alignment.Vertical rowAlignment = alignments.getCenterVertically();
            startedComposer.startReplaceableGroup(693286680);
            // The row lays its children out from the start edge and centers them vertically.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), rowAlignment, startedComposer, 48);
            startedComposer.startReplaceableGroup(-1323940314);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
            CompositionLocalMap rowLocalMap = startedComposer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> rowConstructor = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.modifierMaterializerOf(howToRowClickable);
            if (!(startedComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startedComposer.startReusableNode();
            if (startedComposer.getInserting()) {
                startedComposer.createNode(rowConstructor);
            } else {
                startedComposer.useNode();
            }
            Composer rowUpdater = startedComposer;
            LayoutValues.setNode(rowUpdater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(rowUpdater, rowLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> rowSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, rowSetKeyHash);
            }
            LayoutValues.materialize(rowContent, startedComposer, 0);
            startedComposer.startReplaceableGroup(2058660585);
            // Weight 1 with fill set makes the text take all width left after the arrow, which
            // pushes the arrow to the row's end.
            Modifier learnTextModifier = RowScopeInstance.INSTANCE.weight(modifierCompanion, 1.0F, true);
            String learnText = StringResources_androidKt.stringResource(R.string.learn_how_to_enable_auto_emi_payment, startedComposer, 0);
            TextStyle learnTextStyle = TypographyKt.getBodyLarge();
            TextForms.Text(learnText, learnTextModifier, ColorValues.secondaryVariant(theme.getColors(startedComposer, themeStable)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    learnTextStyle, startedComposer, 0, 0, 65528);
            // The arrow sits on a 14 dp circle whose color depends on dark mode, with 12 dp of
            // padding separating it from the text.
            Modifier arrowBackground = LayoutValues.size(LayoutValues.background(LayoutValues.padding(modifierCompanion,
                    LayoutValues.dp(spacing12), 0.0F, 0.0F, 0.0F), BackgroundsKt.isDarkMode(startedComposer, 0) ? ColorPalette.swatch102 : ColorPalette.getSwatch194(), RoundedCornerShapeKt.getCircleShape()),
                    LayoutValues.dp(14));
            float arrowStart = LayoutValues.dp(2);
            float spacing1 = 1;
            float arrowTop = LayoutValues.dp(spacing1);
            float arrowBottom = LayoutValues.dp(spacing1);
            // A small inset inside the circle keeps the 16 dp chevron drawing within the 14 dp
            // background.
            Modifier arrowModifier = LayoutValues.padding(arrowBackground, arrowStart, arrowTop, LayoutValues.dp(spacing1), arrowBottom);
            MaterialValues.icon(PainterResources_androidKt.painterResource(R.drawable.ic_chevron_right_16dp,
                    startedComposer, 0), "Right Arrow", arrowModifier, ColorValues.secondaryVariant(theme.getColors(startedComposer, themeStable)), startedComposer, 56);
            // Closes the help row's content group, node and its two layout groups.
            startedComposer.endReplaceableGroup();
            startedComposer.endNode();
            startedComposer.endReplaceableGroup();
            startedComposer.endReplaceableGroup();
            Modifier buttonModifier = SizeKt.fillMaxWidth(LayoutValues.padding(modifierCompanion,
                    LayoutValues.dp(spacing16), 0.0F, LayoutValues.dp(spacing16), LayoutValues.dp(spacing16)), 1.0F);
            // dirty << 9 & 0xe000000 moves onEnableAutoEMIClick's slot (bits 16-18) to slot 8
            // (bits 25-27), its position in primaryButton's argument list. 0x180000 marks the
            // modifier in slot 6 static. 173 (binary 10101101) marks parameters 0, 2, 3, 5 and 7
            // as defaulted, which are exactly the null, 0L and false arguments.
            ButtonsKt.primaryButton(null, StringResources_androidKt.stringResource(R.string.enable_auto_emi_payment, startedComposer, 0), null,
                    null, PageValues.secondary(theme.getColors(startedComposer, themeStable)), 0L, buttonModifier, false, onEnableAutoEMIClick, startedComposer, dirty << 9 & 0xe000000 | 0x180000, 173);
            // The footer box fills the width with its own background color, inside 16 dp and 10 dp
            // of padding.
            Modifier helpModifier = LayoutValues.padding(LayoutValues.background(SizeKt.fillMaxWidth(modifierCompanion,
                    1.0F), ColorPalette.swatch195(theme.getColors(startedComposer, themeStable))), LayoutValues.dp(spacing16), LayoutValues.dp(spacing10));
            startedComposer.startReplaceableGroup(733328855);
            MeasurePolicy helpPolicy = BoxKt.rememberBoxMeasurePolicy(alignments.getTopStart(), false, startedComposer, 0);
            startedComposer.startReplaceableGroup(-1323940314);
            int helpKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
            CompositionLocalMap helpLocalMap = startedComposer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> helpConstructor = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> helpContent = LayoutKt.modifierMaterializerOf(helpModifier);
            if (!(startedComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startedComposer.startReusableNode();
            if (startedComposer.getInserting()) {
                startedComposer.createNode(helpConstructor);
            } else {
                startedComposer.useNode();
            }
            Composer helpUpdater = startedComposer;
            LayoutValues.setNode(helpUpdater, helpPolicy, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(helpUpdater, helpLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> helpSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (helpUpdater.getInserting() || !Intrinsics.areEqual(helpUpdater.rememberedValue(), helpKeyHash)) {
                helpUpdater.updateRememberedValue(helpKeyHash);
                helpUpdater.apply(helpKeyHash, helpSetKeyHash);
            }
            LayoutValues.materialize(helpContent, startedComposer, 0);
            startedComposer.startReplaceableGroup(2058660585);
            String helpText = StringResources_androidKt.stringResource(R.string.need_help_contact_us_at_support_testbook, startedComposer,
                    0);
            long helpColor = ColorPalette.secondaryTextColor(theme.getColors(startedComposer, themeStable));
            // BoxScope.align centers the support line inside the footer box.
            TextForms.Text(helpText, boxScope.align(modifierCompanion, alignments.getCenter()), helpColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TypographyKt.getFootnote(), startedComposer, 0, 0, 65528);
            // Closes the footer box, then the outer card column. After this every group opened in
            // the render path is closed.
            startedComposer.endReplaceableGroup();
            startedComposer.endNode();
            startedComposer.endReplaceableGroup();
            startedComposer.endReplaceableGroup();
            startedComposer.endReplaceableGroup();
            startedComposer.endNode();
            startedComposer.endReplaceableGroup();
            startedComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns a scope only when this group can be recomposed on its own. That
        // scope then receives the lambda that replays the call.
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            // The resolved logo and heading are captured rather than the raw arguments, so a
            // restart reuses the defaults already computed.
            int logoRes = logo;
            String finalHeading = headingText;
            // Re-runs this composable with the same arguments on recomposition.
            final class RestartDialog extends Lambda implements Function2 {
                public RestartDialog() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int force) {
                    // changedFlags | 1 sets the force bit. The defaults block tests this bit first
                    // to decide whether to keep the captured logo and heading instead of
                    // recomputing them.
                    EnableAutoEmiDialog.EnableAutoEmiDialogUI(modifier, goalName, logoRes, finalHeading, onClickHowToEnable, onEnableAutoEMIClick, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                }
            }
            scope.updateScope(new RestartDialog());
        }
    }
}
