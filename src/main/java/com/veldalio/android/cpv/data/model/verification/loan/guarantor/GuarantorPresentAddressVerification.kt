/*
 * Holds one guarantor's present-address verification record as a mutable bean that Gson fills from
 * JSON and that Java serialization can carry. All eighteen properties are nullable and default to
 * null, so the class can be built with no arguments and any JSON key that is absent simply stays
 * null. Apart from the coordinates, the number fields and the creation time, the values are plain
 * strings with no checks on their content.
 */
package com.veldalio.android.cpv.data.model.verification.loan.guarantor

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GuarantorPresentAddressVerification(@field:SerializedName("verificationStatus")
                                               var verificationStatus: String? = null,

                                               @field:SerializedName("contactPerson")
                                               var contactPerson: String? = null,

                                               @field:SerializedName("contactPersonRelationWithPG")
                                               var contactPersonRelationWithPg: String? = null,

                                               @field:SerializedName("relationwithapplicant")
                                               var relationWithApplicant: String? = null,

                                               @field:SerializedName("relationWithApplicantStatus")
                                               var relationWithApplicantStatus: String? = null,

                                               @field:SerializedName("pgSignStatus")
                                               var pgSignStatus: String? = null,

                                               @field:SerializedName("cellPhoneStatus")
                                               var cellPhoneStatus: String? = null,

                                               @field:SerializedName("comment")
                                               var comment: String? = null,

                                               @field:SerializedName("remarks")
                                               var remarks: String? = null,

                                               @field:SerializedName("addressStatus")
                                               var addressStatus: String? = null,

                                               @field:SerializedName("createBy")
                                               var createBy: String? = null,

                                               @field:SerializedName("createAtUnix")
                                               var createAtUnix: Long? = null,

                                               @field:SerializedName("createAt")
                                               var createAt: String? = null,
                                               @field:SerializedName("contactPersonsDesignation")
                                               var contactPersonsDesignation: String? = null,
                                               @field:SerializedName("contactPersonMobilephone")
                                               var contactPersonMobilePhone: String? = null,
                                               @field:SerializedName("latitude")
                                               var latitude: Double? = null,
                                               @field:SerializedName("location")
                                               var location: String? = null,
                                               @field:SerializedName("longitude")
                                               var longitude: Double? = null) : Serializable
