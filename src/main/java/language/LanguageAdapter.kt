/*
 * Backs a RecyclerView list of Language items, with ChangeLanguageDiffCallback letting ListAdapter
 * compute changes when a new list is submitted. Each non-null item maps to the
 * change_language_item layout as its view type. onCreateViewHolder builds a LanguageViewHolder
 * only for that type, and binding and clicks are handled inside the holder. A scroll listener
 * added on attach clears initialScroll at the first scroll state change.
 */
package language

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.R
import com.dornerio.tbapp.android.changeLanguage.ChangeLanguageDiffCallback
import com.dornerio.tbapp.ui.activities.selectLanguage.models.Language
import com.dornerio.tbapp.ui.com.testbook.tbapp.ui.activities.selectLanguage.SelectLangViewModel

class LanguageAdapter(private var context: Context, private var viewModel: SelectLangViewModel
) :
    ListAdapter<Language, RecyclerView.ViewHolder>(ChangeLanguageDiffCallback()) {
    private var debounceMs = 500L
    // Cleared as soon as the list is scrolled for the first time
    private var initialScroll = true

    /**
     * The layout resource id serves as the view type so onCreateViewHolder can switch on it, and a
     * null item yields 0.
     */
    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        val item = getItem(position)
        return if (item != null) {
            R.layout.change_language_item
        } else {
            0
        }
    }

    /**
     * A new listener is added on each attach. Any state change, even the start of a drag, clears
     * the flag.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                initialScroll = false
                super.onScrollStateChanged(recyclerView, newState)
            }
        })
        super.onAttachedToRecyclerView(recyclerView)
    }
    /**
     * Holders of any other type are left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is LanguageViewHolder -> holder.bind(item as Language)
        }
    }

    /**
     * Any view type other than the layout id, such as the 0 from a null item, ends in the
     * exception below because no holder is built.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val viewHolder = when (viewType) {
            R.layout.change_language_item -> LanguageViewHolder.create(inflater, parent)
            else -> null
        }
        return viewHolder
            ?: throw UninitializedPropertyAccessException("lateinit property viewHolder has not been initialized")
    }

}
