/*
 * Pairs suggested targets with an untyped suggested list in one response object.
 */
package com.dornerio.tbapp.models.whatExam

import com.dornerio.tbapp.model.suggestedTargets.SuggestedTargetsResponse

import java.util.ArrayList

data class WhatExamsResponse(
    val targets: SuggestedTargetsResponse,

    val suggestedList: ArrayList<Any>,
)
