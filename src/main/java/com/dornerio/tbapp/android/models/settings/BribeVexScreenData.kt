package com.dornerio.tbapp.android.models.settings

/** The cards of the settings screen's passes tab: a PassScreen, then a TalneVikScreen (Pass Pro). */
data class BribeVexScreenData(val dataList: List<Any>)
