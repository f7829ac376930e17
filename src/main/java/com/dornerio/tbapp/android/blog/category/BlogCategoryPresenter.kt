/*
 * Loads blog categories from the repository on an IO thread and hands them to the view on the main
 * thread. start shows loading and subscribes, and stop clears the subscription. Results and errors
 * are dropped once the view is inactive. The presenter registers itself with the view when
 * constructed.
 */
package com.dornerio.tbapp.android.blog.category

import android.util.Log

import com.dornerio.tbapp.models.misc.BlogCategory
import blog.category.BlogCategoryPresenterContract
import blog.category.BlogCategoryView
import com.dornerio.tbapp.repo.repositories.BlogCategoryRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class BlogCategoryPresenter(
        private val repository: BlogCategoryRepository,
        private val view: BlogCategoryView): BlogCategoryPresenterContract {

    private val disposables: CompositeDisposable

    init {
        view.setPresenter(this)
        disposables = CompositeDisposable()
    }

    private fun loadCategories() {

        // If blogCategories is null, nothing is subscribed and the loading state set by start
        // stays on.
        val disposable = repository.blogCategories
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(::handleResponse, ::handleError)
        disposable?.let { disposables.add(it) }
    }

    private fun handleResponse(categories: List<BlogCategory>?) {
        Log.d(logTag, categories.toString())
        if (view.isActive()) {
            view.setLoading(false)
            view.showCategories(categories)
        }
    }

    private fun handleError(t: Throwable) {
        Log.d(logTag, t.toString())
        if (view.isActive()) {
            // A failure while connected shows a generic error; otherwise the no-network screen is
            // shown.
            if (repository.isConnected) {
                view.showError()
            } else {
                view.showNoNetwork()
            }
        }
    }

    override fun start() {
        view.setLoading(true)
        loadCategories()
    }

    override fun stop() {
        // Clearing, rather than disposing, leaves the container usable for a later start.
        disposables.clear()
    }

    override fun destroy() {

    }

    companion object {
        private val logTag = BlogCategoryPresenter::class.java.simpleName
    }

}
