/*
 * Provides one shared zero-argument action whose invoke runs an empty perform and returns Unit;
 * INSTANCE serves as the click handler of the disabled enrolled-state button.
 */
package app.newsletter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/* compiled from: WeeklyMentorship.kt */
public final class EmptyAction extends Lambda<Unit> implements Function0<Unit> {
    public static final EmptyAction INSTANCE = new EmptyAction();

    public EmptyAction() {
        super(0);
    }

    @Override
    public Unit invoke() {
        perform();
        return Unit.INSTANCE;
    }

    public final void perform() {
    }
}
