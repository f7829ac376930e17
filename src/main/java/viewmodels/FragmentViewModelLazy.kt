package viewmodels

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass
import androidx.fragment.app.createViewModelLazy as fragmentViewModelLazy

/** The fragment view-model delegates the decompiled Java fragments build by hand. */
object FragmentViewModelLazy {

    /** The store owner a lazily resolved owner producer gives. */
    @JvmStatic
    fun ownerOf(ownerLazy: Lazy<ViewModelStoreOwner>): ViewModelStoreOwner = ownerLazy.value

    @JvmStatic
    fun getOwner(ownerLazy: Lazy<ViewModelStoreOwner>): ViewModelStoreOwner = ownerLazy.value

    @JvmStatic
    fun <VM : ViewModel> createViewModelLazy(
        fragment: Fragment,
        viewModelClass: KClass<VM>,
        storeProducer: () -> ViewModelStore,
        extrasProducer: () -> CreationExtras,
        factoryProducer: (() -> ViewModelProvider.Factory)?
    ): Lazy<VM> = fragment.fragmentViewModelLazy(viewModelClass, storeProducer, extrasProducer, factoryProducer)
}

/** The store owner this lazily resolved owner producer gives. */
fun Lazy<ViewModelStoreOwner>.ownerOf(): ViewModelStoreOwner = value
