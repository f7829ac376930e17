/*
 * Declares no fields, so Gson maps any JSON object here to an empty instance.
 */
package com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.models.response.popularTests

import androidx.annotation.Keep

@Keep
class OgProperties
