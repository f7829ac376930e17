package blog.category

import com.dornerio.tbapp.base.BaseMVPContract
import com.dornerio.tbapp.models.misc.BlogCategory

/**
 * The blog category screen as its presenter drives it; isActive gates every callback so results
 * arriving late are dropped.
 */
interface BlogCategoryView : BaseMVPContract.PresenterAware<BlogCategoryPresenterContract> {
    fun isActive(): Boolean

    fun setLoading(isLoading: Boolean)

    fun showCategories(list: List<BlogCategory>?)

    fun showError()

    fun showNoNetwork()
}
