package com.calvovio.readyremit.sdk.core.data.dto.sender

import com.calvovio.readyremit.sdk.core.domain.model.SenderDetailsBo
import com.calvovio.readyremit.sdk.core.domain.model.SenderType
import com.calvovio.readyremit.sdk.kyc.KycStatus

/**
 * Enum names must match exactly, including case. An unknown or null sender type becomes PERSON,
 * and an unknown or null funding source becomes PREFUNDING.
 */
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
