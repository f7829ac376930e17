package app.settings;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps the student's phone number for the account settings list, beside EmailId; the string may
 * be null when no number is stored.
 */
public final class PhoneNumber {
    public final String phoneNumber;

    public PhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhoneNumber)) {
            return false;
        }
        return Intrinsics.areEqual(this.phoneNumber, ((PhoneNumber) obj).phoneNumber);
    }

    public int hashCode() {
        String phoneNumber = this.phoneNumber;
        if (phoneNumber == null) {
            return 0;
        }
        return phoneNumber.hashCode();
    }

    public String toString() {
        return "PhoneNumber(phoneNumber=" + this.phoneNumber + ")";
    }
}
