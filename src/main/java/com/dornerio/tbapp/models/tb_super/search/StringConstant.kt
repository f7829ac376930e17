package com.dornerio.tbapp.models.tb_super.search

/**
 * Which text of the goal search error a GoalSearchErrorModel field stands for.
 */
enum class StringConstant {
    TITLE,
    SUBTITLE
}
