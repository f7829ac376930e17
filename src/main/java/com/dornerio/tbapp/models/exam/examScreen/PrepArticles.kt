/*
 * Gson maps the JSON key "articles" to a mutable list of BlogPost items.
 */
package com.dornerio.tbapp.models.exam.examScreen

import com.dornerio.tbapp.models.misc.BlogPost

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

data class PrepArticles (
    @SerializedName("articles")
    val articles: ArrayList<BlogPost>
)
