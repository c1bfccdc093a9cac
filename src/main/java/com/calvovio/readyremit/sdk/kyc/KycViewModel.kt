/*
 * Holds the KYC screen state in one StateFlow that the UI observes through uiState.
 * loadKycFlowData asks the repository for a sender's web flow link and stores either the link or a
 * mapped error. The camera permission callbacks only set the permission status. cleanError and
 * onFlowFinished clear fields after the flow. Every write goes through update with copy, so fields
 * not named keep their earlier values.
 */
package com.calvovio.readyremit.sdk.kyc

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvovio.readyremit.sdk.core.domain.ReadyRemitErrorMapper
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class KycViewModel @Inject constructor(
    private val kycRepository: KycRepository,
    private val errorMapper: ReadyRemitErrorMapper,
) : ViewModel() {
    private val _uiState = MutableStateFlow(KycUiState())
    /**
     * The same flow as _uiState, exposed under the read-only StateFlow type so only this class can
     * write to it.
     */
    val uiState: StateFlow<KycUiState> = _uiState

    /**
     * Both outcomes set loading to false; this method never sets it to true itself.
     */
    fun loadKycFlowData(senderId: String) {
        viewModelScope.launch {
            val result = kycRepository.getKycWebFlowLink(senderId)
            when {
                // getOrThrow cannot throw here because isSuccess was checked first; isFlowFinished
                // is reset, so a new link starts a fresh flow.
                result.isSuccess -> _uiState.update {
                    it.copy(
                        loading = false,
                        isFlowFinished = false,
                        kycFlowInfo = result.getOrThrow(),
                        error = null,
                    )
                }

                // The link is cleared on failure so an earlier link is not kept beside the new
                // error.
                result.isFailure -> result.exceptionOrNull()?.let { throwable ->
                    _uiState.update {
                        it.copy(
                            loading = false,
                            isFlowFinished = false,
                            kycFlowInfo = null,
                            error = errorMapper.map(throwable),
                        )
                    }
                }
            }
        }
    }

    fun onCameraPermissionAccepted() {
        _uiState.update {
            it.copy(
                cameraPermissionStates = CameraPermissionStatus.GRANTED
            )
        }
    }

    fun onCameraPermissionDenied() {
        _uiState.update {
            it.copy(
                cameraPermissionStates = CameraPermissionStatus.DENIED
            )
        }
    }

    /**
     * Sets the status back to IDLE while the system permission dialog is shown.
     */
    fun onCameraNativePermissionRequested() {
        _uiState.update {
            it.copy(
                cameraPermissionStates = CameraPermissionStatus.IDLE
            )
        }
    }

    fun onCameraShowRationale() {
        _uiState.update {
            it.copy(
                cameraPermissionStates = CameraPermissionStatus.SHOW_RATIONALE
            )
        }
    }

    fun cleanError() {
        viewModelScope.launch {
            _uiState.update {
                it.copy(
                    error = null
                )
            }
        }
    }

    /**
     * Marks the flow as done and drops the link and any error.
     */
    fun onFlowFinished() {
        viewModelScope.launch {
            _uiState.update {
                it.copy(
                    isFlowFinished = true,
                    kycFlowInfo = null,
                    error = null,
                )
            }
        }
    }
}
