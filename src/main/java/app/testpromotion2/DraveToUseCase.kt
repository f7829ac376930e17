package app.testpromotion2

import android.annotation.SuppressLint
import android.content.Context
import androidx.recyclerview.widget.DiffUtil

/**
 * Item callback of the test promotion list (MixedItemAdapter): rows of different classes never
 * match; two rows of one class are the same item, and keep their contents, when they are equal.
 */
class DraveToUseCase(context: Context) : DiffUtil.ItemCallback<Any>() {

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        oldItem === newItem || (oldItem.javaClass == newItem.javaClass && oldItem == newItem)

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
}
