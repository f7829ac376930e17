/*
 * Groups pricing facts across a set of passes: the pass list, a count and title, the lowest new
 * and old monthly prices, the single pass's full prices and course id, coupon state, expiry,
 * validity and offer metadata. Fields are public and also have getters and setters, so both routes
 * read and write the same storage. The copy constructor, also reached through newInstance, yields
 * a copy whose list and offers metadata can be changed without touching the source.
 */
package com.dornerio.tbapp.models.course;

import com.dornerio.tbapp.model.passes.MeldaVex;

import java.util.ArrayList;

public class CoursePassMetadata {

    public int passCount = 0;
    /**
     * Left null by the no-argument constructor; the copy constructor keeps a null list as null.
     */
    public ArrayList<MeldaVex> coursePassList;
    public String passTitle = "";
    /**
     * Starts at 99999 rather than 0, and a copy of a default instance keeps that value.
     */
    public int newMinPricePerMonth = 99999;
    public int oldMinPricePerMonth;
    public int newFullPriceOfSinglePass;
    public int oldFullPriceOfSinglePass;
    public String courseIdOFSinglePass;
    public boolean isCouponApplied = false;
    public String couponCode = "";
    public String expiry;

    public CoursePassOffersMetadata coursePassOffersMetadata;

    public long validity;

    public CoursePassMetadata() {
    }

    /**
     * Copy constructor. The list and the offers metadata get fresh containers, so adding or
     * removing items on the copy does not affect the source. The MeldaVex elements and the
     * offerEndTime Date are still shared between source and copy.
     */
    public CoursePassMetadata(CoursePassMetadata coursePassMetadata) {
        // Reads the argument's fields directly, so passing null throws NullPointerException here.
        this.passCount = coursePassMetadata.passCount;
        this.passTitle = coursePassMetadata.passTitle;
        this.newMinPricePerMonth = coursePassMetadata.newMinPricePerMonth;
        this.oldMinPricePerMonth = coursePassMetadata.oldMinPricePerMonth;
        this.newFullPriceOfSinglePass = coursePassMetadata.newFullPriceOfSinglePass;
        this.oldFullPriceOfSinglePass = coursePassMetadata.oldFullPriceOfSinglePass;
        this.courseIdOFSinglePass = coursePassMetadata.courseIdOFSinglePass;
        this.isCouponApplied = coursePassMetadata.isCouponApplied;
        this.couponCode = coursePassMetadata.couponCode;
        // Always allocates a new CoursePassOffersMetadata. Because that constructor returns early
        // on null, a source with null offers metadata gives a copy holding a default instance, not
        // null.
        this.coursePassOffersMetadata = new CoursePassOffersMetadata(coursePassMetadata.coursePassOffersMetadata);
        // A null list stays null; otherwise the copy gets a new ArrayList with the same elements
        // in the same order.
        this.coursePassList = coursePassMetadata.coursePassList == null
                ? null
                : new ArrayList<>(coursePassMetadata.coursePassList);
        this.expiry =coursePassMetadata.expiry;
        this.validity =coursePassMetadata.validity;
    }

    /**
     * Gives the same result as calling the copy constructor directly, with the same null
     * behaviour.
     */
    public static CoursePassMetadata newInstance(CoursePassMetadata coursePassMetadata) {
        return new CoursePassMetadata(coursePassMetadata);
    }

    public String getCouponCode() {
        return couponCode;
    }

    public String getCourseIdOFSinglePass() {
        return courseIdOFSinglePass;
    }

    /**
     * Returns the stored list itself, so callers that add or remove items change this object's
     * list.
     */
    public ArrayList<MeldaVex> getCoursePassList() {
        return coursePassList;
    }

    public CoursePassOffersMetadata getCoursePassOffersMetadata() {
        return coursePassOffersMetadata;
    }

    public String getExpiry() {
        return expiry;
    }

    public int getNewFullPriceOfSinglePass() {
        return newFullPriceOfSinglePass;
    }

    public int getNewMinPricePerMonth() {
        return newMinPricePerMonth;
    }

    public int getOldFullPriceOfSinglePass() {
        return oldFullPriceOfSinglePass;
    }

    public int getOldMinPricePerMonth() {
        return oldMinPricePerMonth;
    }

    public int getPassCount() {
        return passCount;
    }

    public String getPassTitle() {
        return passTitle;
    }

    public long getValidity() {
        return validity;
    }

    public boolean isCouponApplied() {
        return isCouponApplied;
    }

    public void setCouponApplied(boolean couponApplied) {
        isCouponApplied = couponApplied;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setCourseIdOFSinglePass(String courseIdOFSinglePass) {
        this.courseIdOFSinglePass = courseIdOFSinglePass;
    }

    /**
     * Keeps the caller's list without copying; later changes to that list show through
     * getCoursePassList.
     */
    public void setCoursePassList(ArrayList<MeldaVex> coursePassList) {
        this.coursePassList = coursePassList;
    }

    public void setCoursePassOffersMetadata(CoursePassOffersMetadata coursePassOffersMetadata) {
        this.coursePassOffersMetadata = coursePassOffersMetadata;
    }

    public void setExpiry(String expiry) {
        this.expiry = expiry;
    }

    public void setNewFullPriceOfSinglePass(int newFullPriceOfSinglePass) {
        this.newFullPriceOfSinglePass = newFullPriceOfSinglePass;
    }

    public void setNewMinPricePerMonth(int newMinPricePerMonth) {
        this.newMinPricePerMonth = newMinPricePerMonth;
    }

    public void setOldFullPriceOfSinglePass(int oldFullPriceOfSinglePass) {
        this.oldFullPriceOfSinglePass = oldFullPriceOfSinglePass;
    }

    public void setOldMinPricePerMonth(int oldMinPricePerMonth) {
        this.oldMinPricePerMonth = oldMinPricePerMonth;
    }

    public void setPassCount(int passCount) {
        this.passCount = passCount;
    }

    public void setPassTitle(String passTitle) {
        this.passTitle = passTitle;
    }

    public void setValidity(long validity) {
        this.validity = validity;
    }
}
