/*
 * Keeps a mutable map from string keys to pairs of integers.
 */
package com.dornerio.tbapp.models.misc

import java.util.HashMap

data class SharedPrefSuperStorylyCountData(
        var storylyGoalCount: HashMap<String, Pair<Int, Int>>
)
