/*
 * Click handler for the join action. It records a tracking event for the faculty and goal, then
 * hands the goal's id and title to the onJoin callback. For tracking, a missing goal, id or title
 * becomes an empty string. The callback runs only when a goal exists.
 */
package app.educator.bio;

import android.content.Context;

import goals.GoalMeta;
import app.garrirex.FacultyProfile;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/* compiled from: EducatorBioSection.kt */
public final class JoinClickAction extends Lambda implements Function0 {
    public final Context $context;
    public final FacultyProfile $faculty;
    public final GoalMeta $goal;
    /**
     * Receives the goal id and title as they are; unlike the tracking call, these are not replaced
     * by empty strings.
     */
    public final Function2<String, String, Unit> $onJoin;

    public JoinClickAction(GoalMeta goalMeta, FacultyProfile facultyProfile, Context context, Function2<? super String, ? super String, Unit> function2) {
        super(0);
        this.$goal = goalMeta;
        this.$faculty = facultyProfile;
        this.$context = context;
        this.$onJoin = (Function2<String, String, Unit>) function2;
    }

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        String str;
        GoalMeta goalMeta = this.$goal;
        String str2 = "";
        // The short-circuit covers both a null goal and a null id, so str is never null when it
        // reaches the tracking call.
        if (goalMeta == null || (str = goalMeta.getGoalId()) == null) {
            str = str2;
        }
        String name = this.$faculty.getName();
        GoalMeta goalMeta2 = this.$goal;
        // str2 is reused for the title; it is reset to "" when the goal or its title is null.
        if (goalMeta2 == null || (str2 = goalMeta2.getGoalTitle()) == null) {
            str2 = "";
        }
        // Tracking runs first, so the event is logged even when the goal is null and no join
        // follows. Example: with a null goal it receives "" as both id and title.
        EducatorBioSectionKt.trackExploreWithName(str, name, str2, this.$context, "JoinZalteTia", "join zalteTia");
        GoalMeta goalMeta3 = this.$goal;
        // A null goal ends the click after tracking; a non-null goal passes its raw getters, which
        // may still return null.
        if (goalMeta3 != null) {
            this.$onJoin.invoke(goalMeta3.getGoalId(), goalMeta3.getGoalTitle());
        }
    }
}
