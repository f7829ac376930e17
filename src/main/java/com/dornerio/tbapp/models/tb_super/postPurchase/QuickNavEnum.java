/*
 * Enumerates nine navigation entries, with ordinals following the declaration order.
 */
package com.dornerio.tbapp.models.tb_super.postPurchase;

public enum QuickNavEnum {

    CaltaZa,
    RenleRel,
    Doubts,
    Library,
    Teachers,
    Support,
    Mentorship,
    Analytics,
    MyBooks,
}
