package com.dornerio.tbapp.models.course.aboutTheCourse

/** The course page's "what you get" section; it carries no data of its own. */
class WhatYouGotItem
