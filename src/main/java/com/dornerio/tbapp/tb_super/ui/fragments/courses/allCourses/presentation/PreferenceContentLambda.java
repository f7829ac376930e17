/*
 * Emits one layout node that fills the available space and measures with a row policy using start
 * arrangement and top alignment. The steps follow a fixed order: open the replaceable groups,
 * capture the key hash and locals, start or reuse the node, then write the policy, locals and key
 * hash into it. After that it materializes the modifier and closes the node and groups in reverse
 * order. Each start call must be matched by its end call in nesting order, or the composer's group
 * structure breaks.
 */
package com.dornerio.tbapp.tb_super.ui.fragments.courses.allCourses.presentation;

import composeui.LayoutValues;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Alignment;

public final class PreferenceContentLambda extends Lambda implements Function2 {
    public static final PreferenceContentLambda INSTANCE = new PreferenceContentLambda();

    public PreferenceContentLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Nothing changed and the composer may skip this group.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1595407149, changed, -1, "com.dornerio.tbapp.tb_super.ui.fragments.courses.allCourses.presentation.ComposableSingletons$GoalAllCoursesScreenWithPreferenceKt.lambda-1.<anonymous> (GoalAllCoursesScreenWithPreference.kt:106)");
        }
        // A fraction of 1.0 fills the full width and height that the constraints allow.
        Modifier modifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
        composer.startReplaceableGroup(693286680);
        // Built before the node starts so it can be written into the node right after the node is
        // created or reused.
        MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        // Both values are read before startReusableNode and written into the node below.
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> nodeFactory = nodeCompanion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materialized = LayoutKt.modifierMaterializerOf(modifier);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // On first composition the composer is inserting, so a new node comes from the factory;
        // later passes reuse the existing node.
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        Composer updater = composer;
        LayoutValues.setNode(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
        LayoutValues.setNode(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setKeyHash = nodeCompanion.getSetCompositeKeyHash();
        // The hash is stored and applied only when inserting or when it differs from the
        // remembered value, so an unchanged hash skips the apply.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setKeyHash);
        }
        // Passes the materializer built from the modifier to LayoutValues.materialize once the
        // node's policy, locals and hash are set.
        LayoutValues.materialize(materialized, composer, 0);
        composer.startReplaceableGroup(2058660585);
        ColumnScopeInstance scope = ColumnScopeInstance.INSTANCE;
        composer.endReplaceableGroup();
        // Closes in reverse order of opening: the inner group has just ended, then the node ends,
        // then the middle and outer replaceable groups.
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
