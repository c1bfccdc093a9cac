/*
 * Holds sender details as read from JSON by a Moshi-generated adapter, then turns them into the
 * SenderDetailsBo domain model. Free-form strings for sender type and funding source become enum
 * values through exact name matches, and each has a fallback for values that do not match.
 */
package com.calvovio.readyremit.sdk.core.data.dto.sender

import com.calvovio.readyremit.sdk.core.data.dto.field.OutputFieldDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.calvovio.readyremit.sdk.core.domain.model.SenderDetailsBo
import com.calvovio.readyremit.sdk.core.domain.model.SenderType
import com.calvovio.readyremit.sdk.kyc.KycStatus

@JsonClass(generateAdapter = true)
public data class SenderDetailsDto(
  @Json(name = "senderId")
  val senderId: String,
  @Json(name = "senderType")
  val senderType: String,
  @Json(name = "firstName")
  val firstName: String?,
  @Json(name = "lastName")
  val lastName: String?,
  @Json(name = "kycStatus")
  val kycStatus: String?,
  @Json(name = "fields")
  val fields: List<OutputFieldDto>,
  @Json(name = "customerId")
  val customerId: String?,
  @Json(name = "customerName")
  val customerName: String?,
  @Json(name = "customerFundingSource")
  val customerFundingSource: String? = null,
)

public fun SenderDetailsDto.toBo(): SenderDetailsBo = SenderDetailsBo(
  senderId = senderId,
  senderType = SenderType.entries.firstOrNull { it.name == senderType } ?: SenderType.PERSON,
  firstName = firstName,
  lastName = lastName,
  kycStatus = KycStatus.find(kycStatus),
  fields = fields.map { it.toBo() },
  customerId = customerId,
  customerName = customerName,
  customerFundingSource = SenderDetailsBo.CustomerFundingSource.entries
    .firstOrNull { it.name == customerFundingSource }
    ?: SenderDetailsBo.CustomerFundingSource.PREFUNDING,
)
