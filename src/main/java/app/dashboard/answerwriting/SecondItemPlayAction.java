/*
 * Zero-argument callback that passes the lesson at index 1 to the play handler, with no null check
 * on the handler. get(1) runs at tap time, so the list must still hold two entries then.
 */
package app.dashboard.answerwriting;

import com.dornerio.tbapp.masterclass.v2.models.MasterclassUILessonItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SecondItemPlayAction extends Lambda<Unit> implements Function0<Unit> {
    public final Function1<MasterclassUILessonItem, Unit> onPlayClick;
    public final List<MasterclassUILessonItem> liveClassList;

    public SecondItemPlayAction(Function1<? super MasterclassUILessonItem, Unit> onPlayClick, List<MasterclassUILessonItem> liveClassList) {
        super(0);
        this.onPlayClick = (Function1<MasterclassUILessonItem, Unit>) onPlayClick;
        this.liveClassList = liveClassList;
    }

    @Override
    public final Unit invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        this.onPlayClick.invoke(this.liveClassList.get(1));
    }
}
