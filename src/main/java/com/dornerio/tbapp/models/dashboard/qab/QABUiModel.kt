/*
 * Display form of an entry, holding icon resource ids and start, middle, end and border colors
 * separately per theme; subheadingCount may stay null.
 */
package com.dornerio.tbapp.models.dashboard.qab

data class QABUiModel(
    val title:String,
    val id:String,
    val lightIconRes:Int,
    val darkIconRes:Int,
    val lightColorStartGradient: String,
    val darkColorStartGradient: String,
    val lightColorEndGradient: String,
    val darkColorEndGradient: String,
    val darkColorMiddleGradient: String,
    val lightColorMiddleGradient: String,
    val borderColorDark: String,
    val borderColorLight: String,
    val subheadingCount:String? = null
)
