/*
 * With no fields, Gson drops every key of the JSON object mapped here.
 */
package com.dornerio.tbapp.android.ui.activities.exam.models.examEntitiesResponse

import androidx.annotation.Keep

@Keep
class OgProperties
