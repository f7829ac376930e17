/*
 * Sorts UI components from lowest to highest weight, with null weights first.
 */
package com.dornerio.tbapp.repo.repositories.tb_super

import com.dornerio.tbapp.models.misc.UIComponent

class WeightComparatorB : Comparator<UIComponent> {
    override fun compare(a: UIComponent, b: UIComponent): Int =
        compareValues(a.weight, b.weight)
}
