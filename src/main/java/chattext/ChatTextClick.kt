package chattext

/**
 * A tap on another user's chat message: who wrote it and which message it is.
 */
data class ChatTextClick(val userId: String, val chatId: String)
