/*
 * Holds one purchasable course pass as a mutable bean: identity strings, old and new prices per
 * month and in full, duration, selection and coupon flags, offer metadata and an optional expiry
 * string. Most String and object fields start non-null, and their setters reject null through
 * Kotlin's Intrinsics check. Only expiry may be set to null, and getExpiryDate handles that case
 * before parsing. The class does no arithmetic on its prices: callers fill the fields through
 * setters and read them back. toString prints a subset of the fields for logging.
 */
package com.dornerio.tbapp.models.course;

import com.dornerio.tbapp.libs.LibsCommon;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Final, with only the default constructor, so every instance starts from the field initializers
 * below and is shaped only through setters.
 */
public final class CoursePass {

    /**
     * passId, title and type start as empty strings rather than null, and their setters refuse
     * null, so readers normally need no null check for them.
     */
    private String passId = "";

    private String title = "";

    private String type = "";

    /**
     * The four price fields are plain ints defaulting to 0; nothing here checks that the new price
     * is below the old one or that per-month and full prices agree.
     */
    private int newPricePerMonth;

    private int newFullPrice;

    private int oldFullPrice;

    private int durationInDays;

    private int oldPricePerMonth;

    private boolean isSelected;

    private boolean stopEvents;

    private boolean isCouponApplied;

    private String couponAppliedText = "";

    /**
     * Holds the moment this object was built, not any server time, until setCurrentTime replaces
     * it; the getter hands out this same mutable Date instance.
     */
    private Date currentTime = new Date();

    private String couponCode = "";

    private String offerType = "";

    private boolean isTheOnlyCoursePass;

    @NotNull
    private String clickText = "";

    @NotNull
    private CoursePassOffersMetadata coursePassOffersMetadata = new CoursePassOffersMetadata();

    private long validity;

    @NotNull
    private String module = "";

    @NotNull
    private String paymentMethod = "";

    /**
     * Starts empty, but setExpiry accepts null; getExpiryDate checks for that before parsing.
     */
    private String expiry = "";

    @NotNull
    private String itemId = "";

    @NotNull
    private String itemType = "";

    @NotNull
    public final String getClickText() {
        return clickText;
    }

    public final void setClickText(@NotNull String clickText) {
        // checkNotNullParameter throws if clickText is null, which keeps the field non-null for
        // getClickText; every other String or object setter below repeats this guard except
        // setExpiry.
        Intrinsics.checkNotNullParameter(clickText, "<set-?>");
        this.clickText = clickText;
    }

    public final String getCouponAppliedText() {
        return couponAppliedText;
    }

    public final void setCouponAppliedText(@NotNull String couponAppliedText) {
        Intrinsics.checkNotNullParameter(couponAppliedText, "<set-?>");
        this.couponAppliedText = couponAppliedText;
    }

    public final String getCouponCode() {
        return couponCode;
    }

    public final void setCouponCode(@NotNull String couponCode) {
        Intrinsics.checkNotNullParameter(couponCode, "<set-?>");
        this.couponCode = couponCode;
    }

    @NotNull
    public final CoursePassOffersMetadata getCoursePassOffersMetadata() {
        return coursePassOffersMetadata;
    }

    public final void setCoursePassOffersMetadata(@NotNull CoursePassOffersMetadata coursePassOffersMetadata) {
        Intrinsics.checkNotNullParameter(coursePassOffersMetadata, "<set-?>");
        this.coursePassOffersMetadata = coursePassOffersMetadata;
    }

    public final Date getCurrentTime() {
        return currentTime;
    }

    public final void setCurrentTime(@NotNull Date currentTime) {
        // Stores the caller's Date object as is, so later changes the caller makes to that Date
        // also change this pass's currentTime.
        Intrinsics.checkNotNullParameter(currentTime, "<set-?>");
        this.currentTime = currentTime;
    }

    public final int getDurationInDays() {
        return durationInDays;
    }

    public final void setDurationInDays(int durationInDays) {
        this.durationInDays = durationInDays;
    }

    public final String getExpiry() {
        return expiry;
    }

    /**
     * No null check here, unlike the other String setters, so expiry can become null.
     */
    public final void setExpiry(String expiry) {
        this.expiry = expiry;
    }

    /**
     * Returns null when expiry is null. Otherwise the result is whatever LibsCommon.parseDate gives for
     * the string. The raw string is parsed again on every call and nothing is cached.
     */
    @Nullable
    public final Date getExpiryDate() {
        return expiry == null ? null : LibsCommon.parseDate(expiry);
    }

    @NotNull
    public final String getItemId() {
        return itemId;
    }

    public final void setItemId(@NotNull String itemId) {
        Intrinsics.checkNotNullParameter(itemId, "<set-?>");
        this.itemId = itemId;
    }

    @NotNull
    public final String getItemType() {
        return itemType;
    }

    public final void setItemType(@NotNull String itemType) {
        Intrinsics.checkNotNullParameter(itemType, "<set-?>");
        this.itemType = itemType;
    }

    @NotNull
    public final String getModule() {
        return module;
    }

    public final void setModule(@NotNull String module) {
        Intrinsics.checkNotNullParameter(module, "<set-?>");
        this.module = module;
    }

    public final int getNewFullPrice() {
        return newFullPrice;
    }

    public final void setNewFullPrice(int newFullPrice) {
        this.newFullPrice = newFullPrice;
    }

    public final int getNewPricePerMonth() {
        return newPricePerMonth;
    }

    public final void setNewPricePerMonth(int newPricePerMonth) {
        this.newPricePerMonth = newPricePerMonth;
    }

    public final String getOfferType() {
        return offerType;
    }

    public final void setOfferType(@NotNull String offerType) {
        Intrinsics.checkNotNullParameter(offerType, "<set-?>");
        this.offerType = offerType;
    }

    public final int getOldFullPrice() {
        return oldFullPrice;
    }

    public final void setOldFullPrice(int oldFullPrice) {
        this.oldFullPrice = oldFullPrice;
    }

    public final int getOldPricePerMonth() {
        return oldPricePerMonth;
    }

    public final void setOldPricePerMonth(int oldPricePerMonth) {
        this.oldPricePerMonth = oldPricePerMonth;
    }

    public final String getPassId() {
        return passId;
    }

    public final void setPassId(@NotNull String passId) {
        Intrinsics.checkNotNullParameter(passId, "<set-?>");
        this.passId = passId;
    }

    @NotNull
    public final String getPaymentMethod() {
        return paymentMethod;
    }

    public final void setPaymentMethod(@NotNull String paymentMethod) {
        Intrinsics.checkNotNullParameter(paymentMethod, "<set-?>");
        this.paymentMethod = paymentMethod;
    }

    public final boolean getStopEvents() {
        return stopEvents;
    }

    public final void setStopEvents(boolean stopEvents) {
        this.stopEvents = stopEvents;
    }

    public final String getTitle() {
        return title;
    }

    public final void setTitle(@NotNull String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public final String getType() {
        return type;
    }

    public final void setType(@NotNull String type) {
        Intrinsics.checkNotNullParameter(type, "<set-?>");
        this.type = type;
    }

    public final long getValidity() {
        return validity;
    }

    public final void setValidity(long validity) {
        this.validity = validity;
    }

    public final boolean isCouponApplied() {
        return isCouponApplied;
    }

    /**
     * Only flips the flag; couponCode and couponAppliedText are separate fields that this method
     * neither sets nor clears.
     */
    public final void setCouponApplied(boolean isCouponApplied) {
        this.isCouponApplied = isCouponApplied;
    }

    public final boolean isSelected() {
        return isSelected;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public final boolean isTheOnlyCoursePass() {
        return isTheOnlyCoursePass;
    }

    public final void setTheOnlyCoursePass(boolean isTheOnlyCoursePass) {
        this.isTheOnlyCoursePass = isTheOnlyCoursePass;
    }

    @Override
    public String toString() {
        // Leaves out stopEvents, clickText, validity, module, paymentMethod, expiry, itemId and
        // itemType. coursePassOffersMetadata prints as a class name and hash code, since
        // CoursePassOffersMetadata defines no toString.
        return "CoursePass(" +
                "passId='" + passId + '\'' +
                ", title='" + title + '\'' +
                ", type='" + type + '\'' +
                ", newPricePerMonth=" + newPricePerMonth +
                ", newFullPrice=" + newFullPrice +
                ", oldFullPrice=" + oldFullPrice +
                ", durationInDays=" + durationInDays +
                ", oldPricePerMonth=" + oldPricePerMonth +
                ", isSelected=" + isSelected +
                ", isCouponApplied=" + isCouponApplied +
                ", couponAppliedText='" + couponAppliedText + '\'' +
                ", currentTime=" + currentTime +
                ", couponCode='" + couponCode + '\'' +
                ", offerType='" + offerType + '\'' +
                ", isTheOnlyCoursePass=" + isTheOnlyCoursePass +
                ", coursePassOffersMetadata=" + coursePassOffersMetadata +
                ')';
    }
}
