/*
 * Empty marker type used as the columns field of ReferralImages.
 */
package com.dornerio.tbapp.model.leaderboard

class Columns
