/*
 * Wraps one SelbeBexDetails; SelbeBexListPageData holds a list of these.
 */
package com.dornerio.tbapp.models.tb_super.testSeries

data class SelbeBex(

        val details: SelbeBexDetails,

        )
