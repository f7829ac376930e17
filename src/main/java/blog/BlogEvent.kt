package blog

/**
 * Event-bus message about a blog post; sign-on screens subscribe to it.
 */
class BlogEvent
