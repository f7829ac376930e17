package app.valbemex.infocollection;

import android.text.TextUtils;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;

import com.dornerio.tbapp.valbeMexEMI.infoCollection.ComposableSingletons$EMIInformationCollectionScreenKt;
import com.dornerio.tbapp.models.valbeMexInfoCollection.ValbeMexInformationCollectionUiState;
import com.dornerio.tbapp.resource_module.R;
import com.dornerio.ui_kit.components.TextFieldState;

import ui.components.BackgroundsKt;
import ui.components.ButtonsKt;

import d2.d0_2;
import d2.v_2;

import emi.ui.EmiProcessSecureUiKt;

import f0.a1_2;
import f0.b1_2;
import f0.c1_2;
import f0.d1_2;
import f0.g1_2;
import f0.h_2;
import f0.i_2;
import f0.m_2;
import f0.n_2;
import f0.s0_2;

import g1.c_2;

import g2.t1_2;
import g2.z0_2;

import lz0.p_2;

import mz0.r_2;
import mz0.s_2;

import n1.g_2;

import n2.u_2;

import r0.d3_2;
import r0.e1_2;
import r0.r1_2;
import r0.u2_2;
import r0.w1_2;
import r0.w2_2;
import r0.y1_2;

import t2.l_2;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import y2.j_2;

import z0.f_2;
import z0.h1_2;
import z0.n1_2;
import z0.n2_2;
import z0.o1_2;
import z0.o_2;

/**
 * Compose screen that collects the account holder's full name and a mobile number for an auto-EMI
 * mandate. Each composable here follows the Compose calling convention: a change mask in "changed"
 * and a default mask in "defaults" follow the normal parameters.
 */
public final class EMIInformationCollectionScreenKt {
    /**
     * Bit 0 of defaults means uiState was omitted, bit 1 isLoading, bit 2 onInfoSubmitted and bit
     * 3 onBackButtonClick. Only isLoading gets a value in the body (false); the others are still
     * checked for null right below.
     */
    public static final void EMIInformationCollectionScreen(ValbeMexInformationCollectionUiState uiState, boolean isLoading,
            p_2<? super String, ? super String, Unit> onInfoSubmitted, lz0.a_2<Unit> onBackButtonClick, Composer composer,
            int changed, int defaults) {
        int dirty = changed;
        r_2.j(uiState, "uiState");
        r_2.j(onInfoSubmitted, "onInfoSubmitted");
        r_2.j(onBackButtonClick, "onBackButtonClick");
        Composer comp = composer.i(1619834263);
        // Each parameter owns three bits of the change mask: bits 0-2 for uiState, 3-5 for
        // isLoading, 6-8 for onInfoSubmitted and 9-11 for onBackButtonClick. A value of 4 in a
        // slot means changed, 2 means unchanged, and 6 means the caller already knows it.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (comp.T(uiState) ? 4 : 2) | changed;
        }
        int loadingDefault = defaults & 2;
        if (loadingDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= comp.a(isLoading) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= comp.E(onInfoSubmitted) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= comp.E(onBackButtonClick) ? 2048 : 1024;
        }
        // The value 0x16db keeps the low two bits of each three-bit slot. Skipping is allowed only
        // when all four slots read "unchanged" (2, 16, 128 and 1024, summing to 1170) and the
        // composer allows skipping.
        if ((dirty & 0x16db) == 1170 && comp.k()) {
            comp.K();
        } else {
            if (loadingDefault != 0) {
                isLoading = false;
            }
            if (ComposerKt.M()) {
                ComposerKt.X(1619834263, dirty, -1,
                        "com.dornerio.tbapp.valbeMexEMI.infoCollection.EMIInformationCollectionScreen (EMIInformationCollectionScreen.kt:77)");
            }
            y1_2 scaffoldState = w1_2.f(null, null, comp, 0, 3);
            ScrollState scrollState = ScrollKt.c(0, comp, 0, 1);
            comp.A(-492369756);
            // The FocusRequester is remembered so that the name field's IME action and the mobile
            // field's focusRequester modifier share one instance across recompositions.
            Object rememberedRequester = comp.C();
            Composer.Companion composerCompanion = Composer.a;
            if (rememberedRequester == composerCompanion.a()) {
                rememberedRequester = new FocusRequester();
                comp.t(rememberedRequester);
            }
            comp.S();
            FocusRequester focusRequester = (FocusRequester) rememberedRequester;
            t1_2 keyboardController = z0_2.a_5.b(comp, z0_2.c);
            comp.A(-492369756);
            // Both field states are seeded from uiState only the first time. Later changes to
            // uiState.getFullName() or getMobileNumber() do not reach the fields, because the
            // remembered state is reused.
            Object rememberedName = comp.C();
            if (rememberedName == composerCompanion.a()) {
                rememberedName = new TextFieldState(uiState.getFullName(), null, null, 6, null);
                comp.t(rememberedName);
            }
            comp.S();
            TextFieldState fullNameState = (TextFieldState) rememberedName;
            comp.A(-492369756);
            Object rememberedMobile = comp.C();
            if (rememberedMobile == composerCompanion.a()) {
                rememberedMobile = new TextFieldState(uiState.getMobileNumber(), null, null, 6, null);
                comp.t(rememberedMobile);
            }
            comp.S();
            TextFieldState mobileNumberState = (TextFieldState) rememberedMobile;
            long backgroundColor = BackgroundsKt.isDarkTheme(comp, 0) ? ColorPalette.darkBackground() : ColorPalette.white();
            // This copy of the mask is captured by the top bar lambda. Shifting it right by 6 and
            // masking with 0x70 moves the onBackButtonClick bits (9-11) into the second-parameter
            // slot (3-5) of TopAppBarWrapper.
            int dirtyFlags = dirty;
            final class TopBarContent extends s_2 implements p_2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int changed2) {
                    if ((changed2 & 0xb) == 2 && composer2.k()) {
                        composer2.K();
                    } else {
                        if (ComposerKt.M()) {
                            ComposerKt.X(-1031327652, changed2, -1,
                                    "com.dornerio.tbapp.valbeMexEMI.infoCollection.EMIInformationCollectionScreen.<anonymous> (EMIInformationCollectionScreen.kt:95)");
                        }
                        EMIInformationCollectionScreenKt.TopAppBarWrapper(uiState.getScreenTitle(), onBackButtonClick, composer2,
                                dirtyFlags >> 6 & 0x70);
                        if (ComposerKt.M()) {
                            ComposerKt.W();
                        }
                    }
                }

                public TopBarContent() {
                    super(2);
                }
            }
            // The key -1031327652 must match the one used in TopBarContent's trace call, and must
            // stay stable for the group to be reused between recompositions.
            g1.a_2 topBar = c_2.b(comp, -1031327652, true, new TopBarContent());
            boolean loading = isLoading;
            final class ScreenContent extends s_2 implements lz0.q_2 {
                @Override
                public Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
                    invoke((s0_2) paddingArg, (Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(s0_2 contentPadding, Composer composer2, int changed2) {
                    r_2.j(contentPadding, "contentPadding");
                    // If the caller did not state whether contentPadding changed, the code
                    // compares it itself. The value 0x5b with a target of 18 means the padding and
                    // the implicit lambda bit are both unchanged, and only then is the content
                    // skipped.
                    if ((((changed2 & 0xe) == 0 ? (composer2.T(contentPadding) ? 4 : 2) | changed2 : changed2) & 0x5b) == 18
                            && composer2.k()) {
                        composer2.K();
                    } else {
                        if (ComposerKt.M()) {
                            ComposerKt.X(-1755882923, changed2, -1,
                                    "com.dornerio.tbapp.valbeMexEMI.infoCollection.EMIInformationCollectionScreen.<anonymous> (EMIInformationCollectionScreen.kt:101)");
                        }
                        // These locals freeze the captured values for the body of the lambda. The
                        // lambda is rebuilt on each outer recomposition, so they always hold the
                        // latest values.
                        ScrollState scroll = scrollState;
                        boolean showLoading = loading;
                        TextFieldState nameState = fullNameState;
                        FocusRequester requester = focusRequester;
                        TextFieldState mobileState = mobileNumberState;
                        t1_2 keyboard = keyboardController;
                        p_2<? super String, ? super String, Unit> onSubmit = onInfoSubmitted;
                        composer2.A(733328855);
                        Modifier.Companion companion = Modifier.b_4;
                        l1.b_2.a_2 alignment = l1.b_2.a;
                        // Root Box: it holds the scrolling column and, when loading, the overlay
                        // on top. The overlay is drawn over the form because it is emitted after
                        // the form.
                        d0_2 rootPolicy = h_2.h(alignment.o(), false, composer2, 0);
                        composer2.A(-1323940314);
                        int rootHash = z0.h_2.a(composer2, 0);
                        o_2 rootLocals = composer2.r();
                        ComposeUiNode.Companion node = ComposeUiNode.N;
                        lz0.a_2<ComposeUiNode> rootFactory = node.a();
                        lz0.q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> rootContent = v_2.c(companion);
                        // Each layout node is opened with the same fixed sequence: check the
                        // applier, then create the node or reuse it, then set the measure policy,
                        // the locals and the compound hash. The start and end calls must stay
                        // balanced with the S()/u() calls further down.
                        if (!(composer2.l() instanceof f_2)) {
                            z0.h_2.c();
                        }
                        composer2.H();
                        if (composer2.g()) {
                            composer2.N(rootFactory);
                        } else {
                            composer2.s();
                        }
                        Composer rootUpdater = n2_2.a(composer2);
                        n2_2.c(rootUpdater, rootPolicy, node.e());
                        n2_2.c(rootUpdater, rootLocals, node.g());
                        p_2 rootSetHash = node.b();
                        // The compound hash is written only on insert or when it differs from the
                        // stored value, so an unchanged node is not rewritten.
                        if (rootUpdater.g() || !r_2.e(rootUpdater.C(), rootHash)) {
                            rootUpdater.t(rootHash);
                            rootUpdater.B(rootHash, rootSetHash);
                        }
                        rootContent.invoke(o1_2.a(o1_2.b(composer2)), composer2, 0);
                        composer2.A(2058660585);
                        i_2 boxScope = BoxScopeInstance.a;
                        // The column fills the whole area inside the scaffold padding and scrolls
                        // vertically. Because of that, the weighted spacer below only pushes the
                        // secure badge and the button down when the content is shorter than the
                        // screen.
                        Modifier columnModifier = ScrollKt.f(SizeKt.f(PaddingKt.h(companion, contentPadding), 0.0F, 1, null),
                                scroll, false, null, false, 14, null);
                        composer2.A(-483455358);
                        f0.c_2 arrangement = f0.c_2.a;
                        d0_2 columnPolicy = m_2.a(arrangement.h(), alignment.k(), composer2, 0);
                        composer2.A(-1323940314);
                        int columnHash = z0.h_2.a(composer2, 0);
                        o_2 columnLocals = composer2.r();
                        lz0.a_2<ComposeUiNode> columnFactory = node.a();
                        lz0.q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> columnContent = v_2.c(columnModifier);
                        if (!(composer2.l() instanceof f_2)) {
                            z0.h_2.c();
                        }
                        composer2.H();
                        if (composer2.g()) {
                            composer2.N(columnFactory);
                        } else {
                            composer2.s();
                        }
                        Composer columnUpdater = n2_2.a(composer2);
                        n2_2.c(columnUpdater, columnPolicy, node.e());
                        n2_2.c(columnUpdater, columnLocals, node.g());
                        p_2 columnSetHash = node.b();
                        if (columnUpdater.g() || !r_2.e(columnUpdater.C(), columnHash)) {
                            columnUpdater.t(columnHash);
                            columnUpdater.B(columnHash, columnSetHash);
                        }
                        columnContent.invoke(o1_2.a(o1_2.b(composer2)), composer2, 0);
                        composer2.A(2058660585);
                        f0.p_2 columnScope = f0.p_2.a;
                        float spacing = 16;
                        Modifier headerWidth = SizeKt.h(PaddingKt.i(companion, g3.h_2.l(spacing)), 0.0F, 1, null);
                        e1_2 materialTheme = e1_2.a;
                        int themeStable = e1_2.b;
                        Modifier headerBackground = BackgroundKt.c(headerWidth,
                                ColorPalette.infoBackground(materialTheme.a(composer2, themeStable)),
                                n0.h_2.f(g3.h_2.l(6)));
                        float headerHorizontal = g3.h_2.l(spacing);
                        float verticalSpacing = 10;
                        Modifier headerModifier = PaddingKt.j(headerBackground, headerHorizontal, g3.h_2.l(verticalSpacing));
                        composer2.A(733328855);
                        d0_2 headerPolicy = h_2.h(alignment.o(), false, composer2, 0);
                        composer2.A(-1323940314);
                        int headerHash = z0.h_2.a(composer2, 0);
                        o_2 headerLocals = composer2.r();
                        lz0.a_2<ComposeUiNode> headerFactory = node.a();
                        lz0.q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> headerContent = v_2.c(headerModifier);
                        if (!(composer2.l() instanceof f_2)) {
                            z0.h_2.c();
                        }
                        composer2.H();
                        if (composer2.g()) {
                            composer2.N(headerFactory);
                        } else {
                            composer2.s();
                        }
                        Composer headerUpdater = n2_2.a(composer2);
                        n2_2.c(headerUpdater, headerPolicy, node.e());
                        n2_2.c(headerUpdater, headerLocals, node.g());
                        p_2 headerSetHash = node.b();
                        if (headerUpdater.g() || !r_2.e(headerUpdater.C(), headerHash)) {
                            headerUpdater.t(headerHash);
                            headerUpdater.B(headerHash, headerSetHash);
                        }
                        headerContent.invoke(o1_2.a(o1_2.b(composer2)), composer2, 0);
                        composer2.A(2058660585);
                        String autoEmiText = k2.f_2.b(R.string.auto_emi_payment, composer2, 0);
                        long headerTextColor = materialTheme.a(composer2, themeStable).i();
                        d3_2.b(autoEmiText, boxScope.g(companion, alignment.e()), headerTextColor, 0L, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, TypographyKt.bodyMedium(), composer2, 0, 0, 65528);
                        // This closes the header box: one S() for the content group, u() for the
                        // node, then S() for the reusable group and S() for the outer group.
                        composer2.S();
                        composer2.u();
                        composer2.S();
                        composer2.S();
                        float detailsTop = g3.h_2.l(spacing);
                        Modifier detailsModifier = SizeKt.h(PaddingKt.j(companion, g3.h_2.l(spacing), detailsTop), 0.0F, 1, null);
                        String detailsText = k2.f_2.b(R.string.before_we_continue_please_enter_your_details, composer2, 0);
                        long detailsColor = BackgroundsKt.isDarkTheme(composer2, 0) ? ColorPalette.white() : Color.b.a();
                        int textAlign = j_2.b.a();
                        u_2 detailsStyle = TypographyKt.bodyMedium();
                        d3_2.b(detailsText, detailsModifier, detailsColor, 0L, null, null, null, 0L, null, j_2.g(textAlign), 0L, 0,
                                false, 0, 0, null, detailsStyle, composer2, 0, 0, 65016);
                        float nameStart = g3.h_2.l(spacing);
                        float nameEnd = g3.h_2.l(spacing);
                        Modifier nameModifier = PaddingKt.m(companion, nameStart, g3.h_2.l(spacing), nameEnd, 0.0F, 8, null);
                        ComposableSingletons$EMIInformationCollectionScreenKt singletons = ComposableSingletons$EMIInformationCollectionScreenKt.INSTANCE;
                        p_2<Composer, Integer, Unit> nameLabel = singletons.getLambda1();
                        String nameHint = k2.f_2.b(R.string.as_per_your_bank_account, composer2, 0);
                        // The focus action is cached under the requester as its key, so a new
                        // instance is made only when the requester changes. This keeps the lambda
                        // passed to the name field stable.
                        composer2.A(1157296644);
                        boolean requesterChanged = composer2.T(requester);
                        Object focusAction = composer2.C();
                        if (requesterChanged || focusAction == Composer.a.a()) {
                            focusAction = new RequestFocusAction(requester);
                            composer2.t(focusAction);
                        }
                        composer2.S();
                        lz0.a_2 onNameDone = (lz0.a_2) focusAction;
                        int stateStable = TextFieldState.$stable;
                        // Passing 112 as the defaults marks supportingText as supplied but
                        // maxLength (0x10), keyboardType (0x20) and imeAction (0x40) as defaulted.
                        // The name field therefore has no length limit, uses the default keyboard
                        // type and the default IME action, and its IME action moves focus to the
                        // mobile field.
                        EMIInformationCollectionScreenKt.InfoTextFieldWrapper(nameModifier, nameState, nameLabel, nameHint, null, 0, 0,
                                onNameDone, composer2, stateStable << 3 | 0x180, 112);
                        // The shared requester is attached to the mobile field, which is what lets
                        // RequestFocusAction jump from the name field to this field.
                        Modifier mobileFocus = FocusRequesterModifierKt.a(companion, requester);
                        float mobileStart = g3.h_2.l(spacing);
                        float mobileEnd = g3.h_2.l(spacing);
                        Modifier mobileModifier = PaddingKt.m(mobileFocus, mobileStart, g3.h_2.l(spacing), mobileEnd, 0.0F, 8, null);
                        String mobileHint = k2.f_2.b(R.string.registered_with_your_bank_account, composer2, 0);
                        int keyboardType = t2.s_2.a.g();
                        int imeAction = l_2.b.b();
                        p_2<Composer, Integer, Unit> mobileLabel = singletons.getLambda2();
                        // The 10-digit limit is applied while typing, in ValueChangeListener, and
                        // it must agree with the length check of 10 used for the button colour and
                        // in SubmitInfoAction.
                        Integer maxDigits = 10;
                        composer2.A(1157296644);
                        boolean keyboardChanged = composer2.T(keyboard);
                        Object hideAction = composer2.C();
                        if (keyboardChanged || hideAction == Composer.a.a()) {
                            hideAction = new HideKeyboardAction(keyboard);
                            composer2.t(hideAction);
                        }
                        composer2.S();
                        // Passing 0 as the defaults means every optional argument is given
                        // explicitly: the hint, the 10-character limit, the keyboard type, the IME
                        // action and the hide-keyboard callback.
                        EMIInformationCollectionScreenKt.InfoTextFieldWrapper(mobileModifier, mobileState, mobileLabel, mobileHint,
                                maxDigits, keyboardType, imeAction, (lz0.a_2) hideAction, composer2, stateStable << 3 | 0x1b6180, 0);
                        // This spacer takes weight 1, so any spare column height goes here.
                        g1_2.a(n_2.a(columnScope, companion, 1.0F, false, 2, null), composer2, 0);
                        float secureTop = g3.h_2.l(spacing);
                        EmiProcessSecureUiKt.EmiProcessSecureUi(
                                SizeKt.h(PaddingKt.m(companion, g3.h_2.l(spacing), secureTop, g3.h_2.l(spacing), 0.0F, 8, null), 0.0F, 1,
                                        null),
                                k2.f_2.b(R.string.this_process_is_completely_secure, composer2, 0), false, false, composer2, 384, 8);
                        Modifier buttonModifier = SizeKt.h(PaddingKt.i(companion, g3.h_2.l(spacing)), 0.0F, 1, null);
                        String continueText = k2.f_2.b(R.string.continue_text, composer2, 0);
                        // Only the colour reflects validity. The button itself is not disabled,
                        // and a press with invalid input does nothing because SubmitInfoAction
                        // runs the same check.
                        composer2.A(526054480);
                        long buttonColor;
                        // Active colour only for a non-blank name and a 10-digit mobile number
                        if (!kotlin.text.StringsKt.isBlank(nameState.getText()) && mobileState.getText().length() == 10
                                && TextUtils.isDigitsOnly(mobileState.getText())) {
                            buttonColor = materialTheme.a(composer2, themeStable).l();
                        } else {
                            buttonColor = ColorPalette.disabledButton();
                        }
                        composer2.S();
                        ButtonsKt.PrimaryButton(null, continueText, null, null, buttonColor, 0L, buttonModifier, false,
                                new SubmitInfoAction(nameState, mobileState, onSubmit), composer2, 1572864, 173);
                        Modifier footerModifier = PaddingKt.j(BackgroundKt.d(SizeKt.h(companion, 0.0F, 1, null),
                                ColorPalette.neutralGrey(materialTheme.a(composer2, themeStable)), null, 2, null),
                                g3.h_2.l(spacing), g3.h_2.l(verticalSpacing));
                        composer2.A(733328855);
                        d0_2 footerPolicy = h_2.h(alignment.o(), false, composer2, 0);
                        composer2.A(-1323940314);
                        int footerHash = z0.h_2.a(composer2, 0);
                        o_2 footerLocals = composer2.r();
                        lz0.a_2<ComposeUiNode> footerFactory = node.a();
                        lz0.q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> footerContent = v_2.c(footerModifier);
                        if (!(composer2.l() instanceof f_2)) {
                            z0.h_2.c();
                        }
                        composer2.H();
                        if (composer2.g()) {
                            composer2.N(footerFactory);
                        } else {
                            composer2.s();
                        }
                        Composer footerUpdater = n2_2.a(composer2);
                        n2_2.c(footerUpdater, footerPolicy, node.e());
                        n2_2.c(footerUpdater, footerLocals, node.g());
                        p_2 footerSetHash = node.b();
                        if (footerUpdater.g() || !r_2.e(footerUpdater.C(), footerHash)) {
                            footerUpdater.t(footerHash);
                            footerUpdater.B(footerHash, footerSetHash);
                        }
                        footerContent.invoke(o1_2.a(o1_2.b(composer2)), composer2, 0);
                        composer2.A(2058660585);
                        String helpText = k2.f_2.b(R.string.need_help_contact_us_at_support_testbook, composer2, 0);
                        long helpColor = ColorPalette.secondaryText(materialTheme.a(composer2, themeStable));
                        d3_2.b(helpText, boxScope.g(companion, alignment.e()), helpColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, TypographyKt.caption(), composer2, 0, 0, 65528);
                        composer2.S();
                        composer2.u();
                        composer2.S();
                        composer2.S();
                        composer2.S();
                        composer2.u();
                        composer2.S();
                        composer2.S();
                        // The overlay is created only while showLoading is true. Its group key is
                        // kept outside the if block, so the start and end calls balance whether or
                        // not the overlay is shown.
                        composer2.A(1950064440);
                        if (showLoading) {
                            // A z-index of 10 raises the loading card above the form, which was
                            // emitted earlier in the same box.
                            Modifier overlayModifier = l1.i_2.a(boxScope.g(companion, alignment.e()), 10.0F);
                            composer2.A(733328855);
                            d0_2 overlayPolicy = h_2.h(alignment.o(), false, composer2, 0);
                            composer2.A(-1323940314);
                            int overlayHash = z0.h_2.a(composer2, 0);
                            o_2 overlayLocals = composer2.r();
                            lz0.a_2<ComposeUiNode> overlayFactory = node.a();
                            lz0.q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> overlayContent = v_2.c(overlayModifier);
                            if (!(composer2.l() instanceof f_2)) {
                                z0.h_2.c();
                            }
                            composer2.H();
                            if (composer2.g()) {
                                composer2.N(overlayFactory);
                            } else {
                                composer2.s();
                            }
                            Composer overlayUpdater = n2_2.a(composer2);
                            n2_2.c(overlayUpdater, overlayPolicy, node.e());
                            n2_2.c(overlayUpdater, overlayLocals, node.g());
                            p_2 overlaySetHash = node.b();
                            if (overlayUpdater.g() || !r_2.e(overlayUpdater.C(), overlayHash)) {
                                overlayUpdater.t(overlayHash);
                                overlayUpdater.B(overlayHash, overlaySetHash);
                            }
                            overlayContent.invoke(o1_2.a(o1_2.b(composer2)), composer2, 0);
                            composer2.A(2058660585);
                            float radius = 8;
                            Modifier cardModifier = BackgroundKt.c(n1.q_2.b(companion, g3.h_2.l(radius),
                                    n0.h_2.f(g3.h_2.l(radius)), false, 0L, 0L, 28, null), materialTheme.a(composer2, themeStable).c(),
                                    n0.h_2.f(g3.h_2.l(radius)));
                            float cardVertical = g3.h_2.l(spacing);
                            Modifier loaderModifier = PaddingKt.j(cardModifier, g3.h_2.l(32), cardVertical);
                            composer2.A(693286680);
                            d0_2 loaderPolicy = a1_2.a(arrangement.g(), alignment.l(), composer2, 0);
                            composer2.A(-1323940314);
                            int loaderHash = z0.h_2.a(composer2, 0);
                            o_2 loaderLocals = composer2.r();
                            lz0.a_2<ComposeUiNode> loaderFactory = node.a();
                            lz0.q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> loaderContent = v_2.c(loaderModifier);
                            if (!(composer2.l() instanceof f_2)) {
                                z0.h_2.c();
                            }
                            composer2.H();
                            if (composer2.g()) {
                                composer2.N(loaderFactory);
                            } else {
                                composer2.s();
                            }
                            Composer loaderUpdater = n2_2.a(composer2);
                            n2_2.c(loaderUpdater, loaderPolicy, node.e());
                            n2_2.c(loaderUpdater, loaderLocals, node.g());
                            p_2 loaderSetHash = node.b();
                            if (loaderUpdater.g() || !r_2.e(loaderUpdater.C(), loaderHash)) {
                                loaderUpdater.t(loaderHash);
                                loaderUpdater.B(loaderHash, loaderSetHash);
                            }
                            loaderContent.invoke(o1_2.a(o1_2.b(composer2)), composer2, 0);
                            composer2.A(2058660585);
                            c1_2 rowScope = d1_2.a;
                            r1_2.b(rowScope.b(SizeKt.q(companion, g3.h_2.l(24)), alignment.i()),
                                    materialTheme.a(composer2, themeStable).i(), 0.0F, 0L, 0, composer2, 0, 28);
                            g1_2.a(SizeKt.v(companion, g3.h_2.l(spacing)), composer2, 6);
                            String waitText = k2.f_2.b(R.string.wait_a_moment_text, composer2, 0);
                            long waitColor = materialTheme.a(composer2, themeStable).i();
                            u_2 waitStyle = TypographyKt.bodyMedium();
                            d3_2.b(waitText, rowScope.b(companion, alignment.i()), waitColor, 0L, null, null, null, 0L, null, null, 0L,
                                    0, false, 0, 0, null, waitStyle, composer2, 0, 0, 65528);
                            composer2.S();
                            composer2.u();
                            composer2.S();
                            composer2.S();
                            composer2.S();
                            composer2.u();
                            composer2.S();
                            composer2.S();
                        }
                        // These end calls close the root box that was opened at the top of this
                        // lambda. Their number must match its start calls.
                        composer2.S();
                        composer2.S();
                        composer2.u();
                        composer2.S();
                        composer2.S();
                        if (ComposerKt.M()) {
                            ComposerKt.W();
                        }
                    }
                }

                public ScreenContent() {
                    super(3);
                }
            }
            // Scaffold that hosts the top bar and the content, with the theme-dependent background
            // colour computed above.
            w1_2.a(null, scaffoldState, (p_2) topBar, null, null, null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L,
                    backgroundColor, 0L, (lz0.q_2) c_2.b(comp, -1755882923, true, new ScreenContent()), comp, 384, 12582912,
                    98297);
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        }
        // If a restart scope exists, the screen reruns with the same arguments when only its own
        // state changes. Setting bit 0 in changed forces that rerun to recompose rather than skip.
        n1_2 restartScope = comp.m();
        if (restartScope != null) {
            // The resolved isLoading value is captured, so a defaulted call restarts as false.
            boolean loadingArg = isLoading;
            final class ScreenRestart extends s_2 implements p_2 {
                public ScreenRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int changed2) {
                    EMIInformationCollectionScreenKt.EMIInformationCollectionScreen(uiState, loadingArg, onInfoSubmitted,
                            onBackButtonClick, composer2, h1_2.a(changed | 1), defaults);
                }
            }
            restartScope.a(new ScreenRestart());
        }
    }

    /**
     * Top bar row with a back icon button followed by the title, which takes the remaining width.
     */
    public static final void InfoCollectionTopAppBar(String title, lz0.a_2<Unit> onBackClick, Composer composer, int changed) {
        int dirty = changed;
        Composer comp = composer.i(587578654);
        if ((changed & 0xe) == 0) {
            dirty = (comp.T(title) ? 4 : 2) | changed;
        }
        int flags = (changed & 0x70) == 0 ? dirty | (comp.E(onBackClick) ? 32 : 16) : dirty;
        // This skips only when both title and onBackClick are unchanged (2 and 16, giving 18) and
        // the composer allows skipping.
        if ((flags & 0x5b) == 18 && comp.k()) {
            comp.K();
        } else {
            if (ComposerKt.M()) {
                ComposerKt.X(587578654, flags, -1,
                        "com.dornerio.tbapp.valbeMexEMI.infoCollection.InfoCollectionTopAppBar (EMIInformationCollectionScreen.kt:252)");
            }
            comp.A(1712705105);
            Modifier.Companion companion = Modifier.b_4;
            Modifier barModifier = BackgroundKt.d(SizeKt.z(SizeKt.h(companion, 0.0F, 1, null), null, false, 3, null),
                    BackgroundsKt.isDarkTheme(comp, 0) ? ColorPalette.darkBackground() : ColorPalette.white(), null, 2, null);
            e1_2 materialTheme = e1_2.a;
            int themeStable = e1_2.b;
            // The shadow is added only when the theme's o() flag is true.
            if (materialTheme.a(comp, themeStable).o()) {
                barModifier = n1.q_2.b(barModifier, g3.h_2.l(2), null, false, ColorPalette.shadow(), 0L, 22, null);
            }
            comp.S();
            l1.b_2.c_2 verticalAlignment = l1.b_2.a.i();
            f0.c_2.e_2 horizontalArrangement = f0.c_2.a.g();
            comp.A(693286680);
            d0_2 rowPolicy = a1_2.a(horizontalArrangement, verticalAlignment, comp, 54);
            comp.A(-1323940314);
            int rowHash = z0.h_2.a(comp, 0);
            o_2 rowLocals = comp.r();
            ComposeUiNode.Companion node = ComposeUiNode.N;
            lz0.a_2<ComposeUiNode> rowFactory = node.a();
            lz0.q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> rowContent = v_2.c(barModifier);
            if (!(comp.l() instanceof f_2)) {
                z0.h_2.c();
            }
            comp.H();
            if (comp.g()) {
                comp.N(rowFactory);
            } else {
                comp.s();
            }
            Composer rowUpdater = n2_2.a(comp);
            n2_2.c(rowUpdater, rowPolicy, node.e());
            n2_2.c(rowUpdater, rowLocals, node.g());
            p_2 rowSetHash = node.b();
            if (rowUpdater.g() || !r_2.e(rowUpdater.C(), rowHash)) {
                rowUpdater.t(rowHash);
                rowUpdater.B(rowHash, rowSetHash);
            }
            rowContent.invoke(o1_2.a(o1_2.b(comp)), comp, 0);
            comp.A(2058660585);
            d1_2 rowScope = d1_2.a;
            float edge = 4;
            // The sizes give a 48dp touch target with 4dp outer padding and 12dp inner padding.
            // That leaves 24dp for the icon.
            Modifier backModifier = PaddingKt.i(SizeKt.q(PaddingKt.i(companion, g3.h_2.l(edge)), g3.h_2.l(48)), g3.h_2.l(12));
            Painter backIcon = PainterResources_androidKt.d(R.drawable.ic_arrow_back_white, comp, 0);
            float iconSize = 24;
            Modifier iconModifier = g_2.a(SizeKt.q(companion, g3.h_2.l(iconSize)), n0.h_2.i());
            ButtonsKt.IconButton(backModifier, onBackClick, false, backIcon, materialTheme.a(comp, themeStable).i(), iconModifier,
                    g3.h_2.l(iconSize), null, comp, flags & 0x70 | 0x181006, 132);
            Modifier titleModifier = b1_2.a(rowScope, PaddingKt.k(companion, g3.h_2.l(edge), 0.0F, 2, null), 1.0F, false, 2,
                    null);
            u_2 titleStyle = TypographyKt.title();
            d3_2.b(title, titleModifier, ColorPalette.titleText(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, titleStyle, comp, flags & 0xe, 0, 65528);
            comp.S();
            comp.u();
            comp.S();
            comp.S();
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        }
        n1_2 restartScope = comp.m();
        if (restartScope != null) {
            final class TopAppBarRestart extends s_2 implements p_2 {
                public TopAppBarRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int changed2) {
                    EMIInformationCollectionScreenKt.TopAppBarWrapper(title, onBackClick, composer2, h1_2.a(changed | 1));
                }
            }
            restartScope.a(new TopAppBarRestart());
        }
    }

    /**
     * A column holding an outlined text field and an optional hint line below it. Bits 0-7 of
     * defaults mark, in order: modifier, state, label, supportingText, maxLength, keyboardType,
     * imeAction and onImeAction.
     */
    public static final void InfoTextField(Modifier modifier, TextFieldState state,
            p_2<? super Composer, ? super Integer, Unit> label, String supportingText, Integer maxLength, int keyboardType,
            int imeAction, lz0.a_2<Unit> onImeAction, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer comp = composer.i(-200558824);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (comp.T(modifier) ? 4 : 2) | changed;
        }
        TextFieldState currentState;
        // When state is defaulted, its slot is set to 16 ("unchanged") rather than compared. The
        // real state is only created later, once defaults are resolved.
        if ((changed & 0x70) == 0) {
            int stateBits;
            if ((defaults & 2) == 0) {
                currentState = state;
                if (comp.T(state)) {
                    stateBits = 32;
                } else {
                    stateBits = 16;
                }
            } else {
                currentState = state;
                stateBits = 16;
            }
            dirty |= stateBits;
        } else {
            currentState = state;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= comp.E(label) ? 256 : 128;
        }
        int supportingTextDefault = defaults & 8;
        String hint;
        if (supportingTextDefault != 0) {
            dirty |= 0xc00;
            hint = supportingText;
        } else if ((changed & 0x1c00) == 0) {
            hint = supportingText;
            dirty |= comp.T(supportingText) ? 2048 : 1024;
        } else {
            hint = supportingText;
        }
        int maxLengthDefault = defaults & 0x10;
        Integer limit;
        if (maxLengthDefault != 0) {
            dirty |= 0x6000;
            limit = maxLength;
        } else if ((0xe000 & changed) == 0) {
            limit = maxLength;
            dirty |= comp.T(maxLength) ? 16384 : 8192;
        } else {
            limit = maxLength;
        }
        int keyboardTypeDefault = defaults & 0x20;
        if (keyboardTypeDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x70000 & changed) == 0) {
            dirty |= comp.d(keyboardType) ? 131072 : 65536;
        }
        int imeActionDefault = defaults & 0x40;
        if (imeActionDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            dirty |= comp.d(imeAction) ? 1048576 : 524288;
        }
        int onImeActionDefault = defaults & 0x80;
        if (onImeActionDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0x1c00000) == 0) {
            dirty |= comp.E(onImeAction) ? 8388608 : 4194304;
        }
        lz0.a_2 imeCallback;
        // The value 0x16db6db covers all eight slots, and 4793490 is "unchanged" in every one of
        // them.
        if ((dirty & 0x16db6db) == 4793490 && comp.k()) {
            comp.K();
            imeCallback = onImeAction;
        } else {
            comp.F();
            // This is a skipped default pass, where only the previously resolved values may be
            // used. The state slot is cleared so that a remembered default is not treated as a
            // caller's value.
            if ((changed & 1) != 0 && !comp.M()) {
                comp.K();
                if ((defaults & 2) != 0) {
                    dirty &= ~0x70;
                }
                imeCallback = onImeAction;
            } else {
                if ((defaults & 2) != 0) {
                    comp.A(-492369756);
                    Object rememberedState = comp.C();
                    if (rememberedState == Composer.a.a()) {
                        // A defaulted state is remembered per call site, so typed text survives
                        // recomposition. It starts from the TextFieldState defaults.
                        rememberedState = new TextFieldState(null, null, null, 7, null);
                        comp.t(rememberedState);
                    }
                    comp.S();
                    currentState = (TextFieldState) rememberedState;
                    dirty &= ~0x70;
                }
                if (supportingTextDefault != 0) {
                    hint = null;
                }
                if (maxLengthDefault != 0) {
                    limit = null;
                }
                if (keyboardTypeDefault != 0) {
                    keyboardType = t2.s_2.a.h();
                }
                if (imeActionDefault != 0) {
                    imeAction = l_2.b.d();
                }
                if (onImeActionDefault != 0) {
                    imeCallback = NoOpAction.INSTANCE;
                } else {
                    imeCallback = onImeAction;
                }
            }
            Integer maxChars = limit;
            comp.v();
            if (ComposerKt.M()) {
                ComposerKt.X(-200558824, dirty, -1,
                        "com.dornerio.tbapp.valbeMexEMI.infoCollection.InfoTextField (EMIInformationCollectionScreen.kt:298)");
            }
            Modifier columnModifier = SizeKt.h(modifier, 0.0F, 1, null);
            comp.A(-483455358);
            d0_2 columnPolicy = m_2.a(f0.c_2.a.h(), l1.b_2.a.k(), comp, 0);
            comp.A(-1323940314);
            int columnHash = z0.h_2.a(comp, 0);
            o_2 columnLocals = comp.r();
            ComposeUiNode.Companion node = ComposeUiNode.N;
            lz0.a_2<ComposeUiNode> columnFactory = node.a();
            lz0.q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> columnContent = v_2.c(columnModifier);
            if (!(comp.l() instanceof f_2)) {
                z0.h_2.c();
            }
            comp.H();
            if (comp.g()) {
                comp.N(columnFactory);
            } else {
                comp.s();
            }
            Composer columnUpdater = n2_2.a(comp);
            n2_2.c(columnUpdater, columnPolicy, node.e());
            n2_2.c(columnUpdater, columnLocals, node.g());
            p_2 columnSetHash = node.b();
            if (columnUpdater.g() || !r_2.e(columnUpdater.C(), columnHash)) {
                columnUpdater.t(columnHash);
                columnUpdater.B(columnHash, columnSetHash);
            }
            columnContent.invoke(o1_2.a(o1_2.b(comp)), comp, 0);
            comp.A(2058660585);
            f0.p_2 columnScope = f0.p_2.a;
            String text = currentState.getText();
            Modifier.Companion companion = Modifier.b_4;
            TextFieldState fieldState = currentState;
            // Every focus change is reported to the state, and onFocusLost is also called when
            // focus leaves, so the state can update its error there.
            final class FocusListener extends s_2 implements lz0.l_2 {
                @Override
                public Object invoke(Object focusArg) {
                    invoke((o1.r_2) focusArg);
                    return Unit.INSTANCE;
                }

                public final void invoke(o1.r_2 focusState) {
                    r_2.j(focusState, "focusState");
                    fieldState.onFocusChanged(focusState.a());
                    if (!focusState.a()) {
                        fieldState.onFocusLost();
                    }
                }

                public FocusListener() {
                    super(1);
                }
            }
            Modifier fieldModifier = FocusChangedModifierKt.a(SizeKt.h(companion, 0.0F, 1, null), new FocusListener());
            u_2 textStyle = TypographyKt.input();
            boolean isError = currentState.isError();
            KeyboardOptions keyboardOptions = KeyboardOptions.c(KeyboardOptions.e.a(), 0, false, keyboardType, imeAction, 3,
                    null);
            comp.A(1157296644);
            boolean callbackChanged = comp.T(imeCallback);
            Object rememberedAction = comp.C();
            // The IME wrapper is rebuilt only when the callback changes. All IME actions go
            // through KeyboardActions' first slot.
            if (callbackChanged || rememberedAction == Composer.a.a()) {
                lz0.a_2 callback = imeCallback;
                final class ImeListener extends s_2 implements lz0.l_2 {
                    @Override
                    public Object invoke(Object scopeArg) {
                        invoke((o0.s_2) scopeArg);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(o0.s_2 actionScope) {
                        r_2.j(actionScope, "$this$$receiver");
                        callback.invoke();
                    }

                    public ImeListener() {
                        super(1);
                    }
                }
                rememberedAction = new ImeListener();
                comp.t(rememberedAction);
            }
            comp.S();
            lz0.l_2 onAction = (lz0.l_2) rememberedAction;
            KeyboardActions actions = new KeyboardActions(onAction, null, null, null, null, null, 62, null);
            w2_2 fieldDefaults = w2_2.a;
            e1_2 materialTheme = e1_2.a;
            int themeStable = e1_2.b;
            long fieldBackground = materialTheme.a(comp, themeStable).n();
            long unfocusedBorder = ColorPalette.neutralGrey(materialTheme.a(comp, themeStable));
            u2_2 colors = fieldDefaults.i(0L, 0L, fieldBackground, 0L, 0L,
                    ColorPalette.focusedBorder(materialTheme.a(comp, themeStable)), unfocusedBorder, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, comp, 0, 0, 48, 2097051);
            final class ValueChangeListener extends s_2 implements lz0.l_2 {
                @Override
                public Object invoke(Object valueArg) {
                    invoke((String) valueArg);
                    return Unit.INSTANCE;
                }

                public final void invoke(String it) {
                    r_2.j(it, "it");
                    // Input longer than the limit is ignored
                    if (maxChars == null || it.length() <= maxChars.intValue()) {
                        fieldState.setText(it);
                    }
                }

                public ValueChangeListener() {
                    super(1);
                }
            }
            final class ErrorIcon extends s_2 implements p_2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int changed2) {
                    if ((changed2 & 0xb) == 2 && composer2.k()) {
                        composer2.K();
                    } else {
                        if (ComposerKt.M()) {
                            ComposerKt.X(1909894405, changed2, -1,
                                    "com.dornerio.tbapp.valbeMexEMI.infoCollection.InfoTextField.<anonymous>.<anonymous> (EMIInformationCollectionScreen.kt:339)");
                        }
                        // The trailing icon appears only while getError() is non-null.
                        if (fieldState.getError() != null) {
                            r0.a1_2.a(PainterResources_androidKt.d(R.drawable.caution_info, composer2, 0), "Error Icon", null,
                                    ColorPalette.errorIcon(), composer2, 56, 4);
                        }
                        if (ComposerKt.M()) {
                            ComposerKt.W();
                        }
                    }
                }

                public ErrorIcon() {
                    super(2);
                }
            }
            r0.o1_2.a(text, new ValueChangeListener(), fieldModifier, false, false, textStyle, label, null, null,
                    (p_2) c_2.b(comp, 1909894405, true, new ErrorIcon()), isError, null, keyboardOptions, actions, false, 0, 0,
                    null, null, colors, comp, dirty << 12 & 0x380000 | 0x30000000, 0, 510360);
            comp.A(963535084);
            // The hint line is shown only for a non-null, non-blank supportingText.
            if ((hint != null && !kotlin.text.StringsKt.isBlank(hint) ? 0 : 1) == 0) {
                Modifier hintModifier = PaddingKt.m(companion, g3.h_2.l(16), g3.h_2.l(2), 0.0F, 0.0F, 12, null);
                u_2 hintStyle = TypographyKt.small();
                d3_2.b(hint, hintModifier, ColorPalette.supportingText(materialTheme.a(comp, themeStable)), 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, comp, dirty >> 9 & 0xe | 0x30, 0, 65528);
            }
            comp.S();
            comp.S();
            comp.u();
            comp.S();
            comp.S();
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
            limit = maxChars;
        }
        n1_2 restartScope = comp.m();
        if (restartScope != null) {
            // The restart lambda reuses the resolved values but passes the original defaults mask.
            // When defaults resolve again, the remembered state is returned, because the call site
            // is the same.
            TextFieldState restartState = currentState;
            String restartHint = hint;
            Integer restartLimit = limit;
            int restartKeyboardType = keyboardType;
            int restartImeAction = imeAction;
            lz0.a_2 restartCallback = imeCallback;
            final class TextFieldRestart extends s_2 implements p_2 {
                public TextFieldRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int changed2) {
                    EMIInformationCollectionScreenKt.InfoTextFieldWrapper(modifier, restartState, label, restartHint,
                            restartLimit, restartKeyboardType, restartImeAction, restartCallback, composer2,
                            h1_2.a(changed | 1), defaults);
                }
            }
            restartScope.a(new TextFieldRestart());
        }
    }

    /**
     * A plain pass-through to the top bar composable, kept so that the lambdas have a single entry
     * point.
     */
    public static final void TopAppBarWrapper(String title, lz0.a_2 onBackClick, Composer composer, int changed) {
        InfoCollectionTopAppBar(title, onBackClick, composer, changed);
    }

    /**
     * A plain pass-through to InfoTextField, with the same argument and mask layout.
     */
    public static final void InfoTextFieldWrapper(Modifier modifier, TextFieldState state, p_2 label, String supportingText,
            Integer maxLength, int keyboardType, int imeAction, lz0.a_2 onImeAction, Composer composer, int changed,
            int defaults) {
        InfoTextField(modifier, state, label, supportingText, maxLength, keyboardType, imeAction, onImeAction, composer,
                changed, defaults);
    }
}
