/*
 * Turns an EMIPaymentAlertModel.PaymentAlertType into what an alert card needs: the PaymentAlert
 * state, the styled message and the title. Each method checks its arguments for null, switches on
 * the type and reads text from the given context's string resources. The two due types share the
 * same message and title, and differ only in whether the alert has a call-to-action.
 */
package com.dornerio.tbapp.base.ui.valbeMexEMI.composables;

import android.content.Context;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;

import com.dornerio.tbapp.models.tb_super.payInEMI.EMIPaymentAlertModel;
import com.dornerio.tbapp.resource_module.R;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import composeui.TextValues;

public final class PaymentAlertFactory {
    public static final PaymentAlertFactory INSTANCE = new PaymentAlertFactory();

    /**
     * PAYMENT_DUE goes through the defaulting constructor, so withCta ends up false;
     * PAYMENT_DUE_WITH_CTA sets it to true.
     */
    public final PaymentAlert createAlertState(EMIPaymentAlertModel.PaymentAlertType alertType, Context context) {
        Intrinsics.checkNotNullParameter(alertType, "alertType");
        Intrinsics.checkNotNullParameter(context, "context");
        switch (alertType) {
            case PAYMENT_DUE:
                return new PaymentAlert.UpcomingPaymentAlert(context, false, 2, null);
            case PAYMENT_DUE_WITH_CTA:
                return new PaymentAlert.UpcomingPaymentAlert(context, true);
            case PAYMENT_IN_PROCESS:
                return new PaymentAlert.PaymentProcessingAlert(context);
            case PAYMENT_FAILED:
                return new PaymentAlert.PaymentFailedAlert(context);
            // A type outside the four handled constants throws here rather than returning null.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public final AnnotatedString buildMessage(Context context, EMIPaymentAlertModel.PaymentAlertType alertType, String dueDate) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(alertType, "alertType");
        Intrinsics.checkNotNullParameter(dueDate, "dueDate");
        // The builder starts empty, so a type that matches no case returns an empty annotated
        // string instead of throwing, unlike the other two methods.
        AnnotatedString.Builder builder = new AnnotatedString.Builder();
        switch (alertType) {
            case PAYMENT_DUE:
            case PAYMENT_DUE_WITH_CTA:
                String string = context.getString(R.string.your_next_emi_is_due_on);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri….your_next_emi_is_due_on)");
                // For the due types the message is the prefix, then the bold date, then the
                // balance reminder, in that order.
                builder.append(string);
                // The due date is appended in its own style span.
                int m = builder.pushStyle(TextValues.textStyle(TextValues.unspecifiedTextUnit(), FontWeight.Companion.getBold(), null, TextValues.unspecifiedTextUnit(), TextValues.unspecifiedTextUnit()).toSpanStyle());
                try {
                    // With dueDate "12 June" the bold span holds "  12 June. ", where the two
                    // leading spaces and the trailing period and space separate it from the text
                    // around it.
                    builder.append("  " + dueDate + ". ");
                    Unit unit = Unit.INSTANCE;
                } finally {
                    // Popping in finally closes the span even if the append throws, so the builder
                    // never leaves a bold style open for later text.
                    builder.pop(m);
                }
                String string2 = context.getString(R.string.kindly_maintain_balance_in_bank_account_to_avoid_payment_issues);
                Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.stri…_to_avoid_payment_issues)");
                builder.append(string2);
                break;
            case PAYMENT_IN_PROCESS:
                String string3 = context.getString(R.string.your_emi_payment_is_currently_being_processed_if_the_payment_fails_you_will_loose_access);
                Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.stri…ls_you_will_loose_access)");
                builder.append(string3);
                break;
            case PAYMENT_FAILED:
                String string4 = context.getString(R.string.your_emi_payment_failed_due_to_low_balance_complete_your_payment_now_to_avoid_losing_access);
                Intrinsics.checkNotNullExpressionValue(string4, "context.getString(R.stri…w_to_avoid_losing_access)");
                builder.append(string4);
                break;
            default:
                break;
        }
        return builder.toAnnotatedString();
    }

    public final String getAlertTitle(EMIPaymentAlertModel.PaymentAlertType alertType, Context context, String userName) {
        String string;
        Intrinsics.checkNotNullParameter(alertType, "alertType");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(userName, "userName");
        switch (alertType) {
            case PAYMENT_DUE:
            case PAYMENT_DUE_WITH_CTA:
                // The user name is passed as a format argument to the greeting resource.
                string = context.getString(R.string.hey_user_palm, userName);
                break;
            case PAYMENT_IN_PROCESS:
                string = context.getString(R.string.payment_is_being_processed);
                break;
            case PAYMENT_FAILED:
                string = context.getString(R.string.emi_payment_is_due);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Guards against a null result from getString before the title is returned.
        Intrinsics.checkNotNullExpressionValue(string, "when (alertType) {\n     …)\n            }\n        }");
        return string;
    }
}
