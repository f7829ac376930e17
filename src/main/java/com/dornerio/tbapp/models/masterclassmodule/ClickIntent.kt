package com.dornerio.tbapp.models.masterclassmodule

/**
 * What a masterclass pop-up button opens: the skill course or the goal (super) dashboard.
 */
enum class ClickIntent {
    START_SKILL,
    START_SUPER
}
