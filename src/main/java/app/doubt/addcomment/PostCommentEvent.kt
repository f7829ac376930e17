package app.doubt.addcomment

/**
 * Posted on the event bus once a comment is saved; action names what happened ("post_comment").
 */
class PostCommentEvent(val action: String)
