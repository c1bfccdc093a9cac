/*
 * Holds one pending transfer submit callback in a ViewModel and hands it a single transfer
 * response, after which the slot is empty again.
 */
package com.calvovio.readyremit.sdk

import androidx.lifecycle.ViewModel

/**
 * View model holding the pending transfer submit callback.
 */
internal class ReadyRemitTransferSubmitProvider : ViewModel() {
  private var responseHandler: ReadyRemitTransferSubmitCallback? = null

  fun setHandler(handler: ReadyRemitTransferSubmitCallback) {
    this.responseHandler = handler
  }

  /**
   * Clearing after the call makes each handler one-shot, and it lets setHandlerIfUnset accept a
   * new one.
   */
  fun handleResult(transferResponse: ReadyRemitTransferResponse?) {
    responseHandler?.handle(transferResponse)
    responseHandler = null
  }

  fun setHandlerIfUnset(callback: ReadyRemitTransferSubmitCallback) {
    if (responseHandler == null) {
      responseHandler = callback
    }
  }
}
