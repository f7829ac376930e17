/*
 * Bundles categories, a bookNow entry and programs, all of them nullable.
 */
package com.dornerio.tbapp.models.calveDex

import com.dornerio.tbapp.models.tb_super.postPurchase.CategoryItem
import com.dornerio.tbapp.models.viewType.SkillBookNow

/**
 * Programs holds Any? items, so readers must check each item's type.
 */
data class ProgramCardContainer(
              var categories: List<CategoryItem>? = listOf(),
              var bookNow: SkillBookNow? = null,
              var programs: MutableList<Any?>? = mutableListOf()
)
