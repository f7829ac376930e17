/*
 * Carries the details of one offer attached to a course pass: display strings, an end time,
 * availability and claimed-text flags, and remaining and used counts kept as strings. It is a
 * plain mutable holder filled through setters. The copy constructor and newInstance copy all ten
 * offer fields from a non-null source. For a null source they leave every field at its default,
 * which is what lets CoursePassMetadata's copy always end up with a non-null offers object.
 */
package com.dornerio.tbapp.model.course;

import java.util.Date;

public class CoursePassOffersMetadata {

    /**
     * These are public instance fields, neither static nor final, so every object has its own pair
     * and callers can reassign them. The copy constructor does not carry reassigned values over,
     * since new objects take these initial strings.
     */
    public String OFFER_TYPE_LIGHTNINGDEAL = "LightningDeal";
    public String OFFER_TYPE_NORMALDEAL = "NormalDeal";
    String offerDescription;
    Date offerEndTime;
    String offerIcon;
    String offerName;
    boolean isOfferAvailable;
    boolean shouldShowClaimedText;
    /**
     * offerType, remaining and numUsed start as "" while the other strings start null, so an
     * object built from a null source returns "" for these three but null for offerName.
     */
    String offerType = "";
    String remaining = "";
    String numUsed = "";
    String claimedText;

    public CoursePassOffersMetadata() {

    }

    public boolean isShouldShowClaimedText() {
        return shouldShowClaimedText;
    }

    public void setShouldShowClaimedText(boolean shouldShowClaimedText) {
        this.shouldShowClaimedText = shouldShowClaimedText;
    }

    public String getClaimedText() {
        return claimedText;
    }

    public void setClaimedText(String claimedText) {
        this.claimedText = claimedText;
    }

    public String getOfferType() {
        return offerType;
    }

    public void setOfferType(String offerType) {
        this.offerType = offerType;
    }

    public String getRemaining() {
        return remaining;
    }

    public void setRemaining(String remaining) {
        this.remaining = remaining;
    }

    public String getNumUsed() {
        return numUsed;
    }

    public void setNumUsed(String numUsed) {
        this.numUsed = numUsed;
    }

    public String getOfferDescription() {
        return offerDescription;
    }

    public Date getOfferEndTime() {
        return offerEndTime;
    }

    public String getOfferIcon() {
        return offerIcon;
    }

    public String getOfferName() {
        return offerName;
    }

    public boolean isOfferAvailable() {
        return isOfferAvailable;
    }

    public void setOfferAvailable(boolean offerAvailable) {
        isOfferAvailable = offerAvailable;
    }

    public void setOfferDescription(String offerDescription) {
        this.offerDescription = offerDescription;
    }

    public void setOfferEndTime(Date offerEndTime) {
        this.offerEndTime = offerEndTime;
    }

    public void setOfferIcon(String offerIcon) {
        this.offerIcon = offerIcon;
    }

    public void setOfferName(String offerName) {
        this.offerName = offerName;
    }

    public CoursePassOffersMetadata(CoursePassOffersMetadata cop) {
        if (cop != null) {
            this.isOfferAvailable = cop.isOfferAvailable;
            this.offerIcon = cop.offerIcon;
            this.offerName = cop.offerName;
            this.offerDescription = cop.offerDescription;
            this.offerEndTime = cop.offerEndTime;
            this.claimedText = cop.claimedText;
            this.shouldShowClaimedText = cop.shouldShowClaimedText;
            this.offerType = cop.offerType;
            this.remaining = cop.remaining;
            this.numUsed = cop.numUsed;
        }
    }

    public static CoursePassOffersMetadata newInstance(CoursePassOffersMetadata cop) {
        return new CoursePassOffersMetadata(cop);
    }

}
