/*
 * Draws a full-screen popup: a dimmed column, bottom-arranged and centred horizontally, whose taps
 * invoke the close callback. The column holds a close icon and a surface with rounded top corners.
 * The surface content paints a two-colour gradient and hosts a constraint layout whose children
 * come from ConstraintContent. A Measurer, a layout scope and a Boolean state are remembered there
 * and feed both the measure policy and the children. When the composer returns a restart scope,
 * the function registers itself to run again with the same arguments.
 */
package zaldatia.ui;

import composeui.ColorValues;
import composeui.LayoutValues;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;

import androidx.compose.foundation.ImageKt;

import kotlin.Pair;
import kotlin.Unit;

import com.dornerio.tbapp.models.questionAnswersPage.SuperPitchPopupData;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import e0.MutableInteractionSource;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import androidx.compose.runtime.internal.ComposableLambdaKt;


import java.util.List;

import kotlin.collections.CollectionsKt;

import androidx.compose.ui.Alignment;

import androidx.compose.ui.semantics.SemanticsModifierKt;

import androidx.constraintlayout.compose.ConstraintLayoutKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.ui.graphics.Brush;

import androidx.compose.material.SurfaceKt;

import app.ui.theme.ColorPalette;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;

/**
 * Super pitch popup: a dimmed full-screen column, closed by tapping it, that holds a close icon and a
 * rounded surface whose content is laid out with ConstraintLayout.
 */
public final class SuperPitchPopupKt {

    /**
     * Composable entry point. In defaults, bit 2 marks the modifier as omitted; data, onCloseClick
     * and onExploreNowClicked are checked for null before any group opens.
     */
    public static final void SuperPitchPopup(SuperPitchPopupData data, Modifier modifier, Function0<Unit> onCloseClick,
            Function2<? super String, ? super String, Unit> onExploreNowClicked, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(onCloseClick, "onCloseClick");
        Intrinsics.checkNotNullParameter(onExploreNowClicked, "onExploreNowClicked");
        // Opens the restart group that endRestartGroup closes near the end; everything between
        // must keep groups balanced.
        Composer restartComposer = composer.startRestartGroup(-87664449);
        Modifier popupModifier;
        // When bit 2 of defaults is set, the caller omitted the modifier: defaults = 2 gives the
        // bare Modifier.Companion, while defaults = 0 keeps the passed one.
        if ((defaults & 2) != 0) {
            popupModifier = Modifier.Companion;
        } else {
            popupModifier = modifier;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-87664449, changed, -1,
                    "com.dornerio.tbapp.base_tb_super.ui.SuperPitchPopup (SuperPitchPopup.kt:48)");
        }
        // The two gradient colours are boxed into Color objects because a List holds references.
        // The first is a fixed ARGB literal and the second comes from the palette.
        List gradientColors = CollectionsKt.listOf(new Color[]{ColorValues.box(ColorKt.Color(4282784580L)), ColorValues.box(ColorPalette.gradientEndColor())});
        Arrangement.m_2 verticalArrangement = Arrangement.INSTANCE.getBottom();
        Alignment.b_3 horizontalAlignment = Alignment.Companion.getCenterHorizontally();

        // Clickable without ripple that closes the popup
        final class NoRippleClickable extends Lambda implements Function3 {
            /**
             * Called with the column's modifier. Inside its own replaceable group it fetches a
             * remembered interaction source and returns the receiver passed through ClickableKt.c.
             */
            public final Modifier apply(Modifier $this$composed, Composer clickComposer, int clickChanged) {
                Intrinsics.checkNotNullParameter($this$composed, "$this$composed");
                clickComposer.startReplaceableGroup(-1745605152);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1745605152, clickChanged, -1,
                            "com.dornerio.ui_kit.extensions.noRippleClickable.<anonymous> (Extensions.kt:42)");
                }
                clickComposer.startReplaceableGroup(-492369756);
                Object interactionSource = clickComposer.rememberedValue();
                // The interaction source is created only while the slot is empty, on first
                // composition; later passes reuse the same object.
                if (interactionSource == Composer.Companion.getEmpty()) {
                    interactionSource = InteractionSourceKt.a();
                    clickComposer.updateRememberedValue(interactionSource);
                }
                clickComposer.endReplaceableGroup();
                Modifier clickableModifier = ClickableKt.c($this$composed, (MutableInteractionSource) interactionSource, null, false, null,
                        null, new OnCloseClick(onCloseClick), 28, null);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                clickComposer.endReplaceableGroup();
                return clickableModifier;
            }

            public NoRippleClickable() {
                super(3);
            }

            @Override
            public Object invoke(Object o, Object o1, Object o2) {
                return apply((Modifier) o, (Composer) o1, ((Number) o2).intValue());
            }
        }
        // Modifier order is full width and height on the caller's modifier, then the composed
        // close handler, then the dim background, so the handler covers the full-size column.
        Modifier columnModifier = LayoutValues.background(ComposedModifierKt.b(SizeKt.fillMaxHeight(SizeKt.fillMaxWidth(popupModifier, 1.0F), 1.0F), null, new NoRippleClickable(), 1, null), ColorKt.Color(2281701376L));
        restartComposer.startReplaceableGroup(-483455358);
        // Bottom arrangement with centred horizontal alignment stacks the close icon and surface
        // at the bottom of the column.
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, restartComposer, 54);
        restartComposer.startReplaceableGroup(-1323940314);
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
        ComposeUiNode.a_2 nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> nodeFactory = nodeCompanion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> skippableContent = LayoutKt.materializerOf(columnModifier);
        if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        // The node is created on insertion and reused otherwise. The measure policy and locals are
        // rewritten each pass, while the key hash is written only when inserting or when it
        // differs.
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(nodeFactory);
        } else {
            restartComposer.useNode();
        }
        Composer updater = restartComposer;
        LayoutValues.setNode(updater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
        LayoutValues.setNode(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
        }
        LayoutValues.materialize(skippableContent, restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // The close icon has no modifier, so it carries no click handler of its own.
        ImageKt.Image(PainterResources_androidKt.painterResource(com.dornerio.tbapp.base_tb_super.R.drawable.ic_bottomsheet_close, restartComposer, 0),
                "close button", null, null, null, 0.0F, null, restartComposer, 56, 124);
        float cornerRadius = 12;
        // The first two corner radii are 12 dp and the last two are zero.
        RoundedCornerShape shape = LayoutValues.roundedCornerShape(LayoutValues.dp(cornerRadius), LayoutValues.dp(cornerRadius), 0.0F, 0.0F);
        // NoOpAction is handed to ClickableKt.e on the surface modifier, so that handler performs
        // no action.
        Modifier surfaceModifier = ClickableKt.e(LayoutValues.padding(SizeKt.c(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0.7F), 0.0F, LayoutValues.dp(14), 0.0F, 0.0F), false, null, null, NoOpAction.instance, 6, null);

        // Surface content: gradient background with the constraint layout
        final class PopupContent extends Lambda implements Function2 {
            @Override
            public Object invoke(Object o, Object o1) {
                invoke((Composer) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
            }

            /**
             * Skips when the changed bits masked with 0xb equal 2 and the composer allows
             * skipping. Otherwise it builds the gradient background and the constraint layout.
             */
            public final void invoke(Composer contentComposer, int contentChanged) {
                if ((contentChanged & 0xb) == 2 && contentComposer.getSkipping()) {
                    contentComposer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-912926696, contentChanged, -1,
                                "com.dornerio.tbapp.base_tb_super.ui.SuperPitchPopup.<anonymous>.<anonymous> (SuperPitchPopup.kt:79)");
                    }
                    // The brush is built from the two colours captured from the outer call and
                    // applied over a full-size modifier.
                    Modifier gradientModifier = BackgroundKt.b(SizeKt.fillMaxHeight(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 1.0F), Brush.a_2.m(Brush.b, gradientColors, 0.0F, 0.0F, 0, 14, null), null, 0.0F,
                            6, null);
                    // Data and the explore callback are copied to locals for the ConstraintContent
                    // built below.
                    SuperPitchPopupData popupData = data;
                    Function2<? super String, ? super String, Unit> onExplore = onExploreNowClicked;
                    // Three values are remembered in order: a Measurer, a ConstraintLayoutScope
                    // and a Boolean state starting at false. Each is created only while its slot
                    // is empty, so all three persist across recompositions; reordering them would
                    // hand back the wrong slot contents.
                    contentComposer.startReplaceableGroup(-270267587);
                    contentComposer.startReplaceableGroup(-3687241);
                    Object measurerSlot = contentComposer.rememberedValue();
                    Composer.a_3 composerCompanion = Composer.a;
                    if (measurerSlot == composerCompanion.getEmpty()) {
                        measurerSlot = new Measurer();
                        contentComposer.updateRememberedValue(measurerSlot);
                    }
                    contentComposer.endReplaceableGroup();
                    Measurer measurer = (Measurer) measurerSlot;
                    contentComposer.startReplaceableGroup(-3687241);
                    Object scopeSlot = contentComposer.rememberedValue();
                    if (scopeSlot == composerCompanion.getEmpty()) {
                        scopeSlot = new ConstraintLayoutScope();
                        contentComposer.updateRememberedValue(scopeSlot);
                    }
                    contentComposer.endReplaceableGroup();
                    ConstraintLayoutScope scope = (ConstraintLayoutScope) scopeSlot;
                    contentComposer.startReplaceableGroup(-3687241);
                    Object stateSlot = contentComposer.rememberedValue();
                    if (stateSlot == composerCompanion.getEmpty()) {
                        stateSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                        contentComposer.updateRememberedValue(stateSlot);
                    }
                    contentComposer.endReplaceableGroup();
                    // The pair's first item becomes the layout's measure policy. The second is
                    // passed to ConstraintContent, which invokes it when the scope value it
                    // sampled changes during composition.
                    Pair<MeasurePolicy, Function0<Unit>> policyAndCallback = ConstraintLayoutKt.g(257, scope, (MutableState) stateSlot, measurer, contentComposer, 4544);
                    MeasurePolicy measurePolicy = policyAndCallback.a();
                    Function0<Unit> onHelpersChanged = policyAndCallback.b();
                    // The same scope instance goes to the measure policy and the content lambda,
                    // tying the references read in ConstraintContent to the policy that measures
                    // them.
                    LayoutKt.a(SemanticsModifierKt.semantics(gradientModifier, false, new SemanticsMeasurer(measurer), 1, null),
                            (Function2) ComposableLambdaKt.composableLambda(contentComposer, -819894182, true, new ConstraintContent(scope, 0, onHelpersChanged, popupData, onExplore)), measurePolicy, contentComposer, 48,
                            0);
                    contentComposer.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            public PopupContent() {
                super(2);
            }
        }
        // Wraps PopupContent in a composable lambda so the surface can call it with its own
        // Composer and changed flags.
        ComposableLambda surfaceContent = ComposableLambdaKt.composableLambda(restartComposer, -912926696, true, new PopupContent());
        // Captured for the restart lambda, which reuses the modifier as resolved above.
        Modifier restartModifier = popupModifier;
        // The surface gets the padded modifier with the no-op handler, the top-rounded shape and
        // the gradient content.
        SurfaceKt.a(surfaceModifier, shape, 0L, 0L, null, 0.0F, (Function2) surfaceContent, restartComposer, 1572864, 60);
        // Closes the column content group, the column node and the two groups opened before the
        // node, in reverse order of opening.
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // A null result leaves no restart lambda registered; otherwise RestartPopup is stored so
        // the runtime can call the function again.
        ScopeUpdateScope scopeUpdate = restartComposer.endRestartGroup();
        if (scopeUpdate != null) {
            // Recomposes the popup with the same arguments
            final class RestartPopup extends Lambda implements Function2 {
                public RestartPopup() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer recomposer, int recomposeChanged) {
                    // Re-invokes with the original data, callbacks and defaults and the resolved
                    // modifier; changed | 1 is passed through updateChangedFlags.
                    SuperPitchPopupKt.SuperPitchPopup(data, restartModifier, onCloseClick, onExploreNowClicked, recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            scopeUpdate.updateScope(new RestartPopup());
        }
    }
}
