/*
 * Keeps saved blog posts in step across a local DAO, BlogPrefs preferences and a remote vault API,
 * using RxJava Singles and coroutines. Adding a post stores it locally, then returns a Single for
 * the remote add that the caller must subscribe to. Removing a post marks a local copy with
 * operation -1 and clears its prefs entry. The row itself is deleted only after the remote delete
 * succeeds. observeBlogPosts returns the DAO stream at once and applies the server's sync reply in
 * the background. One shared instance comes from getInstance.
 */
package com.dornerio.tbapp.repo.repositories

import android.content.Context
import android.text.TextUtils
import app.api2.VaultApi2
import appcontext.AppContext
import app.config.AppPreferences
import app.config.BlogPrefs
import app.database.dao.BlogPostDao
import app.gson.GsonProvider
import com.dornerio.tbapp.database.AppDatabase
import com.dornerio.tbapp.events.EventBlogQuestions
import com.dornerio.tbapp.events.EventSyncBlogPosts
import com.dornerio.tbapp.models.misc.BlogPost
import com.dornerio.tbapp.model.BlogPostMetaData
import com.dornerio.tbapp.network.BaseRepo
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SavedArticlesRepository : BaseRepo() {

    private val api: VaultApi2 = retrofit.create(VaultApi2::class.java)

    private var dao: BlogPostDao = AppDatabase.getInstance().blogPostDao()

    fun removeArticle(blogPost: BlogPost) {

        val localBlogPost = blogPost.clone()
        // The marked copy is saved before the remote call. If that call fails, the error is
        // ignored and the row stays with operation -1.
        localBlogPost.operation = -1
        saveToDatabase(localBlogPost)

        val blogPrefs = BlogPrefs(AppContext.application)
        deleteLocalIds(blogPrefs, arrayOf(localBlogPost.id))

        fetchBlogQuestions(localBlogPost)
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .subscribe({
                AppDatabase.getInstance().blogPostDao().deleteById(localBlogPost.id)
            }, {
            })

    }

    /**
     * Sends the remote vault delete for one post under the current user id. Nothing is sent until
     * someone subscribes.
     */
    fun fetchBlogQuestions(blogPost: BlogPost): Single<EventBlogQuestions> {
        val studentId = AppPreferences.getUserId()
        return api.deleteVaultItems(studentId, "blogPost", blogPost.id)
    }

    fun deleteLocalIds(blogPrefs: BlogPrefs, ids: Array<String>) {
        for (id in ids) {
            blogPrefs.deleteBlogPost(id)
        }
    }

    /**
     * Builds a separate Retrofit client on each call, using its own base URL. The reply is handled
     * on the main thread: the body text is stored, saved is set to true and the post is inserted.
     * Errors are dropped.
     */
    fun downloadContent(blogPost: BlogPost, type: String) {
        val contentApi = retrofit.newBuilder()
            .baseUrl("https://articles.example")
            .build().create(VaultApi2::class.java)
        contentApi.getBlogPost(blogPost.id, type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ responseBody ->
                blogPost.completeContent = responseBody.string()
                blogPost.saved = true
                AppDatabase.getInstance().blogPostDao().insert(blogPost)
            }, { t ->
                t.message
            })
    }

    fun observeBlogPosts(context: Context): Flowable<List<BlogPost>> {
        // Subscribers get later changes through this stream, including rows written when the
        // background sync below completes.
        val result = dao.observeAll()
        fetchSyncData()
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .subscribe({
                applySyncResult(context, it)
            }, {
            })
        return result
    }

    fun fetchSyncData(): Single<EventSyncBlogPosts> {
        // Ids are sent comma-joined, for example ["a","b"] becomes "a,b".
        val availableIds = TextUtils.join(",", dao.getAllIds())
        val deletedIds = TextUtils.join(",", dao.getIds())
        val userId = AppPreferences.getUserId()
        return api.getVaultSync(
            userId,
            availableIds,
            deletedIds,
            "blogPost",
            "20"
        )
    }

    /**
     * Removes the rows and the matching BlogPrefs entries for the same ids.
     */
    private fun deleteLocalPosts(ids: Array<String>, context: Context) {
        dao.deleteByIds(ids)
        deleteLocalIds(BlogPrefs(context), ids)
    }


    fun applySyncResult(
        context: Context,
        eventSyncBlogPosts: EventSyncBlogPosts
    ) {
        // Deletions run before inserts, so an id listed in both sets ends up stored.
        eventSyncBlogPosts.data.deletedPids?.let {
            deleteLocalPosts(it, context)
        }
        eventSyncBlogPosts.data.vaultBlogPosts?.let {
            val gson = GsonProvider.INSTANCE.gson
            // Serialises the returned items to JSON and parses them back as BlogPost objects.
            saveSyncedPosts(context, gson.fromJson(gson.toJson(it), Array<BlogPost>::class.java))
        }
    }

    fun addArticle(blogPost: BlogPost): Single<EventBlogQuestions> {
        storeArticleLocally(blogPost, AppContext.application)
        return saveRemotely(blogPost)
    }

    /**
     * Runs in this order: prefs write, DAO update, then a content download whose reply inserts the
     * post again with its content.
     */
    fun storeArticleLocally(blogPost: BlogPost, context: Context) {
        val blogPrefs = BlogPrefs(context)
        blogPrefs.saveBlogPost(blogPost)
        dao.update(blogPost)
        downloadContent(blogPost, "3")
    }

    fun saveRemotely(blogPost: BlogPost): Single<EventBlogQuestions> {
        val studentId = AppPreferences.getUserId()
        val blogPostMetaData = BlogPostMetaData(blogPost, true)
        return api.addVaultItems(
            studentId,
            "blogPost",
            arrayOf(blogPostMetaData)
        )
    }

    private suspend fun syncDeletedArticles() {
        withContext(ioDispatcher) {
            AppDatabase.getInstance().blogPostDao().getAllPublished()
        }.forEach { article ->
            fetchBlogQuestions(article)
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    AppDatabase.getInstance().blogPostDao().deleteById(article.id)
                }, {
                })
        }
    }

    private suspend fun syncSavedArticles() {
        withContext(ioDispatcher) {
            AppDatabase.getInstance().blogPostDao().getAll()
        }.forEach { article ->
            saveRemotely(article)
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    // Sets operation back to 0 once the server has accepted the post, then stores
                    // it.
                    article.operation = 0
                    dao.insert(article)
                }, {
                })
        }
    }

    private suspend fun syncSavedArticleContent() {
        withContext(ioDispatcher) {
            AppDatabase.getInstance().blogPostDao().getAllCached().forEach {
                downloadContent(it, "3")
            }
        }
    }

    /**
     * Each step only starts its own Rx subscriptions and then returns. Network results from the
     * three steps can therefore arrive in any order.
     */
    fun syncArticles() {
        CoroutineScope(Dispatchers.Default).launch {
            syncSavedArticleContent()
            syncSavedArticles()
            syncDeletedArticles()
        }
    }

    private fun saveSyncedPosts(context: Context, blogPosts: Array<BlogPost>) {
        dao.insertAll(blogPosts.asList())
    }

    private fun saveToDatabase(blogPost: BlogPost) {
        AppDatabase.getInstance().blogPostDao().insert(blogPost)
    }

    companion object {
        @Volatile
        private var instance: SavedArticlesRepository? = null
        fun getInstance(): SavedArticlesRepository {
            return instance ?: synchronized(this) {
                return instance ?: SavedArticlesRepository().also { instance = it }
            }
        }
    }
}
