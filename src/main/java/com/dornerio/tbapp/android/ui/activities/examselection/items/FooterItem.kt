package com.dornerio.tbapp.android.ui.activities.examselection.items

/** The divider row under the exam selection's title. */
class FooterItem
