/*
 * Mutable heading with an Int title, a cut-off visibility flag and a nullable CutOffsItem list.
 */
package com.dornerio.tbapp.models.tests.analysis2

import com.dornerio.tbapp.models.tests.analysis2.tests.CutOffsItem

data class HeadingItem(
        var title: Int,
        var shouldShowCutOffItem: Boolean,
        var cutOffsList: ArrayList<CutOffsItem>?
)
