/*
 * Zero-argument action that calls a raw four-argument callback with the captured goal id, course
 * URL, course slug and enrolment flag. NoRippleClickableModifier builds a new one as the click
 * action of the Know More text.
 */
package app.newsletter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

/* compiled from: WeeklyMentorship.kt */
public final class KnowMoreClickAction extends Lambda<Unit> implements Function0<Unit> {
    public final String $courseSlug;
    public final String $courseUrl;
    public final String $goalId;
    public final boolean $isEnrolled;
    public final Function4 $knowMoreClicked;

    public KnowMoreClickAction(Function4 knowMoreClicked, String goalId, String courseUrl, String courseSlug, boolean isEnrolled) {
        super(0);
        this.$knowMoreClicked = knowMoreClicked;
        this.$goalId = goalId;
        this.$courseUrl = courseUrl;
        this.$courseSlug = courseSlug;
        this.$isEnrolled = isEnrolled;
    }

    @Override
    public Unit invoke() {
        perform();
        return Unit.INSTANCE;
    }

    public final void perform() {
        Function4 knowMoreClicked = this.$knowMoreClicked;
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
        // Nulls become empty strings, and the flag is boxed as the fourth argument. For example, a
        // null goalId on an enrolled card gives knowMoreClicked("", url, slug, TRUE).
        knowMoreClicked.invoke(goalId, courseUrl, courseSlug, Boolean.valueOf(this.$isEnrolled));
    }
}
