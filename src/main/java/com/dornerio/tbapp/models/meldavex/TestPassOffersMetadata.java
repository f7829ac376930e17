/*
 * Mutable bean describing a pass offer: icon, name, description, end time, claimed text, prize
 * icon and name, two flags, offer type and a list of rules. Fields are public and also reachable
 * through getters and setters. The copy constructor treats a null source as empty and copies eight
 * fields, leaving prizeIcon, prizeName and rules at their defaults. Copied references such as
 * offerEndTime are shared with the source, not cloned.
 */
package com.dornerio.tbapp.models.meldavex;

import com.dornerio.tbapp.models.course.CoursePassOffersMetadata;
import com.dornerio.tbapp.models.passes.models.PrizeImageApp;

import java.util.ArrayList;
import java.util.Date;

public class TestPassOffersMetadata {

    /**
     * These three type strings are instance fields, not static constants, so each object has its
     * own copy and the values can be reassigned.
     */
    public String OFFER_TYPE_LIGHTNINGDEAL = "LightningDeal";

    public String OFFER_TYPE_NORMALDEAL = "NormalDeal";

    public String OFFER_TYPE_LUCKYDEAL = "LuckyDeal";
    /**
     * offerDescription, offerType and prizeName start empty and rules starts as an empty list.
     * offerIcon, offerName, offerEndTime, claimedText and prizeIcon start null.
     */
    public String offerIcon;
    public String offerName;
    public String offerDescription = "";
    public Date offerEndTime;
    public String claimedText;
    public PrizeImageApp prizeIcon;
    public boolean isOfferAvailable;
    public boolean shouldShowClaimedText = false;
    public String offerType = "";
    public String prizeName = "";
    public ArrayList<String> rules = new ArrayList<>();

    public TestPassOffersMetadata() {
    }

    public TestPassOffersMetadata(TestPassOffersMetadata testPassOffersMetadata) {
        if (testPassOffersMetadata != null) {
            this.isOfferAvailable = testPassOffersMetadata.isOfferAvailable;
            this.offerIcon = testPassOffersMetadata.offerIcon;
            this.offerName = testPassOffersMetadata.offerName;
            this.offerDescription = testPassOffersMetadata.offerDescription;
            this.offerEndTime = testPassOffersMetadata.offerEndTime;
            this.claimedText = testPassOffersMetadata.claimedText;
            this.shouldShowClaimedText = testPassOffersMetadata.shouldShowClaimedText;
            this.offerType = testPassOffersMetadata.offerType;
        }
    }

    /**
     * Returns a CoursePassOffersMetadata built by that class's own copy constructor; no
     * TestPassOffersMetadata is created here.
     */
    public static CoursePassOffersMetadata newInstance(CoursePassOffersMetadata coursePassOffersMetadata) {
        return new CoursePassOffersMetadata(coursePassOffersMetadata);
    }

    public String getClaimedText() {
        return claimedText;
    }

    public void setClaimedText(String claimedText) {
        this.claimedText = claimedText;
    }

    public String getOfferDescription() {
        return offerDescription;
    }

    public void setOfferDescription(String offerDescription) {
        this.offerDescription = offerDescription;
    }

    public Date getOfferEndTime() {
        return offerEndTime;
    }

    public void setOfferEndTime(Date offerEndTime) {
        this.offerEndTime = offerEndTime;
    }

    public String getOfferIcon() {
        return offerIcon;
    }

    public void setOfferIcon(String offerIcon) {
        this.offerIcon = offerIcon;
    }

    public String getOfferName() {
        return offerName;
    }

    public void setOfferName(String offerName) {
        this.offerName = offerName;
    }

    public PrizeImageApp getPrizeIcon() {
        return prizeIcon;
    }

    public void setPrizeIcon(PrizeImageApp prizeIcon) {
        this.prizeIcon = prizeIcon;
    }

    public boolean isOfferAvailable() {
        return isOfferAvailable;
    }

    public void setOfferAvailable(boolean offerAvailable) {
        isOfferAvailable = offerAvailable;
    }

    public boolean isShouldShowClaimedText() {
        return shouldShowClaimedText;
    }

    public void setShouldShowClaimedText(boolean shouldShowClaimedText) {
        this.shouldShowClaimedText = shouldShowClaimedText;
    }

    public String getOfferType() {
        return offerType;
    }

    public void setOfferType(String offerType) {
        this.offerType = offerType;
    }

    public String getPrizeName() {
        return prizeName;
    }

    public void setPrizeName(String prizeName) {
        this.prizeName = prizeName;
    }

    /**
     * Returns the stored list itself, so a caller's changes show in this object. setRules likewise
     * keeps the given list, which may be null.
     */
    public ArrayList<String> getRules() {
        return rules;
    }

    public void setRules(ArrayList<String> rules) {
        this.rules = rules;
    }
}
