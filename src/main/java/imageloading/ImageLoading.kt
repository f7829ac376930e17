package imageloading

import android.widget.ImageView
import app.fragment.util.ImageLoader
import com.bumptech.glide.request.RequestOptions

/** Loads the image at url into this view, with the Glide options given (e.g. a circle crop). */
fun ImageView.loadImage(url: String?, requestOptions: RequestOptions? = null) {
    if (requestOptions == null) ImageLoader.loadImage(this, url) else ImageLoader.load(this, url, options = requestOptions)
}
