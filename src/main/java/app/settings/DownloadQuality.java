/*
 * Immutable wrapper around one int quality value; two instances are equal only when the ints
 * match.
 */
package app.settings;

public final class DownloadQuality {
    public final int quality;

    public DownloadQuality(int quality) {
        this.quality = quality;
    }

    public final int getQuality() {
        return this.quality;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadQuality)) {
            return false;
        }
        if (this.quality != ((DownloadQuality) obj).quality) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Integer.hashCode returns the int itself, so a quality of 3 hashes to 3.
        return Integer.hashCode(this.quality);
    }

    public String toString() {
        return "DownloadQuality(quality=" + this.quality + ")";
    }
}
