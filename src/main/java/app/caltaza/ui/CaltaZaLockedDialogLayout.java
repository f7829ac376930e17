package app.caltaza.ui;

import android.app.Dialog;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.SurfaceKt;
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
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.unit.Dp;
import androidx.constraintlayout.compose.ConstraintLayoutKt;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;

import com.dornerio.tbapp.tb_super.ui.fragments.caltaZa.allCaltaZa.model.GoalCaltaZaUIModel;

import testseries.TestSeriesLockedDialogUiModel;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the locked live-series dialog: a close icon above a rounded card holding the series
 * photo, its feature list, a caption and a join button. The dialog is closed through the given
 * Dialog, and the join button runs onClick.
 */
public final class CaltaZaLockedDialogLayout {
    /**
     * The changed bit flags are passed on to the details content and, with bit 1 set, to the
     * restart lambda. Each start group below must be matched by its end call in the same order, or
     * the composer's slot table goes out of step.
     */
    public static final void Content(final Dialog dialogFragment, final GoalCaltaZaUIModel caltaZaData, final TestSeriesLockedDialogUiModel goalData, final Function0<Unit> onClick, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(dialogFragment, "dialogFragment");
        Intrinsics.checkNotNullParameter(caltaZaData, "caltaZaData");
        Intrinsics.checkNotNullParameter(goalData, "goalData");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer restartComposer = composer.i(789398264);
        if (ComposerKt.M()) {
            ComposerKt.X(789398264, changed, -1, "com.dornerio.tbapp.tb_super.ui.fragments.caltaZa.allCaltaZa.CaltaZaDetailsLockedDialogLayout (CaltaZaLockedDialogFragment.kt:208)");
        }
        Arrangement.HorizontalOrVertical verticalArrangement = Arrangement.INSTANCE.a();
        Alignment.Horizontal horizontalAlignment = Alignment.Companion.g();
        Modifier.Companion modifierCompanion = Modifier.Companion;
        // Shared 16 dp value for the column's horizontal padding and the spacers above and below
        // the card.
        float outerPadding = 16;

        // Clicking the area around the card closes the dialog
        final class DismissOnOutsideClick extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                dismissDialog();
                return Unit.INSTANCE;
            }

            public final void dismissDialog() {
                dialogFragment.dismiss();
            }

            public DismissOnOutsideClick() {
                super(0);
            }
        }
        // Fills the whole dialog area inside 16 dp side padding, so any tap outside the card lands
        // on this column and dismisses the dialog.
        Modifier columnModifier = ClickableKt.e(SizeKt.d(SizeKt.h(PaddingKt.m(modifierCompanion, Dp.l(outerPadding), 0.0f, Dp.l(outerPadding), 0.0f, 10, null), 0.0f, 1, null), 0.0f, 1, null), false, null, null, new DismissOnOutsideClick(), 7, null);
        restartComposer.A(-483455358);
        MeasurePolicy columnMeasurePolicy = ColumnKt.a(verticalArrangement, horizontalAlignment, restartComposer, 54);
        restartComposer.A(-1323940314);
        int compositeKeyHash = ComposablesKt.a(restartComposer, 0);
        CompositionLocalMap localMap = restartComposer.r();
        ComposeUiNode.Companion composeUiNode = ComposeUiNode.Companion;
        Function0<ComposeUiNode> factory = composeUiNode.a();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOfModifier = LayoutKt.c(columnModifier);
        // Layout nodes can only be emitted into a composer whose applier is a UI applier;
        // otherwise this fails before any node is created.
        if (!(restartComposer.l() instanceof Applier)) {
            ComposablesKt.c();
        }
        restartComposer.H();
        // While inserting, a new column node is created from the factory; on recomposition the
        // existing node is reused instead.
        if (restartComposer.g()) {
            restartComposer.N(factory);
        } else {
            restartComposer.s();
        }
        Composer updater = Updater.a(restartComposer);
        Updater.c(updater, columnMeasurePolicy, composeUiNode.e());
        Updater.c(updater, localMap, composeUiNode.g());
        Function2 setCompositeKeyHash = composeUiNode.b();
        // The composite key hash is written only on first insertion or when it has changed, so
        // unchanged nodes skip the setter.
        if (updater.g() || !Intrinsics.areEqual(updater.C(), Integer.valueOf(compositeKeyHash))) {
            updater.t(Integer.valueOf(compositeKeyHash));
            updater.B(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        materializerOfModifier.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
        restartComposer.A(2058660585);
        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
        Painter closePainter = PainterResources_androidKt.d(com.dornerio.tbapp.tb_super.R.drawable.ic_close_grey_30, restartComposer, 0);
        ContentScale contentScale = ContentScale.Companion.d();

        final class DismissOnCloseClick extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                dismissDialog();
                return Unit.INSTANCE;
            }

            public final void dismissDialog() {
                dialogFragment.dismiss();
            }

            public DismissOnCloseClick() {
                super(0);
            }
        }
        // The close icon has its own 20 dp click target. It dismisses the dialog just like the
        // background does, so the two handlers must stay in step.
        ImageKt.a(closePainter, "", ClickableKt.e(SizeKt.z(SizeKt.v(modifierCompanion, Dp.l(20)), null, false, 3, null), false, null, null, new DismissOnCloseClick(), 7, null), null, contentScale, 0.0f, null, restartComposer, 24632, 104);
        SpacerKt.a(SizeKt.i(modifierCompanion, Dp.l(outerPadding)), restartComposer, 6);
        // The interaction source is remembered so the card keeps the same instance across
        // recompositions and its click state is not reset.
        restartComposer.A(-492369756);
        Object rememberedInteractionSource = restartComposer.C();
        if (rememberedInteractionSource == Composer.Companion.a()) {
            rememberedInteractionSource = InteractionSourceKt.a();
            restartComposer.t(rememberedInteractionSource);
        }
        restartComposer.S();
        MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) rememberedInteractionSource;
        float cornerRadius = 12;
        RoundedCornerShape surfaceShape = RoundedCornerShapeKt.f(Dp.l(cornerRadius));

        // Card body. It is skipped when the parent flags report no change and the composer allows
        // skipping.
        final class SurfaceContent extends Lambda implements Function2 {
            @Override
            public Object invoke(Object composerArg, Object changedArg) {
                invoke((Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer innerComposer, int innerChanged) {
                if ((innerChanged & 11) == 2 && innerComposer.k()) {
                    innerComposer.K();
                } else {
                    if (ComposerKt.M()) {
                        ComposerKt.X(1913394751, innerChanged, -1, "com.dornerio.tbapp.tb_super.ui.fragments.caltaZa.allCaltaZa.CaltaZaDetailsLockedDialogLayout.<anonymous>.<anonymous> (CaltaZaLockedDialogFragment.kt:246)");
                    }
                    Modifier layoutModifier = SizeKt.h(Modifier.Companion, 0.0f, 1, null);
                    GoalCaltaZaUIModel goalCaltaZaUIModel = caltaZaData;
                    TestSeriesLockedDialogUiModel testSeriesLockedDialogUiModel = goalData;
                    Function0<Unit> clickCallback = onClick;
                    int parentChanged = changed;
                    innerComposer.A(-270267587);
                    // Measurer, layout scope and the boolean state are each remembered once. A
                    // fresh instance on every recomposition would throw away the constraint
                    // layout's measured state.
                    innerComposer.A(-3687241);
                    Object rememberedMeasurer = innerComposer.C();
                    Composer.Companion companion = Composer.Companion;
                    if (rememberedMeasurer == companion.a()) {
                        rememberedMeasurer = new Measurer();
                        innerComposer.t(rememberedMeasurer);
                    }
                    innerComposer.S();
                    Measurer measurer = (Measurer) rememberedMeasurer;
                    innerComposer.A(-3687241);
                    Object rememberedScope = innerComposer.C();
                    if (rememberedScope == companion.a()) {
                        rememberedScope = new ConstraintLayoutScope();
                        innerComposer.t(rememberedScope);
                    }
                    innerComposer.S();
                    ConstraintLayoutScope constraintLayoutScope = (ConstraintLayoutScope) rememberedScope;
                    innerComposer.A(-3687241);
                    Object rememberedState = innerComposer.C();
                    if (rememberedState == companion.a()) {
                        rememberedState = SnapshotStateKt.j(Boolean.FALSE, null, 2, null);
                        innerComposer.t(rememberedState);
                    }
                    innerComposer.S();
                    // Returns the measure policy together with a callback. The content invokes
                    // that callback when its constraint helpers change, so the layout is
                    // remeasured.
                    Pair<MeasurePolicy, Function0<Unit>> policyAndCallback = ConstraintLayoutKt.g(257, constraintLayoutScope, (MutableState) rememberedState, measurer, innerComposer, 4544);
                    MeasurePolicy measurePolicy = policyAndCallback.a();
                    Function0<Unit> onHelpersChanged = policyAndCallback.b();
                    // The semantics modifier hands the measurer to the constraint layout tooling
                    // hook.
                    LayoutKt.a(SemanticsModifierKt.c(layoutModifier, false, new SemanticsBinder(measurer), 1, null), (Function2) ComposableLambdaKt.b(innerComposer, -819894182, true, new DetailsContent(constraintLayoutScope, 6, onHelpersChanged, goalCaltaZaUIModel, testSeriesLockedDialogUiModel, clickCallback, parentChanged)), measurePolicy, innerComposer, 48, 0);
                    innerComposer.S();
                    if (ComposerKt.M()) {
                        ComposerKt.W();
                    }
                }
            }

            public SurfaceContent() {
                super(2);
            }
        }
        // NoOpClick makes the card clickable without doing anything. Taps on the card are consumed
        // there and never reach the dismissing column behind it. The clip and the surface both use
        // the same 12 dp radius.
        SurfaceKt.a(ClickableKt.c(ClipKt.a(SizeKt.z(SizeKt.h(modifierCompanion, 0.0f, 1, null), null, false, 3, null), RoundedCornerShapeKt.f(Dp.l(cornerRadius))), mutableInteractionSource, null, false, null, null, NoOpClick.INSTANCE, 28, null), surfaceShape, MaterialTheme.INSTANCE.a(restartComposer, MaterialTheme.b).n(), 0L, null, 0.0f, (Function2) ComposableLambdaKt.b(restartComposer, 1913394751, true, new SurfaceContent()), restartComposer, 1572864, 56);
        SpacerKt.a(SizeKt.i(modifierCompanion, Dp.l(outerPadding)), restartComposer, 6);
        restartComposer.S();
        restartComposer.u();
        restartComposer.S();
        restartComposer.S();
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        // The scope is null when nothing was read that could trigger a recomposition. In that case
        // no restart lambda is registered.
        ScopeUpdateScope updateScope = restartComposer.m();
        if (updateScope != null) {
            final class Restart extends Lambda implements Function2 {
                public Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int i11) {
                    // Setting bit 1 in changed forces the recomposed call to run, not skip.
                    CaltaZaLockedDialogLayout.Content(dialogFragment, caltaZaData, goalData, onClick, composer2, RecomposeScopeImplKt.a(changed | 1));
                }
            }
            updateScope.a(new Restart());
        }
    }
}
