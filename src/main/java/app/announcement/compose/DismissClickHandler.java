package app.announcement.compose;

import kotlin.Unit;

import com.dornerio.tbapp.models.selvoLia.announcements.Announcement;

import lz0.a_2;
import lz0.l_2;

import mz0.s_2;

/**
 * Holds the callback and the announcement so a click dismisses this exact item.
 */
public final class DismissClickHandler extends s_2 implements a_2 {
    public final l_2<Announcement, Unit> $onDismissClicked;
    public final Announcement $announcementData;

    public DismissClickHandler(l_2<? super Announcement, Unit> onDismissClicked, Announcement announcement) {
        super(0);
        this.$onDismissClicked = (l_2<Announcement, Unit>) onDismissClicked;
        this.$announcementData = announcement;
    }

    @Override
    public Object invoke() {
        handleClick();
        return Unit.INSTANCE;
    }

    public final void handleClick() {
        // Passes the whole announcement so the caller can tell which card to remove.
        this.$onDismissClicked.invoke(this.$announcementData);
    }
}
