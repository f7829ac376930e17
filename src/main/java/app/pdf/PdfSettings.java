/*
 * Holds a process-wide title and subtitle in static strings, both empty until set, read and
 * replaced directly through static accessors.
 */
package app.pdf;

public final class PdfSettings {
    public static String title = "";
    public static String subtitle = "";



    static public final String getTitle() {
        return title;
    }

    static public final String getSubtitle() {
        return subtitle;
    }

    static public final void setTitle(String title) {
        PdfSettings.title = title;
    }

    static public final void setSubtitle(String subtitle) {
        PdfSettings.subtitle = subtitle;
    }
}
