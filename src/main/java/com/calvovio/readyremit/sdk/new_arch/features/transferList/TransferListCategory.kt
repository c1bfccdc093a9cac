/*
 * Names the two groups a transfer list can show: pending or history.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transferList

enum class TransferListCategory {
    PENDING, HISTORY;
}
