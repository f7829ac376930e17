/*
 * Wraps a three-string callback as a zero-argument action. When run, it forwards the captured goal
 * id, course URL and course slug, in that order, so the enroll button can hold one remembered
 * handler instead of a fresh closure on each composition.
 */
package app.newsletter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/* compiled from: WeeklyMentorship.kt */
public final class EnrollClickAction extends Lambda<Unit> implements Function0<Unit> {
    public final String $courseSlug;
    public final String $courseUrl;
    public final String $goalId;
    public final Function3<String, String, String, Unit> $enrollClicked;

    public EnrollClickAction(Function3<? super String, ? super String, ? super String, Unit> enrollClicked, String goalId, String courseUrl, String courseSlug) {
        super(0);
        this.$enrollClicked = (Function3<String, String, String, Unit>) enrollClicked;
        this.$goalId = goalId;
        this.$courseUrl = courseUrl;
        this.$courseSlug = courseSlug;
    }

    @Override
    public Unit invoke() {
        perform();
        return Unit.INSTANCE;
    }

    /**
     * Each null string becomes an empty string before the call. For example, goalId null,
     * courseUrl "u" and courseSlug "s" yield enrollClicked("", "u", "s"); invoke then always
     * returns Unit.
     */
    public final void perform() {
        Function3<String, String, String, Unit> enrollClicked = this.$enrollClicked;
        String goalId = this.$goalId;
        if (goalId == null) {
            goalId = "";
        }
        String courseUrl = this.$courseUrl;
        if (courseUrl == null) {
            courseUrl = "";
        }
        String courseSlug = this.$courseSlug;
        if (courseSlug == null) {
            courseSlug = "";
        }
        enrollClicked.invoke(goalId, courseUrl, courseSlug);
    }
}
