/*
 * Builds DRM session managers for DASH content by pairing a CustomDrmCallback bound to a license
 * URL with a Widevine offline key set. When the caller supplies a Base64 key set id, it is decoded
 * and used directly. Without one, the DASH manifest is loaded, a video or audio format is chosen,
 * an offline license is downloaded, and its id is saved to AppPreferences. Every network step uses
 * the HTTP data source factory from DownloadDependencies. Errors are rethrown unchanged through
 * sneakyThrow, so checked exceptions escape without being declared.
 */
package com.dornerio.tbapp.repo.repositories.dependency;

import android.net.Uri;
import android.util.Base64;

import androidx.media3.common.Format;
import androidx.media3.common.util.Util;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.exoplayer.dash.DashUtil;
import androidx.media3.exoplayer.dash.manifest.AdaptationSet;
import androidx.media3.exoplayer.dash.manifest.DashManifest;
import androidx.media3.exoplayer.dash.manifest.Period;
import androidx.media3.exoplayer.dash.manifest.Representation;
import androidx.media3.exoplayer.drm.DefaultDrmSessionManager;
import androidx.media3.exoplayer.drm.DrmSession;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import androidx.media3.exoplayer.drm.FrameworkMediaDrm;
import androidx.media3.exoplayer.drm.OfflineLicenseHelper;

import java.io.IOException;
import java.util.UUID;

import drm.CustomDrmCallback;

import appcontext.AppContext;

import app.config.AppPreferences;

public final class VideoDrmSessionManager {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public Companion() {
        }

        public final DrmSessionManager createDrmSessionManager(UUID uuid, String drmLicenseUrl, String manifestUrl, String assetKeyId) {
            try {
                CustomDrmCallback customDrmCallback = new CustomDrmCallback(DownloadDependencies.instance.getInstance(AppContext.INSTANCE.getApplication()).getHttpDataSourceFactory(), drmLicenseUrl);
                DefaultDrmSessionManager drmSessionManager = new DefaultDrmSessionManager.Builder().setUuidAndExoMediaDrmProvider(uuid, FrameworkMediaDrm.DEFAULT_PROVIDER).build(customDrmCallback);
                // Flag 0 is Base64.DEFAULT, which matches the encoding used when the id is saved
                // below.
                byte[] keySetId = Base64.decode(assetKeyId, 0);
                // Without a stored key, download an offline license and remember its key set id.
                if (assetKeyId == null || assetKeyId.length() == 0) {
                    OfflineLicenseHelper newWidevineInstance = OfflineLicenseHelper.newWidevineInstance(drmLicenseUrl, DownloadDependencies.instance.getInstance(AppContext.INSTANCE.getApplication()).getHttpDataSourceFactory(), new DrmSessionEventListener.EventDispatcher());
                    DashManifest loadDashManifest = loadDashManifest(manifestUrl);
                    // The format only supplies the DRM init data that the license request needs.
                    Format selectFormat = loadDashManifest != null ? Companion.selectFormat(DownloadDependencies.instance.getInstance(AppContext.INSTANCE.getApplication()).getHttpDataSourceFactory().createDataSource(), loadDashManifest) : null;
                    keySetId = selectFormat != null ? newWidevineInstance.downloadLicense(selectFormat) : null;
                    // The stored id lets a later call pass it as assetKeyId and skip the license
                    // download.
                    AppPreferences.saveKeyOfflineOffsetId(Base64.encodeToString(keySetId, 0));
                }
                // The key set id is attached before the manager is returned, so sessions it opens
                // use the stored or newly downloaded offline keys.
                drmSessionManager.setMode(1, keySetId);
                return drmSessionManager;
            } catch (Throwable thrown) {
                // The original throwable, checked or not, reaches the caller as it is; it is not
                // wrapped.
                throw sneakyThrow(thrown);
            }
        }

        public final DashManifest loadDashManifest(String manifestUrl) {
            try {
                return DashUtil.loadManifest(DownloadDependencies.instance.getInstance(AppContext.INSTANCE.getApplication()).getHttpDataSourceFactory().createDataSource(), Uri.parse(manifestUrl));
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        public final DrmSessionManager createWidevineSessionManager(String manifestUrl, String drmLicenseUrl, String assetKeyId) {
            // The Widevine UUID is resolved through media3's scheme-name lookup.
            return createDrmSessionManager(Util.getDrmUuid("widevine"), drmLicenseUrl, manifestUrl, assetKeyId);
        }

        public final Format selectFormat(HttpDataSource dataSource, DashManifest dashManifest) throws IOException, InterruptedException, DrmSession.DrmSessionException {
            if (dashManifest.getPeriodCount() < 1) {
                return null;
            }
            Period period = dashManifest.getPeriod(0);
            // Track type 2 is video and 1 is audio, so video is preferred and audio is the
            // fallback. A period with neither returns null.
            int adaptationSetIndex = period.getAdaptationSetIndex(2);
            if (adaptationSetIndex == -1 && (adaptationSetIndex = period.getAdaptationSetIndex(1)) == -1) {
                return null;
            }
            AdaptationSet adaptationSet = period.adaptationSets.get(adaptationSetIndex);
            if (adaptationSet.representations.isEmpty()) {
                return null;
            }
            // Only the first representation is used, which is enough for license init data.
            Representation representation = adaptationSet.representations.get(0);
            return representation.format;
        }

        public final Double getManifestDuration(String manifestUrl) {
            DashManifest loadDashManifest = loadDashManifest(manifestUrl);
            if (loadDashManifest != null) {
                // Milliseconds are converted to seconds. For example, a durationMs of 5400000
                // gives 5400.0.
                return Double.valueOf(((double) loadDashManifest.durationMs) / 1000.0d);
            }
            return null;
        }

        // Rethrows a checked exception without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // Type erasure makes the cast unchecked, so the throwable propagates as thrown. The
            // declared RuntimeException return only lets callers write throw sneakyThrow(...).
            throw (T) thrown;
        }
    }
}
