/*
 * Immutable on/off flag for updates, compared and hashed by that single boolean.
 */
package app.settings;

public final class WhatsappUpdates {
    public final boolean isWhatsappUpdatesOn;

    public WhatsappUpdates(boolean isWhatsappUpdatesOn) {
        this.isWhatsappUpdatesOn = isWhatsappUpdatesOn;
    }

    public final boolean isWhatsappUpdatesOn() {
        return this.isWhatsappUpdatesOn;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WhatsappUpdates)) {
            return false;
        }
        // The only field is the flag, so two instances are equal whenever their flags match.
        if (this.isWhatsappUpdatesOn != ((WhatsappUpdates) obj).isWhatsappUpdatesOn) {
            return false;
        }
        return true;
    }

    /**
     * The flag hashes as 1 when on and 0 when off. The final return is reached only when the flag
     * is off, so it always yields 0.
     */
    public int hashCode() {
        boolean updatesOn = this.isWhatsappUpdatesOn;
        if (updatesOn) {
            return 1;
        }
        return updatesOn ? 1 : 0;
    }

    public String toString() {
        return "WhatsappUpdates(isWhatsappUpdatesOn=" + this.isWhatsappUpdatesOn + ")";
    }
}
