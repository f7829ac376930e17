package goalselection;

import android.app.Activity;
import android.content.Context;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.unit.Dp;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;

import app.config.AppPreferences;

import com.dornerio.tbapp.models.events.tb_super.EventTellaNiaItemClicked;
import com.dornerio.tbapp.models.params.ZaltetiaFragmentParams;
import com.dornerio.tbapp.models.tb_super.goalpage.Goal;

import d2.d0_2;
import d2.v_2;

import de.greenrobot.event.EventBus;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import l3.j_2;

import navigation.SupercoachingNavigator;

import r0.i2_2;

import z0.c2_2;
import z0.h1_2;

/**
 * Row for one goal the user has bought: a clickable surface holding a radio button, the goal
 * title, an "active" badge and, when present, an expiry line.
 */
public final class PurchasedGoalsKt {

    public static final void PurchasedGoalsComponent(final Goal goal, final String selectedGoalId, final boolean isSelected, Composer composer, final int changed) {
        final Composer restartComposer = composer.i(-1754249595);
        if (ComposerKt.M()) {
            ComposerKt.X(-1754249595, changed, -1, "com.dornerio.tbapp.tb_super.preLandingScreen.v2.composables.PurchasedGoalsComponent (PurchasedGoalsComponent.kt:50)");
        }
        final Context context = (Context) restartComposer.z(AndroidCompositionLocals_androidKt.g());
        restartComposer.A(-492369756);
        Object rememberedState = restartComposer.C();
        if (rememberedState == Composer.Companion.a()) {
            // The flag starts true only when this goal's id equals selectedGoalId, and is
            // remembered, so later changes to selectedGoalId do not reset it.
            rememberedState = c2_2.j(Boolean.valueOf(Intrinsics.areEqual(goal.getGoalId(), selectedGoalId)), null, 2, null);
            restartComposer.t(rememberedState);
        }
        restartComposer.S();
        // flagState drives the radio button and also decides what the next click does in
        // handleGoalClick.
        final MutableState<Boolean> flagState = (MutableState<Boolean>) rememberedState;
        Modifier surfaceModifier = SizeKt.h(Modifier.Companion, 0.0f, 1, null);

        final class SurfaceClick extends Lambda implements Function0 {
            public SurfaceClick() {
                super(0);
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }

            public final void onClick() {
                handleGoalClick(goal, isSelected, context, flagState);
            }
        }

        final class SurfaceContent extends Lambda implements Function2 {
            public SurfaceContent() {
                super(2);
            }

            @Override
            public Object invoke(Object contentComposer, Object flags) {
                invoke((Composer) contentComposer, ((Number) flags).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer contentComposer, int flags) {
                // Skips recomposition when nothing this lambda reads has changed and the composer
                // allows skipping.
                if ((flags & 11) == 2 && contentComposer.k()) {
                    contentComposer.K();
                    return;
                }
                if (ComposerKt.M()) {
                    ComposerKt.X(-54218740, flags, -1, "com.dornerio.tbapp.tb_super.preLandingScreen.v2.composables.PurchasedGoalsComponent.<anonymous> (PurchasedGoalsComponent.kt:89)");
                }
                // Padding of 8 dp horizontally and 16 dp vertically around the constraint layout.
                Modifier paddedModifier = PaddingKt.j(Modifier.Companion, Dp.l(8), Dp.l(16));
                Goal capturedGoal = goal;
                MutableState<Boolean> capturedFlagState = flagState;
                boolean capturedIsSelected = isSelected;
                Context capturedContext = context;
                contentComposer.A(-270267587);
                contentComposer.A(-3687241);
                // The measurer, the constraint scope and the remeasure flag are each remembered
                // once per composition, so they survive recomposition and keep layout state.
                Object rememberedMeasurer = contentComposer.C();
                Composer.Companion companion = Composer.Companion;
                if (rememberedMeasurer == companion.a()) {
                    rememberedMeasurer = new Measurer();
                    contentComposer.t(rememberedMeasurer);
                }
                contentComposer.S();
                final Measurer measurer = (Measurer) rememberedMeasurer;
                contentComposer.A(-3687241);
                Object rememberedScope = contentComposer.C();
                if (rememberedScope == companion.a()) {
                    rememberedScope = new ConstraintLayoutScope();
                    contentComposer.t(rememberedScope);
                }
                contentComposer.S();
                ConstraintLayoutScope constraintLayoutScope = (ConstraintLayoutScope) rememberedScope;
                contentComposer.A(-3687241);
                Object rememberedRemeasure = contentComposer.C();
                if (rememberedRemeasure == companion.a()) {
                    rememberedRemeasure = c2_2.j(Boolean.FALSE, null, 2, null);
                    contentComposer.t(rememberedRemeasure);
                }
                contentComposer.S();
                // The pair's second item is the callback ContentLambda calls when the helper count
                // changes; the first is the measure policy passed to the layout.
                Pair<d0_2, Function0<Unit>> measurePolicy = j_2.g(257, constraintLayoutScope, (MutableState) rememberedRemeasure, measurer, contentComposer, 4544);
                v_2.a(SemanticsModifierKt.c(paddedModifier, false, new SemanticsBlock(measurer), 1, null), (Function2) g1.c_2.b(contentComposer, -819894182, true, new ContentLambda(constraintLayoutScope, 6, measurePolicy.b(), capturedGoal, capturedFlagState, capturedIsSelected, capturedContext)), measurePolicy.a(), contentComposer, 48, 0);
                contentComposer.S();
                if (ComposerKt.M()) {
                    ComposerKt.W();
                }
            }
        }

        // The surface click and the radio button click both go through handleGoalClick, so either
        // one gives the same result.
        i2_2.b(new SurfaceClick(), surfaceModifier, false, null, 0L, 0L, null, 0.0f, null, (Function2) g1.c_2.b(restartComposer, -54218740, true, new SurfaceContent()), restartComposer, 805306416, 508);
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        // Registers a restart so Compose can rerun this row with the same arguments when the state
        // it reads changes.
        ScopeUpdateScope updateScope = restartComposer.m();
        if (updateScope != null) {
            final class Restart extends Lambda implements Function2 {
                public Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object nextComposer, Object flags) {
                    invoke((Composer) nextComposer, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int flags) {
                    // Setting bit 0 of changed marks this call as a forced recomposition.
                    PurchasedGoalsKt.PurchasedGoalsComponent(goal, selectedGoalId, isSelected, nextComposer, h1_2.a(changed | 1));
                }
            }
            updateScope.a(new Restart());
        }
    }

    public static final void setFlag(MutableState<Boolean> flagState, boolean value) {
        flagState.setValue(value);
    }

    // Selected from the pre-landing list: mark and notify; already marked: close the screen;
    // otherwise mark and open the zaltetia page for the goal.
    public static final void handleGoalClick(Goal goal, boolean isSelected, Context context, MutableState<Boolean> flagState) {
        // The selected goal id is saved on every click, even when the click only closes the
        // screen.
        AppPreferences.setSelectedGoalId(goal.getGoalId());
        Activity activity = null;
        if (isSelected) {
            setFlag(flagState, true);
            EventBus.b().j(new EventTellaNiaItemClicked(goal, false, 2, null));
        } else if (isFlagSet(flagState)) {
            // finish() is only called when the context is an Activity; any other context makes the
            // click do nothing beyond saving the id.
            if (context instanceof Activity) {
                activity = (Activity) context;
            }
            if (activity != null) {
                activity.finish();
            }
        } else {
            setFlag(flagState, true);
            // The source is recorded before navigation, so the opened page can read it.
            AppPreferences.setGoalSelectionSource("goalSelectionPage");
            ZaltetiaFragmentParams params = new ZaltetiaFragmentParams(goal.getGoalId(), null, "SuperGoalSelectionExplore", null, 10, null);
            SupercoachingNavigator.INSTANCE.open(new Pair<>(context, params));
        }
    }

    public static final boolean isFlagSet(MutableState<Boolean> flagState) {
        return flagState.getValue().booleanValue();
    }
}
