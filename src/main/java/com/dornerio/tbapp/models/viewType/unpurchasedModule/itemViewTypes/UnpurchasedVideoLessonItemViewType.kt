package com.dornerio.tbapp.models.viewType.unpurchasedModule.itemViewTypes

import android.content.Context
import com.dornerio.tbapp.resource_module.R

class UnpurchasedVideoLessonItemViewType : UnpurchasedModuleItemViewType() {
    var title: String = ""
    var thumbnail: String = ""
    var availableForDownload: Boolean = false
    /**
     * An empty title, including the initial value, gets the localized default instead.
     */
    fun getTitle(context: Context): String =
        if (title.isEmpty()) context.getString(R.string.video_lecture) else title
}
