package imageloading

import android.widget.ImageView
import app.fragment.util.ImageLoader

/** Loads the image at url into this view. */
fun ImageView.loadImage(url: String?) {
    ImageLoader.loadImage(this, url)
}
