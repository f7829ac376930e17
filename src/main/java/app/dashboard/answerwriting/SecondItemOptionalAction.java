/*
 * Zero-argument callback that hands the second lesson of a list to an optional handler and skips
 * the call when the handler is null. SuperGroupCard creates it only when the list has more than
 * one item.
 */
package app.dashboard.answerwriting;

import com.dornerio.tbapp.masterclass.v2.models.MasterclassUILessonItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SecondItemOptionalAction extends Lambda<Unit> implements Function0<Unit> {
    public final Function1<MasterclassUILessonItem, Unit> onOptionalClick;
    public final List<MasterclassUILessonItem> liveClassList;

    public SecondItemOptionalAction(Function1<? super MasterclassUILessonItem, Unit> onOptionalClick, List<MasterclassUILessonItem> liveClassList) {
        super(0);
        this.onOptionalClick = (Function1<MasterclassUILessonItem, Unit>) onOptionalClick;
        this.liveClassList = liveClassList;
    }

    @Override
    public final Unit invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        // The list is read only after the null check, so with no handler even a list that has
        // shrunk below two items is never touched.
        Function1<MasterclassUILessonItem, Unit> function = this.onOptionalClick;
        if (function != null) {
            function.invoke(this.liveClassList.get(1));
        }
    }
}
