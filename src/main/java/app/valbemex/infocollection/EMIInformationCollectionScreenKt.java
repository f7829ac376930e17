/*
 * Builds a Jetpack Compose form that collects a full name and a 10-digit mobile number and passes
 * both to a caller's callback. EMIInformationCollectionScreen places a top bar and a scrollable
 * body inside a scaffold. The body holds a header, two InfoTextField inputs, a security note, a
 * Continue button, a help footer and, while loading, a centred wait card. Two remembered
 * TextFieldState objects are shared by the fields, the button-colour check and SubmitInfoAction,
 * so the submitted values are the typed ones. The name field's IME action moves focus to the
 * mobile field through a shared FocusRequester, and the mobile field's Done hides the keyboard.
 */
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

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import emi.ui.EMIProcessSecureUIKt;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.platform.CompositionLocalsKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.draw.ClipKt;

import androidx.compose.ui.text.TextStyle;

import composeui.TextForms;
import androidx.compose.material.MaterialTheme;
import composeui.MaterialValues;
import androidx.compose.material.TextFieldColors;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.material.OutlinedTextFieldKt;
import androidx.compose.material.ScaffoldState;

import composeui.InfoCollectionValues;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import composeui.TextValues;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material.IconKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ZIndexModifierKt;
import androidx.compose.material.TextFieldDefaults;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.graphics.ColorKt;
import composeui.MentorHubValues;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import composeui.ColorValues;
import composeui.FabValues;
import composeui.KitValues;
import composeui.LayoutValues;
import composeui.PageValues;
import composeui.QuestionnaireValues;

/**
 * Holds the screen's composables as static functions. The two Wrapper methods at the end forward
 * unchanged to the top bar and the text field, and the screen body and the restart lambdas call
 * through them.
 */
public final class EMIInformationCollectionScreenKt {
    /**
     * Renders the whole screen. uiState supplies the title and the initial field texts, isLoading
     * shows the wait card, onInfoSubmitted receives (name, mobile) only after SubmitInfoAction's
     * checks pass, and onBackButtonClick goes to the top bar's back icon. changed and defaults
     * follow Compose's calling convention: bit 0 forces a run, each parameter owns three bits from
     * bit 1 upward, and defaults marks arguments the caller left out.
     */
    public static final void EMIInformationCollectionScreen(ValbeMexInformationCollectionUiState uiState, boolean isLoading,
            Function2<? super String, ? super String, Unit> onInfoSubmitted, Function0<Unit> onBackButtonClick, Composer composer,
            int changed, int defaults) {
        // dirty starts from the caller's flags. For each parameter whose bits are still uncertain
        // it gains "same" (2, 16, 128, 1024) or "different" (4, 32, 256, 2048) from the composer's
        // own comparison.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(uiState, "uiState");
        Intrinsics.checkNotNullParameter(onInfoSubmitted, "onInfoSubmitted");
        Intrinsics.checkNotNullParameter(onBackButtonClick, "onBackButtonClick");
        // The key identifies this group in the slot table. It is paired with endRestartGroup at
        // the end of the method, which must run on both the skip path and the full path.
        Composer comp = composer.startRestartGroup(1619834263);
        if ((defaults & 1) != 0) {
            // An omitted uiState is marked static (6), so it never counts as changed. Otherwise it
            // is compared only when the caller left its three bits at 0.
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (comp.changed(uiState) ? 4 : 2) | changed;
        }
        // isLoading is the only parameter that gets a real default, false, applied further down
        // when its bit in defaults is set.
        int loadingDefault = defaults & 2;
        if (loadingDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= comp.changed(isLoading) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            // Lambdas are compared by instance identity, not by equals, so a caller that passes a
            // new lambda on every run will keep this screen from skipping.
            dirty |= comp.changedInstance(onInfoSubmitted) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= comp.changedInstance(onBackButtonClick) ? 2048 : 1024;
        }
        // Skips the body only when all four parameters read as unchanged and the force bit is
        // clear. Worked example: with every slot reporting "same", dirty is 2|16|128|1024 = 1170,
        // and masking with 0x16db keeps exactly those bits, so the comparison holds.
        if ((dirty & 0x16db) == 1170 && comp.getSkipping()) {
            comp.skipToGroupEnd();
        } else {
            // The default is applied only after the skip test, so a skipped run leaves isLoading
            // as passed.
            if (loadingDefault != 0) {
                isLoading = false;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1619834263, dirty, -1,
                        "com.dornerio.tbapp.valbeMexEMI.infoCollection.EMIInformationCollectionScreen (EMIInformationCollectionScreen.kt:77)");
            }
            // Scaffold and scroll state are remembered, so the scroll position survives
            // recomposition.
            ScaffoldState scaffoldState = ScaffoldKt.rememberScaffoldState(null, null, comp, 0, 3);
            ScrollState scrollState = ScrollKt.rememberScrollState(0, comp, 0, 1);
            // Uses Compose's remember pattern: read the slot, create the value only when the slot
            // is empty, then store it. The FocusRequester made here is shared by the name field's
            // IME action and the mobile field's modifier.
            comp.startReplaceableGroup(-492369756);
            Object rememberedRequester = comp.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (rememberedRequester == composerCompanion.getEmpty()) {
                rememberedRequester = new FocusRequester();
                comp.updateRememberedValue(rememberedRequester);
            }
            comp.endReplaceableGroup();
            FocusRequester focusRequester = (FocusRequester) rememberedRequester;
            // Can be null when no keyboard controller is provided, which HideKeyboardAction checks
            // before hiding.
            SoftwareKeyboardController keyboardController = (SoftwareKeyboardController) comp.consume(CompositionLocalsKt.getLocalSoftwareKeyboardController());
            // Field texts are seeded from uiState only on first composition. Later changes to
            // uiState's name or number do not overwrite the fields while they stay composed.
            comp.startReplaceableGroup(-492369756);
            Object rememberedName = comp.rememberedValue();
            if (rememberedName == composerCompanion.getEmpty()) {
                rememberedName = new TextFieldState(uiState.getFullName(), null, null, 6, null);
                comp.updateRememberedValue(rememberedName);
            }
            comp.endReplaceableGroup();
            TextFieldState fullNameState = (TextFieldState) rememberedName;
            comp.startReplaceableGroup(-492369756);
            Object rememberedMobile = comp.rememberedValue();
            if (rememberedMobile == composerCompanion.getEmpty()) {
                rememberedMobile = new TextFieldState(uiState.getMobileNumber(), null, null, 6, null);
                comp.updateRememberedValue(rememberedMobile);
            }
            comp.endReplaceableGroup();
            TextFieldState mobileNumberState = (TextFieldState) rememberedMobile;
            // Picks the scaffold background from the dark-mode flag: the dark row colour in dark
            // mode, white otherwise.
            long backgroundColor = BackgroundsKt.isDarkMode(comp, 0) ? ColorPalette.darkRowBackground() : ColorPalette.getWhite();
            // A copy the top-bar class can capture. dirty is reassigned above, so Java does not
            // let a local class capture it directly.
            int dirtyFlags = dirty;
            // Top-bar slot content. It shows uiState's title and the back button through
            // TopAppBarWrapper.
            final class TopBarContent extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int changed2) {
                    // The lambda has no parameters of its own, so it skips when its flags read as
                    // unchanged and the composer allows skipping.
                    if ((changed2 & 0xb) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1031327652, changed2, -1,
                                    "com.dornerio.tbapp.valbeMexEMI.infoCollection.EMIInformationCollectionScreen.<anonymous> (EMIInformationCollectionScreen.kt:95)");
                        }
                        // dirtyFlags >> 6 & 0x70 moves onBackButtonClick's bits from the fourth
                        // slot (0x1c00) into the second slot (0x70) of TopAppBarWrapper, so the
                        // top bar reuses the comparison already made. The title slot is left at 0
                        // and is compared there.
                        EMIInformationCollectionScreenKt.TopAppBarWrapper(uiState.getScreenTitle(), onBackButtonClick, composer2,
                                dirtyFlags >> 6 & 0x70);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                public TopBarContent() {
                    super(2);
                }
            }
            // Wrapping with composableLambda under a fixed key lets Compose keep and restart the
            // top bar apart from the rest of the screen.
            Function2 topBar = ComposableLambdaKt.composableLambda(comp, -1031327652, true, new TopBarContent());
            // Captured copy of isLoading, needed because the parameter may be reassigned by the
            // default above.
            boolean loading = isLoading;
            // Scaffold body. It receives the scaffold's inner padding and builds the root Box, its
            // scrollable Column and the optional loading overlay.
            final class ScreenContent extends Lambda implements Function3 {
                @Override
                public Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
                    invoke((PaddingValues) paddingArg, (Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(PaddingValues contentPadding, Composer composer2, int changed2) {
                    Intrinsics.checkNotNullParameter(contentPadding, "contentPadding");
                    // The padding is compared only when the caller left its bits uncertain. The
                    // body is skipped when the masked flags equal 18, the unchanged pattern, and
                    // skipping is allowed.
                    if ((((changed2 & 0xe) == 0 ? (composer2.changed(contentPadding) ? 4 : 2) | changed2 : changed2) & 0x5b) == 18
                            && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1755882923, changed2, -1,
                                    "com.dornerio.tbapp.valbeMexEMI.infoCollection.EMIInformationCollectionScreen.<anonymous> (EMIInformationCollectionScreen.kt:101)");
                        }
                        // Local aliases of the captured screen state, read by the layout code
                        // below.
                        ScrollState scroll = scrollState;
                        boolean showLoading = loading;
                        TextFieldState nameState = fullNameState;
                        FocusRequester requester = focusRequester;
                        TextFieldState mobileState = mobileNumberState;
                        SoftwareKeyboardController keyboard = keyboardController;
                        Function2<? super String, ? super String, Unit> onSubmit = onInfoSubmitted;
                        // Root Box. This group, the nested layout group and the node calls that
                        // follow form the layout-node pattern repeated for every Box, Column and
                        // Row in this file. Each start has a matching end after the overlay, and
                        // the ends must run in reverse order of the starts.
                        composer2.startReplaceableGroup(733328855);
                        Modifier.Companion companion = Modifier.Companion;
                        Alignment.Companion alignment = Alignment.Companion;
                        // Top-start alignment with propagateMinConstraints off. Children not
                        // aligned explicitly sit in the top-left corner.
                        MeasurePolicy rootPolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, composer2, 0);
                        composer2.startReplaceableGroup(-1323940314);
                        int rootHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                        CompositionLocalMap rootLocals = composer2.getCurrentCompositionLocalMap();
                        ComposeUiNode.Companion node = ComposeUiNode.Companion;
                        Function0<ComposeUiNode> rootFactory = node.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rootContent = LayoutKt.modifierMaterializerOf(companion);
                        // Stops composition if the composer is not building a UI tree before a
                        // node is created.
                        if (!(composer2.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        // On first composition a new layout node is created from the factory. On
                        // later runs the existing node is reused in place.
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(rootFactory);
                        } else {
                            composer2.useNode();
                        }
                        Composer rootUpdater = composer2;
                        // Pushes the measure policy and the current composition locals into the
                        // node. The composite key hash is sent only when the node is new or the
                        // hash differs from the remembered one.
                        LayoutValues.setNode(rootUpdater, rootPolicy, node.getSetMeasurePolicy());
                        LayoutValues.setNode(rootUpdater, rootLocals, node.getSetResolvedCompositionLocals());
                        Function2 rootSetHash = node.getSetCompositeKeyHash();
                        if (rootUpdater.getInserting() || !Intrinsics.areEqual(rootUpdater.rememberedValue(), rootHash)) {
                            rootUpdater.updateRememberedValue(rootHash);
                            rootUpdater.apply(rootHash, rootSetHash);
                        }
                        // Applies the root modifier to the node before its children are composed.
                        LayoutValues.materialize(rootContent, composer2, 0);
                        composer2.startReplaceableGroup(2058660585);
                        BoxScope boxScope = BoxScopeInstance.INSTANCE;
                        // The column gets the scaffold padding, fills the remaining size and
                        // scrolls vertically with the remembered scrollState, so content taller
                        // than the screen stays reachable.
                        Modifier columnModifier = ScrollKt.verticalScroll(SizeKt.fillMaxSize(PaddingKt.padding(companion, contentPadding), 1.0F),
                                scroll, true, null, false);
                        composer2.startReplaceableGroup(-483455358);
                        Arrangement arrangement = Arrangement.INSTANCE;
                        // Column layout node, built with the same create-or-reuse steps as the
                        // root Box but with the scrolling modifier.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer2, 0);
                        composer2.startReplaceableGroup(-1323940314);
                        int columnHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                        CompositionLocalMap columnLocals = composer2.getCurrentCompositionLocalMap();
                        Function0<ComposeUiNode> columnFactory = node.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.modifierMaterializerOf(columnModifier);
                        if (!(composer2.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(columnFactory);
                        } else {
                            composer2.useNode();
                        }
                        Composer columnUpdater = composer2;
                        LayoutValues.setNode(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
                        LayoutValues.setNode(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
                        Function2 columnSetHash = node.getSetCompositeKeyHash();
                        if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnHash)) {
                            columnUpdater.updateRememberedValue(columnHash);
                            columnUpdater.apply(columnHash, columnSetHash);
                        }
                        LayoutValues.materialize(columnContent, composer2, 0);
                        composer2.startReplaceableGroup(2058660585);
                        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                        // 16 dp is the shared gap for outer padding, field padding and spacer
                        // width. 10 dp is the vertical padding inside the header and the footer.
                        float spacing = 16;
                        // Header modifiers apply in order: 16 dp outer padding, full width, a
                        // background with 6 dp rounded corners, then 16 dp horizontal and 10 dp
                        // vertical inner padding. The order keeps the background inside the outer
                        // margin.
                        Modifier headerWidth = SizeKt.fillMaxWidth(LayoutValues.padding(companion, LayoutValues.dp(spacing)), 1.0F);
                        MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                        int themeStable = MaterialTheme.$stable;
                        Modifier headerBackground = LayoutValues.background(headerWidth,
                                ColorPalette.swatch195(materialTheme.getColors(composer2, themeStable)),
                                LayoutValues.roundedCornerShape(LayoutValues.dp(6)));
                        float headerHorizontal = LayoutValues.dp(spacing);
                        float verticalSpacing = 10;
                        Modifier headerModifier = LayoutValues.padding(headerBackground, headerHorizontal, LayoutValues.dp(verticalSpacing));
                        composer2.startReplaceableGroup(733328855);
                        // The header is its own Box, so its text can be centred with
                        // boxScope.align.
                        MeasurePolicy headerPolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, composer2, 0);
                        composer2.startReplaceableGroup(-1323940314);
                        int headerHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                        CompositionLocalMap headerLocals = composer2.getCurrentCompositionLocalMap();
                        Function0<ComposeUiNode> headerFactory = node.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> headerContent = LayoutKt.modifierMaterializerOf(headerModifier);
                        if (!(composer2.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(headerFactory);
                        } else {
                            composer2.useNode();
                        }
                        Composer headerUpdater = composer2;
                        LayoutValues.setNode(headerUpdater, headerPolicy, node.getSetMeasurePolicy());
                        LayoutValues.setNode(headerUpdater, headerLocals, node.getSetResolvedCompositionLocals());
                        Function2 headerSetHash = node.getSetCompositeKeyHash();
                        if (headerUpdater.getInserting() || !Intrinsics.areEqual(headerUpdater.rememberedValue(), headerHash)) {
                            headerUpdater.updateRememberedValue(headerHash);
                            headerUpdater.apply(headerHash, headerSetHash);
                        }
                        LayoutValues.materialize(headerContent, composer2, 0);
                        composer2.startReplaceableGroup(2058660585);
                        // Banner text in the theme's onSurface colour. The trailing 65528 marks
                        // which optional Text arguments take Text's own defaults.
                        String autoEmiText = StringResources_androidKt.stringResource(R.string.auto_emi_payment, composer2, 0);
                        long headerTextColor = ColorValues.onSurface(materialTheme.getColors(composer2, themeStable));
                        TextForms.Text(autoEmiText, boxScope.align(companion, alignment.getCenter()), headerTextColor, 0L, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, TypographyKt.getBodyMedium(), composer2, 0, 0, 65528);
                        // Closes the header's content group, node and two layout groups, in
                        // reverse of their opening.
                        composer2.endReplaceableGroup();
                        composer2.endNode();
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                        float detailsTop = LayoutValues.dp(spacing);
                        // Full width with 16 dp start, end and top padding. The text is centred,
                        // and its colour is white in dark mode and a fixed colour otherwise.
                        Modifier detailsModifier = SizeKt.fillMaxWidth(LayoutValues.padding(companion, LayoutValues.dp(spacing), detailsTop), 1.0F);
                        String detailsText = StringResources_androidKt.stringResource(R.string.before_we_continue_please_enter_your_details, composer2, 0);
                        long detailsColor = BackgroundsKt.isDarkMode(composer2, 0) ? ColorPalette.getWhite() : ColorKt.Color(4278190080L);
                        TextAlign textAlign = TextValues.textAlignCenter();
                        TextStyle detailsStyle = TypographyKt.getBodyMedium();
                        TextForms.Text(detailsText, detailsModifier, detailsColor, 0L, null, null, null, 0L, null, textAlign, 0L, 0,
                                false, 0, 0, null, detailsStyle, composer2, 0, 0, 65016);
                        float nameStart = LayoutValues.dp(spacing);
                        float nameEnd = LayoutValues.dp(spacing);
                        // Name field padding is 16 dp on start, top and end, with none at the
                        // bottom.
                        Modifier nameModifier = LayoutValues.padding(companion, nameStart, LayoutValues.dp(spacing), nameEnd, 0.0F);
                        ComposableSingletons$EMIInformationCollectionScreenKt singletons = ComposableSingletons$EMIInformationCollectionScreenKt.INSTANCE;
                        // The label lambda comes from a shared singleton, so the same instance is
                        // passed on every run and compares as unchanged.
                        Function2<Composer, Integer, Unit> nameLabel = singletons.getFullNameLabel();
                        String nameHint = StringResources_androidKt.stringResource(R.string.as_per_your_bank_account, composer2, 0);
                        // Remembers the focus action keyed on requester. A new RequestFocusAction
                        // is built only when requester differs from the last run or the slot is
                        // empty.
                        composer2.startReplaceableGroup(1157296644);
                        boolean requesterChanged = composer2.changed(requester);
                        Object focusAction = composer2.rememberedValue();
                        if (requesterChanged || focusAction == Composer.Companion.getEmpty()) {
                            focusAction = new RequestFocusAction(requester);
                            composer2.updateRememberedValue(focusAction);
                        }
                        composer2.endReplaceableGroup();
                        Function0 onNameDone = (Function0) focusAction;
                        int stateStable = TextFieldState.$stable;
                        // defaults 112 (0x10|0x20|0x40) omits maxLength, keyboardType and
                        // imeAction. The name field therefore has no length cap, a text keyboard
                        // and a Next IME action that runs onNameDone. The 0x180 in changed marks
                        // the label as static.
                        EMIInformationCollectionScreenKt.InfoTextFieldWrapper(nameModifier, nameState, nameLabel, nameHint, null, 0, 0,
                                onNameDone, composer2, stateStable << 3 | 0x180, 112);
                        // The same requester is attached to the mobile field here, which is where
                        // onNameDone moves focus.
                        Modifier mobileFocus = FocusRequesterModifierKt.focusRequester(companion, requester);
                        float mobileStart = LayoutValues.dp(spacing);
                        float mobileEnd = LayoutValues.dp(spacing);
                        Modifier mobileModifier = LayoutValues.padding(mobileFocus, mobileStart, LayoutValues.dp(spacing), mobileEnd, 0.0F);
                        String mobileHint = StringResources_androidKt.stringResource(R.string.registered_with_your_bank_account, composer2, 0);
                        // Phone keyboard with a Done action, so the keyboard closes through the
                        // hide action after the number is typed.
                        int keyboardType = InfoCollectionValues.keyboardTypePhone();
                        int imeAction = InfoCollectionValues.imeActionDone();
                        Function2<Composer, Integer, Unit> mobileLabel = singletons.getMobileNumberLabel();
                        // Caps the mobile text at 10 characters, and ValueChangeListener rejects
                        // any longer edit. Digits-only is not enforced while typing; it is checked
                        // when colouring the button and when submitting.
                        Integer maxDigits = 10;
                        // Rebuilds the hide action only when the keyboard controller instance
                        // changes.
                        composer2.startReplaceableGroup(1157296644);
                        boolean keyboardChanged = composer2.changed(keyboard);
                        Object hideAction = composer2.rememberedValue();
                        if (keyboardChanged || hideAction == Composer.Companion.getEmpty()) {
                            hideAction = new HideKeyboardAction(keyboard);
                            composer2.updateRememberedValue(hideAction);
                        }
                        composer2.endReplaceableGroup();
                        // defaults 0 passes every argument. 0x1b6180 marks label, maxLength,
                        // keyboardType and imeAction as static (0x180, 0x6000, 0x30000, 0x180000),
                        // and stateStable << 3 carries TextFieldState's stability into the state
                        // slot.
                        EMIInformationCollectionScreenKt.InfoTextFieldWrapper(mobileModifier, mobileState, mobileLabel, mobileHint,
                                maxDigits, keyboardType, imeAction, (Function0) hideAction, composer2, stateStable << 3 | 0x1b6180, 0);
                        // Weight 1 with fill=true gives this Spacer the column's leftover
                        // main-axis space, if there is any, ahead of the security note and the
                        // button.
                        SpacerKt.Spacer(columnScope.weight(companion, 1.0F, true), composer2, 0);
                        float secureTop = LayoutValues.dp(spacing);
                        EMIProcessSecureUIKt.EMIProcessSecureUI(
                                SizeKt.fillMaxWidth(LayoutValues.padding(companion, LayoutValues.dp(spacing), secureTop, LayoutValues.dp(spacing), 0.0F), 1.0F
                                        ),
                                StringResources_androidKt.stringResource(R.string.this_process_is_completely_secure, composer2, 0), false, false, composer2, 384, 8);
                        // Full-width Continue button with 16 dp padding on every side.
                        Modifier buttonModifier = SizeKt.fillMaxWidth(LayoutValues.padding(companion, LayoutValues.dp(spacing)), 1.0F);
                        String continueText = StringResources_androidKt.stringResource(R.string.continue_text, composer2, 0);
                        // The colour choice sits in its own replaceable group, so either branch
                        // keeps the same slot layout.
                        composer2.startReplaceableGroup(526054480);
                        long buttonColor;
                        // Active colour only for a non-blank name and a 10-digit mobile number
                        if (!kotlin.text.StringsKt.isBlank(nameState.getText()) && mobileState.getText().length() == 10
                                && TextUtils.isDigitsOnly(mobileState.getText())) {
                            // The same three tests guard SubmitInfoAction, so the colour tells
                            // whether a tap will submit. Worked example: name "A" with
                            // "0123456789" takes this colour; "012345678" (9 characters) or "01234
                            // 5678" (the space fails isDigitsOnly) falls to the border colour
                            // below.
                            buttonColor = PageValues.secondary(materialTheme.getColors(composer2, themeStable));
                        } else {
                            buttonColor = ColorPalette.borderLight();
                        }
                        composer2.endReplaceableGroup();
                        // A new SubmitInfoAction is made on each run over the two shared field
                        // states. It reads the texts when tapped, not when composed, so a tap
                        // always checks the latest input.
                        ButtonsKt.primaryButton(null, continueText, null, null, buttonColor, 0L, buttonModifier, false,
                                new SubmitInfoAction(nameState, mobileState, (Function2<String, String, Unit>) onSubmit::invoke), composer2, 1572864, 173);
                        // Footer modifiers: full width, a divider-coloured background, then 16 dp
                        // horizontal and 10 dp vertical padding inside it.
                        Modifier footerModifier = LayoutValues.padding(LayoutValues.background(SizeKt.fillMaxWidth(companion, 1.0F),
                                ColorPalette.dividerColor(materialTheme.getColors(composer2, themeStable))),
                                LayoutValues.dp(spacing), LayoutValues.dp(verticalSpacing));
                        composer2.startReplaceableGroup(733328855);
                        // The footer Box lets its help text be centred with boxScope.align, like
                        // the header.
                        MeasurePolicy footerPolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, composer2, 0);
                        composer2.startReplaceableGroup(-1323940314);
                        int footerHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                        CompositionLocalMap footerLocals = composer2.getCurrentCompositionLocalMap();
                        Function0<ComposeUiNode> footerFactory = node.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> footerContent = LayoutKt.modifierMaterializerOf(footerModifier);
                        if (!(composer2.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(footerFactory);
                        } else {
                            composer2.useNode();
                        }
                        Composer footerUpdater = composer2;
                        LayoutValues.setNode(footerUpdater, footerPolicy, node.getSetMeasurePolicy());
                        LayoutValues.setNode(footerUpdater, footerLocals, node.getSetResolvedCompositionLocals());
                        Function2 footerSetHash = node.getSetCompositeKeyHash();
                        if (footerUpdater.getInserting() || !Intrinsics.areEqual(footerUpdater.rememberedValue(), footerHash)) {
                            footerUpdater.updateRememberedValue(footerHash);
                            footerUpdater.apply(footerHash, footerSetHash);
                        }
                        LayoutValues.materialize(footerContent, composer2, 0);
                        composer2.startReplaceableGroup(2058660585);
                        // Help line drawn in the secondary text colour with the caption style.
                        String helpText = StringResources_androidKt.stringResource(R.string.need_help_contact_us_at_support_testbook, composer2, 0);
                        long helpColor = ColorPalette.secondaryText(materialTheme.getColors(composer2, themeStable));
                        TextForms.Text(helpText, boxScope.align(companion, alignment.getCenter()), helpColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, TypographyKt.captionStyle(), composer2, 0, 0, 65528);
                        // Closes the footer box, then the column's content group, node and layout
                        // groups. The root Box stays open so the overlay can be added as its
                        // second child.
                        composer2.endReplaceableGroup();
                        composer2.endNode();
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                        composer2.endNode();
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                        // Wraps the loading overlay in its own group, so the slot table lines up
                        // whether or not the overlay is present.
                        composer2.startReplaceableGroup(1950064440);
                        if (showLoading) {
                            // Centred in the root Box and raised to zIndex 10, so it draws above
                            // the column, which stays composed beneath it.
                            Modifier overlayModifier = ZIndexModifierKt.zIndex(boxScope.align(companion, alignment.getCenter()), 10.0F);
                            composer2.startReplaceableGroup(733328855);
                            MeasurePolicy overlayPolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, composer2, 0);
                            composer2.startReplaceableGroup(-1323940314);
                            int overlayHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                            CompositionLocalMap overlayLocals = composer2.getCurrentCompositionLocalMap();
                            Function0<ComposeUiNode> overlayFactory = node.getConstructor();
                            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> overlayContent = LayoutKt.modifierMaterializerOf(overlayModifier);
                            if (!(composer2.getApplier() instanceof Applier)) {
                                ComposablesKt.invalidApplier();
                            }
                            composer2.startReusableNode();
                            if (composer2.getInserting()) {
                                composer2.createNode(overlayFactory);
                            } else {
                                composer2.useNode();
                            }
                            Composer overlayUpdater = composer2;
                            LayoutValues.setNode(overlayUpdater, overlayPolicy, node.getSetMeasurePolicy());
                            LayoutValues.setNode(overlayUpdater, overlayLocals, node.getSetResolvedCompositionLocals());
                            Function2 overlaySetHash = node.getSetCompositeKeyHash();
                            if (overlayUpdater.getInserting() || !Intrinsics.areEqual(overlayUpdater.rememberedValue(), overlayHash)) {
                                overlayUpdater.updateRememberedValue(overlayHash);
                                overlayUpdater.apply(overlayHash, overlaySetHash);
                            }
                            LayoutValues.materialize(overlayContent, composer2, 0);
                            composer2.startReplaceableGroup(2058660585);
                            float radius = 8;
                            // Card look: an 8 dp shadow and an 8 dp rounded background in the
                            // theme's background colour. Padding of 32 dp horizontal and 16 dp
                            // vertical follows.
                            Modifier cardModifier = LayoutValues.background(MentorHubValues.shadow(companion, LayoutValues.dp(radius),
                                    LayoutValues.roundedCornerShape(LayoutValues.dp(radius))), ColorValues.background(materialTheme.getColors(composer2, themeStable)),
                                    LayoutValues.roundedCornerShape(LayoutValues.dp(radius)));
                            float cardVertical = LayoutValues.dp(spacing);
                            Modifier loaderModifier = LayoutValues.padding(cardModifier, LayoutValues.dp(32), cardVertical);
                            composer2.startReplaceableGroup(693286680);
                            // The card holds a Row of a 24 dp spinner, a 16 dp spacer and the wait
                            // text. The spinner and the text are both centred vertically.
                            MeasurePolicy loaderPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), composer2, 0);
                            composer2.startReplaceableGroup(-1323940314);
                            int loaderHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                            CompositionLocalMap loaderLocals = composer2.getCurrentCompositionLocalMap();
                            Function0<ComposeUiNode> loaderFactory = node.getConstructor();
                            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> loaderContent = LayoutKt.modifierMaterializerOf(loaderModifier);
                            if (!(composer2.getApplier() instanceof Applier)) {
                                ComposablesKt.invalidApplier();
                            }
                            composer2.startReusableNode();
                            if (composer2.getInserting()) {
                                composer2.createNode(loaderFactory);
                            } else {
                                composer2.useNode();
                            }
                            Composer loaderUpdater = composer2;
                            LayoutValues.setNode(loaderUpdater, loaderPolicy, node.getSetMeasurePolicy());
                            LayoutValues.setNode(loaderUpdater, loaderLocals, node.getSetResolvedCompositionLocals());
                            Function2 loaderSetHash = node.getSetCompositeKeyHash();
                            if (loaderUpdater.getInserting() || !Intrinsics.areEqual(loaderUpdater.rememberedValue(), loaderHash)) {
                                loaderUpdater.updateRememberedValue(loaderHash);
                                loaderUpdater.apply(loaderHash, loaderSetHash);
                            }
                            LayoutValues.materialize(loaderContent, composer2, 0);
                            composer2.startReplaceableGroup(2058660585);
                            RowScope rowScope = RowScopeInstance.INSTANCE;
                            MaterialValues.circularProgressIndicator(rowScope.align(LayoutValues.size(companion, LayoutValues.dp(24)), alignment.getCenterVertically()),
                                    ColorValues.onSurface(materialTheme.getColors(composer2, themeStable)), composer2, 0);
                            // Passing 6 marks the spacer's modifier as static.
                            SpacerKt.Spacer(LayoutValues.width(companion, LayoutValues.dp(spacing)), composer2, 6);
                            String waitText = StringResources_androidKt.stringResource(R.string.wait_a_moment_text, composer2, 0);
                            long waitColor = ColorValues.onSurface(materialTheme.getColors(composer2, themeStable));
                            TextStyle waitStyle = TypographyKt.getBodyMedium();
                            TextForms.Text(waitText, rowScope.align(companion, alignment.getCenterVertically()), waitColor, 0L, null, null, null, 0L, null, null, 0L,
                                    0, false, 0, 0, null, waitStyle, composer2, 0, 0, 65528);
                            // Unwinds the row, the overlay box and their layout groups in reverse
                            // order. The conditional group closes right after the if.
                            composer2.endReplaceableGroup();
                            composer2.endNode();
                            composer2.endReplaceableGroup();
                            composer2.endReplaceableGroup();
                            composer2.endReplaceableGroup();
                            composer2.endNode();
                            composer2.endReplaceableGroup();
                            composer2.endReplaceableGroup();
                        }
                        composer2.endReplaceableGroup();
                        // Closes the root Box's content group, node and layout groups opened at
                        // the top of the body.
                        composer2.endReplaceableGroup();
                        composer2.endNode();
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                public ScreenContent() {
                    super(3);
                }
            }
            // The scaffold gets the remembered scaffoldState, the top bar, the chosen background
            // and the body lambda. The trailing integers are the changed and defaults flags for
            // its many optional parameters.
            FabValues.scaffold(null, scaffoldState, (Function2) topBar, null, null, null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L,
                    backgroundColor, 0L, (Function3) ComposableLambdaKt.composableLambda(comp, -1755882923, true, new ScreenContent()), comp, 384, 12582912,
                    98297);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns a scope only when this run read something that can invalidate
        // it. The lambda registered on that scope re-runs the screen with the same arguments.
        ScopeUpdateScope restartScope = comp.endRestartGroup();
        if (restartScope != null) {
            // Captured copy of the resolved isLoading. After a default it is already false.
            boolean loadingArg = isLoading;
            final class ScreenRestart extends Lambda implements Function2 {
                public ScreenRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int changed2) {
                    // changed | 1 sets the force bit so the restarted call does not skip.
                    // updateChangedFlags prepares the remaining bits for reuse, and defaults is
                    // passed through unchanged.
                    EMIInformationCollectionScreenKt.EMIInformationCollectionScreen(uiState, loadingArg, onInfoSubmitted,
                            onBackButtonClick, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            restartScope.updateScope(new ScreenRestart());
        }
    }

    /**
     * Draws a full-width row with a back icon button and a title that takes the remaining width.
     * changed uses the same three-bits-per-parameter layout as the screen, and this function has
     * no defaults mask.
     */
    public static final void InfoCollectionTopAppBar(String title, Function0<Unit> onBackClick, Composer composer, int changed) {
        int dirty = changed;
        Composer comp = composer.startRestartGroup(587578654);
        if ((changed & 0xe) == 0) {
            dirty = (comp.changed(title) ? 4 : 2) | changed;
        }
        // title is compared by equality and onBackClick by instance identity.
        int flags = (changed & 0x70) == 0 ? dirty | (comp.changedInstance(onBackClick) ? 32 : 16) : dirty;
        // Skips when both slots read "same" and no force bit is set: 2 for title plus 16 for
        // onBackClick gives 18 after the 0x5b mask.
        if ((flags & 0x5b) == 18 && comp.getSkipping()) {
            comp.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(587578654, flags, -1,
                        "com.dornerio.tbapp.valbeMexEMI.infoCollection.InfoCollectionTopAppBar (EMIInformationCollectionScreen.kt:252)");
            }
            // The background and the optional shadow are built inside one group because the shadow
            // depends on the colour scheme.
            comp.startReplaceableGroup(1712705105);
            Modifier.Companion companion = Modifier.Companion;
            // Full width, height wrapped to the content and centred vertically, on the dark row
            // colour in dark mode and white otherwise.
            Modifier barModifier = LayoutValues.background(SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(companion, 1.0F), Alignment.Companion.getCenterVertically(), false),
                    BackgroundsKt.isDarkMode(comp, 0) ? ColorPalette.darkRowBackground() : ColorPalette.getWhite());
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            // A 2 dp shadow is added only when the theme colours are light.
            if (materialTheme.getColors(comp, themeStable).isLight()) {
                barModifier = InfoCollectionValues.shadowWithAmbientColor(barModifier, LayoutValues.dp(2), ColorPalette.secondShadowColor());
            }
            comp.endReplaceableGroup();
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.getStart();
            comp.startReplaceableGroup(693286680);
            // Passing 54 marks the arrangement and alignment arguments as static.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, comp, 54);
            comp.startReplaceableGroup(-1323940314);
            int rowHash = ComposablesKt.getCurrentCompositeKeyHash(comp, 0);
            CompositionLocalMap rowLocals = comp.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> rowFactory = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.modifierMaterializerOf(barModifier);
            if (!(comp.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            comp.startReusableNode();
            if (comp.getInserting()) {
                comp.createNode(rowFactory);
            } else {
                comp.useNode();
            }
            Composer rowUpdater = comp;
            LayoutValues.setNode(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
            LayoutValues.setNode(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
            Function2 rowSetHash = node.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowHash)) {
                rowUpdater.updateRememberedValue(rowHash);
                rowUpdater.apply(rowHash, rowSetHash);
            }
            LayoutValues.materialize(rowContent, comp, 0);
            comp.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            float edge = 4;
            // Back button modifiers: 4 dp outer padding, a 48 dp square, then 12 dp inner padding,
            // leaving 48 − 2×12 = 24 dp for the icon.
            Modifier backModifier = LayoutValues.padding(LayoutValues.size(LayoutValues.padding(companion, LayoutValues.dp(edge)), LayoutValues.dp(48)), LayoutValues.dp(12));
            Painter backIcon = PainterResources_androidKt.painterResource(R.drawable.ic_arrow_back_white, comp, 0);
            float iconSize = 24;
            // Clips the 24 dp icon area to a circle.
            Modifier iconModifier = ClipKt.clip(LayoutValues.size(companion, LayoutValues.dp(iconSize)), RoundedCornerShapeKt.getCircleShape());
            // flags & 0x70 forwards onBackClick's comparison bits, which sit in the second slot
            // both here and in TbAppIconButtonDp.
            ButtonsKt.TbAppIconButtonDp(backModifier, onBackClick, true, backIcon, ColorValues.onSurface(materialTheme.getColors(comp, themeStable)), iconModifier,
                    LayoutValues.dp(iconSize), null, comp, flags & 0x70 | 0x181006);
            // Weight 1 with fill gives the title all the width left after the button, with 4 dp
            // horizontal padding.
            Modifier titleModifier = rowScope.weight(LayoutValues.padding(companion, LayoutValues.dp(edge), 0.0F), 1.0F, true
                    );
            TextStyle titleStyle = TypographyKt.titleStyle();
            // flags & 0xe forwards title's bits into Text's first slot, so Text reuses the
            // comparison made above.
            TextForms.Text(title, titleModifier, ColorPalette.textColor(materialTheme.getColors(comp, themeStable)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, titleStyle, comp, flags & 0xe, 0, 65528);
            comp.endReplaceableGroup();
            comp.endNode();
            comp.endReplaceableGroup();
            comp.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope restartScope = comp.endRestartGroup();
        if (restartScope != null) {
            final class TopAppBarRestart extends Lambda implements Function2 {
                public TopAppBarRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int changed2) {
                    // The restart goes through TopAppBarWrapper with the force bit set.
                    EMIInformationCollectionScreenKt.TopAppBarWrapper(title, onBackClick, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            restartScope.updateScope(new TopAppBarRestart());
        }
    }

    /**
     * Draws one labelled outlined text field bound to a TextFieldState, with an optional hint line
     * below. Edits longer than maxLength are dropped, focus changes go to the state, an error icon
     * shows while the state has an error message, and every IME action runs onImeAction. Omitted
     * arguments fall back to a remembered empty state, no hint, no cap, a text keyboard, a Next
     * action and a no-op callback.
     */
    public static final void InfoTextField(Modifier modifier, TextFieldState state,
            Function2<? super Composer, ? super Integer, Unit> label, String supportingText, Integer maxLength, int keyboardType,
            int imeAction, Function0<Unit> onImeAction, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer comp = composer.startRestartGroup(-200558824);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (comp.changed(modifier) ? 4 : 2) | changed;
        }
        // state may be replaced by a remembered empty TextFieldState below, so the resolved value
        // is kept in currentState.
        TextFieldState currentState;
        if ((changed & 0x70) == 0) {
            int stateBits;
            // An omitted state is reported as "same" (16) rather than compared, because its real
            // value is only known once defaults are resolved.
            if ((defaults & 2) == 0) {
                currentState = state;
                if (comp.changed(state)) {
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
            dirty |= comp.changedInstance(label) ? 256 : 128;
        }
        // hint, limit, keyboardType, imeAction and imeCallback each start as the passed value. The
        // defaults block below overwrites a value only when its bit in defaults is set.
        int supportingTextDefault = defaults & 8;
        String hint;
        if (supportingTextDefault != 0) {
            dirty |= 0xc00;
            hint = supportingText;
        } else if ((changed & 0x1c00) == 0) {
            hint = supportingText;
            dirty |= comp.changed(supportingText) ? 2048 : 1024;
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
            dirty |= comp.changed(maxLength) ? 16384 : 8192;
        } else {
            limit = maxLength;
        }
        int keyboardTypeDefault = defaults & 0x20;
        if (keyboardTypeDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x70000 & changed) == 0) {
            dirty |= comp.changed(keyboardType) ? 131072 : 65536;
        }
        int imeActionDefault = defaults & 0x40;
        if (imeActionDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            dirty |= comp.changed(imeAction) ? 1048576 : 524288;
        }
        int onImeActionDefault = defaults & 0x80;
        if (onImeActionDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0x1c00000) == 0) {
            dirty |= comp.changedInstance(onImeAction) ? 8388608 : 4194304;
        }
        Function0 imeCallback;
        // Worked example: when all eight slots report "same"
        // (2+16+128+1024+8192+65536+524288+4194304 = 4793490), the masked flags match and the body
        // is skipped. The callback is still assigned so the restart lambda has a value to capture.
        if ((dirty & 0x16db6db) == 4793490 && comp.getSkipping()) {
            comp.skipToGroupEnd();
            imeCallback = onImeAction;
        } else {
            // Defaults are resolved between startDefaults and endDefaults, so Compose can tell
            // whether they must be recomputed.
            comp.startDefaults();
            // On a forced restart with defaults still valid, the stored default values are kept.
            // The restart lambda already carries the values resolved on the last full run.
            if ((changed & 1) != 0 && !comp.getDefaultsInvalid()) {
                comp.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    // Marks the state slot as uncertain, because the remembered default state is
                    // not the caller's argument.
                    dirty &= ~0x70;
                }
                imeCallback = onImeAction;
            } else {
                if ((defaults & 2) != 0) {
                    comp.startReplaceableGroup(-492369756);
                    Object rememberedState = comp.rememberedValue();
                    if (rememberedState == Composer.Companion.getEmpty()) {
                        // Fallback state with every constructor argument left at its default. It
                        // is remembered, so typed text survives recomposition.
                        rememberedState = new TextFieldState(null, null, null, 7, null);
                        comp.updateRememberedValue(rememberedState);
                    }
                    comp.endReplaceableGroup();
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
                    keyboardType = InfoCollectionValues.keyboardTypeText();
                }
                if (imeActionDefault != 0) {
                    imeAction = QuestionnaireValues.imeActionNext();
                }
                if (onImeActionDefault != 0) {
                    // NoOpAction.INSTANCE is one shared object, so taking the default again
                    // compares equal and the remembered IME listener is not rebuilt.
                    imeCallback = NoOpAction.INSTANCE;
                } else {
                    imeCallback = onImeAction;
                }
            }
            Integer maxChars = limit;
            comp.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-200558824, dirty, -1,
                        "com.dornerio.tbapp.valbeMexEMI.infoCollection.InfoTextField (EMIInformationCollectionScreen.kt:298)");
            }
            // The column fills the width after the caller's modifier and stacks the field above
            // the hint.
            Modifier columnModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
            comp.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), comp, 0);
            comp.startReplaceableGroup(-1323940314);
            int columnHash = ComposablesKt.getCurrentCompositeKeyHash(comp, 0);
            CompositionLocalMap columnLocals = comp.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> columnFactory = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.modifierMaterializerOf(columnModifier);
            if (!(comp.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            comp.startReusableNode();
            if (comp.getInserting()) {
                comp.createNode(columnFactory);
            } else {
                comp.useNode();
            }
            Composer columnUpdater = comp;
            LayoutValues.setNode(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            LayoutValues.setNode(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            Function2 columnSetHash = node.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnHash)) {
                columnUpdater.updateRememberedValue(columnHash);
                columnUpdater.apply(columnHash, columnSetHash);
            }
            LayoutValues.materialize(columnContent, comp, 0);
            comp.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            String text = currentState.getText();
            Modifier.Companion companion = Modifier.Companion;
            TextFieldState fieldState = currentState;
            // Passes every focus change to the state. When focus leaves, it also calls
            // onFocusLost, so leaving the field is reported as a separate event.
            final class FocusListener extends Lambda implements Function1 {
                @Override
                public Object invoke(Object focusArg) {
                    invoke((FocusState) focusArg);
                    return Unit.INSTANCE;
                }

                public final void invoke(FocusState focusState) {
                    Intrinsics.checkNotNullParameter(focusState, "focusState");
                    fieldState.onFocusChanged(focusState.isFocused());
                    if (!focusState.isFocused()) {
                        fieldState.onFocusLost();
                    }
                }

                public FocusListener() {
                    super(1);
                }
            }
            Modifier fieldModifier = FocusChangedModifierKt.onFocusChanged(SizeKt.fillMaxWidth(companion, 1.0F), new FocusListener());
            TextStyle textStyle = TypographyKt.bodyStyle();
            // Error styling follows shouldShowError, while the trailing icon checks
            // getErrorMessage. The two values are read from the state separately.
            boolean isError = currentState.shouldShowError();
            KeyboardOptions keyboardOptions = QuestionnaireValues.keyboardOptionsOf(keyboardType, imeAction
                    );
            // Keyed on the callback: the IME listener is rebuilt only when imeCallback differs
            // from the last run.
            comp.startReplaceableGroup(1157296644);
            boolean callbackChanged = comp.changed(imeCallback);
            Object rememberedAction = comp.rememberedValue();
            // The IME wrapper is rebuilt only when the callback changes. All IME actions go
            // through the same callback, set in every KeyboardActions slot.
            if (callbackChanged || rememberedAction == Composer.Companion.getEmpty()) {
                Function0 callback = imeCallback;
                final class ImeListener extends Lambda implements Function1 {
                    @Override
                    public Object invoke(Object scopeArg) {
                        invoke((KeyboardActionScope) scopeArg);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(KeyboardActionScope actionScope) {
                        // The KeyboardActionScope receiver is not used; the listener only runs the
                        // callback.
                        Intrinsics.checkNotNullParameter(actionScope, "$this$$receiver");
                        callback.invoke();
                    }

                    public ImeListener() {
                        super(1);
                    }
                }
                rememberedAction = new ImeListener();
                comp.updateRememberedValue(rememberedAction);
            }
            comp.endReplaceableGroup();
            Function1 onAction = (Function1) rememberedAction;
            // The same listener fills all six action slots (Done, Go, Next, Previous, Search,
            // Send), so whichever IME action the keyboard shows runs imeCallback.
            KeyboardActions actions = new KeyboardActions(onAction, onAction, onAction, onAction, onAction, onAction);
            TextFieldDefaults fieldDefaults = TextFieldDefaults.INSTANCE;
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            // Field colours: the surface colour as background, the accent colour, and the divider
            // colour passed as unfocusedBorder.
            long fieldBackground = KitValues.surface(materialTheme.getColors(comp, themeStable));
            long unfocusedBorder = ColorPalette.dividerColor(materialTheme.getColors(comp, themeStable));
            TextFieldColors colors = InfoCollectionValues.outlinedTextFieldColors(fieldBackground,
                    ColorPalette.accentColor(materialTheme.getColors(comp, themeStable)), unfocusedBorder,
                    comp, 0);
            // Edits are all-or-nothing. With maxChars 10, pasting an 11-character string leaves
            // the previous text as it was instead of cutting it to 10. A null maxChars accepts any
            // length.
            final class ValueChangeListener extends Lambda implements Function1 {
                @Override
                public Object invoke(Object valueArg) {
                    invoke((String) valueArg);
                    return Unit.INSTANCE;
                }

                public final void invoke(String it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    // Input longer than the limit is ignored
                    if (maxChars == null || it.length() <= maxChars.intValue()) {
                        fieldState.setText(it);
                    }
                }

                public ValueChangeListener() {
                    super(1);
                }
            }
            // Trailing icon slot. It draws the caution icon in red only while the state has an
            // error message; otherwise the slot is composed empty.
            final class ErrorIcon extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int changed2) {
                    if ((changed2 & 0xb) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1909894405, changed2, -1,
                                    "com.dornerio.tbapp.valbeMexEMI.infoCollection.InfoTextField.<anonymous>.<anonymous> (EMIInformationCollectionScreen.kt:339)");
                        }
                        if (fieldState.getErrorMessage() != null) {
                            MaterialValues.icon(PainterResources_androidKt.painterResource(R.drawable.caution_info, composer2, 0), "Error Icon", Modifier.Companion,
                                    ColorPalette.getRedGradientStart(), composer2, 56);
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                public ErrorIcon() {
                    super(2);
                }
            }
            // dirty << 12 & 0x380000 moves label's bits from the third slot (0x380) to
            // OutlinedTextField's seventh slot, where label is passed. 0x30000000 marks the tenth
            // argument, the trailing icon lambda, as static.
            OutlinedTextFieldKt.OutlinedTextField(text, new ValueChangeListener(), fieldModifier, false, false, textStyle, label, null, null,
                    (Function2) ComposableLambdaKt.composableLambda(comp, 1909894405, true, new ErrorIcon()), isError, null, keyboardOptions, actions, false, 0, 0,
                    null, null, colors, comp, dirty << 12 & 0x380000 | 0x30000000, 0, 510360);
            comp.startReplaceableGroup(963535084);
            // The inner expression is 0 exactly when hint is non-null and not blank. Only a real
            // hint draws the secondary line; a null, empty or all-space hint shows nothing.
            if ((hint != null && !kotlin.text.StringsKt.isBlank(hint) ? 0 : 1) == 0) {
                Modifier hintModifier = LayoutValues.padding(companion, LayoutValues.dp(16), LayoutValues.dp(2), 0.0F, 0.0F);
                TextStyle hintStyle = TypographyKt.getBodySmall();
                // The hint has 16 dp start and 2 dp top padding. dirty >> 9 & 0xe moves
                // supportingText's bits (0x1c00) into Text's first slot to reuse the earlier
                // comparison.
                TextForms.Text(hint, hintModifier, ColorPalette.secondaryTextColor(materialTheme.getColors(comp, themeStable)), 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, comp, dirty >> 9 & 0xe | 0x30, 0, 65528);
            }
            comp.endReplaceableGroup();
            comp.endReplaceableGroup();
            comp.endNode();
            comp.endReplaceableGroup();
            comp.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // limit and maxChars hold the same resolved value. limit is the one the restart lambda
            // captures.
            limit = maxChars;
        }
        ScopeUpdateScope restartScope = comp.endRestartGroup();
        if (restartScope != null) {
            // Captures the resolved values rather than the raw arguments, so a restart re-enters
            // with the defaults from this run already applied.
            TextFieldState restartState = currentState;
            String restartHint = hint;
            Integer restartLimit = limit;
            int restartKeyboardType = keyboardType;
            int restartImeAction = imeAction;
            Function0 restartCallback = imeCallback;
            final class TextFieldRestart extends Lambda implements Function2 {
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
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            restartScope.updateScope(new TextFieldRestart());
        }
    }

    /**
     * Forwards unchanged to InfoCollectionTopAppBar. The screen's top-bar slot and the top bar's
     * own restart lambda call through here.
     */
    public static final void TopAppBarWrapper(String title, Function0 onBackClick, Composer composer, int changed) {
        InfoCollectionTopAppBar(title, onBackClick, composer, changed);
    }

    /**
     * Forwards unchanged to InfoTextField. Both field call sites and the field's restart lambda go
     * through it.
     */
    public static final void InfoTextFieldWrapper(Modifier modifier, TextFieldState state, Function2 label, String supportingText,
            Integer maxLength, int keyboardType, int imeAction, Function0 onImeAction, Composer composer, int changed,
            int defaults) {
        InfoTextField(modifier, state, label, supportingText, maxLength, keyboardType, imeAction, onImeAction, composer,
                changed, defaults);
    }
}
