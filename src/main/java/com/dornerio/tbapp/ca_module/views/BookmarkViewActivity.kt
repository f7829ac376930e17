/*
 * Hosts a bookmark viewer fragment and drives text-to-speech playback of its notes in response to
 * EventPlayNews events posted on the EventBus. start() passes a position extra that onCreate
 * forwards to BookmarkViewFragment; onStart registers for events and initializes
 * TextToSpeechHandler, and onStop unregisters. onEventMainThread builds at most one anonymous
 * TTSEventsHandler per playback session. Its callbacks push UI updates through TTSUiHandler and
 * keep eventPlayNews.pos and the fragment's page in step with the handler's current note. A
 * session ends when ttsHandler is set back to null, by a stop event, an error, a stop callback or
 * back press.
 */
package com.dornerio.tbapp.ca_module.views

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.currentaffairs.adapter.NewsCardPagerAdapter
import com.dornerio.tbapp.ca_module.R
import com.dornerio.tbapp.ca_module.TTSUiHandler
import com.dornerio.tbapp.ca_module.customViews.TextToSpeechHandler
import com.dornerio.tbapp.ca_module.model.CACommon
import com.dornerio.tbapp.ca_module.model.EventPlayNews
import com.dornerio.tbapp.ca_module.model.MediaPlayerData
import com.dornerio.tbapp.ca_module.model.MediaPlayerHandler
import com.dornerio.tbapp.ca_module.model.MediaPlayerNotification
import com.dornerio.tbapp.ca_module.model.OnFragmentChangeListener
import com.dornerio.tbapp.ca_module.model.TTSEventsHandler
import de.greenrobot.event.EventBus

class BookmarkViewActivity : AppCompatActivity() {



    companion object {
        /**
         * Stores the starting note index under "position"; onCreate reads it back, defaulting to
         * 0.
         */
        fun start(context : Context, position : Int) {
            val starter = Intent(context, BookmarkViewActivity::class.java)
            starter.putExtra("position", position)
            context.startActivity(starter)
        }
    }

    /**
     * With an active session only that session is stopped; otherwise the shared speech engine and
     * media player are released and shut down. Either way the default back handling runs
     * afterwards.
     */
    override fun onBackPressed() {
        if (ttsHandler != null) {
            ttsHandler?.stopMediaPlayingCompletely(false)
            ttsHandler = null
        } else {
            TextToSpeechHandler.release(this, LoaderOneListener())
            TextToSpeechHandler.shutdown()
            MediaPlayerHandler.releaseMediaPlayer()
        }
        super.onBackPressed()
    }

    /**
     * Non-null only while a playback session exists; the event handler and callbacks test it to
     * decide whether a session is active.
     */
    var ttsHandler : TTSEventsHandler? = null
    /**
     * Latest event handled; its adapter and notes feed the callbacks, and its pos is rewritten as
     * playback moves to another note.
     */
    lateinit var eventPlayNews: EventPlayNews

    /**
     * Assigned only on first creation, so after recreation from saved state it stays null and the
     * page syncing below is skipped.
     */
    var currentFragment: Fragment? = null
    lateinit var fragmentChangeListener: OnFragmentChangeListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_view_bookmark)

        // The fragment is added only on first creation, because the fragment manager restores it
        // on recreation.
        if(savedInstanceState == null) {
            val bundle = Bundle()
            bundle.putInt("position", intent.getIntExtra("position",0))
            val fragment = BookmarkViewFragment.newInstance()
            currentFragment = fragment
            fragmentChangeListener = fragment

            fragment.arguments = bundle

            supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commitAllowingStateLoss()
        }
        ttsHandler?.run {
            ttsHandler?.stopMediaPlayingCompletely(true)
            ttsHandler = null
        }
    }

    /**
     * EventBus delivers this on the main thread, and only between register in onStart and
     * unregister in onStop.
     */
    fun onEventMainThread(event: EventPlayNews) {
        // Ignore a repeated play request for the note that is already handled
        if (this::eventPlayNews.isInitialized) {
            if (eventPlayNews.pos == event.pos) {
                if (ttsHandler != null) {
                    // Example: a PLAY for pos 3, while a session exists and the previous event for
                    // pos 3 was PLAY or STOP, returns here; if the previous event was
                    // STOP_WHILE_LOADING, it goes on.
                    if (event.action == EventPlayNews.Action.PLAY && eventPlayNews.action != EventPlayNews.Action.STOP_WHILE_LOADING) {
                        return
                    }
                }
            }
        }

        // Stored before dispatch so that the callbacks created below read this event's adapter.
        eventPlayNews = event

        when (eventPlayNews.action) {
            EventPlayNews.Action.PLAY -> {

                if (ttsHandler == null) {
                    // The session is built from this event's note list and starting index, and
                    // only when no session exists.
                    ttsHandler = object : TTSEventsHandler(this, eventPlayNews.notes, eventPlayNews.pos) {

                        private fun showErrorToast(activity: BookmarkViewActivity) {
                            MediaPlayerNotification.removeNotifNow()
                            CACommon.showCustomToast(activity, "Some error has occurred. Please report to support@helpdesk.example", false)
                        }

                        override fun OnNewsInitialized(position: Int) {

                            // Every callback that touches eventPlayNews checks that it has been
                            // set before using it.
                            if (!this@BookmarkViewActivity::eventPlayNews.isInitialized)
                                return

                            // Card views are looked up by position in the pager adapter carried by
                            // the event.
                            val adapter = eventPlayNews.adapter as NewsCardPagerAdapter

                            val view = adapter.getViewAt(position)
                            // View work is posted with runOnUiThread so it runs on the UI thread
                            // whichever thread makes the callback.
                            runOnUiThread {
                                updateCard(view, this@BookmarkViewActivity)
                            }

                        }


                        override fun onMediaPlayingStopped(pos: Int, isCompletelyStopped: Boolean) {
                            MediaPlayerNotification.removeNotifNow()

                            runOnUiThread {
                                refreshNoteOnStart(this@BookmarkViewActivity, pos)
                            }

                            // Clearing the field ends the session, so the next PLAY builds a new
                            // handler.
                            ttsHandler = null
                        }

                        override fun onNewsProgressChanged(mpPreviousPosition: Int, mpNewPosition: Int, ttsPreviousPosition: Int, ttsNewPosition: Int, wordCount: Int, mediaPlayerData: MediaPlayerData) {

                            if (!this@BookmarkViewActivity::eventPlayNews.isInitialized)
                                return
                            val adapter = eventPlayNews.adapter as NewsCardPagerAdapter

                            // Progress is drawn on the card at the previous media-player position,
                            // with the new positions passed along.
                            val view = adapter.getViewAt(mpPreviousPosition)
                            runOnUiThread {
                                updateProgress(view, this@BookmarkViewActivity, mpNewPosition, ttsNewPosition, ttsPreviousPosition, wordCount, mediaPlayerData)
                            }
                        }

                        override fun onPlayingNewsDataChanged(mediaPlayerData: MediaPlayerData) {
                            // A callback that arrives after the session was dropped does nothing.
                            if (ttsHandler == null)
                                return

                            if (!this@BookmarkViewActivity::eventPlayNews.isInitialized)
                                return

                            // Highlighting is switched off before the new note's data is shown.
                            TTSUiHandler.highlightActive = false

                            if (currentFragment is BookmarkViewFragment) {
                                val handler = ttsHandler
                                if (handler != null) {
                                    runOnUiThread {
                                        (currentFragment as BookmarkViewFragment).setCurrentPage(handler.currentNoteNum)
                                    }
                                    // Updating pos lets the guard at the top of onEventMainThread
                                    // recognise a repeated PLAY for the note now playing.
                                    eventPlayNews.pos = handler.currentNoteNum
                                }
                            }

                            runOnUiThread {
                                updatePlayingNews(this@BookmarkViewActivity, mediaPlayerData)

                            }
                        }

                        override fun onPlayingNewsStatusChanged(currentPosition: Int, newPosition: Int, fromScroll: Boolean) {

                            // With no session, it only removes the notification and resets the
                            // card at currentPosition.
                            if (ttsHandler == null) {
                                MediaPlayerNotification.removeNotifNow()
                                runOnUiThread {
                                    refreshNoteOnNewsStatus(this@BookmarkViewActivity, currentPosition)
                                }
                                return
                            }
                            if (currentFragment is BookmarkViewFragment) {
                                val handler = ttsHandler
                                if (handler != null) {
                                    (currentFragment as BookmarkViewFragment).setCurrentPage(handler.currentNoteNum)
                                    if (this@BookmarkViewActivity::eventPlayNews.isInitialized) {
                                        eventPlayNews.pos = handler.currentNoteNum
                                    }
                                }
                            }
                        }

                        override fun onPlayerInit() {
                        }

                        override fun onPreviousNoteFinished(pos: Int, isCompletelyStopped: Boolean) {
                            runOnUiThread {
                                refreshNoteOnPrevious(this@BookmarkViewActivity, pos)
                            }
                        }

                        override fun onSomeExceptionsEncountered(e: String) {
                        }

                        // On error it shows a toast, then stops and drops the session.
                        override fun onSomeErrorEncountered(e: String) {
                            runOnUiThread {
                                showErrorToast(this@BookmarkViewActivity)
                            }

                            if (ttsHandler != null) {
                                ttsHandler?.stopMediaPlayingCompletely(false)
                                ttsHandler = null
                            }
                        }

                        override fun onSwipedNote(position: Int) {
                            runOnUiThread {
                                refreshNoteOnSwipe(this@BookmarkViewActivity, position)
                            }

                        }

                        override fun stoppedPlayingOneNote(pos: Int) {

                            runOnUiThread {
                                refreshNoteOnStop(this@BookmarkViewActivity, pos)
                            }
                        }

                        private fun updateCard(view: View?, baseActivity: BookmarkViewActivity) {
                            TTSUiHandler.showPausedState(view, baseActivity)
                        }

                        private fun refreshNoteOnStart(activity: BookmarkViewActivity, pos: Int) {
                            TTSUiHandler.resetNote(activity, eventPlayNews, pos)
                        }

                        private fun updatePlayingNews(activity: BookmarkViewActivity, mediaPlayerData: MediaPlayerData) {
                            TTSUiHandler.updateCurrentNote(activity, mediaPlayerData, eventPlayNews)
                        }

                        private fun refreshNoteOnNewsStatus(activity: BookmarkViewActivity, pos: Int) {
                            TTSUiHandler.resetNote(activity, eventPlayNews, pos)
                        }

                        private fun refreshNoteOnPrevious(activity: BookmarkViewActivity, pos: Int) {
                            TTSUiHandler.resetNote(activity, eventPlayNews, pos)
                        }

                        private fun refreshNoteOnSwipe(activity: BookmarkViewActivity, pos: Int) {
                            TTSUiHandler.resetNote(activity, eventPlayNews, pos)
                        }

                        private fun refreshNoteOnStop(activity: BookmarkViewActivity, pos: Int) {
                            TTSUiHandler.resetNote(activity, eventPlayNews, pos)
                        }

                        private fun updateProgress(view: View?, activity: BookmarkViewActivity, mpPreviousPosition: Int, mpNewPosition: Int, ttsPreviousPosition: Int, ttsNewPosition: Int, mediaPlayerData: MediaPlayerData) {
                            TTSUiHandler.updateProgress(view, activity, mpPreviousPosition, mpNewPosition, ttsPreviousPosition, ttsNewPosition, mediaPlayerData, eventPlayNews)
                        }

                    }
                }
                // It does not restart when the player is already playing the requested note.
                if (ttsHandler != null && ttsHandler?.mediaPlayer?.isPlaying == true && ttsHandler?.currentNoteNum == event.pos) {
                    return
                }
                // Playback begins via beginYo at the adapter's current position rather than at
                // event.pos.
                ttsHandler?.run {
                    val adapter = eventPlayNews.adapter as NewsCardPagerAdapter
                    beginYo(adapter.currentPosition)
                }
            }
            // STOP leaves ttsHandler set here, unlike STOP_WHILE_LOADING, which clears it straight
            // away.
            EventPlayNews.Action.STOP -> {

                if (ttsHandler == null)
                    return
                MediaPlayerNotification.removeNotifNow()
                ttsHandler?.run {
                    stopMediaPlayingCompletely(true)
                }
            }
            /*
            This case when audio is loading but user clicks
            on stop button. So we will stop media player
            * */
            EventPlayNews.Action.STOP_WHILE_LOADING -> {

                // Both stop actions do nothing when there is no session.
                if (ttsHandler == null)
                    return
                MediaPlayerNotification.removeNotifNow()
                ttsHandler?.run {
                    stopMediaPlayingCompletely(true)
                }
                ttsHandler = null
            }
            else -> {

            }
        }


    }

    override fun onStart() {
        super.onStart()
        // Registering here and unregistering in onStop means events are received only while the
        // activity is started.
        EventBus.getDefault().register(this)

        // The shared speech engine is initialized on every start, with a LoaderListener.
        TextToSpeechHandler.initialize(this, LoaderListener(), false)

        // When returning with a session still alive, the fragment's page and eventPlayNews.pos are
        // realigned to the handler's current note.
        if (ttsHandler != null) {
            if (currentFragment is BookmarkViewFragment && ttsHandler != null) {
                (currentFragment as BookmarkViewFragment).setCurrentPage(ttsHandler!!.currentNoteNum)
                if (this::eventPlayNews.isInitialized) {
                    eventPlayNews.pos = ttsHandler!!.currentNoteNum
                }
            }
        }

    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

}
