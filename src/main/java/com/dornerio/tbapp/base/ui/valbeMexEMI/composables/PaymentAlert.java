/*
 * Models the visual state of an EMI alert card: a title read from string resources, a list of two
 * palette colors, and whether the card shows a call-to-action. Three final subclasses cover
 * upcoming, processing and failed payments. Each resolves its title through getCheckedString while
 * calling the base constructor, and keeps the context it was built from. Equality, hashing and
 * toString in each subclass depend on the context, plus withCta for the upcoming case, and not on
 * the title or colors.
 */
package com.dornerio.tbapp.base.ui.valbeMexEMI.composables;

import android.content.Context;

import androidx.compose.ui.graphics.Color;

import com.dornerio.tbapp.resource_module.R;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.ui.theme.ColorPalette;
import composeui.ColorValues;

public abstract class PaymentAlert {
    public static final int ICON_COUNT;
    public final String title;
    /**
     * Holds two boxed colors per alert, taken from the palette when a subclass is built.
     */
    public final List<Color> icons;
    /**
     * Set by each subclass: false for processing, true for failed, and the caller's choice for
     * upcoming.
     */
    public final boolean withCta;

    static {
        ICON_COUNT = 8;
    }

    public PaymentAlert(String title, List<Color> icons, boolean withCta) {
        this.title = title;
        this.icons = icons;
        this.withCta = withCta;
        icons.size();
    }

    /**
     * Delegating constructor with an unused marker parameter; every subclass calls this one and
     * passes null.
     */
    public PaymentAlert(String title, List icons, boolean withCta, DefaultConstructorMarker marker) {
        this(title, icons, withCta);
    }

    // Checks the context and resolves the title before the superclass constructor runs.
    private static String getCheckedString(Context context, int resId, String expression) {
        // Fails with an exception if context is null, before any resource lookup.
        Intrinsics.checkNotNullParameter(context, "context");
        String string = context.getString(resId);
        // Fails if getString returned null, with the expression text in the message.
        Intrinsics.checkNotNullExpressionValue(string, expression);
        return string;
    }

    public final List<Color> getIcons() {
        return this.icons;
    }

    public final boolean getWithCta() {
        return this.withCta;
    }

    public final String getTitle() {
        return this.title;
    }

    public static final class PaymentFailedAlert extends PaymentAlert {
        public final Context context;

        public PaymentFailedAlert(Context context) {
            // Uses the same title resource and colors as PaymentProcessingAlert; the two differ
            // only in withCta and in their class, which equals checks.
            super(getCheckedString(context, R.string.payment_alert, "context.getString(R.string.payment_alert)"),
                    CollectionsKt.listOf(new Color[]{ColorValues.box(ColorPalette.paymentAlertFirstColor()), ColorValues.box(ColorPalette.paymentAlertSecondColor())}), true, null);
            this.context = context;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Two failed alerts are equal when their contexts are equal.
            return (obj instanceof PaymentFailedAlert) && Intrinsics.areEqual(this.context, ((PaymentFailedAlert) obj).context);
        }

        @Override
        public int hashCode() {
            return this.context.hashCode();
        }

        @Override
        public String toString() {
            return "PaymentFailed(context=" + this.context + ")";
        }
    }

    public static final class PaymentProcessingAlert extends PaymentAlert {
        public final Context context;

        public PaymentProcessingAlert(Context context) {
            super(getCheckedString(context, R.string.payment_alert, "context.getString(R.string.payment_alert)"),
                    CollectionsKt.listOf(new Color[]{ColorValues.box(ColorPalette.paymentAlertFirstColor()), ColorValues.box(ColorPalette.paymentAlertSecondColor())}), false, null);
            this.context = context;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof PaymentProcessingAlert) && Intrinsics.areEqual(this.context, ((PaymentProcessingAlert) obj).context);
        }

        @Override
        public int hashCode() {
            return this.context.hashCode();
        }

        @Override
        public String toString() {
            return "PaymentProcessing(context=" + this.context + ")";
        }
    }

    public static final class UpcomingPaymentAlert extends PaymentAlert {
        public final Context context;
        /**
         * Mirrors the base withCta field with the same value, and is the copy that equals,
         * hashCode and toString read.
         */
        public final boolean withCta;

        public UpcomingPaymentAlert(Context context, boolean withCta, int mask, DefaultConstructorMarker marker) {
            // When bit 2 of mask is set, the passed withCta is replaced by false; for example, the
            // call with (context, false, 2, null) yields withCta false.
            this(context, (mask & 2) != 0 ? false : withCta);
        }

        public UpcomingPaymentAlert(Context context, boolean withCta) {
            super(getCheckedString(context, R.string.emi_alert, "context.getString(R.string.emi_alert)"),
                    CollectionsKt.listOf(new Color[]{ColorValues.box(ColorPalette.emiAlertFirstColor()), ColorValues.box(ColorPalette.emiAlertSecondColor())}), withCta, null);
            this.context = context;
            this.withCta = withCta;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof UpcomingPaymentAlert) {
                UpcomingPaymentAlert upcomingPaymentAlert = (UpcomingPaymentAlert) obj;
                return Intrinsics.areEqual(this.context, upcomingPaymentAlert.context) && this.withCta == upcomingPaymentAlert.withCta;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Combines context and flag: a context hash of 10 with withCta true gives 10 * 31 + 1
            // = 311, and with false gives 310.
            int hashCode = this.context.hashCode() * 31;
            boolean withCta = this.withCta;
            return hashCode + (withCta ? 1 : 0);
        }

        @Override
        public String toString() {
            Context context = this.context;
            boolean withCta = this.withCta;
            return "UpcomingPayment(context=" + context + ", withCta=" + withCta + ")";
        }
    }
}
