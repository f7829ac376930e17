/*
 * Describes an offer attached to a course pass: availability, icon, name, description, end time,
 * claimed text and whether to show it, type, and remaining and used counts held as strings. It is
 * a plain mutable holder with public fields and matching accessors. Its copy constructor is what
 * CoursePassMetadata's copy constructor uses to duplicate offer data.
 */
package com.dornerio.tbapp.models.course;

import java.util.Date;

public class CoursePassOffersMetadata {

    /**
     * These two type names are instance fields, neither static nor final, so each object carries
     * its own changeable copy. The copy constructor does not copy them, so a copy always holds
     * these defaults.
     */
    public String OFFER_TYPE_LIGHTNINGDEAL = "LightningDeal";

    public String OFFER_TYPE_NORMALDEAL = "NormalDeal";

    /**
     * isOfferAvailable and shouldShowClaimedText default to false. offerIcon, offerName,
     * offerDescription, offerEndTime and claimedText default to null, while offerType, remaining
     * and numUsed default to empty strings.
     */
    public boolean isOfferAvailable;

    public String offerIcon;

    public String offerName;

    public String offerDescription;

    public Date offerEndTime;

    public String claimedText;

    public boolean shouldShowClaimedText = false;

    public String offerType = "";

    public String remaining = "";

    public String numUsed = "";

    public CoursePassOffersMetadata(){}

    public CoursePassOffersMetadata(CoursePassOffersMetadata coursePassOffersMetadata) {
        // A null source leaves every field at its declared default, giving the same result as the
        // no-argument constructor.
        if (coursePassOffersMetadata == null) return;

        this.isOfferAvailable = coursePassOffersMetadata.isOfferAvailable;
        this.offerIcon = coursePassOffersMetadata.offerIcon;
        this.offerName = coursePassOffersMetadata.offerName;
        this.offerDescription = coursePassOffersMetadata.offerDescription;
        // Copies the Date reference, not the time, so source and copy share one mutable end time.
        this.offerEndTime = coursePassOffersMetadata.offerEndTime;
        this.claimedText = coursePassOffersMetadata.claimedText;
        this.shouldShowClaimedText = coursePassOffersMetadata.shouldShowClaimedText;
        this.offerType = coursePassOffersMetadata.offerType;
        this.remaining = coursePassOffersMetadata.remaining;
        this.numUsed = coursePassOffersMetadata.numUsed;

    }

    public static CoursePassOffersMetadata newInstance(CoursePassOffersMetadata coursePassOffersMetadata) {
        return new CoursePassOffersMetadata(coursePassOffersMetadata);
    }

    public String getClaimedText() {
        return claimedText;
    }

    public String getNumUsed() {
        return numUsed;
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

    public String getOfferType() {
        return offerType;
    }

    public String getRemaining() {
        return remaining;
    }

    public boolean isOfferAvailable() {
        return isOfferAvailable;
    }

    public boolean isShouldShowClaimedText() {
        return shouldShowClaimedText;
    }

    public void setClaimedText(String claimedText) {
        this.claimedText = claimedText;
    }

    public void setNumUsed(String numUsed) {
        this.numUsed = numUsed;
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

    public void setOfferType(String offerType) {
        this.offerType = offerType;
    }

    public void setRemaining(String remaining) {
        this.remaining = remaining;
    }

    public void setShouldShowClaimedText(boolean shouldShowClaimedText) {
        this.shouldShowClaimedText = shouldShowClaimedText;
    }
}
