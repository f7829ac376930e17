/*
 * Replaces any regex match with one underscore, whatever the match's content.
 */
package com.dornerio.tbapp.norreren.presentation

object UnderscoreMatchReplacer : Function1<MatchResult, CharSequence> {
    override fun invoke(matchResult: MatchResult): String {
        return "_"
    }
}
