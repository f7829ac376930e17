package com.dornerio.tbapp.models.tb_super.recentlyViewed

/** What the goal landing screen publishes when a recently viewed video is clicked. */
class VideoClickedBundle
