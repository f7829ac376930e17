/*
 * Fetches the emoji list from the emoji API on the IO dispatcher and returns null when the request
 * throws or when the response or its nested data is missing.
 */
package com.dornerio.tbapp.repo.repositories

import app.api2.EmojiApi
import com.dornerio.tbapp.models.emoji.Emoji
import com.dornerio.tbapp.network.BaseRepo
import kotlinx.coroutines.withContext

class CommonApiRepo : BaseRepo() {
    private val emojiApi = getRetrofit().create(EmojiApi::class.java)

    suspend fun getEmojiList(): List<Emoji>? {
        return try {
            val emojiResponse = withContext(ioDispatcher) {
                emojiApi?.getEmojis()
            }
            emojiResponse?.data?.emoji
        } catch (e: Exception) {
            null
        }
    }
}
