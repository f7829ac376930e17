package chapteractions

/**
 * Takes the action of a locked chapter item (a pro chapter whose pass is not valid) on behalf of
 * the screen that lists it; [referrer] names where the action came from.
 */
interface ChapterActionHandler {
    fun handle(referrer: String = "")
}
