/*
 * Holds a fixed, ordered list of ten section-name strings. The list is exposed both as a static
 * field and through a getter that returns the same instance.
 */
package app.goals;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class GoalSectionNames {
    public static final List<String> sections = CollectionsKt.listOf(
            "CoachingPitch",
            "Ticker",
            "RecentGoal",
            "PurchasedGoals",
            "RecommendedGoals",
            "RequestACallback",
            "TalneVikPromotion",
            "TargetFaculties",
            "MoreTargets",
            "ExplorePass"
    );

    public static final List<String> getSections() {
        return sections;
    }
}
