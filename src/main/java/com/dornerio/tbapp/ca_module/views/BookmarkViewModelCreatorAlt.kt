/*
 * Same factory as BookmarkViewModelCreator: a new BookmarkNewsViewModel over a fresh
 * BookmarksRepository for ViewModelInitializer.
 */
package com.dornerio.tbapp.ca_module.views

import app.bookmarks.BookmarkNewsViewModel
import com.dornerio.tbapp.repo.repositories.BookmarksRepository

object BookmarkViewModelCreatorAlt : () -> BookmarkNewsViewModel {

    override fun invoke(): BookmarkNewsViewModel {
        return BookmarkNewsViewModel(BookmarksRepository())
    }

}
