/*
 * Adapts a typed announcement callback to the untyped one-argument function that the announcement
 * card takes. The dashboard remembers one instance per callback, so the card gets the same object
 * on each recomposition until the callback itself changes.
 */
package app.telnovia;

import com.dornerio.tbapp.models.selvoLia.announcements.Announcement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AnnouncementClickWrapper extends Lambda implements Function1 {
    public final Function1<Announcement, Unit> $onDismissClicked;

    public AnnouncementClickWrapper(Function1<? super Announcement, Unit> onDismissClicked) {
        super(1);
        this.$onDismissClicked = (Function1<Announcement, Unit>) onDismissClicked;
    }

    /**
     * A null announcement fails this check, so the wrapped callback only ever receives a non-null
     * value.
     */
    public final void invoke(Announcement announcement) {
        Intrinsics.checkNotNullParameter(announcement, "value");
        this.$onDismissClicked.invoke(announcement);
    }

    @Override
    public Object invoke(Object announcement) {
        invoke((Announcement) announcement);
        return Unit.INSTANCE;
    }
}
