/*
 * Wraps a Retrofit service for editing a user profile: reading user details and constant lists,
 * sending and confirming an OTP for a mobile change, and updating profile fields, image, mobile
 * and email. The retrofit instance and ioDispatcher come from BaseRepo. Some methods switch to
 * ioDispatcher with withContext and await a single async call; the others call the service in the
 * caller's context. Both read methods return their payload wrapped in a one-element List<Any>.
 */
package com.dornerio.tbapp.repo.repositories.userprofile

import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.userprofile.edit.models.ConfirmOtpSuccessData
import com.dornerio.tbapp.userprofile.edit.models.OtpSentData
import com.dornerio.tbapp.userprofile.edit.models.UserDetails
import com.dornerio.tbapp.userprofile.edit.models.UserProfileUpdateResponse
import com.dornerio.tbapp.userprofile.edit.models.constantmodels.ConstantData
import editprofile.EditProfileService
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody

class EditProfileRepo : BaseRepo() {
    private val service: EditProfileService = retrofit.create(EditProfileService::class.java)
    /**
     * Names the same fifteen fields, in the same order, as the projection below; getUserDetails
     * sends both, so adding a field means editing both strings.
     */
    private val getUserDetailsFieldNamesString =
        "_id,email,name,gender,location,dob,username,mobileVerified,mobile,confirm,image,createdOn,meta,globalPassExpiry,isPaidUser"
    private val getUserDetailsInclusionProjectionString =
        "{\"_id\":1,\"email\":1,\"name\":1,\"gender\":1,\"location\":1,\"dob\":1,\"username\":1,\"mobileVerified\":1,\"mobile\":1,\"confirm\":1,\"image\":1,\"createdOn\":1,\"meta\":1,\"globalPassExpiry\":1,\"isPaidUser\":1}"
    /**
     * Comma-separated keys sent in one request; the response is read back as a single
     * ConstantData.
     */
    private val constantKeysString = "casteCategories,academicDegrees"

    /**
     * No dispatcher switch here, unlike the withContext methods.
     */
    suspend fun updateProfileImage(image: String): UserProfileUpdateResponse =
        service.updateProfileImage(image)

    suspend fun updateMobileVerificationNumber(mobile: String): Any =
        withContext(ioDispatcher) {
            // Awaited at once, so nothing runs concurrently; a service exception is rethrown from
            // await() and fails the withContext block.
            val updateMobileVerificationNumberData = async {
                service.updateMobileVerificationNumber(mobile)
            }
            updateMobileVerificationNumberData.await()
        }

    /**
     * Takes the same userId, oldMobile and mobile that confirmOTPEditNumber sends with the otp.
     */
    suspend fun getOTPEditNumber(userId: String, oldMobile: String, mobile: String, name: String): OtpSentData =
        withContext(ioDispatcher) {
            val otpData = async {
                service.sendOtpEditNumber(userId, oldMobile, mobile, name)
            }
            otpData.await()
        }

    suspend fun getUserDetails(): List<Any> =
        withContext(ioDispatcher) {
            val userProfileData = async {
                service.getUserDetails(getUserDetailsFieldNamesString, getUserDetailsInclusionProjectionString)
            }
            userProfileData.await().toUserDetailsList()
        }


    /**
     * Callers get the single userDetailsData at index 0 of the list.
     */
    private fun UserDetails.toUserDetailsList(): List<Any> {
        val arrayList = arrayListOf<Any>()
        arrayList.add(userDetailsData)
        return arrayList
    }

    suspend fun confirmOTPEditNumber(
        userId: String,
        oldMobile: String,
        mobile: String,
        otp: String
    ): ConfirmOtpSuccessData = withContext(ioDispatcher) {
        val confirmOtpData = async {
            service.confirmOtpEditNumber(userId, oldMobile, mobile, otp)
        }
        confirmOtpData.await()
    }

    suspend fun updateUserProfile(
        id: String,
        name: String,
        gender: String,
        location: String,
        dob: String,
        meta: String
    ): UserProfileUpdateResponse {
        return service.updateUserProfile(id, name, gender, location, dob, meta)
    }

    suspend fun updateProfileMobile(mobile: String): UserProfileUpdateResponse =
        service.updateProfileMobile(mobile)

    suspend fun updateProfileEmail(email: String): UserProfileUpdateResponse =
        service.updateProfileEmail(email)

    suspend fun uploadProfileImage(imagePart: MultipartBody.Part): Any =
        service.uploadProfileImage(imagePart)

    suspend fun getConstantData(): List<Any> = withContext(ioDispatcher) {
        val constantData = async {
            service.getConstantData(constantKeysString)
        }
        constantData.await().toConstantList()
    }

    /**
     * As with user details, constantLists ends up as the only element, at index 0.
     */
    private fun ConstantData.toConstantList(): List<Any> {
        val arrayList = arrayListOf<Any>()
        arrayList.add(constantLists)
        return arrayList
    }
}
