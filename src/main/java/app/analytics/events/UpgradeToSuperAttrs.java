/*
 * Immutable value holder for seven required strings about an upgrade action: goal ID, product name
 * and ID, click text, screen, goal name and goal category. The constructor rejects null for each
 * one, which lets equals, hashCode and toString use the fields without null checks. Two instances
 * are equal exactly when all seven strings are equal.
 */
package app.analytics.events;

import kotlin.jvm.internal.Intrinsics;

public final class UpgradeToSuperAttrs {
    public final String goalId;
    public final String productName;
    public final String productId;
    public final String clickText;
    public final String screen;
    public final String goalName;
    public final String weGoalCategory;

    public final String getGoalId() {
        return this.goalId;
    }

    public final String getProductName() {
        return this.productName;
    }

    public final String getProductId() {
        return this.productId;
    }

    public final String getClickText() {
        return this.clickText;
    }

    public final String getScreen() {
        return this.screen;
    }

    public final String getGoalName() {
        return this.goalName;
    }

    public final String getWeGoalCategory() {
        return this.weGoalCategory;
    }

    public UpgradeToSuperAttrs(String goalID, String productName, String productID, String clickText, String screen, String goalName, String weGoalCategory) {
        // Each check throws and names its parameter, so the first null argument in list order is
        // the one reported.
        Intrinsics.checkNotNullParameter(goalID, "goalID");
        Intrinsics.checkNotNullParameter(productName, "productName");
        Intrinsics.checkNotNullParameter(productID, "productID");
        Intrinsics.checkNotNullParameter(clickText, "clickText");
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(goalName, "goalName");
        Intrinsics.checkNotNullParameter(weGoalCategory, "weGoalCategory");
        this.goalId = goalID;
        this.productName = productName;
        this.productId = productID;
        this.clickText = clickText;
        this.screen = screen;
        this.goalName = goalName;
        this.weGoalCategory = weGoalCategory;
    }

    @Override
    public boolean equals(Object other) {
        // The identity check short-circuits before the type check and the field comparisons.
        if(this == other) {
            return true;
        } else if(!(other instanceof UpgradeToSuperAttrs)) {
            return false;
        } else {
            UpgradeToSuperAttrs attrs = (UpgradeToSuperAttrs)other;
            // Fields are compared in declaration order, and the first mismatch returns false.
            if(!Intrinsics.areEqual(this.goalId, attrs.goalId)) {
                return false;
            } else if(!Intrinsics.areEqual(this.productName, attrs.productName)) {
                return false;
            } else if(!Intrinsics.areEqual(this.productId, attrs.productId)) {
                return false;
            } else if(!Intrinsics.areEqual(this.clickText, attrs.clickText)) {
                return false;
            } else if(!Intrinsics.areEqual(this.screen, attrs.screen)) {
                return false;
            } else if(!Intrinsics.areEqual(this.goalName, attrs.goalName)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.weGoalCategory, attrs.weGoalCategory);
            }
        }
    }

    @Override
    public int hashCode() {
        // Folds all seven fields with a multiplier of 31, in the same order as equals. With two
        // fields a then b, for example, the result is a.hashCode()*31 + b.hashCode(). Overflow
        // wraps silently, as int arithmetic does.
        return ((((((this.goalId.hashCode() * 31 + this.productName.hashCode()) * 31 + this.productId.hashCode()) * 31 + this.clickText.hashCode()) * 31 + this.screen.hashCode()) * 31 + this.goalName.hashCode()) * 31 + this.weGoalCategory.hashCode());
    }

    @Override
    public String toString() {
        // The labels use the constructor's parameter spellings goalID and productID rather than
        // the field names.
        return "UpgradeToSuperAttrs(goalID=" + this.goalId + ", productName=" + this.productName + ", productID=" + this.productId + ", clickText=" + this.clickText + ", screen=" + this.screen + ", goalName=" + this.goalName + ", weGoalCategory=" + this.weGoalCategory + ')';
    }
}
