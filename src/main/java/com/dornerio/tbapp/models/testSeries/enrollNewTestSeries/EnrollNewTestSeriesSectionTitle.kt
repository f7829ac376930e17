/*
 * Holds one mutable title string; @Keep stops shrinkers from removing or renaming the class.
 */
package com.dornerio.tbapp.models.testSeries.enrollNewTestSeries

import androidx.annotation.Keep

@Keep
data class EnrollNewTestSeriesSectionTitle(
    var title:String = ""
)
