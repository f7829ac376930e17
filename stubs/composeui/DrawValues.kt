// Stand-in for the Java-side forms of Compose's DrawScope members that javac cannot name: the size
// of the drawing area (DrawScope.getSize-NH-jbRc, a value-class Size) and drawPath with a solid
// colour (drawPath-LG529CI$default); each hands on to the real member.
@file:JvmName("DrawValues")

package composeui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.drawscope.DrawScope

// DrawScope.size.width, in px.
fun width(scope: DrawScope): Float = scope.size.width

// DrawScope.size.height, in px.
fun height(scope: DrawScope): Float = scope.size.height

// DrawScope.drawPath(path, color) with the other arguments at their defaults; color is a packed Color.
fun drawPath(scope: DrawScope, path: Path, color: Long) = scope.drawPath(path, Color(color.toULong()))

// A new path: first with second cut out of it (Path.op(first, second, PathOperation.Difference),
// op-N5in7k0).
fun difference(first: Path, second: Path): Path = Path().apply { op(first, second, PathOperation.Difference) }
