/*
 * Maps the quote's DeliverySLA to the domain DeliverySlaBo, copying id and name unchanged.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.calvovio.readyremit.sdk.internal.api.data.GetTransfer.Quote.DeliverySLA
import com.calvovio.readyremit.sdk.core.domain.model.DeliverySlaBo

fun DeliverySLA.toBo(): DeliverySlaBo {
    return DeliverySlaBo(id = this.id, name = this.name)
}
