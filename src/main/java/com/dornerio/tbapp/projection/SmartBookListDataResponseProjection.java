/*
 * Supplies, through its single Companion instance, a constant JSON string naming the fields to
 * select for a product list. Every leaf key maps to 1, and each nested object narrows its key to
 * the sub-keys listed inside it.
 */
package com.dornerio.tbapp.projection;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SmartBookListDataResponseProjection {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the same literal on every call. The whole tree sits under one top-level key,
         * products. The title plus four-key colorTheme block is written out separately for
         * customTags, categoryTags and languageTags, so a change to that shape has to be repeated
         * in all three copies.
         */
        public final String getProjection() {
            return "{\"products\":{\"_id\":1,\"titles\":1,\"productTags\":{\"customTags\":{\"title\":1,\"colorTheme\":{\"darkTheme\":1,\"lightTheme\":1,\"darkBGTheme\":1,\"lightBGTheme\":1}},\"categoryTags\":{\"title\":1,\"colorTheme\":{\"darkTheme\":1,\"lightTheme\":1,\"darkBGTheme\":1,\"lightBGTheme\":1}},\"languageTags\":{\"title\":1,\"colorTheme\":{\"darkTheme\":1,\"lightTheme\":1,\"darkBGTheme\":1,\"lightBGTheme\":1}}},\"cost\":1,\"minCost\":1,\"oldCost\":1,\"thumbnailInfo\":{\"description\":1,\"title\":1,\"url\":1},\"saleDetails\":{\"pitch\":{\"availableInSuper\":1,\"availableInGlobalPass\":1},\"showPopup\":1,\"validFrom\":1,\"validTill\":1,\"componentState\":{\"type\":1,\"image\":1,\"bgColors\":1,\"isVisible\":1,\"uiType\":1,\"title\":1,\"description\":1,\"ctaText\":1,\"deeplink\":1}},\"userReviews\":{\"avgRating\":1,\"reviews\":{\"reviewerName\":1,\"reviewHeading\":1,\"reviewDescription\":1,\"ratingStars\":1}},\"images\":1,\"descriptions\":1,\"description\":1}}";
        }
    }
}
