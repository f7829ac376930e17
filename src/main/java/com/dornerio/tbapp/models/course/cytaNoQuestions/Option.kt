/*
 * Holds one answer option parsed from JSON and converts it into the app's Questions.Options model.
 */
package com.dornerio.tbapp.models.course.cytaNoQuestions

import com.dornerio.tbapp.model.Questions

import com.google.gson.annotations.SerializedName

data class Option(
    @SerializedName("prompt") var prompt: String,
    @SerializedName("value") var value: String
) {
    /**
     * Builds a new Questions.Options on each call and copies both fields, so later reassignments
     * on this Option do not reach the returned object.
     */
    fun getOptionModel(): Questions.Options {
        val option = Questions.Options()
        option.prompt = prompt
        option.value = value
        return option
    }
}
