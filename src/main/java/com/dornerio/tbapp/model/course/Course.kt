package com.dornerio.tbapp.model.course

import com.google.gson.annotations.SerializedName

/** The course a product is sold as; status is shown on the saved course card. */
class Course {
    @SerializedName("status")
    var status: String = ""
}
