package com.dornerio.tbapp.models.selvoLia.unerolledTestSeries

import androidx.annotation.Keep

/**
 * One test series the student has not enrolled in; the list only passes it on.
 */
@Keep
class TestSeriesProperties
