/*
 * Records one answer given on the test promotion sheet about a suggested target. It holds six
 * strings that start empty and one int flag, and every field is public and also has a getter and
 * setter.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes;

/**
 * A suggested target the student answered on the test promotion sheet; interested is 1 for yes
 * and 0 for no.
 */
public final class SuggestedTargetSelectedEventAttributes {

    /**
     * Because the fields are public, a caller may write them directly or through the setters, and
     * both reach the same value. The setters store null as given, replacing the empty default.
     */
    public String category = "";
    public String testTitle = "";
    public String slug = "";
    public String targetName = "";
    public String promotionSource = "";
    /**
     * When never set, this is 0, so an answer that was not recorded reads as no. Any int is
     * accepted, not only 0 or 1.
     */
    public int interested;
    public String screenName = "";

    public final String getCategory() {
        return category;
    }

    public final void setCategory(String category) {
        this.category = category;
    }

    public final String getTestTitle() {
        return testTitle;
    }

    public final void setTestTitle(String testTitle) {
        this.testTitle = testTitle;
    }

    public final String getSlug() {
        return slug;
    }

    public final void setSlug(String slug) {
        this.slug = slug;
    }

    public final String getTargetName() {
        return targetName;
    }

    public final void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    public final String getPromotionSource() {
        return promotionSource;
    }

    public final void setPromotionSource(String promotionSource) {
        this.promotionSource = promotionSource;
    }

    public final int getInterested() {
        return interested;
    }

    public final void setInterested(int interested) {
        this.interested = interested;
    }

    public final String getScreenName() {
        return screenName;
    }

    public final void setScreenName(String screenName) {
        this.screenName = screenName;
    }
}
