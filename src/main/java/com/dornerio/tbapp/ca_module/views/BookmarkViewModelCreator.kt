/*
 * Builds a BookmarkNewsViewModel over a new BookmarksRepository, as the factory function given to
 * ViewModelInitializer.
 */
package com.dornerio.tbapp.ca_module.views

import app.bookmarks.BookmarkNewsViewModel
import com.dornerio.tbapp.repo.repositories.BookmarksRepository

object BookmarkViewModelCreator : () -> BookmarkNewsViewModel {

    override fun invoke(): BookmarkNewsViewModel {
        return BookmarkNewsViewModel(BookmarksRepository())
    }

}
