package drm;

import androidx.media3.datasource.HttpDataSource;
import androidx.media3.exoplayer.drm.ExoMediaDrm;
import androidx.media3.exoplayer.drm.HttpMediaDrmCallback;
import androidx.media3.exoplayer.drm.MediaDrmCallback;
import androidx.media3.exoplayer.drm.MediaDrmCallbackException;

import java.util.UUID;

/**
 * Sends the DRM provisioning and key requests of offline videos to the video's licence URL over
 * the download stack's HTTP data source.
 */
public final class CustomDrmCallback implements MediaDrmCallback {

    private final HttpMediaDrmCallback licenseCallback;

    public CustomDrmCallback(HttpDataSource.Factory dataSourceFactory, String licenseUrl) {
        this.licenseCallback = new HttpMediaDrmCallback(licenseUrl, dataSourceFactory);
    }

    @Override
    public byte[] executeProvisionRequest(UUID uuid, ExoMediaDrm.ProvisionRequest request) throws MediaDrmCallbackException {
        return licenseCallback.executeProvisionRequest(uuid, request);
    }

    @Override
    public byte[] executeKeyRequest(UUID uuid, ExoMediaDrm.KeyRequest request) throws MediaDrmCallbackException {
        return licenseCallback.executeKeyRequest(uuid, request);
    }
}
