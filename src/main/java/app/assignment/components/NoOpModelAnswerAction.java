/*
 * A stateless zero-argument function object whose invoke does nothing and returns Unit; its shared
 * instance is handed to the model-answer ArrowButton alongside the real download lambda.
 */
package app.assignment.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpModelAnswerAction extends Lambda implements Function0 {
        public static final NoOpModelAnswerAction instance = new NoOpModelAnswerAction();

        @Override
        public Object invoke() {
            onInvoke();
            return Unit.INSTANCE;
        }

        public NoOpModelAnswerAction() {
                super(0);
        }

        public final void onInvoke() {
        }
}
