/*
 * Gathers Android view helpers: toolbar setup that finds shared toolbar views by id and fills
 * them, unit conversions, Glide image loading, RecyclerView, click and SearchView listeners, and
 * small formatters. The HTML builders share state: loadThemeColors writes hex strings into the
 * public color fields, and buildHtmlStyle interpolates them into CSS, so colors must be loaded
 * before a style is built; buildHtmlDocument does this itself when given a non-null context.
 * Theme-dependent choices read AppPreferences.getTheme() on every call rather than caching it.
 * Each listener class keeps its own last-event timestamp and drops events that arrive inside its
 * window.
 */
package app.ui.dimens

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.SystemClock
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.SearchView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.base.utils.BannerImageCropTransformation
import com.dornerio.tbapp.base.utils.ThemeAttributeUtils
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.DoubtClassItemViewType
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.LiveClassItemViewType
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.VideoLessonItemViewType
import com.dornerio.tbapp.models.tests.PreventStartTestPopupData
import com.dornerio.tbapp.resource_module.R
import com.dornerio.tbapp.ui.R.id as UiIds

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.TimeUnit

import app.config.AppPreferences
import app.gson.GsonProvider
import androidx.core.content.ContextCompat

object AppViewUtils {

    /** The object itself, under the name the Java and Kotlin callers use. */
    @JvmField
    val instance: AppViewUtils = this

    /**
     * These color fields are mutable globals shared by every caller, null until loadThemeColors
     * runs; a null interpolated into the CSS template prints as the text null.
     */
    @JvmField
    var backgroundColor: String? = null
    @JvmField
    var secondaryBackgroundColor: String? = null
    @JvmField
    var textPrimaryColor: String? = null
    @JvmField
    var textSecondaryColor: String? = null
    @JvmField
    var textTertiaryColor: String? = null
    @JvmField
    var dividerColor: String? = null
    @JvmField
    var linkColor: String? = null

    /**
     * Returns the navigation image view so the caller can attach its own back handling, since this
     * method sets only the icon and not a click listener on it.
     */
    @JvmStatic
    fun setupTitleToolbar(toolbar: Toolbar, title: String?, subtitle: String?): ImageView {
        // Title and subtitle taps flip the selected state, which is what lets a TextView run its
        // marquee when its ellipsize is set to marquee.
        val onClick = View.OnClickListener { toggleSelectedFromToolbar(it) }
        val imageView = toolbar.findViewById<View>(UiIds.toolbar_navigation_iv) as ImageView
        if (toolbar.findViewById<View>(UiIds.toolbar_texts) != null)
            toolbar.findViewById<View>(UiIds.toolbar_texts)!!.visibility = View.VISIBLE
        if (toolbar.findViewById<View>(UiIds.toolbar_mutiple_textviews) != null)
            toolbar.findViewById<View>(UiIds.toolbar_mutiple_textviews)!!.visibility = View.VISIBLE
        imageView.visibility = View.VISIBLE
        imageView.setImageResource(R.drawable.ic_menu_back)

        val textViewTitle = toolbar.findViewById<View>(UiIds.toolbar_title_tv) as TextView
        val textViewSubtitle = toolbar.findViewById<View>(UiIds.toolbar_sub_title) as TextView

        textViewSubtitle.visibility = if (TextUtils.isEmpty(subtitle)) View.GONE else View.VISIBLE

        // The old subtitle text is read before it is overwritten, so the subtitle animates in only
        // on a change from empty to non-empty; replacing "A" with "B" just swaps the text without
        // animating.
        val isTextViewSubtitleEmpty = TextUtils.isEmpty(textViewSubtitle.text)

        textViewTitle.text = title
        textViewSubtitle.text = subtitle

        textViewTitle.isSelected = true
        if (!TextUtils.isEmpty(subtitle) && isTextViewSubtitleEmpty) {
            AnimUtils.animateIn(textViewSubtitle, null, 27)
        } else if (TextUtils.isEmpty(subtitle)) {
            AnimUtils.animateOut(textViewSubtitle, null, 27)
        }
        textViewSubtitle.isSelected = true
        textViewTitle.setOnClickListener(onClick)
        textViewSubtitle.setOnClickListener(onClick)

        // The progress container may have been shown by setupToolbarWithProgress on the same
        // toolbar, so this path hides it again.
        if (toolbar.findViewById<View>(UiIds.section_progress_container) != null)
            toolbar.findViewById<View>(UiIds.section_progress_container)!!.visibility = View.GONE
        return imageView
    }

    /**
     * Only the back icon and title image are set; the title image shows whatever drawable
     * resourceId names.
     */
    @JvmStatic
    fun setupToolbarWithImage(toolbar: Toolbar, resourceId: Int): ImageView {
        val onClick = View.OnClickListener { toggleSelectedFromImageToolbar(it) }
        val imageView = toolbar.findViewById<View>(UiIds.toolbar_navigation_iv) as ImageView
        imageView.visibility = View.VISIBLE
        imageView.setImageResource(R.drawable.ic_menu_back)

        val imageTitle = toolbar.findViewById<View>(UiIds.title_image) as ImageView
        imageTitle.visibility = View.VISIBLE
        imageTitle.setImageResource(resourceId)
        return imageView
    }

    /**
     * A null percentage leaves the progress bar and its label as they were, while
     * enableProgressView must be non-null because of the !! below.
     */
    @JvmStatic
    fun setupToolbarWithProgress(
        toolbar: Toolbar,
        title: String?,
        subtitle: String?,
        percentage: Int?,
        enableProgressView: Boolean?
    ): ImageView {
        val onClick = View.OnClickListener { toggleSelectedFromProgressToolbar(it) }
        val imageView = toolbar.findViewById<View>(UiIds.toolbar_navigation_iv) as ImageView
        if (toolbar.findViewById<View>(UiIds.toolbar_texts) != null) {
            toolbar.findViewById<View>(UiIds.toolbar_texts)!!.visibility = View.VISIBLE
        }
        imageView.visibility = View.VISIBLE
        imageView.setImageResource(R.drawable.ic_menu_back)
        val textViewTitle = toolbar.findViewById<View>(UiIds.toolbar_title_tv) as TextView
        val textViewSubtitle = toolbar.findViewById<View>(UiIds.toolbar_sub_title) as TextView
        textViewSubtitle.visibility = if (TextUtils.isEmpty(subtitle)) View.GONE else View.VISIBLE

        val isTextViewSubtitleEmpty = TextUtils.isEmpty(textViewSubtitle.text)

        textViewTitle.text = title
        textViewSubtitle.text = subtitle
        textViewTitle.isSelected = true
        if (!TextUtils.isEmpty(subtitle) && isTextViewSubtitleEmpty) {
            AnimUtils.animateIn(textViewSubtitle, null, 27)
        } else if (TextUtils.isEmpty(subtitle)) {
            AnimUtils.animateOut(textViewSubtitle, null, 27)
        }
        textViewSubtitle.isSelected = true
        textViewTitle.setOnClickListener(onClick)
        textViewSubtitle.setOnClickListener(onClick)

        val container =
            toolbar.findViewById<View>(UiIds.section_progress_container) as LinearLayout
        if (toolbar.findViewById<View>(UiIds.section_progress_container) != null) {
            toolbar.findViewById<View>(UiIds.section_progress_container)!!.visibility =
                View.VISIBLE
        }

        // The container is first made visible above and then hidden here when progress is
        // disabled, so the final state follows this flag.
        if (!enableProgressView!!) {
            container.visibility = View.GONE

        }

        val progress = toolbar.findViewById<View>(UiIds.section_progress) as ProgressBar
        percentage?.let { progress.progress = it }

        val tvProgress = toolbar.findViewById<View>(UiIds.section_progress_text) as TextView
        // The label shows the raw value with a percent sign, for example 45 becomes "45%".
        percentage?.let { tvProgress.text = "$it%" }
        return imageView
    }

    /**
     * The three toggle helpers behave identically; each belongs to one toolbar setup method.
     */
    private fun toggleSelectedFromToolbar(view: View) {
        view.isSelected = !view.isSelected
    }

    private fun toggleSelectedFromImageToolbar(view: View) {
        view.isSelected = !view.isSelected
    }

    private fun toggleSelectedFromProgressToolbar(view: View) {
        view.isSelected = !view.isSelected
    }


    /**
     * Walks the ContextWrapper chain through baseContext until an AppCompatActivity is found,
     * returning null when the chain ends at a context that is neither.
     */
    fun Context.findActivity(): AppCompatActivity? {
        return when (this) {
            is AppCompatActivity -> this
            is ContextWrapper -> baseContext.findActivity()
            else -> null
        }
    }

    /**
     * scaledDensity includes the user's font scale; with scaledDensity 3.0, 14 becomes 42.0,
     * rounded to a whole pixel before being returned as a Float.
     */
    fun spToPx(context: Context, dp: Float) =
        Math.round(dp * context.resources.displayMetrics.scaledDensity).toFloat()

    // Scales by the horizontal dpi rather than the logical density.
    fun dpToPx(context: Context, dp: Float) =
        Math.round(dp * (context.resources.displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT))


    /**
     * Unlike dpToPx, this uses the logical density and does not round, so 10 at density 2.75 gives
     * 27.5.
     */
    fun dpToPxByDensity(context: Context, dp: Int): Float =
        dp * context.resources.displayMetrics.density


    /**
     * Inverse of dpToPx using the same xdpi factor: with xdpi 320 the factor is 2, so 21 px rounds
     * to 11 dp.
     */
    fun pxToDp(context: Context, px: Int): Int {
        return Math.round(px / (context.resources.displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT))
    }



    /**
     * fontSize falls back to 14px when null, and the colors come from the shared fields, so
     * loadThemeColors must have run for the current theme.
     */
    fun buildHtmlStyle(fontSize: String?): String {
        return """<style type="text/css">a:link {
  color: $linkColor;
  background-color: transparent;
  text-decoration: none;
} body {padding-left:16px; padding-right:16px; padding-top:16px;padding-bottom:16px;color:$textPrimaryColor; margin:0px; background: ${secondaryBackgroundColor}; font-size: ${fontSize ?: "14px"}} img {max-width: 100% !important; height: auto !important;} .MathJax_SVG svg > g, .MathJax_SVG_Display svg > g {fill: $textPrimaryColor !important; stroke: $textPrimaryColor !important .option li{box-sizing:border-box; font-size: 20px 16px; width:100%; display:table; border: 1px solid transparent; border-bottom-color: $dividerColor; list-style:none; padding:18px; margin-top:5px; margin-bottom:5px; border-radius:2px; background:$secondaryBackgroundColor; } }div.compClass {
height: 100px;
    overflow: hidden;
  text-overflow: ellipsis; 
  white-space: normal; 
}</style>"""
    }

    /**
     * bgColor and textColor go through ThemeAttributeUtils.getThemeColorHex with the context, the
     * same helper loadThemeColors uses with theme attribute ids, and the results form an inline
     * body style around content.
     */
    fun wrapHtmlBody(context: Context, content: String, bgColor: Int, textColor: Int): String {
        return "<body style=\"background:" + ThemeAttributeUtils.getThemeColorHex(
            context, bgColor
        ) + "; color:" + ThemeAttributeUtils.getThemeColorHex(
            context, textColor
        ) + "\">" + content + "</body>"
    }


    /**
     * bodyStyleTag is emitted as the opening body tag, so a custom value must itself start a body
     * element; this method appends the closing tag.
     */
    fun buildHtmlDocument(
        context: Context?, content: String, bodyStyleTag: String = """<body style="min-height: 100%" >""",
        fontSize: String? = null
    ): String {
        // Refreshing the color fields here keeps the CSS in step with the current theme; with a
        // null context the previously loaded colors, or nulls, are used.
        context?.let { loadThemeColors(it) }
        val head = "<head>" + buildHtmlStyle(fontSize) +
                getCtaScript() + getQuestionImageScript() + "</head>"
        // MathJax is included only when the content contains the math-tex marker, and the table
        // scroll script only when a table tag appears, keeping plain content free of both.
        var body = bodyStyleTag + if (content.containsMathTex()) getMathJaxScript() else ""
        if (content.contains("<table")) body += getTableScrollScript()
        body += content
        body += "</body>"
        return "<html>$head$body</html>"
    }

    /**
     * The script calls a global named Android, which the hosting WebView must expose for the image
     * click to reach native code.
     */
    fun getQuestionImageScript(): String {
        return "<script>\nfunction onQuestionImageClicked() {\nAndroid.onImageClicked();}\n</script>\n"
    }

    fun getTableScrollScript(): String {
        return "<script type=\"text/javascript\">" + getTableScrollFunction() + "</script>"
    }

    /**
     * Calls Android.stopParentScroll on the same WebView bridge as the image click script.
     */
    fun getTableScrollFunction(): String {
        return "function tableScrolled(){Android.stopParentScroll()}"
    }

    /**
     * A null receiver returns false, so callers can test nullable strings directly.
     */
    fun String?.containsMathTex(): Boolean {
        return this != null && this.contains("math-tex")
    }

    // Toggles the comprehension block between collapsed (100px) and full height.
    fun getCtaScript(): String {
        // The script expects elements with ids compData and compCta, and treats an empty inline
        // height as collapsed, so the first click expands the block.
        return "<script>\nfunction ctaClicked() {\n  if (document.getElementById(\"compData\").style.height === \"100px\" ||\ndocument.getElementById(\"compData\").style.height === \"\") {\n    document.getElementById(\"compData\").style.height = \"auto\";\n    document.getElementById(\"compCta\").innerHTML = \"Collapse<span style='color:#4788f4;margin-left:5px'>&#8593;</span>\"\n  } else {\n    document.getElementById(\"compData\").style.height = \"100px\";\n    document.getElementById(\"compCta\").innerHTML = \"Read more<span style='color:#4788f4;margin-left:5px'>&#8595;</span>\"\n  }\n}\n</script>"
    }

    fun getMathJaxScript(): String {
        // MathJax is configured for TeX input and SVG output and loaded from the app's bundled
        // assets, so no network is needed for math rendering.
        return "<script type='text/x-mathjax-config'>MathJax.Hub.Config({ showMathMenu:false, jax:['input/TeX','output/SVG'], extensions:['tex2jax.js'], TeX:{ extensions:['AMSmath.js','AMSsymbols.js', 'noErrors.js','noUndefined.js'] }, 'HTML-CSS': { linebreaks: { automatic: true } },SVG: { linebreaks: { automatic: true } }}); </script><script type='text/javascript' src='file:///android_asset/mathjax/MathJax.js'></script>"
    }

    /**
     * Without a placeholder resource, a solid gray ColorDrawable built from the context's color
     * resource is shown while the image loads.
     */
    fun createGlideOptions(context: Context, placeHolderRes: Int?): RequestOptions {
        val options = RequestOptions()
        if (placeHolderRes != null) {
            options.placeholder(placeHolderRes)
        } else {
            options.placeholder(
                ColorDrawable(
                    ContextCompat.getColor(
                        context,
                        R.color.placeholder_gray
                    )
                )
            )
        }
        return options
    }

    /**
     * Banner loads use the crop transformation and no placeholder, unlike loadImage.
     */
    fun loadBannerImage(context: Context, url: String, imageView: ImageView) {

        Glide.with(context)
            .load(url)
            .transform(BannerImageCropTransformation())
            .into(imageView)
    }

    /**
     * When no activity is found the metrics are never filled in, so the result is 0; the same
     * holds for getScreenWidth.
     */
    fun getScreenHeight(context: Context): Int {
        val activity = context.findActivity()
        val displayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }


    fun getScreenWidth(context: Context): Int {
        val activity = context.findActivity()
        val displayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        return displayMetrics.widthPixels
    }


    /**
     * FROM_HTML_MODE_COMPACT exists from API 24 (N); older devices use the one-argument form.
     */
    fun fromHtml(html: String): Spanned {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT)
        } else {
            Html.fromHtml(html)
        }
    }

    /**
     * Must run before buildHtmlStyle, and again after a theme change, since the fields otherwise
     * keep the previous theme's values.
     */
    fun loadThemeColors(context: Context) {
        backgroundColor =
            ThemeAttributeUtils.getThemeColorHex(context, R.attr.color_appPrimaryBackground)
        secondaryBackgroundColor =
            ThemeAttributeUtils.getThemeColorHex(
                context,
                R.attr.color_appSecondaryBackground
            )
        textPrimaryColor =
            ThemeAttributeUtils.getThemeColorHex(context, R.attr.color_textPrimary)
        textSecondaryColor =
            ThemeAttributeUtils.getThemeColorHex(context, R.attr.color_textSecondary)
        textTertiaryColor =
            ThemeAttributeUtils.getThemeColorHex(context, R.attr.color_textTertiary)
        dividerColor =
            ThemeAttributeUtils.getThemeColorHex(context, R.attr.color_divider)
        // Masking with 0xffffff drops the alpha byte and %06x pads to six lowercase hex digits, so
        // a color int 0xFF00000A becomes "#00000a".
        linkColor =
            String.format(
                "#%06x",
                ContextCompat.getColor(context, R.color.dodger_blue) and 0xffffff
            )
    }

    fun loadImage(
        context: Context,
        imageView: ImageView,
        imageUrl: String,
        placeHolder: Int?
    ) {
        Glide.with(context)
            .load(imageUrl)
            .apply(createGlideOptions(context, placeHolder))
            .into(imageView)
    }

    /**
     * Adds an https scheme when missing before delegating to loadImage.
     */
    fun loadImageWithDefaultScheme(
        context: Context,
        imageView: ImageView,
        imageUrl: String,
        placeHolder: Int?
    ) {
        loadImage(context, imageView, ensureHttpsUrl(imageUrl), placeHolder)
    }

    /**
     * The three listed types are serialized against their named class, so Gson writes that class's
     * fields rather than those of any subclass; every other item is serialized by its runtime
     * class.
     */
    fun toJson(item: Any): String {
        val gson = GsonProvider.INSTANCE.getGson()
        return when (item) {
            is VideoLessonItemViewType -> gson.toJson(item, VideoLessonItemViewType::class.java)
            is LiveClassItemViewType -> gson.toJson(item, LiveClassItemViewType::class.java)
            is DoubtClassItemViewType -> gson.toJson(item, DoubtClassItemViewType::class.java)
            else -> gson.toJson(item)
        }
    }

    /**
     * Uses the system-wide Resources, not the app context's, and truncates: 10 at density 2.75
     * gives 27.
     */
    fun systemDpToPx(dp: Int): Int {
        return (dp * Resources.getSystem().displayMetrics.density).toInt()
    }

    /**
     * Truncates as well, so 27 px at density 2.75 gives 9 rather than 10.
     */
    fun systemPxToDp(px: Int): Int {
        return (px / Resources.getSystem().displayMetrics.density).toInt()
    }

    class HorizontalScrollListener(
        private val scrollRight: () -> Unit,
        private val scrollLeft: () -> Unit,
        private val scrollNone: () -> Unit
    ) : RecyclerView.OnScrollListener() {

        /**
         * Zero means the first scroll event is measured against device uptime, so it passes once
         * the device has been up longer than 600 ms.
         */
        private var lastScrollTime = 0L

        // Reports at most one direction per 600 ms.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val now = SystemClock.elapsedRealtime()
            // Events inside the window are dropped, not queued, so a direction change during that
            // time is not reported.
            if (now - lastScrollTime < 600L) return
            when {
                // A zero dx falls through to scrollNone, which is reported only when a callback
                // passes the time check.
                dx > 0 -> scrollRight()
                dx < 0 -> scrollLeft()
                else -> scrollNone()
            }
            // The time is taken after the callback runs, so a slow callback lengthens the
            // effective window.
            lastScrollTime = SystemClock.elapsedRealtime()
        }
    }

    fun RecyclerView.onHorizontalScroll(
        scrollRight: () -> Unit,
        scrollLeft: () -> Unit,
        scrollNone: () -> Unit
    ) {
        // Each call adds another listener without removing earlier ones, so repeated calls stack
        // callbacks.
        addOnScrollListener(HorizontalScrollListener(scrollRight, scrollLeft,scrollNone))
    }


    class VerticalScrollListener(
        private val scrollDown: () -> Unit,
        private val scrollUp: () -> Unit
    ) : RecyclerView.OnScrollListener() {

        private var lastScrollTime = 0L

        // Reports at most one direction per 600 ms.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val now = SystemClock.elapsedRealtime()
            if (now - lastScrollTime < 600L) return
            when {
                dy > 0 -> scrollDown()
                else -> scrollUp()
            }
            lastScrollTime = SystemClock.elapsedRealtime()
        }
    }

    fun RecyclerView.onVerticalScroll(
        scrollDown: () -> Unit,
        scrollUp: () -> Unit
    ) {
        // As with onHorizontalScroll, each call adds another listener.
        addOnScrollListener(VerticalScrollListener(scrollDown, scrollUp))
    }

    class DebouncedClickListener(
        private val intervalMs: Long,
        private val action: () -> Unit
    ) : View.OnClickListener {

        private var lastClickTime = 0L

        override fun onClick(v: View) {
            val now = SystemClock.elapsedRealtime()
            // With intervalMs 600, clicks at 1000 and 1700 run while one at 1400 is ignored; an
            // interval of zero or less never blocks, since elapsed time is never negative.
            if (now - lastClickTime < intervalMs) return
            action()
            // The window is counted from the end of the action, so clicks made while a slow action
            // runs are measured against the previous timestamp.
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    fun View.setDebouncedClickListener(
        intervalMs: Long = 600L,
        action: () -> Unit
    ) {
        setOnClickListener(DebouncedClickListener(
            intervalMs = intervalMs,
            action = action
        ))
    }

    class SearchQueryListener(
        private val subject: PublishSubject<String>
    ) : SearchView.OnQueryTextListener {

        /**
         * Returning false leaves submit handling to the SearchView's default behavior.
         */
        override fun onQueryTextSubmit(query: String?): Boolean = false

        override fun onQueryTextChange(newText: String?): Boolean {
            // Only non-null text is emitted, and a PublishSubject delivers only to observers
            // subscribed at that moment, so text typed before subscription is lost.
            newText?.let { subject.onNext(it) }
            return false
        }
    }

    fun observeSearchQuery(searchView: SearchView): Observable<String> {
        val subject = PublishSubject.create<String>()
        // Replaces any query listener already set on this SearchView.
        searchView.setOnQueryTextListener(SearchQueryListener(subject))
        return subject
    }

    /**
     * Minutes are total minutes and are not wrapped into hours: 3,725,000 ms gives "62:05". A
     * custom format must accept two Long arguments in that order.
     */
    fun formatDuration(milliseconds: Long, formatString: String = "%02d:%02d"): String {
        return String.format(
            formatString,
            TimeUnit.MILLISECONDS.toMinutes(milliseconds),
            TimeUnit.MILLISECONDS.toSeconds(milliseconds) % 60
        )
    }

    fun ensureHttpsUrl(url: String): String {
        if (url.startsWith("http"))
            return url
        else
            return if (url.startsWith("//")) {
                "https:$url"
            } else {
                "https://$url"
            }
    }

    /**
     * Performs blocking network I/O, which Android rejects on the main thread. Any failure,
     * including a null or malformed source, is printed and yields null, and decodeStream also
     * yields null for data it cannot decode.
     */
    fun fetchBitmap(source: String?): Bitmap? {
        try {
            val url = URL(source)
            val connection = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
            try {
                connection.doInput = true
                connection.connect()
                val input: InputStream = connection.inputStream
                // use closes the stream and the finally block disconnects, so both are released on
                // success and on failure.
                return input.use { BitmapFactory.decodeStream(it) }
            } finally {
                connection.disconnect()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    fun resolveThemeAttribute(context: Context, attribute: Int): Int {
        val typedValue = TypedValue()
        context.theme.resolveAttribute(attribute, typedValue, true)
        // With resolveRefs true, data holds the final value, such as a color int; an attribute
        // missing from the theme leaves data at 0.
        return typedValue.data
    }



    /**
     * Theme 0 selects the light variant and any other value the dark one; indexes outside 0 to 6
     * return 0, which is not a valid drawable id.
     */
    fun getThemedDrawableRes(index:Int):Int {
        return when (index) {
            0 -> if (AppPreferences.getTheme() == 0) R.drawable.ic_tb_select_mc_for_light else R.drawable.ic_tb_select_mc_for_dark
            1 -> if (AppPreferences.getTheme() == 0) R.drawable.ic_tb_skill_mc_for_light else R.drawable.ic_tb_skill_mc_for_dark
            2 -> if (AppPreferences.getTheme() == 0) R.drawable.ic_tb_select_title else R.drawable.ic_tb_select_title_for_dark
            3 -> if (AppPreferences.getTheme() == 0) R.drawable.ic_skill_logo_for_light else R.drawable.ic_skill_logo_for_dark
            4 -> if (AppPreferences.getTheme() == 0) R.drawable.ic_skill_logo_medium_for_light else R.drawable.ic_skill_logo_medium_for_dark
            5 -> if (AppPreferences.getTheme() == 0) R.drawable.ic_skill_academy_small_light else R.drawable.ic_skill_academy_small_dark
            6 -> if (AppPreferences.getTheme() == 0) R.drawable.ic_skill_logo_light else R.drawable.ic_skill_logo_dark
            else -> 0
        }
    }

    /**
     * Returns 0 when the attribute is missing or not a resource reference; the TypedArray is
     * recycled even if reading throws.
     */
    fun resolveAttributeResourceId(context: Context, attribute: Int): Int {
        val typedArray = context.theme.obtainStyledAttributes(intArrayOf(attribute))
        try {
            return typedArray.getResourceId(0, 0)
        } finally {
            typedArray.recycle()
        }
    }

    /**
     * Only theme 1 selects darkColors; every other value, including 0, uses lightColors.
     */
    fun createGradientDrawable(orientation:GradientDrawable.Orientation,lightColors:IntArray, darkColors:IntArray) : GradientDrawable {
        return GradientDrawable(orientation, if(AppPreferences.getTheme() == 1) darkColors else lightColors)
    }

    /**
     * 11, 12 and 13 end in th despite their last digit: 21 gives "21st", 112 gives "112th".
     * Negative numbers always get th because their remainders are negative.
     */
    fun ordinal(int: Int) : String {
        val j = int % 10
        val k = int % 100
        return when {
            j == 1 && k != 11 -> "${int}st"
            j == 2 && k != 12 -> "${int}nd"
            j == 3 && k != 13 -> "${int}rd"
            else -> "${int}th"
        }
    }

    /**
     * Plain-call form of the extension below, for callers writing AppViewUtils.hasTitleAndDescription(data).
     */
    @JvmName("hasTitleAndDescriptionOf")
    fun hasTitleAndDescription(data: PreventStartTestPopupData?): Boolean = data.hasTitleAndDescription()

    /**
     * Returns true when either the title or the description is non-empty, and false for a null
     * receiver.
     */
    fun PreventStartTestPopupData?.hasTitleAndDescription(): Boolean {
        return !this?.title.isNullOrEmpty() || !this?.description.isNullOrEmpty()
    }

}
