package com.dornerio.tbapp.models.tb_super.ObreDexLanding

import androidx.annotation.Keep
import app.json.annotations.c_2

/**
 * The JSON key "introVideo" maps to promoVideo; renaming the field alone leaves the mapping
 * intact.
 */
@Keep
data class StudentStories(
    @c_2("name")
    var name: String = "",
    @c_2("image")
    var image: String = "",
    @c_2("examName")
    var examName: String = "",
    @c_2("rank")
    var rank: String = "",
    @c_2("description")
    var description: String = "",
    @c_2("introVideo")
    var promoVideo: String? = null,
)
