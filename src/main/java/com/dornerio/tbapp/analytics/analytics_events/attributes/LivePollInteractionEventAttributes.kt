package com.dornerio.tbapp.analytics.analytics_events.attributes

/**
 * Attributes of one analytics event, as its event class reads them.
 */
class LivePollInteractionEventAttributes(
    var productID: String? = null,
    var productName: String? = null,
    var moduleID: String? = null,
    var moduleName: String? = null,
    var superGroup: String? = null,
    var target: String? = null,
    var targetID: String? = null,
    var category: String? = null
) {
    /** The live class's time when the poll was answered, in seconds. */
    var timestamp: Long? = null

    /** The attributes under the names the live poll's screen gives them (module = the class's entity). */
    constructor(
        productId: String, productName: String, entityId: String, entityName: String,
        targetName: String, targetId: String, superGroup: String, timestamp: Long?
    ) : this(productId, productName, entityId, entityName, superGroup, targetName, targetId) {
        this.timestamp = timestamp
    }
}
