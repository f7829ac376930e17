// Stand-in for the Java-side forms of Compose's DrawScope members that javac cannot name: the size
// of the drawing area (DrawScope.getSize-NH-jbRc, a value-class Size) and drawPath with a solid
// colour (drawPath-LG529CI$default); each hands on to the real member.
@file:JvmName("DrawValues")

package composeui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.sp

// DrawScope.size.width, in px.
fun width(scope: DrawScope): Float = scope.size.width

// DrawScope.size.height, in px.
fun height(scope: DrawScope): Float = scope.size.height

// DrawScope.drawPath(path, color) with the other arguments at their defaults; color is a packed Color.
fun drawPath(scope: DrawScope, path: Path, color: Long) = scope.drawPath(path, Color(color.toULong()))

// A new path: first with second cut out of it (Path.op(first, second, PathOperation.Difference),
// op-N5in7k0).
fun difference(first: Path, second: Path): Path = Path().apply { op(first, second, PathOperation.Difference) }

// DrawScope.drawLine(color, start, end, strokeWidth) (drawLine-NGM6Ib0) with cap, path effect, alpha,
// colour filter and blend mode at their defaults; color is a packed Color, points and width in px.
fun drawLine(scope: DrawScope, color: Long, startX: Float, startY: Float, endX: Float, endY: Float, strokeWidth: Float) =
    scope.drawLine(Color(color.toULong()), androidx.compose.ui.geometry.Offset(startX, startY), androidx.compose.ui.geometry.Offset(endX, endY), strokeWidth)

// Density.toPx(sp) (toPx--R2X_6o) of a size given in sp.
fun spToPx(density: androidx.compose.ui.unit.Density, value: Float): Float = with(density) { value.sp.toPx() }

// Stroke(width, pathEffect = pathEffect) with miter, cap and join at their defaults (a constructor
// with value-class parameters, called as new Stroke(width, 0f, 0, 0, pathEffect, 14, null)).
fun stroke(width: Float, pathEffect: androidx.compose.ui.graphics.PathEffect?): androidx.compose.ui.graphics.drawscope.Stroke =
    androidx.compose.ui.graphics.drawscope.Stroke(width = width, pathEffect = pathEffect)

// DrawScope.drawCircle(brush, radius, center, style = style) (drawCircle-V9BoPsw) with alpha, colour
// filter and blend mode at their defaults; center is the packed Offset that Java holds.
fun drawCircle(scope: DrawScope, brush: androidx.compose.ui.graphics.Brush, radius: Float, center: Long, style: androidx.compose.ui.graphics.drawscope.DrawStyle) =
    scope.drawCircle(brush, radius, androidx.compose.ui.geometry.Offset(Float.fromBits((center ushr 32).toInt()), Float.fromBits(center.toInt())), style = style)

// DrawScope.drawRoundRect(color, style = style) (drawRoundRect-u-Aw5IA) over the whole drawing area with
// no corner radius, alpha, colour filter and blend mode at their defaults; color is a packed Color.
fun drawRoundRect(scope: DrawScope, color: Long, style: androidx.compose.ui.graphics.drawscope.DrawStyle) =
    scope.drawRoundRect(Color(color.toULong()), style = style)
