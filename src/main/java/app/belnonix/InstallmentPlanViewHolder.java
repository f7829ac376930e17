package app.belnonix;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.models.valbeMexEMI.studentEMIs.EmiPayments;
import com.dornerio.tbapp.models.payment.valbeMexEMI.EmiDataInTransaction;
import com.dornerio.tbapp.resource_module.R;

import java.util.List;

import g3.h_2;

import k2.f_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import r0.e1_2;

import app.ui.theme.BaseThemeKt;

/**
 * Compose-backed ViewHolder wrapping InstallmentPlanDetailUI.
 */
public final class InstallmentPlanViewHolder extends RecyclerView.ViewHolder {

    /**
     * The one shared Factory. Its constructor is private, so this field is the only way to get
     * one.
     */
    public static final Factory Companion = new Factory();

    public final ComposeView composeView;

    /**
     * The ComposeView is both the item view handed to RecyclerView and the target that bind fills
     * through setContent.
     */
    public InstallmentPlanViewHolder(@NonNull ComposeView composeView) {
        super(composeView);
        this.composeView = composeView;
    }

    /**
     * Each bind replaces the whole composed content, so a recycled holder shows only the
     * transaction it was last bound to.
     */
    public final void bind(@NonNull EmiDataInTransaction emiStatus) {
        List<EmiPayments> payments = emiStatus.getEmiData().getPayments();
        // With no payment list the method returns before setContent. A recycled holder then keeps
        // the content from its previous bind.
        if (payments == null) return;
        // The key 462942634 is also the one passed to traceEventStart in PlanContent. Keep the two
        // equal if either changes.
        composeView.setContent(
                ComposableLambdaKt.composableLambdaInstance(462942634, true, new PlanContent(emiStatus, payments))
        );
    }

    // ── Compose composables ───────────────────────────────────────────────────

    private static final class PlanContent extends Lambda implements Function2 {
        private final EmiDataInTransaction transaction;
        private final List<EmiPayments> payments;

        /**
         * Holds the transaction and list captured at bind time. The transaction's getters are read
         * later, during composition, not here.
         */
        PlanContent(@NonNull EmiDataInTransaction transaction,
                    @NonNull List<EmiPayments> payments) {
            super(2);
            this.transaction = transaction;
            this.payments = payments;
        }

        /**
         * Bridge from the untyped Function2 call. The changed flags arrive boxed as a Number.
         */
        @Override
        public Object invoke(Object composer, Object changed) {
            invoke((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public void invoke(@NonNull Composer composer, int changed) {
            // The body composes unless the masked bits of changed equal 0b0010 and composer.k()
            // also returns true. In that case only composer.K() runs.
            if ((changed & 0b1011) != 0b0010 || !composer.k()) {
                if (ComposerKt.M()) {
                    ComposerKt.traceEventStart(462942634, changed, -1, "com.dornerio.tbapp.orderSummary.viewHolders.orderInstallmentEmi.OrderInstallmentPlanDetailsViewHolder.bind.<anonymous>.<anonymous>.<anonymous> (OrderInstallmentPlanDetailsViewHolder.kt:28)");
                }

                // The trailing 6 is passed as the changed value for AppTheme.
                BaseThemeKt.AppTheme(
                        ComposableLambdaKt.composableLambda(composer, -963871443, true, new DetailsContent(transaction, payments)),
                        composer,
                        6
                );
                // Ends the trace opened above. Both calls sit behind the same ComposerKt.M()
                // check, so start and end stay paired.
                if (ComposerKt.M()) {
                    ComposerKt.W();
                }
            } else {
                composer.K();
            }
        }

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
                if ((changed & 0b1011) != 0b0010 || !composer.k()) {
                    if (ComposerKt.M()) {
                        ComposerKt.traceEventStart(-963871443, changed, -1, "com.dornerio.tbapp.orderSummary.viewHolders.orderInstallmentEmi.OrderInstallmentPlanDetailsViewHolder.bind.<anonymous>.<anonymous>.<anonymous>.<anonymous> (OrderInstallmentPlanDetailsViewHolder.kt:29)");
                    }

                    // Modifier.b_4 goes through SizeKt.h, then SizeKt.z, then BackgroundKt.d with
                    // a color read from the composer. The nesting order decides which call wraps
                    // which.
                    Modifier modifier = BackgroundKt.d(
                            SizeKt.z(
                                    SizeKt.h(Modifier.b_4, 0.0f, 1, null),
                                    null, false, 3, null
                            ),
                            e1_2.a.a(composer, e1_2.b).c(),
                            null, 2, null
                    );

                    String title = f_2.b(
                            R.string.your_installment_plan, composer, 0
                    );

                    // The indexes and status come from the transaction, while the list is the
                    // captured payments. Both must describe the same plan for the indexes to point
                    // at the right rows.
                    InstallmentPlanDetailUI.InstallmentPlanDetailsView(
                            modifier,
                            h_2.l(0),
                            title,
                            payments,
                            transaction.getCurrentInstallmentIndex(),
                            transaction.getCurrentInstallmentStatus(),
                            transaction.getNextDueInstallmentIndex(),
                            composer, 4144
                    );

                    if (ComposerKt.M()) {
                        ComposerKt.W();
                    }
                } else {
                    composer.K();
                }
            }
        }
    }

    // ── Factory ───────────────────────────────────────────────────────────────

    public static final class Factory {

        private Factory() { }

        /**
         * Only the parent's context is used. The view is not added to parent here; RecyclerView
         * attaches item views itself.
         */
        public final InstallmentPlanViewHolder create(@NonNull ViewGroup parent) {
            ComposeView composeView = new ComposeView(
                    parent.getContext(),
                    null,
                    0
            );
            return new InstallmentPlanViewHolder(composeView);
        }
    }
}
