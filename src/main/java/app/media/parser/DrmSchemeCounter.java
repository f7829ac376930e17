/*
 * Returns how many scheme init data entries a DrmInitData holds.
 */
package app.media.parser;

import android.media.DrmInitData;

public final class DrmSchemeCounter {
    public static int getSchemeInitDataCount(DrmInitData initData) {
        return initData.getSchemeInitDataCount();
    }
}
