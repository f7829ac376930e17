/*
 * Holds two mutable strings, a pass page UI value and a coupon, both empty by default.
 */
package com.dornerio.tbapp.models.passes.brariTix

data class BrariTixBundle(
    var passPageUI: String = "",
    var coupon: String = ""
)
