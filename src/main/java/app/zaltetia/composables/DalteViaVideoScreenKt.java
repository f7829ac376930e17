/*
 * Shows a video screen in one of two layouts, chosen at composition time. It collects two boolean
 * flows from the view model, the tab-selection flow read as isLandScape and the loading flow as
 * isLoading. Inside BoxWithConstraints it shows the landscape page only when isLandScape is true
 * and loading is over, and the portrait page otherwise; only the portrait page receives the
 * educator profile view model and the four click callbacks. The body runs inside a restart group
 * whose registered lambda re-invokes the function with the same arguments.
 */
package app.zaltetia.composables;

import composeui.LayoutValues;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import app.educator.profile.EducatorProfileViewModel;

import dalteVia.viewmodels.DalteViaVideoViewModel;

import com.dornerio.tbapp.tb_super.ui.course.promotedLessons.composables.DalteViaVideoPagePortraitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class DalteViaVideoScreenKt {

    /**
     * courseId and courseName are the only reference parameters left unchecked and go to the pages
     * as given; changed and changed1 carry the caller's change flags and are forwarded, reshaped,
     * to the child page calls.
     */
    public static final void DalteViaVideoScreen(
            @NotNull DalteViaVideoViewModel viewModel,
            @NotNull EducatorProfileViewModel educatorProfileViewModel,
            String courseId,
            @NotNull String parentId,
            @NotNull String entityId,
            String courseName,
            @NotNull FragmentManager fragmentManager,
            @NotNull String parentType,
            @NotNull Function1<? super String, Unit> onClickWatchIntro,
            @NotNull Function2<? super String, ? super Integer, Unit> onRateClick,
            @NotNull Function2<? super String, ? super String, Unit> onBuyClick,
            @NotNull Function3<? super String, ? super String, ? super String, Unit> onBuyClickWithCoupon,
            Composer composer,
            int changed,
            int changed1) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(educatorProfileViewModel, "educatorProfileViewModel");
        Intrinsics.checkNotNullParameter(parentId, "parentId");
        Intrinsics.checkNotNullParameter(entityId, "entityId");
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(parentType, "parentType");
        Intrinsics.checkNotNullParameter(onClickWatchIntro, "onClickWatchIntro");
        Intrinsics.checkNotNullParameter(onRateClick, "onRateClick");
        Intrinsics.checkNotNullParameter(onBuyClick, "onBuyClick");
        Intrinsics.checkNotNullParameter(onBuyClickWithCoupon, "onBuyClickWithCoupon");
        // Opens the restart group that endRestartGroup closes below; no return precedes that call,
        // so each normal path closes the group.
        Composer startRestartGroup = composer.startRestartGroup(1831321444);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1831321444, changed, changed1, "com.dornerio.tbapp.tb_super.ui.course.promotedLessons.composables.DalteViaVideoScreen (DalteViaVideoScreen.kt:10)");
        }
        // Reads the latest tab-selection value, collected in step with the lifecycle; a new
        // emission makes this function recompose and read it again. The cast to Boolean assumes
        // the flow emits booleans. The two collect calls must keep their order, because
        // composition state is matched by call position.
        final boolean isLandScape = ((Boolean) FlowExtKt.collectAsStateWithLifecycle(viewModel.getTabSelected(), (LifecycleOwner) null, null, null, startRestartGroup, 8, 7).getValue()).booleanValue();
        final boolean isLoading = ((Boolean) FlowExtKt.collectAsStateWithLifecycle(viewModel.getLoading(), (LifecycleOwner) null, null, null, startRestartGroup, 8, 7).getValue()).booleanValue();
        // The content lambda is wrapped by composableLambda under a fixed key so the runtime can
        // track it; it captures the two booleans as read in this composition.
        BoxWithConstraintsKt.BoxWithConstraints(null, null, false, (Function3) ComposableLambdaKt.composableLambda(startRestartGroup, 362116302, true, new Function3<BoxWithConstraintsScope, Composer, Integer, Unit>() {

            @Override
            public Unit invoke(BoxWithConstraintsScope boxWithConstraintsScope, Composer composer2, Integer contentChanged) {
                // Bridges the boxed generic signature to the primitive overload below.
                invoke(boxWithConstraintsScope, composer2, contentChanged.intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(@NotNull BoxWithConstraintsScope BoxWithConstraints, Composer composer2, int contentChanged) {
                Intrinsics.checkNotNullParameter(BoxWithConstraints, "$this$BoxWithConstraints");
                // Nothing changed and the composer allows skipping this group
                if (((contentChanged & 81) ^ 16) == 0 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(362116302, contentChanged, -1, "com.dornerio.tbapp.tb_super.ui.course.promotedLessons.composables.DalteViaVideoScreen.<anonymous> (DalteViaVideoScreen.kt:28)");
                }
                // The changed-flag arguments forward the bits of the outer parameters to the child page
                if (isLandScape && !isLoading) {
                    // Each branch opens a replaceable group with its own key, so when the
                    // condition flips the composer replaces one page's state with the other's
                    // instead of matching them up.
                    composer2.startReplaceableGroup(-691711205);
                    // The landscape page gets the view model, identifiers, fragment manager and
                    // isLandScape, but no educator profile view model and none of the four
                    // callbacks.
                    DalteViaVideoPageLandscapeKt.DalteViaVideoPageLandscape(viewModel, courseId, parentId, entityId, courseName, parentType, isLandScape, fragmentManager, composer2, (changed >> 3) & 112 | 16777224 | ((changed >> 3) & 896) | ((changed >> 3) & 7168) | ((changed >> 3) & 57344) | ((changed >> 6) & 458752));
                    composer2.endReplaceableGroup();
                } else {
                    // Also taken while isLoading is true, even with isLandScape true; the portrait
                    // page then receives isLandScape as true.
                    composer2.startReplaceableGroup(-691710888);
                    DalteViaVideoPagePortraitKt.DalteViaVideoPagePortrait(viewModel, educatorProfileViewModel, courseId, parentId, entityId, courseName, parentType, fragmentManager, isLandScape, onClickWatchIntro, onRateClick, onBuyClick, onBuyClickWithCoupon, composer2,
                            ((changed << 3) & 1879048192) | (changed & 896) | 16777288 | (changed & 7168) | (changed & 57344) | (changed & 458752) | ((changed >> 3) & 3670016), ((changed >> 27) & 14) | ((changed1 << 3) & 112) | ((changed1 << 3) & 896));
                    composer2.endReplaceableGroup();
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }), startRestartGroup, 3072, 7);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // A null result means the runtime keeps no restart scope for this call, so there is
        // nothing to register.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // The restart lambda calls this function again with the captured arguments, which is why
        // they all have to stay effectively final.
        endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer composer2, Integer force) {
                invoke(composer2, force.intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer2, int force) {
                // changed | 1 sets the lowest flag bit, which the Compose runtime treats as
                // forcing the re-run; changed1 goes through updateChangedFlags without that bit.
                DalteViaVideoScreen(viewModel, educatorProfileViewModel, courseId, parentId, entityId, courseName, fragmentManager, parentType, onClickWatchIntro, onRateClick, onBuyClick, onBuyClickWithCoupon, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1));
            }
        });
    }
}
