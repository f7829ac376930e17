/*
 * Turns a no-argument click into a dismiss call: it keeps the callback and the announcement passed
 * at construction, and each invoke passes that same announcement to the callback and returns Unit.
 */
package app.announcement.compose;

import kotlin.Unit;

import com.dornerio.tbapp.models.selvoLia.announcements.Announcement;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class DismissClickHandler extends Lambda implements Function0 {
    public final Function1<Announcement, Unit> $onDismissClicked;
    public final Announcement $announcementData;

    public DismissClickHandler(Function1<? super Announcement, Unit> onDismissClicked, Announcement announcement) {
        super(0);
        this.$onDismissClicked = (Function1<Announcement, Unit>) onDismissClicked;
        this.$announcementData = announcement;
    }

    @Override
    public Object invoke() {
        handleClick();
        return Unit.INSTANCE;
    }

    public final void handleClick() {
        // The announcement handed over is the one stored when this handler was built.
        this.$onDismissClicked.invoke(this.$announcementData);
    }
}
