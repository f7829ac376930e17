package viewmodels

import androidx.lifecycle.ViewModelStoreOwner

/**
 * The owner behind a lazily produced view-model store owner (the owner producer of a
 * `viewModels` delegate): reading it resolves the lazy.
 */
object StoreOwners {
    @JvmStatic
    fun ownerOf(ownerLazy: Lazy<*>): ViewModelStoreOwner = ownerLazy.value as ViewModelStoreOwner
}
