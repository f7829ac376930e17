/*
 * Immutable holder of one email string, which may be null, compared and hashed by the string's
 * value.
 */
package app.settings;

import kotlin.jvm.internal.Intrinsics;

public final class EmailId {
    public final String emailId;

    public EmailId(String emailId) {
        this.emailId = emailId;
    }

    public final String getEmailId() {
        return this.emailId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmailId)) {
            return false;
        }
        // Null-tolerant comparison: two null emails are equal, but a null and a non-null email are
        // not.
        if (!Intrinsics.areEqual(this.emailId, ((EmailId) obj).emailId)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        String emailId = this.emailId;
        // A null email hashes to 0, which keeps the hash consistent with equals treating all null
        // emails as equal.
        if (emailId == null) {
            return 0;
        }
        return emailId.hashCode();
    }

    public String toString() {
        return "EmailId(emailId=" + this.emailId + ")";
    }
}
