package com.dornerio.tbapp.analytics.analytics_events.attributes

/**
 * Attributes of one analytics event, as its event class reads them.
 */
class VelviRaFeatureImagesAttributes(
    var productID: String? = null,
    var productName: String? = null,
    var target: String? = null,
    var screen: String? = null,
    var targetId: String? = null,
    var position: String? = null,
    var superGroup: String? = null,
    var superGroupID: String? = null,
    var targetGroup: String? = null,
    var targetGroupID: String? = null,
    var productType: String? = null,
    var viewCount: String? = null,
    var productCost: String? = null
)
