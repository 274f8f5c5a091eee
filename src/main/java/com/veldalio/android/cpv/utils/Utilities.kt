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

    @Provides
    fun provideDataStore(@ApplicationContext app: Context): PreferenceDataStoreImplementation {
        return PreferenceDataStoreImplementation(app)
    }

    // Lov - GetAllConfigurationList
    fun getLov(@ApplicationContext app: Context): GetAllConfigurationListData {
        return Gson().fromJson(
            runBlocking {
                provideDataStore(app).getString("lov")
            },
            object : TypeToken<GetAllConfigurationListData>() {}.type
        )
    }

    private fun getAllSolFromCbs(@ApplicationContext app: Context): BaseResponseWithArray<Sols> {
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

    fun getVerifierBranches(@ApplicationContext app: Context): List<Sols> {
        return getAllSolFromCbs(app).getData()
    }

    fun getThanas(@ApplicationContext app: Context): List<Lov> {
        return getLov(app).getThanas()
    }

    fun getDistricts(@ApplicationContext app: Context): List<Lov> {
        return getLov(app).getDistricts()
    }

    fun getDivisions(@ApplicationContext app: Context): List<Lov> {
        return getLov(app).getDivisions()
    }

    fun getThanaFromPostCode(@ApplicationContext app: Context, postOfficeCode: String): Lov? {
        return getLov(app).getThanas().firstOrNull {
            it.getPostOfficeCode() == postOfficeCode
        }
    }

    fun getDistrictFromThana(@ApplicationContext app: Context, parentCode: String): Lov? {
        return getLov(app).getDistricts().firstOrNull {
            it.getValue() == parentCode
        }
    }

    fun getDivisionFromDistrict(@ApplicationContext app: Context, parentCode: String): Lov? {
        return getLov(app).getDivisions().firstOrNull {
            it.getValue() == parentCode
        }
    }

    fun getCpvVerificationStatus(@ApplicationContext app: Context): List<Lov> {
        return getLov(app).getCpvVerificationStatus()
    }

    fun getDoctorSpecialization(@ApplicationContext app: Context): List<Lov> {
        return getLov(app).getDoctorSpecialization()
    }

    fun getNatureOfBusiness(@ApplicationContext app: Context): List<Lov> {
        return getLov(app).getNatureOfBusiness()
    }

    fun getEmploymentStatus(@ApplicationContext app: Context): List<Lov> {
        return getLov(app).getEmploymentStatus()
    }

    fun getConfirmedBy(@ApplicationContext app: Context): List<Lov> {
        return getLov(app).getVerificationConfirmBy()
    }

    fun getLoiScStatus(@ApplicationContext app: Context): List<Lov> {
        return getLov(app).getLoiScStatus()
    }

    fun getPaySlipStatus(@ApplicationContext app: Context): List<Lov> {
        return getLov(app).getPaySlipStatus()
    }

    fun getCashVoucherStatus(@ApplicationContext app: Context): List<Lov> {
        return getLov(app).getCashVoucherStatus()
    }

    fun getPgSignStatus(@ApplicationContext app: Context): List<Lov> {
        return getLov(app).getPgSignStatus()
    }

    fun getDesignationStatus(@ApplicationContext app: Context): List<Lov> {
        return getLov(app).getDesignationStatus()
    }

    fun getProfession(@ApplicationContext app: Context): List<Lov> {
        return getLov(app).getProfession()
    }

    fun getOthersDocumentStatus(@ApplicationContext app: Context): List<Lov> {
        return getLov(app).getOthersDocumentStatus()
    }

    fun getBusinessSegmentType(@ApplicationContext app: Context): List<Lov> {
        return getLov(app).getBusinessSegmentType()
    }

    fun getCpvForwardReason(@ApplicationContext app: Context): List<Lov> {
        return getLov(app).getCpvForwardReason()
    }

    fun getCpvResidenceType(@ApplicationContext app: Context): List<Lov> {
        return getLov(app).getCpvResidenceStatus()
    }

    fun getStayDuration(@ApplicationContext app: Context): List<Lov> {
        return getLov(app).getYearOfStay()
    }

    fun getDepositorVerificationRequestType(@ApplicationContext app: Context): List<Lov> {
        return getLov(app).getDepositVerificationRequestType()
    }

    fun getDepositPhotoType(@ApplicationContext app: Context): List<Lov> {
        return getLov(app).getDepositPhotoType().apply {
            map {
                if (it.getKey().equals("Applicant Image"))  it.setKey("Applicant Image*")
            }
        }
    }

    fun getVerificationType(@ApplicationContext app: Context): List<Lov> {
        return getLov(app).getVerificationType()
    }

    fun getPropertyType(@ApplicationContext app: Context): List<Lov> {
        return getLov(app).getPropertyType()
    }

    fun getStatementVerificationStatus(@ApplicationContext app: Context): List<Lov> {
        return getLov(app).getStatementVerificationStatus()
    }

    fun getTotalBatchCount(@ApplicationContext app: Context): List<Lov> {
        return getLov(app).getTuitionTotalBatchCount()
    }

    fun getLengthOfTeaching(@ApplicationContext app: Context): List<Lov> {
        return getLov(app).getLengthOfTeaching()
    }

    fun getBatchTime(@ApplicationContext app: Context): List<Lov> {
        return getLov(app).getTuitionBatchTime()
    }

    fun getCpvCellPhoneStatus(@ApplicationContext app: Context): List<Lov> {
        return getLov(app).getCpvCellPhoneStatus()
    }

    fun getNatureOfBusinessStatus(@ApplicationContext app: Context): List<Lov> {
        return getLov(app).getNatureOfBusinessStatus()
    }

    fun getOrgOwnerNameStatus(@ApplicationContext app: Context): List<Lov> {
        return getLov(app).getOwnerNameStatus()
    }

    fun getSignboardStatus(@ApplicationContext app: Context): List<Lov> {
        return getLov(app).getSignboardStatus()
    }

    fun getCommentsByParentCode(@ApplicationContext app: Context, parentCode: String): List<Lov> {
        return getLov(app).getComments().filter {
            it.getParentCode().equals(parentCode)
        }
    }

    fun getRelationWithApplicant(@ApplicationContext app: Context): List<Lov> {
        return getLov(app).getRelationWithApplicant()
    }

    fun getRelationWithApplicantStatus(@ApplicationContext app: Context): List<Lov> {
        return getLov(app).getRelationWithApplicantStatus()
    }

    fun getBitmapFromBase64(imageString: String): Observable<Bitmap> {
        return Observable.create { emitter ->
            try {
                val decodedString = Base64.decode(imageString, Base64.DEFAULT)
                val decodedByte =  BitmapFactory.decodeByteArray(
                    decodedString, 0, decodedString.size
                )
                emitter.onNext(decodedByte)
                emitter.onComplete()
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    fun base64toBitmap(imageString: String): Bitmap {
        val decodedString = Base64.decode(imageString, Base64.DEFAULT)
        return BitmapFactory.decodeByteArray(decodedString, 0,
            decodedString.size
        )
    }

    fun getDeviceId(context: Context): String {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    }

    fun getSpecificRequestType(context: Context): MutableList<Lov> {
        return getDepositorVerificationRequestType(context).filter { it.getValue() == "NewAccount" || it.getValue() == "AddressUpdate" } as MutableList<Lov>
    }

    fun getVerificationTypeListForAccountType(context: Context, type: String): MutableList<Lov> {
        return getVerificationType(context).filter { it.getType() == type } as MutableList<Lov>
    }

    fun isVPNConnected(): Boolean {
        try {
            var iface_name: String = ""
            val interfaces: List<NetworkInterface> = Collections.list(NetworkInterface.getNetworkInterfaces())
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
            e.printStackTrace()
        }
        return false
    }

    fun getFullAddressFromAddressFragment(context: Context, selectedData: AddressModel?): String {
        val thanas = getThanas(context)
        val districts = getDistricts(context)
        val divisions = getDivisions(context)

        val selectedThana: Lov? = thanas.firstOrNull { selectedData?.thana == it.getValue() }
        val selectedDistrict: Lov? = districts.firstOrNull { selectedData?.district == it.getValue() }
        val selectedDivision: Lov? = divisions.firstOrNull { selectedData?.division == it.getValue() }

        val buffer = StringBuffer()
        selectedData?.apply {
            detailsAddress?.let { buffer.append(it) }
            if (floorNo?.isNotEmpty() == true) buffer.append(", $floorNo")
            selectedThana?.apply {
                buffer.append(", ${getKey()}")
            }
            selectedDistrict?.apply {
                buffer.append(", ${getKey()}")
            }
            selectedDivision?.apply {
                buffer.append(", ${getKey()}")
            }

            if (postalCode?.isNotEmpty() == true) buffer.append(" - $postalCode")
        }

        return if (buffer.isNotEmpty()) buffer.toString().trim() else ""
    }

    fun getFullAddressFromRemoteData(context: Context, address: Address?): String {
        var thana: Lov? = null
        var district: Lov? = null
        var division: Lov? = null

        getThanaFromPostCode(context, address?.getPostalCode().toString())?.apply { thana = this }
        thana?.getParentCode()?.let {
            getDistrictFromThana(context, it)?.apply { district = this }
            district?.getParentCode()?.let {
                getDivisionFromDistrict(context, it)?.apply { division = this }
            }
        }

        // A found entry contributes its key as text, even when the key is null
        val thanaName = thana?.let { "${it.getKey()}" } ?: ""
        val districtName = district?.let { "${it.getKey()}" } ?: ""
        val divisionName = division?.let { "${it.getKey()}" } ?: ""

        val buffer = StringBuffer()
        address?.apply {
            getDetailsAddress()?.let { buffer.append(it) }
            if (address.getFloorNo()?.isNotEmpty() == true) buffer.append(", ${getFloorNo()}")
            if (thanaName.isNotEmpty()) buffer.append(", $thanaName")
            if (districtName.isNotEmpty()) buffer.append(", $districtName")
            if (divisionName.isNotEmpty()) buffer.append(", $divisionName")

            if (address.getPostalCode()?.isNotEmpty() == true) buffer.append(" - $postalCode")
        }

        return if (buffer.isNotEmpty()) buffer.toString().trim() else ""
    }

    fun String.aesEncrypt(): String? {
        return try {
            val ivByteArray = "YOUR_16_BYTE_IV_".toByteArray(Charsets.UTF_8)
            val ivSpec = IvParameterSpec(ivByteArray)
            val encodedKey = "YOUR_16_BYTE_KEY".toByteArray(Charsets.UTF_8)
            val keySpec = SecretKeySpec(encodedKey, "AES")
            val cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING")
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec)
            val encrypted = cipher.doFinal(this.toByteArray(Charsets.UTF_8))
            Base64.encodeToString(encrypted, Base64.DEFAULT)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
