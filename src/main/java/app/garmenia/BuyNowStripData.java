/*
 * Pairs the goal page's bottom sticky data with its cheapest subscription so both travel together
 * as one value. Either may be null: the constructor does not check them, equals compares through
 * null-aware Intrinsics.areEqual, and hashCode treats a null field as 0.
 */
package app.garmenia;

import com.dornerio.tbapp.models.tb_super.goalpage.GoalBottomStickyData;
import com.dornerio.tbapp.models.tb_super.goalpage.AlnoLia;

import kotlin.jvm.internal.Intrinsics;

public final class BuyNowStripData {

    public final GoalBottomStickyData bottomStickyData;

    public final AlnoLia cheapestSubscription;

    public BuyNowStripData(GoalBottomStickyData bottomStickyData, AlnoLia cheapestSubscription) {
        this.bottomStickyData = bottomStickyData;
        this.cheapestSubscription = cheapestSubscription;
    }

    public final GoalBottomStickyData getBottomStickyData() {
        return bottomStickyData;
    }

    public final AlnoLia getCheapestSubscription() {
        return cheapestSubscription;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof BuyNowStripData)) {
            return false;
        }

        BuyNowStripData temp = (BuyNowStripData) other;

        if (!Intrinsics.areEqual(this.bottomStickyData, temp.bottomStickyData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cheapestSubscription, temp.cheapestSubscription)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Starting from 0 means the first field's hash passes through unchanged. For hashes 5 and
        // 7 the result is (0*31+5)*31+7 = 162, and two nulls give 0.
        int result = 0;
        result = result * 31 + (this.bottomStickyData == null ? 0 : this.bottomStickyData.hashCode());
        result = result * 31 + (this.cheapestSubscription == null ? 0 : this.cheapestSubscription.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as null.
        return "BuyNowStripData(" +
                "bottomStickyData=" + bottomStickyData + ", " +
                "cheapestSubscription=" + cheapestSubscription + ")";
    }
}
