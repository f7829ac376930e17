/*
 * Holds the screen state for checking delivery to a pincode: the call-to-action label, an info
 * line and its colour, whether a progress spinner shows, the entered pincode with its resolved
 * city and state, and whether and when delivery is possible. Instances come from the primary
 * constructor or from a mask constructor that applies defaults and reaches the primary one through
 * a marker overload. City and state can also be changed afterwards through their setters.
 * Equality, hashing and the text form cover all nine fields, with the colour going through
 * ColorValues each time.
 */
package app.pincode;

import composeui.ColorValues;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PincodeUiState {
    public static final int STABILITY = 8;
    public String ctaText;
    public String infoText;
    public long lineInfoTextColor;
    public boolean showCircularProgressIndicator;
    public String pincode;
    public String city;
    public String state;
    public boolean isDeliveryPossible;
    public String deliveryDate;

    /**
     * ctaText is the only argument checked for null, and a null there throws; all other strings
     * may be null.
     */
    public PincodeUiState(String ctaText, String infoText, long lineInfoTextColor, boolean showCircularProgressIndicator, String pincode, String city, String state, boolean isDeliveryPossible, String deliveryDate) {
        Intrinsics.checkNotNullParameter(ctaText, "ctaText");
        this.ctaText = ctaText;
        this.infoText = infoText;
        this.lineInfoTextColor = lineInfoTextColor;
        this.showCircularProgressIndicator = showCircularProgressIndicator;
        this.pincode = pincode;
        this.city = city;
        this.state = state;
        this.isDeliveryPossible = isDeliveryPossible;
        this.deliveryDate = deliveryDate;
    }

    // Fills in defaults for every parameter whose bit is set in mask
    public PincodeUiState(String ctaText, String infoText, long lineInfoTextColor, boolean showCircularProgressIndicator, String pincode, String city, String state, boolean isDeliveryPossible, String deliveryDate, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 makes ctaText "Check Delivery Date"; bits 2, 16, 32, 64 and 256 null out infoText,
        // pincode, city, state and deliveryDate; bits 8 and 128 force the two flags false. No bit
        // is tested for lineInfoTextColor, so the colour is always taken as passed. For example,
        // mask 17 gives the default label and a null pincode and keeps everything else.
        this((mask & 1) != 0 ? "Check Delivery Date" : ctaText, (mask & 2) != 0 ? null : infoText, lineInfoTextColor, (mask & 8) != 0 ? false : showCircularProgressIndicator, (mask & 16) != 0 ? null : pincode, (mask & 32) != 0 ? null : city, (mask & 64) != 0 ? null : state, (mask & 128) != 0 ? false : isDeliveryPossible, (mask & 256) != 0 ? null : deliveryDate, null);
    }

    /**
     * Takes a marker argument only to be told apart from the primary constructor; it ignores the
     * marker and forwards the nine values unchanged.
     */
    public PincodeUiState(String ctaText, String infoText, long lineInfoTextColor, boolean showCircularProgressIndicator, String pincode, String city, String state, boolean isDeliveryPossible, String deliveryDate, DefaultConstructorMarker defaultConstructorMarker) {
        this(ctaText, infoText, lineInfoTextColor, showCircularProgressIndicator, pincode, city, state, isDeliveryPossible, deliveryDate);
    }

    public final String getCtaText() {
        return this.ctaText;
    }

    public final String getInfoText() {
        return this.infoText;
    }

    public final long getLineInfoTextColor() {
        return this.lineInfoTextColor;
    }

    public final boolean getShowCircularProgressIndicator() {
        return this.showCircularProgressIndicator;
    }

    public final String getPincode() {
        return this.pincode;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getState() {
        return this.state;
    }

    /**
     * Because equals and hashCode read city and state, a setter call changes this object's hash
     * code and which other states it equals.
     */
    public final void setCity(String city) {
        this.city = city;
    }

    public final void setState(String state) {
        this.state = state;
    }

    public final boolean isDeliveryPossible() {
        return this.isDeliveryPossible;
    }

    public final String getDeliveryDate() {
        return this.deliveryDate;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PincodeUiState)) {
            return false;
        }
        PincodeUiState pincodeUiState = (PincodeUiState) other;
        // The colour is compared with ColorValues.equals instead of ==, so any change to the colour field must
        // change equals and hashCode together.
        return Intrinsics.areEqual(this.ctaText, pincodeUiState.ctaText) && Intrinsics.areEqual(this.infoText, pincodeUiState.infoText) && ColorValues.equals(this.lineInfoTextColor, pincodeUiState.lineInfoTextColor) && this.showCircularProgressIndicator == pincodeUiState.showCircularProgressIndicator && Intrinsics.areEqual(this.pincode, pincodeUiState.pincode) && Intrinsics.areEqual(this.city, pincodeUiState.city) && Intrinsics.areEqual(this.state, pincodeUiState.state) && this.isDeliveryPossible == pincodeUiState.isDeliveryPossible && Intrinsics.areEqual(this.deliveryDate, pincodeUiState.deliveryDate);
    }

    public int hashCode() {
        int hashCode = this.ctaText.hashCode() * 31;
        String infoText = this.infoText;
        // The colour is hashed through ColorValues.hashCode rather than as a raw long, which keeps the hash in
        // step with the ColorValues.equals comparison used in equals.
        int hashCode2 = (((((hashCode + (infoText == null ? 0 : infoText.hashCode())) * 31) + ColorValues.hashCode(this.lineInfoTextColor)) * 31) + (this.showCircularProgressIndicator ? 1 : 0)) * 31;
        String pincode = this.pincode;
        int hashCode3 = (hashCode2 + (pincode == null ? 0 : pincode.hashCode())) * 31;
        String city = this.city;
        int hashCode4 = (hashCode3 + (city == null ? 0 : city.hashCode())) * 31;
        String state = this.state;
        String deliveryDate = this.deliveryDate;
        // Booleans contribute 1 for true and 0 for false, and null strings contribute 0; the last
        // field is added without a final multiply by 31.
        return ((((hashCode4 + (state == null ? 0 : state.hashCode())) * 31) + (this.isDeliveryPossible ? 1 : 0)) * 31) + (deliveryDate != null ? deliveryDate.hashCode() : 0);
    }

    public String toString() {
        return "PincodeUiState(ctaText=" + this.ctaText + ", infoText=" + this.infoText + ", lineInfoTextColor=" + ColorValues.toString(this.lineInfoTextColor) + ", showCircularProgressIndicator=" + this.showCircularProgressIndicator + ", pincode=" + this.pincode + ", city=" + this.city + ", state=" + this.state + ", isDeliveryPossible=" + this.isDeliveryPossible + ", deliveryDate=" + this.deliveryDate + ')';
    }
}
