/*
 * Shows a live-courses pitch section as one RecyclerView item by setting Compose content into the
 * compose view of an inflated data-binding layout. The companion inflates the binding. bind() then
 * sets a themed column on that view. The column holds an optional feature pitch item, one card per
 * class, and a bordered call-to-action button. The click lambdas either log a lead and open a
 * course activity with the card and goal ids, or hand a deeplink or popup data to the shared
 * landing view model, which is the only state they share.
 */
package obredex.landing.viewholders;

import androidx.compose.ui.text.TextStyle;
import composeui.ColorValues;
import composeui.KitValues;
import composeui.LayoutValues;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.recyclerview.widget.RecyclerView;

import androidx.compose.foundation.BorderKt;

import kotlin.Unit;

import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingSharedViewModel;
import com.dornerio.tbapp.base_tb_super.ui.IxbeVexGenericUIComponentKt;
import com.dornerio.tbapp.models.tb_super.PostLeadBody;
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.Courses.IxbeVexCardDataModel;
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.Courses.SyriLinLiveCoursesData;
import com.dornerio.tbapp.models.tb_super.goalpage.GoalGenericPitchData;
import com.dornerio.tbapp.tb_super.R;
import com.dornerio.tbapp.tb_super.ui.course.miveRo.DalteViaActivity;

import ui.components.TextViewsKt;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import app.databinding5.AbstractComposeViewBinding;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;

import androidx.compose.runtime.internal.ComposableLambdaKt;


import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.Alignment;

import app.lead.LeadData;
import app.lead.LeadGenerator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.material.ButtonDefaults;
import androidx.compose.material.ButtonKt;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonElevation;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material.MaterialTheme;

import androidx.databinding.DataBindingUtil;

import app.ui.theme.BaseThemeKt;
import app.ui.theme.TypographyKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

public final class SyriLinLiveCoursesPitchViewHolder extends RecyclerView.ViewHolder {

    public static final Companion Companion = new Companion();
    public static final int $stable = 8;
    /**
     * The one layout used by every instance of this holder; create() inflates it and
     * getLayoutResId() exposes it to callers.
     */
    public static final int LAYOUT_RES_ID = R.layout.layout_generic_ui_component;

    /**
     * Kept so bind() can reach composeView after construction; its root is the item view handed to
     * the superclass.
     */
    public final AbstractComposeViewBinding binding;

    public SyriLinLiveCoursesPitchViewHolder(AbstractComposeViewBinding itemView) {
        super(itemView.getRoot());
        this.binding = itemView;
    }

    public static int getLayoutResId() {
        return LAYOUT_RES_ID;
    }

    public static final class Companion {

        /**
         * attachToRoot is false because RecyclerView attaches item views itself; parent is used
         * only for layout params.
         */
        public SyriLinLiveCoursesPitchViewHolder create(LayoutInflater inflater, ViewGroup parent) {
            AbstractComposeViewBinding binding = DataBindingUtil.inflate(inflater, getLayoutId(), parent, false);

            return new SyriLinLiveCoursesPitchViewHolder(binding);
        }

        public int getLayoutId() {
            return SyriLinLiveCoursesPitchViewHolder.getLayoutResId();
        }
    }

    /**
     * Each call replaces the compose view's whole content, so a recycled holder shows only the
     * latest data and view model.
     */
    public void bind(SyriLinLiveCoursesData data, ObreDexLandingSharedViewModel sharedViewModel) {
        // The key given to composableLambdaInstance is reused for the trace event below so both
        // refer to the same group.
        binding.composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1120448280, true, new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer composer, Integer integer) {
                // When the change bits show no parameter changed and the composer is allowed to
                // skip, the whole body is skipped and the previous output is kept.
                if (((integer & 11) == 2) && composer.getSkipping()){
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1120448280, integer, -1,
                                "com.dornerio.tbapp.tb_super.landingScreen.viewHolders.SyriLinLiveCoursesPitchViewHolder.bind.<anonymous>.<anonymous> (SyriLinLiveCoursesPitchViewHolder.kt:60)");
                    }
                    // Wraps the content in the app theme so the MaterialTheme colors read inside
                    // LiveCoursesContent come from it.
                    BaseThemeKt.TbAppTheme(
                        (Function2) ComposableLambdaKt.composableLambda(composer,1081353861, true, (new LiveCoursesContent(data, sharedViewModel, SyriLinLiveCoursesPitchViewHolder.this))),
                            composer, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
        }));
    }

    /**
     * Composable body of the section: it emits one column node and fills it with the pitch item,
     * the class cards and the CTA button, passing data and model on to the click lambdas.
     */
    private static final class LiveCoursesContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
        final SyriLinLiveCoursesData data;
        final ObreDexLandingSharedViewModel model;
        final SyriLinLiveCoursesPitchViewHolder holder;

        LiveCoursesContent(SyriLinLiveCoursesData syriLinLiveCoursesData, ObreDexLandingSharedViewModel obreDexLandingSharedViewModel, SyriLinLiveCoursesPitchViewHolder syriLinLiveCoursesPitchViewHolder) {
            super(2);
            this.data = syriLinLiveCoursesData;
            this.model = obreDexLandingSharedViewModel;
            this.holder = syriLinLiveCoursesPitchViewHolder;
        }

        @Override
        public Unit invoke(Composer composer, Integer num) {
            if (((num.intValue() & 11) == 2) && composer.getSkipping()){
                composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1081353861, num.intValue(), -1,
                            "com.dornerio.tbapp.tb_super.landingScreen.viewHolders.SyriLinLiveCoursesPitchViewHolder.bind.<anonymous>.<anonymous>.<anonymous> (SyriLinLiveCoursesPitchViewHolder.kt:61)");
                }
                Modifier.Companion aVar = Modifier.Companion;
                // Column background uses the theme's surface color.
                Modifier d = LayoutValues.background(aVar, KitValues.surface(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable)));
                // The groups opened here, at the next start call, at startReusableNode and at the
                // group before the children must close in reverse order at the end; an unbalanced
                // pair corrupts the composition.
                composer.startReplaceableGroup(-483455358);
                // Children are stacked from the top and aligned to the start edge.
                MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                composer.startReplaceableGroup(-1323940314);
                int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion aVar2 = ComposeUiNode.Companion;
                Function0<ComposeUiNode> constructor = aVar2.getConstructor();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(d);
                // Emitting a layout node needs an Applier; otherwise ComposablesKt.invalidApplier is called
                // before going on.
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                // On first composition a new layout node is created; on recomposition the existing
                // node is reused instead.
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Composer updater = composer;
                // Measure policy and resolved composition locals are pushed onto the node every
                // pass; setNode only applies them when they differ.
                LayoutValues.setNode(updater, measurePolicy, aVar2.getSetMeasurePolicy());
                LayoutValues.setNode(updater, compositionLocalMap, aVar2.getSetResolvedCompositionLocals());
                Function2<ComposeUiNode, Integer, Unit> function2 = aVar2.getSetCompositeKeyHash();
                // The composite key hash is stored and applied on first insertion, or when the
                // remembered value differs; e.g. a later pass with the same hash skips both calls.
                if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                    updater.updateRememberedValue(compositeKeyHash);
                    updater.apply(compositeKeyHash, function2);
                }
                // Applies modifier d, the surface background, to the emitted node.
                LayoutValues.materialize(materializer, composer, 0);
                composer.startReplaceableGroup(2058660585);
                ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
                GoalGenericPitchData featureDetails = data.getFeatureDetails();
                // This group wraps the conditional so the slot table stays aligned whether
                // featureDetails is null or present.
                composer.startReplaceableGroup(-1622929959);
                if (featureDetails != null) {
                    // The pitch item is drawn only when feature details exist, and its click is
                    // routed through OnGenericPitchClick.
                    IxbeVexGenericUIComponentKt.GoalGenericContentPitchItem(featureDetails, false, new SyriLinLiveCoursesPitchViewHolder.OnGenericPitchClick(featureDetails, model), composer, 56, 0);
                }
                composer.endReplaceableGroup();
                composer.startReplaceableGroup(-1622929264);
                // One card per entry, in list order, with no per-item key; each card gets padding
                // values of 16, 0, 16 and 16 dp and its own OnIxbeVexClick.
                for (IxbeVexCardDataModel card : data.getListOfClasses()) {
                    IxbeVexGenericUIComponentKt.IxbeVexCardItem(card, composeui.PageValues.paddingValues(LayoutValues.dp(16.0f), LayoutValues.dp(0.0f), LayoutValues.dp(16.0f), LayoutValues.dp(16.0f)), new SyriLinLiveCoursesPitchViewHolder.OnIxbeVexClick(holder, card, model), composer, 8, 0);
                }
                composer.endReplaceableGroup();
                Modifier.Companion aVar3 = Modifier.Companion;
                // The button spans the full width with 16 dp on start, end and bottom and none on
                // top.
                Modifier h = SizeKt.fillMaxWidth(LayoutValues.padding(aVar3, LayoutValues.dp(16.0f), 0.0f, LayoutValues.dp(16.0f), LayoutValues.dp(16.0f)), 1.0F);
                float borderWidth = LayoutValues.dp(1.0f);
                long borderColor = ColorValues.secondaryVariant(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable));
                float dimension = LayoutValues.dp(8.0f);
                // A 1 dp outline in the secondaryVariant color with 8 dp rounded corners, matching
                // the 8 dp button shape below so the border follows the button edge.
                Modifier modifier = LayoutValues.border(h, borderWidth, borderColor, LayoutValues.roundedCornerShape(dimension));
                ButtonDefaults buttonDefaults = ButtonDefaults.INSTANCE;
                long colorsHolder = KitValues.surface(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable));
                int stableFlags = ButtonDefaults.$stable << 12;
                // Button colors are built from the surface color, the same one the column
                // background uses.
                ButtonColors colors = composeui.CardValues.buttonColors(colorsHolder, composer, 0);
                RoundedCornerShape shape = LayoutValues.roundedCornerShape(LayoutValues.dp(8.0f));
                ButtonElevation elevation = composeui.CardValues.buttonElevation(LayoutValues.dp(0.0f), composer, 0);
                PaddingValues b = composeui.PageValues.paddingValues(LayoutValues.dp(12.0f), LayoutValues.dp(12.0f), LayoutValues.dp(12.0f), LayoutValues.dp(12.0f));
                // The last int is the default mask: 76 = 4 + 8 + 64 marks the third, fourth and
                // seventh arguments as defaulted, so the false, null and null passed there are
                // placeholders.
                ButtonKt.Button(new SyriLinLiveCoursesPitchViewHolder.OnFeatureCtaClick(data, model), modifier, false, null, elevation, shape, null, colors, b, (Function3) ComposableLambdaKt.composableLambda(composer, 618083423, true, new SyriLinLiveCoursesPitchViewHolder.CtaButtonContent(data)), composer, 905969664, 76);
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Click handler for one class card: logs a lead event, then opens the course screen for that
     * card.
     */
    private static final class OnIxbeVexClick extends Lambda<Unit> implements Function0<Unit> {
        final SyriLinLiveCoursesPitchViewHolder holder;
        final IxbeVexCardDataModel card;
        final ObreDexLandingSharedViewModel model;

        OnIxbeVexClick(SyriLinLiveCoursesPitchViewHolder syriLinLiveCoursesPitchViewHolder, IxbeVexCardDataModel ixbeVexCardDataModel, ObreDexLandingSharedViewModel obreDexLandingSharedViewModel) {
            super(0);
            this.holder = syriLinLiveCoursesPitchViewHolder;
            this.card = ixbeVexCardDataModel;
            this.model = obreDexLandingSharedViewModel;
        }

        @Override
        public Unit invoke() {
            // The lead body records the fixed action and type with the shared model's goal id as
            // parent.
            PostLeadBody postLeadBody = new PostLeadBody();
            ObreDexLandingSharedViewModel obreDexLandingSharedViewModel = this.model;
            postLeadBody.setAction("featured_live_course_clicked");
            postLeadBody.setParentId(obreDexLandingSharedViewModel.getGoalId());
            postLeadBody.setType("goal");
            // The lead is queued before the activity starts, so the event is recorded even if the
            // launch fails.
            LeadGenerator.INSTANCE.enqueue(new LeadData.Post(postLeadBody));
            DalteViaActivity.Companion launcher = DalteViaActivity.Companion;
            Context context = this.holder.itemView.getContext();
            // Fails with an exception naming itemView.context if the context is null.
            Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
            // Passes the card id, the goal id and a fixed source label to the launcher.
            launcher.start(context, this.card.getId(), this.model.getGoalId(), "ZalteTia Landing Page");
            return Unit.INSTANCE;
        }
    }

    /**
     * CTA button click: passes the feature's CTA deeplink to the shared model.
     */
    private static final class OnFeatureCtaClick extends Lambda<Unit> implements Function0<Unit> {
        final SyriLinLiveCoursesData data;
        final ObreDexLandingSharedViewModel model;

        OnFeatureCtaClick(SyriLinLiveCoursesData syriLinLiveCoursesData, ObreDexLandingSharedViewModel obreDexLandingSharedViewModel) {
            super(0);
            this.data = syriLinLiveCoursesData;
            this.model = obreDexLandingSharedViewModel;
        }

        @Override
        public Unit invoke() {
            GoalGenericPitchData featureDetails = this.data.getFeatureDetails();
            // Without feature details nothing happens; with details but no CTA, null is passed to
            // setStateValue.
            if (featureDetails != null) {
                this.model.setStateValue(featureDetails.getCta() != null ? featureDetails.getCta().getDeeplink() : null);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Pitch item click: picks the action from the pitch's trigger type.
     */
    private static final class OnGenericPitchClick extends Lambda<Unit> implements Function0<Unit> {
        final GoalGenericPitchData data;
        final ObreDexLandingSharedViewModel model;

        OnGenericPitchClick(GoalGenericPitchData goalGenericPitchData, ObreDexLandingSharedViewModel obreDexLandingSharedViewModel) {
            super(0);
            this.data = goalGenericPitchData;
            this.model = obreDexLandingSharedViewModel;
        }

        @Override
        public Unit invoke() {
            // A deeplink trigger passes the pitch's deeplink to the model, a popup trigger passes
            // its popup data, and any other or null trigger type matches neither branch and does
            // nothing.
            if ("deeplink".equals(this.data.getTriggerType())) {
                this.model.setStateValue(this.data.getDeeplink());
            } else if ("popup".equals(this.data.getTriggerType())) {
                this.model.setFeatureDetailsPopup(this.data.getPopupData());
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Content of the CTA button: a single centered auto-size text with the CTA label or a fallback
     * string.
     */
    private static final class CtaButtonContent extends Lambda<Unit> implements Function3<RowScope, Composer, Integer, Unit> {
        final SyriLinLiveCoursesData data;

        CtaButtonContent(SyriLinLiveCoursesData syriLinLiveCoursesData) {
            super(3);
            this.data = syriLinLiveCoursesData;
        }

        @Override
        public Unit invoke(RowScope rowScope, Composer composer, Integer num) {
            // Bridges the boxed Function3 call to the primitive overload below.
            invoke(rowScope, composer, num.intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(RowScope Button, Composer composer, int i) {
            Intrinsics.checkNotNullParameter(Button, "$this$Button");
            // Here 81 masks the change bits of both the row scope and composer parameters; 16
            // means neither changed, so the group can be skipped.
            if (((i & 81) == 16) && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(618083423, i, -1, "com.dornerio.tbapp.tb_super.landingScreen.viewHolders.SyriLinLiveCoursesPitchViewHolder.bind.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SyriLinLiveCoursesPitchViewHolder.kt:129)");
            }
            GoalGenericPitchData featureDetails = this.data.getFeatureDetails();
            // Reads the CTA text only when both feature details and CTA exist; otherwise text2
            // stays null.
            String text2 = featureDetails != null ? featureDetails.getCta() != null ? featureDetails.getCta().getText() : null : null;
            // Wraps the conditional resource read so the slot table stays aligned whether or not
            // the fallback is used.
            composer.startReplaceableGroup(1780731853);
            if (text2 == null) {
                // Falls back to the view-all-live-courses string when no CTA text was found.
                text2 = StringResources_androidKt.stringResource(R.string.zaltetia_view_all_live_courses, composer, 0);
            }
            composer.endReplaceableGroup();
            // Uses the same secondaryVariant color as the button border so text and outline match.
            long color = ColorValues.secondaryVariant(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable));
            TextStyle fontFamily = TypographyKt.getTitleSmall();
            TextViewsKt.AutoSizeTextView(null, text2, color, 0L, composeui.TextValues.textAlignCenter(), 0L, 0, false, 1, fontFamily, 0.75f, composer, 100663296, 6, 233);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
