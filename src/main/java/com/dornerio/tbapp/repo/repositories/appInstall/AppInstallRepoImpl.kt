/*
 * Reports an app install to the backend through AppInstallService, either from a UTM URL with
 * package name and id or from a prepared URL. Both calls run on the IO dispatcher and turn any
 * exception into a null result. The first skips the request on x86 or emulator-like devices and
 * removes the stored install_api preference instead.
 */
package com.dornerio.tbapp.repo.repositories.appInstall

import android.os.Build
import com.dornerio.tbapp.models.galveVan.response.BaseResponse
import com.dornerio.tbapp.network.BaseRepo
import kotlinx.coroutines.withContext
import app.config.AppPreferences
import service.AppInstallService

class AppInstallRepoImpl : BaseRepo() {
    private val appInstallService = retrofit.create(AppInstallService::class.java)

    private val isX86Os: Boolean
        get() {
            // Without an os.arch property the device is treated as not x86.
            val os = System.getProperty("os.arch") ?: return false
            return os.contains("x86")
        }

    /**
     * True when any listed build field matches an emulator pattern; && binds tighter than ||, so
     * brand and device must both start with generic to count.
     */
    private val isEmulator: Boolean
        get() = (Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.startsWith("unknown")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for x86")
                || Build.MANUFACTURER.contains("Genymotion")
                || Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")
                || "google_sdk" == Build.PRODUCT)

    suspend fun postAppInstall(utmURL: String, packageName: String, id: String): BaseResponse<String>? =
        withContext(ioDispatcher) {
            try {
                if (isX86Os || isEmulator) {
                    AppPreferences.removeKey("install_api")
                    return@withContext null
                }
                // The platform argument is always sent as android.
                appInstallService.postAppInstall(utmURL, "android", id, packageName)
            } catch (e: Exception) {
                return@withContext null
            }
        }

    suspend fun postAppInstallWithUrl(url: String): BaseResponse<String>? =
        withContext(ioDispatcher) {
            try {
                appInstallService.postAppInstallWithUrl(url)
            } catch (e: Exception) {
                return@withContext null
            }
        }
}
