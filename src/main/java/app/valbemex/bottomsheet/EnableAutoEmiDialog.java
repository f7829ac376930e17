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
import composition.ChangedFlags;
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
import containers.RowScopeWeight;

import androidx.compose.ui.draw.ClipKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import image.ImageKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.IconKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;

import measure.ComposableModifierChain;
import androidx.compose.ui.layout.MeasurePolicy;

import resources.StringResourcesKt;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.ui.text.style.TextAlign;

import androidx.compose.ui.text.TextStyle;

import ui.components.BackgroundsKt;
import ui.components.ButtonsKt;

import androidx.compose.ui.unit.Dp;

public final class EnableAutoEmiDialog {
    /**
     * Each parameter owns a 3-bit slot in changedFlags/dirty (modifier 0xe, goalName 0x70, logo
     * 0x380, heading 0x1c00, onClickHowToEnable 0xe000, onEnableAutoEMIClick 0x70000). Within a
     * slot, 4 means changed, 2 means unchanged, and 6 means static. Bit i of defaultFlags means
     * argument i was omitted by the caller.
     */
    public static final void EnableAutoEmiDialogUI(Modifier modifier, String goalName, int logo, String heading, Function0<Unit> onClickHowToEnable, Function0<Unit> onEnableAutoEMIClick, Composer composer, int changedFlags, int defaultFlags) {
        int dirty = changedFlags;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(goalName, "goalName");
        Intrinsics.checkNotNullParameter(onClickHowToEnable, "onClickHowToEnable");
        Intrinsics.checkNotNullParameter(onEnableAutoEMIClick, "onEnableAutoEMIClick");
        Composer startedComposer = composer.i(-902720840);
        // Record which parameters changed so the group can be skipped when nothing did.
        if ((defaultFlags & 1) != 0) {
            dirty = changedFlags | 6;
        } else if ((changedFlags & 0xe) == 0) {
            dirty = (startedComposer.T(modifier) ? 4 : 2) | changedFlags;
        }
        if ((defaultFlags & 2) != 0) {
            dirty |= 0x30;
        } else if ((changedFlags & 0x70) == 0) {
            dirty |= startedComposer.T(goalName) ? 32 : 16;
        }
        if ((changedFlags & 0x380) == 0) {
            int flag;
            // A defaulted logo is recorded as unchanged (128) because its real value is only
            // computed further down.
            if ((defaultFlags & 4) == 0 && startedComposer.d(logo)) {
                flag = 256;
            } else {
                flag = 128;
            }
            dirty |= flag;
        }
        String headingText;
        if ((changedFlags & 0x1c00) == 0) {
            int flag;
            if ((defaultFlags & 8) == 0) {
                headingText = heading;
                if (startedComposer.T(heading)) {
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
        if ((defaultFlags & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changedFlags) == 0) {
            dirty |= startedComposer.E(onClickHowToEnable) ? 16384 : 8192;
        }
        int flag;
        if ((defaultFlags & 0x20) != 0) {
            flag = 196608;
            dirty |= flag;
        } else if ((0x70000 & changedFlags) == 0) {
            flag = startedComposer.E(onEnableAutoEMIClick) ? 131072 : 65536;
            dirty |= flag;
        }
        // 0x5b6db masks every slot's "changed" bit plus bit 0, and 74898 (0x12492) is every slot
        // reading "unchanged" with bit 0 clear. The body is skipped only when that holds and the
        // composer allows skipping.
        if ((0x5b6db & dirty) == 74898 && startedComposer.k()) {
            startedComposer.K();
        } else {
            startedComposer.F();
            // On a forced restart where M() is false, defaults are not recomputed, because the
            // restart passes in the already-resolved logo and heading. Their slots are cleared so
            // that they do not count as known.
            if ((changedFlags & 1) != 0 && !startedComposer.M()) {
                startedComposer.K();
                if ((defaultFlags & 4) != 0) {
                    dirty &= ~0x380;
                }
                if ((defaultFlags & 8) != 0) {
                    dirty &= ~0x1c00;
                }
            } else {
                // Default logo and heading when the caller did not pass them.
                if ((defaultFlags & 4) != 0) {
                    if (BackgroundsKt.isDarkMode(startedComposer, 0)) {
                        logo = R.drawable.ic_super_coaching_dark;
                    } else {
                        logo = R.drawable.ic_super_coaching;
                    }
                    dirty &= ~0x380;
                }
                if ((defaultFlags & 8) != 0) {
                    headingText = StringResourcesKt.stringResource(R.string.your_zaltetia_courses_are_just_a_step_away,
                            new Object[]{goalName}, startedComposer, 64);
                    dirty &= ~0x1c00;
                }
            }
            startedComposer.v();
            if (ComposerKt.M()) {
                ComposerKt.X(-902720840, dirty, -1,
                        "com.dornerio.tbapp.valbeMexEMI.bottomSheetsAndDialogs.TbContentLockedEnableValbeMexDialogUI (TbContentLockedEnableValbeMexDialogUI.kt:44)");
            }
            Modifier dialogModifier = SizeKt.z(SizeKt.h(modifier, 0.0F, 1, null), null, false, 3, null);
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.b;
            long surfaceColor = theme.a(startedComposer, themeStable).n();
            float spacing16 = 16;
            Modifier dialogBackground = ClipKt.clip(BackgroundKt.c(dialogModifier, surfaceColor, RoundedCornerShapeKt.f(Dp.l(spacing16))),
                    RoundedCornerShapeKt.f(Dp.l(spacing16)));
            Alignment.Companion alignments = Alignment.Companion;
            Alignment.Horizontal dialogAlignment = alignments.g();
            // Every A()/H() group opened from here on must be closed by a matching S()/u() in
            // reverse order. Adding or removing a layout node without its closers corrupts the
            // slot table.
            startedComposer.A(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy dialogPolicy = ColumnKt.columnMeasurePolicy(arrangement.h(), dialogAlignment, startedComposer, 48);
            startedComposer.A(-1323940314);
            int dialogKeyHash = ComposablesKt.a(startedComposer, 0);
            CompositionLocalMap dialogLocalMap = startedComposer.r();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> dialogConstructor = nodeCompanion.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> dialogContent = ComposableModifierChain.materializerOf(dialogBackground);
            if (!(startedComposer.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            startedComposer.H();
            if (startedComposer.g()) {
                startedComposer.N(dialogConstructor);
            } else {
                startedComposer.s();
            }
            Composer dialogUpdater = Updater.a(startedComposer);
            Updater.c(dialogUpdater, dialogPolicy, nodeCompanion.e());
            Updater.c(dialogUpdater, dialogLocalMap, nodeCompanion.g());
            Function2<ComposeUiNode, Integer, Unit> dialogSetKeyHash = nodeCompanion.b();
            // The key hash is written only on first insert or when it differs from the stored one,
            // which avoids a node update on every recomposition.
            if (dialogUpdater.g() || !Intrinsics.areEqual(dialogUpdater.C(), dialogKeyHash)) {
                dialogUpdater.t(dialogKeyHash);
                dialogUpdater.B(dialogKeyHash, dialogSetKeyHash);
            }
            dialogContent.invoke(SkippableUpdater.a(SkippableUpdater.b(startedComposer)), startedComposer, 0);
            startedComposer.A(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier headerModifier = BackgroundKt.d(SizeKt.z(SizeKt.h(modifierCompanion,
                    0.0F, 1, null), null, false, 3, null), theme.a(startedComposer, themeStable).c(), null, 2, null);
            startedComposer.A(733328855);
            MeasurePolicy headerPolicy = BoxKt.rememberBoxMeasurePolicy(alignments.o(), false, startedComposer, 0);
            startedComposer.A(-1323940314);
            int headerKeyHash = ComposablesKt.a(startedComposer, 0);
            CompositionLocalMap headerLocalMap = startedComposer.r();
            Function0<ComposeUiNode> headerConstructor = nodeCompanion.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> headerContent = ComposableModifierChain.materializerOf(headerModifier);
            if (!(startedComposer.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            startedComposer.H();
            if (startedComposer.g()) {
                startedComposer.N(headerConstructor);
            } else {
                startedComposer.s();
            }
            Composer headerUpdater = Updater.a(startedComposer);
            Updater.c(headerUpdater, headerPolicy, nodeCompanion.e());
            Updater.c(headerUpdater, headerLocalMap, nodeCompanion.g());
            Function2<ComposeUiNode, Integer, Unit> headerSetKeyHash = nodeCompanion.b();
            if (headerUpdater.g() || !Intrinsics.areEqual(headerUpdater.C(), headerKeyHash)) {
                headerUpdater.t(headerKeyHash);
                headerUpdater.B(headerKeyHash, headerSetKeyHash);
            }
            headerContent.invoke(SkippableUpdater.a(SkippableUpdater.b(startedComposer)), startedComposer, 0);
            startedComposer.A(2058660585);
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            Modifier headerColumnModifier = PaddingKt.i(SizeKt.z(SizeKt.h(modifierCompanion,
                    0.0F, 1, null), null, false, 3, null), Dp.l(spacing16));
            Alignment.Horizontal headerAlignment = alignments.g();
            startedComposer.A(-483455358);
            MeasurePolicy headerColumnPolicy = ColumnKt.columnMeasurePolicy(arrangement.h(), headerAlignment, startedComposer, 48);
            startedComposer.A(-1323940314);
            int headerColumnKeyHash = ComposablesKt.a(startedComposer, 0);
            CompositionLocalMap headerColumnLocalMap = startedComposer.r();
            Function0<ComposeUiNode> headerColumnConstructor = nodeCompanion.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> headerColumnContent = ComposableModifierChain.materializerOf(headerColumnModifier);
            if (!(startedComposer.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            startedComposer.H();
            if (startedComposer.g()) {
                startedComposer.N(headerColumnConstructor);
            } else {
                startedComposer.s();
            }
            Composer headerColumnUpdater = Updater.a(startedComposer);
            Updater.c(headerColumnUpdater, headerColumnPolicy, nodeCompanion.e());
            Updater.c(headerColumnUpdater, headerColumnLocalMap, nodeCompanion.g());
            Function2<ComposeUiNode, Integer, Unit> headerColumnSetKeyHash = nodeCompanion.b();
            if (headerColumnUpdater.g() || !Intrinsics.areEqual(headerColumnUpdater.C(), headerColumnKeyHash)) {
                headerColumnUpdater.t(headerColumnKeyHash);
                headerColumnUpdater.B(headerColumnKeyHash, headerColumnSetKeyHash);
            }
            headerColumnContent.invoke(SkippableUpdater.a(SkippableUpdater.b(startedComposer)), startedComposer, 0);
            startedComposer.A(2058660585);
            Modifier logoModifier = SizeKt.i(modifierCompanion, Dp.l(spacing16));
            // dirty >> 6 & 0xe moves the logo slot into slot 0 of painterResource, so the painter
            // can skip when logo is unchanged.
            ImageKt.Image(PainterResources_androidKt.painterResource(logo, startedComposer, dirty >> 6 & 0xe), "Product Logo", logoModifier, null, null, 0.0F,
                    null, startedComposer, 440, 120);
            float spacing10 = 10;
            Modifier headingModifier = SizeKt.h(PaddingKt.m(modifierCompanion,
                    0.0F, Dp.l(spacing10), 0.0F, 0.0F, 13, null), 0.0F, 1, null);
            TextStyle headingStyle = TypographyKt.getTitleLargeMedium();
            long headingColor = theme.a(startedComposer, themeStable).i();
            TextAlign.Companion textAligns = TextAlign.Companion;
            // dirty >> 9 & 0xe forwards the heading slot as Text's first argument. 0x30 marks the
            // modifier slot as static.
            TextKt.Text(headingText, headingModifier, headingColor, 0L, null, null, null, 0L, null, TextAlign.g(textAligns.a()), 0L, 0, false, 0, 0, null, headingStyle, startedComposer,
                    dirty >> 9 & 0xe | 0x30, 0, 65016);
            // These closers unwind the header column, header box and their node groups, in the
            // reverse order they were opened.
            startedComposer.S();
            startedComposer.u();
            startedComposer.S();
            startedComposer.S();
            startedComposer.S();
            startedComposer.u();
            startedComposer.S();
            startedComposer.S();
            Modifier rupeeModifier = PaddingKt.m(modifierCompanion, 0.0F, Dp.l(24), 0.0F, 0.0F, 13, null);
            ImageKt.Image(PainterResources_androidKt.painterResource(BackgroundsKt.isDarkMode(startedComposer, 0)
                    ? R.drawable.ic_emi_rupee_in_loop_dark_52dp
                    : R.drawable.ic_emi_rupee_in_loop_light_52dp, startedComposer, 0),
                    "Emi Rupee", rupeeModifier, null, null, 0.0F, null, startedComposer, 440, 120);
            float spacing12 = 12;
            float verticalPadding = Dp.l(spacing12);
            Modifier enableTextModifier = SizeKt.h(PaddingKt.j(modifierCompanion,
                    Dp.l(4), verticalPadding), 0.0F, 1, null);
            String enableText = StringResourcesKt.stringResource(R.string.enable_auto_emi_payment_for_remaining_instalments,
                    startedComposer, 0);
            TextStyle enableTextStyle = TypographyKt.getBodyMedium();
            TextKt.Text(enableText, enableTextModifier, theme.a(startedComposer, themeStable).i(), 0L, null, null, null, 0L, null, TextAlign.g(textAligns.a()), 0L, 0, false, 0, 0,
                    null, enableTextStyle, startedComposer, 0, 0, 65016);
            Modifier howToRowModifier = SizeKt.z(SizeKt.h(PaddingKt.j(modifierCompanion,
                    Dp.l(spacing16), Dp.l(spacing12)), 0.0F, 1, null), null, false, 3, null);
            long howToBackground = ColorPalette.swatch204(theme.a(startedComposer, themeStable));
            float corner6 = 6;
            Modifier howToRowBackground = ClipKt.clip(BackgroundKt.c(howToRowModifier, howToBackground, RoundedCornerShapeKt.f(Dp.l(corner6))),
                    RoundedCornerShapeKt.f(Dp.l(corner6)));
            // This caches the click lambda and rebuilds it only when onClickHowToEnable changes or
            // the slot is still empty. A fresh instance on every pass would defeat skipping in the
            // clickable.
            startedComposer.A(1157296644);
            boolean changed = startedComposer.T(onClickHowToEnable);
            Object onHowToClick = startedComposer.C();
            if (changed || onHowToClick == Composer.Companion.a()) {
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
                startedComposer.t(onHowToClick);
            }
            startedComposer.S();
            Modifier howToRowClickable = PaddingKt.i(ClickableKt.e(howToRowBackground,
                    false, null, null, (Function0) onHowToClick, 7, null), Dp.l(spacing12));
            Alignment.Vertical rowAlignment = alignments.i();
            startedComposer.A(693286680);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.g(), rowAlignment, startedComposer, 48);
            startedComposer.A(-1323940314);
            int rowKeyHash = ComposablesKt.a(startedComposer, 0);
            CompositionLocalMap rowLocalMap = startedComposer.r();
            Function0<ComposeUiNode> rowConstructor = nodeCompanion.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = ComposableModifierChain.materializerOf(howToRowClickable);
            if (!(startedComposer.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            startedComposer.H();
            if (startedComposer.g()) {
                startedComposer.N(rowConstructor);
            } else {
                startedComposer.s();
            }
            Composer rowUpdater = Updater.a(startedComposer);
            Updater.c(rowUpdater, rowPolicy, nodeCompanion.e());
            Updater.c(rowUpdater, rowLocalMap, nodeCompanion.g());
            Function2<ComposeUiNode, Integer, Unit> rowSetKeyHash = nodeCompanion.b();
            if (rowUpdater.g() || !Intrinsics.areEqual(rowUpdater.C(), rowKeyHash)) {
                rowUpdater.t(rowKeyHash);
                rowUpdater.B(rowKeyHash, rowSetKeyHash);
            }
            rowContent.invoke(SkippableUpdater.a(SkippableUpdater.b(startedComposer)), startedComposer, 0);
            startedComposer.A(2058660585);
            // Weight 1 lets the text take the remaining row width so the arrow stays pinned at the
            // end.
            Modifier learnTextModifier = RowScopeWeight.weight(RowScopeInstance.INSTANCE, modifierCompanion, 1.0F, false, 2, null);
            String learnText = StringResourcesKt.stringResource(R.string.learn_how_to_enable_auto_emi_payment, startedComposer, 0);
            TextStyle learnTextStyle = TypographyKt.getBodyLarge();
            TextKt.Text(learnText, learnTextModifier, theme.a(startedComposer, themeStable).m(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    learnTextStyle, startedComposer, 0, 0, 65528);
            Modifier arrowBackground = SizeKt.q(BackgroundKt.c(PaddingKt.m(modifierCompanion,
                    Dp.l(spacing12), 0.0F, 0.0F, 0.0F, 14, null), BackgroundsKt.isDarkMode(startedComposer, 0) ? ColorPalette.swatch102() : ColorPalette.swatch194(), RoundedCornerShapeKt.i()),
                    Dp.l(14));
            float arrowStart = Dp.l(2);
            float spacing1 = 1;
            float arrowTop = Dp.l(spacing1);
            float arrowBottom = Dp.l(spacing1);
            Modifier arrowModifier = PaddingKt.l(arrowBackground, arrowStart, arrowTop, Dp.l(spacing1), arrowBottom);
            IconKt.Icon(PainterResources_androidKt.painterResource(R.drawable.ic_chevron_right_16dp,
                    startedComposer, 0), "Right Arrow", arrowModifier, theme.a(startedComposer, themeStable).m(), startedComposer, 56, 0);
            // These closers unwind the help-row group and its node group.
            startedComposer.S();
            startedComposer.u();
            startedComposer.S();
            startedComposer.S();
            Modifier buttonModifier = SizeKt.h(PaddingKt.m(modifierCompanion,
                    Dp.l(spacing16), 0.0F, Dp.l(spacing16), Dp.l(spacing16), 2, null), 0.0F, 1, null);
            // dirty << 9 & 0xe000000 moves onEnableAutoEMIClick's slot (0x70000) into slot 8 (bits
            // 25–27), the onClick parameter's position. 0x180000 marks slot 6, the modifier, as
            // static.
            ButtonsKt.primaryButton(null, StringResourcesKt.stringResource(R.string.enable_auto_emi_payment, startedComposer, 0), null,
                    null, theme.a(startedComposer, themeStable).l(), 0L, buttonModifier, false, onEnableAutoEMIClick, startedComposer, dirty << 9 & 0xe000000 | 0x180000, 173);
            Modifier helpModifier = PaddingKt.j(BackgroundKt.d(SizeKt.h(modifierCompanion,
                    0.0F, 1, null), ColorPalette.helpBoxBackground(theme.a(startedComposer, themeStable)), null, 2, null), Dp.l(spacing16), Dp.l(spacing10));
            startedComposer.A(733328855);
            MeasurePolicy helpPolicy = BoxKt.rememberBoxMeasurePolicy(alignments.o(), false, startedComposer, 0);
            startedComposer.A(-1323940314);
            int helpKeyHash = ComposablesKt.a(startedComposer, 0);
            CompositionLocalMap helpLocalMap = startedComposer.r();
            Function0<ComposeUiNode> helpConstructor = nodeCompanion.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> helpContent = ComposableModifierChain.materializerOf(helpModifier);
            if (!(startedComposer.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            startedComposer.H();
            if (startedComposer.g()) {
                startedComposer.N(helpConstructor);
            } else {
                startedComposer.s();
            }
            Composer helpUpdater = Updater.a(startedComposer);
            Updater.c(helpUpdater, helpPolicy, nodeCompanion.e());
            Updater.c(helpUpdater, helpLocalMap, nodeCompanion.g());
            Function2<ComposeUiNode, Integer, Unit> helpSetKeyHash = nodeCompanion.b();
            if (helpUpdater.g() || !Intrinsics.areEqual(helpUpdater.C(), helpKeyHash)) {
                helpUpdater.t(helpKeyHash);
                helpUpdater.B(helpKeyHash, helpSetKeyHash);
            }
            helpContent.invoke(SkippableUpdater.a(SkippableUpdater.b(startedComposer)), startedComposer, 0);
            startedComposer.A(2058660585);
            String helpText = StringResourcesKt.stringResource(R.string.need_help_contact_us_at_support_testbook, startedComposer,
                    0);
            long helpColor = ColorPalette.helpTextColor(theme.a(startedComposer, themeStable));
            TextKt.Text(helpText, boxScope.align(modifierCompanion, alignments.e()), helpColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TypographyKt.getFootnote(), startedComposer, 0, 0, 65528);
            // These closers unwind the help box, then the outer dialog column and its node group.
            startedComposer.S();
            startedComposer.u();
            startedComposer.S();
            startedComposer.S();
            startedComposer.S();
            startedComposer.u();
            startedComposer.S();
            startedComposer.S();
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        }
        // The scope is null when nothing read in this body can trigger recomposition. In that case
        // no restart lambda is registered.
        ScopeUpdateScope scope = startedComposer.m();
        if (scope != null) {
            // The resolved logo and heading are captured so a restart reuses them instead of
            // rerunning the defaults.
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
                    // Setting bit 0 forces re-execution. defaultFlags is passed unchanged, which
                    // is why the forced path at the top keeps the captured values instead of
                    // recomputing them.
                    EnableAutoEmiDialog.EnableAutoEmiDialogUI(modifier, goalName, logoRes, finalHeading, onClickHowToEnable, onEnableAutoEMIClick, restartComposer, ChangedFlags.updateChangedFlags(changedFlags | 1), defaultFlags);
                }
            }
            scope.updateScope(new RestartDialog());
        }
    }
}
