/*
 * Holds one mutable string in the MoreExams field.
 */
package com.dornerio.tbapp.models.whatExam

data class MoreExamsDataClass (

        var MoreExams   : String,


        )
