/*
 * Composes the submitted-subtask screen: a scaffold whose top bar shows the subtask name, the back
 * action and an optional task-resource link, and whose body switches on the result state. Loading
 * shows a spinner, or an offline error with retry when the device has no connection. An error
 * result shows a retry view. Success shows a keyed lazy list of timeline, performance and
 * uploaded-file rows, with a resubmit button pinned to the bottom when resubmission is required.
 * Each callback handed to a child is wrapped once and cached in the composition, and is rebuilt
 * only when that callback changes; each composable registers a rerun of itself with the same
 * arguments.
 */
package app.mentorship.elnonix;

import composeui.LayoutValues;
import composeui.CardValues;
import composeui.MentorHubValues;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.ZIndexModifierKt;
import composeui.ColorValues;
import composeui.PageValues;
import composeui.KitValues;
import android.content.Context;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonDefaults;
import androidx.compose.material.ButtonKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.material.ScaffoldState;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.unit.Dp;

import com.dornerio.tbapp.mentorship.domain.models.elnoNix.SubjectiveSubtaskData;
import com.dornerio.tbapp.mentorship.presentation.elnoNix.ComposableSingletons$MentorshipSubmittedElnoNixScreenKt;

import elnonix.MentorshipSubmittedElnoNixComponents;

import app.errorui.ErrorRetryUIKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import mentorship.subtask.SubjectiveSubtaskResult;
import mentorship.subtask.SubmissionStatus;
import mentorship.subtask.SubtaskUiItem;

import app.errors.NetworkUtils;

public final class SubmittedElnoNixKt {
    /**
     * `changed` packs three bits per parameter, in declaration order from bit 1 upward: masks 14,
     * 112, 896, 7168, 57344 and 458752 cover uiState through onResubmitClick. Those bits tell
     * whether the caller already knows each argument is unchanged.
     */
    public static final void SubmittedElnoNixScreen(final SubjectiveSubtaskResult uiState, final String subtaskName, final Function0<Unit> onBackClick, final Function2<? super String, ? super String, Unit> onViewTaskResourceClick, final Function0<Unit> onRetryClick, final Function0<Unit> onResubmitClick, Composer composer, final int changed) {
        int dirty;
        // Each argument must be non-null, or the call fails here before any composition work
        // starts.
        Intrinsics.checkNotNullParameter(uiState, "uiState");
        Intrinsics.checkNotNullParameter(subtaskName, "subtaskName");
        Intrinsics.checkNotNullParameter(onBackClick, "onBackClick");
        Intrinsics.checkNotNullParameter(onViewTaskResourceClick, "onViewTaskResourceClick");
        Intrinsics.checkNotNullParameter(onRetryClick, "onRetryClick");
        Intrinsics.checkNotNullParameter(onResubmitClick, "onResubmitClick");
        // The restart group is paired with endRestartGroup at the end, which lets the runtime
        // rerun just this function later.
        Composer restartComposer = composer.startRestartGroup(236973433);
        // When the caller left a parameter's three bits at 0, the composer is asked and the code
        // records 4 if the value differs from last time or 2 if it is equal. The same pattern
        // repeats for each parameter, shifted left three bits each time (16/32, 128/256,
        // 1024/2048, 8192/16384, 65536/131072 as same/changed). Callbacks are compared by instance
        // with changedInstance.
        if ((changed & 14) == 0) {
            dirty = (restartComposer.changed(uiState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= restartComposer.changed(subtaskName) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= restartComposer.changedInstance(onBackClick) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= restartComposer.changedInstance(onViewTaskResourceClick) ? 2048 : 1024;
        }
        if ((57344 & changed) == 0) {
            dirty |= restartComposer.changedInstance(onRetryClick) ? 16384 : 8192;
        }
        if ((458752 & changed) == 0) {
            dirty |= restartComposer.changedInstance(onResubmitClick) ? 131072 : 65536;
        }
        // Worked example: if all six parameters report unchanged, dirty is
        // 2+16+128+1024+8192+65536 = 74898, the exact value the masked skip test below expects.
        final int dirtyFlags = dirty;
        // Skipped only when no parameter changed and the composer allows skipping.
        if ((374491 & dirtyFlags) != 74898 || !restartComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(236973433, dirtyFlags, -1, "com.dornerio.tbapp.mentorship.presentation.elnoNix.MentorshipSubmittedElnoNixScreen (MentorshipSubmittedElnoNixScreen.kt:43)");
            }
            // Context is read from the composition so the loading branch can test connectivity;
            // the body lambda captures it.
            final Context context = (Context) restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The scaffold state is remembered with default arguments, so it survives
            // recompositions of this function.
            ScaffoldState scaffoldState = ScaffoldKt.rememberScaffoldState(null, null, restartComposer, 0, 3);
            // Top-bar content lambda; it captures the final parameters and dirtyFlags and is only
            // created when the screen is not skipped.
            final class TopBarContent extends Lambda implements Function2 {
                TopBarContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object composer2, Object contentChanged) {
                    invoke((Composer) composer2, ((Number) contentChanged).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int contentChanged) {
                    // The top bar body is skipped only when its flags masked with 11 equal exactly
                    // 2 and the composer allows skipping.
                    if ((contentChanged & 11) != 2 || !composer2.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1295120660, contentChanged, -1, "com.dornerio.tbapp.mentorship.presentation.elnoNix.MentorshipSubmittedElnoNixScreen.<anonymous> (MentorshipSubmittedElnoNixScreen.kt:57)");
                        }
                        Modifier.Companion companion2 = Modifier.Companion;
                        // The resource link can be non-null only for a Success result with
                        // non-null subtask data; Loading and error states give the top bar a null
                        // link.
                        SubjectiveSubtaskResult subjectiveSubtaskResult = uiState;
                        String resourceLink = null;
                        SubjectiveSubtaskResult.Success success = subjectiveSubtaskResult instanceof SubjectiveSubtaskResult.Success ? (SubjectiveSubtaskResult.Success) subjectiveSubtaskResult : null;
                        if (success != null) {
                            SubjectiveSubtaskData subtaskData = success.getSubtaskData();
                            if (subtaskData != null) {
                                resourceLink = subtaskData.getResourceLink();
                            }
                        }
                        // The link adapter is cached in this group and rebuilt only when
                        // onViewTaskResourceClick changes, so otherwise the top bar receives the
                        // same function instance and can skip.
                        composer2.startReplaceableGroup(1157296644);
                        boolean invalid = composer2.changed(onViewTaskResourceClick);
                        Object remembered = composer2.rememberedValue();
                        if (invalid || remembered == Composer.Companion.getEmpty()) {
                            remembered = new ResourceLinkAdapter(onViewTaskResourceClick);
                            composer2.updateRememberedValue(remembered);
                        }
                        composer2.endReplaceableGroup();
                        // Top-bar flags: the subtask name's slot (mask 112) stays in place because
                        // the name is the second argument there too. 6 fills the first slot for
                        // the constant Modifier. onBackClick's slot moves up three bits, from mask
                        // 896 to 7168, its fourth position. Example: an unchanged onBackClick
                        // (128) becomes 1024.
                        MentorshipSubmittedElnoNixComponents.mentorshipSubmittedSubtaskTopAppBar(companion2, subtaskName, resourceLink, onBackClick, (Function1) remembered, composer2, (dirtyFlags & 112) | 6 | ((dirtyFlags << 3) & 7168), 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                        return;
                    }
                    // When skipped, the composer keeps the previously emitted top bar.
                    composer2.skipToGroupEnd();
                }
            }
            // Scaffold body lambda; it receives the scaffold's content padding and draws the
            // state-dependent content.
            final class ScreenContent extends Lambda implements Function3 {
                ScreenContent() {
                    super(3);
                }

                @Override
                public Object invoke(Object contentPadding, Object composer2, Object contentChanged) {
                    invoke((PaddingValues) contentPadding, (Composer) composer2, ((Number) contentChanged).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(PaddingValues contentPadding, Composer composer2, int contentChanged) {
                    Intrinsics.checkNotNullParameter(contentPadding, "contentPadding");
                    int contentDirty = contentChanged;
                    // Same per-parameter check for the padding: 4 if it changed and 2 if not, used
                    // only when the scaffold did not already say.
                    if ((contentChanged & 14) == 0) {
                        contentDirty |= composer2.changed(contentPadding) ? 4 : 2;
                    }
                    // The body reruns unless the flags masked with 91 are exactly 18 and the
                    // composer is skipping.
                    if ((contentDirty & 91) != 18 || !composer2.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(796805883, contentChanged, -1, "com.dornerio.tbapp.mentorship.presentation.elnoNix.MentorshipSubmittedElnoNixScreen.<anonymous> (MentorshipSubmittedElnoNixScreen.kt:69)");
                        }
                        Modifier.Companion companion2 = Modifier.Companion;
                        // The box is inset by the scaffold's content padding and then fills the
                        // remaining space.
                        Modifier boxModifier = SizeKt.fillMaxSize(PaddingKt.padding(companion2, contentPadding), 1.0f);
                        SubjectiveSubtaskResult result = uiState;
                        Context screenContext = context;
                        Function0<Unit> onRetry = onRetryClick;
                        int screenDirty = dirtyFlags;
                        Function2<? super String, ? super String, Unit> onResourceClick = onViewTaskResourceClick;
                        Function0<Unit> onResubmit = onResubmitClick;
                        // This block builds a Box by hand. It remembers a measure policy that
                        // aligns children top-start, creates the layout node on first composition
                        // or reuses it afterwards, and sets the measure policy, composition locals
                        // and composite key hash on it. Every group started here must be closed by
                        // the matching end calls after the branches.
                        composer2.startReplaceableGroup(733328855);
                        MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer2, 0);
                        composer2.startReplaceableGroup(-1323940314);
                        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                        CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                        Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(boxModifier);
                        // The node can only be emitted through an Applier; otherwise
                        // invalidApplier reports the misuse.
                        if (!(composer2.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        composer2.startReusableNode();
                        // Inserting means this position is composed for the first time, so a node
                        // is created; otherwise the existing node is reused.
                        if (composer2.getInserting()) {
                            composer2.createNode(constructor);
                        } else {
                            composer2.useNode();
                        }
                        Composer updater = composer2;
                        LayoutValues.setNode(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
                        LayoutValues.setNode(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
                        Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
                        // The key hash is written to the node only on insertion or when it differs
                        // from the remembered one, which avoids redundant node updates.
                        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                            updater.updateRememberedValue(compositeKeyHash);
                            updater.apply(compositeKeyHash, setCompositeKeyHash);
                        }
                        // Applies the box modifier to the node before its children are composed.
                        LayoutValues.materialize(materializer, composer2, 0);
                        composer2.startReplaceableGroup(2058660585);
                        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                        // The content switches on the result type. Each branch opens its own keyed
                        // group, so a state change replaces the previous slots instead of reusing
                        // them.
                        if (result instanceof SubjectiveSubtaskResult.Loading) {
                            composer2.startReplaceableGroup(-1380321380);
                            // Connectivity is checked each time this branch recomposes. While
                            // offline, a loading result shows the no-network view with retry
                            // instead of a spinner.
                            if (!NetworkUtils.isOnline(screenContext)) {
                                composer2.startReplaceableGroup(-1380321318);
                                composer2.startReplaceableGroup(1157296644);
                                boolean invalid = composer2.changed(onRetry);
                                Object remembered = composer2.rememberedValue();
                                if (invalid || remembered == Composer.Companion.getEmpty()) {
                                    // The offline retry wrapper is cached and rebuilt only when
                                    // onRetryClick changes.
                                    remembered = new ErrorRetryAction(onRetry);
                                    composer2.updateRememberedValue(remembered);
                                }
                                composer2.endReplaceableGroup();
                                ErrorRetryUIKt.TbNoNetworkErrorStateUI(null, (Function0) remembered, composer2, 0, 1);
                                composer2.endReplaceableGroup();
                            } else {
                                composer2.startReplaceableGroup(-1380321170);
                                LoadingIndicatorKt.LoadingIndicator(SizeKt.fillMaxSize(companion2, 1.0f), composer2, 6);
                                composer2.endReplaceableGroup();
                            }
                            composer2.endReplaceableGroup();
                        } else if (result instanceof SubjectiveSubtaskResult.ErrorOccurred) {
                            composer2.startReplaceableGroup(-1380320897);
                            composer2.startReplaceableGroup(1157296644);
                            boolean invalid = composer2.changed(onRetry);
                            Object remembered = composer2.rememberedValue();
                            if (invalid || remembered == Composer.Companion.getEmpty()) {
                                remembered = new RetryAction(onRetry);
                                composer2.updateRememberedValue(remembered);
                            }
                            composer2.endReplaceableGroup();
                            ErrorRetryUIKt.TbErrorStateUI(null, (Function0) remembered, composer2, 0, 1);
                            composer2.endReplaceableGroup();
                        } else if (result instanceof SubjectiveSubtaskResult.Success) {
                            composer2.startReplaceableGroup(-1380320708);
                            Modifier successModifier = SizeKt.fillMaxSize(companion2, 1.0f);
                            SubjectiveSubtaskResult.Success success = (SubjectiveSubtaskResult.Success) result;
                            // Success data is turned into list items. The status falls back to
                            // NOT_MARKED_YET when the subtask data or its state is null, so the
                            // list always receives a non-null status.
                            List<SubtaskUiItem> timelineItems = success.toTimelineItems();
                            SubjectiveSubtaskData subtaskData = success.getSubtaskData();
                            SubmissionStatus state = subtaskData == null ? null : subtaskData.getState();
                            if (state == null) {
                                state = SubmissionStatus.NOT_MARKED_YET;
                            }
                            composer2.startReplaceableGroup(1157296644);
                            boolean invalid = composer2.changed(onResourceClick);
                            Object remembered = composer2.rememberedValue();
                            if (invalid || remembered == Composer.Companion.getEmpty()) {
                                // The resource-click adapter is cached and rebuilt only when
                                // onViewTaskResourceClick changes.
                                remembered = new ResourceClickAdapter(onResourceClick);
                                composer2.updateRememberedValue(remembered);
                            }
                            composer2.endReplaceableGroup();
                            // Success-list flags: onResubmit keeps its slot (mask 458752) because
                            // it is the sixth parameter in both signatures; the remaining bits are
                            // a fixed constant.
                            SubmittedElnoNixKt.SuccessUiDelegate(boxScope, successModifier, timelineItems, state, (Function2) remembered, onResubmit, composer2, 566 | (458752 & screenDirty));
                            composer2.endReplaceableGroup();
                        } else {
                            composer2.startReplaceableGroup(-1380320136);
                            composer2.endReplaceableGroup();
                        }
                        // Closes the box content group, the node and the two layout groups, in the
                        // reverse order they were opened.
                        composer2.endReplaceableGroup();
                        composer2.endNode();
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                        return;
                    }
                    composer2.skipToGroupEnd();
                }
            }
            // The scaffold fills the screen and uses the theme's background colour. Both lambdas
            // are wrapped as tracked composable lambdas, keyed with the same numbers their trace
            // events use, so the runtime can recompose the top bar or the body on its own.
            MentorHubValues.scaffold(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), scaffoldState, (Function2) ComposableLambdaKt.composableLambda(restartComposer, 1295120660, true, new TopBarContent()), ColorValues.background(MaterialTheme.INSTANCE.getColors(restartComposer, MaterialTheme.$stable)), (Function3) ComposableLambdaKt.composableLambda(restartComposer, 796805883, true, new ScreenContent()), restartComposer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // The whole screen is skipped: nothing is recomposed and the earlier output stays.
            restartComposer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when the runtime may need to rerun this function.
        // The registered lambda then calls the screen again with the captured arguments.
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            final class Recompose extends Lambda implements Function2 {
                Recompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object composer2, Object recomposeChanged) {
                    invoke((Composer) composer2, ((Number) recomposeChanged).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int recomposeChanged) {
                    // The original flags get bit 0 ORed in and are passed through
                    // updateChangedFlags for the rerun.
                    SubmittedElnoNixKt.SubmittedElnoNixScreen(uiState, subtaskName, onBackClick, onViewTaskResourceClick, onRetryClick, onResubmitClick, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scopeUpdateScope.updateScope(new Recompose());
        }
    }

    /**
     * Success content. It has no skip check, so it composes every time it is called. It draws the
     * lazy list and, for RESUBMIT_REQUIRED only, a resubmit button pinned to the bottom centre of
     * the enclosing box and drawn above the list.
     */
    public static final void SuccessUI(final BoxScope boxScope, final Modifier modifier, final List<? extends SubtaskUiItem> items, final SubmissionStatus submissionStatus, final Function2<? super String, ? super String, Unit> onResourceClick, final Function0<Unit> onResubmitClick, Composer composer, final int changed) {
        Composer restartComposer = composer.startRestartGroup(1007108579);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1007108579, changed, -1, "com.dornerio.tbapp.mentorship.presentation.elnoNix.MentorshipSubmittedElnoNixSuccessUI (MentorshipSubmittedElnoNixScreen.kt:110)");
        }
        // Builds the list content: one item per entry, keyed by getKey, each drawn by a
        // SubtaskItemContent bound to that entry, the status, the resource callback and this
        // function's flags. An empty list gives an empty column. Keys must be unique within the
        // list, as Compose lazy lists require.
        final class ItemsContent extends Lambda implements Function1 {
            ItemsContent() {
                super(1);
            }

            @Override
            public Object invoke(Object lazyListScope) {
                invoke((LazyListScope) lazyListScope);
                return Unit.INSTANCE;
            }

            public final void invoke(LazyListScope lazyListScope) {
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                for (SubtaskUiItem subtaskUiItem : items) {
                    Object key = subtaskUiItem.getKey();
                    lazyListScope.item(key, null, (Function3) ComposableLambdaKt.composableLambdaInstance(1478976769, true, new SubtaskItemContent(subtaskUiItem, submissionStatus, onResourceClick, changed)));
                }
            }
        }
        // LazyColumn flags: the modifier is the second parameter here (mask 112) but LazyColumn's
        // first, so its slot shifts right three bits into mask 14. A bottom content padding of 80
        // leaves space below the last item.
        LazyDslKt.LazyColumn(modifier, LazyListStateKt.rememberLazyListState(0, 0, restartComposer, 0, 3), PageValues.paddingValues(0.0f, 0.0f, 0.0f, 80), false, null, null, null, false, new ItemsContent(), restartComposer, ((changed >> 3) & 14) | 384, 248);
        // The button bar is drawn only for RESUBMIT_REQUIRED; for every other status, only the
        // list is drawn.
        if (submissionStatus == SubmissionStatus.RESUBMIT_REQUIRED) {
            Modifier.Companion companion = Modifier.Companion;
            Modifier shadowModifier = MentorHubValues.shadow(SizeKt.fillMaxWidth(companion, 1.0f), 3);
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            Modifier backgroundModifier = LayoutValues.background(shadowModifier, KitValues.surface(materialTheme.getColors(restartComposer, themeStable)));
            Alignment.Companion alignment = Alignment.Companion;
            // Bottom-centre alignment comes from the parent box scope. zIndex 2 draws the bar
            // above the list it overlaps.
            Modifier boxModifier = LayoutValues.padding(ZIndexModifierKt.zIndex(boxScope.align(backgroundModifier, alignment.getBottomCenter()), 2.0f), 16);
            // Uses the same hand-built Box pattern as the screen body: measure policy, node
            // creation or reuse, locals and key hash, then the modifier.
            restartComposer.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(boxModifier);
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
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            // Button styling: corner radius 8, full width at height 48, horizontal padding 10 and
            // vertical padding 12, with colours derived from the theme colours.
            RoundedCornerShape buttonShape = LayoutValues.roundedCornerShape(8);
            float horizontalPadding = 10;
            float startPadding = LayoutValues.dp(horizontalPadding);
            float endPadding = LayoutValues.dp(horizontalPadding);
            float verticalPadding = 12;
            PaddingValues buttonPadding = PageValues.paddingValues(startPadding, verticalPadding, endPadding, verticalPadding);
            Modifier buttonModifier = LayoutValues.height(SizeKt.fillMaxWidth(companion, 1.0f), 48);
            ButtonColors buttonColors = CardValues.buttonColors(PageValues.secondary(materialTheme.getColors(restartComposer, themeStable)), restartComposer, 0);
            restartComposer.startReplaceableGroup(1157296644);
            // The click handler is cached and rebuilt only when onResubmitClick changes. The local
            // class captures the callback when it is created, so rebuilding keeps it from calling
            // an outdated one.
            boolean invalid = restartComposer.changed(onResubmitClick);
            Object remembered = restartComposer.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                final class ResubmitClick extends Lambda implements Function0 {
                    ResubmitClick() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        invokeAction();
                        return Unit.INSTANCE;
                    }

                    public final void invokeAction() {
                        onResubmitClick.invoke();
                    }
                }
                remembered = new ResubmitClick();
                restartComposer.updateRememberedValue(remembered);
            }
            restartComposer.endReplaceableGroup();
            // The button is always enabled; its label comes from a shared composable singleton.
            ButtonKt.Button((Function0) remembered, buttonModifier, true, null, null, buttonShape, null, buttonColors, buttonPadding, ComposableSingletons$MentorshipSubmittedElnoNixScreenKt.INSTANCE.getResubmitButtonContent(), restartComposer, 805306800, 88);
            // Closes the box content group, the node and the two layout groups in reverse order.
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // The rerun goes through SuccessUiDelegate with the same captured arguments.
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            final class Recompose extends Lambda implements Function2 {
                Recompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object composer2, Object recomposeChanged) {
                    invoke((Composer) composer2, ((Number) recomposeChanged).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int recomposeChanged) {
                    SubmittedElnoNixKt.SuccessUiDelegate(boxScope, modifier, items, submissionStatus, onResourceClick, onResubmitClick, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scopeUpdateScope.updateScope(new Recompose());
        }
    }

    /**
     * An untyped entry point that forwards its arguments unchanged to SuccessUI; both the screen
     * and the rerun lambda call it.
     */
    public static final void SuccessUiDelegate(BoxScope boxScope, Modifier modifier, List items, SubmissionStatus submissionStatus, Function2 onResourceClick, Function0 onResubmitClick, Composer composer, int changed) {
        SuccessUI(boxScope, modifier, items, submissionStatus, onResourceClick, onResubmitClick, composer, changed);
    }
}
