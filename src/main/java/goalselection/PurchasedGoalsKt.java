/*
 * Builds one selectable goal row and decides what a tap on it does. PurchasedGoalsComponent
 * remembers a boolean selection state, which starts true when the goal's id equals selectedGoalId.
 * That state goes to both a clickable full-width surface and the ContentLambda body inside it.
 * Surface taps and radio taps both end in handleGoalClick, which saves the goal id, then posts an
 * event, closes the current Activity, or sets the state and dispatches navigation.
 */
package goalselection;

import android.app.Activity;
import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.config.AppPreferences;
import app.telravia.ui.BaseObreDexModule;

import com.dornerio.tbapp.models.events.tb_super.EventTellaNiaItemClicked;
import com.dornerio.tbapp.models.params.ZaltetiaFragmentParams;
import com.dornerio.tbapp.models.tb_super.goalpage.Goal;

import composeui.KitValues;
import composeui.LayoutScopes;
import composeui.LayoutValues;

import de.greenrobot.event.EventBus;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PurchasedGoalsKt {

    public static final void PurchasedGoalsComponent(final Goal goal, final String selectedGoalId, final boolean isSelected, Composer composer, final int changed) {
        // Compose can rerun this restart group on its own; the group closes at endRestartGroup,
        // and the scope returned there receives the Restart lambda.
        final Composer restartComposer = composer.startRestartGroup(-1754249595);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1754249595, changed, -1, "com.dornerio.tbapp.tb_super.preLandingScreen.v2.composables.PurchasedGoalsComponent (PurchasedGoalsComponent.kt:50)");
        }
        final Context context = (Context) restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        restartComposer.startReplaceableGroup(-492369756);
        Object rememberedState = restartComposer.rememberedValue();
        // The state is created only when the slot is empty, that is, on first composition. It is
        // not keyed on goal or selectedGoalId, so later changes to either do not reset it.
        // Example: goal id "a" with selectedGoalId "a" starts checked, and with "b" it starts
        // unchecked. areEqual also counts two nulls as equal.
        if (rememberedState == Composer.Companion.getEmpty()) {
            rememberedState = SnapshotStateKt.mutableStateOf(Boolean.valueOf(Intrinsics.areEqual(goal.getGoalId(), selectedGoalId)), SnapshotStateKt.structuralEqualityPolicy());
            restartComposer.updateRememberedValue(rememberedState);
        }
        restartComposer.endReplaceableGroup();
        final MutableState<Boolean> flagState = (MutableState<Boolean>) rememberedState;
        Modifier surfaceModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);

        // Captures the same goal, isSelected, context and state that ContentLambda hands to
        // GoalClickAction, so the surface and the radio behave alike.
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
                // The body is skipped only when the masked flags equal 2 and the composer allows
                // skipping. Example: flags 2 gives 2 & 11 = 2 and skips; flags 3 gives 3 and
                // composes.
                if ((flags & 11) == 2 && contentComposer.getSkipping()) {
                    contentComposer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-54218740, flags, -1, "com.dornerio.tbapp.tb_super.preLandingScreen.v2.composables.PurchasedGoalsComponent.<anonymous> (PurchasedGoalsComponent.kt:89)");
                }
                Modifier paddedModifier = LayoutValues.padding(Modifier.Companion, 8, 16);
                LayoutScopes.constraintLayout(paddedModifier, (Function3) ComposableLambdaKt.composableLambda(contentComposer, -819894182, true, new ContentLambda(goal, flagState, isSelected, context)), contentComposer, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }

        KitValues.surface(new SurfaceClick(), surfaceModifier, RectangleShapeKt.getRectangleShape(), (Function2) ComposableLambdaKt.composableLambda(restartComposer, -54218740, true, new SurfaceContent()), restartComposer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        // When a scope is returned, Restart is registered so that recomposition calls this
        // function again with the captured arguments.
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
                    PurchasedGoalsKt.PurchasedGoalsComponent(goal, selectedGoalId, isSelected, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            updateScope.updateScope(new Restart());
        }
    }

    public static final void setFlag(MutableState<Boolean> flagState, boolean value) {
        // Writing this snapshot state is what recomposes the radio button with the new checked
        // value.
        flagState.setValue(value);
    }

    // Selected from the pre-landing list: mark and notify; already marked: close the screen;
    // otherwise mark and open the zaltetia page for the goal.
    public static final void handleGoalClick(Goal goal, boolean isSelected, Context context, MutableState<Boolean> flagState) {
        // The id is saved before any branch runs, so every click records it, including one that
        // closes the screen.
        AppPreferences.saveSelectedGoalId(goal.getGoalId());
        Activity activity = null;
        // isSelected wins over the current state: the state is set true and the event is posted
        // even if the state was already true.
        if (isSelected) {
            setFlag(flagState, true);
            EventBus.getDefault().post(new EventTellaNiaItemClicked(goal, false));
        } else if (isFlagSet(flagState)) {
            // Finishing needs an Activity; with any other Context, this branch does nothing beyond
            // saving the id.
            if (context instanceof Activity) {
                activity = (Activity) context;
            }
            if (activity != null) {
                activity.finish();
            }
        } else {
            setFlag(flagState, true);
            // Records the source, then dispatches the context, params and START_ZALTETIA_FRAGMENT
            // as one Triple. The params carry the goal id plus three fixed strings.
            AppPreferences.setGoalSelectionSource("goalSelectionPage");
            ZaltetiaFragmentParams params = new ZaltetiaFragmentParams(goal.getGoalId(), "", "SuperGoalSelectionExplore", "");
            BaseObreDexModule.INSTANCE.dispatchTriple(new Triple<>(context, params, BaseObreDexModule.NavigationTarget.START_ZALTETIA_FRAGMENT));
        }
    }

    public static final boolean isFlagSet(MutableState<Boolean> flagState) {
        // Unboxes the stored Boolean, so a null value in the state would throw here.
        return flagState.getValue().booleanValue();
    }
}
