/*
 * Wraps the "view all announcements" callback as a no-argument function so the dashboard can
 * remember one instance and hand it to the section title.
 */
package app.telnovia;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AnnouncementViewAllWrapper extends Lambda implements Function0 {
    public final Function0<Unit> $viewAllAnnouncementClicked;

    public AnnouncementViewAllWrapper(Function0<Unit> viewAllAnnouncementClicked) {
        super(0);
        this.$viewAllAnnouncementClicked = viewAllAnnouncementClicked;
    }

    /**
     * Runs the action, then returns Unit, because a Kotlin function value has to return a value.
     */
    @Override
    public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }

    public final void invokeAction() {
        this.$viewAllAnnouncementClicked.invoke();
    }
}
