/*
 * Shows a list of mixed items in which only Lang items get a row. getItemViewType maps each Lang
 * to LangViewHolder's factory view type, and any other item to 0. onCreateViewHolder builds a
 * LangViewHolder for that type and throws for any type that does not match it. onBindViewHolder
 * then binds the Lang item together with the shared view model given to the adapter.
 */
package app.course.practice2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.base_tb_super.goalsBottomSheet.DefaultDiffCallBackForAdapters
import com.dornerio.tbapp.models.course.cytaNoInfo.Lang
import app.cytano.viewmodel2.CytaNoSharedViewModel

class PracticeLanguageAdapter(private val model: CytaNoSharedViewModel) :
    ListAdapter<Any , RecyclerView.ViewHolder>(DefaultDiffCallBackForAdapters()) {

    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        return when (getItem(position)) {
            is Lang-> {
                LangViewHolder.factory.viewType()
            }

            else -> 0

        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // The item is cast to Lang whenever the holder is a LangViewHolder, which holds because
        // the holder was created from the view type that getItemViewType gave a Lang. Any other
        // holder is left unbound.
        when (holder) {
            is  LangViewHolder -> holder.bind(item as Lang, model)

        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {

            LangViewHolder.factory.viewType()-> {
                LangViewHolder.factory.create(inflater, parent)
            }


            else -> {
                throw NullPointerException()
            }

        }
    }

    /**
     * Widened to public, so code outside the adapter can read the item at a position.
     */
    public override fun getItem(position: Int): Any {
        return super.getItem(position)
    }
}
