/*
 * Models a purchasable pass as received from JSON, holding its pricing, validity, coupon and
 * display state in public fields with getters and setters. Dates arrive as strings and are parsed
 * on demand through LibsCommon.parseDate, which feeds the expiry checks getDaysLeft,
 * isUnderValidity and isExpiringSoon. Discount percentages come either from the coupon costs or
 * from oldCost against cost, and the couponApplied flag chooses between them. Instances travel
 * between Android components as a Parcelable that carries only some of the fields, in one fixed
 * order shared by writeToParcel and the Parcel constructor. Lists of passes can be sorted by cost
 * through compareTo.
 */
package com.dornerio.tbapp.model.passes;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dornerio.tbapp.R;
import com.dornerio.tbapp.models.meldavex.TestPassOffersMetadata;
import com.dornerio.tbapp.libs.LibsCommon;
import com.dornerio.tbapp.general.UserSession;

import java.util.Date;
import java.util.List;
import java.util.Objects;

public class MeldaVex implements Parcelable, Comparable<MeldaVex>,Cloneable {

    /**
     * Inner (non-static) class, so each instance is tied to an enclosing MeldaVex; compareTo reads
     * sort and sortOrder from it.
     */
    public class CategoryObject{
        public int order;
        public String sort;
        public String sortOrder;
    }

    public static final String PASS_TYPE_BOTH = "Both";
    public static final String PASS_TYPE_LEARNING_PASS = "LearningPass";
    public static final String PASS_TYPE_TB_PASS = "MeldaVex";

    public String _id;
    public String title;
    public String titles;
    public String description;

    public String type;
    public CategoryObject categoryObj;
    /**
     * getDuration turns this into days by dividing by the milliseconds in a day and then by
     * 1,000,000, so whole days come out only when the value carries that extra factor.
     */
    public long validity;
    public int cost;
    public int oldCost;
    /** How much the list price (oldCost) has been dropped by; not written to a Parcel. */
    @SerializedName("priceDrop")
    public int priceDrop;
    public String availFrom;
    public String availTill;
    public boolean isRecommended;
    public boolean isHidden;
    public String colorHex;
    public String expiry;
    public boolean isHighlight;
    public boolean stopEvents;
    public String paymentMethod="";
    public Offers offers;
    public String descriptions="";
    /**
     * Starts at -1 rather than 0; it takes part in equals and hashCode but is not carried through
     * a Parcel, so a restored pass holds -1 again.
     */
    public int pricePerMonth = -1;
    public TestPassOffersMetadata testPassOffersMetadata = new TestPassOffersMetadata();
    @SerializedName("groupPurchaseDiscounts")
    @Expose
    private List<GroupPurchaseDiscount> groupPurchaseDiscounts = null;

    public String couponCode="";
    /**
     * Boxed flag read by getDiscountPercent, equals and the Parcel, where it can come back as
     * null; isCouponApplied below is a separate primitive flag that none of these read.
     */
    public Boolean couponApplied=false;
    public boolean isCouponApplied=false;

    /**
     * Boxed so the Parcel can carry null: each is written as a presence byte followed by the int
     * only when present. getDiscountPercent reads both when couponApplied is true.
     */
    public Integer costAfterDiscount=0;
    public Integer costBeforeDiscount=0;
    public int newPricePerMonth=0;

    public int durationInDays=0;

    public String durationDesc;
    public int oldPricePerMonth=0;
    public boolean isSelected=false;

    public String couponAppliedText="";
    /** Payment-page header of the applied coupon; not written to a Parcel. */
    public String couponPaymentHeader;
    /** Cost before the offer and the coupon the recommended pass comes with; not written to a Parcel. */
    public int preOfferCost;
    public com.dornerio.tbapp.android.courses.allCourses.model.Coupon coupon;
    /** The validity as the server words it (e.g. "12 Months"), shown on the pass pitch card; not written to a Parcel. */
    public String validityString;

    /**
     * Stamped with the creation time, also for Parcel-restored instances; it takes part in equals
     * and hashCode, so two passes built at different moments compare unequal unless this is set to
     * the same value.
     */
    public Date currentTime = new Date();

    public String offerType="";

    public boolean isTheOnlyTestPass = false;

    public String module = "";

    public boolean havePass = false;

    public String clickText = "";

    /** Where the purchase starts (page type and id), and the coupon context it carries to payment. */
    public String itemType = "";

    public String itemId = "";

    public com.dornerio.tbapp.models.bundles.DraveToBundle draveToBundle;

    /** The screen the pass is shown on (click analytics), and the applied coupon's discount kind and value. */
    public String screen = "";

    public String discountType;

    public Long discountValue;

    /** Set when a coupon was just applied, so the card plays its coupon animation. */
    public boolean shouldShowCouponAppliedAnimation = false;

    public String getAvailFrom() {
        return availFrom;
    }


    /**
     * Returns null when there is no availFrom; otherwise parses availFrom with
     * LibsCommon.parseDate.
     */
    public Date getAvailFromDate() {
        // A missing date string yields null without a parse attempt, so callers must null-check
        // the result.
        if(availFrom==null){
            return null;
        }
        return LibsCommon.parseDate(availFrom);
    }

    public String getAvailTill() {
        return availTill;
    }

    public CategoryObject getCategoryObj() {
        return categoryObj;
    }

    public String getColorHex() {
        return colorHex;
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

    public String getDescription() {
        return description;
    }
    /**
     * Coupon case is (before − after) / before as a percentage, e.g. 500 before and 400 after
     * gives 100/500 = 0.2, rounded to 20. Otherwise it is (oldCost − cost) / oldCost, e.g. 1000
     * and 750 gives 25.
     */
    public int getDiscountPercent(){

        if(couponApplied){
            return  Math.round((((float)(costBeforeDiscount-costAfterDiscount))/costBeforeDiscount)*100);
        }

        int oldCost = getOldCost();
        // Guards the division below: with no list price recorded there is nothing to discount
        // from, so the result is 0.
        if (oldCost==0){
            return 0;
        }else {
            return Math.round (((float)(oldCost-cost)/oldCost)*100);
        }
    }

    public long getValidity() {
        return validity;
    }

    public String getExpiry() {
        return expiry;
    }

    public Date getExpiryDate() {
        if(expiry==null){
            return null;
        }
        return LibsCommon.parseDate(expiry);
    }

    public List<GroupPurchaseDiscount> getGroupPurchaseDiscounts() {
        return groupPurchaseDiscounts;
    }

    /**
     * Whole days from now to expiry plus one, so the expiry day itself counts: 36 hours ahead
     * gives 1 + 1 = 2.
     */
    public int getDaysLeft() {
        Date date = new Date();
        Long expiry_time = getExpiryDate().getTime();
        Long now = date.getTime();
        long diff = expiry_time - now;
        // Integer division truncates toward zero, so anything under a day becomes 0 in either
        // direction. 10 hours past expiry still yields 0 + 1 = 1, and 30 hours past yields -1 + 1
        // = 0.
        long diff_in_days = diff / (1000 * 60 * 60 * 24);

        return (int)diff_in_days+1;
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

    public String getTitles() {
        return titles;
    }

    public String getType() {
        return type;
    }

    public String get_id() {
        return _id;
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

    public void setAvailFrom(String availFrom) {
        this.availFrom = availFrom;
    }

    public void setAvailTill(String availTill) {
        this.availTill = availTill;
    }

    public void setCategoryObj(CategoryObject categoryObj) {
        this.categoryObj = categoryObj;
    }

    public void setColorHex(String colorHex) {
        this.colorHex = colorHex;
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

    public void setValidity(long validity) {
        this.validity = validity;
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

    public void setTitles(String titles) {
        this.titles = titles;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void set_id(String _id) {
        this._id = _id;
    }


    /**
     * True only when expiry parses to a date at or after the current instant; a missing expiry
     * counts as not valid. The string is parsed twice, once for the null check and once for the
     * comparison.
     */
    public boolean isUnderValidity(){
        if(getExpiryDate()==null){
            return false;
        }
        if(new Date().getTime()<=getExpiryDate().getTime()){
            return true;
        }else{
            return false;
        }
    }

    public boolean isExpiringSoon(){
        // Compares the getDaysLeft count against the warning-day count from UserSession. An equal
        // count counts as expiring soon, and passes already past expiry, with 0 or fewer days
        // left, qualify too.
        return getDaysLeft() <= UserSession.getExpiryWarningDays();
    }

    public String getDuration(Context context) {
        // Divides by 86,400,000 milliseconds per day, casts the long quotient to int, then
        // integer-divides by 1,000,000.
        int validityInDays = ((int) (validity / (1000 * 60 * 60 * 24))) / 1000000;

        String daysText;

        // Show months once validity reaches 30 days
        if(validityInDays<30){
            daysText = context.getString(R.string.for_n_days).replace("{period}",""+validityInDays);
        }else if(validityInDays == 30){
            daysText = context.getString(R.string.for_n_month).replace("{period}","1");
        }else{
            // Integer division drops the remainder, e.g. 95 days gives 3 months and 59 days gives
            // 1.
            daysText = context.getString(R.string.for_n_month).replace("{period}",""+validityInDays/30);
        }

        return daysText;
    }

    public boolean isCoursePass(){
        // Case-insensitive match on PASS_TYPE_LEARNING_PASS. A null or empty type is neither a
        // course pass nor a test pass.
        return !TextUtils.isEmpty(type) && type.equalsIgnoreCase(PASS_TYPE_LEARNING_PASS);
    }
    public boolean isTestPass(){
        // Test passes are matched by the literal "globalPass" in any case, not by one of the type
        // constants.
        return !TextUtils.isEmpty(type) && type.equalsIgnoreCase("globalPass");
    }


    @Override
    public int hashCode() {

        // Feeds the getter values and the public pricing, coupon and display fields to
        // Objects.hash, so nested objects such as categoryObj, offers and testPassOffersMetadata
        // contribute through their own hashCode.
        return Objects.hash(get_id(), getTitle(), getTitles(), getDescription(), getType(),
                getCost(), getOldCost(), getValidity(), getAvailFrom(), getAvailTill(),
                isRecommended(), isHidden(), getColorHex(), getExpiry(), isHighlight(),
                getCategoryObj(), isStopEvents(), getPaymentMethod(), descriptions, offers,
                pricePerMonth, getGroupPurchaseDiscounts(), getCouponCode(), getCouponApplied(),
                getCouponApplied(), costAfterDiscount, costBeforeDiscount, newPricePerMonth,
                durationInDays, durationDesc, oldPricePerMonth, isSelected, couponAppliedText,
                currentTime, offerType, isTheOnlyTestPass, clickText, module, testPassOffersMetadata);
    }



    @Override
    public boolean equals(Object obj) {

        if (this == obj) return true;
        if (!(obj instanceof MeldaVex)) return false;
        MeldaVex meldaVex = (MeldaVex) obj;
        // Value equality over the identity, pricing, coupon and display fields. Reference fields
        // go through Objects.equals, which treats two nulls as equal, and nested objects such as
        // categoryObj and offers rely on their own equals.
        return !(getCost() != meldaVex.getCost()||
                getOldCost() != meldaVex.getOldCost()||
                getValidity() != meldaVex.getValidity()||
                isRecommended() != meldaVex.isRecommended()||
                isHidden() != meldaVex.isHidden()||
                isHighlight() != meldaVex.isHighlight()||
                isStopEvents() != meldaVex.isStopEvents()||
                pricePerMonth != meldaVex.pricePerMonth||
                getCouponApplied() != meldaVex.getCouponApplied() ||
                newPricePerMonth != meldaVex.newPricePerMonth||
                durationInDays != meldaVex.durationInDays||
                oldPricePerMonth != meldaVex.oldPricePerMonth||
                isSelected != meldaVex.isSelected ||
                isTheOnlyTestPass != meldaVex.isTheOnlyTestPass ||
                !Objects.equals(get_id(), meldaVex.get_id()) ||
                !Objects.equals(getTitle(), meldaVex.getTitle()) ||
                !Objects.equals(getTitles(), meldaVex.getTitles()) ||
                !Objects.equals(getDescription(), meldaVex.getDescription()) ||
                !Objects.equals(getType(), meldaVex.getType()) ||
                !Objects.equals(getAvailFrom(), meldaVex.getAvailFrom()) ||
                !Objects.equals(getAvailTill(), meldaVex.getAvailTill()) ||
                !Objects.equals(getColorHex(), meldaVex.getColorHex()) ||
                !Objects.equals(getExpiry(), meldaVex.getExpiry()) ||
                !Objects.equals(getCategoryObj(), meldaVex.getCategoryObj()) ||
                !Objects.equals(getPaymentMethod(), meldaVex.getPaymentMethod()) ||
                !Objects.equals(descriptions, meldaVex.descriptions) ||
                !Objects.equals(offers, meldaVex.offers) ||
                !Objects.equals(getGroupPurchaseDiscounts(), meldaVex.getGroupPurchaseDiscounts())||
                !Objects.equals(getCouponCode(), meldaVex.getCouponCode())||
                !Objects.equals(getCouponApplied(), meldaVex.getCouponApplied())||
                !Objects.equals(costAfterDiscount, meldaVex.costAfterDiscount)||
                !Objects.equals(costBeforeDiscount, meldaVex.costBeforeDiscount)||
                !Objects.equals(durationDesc, meldaVex.durationDesc)||
                !Objects.equals(couponAppliedText, meldaVex.couponAppliedText)||
                !Objects.equals(currentTime, meldaVex.currentTime) ||
                !Objects.equals(offerType, meldaVex.offerType) ||
                !Objects.equals(clickText, meldaVex.clickText) ||
                !Objects.equals(module, meldaVex.module) ||
                !Objects.equals(testPassOffersMetadata, meldaVex.testPassOffersMetadata));
    }



    /**
     * Reads fields in exactly the order writeToParcel writes them, so adding, removing or
     * reordering one on either side shifts every later read. Fields not read here keep their
     * declared initial values, e.g. pricePerMonth is -1 and offers is null.
     */
    protected MeldaVex(Parcel in) {
        _id = in.readString();
        title = in.readString();
        titles = in.readString();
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
        byte isCouponAppliedTemp = in.readByte();
        // Tri-state decode matching writeToParcel: 0 restores null, 1 restores true, and any other
        // byte restores false.
        couponApplied = isCouponAppliedTemp == 0 ? null : isCouponAppliedTemp == 1;

        byte costAfterDiscountTemp = in.readByte();
        // A zero presence byte means the int was never written, so it must not be read; the field
        // then becomes null.
        costAfterDiscount = costAfterDiscountTemp == 0 ? null : in.readInt();
        byte costBeforeDiscountTemp = in.readByte();
        costBeforeDiscount = costBeforeDiscountTemp == 0 ? null : in.readInt();

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(_id);
        dest.writeString(title);
        dest.writeString(titles);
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

        // Encodes the boxed flag in one byte: 0 for null, 1 for true, 2 for false.
        dest.writeByte((byte) (couponApplied == null ? 0 : couponApplied ? 1 : 2));
        if(costAfterDiscount == null){ dest.writeByte((byte) (0));
        } else { dest.writeByte((byte) (1)); dest.writeInt(costAfterDiscount); }
        if(costBeforeDiscount == null){ dest.writeByte((byte) (0));
        } else { dest.writeByte((byte) (1)); dest.writeInt(costBeforeDiscount); }
    }

    /**
     * Required by the Parcelable contract; Android uses it to rebuild passes, and typed arrays of
     * them, from a Parcel.
     */
    public static final Creator<MeldaVex> CREATOR = new Creator<MeldaVex>() {
        @Override
        public MeldaVex createFromParcel(Parcel in) {
            return new MeldaVex(in);
        }

        @Override
        public MeldaVex[] newArray(int size) {
            return new MeldaVex[size];
        }
    };

    /**
     * Orders only by cost and only when this pass's category sorts on "cost"; otherwise every pair
     * compares equal. Equal costs compare equal.
     */
    @Override
    public int compareTo(MeldaVex meldaVex) {

        // Sorting applies only when both passes have a category and this pass's category sorts on
        // "cost". The other pass's sort settings are not consulted.
        if(categoryObj!=null && meldaVex!=null && meldaVex.categoryObj!=null &&
                categoryObj.sort!=null && categoryObj.sort.equals("cost")){
            // An empty or "asc" sortOrder gives ascending cost and any other value flips the sign.
            // For example, "desc" with costs 100 and 200 gives -1 × -1 = 1, which places the
            // dearer pass first.
            int order =
                    TextUtils.isEmpty(categoryObj.sortOrder) || categoryObj.sortOrder.equals("asc") ? 1 : -1;

            return order*Integer.compare(cost, meldaVex.cost);
        }

        return 0;

    }


    /**
     * Builds a pass without a Parcel. Every field starts at its declared default, e.g. empty
     * strings for couponCode and module and a null type.
     */
    public MeldaVex(){}
}
