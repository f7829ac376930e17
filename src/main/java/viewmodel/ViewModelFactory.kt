/*
 * Hands the view-model class and its creator to factory.ViewModelFactory unchanged.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import kotlin.reflect.KClass

class ViewModelFactory<VM : ViewModel>(modelClass: KClass<VM>, creator: () -> VM) :
    factory.ViewModelFactory<VM>(modelClass, creator)
