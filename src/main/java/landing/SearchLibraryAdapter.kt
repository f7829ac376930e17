/*
 * Shows a mixed list of library search results in a RecyclerView, where each row is a section
 * title, saved item, saved question, student note or blog post. getItemViewType uses a layout
 * resource id as the view type for each item class, and onCreateViewHolder maps that id back to
 * the matching view holder's factory. onBindViewHolder then picks the bind call by holder class
 * and casts the item to the type that holder expects. Items are compared for list updates by
 * UserLibrarySearchDiffCallback, and every row except titles is bound with the "search" tag.
 */
package landing

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import blog.BlogPostViewHolder
import app.library.search.UserLibrarySearchViewModel
import app.saved.items.SavedItemViewHolder
import viewholders.NoteViewHolder
import com.dornerio.tbapp.android.navdrawer.vault.components.search.UserLibrarySearchDiffCallback
import com.dornerio.tbapp.models.misc.BlogPost
import com.dornerio.tbapp.models.savedItems.SavedItemData
import com.dornerio.tbapp.models.norraRio.SavedSubjectQuestionData
import com.dornerio.tbapp.models.galveVan.components.LandingScreenTitleWithPosition
import com.dornerio.tbapp.models.vault.savedNotes.StudentNote
import com.dornerio.tbapp.saved_module.R
import norrario.ui.SavedQuestionViewHolder

class SearchLibraryAdapter(
    val context : Context,
    val fragmentManager: FragmentManager,
    val viewModel: UserLibrarySearchViewModel,
    val from : String,
) : ListAdapter<Any, RecyclerView.ViewHolder>(UserLibrarySearchDiffCallback()) {


    /**
     * Layout ids double as view types, so each id returned here must equal the one tested in
     * onCreateViewHolder; for example, a StudentNote gets R.layout.item_saved_notes, which creates
     * a NoteViewHolder there.
     */
    override fun getItemViewType(position: Int): Int {

        // Negative positions skip getItem and fall back to the default type.
        if (position < 0) return super.getItemViewType(position)

        val item = getItem(position)

        return when {

            item is LandingScreenTitleWithPosition ->
                LandingTitleViewHolder.factory.layoutRes
            item is SavedItemData  ->
                SavedItemViewHolder.layoutRes
            item is SavedSubjectQuestionData ->
                SavedQuestionViewHolder.getLayoutId()
            item is StudentNote ->
                R.layout.item_saved_notes
            item is BlogPost ->
                BlogPostViewHolder.layoutId
            else ->{
                // The default type matches no branch in onCreateViewHolder, so only the five item
                // classes above can be shown.
                super.getItemViewType(position)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val item = getItem(position)

        // Each cast holds only while the holder was created from this same item's view type; a
        // holder of any other class is left unbound.
        when {
            holder is LandingTitleViewHolder ->
                holder.bind(item as LandingScreenTitleWithPosition,viewModel)
            holder is SavedItemViewHolder ->
                holder.bind(item as SavedItemData,"search")
            holder is SavedQuestionViewHolder ->
                holder.bind(item as SavedSubjectQuestionData, position, "search")
            holder is NoteViewHolder ->
                holder.bind(item as StudentNote, "search")
            holder is BlogPostViewHolder ->
                holder.bind(item as BlogPost,"search")

        }
    }

    /**
     * A view type outside the five known layout ids reaches else, and the !! then throws instead
     * of returning a holder.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        return when {
            viewType == LandingTitleViewHolder.factory.layoutRes ->
                LandingTitleViewHolder.factory.create(layoutInflater,parent)
            viewType == SavedItemViewHolder.layoutRes ->
                SavedItemViewHolder.create(layoutInflater,parent,fragmentManager)

            viewType == SavedQuestionViewHolder.getLayoutId() ->
                SavedQuestionViewHolder.create(layoutInflater,parent)
            viewType == R.layout.item_saved_notes ->
                NoteViewHolder.factory.create(layoutInflater,parent)
            viewType == BlogPostViewHolder.layoutId ->
                BlogPostViewHolder.create(layoutInflater,parent,fragmentManager)
            else -> null
        }!!
    }
}
