package com.dornerio.tbapp.android.blog

import androidx.fragment.app.Fragment

/**
 * The blog tab of the dashboard. Common.getScreenName names it "Blog" for analytics.
 */
class BlogsFragment : Fragment()
