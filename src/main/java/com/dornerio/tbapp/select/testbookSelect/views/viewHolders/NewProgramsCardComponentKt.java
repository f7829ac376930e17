/*
 * Builds a Compose section that lists program cards. NewProgramsCardComponent lays out a
 * constrained header: an optional logo and heading, a job-ready title, a career-path caption and a
 * brand image. It then shows one card per program, lazily when fromScreen is
 * "SkillPageBottomSheet" and in a plain loop otherwise. NewProgramCardUiComponent draws each card:
 * a colored border box, a body and a surface holding ProgramCardLayout. On a tap it runs the
 * caller's onClick, logs an analytics event chosen by fromScreen, and starts VelviRaActivity for
 * the product id. Both functions register a Recompose lambda that calls them again with the same
 * arguments.
 */
package com.dornerio.tbapp.select.testbookSelect.views.viewHolders;

import android.content.Context;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;

import arrangement.Arrangement;
import arrangement.BoxKt;
import arrangement.ColumnKt;
import arrangement.ColumnScopeInstance;
import arrangement.ColumnScopeWeight;
import arrangement.SpacerKt;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.attributes.skill.SkillExploreActivityEventAttributes;
import com.dornerio.tbapp.analytics.analytics_events.skill.attributes.CalveDexExploredProgramEventAttributes;
import com.dornerio.tbapp.libs.LibsCommon;
import com.dornerio.tbapp.models.calveDex.NewProgramCardDataModel;
import com.dornerio.tbapp.models.calveDex.NewProgramCardList;
import com.dornerio.tbapp.select.R;
import com.dornerio.tbapp.select.velviRa.VelviRaActivity;

import ui.components.BackgroundsKt;

import app.config.AppPreferences;

import constraints.ConstrainedLayoutReference;
import constraints.ConstraintLayoutKt;
import constraints.ToolingUtilsKt;

import draw.ClipKt;
import draw.ShadowKt;

import ws.CalveDexExploreProgramEvent;
import ws.SkillExploreActivityEvent;

import foundation.BorderKt;
import foundation.BorderStrokeKt;
import foundation.ImageKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;

import lambdas.ComposableLambdaKt;

import layout.LayoutKt;
import layout.MeasurePolicy;

import lazy.LazyDslKt;
import lazy.LazyListScope;

import material.MaterialTheme;
import material.SurfaceKt;
import material.TextKt;

import runtime.Applier;
import runtime.ComposablesKt;
import runtime.CompositionLocalMap;
import runtime.MutableState;
import runtime.RecomposeScopeImplKt;
import runtime.ScopeUpdateScope;
import runtime.SkippableUpdater;
import runtime.SnapshotStateKt;
import runtime.Updater;

import semantics.SemanticsModifierKt;
import semantics.SemanticsPropertyReceiver;

import shape.RoundedCornerShape;
import shape.RoundedCornerShapeKt;

import text.TextStyle;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import ui.Alignment;
import ui.ZOrderKt;

import unit.Dp;

public final class NewProgramsCardComponentKt {

    /**
     * Draws one program card and wires its tap. modifier, newProgram, fromScreen and onClick are
     * null-checked first, so a null in any of them throws before anything is composed. Apart from
     * Recompose, isDeepLink and fromScreen are read only by CardClick for its analytics and
     * launch.
     */
    public static final void NewProgramCardUiComponent(final Modifier modifier,
                                                       final NewProgramCardDataModel newProgram,
                                                       final String fromScreen,
                                                       final boolean isDeepLink,
                                                       final Function0<Unit> onClick,
                                                       Composer composer,
                                                       final int changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(newProgram, "newProgram");
        Intrinsics.checkNotNullParameter(fromScreen, "fromScreen");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // restartComposer, obtained from composer under this function's key, is used for the whole
        // body and is asked for an update scope at the end. The nested content lambdas receive
        // their own composer argument instead.
        Composer restartComposer = composer.i(-2142237526);
        if (ComposerKt.M()) {
            ComposerKt.X(-2142237526, changed, -1, "com.dornerio.tbapp.select.testbookSelect.views.viewHolders.NewProgramCardUiComponent (NewProgramsCardComponent.kt:210)");
        }

        // context is read once per composition and captured by CardClick, so a tap logs and
        // launches with the context seen at the last composition.
        final Context context = restartComposer.z(AndroidCompositionLocals_androidKt.g());
        // wrappedModifier only feeds the clickable outer layout. The border box, the body and
        // ProgramCardLayout are all built from the raw modifier parameter.
        Modifier wrappedModifier = SizeKt.z(SizeKt.h(modifier, 0.0F, 1, null), null, false, 3, null);
        long cardColor = MaterialTheme.INSTANCE.a(restartComposer, MaterialTheme.$stable).n();
        // The same 8 goes into both shape builders around cardColor so that the two shapes match;
        // change them together.
        float cornerRadius = 8;

        // Handles a tap on the card: reports analytics and opens the course page
        final class CardClick extends Lambda implements Function0 {
            CardClick() {
                super(0);
            }

            @Override
            public Object invoke() {
                invokeUnit();

                return Unit.INSTANCE;
            }

            /**
             * onClick runs first and unconditionally, so it fires even when productId is null. If
             * onClick throws, no event is logged and nothing is started.
             */
            public final void invokeUnit() {
                onClick.invoke();
                // "Home" and "SkillPageBottomSheet" log the explored-program event. "Career
                // Program" logs the skill-explore event with screen "Programs", but only when
                // LibsCommon accepts the app's package name. Every other case, including "Career
                // Program" under another package, logs the skill-explore event with no screen set.
                if (Intrinsics.areEqual(fromScreen, "Home") || Intrinsics.areEqual(fromScreen, "SkillPageBottomSheet")) {
                    CalveDexExploredProgramEventAttributes eventAttributes = new CalveDexExploredProgramEventAttributes();
                    eventAttributes.setSourceId("");
                    eventAttributes.setSourceName("");
                    // String.valueOf turns a null id or name into the text "null", so the event is
                    // still sent, carrying that text.
                    eventAttributes.setProductId(String.valueOf(newProgram.getProductId()));
                    eventAttributes.setProductName(String.valueOf(newProgram.getProductName()));
                    eventAttributes.setFromScreen(fromScreen);
                    // With fromScreen "Home" the name is home_component_program_selected. The only
                    // other value that reaches this branch is "SkillPageBottomSheet", which gets
                    // the bottom-sheet name.
                    eventAttributes.setEventName(Intrinsics.areEqual(fromScreen, "Home") ? "home_component_program_selected" :
                            "skill_bottom_sheet_component_program_selected");
                    Analytics.trackEvent(new CalveDexExploreProgramEvent(eventAttributes), context);
                } else if (LibsCommon.isThisCalveDexApp(context.getApplicationContext().getPackageName()) && Intrinsics.areEqual(fromScreen, "Career Program")) {
                    SkillExploreActivityEventAttributes newProgramsCardATT = new SkillExploreActivityEventAttributes(null, null, null, 7, null);
                    newProgramsCardATT.setCategory("New program card");
                    newProgramsCardATT.setClickText(String.valueOf(newProgram.getCourseName()));
                    newProgramsCardATT.setScreen("Programs");
                    Analytics.trackEvent(new SkillExploreActivityEvent(newProgramsCardATT), context);
                } else {
                    SkillExploreActivityEventAttributes newProgramsCardATT = new SkillExploreActivityEventAttributes(null, null, null, 7, null);
                    newProgramsCardATT.setCategory("New program card");
                    newProgramsCardATT.setClickText(String.valueOf(newProgram.getCourseName()));
                    Analytics.trackEvent(new SkillExploreActivityEvent(newProgramsCardATT), context);
                }
                // productId is read again here. When it is null the activity is not started and
                // the preference is left alone, although the event above has already been logged.
                String productId = newProgram.getProductId();
                if (productId != null) {
                    VelviRaActivity.Launcher.start(VelviRaActivity.companion, context, productId, false, isDeepLink, fromScreen, 4, null);

                    // The product id is saved only when AppPreferences reports no career-program
                    // enrollment; otherwise an empty string is saved in its place. This write
                    // comes after the launch call.
                    if (!AppPreferences.isCareerProgramCoursesEnrolled()) {
                        AppPreferences.saveSelectedSkillCourseId(productId);
                    } else {
                        AppPreferences.saveSelectedSkillCourseId("");
                    }
                }
            }
        }
        // A new CardClick is created on each composition of this function and given to ClickableKt
        // as the tap action of the clipped, colored outer modifier.
        Modifier clickableCard = ClickableKt.e(ClipKt.a(BackgroundKt.c(wrappedModifier, cardColor,
                RoundedCornerShapeKt.f(Dp.l(cornerRadius))), RoundedCornerShapeKt.f(Dp.l(cornerRadius))), false, null, null,
                new CardClick(), 7, null);
        restartComposer.A(-270267587);
        restartComposer.A(-3687241);
        // The next three blocks share one shape. A value is fetched from restartComposer, and a
        // new object is built only when that value is identical to what composerCompanion returns;
        // the new object is then passed back to restartComposer. The Measurer,
        // ConstraintLayoutScope and Boolean state obtained this way are the ones captured by
        // CardSemantics, CardContent and the measure-policy pair.
        Object rememberedMeasurer = restartComposer.C();
        Composer.Companion composerCompanion = Composer.Companion;
        if (rememberedMeasurer == composerCompanion.a()) {
            rememberedMeasurer = new Measurer();
            restartComposer.t(rememberedMeasurer);
        }

        restartComposer.S();
        final Measurer measurer = (Measurer) rememberedMeasurer;
        restartComposer.A(-3687241);
        Object rememberedScope = restartComposer.C();
        if (rememberedScope == composerCompanion.a()) {
            rememberedScope = new ConstraintLayoutScope();
            restartComposer.t(rememberedScope);
        }

        restartComposer.S();
        final ConstraintLayoutScope scope = (ConstraintLayoutScope) rememberedScope;
        restartComposer.A(-3687241);
        Object rememberedState = restartComposer.C();
        if (rememberedState == composerCompanion.a()) {
            // The state starts as Boolean.FALSE and is used only as an argument to
            // ConstraintLayoutKt, together with scope and measurer.
            rememberedState = SnapshotStateKt.j(Boolean.FALSE, null, 2, null);
            restartComposer.t(rememberedState);
        }

        restartComposer.S();
        // The pair's first value is the MeasurePolicy for the layout call below. The second is a
        // callback that CardContent runs when the scope value it reads at the start has changed by
        // the end.
        Pair<MeasurePolicy, Function0<Unit>> policyPair = ConstraintLayoutKt.g(257, scope, (MutableState) rememberedState, measurer, restartComposer, 4544);
        MeasurePolicy measurePolicy = policyPair.a();
        final Function0 onHelpersChanged = policyPair.b();

        final class CardSemantics extends Lambda implements Function1 {
            CardSemantics() {
                super(1);
            }

            @Override
            public Object invoke(Object receiver) {
                invoke((SemanticsPropertyReceiver) receiver);
                return Unit.INSTANCE;
            }

            public final void invoke(SemanticsPropertyReceiver $this$semantics) {
                Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
                // Uses the same measurer instance as the measure policy, so semantics and layout
                // refer to one object.
                ToolingUtilsKt.a($this$semantics, measurer);
            }
        }

        final class CardContent extends Lambda implements Function2 {
            CardContent() {
                super(2);
            }

            @Override
            public Object invoke(Object innerComposer, Object innerChanged) {
                invoke((Composer) innerComposer, ((Number) innerChanged).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer innerComposer, int innerChanged) {
                // In Java this reads (innerChanged & 0xb) ^ 2, so it is zero only when the masked
                // value is exactly 2. An input of 2 with a true composer check skips the content;
                // an input of 3 gives 1 and composes it.
                if ((innerChanged & 0xb ^ 2) == 0 && innerComposer.k()) {
                    innerComposer.K();
                } else {
                    // The scope value is captured before any reference is taken or any constraint
                    // is applied, so the comparison after the surface covers everything composed
                    // here.
                    int helpersHashCode = scope.l();
                    scope.n();
                    ConstraintLayoutScope.ConstrainedLayoutReferences refs = scope.r();
                    // Only two references are used: borderRef for the colored border box and
                    // bodyRef for the body that carries the surface.
                    ConstrainedLayoutReference borderRef = refs.a();
                    ConstrainedLayoutReference bodyRef = refs.b();
                    // The border box uses CardTitleConstraints and the body uses
                    // CardBodyConstraints. Both link start, top and bottom to the parent, so the
                    // two share a footprint.
                    Modifier card = scope.p(modifier, borderRef, CardTitleConstraints.INSTANCE);
                    // cardHeight 82 is reused for the body, so the border box and the body match
                    // in height. inset 1 and two 2 likewise feed both of them.
                    float cardHeight = 82;
                    Modifier sizedCard = SizeKt.h(SizeKt.i(card, Dp.l(cardHeight)), 0.0F, 1, null);
                    float inset = 1;
                    Modifier paddedCard = PaddingKt.m(sizedCard, 0.0F, 0.0F, Dp.l(inset), 0.0F, 11, null);
                    String background = newProgram.getColorCode();
                    // A null colorCode, or a code for which ColorPalette.parseColorCode returns
                    // null, falls back to swatch017 of the current theme; otherwise the parsed
                    // color is used.
                    Color bgColor = background != null ? ColorPalette.parseColorCode(background) : null;
                    innerComposer.A(-143364516);
                    long backgroundColor = bgColor == null
                            ? ColorPalette.swatch017(MaterialTheme.INSTANCE.a(innerComposer, MaterialTheme.$stable))
                            : bgColor.C();
                    innerComposer.S();
                    float radius = 8;
                    Modifier backgroundCard = ClipKt.a(BackgroundKt.c(paddedCard, backgroundColor, RoundedCornerShapeKt.f(Dp.l(radius))),
                            RoundedCornerShapeKt.f(Dp.l(radius)));
                    float two = 2;
                    float width = Dp.l(two);
                    // The border repeats the same parse and fallback on colorCode, so border and
                    // background follow one rule and change together.
                    String borderCode = newProgram.getColorCode();
                    Color parsedBorder = borderCode != null ? ColorPalette.parseColorCode(borderCode) : null;
                    innerComposer.A(-143364298);
                    long borderColor = parsedBorder == null
                            ? ColorPalette.swatch017(MaterialTheme.INSTANCE.a(innerComposer, MaterialTheme.$stable))
                            : parsedBorder.C();
                    innerComposer.S();
                    // The box built with BorderKt and BorderStrokeKt from width and borderColor is
                    // emitted before the body. The body is given zOrder 1.0F; this box gets none.
                    BoxKt.a(BorderKt.e(backgroundCard, BorderStrokeKt.a(width, borderColor), RoundedCornerShapeKt.f(Dp.l(radius))), innerComposer, 0);
                    // The body is built from bodyRef and the same 82 height, passes 5, inset, two
                    // and inset to PaddingKt, and takes its fill from the same theme call chain as
                    // cardColor.
                    Modifier body = ZOrderKt.zOrder(BackgroundKt.d(ClipKt.a(PaddingKt.l(SizeKt.i(SizeKt.h(scope.p(modifier,
                            bodyRef, CardBodyConstraints.INSTANCE), 0.0F, 1, null), Dp.l(cardHeight)), Dp.l(5), Dp.l(inset),
                            Dp.l(two), Dp.l(inset)), RoundedCornerShapeKt.f(Dp.l(radius))),
                            MaterialTheme.INSTANCE.a(innerComposer, MaterialTheme.$stable).n(), null, 2, null), 1.0F);
                    float elevation = Dp.l(two);
                    float zero = 0;
                    // The shape given to ShadowKt receives zero for its first two corner values
                    // and two for the last two. The lambda given to SurfaceKt is
                    // ProgramCardLayout; its key 524368562 matches the one ProgramCardLayout uses
                    // when tracing.
                    SurfaceKt.a(ShadowKt.b(body, elevation, RoundedCornerShapeKt.g(Dp.l(zero), Dp.l(zero), Dp.l(two), Dp.l(two)), false, 0L, 0L,
                            28, null), null, 0L, 0L, null, 0.0F,
                            (Function2) ComposableLambdaKt.b(innerComposer, 524368562, true, new ProgramCardLayout(modifier, newProgram)),
                            innerComposer, 1572864, 62);
                    // Constraints changed while composing: let the measure policy refresh
                    if (scope.l() != helpersHashCode) {
                        onHelpersChanged.invoke();
                    }
                }
            }
        }
        // The semantics lambda and the tap action both sit on clickableCard, which wraps the
        // border box and the body.
        LayoutKt.a(SemanticsModifierKt.c(clickableCard, false, new CardSemantics(), 1, null),
                (Function2) ComposableLambdaKt.b(restartComposer, -819894182, true, new CardContent()), measurePolicy,
                restartComposer, 48, 0);
        restartComposer.S();
        if (ComposerKt.M()) {
            ComposerKt.W();
        }

        // When restartComposer returns no update scope, no Recompose is registered for this card.
        ScopeUpdateScope updateScope = restartComposer.m();
        if (updateScope != null) {
            final class Recompose extends Lambda implements Function2 {
                Recompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object nextComposer, Object nextChanged) {
                    invoke((Composer) nextComposer, ((Number) nextChanged).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int nextChanged) {
                    // Calls this function again with the captured arguments and with
                    // RecomposeScopeImplKt's result for changed | 1; for changed 0 that input is
                    // 1.
                    NewProgramsCardComponentKt.NewProgramCardUiComponent(modifier, newProgram, fromScreen, isDeepLink, onClick, nextComposer, RecomposeScopeImplKt.a(changed | 1));
                }
            }
            updateScope.a(new Recompose());
        }
    }

    /**
     * Draws the program section: a constrained header, then one card per program. The four
     * reference parameters are null-checked first. fromScreen selects both the list style and the
     * card analytics, and changed is reused, rearranged, for every card.
     */
    public static final void NewProgramsCardComponent(final Modifier modifier,
                                                      final NewProgramCardList newProgramCardList,
                                                      final boolean isDeepLink, final String fromScreen,
                                                      final Function0<Unit> onClick, Composer composer,
                                                      final int changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(newProgramCardList, "newProgramCardList");
        Intrinsics.checkNotNullParameter(fromScreen, "fromScreen");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer restartComposer = composer.i(2008095478);
        if (ComposerKt.M()) {
            ComposerKt.X(2008095478, changed, -1, "com.dornerio.tbapp.select.testbookSelect.views.viewHolders.NewProgramsCardComponent (NewProgramsCardComponent.kt:57)");
        }

        // The 16 given to PaddingKt goes only on the column's modifier; the header and the cards
        // start again from the raw modifier.
        Modifier paddedModifier = PaddingKt.i(SizeKt.z(SizeKt.h(modifier, 0.0F, 1, null), null, false, 3, null), Dp.l(16));
        RoundedCornerShape shape;
        // With the background flag on, one builder gets 0, 0, 8, 8; with it off, the other builder
        // gets 8 for every corner. The same flag decides whether the logo and heading appear.
        if (newProgramCardList.getChangeBackgroundColor()) {
            float zero = 0;
            float radius = 8;
            shape = RoundedCornerShapeKt.g(Dp.l(zero), Dp.l(zero), Dp.l(radius), Dp.l(radius));
        } else {
            shape = RoundedCornerShapeKt.f(Dp.l(8));
        }

        Modifier columnModifier = ClipKt.a(paddedModifier, shape);
        restartComposer.A(-483455358);
        Arrangement arrangement = Arrangement.INSTANCE;
        // The column's arrangement comes from the same Arrangement instance that later supplies
        // the lazy list's spacing of 12.
        MeasurePolicy columnPolicy = ColumnKt.a(arrangement.h(), Alignment.Companion.k(), restartComposer, 0);
        restartComposer.A(-1323940314);
        int compositeKeyHash = ComposablesKt.a(restartComposer, 0);
        CompositionLocalMap localMap = restartComposer.r();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> nodeFactory = nodeCompanion.a();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materialized = LayoutKt.c(columnModifier);
        // From here to the materialize call, node setup follows the same sequence as the column
        // setup in ProgramCardContent. The composite key hash is pushed only under the condition
        // shown.
        if (!(restartComposer.l() instanceof Applier)) {
            ComposablesKt.c();
        }

        restartComposer.H();
        if (restartComposer.g()) {
            restartComposer.N(nodeFactory);
        } else {
            restartComposer.s();
        }

        Composer updater = Updater.a(restartComposer);
        Updater.c(updater, columnPolicy, nodeCompanion.e());
        Updater.c(updater, localMap, nodeCompanion.g());
        Function2 setCompositeKeyHash = nodeCompanion.b();
        if (updater.g() || !Intrinsics.areEqual(updater.C(), compositeKeyHash)) {
            updater.t(compositeKeyHash);
            updater.B(compositeKeyHash, setCompositeKeyHash);
        }

        materialized.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
        restartComposer.A(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // context is captured by HeaderContent for its three string lookups.
        final Context context = restartComposer.z(AndroidCompositionLocals_androidKt.g());
        // headerModifier is rebuilt from the raw modifier, not from columnModifier, so the
        // header's layout does not carry the column's clip shape.
        Modifier headerModifier = SizeKt.z(SizeKt.h(modifier, 0.0F, 1, null), null, false, 3, null);
        restartComposer.A(-270267587);
        restartComposer.A(-3687241);
        // Same three-value pattern as in NewProgramCardUiComponent. These are separate objects for
        // the header and are not shared with any card.
        Object rememberedMeasurer = restartComposer.C();
        Composer.Companion composerCompanion = Composer.Companion;
        if (rememberedMeasurer == composerCompanion.a()) {
            rememberedMeasurer = new Measurer();
            restartComposer.t(rememberedMeasurer);
        }

        restartComposer.S();
        final Measurer measurer = (Measurer) rememberedMeasurer;
        restartComposer.A(-3687241);
        Object rememberedScope = restartComposer.C();
        if (rememberedScope == composerCompanion.a()) {
            rememberedScope = new ConstraintLayoutScope();
            restartComposer.t(rememberedScope);
        }

        restartComposer.S();
        final ConstraintLayoutScope scope = (ConstraintLayoutScope) rememberedScope;
        restartComposer.A(-3687241);
        Object rememberedState = restartComposer.C();
        if (rememberedState == composerCompanion.a()) {
            rememberedState = SnapshotStateKt.j(Boolean.FALSE, null, 2, null);
            restartComposer.t(rememberedState);
        }

        restartComposer.S();
        Pair<MeasurePolicy, Function0<Unit>> policyPair = ConstraintLayoutKt.g(257, scope, (MutableState) rememberedState, measurer, restartComposer, 4544);
        MeasurePolicy headerPolicy = policyPair.a();
        // HeaderContent runs this callback when the scope value changes between its start and its
        // end.
        final Function0 onHelpersChanged = policyPair.b();

        final class HeaderSemantics extends Lambda implements Function1 {
            HeaderSemantics() {
                super(1);
            }

            @Override
            public Object invoke(Object receiver) {
                invoke((SemanticsPropertyReceiver) receiver);
                return Unit.INSTANCE;
            }

            public final void invoke(SemanticsPropertyReceiver $this$semantics) {
                Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
                // Uses the same measurer as headerPolicy, as CardSemantics does for the card.
                ToolingUtilsKt.a($this$semantics, measurer);
            }
        }

        final class HeaderContent extends Lambda implements Function2 {
            HeaderContent() {
                super(2);
            }

            @Override
            public Object invoke(Object innerComposer, Object innerChanged) {
                invoke((Composer) innerComposer, ((Number) innerChanged).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer innerComposer, int innerChanged) {
                // Same skip rule as CardContent: the masked value must be exactly 2.
                if ((innerChanged & 0xb ^ 2) == 0 && innerComposer.k()) {
                    innerComposer.K();
                } else {
                    int helpersHashCode = scope.l();
                    scope.n();
                    ConstraintLayoutScope.ConstrainedLayoutReferences refs = scope.r();
                    // Five references are taken: logo, heading, job-ready title, career-path
                    // caption and brand image. The first two are constrained only when the
                    // background flag is on.
                    ConstrainedLayoutReference logoRef = refs.a();
                    ConstrainedLayoutReference headingRef = refs.b();
                    ConstrainedLayoutReference jobReadyRef = refs.c();
                    ConstrainedLayoutReference careerPathRef = refs.d();
                    ConstrainedLayoutReference brandRef = refs.e();
                    innerComposer.A(305950335);
                    // The logo, a 14 spacer and the heading are composed only when
                    // getChangeBackgroundColor is true. JobReadyConstraints reads the same flag
                    // and links to headingRef only in that case, so it refers to the heading only
                    // when the heading was composed.
                    if (newProgramCardList.getChangeBackgroundColor()) {
                        // When BackgroundsKt.isDarkTheme is true the light logo drawable is used;
                        // otherwise the regular logo is used.
                        Painter logoPainter = PainterResources_androidKt.d(BackgroundsKt.isDarkTheme(innerComposer, 0)
                                ? R.drawable.skill_academy_light_iamge
                                : R.drawable.skill_academy_logo, innerComposer, 0);
                        Modifier logoModifier = SizeKt.i(SizeKt.D(scope.p(modifier, logoRef, HeadingConstraints.INSTANCE), null, false, 3,
                                null), Dp.l(28));
                        float zero = 0;
                        ImageKt.a(logoPainter, "", PaddingKt.m(logoModifier, 0.0F, Dp.l(zero), 0.0F, Dp.l(zero), 5, null), null, null, 0.0F,
                                null, innerComposer, 56, 120);
                        SpacerKt.a(SizeKt.i(modifier, Dp.l(14)), innerComposer, 0);
                        String heading = context.getString(R.string.skill_academy_heading);
                        // A new HeadingBelowConstraints is built only when the composer check on
                        // logoRef is true or the fetched value matches the companion's. Otherwise
                        // the stored one is reused.
                        innerComposer.A(1157296644);
                        boolean logoRefChanged = innerComposer.T(logoRef);
                        Object headingConstraints = innerComposer.C();
                        if (logoRefChanged || headingConstraints == Composer.Companion.a()) {
                            headingConstraints = new HeadingBelowConstraints(logoRef);
                            innerComposer.t(headingConstraints);
                        }
                        innerComposer.S();
                        Modifier headingModifier = SizeKt.z(SizeKt.D(scope.p(modifier, headingRef, (Function1) headingConstraints), null, false, 3, null), null,
                                false, 3, null);
                        TextStyle headingTextStyle = TypographyKt.headingStyle();
                        long headingColor = MaterialTheme.INSTANCE.a(innerComposer, MaterialTheme.$stable).i();
                        // getString's result is asserted non-null here; a null throws before the
                        // heading text is composed.
                        Intrinsics.checkNotNullExpressionValue(heading, "getString(R.string.skill_academy_heading)");
                        TextKt.b(heading, headingModifier, headingColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                headingTextStyle, innerComposer, 0, 0, 65528);
                    }
                    innerComposer.S();
                    String jobReady = context.getString(R.string.programs_to_make_you_job_ready);
                    // Unlike the heading and career-path blocks, JobReadyConstraints is created
                    // anew on every run of HeaderContent. It captures the list, headingRef and
                    // brandRef.
                    Modifier jobReadyBase = SizeKt.i(SizeKt.D(scope.p(modifier, jobReadyRef, new JobReadyConstraints(newProgramCardList, headingRef, brandRef)),
                            null, false, 3, null), Dp.l(26));
                    float zero = 0;
                    Modifier jobReadyModifier = PaddingKt.m(jobReadyBase, 0.0F, Dp.l(zero), 0.0F, Dp.l(zero), 5, null);
                    TextStyle jobReadyTextStyle = TypographyKt.titleStyle();
                    FontWeight fontWeight = FontWeight.Companion.a();
                    long jobReadyColor = MaterialTheme.INSTANCE.a(innerComposer, MaterialTheme.$stable).i();
                    Intrinsics.checkNotNullExpressionValue(jobReady, "getString(R.string.programs_to_make_you_job_ready)");
                    TextKt.b(jobReady, jobReadyModifier, jobReadyColor, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, jobReadyTextStyle,
                            innerComposer, 196608, 0, 65496);
                    SpacerKt.a(SizeKt.i(modifier, Dp.l(14)), innerComposer, 0);
                    String careerPath = context.getString(R.string.select_career_path);
                    innerComposer.A(1157296644);
                    // The career-path constraints are cached against jobReadyRef in the same way
                    // the heading's are cached against logoRef.
                    boolean jobReadyRefChanged = innerComposer.T(jobReadyRef);
                    Object careerPathConstraints = innerComposer.C();
                    if (jobReadyRefChanged || careerPathConstraints == Composer.Companion.a()) {
                        careerPathConstraints = new CareerPathConstraints(jobReadyRef);
                        innerComposer.t(careerPathConstraints);
                    }
                    innerComposer.S();
                    Modifier careerPathModifier = PaddingKt.m(SizeKt.i(SizeKt.D(scope.p(modifier, careerPathRef, (Function1) careerPathConstraints), null, false, 3, null),
                            Dp.l(16)), 0.0F, Dp.l(zero), 0.0F, Dp.l(zero), 5, null);
                    TextStyle careerPathTextStyle = TypographyKt.captionStyle();
                    // A dark theme gives Color.Companion.i() and a light theme gives
                    // ColorPalette.swatch138, the same rule ProgramCardContent uses for the salary
                    // line.
                    long careerPathColor = BackgroundsKt.isDarkTheme(innerComposer, 0) ? Color.Companion.i() : ColorPalette.swatch138();
                    Intrinsics.checkNotNullExpressionValue(careerPath, "getString(R.string.select_career_path)");
                    TextKt.b(careerPath, careerPathModifier, careerPathColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, careerPathTextStyle,
                            innerComposer, 0, 0, 65528);
                    // The brand image passes 72 and 85 through two SizeKt calls and uses
                    // BrandImageConstraints on brandRef. When the flag is off, JobReadyConstraints
                    // lines the title's top up with it.
                    ImageKt.a(PainterResources_androidKt.d(R.drawable.skill_academy_brand_image,
                            innerComposer, 0), "",
                            SizeKt.i(SizeKt.v(scope.p(modifier, brandRef, BrandImageConstraints.INSTANCE), Dp.l(72)), Dp.l(85)), null,
                            null, 0.0F, null, innerComposer, 56, 120);
                    // Compares the scope value read at the start of HeaderContent with a fresh
                    // read after the brand image; only a difference runs onHelpersChanged.
                    if (scope.l() != helpersHashCode) {
                        onHelpersChanged.invoke();
                    }
                }
            }
        }
        LayoutKt.a(SemanticsModifierKt.c(headerModifier, false, new HeaderSemantics(), 1, null),
                (Function2) ComposableLambdaKt.b(restartComposer, -819894182, true, new HeaderContent()), headerPolicy, restartComposer,
                48, 0);
        restartComposer.S();
        // "SkillPageBottomSheet" gets a lazy list weighted 0.9F within the column, with 12 between
        // items. Every other screen composes all cards in a plain loop, with an 8 spacer after
        // each.
        if (Intrinsics.areEqual(fromScreen, "SkillPageBottomSheet")) {
            restartComposer.A(-698528756);
            // cards is read once per composition and captured by ProgramListContent. ItemContent
            // receives the same list for its lookups, so the item count and the lookups agree.
            final List cards = newProgramCardList.getList();
            final class ProgramListContent extends Lambda implements Function1 {
                ProgramListContent() {
                    super(1);
                }

                @Override
                public Object invoke(Object receiver) {
                    invoke((LazyListScope) receiver);
                    return Unit.INSTANCE;
                }

                public final void invoke(LazyListScope $this$LazyColumn) {
                    Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
                    List<NewProgramCardDataModel> items = cards;
                    NewProgramsCardComponentKt$NewProgramsCardComponent$1$2$invoke$$inlined$items$default$1 key = NewProgramsCardComponentKt$NewProgramsCardComponent$1$2$invoke$$inlined$items$default$1.INSTANCE;
                    // The item count is items.size(). Keys come from ItemAccessor with a selector
                    // that returns null, and each item is drawn by ItemContent with this
                    // function's changed value.
                    $this$LazyColumn.c(items.size(), null,
                            new ItemAccessor(key, items),
                            (Function4) ComposableLambdaKt.c(-632812321, true,
                                    new ItemContent(items, modifier, fromScreen, isDeepLink, onClick, changed)));
                }
            }
            LazyDslKt.a(ColumnScopeWeight.weight(columnScope, Modifier.Companion, 0.9F, false, 2, null), null, null, false, arrangement.o(Dp.l(12)), null, null,
                    false, new ProgramListContent(), restartComposer, 24576, 238);
            restartComposer.S();
        } else {
            restartComposer.A(-698528059);
            // A value from getList that is not a List, null included, is replaced with null, and
            // then no card or spacer is composed.
            Iterable programs = newProgramCardList.getList();
            if (!(programs instanceof List)) {
                programs = null;
            }

            if (programs != null) {
                for (NewProgramCardDataModel program : (Iterable<NewProgramCardDataModel>) programs) {
                    // The click lambda is cached per onClick, as in ItemContent. ClickHandler only
                    // forwards to onClick, so each card's own CardClick still does the logging and
                    // the launch.
                    restartComposer.A(1157296644);
                    boolean onClickChanged = restartComposer.T(onClick);
                    Object rememberedClick = restartComposer.C();
                    if (onClickChanged || rememberedClick == Composer.Companion.a()) {
                        final class ClickHandler extends Lambda implements Function0 {
                            ClickHandler() {
                                super(0);
                            }

                            @Override
                            public Object invoke() {
                                invokeUnit();
                                return Unit.INSTANCE;
                            }

                            public final void invokeUnit() {
                                onClick.invoke();
                            }
                        }
                        rememberedClick = new ClickHandler();
                        restartComposer.t(rememberedClick);
                    }

                    restartComposer.S();
                    // The bit mix rebuilds changed to fit the card's signature, in which
                    // fromScreen and isDeepLink come in the opposite order. Bits under 0x1c00
                    // shift down into 0x380 and bits under 0x380 shift up into 0x1c00; 0xe passes
                    // through and 0x40 is always set. Example: changed 0x400 gives 0x40 | 0x80 =
                    // 0xC0.
                    NewProgramCardUiComponent(modifier, program, fromScreen, isDeepLink, (Function0) rememberedClick, restartComposer,
                            changed & 0xe | 0x40 | changed >> 3 & 0x380 | changed << 3 & 0x1c00);
                    // The 8 spacer follows every card, the last one included.
                    SpacerKt.a(SizeKt.i(modifier, Dp.l(8)), restartComposer, 0);
                }
            }

            restartComposer.S();
        }

        // These closing calls follow the same order as the endReplaceableGroup, endNode,
        // endReplaceableGroup, endReplaceableGroup run that ends ProgramCardContent's column. They
        // have to stay matched with the opening calls above.
        restartComposer.S();
        restartComposer.u();
        restartComposer.S();
        restartComposer.S();
        if (ComposerKt.M()) {
            ComposerKt.W();
        }

        // As with the card, Recompose is registered only when an update scope comes back. It
        // re-runs the whole section, header and cards, with the captured arguments.
        ScopeUpdateScope updateScope = restartComposer.m();
        if (updateScope != null) {
            final class Recompose extends Lambda implements Function2 {
                Recompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object nextComposer, Object nextChanged) {
                    invoke((Composer) nextComposer, ((Number) nextChanged).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int nextChanged) {
                    NewProgramsCardComponentKt.NewProgramsCardComponent(modifier, newProgramCardList, isDeepLink, fromScreen, onClick, nextComposer, RecomposeScopeImplKt.a(changed | 1));
                }
            }
            updateScope.a(new Recompose());
        }

    }
}
