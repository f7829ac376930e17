/*
 * Another name in this package for factory.ViewModelFactory, which receives the model class and
 * creator unchanged.
 */
package viewmodels

import androidx.lifecycle.ViewModel
import kotlin.reflect.KClass

class ViewModelInitializer<VM : ViewModel>(modelClass: KClass<VM>, creator: () -> VM) :
    factory.ViewModelFactory<VM>(modelClass, creator)
