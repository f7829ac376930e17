/*
 * Empty class with no fields; @Keep keeps it through code shrinking.
 */
package com.dornerio.tbapp.android.ui.activities.elratra.models.PopularVideosReponse

import androidx.annotation.Keep

@Keep
class LivestreamInfo {
}
