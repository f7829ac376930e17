/*
 * Immutable pair of an EmailId and a PhoneNumber, both of which must be non-null. copy builds a
 * new instance from the two given values. copy$default first swaps in the current value for each
 * argument flagged in a bit mask, then calls copy.
 */
package app.settings;

import kotlin.jvm.internal.Intrinsics;

public final class GeneralSettings {
    public final EmailId emailId;
    public final PhoneNumber phoneNumber;

    public GeneralSettings(EmailId emailId, PhoneNumber phoneNumber) {
        Intrinsics.checkNotNullParameter(emailId, "emailId");
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        this.emailId = emailId;
        this.phoneNumber = phoneNumber;
    }

    /**
     * Bit 1 of mask keeps the current emailId and bit 2 keeps the current phoneNumber, and the
     * passed argument is ignored in each case. The final argument is not read. For example, mask 2
     * with a new EmailId returns settings with that email and the old phone number.
     */
    public static GeneralSettings copy$default(GeneralSettings generalSettings, EmailId emailId, PhoneNumber phoneNumber, int mask, Object obj) {
        if ((mask & 1) != 0) {
            emailId = generalSettings.emailId;
        }
        if ((mask & 2) != 0) {
            phoneNumber = generalSettings.phoneNumber;
        }
        return generalSettings.copy(emailId, phoneNumber);
    }

    public final GeneralSettings copy(EmailId emailId, PhoneNumber phoneNumber) {
        Intrinsics.checkNotNullParameter(emailId, "emailId");
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        return new GeneralSettings(emailId, phoneNumber);
    }

    public final EmailId getEmailId() {
        return this.emailId;
    }

    public final PhoneNumber getPhoneNumber() {
        return this.phoneNumber;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GeneralSettings)) {
            return false;
        }
        GeneralSettings generalSettings = (GeneralSettings) obj;
        if (!Intrinsics.areEqual(this.emailId, generalSettings.emailId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phoneNumber, generalSettings.phoneNumber)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // No null guard is needed because the constructor rejects null fields. The email hash is
        // multiplied by 31 before the phone hash is added.
        return (this.emailId.hashCode() * 31) + this.phoneNumber.hashCode();
    }

    public String toString() {
        return "GeneralSettings(emailId=" + this.emailId + ", phoneNumber=" + this.phoneNumber + ")";
    }
}
