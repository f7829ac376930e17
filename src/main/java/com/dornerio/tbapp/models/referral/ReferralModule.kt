package com.dornerio.tbapp.models.referral

/** A request to open the referral page from the dashboard drawer; it carries no data. */
class ReferralModule
