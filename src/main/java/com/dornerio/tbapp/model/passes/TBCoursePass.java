/*
 * Describes a purchasable course pass whose public fields carry price, validity, availability and
 * coupon state, and whose derived methods turn them into days left, a duration label, a discount
 * percent and a sort order. Expiry and availability strings are parsed on demand through
 * LibsCommon.parseDate rather than stored as dates. writeToParcel and the Parcel constructor must
 * walk the same field sequence, because Parcel reads are positional. compareTo orders passes by
 * cost only when the category object asks for it, and treats every other pair as equal.
 */
package com.dornerio.tbapp.model.passes;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dornerio.tbapp.R;
import com.dornerio.tbapp.libs.LibsCommon;
import com.dornerio.tbapp.general.UserSession;

import java.util.Date;
import java.util.List;

public class TBCoursePass implements Parcelable, Comparable<TBCoursePass> {

    /**
     * Read by compareTo but never written to a Parcel, so a pass rebuilt from a Parcel has it null
     * and then compares as equal to everything.
     */
    public CategoryObject categoryObj;
    public String _id;
    public String title;
    public String description;
    public String type;
    public int cost;
    public int oldCost;
    public long validity;
    public String availFrom;
    public String availTill;
    public boolean isRecommended;
    public boolean isHidden;
    public String colorHex;
    public String expiry;
    public boolean isHighlight;
    public boolean stopEvents;
    /**
     * These start as empty strings, so a freshly built pass writes "" rather than null into a
     * Parcel.
     */
    public String paymentMethod = "";
    public String descriptions = "";
    @Expose
    @SerializedName("groupPurchaseDiscounts")
    private List<GroupPurchaseDiscount> groupPurchaseDiscounts = null;
    public String couponCode = "";
    public Boolean couponApplied = false;
    /**
     * These are boxed so they can be null; writeToParcel puts a presence byte before each one to
     * carry that.
     */
    public Integer costAfterDiscount = 0, costBeforeDiscount = 0;

    public static final Creator<TBCoursePass> CREATOR = new Creator<TBCoursePass>() {
        @Override
        public TBCoursePass createFromParcel(Parcel in) {
            return new TBCoursePass(in);
        }

        @Override
        public TBCoursePass[] newArray(int size) {
            return new TBCoursePass[size];
        }
    };

    /**
     * Reads must follow writeToParcel exactly; adding or reordering a field on only one side
     * shifts every later read onto the wrong bytes.
     */
    protected TBCoursePass(Parcel in) {
        _id = in.readString();
        title = in.readString();
        description = in.readString();
        type = in.readString();
        cost = in.readInt();
        oldCost = in.readInt();
        validity = in.readLong();
        availFrom = in.readString();
        availTill = in.readString();
        isRecommended = in.readByte() != 0;
        isHidden = in.readByte() != 0;
        colorHex = in.readString();
        expiry = in.readString();
        isHighlight = in.readByte() != 0;
        stopEvents = in.readByte() != 0;
        paymentMethod = in.readString();
        descriptions = in.readString();
        couponCode = in.readString();
        byte tmpCouponApplied = in.readByte();
        // Decodes the three-state byte: 0 restores null, 1 gives true, and any other value gives
        // false.
        couponApplied = tmpCouponApplied == 0 ? null : tmpCouponApplied == 1;
        if (in.readByte() == 0) {
            costAfterDiscount = null;
        } else {
            costAfterDiscount = in.readInt();
        }
        if (in.readByte() == 0) {
            costBeforeDiscount = null;
        } else {
            costBeforeDiscount = in.readInt();
        }
    }

    public TBCoursePass() {
        this.costBeforeDiscount = 0;
        this.costAfterDiscount = 0;
    }

    public static final String PASS_TYPE_TB_PASS = "MeldaVex";
    public static final String PASS_TYPE_LEARNING_PASS = "LearningPass";


    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getCost() {
        return cost;
    }

    public void setCost(int cost) {
        this.cost = cost;
    }

    public int getOldCost() {
        return oldCost;
    }

    public void setOldCost(int oldCost) {
        this.oldCost = oldCost;
    }

    public int getDaysLeft() {
        // The millisecond gap is divided by a day's length, truncated toward zero, then
        // incremented by one; an expiry 36 hours ahead gives 1 + 1 = 2, and one 12 hours past
        // gives 0 + 1 = 1.
        return (int) ((this.getExpiryDate().getTime() - new Date().getTime()) / (1000 * 60 * 60 * 24L)) + 1;
    }

    public boolean isExpiringSoon() {
        // An already expired pass has zero or negative days left, so it also counts as expiring
        // soon; for example, with 3 warning days, 2 days left returns true.
        return (this.getDaysLeft() <= UserSession.getExpiryWarningDays());
    }

    public long getValidity() {
        return validity;
    }

    public void setValidity(long validity) {
        this.validity = validity;
    }

    public boolean isRecommended() {
        return isRecommended;
    }

    public void setRecommended(boolean recommended) {
        isRecommended = recommended;
    }

    public boolean isHidden() {
        return isHidden;
    }

    public void setHidden(boolean hidden) {
        isHidden = hidden;
    }

    public String getAvailFrom() {
        return availFrom;
    }

    public void setAvailFrom(String availFrom) {
        this.availFrom = availFrom;
    }

    public Date getAvailFromDate() {
        if (this.availFrom == null) {
            return null;
        }
        return LibsCommon.parseDate(availFrom);
    }

    public String getAvailTill() {
        return availTill;
    }

    public void setAvailTill(String availTill) {
        this.availTill = availTill;
    }

    public String getColorHex() {
        return colorHex;
    }

    public void setColorHex(String colorHex) {
        this.colorHex = colorHex;
    }

    public String getExpiry() {
        return expiry;
    }

    public Date getExpiryDate() {
        if (this.expiry == null) {
            return null;
        }
        return LibsCommon.parseDate(expiry);
    }

    public boolean isUnderValidity() {
        // With no expiry string the pass counts as not valid; otherwise it stays valid up to and
        // including the expiry instant.
        if (this.getExpiryDate() == null) {
            return false;
        }
        return (new Date().getTime() <= this.getExpiryDate().getTime());
    }

    public void setExpiry(String newExpiry) {
        this.expiry = newExpiry;
    }

    public boolean isHighlight() {
        return isHighlight;
    }

    public void setHighlight(boolean highlight) {
        isHighlight = highlight;
    }

    public boolean isStopEvents() {
        return stopEvents;
    }

    public void setStopEvents(boolean stopEvents) {
        this.stopEvents = stopEvents;
    }

    public CategoryObject getCategoryObj() {
        return categoryObj;
    }

    public void setCategoryObj(CategoryObject categoryObj) {
        this.categoryObj = categoryObj;
    }

    public String getDuration(Context context) {
        // The divisors total 86,400,000,000,000 units per day, the number of nanoseconds in a day,
        // and the int cast happens before the final division.
        int intDuration = (int) (validity / (1000 * 60 * 60 * 24)) / 1000000;
        // Under 30 days uses the days string, such as 20 days giving 20. Exactly 30 gives one
        // month. Longer periods divide by 30 and truncate, so 45 days also shows 1 month and 90
        // days shows 3.
        if (intDuration < 30) {
            return context.getString(R.string.for_n_days).replace("{period}", intDuration + "");
        } else if (intDuration == 30) {
            return context.getString(R.string.for_n_month).replace("{period}", 1 + "");
        } else {
            return context.getString(R.string.for_n_month).replace("{period}", (intDuration / 30) + "");
        }
    }

    @Override
    public int compareTo(TBCoursePass pass) {
        // Only this pass's category decides the sort mode; if either category is missing, or sort
        // is not "cost", the method returns 0 and the order of that pair is left unchanged.
        if (this.categoryObj != null && pass != null && pass.categoryObj != null && this.categoryObj.sort != null && this.categoryObj.sort.equals("cost")) {
            // Equal costs return 0, so two cost-sorted passes with the same cost compare as equal.
            int m = Integer.compare(this.cost, pass.cost);
            // An empty or null sortOrder counts as ascending, and any value other than "asc"
            // reverses the order; costs 100 against 200 give -1 when ascending and 1 otherwise.
            if (!TextUtils.isEmpty(this.categoryObj.sortOrder) && !this.categoryObj.sortOrder.equals("asc")) {
                m = -m;
            }
            return m;
        }
        return 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(_id);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(type);
        dest.writeInt(cost);
        dest.writeInt(oldCost);
        dest.writeLong(validity);
        dest.writeString(availFrom);
        dest.writeString(availTill);
        dest.writeByte((byte) (isRecommended ? 1 : 0));
        dest.writeByte((byte) (isHidden ? 1 : 0));
        dest.writeString(colorHex);
        dest.writeString(expiry);
        dest.writeByte((byte) (isHighlight ? 1 : 0));
        dest.writeByte((byte) (stopEvents ? 1 : 0));
        dest.writeString(paymentMethod);
        dest.writeString(descriptions);
        dest.writeString(couponCode);
        // 0 = null, 1 = true, 2 = false
        dest.writeByte((byte) (couponApplied == null ? 0 : couponApplied ? 1 : 2));
        if (costAfterDiscount == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(costAfterDiscount);
        }
        if (costBeforeDiscount == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(costBeforeDiscount);
        }
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public int getDiscountPercent() {
        // With a coupon the percent comes from the boxed before and after costs: 500 before and
        // 400 after rounds to 20.
        if (couponApplied) {
            return Math.round((((float) (costBeforeDiscount - costAfterDiscount) / costBeforeDiscount) * 100));
        } else {
            // Without a coupon the list price oldCost is the base, and a zero oldCost returns 0 to
            // avoid dividing by zero; an oldCost of 1000 and a cost of 750 gives 25.
            if (oldCost == 0) {
                return 0;
            }
            return Math.round((((float) (oldCost - cost) / oldCost) * 100));
        }
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public Boolean getCouponApplied() {
        return couponApplied;
    }

    public void setCouponApplied(Boolean couponApplied) {
        this.couponApplied = couponApplied;
    }

    public List<GroupPurchaseDiscount> getGroupPurchaseDiscounts() {
        return groupPurchaseDiscounts;
    }

    public void setGroupPurchaseDiscounts(List<GroupPurchaseDiscount> groupPurchaseDiscounts) {
        this.groupPurchaseDiscounts = groupPurchaseDiscounts;
    }

    /**
     * An inner class rather than a static nested one, so creating it needs an enclosing pass;
     * compareTo reads sort and sortOrder.
     */
    public class CategoryObject {
        public String sort;
        public String sortOrder;
        public int order;
    }
}
