/*
 * Holds a group-purchase discount as two nullable Integers, overAllDiscount and quantity, read by
 * Gson, and gives the pair value equality.
 */
package com.dornerio.tbapp.model.passes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class GroupPurchaseDiscount {

    @SerializedName("overAllDiscount")
    @Expose
    private Integer overAllDiscount;

    @SerializedName("quantity")
    @Expose
    private Integer quantity;

    /**
     * Two objects are equal when both Integers match by Objects.equals, so two nulls count as
     * equal, and instanceof also accepts subclasses. For example, (10, null) equals (10, null),
     * and hashCode gives both the same hash.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GroupPurchaseDiscount)) return false;
        GroupPurchaseDiscount that = (GroupPurchaseDiscount) o;
        return Objects.equals(getOverAllDiscount(), that.getOverAllDiscount()) &&
                Objects.equals(getQuantity(), that.getQuantity());
    }

    public Integer getOverAllDiscount() {
        return overAllDiscount;
    }

    public Integer getQuantity() {
        return quantity;
    }

    @Override
    public int hashCode() {

        return Objects.hash(getOverAllDiscount(), getQuantity());
    }


    public void setOverAllDiscount(Integer overAllDiscount) {
        this.overAllDiscount = overAllDiscount;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }
}
