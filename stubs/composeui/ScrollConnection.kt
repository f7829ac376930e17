// Stand-in for the Java-side form of Compose's NestedScrollConnection: its members take the value
// classes Offset, Velocity and NestedScrollSource, so their JVM names are hyphenated
// (onPreScroll-OzD1aCk, onPostScroll-DzOQY0M, onPreFling-QWom1Mo, onPostFling-RZ2iAVY) and javac can
// neither name nor override them. A Java connection extends ScrollConnection and overrides
// onPreScroll_OzD1aCk and the others with the values as Java holds them: an Offset or Velocity as its
// two floats packed in a long (x in the high 32 bits, as Compose packs them), the source as an int
// (1 for user input, 2 otherwise). Each real member hands the packed values on to them; the defaults
// consume nothing, as NestedScrollConnection's do.
package composeui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

abstract class ScrollConnection : NestedScrollConnection {
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset =
        toOffset(onPreScroll_OzD1aCk(pack(available.x, available.y), sourceCode(source)))

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset =
        toOffset(onPostScroll_DzOQY0M(pack(consumed.x, consumed.y), pack(available.x, available.y), sourceCode(source)))

    override suspend fun onPreFling(available: Velocity): Velocity =
        toVelocity(onPreFling_QWom1Mo(pack(available.x, available.y)))

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity =
        toVelocity(onPostFling_RZ2iAVY(pack(consumed.x, consumed.y), pack(available.x, available.y)))

    // A zero Offset or Velocity packs to 0.
    open fun onPreScroll_OzD1aCk(available: Long, source: Int): Long = 0L

    open fun onPostScroll_DzOQY0M(consumed: Long, available: Long, source: Int): Long = 0L

    open suspend fun onPreFling_QWom1Mo(available: Long): Long = 0L

    open suspend fun onPostFling_RZ2iAVY(consumed: Long, available: Long): Long = 0L

    companion object {
        // The two floats of an Offset or Velocity packed in a long.
        @JvmStatic
        fun pack(x: Float, y: Float): Long =
            (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

        @JvmStatic
        fun x(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())

        @JvmStatic
        fun y(packed: Long): Float = Float.fromBits(packed.toInt())

        private fun toOffset(packed: Long): Offset = Offset(x(packed), y(packed))

        private fun toVelocity(packed: Long): Velocity = Velocity(x(packed), y(packed))

        private fun sourceCode(source: NestedScrollSource): Int = if (source == NestedScrollSource.UserInput) 1 else 2
    }
}
