package factories

import android.app.Application
import androidx.lifecycle.ViewModelProvider

/** Builds view models that take the [Application] as their only argument. */
class ApplicationViewModelFactory(application: Application) :
    ViewModelProvider.AndroidViewModelFactory(application)
