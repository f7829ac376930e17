/*
 * Emits a lazy-list item that builds a column by hand through the Compose layout-node API. The
 * column has a surface-colored background, padding values of 16, 32, 16 and 0, and children spaced
 * 16 apart and aligned to the start. It holds one section header whose row content is lambda2 of
 * ComposableSingletons$WelriRaPostPurchaseScreenUIKt. Groups and the node open in nested order
 * (column group, layout group, node, content group) and close in reverse, and any edit must keep
 * that pairing.
 */
package com.dornerio.tbapp.tb_super.welriRa.landing.postPurchase;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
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

import app.alnolia.ui.StudentTrustedHeaderKt;

import composeui.KitValues;
import composeui.LayoutValues;

public final class WelriRaFeatureItemLambda extends Lambda implements Function3 {
    public static final WelriRaFeatureItemLambda INSTANCE = new WelriRaFeatureItemLambda();

    public WelriRaFeatureItemLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        invoke((LazyItemScope) receiver, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope $this$item, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // Example: changed = 16 masks to 16, so a skipping composer leaves the whole column
        // untouched.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(950241835, changed, -1, "com.dornerio.tbapp.tb_super.welriRa.landing.postPurchase.ComposableSingletons$WelriRaPostPurchaseScreenUIKt.lambda-3.<anonymous> (WelriRaPostPurchaseScreenUI.kt:164)");
        }
        Modifier.Companion companion = Modifier.Companion;
        // The background is applied before the padding, so the surface color also covers the
        // padded area.
        Modifier background = LayoutValues.background(companion, KitValues.surface(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable)));
        float top = LayoutValues.dp(32);
        // The same value, 16, sets both side paddings and the spacing between the column's
        // children.
        float horizontal = 16;
        Modifier padded = LayoutValues.padding(background, LayoutValues.dp(horizontal), top, LayoutValues.dp(horizontal), 0.0f);
        Arrangement.HorizontalOrVertical arrangement = LayoutValues.spacedBy(horizontal);
        composer.startReplaceableGroup(-483455358);
        // The measure policy combines the 16 spacing with start alignment.
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.getStart(), composer, 6);
        composer.startReplaceableGroup(-1323940314);
        // The composite key hash identifies this position in the composition and is stored on the
        // node further down.
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
        // Turns the padded modifier into an updater that is applied after the node's properties
        // are set.
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializeModifier = LayoutKt.modifierMaterializerOf(padded);
        // If the current applier is not an Applier instance, invalidApplier is called before any
        // node is touched.
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        // startReusableNode is paired with the endNode call further down.
        composer.startReusableNode();
        // While the composer is inserting, a new node is built from the constructor; on
        // recomposition the existing node is reused.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composer updater = composer;
        // The measure policy and the composition locals are written to the node through the node
        // companion's setters.
        LayoutValues.setNode(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
        LayoutValues.setNode(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
        // The hash is rewritten only when inserting or when it differs from the remembered value;
        // for example, a remembered 42 against a current hash of 42 skips the update.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
            updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        // The modifier is applied here, after the measure policy, locals and hash are set.
        LayoutValues.materialize(materializeModifier, composer, 0);
        // This group wraps the column's children and must close before endNode.
        composer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // The header gets the plain companion modifier, 0L as its second argument and lambda2 as
        // its row content.
        StudentTrustedHeaderKt.SectionHeaderWelriRa(companion, 0L, ComposableSingletons$WelriRaPostPurchaseScreenUIKt.INSTANCE.getLambda2(), null, composer, 390, 10);
        // Closes in reverse of opening: the content group, then the node, then the layout group,
        // then the column group.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
