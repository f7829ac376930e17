/*
 * Holds only a static Companion instance with no members of its own for the payment success
 * dialog.
 */
package com.dornerio.tbapp.android.ui.common.dialog;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PaymentSuccessDialog {

    public static final class Companion {

        public Companion() {
        }

        /**
         * The marker argument is ignored; this delegates to the no-argument constructor.
         */
        public Companion(final DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final com.dornerio.tbapp.android.ui.common.dialog.PaymentSuccessDialog.Companion Companion = new com.dornerio.tbapp.android.ui.common.dialog.PaymentSuccessDialog.Companion((DefaultConstructorMarker) null);

}
