/*
 * Mutable title plus a flag telling whether it is a subheading.
 */
package com.dornerio.tbapp.model.ixbeVex.modulesList

data class SubHeading(var title:String,var isSubHeading:Boolean)
