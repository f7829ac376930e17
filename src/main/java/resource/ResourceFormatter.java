/*
 * Builds a readable name for an Android resource id. describeResource asks Resources for the
 * package, type and entry names and joins them as "@pkg:type/entry". It drops the package for app
 * resources, and falls back to "#" plus hex when no Resources is given. describeResourceSafe also
 * falls back to hex when the id is not found.
 */
package resource;

import android.content.res.Resources;

import kotlin.jvm.internal.Intrinsics;

public final class ResourceFormatter {
    public static final ResourceFormatter INSTANCE = new ResourceFormatter();

    public static final String describeResource(Resources r, int resourceId) throws Resources.NotFoundException {
        if (r == null) {
            return INSTANCE.formatHexId(resourceId);
        }
        // The separator and the package name are both emptied for package 0x7f. For example,
        // 0x7f010005 gives "@type/entry".
        String str = ":";
        int packageId = INSTANCE.packageIdOf(resourceId);
        String packageName = "";
        // Package id 0x7f is the app itself, so no package prefix is written
        if (packageId != 127) {
            packageName = r.getResourcePackageName(resourceId);
            Intrinsics.checkNotNullExpressionValue(packageName, "r.getResourcePackageName(resourceId)");
        } else {
            str = "";
        }
        String typeName = r.getResourceTypeName(resourceId);
        String entryName = r.getResourceEntryName(resourceId);
        // The two +1 terms count the "@" and the "/", so the capacity matches the final length.
        StringBuilder sb = new StringBuilder((packageName.length() + 1 + str.length()) + typeName.length() + 1 + entryName.length());
        sb.append("@");
        sb.append(packageName);
        sb.append(str);
        sb.append(typeName);
        sb.append("/");
        sb.append(entryName);
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "sb.toString()");
        return result;
    }

    /**
     * Never throws NotFoundException. For example, a missing id 0x7f010005 yields "#7f010005".
     */
    public static final String describeResourceSafe(Resources r, int resourceId) {
        try {
            return describeResource(r, resourceId);
        } catch (Resources.NotFoundException e) {
            return INSTANCE.formatHexId(resourceId);
        }
    }

    public final String formatHexId(int resourceId) {
        // toHexString writes no leading zeros, so 0x01020003 becomes "#1020003".
        return "#" + Integer.toHexString(resourceId);
    }

    public final int packageIdOf(int resourceId) {
        // The top byte is the package id; for example, 0x01020003 >>> 24 gives 1.
        return (resourceId >>> 24) & 255;
    }
}
