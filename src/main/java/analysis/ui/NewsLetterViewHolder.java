/*
 * Displays a newsletter mentorship card as one RecyclerView row drawn with Jetpack Compose.
 * Factory.create wraps a new ComposeView built from the parent's context, and bindNewsLetter then
 * sets that view's composable content. The content applies the app theme, watches the view model's
 * subscribed LiveData, and lays out a Box with the surface colour that holds the weekly mentorship
 * composable. The enrol and know-more callbacks handed to that composable share one sequence:
 * store bottom-sheet data in the view model, queue a lead post, and send an analytics event with
 * the view's context. Bind only holders that create produced, because bindNewsLetter needs the
 * ComposeView the holder keeps.
 */
package analysis.ui;

import composeui.KitValues;
import composeui.LayoutValues;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.attributes.SuperPrepurchasedExploredEventAttributes;
import com.dornerio.tbapp.models.tb_super.PostLeadBody;
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.Courses.NewsLetterDataModel;
import com.dornerio.tbapp.models.tb_super.goalpage.Goal;
import com.dornerio.tbapp.models.tb_super.goalpage.GoalCategory;
import com.dornerio.tbapp.models.tb_super.goalpage.GoalProperties;
import com.dornerio.tbapp.ui.weeklyNewsLetter.BottomSheetDataModel;

import app.analytics.events.SuperPrepurchasedExploredEvent;

import app.config.GoalRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.lead.LeadData;
import app.lead.LeadGenerator;

import app.newsletter.WeeklyMentorship;

import androidx.compose.material.MaterialTheme;

import app.animation2.RequestCallbackViewModel;

import app.ui.theme.BaseThemeKt;

public final class NewsLetterViewHolder extends RecyclerView.ViewHolder {
    /**
     * One shared factory instance holds no state, so adapters can call create on it from anywhere.
     */
    public static final Factory FACTORY = new Factory();
    public static final int COMPOSE_FLAG = ComposeView.$stable;

    /**
     * The same view goes to the superclass as itemView and is kept here, so bind can set content
     * on it and the trackers can read its context.
     */
    public final ComposeView composeView;

    public NewsLetterViewHolder(ComposeView composeView) {
        super(composeView);
        this.composeView = composeView;
    }

    /**
     * Each call replaces the view's earlier composition with ComposeView.setContent. The callbacks
     * capture responseData, viewModel and screen, so clicks always report the values from the
     * latest bind.
     */
    public final void bindNewsLetter(NewsLetterDataModel responseData, RequestCallbackViewModel viewModel,
                                     String screen) {
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1256045209, true, new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer composer, Integer changed) {
                // With changed = 2, 2 & 11 is 2, so the body is skipped while the composer allows
                // skipping. With changed = 3, 3 & 11 is 3, so the body runs again.
                if ((changed & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The trace start and end calls run only while a trace is being recorded, and
                    // each start here pairs with the traceEventEnd at the close of the same
                    // branch.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1256045209, changed, -1, "com.dornerio.tbapp.mivivo.testSeriesAnalysis.uiComponent.NewsLetterViewHolder.bind.<anonymous>.<anonymous> (NewsLetterViewHolder.kt:35)");
                    }
                    // The theme wraps the rest of the body so that MaterialTheme colours read
                    // below come from the app theme. The 6 is the changed-flags value passed to
                    // the theme.
                    BaseThemeKt.TbAppTheme((Function2) ComposableLambdaKt.composableLambda(composer, -438702116, true, new Function2<Composer, Integer, Unit>() {
                        @Override
                        public Unit invoke(Composer composer, Integer changed) {
                            if ((changed & 11) == 2 && composer.getSkipping()) {
                                composer.skipToGroupEnd();
                            } else {
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventStart(-438702116, changed, -1, "com.dornerio.tbapp.mivivo.testSeriesAnalysis.uiComponent.NewsLetterViewHolder.bind.<anonymous>.<anonymous>.<anonymous> (NewsLetterViewHolder.kt:36)");
                                }

                                // observeAsState subscribes this composition to the LiveData, so a
                                // change in subscription status recomposes the card. The value can
                                // be null before the first emission, and the isEnrolled step
                                // handles that case.
                                final Boolean isSuperSubscribed = (Boolean) LiveDataAdapterKt.observeAsState(viewModel.getSubscribed(), composer, 8).getValue();
                                // The background comes from the surface colour of the current
                                // MaterialTheme, so it follows whatever theme the wrapper above
                                // supplies.
                                Modifier modifier = LayoutValues.background(Modifier.Companion, KitValues.surface(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable)));

                                // Box layout filling the background colour of the theme
                                composer.startReplaceableGroup(733328855);
                                // Children are placed at the top-start corner, and false means the
                                // Box does not pass its minimum constraints down to them.
                                MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);
                                composer.startReplaceableGroup(-1323940314);
                                int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                                ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                                Function0<ComposeUiNode> nodeConstructor = nodeCompanion.getConstructor();
                                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(modifier);
                                // Layout nodes can be emitted only into a composition whose
                                // applier is an Applier, so any other applier fails before a node
                                // is created.
                                if (!(composer.getApplier() instanceof Applier)) {
                                    ComposablesKt.invalidApplier();
                                }

                                // On first composition a new layout node is built; on
                                // recomposition the existing node is reused and only its
                                // properties are updated below.
                                composer.startReusableNode();
                                if (composer.getInserting()) {
                                    composer.createNode(nodeConstructor);
                                } else {
                                    composer.useNode();
                                }

                                Composer updater = composer;
                                LayoutValues.setNode(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
                                LayoutValues.setNode(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
                                Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
                                // The key hash is applied on insertion or when it differs from the
                                // remembered one. Remembered 5 and current 5 means nothing is
                                // written; current 7 stores and applies 7.
                                if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                                    updater.updateRememberedValue(compositeKeyHash);
                                    updater.apply(compositeKeyHash, setCompositeKeyHash);
                                }

                                // This applies the background modifier to the node that was just
                                // emitted, before its child content is composed.
                                LayoutValues.materialize(materializer, composer, 0);
                                composer.startReplaceableGroup(2058660585);
                                // A null observed value counts as false. For example, null with
                                // responseData.isEnrolled() false gives false, and null with it
                                // true gives true, because either source alone marks the card as
                                // enrolled.
                                boolean isEnrolled = (isSuperSubscribed != null ? isSuperSubscribed.booleanValue() : false)
                                        || responseData.isEnrolled();
                                String goalId = responseData.getGoalId();
                                // A missing goal id is passed as an empty string. The first
                                // callback handles enrolment clicks and the second handles
                                // know-more clicks.
                                WeeklyMentorship.weeklyMentorShip(isEnrolled, goalId == null ? "" : goalId, responseData.getTitle(), responseData.getDescription(), responseData.getPopupDescription(), responseData.getPopupTitle(), viewModel, new Function3<String, String, String, Unit>() {
                                    @Override
                                    public Unit invoke(String goalId, String title, String description) {
                                        this.trackEnroll(goalId, title, description);
                                        return Unit.INSTANCE;
                                    }

                                    // Order matters: bottom-sheet data is set first so that any
                                    // sheet the view model shows has it, then the lead is queued,
                                    // then analytics is sent.
                                    public final void trackEnroll(String goalId, String title, String description) {
                                        Intrinsics.checkNotNullParameter(goalId, "goalId");
                                        Intrinsics.checkNotNullParameter(title, "title");
                                        Intrinsics.checkNotNullParameter(description, "description");
                                        // The two false flags set this sheet apart from the
                                        // know-more path, which passes true and the click's
                                        // knowMore value.
                                        viewModel.setBottomSheetData(new BottomSheetDataModel(goalId, title, description, false, false, screen, responseData.getGoalName()));
                                        PostLeadBody leadBody = new PostLeadBody();
                                        leadBody.setAction("email_mentorship_enrollment_click");
                                        leadBody.setParentId(goalId);
                                        leadBody.setType("goal");
                                        LeadGenerator.INSTANCE.enqueue(new LeadData.Post(leadBody));
                                        SuperPrepurchasedExploredEventAttributes attributes = new SuperPrepurchasedExploredEventAttributes();
                                        attributes.setProductName("Enroll Weekly Email Mentorship Clicked");
                                        // The attributes are filled as written: screen goes into
                                        // product id, title into screen and goal id into category.
                                        attributes.setProductId(screen);
                                        attributes.setScreen(title);
                                        attributes.setCategory(goalId);
                                        Goal goal = GoalRepository.INSTANCE.getGoal();
                                        GoalProperties goalProperties;
                                        GoalCategory weGoalCategory;
                                        String goalTitle;
                                        // Any null along the chain goal, properties, category or
                                        // title leaves the click text as an empty string rather
                                        // than null.
                                        if (goal == null || (goalProperties = goal.getGoalProperties()) == null
                                                || (weGoalCategory = goalProperties.getWeGoalCategory()) == null
                                                || (goalTitle = weGoalCategory.getTitle()) == null) {
                                            goalTitle = "";
                                        }
                                        attributes.setClickText(goalTitle);
                                        // The event is sent with the holder's view context, so the
                                        // tracker needs the view to have been created with a valid
                                        // context.
                                        Analytics.trackEvent(new SuperPrepurchasedExploredEvent(attributes, "zaltetia_entity_explored"), composeView.getContext());
                                    }
                                }, new Function4<String, String, String, Boolean, Unit>() {
                                    @Override
                                    public Unit invoke(String goalId, String title, String description, Boolean knowMore) {
                                        // knowMore is unboxed here, so a null Boolean would throw
                                        // NullPointerException before any tracking takes place.
                                        this.trackKnowMore(goalId, title, description, knowMore.booleanValue());
                                        return Unit.INSTANCE;
                                    }

                                    public final void trackKnowMore(String goalId, String title, String description, boolean knowMore) {
                                        Intrinsics.checkNotNullParameter(goalId, "goalId");
                                        Intrinsics.checkNotNullParameter(title, "title");
                                        Intrinsics.checkNotNullParameter(description, "description");
                                        viewModel.setBottomSheetData(new BottomSheetDataModel(goalId, title, description, true, knowMore, screen, responseData.getGoalName()));
                                        PostLeadBody leadBody = new PostLeadBody();
                                        // This path differs from the enrol path only in this
                                        // action string and the bottom-sheet flags; the analytics
                                        // attributes are built the same way.
                                        leadBody.setAction("email_mentorship_know_more_clicked");
                                        leadBody.setParentId(goalId);
                                        leadBody.setType("goal");
                                        LeadGenerator.INSTANCE.enqueue(new LeadData.Post(leadBody));
                                        SuperPrepurchasedExploredEventAttributes attributes = new SuperPrepurchasedExploredEventAttributes();
                                        attributes.setProductName("Enroll Weekly Email Mentorship Clicked");
                                        attributes.setProductId(screen);
                                        attributes.setScreen(title);
                                        attributes.setCategory(goalId);
                                        Goal goal = GoalRepository.INSTANCE.getGoal();
                                        GoalProperties goalProperties;
                                        GoalCategory weGoalCategory;
                                        String goalTitle;
                                        if (goal == null || (goalProperties = goal.getGoalProperties()) == null
                                                || (weGoalCategory = goalProperties.getWeGoalCategory()) == null
                                                || (goalTitle = weGoalCategory.getTitle()) == null) {
                                            goalTitle = "";
                                        }
                                        attributes.setClickText(goalTitle);
                                        Analytics.trackEvent(new SuperPrepurchasedExploredEvent(attributes, "zaltetia_entity_explored"), composeView.getContext());
                                    }
                                }, composer, RequestCallbackViewModel.$stable << 18, 0);
                                // The groups and the node close in the reverse order of opening,
                                // inner group first and then node, layout group and Box group.
                                // Unbalanced calls would break the composer's slot table.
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
                    }), composer, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                return Unit.INSTANCE;
            }
        }));
    }

    public static final class Factory {
        /**
         * Create an unattached ComposeView from the parent's context so that it picks up the
         * parent's theme and resources.
         */
        public final NewsLetterViewHolder create(ViewGroup parent) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            Context context = parent.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "parent.context");
            // A null attribute set and default style 0 make a plain view, since all content comes
            // from bindNewsLetter.
            ComposeView view = new ComposeView(context, (AttributeSet) null, 0);
            return new NewsLetterViewHolder(view);
        }
    }
}
