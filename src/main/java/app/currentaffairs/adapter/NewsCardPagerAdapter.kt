/*
 * Turns a mixed list of news cards, daily quiz cards and an internet error card into ViewPager
 * pages, inflating a different layout for each kind and wiring its buttons to a
 * BookmarkViewContract listener. New cards arrive through updateNewsItems, which sorts and
 * de-duplicates them, and each call to a list-changing method ends with notifyDataSetChanged.
 * Paging reaches instantiateItem, which binds the card, records news views by position and asks
 * for more news when the last news card is built. Card text is split into per-word spans for tap
 * and long-press, and TTS playback is driven by EventBus events that carry the items list,
 * position and this adapter. Bookmark, share, quiz and analytics actions are passed on to the
 * listener or the Analytics API.
 */
package app.currentaffairs.adapter

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.UnderlineSpan
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.PagerAdapter
import analyticsdata.NewsAnalyticsData
import app.analytics.events.CANotesLinkClickedEvent
import app.bookmarks.NewsCardsViewModel
import app.config.AppPreferences
import app.currentaffairs.events.CurrentAffairsExploreEvent
import app.quiz.QuizDetailStore
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.CANotesLinkClickedEventAttributes
import com.dornerio.tbapp.base.utils.ImageUtils
import com.dornerio.tbapp.base.utils.ThemeAttributeUtils
import com.dornerio.tbapp.ca_module.CardGestureListener
import com.dornerio.tbapp.ca_module.LongClickableSpan
import com.dornerio.tbapp.ca_module.MyAnimationUtils
import com.dornerio.tbapp.ca_module.R
import com.dornerio.tbapp.ca_module.model.CACommon
import com.dornerio.tbapp.ca_module.model.EventPlayNews
import com.dornerio.tbapp.ca_module.model.MyDateUtils
import com.dornerio.tbapp.ca_module.model.QuestionCard
import com.dornerio.tbapp.ca_module.model.QuizDetail
import com.dornerio.tbapp.ca_module.model.TTSEventsHandler
import com.dornerio.tbapp.ca_module.views.BookmarkViewActivity
import com.dornerio.tbapp.ca_module.views.CAActivity
import com.dornerio.tbapp.ca_module.views.CardOverlayTextHighlighterDialogFragment
import com.dornerio.tbapp.ca_module.views.NewsCardsFragment
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.libs.utils.ErrorUtils
import com.dornerio.tbapp.models.currentAffair.InternetErrorCard
import com.dornerio.tbapp.models.currentAffair.NewsCard
import com.dornerio.tbapp.resource_module.R as ResourceR
import de.greenrobot.event.EventBus
import java.text.BreakIterator
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * ViewPager Adapter for the News Cards.
 *
 * `PagerAdapter` manages a set of screens
 * that the user navigates through, horizontally.
 *
 * When you implement a PagerAdapter, you must override the following:
 *
 * `PagerAdapter#instantiateItem`
 * `PagerAdapter#destroyItem`
 * `PagerAdapter#getCount`
 * `PagerAdapter#isViewFromObject`
 *
 * @param listener The listener for viewpager events.
 * @param loadMoreEnabled A flag indicating whether to load more news cards when the last card is reached.
 * @param context The context associated with this adapter.
 * @param callback Optional callback notified when the current card has no translation.
 */
class NewsCardPagerAdapter(val listener: BookmarkViewContract, private val loadMoreEnabled: Boolean, private val context: Context, private val callback: NewsCardsViewModel? = null) : PagerAdapter() {

    /**
     * Mixed page list holding NewsCard, QuestionCard and InternetErrorCard objects; getCount is
     * its size and positions index straight into it.
     */
    val items : ArrayList<Any> = ArrayList<Any>()
    /**
     * News card views keyed by the position they were built for; destroyItem does not remove
     * entries, so getViewAt can return a view that is no longer attached.
     */
    private val viewsByPosition = mutableMapOf<Int, View>()
    /**
     * Tag that marks quiz views so getItemPosition can force them to be rebuilt.
     */
    private val quizViewTag = "quiz_card"
    private val newsItems = mutableListOf<NewsCard>()
    /**
     * Set by showInternetError and cleared by removeInternetErrorCard; callers can read it but not
     * set it.
     */
    var internetErrorShown = false
        private set
    private var container: ViewGroup? = null
    /**
     * Compared with a card's position in bindNewsTexts to decide whether a missing translation
     * dismisses through the callback.
     */
    var currentPosition = 0

    /**
     * Assigned only in showHighlighterDialog; reading it before the first long-press throws
     * UninitializedPropertyAccessException.
     */
    lateinit var highlighterDialogFragment: CardOverlayTextHighlighterDialogFragment

    /**
     * Cached from the hosting activity on each TTS click or swap, and used by the share button to
     * stop playback.
     */
    private var ttsHandler: TTSEventsHandler? = null

    /**
     * Gets item from [items]
     *
     * @param position This is the position in the item list.
     * @return Returns a `Object`
     */
    fun getItemAt(position: Int): Any {
        // Throws IndexOutOfBoundsException for a position outside items.
        return items[position]
    }

    /**
     * Gets view from [viewsByPosition]
     *
     * @param position This is the position in the views list.
     * @return Returns a `View`
     */
    fun getViewAt(position: Int): View? {
        return viewsByPosition[position]
    }

    /**
     * Quiz pages return POSITION_NONE, so each notifyDataSetChanged makes ViewPager destroy and
     * re-instantiate them, rereading QuizDetailStore so a submitted quiz shows its result layout.
     * Every other page is kept as built, so changes to a news card do not rebind its view.
     */
    override fun getItemPosition(`object`: Any): Int {
        return if ((`object` as View).tag == quizViewTag) {
            POSITION_NONE
        } else {
            POSITION_UNCHANGED
        }
    }

    /**
     * Returns the index of the first NewsCard served on the given date, or 0 if there is none.
     *
     * @param dateServedOn The date the card is served on.
     * @return Returns a `Int`
     */
    fun indexOfServesOn(dateServedOn: String): Int {
        // Scans from the front and returns on the first match, so a match at index 0 and no match
        // both return 0.
        items.forEachIndexed { index, obj ->
            if (obj is NewsCard && obj.servesOn == dateServedOn) {
                return index
            }
        }
        return 0
    }

    /**
     * Returns the count of NewsCards served on the given date.
     *
     * @param dateServedOn The date the cards are served on.
     * @return Returns a `Int`
     */
    fun countCardsForServesOn(dateServedOn: String): Int {
        // Counts across the whole list, whether or not the matching cards sit next to each other.
        var result = 0
        items.forEach { obj ->
            if (obj is NewsCard && obj.servesOn == dateServedOn) {
                result += 1
            }
        }
        return result
    }

    /**
     * updates the Pagers data
     *
     * @param newItems The list of news cards [newItems] to add.
     */
    fun updateNewsItems(newItems: MutableList<NewsCard>) {
        // Sorts the incoming cards by createdOn, oldest first; an exception from sorting is
        // ignored and merging goes on.
        try {
            newItems.sortWith(Comparator { o1, o2 -> compareByCreatedOn(o1, o2) })
        } catch (ignored: Exception) {
        }

        // For each new card, walks items from the front and removes any NewsCard with the same
        // _id. The walk stops at the first NewsCard whose servesOn differs from the new card's, so
        // only the leading run of same-date cards is checked for duplicates. Non-news items are
        // passed over.
        for (x in newItems) {
            val iterator: MutableIterator<Any> = items.iterator()
            while (iterator.hasNext()) {
                val obj = iterator.next()
                if (obj is NewsCard && x._id == obj._id) {
                    iterator.remove()
                }
                if (obj is NewsCard && x.servesOn != obj.servesOn) {
                    break
                }
            }
        }
        // Drops a trailing error card before appending, so new cards are never placed after it.
        removeInternetErrorCard()
        // With exactly one item left, for example [QuestionCard], the new cards are placed before
        // it: adding c1, c2 and c3 gives [c1, c2, c3, QuestionCard]. Otherwise they are appended
        // at the end.
        if (items.size == 1) {
            items.addAll(0, newItems)
        } else {
            items.addAll(newItems)
        }
        notifyDataSetChanged()
    }


    /**
     * Comparator for updateNewsItems: an empty createdOn on either card counts as equal (0), and a
     * parse failure returns -1.
     */
    private fun compareByCreatedOn(breadCard1 : NewsCard, breadCard2 : NewsCard): Int {
        val createdOn1 = breadCard1.createdOn
        val createdOn2 = breadCard2.createdOn
        return try {
            if (!TextUtils.isEmpty(createdOn1) && !TextUtils.isEmpty(createdOn2)) {
                MyDateUtils.getTimeFromTimeStamp(createdOn1).compareTo(MyDateUtils.getTimeFromTimeStamp(createdOn2))
            } else {
                0
            }
        } catch (ex: Exception) {
            -1
        }

    }

    /**
     * Sends a CurrentAffairsExploreEvent; the screen name is "Current Affairs" unless given.
     */
    fun trackNewsEvent(cardType: String, cardTitle: String, screenName: String = "Current Affairs") {
        val newsAnalyticsData = NewsAnalyticsData(cardType, cardTitle, screenName)
        Analytics.trackEvent(CurrentAffairsExploreEvent(newsAnalyticsData),context)
    }


    /**
     * Resets [internetErrorShown] and removes the internet error card if it is the last item.
     */
    fun removeInternetErrorCard() {
        internetErrorShown = false
        // An empty list has no error card to remove, and returning here avoids indexing at -1.
        if (items.isEmpty()) {
            return
        }
        // Only the last item is checked, so an error card anywhere else stays.
        if (items[items.size - 1] is InternetErrorCard) {
            items.removeAt(items.size - 1)
        }
    }

    /**
     * Shows Internet error card to the user.
     */
    fun showInternetError() {
        internetErrorShown = true
        // Adds an error card only when the list is empty or does not already end with one, so
        // repeated calls leave a single trailing error card.
        if (items.size != 0 && items[items.size - 1] !is InternetErrorCard) {
            items.add(InternetErrorCard())
        } else if (items.size == 0) {
            items.add(InternetErrorCard())
        }
        notifyDataSetChanged()
    }

    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

    /**
     * Create the page for the given position.  The adapter is responsible
     * for adding the view to the container given here, although it only
     * must ensure this is done by the time it returns from
     * [finishUpdate].
     *
     * @param container The containing View in which the page will be shown.
     * @param position The page position to be instantiated.
     * @return Returns an Object representing the new page.  This does not
     * need to be a View, but can be some other container of the page.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Returns the inflated view itself as the page key, which isViewFromObject compares
        // against.
        val view: View
        val obj = items[position]
        this.container = container
        if (obj is NewsCard) {
            view = View.inflate(container.context, R.layout.card_daily_news, null)
            // Only news pages are recorded in viewsByPosition; quiz and error pages are not.
            viewsByPosition[position] = view
            // ViewPager also instantiates off-screen neighbours, so this can fire for a page the
            // user has not reached yet.
            listener.onPageSelected(position, obj.servesOn)
            // A non-empty video field selects the video binding, which hides the image views and
            // the data-saver layout.
            if (obj.video != null && obj.video != "") {
                bindVideoNewsCard(view, obj, position)
            } else {
                bindNewsCard(view, obj, position)
            }

            // Triggers only when the last item is a NewsCard and there are at least two items; for
            // example, with 10 items it fires at position 9. A trailing error card or quiz card
            // stops it, because that last item is not a NewsCard.
            if (loadMoreEnabled && count > 1 && position == count - 1) {
                listener.loadMoreNews(obj.servesOn, position)
                val dateTwoMonthBefore = MyDateUtils.getPreviousDate(obj.servesOn, MyDateUtils.dateFormatDash)
                val dateToday = MyDateUtils.dateFormatDash

                // Asks for news of the date getPreviousDate gives for this card's servesOn, with the
                // dash date format it is written in (dateToday holds that format, not a date).
                listener.loadNewsForDate(dateTwoMonthBefore, dateToday)

            }
        } else if (obj is QuestionCard) {
            // Chooses the layout from the stored quiz detail for the card's date: a submitted quiz
            // shows its result, and anything else shows the start or resume card.
            val store = QuizDetailStore(container.context)
            val quizDetail = store.getDetail(obj.date)
            if (quizDetail != null && quizDetail.submitted) {
                view = View.inflate(container.context, R.layout.card_quiz_result, null)
                bindQuizResult(view, obj, quizDetail)
            } else {
                view = View.inflate(container.context, R.layout.card_daily_quiz, null)
                bindDailyQuiz(view, obj, quizDetail)
            }
            // This tag makes getItemPosition return POSITION_NONE for the page.
            view.tag = quizViewTag
        } else if(obj is InternetErrorCard){
            view = View.inflate(container.context, R.layout.card_no_internet, null)
            val retryButton: TextView = view.findViewById<TextView>(R.id.retry_button)!!
            retryButton.setOnClickListener {
                listener.retry()
            }
        } else {
            // Any other item type gets an empty daily quiz layout with nothing bound.
            view = View.inflate(container.context, R.layout.card_daily_quiz, null)
        }

        container.addView(view)

        // Gestures on the whole page go to a CardGestureListener for this item and position, and
        // the touch is consumed only when the detector reports it handled.
        view.setOnTouchListener(object : View.OnTouchListener {

            private val gestureDetector = GestureDetector(context, CardGestureListener(this@NewsCardPagerAdapter, view, obj, position, listener))

            override fun onTouch(view: View?, event: MotionEvent): Boolean {
                return gestureDetector.onTouchEvent(event)
            }
        })
        return view
    }



    /**
     * Binds the same text, date and buttons as bindNewsCard but always hides both images and the
     * data-saver layout, and sets no view tag.
     */
    private fun bindVideoNewsCard(view: View, newsCard: NewsCard, position: Int) {
        val cardTitle: TextView = view.findViewById<TextView>(R.id.news_card_title)!!
        val cardText: TextView = view.findViewById<TextView>(R.id.news_card_text)!!
        val cardImage: ImageView = view.findViewById<ImageView>(R.id.news_card_image)!!
        val cardImageBg: ImageView = view.findViewById<ImageView>(R.id.news_card_background_image)!!
        val cardDate: TextView = view.findViewById<TextView>(R.id.news_card_date)!!
        val saveLayout: LinearLayout = view.findViewById<LinearLayout>(R.id.save_data_layout)!!

        bindNewsContent(view, position, cardText, newsCard)

        bindNewsTexts(cardTitle, cardText, cardDate, view, newsCard, position)

        cardImage.visibility = View.GONE
        cardImageBg.visibility = View.GONE
        saveLayout.visibility = View.GONE
    }


    /**
     * Sets the text and makes every word in it a clickable span.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun bindClickableWords(view: View, textView: TextView, spannedText: Spanned, noteId: String, servesOn: String, breadCard: NewsCard, position: Int) {
        // Empty text leaves the text view untouched, with no text, spans or touch listener set.
        if (!TextUtils.isEmpty(spannedText)) {
            val normalText = spannedText.toString()
            // BufferType.SPANNABLE makes the view store a Spannable copy, which the cast below
            // depends on so spans can be added to the displayed text.
            textView.setText(spannedText, TextView.BufferType.SPANNABLE)
            val gestureDetector = GestureDetector(context, CardGestureListener(this, view, breadCard, position,listener))
            // Touches on the body text are also routed to a CardGestureListener, because the
            // page's own touch listener sits on the root view.
            textView.setOnTouchListener { v, event -> gestureDetector.onTouchEvent(event) }
            val spans = textView.text as Spannable
            // Word boundaries follow US-English rules whatever the card's language.
            val wordIterator = BreakIterator.getWordInstance(Locale.US)
            wordIterator.setText(normalText)
            var start = wordIterator.first()
            var end = wordIterator.next()
            while (end != BreakIterator.DONE) {
                val word = normalText.substring(start, end)
                // Only segments that start with a letter or digit get a span. In "Rs 5 crore." the
                // pieces "Rs", "5" and "crore" get spans, while spaces and the full stop do not.
                // Each segment holds at least one character, so word[0] is in range.
                if (Character.isLetterOrDigit(word[0])) {
                    val clickSpan = createWordSpan(textView, word, normalText, spannedText, noteId, servesOn,breadCard, position)
                    // SPAN_EXCLUSIVE_EXCLUSIVE keeps each span to its own word.
                    spans.setSpan(clickSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                start = end
                end = wordIterator.next()
            }
        }
    }

    /**
     * Builds the span for one word; the full plain and styled text are captured so the highlighter
     * dialog can show the word in its context.
     */
    fun createWordSpan(textView: TextView, clickedWord: String, normalText: String,
                       spannedText: Spanned,
                       noteId: String, servesOn: String, breadCard: NewsCard, position: Int): LongClickableSpan {
        return object : LongClickableSpan() {

            override fun onLongClick(view: View?) {
                // The highlighter opens on long-press only when the page language preference is
                // "en"; for other languages the long-press does nothing here.
                if (AppPreferences.getPageLanguage() == "en") {
                    showHighlighterDialog(textView, clickedWord, normalText, spannedText, noteId, servesOn)
                }

            }

            /**
             * Draws words in the theme's secondary text colour with no underline, so the text does
             * not look like links.
             */
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ThemeAttributeUtils.resolveThemeData(context, ResourceR.attr.color_secondaryText)
                ds.isUnderlineText = false
            }

            override fun onClick(widget : View) {
               // A short tap only notifies the listener, and the word itself is not passed on.
               listener.onSpanClicked()
            }
        }
    }


    /**
     * Binds the title, the date and source line and the action buttons of a news card.
     *
     * @param newsCard The news card to show.
     * @param position The position of the card in items list.
     */
    private fun bindNewsTexts(cardTitle: TextView, cardText: TextView, cardDate: TextView, view: View, newsCard: NewsCard, position: Int) {
        cardTitle.text = newsCard.title

        // Tapping the title records an "opened" analytics event before asking the listener to open
        // the back link.
        cardTitle.setOnClickListener {
            trackNewsEvent("NewsAndArticlesOpened",newsCard.title)
            listener.openArticle(newsCard.backLink, newsCard._id)
        }

        // Host part of the back link, between "://" and the next "/"
        val str = newsCard.backLink
        val schemeIndex = str.indexOf("://")
        val links: CharSequence = if (schemeIndex >= 0 && schemeIndex < str.length) {
            str.subSequence(schemeIndex + 3, str.length)
        } else {
            ""
        }
        val slashIndex = links.indexOf("/")
        var site: CharSequence = ""
        if (slashIndex >= 0 && slashIndex < links.length) {
            site = links.subSequence(0, slashIndex)
        }

        val spannableString = if(site.isNotEmpty()){

            val neededSourceString = "at ${site.removePrefix("www.")}"
            val newSource = MyDateUtils.getCardDisplayDate(newsCard.servesOn) + " | " +
                    cardDate.context.getString(ResourceR.string.read_full_news) + " " + neededSourceString

            // The underline starts after the first "at " in the whole line and runs to the end, so
            // it covers the host name.
            val startIndex = newSource.indexOf("at ")
            val endIndex = newSource.length
            val span = SpannableString(newSource)
            if (startIndex >= 0 && startIndex < span.length) {
                span.setSpan(UnderlineSpan(), startIndex + 3, endIndex, 0)
            }

            span

        }else{
            val source = MyDateUtils.getCardDisplayDate(newsCard.servesOn) + " | " +
                    cardDate.context.getString(ResourceR.string.read_full_news)
            // Without a host, the underline starts at the first "Read"; if the localized string
            // has no "Read", no underline is added.
            val startIndex = source.indexOf("Read")
            val endIndex = source.length
            val span = SpannableString(source)
            if (startIndex >= 0 && startIndex < span.length) {
                span.setSpan(UnderlineSpan(), startIndex, endIndex, 0)
            }

            span
        }

        cardDate.text = spannableString

        cardDate.setOnClickListener {
            listener.openArticle(newsCard.backLink, newsCard._id)
            trackNotesLinkClick(newsCard)
        }
        // Looks the card up again in items by position; this throws if that item is not a
        // NewsCard.
        val obj = items[position] as NewsCard
        // An untranslated card tells the callback to dismiss only when it is the page at
        // currentPosition.
        if (!obj.translationAvailable && position == currentPosition) {
            callback?.triggerDismiss()
        }

        bindShareButton(view, newsCard)

        bindBookmarkButton(view, newsCard, position)

        setupReadMoreToggle(view)

        bindTtsButton(view, position)

    }


    /**
     * Tracks a click on the link of a news card.
     *
     * @param newsCard The clicked news card.
     */
    private fun trackNotesLinkClick(newsCard: NewsCard) {

        // Builds the link-click analytics event with the card id as note id and its title as link
        // text.
        val attributes = CANotesLinkClickedEventAttributes()
        attributes.noteId = newsCard._id
        attributes.linkText = newsCard.title
        // The link URL attribute is filled with the card's back link.
        attributes.linkUrl = newsCard.backLink
        Analytics.trackEvent(CANotesLinkClickedEvent(attributes, false), context)
    }

    fun fromHtml(html: String): Spanned {
        // From API 24 the platform parser runs in compact mode; older versions use HtmlCompat's
        // legacy mode.
        return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            Html.fromHtml(html, android.text.Html.FROM_HTML_MODE_COMPACT)
        } else {
            HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
    }
    /**
     * Sets the news body, parsed from HTML, into the text view with clickable words.
     *
     * @param cardText The text view for the news body.
     * @param position The position of the card in items list.
     */
    private fun bindNewsContent(view: View, position: Int, cardText: TextView, newsCard: NewsCard) {
        // Parses twice: first to plain trimmed text, which CACommon.formattedHtml turns back into
        // HTML, and then again into styled text for display.
        var newsValue = newsCard.value
        newsValue = fromHtml(newsValue).toString().trim()
        newsValue = CACommon.formattedHtml(newsValue)
        val text = fromHtml(newsValue)
        val spannedText: Spanned = text
        // Wraps the result in an immutable SpannedString before bindClickableWords makes its own
        // spannable copy.
        bindClickableWords(view, cardText, SpannedString(spannedText), newsCard._id, newsCard.servesOn, newsCard, position)
    }



    /**
     * Creates a news card, it containing News text and images.
     *
     * @param newsCard
     */
    fun bindNewsCard(view: View, newsCard: NewsCard, position: Int) {

        // A numeric tag, unlike quizViewTag, so getItemPosition keeps this page on data changes.
        view.tag = position
        val cardTitle: TextView = view.findViewById<TextView>(R.id.news_card_title)!!
        val cardText: TextView = view.findViewById<TextView>(R.id.news_card_text)!!
        val cardImage: ImageView = view.findViewById<ImageView>(R.id.news_card_image)!!
        val cardImageBg: ImageView = view.findViewById<ImageView>(R.id.news_card_background_image)!!
        val cardDate: TextView = view.findViewById<TextView>(R.id.news_card_date)!!
        val saveLayout: LinearLayout = view.findViewById<LinearLayout>(R.id.save_data_layout)!!

        bindNewsContent(view, position, cardText, newsCard)
        bindNewsTexts(cardTitle, cardText, cardDate, view, newsCard, position)

        // When data saver is off, the image is loaded and the data-saver layout is hidden; when it
        // is on, both images are hidden and that layout is shown.
        if (!AppPreferences.isDataSaverEnabled()) {
            saveLayout.visibility = View.GONE
            cardImage.visibility = View.VISIBLE
            cardImageBg.visibility = View.VISIBLE
            // Width is read before layout, so it is often 0 here.
            val imageUrl = CACommon.getUrlForImage(newsCard.image, cardImage.width)
            ImageUtils.loadImage(context,cardImage,imageUrl)

        } else {
            saveLayout.visibility = View.VISIBLE
            cardImage.visibility = View.GONE
            cardImageBg.visibility = View.GONE
        }
    }



    /**
     * All work happens on click: it checks for the TTS engine package, then picks a play or stop
     * action from the activity's TTS handler and posts it on EventBus.
     */
    private fun bindTtsButton(view: View, position: Int) {
        val ttsRootLayout = view.findViewById<RelativeLayout>(R.id.tts_rl)!!
        ttsRootLayout.setOnClickListener { v ->

            MyAnimationUtils.bounceIn(context, view.findViewById<View>(R.id.tts_rl)!!, null)
            if (CACommon.isPackageInstalled(context.packageManager, "com.google.android.tts")) {
                // The activity type is chosen by the listener type, so a NewsCardsFragment
                // listener needs a CAActivity context and any other listener needs a
                // BookmarkViewActivity; any other context makes this cast throw.
                ttsHandler = if (listener is NewsCardsFragment) (context as CAActivity).ttsHandler else (context as BookmarkViewActivity).ttsHandler
                val handler = ttsHandler
                if (handler == null) {
                    // With no handler yet, PLAY is posted for this position and view.
                    EventBus.getDefault().post(EventPlayNews(items, position, view, EventPlayNews.Action.PLAY, this, listener))
                } else {
                    // With a player present and playing, STOP is posted. When media is loading, or
                    // a player exists but is not playing, STOP_WHILE_LOADING is posted. With no
                    // player and nothing loading, PLAY is posted.
                    if (handler.mediaPlayer != null || handler.isMediaLoading) {
                        if (handler.mediaPlayer != null && handler.mediaPlayer.isPlaying) {
                            EventBus.getDefault().post(EventPlayNews(items, position, view, EventPlayNews.Action.STOP, this, listener))
                        } else if (handler.isMediaLoading) {
                            EventBus.getDefault().post(EventPlayNews(items, position, view, EventPlayNews.Action.STOP_WHILE_LOADING, this, listener))
                        } else {
                            EventBus.getDefault().post(EventPlayNews(items, position, view, EventPlayNews.Action.STOP_WHILE_LOADING, this, listener))
                        }
                    } else {
                        EventBus.getDefault().post(EventPlayNews(items, position, view, EventPlayNews.Action.PLAY, this, listener))
                    }
                }

            } else if (!CACommon.isPackageInstalled(context.packageManager, "com.google.android.tts")) {
                // Without the TTS engine package, the dialog offers to install it.
                TtsInstallDialog(context, context.getString(ResourceR.string.tts_install_prompt)).show()
            }
        }
    }



    /**
     * Creates a daily quiz card.
     *
     * @param questionCard
     */
    fun bindDailyQuiz(view: View, questionCard: QuestionCard, detail: QuizDetail?) {
        val cardDate: TextView = view.findViewById<TextView>(R.id.quiz_date_text)!!
        val startQuizButton: TextView = view.findViewById<TextView>(R.id.start_quiz_button)!!
        // "Resume Quiz" shows only when a stored detail exists and its isEmpty is false; no
        // detail, or an empty one, shows the default action label.
        if (detail?.isEmpty?.not() == true) {
            startQuizButton.text = "Resume Quiz"
        } else {
            startQuizButton.text = context.getString(ResourceR.string.daily_quiz_card_action_title)
        }
        cardDate.text = questionCard.readableDate
        // The listener gets the quiz date, which also keys the QuizDetailStore lookup.
        startQuizButton.setOnClickListener { listener.startQuiz(questionCard.date) }
    }


    /**
     * Fills the submitted-quiz layout: the view found as quiz_time_text gets the greeting with the
     * user's name, and quiz_date_text gets the readable date.
     */
    fun bindQuizResult(view: View, questionCard: QuestionCard, quizDetail: QuizDetail) {
        val dateText: TextView = view.findViewById<TextView>(R.id.quiz_time_text)!!
        val timeText: TextView = view.findViewById<TextView>(R.id.quiz_date_text)!!
        val correctText: TextView = view.findViewById<TextView>(R.id.correct_count)!!
        val wrongText: TextView = view.findViewById<TextView>(R.id.incorrect_count)!!
        val skipText: TextView = view.findViewById<TextView>(R.id.skipped_count)!!
        val reviewButton: View = view.findViewById<View>(R.id.review_quiz_button)!!
        val reattemptButton: View = view.findViewById<View>(R.id.reattempt_quiz_button)!!

        timeText.text = questionCard.readableDate
        dateText.text ="Well done ${AppPreferences.getName()}!"
        // Counts come straight from the stored QuizDetail of the submitted attempt.
        correctText.text = quizDetail.correct.toString()
        wrongText.text = quizDetail.incorrect.toString()
        skipText.text = quizDetail.skipped.toString()
        // Review and reattempt both give the listener the quiz date.
        reviewButton.setOnClickListener { listener.reviewQuiz(questionCard.date) }
        reattemptButton.setOnClickListener { listener.reattemptQuiz(questionCard.date) }

    }


    /**
     * Sets the share button behaviour on news cards.
     *
     * @param layout The news card layout.
     * @param newsCard News card whose title is shared to other apps.
     */
    private fun bindShareButton(layout: View, newsCard: NewsCard) {
        // On tap it records a "Shared" event, shares an image of the daily_news_layout with the
        // title and share text, and stops any TTS playback.
        val shareButton = layout.findViewById<ImageView>(R.id.news_share_image)!!
        shareButton.setOnClickListener { v ->
            trackNewsEvent("Shared",newsCard.title)
            MyAnimationUtils.bounceIn(context, layout.findViewById<View>(R.id.news_share_switch)!!, null)
            val dailyNewsLayout = layout.findViewById<LinearLayout>(R.id.daily_news_layout)!!
            // The "{deeplink}" placeholder is filled with a fixed share link on the next line.
            val shareText = newsCard.title + ". \n" + layout.context.getString(ResourceR.string.share_news_to_friend_text) + " - \n{deeplink}"
            CACommon.shareImage(layout.context, dailyNewsLayout, shareText.replace("{deeplink}", "https://links.example/news-share"))
            ttsHandler?.stopMediaPlayingCompletely(true)
        }
    }

    /**
     * Sets the bookmark action on news cards
     *
     * @param layout The news card layout.
     * @param newsCard The news card to bookmark.
     * @param position The position of the card in items list.
     */
    private fun bindBookmarkButton(layout: View, newsCard: NewsCard, position: Int) {
        // Shows the saved or unsaved icon and label from the card's current isBookmarked flag.
        val bookmarkButton = layout.findViewById<ImageView>(R.id.news_bookmark_img)!!
        val rlBookmark = layout.findViewById<RelativeLayout>(R.id.bookmark_button_container)!!
        val savedText = layout.findViewById<TextView>(R.id.saved_text)!!
        bookmarkButton.setSelected(newsCard.isBookmarked)
        if (newsCard.isBookmarked) {
            bookmarkButton.setImageResource(ResourceR.drawable.ic_saved_item)
            savedText.text = layout.context.getString(ResourceR.string.saved)
        } else {
            bookmarkButton.setImageResource(ResourceR.drawable.ic_save_item)
            savedText.text = layout.context.getString(ResourceR.string.save)
        }
        // Passes false for listLongClick when the bookmark button is tapped.
        rlBookmark.setOnClickListener { v -> toggleBookmark(layout, newsCard, position, false) }
    }

    /**
     * method to toggle bookmarks.
     */
    fun toggleBookmark(layout: View, cardObj: Any, position: Int, listLongClick: Boolean) {
        // Does nothing unless both the given object and the item at position are news cards.
        if (cardObj is NewsCard && items[position] is NewsCard) {
            val bookmarkButton = layout.findViewById<ImageView>(R.id.news_bookmark_img)!!
            val savedText = layout.findViewById<TextView>(R.id.saved_text)!!
            // The flag is flipped on the item held in items, and the listener is told using the
            // given object's _id.
            val card = items[position] as NewsCard
            MyAnimationUtils.bounceIn(context, bookmarkButton, null)
            // Unsaving shows a removal toast and the unsaved icon. Saving shows a saved toast and
            // also records a "Saved" analytics event.
            if (card.isBookmarked) {
                card.isBookmarked = false
                ErrorUtils.showToast(layout.context, layout.context.getString(ResourceR.string.news_removed))
                bookmarkButton.setImageResource(ResourceR.drawable.ic_save_item)
                savedText.text = layout.context.getString(ResourceR.string.save)
                listener.updateBookmark(cardObj._id,false)
            } else {
                card.isBookmarked = true
                ErrorUtils.showToast(layout.context, layout.context.getString(ResourceR.string.news_saved))
                bookmarkButton.setImageResource(ResourceR.drawable.ic_saved_item)
                savedText.text = layout.context.getString(ResourceR.string.saved)
                listener.updateBookmark(cardObj._id,true)
                trackNewsEvent("Saved",cardObj.title)
            }
            card.isBookmarked
        }
    }

    /**
     * Called with a new page position while TTS may be running, to move playback to that card.
     */
    fun handleTtsSwap(pos: Int) {
        ttsHandler = if (listener is NewsCardsFragment) (context as CAActivity).ttsHandler else (context as BookmarkViewActivity).ttsHandler
        val handler = ttsHandler
        if (handler != null) {
            // A position past the end, such as the trailing error card's slot, stops playback
            // completely.
            if (pos >= items.size) {
                handler.stopMediaPlayingCompletely(false)
                return
            }
            // Acts only when the handler is waiting for a swap, and clears that state afterwards
            // whichever branch ran.
            if (handler.listenForSwap()) {
                if (handler.mediaPlayer != null && handler.mediaPlayer.isPlaying) {
                    try {
                        // While audio is playing, PLAY is posted for the new position without a
                        // view; any exception is logged and ignored.
                        EventBus.getDefault().post(EventPlayNews(items, pos, null, EventPlayNews.Action.PLAY, this, listener))
                    } catch (ex: Exception) {
                        LibsCommon.logException(ex)
                    }
                } else if (handler.isMediaLoading) {
                    // While loading, or before TTS is initialized, the handler plays the note at
                    // the new position directly.
                    handler.playANote(pos)
                } else if (!handler.isTtsInit) {
                    handler.playANote(pos)
                }
                handler.setSwap(false)
            }
        }
    }

    private fun showHighlighterDialog(
        clickedWordView: TextView,
        clickedWord: String,
        normalText: String,
        spannedText: Spanned?,
        noteId: String,
        publishDate: String
    ) {
        // getLocationInWindow fills [x, y]; the status bar height is taken off y so top lines up
        // with the content area, for example y 400 and a 60 px bar give top 340.
        val location = IntArray(2)
        clickedWordView.getLocationInWindow(location)
        val left = location[0]
        val top = location[1] - CACommon.getStatusBarHeight(context)
        val args = Bundle()
        args.putString("clickedWord", clickedWord)
        args.putString("normalText", normalText)
        args.putCharSequence("spannedText", spannedText)
        args.putInt("textViewHeight", clickedWordView.measuredHeight)
        args.putInt("textViewWidth", clickedWordView.measuredWidth)
        args.putInt("left", left)
        args.putInt("top", top)
        args.putString("publishDate", publishDate)
        args.putString("noteId", noteId)
        // Bundle keys must match those read by CardOverlayTextHighlighterDialogFragment, and the
        // width and height are the view's last measured size.
        highlighterDialogFragment = CardOverlayTextHighlighterDialogFragment.newInstance(args)
        // Shown only when the context is an Activity that is not finishing; it is also cast to
        // FragmentActivity to get the fragment manager.
        if (context is Activity && !(context as Activity).isFinishing) {
            highlighterDialogFragment.show((context as FragmentActivity).supportFragmentManager, CardOverlayTextHighlighterDialogFragment.TAG)
        }
    }

    /**
     * Shows a read-more control when the card's content is too tall for its container, and on tap
     * grows the container.
     */
    private fun setupReadMoreToggle(layout: View) {
        val newsContainer = layout.findViewById<ConstraintLayout>(R.id.news_container)!!
        val cardTitle = layout.findViewById<TextView>(R.id.news_card_title)!!
        val cardText = layout.findViewById<TextView>(R.id.news_card_text)!!
        val dateContainer = layout.findViewById<RelativeLayout>(R.id.date_container)!!
        val actionContainer = layout.findViewById<RelativeLayout>(R.id.action_container)!!
        val readMoreLayout = layout.findViewById<LinearLayout>(R.id.news_card_read_more)!!
        // Shared between the layout listener and the click handler, so the click uses the last
        // measured content height.
        val textViewHeight = Ref.IntRef()
        // Runs on every global layout: when title, text, date and action heights add up to less
        // than the container, read-more is hidden. For example, a 900 px container with 1000 px of
        // content shows it.
        val onGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            val containerHeight = newsContainer.measuredHeight
            textViewHeight.element =
                cardTitle.measuredHeight + cardText.measuredHeight + dateContainer.measuredHeight + actionContainer.measuredHeight
            if (textViewHeight.element < containerHeight) {
                readMoreLayout.visibility = View.GONE
            } else {
                readMoreLayout.visibility = View.VISIBLE
            }
        }
        newsContainer.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener)
        newsContainer.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}

            // Removing the listener on detach keeps recycled pages from running it after they
            // leave the window.
            override fun onViewDetachedFromWindow(v: View) {
                v.viewTreeObserver.removeOnGlobalLayoutListener(onGlobalLayoutListener)
            }
        })
        readMoreLayout.setOnClickListener { v ->
            val startHeight = newsContainer.measuredHeight * 5 / 3
            val endHeight = textViewHeight.element * 5 / 3
            val animation = ValueAnimator.ofInt(startHeight, endHeight)
            animation.addUpdateListener { animation1 ->
                val `val` = animation1.animatedValue as Int
                val layoutParams = newsContainer.layoutParams
                layoutParams.height = `val`
                newsContainer.layoutParams = layoutParams
                // Hides read-more on each animation frame, so it stays hidden while the height
                // changes.
                readMoreLayout.visibility = View.GONE
            }
            animation.duration = 100
            animation.start()
            // Removing the layout listener stops later layouts from re-showing read-more once the
            // card has been expanded.
            cardText.viewTreeObserver.removeOnGlobalLayoutListener(onGlobalLayoutListener)
        }
    }



    @Suppress("OVERRIDE_DEPRECATION")
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // Removes the page view from the container; viewsByPosition keeps its entry.
        container.removeView(`object` as View)
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // Identity check, because instantiateItem returns the page view itself as the key.
        return view == `object`
    }

    override fun getCount(): Int {
        return items.size
    }

    /**
     * Install prompt for the TTS engine: button code 1 opens the store page from the
     * tts_app_location string and closes, code 0 just closes, and any other code is ignored.
     */
    internal class TtsInstallDialog(context: Context, message: String?) : TwoButtonDialog(context, message, "Cancel", "Update") {
        override fun onDialogButton(buttonCode: Int) {
            when (buttonCode) {
                1 -> {
                    CACommon.openPlayStore(
                            context,
                            context.resources.getString(ResourceR.string.tts_app_location)
                    )
                    dismiss()
                }
                0 -> dismiss()
            }
        }
    }


}
