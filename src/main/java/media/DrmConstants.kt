package media

import androidx.media3.common.C
import java.util.UUID

/**
 * DRM settings shared by the players and the DRM re-provisioning: the app's protected videos use
 * Widevine.
 */
object DrmConstants {
    @JvmField
    val DRM_SCHEME_UUID: UUID = C.WIDEVINE_UUID
}
