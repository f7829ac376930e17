package com.dornerio.tbapp.android.blog.category

import android.util.Log

import com.dornerio.tbapp.model.BlogCategory

class BlogCategoryPresenter(
        private val repository: BlogCategoryRepository,
        private val view: BlogCategoryView): BlogCategoryBasePresenter {

    private val disposables: io.reactivex.disposables.a

    init {
        // Registers this presenter with the view as soon as it is built.
        view.setPresenter(this)
        disposables = io.reactivex.disposables.a()
    }

    private fun loadCategories() {

        val disposable = repository.blogCategories
                ?.q(io.reactivex.z.a.c())
                ?.l(io.reactivex.u.c.a.a())
                ?.o(::handleResponse, ::handleError)
        // If the repository gives no stream, nothing is held and the view stays in its loading
        // state.
        disposable?.let { disposables.b(it) }
    }

    private fun handleResponse(categories: List<BlogCategory>?) {
        Log.d(logTag, categories.toString())
        // A result arriving after the view is gone is ignored rather than pushed to a dead screen.
        if (view.isActive()) {
            view.setLoading(false)
            view.displayCategories(categories)
        }
    }

    private fun handleError(t: Throwable) {
        Log.d(logTag, t.toString())
        if (view.isActive()) {
            if (repository.isConnected) {
                view.showNoInternet()
            } else {
                view.showServerError()
            }
        }
    }

    override fun start() {
        // Loading is shown before the request starts so the view is never blank while waiting.
        view.setLoading(true)
        loadCategories()
    }

    override fun stop() {
        // Drops every pending request, so no callbacks arrive after stop.
        disposables.d()
    }

    override fun destroy() {

    }

    companion object {
        private val logTag = BlogCategoryPresenter::class.java.simpleName
    }

}
