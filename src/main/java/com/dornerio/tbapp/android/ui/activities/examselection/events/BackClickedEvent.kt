package com.dornerio.tbapp.android.ui.activities.examselection.events

/** Posted when the exam selection's back button is tapped. */
class BackClickedEvent
