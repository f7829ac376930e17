/*
 * Turns a font descriptor into an Android Typeface. The plain and suspending entry points share
 * one loader, which picks its path by SDK level; the suspending one only moves the same blocking
 * load onto the IO dispatcher.
 */
package app.font

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import androidx.compose.ui.text.font.u_2
import androidx.core.content.res.ResourcesCompat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

fun loadTypeface(font: u_2, context: Context): Typeface {
  return createTypeface(font, context)
}

suspend fun loadTypefaceAsync(font: u_2, context: Context): Typeface {
  return loadAsync(font, context)
}

fun createTypeface(font: u_2, context: Context): Typeface {
  val typeface: Typeface = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
    ResourceFontLoaderApi26.load(context, font)
  } else {
    // ResourcesCompat.getFont returns a nullable Typeface, so the !! throws a NullPointerException
    // instead of returning null.
    ResourcesCompat.getFont(context, font.d())!!
  }
  return typeface
}

suspend fun loadAsync(font: u_2, context: Context): Typeface {
  return withContext(Dispatchers.IO) {
    loadTypeface(font, context)
  }
}
