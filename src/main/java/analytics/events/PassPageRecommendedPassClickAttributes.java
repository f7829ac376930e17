/*
 * Holds four non-null Strings: a click text, a screen, a price and a discount price. Prices stay
 * text, so two instances match only when every string matches exactly. equals and hashCode read
 * the same four fields in the same order.
 */
package analytics.events;

import kotlin.jvm.internal.Intrinsics;

public final class PassPageRecommendedPassClickAttributes {
    public final String clickText;
    public final String screen;
    public final String price;
    public final String discountPrice;

    /**
     * Throws if any of the four arguments is null, before any assignment.
     */
    public PassPageRecommendedPassClickAttributes(String clickText, String screen, String price, String discountPrice) {
        Intrinsics.checkNotNullParameter(clickText, "clickText");
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(discountPrice, "discountPrice");

        this.clickText = clickText;
        this.screen = screen;
        this.price = price;
        this.discountPrice = discountPrice;
    }

    public final String getClickText() {
        return clickText;
    }

    public final String getDiscountPrice() {
        return discountPrice;
    }

    public final String getPrice() {
        return price;
    }

    public final String getScreen() {
        return screen;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        // Covers null and any other type, including other attribute classes with the same field
        // names.
        if (!(other instanceof PassPageRecommendedPassClickAttributes)) {
            return false;
        }

        PassPageRecommendedPassClickAttributes that = (PassPageRecommendedPassClickAttributes) other;

        if (!Intrinsics.areEqual(this.clickText, that.clickText)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.screen, that.screen)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.price, that.price)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.discountPrice, that.discountPrice)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // With clickText, screen, price and discountPrice hashing to h1 through h4, the result is
        // ((h1*31 + h2)*31 + h3)*31 + h4 in wrapping int arithmetic.
        int result = this.clickText.hashCode();
        result = result * 31 + this.screen.hashCode();
        result = result * 31 + this.price.hashCode();
        result = result * 31 + this.discountPrice.hashCode();

        return result;
    }

    @Override
    public String toString() {
        return "PassPageRecommendedPassClickAttributes(clickText=" + this.clickText + ", screen=" + this.screen + ", price=" + this.price + ", discountPrice=" + this.discountPrice + ")";
    }
}
