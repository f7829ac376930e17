/*
 * With no fields, Gson accepts any JSON object here and keeps nothing from it.
 */
package com.dornerio.tbapp.android.ui.activities.exam.models.examEntitiesResponse

import androidx.annotation.Keep

@Keep
class LivestreamInfo
