/*
 * Fetches blog exams from the repository and passes them to the view. start shows loading and
 * subscribes, and stop calls d on the disposable container. Results and errors are dropped while
 * the view is inactive. Errors are told apart by checking network availability through the
 * context.
 */
package com.dornerio.tbapp.android.blog.exams

import android.content.Context
import android.util.Log

import com.dornerio.tbapp.model.BlogCategory
import app.errors.NetworkUtils

class BlogExamsPresenter(
        private val context: Context,
        private val repository: BlogExamsRepository,
        private val view: BlogExamsView): BlogExamsBasePresenter {

    private val disposables: io.reactivex.disposables.a

    init {
        view.setPresenter(this)
        disposables = io.reactivex.disposables.a()
    }

    private fun loadExams() {

        // If blogExams is null, no subscription is made and the view stays in its loading state.
        val disposable = repository.blogExams
                ?.q(io.reactivex.z.a.c())
                ?.l(io.reactivex.u.c.a.a())
                ?.o(::handleResponse, ::handleError)
        disposable?.let { disposables.b(it) }
    }

    private fun handleResponse(categories: List<BlogCategory>?) {
        Log.d(logTag, categories?.toString())
        if (view.isActive()) {
            view.setLoading(false)
            view.displayExams(categories)
        }
    }

    private fun handleError(t: Throwable) {
        Log.d(logTag, t.toString())
        if (view.isActive()) {
            // Any failure while a network is available counts as a server error.
            if (!NetworkUtils.isNetworkAvailable(context)) {
                view.showNoInternet()
            } else {
                view.showServerError()
            }
        }
    }

    override fun start() {
        view.setLoading(true)
        loadExams()
    }

    override fun stop() {
        disposables.d()
    }

    override fun destroy() {

    }

    companion object {
        private const val logTag = "BlogExamsPresenter"
    }

}
