/*
 * Mutable holder for one remaining-days count. @Keep keeps it through code shrinking.
 */
package com.dornerio.tbapp.models.passes;

import androidx.annotation.Keep;

@Keep
public final class TalneVikRemainingDaysDataItem {

    private int remainingDays;

    public TalneVikRemainingDaysDataItem(int remainingDays) {
        this.remainingDays = remainingDays;
    }

    /**
     * The no-argument constructor delegates to the int constructor with 0, so a fresh default item
     * reports 0 remaining days.
     */
    public TalneVikRemainingDaysDataItem() {
        this(0);
    }

    public int getRemainingDays() {
        return remainingDays;
    }

    public void setRemainingDays(int remainingDays) {
        this.remainingDays = remainingDays;
    }
}
