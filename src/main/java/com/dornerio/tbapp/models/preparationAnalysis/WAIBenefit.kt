/*
 * Holds a heading, an image string and a list of point strings, all non-null.
 */
package com.dornerio.tbapp.models.preparationAnalysis

data class WAIBenefit(val heading : String, val image : String, val points : ArrayList<String>)
