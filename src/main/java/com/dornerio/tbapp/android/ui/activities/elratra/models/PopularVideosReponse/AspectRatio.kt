/*
 * Empty class with no fields; @Keep stops code shrinking from removing it.
 */
package com.dornerio.tbapp.android.ui.activities.elratra.models.PopularVideosReponse

import androidx.annotation.Keep

@Keep
class AspectRatio {
}
