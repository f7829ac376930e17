/*
 * Content lambda that places three children inside a ConstraintLayout: an 18 dp arrow icon pinned
 * top-end, a 36 dp bordered and shadowed image pinned top-start, and a full-width title pinned to
 * the bottom. It reads the shared ConstraintLayoutScope and records l() before n() and r() run.
 * Each child's modifier is built through p with its reference and its constraint singleton. At the
 * end l() is compared again to decide whether to run the relayout callback supplied by
 * GoalComponentsContent.
 */
package com.dornerio.tbapp.tb_super.ui.fragments.selectGoal;

import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import kotlin.jvm.functions.Function2;
import composeui.LayoutValues;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.constraintlayout.compose.ConstraintLayoutScope;


import kotlin.Unit;



import app.ui.modifier.ModifierExtensionsKt;

import kotlin.jvm.internal.Lambda;




public final class GoalLayoutContent extends Lambda implements Function2 {
    public final int $index;
    /**
     * This is the scope remembered by GoalComponentsContent, which also passes it to j_2.g.
     */
    public final ConstraintLayoutScope $layoutScope;
    /**
     * The callback comes from the second element of the j_2.g pair and is run only when l()
     * differs after the children are composed.
     */
    public final a_2<Unit> $onLayoutChanged;

    public GoalLayoutContent(ConstraintLayoutScope constraintLayoutScope, int i, a_2<Unit> function0) {
        super(2);
        this.$layoutScope = constraintLayoutScope;
        this.$onLayoutChanged = function0;
        this.$index = i;
    }

    public final void invoke(Composer composer, int i) {
        if (((i & 11) ^ 2) != 0 || !composer.getSkipping()) {
            // Captured before n() is called, so the final comparison reflects only what happened
            // during this composition.
            int initialHelpersState = this.$layoutScope.l();
            this.$layoutScope.n();
            ConstraintLayoutScope constraintLayoutScope = this.$layoutScope;
            // References are taken by position: component1 goes to the arrow, component2 to the
            // image and component3 to the title. Swapping them swaps which constraint singleton
            // each child receives.
            ConstraintLayoutScope.ConstrainedLayoutReferences refs = constraintLayoutScope.r();
            ConstrainedLayoutReference arrowRef = refs.component1();
            ConstrainedLayoutReference imageRef = refs.component2();
            ConstrainedLayoutReference titleRef = refs.component3();
            Painter arrowPainter = androidx.compose.ui.res.a_2.d(com.dornerio.tbapp.resource_module.R.drawable.ic_right_arrow_thin_rounded, composer, 0);
            Modifier.Companion companion = Modifier.Companion;
            n0.ConstrainedLayoutReference arrowShape = h_2.i();
            // The arrow's background and the image's border use the same color value, 2178009585L.
            Modifier arrowBackground = LayoutValues.background(companion, ColorKt.Color(2178009585L), arrowShape);
            float f = (float) 18;
            // Size comes before the 5 dp innerPadding in the chain. The same innerPadding is
            // reused for the image, so both icons share one inset.
            Modifier arrowSized = LayoutValues.size(arrowBackground, LayoutValues.dp(f), LayoutValues.dp(f));
            float innerPadding = (float) 5;
            // The content description is empty; GoalStartConstraints pins the arrow reference to
            // the parent's top and end.
            ImageKt.Image(arrowPainter, "", constraintLayoutScope.p(LayoutValues.padding(arrowSized, LayoutValues.dp(innerPadding)), arrowRef, GoalStartConstraints.INSTANCE), null, null, 0.0f, null, composer, 56, 120);
            Painter imagePainter = androidx.compose.ui.res.a_2.d(com.dornerio.tbapp.resource_module.R.drawable.img_not_found, composer, 0);
            float borderWidth = LayoutValues.dp(1);
            long borderColor = ColorKt.Color(2178009585L);
            float cornerRadius = (float) 8;
            Modifier bordered = LayoutValues.border(companion, borderWidth, borderColor, h_2.f(LayoutValues.dp(cornerRadius)));
            // The 8 dp cornerRadius feeds the border shape, the shadow call and the background
            // shape, so all three sets of corners line up; the background color is read from e1_2
            // for the current composer.
            Modifier imageModifier = LayoutValues.background(ModifierExtensionsKt.coloredShadow(bordered, ColorKt.Color(1882535221), 0.1f, LayoutValues.dp(cornerRadius), LayoutValues.dp(10), LayoutValues.dp(6), LayoutValues.dp(0)), e1_2.a.a(composer, e1_2.b).n(), h_2.f(LayoutValues.dp(cornerRadius)));
            float imageSize = (float) 36;
            // The image is 36 dp square with the 5 dp inset, and GoalEndConstraints ties its
            // reference to the parent's start and top.
            ImageKt.Image(imagePainter, "", constraintLayoutScope.p(LayoutValues.padding(LayoutValues.size(imageModifier, LayoutValues.dp(imageSize), LayoutValues.dp(imageSize)), LayoutValues.dp(innerPadding)), imageRef, GoalEndConstraints.INSTANCE), null, null, 0.0f, null, composer, 56, 120);
            int overflow = t_2.a.b();
            int textAlign = j_2.b.f();
            // The title text is fixed; fillMaxWidth together with GoalTitleConstraints stretches
            // it between the parent's start and end along the bottom.
            d3_2.b("UPSC Civil Services", constraintLayoutScope.p(SizeKt.fillMaxWidth(companion, 1.0F), titleRef, GoalTitleConstraints.INSTANCE), 0L, 0L, null, null, null, 0L, null, j_2.g(textAlign), 0L, overflow, false, 2, 0, null, null, composer, 6, 3120, 120316);
            // Helpers changed during composition, so the layout has to be remeasured.
            if (this.$layoutScope.l() != initialHelpersState) {
                this.$onLayoutChanged.invoke();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
