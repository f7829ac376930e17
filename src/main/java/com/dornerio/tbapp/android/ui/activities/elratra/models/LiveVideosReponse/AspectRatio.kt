/*
 * Empty type with no fields; @Keep stops code shrinking from removing it.
 */
package com.dornerio.tbapp.android.ui.activities.elratra.models.LiveVideosReponse

import androidx.annotation.Keep

@Keep
class AspectRatio
