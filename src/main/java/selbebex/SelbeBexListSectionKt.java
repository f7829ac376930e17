/*
 * Draws a test series list section with Jetpack Compose as one column. At the top sits a banner
 * image, or a 16 dp SpacerKt element while isLoading is true. Below it comes one
 * AllTestSeriesItemCard per entry of items.getTestSeriesList(), in list order, and then a 120 dp
 * SpacerKt element. The banner comes from lightImage or darkImage, chosen by a boolean read from
 * MaterialTheme, and is loaded with Coil. parentFragmentManager and goalData reach every card
 * unchanged, and a restart callback is registered once the content is emitted.
 */
package selbebex;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.fragment.app.FragmentManager;

import app.fragment.util.ImageLoader;
import app.obredex.viewmodel.SelbeBexListViewModel;
import app.ui.modifier.ModifierExtensionsKt;
import app.ui.theme.ColorPalette;

import coil.request.ImageRequest;

import coilcompose.AsyncImagePainterKt;

import com.dornerio.tbapp.base_tb_super.ui.fragments.testSeries.allTestSeries.models.SelbeBexListItemModel;
import com.dornerio.tbapp.tb_super.ui.fragments.testSeries.allTestSeries.models.SelbeBexListModel;

import foundation.ImageKt;

import foundationlayout.Arrangement;
import foundationlayout.ColumnKt;
import foundationlayout.ColumnScopeInstance;
import foundationlayout.SpacerKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import goal.GoalData;

import hb.i_2;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import material.MaterialTheme;

import runtime.Applier;
import runtime.ComposablesKt;
import runtime.CompositionLocalMap;
import runtime.RecomposeScopeImplKt;
import runtime.ScopeUpdateScope;
import runtime.SkippableUpdater;
import runtime.Updater;

import ui.Alignment;

import uilayout.ContentScale;
import uilayout.LayoutKt;
import uilayout.MeasurePolicy;

import unit.Dp;

public final class SelbeBexListSectionKt {
    /**
     * Every reference parameter throws if null; changed carries the caller's flags into the
     * restart call.
     */
    public static final void SelbeBexListSection(SelbeBexListViewModel viewModel, SelbeBexListModel items, Modifier modifier, FragmentManager parentFragmentManager, String lightImage, String darkImage, GoalData goalData, boolean isLoading, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(parentFragmentManager, "parentFragmentManager");
        Intrinsics.checkNotNullParameter(lightImage, "lightImage");
        Intrinsics.checkNotNullParameter(darkImage, "darkImage");
        Intrinsics.checkNotNullParameter(goalData, "goalData");
        Composer restartComposer = composer.i(-319790378);
        if (ComposerKt.M()) {
            ComposerKt.X(-319790378, changed, -1, "com.dornerio.tbapp.tb_super.ui.fragments.testSeries.allTestSeries.presentation.composables.SelbeBexListSection (SelbeBexListSection.kt:28)");
        }
        Modifier columnModifier = SizeKt.d(SizeKt.h(BackgroundKt.d(Modifier.Companion, MaterialTheme.a.a(restartComposer, MaterialTheme.b).c(), null, 2, null), 0.0f, 1, null), 0.0f, 1, null);
        // Inlined column layout: measure policy, layout node creation and content
        restartComposer.A(-483455358);
        MeasurePolicy measurePolicy = ColumnKt.a(Arrangement.a.h(), Alignment.a.k(), restartComposer, 0);
        restartComposer.A(-1323940314);
        int compositeKeyHash = ComposablesKt.a(restartComposer, 0);
        CompositionLocalMap localMap = restartComposer.r();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> nodeFactory = nodeCompanion.a();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.c(columnModifier);
        if (!(restartComposer.l() instanceof Applier)) {
            ComposablesKt.c();
        }
        restartComposer.H();
        if (restartComposer.g()) {
            restartComposer.N(nodeFactory);
        } else {
            restartComposer.s();
        }
        Composer nodeComposer = Updater.a(restartComposer);
        // The node always receives measurePolicy and localMap; compositeKeyHash is written again
        // only when nodeComposer.g() is true or the stored value differs from it.
        Updater.c(nodeComposer, measurePolicy, nodeCompanion.e());
        Updater.c(nodeComposer, localMap, nodeCompanion.g());
        Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = nodeCompanion.b();
        if (nodeComposer.g() || !Intrinsics.areEqual(nodeComposer.C(), Integer.valueOf(compositeKeyHash))) {
            nodeComposer.t(Integer.valueOf(compositeKeyHash));
            nodeComposer.B(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
        restartComposer.A(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.a;
        // isLoading decides the top element: the banner image when false, a 16 dp SpacerKt element
        // when true.
        if (!isLoading) {
            restartComposer.A(417049797);
            // lightImage is used when MaterialTheme's o() is true, otherwise darkImage;
            // ImageLoader.getImageUrl turns the chosen value into the request data, and the
            // builder gets the Context read through restartComposer.
            ImageRequest imageRequest = new ImageRequest.Builder(restartComposer.z(AndroidCompositionLocals_androidKt.g())).d(ImageLoader.getImageUrl(MaterialTheme.a.a(restartComposer, MaterialTheme.b).o() ? lightImage : darkImage)).z(i_2.d).a();
            // Four 16 dp values pass through PaddingKt, then coloredShadow is applied in
            // ColorPalette.swatch197 with 0.12f and dp values 3, 8, 4 and 0.
            Modifier imageModifier = ModifierExtensionsKt.coloredShadow(SizeKt.h(PaddingKt.l(Modifier.Companion, Dp.l(16), Dp.l(16), Dp.l(16), Dp.l(16)), 0.0f, 1, null), ColorPalette.swatch197(MaterialTheme.a.a(restartComposer, MaterialTheme.b)), 0.12f, Dp.l(3), Dp.l(8), Dp.l(4), Dp.l(0));
            ImageKt.a(AsyncImagePainterKt.a(imageRequest, null, null, null, 0, restartComposer, 8, 30), "", imageModifier, null, ContentScale.a.d(), 0.0f, null, restartComposer, 24624, 104);
            restartComposer.S();
        } else {
            restartComposer.A(417050803);
            SpacerKt.a(SizeKt.i(Modifier.Companion, Dp.l(16)), restartComposer, 6);
            restartComposer.S();
        }
        restartComposer.A(417050878);
        // One card per list entry, in order; an empty list draws no cards and leaves only the top
        // element and the 120 dp element.
        for (SelbeBexListItemModel model : items.getTestSeriesList()) {
            AllTestSeriesItemCardKt.AllTestSeriesItemCard(model, parentFragmentManager, goalData, restartComposer, SelbeBexListItemModel.$stable | 576);
        }
        restartComposer.S();
        SpacerKt.a(SizeKt.i(Modifier.Companion, Dp.l(120)), restartComposer, 6);
        restartComposer.S();
        restartComposer.u();
        restartComposer.S();
        restartComposer.S();
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        // When restartComposer.m() returns null, no restart callback is registered.
        ScopeUpdateScope scopeUpdateScope = restartComposer.m();
        if (scopeUpdateScope != null) {
            // Re-invokes this composable when its restart scope is recomposed
            final class RestartLambda extends Lambda implements Function2 {
                public RestartLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object flagsArg) {
                    invoke((Composer) composerArg, ((Number) flagsArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nestedComposer, int flags) {
                    // Calls this function again with the same captured arguments and the composer
                    // it is given, passing changed | 1 through RecomposeScopeImplKt.a.
                    SelbeBexListSection(viewModel, items, modifier, parentFragmentManager, lightImage, darkImage, goalData, isLoading, nestedComposer, RecomposeScopeImplKt.a(changed | 1));
                }
            }
            scopeUpdateScope.a(new RestartLambda());
        }
    }
}
