package viewmoreevents

/**
 * Posted on the EventBus when "view more" is tapped on a masterclass card.
 */
class ViewMoreEvent(val isViewMoreClicked: Boolean)
