package zaldatia.ui;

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

import b0.ImageKt;

import kotlin.Pair;
import kotlin.Unit;

import com.dornerio.tbapp.models.questionAnswersPage.SuperPitchPopupData;

import d2.LayoutKt;
import d2.MeasurePolicy;

import e0.MutableInteractionSource;

import f0.Arrangement;
import f0.ColumnKt;
import f0.ColumnScopeInstance;

import g1.ComposableLambda;
import g1.ComposableLambdaKt;

import g3.Dp;

import java.util.List;

import kotlin.collections.CollectionsKt;

import l1.Alignment;

import l2.SemanticsModifierKt;

import l3.ConstraintLayoutKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import n0.RoundedCornerShape;
import n0.RoundedCornerShapeKt;

import q1.Brush;

import r0.SurfaceKt;

import app.ui.theme.ColorPalette;

import z0.Applier;
import z0.ComposablesKt;
import z0.CompositionLocalMap;
import z0.MutableState;
import z0.RecomposeScopeImplKt;
import z0.ScopeUpdateScope;
import z0.SkippableUpdater;
import z0.SnapshotStateKt;
import z0.Updater;

/**
 * Super pitch popup: a dimmed full-screen column, closed by tapping it, that holds a close icon and a
 * rounded surface whose content is laid out with ConstraintLayout.
 */
public final class SuperPitchPopupKt {

    /**
     * Draws the popup. Bit 2 of defaults means no modifier was passed, so the plain Modifier is
     * used. The data and both callbacks must not be null; each is checked first.
     */
    public static final void SuperPitchPopup(SuperPitchPopupData data, Modifier modifier, Function0<Unit> onCloseClick,
            Function2<? super String, ? super String, Unit> onExploreNowClicked, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(onCloseClick, "onCloseClick");
        Intrinsics.checkNotNullParameter(onExploreNowClicked, "onExploreNowClicked");
        // Opens a restart group under this key. The group is closed by the end call near the
        // bottom, and its scope is what gets rescheduled for recomposition.
        Composer restartComposer = composer.i(-87664449);
        Modifier popupModifier;
        if ((defaults & 2) != 0) {
            popupModifier = Modifier.b_4;
        } else {
            popupModifier = modifier;
        }
        if (ComposerKt.M()) {
            ComposerKt.X(-87664449, changed, -1,
                    "com.dornerio.tbapp.base_tb_super.ui.SuperPitchPopup (SuperPitchPopup.kt:48)");
        }
        // Two-stop gradient for the surface background. The first stop is a fixed ARGB color and
        // the second comes from the palette.
        List gradientColors = CollectionsKt.listOf(new Color[]{Color.k(ColorKt.c(4282784580L)), Color.k(ColorPalette.gradientEndColor())});
        Arrangement.m_2 verticalArrangement = Arrangement.a.a();
        Alignment.b_3 horizontalAlignment = Alignment.a.g();

        // Clickable without ripple that closes the popup
        final class NoRippleClickable extends Lambda implements Function3 {
            public final Modifier apply(Modifier $this$composed, Composer clickComposer, int clickChanged) {
                Intrinsics.checkNotNullParameter($this$composed, "$this$composed");
                clickComposer.A(-1745605152);
                if (ComposerKt.M()) {
                    ComposerKt.X(-1745605152, clickChanged, -1,
                            "com.dornerio.ui_kit.extensions.noRippleClickable.<anonymous> (Extensions.kt:42)");
                }
                // Remember block: the interaction source is created once, on the first
                // composition, and then read back from the slot table. A new one each pass would
                // reset the click state.
                clickComposer.A(-492369756);
                Object interactionSource = clickComposer.C();
                if (interactionSource == Composer.a.a()) {
                    interactionSource = InteractionSourceKt.a();
                    clickComposer.t(interactionSource);
                }
                clickComposer.S();
                Modifier clickableModifier = ClickableKt.c($this$composed, (MutableInteractionSource) interactionSource, null, false, null,
                        null, new OnCloseClick(onCloseClick), 28, null);
                if (ComposerKt.M()) {
                    ComposerKt.W();
                }
                clickComposer.S();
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
        // Full width and height, then the no-ripple click that closes the popup, then a
        // translucent dark scrim. Because of this order, a tap anywhere on the scrim closes the
        // popup.
        Modifier columnModifier = BackgroundKt.d(ComposedModifierKt.b(SizeKt.d(SizeKt.h(popupModifier,
                0.0F, 1, null), 0.0F, 1, null), null, new NoRippleClickable(), 1, null), ColorKt.c(2281701376L), null, 2, null);
        restartComposer.A(-483455358);
        MeasurePolicy columnPolicy = ColumnKt.a(verticalArrangement, horizontalAlignment, restartComposer, 54);
        restartComposer.A(-1323940314);
        int compositeKeyHash = ComposablesKt.a(restartComposer, 0);
        CompositionLocalMap localMap = restartComposer.r();
        ComposeUiNode.a_2 nodeCompanion = ComposeUiNode.N;
        Function0<ComposeUiNode> nodeFactory = nodeCompanion.a();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> skippableContent = LayoutKt.c(columnModifier);
        // Emitting a layout node needs an Applier, so any other applier fails at this point.
        if (!(restartComposer.l() instanceof Applier)) {
            ComposablesKt.c();
        }
        restartComposer.H();
        // While inserting, the node is created from the factory. Otherwise the existing node is
        // reused and only its properties are updated.
        if (restartComposer.g()) {
            restartComposer.N(nodeFactory);
        } else {
            restartComposer.s();
        }
        Composer updater = Updater.a(restartComposer);
        Updater.c(updater, columnPolicy, nodeCompanion.e());
        Updater.c(updater, localMap, nodeCompanion.g());
        Function2 setCompositeKeyHash = nodeCompanion.b();
        // The composite key hash is written only on insert or when it changed, so unchanged
        // recompositions skip the write.
        if (updater.g() || !Intrinsics.areEqual(updater.C(), compositeKeyHash)) {
            updater.t(compositeKeyHash);
            updater.B(compositeKeyHash, setCompositeKeyHash);
        }
        skippableContent.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
        restartComposer.A(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.a;
        ImageKt.a(PainterResources_androidKt.d(com.dornerio.tbapp.base_tb_super.R.drawable.ic_bottomsheet_close, restartComposer, 0),
                "close button", null, null, null, 0.0F, null, restartComposer, 56, 124);
        float cornerRadius = 12;
        // Only the top corners are rounded, 12 dp each; the bottom corners stay square, as for a
        // sheet attached to the bottom edge.
        RoundedCornerShape shape = RoundedCornerShapeKt.h(Dp.l(cornerRadius), Dp.l(cornerRadius), 0.0F, 0.0F, 12, null);
        // The surface takes full width and 70% of the available height, sits 14 dp below the close
        // icon, and has a click that does nothing. That click consumes taps so they do not reach
        // the scrim's close handler.
        Modifier surfaceModifier = ClickableKt.e(PaddingKt.m(SizeKt.c(SizeKt.h(Modifier.b_4,
                0.0F, 1, null), 0.7F), 0.0F, Dp.l(14), 0.0F, 0.0F, 13, null), false, null, null, NoOpAction.instance, 6, null);

        // Surface content: gradient background with the constraint layout
        final class PopupContent extends Lambda implements Function2 {
            @Override
            public Object invoke(Object o, Object o1) {
                invoke((Composer) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer contentComposer, int contentChanged) {
                // Skips the content when its inputs are unchanged and the composer allows
                // skipping.
                if ((contentChanged & 0xb) == 2 && contentComposer.k()) {
                    contentComposer.K();
                } else {
                    if (ComposerKt.M()) {
                        ComposerKt.X(-912926696, contentChanged, -1,
                                "com.dornerio.tbapp.base_tb_super.ui.SuperPitchPopup.<anonymous>.<anonymous> (SuperPitchPopup.kt:79)");
                    }
                    Modifier gradientModifier = BackgroundKt.b(SizeKt.d(SizeKt.h(Modifier.b_4,
                            0.0F, 1, null), 0.0F, 1, null), Brush.a_2.m(Brush.b, gradientColors, 0.0F, 0.0F, 0, 14, null), null, 0.0F,
                            6, null);
                    SuperPitchPopupData popupData = data;
                    Function2<? super String, ? super String, Unit> onExplore = onExploreNowClicked;
                    contentComposer.A(-270267587);
                    // The Measurer, the ConstraintLayoutScope and the Boolean state are each
                    // remembered once, so layout state lasts across recompositions.
                    contentComposer.A(-3687241);
                    Object measurerSlot = contentComposer.C();
                    Composer.a_3 composerCompanion = Composer.a;
                    if (measurerSlot == composerCompanion.a()) {
                        measurerSlot = new Measurer();
                        contentComposer.t(measurerSlot);
                    }
                    contentComposer.S();
                    Measurer measurer = (Measurer) measurerSlot;
                    contentComposer.A(-3687241);
                    Object scopeSlot = contentComposer.C();
                    if (scopeSlot == composerCompanion.a()) {
                        scopeSlot = new ConstraintLayoutScope();
                        contentComposer.t(scopeSlot);
                    }
                    contentComposer.S();
                    ConstraintLayoutScope scope = (ConstraintLayoutScope) scopeSlot;
                    contentComposer.A(-3687241);
                    Object stateSlot = contentComposer.C();
                    if (stateSlot == composerCompanion.a()) {
                        stateSlot = SnapshotStateKt.j(Boolean.FALSE, null, 2, null);
                        contentComposer.t(stateSlot);
                    }
                    contentComposer.S();
                    // Builds the measure policy plus a callback. The content calls that callback
                    // when the constraint helpers change during composition.
                    Pair<MeasurePolicy, Function0<Unit>> policyAndCallback = ConstraintLayoutKt.g(257, scope, (MutableState) stateSlot, measurer, contentComposer, 4544);
                    MeasurePolicy measurePolicy = policyAndCallback.a();
                    Function0<Unit> onHelpersChanged = policyAndCallback.b();
                    // The semantics modifier exposes the measurer for tooling. The content lambda
                    // takes the scope and data from this composition.
                    LayoutKt.a(SemanticsModifierKt.c(gradientModifier, false, new SemanticsMeasurer(measurer), 1, null),
                            (Function2) ComposableLambdaKt.b(contentComposer, -819894182, true, new ConstraintContent(scope, 0, onHelpersChanged, popupData, onExplore)), measurePolicy, contentComposer, 48,
                            0);
                    contentComposer.S();
                    if (ComposerKt.M()) {
                        ComposerKt.W();
                    }
                }
            }

            public PopupContent() {
                super(2);
            }
        }
        ComposableLambda surfaceContent = ComposableLambdaKt.b(restartComposer, -912926696, true, new PopupContent());
        // The resolved modifier is kept so a restart passes the same value and does not apply the
        // default again.
        Modifier restartModifier = popupModifier;
        SurfaceKt.a(surfaceModifier, shape, 0L, 0L, null, 0.0F, (Function2) surfaceContent, restartComposer, 1572864, 60);
        restartComposer.S();
        // Ends the column node; the end calls after it close the groups opened for the column in
        // reverse order.
        restartComposer.u();
        restartComposer.S();
        restartComposer.S();
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        // The update scope is null when nothing read inside this group can change, and then no
        // restart lambda is registered.
        ScopeUpdateScope scopeUpdate = restartComposer.m();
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
                    // changed | 1 forces the restart to recompose, not skip; defaults is passed
                    // through unchanged.
                    SuperPitchPopupKt.SuperPitchPopup(data, restartModifier, onCloseClick, onExploreNowClicked, recomposer, RecomposeScopeImplKt.a(changed | 1), defaults);
                }
            }
            scopeUpdate.a(new RestartPopup());
        }
    }
}
