/*
 * Composes the pay-in-three card as a ConstraintLayout with two children. The first is a Surface,
 * whose body is drawn by PayIn3CardContent. The second is a "new" ribbon placed against the card
 * by NewTagConstraints. The variant sets the outer padding, the border width and the corner shape,
 * and the defaults bitmask fills in parameters the caller left out. The method runs inside a
 * restart group and registers RecomposeRestart. This lets the runtime re-run it with the same
 * arguments when only this scope needs recomposing.
 */
package app.payin3;

import composeui.LayoutValues;
import composeui.LayoutScopes;
import composeui.MaterialValues;
import composeui.ColorValues;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;

import kotlin.Pair;
import kotlin.Unit;

import com.dornerio.tbapp.models.tb_super.payInEMI.PayInEMIComponentDetails;

import app.ui.custom.TopRibbonKt;

import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutKt;
import androidx.constraintlayout.compose.ToolingUtilsKt;

import androidx.compose.ui.draw.ClipKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.material.SurfaceKt;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import theme.AppColors;

import androidx.compose.ui.unit.Dp;

public final class PayIn3ComponentKt {

    /**
     * In the defaults bitmask, bit 2 selects "edge_to_edge" as the variant and bit 0x10 makes
     * onInfoClick null. For example, defaults = 0x12 applies both. The other parameters have no
     * default here.
     */
    public static final void PayIn3Component(Modifier modifier, String variant, Function1<? super String, Unit> onButtonClick,
            PayInEMIComponentDetails details, Function0<Unit> onInfoClick, Composer parentComposer, int changed,
            int defaults) {
        // A null modifier or a null onButtonClick makes this throw before any group is started.
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(onButtonClick, "onButtonClick");
        // Paired with endRestartGroup after the layout has been emitted; the returned composer is
        // the one used for every call below.
        Composer composer = parentComposer.startRestartGroup(-1652021123);
        String resolvedVariant;
        if ((defaults & 2) != 0) {
            resolvedVariant = "edge_to_edge";
        } else {
            resolvedVariant = variant;
        }
        Function0 resolvedOnInfoClick = (defaults & 0x10) != 0 ? null : onInfoClick;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1652021123, changed, -1,
                    "com.dornerio.tbapp.android.ui.common.payIn3.PayIn3Component (PayIn3ComponentUI.kt:56)");
        }
        float outerPadding = 24;
        float topPadding = LayoutValues.dp(outerPadding);
        // For "small", the padding is 16 at the start, 24 at the top, 16 at the end and 0 at the
        // bottom. For every other variant, it is 0, 24, 0 and 24.
        float bottomPadding = LayoutValues.dp(Intrinsics.areEqual(resolvedVariant, "small") ? 0 : outerPadding);
        Modifier paddedModifier = LayoutValues.padding(modifier, LayoutValues.dp(Intrinsics.areEqual(resolvedVariant, "small") ? (float) 16 : 0), topPadding, LayoutValues.dp(Intrinsics.areEqual(resolvedVariant, "small") ? (float) 16 : 0), bottomPadding);
        // Inline ConstraintLayout: remembered measurer, scope and remeasure flag.
        composer.startReplaceableGroup(-270267587);
        // Each of the three remembered values is created only when its slot is empty, so the same
        // measurer, scope and flag are kept across recompositions at this position.
        composer.startReplaceableGroup(-3687241);
        Object measurerValue = composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        if (measurerValue == companion.getEmpty()) {
            // The measurer is built with the density read from the composition at the time it is
            // created.
            measurerValue = new Measurer((Density) composer.consume(CompositionLocalsKt.getLocalDensity()));
            composer.updateRememberedValue(measurerValue);
        }
        composer.endReplaceableGroup();
        Measurer measurer = (Measurer) measurerValue;
        composer.startReplaceableGroup(-3687241);
        Object scopeValue = composer.rememberedValue();
        if (scopeValue == companion.getEmpty()) {
            scopeValue = new ConstraintLayoutScope();
            composer.updateRememberedValue(scopeValue);
        }
        composer.endReplaceableGroup();
        ConstraintLayoutScope layoutScope = (ConstraintLayoutScope) scopeValue;
        composer.startReplaceableGroup(-3687241);
        Object stateValue = composer.rememberedValue();
        if (stateValue == companion.getEmpty()) {
            stateValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(stateValue);
        }
        composer.endReplaceableGroup();
        // Returns the measure policy together with a callback to run when the scope's helpers
        // change.
        // (ConstraintLayout keeps its own measure policy and scope; the content gets that scope.)
        // Exposes the measurer through semantics for layout inspection tools. It has no effect on
        // what is drawn.
        final class DesignInfoSemantics extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                invoke((SemanticsPropertyReceiver) o);
                return Unit.INSTANCE;
            }

            public final void invoke(SemanticsPropertyReceiver $this$semantics) {
                Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
                ToolingUtilsKt.setDesignInfoProvider($this$semantics, measurer);
            }

            public DesignInfoSemantics() {
                super(1);
            }
        }
        // The semantics are not merged, and they are added after the padding in the modifier
        // chain.
        Modifier semanticsModifier = SemanticsModifierKt.semantics(paddedModifier, false, new DesignInfoSemantics());
        String cardVariant = resolvedVariant;
        Function0 infoClick = resolvedOnInfoClick;
        // The layout content: the runtime calls it with the ConstraintLayout scope, a composer and
        // a change mask.
        final class ConstraintLayoutContent extends Lambda implements Function3 {
            @Override
            public Object invoke(Object s, Object o, Object o1) {
                invoke((ConstraintLayoutScope) s, (Composer) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(ConstraintLayoutScope contentScope, Composer contentComposer, int contentChanged) {
                // In Java, & binds tighter than ^, so this is the same test as in the card body:
                // skip when the masked bits equal 2 and skipping is allowed.
                if ((contentChanged & 0xb ^ 2) == 0 && contentComposer.getSkipping()) {
                    contentComposer.skipToGroupEnd();
                } else {
                    // The hash is taken before reset so that a change in helpers made during this
                    // pass can be detected at the end.
                    // Clears the refs from the previous pass, so createRefs hands out the same
                    // references again in the same order.
                    ConstraintLayoutScope scope = contentScope;
                    // The first reference constrains the ribbon and the second constrains the
                    // card. Swapping them would attach the ribbon's constraints to the card.
                    ConstraintLayoutScope.ConstrainedLayoutReferences refs = scope.createRefs();
                    ConstrainedLayoutReference tagRef = refs.component1();
                    ConstrainedLayoutReference cardRef = refs.component2();
                    // A 1dp border and 8dp rounded corners apply only to "small"; every other
                    // variant gets no border width and a plain rectangle.
                    float borderWidth = LayoutValues.dp(Intrinsics.areEqual(cardVariant, "small") ? (float) 1 : 0);
                    Shape shape;
                    if (Intrinsics.areEqual(cardVariant, "small")) {
                        shape = LayoutValues.roundedCornerShape(LayoutValues.dp(8));
                    } else {
                        shape = RectangleShapeKt.getRectangleShape();
                    }
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // The card reference gets the empty constrain block, and the clip uses the
                    // variant shape while the Surface itself is a rectangle. The body is wrapped
                    // as a composable lambda with key 2123253390, which is the same key traced
                    // inside PayIn3CardContent.
                    MaterialValues.surface(ClipKt.clip(SizeKt.wrapContentHeight(scope.constrainAs(modifierCompanion, cardRef, NoConstraintsBlock.INSTANCE), androidx.compose.ui.Alignment.Companion.getCenterVertically(), false), shape), RectangleShapeKt.getRectangleShape(),
                            (Function2) ComposableLambdaKt.composableLambda(contentComposer, 2123253390, true,
                            new PayIn3CardContent(borderWidth, shape, cardVariant, onButtonClick, changed, details, infoClick)),
                            contentComposer, 0);
                    // The constrain block is remembered and keyed on the card reference, so a new
                    // NewTagConstraints is made only when that reference changes.
                    contentComposer.startReplaceableGroup(1157296644);
                    boolean refChanged = contentComposer.changed(cardRef);
                    Object constrainBlock = contentComposer.rememberedValue();
                    if (refChanged || constrainBlock == Composer.Companion.getEmpty()) {
                        constrainBlock = new NewTagConstraints(cardRef);
                        contentComposer.updateRememberedValue(constrainBlock);
                    }
                    contentComposer.endReplaceableGroup();
                    // The ribbon is emitted after the card and padded 5 on its end side. It gets
                    // the new-tag string, a two-stop gradient, a second colour and the "right"
                    // argument.
                    TopRibbonKt.TopRibbon(LayoutValues.padding(scope.constrainAs(modifierCompanion, tagRef, (Function1) constrainBlock), 0.0F, 0.0F, LayoutValues.dp(5), 0.0F),
                            StringResources_androidKt.stringResource(com.dornerio.tbapp.resource_module.R.string.new_tag,
                            contentComposer, 0),
                            ColorValues.horizontalGradient(
                            CollectionsKt.listOf(new Color[]{ColorValues.box(AppColors.getSwatch179()),
                            ColorValues.box(AppColors.getSwatch181())})),
                            ColorValues.box(AppColors.getSwatch182()), null, 0L, "right", contentComposer, 1572864, 48);
                }
            }

            public ConstraintLayoutContent() {
                super(3);
            }
        }
        // Runs the content lambda inside the layout, with the semantics and padding modifier
        // applied to the layout itself.
        LayoutScopes.constraintLayout(semanticsModifier,
                (Function3) ComposableLambdaKt.composableLambda(composer, -819894182, true, new ConstraintLayoutContent()),
                composer, 0);
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when the runtime has no scope to restart, and then no
        // restart lambda is registered.
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            final class RecomposeRestart extends Lambda implements Function2 {
                public RecomposeRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int restartChanged) {
                    // The changed flags are OR-ed with 1 so the restarted call does not skip. The
                    // same defaults are passed again, so defaulted parameters resolve the same
                    // way.
                    PayIn3ComponentKt.PayIn3Component(modifier, cardVariant, onButtonClick, details, infoClick, restartComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            scopeUpdateScope.updateScope(new RecomposeRestart());
        }
    }
}
