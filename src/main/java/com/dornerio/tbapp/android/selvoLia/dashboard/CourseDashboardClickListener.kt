/*
 * Callback contract with one method for each kind of dashboard item. Each method receives that
 * item's nullable id, so an implementer can route the click.
 */
package com.dornerio.tbapp.android.selvoLia.dashboard

interface CourseDashboardClickListener {
    fun onVideoLessonClickedListener(id: String?)
    fun onDoubtClassClickedListener(id: String?)
    fun onTestClickedListener(id: String?)
    fun onLiveClassClickedListener(id: String?)
    fun onQuizClickedListener(id: String?)
    fun onNotesClickedListener(id: String?)

}
