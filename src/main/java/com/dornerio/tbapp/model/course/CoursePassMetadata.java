/*
 * Holds a course's pass pricing, coupon state, offer details and list of MeldaVex passes. Values
 * are written through plain setters and read through matching getters, with no checks or derived
 * values. The fields are package-private, so other classes in this package can also read and write
 * them directly, bypassing the accessors. Its one piece of logic is copying: the copy constructor
 * and newInstance give a holder whose offers object and pass list are new objects. Editing the
 * copy's list or offers therefore does not alter the source's.
 */
package com.dornerio.tbapp.model.course;

import com.dornerio.tbapp.model.passes.MeldaVex;

import java.util.ArrayList;

public class CoursePassMetadata {

    int passCount = 0;
    String passTitle = "";
    /**
     * Starts at 99999, while the other int price fields start at 0; a newly built object reports
     * 99999 here until setNewMinPricePerMonth is called.
     */
    int newMinPricePerMonth = 99999;
    int oldMinPricePerMonth;
    int newFullPriceOfSinglePass;
    int oldFullPriceOfSinglePass;
    String courseIdOFSinglePass;
    /**
     * The flag and couponCode below are set independently; setCouponApplied(true) leaves
     * couponCode as "" unless setCouponCode is also called.
     */
    boolean isCouponApplied = false;
    String couponCode = "";

    /**
     * Null on a new object; the setter stores the caller's object itself, not a copy, so later
     * changes through either reference are seen by both.
     */
    CoursePassOffersMetadata coursePassOffersMetadata;
    /**
     * Null on a new object. setCoursePassList keeps the given list by reference, so adding to that
     * list afterwards also changes what getCoursePassList returns.
     */
    ArrayList <MeldaVex> coursePassList;
    String expiry;
    long validity;


    public CoursePassMetadata() {

    }

    public String getCouponCode() {
        return couponCode;
    }

    public String getCourseIdOFSinglePass() {
        return courseIdOFSinglePass;
    }

    public ArrayList <MeldaVex> getCoursePassList() {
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

    public void setCoursePassList(ArrayList <MeldaVex> coursePassList) {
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

    /**
     * Copies scalars and strings as they are, but builds a new offers object and a new list, so
     * changes to either in the copy don't touch the source. The MeldaVex elements themselves are
     * shared. Throws NullPointerException if coursePassList is null; a null offers object gives an
     * empty one instead.
     */
    public CoursePassMetadata(CoursePassMetadata coursePassMetadata) {

        this.passCount = coursePassMetadata.passCount;
        this.passTitle = coursePassMetadata.passTitle;
        this.newMinPricePerMonth = coursePassMetadata.newMinPricePerMonth;
        this.oldMinPricePerMonth = coursePassMetadata.oldMinPricePerMonth;
        this.newFullPriceOfSinglePass = coursePassMetadata.newFullPriceOfSinglePass;
        this.oldFullPriceOfSinglePass = coursePassMetadata.oldFullPriceOfSinglePass;
        this.courseIdOFSinglePass = coursePassMetadata.courseIdOFSinglePass;
        this.isCouponApplied = coursePassMetadata.isCouponApplied;
        this.couponCode = coursePassMetadata.couponCode;
        // The offers copy assigns offerEndTime by reference, so both objects hold the same Date
        // and mutating it through one shows in the other.
        this.coursePassOffersMetadata = new CoursePassOffersMetadata(coursePassMetadata.coursePassOffersMetadata);
        // A shallow copy: adding or removing passes here leaves the source list unchanged, but the
        // same MeldaVex objects sit in both.
        this.coursePassList = new ArrayList <> (coursePassMetadata.coursePassList);
        this.expiry = coursePassMetadata.expiry;
        this.validity = coursePassMetadata.validity;
    }

    /**
     * Gives the same result as calling the copy constructor directly, with the same copy depth.
     */
    public static CoursePassMetadata newInstance(CoursePassMetadata coursePassMetadata) {
        return new CoursePassMetadata(coursePassMetadata);
    }
}
