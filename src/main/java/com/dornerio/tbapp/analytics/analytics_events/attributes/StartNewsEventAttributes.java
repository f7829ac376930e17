/*
 * Holds eight public string attributes of a news start event: product id and name, screen, target,
 * language, title, news id and category. Each field starts empty and has a getter and setter that
 * work on the field directly. Both access paths therefore see the same value.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes;

public final class StartNewsEventAttributes {

    /**
     * Starting as empty strings means unset attributes read back as empty rather than null.
     */
    public  String productId = "";
    public  String productName = "";
    public  String screen = "";
    public  String target = "";

    public final String getScreen() {
        return screen;
    }

    public final void setScreen(String screen) {
        this.screen = screen;
    }

    public final String getTarget() {
        return target;
    }

    public final void setTarget(String target) {
        this.target = target;
    }

    public final String getProductId() {
        return productId;
    }

    public final void setProductId(String productId) {
        this.productId = productId;
    }

    public final String getProductName() {
        return productName;
    }

    public final void setProductName(String productName) {
        this.productName = productName;
    }

    /**
     * language, title, newsId and category are declared between the accessors, yet they behave
     * like the four fields above: public, empty by default, and readable directly or through a
     * getter.
     */
    public String language = "";

    public final String getLanguage() {
        return language;
    }

    public final void setLanguage(String language) {
        this.language = language;
    }

    public String title = "";

    public final String getTitle() {
        return title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public String newsId = "";

    public final String getNewsId() {
        return newsId;
    }

    public final void setNewsId(String newsId) {
        this.newsId = newsId;
    }

    public String category = "";

    public final String getCategory() {
        return category;
    }

    public final void setCategory(String category) {
        this.category = category;
    }
}
