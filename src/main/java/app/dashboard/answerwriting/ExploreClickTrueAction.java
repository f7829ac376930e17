/*
 * Zero-argument callback that passes true to a stored Boolean handler. SuperGroupCard attaches it
 * to the group title row, so the handler can tell that tap apart from the explore button's false.
 */
package app.dashboard.answerwriting;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ExploreClickTrueAction extends Lambda<Unit> implements Function0<Unit> {
    public final Function1<Boolean, Unit> onExploreClick;

    public ExploreClickTrueAction(Function1<? super Boolean, Unit> onExploreClick) {
        super(0);
        this.onExploreClick = (Function1<Boolean, Unit>) onExploreClick;
    }

    @Override
    public final Unit invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        this.onExploreClick.invoke(Boolean.TRUE);
    }
}
