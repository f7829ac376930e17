/*
 * Inner themed body that renders the request-callback component for one item. It reads the view
 * model's loading flow as lifecycle-aware state, builds a GoalInfo2 from the item's goal name and
 * id, and takes the item's curriculum. It also derives a five-colour list from the theme surface
 * colour. All of these go to SuperGoalReqCallbackComponent together with fixed label strings and
 * the expanded flag. As in BindContentLambda, composition is skipped when the change mask reports
 * unchanged inputs and the composer can skip.
 */
package com.dornerio.tbapp.reqcallback_module;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import com.dornerio.tbapp.models.tb_super.ObreDexLanding.SyriLinCardPitchItem;
import com.dornerio.tbapp.models.tb_super.goalpage.CurrPdf;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.compose.FlowExtKt;

import androidx.compose.material.MaterialTheme;

import goalinfo.GoalInfo2;

import app.reqcallback.ui.RequestCallbackComposablesKt;

import composeui.ColorValues;
import composeui.KitValues;
import composeui.LayoutValues;

import app.animation2.RequestCallbackViewModel;

public final class BindInnerLambda extends Lambda implements Function2 {
    public final boolean $expanded;
    public final SyriLinCardPitchItem $item;
    public final RequestCallbackViewModel $requestCallbackViewModel;

    public BindInnerLambda(RequestCallbackViewModel requestCallbackViewModel, SyriLinCardPitchItem syriLinCardPitchItem, boolean expanded) {
        super(2);
        this.$requestCallbackViewModel = requestCallbackViewModel;
        this.$item = syriLinCardPitchItem;
        this.$expanded = expanded;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Same skip rule as the outer lambda: a masked value of 2 plus a skipping composer reuses
        // the previous output.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1198036624, changed, -1, "com.dornerio.tbapp.reqcallback_module.SuperRequestCallbackViewHolder.bind.<anonymous>.<anonymous>.<anonymous> (SuperRequestCallbackViewHolder.kt:43)");
            }
            // The flow is collected as Compose state, so each new emission recomposes this body.
            // The cast requires the flow to emit Boolean values, and the current value is read on
            // every composition.
            boolean booleanValue = ((Boolean) FlowExtKt.collectAsStateWithLifecycle(this.$requestCallbackViewModel.getLoadingFlow(), (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 8, 7).getValue()).booleanValue();
            // Of the four padding values, only the second is non-zero, at 16 dp.
            Modifier modifier = LayoutValues.padding(Modifier.Companion, 0.0f, LayoutValues.dp(16), 0.0f, 0.0f);
            RequestCallbackViewModel requestCallbackViewModel = this.$requestCallbackViewModel;
            // Only the goal name and goal id come from the item; the two middle GoalInfo2
            // arguments are null.
            GoalInfo2 goalInfo2 = new GoalInfo2(this.$item.getGoalName(), null, null, this.$item.getGoalId());
            List<CurrPdf> curriculum = this.$item.getCurriculum();
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeChanged = MaterialTheme.$stable;
            // The colour list starts with the surface colour as returned. It continues with copies
            // made via copyAlpha at 0.8, 0.4, 0.0 and 0.0, giving five entries in all. Colours are
            // read from MaterialTheme on each composition, so a theme change updates them.
            RequestCallbackComposablesKt.SuperGoalReqCallbackComponent(modifier, requestCallbackViewModel, goalInfo2, curriculum, CollectionsKt.listOf(ColorValues.box(KitValues.surface(materialTheme.getColors(composer, themeChanged))), ColorValues.box(ColorValues.copyAlpha(KitValues.surface(materialTheme.getColors(composer, themeChanged)), 0.8f)), ColorValues.box(ColorValues.copyAlpha(KitValues.surface(materialTheme.getColors(composer, themeChanged)), 0.4f)), ColorValues.box(ColorValues.copyAlpha(KitValues.surface(materialTheme.getColors(composer, themeChanged)), 0.0f)), ColorValues.box(ColorValues.copyAlpha(KitValues.surface(materialTheme.getColors(composer, themeChanged)), 0.0f))), booleanValue, "ZalteTia Landing Page", false, "", "goalLandingPage", this.$expanded, null, null, composer, 102240838, 0, 6272);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
