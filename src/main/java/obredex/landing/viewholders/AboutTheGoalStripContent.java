/*
 * Wraps the about-the-goal body in the default landing surface. On composition it calls
 * LandingValues.defaultSurface with AboutTheGoalBodyContent as content, keyed 830103819. It sits
 * between AboutTheGoalContent, which supplies the theme, and the body. The item, view model and
 * holder pass through it unread.
 */
package obredex.landing.viewholders;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import composeui.LayoutValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingSharedViewModel;
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.AboutTheGoalItem;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import androidx.compose.material.SurfaceKt;

final class AboutTheGoalStripContent extends Lambda implements Function2 {

    AboutTheGoalStripContent(AboutTheGoalItem item, ObreDexLandingSharedViewModel model, SyriLinAboutTheGoalViewHolder holder) {
        super(2);
        this.item = item;
        this.model = model;
        this.holder = holder;
    }

    /**
     * Same skip rule as the other content lambdas: an unchanged input with a skipping composer
     * jumps to the group end, and anything else rebuilds the surface.
     */
    public final void invoke(Composer composer, int changed) {
        if (((changed & 11) != 2 || !composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1379921201, changed, -1, "com.dornerio.tbapp.tb_super.landingScreen.viewHolders.SyriLinAboutTheGoalViewHolder.bind.<anonymous>.<anonymous>.<anonymous> (SyriLinAboutTheGoalViewHolder.kt:70)");
            }

            // The key used here equals the body's trace key, and passing the composer ties the
            // remembered body lambda to this call site so it survives recomposition.
            composeui.LandingValues.defaultSurface((Function2) ComposableLambdaKt.composableLambda(composer, 830103819, true, new AboutTheGoalBodyContent(this.item, this.model, this.holder)), composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            composer.skipToGroupEnd();
        }
    }

    /**
     * Function2 bridge that unboxes the change flags and returns Unit.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        this.invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    private final AboutTheGoalItem item;
    private final ObreDexLandingSharedViewModel model;
    private final SyriLinAboutTheGoalViewHolder holder;

}
