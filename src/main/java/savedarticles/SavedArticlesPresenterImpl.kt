/*
 * The constructor hands the presenter to the view. start subscribes to the repository on the io
 * scheduler and delivers the results on the main thread. stop clears the pending subscription.
 */
package savedarticles

import android.content.Context
import app.selvolia.dashboard.BlogCategoryRepo
import com.dornerio.tbapp.models.misc.BlogCategory
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Loads the blog categories for the saved-articles filter and hands them to the view; registers
 * itself with the view when built.
 */
class SavedArticlesPresenterImpl(
    private val context: Context,
    private val repository: BlogCategoryRepo,
    private val view: SavedArticlesFilterView
) : SavedArticlesFilterPresenter {

    /**
     * Holds the subscription each start makes, so stop can dispose of them together. clear leaves
     * the container usable, so start can run again after stop.
     */
    private val disposables = CompositeDisposable()

    init {
        // The presenter is registered during construction, before any start.
        view.setPresenter(this)
    }

    override fun start() {
        // Both callbacks turn the loading indicator off, whether the load succeeds or fails.
        view.setLoading(true)
        disposables.add(
            repository.fetchBlogCategories()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::onCategories, ::onError)
        )
    }

    private fun onCategories(categories: List<BlogCategory>) {
        if (view.isActive()) {
            view.setLoading(false)
            view.showCategories(categories)
        }
    }

    private fun onError(error: Throwable) {
        // An error is only printed; the view is shown no message.
        error.printStackTrace()
        if (view.isActive()) view.setLoading(false)
    }

    override fun stop() {
        // Disposing the pending loads means neither callback runs after stop.
        disposables.clear()
    }
}
