/*
 * Holds a title and subtitle, both reassignable after construction.
 */
package com.dornerio.tbapp.models.mockTest

data class TestPassHeaderItem(
    var title: String,
    var subtitle: String
)
