package listeners

import chapteractions.ChapterActionHandler

/**
 * Takes the actions of the rows of a search result list on behalf of the screen that lists them:
 * the search adapter hands it to the practice chapter rows as their locked-chapter handler.
 */
interface SectionItemActionListener : ChapterActionHandler
