/*
 * Builds a Jetpack Compose feedback card: a clickable heading with a rating bar and, while open, a
 * checkbox list for the form mapped to the current rate plus a free-text comment field.
 * rateAndOptionsView keeps the picked rate, the set of selected option ids and the open flag. It
 * hands the other composables lambdas that write this state and then report rate, form id and
 * selected ids through onRateOrOptionsSelected. Picking a rate opens the panel and clears the
 * selection, while ticking an option adds or removes its id from the stored set. When
 * activeComposer.m() returns a scope, each composable registers a lambda that calls it again with
 * its own arguments and changed | 1. createSampleForms builds a two-entry rate-to-form map in the
 * shape rateAndOptionsView expects.
 */
package app.feedback.components;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material.CheckboxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.Pair;

import com.dornerio.tbapp.models.brisaZo.Form;
import com.dornerio.tbapp.models.brisaZo.Option;
import com.dornerio.ui_kit.components.TextFieldState;

import ui.components.RatingBarKt;

import d2.d0_2;
import d2.v_2;

import e0.j_2;

import f0.a1_2;
import f0.b1_2;
import f0.d1_2;
import f0.g1_2;
import f0.m_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import n2.u_2;

import q1.j1_2;

import r0.d3_2;
import r0.e1_2;
import r0.t_2;
import r0.w2_2;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import v.n_2;

import z0.c2_2;
import z0.f_2;
import z0.h1_2;
import z0.h_2;
import z0.n1_2;
import z0.n2_2;
import z0.o1_2;
import z0.o_2;
import z0.r0_2;
import z0.r1_2;
import z0.u0_2;
import kotlin.jvm.functions.Function0;

/**
 * Has only static functions and no fields, so all state between passes is kept through the
 * activeComposer each function gets from composer.i, never in the class.
 */
public final class BrisaZoRateAndOptionsView {

    /**
     * Renders a rate bar with optional dynamic question and comments.
     */
    public static final void rateAndOptionsView(
            final Modifier modifier, final String rateHeadingText, final int rateId,
            final boolean initiallyOpen, final boolean isClickable, final HashMap<Integer, Form> rateFormMap,
            final List<String> selectedOptionIds, final TextFieldState commentFieldState,
            final Function1<? super d2.q_2, Unit> layoutCoordinates,
            final Function0<Unit> onRateBarClick,
            final Function3<? super Integer, ? super String, ? super List<String>, Unit> onRateOrOptionsSelected,
            Composer composer, final int changed, final int parentChanged,
            final int defaults) {
        // Every object parameter is checked here except selectedOptionIds, which may be null and
        // then counts as an empty selection.
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(rateHeadingText, "rateHeadingText");
        Intrinsics.checkNotNullParameter(rateFormMap, "rateFormMap");
        Intrinsics.checkNotNullParameter(commentFieldState, "commentFieldState");
        Intrinsics.checkNotNullParameter(layoutCoordinates, "layoutCoordinates");
        Intrinsics.checkNotNullParameter(onRateBarClick, "onRateBarClick");
        Intrinsics.checkNotNullParameter(onRateOrOptionsSelected, "onRateOrOptionsSelected");
        // From here on every call goes to activeComposer, the value returned by composer.i, and
        // not to the composer parameter.
        Composer activeComposer = composer.i(2016133065);
        // Bits of defaults mark omitted parameters: 16 forces isClickable to true and 64 forces
        // the selection to null, whatever was passed. For example defaults = 80 (16 + 64) ignores
        // both passed values.
        final boolean isClickableVal = ((defaults & 16) != 0) ? true : isClickable;
        final List<String> currentSelectedIds = (defaults & 64) != 0 ? null : selectedOptionIds;
        // Paired with the ComposerKt.W() call near the end, and both run only when ComposerKt.M()
        // is true.
        if (ComposerKt.M()) {
            ComposerKt.X(2016133065, changed, parentChanged, "com.example.app.feedback.multipleFeedback.composable.components.BrisaZoRateAndOptionsView (BrisaZoRateAndOptionsViewUI.kt:70)");
        }
        // Built once with no key, so the same FocusRequester is kept on every pass. The comment
        // field attaches it through its modifier, and FocusRequestAction calls e() on it.
        activeComposer.A(-492369756);
        Object rememberedRequester = activeComposer.C();
        Composer.Companion composerCompanion = Composer.Companion;
        if (rememberedRequester == composerCompanion.a()) {
            rememberedRequester = new FocusRequester();
            activeComposer.t(rememberedRequester);
        }
        activeComposer.S();
        final FocusRequester focusRequester = (FocusRequester) rememberedRequester;
        // Rebuilt from rateId whenever the check on rateId returns true, so a new rateId from the
        // caller replaces a rate the user picked. Between such changes RateSelectedHandler writes
        // picks through selectedRate.g.
        activeComposer.A(1157296644);
        boolean rateIdChanged = activeComposer.T(Integer.valueOf(rateId));
        Object rememberedRate = activeComposer.C();
        if (rateIdChanged || rememberedRate == composerCompanion.a()) {
            rememberedRate = r1_2.a(rateId);
            activeComposer.t(rememberedRate);
        }
        activeComposer.S();
        final r0_2 selectedRate = (r0_2) rememberedRate;
        // The form is found by the current selectedRate value, not by rateId. HashMap.get gives
        // null for a rate with no entry: with the createSampleForms map, rate 3 yields null, so no
        // options are drawn and callbacks send "" as the form id.
        activeComposer.A(1157296644);
        boolean selectedRateChanged = activeComposer.T(Integer.valueOf(selectedRate.d()));
        Object rememberedForm = activeComposer.C();
        if (selectedRateChanged || rememberedForm == composerCompanion.a()) {
            rememberedForm = rateFormMap.get(selectedRate.d());
            activeComposer.t(rememberedForm);
        }
        activeComposer.S();
        final Form form = (Form) rememberedForm;
        activeComposer.A(1157296644);
        // This is keyed on the contents of the incoming list, so swapping one id for another
        // refreshes the selection state even when the count stays the same.
        boolean selectionSizeChanged = activeComposer.T(currentSelectedIds);
        Object rememberedSelection = activeComposer.C();
        if (selectionSizeChanged || rememberedSelection == composerCompanion.a()) {
            // A null list becomes the empty set, and toSet drops duplicate ids, so ["12", "12"]
            // becomes a one-element set.
            Set selectedSet = currentSelectedIds != null ? CollectionsKt.toSet(currentSelectedIds) : null;
            if (selectedSet == null) {
                selectedSet = SetsKt.emptySet();
            }
            // The set goes to c2_2.j. Both handlers below read the result with getValue_2 and
            // replace it with setValue, so it holds the selection between passes.
            u0_2 selectionState = c2_2.j(selectedSet, null, 2, null);
            activeComposer.t(selectionState);
            rememberedSelection = selectionState;
        }
        activeComposer.S();
        final u0_2 selectedOptionsState = (u0_2) rememberedSelection;
        activeComposer.A(1157296644);
        // Starts from initiallyOpen and is rebuilt only when the check on initiallyOpen returns
        // true, so a user toggle survives passes where the caller keeps sending the same value.
        boolean openChanged = activeComposer.T(Boolean.valueOf(initiallyOpen));
        Object rememberedOpen = activeComposer.C();
        if (openChanged || rememberedOpen == composerCompanion.a()) {
            rememberedOpen = c2_2.j(Boolean.valueOf(initiallyOpen), null, 2, null);
            activeComposer.t(rememberedOpen);
        }
        activeComposer.S();
        final u0_2 isOpenState = (u0_2) rememberedOpen;
        // SizeKt.z(..., null, false, 3, null) wraps the incoming modifier here, and the same call
        // starts the modifier of every composable in the class.
        Modifier wrappedModifier = SizeKt.z(modifier, null, false, 3, null);
        activeComposer.A(1157296644);
        // The wrapper is rebuilt only when the check on layoutCoordinates returns true. Each time
        // the column reports its global position it hands the coordinates to the caller's
        // function.
        boolean callbackChanged = activeComposer.T(layoutCoordinates);
        Object rememberedCallback = activeComposer.C();
        if (callbackChanged || rememberedCallback == composerCompanion.a()) {
            final class LayoutPositionedCallback extends Lambda implements Function1 {
                public LayoutPositionedCallback() {
                    super(1);
                }

                @Override
                public Object invoke(Object coordinates) {
                    invoke((d2.q_2) coordinates);
                    return Unit.INSTANCE;
                }

                public final void invoke(d2.q_2 it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    layoutCoordinates.invoke(it);
                }
            }
            rememberedCallback = new LayoutPositionedCallback();
            activeComposer.t(rememberedCallback);
        }
        activeComposer.S();
        // Order matters: the position callback wraps the sized modifier, and n_2.b with
        // AnimationSpecKt.k(0, 400) wraps both. The resulting animatedModifier is the one the
        // outer column is built from.
        Modifier animatedModifier = n_2.b(OnGloballyPositionedModifierKt.a(wrappedModifier, (Function1) rememberedCallback), AnimationSpecKt.k(0.0f, 400.0f, null, 5, null), null, 2, null);
        activeComposer.A(-483455358);
        // The column policy comes from m_2.a with f0.c_2.a.h() and l1.b_2.a.k(). The node setup
        // after it (policy, local map, key hash, content) is repeated for every layout in this
        // class.
        d0_2 columnPolicy = m_2.a(f0.c_2.a.h(), l1.b_2.a.k(), activeComposer, 0);
        activeComposer.A(-1323940314);
        int compositeKeyHash = h_2.a(activeComposer, 0);
        o_2 localMap = activeComposer.r();
        ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
        Function0<ComposeUiNode> nodeConstructor = nodeFactory.a();
        Function3<o1_2<ComposeUiNode>, Composer, Integer, Unit> materializedContent = v_2.c(animatedModifier);
        // h_2.c() is called only when activeComposer.l() is not an f_2; the same test comes before
        // every node this class creates.
        if (!(activeComposer.l() instanceof f_2)) {
            h_2.c();
        }
        activeComposer.H();
        if (activeComposer.g()) {
            activeComposer.N(nodeConstructor);
        } else {
            activeComposer.s();
        }
        // n2_2.c writes the column policy and then the local map into the node through the
        // ComposeUiNode.Companion setters e() and g().
        Composer updater = n2_2.a(activeComposer);
        n2_2.c(updater, columnPolicy, nodeFactory.e());
        n2_2.c(updater, localMap, nodeFactory.g());
        Function2 setCompositeKeyHash = nodeFactory.b();
        // The hash is written again only if updater.g() is true or the stored value differs. For
        // example a stored 17 and a new hash of 42 trigger the write, while an equal stored hash
        // skips it.
        if (updater.g() || !Intrinsics.areEqual(updater.C(), compositeKeyHash)) {
            updater.t(compositeKeyHash);
            updater.B(compositeKeyHash, setCompositeKeyHash);
        }
        // materializedContent, made from animatedModifier by v_2.c, runs after policy, local map
        // and hash are set and before any child of the column is emitted.
        materializedContent.invoke(o1_2.a(o1_2.b(activeComposer)), activeComposer, 0);
        activeComposer.A(2058660585);
        f0.p_2 columnScope = f0.p_2.a;
        Modifier.Companion companion = Modifier.Companion;
        // The heading fills the width and shows the current selectedRate value, which a rate pick
        // changes without any new argument from the caller.
        Modifier headingModifier = SizeKt.h(companion, 0.0f, 1, null);
        int currentRate = selectedRate.d();
        // Unlike the lambdas around it, this handler is created anew on every pass. It reads
        // selectedRate, selectedOptionsState and isOpenState when it runs, not when it is built.
        final class RateSelectedHandler extends Lambda implements Function1 {
            public RateSelectedHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object rate) {
                invoke(((Number) rate).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(int rate) {
                // A pick always opens the panel and empties the selection before reporting, so the
                // callback gets an empty list even if options of the old form were ticked. For
                // example, with the sample map, picking 4 sends (4, "123df", []).
                isOpenState.setValue(Boolean.TRUE);
                // Writing the rate changes selectedRate.d(), which on the next pass makes the form
                // lookup above select the form of the new rate.
                selectedRate.g(rate);
                selectedOptionsState.setValue(SetsKt.emptySet());
                // The form is looked up for the newly picked rate. The caller gets that form's id,
                // or "" if there is none.
                Form newForm = rateFormMap.get(rate);
                String id = newForm != null ? newForm.getId() : null;
                onRateOrOptionsSelected.invoke(Integer.valueOf(rate), id == null ? "" : id, CollectionsKt.emptyList());
            }
        }
        RateSelectedHandler rateSelectedHandler = new RateSelectedHandler();
        activeComposer.A(1618982084);
        // The click lambda is keyed on isClickableVal, isOpenState and onRateBarClick. The results
        // are joined with a non-short-circuit |, so all three checks run every time.
        boolean barClickChanged = activeComposer.T(Boolean.valueOf(isClickableVal)) | activeComposer.T(isOpenState) | activeComposer.T(onRateBarClick);
        Object rememberedBarClick = activeComposer.C();
        if (barClickChanged || rememberedBarClick == composerCompanion.a()) {
            final class RateBarClickHandler extends Lambda implements Function0 {
                public RateBarClickHandler() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    perform();
                    return Unit.INSTANCE;
                }

                public final void perform() {
                    // When the row is not clickable a tap does nothing: the panel stays as it is
                    // and onRateBarClick is not called. Otherwise the flag flips first, so true
                    // becomes false, and then the caller is told.
                    if (isClickableVal) {
                        isOpenState.setValue(Boolean.valueOf(!((Boolean) isOpenState.getValue_2()).booleanValue()));
                        onRateBarClick.invoke();
                    }
                }
            }
            rememberedBarClick = new RateBarClickHandler();
            activeComposer.t(rememberedBarClick);
        }
        activeComposer.S();
        // changed & 0x70 | 6 passes the caller's bits for rateHeadingText (bits 4–6) straight into
        // the heading slot of the same position, with 6 marking the modifier slot. Defaults 0
        // means every argument is used as given.
        rateHeadingWithRatingBar(headingModifier, rateHeadingText, currentRate, rateSelectedHandler, (Function0) rememberedBarClick, activeComposer, changed & 0x70 | 6, 0);
        activeComposer.A(199948567);
        // Options and comment field exist only while the flag is true. Closing the panel removes
        // them, but the typed comment stays in commentFieldState, which is passed in and not reset
        // here.
        if (((Boolean) isOpenState.getValue_2()).booleanValue()) {
            activeComposer.A(1365770591);
            // Options are drawn only if a form exists for the current rate and its options are
            // non-empty. A null form or an empty collection skips to the comment field, and a null
            // title is shown as "".
            Collection options = form != null ? form.getOptions() : null;
            if (options != null && !options.isEmpty()) {
                // 12 units of top padding separate the list from the heading. Mask 13 (binary
                // 1101) leaves start, end and bottom at their defaults and uses only the top
                // value.
                Modifier optionsModifier = SizeKt.h(PaddingKt.m(companion, 0.0f, g3.h_2.l(12), 0.0f, 0.0f, 13, null), 0.0f, 1, null);
                String title = form != null ? form.getTitle() : null;
                if (title == null) {
                    title = "";
                }
                // selectedIds is the set as of this pass. The handler below reads the state again
                // when it runs, so each toggle builds on the latest stored set rather than on this
                // snapshot.
                Set selectedIds = (Set) selectedOptionsState.getValue_2();
                List<Option> formOptions = form != null ? form.getOptions() : null;
                final class OptionCheckedHandler extends Lambda implements Function2 {
                    public OptionCheckedHandler() {
                        super(2);
                    }

                    public final void handle(boolean checked, Option option) {
                        Intrinsics.checkNotNullParameter(option, "option");
                        Set updatedIds;
                        // Checking adds the option id and unchecking removes it, so adding an id
                        // already present or removing an absent one leaves the set as it was. For
                        // example, {"12"} with "123" checked becomes {"12", "123"}.
                        if (checked) {
                            updatedIds = SetsKt.plus((Set) selectedOptionsState.getValue_2(), option.getId());
                        } else {
                            updatedIds = SetsKt.minus((Set) selectedOptionsState.getValue_2(), option.getId());
                        }
                        selectedOptionsState.setValue(updatedIds);
                        String id = form != null ? form.getId() : null;
                        // The report carries the current rate, the form id or "", and the whole
                        // updated selection as a list in the set's iteration order, not just the
                        // toggled id.
                        onRateOrOptionsSelected.invoke(Integer.valueOf(selectedRate.d()), id == null ? "" : id, CollectionsKt.toList(updatedIds));
                    }

                    @Override
                    public Object invoke(Object checked, Object option) {
                        handle(((Boolean) checked).booleanValue(), (Option) option);
                        return Unit.INSTANCE;
                    }
                }
                // The options are read from the form again. multiOptionsComponent then keeps only
                // the active ones and decides the initial ticks from selectedIds.
                multiOptionsComponent(optionsModifier, title, formOptions == null ? CollectionsKt.emptyList() : formOptions, selectedIds, new OptionCheckedHandler(), activeComposer, 4614);
            }
            activeComposer.S();
            // The comment field is drawn whenever the panel is open, with or without options, 20
            // units below what comes before it.
            Modifier commentModifier = SizeKt.h(PaddingKt.m(companion, 0.0f, g3.h_2.l(20), 0.0f, 0.0f, 13, null), 0.0f, 1, null);
            activeComposer.A(1157296644);
            // Keyed on focusRequester. The lambda calls e() on the requester that
            // commentFieldTextField attaches to its field modifier.
            boolean requesterChanged = activeComposer.T(focusRequester);
            Object rememberedImeAction = activeComposer.C();
            if (requesterChanged || rememberedImeAction == composerCompanion.a()) {
                final class FocusRequestAction extends Lambda implements Function0 {
                    public FocusRequestAction() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        perform();
                        return Unit.INSTANCE;
                    }

                    public final void perform() {
                        focusRequester.e();
                    }
                }
                rememberedImeAction = new FocusRequestAction();
                activeComposer.t(rememberedImeAction);
            }
            activeComposer.S();
            // Defaults 8 marks imeAction as omitted, so the 0 passed here is replaced by
            // t2.l_2.b.d() inside commentFieldTextField. changed >> 18 & 0x70 moves the caller's
            // bits for commentFieldState (bits 22–24) into bits 4–6, and 0x186 marks the modifier
            // and requester slots.
            commentFieldTextField(commentModifier, commentFieldState, focusRequester, 0, (Function0) rememberedImeAction, activeComposer, TextFieldState.stability << 3 | 0x186 | changed >> 18 & 0x70, 8);
        }
        activeComposer.S();
        activeComposer.S();
        activeComposer.u();
        activeComposer.S();
        activeComposer.S();
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        // With a non-null scope, the lambda reruns this function with the resolved isClickableVal
        // and currentSelectedIds and the original defaults, so the 16 and 64 bits resolve to the
        // same values again.
        n1_2 updateScope = activeComposer.m();
        if (updateScope != null) {
            final class RecomposeRateAndOptions extends Lambda implements Function2 {
                public RecomposeRateAndOptions() {
                    super(2);
                }

                @Override
                public Object invoke(Object nextComposer, Object force) {
                    invoke((Composer) nextComposer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int force) {
                    BrisaZoRateAndOptionsView.rateAndOptionsView(modifier, rateHeadingText, rateId, initiallyOpen, isClickableVal, rateFormMap, currentSelectedIds, commentFieldState, layoutCoordinates, onRateBarClick, onRateOrOptionsSelected, nextComposer, h1_2.a(changed | 1), h1_2.a(parentChanged), defaults);
                }
            }
            updateScope.a(new RecomposeRateAndOptions());
        }
    }

    /**
     * Text field composable to get additional comment from the user.
     */
    public static final void commentFieldTextField(
            final Modifier modifier, final TextFieldState commentTextFieldState, final FocusRequester focusRequester,
            int imeAction, Function0<Unit> onImeAction, Composer composer,
            final int changed, final int defaults) {
        // dirty starts as changed. Each parameter owns three bits (0xe, 0x70, 0x380, 0x1c00,
        // 0xe000). A slot the caller left at 0 gets the higher value (4, 32, 256, 2048, 16384)
        // when the activeComposer check on that argument returns true, and the lower one (2, 16,
        // 128, 1024, 8192) otherwise.
        int dirty = changed;
        Composer activeComposer = composer.i(-901311602);
        // An omitted parameter, one whose defaults bit is set, gets both low bits of its slot,
        // such as 6 or 0x30, instead of being checked.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (activeComposer.T(modifier) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= activeComposer.T(commentTextFieldState) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= activeComposer.T(focusRequester) ? 256 : 128;
        }
        // imeAction is an int, so it goes through activeComposer.d. The lambda goes through E, and
        // the object parameters through T.
        int imeActionDefault = defaults & 8;
        if (imeActionDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= activeComposer.d(imeAction) ? 2048 : 1024;
        }
        int onImeActionDefault = defaults & 0x10;
        Function0 action;
        // All three branches assign onImeAction to action; they differ only in the flag bits. A
        // defaulted action is swapped for NoOpAction.INSTANCE once the body runs.
        if (onImeActionDefault != 0) {
            dirty |= 0x6000;
            action = onImeAction;
        } else if ((0xe000 & changed) == 0) {
            action = onImeAction;
            dirty |= activeComposer.E(onImeAction) ? 16384 : 8192;
        } else {
            action = onImeAction;
        }
        // The body is replaced by activeComposer.K() only when (dirty & 0xb6db) == 9362 and
        // activeComposer.k() holds. 9362 is 2+16+128+1024+8192, all five slots at the lower value.
        // The mask also covers bit 0, so changed | 1 from the rerun lambda fails the test. A
        // defaulted slot such as 6 still passes, since its middle bit is outside the mask.
        if ((0xb6db & dirty) == 9362 && activeComposer.k()) {
            activeComposer.K();
        } else {
            // Defaults are resolved only when the body runs. imeAction becomes t2.l_2.b.d(), and a
            // missing action becomes NoOpAction.INSTANCE, so the keyboard action then does
            // nothing.
            if (imeActionDefault != 0) {
                imeAction = t2.l_2.b.d();
            }
            final Function0 currentAction = onImeActionDefault != 0 ? NoOpAction.INSTANCE : action;
            if (ComposerKt.M()) {
                ComposerKt.X(-901311602, dirty, -1, "com.example.app.feedback.multipleFeedback.composable.components.FeedbackAdditionalCommentTextField (BrisaZoRateAndOptionsViewUI.kt:286)");
            }
            // Built once without a key, so the same interaction source goes to w2_2.h for the text
            // field on every pass.
            activeComposer.A(-492369756);
            Object rememberedSource = activeComposer.C();
            Composer.Companion composerCompanion = Composer.Companion;
            if (rememberedSource == composerCompanion.a()) {
                rememberedSource = InteractionSourceKt.a();
                activeComposer.t(rememberedSource);
            }
            activeComposer.S();
            j_2 interactionSource = (j_2) rememberedSource;
            Modifier wrappedModifier = SizeKt.z(modifier, null, false, 3, null);
            activeComposer.A(-483455358);
            f0.c_2.m_2 verticalArrangement = f0.c_2.a.h();
            l1.b_2.a_2 alignments = l1.b_2.a;
            d0_2 columnPolicy = m_2.a(verticalArrangement, alignments.k(), activeComposer, 0);
            activeComposer.A(-1323940314);
            int columnKeyHash = h_2.a(activeComposer, 0);
            o_2 columnLocalMap = activeComposer.r();
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
            Function0<ComposeUiNode> columnConstructor = nodeFactory.a();
            Function3<o1_2<ComposeUiNode>, Composer, Integer, Unit> columnContent = v_2.c(wrappedModifier);
            if (!(activeComposer.l() instanceof f_2)) {
                h_2.c();
            }
            activeComposer.H();
            if (activeComposer.g()) {
                activeComposer.N(columnConstructor);
            } else {
                activeComposer.s();
            }
            Composer columnUpdater = n2_2.a(activeComposer);
            n2_2.c(columnUpdater, columnPolicy, nodeFactory.e());
            n2_2.c(columnUpdater, columnLocalMap, nodeFactory.g());
            Function2 setColumnKeyHash = nodeFactory.b();
            if (columnUpdater.g() || !Intrinsics.areEqual(columnUpdater.C(), columnKeyHash)) {
                columnUpdater.t(columnKeyHash);
                columnUpdater.B(columnKeyHash, setColumnKeyHash);
            }
            columnContent.invoke(o1_2.a(o1_2.b(activeComposer)), activeComposer, 0);
            activeComposer.A(2058660585);
            f0.p_2 columnScope = f0.p_2.a;
            Modifier.Companion companion = Modifier.Companion;
            // bottomPadding 8 is used twice: under the label and under the text field. Changing it
            // moves both.
            float bottomPadding = 8;
            Modifier labelModifier = PaddingKt.m(companion, 0.0f, 0.0f, 0.0f, g3.h_2.l(bottomPadding), 7, null);
            // The label comes from a string resource, uses the overline style, and takes the color
            // from materialTheme.a(...).i(), the same color used for the cursor.
            String label = k2.f_2.b(com.dornerio.tbapp.resource_module.R.string.any_additional_comments_optional, activeComposer, 0);
            u_2 labelStyle = TypographyKt.getOverline();
            e1_2 materialTheme = e1_2.a;
            int themeStable = e1_2.b;
            d3_2.b(label, labelModifier, materialTheme.a(activeComposer, themeStable).i(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, activeComposer, 48, 0, 65528);
            // The box fills the width with 4 units below it. Mask 7 leaves start, top and end at
            // their defaults.
            Modifier boxModifier = PaddingKt.m(SizeKt.h(companion, 0.0f, 1, null), 0.0f, 0.0f, 0.0f, g3.h_2.l(4), 7, null);
            activeComposer.A(733328855);
            d0_2 boxPolicy = f0.h_2.h(alignments.o(), false, activeComposer, 0);
            activeComposer.A(-1323940314);
            int boxKeyHash = h_2.a(activeComposer, 0);
            o_2 boxLocalMap = activeComposer.r();
            Function0<ComposeUiNode> boxConstructor = nodeFactory.a();
            Function3<o1_2<ComposeUiNode>, Composer, Integer, Unit> boxContent = v_2.c(boxModifier);
            if (!(activeComposer.l() instanceof f_2)) {
                h_2.c();
            }
            activeComposer.H();
            if (activeComposer.g()) {
                activeComposer.N(boxConstructor);
            } else {
                activeComposer.s();
            }
            Composer boxUpdater = n2_2.a(activeComposer);
            n2_2.c(boxUpdater, boxPolicy, nodeFactory.e());
            n2_2.c(boxUpdater, boxLocalMap, nodeFactory.g());
            Function2 setBoxKeyHash = nodeFactory.b();
            if (boxUpdater.g() || !Intrinsics.areEqual(boxUpdater.C(), boxKeyHash)) {
                boxUpdater.t(boxKeyHash);
                boxUpdater.B(boxKeyHash, setBoxKeyHash);
            }
            boxContent.invoke(o1_2.a(o1_2.b(activeComposer)), activeComposer, 0);
            activeComposer.A(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            // The cursor brush is built from the same theme color as the label.
            j1_2 cursorBrush = new j1_2(materialTheme.a(activeComposer, themeStable).i(), null);
            final class FocusChangeHandler extends Lambda implements Function1 {
                public FocusChangeHandler() {
                    super(1);
                }

                @Override
                public Object invoke(Object focusState) {
                    invoke((o1.r_2) focusState);
                    return Unit.INSTANCE;
                }

                /**
                 * focusState.a() is forwarded on every change, and onFocusLost is called as well
                 * only when a() is false. So one change reaches the state through one or two
                 * calls.
                 */
                public final void invoke(o1.r_2 focusState) {
                    Intrinsics.checkNotNullParameter(focusState, "focusState");
                    commentTextFieldState.onFocusChanged(focusState.a());
                    if (!focusState.a()) {
                        commentTextFieldState.onFocusLost();
                    }
                }
            }
            w2_2 textFieldDefaults = w2_2.a;
            // The chain is built inside out. w2_2.h gets a full-width modifier, true, false,
            // interactionSource and the result of textFieldDefaults.l. Then come 8 units of bottom
            // padding, focusRequester and the focus handler. Because the requester is attached
            // here, FocusRequestAction in rateAndOptionsView targets this field.
            Modifier textFieldModifier = FocusChangedModifierKt.a(FocusRequesterModifierKt.a(PaddingKt.m(w2_2.h(textFieldDefaults,
                    SizeKt.h(companion, 0.0f, 1, null), true, false, interactionSource,
                    textFieldDefaults.l(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, activeComposer, 0, 0,
                    48, 2097151), 0.0f, 0.0f, 48, null), 0.0f, 0.0f, 0.0f, g3.h_2.l(bottomPadding), 7, null), focusRequester), new FocusChangeHandler());
            // The field shows commentTextFieldState.getText(), and TextChangeHandler writes every
            // edit back with setText. What is shown therefore always comes from the state object.
            String text = commentTextFieldState.getText();
            u_2 textStyle = u_2.g(TypographyKt.getBodyRegular(), ColorPalette.swatch200(materialTheme.a(activeComposer, themeStable)), 0L, null, null, null, null, null, 0L, null, null,
                    null, 0L, null, null, null, null, null, 0L, null, null, null, null, null, null, 16777214, null);
            // KeyboardOptions.c copies the companion's a() value with t2.s_2.a.h() and the
            // resolved imeAction. Mask 3 leaves the first two of its four values at their
            // defaults.
            KeyboardOptions keyboardOptions = KeyboardOptions.c(KeyboardOptions.Companion.a(), 0, false, t2.s_2.a.h(), imeAction, 3, null);
            activeComposer.A(1157296644);
            // Keyed on currentAction, so switching between a caller's action and NoOpAction
            // rebuilds the handler.
            boolean actionChanged = activeComposer.T(currentAction);
            Object rememberedDoneAction = activeComposer.C();
            if (actionChanged || rememberedDoneAction == composerCompanion.a()) {
                final class ImeActionHandler extends Lambda implements Function1 {
                    public ImeActionHandler() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object scope) {
                        invoke((o0.s_2) scope);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(o0.s_2 scope) {
                        // The scope is only checked for null. The handler's only effect is
                        // currentAction.invoke().
                        Intrinsics.checkNotNullParameter(scope, "$this$$receiver");
                        currentAction.invoke();
                    }
                }
                rememberedDoneAction = new ImeActionHandler();
                activeComposer.t(rememberedDoneAction);
            }
            activeComposer.S();
            Function1 onDone = (Function1) rememberedDoneAction;
            // Only the first of six KeyboardActions slots, onDone, is set. Mask 62 (binary 111110)
            // leaves the other five at their defaults, so only the done action runs currentAction.
            KeyboardActions keyboardActions = new KeyboardActions(onDone, null, null, null, null, null, 62, null);
            final class TextChangeHandler extends Lambda implements Function1 {
                public TextChangeHandler() {
                    super(1);
                }

                @Override
                public Object invoke(Object value) {
                    invoke((String) value);
                    return Unit.INSTANCE;
                }

                public final void invoke(String it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    commentTextFieldState.setText(it);
                }
            }
            TextChangeHandler onTextChange = new TextChangeHandler();
            // Storing currentAction here means the rerun lambda passes NoOpAction.INSTANCE instead
            // of the original argument when the action was defaulted.
            action = currentAction;
            BasicTextFieldKt.a(text, onTextChange, textFieldModifier, false, false, textStyle, keyboardOptions, keyboardActions, false, 2, 0, null,
                    null, null, cursorBrush, null, activeComposer, 905969664, 0, 48152);
            activeComposer.A(-1554072587);
            // The hint shows only while the text is blank, so text made only of spaces still shows
            // it. It is placed in the same box as the field and uses the field's swatch200 color.
            if (StringsKt.isBlank(commentTextFieldState.getText())) {
                String hint = k2.f_2.b(com.dornerio.tbapp.resource_module.R.string.type_suggestions_hint, activeComposer, 0);
                u_2 hintStyle = TypographyKt.getBodyRegular();
                d3_2.b(hint, null, ColorPalette.swatch200(materialTheme.a(activeComposer, themeStable)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, hintStyle, activeComposer, 0, 0, 65530);
            }
            activeComposer.S();
            activeComposer.S();
            activeComposer.u();
            activeComposer.S();
            activeComposer.S();
            activeComposer.S();
            activeComposer.u();
            activeComposer.S();
            activeComposer.S();
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        }
        // finalImeAction and finalAction hold the resolved defaults if the body ran, or the
        // arguments as passed if it was skipped.
        n1_2 updateScope = activeComposer.m();
        if (updateScope != null) {
            final int finalImeAction = imeAction;
            final Function0 finalAction = action;
            final class RecomposeCommentField extends Lambda implements Function2 {
                public RecomposeCommentField() {
                    super(2);
                }

                @Override
                public Object invoke(Object nextComposer, Object force) {
                    invoke((Composer) nextComposer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int force) {
                    BrisaZoRateAndOptionsView.commentFieldTextField(modifier, commentTextFieldState, focusRequester, finalImeAction, finalAction, nextComposer, h1_2.a(changed | 1), defaults);
                }
            }
            updateScope.a(new RecomposeCommentField());
        }
    }

    /**
     * Multi choice options list
     */
    public static final void multiOptionsComponent(
            final Modifier modifier, final String title, final List<Option> options, final Set<String> selectedOptionIds,
            final Function2<? super Boolean, ? super Option, Unit> onOptionChecked, Composer composer,
            final int changed) {
        // Unlike the other composables, this one takes no defaults argument, checks no parameter
        // for null and has no skip test, so its body runs on every call.
        Composer activeComposer = composer.i(-904415669);
        if (ComposerKt.M()) {
            ComposerKt.X(-904415669, changed, -1, "com.example.app.feedback.multipleFeedback.composable.components.FeedbackWithMultiOptionsComponent (BrisaZoRateAndOptionsViewUI.kt:192)");
        }
        activeComposer.A(1157296644);
        // Rebuilt from selectedOptionIds when the check on that set returns true, and never
        // written in this function. It only decides which rows start ticked.
        boolean selectionChanged = activeComposer.T(selectedOptionIds);
        Object rememberedSelection = activeComposer.C();
        if (selectionChanged || rememberedSelection == Composer.Companion.a()) {
            rememberedSelection = c2_2.j(selectedOptionIds, null, 2, null);
            activeComposer.t(rememberedSelection);
        }
        activeComposer.S();
        final u0_2 selectionState = (u0_2) rememberedSelection;
        // b0.g_2.f gets fullWidthModifier, width 1, the swatch202 color and an 8-unit shape.
        // PaddingKt.i then adds 16 units after it, so the padding lies inside the border.
        Modifier fullWidthModifier = SizeKt.z(SizeKt.h(modifier, 0.0f, 1, null), null, false, 3, null);
        float borderWidth = g3.h_2.l(1);
        n0.g_2 borderShape = n0.h_2.f(g3.h_2.l(8));
        e1_2 materialTheme = e1_2.a;
        int themeStable = e1_2.b;
        Modifier borderedModifier = PaddingKt.i(b0.g_2.f(fullWidthModifier, borderWidth, ColorPalette.swatch202(materialTheme.a(activeComposer, themeStable)), borderShape), g3.h_2.l(16));
        activeComposer.A(-483455358);
        d0_2 columnPolicy = m_2.a(f0.c_2.a.h(), l1.b_2.a.k(), activeComposer, 0);
        activeComposer.A(-1323940314);
        int compositeKeyHash = h_2.a(activeComposer, 0);
        o_2 localMap = activeComposer.r();
        ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
        Function0<ComposeUiNode> nodeConstructor = nodeFactory.a();
        Function3<o1_2<ComposeUiNode>, Composer, Integer, Unit> materializedContent = v_2.c(borderedModifier);
        if (!(activeComposer.l() instanceof f_2)) {
            h_2.c();
        }
        activeComposer.H();
        if (activeComposer.g()) {
            activeComposer.N(nodeConstructor);
        } else {
            activeComposer.s();
        }
        Composer updater = n2_2.a(activeComposer);
        n2_2.c(updater, columnPolicy, nodeFactory.e());
        n2_2.c(updater, localMap, nodeFactory.g());
        Function2 setCompositeKeyHash = nodeFactory.b();
        if (updater.g() || !Intrinsics.areEqual(updater.C(), compositeKeyHash)) {
            updater.t(compositeKeyHash);
            updater.B(compositeKeyHash, setCompositeKeyHash);
        }
        materializedContent.invoke(o1_2.a(o1_2.b(activeComposer)), activeComposer, 0);
        activeComposer.A(2058660585);
        f0.p_2 columnScope = f0.p_2.a;
        Modifier titleModifier = SizeKt.h(PaddingKt.m(Modifier.Companion, 0.0f, 0.0f, 0.0f, g3.h_2.l(4), 7, null), 0.0f, 1, null);
        int textAlign = y2.j_2.b.a();
        u_2 titleStyle = TypographyKt.getBodyMedium();
        // changed >> 3 & 0xe moves the caller's bits for title (bits 4–6) into the text's first
        // slot (bits 1–3), and 0x30 marks titleModifier.
        d3_2.b(title, titleModifier, materialTheme.a(activeComposer, themeStable).i(), 0L, null, null, null, 0L, null, y2.j_2.g(textAlign), 0L, 0, false, 0, 0, null,
                titleStyle, activeComposer, changed >> 3 & 0xe | 0x30, 0, 65016);
        activeComposer.A(1283165857);
        // Options where isActive() is false are dropped before drawing, so a list with only
        // inactive options shows just the title.
        ArrayList<Option> activeOptions = new ArrayList<>();
        for (Option candidate : options) {
            if (candidate.isActive()) {
                activeOptions.add(candidate);
            }
        }
        for (final Option option : activeOptions) {
            Modifier.Companion companion = Modifier.Companion;
            // g1_2.a runs once per active option, before its row, including the first, with a
            // 12-unit SizeKt.i modifier.
            g1_2.a(SizeKt.i(companion, g3.h_2.l(12)), activeComposer, 6);
            Modifier rowModifier = SizeKt.h(companion, 0.0f, 1, null);
            String text = option.getText();
            // A linear search of the stored ids for this option's id. With 4 active options and 3
            // selected ids that is at most 12 comparisons per pass. Only whether a match was found
            // is used.
            Iterator selectedIterator = ((Iterable) selectionState.getValue_2()).iterator();
            Object match;
            while (true) {
                if (!selectedIterator.hasNext()) {
                    match = null;
                    break;
                }
                Object next = selectedIterator.next();
                if (Intrinsics.areEqual((String) next, option.getId())) {
                    match = next;
                    break;
                }
            }
            final class OptionToggleHandler extends Lambda implements Function1 {
                public OptionToggleHandler() {
                    super(1);
                }

                @Override
                public Object invoke(Object checked) {
                    invoke(((Boolean) checked).booleanValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(boolean isChecked) {
                    // The row reports the new checked value together with its option, which lets
                    // rateAndOptionsView add or remove option.getId().
                    onOptionChecked.invoke(Boolean.valueOf(isChecked), option);
                }
            }
            // Flag 6 marks rowModifier as fixed, and defaults 0 passes every value through.
            labelledCheckbox(rowModifier, text, match != null, new OptionToggleHandler(), activeComposer, 6, 0);
        }
        activeComposer.S();
        activeComposer.S();
        activeComposer.u();
        activeComposer.S();
        activeComposer.S();
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        n1_2 updateScope = activeComposer.m();
        if (updateScope != null) {
            final class RecomposeOptions extends Lambda implements Function2 {
                public RecomposeOptions() {
                    super(2);
                }

                @Override
                public Object invoke(Object nextComposer, Object force) {
                    invoke((Composer) nextComposer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int force) {
                    BrisaZoRateAndOptionsView.multiOptionsComponent(modifier, title, options, selectedOptionIds, onOptionChecked, nextComposer, h1_2.a(changed | 1));
                }
            }
            updateScope.a(new RecomposeOptions());
        }
    }

    public static final void labelledCheckbox(
            final Modifier modifier, final String label, boolean checked,
            final Function1<? super Boolean, Unit> onCheckedChange, Composer composer,
            final int changed, final int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(onCheckedChange, "onCheckedChange");
        Composer activeComposer = composer.i(-922663443);
        // Uses the same three-bit layout as commentFieldTextField for its four parameters.
        // checked, a boolean, goes through activeComposer.a.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (activeComposer.T(modifier) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= activeComposer.T(label) ? 32 : 16;
        }
        int checkedDefault = defaults & 4;
        if (checkedDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= activeComposer.a(checked) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= activeComposer.E(onCheckedChange) ? 2048 : 1024;
        }
        // The body runs unless (dirty & 0x16db) equals 1170 (2+16+128+1024, all four slots at the
        // lower value) and activeComposer.k() holds. Bit 0 is in the mask, so changed | 1 from the
        // rerun lambda always forces the body.
        if ((0x16db & dirty) != 1170 || !activeComposer.k()) {
            // An omitted checked is false.
            if (checkedDefault != 0) {
                checked = false;
            }
            if (ComposerKt.M()) {
                ComposerKt.X(-922663443, dirty, -1, "com.example.app.feedback.multipleFeedback.composable.components.LabelledCheckbox (BrisaZoRateAndOptionsViewUI.kt:236)");
            }
            activeComposer.A(1157296644);
            // Rebuilt from checked whenever the check on it returns true. A local toggle therefore
            // shows at once and is replaced when the parent passes a different value.
            boolean checkedChanged = activeComposer.T(Boolean.valueOf(checked));
            Object rememberedChecked = activeComposer.C();
            if (checkedChanged || rememberedChecked == Composer.Companion.a()) {
                rememberedChecked = c2_2.j(Boolean.valueOf(checked), null, 2, null);
                activeComposer.t(rememberedChecked);
            }
            activeComposer.S();
            final u0_2 checkedState = (u0_2) rememberedChecked;
            Modifier wrappedModifier = SizeKt.z(modifier, null, false, 3, null);
            activeComposer.A(511388516);
            boolean rowClickChanged = activeComposer.T(checkedState) | activeComposer.T(onCheckedChange);
            Object rememberedRowClick = activeComposer.C();
            if (rowClickChanged || rememberedRowClick == Composer.Companion.a()) {
                final class RowClickHandler extends Lambda implements Function0 {
                    public RowClickHandler() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        perform();
                        return Unit.INSTANCE;
                    }

                    /**
                     * A tap anywhere on the row flips the stored value and reports the flipped
                     * one. For example, false becomes true and onCheckedChange(true) is called.
                     */
                    public final void perform() {
                        boolean toggled = !((Boolean) checkedState.getValue_2()).booleanValue();
                        checkedState.setValue(Boolean.valueOf(toggled));
                        onCheckedChange.invoke(Boolean.valueOf(toggled));
                    }
                }
                rememberedRowClick = new RowClickHandler();
                activeComposer.t(rememberedRowClick);
            }
            activeComposer.S();
            Modifier clickableModifier = ClickableKt.e(wrappedModifier, false, null, null, (Function0) rememberedRowClick, 7, null);
            l1.b_2.c_2 verticalAlignment = l1.b_2.a.i();
            f0.c_2.e_2 horizontalArrangement = f0.c_2.a.g();
            activeComposer.A(693286680);
            d0_2 rowPolicy = a1_2.a(horizontalArrangement, verticalAlignment, activeComposer, 54);
            activeComposer.A(-1323940314);
            int compositeKeyHash = h_2.a(activeComposer, 0);
            o_2 localMap = activeComposer.r();
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
            Function0<ComposeUiNode> nodeConstructor = nodeFactory.a();
            Function3<o1_2<ComposeUiNode>, Composer, Integer, Unit> materializedContent = v_2.c(clickableModifier);
            if (!(activeComposer.l() instanceof f_2)) {
                h_2.c();
            }
            activeComposer.H();
            if (activeComposer.g()) {
                activeComposer.N(nodeConstructor);
            } else {
                activeComposer.s();
            }
            Composer updater = n2_2.a(activeComposer);
            n2_2.c(updater, rowPolicy, nodeFactory.e());
            n2_2.c(updater, localMap, nodeFactory.g());
            Function2 setCompositeKeyHash = nodeFactory.b();
            if (updater.g() || !Intrinsics.areEqual(updater.C(), compositeKeyHash)) {
                updater.t(compositeKeyHash);
                updater.B(compositeKeyHash, setCompositeKeyHash);
            }
            materializedContent.invoke(o1_2.a(o1_2.b(activeComposer)), activeComposer, 0);
            activeComposer.A(2058660585);
            d1_2 rowScope = d1_2.a;
            Modifier.Companion companion = Modifier.Companion;
            // SizeKt.q gives the checkbox 16 units, PaddingKt.i adds 2, and n1.p_2.a gets 0.75f.
            Modifier checkboxModifier = PaddingKt.i(SizeKt.q(n1.p_2.a(companion, 0.75f), g3.h_2.l(16)), g3.h_2.l(2));
            boolean isChecked = ((Boolean) checkedState.getValue_2()).booleanValue();
            t_2 checkboxDefaults = t_2.a;
            long checkmarkColor = ColorPalette.swatch194();
            // Checked and unchecked colors come from ColorPalette and the checkmark from
            // swatch194. Mask 24 (bits 3 and 4) leaves the two 0L colors at their defaults.
            r0.s_2 checkboxColors = checkboxDefaults.a(ColorPalette.checkboxChecked(), ColorPalette.checkboxUnchecked(), checkmarkColor, 0L, 0L, activeComposer, t_2.b << 15, 24);
            activeComposer.A(511388516);
            boolean checkChangeChanged = activeComposer.T(checkedState) | activeComposer.T(onCheckedChange);
            Object rememberedCheckChange = activeComposer.C();
            if (checkChangeChanged || rememberedCheckChange == Composer.Companion.a()) {
                final class CheckedChangeHandler extends Lambda implements Function1 {
                    public CheckedChangeHandler() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object value) {
                        invoke(((Boolean) value).booleanValue());
                        return Unit.INSTANCE;
                    }

                    /**
                     * The checkbox passes its new value, which is stored and forwarded as is. A
                     * row tap and a box tap therefore end in the same state and the same callback.
                     */
                    public final void invoke(boolean value) {
                        checkedState.setValue(Boolean.valueOf(value));
                        onCheckedChange.invoke(Boolean.valueOf(value));
                    }
                }
                rememberedCheckChange = new CheckedChangeHandler();
                activeComposer.t(rememberedCheckChange);
            }
            activeComposer.S();
            CheckboxKt.a(isChecked, (Function1) rememberedCheckChange, checkboxModifier, false, null, checkboxColors, activeComposer, 384, 24);
            // b1_2.a gets rowScope, 8 units of start padding (mask 14 leaves the other sides at
            // their defaults), 1.0f and false.
            Modifier labelModifier = b1_2.a(rowScope, PaddingKt.m(companion, g3.h_2.l(8), 0.0f, 0.0f, 0.0f, 14, null), 1.0f, false, 2, null);
            long fontSize = g3.t_2.g(14);
            FontWeight fontWeight = new FontWeight(400);
            long lineHeight = g3.t_2.e(14.4);
            // dirty >> 3 & 0xe moves the label's bits (4–6) into the text's first slot, and
            // 0x30c00 marks the fixed arguments.
            d3_2.b(label, labelModifier, e1_2.a.a(activeComposer, e1_2.b).i(), fontSize, null, fontWeight, null, 0L, null, null, lineHeight, 0, false, 0, 0,
                    null, null, activeComposer, dirty >> 3 & 0xe | 0x30c00, 6, 130000);
            activeComposer.S();
            activeComposer.u();
            activeComposer.S();
            activeComposer.S();
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        } else {
            activeComposer.K();
        }
        n1_2 updateScope = activeComposer.m();
        if (updateScope != null) {
            // finalChecked is false if checked was omitted and the body ran, otherwise the value
            // as passed.
            final boolean finalChecked = checked;
            final class RecomposeCheckbox extends Lambda implements Function2 {
                public RecomposeCheckbox() {
                    super(2);
                }

                @Override
                public Object invoke(Object nextComposer, Object force) {
                    invoke((Composer) nextComposer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int force) {
                    BrisaZoRateAndOptionsView.labelledCheckbox(modifier, label, finalChecked, onCheckedChange, nextComposer, h1_2.a(changed | 1), defaults);
                }
            }
            updateScope.a(new RecomposeCheckbox());
        }
    }

    /**
     * Clickable heading row with a rating bar.
     */
    public static final void rateHeadingWithRatingBar(
            final Modifier modifier, final String heading, int rating, final Function1<? super Integer, Unit> onRatingChanged,
            final Function0<Unit> onHeadingClick, Composer composer, final int changed, final int defaults) {
        // Five parameter slots, laid out as in commentFieldTextField. The int rating goes through
        // activeComposer.d and the two lambdas through E.
        int dirty = changed;
        Composer activeComposer = composer.i(-640776890);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (activeComposer.T(modifier) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= activeComposer.T(heading) ? 32 : 16;
        }
        int ratingDefault = defaults & 4;
        if (ratingDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= activeComposer.d(rating) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= activeComposer.E(onRatingChanged) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= activeComposer.E(onHeadingClick) ? 16384 : 8192;
        }
        // Same skip test as commentFieldTextField. 9362 means all five slots are at the lower
        // value, and bit 0 from changed | 1 in RecomposeHeading always forces the body.
        if ((0xb6db & dirty) == 9362 && activeComposer.k()) {
            activeComposer.K();
        } else {
            // An omitted rating starts at 0, which the rating bar receives as is.
            if (ratingDefault != 0) {
                rating = 0;
            }
            if (ComposerKt.M()) {
                ComposerKt.X(-640776890, dirty, -1, "com.example.app.feedback.multipleFeedback.composable.components.RateHeadingWithRatingBar (BrisaZoRateAndOptionsViewUI.kt:157)");
            }
            Modifier wrappedModifier = SizeKt.z(modifier, null, false, 3, null);
            e1_2 materialTheme = e1_2.a;
            int themeStable = e1_2.b;
            // The background uses the theme's cardBackground with an 8-unit shape, and n1.g_2.a
            // gets the same shape.
            long backgroundColor = ColorPalette.cardBackground(materialTheme.a(activeComposer, themeStable));
            float cornerRadius = 8;
            Modifier clippedModifier = n1.g_2.a(BackgroundKt.c(wrappedModifier, backgroundColor, n0.h_2.f(g3.h_2.l(cornerRadius))),
                    n0.h_2.f(g3.h_2.l(cornerRadius)));
            activeComposer.A(1157296644);
            // Wraps onHeadingClick and is rebuilt when the check on it returns true. In
            // rateAndOptionsView the wrapped lambda is RateBarClickHandler, which ignores taps
            // when the row is not clickable.
            boolean clickChanged = activeComposer.T(onHeadingClick);
            Object rememberedClick = activeComposer.C();
            if (clickChanged || rememberedClick == Composer.Companion.a()) {
                final class HeadingClickHandler extends Lambda implements Function0 {
                    public HeadingClickHandler() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        perform();
                        return Unit.INSTANCE;
                    }

                    public final void perform() {
                        onHeadingClick.invoke();
                    }
                }
                rememberedClick = new HeadingClickHandler();
                activeComposer.t(rememberedClick);
            }
            activeComposer.S();
            // ClickableKt.e comes after the background and n1.g_2.a, and PaddingKt.j adds 16 and
            // 12 units after that. The padded content therefore sits inside the clickable area.
            Modifier rowModifier = PaddingKt.j(ClickableKt.e(clippedModifier, false, null, null, (Function0) rememberedClick, 7, null), g3.h_2.l(16), g3.h_2.l(12));
            f0.c_2.f_2 horizontalArrangement = f0.c_2.a.e();
            l1.b_2.c_2 verticalAlignment = l1.b_2.a.i();
            activeComposer.A(693286680);
            d0_2 rowPolicy = a1_2.a(horizontalArrangement, verticalAlignment, activeComposer, 54);
            activeComposer.A(-1323940314);
            int compositeKeyHash = h_2.a(activeComposer, 0);
            o_2 localMap = activeComposer.r();
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
            Function0<ComposeUiNode> nodeConstructor = nodeFactory.a();
            Function3<o1_2<ComposeUiNode>, Composer, Integer, Unit> materializedContent = v_2.c(rowModifier);
            if (!(activeComposer.l() instanceof f_2)) {
                h_2.c();
            }
            activeComposer.H();
            if (activeComposer.g()) {
                activeComposer.N(nodeConstructor);
            } else {
                activeComposer.s();
            }
            Composer updater = n2_2.a(activeComposer);
            n2_2.c(updater, rowPolicy, nodeFactory.e());
            n2_2.c(updater, localMap, nodeFactory.g());
            Function2 setCompositeKeyHash = nodeFactory.b();
            if (updater.g() || !Intrinsics.areEqual(updater.C(), compositeKeyHash)) {
                updater.t(compositeKeyHash);
                updater.B(compositeKeyHash, setCompositeKeyHash);
            }
            materializedContent.invoke(o1_2.a(o1_2.b(activeComposer)), activeComposer, 0);
            activeComposer.A(2058660585);
            d1_2 rowScope = d1_2.a;
            u_2 headingStyle = TypographyKt.getBodyMedium();
            long headingColor = materialTheme.a(activeComposer, themeStable).i();
            // dirty >> 3 shifts each slot down by one parameter. & 0xe hands the heading bits to
            // the text's first slot, and & 0x70 hands the rating bits (7–9) to RatingBar's second
            // slot, the rating.
            int shiftedDirty = dirty >> 3;
            d3_2.b(heading, null, headingColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headingStyle, activeComposer, shiftedDirty & 0xe, 0,
                    65530);
            // cornerRadius 8 is reused as the rating's start padding, so changing the corner
            // radius also moves the stars.
            Modifier ratingModifier = PaddingKt.m(Modifier.Companion, g3.h_2.l(cornerRadius), 0.0f, 0.0f, 0.0f, 14, null);
            float starSpacing = g3.h_2.l(2);
            float starPadding = g3.h_2.l(6);
            activeComposer.A(1157296644);
            // The handler forwards the picked value unchanged. In rateAndOptionsView it reaches
            // RateSelectedHandler, which stores it in selectedRate, so the next pass sends it back
            // here as rating.
            boolean ratingCallbackChanged = activeComposer.T(onRatingChanged);
            Object rememberedRatingCallback = activeComposer.C();
            if (ratingCallbackChanged || rememberedRatingCallback == Composer.Companion.a()) {
                final class RatingChangeHandler extends Lambda implements Function1 {
                    public RatingChangeHandler() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object value) {
                        invoke(((Number) value).intValue());
                        return Unit.INSTANCE;
                    }

                    public final void invoke(int value) {
                        onRatingChanged.invoke(Integer.valueOf(value));
                    }
                }
                rememberedRatingCallback = new RatingChangeHandler();
                activeComposer.t(rememberedRatingCallback);
            }
            activeComposer.S();
            // The bar gets rating as passed on each pass, so the stars follow the stored rate.
            // Mask 428 (bits 2, 3, 5, 7 and 8) marks the 0, 0, 0.0f and both 0L arguments as
            // defaulted.
            RatingBarKt.RatingBar(ratingModifier, rating, 0, 0, starPadding, 0.0f, starSpacing, 0L, 0L, (Function1) rememberedRatingCallback, activeComposer, shiftedDirty & 0x70 | 0x186006, 428);
            activeComposer.S();
            activeComposer.u();
            activeComposer.S();
            activeComposer.S();
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        }
        n1_2 updateScope = activeComposer.m();
        if (updateScope != null) {
            // finalRating is 0 if rating was omitted and the body ran, otherwise the value as
            // passed.
            final int finalRating = rating;
            final class RecomposeHeading extends Lambda implements Function2 {
                public RecomposeHeading() {
                    super(2);
                }

                @Override
                public Object invoke(Object nextComposer, Object force) {
                    invoke((Composer) nextComposer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int force) {
                    BrisaZoRateAndOptionsView.rateHeadingWithRatingBar(modifier, heading, finalRating, onRatingChanged, onHeadingClick, nextComposer, h1_2.a(changed | 1), defaults);
                }
            }
            updateScope.a(new RecomposeHeading());
        }
    }

    /**
     * Maps rate 1 to a form with three options and rate 4 to one with four. Any other rate looks
     * up null, which rateAndOptionsView treats as no options and a "" form id.
     */
    public static final HashMap<Integer, Form> createSampleForms() {
        Pair[] pairs = new Pair[2];
        Integer firstRate = 1;
        Form form = new Form();
        form.setId("123");
        form.setTitle("What's the issue?");
        form.setOptions(CollectionsKt.listOf(new Option[]{new Option("1we2", true, "Option 1", false, 8, null),
                new Option("12edgr3", true, "Option 12", false, 8, null),
                new Option("12ryhjtud34", true, "Option 123", false, 8, null)}));
        Unit unit = Unit.INSTANCE;
        pairs[0] = kotlin.TuplesKt.to(firstRate, form);
        Integer secondRate = 4;
        Form form2 = new Form();
        form2.setId("123df");
        form2.setTitle("What should we improve?");
        form2.setOptions(CollectionsKt.listOf(new Option[]{new Option("12", true, "Option 1uvjh", false, 8, null),
                new Option("123", true, "Option 12234", false, 8, null),
                new Option("1234", true, "Option 123", false, 8, null),
                new Option("12231q4", true, "Option wrgesfe ef1", false, 8, null)}));
        pairs[1] = kotlin.TuplesKt.to(secondRate, form2);
        // The keys are boxed Integers, matching the map's key type, so rateFormMap.get with an
        // autoboxed int such as 4 finds the second form.
        return MapsKt.hashMapOf(pairs);
    }
}
