/*
 * Groups three Int values for an image, a heading and a subheading.
 */
package com.dornerio.tbapp.models.passes.models

data class HowItWorks (
    val image: Int,
    val heading: Int,
    val subHeading: Int
    )
