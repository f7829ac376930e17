package app.doubt.addcomment

/**
 * Event-bus message between the doubt comment/answer screens and their parts: [type] names what
 * happened ("upload_image_event", "on_text_change", "on_img_delete"), [payload] carries its value.
 */
class AddCommentEvent(val type: String, val payload: Any?)
