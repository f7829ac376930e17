/*
 * Immutable wrapper around one int theme value; two instances are equal exactly when the ints
 * match.
 */
package app.settings;

public final class Theme {
    public final int theme;

    public Theme(int theme) {
        this.theme = theme;
    }

    public final int getTheme() {
        return this.theme;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Theme)) {
            return false;
        }
        if (this.theme != ((Theme) obj).theme) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The hash is the theme int itself, so a theme of 2 hashes to 2.
        return Integer.hashCode(this.theme);
    }

    public String toString() {
        return "Theme(theme=" + this.theme + ")";
    }
}
