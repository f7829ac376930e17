package app.fragment.util

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dornerio.tbapp.base.utils.ImageUtils

/**
 * Loads images into views with Glide and turns stored image paths into loadable URLs. The
 * `$default` forms are the ones decompiled Java callers use for Kotlin default arguments: a set
 * mask bit leaves that argument (counted after the view) at its default.
 */
object ImageLoader {
    /**
     * [placeholder] shows while loading, [defaultDrawable] when the load fails; [addHttpPrefix]
     * is for links that may lack a scheme.
     */
    @JvmStatic
    @JvmOverloads
    fun load(
        imageView: ImageView,
        url: String?,
        placeholder: Int? = null,
        defaultDrawable: Int? = null,
        options: RequestOptions? = null,
        addHttpPrefix: Boolean = false,
    ) {
        var request = Glide.with(imageView).load(if (addHttpPrefix) getImageUrl(url) else url)
        if (options != null) request = request.apply(options)
        if (placeholder != null) request = request.placeholder(placeholder)
        if (defaultDrawable != null) request = request.error(defaultDrawable)
        request.into(imageView)
    }

    @JvmStatic
    @JvmOverloads
    fun loadImage(imageView: ImageView, url: String?, placeholder: Int? = null, defaultDrawable: Int? = null,
        options: RequestOptions? = null, addHttpPrefix: Boolean = false) =
        load(imageView, url, placeholder, defaultDrawable, options, addHttpPrefix)

    @JvmStatic
    @JvmOverloads
    fun load(imageView: ImageView, drawable: Drawable, options: RequestOptions? = null) {
        Glide.with(imageView).load(drawable).apply(options ?: RequestOptions()).into(imageView)
    }

    @JvmStatic
    fun `load$default`(imageView: ImageView, url: String?, placeholder: Int?, defaultDrawable: Int?,
        options: RequestOptions?, addHttpPrefix: Boolean, mask: Int, marker: Nothing?) = load(imageView, url,
        placeholder.takeIf { mask and 2 == 0 }, defaultDrawable.takeIf { mask and 4 == 0 },
        options.takeIf { mask and 8 == 0 }, mask and 16 == 0 && addHttpPrefix)

    @JvmStatic
    fun `loadImage$default`(imageView: ImageView, url: String?, placeholder: Int?, defaultDrawable: Int?,
        options: RequestOptions?, addHttpPrefix: Boolean, mask: Int, marker: Nothing?) =
        `load$default`(imageView, url, placeholder, defaultDrawable, options, addHttpPrefix, mask, marker)

    /** The same masked form under the plain names, as some decompiled Java callers write it. */
    @JvmStatic
    fun load(imageView: ImageView, url: String?, placeholder: Int?, defaultDrawable: Int?, options: RequestOptions?,
        addHttpPrefix: Boolean, mask: Int, marker: Nothing?) =
        `load$default`(imageView, url, placeholder, defaultDrawable, options, addHttpPrefix, mask, marker)

    @JvmStatic
    fun loadImage(imageView: ImageView, url: String?, placeholder: Int?, defaultDrawable: Int?, options: RequestOptions?,
        addHttpPrefix: Boolean, mask: Int, marker: Nothing?) =
        `load$default`(imageView, url, placeholder, defaultDrawable, options, addHttpPrefix, mask, marker)

    @JvmStatic
    fun `loadUrl$default`(imageView: ImageView, url: String?, placeholder: Int?, defaultDrawable: Int?,
        options: RequestOptions?, addHttpPrefix: Boolean, mask: Int, marker: Nothing?) =
        `load$default`(imageView, url, placeholder, defaultDrawable, options, addHttpPrefix, mask, marker)

    @JvmStatic
    fun `loadDrawable$default`(imageView: ImageView, drawable: Drawable, options: RequestOptions?, mask: Int,
        marker: Nothing?) = load(imageView, drawable, options.takeIf { mask and 2 == 0 })

    @JvmStatic
    fun `loadDrawableResource$default`(imageView: ImageView, drawable: Drawable, options: RequestOptions?,
        mask: Int, marker: Nothing?) = load(imageView, drawable, options.takeIf { mask and 2 == 0 })

    /** A stored image path as a loadable URL: an http prefix is added where the scheme is missing. */
    @JvmStatic
    fun getImageUrl(url: String?): String? = url?.let { ImageUtils.addHttpPrefix(it) }

    @JvmStatic fun load(url: String?) = getImageUrl(url)
    @JvmStatic fun buildImageUrl(url: String?) = getImageUrl(url)
    @JvmStatic fun buildRequest(url: String?) = getImageUrl(url)
    @JvmStatic fun buildUrl(url: String?) = getImageUrl(url)
    @JvmStatic fun imageModel(url: String?) = getImageUrl(url)
    @JvmStatic fun imageUrl(url: String?) = getImageUrl(url)
    @JvmStatic fun normalizeUrl(url: String?) = getImageUrl(url)
    @JvmStatic fun requestFor(url: String?) = getImageUrl(url)
    @JvmStatic fun resolveImage(url: String?) = getImageUrl(url)
    @JvmStatic fun resolveImageUrl(url: String?) = getImageUrl(url)
    @JvmStatic fun resolveUrl(url: String?) = getImageUrl(url)
    @JvmStatic fun toImageUrl(url: String?) = getImageUrl(url)
}
