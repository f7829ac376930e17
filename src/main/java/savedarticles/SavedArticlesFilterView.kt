package savedarticles

import com.dornerio.tbapp.base.BaseMVPContract
import com.dornerio.tbapp.models.misc.BlogCategory

/**
 * The saved-articles filter screen as its presenter drives it; isActive gates the callbacks so
 * results arriving after the screen is gone are dropped.
 */
interface SavedArticlesFilterView : BaseMVPContract.PresenterAware<SavedArticlesFilterPresenter> {
    fun isActive(): Boolean

    fun setLoading(active: Boolean)

    fun showCategories(categories: List<BlogCategory>)
}
