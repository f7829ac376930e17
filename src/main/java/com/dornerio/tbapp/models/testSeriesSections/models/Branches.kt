/*
 * Maps a labelled group of TestSeriesBranchItem values from the JSON keys label and values.
 */
package com.dornerio.tbapp.models.testSeriesSections.models

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

/**
 * branchesList is nullable because the values key may be missing.
 */
data class Branches (

	@field:SerializedName("label")
	var branchLabelName : String,
	@field:SerializedName("values")
	var branchesList : ArrayList<TestSeriesBranchItem>?
)
