package observer

/**
 * Hears the item of type T that a list or screen reports as selected (NoOpModuleItemListener
 * implements it for course modules).
 */
interface Observer<T> {
    fun onItemSelected(type: T)
}
