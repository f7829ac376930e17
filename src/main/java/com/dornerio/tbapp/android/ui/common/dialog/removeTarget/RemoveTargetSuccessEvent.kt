package com.dornerio.tbapp.android.ui.common.dialog.removeTarget

/** Posted once the backend has removed the exam the remove dialog asked about. */
class RemoveTargetSuccessEvent(val targetId: String)
