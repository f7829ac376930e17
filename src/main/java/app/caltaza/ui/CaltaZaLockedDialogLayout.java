/*
 * Renders the locked-item dialog as a centred, full-screen column holding a close icon, a rounded
 * card and a spacer on each side of the card. Tapping the area outside the card or tapping the
 * close icon dismisses the Dialog passed in, while the card registers its own empty click handler.
 * The card body is a ConstraintLayout filled by DetailsContent, which receives the item model, the
 * goal data and the join callback unchanged. Content opens a restart group and, when the composer
 * returns an update scope, registers Restart so that recomposition calls Content again with the
 * same arguments.
 */
package app.caltaza.ui;

import android.app.Dialog;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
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
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.constraintlayout.compose.ConstraintLayoutKt;

import composeui.KitValues;
import composeui.LayoutValues;
import composeui.MaterialValues;

import com.dornerio.tbapp.tb_super.ui.fragments.caltaZa.allCaltaZa.model.GoalCaltaZaUIModel;

import testseries.TestSeriesLockedDialogUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CaltaZaLockedDialogLayout {
    /**
     * Composable entry point: the composer and the changed flags come from the Compose runtime.
     * The four object arguments are null-checked before any group is opened, so a null argument
     * fails before composition begins.
     */
    public static final void Content(final Dialog dialogFragment, final GoalCaltaZaUIModel caltaZaData, final TestSeriesLockedDialogUiModel goalData, final Function0<Unit> onClick, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(dialogFragment, "dialogFragment");
        Intrinsics.checkNotNullParameter(caltaZaData, "caltaZaData");
        Intrinsics.checkNotNullParameter(goalData, "goalData");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // Every start call from here on must be closed by its matching end in reverse order; the
        // restart group is the last one closed, at endRestartGroup.
        Composer restartComposer = composer.startRestartGroup(789398264);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(789398264, changed, -1, "com.dornerio.tbapp.tb_super.ui.fragments.caltaZa.allCaltaZa.CaltaZaDetailsLockedDialogLayout (CaltaZaLockedDialogFragment.kt:208)");
        }
        Arrangement.HorizontalOrVertical verticalArrangement = Arrangement.INSTANCE.getCenter();
        Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
        Modifier.Companion modifierCompanion = Modifier.Companion;
        // This 16 dp value is shared by the column's left and right padding and by the spacers
        // above and below the card.
        float outerPadding = 16;

        // Clicking the area around the card closes the dialog
        final class DismissOnOutsideClick extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                dismissDialog();
                return Unit.INSTANCE;
            }

            /**
             * Dismisses the Dialog captured from Content's parameter; the column's clickable
             * reaches this through invoke.
             */
            public final void dismissDialog() {
                dialogFragment.dismiss();
            }

            /**
             * Arity 0 tells the Kotlin Lambda base class that the handler takes no arguments.
             */
            public DismissOnOutsideClick() {
                super(0);
            }
        }
        // Padding comes first in the chain, so the column fills the remaining area and the 16 dp
        // side strips lie outside its clickable region. Taps inside that region that no child
        // handles reach the dismiss handler.
        Modifier columnModifier = LayoutValues.clickable(SizeKt.fillMaxHeight(SizeKt.fillMaxWidth(LayoutValues.padding(modifierCompanion, LayoutValues.dp(outerPadding), 0.0f, LayoutValues.dp(outerPadding), 0.0f), 1.0f), 1.0f), new DismissOnOutsideClick());
        // These replaceable groups form the same structure a Column call sets up; they are closed
        // in reverse order near the end of Content.
        restartComposer.startReplaceableGroup(-483455358);
        // Centre arrangement and centre-horizontal alignment keep the close icon, the card and the
        // spacers together as one block in the middle of the screen.
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, restartComposer, 54);
        restartComposer.startReplaceableGroup(-1323940314);
        // The key hash and the current composition locals are read before the node is emitted, so
        // both can be pushed onto it below.
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion composeUiNode = ComposeUiNode.Companion;
        Function0<ComposeUiNode> factory = composeUiNode.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOfModifier = LayoutKt.materializerOf(columnModifier);
        // Layout nodes can only be emitted through a UI applier; any other applier is reported as
        // invalid.
        if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        restartComposer.startReusableNode();
        // On first composition a fresh layout node is built from the factory; on later passes the
        // existing node is reused.
        if (restartComposer.getInserting()) {
            restartComposer.createNode(factory);
        } else {
            restartComposer.useNode();
        }
        Composer updater = restartComposer;
        // Pushes the column's measure policy and the resolved composition locals onto the node
        // through the ComposeUiNode setters.
        LayoutValues.setNode(updater, columnMeasurePolicy, composeUiNode.getSetMeasurePolicy());
        LayoutValues.setNode(updater, localMap, composeUiNode.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = composeUiNode.getSetCompositeKeyHash();
        // The key hash is kept in the slot table, so it is written to the node only on insertion
        // or when it differs from the stored value; an unchanged hash on recomposition skips the
        // write.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
            updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        // Applies the column modifier to the node that was just created or reused, so this step
        // has to come after node emission.
        LayoutValues.materialize(materializerOfModifier, restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
        Painter closePainter = PainterResources_androidKt.painterResource(com.dornerio.tbapp.tb_super.R.drawable.ic_close_grey_30, restartComposer, 0);
        ContentScale contentScale = ContentScale.Companion.getFillWidth();

        // Close-icon handler; like the background handler, it dismisses the captured Dialog.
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
        // The close icon is 20 dp wide with wrapped, vertically centred height, is scaled to fill
        // that width and has an empty content description.
        ImageKt.Image(closePainter, "", LayoutValues.clickable(SizeKt.wrapContentHeight(LayoutValues.width(modifierCompanion, LayoutValues.dp(20)), Alignment.Companion.getCenterVertically(), false), new DismissOnCloseClick()), null, contentScale, 0.0f, null, restartComposer, 24632, 104);
        // Leaves a 16 dp gap between the close icon and the card.
        SpacerKt.Spacer(LayoutValues.height(modifierCompanion, LayoutValues.dp(outerPadding)), restartComposer, 6);
        // The interaction source is remembered in this slot. The first pass finds the empty marker
        // and stores a new source, and later passes reuse it, so the card's click state survives
        // recomposition.
        restartComposer.startReplaceableGroup(-492369756);
        Object rememberedInteractionSource = restartComposer.rememberedValue();
        if (rememberedInteractionSource == Composer.Companion.getEmpty()) {
            rememberedInteractionSource = InteractionSourceKt.MutableInteractionSource();
            restartComposer.updateRememberedValue(rememberedInteractionSource);
        }
        restartComposer.endReplaceableGroup();
        MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) rememberedInteractionSource;
        // The same 12 dp corner radius is used for the clip on the card modifier and for the
        // surface shape, so the clipped content and the surface outline match.
        float cornerRadius = 12;
        RoundedCornerShape surfaceShape = LayoutValues.roundedCornerShape(LayoutValues.dp(cornerRadius));

        // Card body: a full-width ConstraintLayout whose content is DetailsContent, built from the
        // item, the goal data, the join callback and Content's changed flags.
        final class SurfaceContent extends Lambda implements Function2 {
            @Override
            public Object invoke(Object composerArg, Object changedArg) {
                invoke((Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer innerComposer, int innerChanged) {
                // When the change flags show no changed input and the composer is allowed to skip,
                // the body is skipped and the previous output is kept.
                if ((innerChanged & 11) == 2 && innerComposer.getSkipping()) {
                    innerComposer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1913394751, innerChanged, -1, "com.dornerio.tbapp.tb_super.ui.fragments.caltaZa.allCaltaZa.CaltaZaDetailsLockedDialogLayout.<anonymous>.<anonymous> (CaltaZaLockedDialogFragment.kt:246)");
                    }
                    // The constraint layout spans the full width of the card.
                    Modifier layoutModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    // Optimization level 257 (the standard one), animation spec and finished
                    // listener left at their defaults (mask 12).
                    ConstraintLayoutKt.ConstraintLayout(layoutModifier, 257, null, null,
                            (Function3) ComposableLambdaKt.composableLambda(innerComposer, -819894182, true, new DetailsContent(caltaZaData, goalData, onClick, changed)),
                            innerComposer, 0, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            /**
             * Arity 2 covers the composer and the change flags passed in by composableLambda.
             */
            public SurfaceContent() {
                super(2);
            }
        }
        // The card fills the width with wrapped, vertically centred height and is clipped to 12 dp
        // corners. It is clickable with the remembered interaction source and NoOpClick, so card
        // taps do not go to the column's dismiss handler. Its colour comes from the theme colours
        // through KitValues.surface, and its content is SurfaceContent.
        MaterialValues.surface(LayoutValues.clickable(ClipKt.clip(SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), Alignment.Companion.getCenterVertically(), false), LayoutValues.roundedCornerShape(LayoutValues.dp(cornerRadius))), mutableInteractionSource, null, NoOpClick.INSTANCE), surfaceShape, KitValues.surface(MaterialTheme.INSTANCE.getColors(restartComposer, MaterialTheme.$stable)), 0.0f, (Function2) ComposableLambdaKt.composableLambda(restartComposer, 1913394751, true, new SurfaceContent()), restartComposer, 0);
        // Leaves a 16 dp gap below the card, matching the gap above it.
        SpacerKt.Spacer(LayoutValues.height(modifierCompanion, LayoutValues.dp(outerPadding)), restartComposer, 6);
        // Closes the column content group, the node and the two layout groups, in reverse order of
        // opening.
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when there is no scope to update; otherwise Restart is
        // registered so that this call can be recomposed on its own.
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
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

                /**
                 * Reruns Content with the captured arguments. The changed value is passed with its
                 * lowest bit set, through updateChangedFlags.
                 */
                public final void invoke(Composer composer2, int i11) {
                    CaltaZaLockedDialogLayout.Content(dialogFragment, caltaZaData, goalData, onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            updateScope.updateScope(new Restart());
        }
    }
}
