/*
 * Renders the post-EMI-payment success screen once, using fixed sample arguments and two callbacks
 * that do nothing. The singleton holds one cached composable lambda, built at class load. When
 * Compose invokes that lambda, it either skips or calls PostEmiPaymentSuccessScreen with a
 * hard-coded EmiPayments value.
 */
package com.dornerio.tbapp.payment_module.postSuccessEmiPayment;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.dornerio.tbapp.models.valbeMexEMI.studentEMIs.EmiPayments;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import emi.postsuccess.PostEmiPaymentSuccessScreenKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons$PostEmiPaymentSuccessScreenKt {
    public static final ComposableSingletons$PostEmiPaymentSuccessScreenKt INSTANCE = new ComposableSingletons$PostEmiPaymentSuccessScreenKt();

    /**
     * composableLambdaInstance wraps the stateless lambda under key 377891857 with tracking off
     * (false). Because it is built once in a static initializer, every caller shares the same
     * instance.
     */
    public static Function2<Composer, Integer, Unit> postEmiSuccessContent = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(377891857, false, PostEmiSuccessContentLambda.INSTANCE);

    public static final class PostEmiSuccessContentLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {

        public static final PostEmiSuccessContentLambda INSTANCE = new PostEmiSuccessContentLambda();

        public PostEmiSuccessContentLambda() {
            super(2);
        }

        @Override
        public Unit invoke(Composer composer, Integer changed) {
            invoke(composer, changed.intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int changed) {
            // Mask 11 keeps the force bit and the first parameter's change bits, and 2 marks that
            // slot as unchanged. For example, changed = 2 with a skipping composer goes to
            // skipToGroupEnd, while changed = 3 gives 3 & 11 = 3, which is not 2, so the screen is
            // rendered.
            if ((changed & 11) != 2 || !composer.getSkipping()) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(377891857, changed, -1, "com.dornerio.tbapp.payment_module.postSuccessEmiPayment.ComposableSingletons$PostEmiPaymentSuccessScreenKt.lambda-1.<anonymous> (PostEmiPaymentSuccessScreen.kt:277)");
                }
                // The trailing 1 is the default mask: bit 0 set means the first parameter uses its
                // default, which matches the null passed here. 28208 carries the change flags for
                // the remaining arguments.
                PostEmiPaymentSuccessScreenKt.PostEmiPaymentSuccessScreen(null, 10, new EmiPayments("3", 0, 1234, 1234, 12, 0, "", "", "0001-01-01T00:00:00Z", "", 3), FirstEmptyCallback.INSTANCE, SecondEmptyCallback.INSTANCE, composer, 28208, 1);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return;
            }
            // skipToGroupEnd keeps the composer's group structure intact when the body is skipped.
            composer.skipToGroupEnd();
        }

        /**
         * This no-op Function0 is handed to the screen as its first callback, so invoking it has
         * no effect. The second callback below behaves the same way.
         */
        public static final class FirstEmptyCallback extends Lambda<Unit> implements Function0<Unit> {

            public static final FirstEmptyCallback INSTANCE = new FirstEmptyCallback();

            public FirstEmptyCallback() {
                super(0);
            }

            @Override
            public Unit invoke() {
                onInvoke();
                return Unit.INSTANCE;
            }

            // Intentionally does nothing.
            public final void onInvoke() {
            }
        }

        public static final class SecondEmptyCallback extends Lambda<Unit> implements Function0<Unit> {

            public static final SecondEmptyCallback INSTANCE = new SecondEmptyCallback();

            public SecondEmptyCallback() {
                super(0);
            }

            @Override
            public Unit invoke() {
                onInvoke();
                return Unit.INSTANCE;
            }

            // Intentionally does nothing.
            public final void onInvoke() {
            }
        }
    }
}
