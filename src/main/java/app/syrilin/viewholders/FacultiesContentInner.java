/*
 * Builds the faculty pitch card inside the theme. It reads the Android context from the
 * composition and remembers two state holders across recompositions: the urgency strip component
 * state and the coupon for this goal. It then emits a full-width column layout node holding a
 * single pitchView call. That call gets the goal title, the three flags, the faculty list, urgency
 * strip visibility, the coupon, pay-in-3 availability and three click callbacks (ExploreNowAction,
 * ViewAllAction and FacultyClickAction), which share the same item and view model.
 */
package app.syrilin.viewholders;

import android.content.Context;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingSharedViewModel;
import com.dornerio.tbapp.android.courses.allCourses.model.Coupon;
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.SyriLinFacultyListItem;
import com.dornerio.tbapp.models.tb_super.goalpage.ComponentStateItems;
import com.dornerio.tbapp.prefs.SuperCouponSingleton;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.config.GoalPromotionState;

import composeui.LayoutValues;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.telravia.ui.TelraViaComposablesKt;

public final class FacultiesContentInner extends Lambda implements Function2 {
    public final SyriLinFacultyListItem item;
    public final boolean flag1;
    public final boolean flag2;
    public final boolean flag3;
    public final SyriLinFacultiesViewHolder viewHolder;
    public final String screen;
    public final ObreDexLandingSharedViewModel viewModel;

    public FacultiesContentInner(
            SyriLinFacultyListItem item,
            boolean flag1,
            boolean flag2,
            boolean flag3,
            SyriLinFacultiesViewHolder viewHolder,
            String screen,
            ObreDexLandingSharedViewModel viewModel
    ) {
        super(2);
        this.item = item;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.flag3 = flag3;
        this.viewHolder = viewHolder;
        this.screen = screen;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        invoke((Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    -1274111831,
                    i,
                    -1,
                    "com.dornerio.tbapp.base_tb_super.landingScreen.viewHolders.SyriLinFacultiesViewHolder.bind.<anonymous>.<anonymous>.<anonymous> (SyriLinFacultiesViewHolder.kt:58)"
            );
        }
        // The context comes from the composition local rather than from the view holder, and it is
        // handed to the explore-now and faculty click callbacks for analytics.
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());

        // Remember pattern: the first composition finds the Empty sentinel and stores a new
        // mutable state, and later recompositions get the same state back. The urgency strip
        // lookup therefore runs only once while this slot stays in the composition.
        composer.startReplaceableGroup(-492369756);
        Object rememberedValue = composer.rememberedValue();
        Composer.Companion composerCompanion = Composer.Companion;
        if (rememberedValue == composerCompanion.getEmpty()) {
            // The state starts from the component state named goalPageUrgencyStrip in
            // GoalPromotionState. Structural equality means that setting an equal value does not
            // trigger recomposition.
            rememberedValue = SnapshotStateKt.mutableStateOf(
                    GoalPromotionState.getComponentStateItem$default(GoalPromotionState.INSTANCE, "goalPageUrgencyStrip", null, 2, null),
                    SnapshotStateKt.structuralEqualityPolicy()
            );
            composer.updateRememberedValue(rememberedValue);
        }
        composer.endReplaceableGroup();
        MutableState urgencyStripComponentState = (MutableState) rememberedValue;

        // coupon for this goal
        SyriLinFacultyListItem item = this.item;
        String goalId;
        // A missing goal id becomes an empty string, so the coupon lookup below receives a
        // non-null key.
        if ((goalId = item.getGoalId()) == null) {
            goalId = "";
        }

        // Second remembered slot, read in the same order on every composition. While this slot
        // stays in the composition, later recompositions reuse the first coupon rather than
        // looking it up again for a new goal id.
        composer.startReplaceableGroup(-492369756);
        Object rememberedCoupon = composer.rememberedValue();
        if (rememberedCoupon == composerCompanion.getEmpty()) {
            rememberedCoupon = SnapshotStateKt.mutableStateOf(
                    SuperCouponSingleton.findCouponForGoal(goalId),
                    SnapshotStateKt.structuralEqualityPolicy()
            );
            composer.updateRememberedValue(rememberedCoupon);
        }
        composer.endReplaceableGroup();
        MutableState coupon = (MutableState) rememberedCoupon;

        // Column modifier: full width, with height wrapped to the content and centred vertically.
        // The false keeps the incoming maximum height constraint bounded for the content.
        Modifier modifier = SizeKt.wrapContentHeight(
                SizeKt.fillMaxWidth(Modifier.Companion, 1.0F),
                Alignment.Companion.getCenterVertically(),
                false
        );
        // Locals used by the column content below, so the pitchView call reads them instead of the
        // fields.
        SyriLinFacultyListItem item1 = this.item;
        boolean flag1 = this.flag1;
        boolean flag2 = this.flag2;
        boolean flag3 = this.flag3;
        SyriLinFacultiesViewHolder viewHolder = this.viewHolder;
        String screen = this.screen;
        ObreDexLandingSharedViewModel viewModel = this.viewModel;

        // Emits a Column by hand: a replaceable group, a column measure policy with top
        // arrangement and start alignment, and then a layout node. Each group opened here is
        // closed after pitchView in reverse order, and the node is closed by endNode. Changing the
        // count or order of these calls breaks the slot table.
        composer.startReplaceableGroup(-483455358);
        Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
        Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);

        composer.startReplaceableGroup(-1323940314);
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();

        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
        Function3 materializerOf = LayoutKt.materializerOf(modifier);
        // The node needs a UI applier; any other applier is reported through invalidApplier before
        // a node is created.
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // On first insertion a new layout node is built with the constructor; on recomposition the
        // existing node is reused.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }

        Composer updater = composer;
        // The measure policy and the resolved composition locals are passed, each with its node
        // setter, to LayoutValues.setNode.
        LayoutValues.setNode(updater, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        LayoutValues.setNode(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The composite key hash is stored in the slot and applied to the node only when inserting
        // or when it differs from the remembered hash, so an unchanged hash causes no node update.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
            updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        // The modifier's materializer is run through LayoutValues before the column content is
        // composed.
        LayoutValues.materialize(materializerOf, composer, 0);
        composer.startReplaceableGroup(2058660585);

        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        String goalTitle = item1.getGoalTitle();
        Coupon couponValue = getCoupon(coupon);
        ComponentStateItems urgencyStrip = getComponentStateItems(urgencyStripComponentState);
        // The strip counts as visible only when a state item exists and reports itself visible; a
        // null state hides it.
        boolean isUrgencyStripVisible = urgencyStrip != null && urgencyStrip.isVisible();
        // Each callback is built fresh on every recomposition of this content. Each one captures
        // the current item, and the explore-now and faculty callbacks also capture the context
        // read above.
        TelraViaComposablesKt.pitchView(
                goalTitle,
                flag1,
                item1.getFacultyList(),
                flag2,
                flag3,
                isUrgencyStripVisible,
                couponValue,
                null,
                item1.isPayIn3Available(),

                new ExploreNowAction(
                        item1,
                        viewHolder,
                        screen,
                        context,
                        viewModel
                ),
                new ViewAllAction(
                        viewModel,
                        item1,
                        viewHolder
                ),
                new FacultyClickAction(
                        flag1,
                        item1,
                        viewModel,
                        context
                ),
                composer,
                2097664,
                0,
                128
        );

        // Closes, in order, the content group, the layout node, the node's group and the column
        // group opened above.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    /**
     * Reads the current value of the state holder; reading it during composition subscribes this
     * content to later changes of that state.
     */
    public static final ComponentStateItems getComponentStateItems(MutableState<ComponentStateItems> $componentStateItems$delegate) {
        return $componentStateItems$delegate.getValue();
    }

    /**
     * Same read for the remembered coupon state; the value is passed unchanged into pitchView.
     */
    public static final Coupon getCoupon(MutableState<Coupon> $coupon$delegate) {
        return $coupon$delegate.getValue();
    }
}
