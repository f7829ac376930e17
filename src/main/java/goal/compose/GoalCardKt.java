/*
 * Draws a fixed-size goal card in Jetpack Compose: a 102 × 96 dp Surface with 12 dp rounded
 * corners, a custom coloured shadow on its right side, and content from a shared composable
 * lambda. GoalCard follows Compose's restart-group protocol, skipping its body when nothing
 * changed and registering itself to be re-run on recomposition.
 */
package goal.compose;

import composeui.LayoutValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.unit.Dp;

import app.ui.modifier.ModifierExtensionsKt;

import com.dornerio.tbapp.tb_super.ui.fragments.selectGoal.ComposableSingletons$ComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GoalCardKt {
   public static final void GoalCard(Composer $composer, int $changed) {
      Composer composer = $composer.startRestartGroup(-817820440);
      // The body runs when any change flag is set or the composer is not skipping; otherwise
      // skipToGroupEnd keeps the previous output.
      if($changed != 0 || !composer.getSkipping()) {
         // Trace start and end are each guarded by isTraceInProgress, so they stay paired.
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-817820440, $changed, -1, "com.dornerio.tbapp.tb_super.ui.fragments.selectGoal.GoalCard (Components.kt:37)");
         }

         Modifier modifier = SizeKt.height(SizeKt.width(Modifier.Companion, Dp.constructorImpl(102)), Dp.constructorImpl(96));
         long color = ColorKt.Color(523647296);
         float cornerRadius = 12;
         // The shadow radius reuses the corner radius, so the shadow's curve matches the 12 dp
         // rounded shape.
         float shadowRadius = Dp.constructorImpl(cornerRadius);
         float blurRadius = Dp.constructorImpl(3);
         float offset = 0;
         float shadowOffset = Dp.constructorImpl(offset);
         // Elevation is passed as zero, so the Surface draws no shadow of its own and the coloured
         // right shadow is the only one.
         SurfaceKt.Surface(ModifierExtensionsKt.coloredRightShadow(modifier, color, 0.3F, shadowRadius, blurRadius, Dp.constructorImpl(1), shadowOffset), RoundedCornerShapeKt.RoundedCornerShape(Dp.constructorImpl(cornerRadius)), 0L, 0L, null, Dp.constructorImpl(offset), ComposableSingletons$ComponentsKt.INSTANCE.getLambda1(), composer, 1769472, 28);
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if(scope != null) {
         // The lambda calls GoalCard again; OR-ing 1 into the flags forces it to recompose instead
         // of skipping.
         scope.updateScope((Function2)(new Function2() {
            public Object invoke(Object composerObject, Object forceObject) {
               this.invoke((Composer)composerObject, ((Number)forceObject).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer $composer, int $force) {
               GoalCardKt.GoalCard($composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
            }
         }));
      }

   }
}
