package app.valbemex.bottomsheet;

import android.content.Context;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.Unit;

import com.dornerio.tbapp.valbeMexEMI.bottomSheetsAndDialogs.ComposableSingletons$TbPaymentEmiBackPressBottomSheetUIKt;
import com.dornerio.tbapp.models.velviRa.EMIPaymentStructure;
import com.dornerio.tbapp.models.velviRa.Emi;
import com.dornerio.tbapp.resource_module.R;

import ui.components.BackgroundsKt;
import ui.components.ButtonsKt;

import d2.d0_2;
import d2.v_2;

import f0.g1_2;
import f0.m_2;

import g3.h_2;

import kotlin.collections.CollectionsKt;

import lz0.a_2;
import lz0.l_2;
import lz0.p_2;
import lz0.q_2;

import mz0.r_2;
import mz0.s_2;

import n1.g_2;

import n2.u_2;

import r0.d3_2;
import r0.e1_2;
import r0.z0_2;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import y2.j_2;

import z0.f_2;
import z0.h1_2;
import z0.n1_2;
import z0.n2_2;
import z0.o1_2;
import z0.o_2;

public final class EmiBackPressSheetKt {

    /**
     * Back-press sheet for an EMI purchase. The parameter order determines the 3-bit change slots
     * in changed: currentProductCost at 0xe, and so on through onDismissRequest at 0x380000.
     */
    public static final void tbPaymentEmiBackPressBottomSheetUI(
            final String currentProductCost,
            final String productName,
            final Emi emiData,
            final boolean isWorried,
            final l_2<? super String, Unit> onPayNowClick,
            final l_2<? super String, Unit> onViewAllPlansClick,
            final a_2<Unit> onDismissRequest,
            Composer composer,
            final int changed
    ) {
        Composer startedComposer = composer.i(1941478941);
        if (ComposerKt.M()) {
            ComposerKt.X(1941478941, changed, -1, "com.dornerio.tbapp.valbeMexEMI.bottomSheetsAndDialogs.TbPaymentEmiBackPressBottomSheetUI (TbPaymentEmiBackPressBottomSheetUI.kt:54)");
        }
        final Context mContext = (Context) startedComposer.z(AndroidCompositionLocals_androidKt.g());
        startedComposer.A(-483455358);
        Modifier.Companion companion = Modifier.Companion;
        f0.c_2 arrangement = f0.c_2.a;
        f0.c_2.m_2 verticalArrangement = arrangement.h();
        l1.b_2.a_2 alignment = l1.b_2.a;
        d0_2 columnPolicy = m_2.a(verticalArrangement, alignment.k(), startedComposer, 0);
        startedComposer.A(-1323940314);
        int columnKey = z0.h_2.a(startedComposer, 0);
        o_2 columnLocals = startedComposer.r();
        ComposeUiNode.Companion nodeFactory = ComposeUiNode.N;
        a_2<ComposeUiNode> columnConstructor = nodeFactory.a();
        q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> columnMaterializer = v_2.c(companion);
        // Node creation requires the applier to be the UI-tree type. z0.h_2.c() is called when it
        // is not. The same guard protects the box and the inner column below.
        if (!(startedComposer.l() instanceof f_2)) {
            z0.h_2.c();
        }
        startedComposer.H();
        // On first composition (inserting) the layout node is created. On recomposition the
        // existing node is reused.
        if (startedComposer.g()) {
            startedComposer.N(columnConstructor);
        } else {
            startedComposer.s();
        }
        Composer columnUpdater = n2_2.a(startedComposer);
        n2_2.c(columnUpdater, columnPolicy, nodeFactory.e());
        n2_2.c(columnUpdater, columnLocals, nodeFactory.g());
        p_2 columnSetKey = nodeFactory.b();
        // The composite key is written only when the node is new or its stored key differs. This
        // avoids a redundant write on every recomposition.
        if (columnUpdater.g() || !r_2.e(columnUpdater.C(), columnKey)) {
            columnUpdater.t(columnKey);
            columnUpdater.B(columnKey, columnSetKey);
        }
        columnMaterializer.invoke(o1_2.a(o1_2.b(startedComposer)), startedComposer, 0);
        startedComposer.A(2058660585);

        // Transparent row holding the dismiss icon above the sheet
        Modifier boxModifier = f0.p_2.a.b(BackgroundKt.d(SizeKt.z(SizeKt.h(companion, 0.0F, 1, null), null, false, 3, null), Color.b.g(), null, 2, null), alignment.g());
        l1.b_2 boxAlignment = alignment.m();
        startedComposer.A(733328855);
        d0_2 boxPolicy = f0.h_2.h(boxAlignment, false, startedComposer, 6);
        startedComposer.A(-1323940314);
        int boxKey = z0.h_2.a(startedComposer, 0);
        o_2 boxLocals = startedComposer.r();
        a_2<ComposeUiNode> boxConstructor = nodeFactory.a();
        q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> boxMaterializer = v_2.c(boxModifier);
        if (!(startedComposer.l() instanceof f_2)) {
            z0.h_2.c();
        }
        startedComposer.H();
        if (startedComposer.g()) {
            startedComposer.N(boxConstructor);
        } else {
            startedComposer.s();
        }
        Composer boxUpdater = n2_2.a(startedComposer);
        n2_2.c(boxUpdater, boxPolicy, nodeFactory.e());
        n2_2.c(boxUpdater, boxLocals, nodeFactory.g());
        p_2 boxSetKey = nodeFactory.b();
        if (boxUpdater.g() || !r_2.e(boxUpdater.C(), boxKey)) {
            boxUpdater.t(boxKey);
            boxUpdater.B(boxKey, boxSetKey);
        }
        boxMaterializer.invoke(o1_2.a(o1_2.b(startedComposer)), startedComposer, 0);
        startedComposer.A(2058660585);
        BoxScopeInstance boxScope = BoxScopeInstance.a;
        ComposableSingletons$TbPaymentEmiBackPressBottomSheetUIKt singletons = ComposableSingletons$TbPaymentEmiBackPressBottomSheetUIKt.INSTANCE;
        // onDismissRequest is this function's 7th parameter, so its change bits sit at 0x380000.
        // Shifting right by 18 brings them into the callee's first slot (0xe), and 0x6000 marks
        // the constant icon content as static.
        z0_2.a(onDismissRequest, null, false, null, singletons.getDismissIconContent(), startedComposer, changed >> 18 & 0xe | 0x6000, 14);
        // These end calls close, in order, the box content group, the box node, and the two groups
        // opened before the box layout. They must match the start calls at 119–144 one for one.
        startedComposer.S();
        startedComposer.u();
        startedComposer.S();
        startedComposer.S();

        Modifier sheetBase = SizeKt.h(companion, 0.0F, 1, null);
        e1_2 materialTheme = e1_2.a;
        int themeStable = e1_2.b;
        long surfaceColor = materialTheme.a(startedComposer, themeStable).n();
        float sheetPadding = 16;
        // The surface background is rounded only on its top two corners at 16dp, with the bottom
        // corners at 0, so the sheet meets the bottom of the screen squarely. The same 16dp is
        // then applied as inner padding.
        Modifier sheetModifier = PaddingKt.i(BackgroundKt.c(sheetBase, surfaceColor,
                n0.h_2.h(h_2.l(sheetPadding), h_2.l(sheetPadding), 0.0F, 0.0F, 12, null)), h_2.l(sheetPadding));
        startedComposer.A(-483455358);
        d0_2 sheetPolicy = m_2.a(arrangement.h(), alignment.k(), startedComposer, 0);
        startedComposer.A(-1323940314);
        int sheetKey = z0.h_2.a(startedComposer, 0);
        o_2 sheetLocals = startedComposer.r();
        a_2<ComposeUiNode> sheetConstructor = nodeFactory.a();
        q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> sheetMaterializer = v_2.c(sheetModifier);
        if (!(startedComposer.l() instanceof f_2)) {
            z0.h_2.c();
        }
        startedComposer.H();
        if (startedComposer.g()) {
            startedComposer.N(sheetConstructor);
        } else {
            startedComposer.s();
        }
        Composer sheetUpdater = n2_2.a(startedComposer);
        n2_2.c(sheetUpdater, sheetPolicy, nodeFactory.e());
        n2_2.c(sheetUpdater, sheetLocals, nodeFactory.g());
        p_2 sheetSetKey = nodeFactory.b();
        if (sheetUpdater.g() || !r_2.e(sheetUpdater.C(), sheetKey)) {
            sheetUpdater.t(sheetKey);
            sheetUpdater.B(sheetKey, sheetSetKey);
        }
        sheetMaterializer.invoke(o1_2.a(o1_2.b(startedComposer)), startedComposer, 0);
        startedComposer.A(2058660585);

        float smallPadding = 8;
        Modifier titleModifier = SizeKt.h(PaddingKt.m(companion, 0.0F, h_2.l(smallPadding), 0.0F, h_2.l(4), 5, null), 0.0F, 1, null);
        String title;
        // isWorried selects one of two copy sets. The worried title embeds currentProductCost. The
        // other variant has a fixed title and a highlighted subtitle.
        if (isWorried) {
            startedComposer.A(1855245955);
            title = k2.f_2.c(R.string.worried_about_paying_amount, new Object[]{currentProductCost}, startedComposer, 64);
            startedComposer.S();
        } else {
            startedComposer.A(1855246073);
            title = k2.f_2.b(R.string.leaving_so_soon, startedComposer, 0);
            startedComposer.S();
        }
        long titleColor = materialTheme.a(startedComposer, themeStable).i();
        u_2 titleStyle = TypographyKt.getTitleStyle();
        j_2.a_2 textAlign = j_2.b;
        d3_2.b(
                title,
                titleModifier,
                titleColor,
                0L,
                null,
                null,
                null,
                0L,
                null,
                j_2.g(textAlign.a()),
                0L,
                0,
                false,
                0,
                0,
                null,
                titleStyle,
                startedComposer,
                48,
                0,
                65016
        );

        Modifier subtitleModifier = SizeKt.h(PaddingKt.m(companion, 0.0F, 0.0F, 0.0F, h_2.l(24), 7, null), 0.0F, 1, null);
        String subtitle;
        if (isWorried) {
            startedComposer.A(1855246486);
            subtitle = k2.f_2.b(R.string.don_t_worry_here_s_an_emi_plan_for_you, startedComposer, 0);
            startedComposer.S();
        } else {
            startedComposer.A(1855246595);
            subtitle = k2.f_2.b(R.string.don_t_miss_out_on_this_limited_time_emi_offer, startedComposer, 0);
            startedComposer.S();
        }
        long subtitleColor;
        // This branch opens a group in each arm and both close at the single end call after the
        // if. Adding an early return inside either arm would unbalance the composer.
        if (isWorried) {
            startedComposer.A(1855246771);
            subtitleColor = ColorPalette.getSecondaryTextColor(materialTheme.a(startedComposer, themeStable));
        } else {
            startedComposer.A(1855246809);
            subtitleColor = materialTheme.a(startedComposer, themeStable).i();
        }
        startedComposer.S();
        u_2 subtitleStyle = isWorried ? TypographyKt.getSubtitleStyle() : TypographyKt.getTitleStyle();
        d3_2.b(
                subtitle,
                subtitleModifier,
                subtitleColor,
                0L,
                null,
                null,
                null,
                0L,
                null,
                j_2.g(textAlign.a()),
                0L,
                0,
                false,
                0,
                0,
                null,
                subtitleStyle,
                startedComposer,
                48,
                0,
                65016
        );

        Modifier detailsModifier = PaddingKt.m(companion, 0.0F, 0.0F, 0.0F, h_2.l(sheetPadding), 7, null);
        // Index 0 is read with no bounds check, so an Emi whose getEmiPaymentStructures() list is
        // empty throws here rather than rendering the sheet.
        int amount = emiData.getEmiPaymentStructures().get(0).getAmount();
        // The second installment falls back to the first one when the plan has a single entry
        EMIPaymentStructure eMIPaymentStructure = (EMIPaymentStructure) CollectionsKt.getOrNull(emiData.getEmiPaymentStructures(), 1);
        emiPaymentDetailsFrameView(detailsModifier, productName, amount,
                eMIPaymentStructure != null ? eMIPaymentStructure.getAmount() : emiData.getEmiPaymentStructures().get(0).getAmount(),
                emiData.getSplit(), !isWorried, emiData.getRaisePercentage(), startedComposer, changed & 0x70 | 6);

        Modifier payNowModifier = SizeKt.h(PaddingKt.m(companion, 0.0F, h_2.l(sheetPadding), 0.0F, 0.0F, 13, null), 0.0F, 1, null);
        final class PayNowClick extends s_2 implements a_2 {
            @Override
            public Object invoke() {
                handleClick();
                return Unit.INSTANCE;
            }

            public final void handleClick() {
                // The callback gets the button's localized label rather than an identifier, so the
                // receiver sees whatever text the current locale produces.
                String label = mContext.getString(R.string.pay_now);
                onPayNowClick.invoke(label);
            }

            public PayNowClick() {
                super(0);
            }
        }
        ButtonsKt.filledButton(
                null,
                k2.f_2.b(R.string.pay_now, startedComposer, 0),
                null,
                null,
                ColorPalette.getAccentColor(materialTheme.a(startedComposer, themeStable)),
                0L,
                payNowModifier,
                false,
                new PayNowClick(),
                startedComposer,
                1572864,
                173
        );
        startedComposer.A(2072442587);
        // The secondary "view all plans" button exists only in the worried variant. The pay-now
        // button is always shown.
        if (isWorried) {
            final class ViewAllPlansClick extends s_2 implements a_2 {
                @Override
                public Object invoke() {
                    handleClick();
                    return Unit.INSTANCE;
                }

                public final void handleClick() {
                    String label = mContext.getString(R.string.view_all_emi_plans);
                    onViewAllPlansClick.invoke(label);
                }

                public ViewAllPlansClick() {
                    super(0);
                }
            }
            ViewAllPlansClick viewAllPlansClick = new ViewAllPlansClick();
            Modifier viewAllBase = SizeKt.h(PaddingKt.m(companion, 0.0F, h_2.l(smallPadding), 0.0F, 0.0F, 13, null), 0.0F, 1, null);
            float minSize = 1;
            Modifier viewAllModifier = g_2.a(SizeKt.a(viewAllBase, h_2.l(minSize), h_2.l(minSize)), n0.h_2.f(h_2.l(12)));
            float verticalPadding = h_2.l(10);
            r0.q_2.d(
                    viewAllPlansClick,
                    viewAllModifier,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    PaddingKt.b(h_2.l(smallPadding), verticalPadding),
                    singletons.getViewAllPlansContent(),
                    startedComposer,
                    805306368,
                    252
            );
        }
        // This closes the view-all group opened at 310 whether or not the button was emitted. The
        // calls that follow unwind the inner sheet column and then the outer column, ending each
        // node with u().
        startedComposer.S();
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

        // A restart scope exists only when this composition can be recomposed on its own.
        // Registering the lambda lets it re-run without its parent.
        n1_2 recomposeScope = startedComposer.m();
        if (recomposeScope != null) {
            final class RestartSheet extends s_2 implements p_2 {
                public RestartSheet() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object flagsArg) {
                    invoke((Composer) composerArg, ((Number) flagsArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int flags) {
                    // The group's own arguments are replayed so the sheet can recompose alone.
                    // h1_2.a(changed | 1) sets the force bit so the restarted call cannot take a
                    // skip path on stale flags.
                    EmiBackPressSheetKt.tbPaymentEmiBackPressBottomSheetUI(currentProductCost, productName, emiData, isWorried,
                            onPayNowClick, onViewAllPlansClick, onDismissRequest, restartComposer, h1_2.a(changed | 1));
                }
            }
            recomposeScope.a(new RestartSheet());
        }
    }

    /**
     * This is a framed summary of the EMI plan. The parameter order defines the change slots
     * tested in the skip check, so adding or reordering parameters requires updating those masks.
     */
    public static final void emiPaymentDetailsFrameView(
            final Modifier modifier,
            final String productName,
            final int payNowAmount,
            final int laterAmount,
            final int split,
            final boolean isLimitedOffer,
            final int raisePercentage,
            Composer composer,
            final int changed
    ) {
        int dirty = changed;
        Composer startedComposer = composer.i(-1954957720);
        // Add the composer's own change bits for parameters the caller did not mark
        if ((changed & 0xe) == 0) {
            // The modifier slot is 4 when the value differs from the last composition and 2 when
            // it matches. The same changed/same pair, shifted 3 bits per slot, is used for each
            // parameter below.
            dirty = (startedComposer.T(modifier) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= startedComposer.T(productName) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= startedComposer.d(payNowAmount) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= startedComposer.d(laterAmount) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            dirty |= startedComposer.d(split) ? 16384 : 8192;
        }
        if ((0x70000 & changed) == 0) {
            dirty |= startedComposer.a(isLimitedOffer) ? 131072 : 65536;
        }
        if ((0x380000 & changed) == 0) {
            dirty |= startedComposer.d(raisePercentage) ? 1048576 : 524288;
        }
        // Nothing changed: skip the whole group
        if ((0x2db6db & dirty) == 599186 && startedComposer.k()) {
            startedComposer.K();
        } else {
            if (ComposerKt.M()) {
                ComposerKt.X(-1954957720, dirty, -1, "com.dornerio.tbapp.valbeMexEMI.bottomSheetsAndDialogs.EmiPaymentDetailsFrameView (TbPaymentEmiBackPressBottomSheetUI.kt:163)");
            }
            Modifier wrapped = SizeKt.z(SizeKt.h(modifier, 0.0F, 1, null), null, false, 3, null);
            float spacing = 8;
            // The frame is clipped and bordered with the same 8dp corner shape, so the 2dp border
            // follows the rounded outline. The 1dp padding keeps content off the border line.
            Modifier clipped = g_2.a(wrapped, n0.h_2.f(h_2.l(spacing)));
            float borderWidth = h_2.l(2);
            e1_2 materialTheme = e1_2.a;
            int themeStable = e1_2.b;
            Modifier framed = PaddingKt.i(BackgroundKt.d(b0.g_2.f(clipped, borderWidth,
                    ColorPalette.getFrameColor(materialTheme.a(startedComposer, themeStable)), n0.h_2.f(h_2.l(spacing))),
                    materialTheme.a(startedComposer, themeStable).n(), null, 2, null), h_2.l(1));

            startedComposer.A(-483455358);
            d0_2 columnPolicy = m_2.a(f0.c_2.a.h(), l1.b_2.a.k(), startedComposer, 0);

            startedComposer.A(-1323940314);
            int columnKey = z0.h_2.a(startedComposer, 0);
            o_2 columnLocals = startedComposer.r();
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.N;
            a_2<ComposeUiNode> columnConstructor = nodeFactory.a();
            q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> columnMaterializer = v_2.c(framed);
            if (!(startedComposer.l() instanceof f_2)) {
                z0.h_2.c();
            }
            startedComposer.H();
            if (startedComposer.g()) {
                startedComposer.N(columnConstructor);
            } else {
                startedComposer.s();
            }

            Composer columnUpdater = n2_2.a(startedComposer);

            n2_2.c(columnUpdater, columnPolicy, nodeFactory.e());
            n2_2.c(columnUpdater, columnLocals, nodeFactory.g());
            p_2 columnSetKey = nodeFactory.b();
            if (columnUpdater.g() || !r_2.e(columnUpdater.C(), columnKey)) {
                columnUpdater.t(columnKey);
                columnUpdater.B(columnKey, columnSetKey);
            }
            columnMaterializer.invoke(o1_2.a(o1_2.b(startedComposer)), startedComposer, 0);
            startedComposer.A(2058660585);
            f0.p_2 columnScope = f0.p_2.a;
            Modifier.Companion companion = Modifier.Companion;

            // The header strip is filled with the frame color, so the product name is drawn in
            // fixed white regardless of theme.
            Modifier headerModifier = PaddingKt.i(BackgroundKt.d(SizeKt.h(companion, 0.0F, 1, null),
                    ColorPalette.getFrameColor(materialTheme.a(startedComposer, themeStable)), null, 2, null), h_2.l(spacing));
            u_2 headerStyle = TypographyKt.getBodyStyle();
            long white = Color.b.i();
            j_2.a_2 textAlign = j_2.b;
            d3_2.b(
                    productName,
                    headerModifier,
                    white,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    j_2.g(textAlign.a()),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    headerStyle,
                    startedComposer,
                    dirty >> 3 & 0xe | 0x180,
                    0,
                    65016
            );

            float sectionGap = 20;
            g1_2.a(SizeKt.i(companion, h_2.l(sectionGap)), startedComposer, 6);
            // payNowAmount is boxed as an Integer format argument. The 64 flag tells the callee
            // that the argument array is not tracked for stability.
            String payNowText = k2.f_2.c(R.string.pay_just_emount_now, new Object[]{payNowAmount}, startedComposer, 64);
            long payNowColor = materialTheme.a(startedComposer, themeStable).i();
            u_2 payNowStyle = TypographyKt.getAmountStyle();
            d3_2.b(
                    payNowText,
                    SizeKt.h(PaddingKt.k(companion, h_2.l(spacing), 0.0F, 2, null), 0.0F, 1, null),
                    payNowColor,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    j_2.g(textAlign.a()),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    payNowStyle,
                    startedComposer,
                    48,
                    0,
                    65016
            );
            g1_2.a(SizeKt.i(companion, h_2.l(spacing)), startedComposer, 6);

            String laterText;
            // When isLimitedOffer is true, split and laterAmount are not shown at all, and only
            // the preparation line appears.
            if (!isLimitedOffer) {
                startedComposer.A(-1522935156);
                // split is the total number of installments, including the one paid now. With
                // split = 4 the text reads as 3 EMIs of laterAmount. For split of 2 or less, the
                // single-next-EMI wording is used instead.
                if (split > 2) {
                    startedComposer.A(-1522935112);
                    laterText = k2.f_2.c(R.string.pay_n_emis_of_amount_later, new Object[]{split - 1, laterAmount}, startedComposer, 64);
                    startedComposer.S();
                } else {
                    startedComposer.A(-1522934886);
                    laterText = k2.f_2.c(R.string.pay_next_emi_of_amount_later, new Object[]{laterAmount}, startedComposer, 64);
                    startedComposer.S();
                }
                startedComposer.S();
            } else {
                startedComposer.A(-1522934760);
                laterText = k2.f_2.b(R.string.to_start_your_preparation, startedComposer, 0);
                startedComposer.S();
            }

            long laterColor = ColorPalette.getSecondaryTextColor(materialTheme.a(startedComposer, themeStable));
            u_2 laterStyle = TypographyKt.getBodyStyle();
            d3_2.b(
                    laterText,
                    SizeKt.h(PaddingKt.k(companion, h_2.l(spacing), 0.0F, 2, null), 0.0F, 1, null),
                    laterColor,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    j_2.g(textAlign.a()),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    laterStyle,
                    startedComposer,
                    48,
                    0,
                    65016
            );
            g1_2.a(SizeKt.i(companion, h_2.l(sectionGap)), startedComposer, 6);
            // This group wraps the optional badge. The matching end call comes after the if, so
            // the group is balanced whether or not the badge is emitted.
            startedComposer.A(-1393531682);
            // The badge is shown only when raisePercentage is exactly 0. Any nonzero value,
            // negative included, leaves the space below the amounts empty apart from the 20dp
            // spacer above it.
            if (raisePercentage == 0) {
                Modifier badgeBase = SizeKt.h(companion, 0.0F, 1, null);
                long badgeColor;
                if (!isLimitedOffer) {
                    startedComposer.A(-1522934199);
                    badgeColor = ColorPalette.getOfferBadgeColor(materialTheme.a(startedComposer, themeStable));
                    startedComposer.S();
                } else {
                    startedComposer.A(-1522934107);
                    // Dark theme uses a literal ARGB color here. Light theme takes the palette's
                    // light badge color.
                    badgeColor = BackgroundsKt.isDarkTheme(startedComposer, 0) ? ColorKt.c(4283446571L) : ColorPalette.getLightOfferBadgeColor();
                    startedComposer.S();
                }

                Modifier badgeModifier = PaddingKt.i(BackgroundKt.d(badgeBase, badgeColor, null, 2, null), h_2.l(6));
                long badgeTextColor;
                if (!isLimitedOffer) {
                    startedComposer.A(-1522933897);
                    badgeTextColor = ColorPalette.getAccentColor(materialTheme.a(startedComposer, themeStable));
                    startedComposer.S();
                } else {
                    startedComposer.A(-1522933821);
                    badgeTextColor = BackgroundsKt.isDarkTheme(startedComposer, 0) ? ColorPalette.getDarkOfferTextColor() : ColorPalette.getLightOfferTextColor();
                    startedComposer.S();
                }

                u_2 badgeStyle = TypographyKt.getBodyStyle();
                startedComposer.A(-1522933678);
                // In the non-offer case the badge joins two localized strings with a bullet. The
                // limited-offer badge uses a fixed English literal, which does not follow the
                // app's locale.
                String badgeText = !isLimitedOffer
                        ? k2.f_2.b(R.string.no_cost_emi, startedComposer, 0) + "  •  " + k2.f_2.b(R.string.zero_percent_interest, startedComposer, 0)
                        : "Offer Valid For Limited Time";
                startedComposer.S();
                d3_2.b(
                        badgeText,
                        badgeModifier,
                        badgeTextColor,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        j_2.g(textAlign.a()),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        badgeStyle,
                        startedComposer,
                        0,
                        0,
                        65016
                );
            }
            startedComposer.S();

            startedComposer.S();
            startedComposer.u();
            startedComposer.S();
            startedComposer.S();
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        }

        // The restart lambda is registered on both paths, the skip path and the full render, so
        // later invalidations can still restart this group.
        n1_2 recomposeScope = startedComposer.m();
        if (recomposeScope != null) {
            final class RestartFrameView extends s_2 implements p_2 {
                public RestartFrameView() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object flagsArg) {
                    invoke((Composer) composerArg, ((Number) flagsArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int flags) {
                    // On a restart the captured arguments are passed back with the force bit set.
                    // The skip test then fails, because bit 0 sits inside the 0x2db6db mask and
                    // the expected value 599186 has it clear.
                    EmiBackPressSheetKt.emiPaymentDetailsFrameView(
                            modifier,
                            productName,
                            payNowAmount,
                            laterAmount,
                            split,
                            isLimitedOffer,
                            raisePercentage,
                            restartComposer,
                            h1_2.a(changed | 1)
                    );
                }
            }
            recomposeScope.a(new RestartFrameView());
        }
    }
}
