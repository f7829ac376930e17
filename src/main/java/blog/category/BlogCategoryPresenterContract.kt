package blog.category

import com.dornerio.tbapp.base.BaseMVPContract

/** The blog category screen's presenter: start and stop loading, and release on destroy. */
interface BlogCategoryPresenterContract : BaseMVPContract.Presenter {
    fun destroy()
}
