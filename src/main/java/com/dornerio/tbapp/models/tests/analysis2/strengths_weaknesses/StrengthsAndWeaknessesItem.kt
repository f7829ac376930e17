/*
 * Groups untyped mutable lists under string keys in a HashMap, alongside three Boolean flags named
 * for weak, strong and average content.
 */
package com.dornerio.tbapp.models.tests.analysis2.strengths_weaknesses

import androidx.annotation.Keep
import java.util.HashMap

/**
 * Nothing here derives the flags from tagsHashMap; each is set on its own.
 */
@Keep
data class StrengthsAndWeaknessesItem(var tagsHashMap : HashMap<String, MutableList<Any>>,
                                      var doesContainsWeak: Boolean,
                                      var doesContainsStrong: Boolean,
                                      var doesContainsAvg: Boolean)
