/*
 * Holds a fixed, ordered list of six section-type names, exposed both as a static field and
 * through a getter.
 */
package goalselection;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class GoalSectionTypes {
    public static final List<String> sectionTypes = CollectionsKt.listOf(new String[]{"CategoryGoals", "PurchasedGoals",
            "RecommendedGoals", "SaleBanners", "AllGoalCategories", "CantFindGoal"});

    public static final List<String> getSectionTypes() {
        return sectionTypes;
    }
}
