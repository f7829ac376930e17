package com.dornerio.tbapp.android.ui.activities.examselection.items

/** The exam selection's top row: its back button and search box. */
class SelectionHeader
