/*
 * Gson holder for a group-purchase pair: an overall discount and a quantity. Both are boxed
 * Integers, so a missing JSON key reads as null rather than 0. Value equality below lets two
 * separately parsed copies count as the same entry.
 */
package com.dornerio.tbapp.models.passes;

import java.util.Objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GroupPurchaseDiscount {

    @Expose
    @SerializedName("overAllDiscount")
    private Integer overAllDiscount;
    @Expose
    @SerializedName("quantity")
    private Integer quantity;

    public Integer getOverAllDiscount() {
        return overAllDiscount;
    }

    public void setOverAllDiscount(Integer overAllDiscount) {
        this.overAllDiscount = overAllDiscount;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    /**
     * Compares both fields through their getters with Objects.equals, so null matches null. For
     * example, {null, 3} equals another {null, 3}. The instanceof test lets a subclass instance
     * compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GroupPurchaseDiscount)) return false;
        GroupPurchaseDiscount that = (GroupPurchaseDiscount) o;
        return Objects.equals(getOverAllDiscount(), that.getOverAllDiscount()) &&
                Objects.equals(getQuantity(), that.getQuantity());
    }

    /**
     * Hashes the same two fields that equals compares, so equal objects get equal hash codes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(getOverAllDiscount(), getQuantity());
    }
}
