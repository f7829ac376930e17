/*
 * Shows an installment payment plan inside a RecyclerView row by hosting Jetpack Compose content
 * in a ComposeView. Factory.create builds the view and the holder, and bind replaces the
 * composition content for each item. The content is two nested lambdas: PlanContent wraps
 * everything in TbAppTheme, and DetailsContent runs inside that theme. DetailsContent builds the
 * row modifier and the title, then passes the payment list and the transaction's installment
 * fields to InstallmentPlanDetailUI.OrderInstallmentPlanDetailsView. Both lambdas only read the
 * transaction and list captured when bind ran, so each rebind of a recycled holder sets new
 * content instead of changing earlier state.
 */
package app.belnonix;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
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
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.InspectableValueKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import composeui.ColorValues;
import composeui.KitValues;
import composeui.LayoutValues;
import composeui.MaterialValues;
import composeui.TextValues;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.models.valbeMexEMI.studentEMIs.EmiPayments;
import com.dornerio.tbapp.models.payment.valbeMexEMI.EmiDataInTransaction;
import com.dornerio.tbapp.resource_module.R;

import java.util.List;



import kotlin.Unit;
import kotlin.jvm.internal.Lambda;


import app.ui.theme.BaseThemeKt;

/**
 * Compose-backed ViewHolder wrapping InstallmentPlanDetailUI.
 */
public final class InstallmentPlanViewHolder extends RecyclerView.ViewHolder {

    /**
     * Single shared creation entry point; callers use
     * InstallmentPlanViewHolder.Companion.create(parent), because Factory's constructor is
     * private.
     */
    public static final Factory Companion = new Factory();

    /**
     * The same object is passed to super as itemView, and it is kept with its own type so bind can
     * call setContent without a cast.
     */
    public final ComposeView composeView;

    public InstallmentPlanViewHolder(@NonNull ComposeView composeView) {
        super(composeView);
        this.composeView = composeView;
    }

    /**
     * bind reads payments through getEmiData(), so emiStatus and its EMI data must be non-null.
     * Each call replaces the whole composition content, whether or not a plan is shown.
     */
    public final void bind(@NonNull EmiDataInTransaction emiStatus) {
        List<EmiPayments> payments = emiStatus.getEmiData().getPayments();
        // With no payment list the content is replaced with an empty composable, so a recycled
        // holder does not keep the content from its previous bind.
        if (payments == null) {
            composeView.setContent((c, i) -> Unit.INSTANCE);
            return;
        }
        // composableLambdaInstance is used because this runs outside any composition, so there is
        // no composer to remember the lambda in. A new PlanContent captures this bind's
        // transaction and list.
        composeView.setContent(
                (Function2) ComposableLambdaKt.composableLambdaInstance(462942634, true, new PlanContent(emiStatus, payments))
        );
    }

    // ── Compose composables ───────────────────────────────────────────────────

    private static final class PlanContent extends Lambda implements Function2 {
        /**
         * Set once in the constructor and only read during composition.
         */
        private final EmiDataInTransaction transaction;
        private final List<EmiPayments> payments;

        PlanContent(@NonNull EmiDataInTransaction transaction,
                    @NonNull List<EmiPayments> payments) {
            // Arity 2 matches the Function2 shape (composer, changed) that setContent expects.
            super(2);
            this.transaction = transaction;
            this.payments = payments;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            // The generic entry point the Compose runtime calls. It unboxes the changed flags,
            // delegates to the typed overload and returns Unit, as Kotlin function types require.
            invoke((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public void invoke(@NonNull Composer composer, int changed) {
            // The body composes unless the masked bits of changed equal 0b0010 and composer.getSkipping()
            // also returns true. In that case only composer.skipToGroupEnd() runs.
            if ((changed & 0b1011) != 0b0010 || !composer.getSkipping()) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(462942634, changed, -1, "com.dornerio.tbapp.orderSummary.viewHolders.orderInstallmentEmi.OrderInstallmentPlanDetailsViewHolder.bind.<anonymous>.<anonymous>.<anonymous> (OrderInstallmentPlanDetailsViewHolder.kt:28)");
                }

                // The trailing 6 is passed as the changed value for TbAppTheme.
                BaseThemeKt.TbAppTheme(
                        (Function2) ComposableLambdaKt.composableLambda(composer, -963871443, true, new DetailsContent(transaction, payments)),
                        composer,
                        6
                );
                // Ends the trace opened above. Both calls sit behind the same ComposerKt.isTraceInProgress()
                // check, so start and end stay paired.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            } else {
                // On a skip the theme and details from the last composition stay in place. The
                // group still has to be closed with skipToGroupEnd so the composer stays aligned
                // with its stored groups.
                composer.skipToGroupEnd();
            }
        }

        /**
         * Created with composableLambda inside PlanContent's composition, so the composer
         * remembers it under its key and updates the captured block on each recomposition instead
         * of allocating a new group.
         */
        private static final class DetailsContent extends Lambda implements Function2 {
            private final EmiDataInTransaction transaction;
            private final List<EmiPayments> payments;

            DetailsContent(@NonNull EmiDataInTransaction transaction,
                           @NonNull List<EmiPayments> payments) {
                super(2);
                this.transaction = transaction;
                this.payments = payments;
            }

            @Override
            public Object invoke(Object composer, Object changed) {
                invoke((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }

            public void invoke(@NonNull Composer composer, int changed) {
                // Uses the same skip rule as PlanContent.invoke: the body is skipped only when the
                // masked flags equal 0b0010 and the composer reports skipping.
                if ((changed & 0b1011) != 0b0010 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-963871443, changed, -1, "com.dornerio.tbapp.orderSummary.viewHolders.orderInstallmentEmi.OrderInstallmentPlanDetailsViewHolder.bind.<anonymous>.<anonymous>.<anonymous>.<anonymous> (OrderInstallmentPlanDetailsViewHolder.kt:29)");
                    }

                    // Modifier.Companion goes through fillMaxWidth, then wrapContentHeight, then background with
                    // a color read from the composer. The nesting order decides which call wraps
                    // which.
                    Modifier modifier = LayoutValues.background(SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), Alignment.Companion.getCenterVertically(), false), ColorValues.background(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable)));

                    // The string is looked up through the composer, so it follows the current
                    // configuration and is resolved again on each composition of this body.
                    String title = StringResources_androidKt.stringResource(
                            R.string.your_installment_plan, composer, 0
                    );

                    // The three transaction getters are read at each composition, not at bind
                    // time. payments is the list that bind already checked for null.
                    InstallmentPlanDetailUI.OrderInstallmentPlanDetailsView(
                            modifier,
                            LayoutValues.dp(0),
                            title,
                            payments,
                            transaction.getCurrentInstallmentIndex(),
                            transaction.getCurrentInstallmentStatus(),
                            transaction.getNextDueInstallmentIndex(),
                            composer, 4144
                    );

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Closes the skipped group so later groups in the composition stay aligned.
                    composer.skipToGroupEnd();
                }
            }
        }
    }

    // ── Factory ───────────────────────────────────────────────────────────────

    public static final class Factory {

        /**
         * The constructor is private, so Companion is the only Factory instance.
         */
        private Factory() { }

        public final InstallmentPlanViewHolder create(@NonNull ViewGroup parent) {
            // Built from the parent's context but not added to the parent; the RecyclerView
            // attaches itemView itself. The null attribute set and 0 default style attribute mean
            // no XML attributes are applied.
            ComposeView composeView = new ComposeView(
                    parent.getContext(),
                    null,
                    0
            );
            return new InstallmentPlanViewHolder(composeView);
        }
    }
}
