/*
 * Heading with an Int title; its style defaults to Body1DarkLeft.
 */
package com.dornerio.tbapp.models.masterclassmodule

import com.dornerio.tbapp.resource_module.R

data class HeadingModel(
    val headingTitle: Int,
    val style: Int = R.style.Body1DarkLeft
)
