package savedarticles

import com.dornerio.tbapp.base.BaseMVPContract

/** The saved-articles filter screen's presenter: start and stop loading the blog categories. */
interface SavedArticlesFilterPresenter : BaseMVPContract.Presenter
