package app.announcement.compose;

import kotlin.Unit;

import com.dornerio.tbapp.models.selvoLia.announcements.Announcement;

import lz0.a_2;
import lz0.p_2;

import mz0.s_2;

/**
 * Holds the callback and announcement so the click lambda needs no capture.
 */
public final class ViewClickHandler extends s_2 implements a_2 {
    public final p_2<String, Boolean, Unit> $onViewClicked;
    public final Announcement $announcementData;

    public ViewClickHandler(p_2<? super String, ? super Boolean, Unit> onViewClicked, Announcement announcement) {
        super(0);
        this.$onViewClicked = (p_2<String, Boolean, Unit>) onViewClicked;
        this.$announcementData = announcement;
    }

    @Override
    public Object invoke() {
        handleClick();
        return Unit.INSTANCE;
    }

    public final void handleClick() {
        // Passes the message text and true; the flag is always true from this handler.
        this.$onViewClicked.invoke(this.$announcementData.getMsg(), Boolean.TRUE);
    }
}
