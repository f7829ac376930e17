package com.dornerio.tbapp.models.nps

import androidx.annotation.Keep

/**
 * The data object of an NPS seen/dismiss response. No caller reads any of its fields, so none are
 * mapped.
 */
@Keep
class DataDismiss
