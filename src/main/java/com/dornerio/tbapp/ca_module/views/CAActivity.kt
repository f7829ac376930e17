/*
 * Shows a swipeable news-card screen and drives read-aloud playback of its notes. On creation it
 * reads an optional article id from the launching URI, logs a screen view, places a
 * NewsCardsFragment that carries the intent extras, and stops any leftover playback. While
 * started, the activity is registered on the default EventBus, so EventPlayNews events reach
 * onEventMainThread, which creates, restarts or stops a TTSEventsHandler. That handler's callbacks
 * push progress and reset states to TTSUiHandler and keep the fragment scrolled to the note being
 * read. ttsHandler and playingNews are the shared state, and setting them to null marks playback
 * as ended.
 */
package com.dornerio.tbapp.ca_module.views

import app.currentaffairs.adapter.NewsCardPagerAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.ca_module.R
import com.dornerio.tbapp.ca_module.TTSUiHandler
import com.dornerio.tbapp.ca_module.customViews.TextToSpeechHandler
import com.dornerio.tbapp.ca_module.model.CACommon
import com.dornerio.tbapp.ca_module.model.EventPlayNews
import com.dornerio.tbapp.ca_module.model.MediaPlayerData
import com.dornerio.tbapp.ca_module.model.MediaPlayerHandler
import com.dornerio.tbapp.ca_module.model.MediaPlayerNotification
import com.dornerio.tbapp.ca_module.model.TTSEventsHandler
import app.config.AppPreferences
import de.greenrobot.event.EventBus
import app.analytics.events.CaFeedClickedEvent
import app.analytics.events.ScreenViewEvent
import loading.LoadingListener
import crash.CrashReporter

class CAActivity : BaseActivity() {

    /**
     * These four position fields are set only in onCreate, where -1 marks "no position yet".
     */
    private var savedPos = 0
    private var savedScroll = 0
    /**
     * Non-null only while a playback session exists; the callbacks below test it to tell a live
     * session from a stopped one.
     */
    var ttsHandler: TTSEventsHandler? = null
    var newsFragment: Fragment? = null
    private var lastPos = -1
    private var lastNote = -1
    /**
     * The last accepted play event; its pos is kept equal to the handler's currentNoteNum as
     * playback moves between notes.
     */
    var playingNews: EventPlayNews? = null
    var articleId: String? = null

    /**
     * Order matters: the screen view is logged first, then the cards fragment is placed, and only
     * then is any handler left from earlier stopped.
     */
    private fun setupScreen() {
        trackScreenView()

        showNewsCards()

        stopTtsPlayback()
    }

    private fun showNewsCards() {

        // No fragment transaction is started once the activity is finishing.
        if (!this@CAActivity.isFinishing) {

            val newsCardsFragment = NewsCardsFragment.createInstance()

            // The extras pass through unchanged, so the date_string, article_id and opened_from
            // values put in by launch reach the fragment.
            newsCardsFragment.arguments = intent.extras

            // replace rather than add, so the container never holds more than this one cards
            // fragment.
            this
                    .supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.ca_container_fl, newsCardsFragment)
                    .commit()
        }
    }

    @Suppress("NAME_SHADOWING")
    private fun readArticleId() {
        // Intents built by launch carry no data URI, so in that case articleId stays null.
        val uri = intent?.data
        if (uri != null) {
            // Any exception from reading the query parameter is swallowed and articleId keeps its
            // earlier value.
            try {
                val articleId = uri.getQueryParameter("id")
                this.articleId = articleId
                if (articleId != null) "ID = $articleId"
            } catch (e: Exception) {
            }
        }
    }


    /**
     * With a live handler, only playback is stopped and the handler dropped; with none, speech,
     * the TTS engine and the media player are shut down and finish() is called.
     * super.onBackPressed() runs in both cases.
     */
    override fun onBackPressed() {

        ttsHandler?.run {
            this.stopMediaPlayingCompletely(false)
            ttsHandler = null
        } ?: run {
            TextToSpeechHandler.stopSpeaking(this, object : LoadingListener("loader1") {

                override fun startLoading() {

                }

                override fun endLoading(success: Boolean) {

                }
            })
            TextToSpeechHandler.shutdown()
            MediaPlayerHandler.releaseMediaPlayer()
            finish()
        }
        super.onBackPressed()
    }

    /**
     * The position fields are reset before the article id is read and the screen is built.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ca)

        savedPos = 0
        savedScroll = 0
        lastPos = -1
        lastNote = -1
        // Crash reports get the stored email and mobile values as custom keys.
        CrashReporter.getInstance().setCustomKey("email", AppPreferences.getEmail())
        CrashReporter.getInstance().setCustomKey("mobile", AppPreferences.getMobile())

        readArticleId()

        setupScreen()
    }

    private fun trackScreenView() {
        Analytics.trackScreen(ScreenViewEvent("News"), this)
    }

    override fun onDestroy() {
        MediaPlayerNotification.removeNotifNow()
        super.onDestroy()
    }

    /**
     * Passes true to stopMediaPlayingCompletely, while the back-press path passes false.
     */
    private fun stopTtsPlayback() {

        ttsHandler?.let {
            it.stopMediaPlayingCompletely(true)
            ttsHandler = null
        }
    }

    /**
     * EventBus calls this on the main thread. Example: while note 3 is playing, a PLAY event for
     * pos 3 is dropped unless the stored event was STOP_WHILE_LOADING. Every other event replaces
     * playingNews before it is handled.
     */
    fun onEventMainThread(event: EventPlayNews) {

        // A repeated play request for the note already playing is ignored
        playingNews?.run {
            if (this.pos == event.pos && ttsHandler != null && event.action == EventPlayNews.Action.PLAY && playingNews!!.action != EventPlayNews.Action.STOP_WHILE_LOADING)
                return
        }
        playingNews = event

        when (event.action) {
            EventPlayNews.Action.PLAY -> {
                // A handler is built only when none exists, using the notes and start position of
                // the event just stored.
                ttsHandler ?: run {
                    ttsHandler = object : TTSEventsHandler(this, playingNews!!.notes, playingNews!!.pos) {

                        override fun onPlayingNewsStatusChanged(
                                newsPos: Int,
                                prevPos: Int,
                                isSwipe: Boolean
                        ) {
                            // A null handler here means playback has ended, so the note UI is
                            // reset. Otherwise the fragment scrolls to the note now being read and
                            // that index is saved into playingNews.pos.
                            if (ttsHandler == null) {

                                MediaPlayerNotification.removeNotifNow()
                                // View work goes through runOnUiThread so it runs on the UI thread
                                // whatever thread the callback comes from.
                                runOnUiThread { TTSUiHandler.resetNote(this@CAActivity, playingNews, newsPos) }

                            } else {
                                (newsFragment as? NewsCardsFragment)?.run {
                                    this.scrollToPosition(ttsHandler!!.currentNoteNum)
                                    playingNews?.run {
                                        this.pos = ttsHandler!!.currentNoteNum
                                    }
                                }
                            }
                        }

                        override fun onPlayerInit() {

                        }

                        override fun onNewsProgressChanged(newsPos: Int, prevPos: Int, currentteT: Int, current: Int, total: Int, playerProps: MediaPlayerData) {

                            // Progress that arrives after playingNews has been cleared is ignored.
                            playingNews ?: run {
                                return
                            }
                            // The cast throws if the event's adapter is not a
                            // NewsCardPagerAdapter.
                            val adapter = playingNews!!.adapter as NewsCardPagerAdapter
                            val v = adapter.getViewAt(newsPos)
                            runOnUiThread { TTSUiHandler.updateProgress(v, this@CAActivity, prevPos, current, currentteT, total, playerProps, playingNews) }
                        }

                        override fun onMediaPlayingStopped(newsPos: Int, b: Boolean) {

                            playingNews?.run {
                                this.adapter
                            }

                            // On a full stop the notification and note UI are cleared and both
                            // references are nulled, so the next PLAY event builds a fresh
                            // handler.
                            MediaPlayerNotification.removeNotifNow()
                            runOnUiThread { TTSUiHandler.resetNote(this@CAActivity, playingNews, newsPos) }
                            ttsHandler = null
                            playingNews = null
                        }

                        override fun stoppedPlayingOneNote(newsPos: Int) {
                            runOnUiThread { TTSUiHandler.resetNote(this@CAActivity, playingNews, newsPos) }
                        }

                        override fun OnNewsInitialized(newsPos: Int) {

                            playingNews ?: run {
                                return
                            }
                            val adapter = playingNews!!.adapter as NewsCardPagerAdapter
                            val v = adapter.getViewAt(newsPos)
                            runOnUiThread { TTSUiHandler.showPausedState(v, this@CAActivity) }
                        }

                        override fun onPreviousNoteFinished(newsPos: Int, nextNoteNotFound: Boolean) {
                            runOnUiThread { TTSUiHandler.resetNote(this@CAActivity, playingNews, newsPos) }
                        }

                        override fun onSwipedNote(newsPos: Int) {
                            runOnUiThread { TTSUiHandler.resetNote(this@CAActivity, playingNews, newsPos) }
                        }

                        override fun onSomeExceptionsEncountered(e: String?) {
                        }

                        // On an error the notification is removed and a toast shown on the UI
                        // thread, then playback is stopped with false and the handler dropped.
                        override fun onSomeErrorEncountered(e: String) {
                            runOnUiThread {
                                MediaPlayerNotification.removeNotifNow()
                                CACommon.showCustomToast(this@CAActivity, "Some error has occurred. Please report to support@helpdesk.example", false)
                            }
                            if (ttsHandler != null) {
                                ttsHandler!!.stopMediaPlayingCompletely(false)
                                ttsHandler = null
                            }
                        }

                        override fun onPlayingNewsDataChanged(playerProps: MediaPlayerData) {

                            // Returns early unless both a handler and a stored event exist. It
                            // then turns off highlighting, scrolls to the current note, and
                            // redraws it with the new player data.
                            if (ttsHandler == null) {
                                return
                            }
                            if (playingNews == null) {
                                return
                            }
                            TTSUiHandler.highlightActive = false
                            (newsFragment as? NewsCardsFragment)?.run {
                                this.scrollToPosition(ttsHandler!!.currentNoteNum)
                                playingNews!!.pos = ttsHandler!!.currentNoteNum
                            }
                            runOnUiThread { TTSUiHandler.updateCurrentNote(this@CAActivity, playerProps, playingNews) }

                        }

                    }
                }
                // Example: if the player is already playing note 2 and the event asks for pos 2,
                // nothing restarts; for pos 5 playback begins again.
                ttsHandler?.let {
                    if (it.mediaPlayer != null && (it.mediaPlayer.isPlaying && it.currentNoteNum == event.pos)) {
                        return
                    }
                }

                // Playback starts from the adapter's currentPosition, not from event.pos.
                ttsHandler!!.beginYo((playingNews!!.adapter as NewsCardPagerAdapter).currentPosition)

            }
            // STOP leaves the ttsHandler reference in place here, unlike STOP_WHILE_LOADING below.
            EventPlayNews.Action.STOP -> {
                ttsHandler ?: return

                MediaPlayerNotification.removeNotifNow()
                ttsHandler!!.stopMediaPlayingCompletely(true)

            }
            // The note UI is reset first, and the handler is then stopped and dropped at once. A
            // later PLAY event therefore creates a new handler.
            EventPlayNews.Action.STOP_WHILE_LOADING -> {
                ttsHandler ?: return

                runOnUiThread { TTSUiHandler.resetNote(this@CAActivity, playingNews!!, playingNews!!.pos) }
                MediaPlayerNotification.removeNotifNow()
                ttsHandler!!.stopMediaPlayingCompletely(true)
                ttsHandler = null
            }
        }

    }

    override fun onResume() {
        super.onResume()


        // Highlighting is switched off on every resume.
        TTSUiHandler.highlightActive = false

    }

    override fun onStart() {
        super.onStart()
        // Registering in onStart and unregistering in onStop means play events are handled only
        // while the activity is started.
        EventBus.getDefault().register(this)
        TextToSpeechHandler.initialize(this, object : LoadingListener("loader") {
            override fun startLoading() {

            }

            override fun endLoading(success: Boolean) {

            }
        }, false)

        // Only the first attached fragment is checked. After the activity is recreated, this
        // restores newsFragment and, if a handler is still alive, scrolls it back to the note
        // being read.
        if (this.supportFragmentManager.fragments.size > 0 && supportFragmentManager.fragments[0] is NewsCardsFragment) {
            newsFragment = this.supportFragmentManager.fragments[0]
            if (ttsHandler != null) {

                (supportFragmentManager.fragments[0] as NewsCardsFragment).scrollToPosition(ttsHandler!!.currentNoteNum)
                playingNews?.let {
                    it.pos = ttsHandler!!.currentNoteNum
                }
            }
        }
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    companion object {

        /**
         * The optional analytics event is tracked before the intent is built. Each optional string
         * is added as an extra only when it is non-null and non-empty, so missing values are left
         * out rather than sent as empty strings.
         */
        fun launch(
                context: Context,
                caFeedClickedEvent: CaFeedClickedEvent?,
                dateString: String? = null,
                articleId: String? = null,
                openedFrom: String? = null
        ) {

            caFeedClickedEvent?.let {
                Analytics.trackEvent(it, context)
            }

            val intent = Intent(context, CAActivity::class.java)
            dateString?.let {
                if (it.isNotEmpty()) {
                    intent.putExtra("date_string", it)
                }
            }

            articleId?.let {
                if (it.isNotEmpty()) {
                    intent.putExtra("article_id", it)
                }
            }

            openedFrom?.let {
                if (it.isNotEmpty()) {
                    intent.putExtra("opened_from", it)
                }
            }
            context.startActivity(intent)
        }
    }

}
