/*
 * Holds three UIComponent sequences, a goalId and optional v2 menu names.
 */
package com.dornerio.tbapp.models.misc

data class GoalLandingVersionWiseUIComponentsList
    (var v1Sequence:List<UIComponent>, var v2Sequence:List <UIComponent>,
     var v3Sequence:List<UIComponent>, var goalId:String, var v2MenuList:List<String>?)
