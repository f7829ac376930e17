/*
 * Builds the know-your-mentor screen with Jetpack Compose by driving the Composer directly.
 * knowYourMentorScreen passes a top-bar lambda and a body lambda to a layout call. The body picks
 * a view from the runtime type of uiState. A loading state shows a placeholder, or a no-internet
 * retry view when NetworkUtils.isOnline is false. An error state shows a generic retry view. A
 * success state shows the not-assigned view when its profile is null, and yourMentorSuccessState
 * otherwise, which stacks an overview card over scrollable details and can add a booking bar in
 * the enclosing box. Each of the three composables reads its changed flags to decide whether to
 * skip, keeps every start call matched by an end call, and registers a restart lambda that re-runs
 * it with the same arguments.
 */
package mentorship.knowyourmentor;

import composeui.ColorValues;
import composeui.KitValues;
import composeui.MaterialValues;
import composeui.LayoutValues;
import android.content.Context;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.material.ScaffoldState;
import androidx.compose.material.TextKt;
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
import androidx.compose.ui.ZIndexModifierKt;
import androidx.compose.ui.draw.ShadowKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Dp;

import app.errors.NetworkUtils;
import app.errorui.ErrorRetryUIKt;
import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import com.dornerio.tbapp.resource_module.R;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import mentor.components.MentorPageComponents;
import mentor.components.MentorshipYourMentorOverviewCardUi;

import mentorship.knowyourmentor.state.MentorProfile2;
import mentorship.knowyourmentor.state.MentorshipKnowYourMentorUiState;

import mentorship.presentation.common.MentorshipScreenTopAppBarKt;

import ui.components.OverlapImagesKt;
import ui.components.ThemeUtilsKt;

/**
 * Every composable here takes a Composer and a packed int of changed flags as its final two
 * arguments.
 */
public final class KnowYourMentorUiKt {
    /**
     * Bit 0 of i forces recomposition, and bits 1-18 hold one 3-bit slot per parameter in
     * declaration order, from uiState (mask 14) to onStartChatClick (mask 458752).
     */
    public static final void knowYourMentorScreen(final MentorshipKnowYourMentorUiState uiState,
                                                  final String noteText, final Function0<Unit> onBackClick, final Function0<Unit> onRetryClick, final Function0<Unit> onBookSessionClick,
                                                  final Function1<? super String, Unit> onStartChatClick, Composer composer, final int i) {
        // A slot the caller left at zero is filled here: changed() gives 4 for a new value and 2
        // for an equal one.
        int changedFlags = i;
        Composer startRestartGroup = composer.startRestartGroup(1043552636);
        if ((i & 14) == 0) {
            changedFlags = (startRestartGroup.changed(uiState) ? 4 : 2) | i;
        }
        if ((i & 112) == 0) {
            changedFlags |= startRestartGroup.changed(noteText) ? 32 : 16;
        }
        if ((i & 896) == 0) {
            // Callbacks go through changedInstance, so a new lambda object counts as changed even
            // if it behaves the same.
            changedFlags |= startRestartGroup.changedInstance(onBackClick) ? 256 : 128;
        }
        if ((i & 7168) == 0) {
            changedFlags |= startRestartGroup.changedInstance(onRetryClick) ? 2048 : 1024;
        }
        if ((i & 57344) == 0) {
            changedFlags |= startRestartGroup.changedInstance(onBookSessionClick) ? 16384 : 8192;
        }
        if ((i & 458752) == 0) {
            changedFlags |= startRestartGroup.changedInstance(onStartChatClick) ? 131072 : 65536;
        }
        final int flags = changedFlags;
        // The body is skipped only when bit 0 is clear, each slot reads unchanged and the composer
        // allows skipping. 374491 masks bit 0 plus the first and third bit of every slot. 74898 =
        // 2+16+128+1024+8192+65536 is the unchanged value of all six slots.
        if (((374491 & flags) ^ 74898) == 0 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // Trace events bracket the body only while a composition trace runs, and the end call
            // below must pair with this start.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1043552636, flags, -1, "com.example.mentorapp.mentorship.presentation.knowYourMentor.MentorshipKnowYourMentorScreen (MentorshipKnowYourMentorScreenUI.kt:57)");
            }
            // The context is read once here so the body lambda can hand it to
            // NetworkUtils.isOnline.
            final Context context = startRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Remembered so it survives recomposition; it is passed straight to the layout call
            // below.
            ScaffoldState rememberScaffoldState = ScaffoldKt.rememberScaffoldState(null, null, startRestartGroup, 0, 3);
            // Because this scroll state lives at screen level rather than inside a state branch,
            // it is kept when uiState switches away from success and back.
            final ScrollState rememberScrollState = ScrollKt.rememberScrollState(0, startRestartGroup, 0, 1);
            // The call receives two composable lambdas, one drawing the top bar and one drawing
            // the body from a PaddingValues argument, and the theme background color travels among
            // its positional arguments.
            ScaffoldKt.a(SizeKt.fillMaxSize$default(Modifier.Companion, 0.0f, 1, null), rememberScaffoldState, (Function2) ComposableLambdaKt.composableLambda(startRestartGroup, 579709633, true, new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer lambdaComposer, Integer num) {
                    invoke(lambdaComposer, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer lambdaComposer, int changed) {
                    // Mask 11 covers bit 0 and the first and third bits of the first slot. A
                    // result of exactly 2 means no forced run and an unchanged slot, so the bar is
                    // skipped.
                    if ((changed & 11) == 2 && lambdaComposer.getSkipping()) {
                        lambdaComposer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(579709633, changed, -1, "com.example.mentorapp.mentorship.presentation.knowYourMentor.MentorshipKnowYourMentorScreen.<anonymous> (MentorshipKnowYourMentorScreenUI.kt:72)");
                    }
                    Modifier modifier = Modifier.Companion;
                    // onBackClick is the third slot (mask 896) both here and in topAppBar, so its
                    // bits pass through untouched. The 6 marks the modifier slot as fixed because
                    // Modifier.Companion never changes.
                    MentorshipScreenTopAppBarKt.topAppBar(modifier, StringResources_androidKt.stringResource(R.string.know_your_mentor, lambdaComposer, 0), onBackClick, lambdaComposer, (flags & 896) | 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }), null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, ColorValues.background(MaterialTheme.INSTANCE.getColors(startRestartGroup, MaterialTheme.$stable)), 0L, (Function3) ComposableLambdaKt.composableLambda(startRestartGroup, -1716808390, true, new Function3<PaddingValues, Composer, Integer, Unit>() {
                @Override
                public Unit invoke(PaddingValues contentPadding, Composer lambdaComposer, Integer num) {
                    invoke(contentPadding, lambdaComposer, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(PaddingValues contentPadding, Composer lambdaComposer, int changed) {
                    int dirty = changed;
                    // dirty fills contentPadding's slot (mask 14) only when the caller left it
                    // empty.
                    if ((changed & 14) == 0) {
                        dirty |= lambdaComposer.changed(contentPadding) ? 4 : 2;
                    }
                    // 91 is bits 0, 1, 3, 4 and 6 across the first two slots, and 18 = 2+16 means
                    // both slots are unchanged; only that pattern lets the body skip.
                    if (((dirty & 91) ^ 18) == 0 && lambdaComposer.getSkipping()) {
                        lambdaComposer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1716808390, changed, -1, "com.example.mentorapp.mentorship.presentation.knowYourMentor.MentorshipKnowYourMentorScreen.<anonymous> (MentorshipKnowYourMentorScreenUI.kt:80)");
                    }
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // Padding is applied before fill, so the box occupies only the area inside
                    // contentPadding.
                    Modifier boxModifier = SizeKt.fillMaxSize$default(PaddingKt.padding(modifierCompanion, contentPadding), 0.0f, 1, null);
                    // Inlined Box layout
                    lambdaComposer.startReplaceableGroup(733328855);
                    Alignment.Companion companion = Alignment.Companion;
                    // Children stack at top-start, and false keeps the box's minimum constraints
                    // from being passed down to them.
                    MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(companion.getTopStart(), false, lambdaComposer, 0);
                    lambdaComposer.startReplaceableGroup(-1323940314);
                    // The composite key hash and current composition locals are captured before
                    // the node is entered and written onto it below.
                    int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(lambdaComposer, 0);
                    CompositionLocalMap currentCompositionLocalMap = lambdaComposer.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> constructor = companion2.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.materializerOf(boxModifier);
                    if (!(lambdaComposer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    // On first composition a new ComposeUiNode is built from the constructor, and
                    // later passes reuse the existing node; endNode further down must close it.
                    lambdaComposer.startReusableNode();
                    if (lambdaComposer.getInserting()) {
                        lambdaComposer.createNode(constructor);
                    } else {
                        lambdaComposer.useNode();
                    }
                    Composer updaterComposer = lambdaComposer;
                    // The measure policy and composition locals are written on the node before the
                    // modifier is materialized.
                    LayoutValues.setNode(updaterComposer, boxMeasurePolicy, companion2.getSetMeasurePolicy());
                    LayoutValues.setNode(updaterComposer, currentCompositionLocalMap, companion2.getSetResolvedCompositionLocals());
                    Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = companion2.getSetCompositeKeyHash();
                    // The key hash is kept in a remembered slot and pushed to the node only on
                    // insertion or when it differs from the stored value, so ordinary
                    // recompositions skip that node update.
                    if (updaterComposer.getInserting() || !Intrinsics.areEqual(updaterComposer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                        updaterComposer.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                        updaterComposer.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
                    }
                    // Materializes boxModifier on the node; the state-specific content then
                    // follows in its own group.
                    LayoutValues.materialize(materializerOf, lambdaComposer, 0);
                    lambdaComposer.startReplaceableGroup(2058660585);
                    BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
                    MentorshipKnowYourMentorUiState mentorshipKnowYourMentorUiState = uiState;
                    // Exactly one branch runs per pass. Each branch opens a replaceable group with
                    // a distinct key, so switching states replaces the previous branch's slots
                    // instead of reusing them.
                    if (mentorshipKnowYourMentorUiState instanceof MentorshipKnowYourMentorUiState.LoadingState) {
                        lambdaComposer.startReplaceableGroup(1759978755);
                        // While loading and offline, the no-internet retry view is shown instead
                        // of the placeholder.
                        if (!NetworkUtils.isOnline(context)) {
                            lambdaComposer.startReplaceableGroup(1759978817);
                            // Builds a new RetryOnErrorAction only on first composition or when
                            // onRetryClick changes, so the error view otherwise keeps receiving
                            // the same Function0 instance.
                            lambdaComposer.startReplaceableGroup(1157296644);
                            boolean retryChanged = lambdaComposer.changed(onRetryClick);
                            Object rememberedValue = lambdaComposer.rememberedValue();
                            if (retryChanged || rememberedValue == Composer.Companion.getEmpty()) {
                                rememberedValue = new RetryOnErrorAction(onRetryClick);
                                lambdaComposer.updateRememberedValue(rememberedValue);
                            }
                            lambdaComposer.endReplaceableGroup();
                            ErrorRetryUIKt.noInternetError(null, (Function0) rememberedValue, lambdaComposer, 0, 1);
                            lambdaComposer.endReplaceableGroup();
                        } else {
                            lambdaComposer.startReplaceableGroup(1759978965);
                            // 54 sets both argument slots to the fixed marker (6 for the box
                            // scope, 48 for the modifier).
                            KnowYourMentorLoadingUiKt.loadingState(boxScopeInstance, SizeKt.fillMaxSize$default(modifierCompanion, 0.0f, 1, null), lambdaComposer, 54);
                            lambdaComposer.endReplaceableGroup();
                        }
                        lambdaComposer.endReplaceableGroup();
                    } else if (mentorshipKnowYourMentorUiState instanceof MentorshipKnowYourMentorUiState.ErrorState) {
                        // Uses the same remember pattern as the offline branch, here wrapping
                        // onRetryClick in RetryOnFailureAction for the generic error view.
                        lambdaComposer.startReplaceableGroup(1759979165);
                        lambdaComposer.startReplaceableGroup(1157296644);
                        boolean retryChanged = lambdaComposer.changed(onRetryClick);
                        Object rememberedValue = lambdaComposer.rememberedValue();
                        if (retryChanged || rememberedValue == Composer.Companion.getEmpty()) {
                            rememberedValue = new RetryOnFailureAction(onRetryClick);
                            lambdaComposer.updateRememberedValue(rememberedValue);
                        }
                        lambdaComposer.endReplaceableGroup();
                        ErrorRetryUIKt.genericError(null, (Function0) rememberedValue, lambdaComposer, 0, 1);
                        lambdaComposer.endReplaceableGroup();
                    } else if (mentorshipKnowYourMentorUiState instanceof MentorshipKnowYourMentorUiState.SuccessState) {
                        lambdaComposer.startReplaceableGroup(1759979346);
                        MentorshipKnowYourMentorUiState.SuccessState successState = (MentorshipKnowYourMentorUiState.SuccessState) mentorshipKnowYourMentorUiState;
                        // A success result with no profile is an expected outcome here and leads
                        // to the not-assigned view.
                        if (successState.getMentorProfile() == null) {
                            lambdaComposer.startReplaceableGroup(1759979400);
                            KnowYourMentorUiKt.showNoMentorAssigned(lambdaComposer, 0);
                            lambdaComposer.endReplaceableGroup();
                        } else {
                            lambdaComposer.startReplaceableGroup(1759979474);
                            // isChatEnabled() controls the booking bar, and the unlock time comes
                            // from the profile. The flags move noteText from slot 1 to the
                            // callee's slot 2 (shift 3, mask 896) and onBookSessionClick from slot
                            // 4 to slot 7 (shift 9, mask 29360128), with 6 for the box scope. For
                            // example, an unchanged noteText is 16 here, and 16<<3 = 128 is the
                            // callee's own unchanged value. A new StartChatAction is built on each
                            // pass.
                            KnowYourMentorUiKt.showYourMentorSuccess(boxScopeInstance, successState.getMentorProfile(), noteText, rememberScrollState, successState.isChatEnabled(), successState.getMentorProfile().getSessionUnlockTime(), new StartChatAction(onStartChatClick, uiState), onBookSessionClick, lambdaComposer, 6 | ((flags << 3) & 896) | (29360128 & (flags << 9)));
                            lambdaComposer.endReplaceableGroup();
                        }
                        lambdaComposer.endReplaceableGroup();
                    } else {
                        // Any other state type draws nothing but still opens and closes a group,
                        // keeping the group structure balanced.
                        lambdaComposer.startReplaceableGroup(1759980101);
                        lambdaComposer.endReplaceableGroup();
                    }
                    // Closes in reverse order of opening: content group, node, layout group, then
                    // box group.
                    lambdaComposer.endReplaceableGroup();
                    lambdaComposer.endNode();
                    lambdaComposer.endReplaceableGroup();
                    lambdaComposer.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }), startRestartGroup, 390, 12582912, 98296);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when nothing here can trigger a recomposition on its own.
        // Otherwise the lambda registered below lets the runtime re-run just this screen with the
        // captured arguments.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer lambdaComposer, Integer num) {
                    invoke(lambdaComposer, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer lambdaComposer, int changed) {
                    // i | 1 sets bit 0, and the skip test needs that bit clear, so the re-run
                    // never skips.
                    KnowYourMentorUiKt.knowYourMentorScreen(uiState, noteText, onBackClick, onRetryClick, onBookSessionClick, onStartChatClick, lambdaComposer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }
            });
        }
    }

    /**
     * Draws the mentor content in a gradient column and, when showBookSessionBar is true, a
     * booking bar placed in the caller's box over the column's lower edge. Its eight parameter
     * slots occupy bits 1-24 of i.
     */
    public static final void yourMentorSuccessState(final BoxScope boxScope, final MentorProfile2 mentorProfile, final String noteText, final ScrollState scrollState, final boolean showBookSessionBar, final String sessionUnlockTime, final Function0<Unit> onStartChatClick, final Function0<Unit> onBookSessionClick, Composer composer, final int i) {
        int changedFlags;
        Composer startRestartGroup = composer.startRestartGroup(-1329351331);
        // Uses the screen's slot-filling rule: each empty 3-bit slot gets 4 for changed or 2 for
        // unchanged, and boxScope fills the first slot.
        if ((i & 14) == 0) {
            changedFlags = (startRestartGroup.changed(boxScope) ? 4 : 2) | i;
        } else {
            changedFlags = i;
        }
        if ((i & 112) == 0) {
            changedFlags |= startRestartGroup.changed(mentorProfile) ? 32 : 16;
        }
        if ((i & 896) == 0) {
            changedFlags |= startRestartGroup.changed(noteText) ? 256 : 128;
        }
        if ((i & 7168) == 0) {
            changedFlags |= startRestartGroup.changed(scrollState) ? 2048 : 1024;
        }
        if ((i & 57344) == 0) {
            changedFlags |= startRestartGroup.changed(showBookSessionBar) ? 16384 : 8192;
        }
        if ((i & 458752) == 0) {
            changedFlags |= startRestartGroup.changed(sessionUnlockTime) ? 131072 : 65536;
        }
        if ((i & 3670016) == 0) {
            changedFlags |= startRestartGroup.changedInstance(onStartChatClick) ? 1048576 : 524288;
        }
        if ((i & 29360128) == 0) {
            changedFlags |= startRestartGroup.changedInstance(onBookSessionClick) ? 8388608 : 4194304;
        }
        int flags = changedFlags;
        // 23967451 extends the screen's mask to eight slots, and 4793490 = 74898 + 524288 +
        // 4194304 means all eight are unchanged; only that exact pattern skips.
        if (((23967451 & flags) ^ 4793490) == 0 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1329351331, flags, -1, "com.example.mentorapp.mentorship.presentation.knowYourMentor.MentorshipYourMentorSuccessStateUI (MentorshipKnowYourMentorScreenUI.kt:124)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // isDarkTheme picks the color pair for the background brush. The light pair ends on a
            // fixed ARGB literal rather than a palette entry.
            Modifier backgroundModifier = BackgroundKt.background$default(SizeKt.fillMaxSize$default(modifierCompanion, 0.0f, 1, null), Brush.Companion.c(Brush.Companion, ThemeUtilsKt.isDarkTheme(startRestartGroup, 0) ? CollectionsKt.listOf(new Color[]{ColorValues.box(ColorPalette.darkGradientStart()), ColorValues.box(ColorPalette.darkGradientEnd())}) : CollectionsKt.listOf(new Color[]{ColorValues.box(ColorPalette.lightGradientStart()), ColorValues.box(ColorKt.Color(4294964708L))}), 0.0f, 0.0f, 0, 14, null), null, 0.0f, 6, null);
            // Inlined Column layout
            startRestartGroup.startReplaceableGroup(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical top = arrangement.getTop();
            Alignment.Companion companion2 = Alignment.Companion;
            // Column children stack from the top and align to the start edge.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(top, companion2.getStart(), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(-1323940314);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion3 = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion3.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.materializerOf(backgroundModifier);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer updaterComposer = startRestartGroup;
            LayoutValues.setNode(updaterComposer, columnMeasurePolicy, companion3.getSetMeasurePolicy());
            LayoutValues.setNode(updaterComposer, currentCompositionLocalMap, companion3.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = companion3.getSetCompositeKeyHash();
            if (updaterComposer.getInserting() || !Intrinsics.areEqual(updaterComposer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                updaterComposer.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                updaterComposer.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            LayoutValues.materialize(materializerOf, startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            Modifier cardModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            // Profile fields are read null-safely, so a null profile, name or designation yields
            // empty text instead of an exception.
            String name = mentorProfile != null ? mentorProfile.getName() : null;
            if (name == null) {
                name = "";
            }
            String designation = mentorProfile != null ? mentorProfile.getDesignation() : null;
            if (designation == null) {
                designation = "";
            }
            String chatId = mentorProfile != null ? mentorProfile.getChatId() : null;
            // The card offers chat only for a non-null chatId that is not blank; a whitespace-only
            // id gives false.
            boolean hasChatId = !(chatId == null || StringsKt.isBlank(chatId));
            String imageUrl = mentorProfile != null ? mentorProfile.getImageUrl() : null;
            // The URL is resolved only when present; otherwise null is passed on.
            String resolvedImageUrl = imageUrl != null ? OverlapImagesKt.resolveImageUrl(imageUrl) : null;
            int iconSuperSmall = R.drawable.ic_super_icon_small;
            // The same small icon is loaded as three painters that are passed beside the URL, one
            // of them held as errorPainter.
            Painter errorPainter = PainterResources_androidKt.painterResource(iconSuperSmall, startRestartGroup, 0);
            // The 6 fixes the modifier slot. (flags >> 3) & 458752 moves onStartChatClick from
            // this function's slot 6 (bits 19-21) to the card's slot 5 (bits 16-18). The card's
            // other slots stay zero, so the card compares those values itself.
            MentorshipYourMentorOverviewCardUi.overviewCard(cardModifier, name, designation, hasChatId, wa.j_2.b(resolvedImageUrl, PainterResources_androidKt.painterResource(iconSuperSmall, startRestartGroup, 0), errorPainter, PainterResources_androidKt.painterResource(iconSuperSmall, startRestartGroup, 0), null, null, null, null, 0, startRestartGroup, 4672, 496), onStartChatClick, startRestartGroup, 6 | ((flags >> 3) & 458752), 0);
            // weight 1 gives the details all the column height left below the card. The scroll
            // state is the one remembered by the screen, and 28dp of padding is added here.
            Modifier scrollModifier = ColumnScope.weight$default(columnScopeInstance, LayoutValues.padding(ScrollKt.f(modifierCompanion, scrollState, false, null, false, 14, null), 0.0f, LayoutValues.dp(28), 0.0f, 0.0f), 1.0f, false, 2, null);
            float elevation = LayoutValues.dp(8);
            // The radius is given to the first two corners and zero to the other two, so only one
            // edge of the details panel is rounded.
            float cornerRadius = 24;
            // flags & 112 passes mentorProfile's bits unchanged, since it is slot 1 in
            // mentorDetails as well.
            MentorPageComponents.mentorDetails(ShadowKt.b(scrollModifier, elevation, LayoutValues.roundedCornerShape(LayoutValues.dp(cornerRadius), LayoutValues.dp(cornerRadius), 0.0f, 0.0f), false, 0L, 0L, 28, null), mentorProfile, startRestartGroup, flags & 112);
            // The column is closed before the bar is composed, so the bar becomes a sibling in the
            // caller's box rather than a column child.
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            if (showBookSessionBar) {
                // The bar is aligned to the box's bottom center with zIndex 2, so it draws above
                // the column. It has a full-width surface-colored background and 16dp of padding
                // inside it.
                Modifier barModifier = LayoutValues.padding(ZIndexModifierKt.zIndex(boxScope.align(LayoutValues.background(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), KitValues.surface(MaterialTheme.INSTANCE.getColors(startRestartGroup, MaterialTheme.$stable))), companion2.getBottomCenter()), 2.0f), LayoutValues.dp(16));
                // Booking counts as unlocked exactly when no unlock time is given, meaning
                // sessionUnlockTime is null or blank.
                boolean isBookingUnlocked = sessionUnlockTime == null || StringsKt.isBlank(sessionUnlockTime);
                String buttonText;
                // The same test picks the label: the plain booking string, or the unlock string
                // with sessionUnlockTime inserted as its format argument.
                if (sessionUnlockTime == null || StringsKt.isBlank(sessionUnlockTime)) {
                    startRestartGroup.startReplaceableGroup(-1063161872);
                    buttonText = StringResources_androidKt.stringResource(R.string.book_a_session, startRestartGroup, 0);
                    startRestartGroup.endReplaceableGroup();
                } else {
                    startRestartGroup.startReplaceableGroup(-1063161795);
                    buttonText = StringResources_androidKt.stringResource(R.string.session_booking_unlocks_in_x, new Object[]{sessionUnlockTime}, startRestartGroup, 64);
                    startRestartGroup.endReplaceableGroup();
                }
                // noteText moves from slot 2 to the bar's slot 3 (<<3, mask 7168) and
                // onBookSessionClick from slot 7 to slot 4 (>>9, mask 57344); the bar's other
                // slots stay zero.
                MentorPageComponents.bookSessionBar(barModifier, isBookingUnlocked, buttonText, noteText, onBookSessionClick, startRestartGroup, ((flags << 3) & 7168) | ((flags >> 9) & 57344));
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer lambdaComposer, Integer num) {
                    invoke(lambdaComposer, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer lambdaComposer, int changed) {
                    KnowYourMentorUiKt.showYourMentorSuccess(boxScope, mentorProfile, noteText, scrollState, showBookSessionBar, sessionUnlockTime, onStartChatClick, onBookSessionClick, lambdaComposer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }
            });
        }
    }

    /**
     * Shows a centered image, title and subtitle saying no mentor is assigned yet. It takes no
     * inputs, so i carries only the force bit.
     */
    public static final void noMentorAssignedState(Composer composer, final int i) {
        Composer startRestartGroup = composer.startRestartGroup(-873922417);
        // With no parameter slots, the view can skip only when i is exactly 0.
        if (i == 0 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-873922417, i, -1, "com.example.mentorapp.mentorship.presentation.knowYourMentor.NoMentorAssignedUI (MentorshipKnowYourMentorScreenUI.kt:189)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier fillModifier = SizeKt.fillMaxSize$default(companion, 0.0f, 1, null);
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            // The background is applied before the 16dp padding, so the padded border keeps the
            // theme background.
            Modifier containerModifier = LayoutValues.padding(LayoutValues.background(fillModifier, ColorValues.background(materialTheme.getColors(startRestartGroup, themeStable))), LayoutValues.dp(16));
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.HorizontalOrVertical center = arrangement.getCenter();
            Alignment.Companion companion2 = Alignment.Companion;
            Alignment.Horizontal centerHorizontally = companion2.getCenterHorizontally();
            // Inlined Column layout
            startRestartGroup.startReplaceableGroup(-483455358);
            // 54 marks the arrangement and alignment arguments as fixed, and the column centers
            // its children on both axes.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(center, centerHorizontally, startRestartGroup, 54);
            startRestartGroup.startReplaceableGroup(-1323940314);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion3 = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion3.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.materializerOf(containerModifier);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer updaterComposer = startRestartGroup;
            LayoutValues.setNode(updaterComposer, columnMeasurePolicy, companion3.getSetMeasurePolicy());
            LayoutValues.setNode(updaterComposer, currentCompositionLocalMap, companion3.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = companion3.getSetCompositeKeyHash();
            if (updaterComposer.getInserting() || !Intrinsics.areEqual(updaterComposer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                updaterComposer.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                updaterComposer.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            LayoutValues.materialize(materializerOf, startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            Modifier imageModifier = LayoutValues.size(companion, LayoutValues.dp(100));
            // isDarkTheme selects the light or dark framed-profile drawable, shown at 100dp; the
            // literal string is the image's content description.
            ImageKt.Image(PainterResources_androidKt.painterResource(ThemeUtilsKt.isDarkTheme(startRestartGroup, 0) ? R.drawable.frame_mentor_profile_dark_100dp : R.drawable.frame_mentor_profile_light_100dp, startRestartGroup, 0), "Mentor Not Assigned", imageModifier, null, null, 0.0f, null, startRestartGroup, 440, 120);
            SpacerKt.Spacer(LayoutValues.height(companion, LayoutValues.dp(24)), startRestartGroup, 6);
            String title = StringResources_androidKt.stringResource(R.string.mentor_not_assigned_yet, startRestartGroup, 0);
            TextStyle titleStyle = TypographyKt.titleStyle();
            long titleColor = ColorValues.onSurface(materialTheme.getColors(startRestartGroup, themeStable));
            // The title uses the theme's onSurface color, and an 8dp spacer separates it from the
            // subtitle.
            MaterialValues.text(title, Modifier.Companion, titleColor, titleStyle, startRestartGroup, 0);
            SpacerKt.Spacer(LayoutValues.height(companion, LayoutValues.dp(8)), startRestartGroup, 6);
            String subtitle = StringResources_androidKt.stringResource(R.string.mentor_not_assigned_wait_for_sometime, startRestartGroup, 0);
            TextStyle subtitleStyle = TypographyKt.subtitleStyle();
            // The subtitle color comes from ColorPalette.swatch200 applied to the theme colors.
            MaterialValues.text(subtitle, Modifier.Companion, ColorPalette.swatch200(materialTheme.getColors(startRestartGroup, themeStable)), TextAlign.g(TextAlign.Companion.a()), subtitleStyle, startRestartGroup, 0);
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer lambdaComposer, Integer num) {
                    invoke(lambdaComposer, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer lambdaComposer, int changed) {
                    // Re-enters through showNoMentorAssigned with bit 0 set, which makes i
                    // non-zero and defeats the skip test.
                    KnowYourMentorUiKt.showNoMentorAssigned(lambdaComposer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }
            });
        }
    }

    /**
     * Forwards every argument unchanged. The screen and the restart lambda reach
     * yourMentorSuccessState through it, with untyped Function0 callbacks.
     */
    public static final void showYourMentorSuccess(BoxScope boxScope, MentorProfile2 mentorProfile, String noteText, ScrollState scrollState, boolean showBookSessionBar, String sessionUnlockTime, Function0 onStartChatClick, Function0 onBookSessionClick, Composer composer, int i) {
        yourMentorSuccessState(boxScope, mentorProfile, noteText, scrollState, showBookSessionBar, sessionUnlockTime, onStartChatClick, onBookSessionClick, composer, i);
    }

    /**
     * Forwards unchanged to noMentorAssignedState; both the screen and the restart lambda call
     * through it.
     */
    public static final void showNoMentorAssigned(Composer composer, int i) {
        noMentorAssignedState(composer, i);
    }
}
