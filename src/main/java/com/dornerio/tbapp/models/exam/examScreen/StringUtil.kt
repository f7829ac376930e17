/*
 * Maps a string resource id to alternate wording for post or mains screens, and returns the input
 * id unchanged when no rule applies. The caller passes an id and two flags. The post table is
 * checked first, and the mains table is checked only when isPost is false. Any id that is not in
 * the chosen table falls through untouched.
 */
package com.dornerio.tbapp.models.exam.examScreen

import com.dornerio.tbapp.resource_module.R

class StringUtil {

    companion object {
        /**
         * When both flags are true, isPost wins, so doubt_and_discussion_title becomes
         * doubt_and_discussion, not mains_answer_toolbar_title.
         */
        fun stringSwitcher(stringId: Int, isPost: Boolean = false, isMains: Boolean = false) : Int {
            var strId = stringId
            if(isPost){
                when(stringId){
                    R.string.doubt_posted_success -> strId = R.string.post_added
                    R.string.doubt_and_discussion_title -> strId = R.string.doubt_and_discussion
                    R.string.space_answer -> strId = R.string.space_comment
                    R.string.doubt_could_not_be_posted -> strId = R.string.post_could_not_be_added
                    R.string.answer_doubt -> strId = R.string.comment_here
                    R.string.no_answers_yet -> strId = R.string.no_comments_yet
                    R.string.be_the_first_to_solve_this_question -> strId = R.string.be_the_first_to_comment
                    R.string.answer_to_this_doubt -> strId = R.string.comment_on_this_post
                    R.string.exit_doubt -> strId = R.string.exit_post
                    R.string.ask_a_doubt -> strId = R.string.create_a_post
                    R.string.next -> strId = R.string.submit
                    R.string.answers_cap -> strId = R.string.comments_cap
                    // Both this key and answer_to_this_doubt map to comment_on_this_post, so the
                    // mapping cannot be reversed to recover the original id.
                    R.string.comment_on_this_answer -> strId = R.string.comment_on_this_post
                    R.string.added_to_my_doubt -> strId = R.string.added_to_my_post
                    R.string.removed_from_my_doubt -> strId = R.string.removed_from_my_post
                    R.string.no_doubts_added -> strId = R.string.no_posts_added
                    R.string.reply_to_this_answer -> strId = R.string.reply_to_this_comment
                    R.string.provide_detailed_answer -> strId = R.string.write_your_comment_here
                }
            }else if(isMains){
                when(stringId){
                    R.string.doubt_and_discussion_title -> strId = R.string.mains_answer_toolbar_title
                    R.string.answer_doubt -> strId = R.string.answer_question
                    R.string.answer_to_this_doubt -> strId = R.string.answer_to_this_question
                }
            }
            // With both flags false, strId still equals stringId here.
            return strId
        }
    }
}
