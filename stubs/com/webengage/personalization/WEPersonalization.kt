// Stand-in for com.webengage.personalization.WEPersonalization, the entry point of the WebEngage
// personalization SDK, which no registry serves. It keeps the campaign and property-registry callbacks it
// is sent and hands placeholder callbacks to the SDK's PropertyRegistry, so that a caller can read them
// back.
package com.webengage.personalization

import sync.callbacks.MessageSink
import sync.callbacks.SyncListener
import sync.callbacks.SyncStore

class WEPersonalization private constructor() : AbstractInLinePersonalization {
    var initialized = false
        private set
    val campaignCallbacks = mutableListOf<SyncStore>()
    val propertyRegistryCallbacks = mutableListOf<MessageSink>()

    override fun init() {
        initialized = true
    }

    override fun registerWECampaignCallback(sync: SyncStore) {
        campaignCallbacks.add(sync)
    }

    override fun registerWEPlaceholderCallback(placeholder: String, sync: SyncListener) {
        PropertyRegistry.INSTANCE.registerCallback(placeholder, sync)
    }

    override fun unregisterWECampaignCallback(sync: SyncStore) {
        campaignCallbacks.remove(sync)
    }

    override fun registerPropertyRegistryCallback(sync: MessageSink) {
        propertyRegistryCallbacks.add(sync)
    }

    override fun unregisterPropertyRegistryCallback(sync: MessageSink) {
        propertyRegistryCallbacks.remove(sync)
    }

    override fun unregisterWEPlaceholderCallback(placeholder: String) {
        PropertyRegistry.INSTANCE.removeCallback(placeholder)
    }

    companion object {
        private val instance = WEPersonalization()

        fun get(): WEPersonalization = instance
    }
}
