/*
 * Loads blog categories from a BlogRepository and hands them to a DrariRoView, registering itself
 * as the view's presenter on construction. start() shows loading and subscribes to the repository
 * stream; results and errors arrive on the main thread and reach the view only while it reports
 * itself active. stop() drops any pending request.
 */
package com.dornerio.tbapp.android.blog.drariRo

import android.util.Log
import com.dornerio.tbapp.model.BlogCategory
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class BlogDrariRoPresenter constructor(private val repository: BlogRepository,
                                          private val view : DrariRoView) : BasePresenter {


    init {
        view.presenter = this
    }

    private val disposables : CompositeDisposable = CompositeDisposable()

    companion object {

        private val TAG = BlogDrariRoPresenter::class.java.simpleName

    }

    private fun getDrariRo() {

        // The request runs on the io scheduler and delivers on the main thread; if getCategories()
        // returns null the safe calls skip subscribing, so nothing is added to disposables.
        repository.getCategories()
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({categories -> handleResponse(categories)},
                            {error -> handleError(error)})
                ?.let(disposables::add)

    }

    private fun handleError(it: Throwable) {
        Log.d(TAG, it.toString())
        if (view.isActive()) {
            // A reachable network means the failure came from the server side
            if (repository.isConnected())
                view.showGenericError()
            else
                view.showNetworkError()
        }
    }

    private fun handleResponse(categories: List<BlogCategory>?) {
        Log.d(TAG, categories.toString())
        if (view.isActive()) {
            view.showLoading(false)
            view.showDrariRo(categories)
        }
    }

    override fun start() {
        view.showLoading(true)
        getDrariRo()
    }

    override fun stop() {
        // clear() disposes pending requests but, unlike dispose(), leaves the container usable, so
        // a later start() can subscribe again.
        disposables.clear()
    }

    override fun detach() {
    }
}
