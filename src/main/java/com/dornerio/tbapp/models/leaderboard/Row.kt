package com.dornerio.tbapp.models.leaderboard

/**
 * One row of the referral images sheet: the skill icon, the page background and whether the row
 * applies to all referrals ("TRUE").
 */
data class Row(
    val dgIcon: String = "",
    val bgImage: String = "",
    val allReferrals: String = ""
) {
    /*
     * The sheet row's columns in order, as the referral page destructures a row: the icon, the
     * background, the eight columns between them and the all-referrals flag (the 11th). The app reads
     * none of the middle columns; they are kept by their position (the third is skipped by every
     * reader, and a data class's own component3 is the flag).
     */
    var column4: String = ""
    var column5: String = ""
    var column6: String = ""
    var column7: String = ""
    var column8: String = ""
    var column9: String = ""
    var column10: String = ""

    operator fun component4(): String = column4
    operator fun component5(): String = column5
    operator fun component6(): String = column6
    operator fun component7(): String = column7
    operator fun component8(): String = column8
    operator fun component9(): String = column9
    operator fun component10(): String = column10
    operator fun component11(): String = allReferrals
}
