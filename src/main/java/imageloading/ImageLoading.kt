package imageloading

import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.fragment.util.ImageLoader
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/** Loads the image at url into this view, with the Glide options given (e.g. a circle crop). */
fun ImageView.loadImage(url: String?, requestOptions: RequestOptions? = null) {
    if (requestOptions == null) ImageLoader.loadImage(this, url) else ImageLoader.load(this, url, options = requestOptions)
}

/** Shows a bundled drawable (e.g. the default avatar) in this view through Glide, as the loaded images are. */
fun ImageView.loadDrawable(drawable: Drawable) {
    Glide.with(this).load(drawable).into(this)
}
