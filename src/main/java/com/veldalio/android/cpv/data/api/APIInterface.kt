/*
 * Declares the backend HTTP endpoints as a Retrofit service: login and profile, branch and officer
 * lookups, configuration lists, CPV dashboards and lists, verification, deposit account data and
 * document images. Each method returns an RxJava Single that emits one parsed envelope.
 * BaseResponse holds a single payload and BaseResponseWithArray holds a list.
 * Single<BaseResponse<T>> results can be piped through getApiResponse, which turns a false
 * isSuccess into an ErrorMsg error. Paths start with "/", so Retrofit resolves them against the
 * host root of the base URL, not against any path segment in it.
 */
package com.veldalio.android.cpv.data.api

import com.veldalio.android.cpv.data.model.ApplicantInfoData
import com.veldalio.android.cpv.data.model.attachment.UpdateDocumentSubmissionStatusDTO
import com.veldalio.android.cpv.data.model.auth.LoginDTO
import com.veldalio.android.cpv.data.model.auth.LoginResponse
import com.veldalio.android.cpv.data.model.auth.ProfileData
import com.veldalio.android.cpv.data.model.auth.PsoBySol
import com.veldalio.android.cpv.data.model.auth.Sols
import com.veldalio.android.cpv.data.model.base.BaseResponse
import com.veldalio.android.cpv.data.model.base.BaseResponseWithArray
import com.veldalio.android.cpv.data.model.cpvactivity.OwnVerifiedCpvListData
import com.veldalio.android.cpv.data.model.depositor.AddDepositCpvInformationResponse
import com.veldalio.android.cpv.data.model.depositor.CbsDepositAccountInfo
import com.veldalio.android.cpv.data.model.depositor.DepositCpvInformationDTO
import com.veldalio.android.cpv.data.model.depositor.DocumentImageItem
import com.veldalio.android.cpv.data.model.depositor.ForwardCpvToUserDTO
import com.veldalio.android.cpv.data.model.history.HistoryData
import com.veldalio.android.cpv.data.model.history.TagRequestDTO
import com.veldalio.android.cpv.data.model.home.AssignedCpvListByUserData
import com.veldalio.android.cpv.data.model.home.DashboardSummaryData
import com.veldalio.android.cpv.data.model.home.PsoByPin
import com.veldalio.android.cpv.data.model.lifecycle.ApplicationProcessData
import com.veldalio.android.cpv.data.model.lov.GetAllConfigurationListData
import com.veldalio.android.cpv.data.model.verification.VerificationDTO
import com.veldalio.android.cpv.data.model.verification.VerificationResponse
import io.reactivex.rxjava3.core.Single
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Query

interface APIInterface {

    /**
     * The LoginDTO is serialized into the request body by whichever converter the Retrofit
     * instance is built with.
     */
    @POST("/api/login")
    fun doLogin(
        @Body params: LoginDTO
    ): Single<BaseResponse<LoginResponse>>

    @GET("/api/Account/GetProfile")
    fun getProfile(): Single<BaseResponse<ProfileData>>

    @GET("/api/GeneralInformation/GetPsoByPin")
    fun getPsoByPin(
        @Query("pin") pin: String?,
    ): Single<BaseResponse<PsoByPin>>

    /**
     * This lookup uses the array envelope, while getPsoByPin returns a single PsoByPin in the
     * plain envelope.
     */
    @GET("/api/GeneralInformation/GetPsoBySol")
    fun getPsoBySol(
        @Query("sol") sol: String?,
    ): Single<BaseResponseWithArray<PsoBySol>>

    @GET("/api/GeneralInformation/GetAllSolFromCBS")
    fun getAllSolFromCbs(): Single<BaseResponseWithArray<Sols>>

    @GET("/api/Lov/GetAllConfigarationList")
    fun getAllConfigurationList(): Single<BaseResponse<GetAllConfigurationListData>>

    @GET("/api/CustomerCPVInformation/GetDashboardSummary")
    fun getDashboardSummary(): Single<BaseResponse<DashboardSummaryData>>

    /**
     * The Kotlin parameter names differ from the keys the server receives: opsLoanTypeStatus is
     * sent as isTopUp and premiumBankingStatus as isPb. The date range goes as Unix values in
     * Long, and PageNumber and PageSize page the results.
     */
    @GET("/api/CustomerCPVInformation/GetAssignedCpvListByUser")
    fun getAssignedCpvListByUser(
        @Query("AccountType") accountType: String?,
        @Query("isTopUp") opsLoanTypeStatus: String?,
        @Query("isPb") premiumBankingStatus: String?,
        @Query("FromDateUnix") fromDateUnix: Long?,
        @Query("ToDateUnix") toDateUnix: Long?,
        @Query("VerificationType") verificationType: Int?,
        @Query("PageNumber") pageNumber: Int?,
        @Query("PageSize") pageSize: Int?,
        @Query("searchString") searchString: String?,
    ): Single<BaseResponse<AssignedCpvListByUserData>>

    @GET("/api/ApplicationHistory/GetApplicationProgress")
    fun getApplicationProcess(
        @Query("TrackingNumber") trackingNumber: String?,
    ): Single<BaseResponse<ApplicationProcessData>>

    /**
     * The query key is lower-case trackingNumber here, while getApplicationProcess and getHistory
     * send TrackingNumber. The server receives each key exactly as written.
     */
    @GET("/api/CustomerCPVInformation/GetVerifiedCpvInfoByTrackingNumber")
    fun getGetVerifiedCpvInfoByTrackingNumber(
        @Query(value = "trackingNumber") trackingNumber: String?
    ): Single<BaseResponse<HistoryData>>

    @GET("/api/CustomerCPVInformation/GetApplicantContactInformation")
    fun getGetApplicantInfo(
        @Query(value = "trackingNumber") trackingNumber: String?
    ): Single<BaseResponse<ApplicantInfoData>>

    @GET("/api/CustomerCPVInformation/GetCpvDidupHistory")
    fun getHistory(
        @Query(value = "TrackingNumber") trackingNumber: String?,
    ): Single<BaseResponseWithArray<HistoryData>>

    /**
     * This shares the AssignedCpvListByUserData payload type with getAssignedCpvListByUser. It
     * filters by AssignType instead of account and verification filters.
     */
    @GET("/api/CustomerCPVInformation/GetCreatedCpvListByUser")
    fun getCreatedCpvListByUser(
        @Query(value = "AssignType") assignType: String?,
        @Query(value = "searchString") searchString: String?,
        @Query(value = "FromDateUnix") fromDateUnix: Long?,
        @Query(value = "ToDateUnix") toDateUnix: Long?,
        @Query(value = "PageNumber") pageNumber: Int?,
        @Query(value = "PageSize") pageSize: Int?
    ): Single<BaseResponse<AssignedCpvListByUserData>>

    /**
     * It pages and filters by search text and Unix date range, like getCreatedCpvListByUser, but
     * it has no AssignType.
     */
    @GET("/api/CustomerCPVInformation/GetOwnVerifiedCpvList")
    fun getOwnVerifiedCpvList(
        @Query(value = "searchString") searchString: String?,
        @Query(value = "FromDateUnix") fromDateUnix: Long?,
        @Query(value = "ToDateUnix") toDateUnix: Long?,
        @Query(value = "PageNumber") pageNumber: Int?,
        @Query(value = "PageSize") pageSize: Int?
    ): Single<BaseResponse<OwnVerifiedCpvListData>>

    @POST("/api/CustomerCPVInformation/AddDepositCpvInformationRequest")
    fun depositCpvInformationRequest(@Body params: DepositCpvInformationDTO): Single<BaseResponse<AddDepositCpvInformationResponse>>

    @GET("/api/DepositCustomerInformation/GetCBSDepositAccountInfoByAccountNoCIF")
    fun getCbsDepositAccountInfoByAccountNoCif(
        @Query(value = "AccountNumber") accountNumber: String?
    ): Single<BaseResponseWithArray<CbsDepositAccountInfo>>

    /**
     * The request is sent as multipart form data: document is the file part, and each entry of
     * params becomes a separate named part next to it.
     */
    @Multipart
    @POST("/api/DocumentFile/DocumentImageUpload")
    fun uploadDocumentImage(
        @Part document: MultipartBody.Part,
        @PartMap params: HashMap<String, RequestBody>?,
    ): Single<BaseResponse<Any>>

    /**
     * ImageUploadType chooses which category of stored images is returned for the tracking number,
     * as a list.
     */
    @GET("/api/DocumentFile/GetDocumentImage")
    fun getDocumentImage(
        @Query(value = "TrackingNumber") trackingNumber: String?,
        @Query(value = "ImageUploadType") imageUploadType: String?,
    ): Single<BaseResponseWithArray<DocumentImageItem>>

    /**
     * The payload is typed Any, so only the envelope fields such as isSuccess and errorMessage
     * carry usable meaning for a caller.
     */
    @POST("/api/DocumentFile/UpdateDocumentSubmissionStatus")
    fun updateDocumentSubmissionStatus(@Body params: UpdateDocumentSubmissionStatusDTO): Single<BaseResponse<Any>>

    @POST("/api/CustomerCPVInformation/ForwordCpvToUser")
    fun forwardCpvToUser(
        @Body forwardCpvToUserDTO: ForwardCpvToUserDTO
    ): Single<BaseResponse<Any>>

    /**
     * Posts the tag request to the previous-verification validation endpoint. Like the other
     * Any-typed calls, only the envelope status matters.
     */
    @POST("/api/CustomerCpvVarification/ValidateCpvRequestFormPrevVerification")
    fun doTagRequest(
        @Body tagRequestDTO: TagRequestDTO
    ): Single<BaseResponse<Any>>

    /**
     * Submits the completed verification and returns a VerificationResponse in the envelope.
     */
    @POST("/api/CustomerCpvVarification/PostVarificationRequest")
    fun postVerificationRequest(
        @Body verificationDTO: VerificationDTO
    ): Single<BaseResponse<VerificationResponse>>
}
