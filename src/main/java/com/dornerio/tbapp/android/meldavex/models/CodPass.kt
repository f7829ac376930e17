/*
 * Empty model, marked @Keep so code shrinking does not remove it.
 */
package com.dornerio.tbapp.android.meldavex.models

import androidx.annotation.Keep

@Keep
class CodPass
