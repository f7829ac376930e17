/*
 * Extension helpers that adjust RecyclerView, ViewPager2 and TextView setup and paging checks.
 */
package app.ui.viewutils

import android.content.Context
import android.os.Build
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager2.widget.ViewPager2

fun LinearLayoutManager.isNearEnd(): Boolean{
    // The list counts as near the end when the first visible position plus the visible children
    // reaches within 5 of the total, so 12 + 4 >= 20 - 5 is true.
    return (this.childCount + this.findFirstVisibleItemPosition()) >= (this.itemCount - 5)
}

fun ViewPager2.boostFlingVelocity() {
    try {
        // Reads the private field "j" as a RecyclerView and triples that view's Int field "r0".
        // Any lookup or cast failure is swallowed, and the pager is left unchanged.
        val recyclerView = ViewPager2::class.java.getDeclaredField("j").run {
            isAccessible = true
            get(this@boostFlingVelocity) as RecyclerView
        }
        RecyclerView::class.java.getDeclaredField("r0").run {
            isAccessible = true
            (get(recyclerView) as? Int)?.let {
                set(recyclerView, it * 3)
            }
        }
    } catch (e: Exception) {}
}

@Suppress("DEPRECATION")
fun TextView.setTextAppearanceCompat(context: Context, resId: Int) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
        setTextAppearance(context, resId)
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        setTextAppearance(resId)
    }
}

fun RecyclerView.disableItemChangeAnimations() {
    (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
}
