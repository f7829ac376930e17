/*
 * Picks colour sets for subject labels, names attachments from their URLs and checks whether a
 * URL's host is on an allow-list. Label colours are built once at class load by turning palette
 * values into hex strings. getLabelFor hashes a subject string onto the fixed list and falls back
 * to a default set. getAttachmentName builds on getFileName. isTrustedHost decodes and parses the
 * URL, then compares its host with each getAllowedHosts entry through matchesHost, rebuilding the
 * allow-list from remote configuration on every call.
 */
package app.attachments;

import android.net.Uri;

import composeui.ArgbValues;

import app.ui.theme.ColorPalette;

import com.dornerio.tbapp.analytics.RemoteConfigManager2;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class AttachmentUtils {
    public static final int labelCount;
    public static final List<SubjectLabelUiProperties> subjectLabels;
    /**
     * INSTANCE must be assigned before defaultLabel and the static block run, since both call
     * toHexColor through it and static initialisers run top to bottom.
     */
    public static final AttachmentUtils INSTANCE = new AttachmentUtils();
    /**
     * Returned by getLabelFor whenever no list index can be computed, e.g. for a null or empty
     * subject.
     */
    public static final SubjectLabelUiProperties defaultLabel = new SubjectLabelUiProperties(INSTANCE.toHexColor(ColorPalette.swatch132), INSTANCE.toHexColor(ColorPalette.swatch084), INSTANCE.toHexColor(ColorPalette.swatch138), INSTANCE.toHexColor(ColorPalette.swatch130));

    public static final class SubjectLabelUiProperties {
        public final String darkBgColor;
        public final String darkTextColor;
        public final String lightBgColor;
        public final String lightTextColor;

        /**
         * Parameters go text-then-background for each theme, which differs from the field order,
         * so positional callers must follow this signature.
         */
        public SubjectLabelUiProperties(String darkTextColor, String darkBgColor, String lightTextColor, String lightBgColor) {
            Intrinsics.checkNotNullParameter(darkTextColor, "darkTextColor");
            Intrinsics.checkNotNullParameter(darkBgColor, "darkBgColor");
            Intrinsics.checkNotNullParameter(lightTextColor, "lightTextColor");
            Intrinsics.checkNotNullParameter(lightBgColor, "lightBgColor");
            this.darkTextColor = darkTextColor;
            this.darkBgColor = darkBgColor;
            this.lightTextColor = lightTextColor;
            this.lightBgColor = lightBgColor;
        }

        public final String getDarkBgColor() {
            return this.darkBgColor;
        }

        public final String getDarkTextColor() {
            return this.darkTextColor;
        }

        public final String getLightBgColor() {
            return this.lightBgColor;
        }

        public final String getLightTextColor() {
            return this.lightTextColor;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SubjectLabelUiProperties)) {
                return false;
            }
            SubjectLabelUiProperties subjectLabelUiProperties = (SubjectLabelUiProperties) obj;
            return Intrinsics.areEqual(this.darkTextColor, subjectLabelUiProperties.darkTextColor) && Intrinsics.areEqual(this.darkBgColor, subjectLabelUiProperties.darkBgColor) && Intrinsics.areEqual(this.lightTextColor, subjectLabelUiProperties.lightTextColor) && Intrinsics.areEqual(this.lightBgColor, subjectLabelUiProperties.lightBgColor);
        }

        @Override
        public int hashCode() {
            return (((((this.darkTextColor.hashCode() * 31) + this.darkBgColor.hashCode()) * 31) + this.lightTextColor.hashCode()) * 31) + this.lightBgColor.hashCode();
        }

        @Override
        public String toString() {
            return "SubjectLabelUiProperties(darkTextColor=" + this.darkTextColor + ", darkBgColor=" + this.darkBgColor + ", lightTextColor=" + this.lightTextColor + ", lightBgColor=" + this.lightBgColor + ")";
        }
    }

    static {
        // getLabelFor indexes this list modulo its size, so adding or reordering entries changes
        // which label every existing subject gets.
        subjectLabels = CollectionsKt.listOf(new SubjectLabelUiProperties[]{new SubjectLabelUiProperties(INSTANCE.toHexColor(ColorPalette.swatch079), INSTANCE.toHexColor(ColorPalette.swatch078), INSTANCE.toHexColor(ColorPalette.swatch119), INSTANCE.toHexColor(ColorPalette.swatch115)), new SubjectLabelUiProperties(INSTANCE.toHexColor(ColorPalette.swatch089), INSTANCE.toHexColor(ColorPalette.swatch088), INSTANCE.toHexColor(ColorPalette.swatch142), INSTANCE.toHexColor(ColorPalette.swatch140)), new SubjectLabelUiProperties(INSTANCE.toHexColor(ColorPalette.swatch107), INSTANCE.toHexColor(ColorPalette.swatch105), INSTANCE.toHexColor(ColorPalette.swatch165), INSTANCE.toHexColor(ColorPalette.swatch160)), new SubjectLabelUiProperties(INSTANCE.toHexColor(ColorPalette.swatch092), INSTANCE.toHexColor(ColorPalette.swatch091), INSTANCE.toHexColor(ColorPalette.swatch147), INSTANCE.toHexColor(ColorPalette.swatch145)), new SubjectLabelUiProperties(INSTANCE.toHexColor(ColorPalette.swatch110), INSTANCE.toHexColor(ColorPalette.swatch108), INSTANCE.toHexColor(ColorPalette.swatch174), INSTANCE.toHexColor(ColorPalette.swatch168))});
        labelCount = 8;
    }

    public final List<String> getAllowedHosts() {
        List<String> customUrlWhitelistedDomains = RemoteConfigManager2.getInstance().getCustomUrlWhitelistedDomains();
        // Copying into a new ArrayList lets the fixed host be appended without touching the config
        // manager's list.
        List<String> mutableList = new ArrayList<>(customUrlWhitelistedDomains);
        mutableList.add("www.learnhub.example");
        return mutableList;
    }

    public final String getAttachmentName(String fileUrl, int i) {
        Intrinsics.checkNotNullParameter(fileUrl, "fileUrl");
        String fileName = getFileName(fileUrl);
        // Falls back to a 1-based label, so index 0 yields "Attachment 1".
        return fileName == null ? "Attachment " + (i + 1) : fileName;
    }

    public final String getFileName(String fileUrl) {
        String substring;
        Intrinsics.checkNotNullParameter(fileUrl, "fileUrl");
        // Taking the text after the last slash and then parsing it as a Uri splits any query or
        // fragment off the name; a string with no slash is used whole.
        String lastPathSegment = Uri.parse(StringsKt.substringAfterLast(fileUrl, '/', fileUrl)).getLastPathSegment();
        int dashIndex = lastPathSegment != null ? StringsKt.indexOf(lastPathSegment, '-', 0, false) : -1;
        return (lastPathSegment == null || (substring = lastPathSegment.substring(dashIndex + 1)) == null) ? null : substring;
    }

    public final SubjectLabelUiProperties getLabelFor(String str) {
        int hashIndex;
        List<SubjectLabelUiProperties> list = subjectLabels;
        if (str == null) {
            str = "";
        }
        hashIndex = hashIndex(str, list.size());
        // Example: "ab" hashes to 97*31+98 = 3105, and 3105 % 5 = 0 picks the first entry. A hash
        // of Integer.MIN_VALUE stays negative after Math.abs, so its remainder is negative and
        // also yields the default label.
        return hashIndex < 0 ? defaultLabel : list.get(hashIndex);
    }

    public final int hashIndex(String str, int i) {
        return (i <= 0 || str.length() == 0) ? -1 : Math.abs(str.hashCode()) % i;
    }

    public final boolean isTrustedHost(String hostUrl) {
        Intrinsics.checkNotNullParameter(hostUrl, "hostUrl");
        try {
            // Hosts are compared in decoded form; a malformed percent escape throws, is caught
            // below and gives false.
            String decode = URLDecoder.decode(hostUrl, "utf-8");
            String host = Uri.parse(decode).getHost();
            Iterator<String> it = INSTANCE.getAllowedHosts().iterator();
            while (it.hasNext()) {
                String allowedHost = it.next();
                // A URL without a host never matches, and the first matching entry ends the loop.
                if (host != null && matchesHost(host, allowedHost)) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private static boolean matchesHost(String host, String allowedHost) {
        if (allowedHost == null || allowedHost.isEmpty()) {
            return false;
        }
        String normalizedHost = host.toLowerCase(Locale.ROOT);
        String normalizedAllowed = allowedHost.toLowerCase(Locale.ROOT);
        // Matching ignores case and accepts the exact host or any subdomain: with "example.org"
        // allowed, "cdn.Example.org" matches but "notexample.org" does not, because the suffix
        // must start with a dot; null or empty entries never match.
        return normalizedHost.equals(normalizedAllowed) || normalizedHost.endsWith("." + normalizedAllowed);
    }

    public final String toHexColor(long color) {
        // Integer.toHexString writes lowercase digits without leading zeros, so an ARGB int of
        // 0xFF112233 becomes "#ff112233".
        return '#' + Integer.toHexString(ArgbValues.toArgb(color));
    }
}
