/*
 * Mutable holder of four strings identifying a product and one of its videos, used as a value.
 * Equality and hashing cover all four fields, and toString prints them under the label
 * VideoPlayerInteractionData.
 */
package app.player.events;

import java.util.Objects;

public final class VideoInteractionData {
    /**
     * The fields are public and mutable; do not change them while the object is a key in a
     * hash-based collection, since hashCode depends on all four.
     */
    public String productId;
    public String productName;
    public String productType;
    public String videoId;

    public VideoInteractionData(String productId, String productName, String productType, String videoId) {
        this.productId = productId;
        this.productName = productName;
        this.productType = productType;
        this.videoId = videoId;
    }

    /**
     * Null fields compare equal to each other here, and hashCode accepts nulls as well.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoInteractionData)) {
            return false;
        }
        VideoInteractionData videoInteractionData = (VideoInteractionData) obj;
        // Fields are compared in declaration order and the first mismatch returns false; e.g. the
        // same productId with a different productName stops at the next check without looking at
        // type or video.
        if (!Objects.equals(this.productId, videoInteractionData.productId)) {
            return false;
        }
        if (!Objects.equals(this.productName, videoInteractionData.productName)) {
            return false;
        }
        if (!Objects.equals(this.productType, videoInteractionData.productType)) {
            return false;
        }
        return Objects.equals(this.videoId, videoInteractionData.videoId);
    }

    public final String getProductId() {
        return this.productId;
    }

    public final String getProductName() {
        return this.productName;
    }

    public final String getProductType() {
        return this.productType;
    }

    public final String getVideoId() {
        return this.videoId;
    }

    /**
     * Null fields hash as 0, matching how equals handles nulls; standard
     * 31-multiplier mix of the four fields in declaration order.
     */
    public int hashCode() {
        // With only videoId set, the result equals videoId's own hash, because the three leading
        // zeros vanish through the multiplications.
        return (((((Objects.hashCode(this.productId) * 31) + Objects.hashCode(this.productName)) * 31) + Objects.hashCode(this.productType)) * 31) + Objects.hashCode(this.videoId);
    }

    public String toString() {
        return "VideoPlayerInteractionData(productId=" + this.productId + ", productName=" + this.productName + ", productType=" + this.productType + ", videoId=" + this.videoId + ')';
    }
}
