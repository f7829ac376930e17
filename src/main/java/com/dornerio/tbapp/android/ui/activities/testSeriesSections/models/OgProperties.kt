/*
 * Declares an empty class with no fields, marked @Keep so shrinking preserves it.
 */
package com.dornerio.tbapp.android.ui.activities.testSeriesSections.models

import androidx.annotation.Keep

@Keep
class OgProperties ()
