/*
 * Loads a student's delivery address from the address API and fills its gaps from the stored
 * profile. It also wraps pincode validation, book order placement and address saving in
 * IO-dispatcher calls. getStudentAddress fetches the address for a given id, or the default
 * address when the id is null or empty. Its result always holds an address object, even when the
 * request fails. The other methods return the server responses unchanged and let their exceptions
 * reach the caller.
 */
package com.dornerio.tbapp.repo.repositories.address

import app.api2.AddressApi
import app.config.AppPreferences
import com.dornerio.tbapp.models.common.OrderValidationResponse
import com.dornerio.tbapp.models.norreRen.StudentAddressDataResponse
import com.dornerio.tbapp.models.norreRen.StudentDeliveryAddress
import com.dornerio.tbapp.models.galveVan.response.BaseResponse
import com.dornerio.tbapp.network.BaseRepo
import kotlinx.coroutines.withContext

class AddressRepo : BaseRepo() {

    private val addressService = getRetrofit().create(AddressApi::class.java)

    suspend fun getStudentAddress(addressId: String?): StudentAddressDataResponse {
        // Any exception or null data gives an empty StudentDeliveryAddress, so the fields below
        // come entirely from the profile.
        val address = try {
            withContext(ioDispatcher) {
                if (!addressId.isNullOrEmpty()) {
                    addressService.getStudentAddress(addressId)
                } else {
                    addressService.getDefaultStudentAddress()
                }
            }.data
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } ?: StudentDeliveryAddress()
        // Profile values only replace fields the server left null or empty; server values always
        // win.
        if (address.fullName.isNullOrEmpty()) {
            address.fullName = AppPreferences.getName()
        }
        if (address.mobileNo.isNullOrEmpty()) {
            address.mobileNo =  AppPreferences.getMobile()
            // Only a profile number longer than ten characters is cut, keeping its last ten, so
            // "919876543210" becomes "9876543210".
            if (address.mobileNo!!.length > 10)
                address.mobileNo = address.mobileNo!!.takeLast(10)
        }
        // isBlank also treats a whitespace-only email as missing and replaces it.
        if (address.email.isBlank()) {
            address.email = AppPreferences.getEmail()
        }
        // A null or empty id keeps the id of the default address the server returned, else an empty
        // string, so the result never carries a null id.
        address.addressId = if (addressId.isNullOrEmpty()) address.addressId ?: "" else addressId
        address.mobileNo = address.mobileNo!!.trim()
        return StudentAddressDataResponse(address)
    }

    suspend fun getPincodeValidationResponse(pincode: String, courseId: String): BaseResponse<OrderValidationResponse> {
        return withContext(ioDispatcher) {
            addressService.validatePincode(pincode, courseId)
        }
    }

    suspend fun placeBookOrder(cartId: String, paymentId: String) {
        return withContext(ioDispatcher) {
            addressService.placeBookOrder(cartId, paymentId)
        }
    }

    suspend fun postAddressData(address: StudentDeliveryAddress, setAsDefault: Boolean = false, addressId: String?): BaseResponse<StudentDeliveryAddress> {
        return withContext(ioDispatcher) {
            // A null addressId is sent as an empty string, and setAsDefault is false unless the
            // caller asks for it.
            addressService.postAddress(setAsDefault, addressId ?: "", address)
        }
    }
}
