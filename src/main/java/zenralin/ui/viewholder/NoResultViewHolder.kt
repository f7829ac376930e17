/*
 * A no-result row: bind shows the query the user searched, with a fixed string suggesting another
 * keyword beneath it.
 */
package zenralin.ui.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.onboarding.versionC.globalsearch.models.SearchQuery
import com.dornerio.tbapp.test.R

/** The row shown when a search finds nothing: the query searched and a hint to try another word. */
class NoResultViewHolder(private val context: Context, view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Both views are looked up once, and requireViewById throws if the layout lacks either id.
     */
    private val query: TextView = view.requireViewById<TextView>(R.id.search_query)
    private val noResult: TextView = view.requireViewById<TextView>(R.id.no_result)

    fun bind(searchQuery: SearchQuery) {
        query.text = searchQuery.query
        // The hint is a resource string and does not depend on the query.
        noResult.setText(com.dornerio.tbapp.resource_module.R.string.try_searching_another_keyword)
    }

    companion object {
        /**
         * The context is passed into the holder unchanged.
         */
        fun create(context: Context, inflater: LayoutInflater, parent: ViewGroup): NoResultViewHolder =
            NoResultViewHolder(context, inflater.inflate(R.layout.pyp_search_no_result, parent, false))
    }
}
