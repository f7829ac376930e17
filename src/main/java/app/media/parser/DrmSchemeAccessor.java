/*
 * Returns the scheme init data at a given index by delegating to the DrmInitData.
 */
package app.media.parser;

import android.media.DrmInitData;

public final class DrmSchemeAccessor {
    public static DrmInitData.SchemeInitData getSchemeInitDataAt(DrmInitData initData, int index) {
        return initData.getSchemeInitDataAt(index);
    }
}
