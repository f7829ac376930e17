/*
 * Shows the user's selected targets in a bottom sheet dialog and lets the user toggle each one,
 * remove one through a per-row menu, open onboarding to add more, or close the sheet. The
 * selection state lives in a view model shared with the host activity. The composable body
 * collects that view model's selected-targets state and rebuilds the list whenever it emits. Every
 * row callback passes its own item back to the view model. Callers build the sheet with
 * Companion.newInstance, which stores the previous screen name in the arguments, and
 * prepareContent copies that name into previousScreen for analytics. When the fragment stops,
 * onStop records whether the selection changed, commits it, logs an event and clears the sheet
 * state.
 */
package com.dornerio.tbapp.android.home.target_selection;

import composeui.ColorValues;
import composeui.KitValues;
import composeui.MaterialValues;
import composeui.LayoutValues;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.AndroidMenu_androidKt;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonDefaults;
import androidx.compose.material.ButtonKt;
import androidx.compose.material.CheckboxKt;
import androidx.compose.material.DividerKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import analytics.events.TargetFilterAttributes;
import analytics.events.TargetSelectionPageVisitedAttributes;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.models.galveVan.bundle.OnboardingBundle;
import com.dornerio.tbapp.models.user_targets.SelectedUserTargetsWithStateUIData;
import com.dornerio.ui_kit.base.BaseComposeBottomSheetDialogFragmentWithCustomDismiss;

import components.TBDropdownMenuKt;

import app.analytics.events.TargetFilterDropdownUpdatedEvent;
import app.analytics.events.TargetSelectionPageVisitedEvent;

import androidx.compose.foundation.layout.b1_2;

import g0.w_2;

import java.util.List;

import kotlin.Lazy;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.navigation.ActivityNavigator;

import o1.h_2;

import scroll.NestedScrollKt;

import theme.AppColors;
import theme.AppTypography;

public final class UserSelectedTargetsBottomSheet extends BaseComposeBottomSheetDialogFragmentWithCustomDismiss {

    /**
     * Built with the DefaultConstructorMarker overload, which only delegates to the no-argument
     * constructor, so the null argument has no effect.
     */
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    /**
     * Resolved on first getValue. The store, creation extras and factory all come from
     * requireActivity(), so this sheet gets the same instance as any other fragment of the host
     * activity, and the instance outlives the sheet for as long as the activity's ViewModelStore
     * keeps it. Because requireActivity() throws when the fragment has no activity, the first
     * access must happen while the fragment is attached.
     */
    public final Lazy<UserSelectedTargetsSharedViewModel> viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(UserSelectedTargetsSharedViewModel.class), new Function0<ViewModelStore>() {
        @Override
        public final ViewModelStore invoke() {
            // Using the activity's store rather than the fragment's own is what makes the state
            // shared. Dismissing and reopening the sheet finds the same view model with its
            // existing state.
            ViewModelStore viewModelStore = UserSelectedTargetsBottomSheet.this.requireActivity().getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
            return viewModelStore;
        }
    }, new Function0<CreationExtras>() {
        final Function0<CreationExtras> extrasProducer = null;

        @Override
        public final CreationExtras invoke() {
            CreationExtras creationExtras;
            // extrasProducer is a final field initialised to null, so this condition is false and
            // execution falls through to the activity's default creation extras.
            Function0<CreationExtras> producer = this.extrasProducer;
            if (producer != null && (creationExtras = producer.invoke()) != null) {
                return creationExtras;
            }
            CreationExtras defaultViewModelCreationExtras = UserSelectedTargetsBottomSheet.this.requireActivity().getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "requireActivity().defaultViewModelCreationExtras");
            return defaultViewModelCreationExtras;
        }
    }, new Function0<ViewModelProvider.Factory>() {
        @Override
        public final ViewModelProvider.Factory invoke() {
            // The activity's default factory builds UserSelectedTargetsSharedViewModel when the
            // store has no instance yet.
            ViewModelProvider.Factory defaultViewModelProviderFactory = UserSelectedTargetsBottomSheet.this.
                    requireActivity().getDefaultViewModelProviderFactory();
            Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
            return defaultViewModelProviderFactory;
        }
    });
    /**
     * Stays empty until prepareContent overwrites it from the arguments. It is sent in both
     * analytics events: the one from the add-more link and the one from onStop.
     */
    public String previousScreen = "";

    @Override
    public void renderContent(Composer composer, final int i) {
        // The restart group opened here must be closed by endRestartGroup below. Skipping that
        // call, for example with an early return, would leave the composer's group stack
        // unbalanced.
        Composer restartComposer = composer.startRestartGroup(-2012201164);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2012201164, i, -1, "com.dornerio.tbapp.android.home.target_selection.UserSelectedTargetsBottomSheet.SetupUI (UserSelectedTargetsBottomSheet.kt:90)");
        }
        // Runs on every execution of this body, including recompositions, not just the first one.
        // The flag is therefore reset to false again each time this group recomposes.
        getViewModel().setSheetDismissed(false);
        initDialogContent();
        UserSelectedTargetsBottomSheetUI(restartComposer, 8);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when nothing read inside the group can invalidate it.
        // Otherwise the lambda registered here re-runs renderContent with the same flags when that
        // scope is invalidated.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer changed) {
                    UserSelectedTargetsBottomSheet.this.renderContent(composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                    return Unit.INSTANCE;
                }
            });
        }
    }

    public final void initDialogContent() {
    }

    /**
     * Returns the activity-scoped instance. The first call triggers the lazy lookup described on
     * the field, so it has the same requirement that the fragment be attached.
     */
    public final UserSelectedTargetsSharedViewModel getViewModel() {
        return (UserSelectedTargetsSharedViewModel) this.viewModel.getValue();
    }

    /**
     * Builds three nested columns. The outer column fills the screen, arranges its child at the
     * bottom and dismisses the dialog when tapped. Inside it, an inner column holds the lazy list
     * (header plus one row per target) and then a footer column with a divider and a close button.
     * Because the footer is emitted inside the inner column after the list, it sits directly below
     * the list.
     */
    public final void UserSelectedTargetsBottomSheetUI(Composer composer, final int i) {
        Composer restartComposer = composer.startRestartGroup(107272637);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(107272637, i, -1, "com.dornerio.tbapp.android.home.target_selection.UserSelectedTargetsBottomSheet.UserSelectedTargetsBottomSheetUI (UserSelectedTargetsBottomSheet.kt:119)");
        }
        // Reading getValue inside this restart group subscribes the group to the state. Each new
        // list emission recomposes this function and rebuilds the LazyColumn content lambda with
        // one item per element.
        final List list = (List) SnapshotStateKt.collectAsState(getViewModel().getSelectedTargetsState(), null, restartComposer, 8, 1).getValue();
        // The same connection object is handed to the inner column, the lazy list and the header
        // modifiers, so all three share one nested scroll connection.
        final NestedScrollConnection nestedScrollConnection = NestedScrollKt.rememberNestedScrollConnection(null, restartComposer, 0, 1);
        // Captured for the list's click handler; it is read from the composition local of this
        // composer.
        final FocusManager focusManager = restartComposer.consume(CompositionLocalsKt.getLocalFocusManager());
        Arrangement arrangement = Arrangement.INSTANCE;
        Arrangement.Vertical verticalArrangement = arrangement.getBottom();
        Alignment.Companion alignment = Alignment.Companion;
        Alignment.Horizontal horizontalAlignment = alignment.getCenterHorizontally();
        Modifier.Companion companion = Modifier.Companion;
        // The full-size outer modifier is what makes a tap anywhere around the sheet content reach
        // the dismiss handler below.
        Modifier modifier = SizeKt.fillMaxHeight(SizeKt.fillMaxWidth(companion, 1.0F), 1.0F);
        // Read once per composition and passed to the outer click modifier. The same getter is
        // read again for the footer button, so both dismiss paths follow one flag.
        boolean dismissEnabled = getViewModel().isDismissEnabled();
        // Remember pattern: the interaction source is created on first composition, stored in the
        // slot table and returned unchanged on later recompositions. Creating it outside remember
        // would make a new source on every pass.
        restartComposer.startReplaceableGroup(-492369756);
        Object interactionSource = restartComposer.rememberedValue();
        if (interactionSource == Composer.Companion.getEmpty()) {
            interactionSource = InteractionSourceKt.MutableInteractionSource();
            restartComposer.updateRememberedValue(interactionSource);
        }
        restartComposer.endReplaceableGroup();
        Modifier modifier1 = ClickableKt.c(modifier, (MutableInteractionSource) interactionSource, null, dismissEnabled, null, null, new Function0<Unit>() {
            @Override
            public final Unit invoke() {
                // The outer-area tap closes the Dialog returned by getDialog2, while the footer
                // button calls the fragment's own dismiss(). Both end in dismissal, but through
                // different objects.
                UserSelectedTargetsBottomSheet.getDialog2(UserSelectedTargetsBottomSheet.this).dismiss();
                return Unit.INSTANCE;
            }
        }, 24, null);
        // Standard layout-node emission. Open the groups, compute the measure policy and key hash,
        // create the node on first insertion or reuse it on recomposition, then set the policy,
        // the composition locals and the key hash, and finally materialize the modifier. The same
        // sequence repeats for every column, row and box below.
        restartComposer.startReplaceableGroup(-483455358);
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, restartComposer, 54);
        restartComposer.startReplaceableGroup(-1323940314);
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(modifier1);
        if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(constructor);
        } else {
            restartComposer.useNode();
        }
        Composer updater = restartComposer;
        LayoutValues.setNode(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
        LayoutValues.setNode(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
        // The key hash is written to the node only when the node is new or the remembered hash
        // differs. This avoids touching the node on recompositions where nothing changed.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
        }
        LayoutValues.materialize(materializer, restartComposer, 0);
        // Content group of the outer column. It is closed by the last three end calls near the end
        // of this method, which must stay in reverse order of these starts.
        restartComposer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // Modifier for the inner column: full width, with the nested scroll connection attached
        // and its height wrapped to its content.
        Modifier modifier2 = SizeKt.fillMaxWidth(SizeKt.wrapContentHeight(NestedScrollModifierKt.b(companion, nestedScrollConnection, null, 2, null), Alignment.Companion.getCenterVertically(), false), 1.0F);
        restartComposer.startReplaceableGroup(-483455358);
        // Top-start arrangement: the list comes first and the footer is stacked underneath it.
        MeasurePolicy measurePolicy1 = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), restartComposer, 0);
        restartComposer.startReplaceableGroup(-1323940314);
        int compositeKeyHash1 = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap localMap1 = restartComposer.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> constructor1 = nodeCompanion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer1 = LayoutKt.materializerOf(modifier2);
        if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(constructor1);
        } else {
            restartComposer.useNode();
        }
        Composer updater1 = restartComposer;
        LayoutValues.setNode(updater1, measurePolicy1, nodeCompanion.getSetMeasurePolicy());
        LayoutValues.setNode(updater1, localMap1, nodeCompanion.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash1 = nodeCompanion.getSetCompositeKeyHash();
        if (updater1.getInserting() || !Intrinsics.areEqual(updater1.rememberedValue(), compositeKeyHash1)) {
            updater1.updateRememberedValue(compositeKeyHash1);
            updater1.apply(compositeKeyHash1, setCompositeKeyHash1);
        }
        LayoutValues.materialize(materializer1, restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        Alignment.Horizontal horizontalAlignment2 = alignment.getCenterHorizontally();
        Modifier modifier3 = SizeKt.k(SizeKt.fillMaxWidth(NestedScrollModifierKt.b(companion, nestedScrollConnection, null, 2, null), 1.0F), 0.0f, LayoutValues.dp(600), 1, null);
        // The radius of 14 goes to the first two corner arguments, and the last two are 0. The
        // list's top is rounded and its bottom meets the footer square. The header uses the same
        // value so their edges line up.
        float cornerRadius = 14;
        Modifier modifier4 = ClipKt.clip(modifier3, LayoutValues.roundedCornerShape(LayoutValues.dp(cornerRadius), LayoutValues.dp(cornerRadius), 0.0f, 0.0f));
        MaterialTheme materialTheme = MaterialTheme.INSTANCE;
        // themeStable and materialTheme are reused for the list background, the footer background
        // and the button colours, so all three follow the same Material colours.
        int themeStable = MaterialTheme.$stable;
        // Tapping the list area clears focus without a ripple
        LazyDslKt.LazyColumn(ComposedModifierKt.b(LayoutValues.background(modifier4, KitValues.surface(materialTheme.getColors(restartComposer, themeStable))), null, new Function3<Modifier, Composer, Integer, Modifier>() {
            @Override
            public Modifier invoke(Modifier modifier5, Composer composer2, Integer changed) {
                // Guards against a null receiver for the composed modifier; Intrinsics throws if
                // it is null.
                Intrinsics.checkNotNullParameter(modifier5, "$this$composed");
                composer2.startReplaceableGroup(-1745605152);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1745605152, changed, -1, "com.dornerio.ui_kit.extensions.noRippleClickable.<anonymous> (Extensions.kt:42)");
                }
                // Each composed use of this modifier remembers its own interaction source under
                // its own composer, so sources are not shared between uses.
                composer2.startReplaceableGroup(-492369756);
                Object source = composer2.rememberedValue();
                if (source == Composer.Companion.getEmpty()) {
                    source = InteractionSourceKt.MutableInteractionSource();
                    composer2.updateRememberedValue(source);
                }
                composer2.endReplaceableGroup();
                Modifier clickableModifier = ClickableKt.c(modifier5, (MutableInteractionSource) source, null, false, null, null, new Function0<Unit>() {
                    @Override
                    public final Unit invoke() {
                        h_2.a(focusManager, false, 1, null);
                        return Unit.INSTANCE;
                    }
                }, 28, null);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                composer2.endReplaceableGroup();
                return clickableModifier;
            }
        }, 1, null), null, null, false, arrangement.getBottom(), horizontalAlignment2, null, false, new Function1<LazyListScope, Unit>() {
            @Override
            public Unit invoke(LazyListScope lazyListScope) {
                // Runs whenever the LazyColumn content is rebuilt. The header lambda is passed
                // first and the per-target lambdas after it, so the header precedes every target
                // row. An empty list yields the header alone.
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                w_2.c(lazyListScope, null, null, ComposableLambdaKt.composableLambdaInstance(-1803362624, true, new Function3<LazyItemScope, Composer, Integer, Unit>() {
                    @Override
                    public Unit invoke(LazyItemScope stickyHeaderScope, Composer composer2, Integer changed) {
                        Intrinsics.checkNotNullParameter(stickyHeaderScope, "$this$stickyHeader");
                        // When the changed flags report no new inputs and the composer is
                        // skipping, the whole header body is skipped.
                        if ((changed & 0x51) == 16 && composer2.getSkipping()) {
                            composer2.skipToGroupEnd();
                        } else {
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(-1803362624, changed, -1, "com.dornerio.tbapp.android.home.target_selection.UserSelectedTargetsBottomSheet.UserSelectedTargetsBottomSheetUI.<anonymous>.<anonymous>.<anonymous>.<anonymous> (UserSelectedTargetsBottomSheet.kt:158)");
                            }
                            Alignment.Companion headerAlignment = Alignment.Companion;
                            Alignment.Horizontal columnAlignment = headerAlignment.getCenterHorizontally();
                            Modifier.Companion headerCompanion = Modifier.Companion;
                            // The header gets the surface background and the same 14 dp top
                            // rounding as the list.
                            Modifier headerModifier = NestedScrollModifierKt.b(SizeKt.fillMaxWidth(headerCompanion, 1.0F), nestedScrollConnection, null, 2, null);
                            MaterialTheme theme = MaterialTheme.INSTANCE;
                            int stable = MaterialTheme.$stable;
                            Modifier headerModifier1 = LayoutValues.background(headerModifier, KitValues.surface(theme.getColors(composer2, stable)));
                            float radius = 14;
                            Modifier headerModifier2 = ClipKt.clip(headerModifier1, LayoutValues.roundedCornerShape(LayoutValues.dp(radius), LayoutValues.dp(radius), 0.0f, 0.0f));
                            // Captured so the add-more click handler can reach the fragment's
                            // context, previous screen and dismiss().
                            final UserSelectedTargetsBottomSheet sheet = UserSelectedTargetsBottomSheet.this;
                            composer2.startReplaceableGroup(-483455358);
                            Arrangement headerArrangement = Arrangement.INSTANCE;
                            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(headerArrangement.getTop(), columnAlignment, composer2, 48);
                            composer2.startReplaceableGroup(-1323940314);
                            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                            CompositionLocalMap columnLocalMap = composer2.getCurrentCompositionLocalMap();
                            ComposeUiNode.Companion headerNodeCompanion = ComposeUiNode.Companion;
                            Function0<ComposeUiNode> columnConstructor = headerNodeCompanion.getConstructor();
                            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnMaterializer = LayoutKt.materializerOf(headerModifier2);
                            if (!(composer2.getApplier() instanceof Applier)) {
                                ComposablesKt.invalidApplier();
                            }
                            composer2.startReusableNode();
                            if (composer2.getInserting()) {
                                composer2.createNode(columnConstructor);
                            } else {
                                composer2.useNode();
                            }
                            Composer columnUpdater = composer2;
                            LayoutValues.setNode(columnUpdater, columnPolicy, headerNodeCompanion.getSetMeasurePolicy());
                            LayoutValues.setNode(columnUpdater, columnLocalMap, headerNodeCompanion.getSetResolvedCompositionLocals());
                            Function2<ComposeUiNode, Integer, Unit> columnSetKeyHash = headerNodeCompanion.getSetCompositeKeyHash();
                            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                                columnUpdater.updateRememberedValue(columnKeyHash);
                                columnUpdater.apply(columnKeyHash, columnSetKeyHash);
                            }
                            LayoutValues.materialize(columnMaterializer, composer2, 0);
                            composer2.startReplaceableGroup(2058660585);
                            ColumnScopeInstance headerColumnScope = ColumnScopeInstance.INSTANCE;
                            float padding = 16;
                            // The drag handle is 48 dp wide and handleHeight (4 dp) tall, with a
                            // corner radius of 2 dp. That is half the height, so both ends are
                            // fully round. Changing handleHeight without halving it into the
                            // radius would flatten the ends.
                            Modifier handleModifier = LayoutValues.width(LayoutValues.padding(headerCompanion, 0.0F, LayoutValues.dp(padding), 0.0F, 0.0F), LayoutValues.dp(48));
                            float handleHeight = 4;
                            SpacerKt.Spacer(ClipKt.clip(LayoutValues.background(LayoutValues.height(handleModifier, LayoutValues.dp(handleHeight)), AppColors.getHandleColor(theme.getColors(composer2, stable))), LayoutValues.roundedCornerShape(LayoutValues.dp(2))), composer2, 0);
                            // Full-width row for the title and the add-more actions.
                            Modifier rowModifier = SizeKt.fillMaxWidth(LayoutValues.padding(headerCompanion, 0.0F, LayoutValues.dp(padding)), 1.0F);
                            Alignment.Vertical rowAlignment = headerAlignment.getCenterVertically();
                            // SpaceBetween puts the title at one end and the "+" and add-more text
                            // toward the other.
                            Arrangement.Horizontal rowArrangement = headerArrangement.getSpaceBetween();
                            composer2.startReplaceableGroup(693286680);
                            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, composer2, 54);
                            composer2.startReplaceableGroup(-1323940314);
                            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                            CompositionLocalMap rowLocalMap = composer2.getCurrentCompositionLocalMap();
                            Function0<ComposeUiNode> rowConstructor = headerNodeCompanion.getConstructor();
                            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowMaterializer = LayoutKt.materializerOf(rowModifier);
                            if (!(composer2.getApplier() instanceof Applier)) {
                                ComposablesKt.invalidApplier();
                            }
                            composer2.startReusableNode();
                            if (composer2.getInserting()) {
                                composer2.createNode(rowConstructor);
                            } else {
                                composer2.useNode();
                            }
                            Composer rowUpdater = composer2;
                            LayoutValues.setNode(rowUpdater, rowPolicy, headerNodeCompanion.getSetMeasurePolicy());
                            LayoutValues.setNode(rowUpdater, rowLocalMap, headerNodeCompanion.getSetResolvedCompositionLocals());
                            Function2<ComposeUiNode, Integer, Unit> rowSetKeyHash = headerNodeCompanion.getSetCompositeKeyHash();
                            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                                rowUpdater.updateRememberedValue(rowKeyHash);
                                rowUpdater.apply(rowKeyHash, rowSetKeyHash);
                            }
                            LayoutValues.materialize(rowMaterializer, composer2, 0);
                            composer2.startReplaceableGroup(2058660585);
                            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                            // Title comes from the your_enrolled_exams string resource and is
                            // drawn in the heading style with the onSurface colour.
                            String title = StringResources_androidKt.stringResource(com.dornerio.tbapp.resource_module.R.string.your_enrolled_exams, composer2, 0);
                            TextStyle headingStyle = AppTypography.getHeadingStyle();
                            long titleColor = ColorValues.onSurface(theme.getColors(composer2, stable));
                            int textAlign = TextAlign.Companion.f();
                            MaterialValues.text(title, b1_2.a(rowScope, LayoutValues.padding(headerCompanion, LayoutValues.dp(padding), 0.0F), 1.0f, false, 2, null), titleColor, TextAlign.g(textAlign), headingStyle, composer2, 0);
                            TextStyle plusStyle = TextStyle.g(AppTypography.getHeadingStyle(), 0L, TextUnitKt.getSp(22), null, null, null, null, null, 0L, null, null, null, 0L, null,
                                    null, null, null, null, 0L, null, null, null, null, null, null, 16777213, null);
                            // The "+" uses the accent colour, which matches the add-more link next
                            // to it.
                            MaterialValues.text("+", Modifier.Companion, AppColors.getAccentColor(theme.getColors(composer2, stable)), plusStyle, composer2, 0);
                            String addMoreExams = StringResources_androidKt.stringResource(com.dornerio.tbapp.resource_module.R.string.add_more_exams, composer2, 0);
                            TextStyle actionStyle = AppTypography.getActionStyle();
                            long accentColor = AppColors.getAccentColor(theme.getColors(composer2, stable));
                            float endPadding = LayoutValues.dp(padding);
                            // handleHeight doubles as this text's leading padding (4 dp), so
                            // changing the handle height also shifts this link.
                            MaterialValues.text(addMoreExams, LayoutValues.clickable(LayoutValues.padding(headerCompanion, LayoutValues.dp(handleHeight), 0.0F, endPadding, 0.0F), new Function0<Unit>() {
                                        @Override
                                        public final Unit invoke() {
                                            // getContext() returns null once the fragment is
                                            // detached. In that case the analytics event and the
                                            // navigation are skipped, but dismiss() below still
                                            // runs.
                                            Context context = sheet.getContext();
                                            if (context != null) {
                                                // Sends the previous screen name together with the
                                                // fixed source label "Target Filter Dropdown", so
                                                // the target selection page can be attributed to
                                                // this link.
                                                TargetSelectionPageVisitedAttributes visitedAttributes = new TargetSelectionPageVisitedAttributes(sheet.getPreviousScreen(), "Target Filter Dropdown");
                                                Analytics.trackEvent(new TargetSelectionPageVisitedEvent(visitedAttributes), context);
                                                // Opens the onboarding activity through
                                                // ActivityNavigator. Context, bundle and destination
                                                // are packed into one Triple.
                                                ActivityNavigator.INSTANCE.navigate(new Triple<>(context, new OnboardingBundle(false, false), ActivityNavigator.Destination.START_ONBOARDING_ACTIVITY));
                                            }
                                            // Dismisses after navigation has been requested, so
                                            // the sheet closes while onboarding opens. The usual
                                            // onStop commit then follows.
                                            sheet.dismiss();
                                            return Unit.INSTANCE;
                                        }
                                    }), accentColor, actionStyle, composer2, 0);
                            // Closes the header row node and its groups, then adds a divider under
                            // the row inside the header column. After that the header column node
                            // and its groups are closed, mirroring the starts above.
                            composer2.endReplaceableGroup();
                            composer2.endNode();
                            composer2.endReplaceableGroup();
                            composer2.endReplaceableGroup();
                            DividerKt.a(null, 0L, 0.0f, 0.0f, composer2, 0, 15);
                            composer2.endReplaceableGroup();
                            composer2.endNode();
                            composer2.endReplaceableGroup();
                            composer2.endReplaceableGroup();
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        }
                        return Unit.INSTANCE;
                    }
                }), 3, null);
                final UserSelectedTargetsBottomSheet sheet = UserSelectedTargetsBottomSheet.this;
                // Each iteration captures its own final data reference, so every item lambda and
                // click callback refers to the target it was created for, not to the last element
                // of the list.
                for (final SelectedUserTargetsWithStateUIData data : (Iterable<SelectedUserTargetsWithStateUIData>) list) {
                    w_2.a(lazyListScope, null, null, ComposableLambdaKt.composableLambdaInstance(470069607, true, new Function3<LazyItemScope, Composer, Integer, Unit>() {
                        @Override
                        public Unit invoke(LazyItemScope itemScope, Composer composer2, Integer changed) {
                            Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                            if ((changed & 0x51) == 16 && composer2.getSkipping()) {
                                composer2.skipToGroupEnd();
                            } else {
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventStart(470069607, changed, -1, "com.dornerio.tbapp.android.home.target_selection.UserSelectedTargetsBottomSheet.UserSelectedTargetsBottomSheetUI.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (UserSelectedTargetsBottomSheet.kt:242)");
                                }
                                // The row's callbacks forward the same data object to the view
                                // model. onTargetClicked handles both the row tap and the
                                // checkbox, and onRemoveTargetClicked handles the menu's remove
                                // item.
                                sheet.TargetSelectionCheckBoxRow(data, new Function0<Unit>() {
                                    @Override
                                    public final Unit invoke() {
                                        sheet.getViewModel().onTargetClicked(data);
                                        return Unit.INSTANCE;
                                    }
                                }, new Function0<Unit>() {
                                    @Override
                                    public final Unit invoke() {
                                        sheet.getViewModel().onRemoveTargetClicked(data);
                                        return Unit.INSTANCE;
                                    }
                                }, composer2, 4104);
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventEnd();
                                }
                            }
                            return Unit.INSTANCE;
                        }
                    }), 3, null);
                }
                return Unit.INSTANCE;
            }
        }, restartComposer, 221184, 206);
        // Footer column, painted with the surface colour so the area under the list matches the
        // sheet background.
        Modifier modifier5 = LayoutValues.background(companion, KitValues.surface(materialTheme.getColors(restartComposer, themeStable)));
        restartComposer.startReplaceableGroup(-483455358);
        MeasurePolicy measurePolicy2 = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), restartComposer, 0);
        restartComposer.startReplaceableGroup(-1323940314);
        int compositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap localMap2 = restartComposer.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> constructor2 = nodeCompanion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer2 = LayoutKt.materializerOf(modifier5);
        if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(constructor2);
        } else {
            restartComposer.useNode();
        }
        Composer updater2 = restartComposer;
        LayoutValues.setNode(updater2, measurePolicy2, nodeCompanion.getSetMeasurePolicy());
        LayoutValues.setNode(updater2, localMap2, nodeCompanion.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash2 = nodeCompanion.getSetCompositeKeyHash();
        if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), compositeKeyHash2)) {
            updater2.updateRememberedValue(compositeKeyHash2);
            updater2.apply(compositeKeyHash2, setCompositeKeyHash2);
        }
        LayoutValues.materialize(materializer2, restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        // A 2 dp divider separates the list from the button.
        DividerKt.a(LayoutValues.height(companion, LayoutValues.dp(2)), 0L, 0.0f, 0.0f, restartComposer, 6, 14);
        Modifier modifier6 = SizeKt.fillMaxWidth(companion, 1.0F);
        // largeSpacing (16 dp) and smallSpacing (8 dp) are reused for the button's outer padding,
        // its content padding and its corner radius (8 dp). Changing either value moves all of
        // them together.
        float largeSpacing = 16;
        Modifier modifier7 = LayoutValues.padding(modifier6, LayoutValues.dp(largeSpacing));
        float smallSpacing = 8;
        RoundedCornerShape buttonShape = LayoutValues.roundedCornerShape(LayoutValues.dp(smallSpacing));
        PaddingValues contentPadding = PaddingKt.b(LayoutValues.dp(largeSpacing), LayoutValues.dp(smallSpacing));
        ButtonColors buttonColors = ButtonDefaults.INSTANCE.a(AppColors.getAccentColor(materialTheme.getColors(restartComposer, themeStable)), 0L, 0L, 0L, restartComposer, ButtonDefaults.$stable << 12, 14);
        // Third argument of Button, its enabled flag. The same isDismissEnabled value gates the
        // outer dismiss tap, so while it is false neither path can close the sheet.
        boolean buttonEnabled = getViewModel().isDismissEnabled();
        ButtonKt.Button(new Function0<Unit>() {
            @Override
            public final Unit invoke() {
                // Closes the sheet through the fragment's own dismiss(), unlike the outer-area
                // tap, which goes through the Dialog.
                UserSelectedTargetsBottomSheet.this.dismiss();
                return Unit.INSTANCE;
            }
        }, modifier7, buttonEnabled, null, null, buttonShape, null, buttonColors, contentPadding,
                ComposableSingletons$UserSelectedTargetsBottomSheetKt.INSTANCE.getButtonContent(), restartComposer, 905969712, 88);
        // Closes, in order, the footer column, the inner column and the outer column, each with
        // its node and groups. Reordering or dropping any of these calls would unbalance the
        // composer.
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Registers a re-run of this whole method with the same flags whenever state read inside
        // it, such as the collected list, invalidates the group.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer changed) {
                    UserSelectedTargetsBottomSheet.this.UserSelectedTargetsBottomSheetUI(composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                    return Unit.INSTANCE;
                }
            });
        }
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Rejects a null name and stores it under the "previous_screen" key in the arguments
         * Bundle. Fragment arguments are restored when the fragment is recreated, so
         * prepareContent can still read the value after a configuration change.
         */
        public final UserSelectedTargetsBottomSheet newInstance(String str) {
            Intrinsics.checkNotNullParameter(str, "previousScreen");
            UserSelectedTargetsBottomSheet userSelectedTargetsBottomSheet = new UserSelectedTargetsBottomSheet();
            Bundle bundle = new Bundle();
            bundle.putString("previous_screen", str);
            userSelectedTargetsBottomSheet.setArguments(bundle);
            return userSelectedTargetsBottomSheet;
        }

        /**
         * Overload for callers that pass a DefaultConstructorMarker. It only delegates to the
         * no-argument constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Draws one target as a row: a checkbox, the title, and a "More" icon that opens a dropdown
     * with a remove item, followed by a divider below the row. The checkbox shows
     * !targetData.getInActive() and ignores the value it is given. A target with inActive true
     * shows unchecked, and tapping it calls onTargetClicked, but the box stays unchecked until the
     * view model emits data with inActive false.
     */
    public final void TargetSelectionCheckBoxRow(final SelectedUserTargetsWithStateUIData targetData, final Function0<Unit> onTargetClicked, final Function0<Unit> onRemoveTargetClicked, Composer composer, final int i) {
        // All three arguments are checked for null before any composition work starts.
        Intrinsics.checkNotNullParameter(targetData, "targetData");
        Intrinsics.checkNotNullParameter(onTargetClicked, "onTargetClicked");
        Intrinsics.checkNotNullParameter(onRemoveTargetClicked, "onRemoveTargetClicked");
        Composer restartComposer = composer.startRestartGroup(1098457234);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1098457234, i, -1, "com.dornerio.tbapp.android.home.target_selection.UserSelectedTargetsBottomSheet.TargetSelectionCheckBoxRow (UserSelectedTargetsBottomSheet.kt:314)");
        }
        // Per-row menu state, starting at false, is remembered in this row's own group, so each
        // row opens and closes its dropdown independently. The state is recreated as false if the
        // row leaves composition.
        restartComposer.startReplaceableGroup(-492369756);
        Object rememberedState = restartComposer.rememberedValue();
        Composer.Companion composerCompanion = Composer.Companion;
        if (rememberedState == composerCompanion.getEmpty()) {
            rememberedState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            restartComposer.updateRememberedValue(rememberedState);
        }
        restartComposer.endReplaceableGroup();
        final MutableState<Boolean> expandedState = (MutableState<Boolean>) rememberedState;
        Alignment.Companion alignment = Alignment.Companion;
        Alignment.Vertical verticalAlignment = alignment.getCenterVertically();
        Modifier.Companion companion = Modifier.Companion;
        // Row click without a ripple indication
        Modifier modifier = ComposedModifierKt.b(LayoutValues.padding(companion, 0.0F, LayoutValues.dp(8)), null, new Function3<Modifier, Composer, Integer, Modifier>() {
            @Override
            public Modifier invoke(Modifier modifier1, Composer composer2, Integer changed) {
                Intrinsics.checkNotNullParameter(modifier1, "$this$composed");
                composer2.startReplaceableGroup(-1745605152);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1745605152, changed, -1, "com.dornerio.ui_kit.extensions.noRippleClickable.<anonymous> (Extensions.kt:42)");
                }
                composer2.startReplaceableGroup(-492369756);
                Object source = composer2.rememberedValue();
                if (source == Composer.Companion.getEmpty()) {
                    source = InteractionSourceKt.MutableInteractionSource();
                    composer2.updateRememberedValue(source);
                }
                composer2.endReplaceableGroup();
                // The row-level tap and the checkbox both end in onTargetClicked, so tapping the
                // row or the box has the same effect.
                Modifier clickableModifier = ClickableKt.c(modifier1, (MutableInteractionSource) source, null, false, null, null, new Function0<Unit>() {
                    @Override
                    public final Unit invoke() {
                        onTargetClicked.invoke();
                        return Unit.INSTANCE;
                    }
                }, 28, null);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                composer2.endReplaceableGroup();
                return clickableModifier;
            }
        }, 1, null);
        restartComposer.startReplaceableGroup(693286680);
        // Children are laid out from the start and centred vertically. Checkbox, title and icon
        // box share one baseline height.
        MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, restartComposer, 48);
        restartComposer.startReplaceableGroup(-1323940314);
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(modifier);
        if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(constructor);
        } else {
            restartComposer.useNode();
        }
        Composer updater = restartComposer;
        LayoutValues.setNode(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
        LayoutValues.setNode(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
        }
        LayoutValues.materialize(materializer, restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        // The checked value comes from data, not from local state, so the view model's next
        // emission decides what the box shows.
        boolean z = !targetData.getInActive();
        // The checkbox handler is rebuilt only when changed() reports a different onTargetClicked.
        // Otherwise the remembered lambda is reused. It drops the checked argument and just calls
        // the callback.
        restartComposer.startReplaceableGroup(1157296644);
        boolean clickChanged = restartComposer.changed(onTargetClicked);
        Object onCheckedChange = restartComposer.rememberedValue();
        if (clickChanged || onCheckedChange == composerCompanion.getEmpty()) {
            onCheckedChange = new Function1<Boolean, Unit>() {
                @Override
                public Unit invoke(Boolean checked) {
                    onTargetClicked.invoke();
                    return Unit.INSTANCE;
                }
            };
            restartComposer.updateRememberedValue(onCheckedChange);
        }
        restartComposer.endReplaceableGroup();
        CheckboxKt.Checkbox(z, (Function1<Boolean, Unit>) onCheckedChange, null, false, null, null, restartComposer, 0, 60);
        String title = targetData.getTitle();
        TextStyle bodyStyle = AppTypography.getBodyStyle();
        long titleColor = ColorValues.onSurface(MaterialTheme.INSTANCE.getColors(restartComposer, MaterialTheme.$stable));
        // The title is drawn in the body style with the onSurface colour, between the checkbox and
        // the icon box.
        MaterialValues.text(title, b1_2.a(rowScope, companion, 1.0f, false, 2, null), titleColor, bodyStyle, restartComposer, 0);
        // The icon and its dropdown share one Box with top-start alignment, inside 16 dp of
        // padding.
        Modifier boxModifier = LayoutValues.padding(companion, LayoutValues.dp(16), 0.0F);
        restartComposer.startReplaceableGroup(733328855);
        MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, restartComposer, 0);
        restartComposer.startReplaceableGroup(-1323940314);
        int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap boxLocalMap = restartComposer.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> boxConstructor = nodeCompanion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxMaterializer = LayoutKt.materializerOf(boxModifier);
        if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(boxConstructor);
        } else {
            restartComposer.useNode();
        }
        Composer boxUpdater = restartComposer;
        LayoutValues.setNode(boxUpdater, boxMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
        LayoutValues.setNode(boxUpdater, boxLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> boxSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
        if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
            boxUpdater.updateRememberedValue(boxKeyHash);
            boxUpdater.apply(boxKeyHash, boxSetKeyHash);
        }
        LayoutValues.materialize(boxMaterializer, restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
        // The ic_more drawable has the content description "More", which is what accessibility
        // services announce for it.
        Painter painter = PainterResources_androidKt.painterResource(com.dornerio.tbapp.resource_module.R.drawable.ic_more, restartComposer, 0);
        restartComposer.startReplaceableGroup(1157296644);
        // The opening handler is keyed on expandedState. It sets the state to true, which makes
        // the isChecked read below return true on the next recomposition.
        boolean stateChanged = restartComposer.changed(expandedState);
        Object onMoreClicked = restartComposer.rememberedValue();
        if (stateChanged || onMoreClicked == composerCompanion.getEmpty()) {
            onMoreClicked = new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    UserSelectedTargetsBottomSheet.updateSelection(expandedState, true);
                    return Unit.INSTANCE;
                }
            };
            restartComposer.updateRememberedValue(onMoreClicked);
        }
        restartComposer.endReplaceableGroup();
        ImageKt.Image(painter, "More", LayoutValues.clickable(companion, (Function0<Unit>) onMoreClicked), null,
                null, 0.0f, null, restartComposer, 56, 120);
        // Reading the state here subscribes this row's restart group. Setting expandedState
        // recomposes the row and passes the new value to TBDropdownMenu.
        boolean expanded = isChecked(expandedState);
        restartComposer.startReplaceableGroup(1157296644);
        boolean stateChanged1 = restartComposer.changed(expandedState);
        Object onDismissRequest = restartComposer.rememberedValue();
        // The dismiss handler sets the state back to false, so a tap outside or a back press
        // closes the menu.
        if (stateChanged1 || onDismissRequest == composerCompanion.getEmpty()) {
            onDismissRequest = new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    UserSelectedTargetsBottomSheet.updateSelection(expandedState, false);
                    return Unit.INSTANCE;
                }
            };
            restartComposer.updateRememberedValue(onDismissRequest);
        }
        restartComposer.endReplaceableGroup();
        // The menu is shown while expanded is true, and its single item is built by the lambda
        // below.
        TBDropdownMenuKt.TBDropdownMenu(expanded, (Function0<Unit>) onDismissRequest, LayoutValues.padding(companion, LayoutValues.dp(0)), 0L, null, null,
                ComposableLambdaKt.composableLambda(restartComposer, -456168547, true, new Function3<ColumnScope, Composer, Integer, Unit>() {
                    @Override
                    public Unit invoke(ColumnScope menuScope, Composer composer3, Integer changed) {
                        Intrinsics.checkNotNullParameter(menuScope, "$this$TBDropdownMenu");
                        if ((changed & 0x51) == 16 && composer3.getSkipping()) {
                            composer3.skipToGroupEnd();
                        } else {
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(-456168547, changed, -1, "com.dornerio.tbapp.android.home.target_selection.UserSelectedTargetsBottomSheet.TargetSelectionCheckBoxRow.<anonymous>.<anonymous>.<anonymous> (UserSelectedTargetsBottomSheet.kt:352)");
                            }
                            final MutableState<Boolean> menuState = expandedState;
                            final Function0<Unit> onRemove = onRemoveTargetClicked;
                            composer3.startReplaceableGroup(511388516);
                            // The lambda is rebuilt when either the menu state or the remove
                            // callback changes, since it captures both.
                            boolean inputsChanged = composer3.changed(menuState) | composer3.changed(onRemove);
                            Object onRemoveClicked = composer3.rememberedValue();
                            if (inputsChanged || onRemoveClicked == Composer.Companion.getEmpty()) {
                                onRemoveClicked = new Function0<Unit>() {
                                    @Override
                                    public Unit invoke() {
                                        // The menu state is set to false first and onRemove runs
                                        // afterwards, so the menu is already marked closed when
                                        // the view model receives the removal.
                                        UserSelectedTargetsBottomSheet.updateSelection(menuState, false);
                                        onRemove.invoke();
                                        return Unit.INSTANCE;
                                    }
                                };
                                composer3.updateRememberedValue(onRemoveClicked);
                            }
                            composer3.endReplaceableGroup();
                            // The item's label and icon come from a shared composable singleton,
                            // and its click runs the close-then-remove handler above.
                            AndroidMenu_androidKt.DropdownMenuItem((Function0<Unit>) onRemoveClicked, null, false, PaddingKt.e(LayoutValues.dp(16), 0.0f, LayoutValues.dp(32), 0.0f, 10, null), null,
                                    ComposableSingletons$UserSelectedTargetsBottomSheetKt.INSTANCE.getRemoveTargetContent(), composer3, 199680, 22);
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        }
                        return Unit.INSTANCE;
                    }
                }), restartComposer, 1573248, 56);
        // Closes the box, then the row, each with its node and groups, in reverse order of the
        // starts.
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        // The divider is emitted after the row node closes, so it sits under the row rather than
        // inside it. Each list item therefore renders as a row plus its divider.
        DividerKt.a(null, 0L, 0.0f, 0.0f, restartComposer, 0, 15);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Re-runs this row with the same target and callbacks when state read inside it, such as
        // expandedState, invalidates the group.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer3, Integer changed) {
                    UserSelectedTargetsBottomSheet.this.TargetSelectionCheckBoxRow(targetData, onTargetClicked, onRemoveTargetClicked, composer3, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Returns the state's current boolean. Here it is applied to the row's menu state, and a null
     * value would throw when it is unboxed.
     */
    public static final boolean isChecked(MutableState<Boolean> state) {
        return state.getValue().booleanValue();
    }

    /**
     * Takes a raw MutableState and delegates to assignBoolean. The row uses it to open and close
     * its dropdown.
     */
    public static final void updateSelection(MutableState state, boolean z) {
        assignBoolean(state, z);
    }

    /**
     * Runs whenever the fragment stops, which includes the app going to the background as well as
     * dismissal. Each stop therefore commits the selection, logs an event and clears the sheet
     * state.
     */
    @Override
    public void onStop() {
        super.onStop();
        // The changed flag is read before commitSelection runs. Moving this line after the commit
        // would record the value as it stands after committing.
        TargetFilterAttributes targetFilterAttributes = new TargetFilterAttributes(this.previousScreen, !getViewModel().isSelectionUnchanged());
        getViewModel().commitSelection();
        // The event carries the previous screen and whether the selection differs from the
        // unchanged state.
        Analytics.trackEvent(new TargetFilterDropdownUpdatedEvent(targetFilterAttributes), getContext());
        // Clearing comes last, after the commit and the analytics event have both used the current
        // state.
        getViewModel().clearSheetState();
    }

    /**
     * Writing the snapshot state invalidates every composition that read it, which is how the
     * row's menu opens and closes.
     */
    public static final void assignBoolean(MutableState<Boolean> state, boolean value) {
        state.setValue(value);
    }

    /**
     * Static accessor for the base class's getDialogFragment(). The outer-area click handler uses
     * it to close the dialog.
     */
    public static final Dialog getDialog2(UserSelectedTargetsBottomSheet userSelectedTargetsBottomSheet) {
        return userSelectedTargetsBottomSheet.getDialogFragment();
    }

    /**
     * Base-class hook that reads the previous screen name from the arguments. getString returns ""
     * when the key is missing or maps to null. The result is null only when the fragment has no
     * arguments, for example when it was built without newInstance, and that null becomes "".
     */
    @Override
    public void prepareContent() {
        String string;
        Bundle arguments = getArguments();
        if (arguments != null) {
            string = arguments.getString("previous_screen", "");
        } else {
            string = null;
        }
        if (string == null) {
            string = "";
        }
        this.previousScreen = string;
    }

    /**
     * Read by the add-more link when it builds its page-visited analytics attributes.
     */
    public final String getPreviousScreen() {
        return this.previousScreen;
    }
}
