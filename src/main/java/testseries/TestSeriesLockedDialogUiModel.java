/*
 * Value holder for a goal id, a goal title and an optional GarriRexState, with equals, hashCode
 * and toString based on all three fields.
 */
package testseries;

import kotlin.jvm.internal.Intrinsics;

import app.garrirex.GarriRexState;

public final class TestSeriesLockedDialogUiModel {
    public final String goalId;

    public final String goalTitle;

    /**
     * The only field that may be null, and equals and hashCode both accept null here.
     */
    public final GarriRexState goalCheapestSubscription;

    public TestSeriesLockedDialogUiModel(String goalId, String goalTitle, GarriRexState goalCheapestSubscription) {
        // The id and the title are checked for null, but the subscription is not.
        Intrinsics.checkNotNullParameter(goalId, "goalId");
        Intrinsics.checkNotNullParameter(goalTitle, "goalTitle");
        this.goalId = goalId;
        this.goalTitle = goalTitle;
        this.goalCheapestSubscription = goalCheapestSubscription;
    }

    public final GarriRexState getGoalCheapestSubscription() {
        return this.goalCheapestSubscription;
    }

    public final String getGoalId() {
        return this.goalId;
    }

    public final String getGoalTitle() {
        return this.goalTitle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TestSeriesLockedDialogUiModel)) {
            return false;
        }
        TestSeriesLockedDialogUiModel testSeriesLockedDialogUiModel = (TestSeriesLockedDialogUiModel) obj;
        // Fields are compared in declaration order with the null-tolerant Intrinsics.areEqual, and
        // the comparison stops at the first difference.
        if (!Intrinsics.areEqual(this.goalId, testSeriesLockedDialogUiModel.goalId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.goalTitle, testSeriesLockedDialogUiModel.goalTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.goalCheapestSubscription, testSeriesLockedDialogUiModel.goalCheapestSubscription)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier combination. For hashes a, b and c the result is (a*31 +
        // b)*31 + c, with c taken as 0 when the subscription is null, and int overflow simply
        // wraps.
        int iHashCode = ((this.goalId.hashCode() * 31) + this.goalTitle.hashCode()) * 31;
        GarriRexState garriRexState = this.goalCheapestSubscription;
        return iHashCode + (garriRexState == null ? 0 : garriRexState.hashCode());
    }

    @Override
    public String toString() {
        // The printed label is TestSeriesLockedDialogFragmentUIModel, which differs from the class
        // name.
        return "TestSeriesLockedDialogFragmentUIModel(goalId=" + this.goalId + ", goalTitle=" + this.goalTitle + ", goalCheapestSubscription=" + this.goalCheapestSubscription + ')';
    }
}
