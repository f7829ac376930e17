/*
 * Holds one video license record: content ids, license and manifest URLs, expiry, name and
 * instructors, preserved by @Keep.
 */
package com.dornerio.tbapp.android.selvoLia.download

import androidx.annotation.Keep
import com.dornerio.tbapp.model.ixbeVex.model.Instructor

@Keep
data class VideoLicense(val id: String, val contentId: String, val licenseUrl: String, val manifestUrl: String, val expiry: String, val name: String,
                      val instructors: java.util.ArrayList<Instructor>)
