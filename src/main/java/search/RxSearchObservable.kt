/*
 * Turns a SearchView's query listener into an Observable. Each text change and each submit pushes
 * the text into one PublishSubject, which is returned.
 */
package search

import android.widget.SearchView
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/** The query a search view's user types or submits, as a stream of texts. */
object RxSearchObservable {

    fun fromView(searchView: SearchView): Observable<String> {
        // A PublishSubject replays nothing, so a subscriber misses any text emitted before it
        // subscribes.
        val queries = PublishSubject.create<String>()
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                queries.onNext(query)
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                queries.onNext(newText)
                return true
            }
        })
        return queries
    }
}
