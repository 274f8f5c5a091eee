/*
 * Reads configuration lists, branch data and the user profile from the preference store as JSON,
 * and offers them as typed lookups. It also has helpers for Base64 images, the device ID, VPN
 * detection, address formatting and AES encryption. Every lookup goes through getLov,
 * getAllSolFromCbs or getProfileInfo. Each of these builds a new store, blocks the calling thread
 * with runBlocking to read one string key, and parses it with Gson, so every call re-reads and
 * re-parses the whole entry. The address builders chain these lookups from thana to district to
 * division through parent codes.
 */
package com.veldalio.android.cpv.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.provider.Settings
import android.util.Base64
import android.util.Log
import com.veldalio.android.cpv.data.model.auth.ProfileData
import com.veldalio.android.cpv.data.model.auth.Sols
import com.veldalio.android.cpv.data.model.base.BaseResponseWithArray
import com.veldalio.android.cpv.data.model.division.AddressModel
import com.veldalio.android.cpv.data.model.home.Address
import com.veldalio.android.cpv.data.model.lov.GetAllConfigurationListData
import com.veldalio.android.cpv.data.model.lov.Lov
import com.veldalio.android.cpv.data.repository.PreferenceDataStoreImplementation
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.runBlocking
import java.net.NetworkInterface
import java.net.SocketException
import java.util.Collections
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

@Module
object Utilities {

    /**
     * Hilt gets the store from this provider, and the readers below also call it directly, so each
     * read builds a new PreferenceDataStoreImplementation bound to the given context.
     */
    @Provides
    fun provideDataStore(@ApplicationContext app: Context): PreferenceDataStoreImplementation {
        return PreferenceDataStoreImplementation(app)
    }

    // Lov - GetAllConfigurationList
    fun getLov(@ApplicationContext app: Context): GetAllConfigurationListData {
        // The whole "lov" entry is parsed on every call, so a method that asks for three lists,
        // such as getFullAddressFromAddressFragment, parses it three times.
        return Gson().fromJson(
            runBlocking {
                provideDataStore(app).getString("lov")
            },
            object : TypeToken<GetAllConfigurationListData>() {}.type
        )
    }

    private fun getAllSolFromCbs(@ApplicationContext app: Context): BaseResponseWithArray<Sols> {
        // Branch records are kept under "sols" and wrapped in BaseResponseWithArray, whose data
        // list may be null.
        return Gson().fromJson(
            runBlocking {
                provideDataStore(app).getString("sols")
            },
            object : TypeToken<BaseResponseWithArray<Sols>>() {}.type
        )
    }

    fun getProfileInfo(@ApplicationContext app: Context): ProfileData {
        return Gson().fromJson(
            runBlocking {
                provideDataStore(app).getString("profile")
            },
            object : TypeToken<ProfileData>() {}.type
        )
    }

    fun getVerifierBranches(@ApplicationContext app: Context): List<Sols>? {
        return getAllSolFromCbs(app).data
    }

    fun getThanas(@ApplicationContext app: Context): List<Lov> {
        return getLov(app).thanas
    }

    fun getDistricts(@ApplicationContext app: Context): List<Lov> {
        return getLov(app).districts
    }

    fun getDivisions(@ApplicationContext app: Context): List<Lov> {
        return getLov(app).divisions
    }

    fun getThanaFromPostCode(@ApplicationContext app: Context, postOfficeCode: String): Lov? {
        // Returns the first thana whose postOfficeCode equals the given code, or null when there
        // is none.
        return getLov(app).thanas.firstOrNull {
            it.postOfficeCode == postOfficeCode
        }
    }

    fun getDistrictFromThana(@ApplicationContext app: Context, parentCode: String): Lov? {
        // The thana's parentCode is matched against a district's value (its code), not its display
        // key.
        return getLov(app).districts.firstOrNull {
            it.value == parentCode
        }
    }

    fun getDivisionFromDistrict(@ApplicationContext app: Context, parentCode: String): Lov? {
        return getLov(app).divisions.firstOrNull {
            it.value == parentCode
        }
    }

    fun getCpvVerificationStatus(@ApplicationContext app: Context): List<Lov> {
        return getLov(app).cpvVerificationStatus
    }

    fun getDoctorSpecialization(@ApplicationContext app: Context): List<Lov> {
        return getLov(app).doctorSpecialization
    }

    fun getNatureOfBusiness(@ApplicationContext app: Context): List<Lov> {
        return getLov(app).natureOfBusiness
    }

    fun getEmploymentStatus(@ApplicationContext app: Context): List<Lov> {
        return getLov(app).employmentStatus
    }

    fun getConfirmedBy(@ApplicationContext app: Context): List<Lov> {
        return getLov(app).verificationConfirmBy
    }

    fun getLoiScStatus(@ApplicationContext app: Context): List<Lov> {
        return getLov(app).loiScStatus
    }

    fun getPaySlipStatus(@ApplicationContext app: Context): List<Lov> {
        return getLov(app).paySlipStatus
    }

    fun getCashVoucherStatus(@ApplicationContext app: Context): List<Lov> {
        return getLov(app).cashVoucherStatus
    }

    fun getPgSignStatus(@ApplicationContext app: Context): List<Lov> {
        return getLov(app).pgSignStatus
    }

    fun getDesignationStatus(@ApplicationContext app: Context): List<Lov> {
        return getLov(app).designationStatus
    }

    fun getProfession(@ApplicationContext app: Context): List<Lov> {
        return getLov(app).profession
    }

    fun getOthersDocumentStatus(@ApplicationContext app: Context): List<Lov> {
        return getLov(app).othersDocumentStatus
    }

    fun getBusinessSegmentType(@ApplicationContext app: Context): List<Lov> {
        return getLov(app).businessSegmentType
    }

    fun getCpvForwardReason(@ApplicationContext app: Context): List<Lov> {
        return getLov(app).cpvForwardReason
    }

    fun getCpvResidenceType(@ApplicationContext app: Context): List<Lov> {
        return getLov(app).cpvResidenceStatus
    }

    fun getStayDuration(@ApplicationContext app: Context): List<Lov> {
        return getLov(app).yearOfStay
    }

    fun getDepositorVerificationRequestType(@ApplicationContext app: Context): List<Lov> {
        return getLov(app).depositVerificationRequestType
    }

    fun getDepositPhotoType(@ApplicationContext app: Context): List<Lov> {
        // map is used only for its side effect. It renames matching entries in the list that was
        // just parsed, so the asterisk appears in the returned list but never in the stored JSON.
        return getLov(app).depositPhotoType.apply {
            map {
                if (it.key.equals("Applicant Image"))  it.key = "Applicant Image*"
            }
        }
    }

    fun getVerificationType(@ApplicationContext app: Context): List<Lov> {
        return getLov(app).verificationType
    }

    fun getPropertyType(@ApplicationContext app: Context): List<Lov> {
        return getLov(app).propertyType
    }

    fun getStatementVerificationStatus(@ApplicationContext app: Context): List<Lov> {
        return getLov(app).statementVerificationStatus
    }

    fun getTotalBatchCount(@ApplicationContext app: Context): List<Lov> {
        return getLov(app).tuitionTotalBatchCount
    }

    fun getLengthOfTeaching(@ApplicationContext app: Context): List<Lov> {
        return getLov(app).lengthOfTeaching
    }

    fun getBatchTime(@ApplicationContext app: Context): List<Lov> {
        return getLov(app).tuitionBatchTime
    }

    fun getCpvCellPhoneStatus(@ApplicationContext app: Context): List<Lov> {
        return getLov(app).cpvCellPhoneStatus
    }

    fun getNatureOfBusinessStatus(@ApplicationContext app: Context): List<Lov> {
        return getLov(app).natureOfBusinessStatus
    }

    fun getOrgOwnerNameStatus(@ApplicationContext app: Context): List<Lov> {
        return getLov(app).ownerNameStatus
    }

    fun getSignboardStatus(@ApplicationContext app: Context): List<Lov> {
        return getLov(app).signboardStatus
    }

    fun getCommentsByParentCode(@ApplicationContext app: Context, parentCode: String): List<Lov> {
        // Keeps every comment whose parentCode equals the argument, so the result is an empty list
        // when nothing matches.
        return getLov(app).comments.filter {
            it.parentCode.equals(parentCode)
        }
    }

    fun getRelationWithApplicant(@ApplicationContext app: Context): List<Lov> {
        return getLov(app).relationWithApplicant
    }

    fun getRelationWithApplicantStatus(@ApplicationContext app: Context): List<Lov> {
        return getLov(app).relationWithApplicantStatus
    }

    fun getBitmapFromBase64(imageString: String): Observable<Bitmap> {
        // Decoding runs when the Observable is subscribed. It emits one bitmap and then completes,
        // and any decode exception is routed to onError.
        return Observable.create { emitter ->
            try {
                val decodedString = Base64.decode(imageString, Base64.DEFAULT)
                val decodedByte =  BitmapFactory.decodeByteArray(
                    decodedString, 0, decodedString.size
                )
                // If BitmapFactory cannot decode the bytes it returns null, and RxJava reports a
                // null item as an error, not as an emission.
                emitter.onNext(decodedByte)
                emitter.onComplete()
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    fun base64toBitmap(imageString: String?): Bitmap {
        val decodedString = Base64.decode(imageString, Base64.DEFAULT)
        return BitmapFactory.decodeByteArray(decodedString, 0,
            decodedString.size
        )
    }

    fun getDeviceId(context: Context): String {
        // Returns the empty string when the platform gives no ANDROID_ID.
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    }

    fun getSpecificRequestType(context: Context): MutableList<Lov> {
        // Keeps only the new-account and address-update request types, matched on value, and casts
        // the filtered list to MutableList.
        return getDepositorVerificationRequestType(context).filter { it.value == RequestType.NEW_ACCOUNT.type || it.value == RequestType.ADDRESS_UPDATE.type } as MutableList<Lov>
    }

    fun getVerificationTypeListForAccountType(context: Context, type: String): MutableList<Lov> {
        // Filters verification types by their type field, for example only the entries whose type
        // equals the account type passed in.
        return getVerificationType(context).filter { it.type == type } as MutableList<Lov>
    }

    fun isVPNConnected(): Boolean {
        try {
            var iface_name: String = ""
            val interfaces: List<NetworkInterface> = Collections.list(NetworkInterface.getNetworkInterfaces())
            // Returns true at the first interface whose name contains "tun", "ppp" or "pptp".
            for (intf in interfaces) {
                if (intf.isUp) {
                    iface_name = intf.name
                }
                Log.d("DEBUG", "IFACE NAME: $iface_name")
                if (iface_name.contains("tun") || iface_name.contains("ppp") || iface_name.contains(
                        "pptp"
                    )
                ) {
                    return true
                }
            }
        } catch (e: SocketException) {
            // If the interfaces cannot be listed, the method reports no VPN.
            e.printStackTrace()
        }
        return false
    }

    fun getFullAddressFromAddressFragment(context: Context, selectedData: AddressModel?): String {
        val thanas = getThanas(context)
        val districts = getDistricts(context)
        val divisions = getDivisions(context)

        // The model stores codes, so each is matched against a Lov value, and the matched entry's
        // key is the text that gets appended.
        val selectedThana: Lov? = thanas.firstOrNull { selectedData?.thana == it.value }
        val selectedDistrict: Lov? = districts.firstOrNull { selectedData?.district == it.value }
        val selectedDivision: Lov? = divisions.firstOrNull { selectedData?.division == it.value }

        // Example: detailsAddress "House 5", floorNo "3", thana "Mirpur", district "Dhaka",
        // division "Dhaka" and postalCode "1216" give "House 5, 3, Mirpur, Dhaka, Dhaka - 1216".
        // An unmatched code is left out with its separator.
        val buffer = StringBuffer()
        selectedData?.apply {
            detailsAddress?.let { buffer.append(it) }
            if (floorNo?.isNotEmpty() == true) buffer.append(", $floorNo")
            selectedThana?.apply {
                buffer.append(", $key")
            }
            selectedDistrict?.apply {
                buffer.append(", $key")
            }
            selectedDivision?.apply {
                buffer.append(", $key")
            }

            if (postalCode?.isNotEmpty() == true) buffer.append(" - $postalCode")
        }

        // A null model leaves the buffer empty, so the result is "".
        return if (buffer.isNotEmpty()) buffer.toString().trim() else ""
    }

    fun getFullAddressFromAddressModel(context: Context, selectedData: AddressModel?): String = getFullAddressFromAddressFragment(context, selectedData)

    fun getFullAddressFromRemoteData(context: Context, address: Address?): String {
        var thana: Lov? = null
        var district: Lov? = null
        var division: Lov? = null

        // The thana is found by postal code, not by a stored code. Its parentCode selects the
        // district, and the district's parentCode selects the division, so one failed step leaves
        // every later name empty.
        getThanaFromPostCode(context, address?.postalCode.toString())?.apply { thana = this }
        thana?.parentCode?.let {
            getDistrictFromThana(context, it)?.apply { district = this }
            district?.parentCode?.let {
                getDivisionFromDistrict(context, it)?.apply { division = this }
            }
        }

        // A found entry contributes its key as text, even when the key is null
        val thanaName = thana?.let { "${it.key}" } ?: ""
        val districtName = district?.let { "${it.key}" } ?: ""
        val divisionName = division?.let { "${it.key}" } ?: ""

        val buffer = StringBuffer()
        address?.apply {
            detailsAddress?.let { buffer.append(it) }
            if (address.floorNo?.isNotEmpty() == true) buffer.append(", $floorNo")
            if (thanaName.isNotEmpty()) buffer.append(", $thanaName")
            if (districtName.isNotEmpty()) buffer.append(", $districtName")
            if (divisionName.isNotEmpty()) buffer.append(", $divisionName")

            if (address.postalCode?.isNotEmpty() == true) buffer.append(" - $postalCode")
        }

        return if (buffer.isNotEmpty()) buffer.toString().trim() else ""
    }

    fun aesEncrypt(value: String): String? {
        return try {
            // The IV and key are the UTF-8 bytes of fixed literals. Both must be exactly 16 bytes,
            // which gives AES-128, or init throws and the method returns null.
            val ivByteArray = "YOUR_16_BYTE_IV_".toByteArray(Charsets.UTF_8)
            val ivSpec = IvParameterSpec(ivByteArray)
            val encodedKey = "YOUR_16_BYTE_KEY".toByteArray(Charsets.UTF_8)
            val keySpec = SecretKeySpec(encodedKey, "AES")
            val cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING")
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec)
            val encrypted = cipher.doFinal(value.toByteArray(Charsets.UTF_8))
            // Base64.DEFAULT inserts line breaks and ends with a newline, so callers that need
            // one-line text must strip them.
            Base64.encodeToString(encrypted, Base64.DEFAULT)
        } catch (e: Exception) {
            // Any cipher or encoding failure is logged and turned into a null result, not thrown.
            e.printStackTrace()
            null
        }
    }
}
