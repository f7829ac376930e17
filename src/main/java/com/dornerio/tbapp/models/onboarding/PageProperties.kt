package com.dornerio.tbapp.models.onboarding

import androidx.annotation.Keep

/**
 * The target's "pageProperties" object; no field of it is read.
 */
@Keep
class PageProperties
