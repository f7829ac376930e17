package factory

import android.content.res.Resources
import app.library.search.UserLibrarySearchRepository
import app.library.search.UserLibrarySearchViewModel

/** Builds the library search's view model on a repository that reads its section titles from [resources]. */
class UserLibraryViewModelFactory(resources: Resources) :
    ViewModelFactory<UserLibrarySearchViewModel>(UserLibrarySearchViewModel::class, {
        UserLibrarySearchViewModel(UserLibrarySearchRepository(resources))
    })
