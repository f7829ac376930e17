/*
 * Renders an EMI payment-due alert as a Jetpack Compose card inside a RecyclerView row. The
 * Factory wraps a fresh ComposeView in a holder, and bind works out the alert state, the stored
 * user name and a short formatted due date once per call. It then installs a composable lambda
 * that applies the app theme and hands the same values to an inner lambda. The inner lambda builds
 * the card's title and message and, when the alert state asks for a call to action, a button label
 * and a click action that passes the bound model to the listener. Nothing is drawn until bind has
 * set the content.
 */
package app.emi.alert;

import android.content.Context;
import android.view.ViewGroup;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

import app.config.AppPreferences;
import com.dornerio.tbapp.base.interfaces.OnEmiPaymentClickedListener;
import app.emi.ui.EMIPaymentDueAlertCardKt;
import app.ui.theme.BaseThemeKt;

import com.dornerio.tbapp.base.ui.valbeMexEMI.composables.PaymentAlert;
import com.dornerio.tbapp.base.ui.valbeMexEMI.composables.PaymentAlertFactory;
import com.dornerio.tbapp.libs.DateUtil;
import com.dornerio.tbapp.libs.LibsCommon;
import com.dornerio.tbapp.models.tb_super.payInEMI.EMIPaymentAlertModel;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class EmiPaymentAlertViewHolder extends RecyclerView.ViewHolder {
    /**
     * The row's only view; each bind replaces its composition, so a recycled holder shows only the
     * latest model.
     */
    public final ComposeView composeView;
    public static final Factory factory = new Factory();

    public static final class Factory {
        public Factory() {
        }

        public final EmiPaymentAlertViewHolder create(ViewGroup parentView) {
            // Built with the parent's context, no attributes and default style, and not attached
            // to the parent, because RecyclerView attaches rows itself.
            ComposeView inflatedView = new ComposeView(parentView.getContext(), null, 0);
            return new EmiPaymentAlertViewHolder(inflatedView);
        }
    }

    public EmiPaymentAlertViewHolder(ComposeView composeView) {
        super(composeView);
        this.composeView = composeView;
    }

    public final void bind(EMIPaymentAlertModel emiPaymentAlertModel, OnEmiPaymentClickedListener onEmiPaymentClickedListener) {
        // Resolved once per bind from the alert type and the row context; the same state object is
        // handed to the card and decides whether a call to action is shown.
        PaymentAlert createAlertState = PaymentAlertFactory.INSTANCE.createAlertState(emiPaymentAlertModel.getPaymentAlertType(), this.itemView.getContext());

        String name = AppPreferences.getName();
        // Stays null when the model has no due date; the inner lambda later turns null into an
        // empty string before building the message.
        String format = null;
        if (emiPaymentAlertModel.getDueDate() != null) {
            DateUtil.DateFormatter dateFormatter = DateUtil.companion;
            // The server time string is parsed into a Date and then formatted as a short day and
            // month for the message.
            Date dueDate = LibsCommon.parseServerTime(emiPaymentAlertModel.getDueDate());
            format = dateFormatter.formatDayMonthShort(dueDate);
        }
        // Setting content here discards any earlier composition of a recycled row. All values are
        // captured now, so a later change to the stored name is not shown until the next bind.
        this.composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1376492824, true, new EmiAlertContent(emiPaymentAlertModel, this, name, format, createAlertState, onEmiPaymentClickedListener)));
    }

    /**
     * Outer composable body: keeps bind's values only to pass them unchanged to EmiAlertInner
     * inside the theme.
     */
    private final class EmiAlertContent extends Lambda implements Function2 {
        private final EMIPaymentAlertModel alertModel;
        private final EmiPaymentAlertViewHolder viewHolder;
        private final String userName;
        private final String dueDate;
        private final PaymentAlert paymentAlert;
        private final OnEmiPaymentClickedListener listener;

        EmiAlertContent(EMIPaymentAlertModel emiPaymentAlertModel, EmiPaymentAlertViewHolder emiPaymentAlertViewHolder, String userName, String dueDate, PaymentAlert paymentAlert, OnEmiPaymentClickedListener listener) {
            super(2);
            this.alertModel = emiPaymentAlertModel;
            this.viewHolder = emiPaymentAlertViewHolder;
            this.userName = userName;
            this.dueDate = dueDate;
            this.paymentAlert = paymentAlert;
            this.listener = listener;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            // Bridges the untyped Function2 call from Compose to the typed overload by unboxing
            // the change flags.
            invoke((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int i) {
            // Skip recomposition when nothing changed
            if ((i & 11) != 2 || !composer.getSkipping()) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1376492824, i, -1, "com.dornerio.tbapp.base.ui.viewHolders.EmiRecoveryAlertViewHolder.bind.<anonymous>.<anonymous> (EmiRecoveryAlertViewHolder.kt:44)");
                }
                // The inner lambda is created through composableLambda with its own group key, so
                // the composer can reuse it across recompositions instead of rebuilding the card
                // content.
                BaseThemeKt.TbAppTheme((Function2) ComposableLambdaKt.composableLambda(composer, 624936581, true, new EmiAlertInner(this.alertModel, this.viewHolder, this.userName, this.dueDate, this.paymentAlert, this.listener)), composer, 6);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                    return;
                }
                return;
            }
            // When the composer allows skipping, the whole group is skipped and the previously
            // emitted theme and card stay as they are.
            composer.skipToGroupEnd();
        }

        /**
         * Inner composable body that emits the alert card itself, reading its texts from the
         * factory and the row context.
         */
        public final class EmiAlertInner extends Lambda implements Function2 {
            private final EMIPaymentAlertModel alertModel;
            private final EmiPaymentAlertViewHolder viewHolder;
            private final String userName;
            private final String dueDate;
            private final PaymentAlert paymentAlert;
            private final OnEmiPaymentClickedListener listener;

            EmiAlertInner(EMIPaymentAlertModel emiPaymentAlertModel, EmiPaymentAlertViewHolder emiPaymentAlertViewHolder, String userName, String dueDate, PaymentAlert paymentAlert, OnEmiPaymentClickedListener listener) {
                super(2);
                this.alertModel = emiPaymentAlertModel;
                this.viewHolder = emiPaymentAlertViewHolder;
                this.userName = userName;
                this.dueDate = dueDate;
                this.paymentAlert = paymentAlert;
                this.listener = listener;
            }

            /**
             * Click action handed to the card only when a call to action is shown; it captures the
             * listener and model so a tap reports the model from the bind that created it.
             */
            public final class PayClickAction extends Lambda implements Function0 {
                private final OnEmiPaymentClickedListener listener;
                private final EMIPaymentAlertModel alertModel;

                public PayClickAction(OnEmiPaymentClickedListener listener, EMIPaymentAlertModel emiPaymentAlertModel) {
                    super(0);
                    this.listener = listener;
                    this.alertModel = emiPaymentAlertModel;
                }

                public final void invokeClick() {
                    // Runs on every tap; the listener must be non-null whenever the alert state
                    // enables the call to action.
                    this.listener.onEmiPaymentClicked(this.alertModel);
                }

                @Override
                public Object invoke() {
                    this.invokeClick();
                    return Unit.INSTANCE;
                }
            }

            @Override
            public Object invoke(Object composer, Object changed) {
                invoke((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }

            public void invoke(Composer composer, int i) {
                if ((i & 11) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(624936581, i, -1, "com.dornerio.tbapp.base.ui.viewHolders.EmiRecoveryAlertViewHolder.bind.<anonymous>.<anonymous>.<anonymous> (EmiRecoveryAlertViewHolder.kt:45)");
                    }
                    Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    PaymentAlertFactory paymentAlertFactory = PaymentAlertFactory.INSTANCE;
                    EMIPaymentAlertModel.PaymentAlertType paymentAlertType = this.alertModel.getPaymentAlertType();
                    Context context = this.viewHolder.itemView.getContext();
                    // The title depends on the alert type, the row context and the user name read
                    // at bind time.
                    String title = paymentAlertFactory.getAlertTitle(paymentAlertType, context, this.userName);
                    EMIPaymentAlertModel.PaymentAlertType paymentAlertType2 = this.alertModel.getPaymentAlertType();
                    String str = this.dueDate;
                    // A model without a due date gives an empty string here, so buildMessage
                    // always receives a non-null date text.
                    if (str == null) {
                        str = "";
                    }
                    Context context2 = this.viewHolder.itemView.getContext();
                    // Label and click action both test getWithCta, so they are either both set or
                    // both null; for example, with getWithCta false the card gets no label and no
                    // click action.
                    EMIPaymentDueAlertCardKt.EMIPaymentDueAlertCard(modifier, title, paymentAlertFactory.buildMessage(context2, paymentAlertType2, str), this.paymentAlert, this.paymentAlert.getWithCta() ? this.viewHolder.itemView.getContext().getString(com.dornerio.tbapp.resource_module.R.string.pay_emi_now) : null, this.paymentAlert.getWithCta() ? new PayClickAction(this.listener, this.alertModel) : null, composer, 4102, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        return;
                    }
                    return;
                }
                composer.skipToGroupEnd();
            }
        }
    }
}
