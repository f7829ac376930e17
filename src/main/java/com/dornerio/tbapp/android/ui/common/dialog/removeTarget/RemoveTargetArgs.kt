package com.dornerio.tbapp.android.ui.common.dialog.removeTarget

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The exam the remove dialog asks about: its target id and title, its category's name, the module
 * and the screen the request came from.
 */
@Parcelize
data class RemoveTargetArgs(
    val targetId: String,
    val targetTitle: String,
    val superGroupName: String,
    val module: String,
    val screen: String
) : Parcelable
