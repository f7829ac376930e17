/*
 * A stateless zero-argument function object whose invoke does nothing and returns Unit; its shared
 * instance is handed to EditSubmissionButton alongside the real edit lambda.
 */
package app.assignment.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpEditAction extends Lambda implements Function0 {
        public static final NoOpEditAction instance = new NoOpEditAction();

        @Override
        public Object invoke() {
            onInvoke();
            return Unit.INSTANCE;
        }

        public NoOpEditAction() {
                super(0);
        }

        public final void onInvoke() {
        }
}
