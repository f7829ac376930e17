package main.java.com.testbook.tbapp.models.smartBooks

import com.dornerio.tbapp.models.common.BookListItemCardData

/**
 * The smart books list: one card per book, in the order the server sent them.
 */
class SmartBooksListData {
    val items: MutableList<BookListItemCardData> = mutableListOf()
}
