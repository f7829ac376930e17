/*
 * Renders the landing screen's bottom tab bar as the body of a composable lambda. The int overload
 * of invoke either skips all work, or builds one layout node from fillModifier and the measure
 * policy from BoxKt.h. Inside that node it calls obreDexLandingBottomTabsUI with a styled
 * modifier, a fixed list of three SuperBottomTabItem entries and the no-op OnTabClick handler. The
 * Object overload only unboxes its arguments and forwards them to the int version.
 */
package com.dornerio.tbapp.tb_super.landingScreen;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;

import com.dornerio.tbapp.tb_super.models.SuperBottomTabItem;

import layout.ComposableModifierChain;
import layout.MeasurePolicy;

import boxlayout.BoxKt;

import units.Dp;

import landing.adapter.ComposeComponentsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import material.MaterialTheme;

import composeruntime.Applier;
import composeruntime.ComposablesKt;
import composeruntime.CompositionLocalMap;
import composeruntime.SkippableUpdater;
import composeruntime.Updater;

import app.catalogue.CatalogueAction;

import ui.components.BackgroundsKt;

import kotlin.collections.CollectionsKt;

import alignment.Alignment;

import shadow.ShadowKt;

public final class ComposableSingletons$ComposeComponentsKt$BottomTabsContent extends Lambda implements Function2 {
    public static final ComposableSingletons$ComposeComponentsKt$BottomTabsContent INSTANCE = new ComposableSingletons$ComposeComponentsKt$BottomTabsContent();

    public ComposableSingletons$ComposeComponentsKt$BottomTabsContent() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // changed must be a boxed Number, and its intValue carries the change bits tested below.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Masking with 11 keeps bits 0, 1 and 3. The method calls composer.K() and returns with
        // nothing emitted only when those bits equal exactly 2 and composer.k() is true. For
        // example, changed = 2 skips the body, while changed = 3 or 10 runs it.
        if ((changed & 11) == 2 && composer.k()) {
            composer.K();
            return;
        }
        // The trace start call runs only when ComposerKt.M() is true. Its key, -1535349142, equals
        // the key that the singleton holder passes to composableLambdaInstance.
        if (ComposerKt.M()) {
            ComposerKt.X(-1535349142, changed, -1, "com.dornerio.tbapp.tb_super.landingScreen.ComposableSingletons$ComposeComponentsKt.lambda-1.<anonymous> (ComposeComponents.kt:152)");
        }
        Modifier fillModifier = SizeKt.f(Modifier.Companion, 0.0f, 1, null);
        Alignment alignment = Alignment.Companion.b();
        composer.A(733328855);
        MeasurePolicy measurePolicy = BoxKt.h(alignment, false, composer, 6);
        composer.A(-1323940314);
        int compositeKeyHash = ComposablesKt.a(composer, 0);
        CompositionLocalMap localMap = composer.r();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> nodeFactory = nodeCompanion.a();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = ComposableModifierChain.c(fillModifier);
        // If composer.l() is not an Applier, ComposablesKt.c() is called before the node is
        // created.
        if (!(composer.l() instanceof Applier)) {
            ComposablesKt.c();
        }
        composer.H();
        // nodeFactory is handed to composer.N only on the composer.g() branch; otherwise
        // composer.s() runs instead.
        if (composer.g()) {
            composer.N(nodeFactory);
        } else {
            composer.s();
        }
        Composer updater = Updater.a(composer);
        Updater.c(updater, measurePolicy, nodeCompanion.e());
        Updater.c(updater, localMap, nodeCompanion.g());
        Function2 setKeyHash = nodeCompanion.b();
        // The key hash is stored and its setter applied only when updater.g() is true or the value
        // from updater.C() differs. With g() false and the same hash stored as computed, both
        // calls are skipped.
        if (updater.g() || !Intrinsics.areEqual(updater.C(), compositeKeyHash)) {
            updater.t(compositeKeyHash);
            updater.B(compositeKeyHash, setKeyHash);
        }
        materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.A(2058660585);
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        // The tab list is fixed in this order: back to home, browse coachings, view brochure. Only
        // the first item's icon depends on BackgroundsKt.isDarkMode, which picks the dark or the
        // light arrow drawable. The other two items always use the same drawables. The click
        // handler is the shared no-op instance, so taps on these tabs change nothing.
        ComposeComponentsKt.obreDexLandingBottomTabsUI(androidx.compose.foundation.BackgroundKt.d(ShadowKt.b(SizeKt.h(Modifier.Companion, 0.0f, 1, null), Dp.l(3), null, false, 0L, 0L, 30, null), MaterialTheme.a.a(composer, MaterialTheme.b).n(), null, 2, null), CollectionsKt.listOf(new SuperBottomTabItem[]{new SuperBottomTabItem(CatalogueAction.BACK_TO_HOME, "Back to Home", BackgroundsKt.isDarkMode(composer, 0) ? com.dornerio.tbapp.resource_module.R.drawable.right_arrow_blue_dark_mode : com.dornerio.tbapp.resource_module.R.drawable.right_arrow_blue_light_mode), new SuperBottomTabItem(CatalogueAction.SUPER_CATALOGUE, "Browse Coachings", com.dornerio.tbapp.resource_module.R.drawable.ic_zaltetia_logo), new SuperBottomTabItem(CatalogueAction.VIEW_BROCHURE_PDF, "View Brochure", com.dornerio.tbapp.resource_module.R.drawable.ic_pdf_notes)}), ComposableSingletons$ComposeComponentsKt$BottomTabsContent$OnTabClick.INSTANCE, composer, 384, 0);
        composer.S();
        composer.u();
        composer.S();
        composer.S();
        // The trace end call uses the same ComposerKt.M() guard as the start call above.
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
    }
}
