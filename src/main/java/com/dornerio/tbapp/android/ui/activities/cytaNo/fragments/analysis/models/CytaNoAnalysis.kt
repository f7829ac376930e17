/*
 * Holds a mixed-type item list; @Keep preserves the class under shrinking.
 */
package com.dornerio.tbapp.android.ui.activities.cytaNo.fragments.analysis.models

import androidx.annotation.Keep

@Keep
class CytaNoAnalysis {
    var itemsList = ArrayList<Any>()
}
