/*
 * Fills the dialog's constraint layout. It creates two references: a text column tied to the
 * parent, and a 248 by 184 dp confetti animation laid over the column's box. It then adds the
 * column's icon and three lines of text. The confetti's constraint block and its end-callback
 * wrapper are each remembered at their position and rebuilt only when the reference or the
 * callback changes. The column is emitted inline, so its groups and node open and close in strict
 * nesting order.
 */
package app.coupon2;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutScope;

import kotlin.Unit;

import composeui.ColorValues;
import composeui.LayoutValues;
import composeui.MaterialValues;
import composeui.TextValues;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.theme.ColorPalette;

import theme.ThemeTokensKt;

/* compiled from: CouponAppliedDialogFragment.kt */
public final class CouponContentLambda extends Lambda implements Function3 {
    /**
     * Dialog arguments captured from the surface content. couponType and couponValue shape the
     * amount line, and onAnimationEnded passes through to ConfettiAnimation.
     */
    public final String $couponType;
    public final long $couponValue;
    public final int $dirty;
    public final Function0<Unit> $onAnimationEnded;
    public final int $changed;

    /**
     * Constructor argument order differs from field order: changed comes first and couponValue
     * last.
     */
    public CouponContentLambda(int changed, Function0<Unit> onAnimationEnded, int dirty, String couponType, long couponValue) {
        super(3);
        this.$onAnimationEnded = onAnimationEnded;
        this.$dirty = dirty;
        this.$couponType = couponType;
        this.$couponValue = couponValue;
        this.$changed = changed;
    }

    @Override // Function3
    public Object invoke(Object scope, Object o, Object o1) {
        invoke((ConstraintLayoutScope) scope, (Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(ConstraintLayoutScope constraintLayoutScope, Composer composer, int changed) {
        // The first reference goes to the confetti and the second to the column, and the
        // confetti's constraints point at the second.
        ConstraintLayoutScope.ConstrainedLayoutReferences refs = constraintLayoutScope.createRefs();
        ConstrainedLayoutReference endRef = refs.component1();
        ConstrainedLayoutReference endRef2 = refs.component2();
        Modifier.Companion companion = Modifier.Companion;
        composer.startReplaceableGroup(1157296644);
        boolean refChanged = composer.changed(endRef2);
        Object constrainBlock = composer.rememberedValue();
        // The block is rebuilt when the second reference differs from the stored one or nothing is
        // stored yet. Otherwise the same block object is reused.
        if (refChanged || constrainBlock == Composer.Companion.getEmpty()) {
            constrainBlock = new ConstrainToRefsLambda(endRef2);
            composer.updateRememberedValue(constrainBlock);
        }
        composer.endReplaceableGroup();
        // Confetti modifier: the remembered constraints, then a fixed size of 248 by 184 dp.
        Modifier confettiModifier = LayoutValues.size(constraintLayoutScope.constrainAs(companion, endRef, (Function1) constrainBlock), LayoutValues.dp(248.0f), LayoutValues.dp((float) 184));
        composer.startReplaceableGroup(1157296644);
        boolean callbackChanged = composer.changed(this.$onAnimationEnded);
        Object endedBlock = composer.rememberedValue();
        // Same pattern, keyed on the callback. Without it, a new AnimationEndedLambda on every
        // pass would fail ConfettiAnimation's changedInstance check and prevent that composable
        // from skipping.
        if (callbackChanged || endedBlock == Composer.Companion.getEmpty()) {
            endedBlock = new AnimationEndedLambda(this.$onAnimationEnded);
            composer.updateRememberedValue(endedBlock);
        }
        composer.endReplaceableGroup();
        // Passing 0 for both changed and defaults makes ConfettiAnimation ask the composer about
        // both arguments and use the given modifier, not the default.
        CouponAppliedDialogFragmentKt.ConfettiAnimation(confettiModifier, (Function0) endedBlock, composer, 0, 0);
        // Column modifier: width at the children's maximum intrinsic width, 16 dp padding, and
        // edges tied to the parent by the shared block. The confetti follows this column's
        // reference.
        Modifier columnModifier = constraintLayoutScope.constrainAs(LayoutValues.padding(IntrinsicKt.width(companion, IntrinsicSize.Max), LayoutValues.dp((float) 16)), endRef2, ConstrainToChainLambda.INSTANCE);
        Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
        composer.startReplaceableGroup(-483455358);
        // Children are stacked from the top and centered horizontally.
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 48);
        composer.startReplaceableGroup(-1323940314);
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> nodeFactory = nodeCompanion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> skippableContent = LayoutKt.modifierMaterializerOf(columnModifier);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        // Inline column node, created on insertion and reused afterwards. Its policy, locals and
        // key hash are written the same way as for the dialog's box.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        Composer updater = composer;
        LayoutValues.setNode(updater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
        LayoutValues.setNode(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
        }
        LayoutValues.materialize(skippableContent, composer, 0);
        composer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // Coupon icon, 70 dp square, drawn from a drawable resource with no content description.
        ImageKt.Image(PainterResources_androidKt.painterResource(com.dornerio.tbapp.resource_module.R.drawable.ic_discount_coupon_svg, composer, 0), null, LayoutValues.size(companion, LayoutValues.dp((float) 70)), null, null, 0.0f, null, composer, 440, 120);
        MaterialTheme materialTheme = MaterialTheme.INSTANCE;
        int themeChanged = MaterialTheme.$stable;
        // Fixed centered heading in palette color swatch022 with body-large typography.
        MaterialValues.text("COUPON APPLIED", LayoutValues.padding(SizeKt.wrapContentSize(companion, Alignment.Companion.getCenter(), false), 0.0f, LayoutValues.dp((float) 25), 0.0f, LayoutValues.dp((float) 6)), ColorPalette.swatch022, TextValues.textAlignCenter(), app.ui.theme.TypographyKt.getBodyLarge(), composer, 54);
        // A couponType equal to "cash", ignoring case, puts a rupee sign before the value;
        // anything else puts a percent sign after it. For example, "CASH" with 50 gives "You got
        // ₹50 Off", and "percent" with 10 gives "You got 10% Off".
        MaterialValues.text("You got " + (kotlin.text.StringsKt.equals(this.$couponType, "cash", true) ? "₹" + this.$couponValue : this.$couponValue + "%") + " Off", LayoutValues.padding(SizeKt.wrapContentSize(companion, Alignment.Companion.getCenter(), false), LayoutValues.dp((float) 52), 0.0f, LayoutValues.dp((float) 52), LayoutValues.dp((float) 2)), ColorValues.onSurface(materialTheme.getColors(composer, themeChanged)), TextValues.textAlignCenter(), ThemeTokensKt.getHeadlineMediumRegular(), composer, 48);
        // Closing line in a shade taken from the current theme colors, with overline typography.
        MaterialValues.text("with this coupon", SizeKt.wrapContentSize(companion, Alignment.Companion.getCenter(), false), ColorPalette.swatch200(materialTheme.getColors(composer, themeChanged)), TextValues.textAlignCenter(), app.ui.theme.TypographyKt.getOverline(), composer, 54);
        // Ends the column content group, the column node and the two outer groups, innermost
        // first.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
    }
}
