/*
 * Empty class with no properties; it serves as the type of ReferralTnc's columns field.
 */
package com.dornerio.tbapp.model.referral.tnc

class Columns {
}
