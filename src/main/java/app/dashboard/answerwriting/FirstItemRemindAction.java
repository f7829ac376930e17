/*
 * Zero-argument callback that calls the remind handler with the first lesson and the index 0 it
 * came from. The list is read at tap time, so it must still hold an item then.
 */
package app.dashboard.answerwriting;

import com.dornerio.tbapp.masterclass.v2.models.MasterclassUILessonItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class FirstItemRemindAction extends Lambda<Unit> implements Function0<Unit> {
    public final Function2<MasterclassUILessonItem, Integer, Unit> onRemindMeClick;
    public final List<MasterclassUILessonItem> liveClassList;

    public FirstItemRemindAction(Function2<? super MasterclassUILessonItem, ? super Integer, Unit> onRemindMeClick, List<MasterclassUILessonItem> liveClassList) {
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
        // The second argument always equals the index used to fetch the lesson;
        // SecondItemRemindAction pairs 1 with get(1).
        this.onRemindMeClick.invoke(this.liveClassList.get(0), 0);
    }
}
