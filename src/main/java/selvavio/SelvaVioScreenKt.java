/*
 * Draws the subscription payment screen with Compose, choosing what to show from the view model's
 * EMI selection. With no EMI chosen, it shows a loading page while the subscription list is empty
 * and calls onSubscriptionLoaded once the list has entries. With an EMI selected, it shows a
 * payment-failed sheet that offers retry or a return home. SelvaVioScreen is the entry point. It
 * delegates to AlnoLiaLoading, which places the looping animation from GoalPaymentDeeplinkLottie,
 * or to SubscriptionFailedRetryUI, which lays out a ConstraintLayout with the constraint blocks
 * and click wrappers from this package. Each composable opens a restart group, folds argument
 * changes into a dirty bit mask, skips when nothing changed, emits nodes in balanced start/end
 * groups and registers a restart lambda.
 */
package selvavio;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonElevation;
import androidx.compose.material.ButtonKt;
import androidx.compose.material.Colors;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutScope;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.compose.AnimateLottieCompositionAsStateKt;
import com.airbnb.lottie.compose.LottieAnimationKt;
import com.airbnb.lottie.compose.LottieAnimationState;
import com.airbnb.lottie.compose.LottieCompositionResult;
import com.airbnb.lottie.compose.RememberLottieCompositionKt;
import com.dornerio.tbapp.models.tb_super.PlansKnowMoreDTO;
import com.dornerio.tbapp.payment_module.postgoalscreen.AlnoLiaViewModel;
import com.dornerio.tbapp.tb_super.ui.alnolia.ComposableSingletons$SelvaVioScreenKt;

import app.alnolia.ui.SubscriptionComponentKt;
import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import composeui.CardValues;
import composeui.ColorValues;
import composeui.LayoutScopes;
import composeui.LayoutValues;
import composeui.LottieValues;
import composeui.MaterialValues;
import composeui.PageValues;
import composeui.TextValues;

import ui.components.BackgroundsKt;

public final class SelvaVioScreenKt {
    /**
     * Entry point; the view model and all four callbacks must be non-null, and the checks below
     * throw otherwise. changed holds one 3-bit slot per parameter, in which the caller says what
     * it already knows about each argument; a zero slot means the composer must compare that
     * argument itself.
     */
    public static final void SelvaVioScreen(final AlnoLiaViewModel viewModel, final Function1<? super PlansKnowMoreDTO, Unit> onKnowMorePlanClick, final Function0<Unit> onSubscriptionLoaded, final Function0<Unit> onRetry, final Function0<Unit> onBackToHome, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(onKnowMorePlanClick, "onKnowMorePlanClick");
        Intrinsics.checkNotNullParameter(onSubscriptionLoaded, "onSubscriptionLoaded");
        Intrinsics.checkNotNullParameter(onRetry, "onRetry");
        Intrinsics.checkNotNullParameter(onBackToHome, "onBackToHome");
        // Every start call from here on must be matched by its end call; endRestartGroup below
        // closes this group whether the body ran or was skipped.
        Composer screenComposer = composer.startRestartGroup(1202569468);
        int dirty;
        // Slots sit three bits apart: 14 masks the view model, 112 the click callback, 896
        // onSubscriptionLoaded, 7168 onRetry and 57344 onBackToHome. For a zero slot the
        // comparison result is stored in that slot, as the higher bit (4, 32, 256...) for a change
        // or the lower bit (2, 16, 128...) for the same value.
        if ((changed & 14) == 0) {
            dirty = (screenComposer.changed(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Callbacks are compared by instance through changedInstance, so a caller that builds a
        // new lambda object on each pass counts as a change every time.
        if ((changed & 112) == 0) {
            dirty |= screenComposer.changedInstance(onKnowMorePlanClick) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= screenComposer.changedInstance(onSubscriptionLoaded) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= screenComposer.changedInstance(onRetry) ? 2048 : 1024;
        }
        if ((changed & 57344) == 0) {
            dirty |= screenComposer.changedInstance(onBackToHome) ? 16384 : 8192;
        }
        // 9362 is 2 + 16 + 128 + 1024 + 8192, the same-value code in all five slots, so the body
        // is skipped only if every argument is unchanged and the composer allows skipping. The
        // mask 46811 also keeps bit 0, so a forced restart never equals 9362 and always runs the
        // body.
        if ((46811 & dirty) == 9362 && screenComposer.getSkipping()) {
            screenComposer.skipToGroupEnd();
        } else {
            // Trace events are only emitted while a trace is being recorded, and they are tagged
            // with the function name and source position.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1202569468, dirty, -1, "com.dornerio.tbapp.tb_super.ui.alnolia.SelvaVioScreen (SelvaVioScreen.kt:53)");
            }
            // Only NoEmi and SelectedEmi draw anything; any other selection falls through to an
            // empty group.
            AlnoLiaViewModel.EmiSelection emiSelection = viewModel.getEmiSelection();
            // Each branch opens its own replaceable group with a distinct key, so switching
            // branches replaces the previous branch's content instead of reusing its slots.
            if (Intrinsics.areEqual(emiSelection, AlnoLiaViewModel.EmiSelection.NoEmi.INSTANCE)) {
                screenComposer.startReplaceableGroup(-1316454649);
                // When the list is empty the loading page is drawn; when it is not, nothing is
                // drawn here and onSubscriptionLoaded runs on every composition pass that reaches
                // this branch, not only the first.
                if (viewModel.getSubscriptions().isEmpty()) {
                    AlnoLiaLoading(screenComposer, 0);
                } else {
                    onSubscriptionLoaded.invoke();
                }
                screenComposer.endReplaceableGroup();
            } else if (Intrinsics.areEqual(emiSelection, AlnoLiaViewModel.EmiSelection.SelectedEmi.INSTANCE)) {
                screenComposer.startReplaceableGroup(-1316454369);
                // The retry UI takes no onSubscriptionLoaded, so the flags are repacked. The view
                // model and click slots (14, 112) pass through unchanged, while onRetry (7168) and
                // onBackToHome (57344) shift right by 3 into slots 896 and 7168. For example,
                // onRetry's change bit 2048 arrives in the callee as 256.
                SubscriptionFailedRetryUI(viewModel, onKnowMorePlanClick, onRetry, onBackToHome, screenComposer, AlnoLiaViewModel.$stable | (dirty & 14) | (dirty & 112) | ((dirty >> 3) & 896) | ((dirty >> 3) & 7168));
                screenComposer.endReplaceableGroup();
            } else {
                // The empty group keeps the group structure consistent while drawing nothing for
                // any other selection.
                screenComposer.startReplaceableGroup(-1316454224);
                screenComposer.endReplaceableGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup may return null; a restart lambda is only registered when a scope comes
        // back.
        ScopeUpdateScope scope = screenComposer.endRestartGroup();
        if (scope != null) {
            // Re-runs this composable when its scope is invalidated.
            final class RestartScreen extends Lambda implements Function2 {
                public RestartScreen() {
                    super(2);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int force) {
                    // Re-enters with the same captured arguments and the original flags plus bit
                    // 0. Because every skip mask in this file includes bit 0, the re-run executes
                    // the body.
                    SelvaVioScreen(viewModel, onKnowMorePlanClick, onSubscriptionLoaded, onRetry, onBackToHome, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new RestartScreen());
        }
    }

    /**
     * Draws the payment-failed sheet: a dimmed full-screen Box holding a rounded card at the
     * bottom centre. The card's ConstraintLayout body stacks the error header, the first
     * subscription's card and the retry and back actions. It reads getSubscriptions().get(0), so
     * the list needs at least one entry whenever this runs. The flags use four slots: view model
     * (14), click callback (112), onRetry (896) and onBackToHome (7168).
     */
    public static final void SubscriptionFailedRetryUI(final AlnoLiaViewModel viewModel, final Function1<? super PlansKnowMoreDTO, Unit> onKnowMorePlanClick, final Function0<Unit> onRetry, final Function0<Unit> onBackToHome, Composer composer, final int changed) {
        int dirty;
        Composer retryComposer = composer.startRestartGroup(-2071629868);
        if ((changed & 14) == 0) {
            dirty = (retryComposer.changed(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= retryComposer.changedInstance(onKnowMorePlanClick) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= retryComposer.changedInstance(onRetry) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= retryComposer.changedInstance(onBackToHome) ? 2048 : 1024;
        }
        // 1170 is 2 + 16 + 128 + 1024, the same-value code in all four slots; bit 0 sits inside
        // 5851, so a forced restart is never skipped.
        if ((dirty & 5851) == 1170 && retryComposer.getSkipping()) {
            retryComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2071629868, dirty, -1, "com.dornerio.tbapp.tb_super.ui.alnolia.SubscriptionFailedRetryUI (SelvaVioScreen.kt:74)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // Dimmed full-screen backdrop (black at 70%) behind the retry card.
            Modifier backdropModifier = SizeKt.fillMaxSize(LayoutValues.background(companion, ColorValues.copyAlpha(ColorKt.Color(4278190080L), 0.7F)), 1.0F);
            // Opens the backdrop Box. Its measure policy places children from the top-start corner
            // and does not pass minimum constraints down to them, which is what the false argument
            // selects.
            retryComposer.startReplaceableGroup(733328855);
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, retryComposer, 0);
            retryComposer.startReplaceableGroup(-1323940314);
            // The composite key hash and the composition locals in effect are captured before the
            // node exists and are written onto it once it has been created or reused.
            int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(retryComposer, 0);
            CompositionLocalMap boxLocals = retryComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> boxFactory = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxContent = LayoutKt.modifierMaterializerOf(backdropModifier);
            // Node emission starts here. On the first composition (inserting) a node is created
            // from the factory; on later passes the existing node is reused. The header, card,
            // actions and loading column repeat the same sequence, and each must stay paired with
            // its endNode after the children.
            if (!(retryComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            retryComposer.startReusableNode();
            if (retryComposer.getInserting()) {
                retryComposer.createNode(boxFactory);
            } else {
                retryComposer.useNode();
            }
            Composer boxUpdater = retryComposer;
            // The measure policy and composition locals are pushed to the node on every pass,
            // whether the node is new or reused.
            LayoutValues.setNode(boxUpdater, boxMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(boxUpdater, boxLocals, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setBoxKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is stored and applied only for a new node or when it differs from the
            // remembered value, so unchanged recompositions skip that update.
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), Integer.valueOf(boxKeyHash))) {
                boxUpdater.updateRememberedValue(Integer.valueOf(boxKeyHash));
                boxUpdater.apply(Integer.valueOf(boxKeyHash), setBoxKeyHash);
            }
            // Applies the backdrop modifier to the node; the group opened next holds the Box's
            // children and closes right after the constraintLayout call.
            LayoutValues.materialize(boxContent, retryComposer, 0);
            retryComposer.startReplaceableGroup(2058660585);
            // The Box scope is what lets the card align itself within the backdrop.
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // Header gradient differs between light and dark theme: the palette's red gradient, or
            // its start colour fading from clear to 24% on the dark theme.
            final Brush headerBrush = ColorValues.linearGradient(
                    !BackgroundsKt.isDarkMode(retryComposer, 0)
                    ? CollectionsKt.listOf(new Color[]{ColorValues.box(ColorPalette.getRedGradientStart()), ColorValues.box(ColorPalette.getRedGradientEnd())})
                    : CollectionsKt.listOf(new Color[]{ColorValues.box(ColorValues.copyAlpha(ColorPalette.getRedGradientStart(), 0.0F)),
                    ColorValues.box(ColorValues.copyAlpha(ColorPalette.getRedGradientStart(), 0.24F))}), 0L, 9187343241974906880L);
            // The card is aligned in the box with 18dp outer padding, uses the theme background
            // colour, and has 14dp rounded corners.
            final Colors themeColors = MaterialTheme.INSTANCE.getColors(retryComposer, MaterialTheme.$stable);
            Modifier surfaceModifier = LayoutValues.background(LayoutValues.padding(boxScope.align(SizeKt.wrapContentHeight(companion, alignment.getCenterVertically(), false), alignment.getBottomCenter()), LayoutValues.dp(18)), ColorValues.background(themeColors), LayoutValues.roundedCornerShape(LayoutValues.dp(14)));
            // The body of the ConstraintLayout (its measurer and measure policy come from the
            // helper): the header, the plan card straddling the header's bottom edge, and the
            // actions column below the card.
            final class RetryUIContent extends Lambda implements Function3 {
                @Override
                public Object invoke(Object o1, Object o2, Object o3) {
                    invoke((ConstraintLayoutScope) o1, (Composer) o2, ((Number) o3).intValue());
                    return Unit.INSTANCE;
                }

                /**
                 * Body of the ConstraintLayout. Everything here is emitted through the composer
                 * passed in (content), which the layout call supplies, so the header, card and
                 * actions become the layout's children.
                 */
                public final void invoke(ConstraintLayoutScope scope, Composer content, int contentChanged) {
                    // Three references, one per child: header, card and actions. Each is
                    // constrained once by a constrainAs call below.
                    ConstraintLayoutScope.ConstrainedLayoutReferences refs = scope.createRefs();
                    ConstrainedLayoutReference headerRef = refs.component1();
                    ConstrainedLayoutReference cardRef = refs.component2();
                    ConstrainedLayoutReference actionsRef = refs.component3();
                    Modifier.Companion innerCompanion = Modifier.Companion;
                    // The header spans the parent's width through ConstrainToParentBlock, and
                    // wrapContentHeight lets its content decide its height.
                    Modifier headerModifier = scope.constrainAs(SizeKt.wrapContentHeight(innerCompanion, Alignment.Companion.getCenterVertically(), false), headerRef, ConstrainToParentBlock.INSTANCE);
                    // Only the top two corners are rounded, at 14dp, so the gradient follows the
                    // card's own 14dp top corners and meets the card square below.
                    float corner = 14;
                    Modifier headerBackground = LayoutValues.background(headerModifier, headerBrush,
                            LayoutValues.roundedCornerShape(LayoutValues.dp(corner), LayoutValues.dp(corner), 0.0F, 0.0F));
                    Alignment.Companion innerAlignment = Alignment.Companion;
                    Alignment.Horizontal headerHorizontal = innerAlignment.getCenterHorizontally();
                    content.startReplaceableGroup(-483455358);
                    Arrangement arrangement = Arrangement.INSTANCE;
                    // The header column stacks its children from the top and centres them
                    // horizontally.
                    MeasurePolicy headerPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), headerHorizontal, content, 48);
                    content.startReplaceableGroup(-1323940314);
                    int headerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(content, 0);
                    CompositionLocalMap headerLocals = content.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion innerNodeCompanion = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> headerFactory = innerNodeCompanion.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> headerContent = LayoutKt.modifierMaterializerOf(headerBackground);
                    if (!(content.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    content.startReusableNode();
                    if (content.getInserting()) {
                        content.createNode(headerFactory);
                    } else {
                        content.useNode();
                    }
                    Composer headerUpdater = content;
                    LayoutValues.setNode(headerUpdater, headerPolicy, innerNodeCompanion.getSetMeasurePolicy());
                    LayoutValues.setNode(headerUpdater, headerLocals, innerNodeCompanion.getSetResolvedCompositionLocals());
                    Function2 setHeaderKeyHash = innerNodeCompanion.getSetCompositeKeyHash();
                    if (headerUpdater.getInserting() || !Intrinsics.areEqual(headerUpdater.rememberedValue(), Integer.valueOf(headerKeyHash))) {
                        headerUpdater.updateRememberedValue(Integer.valueOf(headerKeyHash));
                        headerUpdater.apply(Integer.valueOf(headerKeyHash), setHeaderKeyHash);
                    }
                    LayoutValues.materialize(headerContent, content, 0);
                    content.startReplaceableGroup(2058660585);
                    float headerSpacing = 24;
                    // Header content in order: a 24dp gap, the 112 by 73dp error image, another
                    // 24dp gap, the title, and a 68dp gap.
                    SpacerKt.Spacer(LayoutValues.height(innerCompanion, LayoutValues.dp(headerSpacing)), content, 6);
                    ImageKt.Image(PainterResources_androidKt.painterResource(com.dornerio.tbapp.ui.R.drawable.ic_payment_error, content, 0),
                            "payment error", LayoutValues.size(innerCompanion, LayoutValues.dp(112), LayoutValues.dp(73)), null, null, 0.0F, null, content, 440,
                            120);
                    SpacerKt.Spacer(LayoutValues.height(innerCompanion, LayoutValues.dp(headerSpacing)), content, 6);
                    TextStyle titleStyle = TypographyKt.getTitleStyle();
                    MaterialValues.text("Payment Failed", innerCompanion, ColorValues.onSurface(themeColors), titleStyle, content, 0);
                    // The 68dp bottom gap leaves room for the card. The card is 115dp tall and
                    // centred on the header's bottom edge, so its upper 57.5dp overlaps this gap
                    // without reaching the title.
                    SpacerKt.Spacer(LayoutValues.height(innerCompanion, LayoutValues.dp(68)), content, 6);
                    // Closes the header's children group, its node and the two groups around it,
                    // in reverse of the opening order.
                    content.endReplaceableGroup();
                    content.endNode();
                    content.endReplaceableGroup();
                    content.endReplaceableGroup();
                    Modifier cardHeight = LayoutValues.height(innerCompanion, LayoutValues.dp(115));
                    // The card's constraint block is remembered and rebuilt only when headerRef
                    // differs from the stored one, or when the slot is still empty on the first
                    // pass. Recompositions therefore hand constrainAs the same block instance.
                    content.startReplaceableGroup(1157296644);
                    boolean headerRefChanged = content.changed(headerRef);
                    Object cardConstraints = content.rememberedValue();
                    if (headerRefChanged || cardConstraints == Composer.Companion.getEmpty()) {
                        cardConstraints = new ConstrainBelowBlock(headerRef);
                        content.updateRememberedValue(cardConstraints);
                    }
                    content.endReplaceableGroup();
                    // Combined with ConstrainBelowBlock, the card's fixed 115dp height is centred
                    // on the header's bottom edge.
                    Modifier cardModifier = scope.constrainAs(cardHeight, cardRef, (Function1) cardConstraints);
                    // A Box wraps the card, so the constrained fixed-height modifier belongs to
                    // this wrapper node rather than to the card.
                    content.startReplaceableGroup(733328855);
                    MeasurePolicy cardPolicy = BoxKt.rememberBoxMeasurePolicy(innerAlignment.getTopStart(), false, content, 0);
                    content.startReplaceableGroup(-1323940314);
                    int cardKeyHash = ComposablesKt.getCurrentCompositeKeyHash(content, 0);
                    CompositionLocalMap cardLocals = content.getCurrentCompositionLocalMap();
                    Function0<ComposeUiNode> cardFactory = innerNodeCompanion.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> cardContent = LayoutKt.modifierMaterializerOf(cardModifier);
                    if (!(content.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    content.startReusableNode();
                    if (content.getInserting()) {
                        content.createNode(cardFactory);
                    } else {
                        content.useNode();
                    }
                    Composer cardUpdater = content;
                    LayoutValues.setNode(cardUpdater, cardPolicy, innerNodeCompanion.getSetMeasurePolicy());
                    LayoutValues.setNode(cardUpdater, cardLocals, innerNodeCompanion.getSetResolvedCompositionLocals());
                    Function2 setCardKeyHash = innerNodeCompanion.getSetCompositeKeyHash();
                    if (cardUpdater.getInserting() || !Intrinsics.areEqual(cardUpdater.rememberedValue(), Integer.valueOf(cardKeyHash))) {
                        cardUpdater.updateRememberedValue(Integer.valueOf(cardKeyHash));
                        cardUpdater.apply(Integer.valueOf(cardKeyHash), setCardKeyHash);
                    }
                    LayoutValues.materialize(cardContent, content, 0);
                    content.startReplaceableGroup(2058660585);
                    // Shows the first subscription. Know more clicks pass through
                    // KnowMoreClickHandler, which rebuilds the DTO from lucky-deal data before
                    // calling onKnowMorePlanClick, and the string callback does nothing. A new
                    // handler is built on every pass, unlike the remembered retry and back-to-home
                    // wrappers.
                    SubscriptionComponentKt.SubscriptionCard(viewModel.getSubscriptions().get(0), true, true, false, viewModel.isShowEntirePrice(), false, false,
                            new KnowMoreClickHandler(viewModel, onKnowMorePlanClick), EmptyStringHandler.INSTANCE, content, 100666808, 96);
                    content.endReplaceableGroup();
                    content.endNode();
                    content.endReplaceableGroup();
                    content.endReplaceableGroup();
                    // Same remember pattern, keyed on cardRef, for the block that places the
                    // actions column.
                    content.startReplaceableGroup(1157296644);
                    boolean cardRefChanged = content.changed(cardRef);
                    Object actionsConstraints = content.rememberedValue();
                    if (cardRefChanged || actionsConstraints == Composer.Companion.getEmpty()) {
                        actionsConstraints = new ConstrainTopBlock(cardRef);
                        content.updateRememberedValue(actionsConstraints);
                    }
                    content.endReplaceableGroup();
                    // ConstrainTopBlock puts the actions column 24dp below the card's bottom,
                    // spanning the parent from start to end.
                    Modifier actionsModifier = scope.constrainAs(innerCompanion, actionsRef, (Function1) actionsConstraints);
                    float horizontalPadding = 16;
                    // Padding values of 16dp and 0 are applied to the constrained actions
                    // modifier.
                    Modifier paddedActions = LayoutValues.padding(actionsModifier, LayoutValues.dp(horizontalPadding), 0.0F);
                    Alignment.Horizontal actionsHorizontal = innerAlignment.getCenterHorizontally();
                    content.startReplaceableGroup(-483455358);
                    // The actions column stacks from the top and centres its children
                    // horizontally.
                    MeasurePolicy actionsPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), actionsHorizontal, content, 48);
                    content.startReplaceableGroup(-1323940314);
                    int actionsKeyHash = ComposablesKt.getCurrentCompositeKeyHash(content, 0);
                    CompositionLocalMap actionsLocals = content.getCurrentCompositionLocalMap();
                    Function0<ComposeUiNode> actionsFactory = innerNodeCompanion.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> actionsContent = LayoutKt.modifierMaterializerOf(paddedActions);
                    if (!(content.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    content.startReusableNode();
                    if (content.getInserting()) {
                        content.createNode(actionsFactory);
                    } else {
                        content.useNode();
                    }
                    Composer actionsUpdater = content;
                    LayoutValues.setNode(actionsUpdater, actionsPolicy, innerNodeCompanion.getSetMeasurePolicy());
                    LayoutValues.setNode(actionsUpdater, actionsLocals, innerNodeCompanion.getSetResolvedCompositionLocals());
                    Function2 setActionsKeyHash = innerNodeCompanion.getSetCompositeKeyHash();
                    if (actionsUpdater.getInserting() || !Intrinsics.areEqual(actionsUpdater.rememberedValue(), Integer.valueOf(actionsKeyHash))) {
                        actionsUpdater.updateRememberedValue(Integer.valueOf(actionsKeyHash));
                        actionsUpdater.apply(Integer.valueOf(actionsKeyHash), setActionsKeyHash);
                    }
                    LayoutValues.materialize(actionsContent, content, 0);
                    content.startReplaceableGroup(2058660585);
                    TextStyle bodyStyle = TypographyKt.getBodyMedium();
                    // The message colour is the palette's secondary text colour, taken from the
                    // current theme colours.
                    long messageColor = ColorPalette.secondaryTextColor(themeColors);
                    MaterialValues.text("This Payment for this subscription could not be completed. Please retry the payment.",
                            innerCompanion, messageColor, TextValues.textAlignCenter(), bodyStyle, content, 0);
                    // A 40dp gap separates the message from the retry button.
                    SpacerKt.Spacer(LayoutValues.height(innerCompanion, LayoutValues.dp(40)), content, 6);
                    long buttonColor = ColorPalette.buttonColor(themeColors);
                    float noElevation = 0;
                    // A full-width button with 0dp padding, 0dp elevation, 8dp rounded corners and
                    // 12dp padding on every side around its label.
                    Modifier buttonModifier = SizeKt.fillMaxWidth(LayoutValues.padding(innerCompanion, LayoutValues.dp(noElevation)), 1.0F);
                    ButtonColors buttonColors = CardValues.buttonColors(buttonColor, content, 0);
                    Shape buttonShape = LayoutValues.roundedCornerShape(LayoutValues.dp(8));
                    ButtonElevation buttonElevation = CardValues.buttonElevation(LayoutValues.dp(noElevation), content, 0);
                    float buttonInset = 12;
                    PaddingValues buttonPadding = PageValues.paddingValues(LayoutValues.dp(buttonInset), LayoutValues.dp(buttonInset), LayoutValues.dp(buttonInset), LayoutValues.dp(buttonInset));
                    // The click is remembered and rebuilt only when onRetry changes, so Button
                    // receives the same function object across recompositions.
                    content.startReplaceableGroup(1157296644);
                    boolean onRetryChanged = content.changed(onRetry);
                    Object retryClick = content.rememberedValue();
                    if (onRetryChanged || retryClick == Composer.Companion.getEmpty()) {
                        retryClick = new RetryCallbackWrapper(onRetry);
                        content.updateRememberedValue(retryClick);
                    }
                    content.endReplaceableGroup();
                    // The label content is the shared lambda1 from the singletons class; tapping
                    // calls onRetry through the remembered wrapper.
                    ButtonKt.Button((Function0) retryClick, buttonModifier, false, null, buttonElevation, buttonShape, null, buttonColors, buttonPadding,
                            ComposableSingletons$SelvaVioScreenKt.INSTANCE.getLambda1(), content, 905969712, 76);
                    // The 16dp value of horizontalPadding is reused here as a gap height, below
                    // the button and again at the end of the column.
                    SpacerKt.Spacer(LayoutValues.height(innerCompanion, LayoutValues.dp(horizontalPadding)), content, 6);
                    TextStyle linkStyle = TypographyKt.getLinkStyle();
                    long linkColor = ColorValues.secondaryVariant(themeColors);
                    Modifier linkModifier = LayoutValues.padding(SizeKt.fillMaxWidth(innerCompanion, 1.0F), 0.0F, LayoutValues.dp(4));
                    // Remembered on onBackToHome, like the retry click; the clickable modifier
                    // calls it when the text is tapped.
                    content.startReplaceableGroup(1157296644);
                    boolean onBackToHomeChanged = content.changed(onBackToHome);
                    Object backToHomeClick = content.rememberedValue();
                    if (onBackToHomeChanged || backToHomeClick == Composer.Companion.getEmpty()) {
                        backToHomeClick = new BackToHomeCallbackWrapper(onBackToHome);
                        content.updateRememberedValue(backToHomeClick);
                    }
                    content.endReplaceableGroup();
                    MaterialValues.text("Back to home",
                            LayoutValues.clickable(linkModifier, (Function0) backToHomeClick),
                            linkColor, TextValues.textAlignCenter(), linkStyle, content, 0);
                    SpacerKt.Spacer(LayoutValues.height(innerCompanion, LayoutValues.dp(horizontalPadding)), content, 6);
                    // Closes the actions column's children group, node and outer groups; the order
                    // mirrors the opening and must stay balanced.
                    content.endReplaceableGroup();
                    content.endNode();
                    content.endReplaceableGroup();
                    content.endReplaceableGroup();
                }

                public RetryUIContent() {
                    super(3);
                }
            }
            // Runs the ConstraintLayout inside the card surface. The body is wrapped with
            // composableLambda under a fixed key, which gives it its own recomposable scope,
            // tracked because of the true argument.
            LayoutScopes.constraintLayout(surfaceModifier, (Function3) ComposableLambdaKt.composableLambda(retryComposer, -819894182, true, new RetryUIContent()), retryComposer, 0);
            // Closes the Box's children group, the Box node and its two groups, in reverse of the
            // opening order.
            retryComposer.endReplaceableGroup();
            retryComposer.endNode();
            retryComposer.endReplaceableGroup();
            retryComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = retryComposer.endRestartGroup();
        if (scope != null) {
            // Re-runs this composable when its scope is invalidated.
            final class RestartRetryUI extends Lambda implements Function2 {
                public RestartRetryUI() {
                    super(2);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int force) {
                    SubscriptionFailedRetryUI(viewModel, onKnowMorePlanClick, onRetry, onBackToHome, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new RestartRetryUI());
        }
    }

    /**
     * Plays a looping Lottie animation from a raw resource, sized 274dp and centred. Bit 0 of
     * defaults means the caller omitted modifier, in which case Modifier.Companion is used.
     */
    public static final void GoalPaymentDeeplinkLottie(Modifier modifier, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        Composer lottieComposer = composer.startRestartGroup(-1361033724);
        int modifierDefault = defaults & 1;
        Modifier resolvedModifier;
        // An omitted modifier gets 6 in its slot without any comparison; 6 & 11 is 2, so an
        // omitted modifier never blocks skipping.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            resolvedModifier = modifier;
        } else if ((changed & 14) == 0) {
            resolvedModifier = modifier;
            dirty = (lottieComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            resolvedModifier = modifier;
        }
        // Skips when the modifier slot reads as the same value (bit 1 set, bits 0 and 3 clear) and
        // the composer allows it.
        if ((dirty & 11) == 2 && lottieComposer.getSkipping()) {
            lottieComposer.skipToGroupEnd();
        } else {
            // The default is substituted only when the body runs; on a skip, resolvedModifier
            // keeps the argument passed in.
            resolvedModifier = modifierDefault != 0 ? Modifier.Companion : resolvedModifier;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1361033724, changed, -1, "com.dornerio.tbapp.tb_super.ui.alnolia.GoalPaymentDeeplinkLottie (SelvaVioScreen.kt:268)");
            }
            // rememberLottieComposition keeps the loaded composition result across recompositions
            // of this call.
            LottieCompositionResult compositionResult = RememberLottieCompositionKt.rememberLottieComposition(LottieValues.rawRes(com.dornerio.tbapp.ui.R.raw.super_deeplink_payment_loading), null, null,
                    null, null, null, lottieComposer, 0, 62);
            // Integer.MAX_VALUE iterations make the animation repeat indefinitely.
            LottieAnimationState progressState = AnimateLottieCompositionAsStateKt.animateLottieCompositionAsState(compositionOf(compositionResult), false, false, false, null, 0.0F, Integer.MAX_VALUE, null, false, false, lottieComposer,
                    1572872, 958);
            // The composition and progress are read through the getters below during composition,
            // so a newly loaded composition or a new progress value recomposes this call.
            LottieAnimationKt.LottieAnimation(compositionOf(compositionResult), progressOf(progressState), LayoutValues.size(resolvedModifier, LayoutValues.dp(274)), false, false, false, null, false, null, Alignment.Companion.getCenter(),
                    null, false, false, null, lottieComposer, 0, 0, 15864);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = lottieComposer.endRestartGroup();
        if (scope != null) {
            // The restart keeps the resolved modifier, and defaults goes back unchanged, so an
            // omitted modifier is still replaced by Modifier.Companion when the body runs again.
            final Modifier finalModifier = resolvedModifier;
            // Re-runs this composable when its scope is invalidated.
            final class RestartLottie extends Lambda implements Function2 {
                public RestartLottie() {
                    super(2);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int force) {
                    GoalPaymentDeeplinkLottie(finalModifier, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            scope.updateScope(new RestartLottie());
        }
    }

    /**
     * Returns the composition currently held by the result state, read when called.
     */
    public static final LottieComposition compositionOf(LottieCompositionResult compositionResult) {
        return compositionResult.getValue();
    }

    /**
     * Unboxes the animation state's current progress value to a float.
     */
    public static final float progressOf(LottieAnimationState progressState) {
        return ((Number) progressState.getValue()).floatValue();
    }

    /**
     * Full-screen loading page: a column holding the looping animation, a heading and an
     * explanatory line. It has no parameters, so changed is the whole flag word and the body is
     * skipped only when it is zero and the composer allows skipping.
     */
    public static final void AlnoLiaLoading(Composer composer, final int changed) {
        Composer loadingComposer = composer.startRestartGroup(-1205969863);
        if (changed == 0 && loadingComposer.getSkipping()) {
            loadingComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1205969863, changed, -1, "com.dornerio.tbapp.tb_super.ui.alnolia.AlnoLiaLoading (SelvaVioScreen.kt:234)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // The column fills the screen, stacks its children from the top and aligns them to the
            // start edge.
            Modifier columnModifier = LayoutValues.padding(SizeKt.fillMaxSize(companion, 1.0F), LayoutValues.dp(16), 0.0F);
            loadingComposer.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), loadingComposer, 0);
            loadingComposer.startReplaceableGroup(-1323940314);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(loadingComposer, 0);
            CompositionLocalMap columnLocals = loadingComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> columnFactory = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.modifierMaterializerOf(columnModifier);
            if (!(loadingComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            loadingComposer.startReusableNode();
            if (loadingComposer.getInserting()) {
                loadingComposer.createNode(columnFactory);
            } else {
                loadingComposer.useNode();
            }
            Composer columnUpdater = loadingComposer;
            LayoutValues.setNode(columnUpdater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(columnUpdater, columnLocals, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setColumnKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                columnUpdater.updateRememberedValue(Integer.valueOf(columnKeyHash));
                columnUpdater.apply(Integer.valueOf(columnKeyHash), setColumnKeyHash);
            }
            LayoutValues.materialize(columnContent, loadingComposer, 0);
            loadingComposer.startReplaceableGroup(2058660585);
            // Vertical layout: 88dp gap, the 274dp animation, 42dp gap, the heading, 60dp gap (the
            // 12dp and 48dp spacers together), then the body text.
            SpacerKt.Spacer(LayoutValues.height(companion, LayoutValues.dp(88)), loadingComposer, 6);
            // Passes the modifier explicitly with 6 in its slot and no defaults, so the callee
            // does no comparison (6 & 14 is non-zero) and can still skip (6 & 11 is 2).
            GoalPaymentDeeplinkLottie(companion, loadingComposer, 6, 0);
            SpacerKt.Spacer(LayoutValues.height(companion, LayoutValues.dp(42)), loadingComposer, 6);
            Modifier titleModifier = SizeKt.fillMaxWidth(companion, 1.0F);
            TextAlign centerAlign = TextValues.textAlignCenter();
            TextStyle headingStyle = TypographyKt.getHeadlineMedium();
            MaterialValues.text("Loading Payment Details", titleModifier, centerAlign, headingStyle, loadingComposer, 0);
            SpacerKt.Spacer(LayoutValues.height(companion, LayoutValues.dp(12)), loadingComposer, 6);
            SpacerKt.Spacer(LayoutValues.height(companion, LayoutValues.dp(48)), loadingComposer, 6);
            MaterialValues.text("Please wait while we fetch your transaction details and process your payment.",
                    SizeKt.fillMaxWidth(companion, 1.0F), centerAlign, TypographyKt.getBodyMedium(), loadingComposer, 0);
            // Closes the column's children group, node and outer groups in reverse of the opening
            // order.
            loadingComposer.endReplaceableGroup();
            loadingComposer.endNode();
            loadingComposer.endReplaceableGroup();
            loadingComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = loadingComposer.endRestartGroup();
        if (scope != null) {
            // Re-runs this composable when its scope is invalidated.
            final class RestartLoading extends Lambda implements Function2 {
                public RestartLoading() {
                    super(2);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int force) {
                    // Re-enters with bit 0 added to the flags, so changed is no longer zero and
                    // the body runs instead of skipping.
                    AlnoLiaLoading(nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new RestartLoading());
        }
    }
}
