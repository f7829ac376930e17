/*
 * Feeds Language items into a RecyclerView through ListAdapter diffing and handles selection. Each
 * bind gives the holder a listener. On a tap, that listener copies the current list and marks as
 * selected only the entries whose id and code match the tapped language. It then submits the new
 * list, so the diff callback redraws the rows that changed.
 */
package app.selectlang.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.login.R
import com.dornerio.tbapp.ui.activities.selectLanguage.models.Language
import com.dornerio.tbapp.ui.com.testbook.tbapp.ui.activities.selectLanguage.SelectLangDiffCallback
import com.dornerio.tbapp.ui.com.testbook.tbapp.ui.activities.selectLanguage.SelectLangViewModel

class SelectLangAdapter(selectLangViewModel: SelectLangViewModel)
    : ListAdapter<Language, RecyclerView.ViewHolder>(SelectLangDiffCallback()) {

    private var viewModel = selectLangViewModel

    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)

        // The layout id doubles as the view type, which onCreateViewHolder matches to choose the
        // holder.
        return if (getItem(position) != null) {
            R.layout.select_lang_item
        } else {
            0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val image = getItem(position)

        if (holder is LanguageViewHolder) {
            holder.bind(image, viewModel, object : OnLanguageSelectedListener {
                override fun onLanguageSelected(selectedItem: Language, position: Int) {
                    // Items are copied so the list submitted earlier stays untouched for the diff
                    // to compare against.
                    val data = currentList.map { item ->
                        item.copy()
                    }

                    data.forEach { data ->
                        data.isSelected = (data.id == selectedItem.id && data.code == selectedItem.code)
                    }
                    // Wrapping the items in a new ArrayList gives submitList a different list
                    // instance, since ListAdapter ignores a resubmission of the same instance.
                    submitList(ArrayList(data))
                }
            })
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        lateinit var viewHolder: LanguageViewHolder

        when (viewType) {
            R.layout.select_lang_item -> viewHolder = LanguageViewHolder.create(
                inflater,
                parent
            )
        }
        return viewHolder
    }

    interface OnLanguageSelectedListener {
        fun onLanguageSelected(selectedItem: Language, position: Int)
    }
}
