/*
 * Builds a NewsCardsViewModel from new news-card, bookmark and question repositories, for use as
 * the fragment's view-model factory function.
 */
package com.dornerio.tbapp.ca_module.views

import com.dornerio.tbapp.repo.repositories.BookmarksRepository
import com.dornerio.tbapp.repo.repositories.NewsCardsRepository
import com.dornerio.tbapp.repo.repositories.QuestionsRepository
import app.bookmarks.NewsCardsViewModel

object ViewModelInitializer : Function0<NewsCardsViewModel> {
    override fun invoke(): NewsCardsViewModel {
        return NewsCardsViewModel(
            NewsCardsRepository(),
            BookmarksRepository()
        ,QuestionsRepository())
    }
}
