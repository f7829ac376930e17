/*
 * Keeps bookmarked news in the local database in step with the server. Reading bookmarks returns
 * the DAO's LiveData at once and starts a background fetch, whose notes are turned into news cards
 * and inserted, so observers see the server's state once that insert lands. Toggling a bookmark
 * writes the flag locally under each language code, posts it to the server and emits the server's
 * reply. The news DAO comes from the shared AppDatabase instance.
 */
package com.dornerio.tbapp.repo.repositories

import androidx.lifecycle.LiveData
import api.BookmarkService
import app.config.AppPreferences
import app.database.dao.NewsCardDao2
import app.database.dao.QuestionDataDao
import app.scheduler.Schedulers
import com.dornerio.tbapp.database.AppDatabase
import com.dornerio.tbapp.models.currentAffair.BookmarkResponse
import com.dornerio.tbapp.models.currentAffair.BookmarkedNews
import com.dornerio.tbapp.models.currentAffair.NewsCard
import com.dornerio.tbapp.models.currentAffair.SimpleResponse
import com.dornerio.tbapp.models.currentAffair.dailyNews.BookmarkNote
import com.dornerio.tbapp.models.currentAffair.dailyNews.toNewsCard
import com.dornerio.tbapp.network.BaseRepo
import io.reactivex.Single
import app.gson.GsonProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.dornerio.tbapp.base.TestUtil

class BookmarksRepository : BaseRepo() {

    private val executors = AppExecutors()
    private val service: BookmarkService = retrofit.create(BookmarkService::class.java)

    private var newsDao: NewsCardDao2 = AppDatabase.getInstance().newsCardDao()
    private var noteDao : QuestionDataDao = AppDatabase.getInstance().questionDataDao()

    /**
     * The refresh is only started before returning, so the LiveData first delivers whatever is
     * already cached.
     */
    fun getBookmarkedNews(): LiveData<List<NewsCard>> {
        refreshBookmarks()
        return newsDao.observeAllNewsCards()
    }

    /**
     * Fetches the bookmarks from the server and caches them.
     */
    private fun refreshBookmarks() {
        // The request is enqueued, so this returns before any response arrives. Only subjectId is
        // set, and the page, language, order and type arguments are left null.
        service.getBookmarks(
                token = AppPreferences.getCurrentToken(),
                page = null,
                language = null,
                orderBy = null,
                type = null,
                subjectId = "All"
        ).enqueue(object : Callback<BookmarkResponse> {
            override fun onResponse(call: Call<BookmarkResponse>, response: Response<BookmarkResponse>) {
                // An unsuccessful response or a failure writes nothing and leaves the cached cards
                // as they were. A missing body or data passes null to cacheNotes, which then
                // inserts nothing.
                if (response.isSuccessful()) {
                    cacheNotes(response.body()?.getData()?.getNotes())
                }
            }

            override fun onFailure(call: Call<BookmarkResponse>, t: Throwable) {
            }
        })
    }

    /**
     * The same bookmark flag is written once for each of the thirteen language codes, so the card
     * for caId agrees in any of those languages.
     */
    private fun saveBookmarkInAllLanguages(caId: String ,isBookmarked: Boolean) {
        newsDao.saveNewsFilter(isBookmarked, caId, "en")
        newsDao.saveNewsFilter(isBookmarked, caId, "hn")
        newsDao.saveNewsFilter(isBookmarked, caId, "as")
        newsDao.saveNewsFilter(isBookmarked, caId, "bn")
        newsDao.saveNewsFilter(isBookmarked, caId, "gu")
        newsDao.saveNewsFilter(isBookmarked, caId, "kn")
        newsDao.saveNewsFilter(isBookmarked, caId, "ml")
        newsDao.saveNewsFilter(isBookmarked, caId, "mr")
        newsDao.saveNewsFilter(isBookmarked, caId, "or")
        newsDao.saveNewsFilter(isBookmarked, caId, "pa")
        newsDao.saveNewsFilter(isBookmarked, caId, "ta")
        newsDao.saveNewsFilter(isBookmarked, caId, "te")
        newsDao.saveNewsFilter(isBookmarked, caId, "ur")
    }

    private fun postBookmark(newsId: String, isBookmarked: Boolean): Single<SimpleResponse> {
        val array = ArrayList<BookmarkedNews>().apply {
            add(BookmarkedNews(newsId, isBookmarked))
        }
        // The body is a JSON array, even though it holds only one BookmarkedNews.
        val jsonArray = GsonProvider.INSTANCE.getGson().toJson(array.toTypedArray())
        // The local write runs on the IO scheduler. zipWith subscribes to both Singles, drops the
        // local Unit result and emits the server's SimpleResponse. An error from either side fails
        // the whole Single.
        return Single.fromCallable { saveBookmarkInAllLanguages(newsId, isBookmarked)}
                .subscribeOn(Schedulers.getIoScheduler())
                .zipWith(service.submitCurrentAffairs(
                        token = AppPreferences.getCurrentToken(),
                        language = null,
                        body = jsonArray
                ))
                { _, simpleResponse ->
                    return@zipWith simpleResponse
                }
    }

    fun toggleBookmark(id: String, isBookmarked: Boolean): Single<SimpleResponse> {
        return postBookmark(id, isBookmarked)
    }

    private fun cacheNotes(noteList: ArrayList<BookmarkNote>?) {
        // Running in GlobalScope on Dispatchers.IO ties the work to no lifecycle and keeps the
        // database write off the Retrofit callback thread.
        GlobalScope.launch(Dispatchers.IO)
        {
            val newsCardList = ArrayList<NewsCard>()
            if (noteList != null) {
                for (note in noteList) {
                    val selectedLanguage = AppPreferences.getLanguage()
                    val languageCode = TestUtil.companion.toLanguageCode(selectedLanguage)
                    // This is true when the note lists no languages or lists the current one. For
                    // example, languages set to null gives true, while a list without the selected
                    // code gives false. The flag is passed into each card built below.
                    val availableInCurrentLanguage = !(note.languages != null && !note.languages.contains(languageCode))

                    note.caNote?.forEach {
                        // Only entries that match the selected language become cards, so one note
                        // can yield zero, one or several cards.
                        if (it.language.contains(languageCode)) {
                            val newsCard = note.toNewsCard(selectedLanguage, it.value?.title, it.value?.caValue, availableInCurrentLanguage)
                            newsCard.isBookmarked = true
                            newsCardList.add(newsCard)
                        }
                    }
                }
                // A null list skips the insert entirely, while an empty list reaches it with no
                // cards.
                newsDao.insertNewsCards(newsCardList)
            }
        }
    }
}
