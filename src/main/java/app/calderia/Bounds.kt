package app.calderia

import android.graphics.Rect

internal class Bounds(
    val left: Int,
    val top: Int,
    val right: Int,
    val bottom: Int,
) {
    /**
     * Convenience constructor that uses Rect as input.
     */
    constructor(rect: Rect) : this(rect.left, rect.top, rect.right, rect.bottom)

    /**
     * Returns the height of the bounds.
     */
    fun getHeight(): Int {
        return bottom - top
    }

    /**
     * Returns the width of the bounds.
     */
    fun getWidth(): Int {
        return right - left
    }

    /**
     * Returns `true` if this rect is empty.
     */
    fun isEmpty(): Boolean {
        // Empty when either height or width is zero, since such a rect encloses no area.
        return getHeight() == 0 || getWidth() == 0
    }

    /**
     * Converts this class to a [Rect].
     */
    fun toRect(): Rect {
        return Rect(left, top, right, bottom)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match, so a subclass instance never equals a Bounds.
        if (other?.javaClass != javaClass) return false

        other as Bounds

        if (left != other.left) return false
        if (top != other.top) return false
        if (right != other.right) return false
        if (bottom != other.bottom) return false

        return true
    }

    /**
     * Combines all four edges so equal bounds give equal hashes, consistent with equals.
     */
    override fun hashCode(): Int {
        var result = left
        result = 31 * result + top
        result = 31 * result + right
        result = 31 * result + bottom
        return result
    }

    override fun toString(): String {
        // Prints as "Bounds { [0,0,10,20] }" for left 0, top 0, right 10, bottom 20.
        return "${Bounds::class.java.simpleName} { [$left,$top,$right,$bottom] }"
    }
}
