/*
 * Renders one goal as a clickable Material surface. Tapping the surface passes the goal to
 * onGoalClick. The surface content is a ConstraintLayout assembled by hand: a remembered Measurer,
 * ConstraintLayoutScope and Boolean MutableState go into rememberConstraintLayoutMeasurePolicy.
 * The resulting measure policy drives Layout, and its second element is handed to
 * ConstrainedCardContent together with the same scope. The function runs inside a restart group,
 * and when Compose returns a scope at the end, a lambda is registered that recomposes by calling
 * gardaTecCard again with the same goal and callback.
 */
package gardatec;

import androidx.compose.ui.Alignment;
import composeui.KitValues;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import composeui.LayoutValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;

import kotlin.Pair;
import kotlin.Unit;

import com.dornerio.tbapp.models.tb_super.goalSelection.GoalCard;

import androidx.compose.foundation.layout.ComposableModifierChain;
import androidx.compose.foundation.layout.MeasurePolicy;




import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.semantics.SemanticsModifierKt;

import constraintlayout.ConstraintLayoutKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import shape.CornerShape;
import shape.CornerShapes;

import androidx.compose.material.MaterialTheme;
import material.SurfaceKt;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Holds only the static composable function below.
 */
public final class GardaTecCardKt {

  /**
   * Draws a goal card. Callers must pass a non-null goal and click callback; the work runs on the
   * composer returned by startRestartGroup.
   */
  public static final void gardaTecCard(
      final GoalCard goal,
      final Function1<? super GoalCard, Unit> onGoalClick,
      Composer $composer,
      int $changed
  ) {
    // Null arguments fail here, before any composer group has been opened.
    Intrinsics.checkNotNullParameter(goal, "goal");
    Intrinsics.checkNotNullParameter(onGoalClick, "onGoalClick");
    // This group must be closed by the endRestartGroup call near the end. All later calls use the
    // composer it returns, not the parameter.
    final Composer $composer2 = $composer.startRestartGroup(2018828075);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(
          2018828075, $changed, -1,
          "com.dornerio.tbapp.search.gardaTecPack.composables.GardaTecCardUI (GardaTec.kt:33)"
      );
    }

    // The card spans the full width of its parent and wraps its height around the ConstraintLayout
    // content, centered vertically.
    Modifier containerModifier = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), Alignment.Companion.getCenterVertically(), false);

    CornerShape cardShape = CornerShapes.withCornerSize(LayoutValues.dp(8));
    long containerColor = KitValues.surface(MaterialTheme.INSTANCE.getColors($composer2, MaterialTheme.$stable));
    float elevation = LayoutValues.dp(3);

    // Card click action
    Function0<Unit> cardClickAction = new Function0<Unit>() {
      @Override public Unit invoke() {
        invokeClick();
        return Unit.INSTANCE;
      }

      public final void invokeClick() {
        onGoalClick.invoke(goal);
      }
    };

    // Card content laid out with ConstraintLayout
    Function2 buildItem = (Function2) ComposableLambdaKt.composableLambda(
        $composer2,
        -1091492814,
        true,
        (Function2<Composer, Integer, Unit>) new Function2<Composer, Integer, Unit>() {

          @Override public Unit invoke(final Composer composer, Integer num) {
            invokeComposer(composer, num.intValue());
            return Unit.INSTANCE;
          }

          public final void invokeComposer(Composer composer, int num) {
            // When the changed bits report no new inputs and skipping is allowed, the layout
            // content is left untouched.
            if ((num & 11) == 2 && composer.getSkipping()) {
              composer.skipToGroupEnd();
            } else {
              if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -1091492814, num, -1,
                    "com.dornerio.tbapp.search.gardaTecPack.composables.GardaTecCardUI.<anonymous> (GardaTec.kt:44)"
                );
              }

              // This replaceable group wraps the three remembers, the measure policy and the
              // Layout call, and it is closed at 407.
              composer.startReplaceableGroup(-270267587);

              // Each remember reads the next slot and, if it holds Empty, creates and stores the
              // object. The Measurer, scope and state are therefore made once and reused on later
              // recompositions. The three blocks are read by position, so their order must stay
              // the same.
              composer.startReplaceableGroup(-3687241);
              Object container = composer.rememberedValue();
              if (container == Composer.Companion.getEmpty()) {
                container = new Measurer();
                composer.updateRememberedValue(container);
              }
              composer.endReplaceableGroup();
              final Measurer state = (Measurer) container;

              composer.startReplaceableGroup(-3687241);
              Object scopeObj = composer.rememberedValue();
              if (scopeObj == Composer.Companion.getEmpty()) {
                scopeObj = new ConstraintLayoutScope();
                composer.updateRememberedValue(scopeObj);
              }
              composer.endReplaceableGroup();
              final ConstraintLayoutScope scope = (ConstraintLayoutScope) scopeObj;

              composer.startReplaceableGroup(-3687241);
              Object invalidationState = composer.rememberedValue();
              if (invalidationState == Composer.Companion.getEmpty()) {
                // This flag starts as false and is handed to the measure policy as its
                // MutableState.
                invalidationState =
                    SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
                composer.updateRememberedValue(invalidationState);
              }
              composer.endReplaceableGroup();

              // The scope and Measurer passed here are the same instances used by the semantics
              // block and by ConstrainedCardContent, which is how constraints, measuring and
              // tooling share state.
              Pair<MeasurePolicy, Function0<Unit>> measurePolicyPair =
                  ConstraintLayoutKt.rememberConstraintLayoutMeasurePolicy(
                      257, scope, (MutableState) invalidationState, state, composer, 4544);
              MeasurePolicy measurePolicy = measurePolicyPair.component1();
              Function0<Unit> layoutComplete = measurePolicyPair.component2();

              // The semantics block exposes the Measurer to tooling as the node's design-info
              // provider.
              Modifier measurerSemantics = SemanticsModifierKt.semantics$default(
                  Modifier.Companion, false,
                  new MeasurerSemanticsBlock(state),
                  1, null
              );

              // The content receives the same scope and the layout-complete callback from the
              // pair, so that it can signal when its helpers change.
              Function2 content = (Function2) ComposableLambdaKt.composableLambda(
                  composer, -819894182, true,
                  new ConstrainedCardContent(scope, 6, layoutComplete, goal)
              );

              // Layout joins the semantics modifier, the content and the measure policy into the
              // single node that the surface hosts.
              ComposableModifierChain.Layout(
                  measurerSemantics, content, measurePolicy, composer, 48, 0);

              composer.endReplaceableGroup();

              if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
              }
            }
          }
        }
    );

    // The surface gets the click action, the full-width modifier, the 8dp rounded shape, the theme
    // surface color, 3dp elevation and the layout content built above.
    SurfaceKt.b(
        cardClickAction,
        containerModifier,
        false, // enabled
        cardShape,
        containerColor,
        0L, // contentColor
        null, // border
        elevation,
        null, // interactionSource
        buildItem,
        $composer2,
        817889328,
        356
    );

    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }

    // endRestartGroup may return null. Only a non-null scope gets the lambda that re-runs
    // gardaTecCard with the same goal and callback.
    ScopeUpdateScope recompAction = $composer2.endRestartGroup();
    if (recompAction != null) {
      recompAction.updateScope(new Function2<Composer, Integer, Unit>() {

        @Override public Unit invoke(Composer composer, Integer num) {
          invokeComposer(composer, num.intValue());
          return Unit.INSTANCE;
        }

        public final void invokeComposer(Composer composer, int num) {
          gardaTecCard(
              goal,
              onGoalClick,
              composer,
              ChangedFlags.updateChangedFlags($changed | 1)
          );
        }
      });
    }
  }
}
