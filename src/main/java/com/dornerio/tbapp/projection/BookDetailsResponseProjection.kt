package com.dornerio.tbapp.projection

/**
 * Selects the fields of a book details response (models.common.BookDetailsResponse): the product and
 * the notify-me flag.
 */
class BookDetailsResponseProjection {
    companion object {
        val projection: String
            get() = "{\"product\":1,\"stockNotifyEnabled\":1}"
    }
}
