package app.fragment.util

import androidx.fragment.app.Fragment

/**
 * Names for logs and analytics: tags and screen names taken from the calling class.
 */
object Logger2 {
    /** Tag for a class or companion: its enclosing class's simple name. */
    @JvmStatic
    fun getTag(owner: Any): String {
        val cls = owner.javaClass
        return if (cls.simpleName == "Companion") cls.enclosingClass?.simpleName ?: cls.simpleName else cls.simpleName
    }

    /** The fragment's class name, used as the screen name sent with requests and events. */
    @JvmStatic
    fun getScreenName(fragment: Fragment): String = fragment.javaClass.simpleName

    @JvmStatic
    fun getFragmentName(fragment: Fragment): String = fragment.javaClass.simpleName

    /** Makes a `when` used as a statement exhaustive; returns the value unchanged. */
    @JvmStatic
    fun <T> exhaustive(value: T): T = value
}
