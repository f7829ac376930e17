/*
 * Zero-argument callback that calls the remind handler with the second lesson and the index 1 it
 * was taken from. SuperGroupCard builds it only for lists with more than one item.
 */
package app.dashboard.answerwriting;

import com.dornerio.tbapp.masterclass.v2.models.MasterclassUILessonItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SecondItemRemindAction extends Lambda<Unit> implements Function0<Unit> {
    public final Function2<MasterclassUILessonItem, Integer, Unit> onRemindMeClick;
    public final List<MasterclassUILessonItem> liveClassList;

    public SecondItemRemindAction(Function2<? super MasterclassUILessonItem, ? super Integer, Unit> onRemindMeClick, List<MasterclassUILessonItem> liveClassList) {
        super(0);
        this.onRemindMeClick = (Function2<MasterclassUILessonItem, Integer, Unit>) onRemindMeClick;
        this.liveClassList = liveClassList;
    }

    @Override
    public final Unit invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        // The 1 here matches FirstItemRemindAction's 0, so the handler learns which of the two
        // entries was tapped.
        this.onRemindMeClick.invoke(this.liveClassList.get(1), 1);
    }
}
