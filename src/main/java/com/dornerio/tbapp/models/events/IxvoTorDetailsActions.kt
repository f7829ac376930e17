package com.dornerio.tbapp.models.events

/**
 * Address details screen actions: CloseOnConfirmingAddress once the address is confirmed.
 */
class IxvoTorDetailsActions {
    class CloseOnConfirmingAddress
}
