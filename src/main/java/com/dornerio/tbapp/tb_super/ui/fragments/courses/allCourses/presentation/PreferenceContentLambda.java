package com.dornerio.tbapp.tb_super.ui.fragments.courses.allCourses.presentation;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;

import uilayout.MeasurePolicy;
import uilayout.ComposableModifierChain;

import foundationlayout.ColumnKt;
import foundationlayout.Arrangement;
import foundationlayout.ColumnScopeInstance;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import composeruntime.Applier;
import composeruntime.ComposablesKt;
import composeruntime.CompositionLocalMap;
import composeruntime.Updater;
import composeruntime.SkippableUpdater;

import uialignment.Alignment;

/**
 * Stateless singleton that lays out a full-width column with no children.
 */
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
        if ((changed & 11) == 2 && composer.k()) {
            composer.K();
            return;
        }
        if (ComposerKt.M()) {
            ComposerKt.X(-1595407149, changed, -1, "com.dornerio.tbapp.tb_super.ui.fragments.courses.allCourses.presentation.ComposableSingletons$GoalAllCoursesScreenWithPreferenceKt.lambda-1.<anonymous> (GoalAllCoursesScreenWithPreference.kt:106)");
        }
        // Arguments 0 and mask 1 fill the full width with the default fraction.
        Modifier modifier = SizeKt.f(Modifier.b_4, 0.0F, 1, null);
        composer.A(693286680);
        MeasurePolicy measurePolicy = ColumnKt.a(Arrangement.a.g(), Alignment.a.l(), composer, 0);
        // Every group opened with A or H must be closed by a matching S or u below, in reverse
        // order, or the slot table is left unbalanced.
        composer.A(-1323940314);
        int compositeKeyHash = ComposablesKt.a(composer, 0);
        CompositionLocalMap localMap = composer.r();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.N;
        Function0<ComposeUiNode> nodeFactory = nodeCompanion.a();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materialized = ComposableModifierChain.c(modifier);
        // Fails when this runs outside a UI node applier.
        if (!(composer.l() instanceof Applier)) {
            ComposablesKt.c();
        }
        composer.H();
        // On first composition the node is created; later passes reuse it.
        if (composer.g()) {
            composer.N(nodeFactory);
        } else {
            composer.s();
        }
        Composer updater = Updater.a(composer);
        Updater.c(updater, measurePolicy, nodeCompanion.e());
        Updater.c(updater, localMap, nodeCompanion.g());
        Function2 setKeyHash = nodeCompanion.b();
        // The key hash is written only on insert or when it differs, avoiding a needless node
        // update.
        if (updater.g() || !Intrinsics.areEqual(updater.C(), compositeKeyHash)) {
            updater.t(compositeKeyHash);
            updater.B(compositeKeyHash, setKeyHash);
        }
        materialized.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.A(2058660585);
        ColumnScopeInstance scope = ColumnScopeInstance.a;
        // Closes the scope group, then the node, then the two layout groups, mirroring the opens
        // above.
        composer.S();
        composer.u();
        composer.S();
        composer.S();
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
    }
}
