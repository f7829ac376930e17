package app.channel

import quabenor.SuperModule

/**
 * Consumes SuperModule's channel.
 */
internal object SuperModuleChannelHandler {
    suspend fun handle() {
        for (event in SuperModule.getChannel()) {
            // Nothing in the app sends on this channel (initQuabeNor has no caller), so what an event
            // should open can't be read.
        }
    }
}
