/*
 * A stateless zero-argument function object whose invoke does nothing and returns Unit; its shared
 * instance is handed to the main ArrowButton alongside the real click lambda.
 */
package app.assignment.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction extends Lambda implements Function0 {
        public static final NoOpAction instance = new NoOpAction();

        @Override
        public Object invoke() {
            onInvoke();
            return Unit.INSTANCE;
        }

        public NoOpAction() {
                super(0);
        }

        public final void onInvoke() {
        }
}
