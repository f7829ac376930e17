/*
 * Builds the Compose content of the sheet. It reads the coupon string from the sheet's view model
 * as observed state and lays out a full-width column with a white background rounded only at the
 * top. The coupon card is placed inside the column only once that value is non-null, and the
 * card's close action is a ClearAndDismissAction bound to the same sheet. Every group or node
 * start is matched by an end in reverse order, and the composer relies on that nesting, so a group
 * added or removed on one side only breaks the composition.
 */
package com.dornerio.tbapp.select.velviRa.skillBottomCurtain;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.cydefen.SkillMiniBottomCurtainCardKt;

import composeui.ColorValues;
import composeui.LayoutValues;

public final class ContentLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    /**
     * The sheet is read on each recomposition, so the product name, coupon description and view
     * models passed to the card are whatever the sheet holds at that moment.
     */
    public final SkillMiniBottomCurtainBottomSheet sheet;

    public ContentLambda(SkillMiniBottomCurtainBottomSheet skillMiniBottomCurtainBottomSheet) {
        super(2);
        this.sheet = skillMiniBottomCurtainBottomSheet;
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    /**
     * The changed argument carries the caller's change mask, and together with getSkipping it
     * decides whether the body runs again or is skipped.
     */
    public final void invoke(Composer composer, int changed) {
        // When the mask and the composer state allow skipping, the else branch calls
        // skipToGroupEnd so the slot table stays in step without re-running the body.
        if (((changed & 11) == 2 && composer.getSkipping()) ? false : true) {
            // Trace start and trace end are guarded by the same check, so both run or neither
            // does.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1797594451, changed, -1, "com.dornerio.tbapp.select.velviRa.skillBottomCurtain.SkillMiniBottomCurtainBottomSheet.onCreateView.<anonymous>.<anonymous>.<anonymous> (SkillMiniBottomCurtainBottomSheet.kt:68)");
            }
            // observeAsState subscribes this composition to the LiveData and recomposes on each
            // new value; the value is null until the first emission, which is why the card below
            // is gated on it.
            final String couponData = (String) LiveDataAdapterKt.observeAsState(this.sheet.getViewModel().getCouponData(), composer, 8).getValue();
            Modifier.Companion companion = Modifier.Companion;
            // The radius is passed as dp to the first two corner arguments only; the other two
            // corners get 0, so only the top edge is rounded.
            float radius = 4;
            // Full width, wrapped height, rounded top corners
            Modifier background = LayoutValues.background(SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(companion, 1.0f), Alignment.Companion.getCenterVertically(), false), ColorValues.white(), LayoutValues.roundedCornerShape(LayoutValues.dp(radius), LayoutValues.dp(radius), 0.0f, 0.0f));
            final SkillMiniBottomCurtainBottomSheet skillMiniBottomCurtainBottomSheet = this.sheet;
            composer.startReplaceableGroup(-483455358);
            // Children are stacked from the top and aligned to the start edge.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            // The key hash and the composition locals are captured before the node starts so they
            // can be written onto it just after.
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> skippableContent = LayoutKt.materializerOf(background);
            // The column node needs a UI applier; any other applier fails through invalidApplier
            // before a node is made.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On first composition a new node is built with the constructor; on later
            // recompositions the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = composer;
            LayoutValues.setNode(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is written only when inserting or when it differs from the remembered
            // value, so an unchanged hash costs no node update.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setKeyHash);
            }
            // Applies the modifier chain (size, background and shape) to the column node.
            LayoutValues.materialize(skippableContent, composer, 0);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(1113018805);
            // While the coupon data is null the column stays empty, and only the white container
            // is composed.
            if (couponData != null) {
                // A new ClearAndDismissAction is built each time this branch recomposes; the card
                // also gets the activity-scoped view model and a background drawable resource.
                SkillMiniBottomCurtainCardKt.SkillMiniBottomCurtainCard(companion, skillMiniBottomCurtainBottomSheet.getProductName(), couponData, skillMiniBottomCurtainBottomSheet.getCouponDesc(), com.dornerio.tbapp.resource_module.R.drawable.skill_bottom_curtain_background, skillMiniBottomCurtainBottomSheet.getVelviRaViewModel(), new ClearAndDismissAction(skillMiniBottomCurtainBottomSheet), composer, 262150, 0);
            }
            // The closes run in reverse of the starts: the two inner groups, then the node, then
            // the two outer groups.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
