/*
 * Wraps a no-argument callback as a Kotlin Function0 that calls onViewAllClick and returns Unit.
 * pitchView remembers one instance per viewAllEducatorClick and uses it as the View All label's
 * click action.
 */
package app.telravia.ui;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ViewAllClickWrapper extends Lambda implements Function0 {
    public final kotlin.jvm.functions.Function0<Unit> onViewAllClick;

    @Override
    public Object invoke() {
        handleClick();
        return Unit.INSTANCE;
    }

    public final void handleClick() {
        onViewAllClick.invoke();
    }

    public ViewAllClickWrapper(kotlin.jvm.functions.Function0<Unit> onViewAllClick) {
        super(0);
        this.onViewAllClick = onViewAllClick;
    }
}
