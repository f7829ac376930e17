package app.channel

import com.dornerio.tbapp.qna_module.questionAnswersMcq.QnaModule

/**
 * Consumes QnaModule.tripleChannel.
 */
internal object QnaModuleChannelHandler {
    suspend fun handle() {
        for (event in QnaModule.tripleChannel) {
            // Nothing in the app sends on this channel, so what an event should open can't be read.
        }
    }
}
