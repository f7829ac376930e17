/*
 * Immutable value for a click event whose nine attributes are all non-null strings, including
 * payableAmount, which other attribute classes in this package keep as an int. The constructor
 * null-checks all nine before assigning, so equals, hashCode and toString treat every field
 * uniformly, each through its string equals, hashCode or text.
 */
package app.analytics.emi;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ViewEmiPlansClickedEventAttributes {

    @NotNull
    public final String clickText;

    @NotNull
    public final String emiPlanPrice;

    @NotNull
    public final String goalId;

    @NotNull
    public final String goalName;

    /**
     * A String here, so amounts compare textually: "100" and "100.0" are unequal values even if
     * they denote the same number.
     */
    @NotNull
    public final String payableAmount;

    @NotNull
    public final String productId;

    @NotNull
    public final String productName;

    @NotNull
    public final String screen;

    @NotNull
    public final String userType;

    /**
     * Nine positional strings of one type: swapping any two, such as emiPlanPrice and
     * payableAmount, compiles silently and records the values under the wrong attribute.
     */
    public ViewEmiPlansClickedEventAttributes(@NotNull String goalID, @NotNull String goalName, @NotNull String productId, @NotNull String productName, @NotNull String screen, @NotNull String emiPlanPrice, @NotNull String payableAmount, @NotNull String clickText, @NotNull String userType) {
        // Every argument is a reference, so every one is checked; a null throws with its parameter
        // name before any field is set.
        Intrinsics.checkNotNullParameter(goalID, "goalID");
        Intrinsics.checkNotNullParameter(goalName, "goalName");
        Intrinsics.checkNotNullParameter(productId, "productId");
        Intrinsics.checkNotNullParameter(productName, "productName");
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(emiPlanPrice, "emiPlanPrice");
        Intrinsics.checkNotNullParameter(payableAmount, "payableAmount");
        Intrinsics.checkNotNullParameter(clickText, "clickText");
        Intrinsics.checkNotNullParameter(userType, "userType");
        this.goalId = goalID;
        this.goalName = goalName;
        this.productId = productId;
        this.productName = productName;
        this.screen = screen;
        this.emiPlanPrice = emiPlanPrice;
        this.payableAmount = payableAmount;
        this.clickText = clickText;
        this.userType = userType;
    }

    @NotNull
    public final String getClickText() {
        return this.clickText;
    }

    @NotNull
    public final String getEmiPlanPrice() {
        return this.emiPlanPrice;
    }

    @NotNull
    public final String getGoalId() {
        return this.goalId;
    }

    @NotNull
    public final String getGoalName() {
        return this.goalName;
    }

    @NotNull
    public final String getPayableAmount() {
        return this.payableAmount;
    }

    @NotNull
    public final String getProductId() {
        return this.productId;
    }

    @NotNull
    public final String getProductName() {
        return this.productName;
    }

    @NotNull
    public final String getScreen() {
        return this.screen;
    }

    @NotNull
    public final String getUserType() {
        return this.userType;
    }

    /**
     * Identity shortcut, then an instanceof test that also rejects null, then string comparisons
     * in constructor order, stopping at the first mismatch.
     */
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ViewEmiPlansClickedEventAttributes)) {
            return false;
        }
        ViewEmiPlansClickedEventAttributes viewEmiPlansClickedEventAttributes = (ViewEmiPlansClickedEventAttributes) other;
        if (!Intrinsics.areEqual(this.goalId, viewEmiPlansClickedEventAttributes.goalId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.goalName, viewEmiPlansClickedEventAttributes.goalName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productId, viewEmiPlansClickedEventAttributes.productId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productName, viewEmiPlansClickedEventAttributes.productName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.screen, viewEmiPlansClickedEventAttributes.screen)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.emiPlanPrice, viewEmiPlansClickedEventAttributes.emiPlanPrice)) {
            return false;
        }
        // Unlike the int versions elsewhere, payableAmount goes through Intrinsics.areEqual like
        // the other strings.
        if (!Intrinsics.areEqual(this.payableAmount, viewEmiPlansClickedEventAttributes.payableAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clickText, viewEmiPlansClickedEventAttributes.clickText)) {
            return false;
        }
        return Intrinsics.areEqual(this.userType, viewEmiPlansClickedEventAttributes.userType);
    }

    public int hashCode() {
        // Folds all nine string hashes as total*31 + next hash, with overflow wrapping silently.
        // With goalId "a" (hash 97) and goalName "b" (hash 98), the first step is 97*31+98 = 3105.
        return (((((((((((((((this.goalId.hashCode() * 31) + this.goalName.hashCode()) * 31) + this.productId.hashCode()) * 31) + this.productName.hashCode()) * 31) + this.screen.hashCode()) * 31) + this.emiPlanPrice.hashCode()) * 31) + this.payableAmount.hashCode()) * 31) + this.clickText.hashCode()) * 31) + this.userType.hashCode();
    }

    @NotNull
    public String toString() {
        // Prints every field in constructor order, goalId under the label goalID, and the amounts
        // exactly as the strings were passed.
        return "ViewEmiPlansClickedEventAttributes(goalID=" + this.goalId + ", goalName=" + this.goalName + ", productId=" + this.productId + ", productName=" + this.productName + ", screen=" + this.screen + ", emiPlanPrice=" + this.emiPlanPrice + ", payableAmount=" + this.payableAmount + ", clickText=" + this.clickText + ", userType=" + this.userType + ")";
    }
}
