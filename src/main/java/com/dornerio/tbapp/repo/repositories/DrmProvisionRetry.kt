/*
 * Asks MediaDrm for a device provisioning request, posts it over HTTP through a media3 callback
 * and hands the response back to MediaDrm. It returns false without trying when the remote flag is
 * off, and logs any thrown error before returning false.
 */
package com.dornerio.tbapp.repo.repositories

import android.media.MediaDrm
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.drm.ExoMediaDrm
import androidx.media3.exoplayer.drm.HttpMediaDrmCallback
import com.dornerio.tbapp.analytics.RemoteConfigManager2
import com.dornerio.tbapp.models.stateHandling.course.response.DrmVodObject
import kotlinx.coroutines.delay
import media.DrmConstants
import crash.CrashReporter

/**
 * Re-provisions the device DRM when enabled by remote config and returns whether it succeeded.
 **/
internal suspend fun CourseVideoRepo.drmProvisionRetry(drmInfo: DrmVodObject?): Boolean = if (RemoteConfigManager2.getInstance().isDrmReprovisioningEnabled.not()) false else
    try {
        // A null drmInfo gives an empty URL; provisioning posts to the request's default URL
        // instead.
        val licenseUrl: String = drmInfo?.licenseUrl ?: ""
        val drmHttpCallback = DefaultHttpDataSource.Factory()
        val drmCallback =
            HttpMediaDrmCallback(licenseUrl, drmHttpCallback)

        val mediaDrm = MediaDrm(DrmConstants.DRM_SCHEME_UUID)
        try {
            val provisionRequest = mediaDrm.provisionRequest
            val ar = drmCallback.executeProvisionRequest(DrmConstants.DRM_SCHEME_UUID, ExoMediaDrm.ProvisionRequest(provisionRequest.data, provisionRequest.getDefaultUrl()))
            mediaDrm.provideProvisionResponse(ar)
        } finally {
            // Released in finally so the MediaDrm instance is freed even when provisioning throws.
            mediaDrm.release()
        }

        delay(3000)
        true
    } catch (ex: Throwable) {
        CrashReporter.getInstance().log(ex)
        false
    }
