/*
 * Turns a no-argument click into a view call: it keeps the callback and the announcement passed at
 * construction, and each invoke sends that announcement's message to the callback and returns
 * Unit.
 */
package app.announcement.compose;

import kotlin.Unit;

import com.dornerio.tbapp.models.selvoLia.announcements.Announcement;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class ViewClickHandler extends Lambda implements Function0 {
    public final Function2<String, Boolean, Unit> $onViewClicked;
    public final Announcement $announcementData;

    public ViewClickHandler(Function2<? super String, ? super Boolean, Unit> onViewClicked, Announcement announcement) {
        super(0);
        this.$onViewClicked = (Function2<String, Boolean, Unit>) onViewClicked;
        this.$announcementData = announcement;
    }

    @Override
    public Object invoke() {
        handleClick();
        return Unit.INSTANCE;
    }

    public final void handleClick() {
        // Only the message text goes out, never the announcement object, and the Boolean argument
        // is TRUE on every call.
        this.$onViewClicked.invoke(this.$announcementData.getMsg(), Boolean.TRUE);
    }
}
