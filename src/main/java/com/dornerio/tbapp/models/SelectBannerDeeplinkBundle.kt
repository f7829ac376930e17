package com.dornerio.tbapp.models

/**
 * A deep link a banner or card opens through the select module.
 */
data class SelectBannerDeeplinkBundle(val deferredDeeplink: String)
