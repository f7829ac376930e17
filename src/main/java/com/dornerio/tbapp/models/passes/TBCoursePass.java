/*
 * Holds one purchasable pass record with price, validity window, coupon state and display flags,
 * and derives display values from them: days left, discount percentage and a localized duration
 * label. Instances cross Android components through the Parcel methods, which must stay in the
 * same field order. The discount list is mapped by Gson annotations, and ordering between passes
 * follows the category's sort settings.
 */
package com.dornerio.tbapp.models.passes;

import com.dornerio.tbapp.model.passes.MeldaVex;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dornerio.tbapp.libs.LibsCommon;
import com.dornerio.tbapp.resource_module.R;

import java.util.Date;
import java.util.List;

public class TBCoursePass implements Parcelable, Comparable<TBCoursePass> {
  public static final String PASS_TYPE_TB_PASS = "MeldaVex";
  public static final String PASS_TYPE_LEARNING_PASS = "LearningPass";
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
  public String paymentMethod = "";

  public CategoryObject categoryObj;
  public String descriptions = "";
  public String couponCode = "";
  /**
   * Nullable Boolean, not boolean, so the parcel code can carry a third, unset state next to true
   * and false.
   */
  public Boolean couponApplied = false;
  /**
   * The two discount costs are nullable Integers and are parceled with a presence byte so that
   * null survives a round trip.
   */
  public Integer costAfterDiscount = 0;
  public Integer costBeforeDiscount = 0;

  public static final Creator<TBCoursePass> CREATOR =
      new Creator<TBCoursePass>() {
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
   * Returns null when no start string is set; otherwise the parsed result of LibsCommon.parseDate.
   */
  public Date getAvailFromDate() {
    if (availFrom == null) return null;
    return LibsCommon.parseDate(availFrom);
  }

  /**
   * Integer division by the milliseconds in a day truncates, then one is added. For example, an
   * expiry 36 hours ahead gives 129600000 / 86400000 = 1, then 1 + 1 = 2 days.
   */
  public int getDaysLeft() {
    return (int) ((getExpiryDate().getTime() - (new Date()).getTime()) / (24 * 60 * 60 * 1000)) + 1;
  }

  /**
   * With a coupon the percentage comes from the before and after discount costs, for example 1000
   * and 750 give 250 / 1000 * 100 = 25. Otherwise it comes from oldCost and cost, for example 500
   * and 400 give 20. Math.round rounds the float result to the nearest whole percent.
   */
  public int getDiscountPercent() {
    if (couponApplied) {
      return Math.round(
          ((float) (costBeforeDiscount - costAfterDiscount) / costBeforeDiscount) * 100);
    } else {
      // An oldCost of zero means no struck-through price, and the early return also keeps the
      // division below from dividing by zero.
      if (oldCost == 0) return 0;
      return Math.round(((float) (oldCost - cost) / oldCost) * 100);
    }
  }

  public String getDuration(Context ctx) {
    int days = (int) (validity / (24 * 60 * 60 * 1000));
    days = days / 1000000;
    // Under 30 days the label shows the day count, exactly 30 shows one month, and longer periods
    // show whole months by integer division, so 75 days reads as 2.
    if (days < 30) {
      return ctx.getString(R.string.for_n_days).replace("{period}", "" + days);
    }
    if (days == 30) {
      return ctx.getString(R.string.for_n_month).replace("{period}", "1");
    }
    return ctx.getString(R.string.for_n_month).replace("{period}", "" + (days / 30));
  }

  public Date getExpiryDate() {
    if (expiry == null) return null;
    return LibsCommon.parseDate(expiry);
  }

  public boolean isUnderValidity() {
    Date expDate = getExpiryDate();
    // A pass with no expiry counts as not valid. The comparison is inclusive, so the exact expiry
    // instant still counts as valid.
    if (expDate == null) return false;
    return (new Date()).getTime() <= getExpiryDate().getTime();
  }

  /**
   * The only field bound through Gson annotations here. Neither this list nor categoryObj is
   * written to the parcel, so an instance rebuilt from a Parcel has both null.
   */
  @SerializedName("groupPurchaseDiscounts")
  @Expose
  private List<GroupPurchaseDiscount> groupPurchaseDiscounts = null;

  /**
   * Reads fields in exactly the order writeToParcel writes them. Any field added to one method
   * must be added at the same position in the other, or every later value is misread.
   */
  public TBCoursePass(Parcel in) {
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
    byte couponAppliedVal = in.readByte();
    // Byte 0 restores null, 1 restores true, and the 2 written for false becomes false because it
    // is not 1.
    couponApplied = couponAppliedVal == 0 ? null : couponAppliedVal == 1;
    // A zero presence byte means no int follows, so nothing more is read for this field.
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
    // Encodes the tri-state coupon flag as 0 for null, 1 for true and 2 for false.
    dest.writeByte((byte) (couponApplied == null ? 0 : couponApplied ? 1 : 2));
    // A presence byte precedes each optional cost, and the int is written only when the byte is 1,
    // matching the reads in the Parcel constructor.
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

  @Override
  public int describeContents() {
    return 0;
  }

  public TBCoursePass() {}

  public String getAvailFrom() {
    return availFrom;
  }

  public String getAvailTill() {
    return availTill;
  }

  /**
   * Sort settings attached to a pass. compareTo reads sort and sortOrder from the pass it is
   * called on.
   */
  public class CategoryObject {
    public String sort;
    public String sortOrder;
    public int order;
  }

  public CategoryObject getCategoryObj() {
    return categoryObj;
  }

  public String getColorHex() {
    return colorHex;
  }

  public String getDescription() {
    return description;
  }

  public String getExpiry() {
    return expiry;
  }

  public List<GroupPurchaseDiscount> getGroupPurchaseDiscounts() {
    return groupPurchaseDiscounts;
  }

  public int getCost() {
    return cost;
  }

  public Boolean getCouponApplied() {
    return couponApplied;
  }

  public String getCouponCode() {
    return couponCode;
  }

  public int getOldCost() {
    return oldCost;
  }

  public String getPaymentMethod() {
    return paymentMethod;
  }

  public String getTitle() {
    return title;
  }

  public String getType() {
    return type;
  }

  public long getValidity() {
    return validity;
  }

  public boolean isHidden() {
    return isHidden;
  }

  public boolean isHighlight() {
    return isHighlight;
  }

  public boolean isRecommended() {
    return isRecommended;
  }

  public boolean isStopEvents() {
    return stopEvents;
  }

  public String get_id() {
    return _id;
  }

  public void setAvailFrom(String availFrom) {
    this.availFrom = availFrom;
  }

  public void setAvailTill(String availTill) {
    this.availTill = availTill;
  }

  public void setColorHex(String colorHex) {
    this.colorHex = colorHex;
  }

  public void setCategoryObj(CategoryObject categoryObj) {
    this.categoryObj = categoryObj;
  }

  public void setCost(int cost) {
    this.cost = cost;
  }

  public void setCouponApplied(Boolean couponApplied) {
    this.couponApplied = couponApplied;
  }

  public void setCouponCode(String couponCode) {
    this.couponCode = couponCode;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setExpiry(String expiry) {
    this.expiry = expiry;
  }

  public void setGroupPurchaseDiscounts(List<GroupPurchaseDiscount> groupPurchaseDiscounts) {
    this.groupPurchaseDiscounts = groupPurchaseDiscounts;
  }

  public void setHidden(boolean hidden) {
    isHidden = hidden;
  }

  public void setHighlight(boolean highlight) {
    isHighlight = highlight;
  }

  public void setOldCost(int oldCost) {
    this.oldCost = oldCost;
  }

  public void setPaymentMethod(String paymentMethod) {
    this.paymentMethod = paymentMethod;
  }

  public void setRecommended(boolean recommended) {
    isRecommended = recommended;
  }

  public void setStopEvents(boolean stopEvents) {
    this.stopEvents = stopEvents;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setType(String type) {
    this.type = type;
  }

  public void setValidity(long validity) {
    this.validity = validity;
  }

  public void set_id(String _id) {
    this._id = _id;
  }

  @Override
  public int compareTo(TBCoursePass the) {
    if (categoryObj != null && the != null && the.categoryObj != null) {
      if (categoryObj.sort != null && categoryObj.sort.equals("cost")) {
        if (this.cost == the.cost) return 0;
        int i = this.cost < the.cost ? -1 : 1;
        // An empty sortOrder or "asc" keeps ascending order. Any other value flips the sign: costs
        // 100 versus 200 give -1 ascending but 1 otherwise.
        if (TextUtils.isEmpty(categoryObj.sortOrder) || categoryObj.sortOrder.equals("asc"))
          return i;
        return -i;
      }
    }
    return 0;
  }
}
