package com.dornerio.tbapp.repo.repositories.dependency;

import com.dornerio.tbapp.database.AppDatabase;

import android.os.Build;

public final class VideoDownloadHelper {
    public static final Companion Companion = new Companion();

    /**
     * Whether any video download is stored on the device (the home tab's offline downloads box
     * shows only then).
     */
    public static boolean hasDownloadedVideos() {
        return !AppDatabase.getInstance().getVideoDownloadConfigDao().getAllConfigs().isEmpty();
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * True from API 23 onward.
         */
        public final boolean isApiAbove22() {
            return Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1;
        }

        /**
         * Offline downloads need API 23 or later and are off on the listed special brands.
         */
        public final boolean isDownloadEnabled() {
            return isApiAbove22() && !isSpecialBrand();
        }

        /**
         * Compares the lower-cased Build.BRAND with a fixed list and returns false for any other
         * brand.
         */
        public final boolean isSpecialBrand() {
            String brand = Build.BRAND;
            // toLowerCase without an argument uses the default locale, so the result can differ
            // under some locales.
            String lowerCase = brand.toLowerCase();
            switch (lowerCase) {
                case "xiaomi":
                    return true;
                case "asus":
                    return true;
                case "letv":
                    return true;
                case "oppo":
                    return true;
                case "vivo":
                    return true;
                case "honor":
                    return true;
                case "nokia":
                    return true;
                default:
                    return false;
            }
        }
    }
}
