/*
 * Lets the user pick a mobile wallet provider and confirm a phone number for a recipient, then
 * creates or updates a recipient account from those two values. initialize loads the phone input
 * field and the wallet list into two state flows. state holds the screen data, and uiField holds
 * the phone input, whose value is the phone baseline. onContinue compares the caller's phone
 * against that baseline: a changed phone only raises a confirmation popup, and
 * onContinueWithPhoneNumberUpdated then saves without the check. A save creates an account when
 * state has no accountId and updates it otherwise; success refreshes both flows and sets
 * flowFinished, which resetFlowFinished clears.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.mobileWallet

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvovio.readyremit.sdk.core.data.dto.field.OutputFieldDto
import com.calvovio.readyremit.sdk.core.domain.IAnalyticsProvider
import com.calvovio.readyremit.sdk.core.domain.RrError
import com.calvovio.readyremit.sdk.core.domain.model.CountryBo
import com.calvovio.readyremit.sdk.core.domain.model.field.InputField
import com.calvovio.readyremit.sdk.core.domain.model.field.OutputField
import com.calvovio.readyremit.sdk.core.domain.model.field.OutputFieldType
import com.calvovio.readyremit.sdk.core.domain.usecase.LogEventUseCase
import com.calvovio.readyremit.sdk.core.domain.usecase.recipient.create.CreateRecipientAccountUseCase
import com.calvovio.readyremit.sdk.core.domain.usecase.recipient.update.UpdateRecipientAccountUseCase
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.FetchMobileWalletsUseCase
import com.calvovio.readyremit.sdk.core.ui.UiField
import com.calvovio.readyremit.sdk.internal.api.analitycs.Event
import com.calvovio.readyremit.sdk.internal.api.data.CreateRecipientAccountRequest
import com.calvovio.readyremit.sdk.new_arch.business.model.TransferMethod
import com.calvovio.readyremit.sdk.new_arch.features.common.IRRViewModel
import com.calvovio.readyremit.sdk.new_arch.features.common.RRViewModelDelegate
import com.calvovio.readyremit.sdk.new_arch.features.transfer.start.StartTransferErrorMapper
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The three use cases are the only calls this class makes besides logging; the other three
 * constructor arguments only go into the delegate.
 */
internal class MobileWalletDetailsViewModel @Inject constructor(
    private val fetchMobileWallets: FetchMobileWalletsUseCase,
    private val createMobileWalletAccountUseCase: CreateRecipientAccountUseCase,
    private val updateMobileWalletAccountUseCase: UpdateRecipientAccountUseCase,
    errorMapper: StartTransferErrorMapper,
    logEventUC: LogEventUseCase,
    iAnalyticsProvider: IAnalyticsProvider,
): ViewModel(), IRRViewModel {
    /**
     * The delegate holds the logging and error-mapping logic; the three overrides at the end of
     * the class forward to it.
     */
    private val delegate = RRViewModelDelegate(
        logEventUC = logEventUC,
        errorMapper = errorMapper,
        iAnalyticsProvider = iAnalyticsProvider,
    )
    private val _state = MutableStateFlow(MobileWalletDetailsState())
    internal val state: StateFlow<MobileWalletDetailsState> = _state

    /**
     * Pairs the phone InputField with its current OutputField.Phone value. That value changes only
     * in initialize and after a successful save, so it always holds the last loaded or saved
     * phone.
     */
    private val _uiField = MutableStateFlow(UiField())
    internal val uiField: StateFlow<UiField> = _uiField

    /**
     * Each call launches its own fetch, and its result overwrites state and uiField. The
     * recipientId and accountId passed in decide later whether a save creates or updates an
     * account.
     */
    fun initialize(
        selectedCountryIso3Code: String,
        selectedCurrencyIso3Code: String,
        selectedRecipientId: String?,
        selectedAccountId: String?,
        selectedAccountWalletProviderId: String?,
        phoneNumberData: OutputField.Phone.PhoneData,
        availableCountries: List<CountryBo>
    ) {
        viewModelScope.launch {
            val res = fetchMobileWallets.fieldsAndWallets(
                countryIso = selectedCountryIso3Code,
                dstCurrencyIso3Code = selectedCurrencyIso3Code,
            )

            // Only this branch writes recipientId and the two ISO codes into state, and both save
            // methods read them back when they build their requests.
            res.onSuccess { walletFields ->
                val phoneField: InputField.Phone =
                    walletFields.phoneField.copy(countryOptions = availableCountries)
                // Only the wallet whose id equals selectedAccountWalletProviderId is marked
                // selected. For ids [A, B] and provider id B the flags are [false, true]; a null
                // provider id matches none.
                val wallets: List<MobileWalletUiModel> = walletFields.mobileWallets.map {
                    it.toUiModel(isSelected = it.id == selectedAccountWalletProviderId)
                }

                _state.update { s ->
                    s.copy(
                        isLoading = false,
                        recipientId = selectedRecipientId,
                        accountId = selectedAccountId,
                        selectedCountryIso3Code = selectedCountryIso3Code,
                        selectedCurrencyIso3Code = selectedCurrencyIso3Code,
                        availableWallets = wallets,
                        phoneData = phoneNumberData,
                        mobileWalletField = walletFields.mobileWalletField,
                        error = null,
                    )
                }

                // The phone passed in becomes the baseline that onContinue compares against, so
                // continuing with that same phone skips the popup.
                _uiField.update {
                    UiField(
                        inputField = phoneField,
                        value = OutputField.Phone(phoneField.id, phoneField.name, value = phoneNumberData)
                    )
                }
            }

            // On failure the wallet list is emptied and the mapped error is stored; recipientId
            // and the ISO codes keep whatever state held before.
            res.exceptionOrNull()?.let { t ->
                _state.update {
                    it.copy(
                        isLoading = false,
                        accountId = selectedAccountId,
                        availableWallets = emptyList(),
                        phoneData = phoneNumberData,
                        error = mapError(t),
                    )
                }
            }
        }
    }

    /**
     * Every wallet is rewritten so that only ids equal to walletId are selected. An id that is not
     * in the list leaves no wallet selected.
     */
    private fun onSelectWallet(walletId: String) {
        _state.update { s ->
            s.copy(
                availableWallets = s.availableWallets.map { w ->
                    w.copy(isSelected = w.mobileWallet.id == walletId)
                }
            )
        }
    }

    /**
     * Closes the popup without saving. Because the baseline is unchanged, continuing again with
     * the same new phone shows the popup again.
     */
    fun onCancelPhoneNumberPopup() {
        _state.update { it.copy(isShowingPhoneChangedPopup = false) }
    }

    /**
     * Clears flowFinished, which is set to true only after a successful save.
     */
    fun resetFlowFinished() {
        _state.update { it.copy(flowFinished = false) }
    }

    /**
     * Unlike onContinue, this skips the baseline check and does not call onSelectWallet first. The
     * wallet passed in is therefore sent even if it is not in availableWallets.
     */
    fun onContinueWithPhoneNumberUpdated(
        phoneNumberData: OutputField.Phone,
        mobileWalletUiModel: MobileWalletUiModel
    ) {
        _state.update { it.copy(isShowingPhoneChangedPopup = false) }

        // A null accountId means no account exists yet. After a successful create, accountId is
        // set, so a second save from the same screen goes to update.
        if (state.value.accountId == null) {
            createNewMobileWalletAccount(phoneNumberData, mobileWalletUiModel)
        } else {
            updateMobileWalletAccount(phoneNumberData, mobileWalletUiModel)
        }
    }

    fun onContinue(phoneNumberData: OutputField.Phone, mobileWalletUiModel: MobileWalletUiModel) {
        // The phone in uiField is the baseline set in initialize or after a successful save. If
        // the caller's phone differs from it, only the confirmation popup is shown and no request
        // is sent. A uiField that holds no phone yet counts as a different one.
        if ((_uiField.value.value as OutputField.Phone?) != phoneNumberData) {
            _state.update { it.copy(isShowingPhoneChangedPopup = true) }
            return
        }

        // selectedWallet is the wallet marked selected in availableWallets. The wallet passed in is
        // marked selected first; if it is not in the list, none is selected and a continue with an
        // unchanged phone does nothing.
        onSelectWallet(mobileWalletUiModel.mobileWallet.id)
        if (_state.value.selectedWallet == null) {
            return
        }

        if (state.value.accountId == null) {
            createNewMobileWalletAccount(phoneNumberData, mobileWalletUiModel)
        } else {
            updateMobileWalletAccount(phoneNumberData, mobileWalletUiModel)
        }
    }

    /**
     * Sends two fields: the phone, and a dropdown with id MOBILE_WALLET_PROVIDER whose value is
     * the wallet id. A null recipientId, ISO code or phone name becomes an empty string, and a
     * null phone value becomes a default PhoneDataDto.
     */
    private fun createNewMobileWalletAccount(phoneNumberData: OutputField.Phone, mobileWalletUiModel: MobileWalletUiModel) {
        viewModelScope.launch {
            _state.update { s -> s.copy(isLoading = true) }
            // recipientId and the ISO codes are read from state when this runs, so they come from
            // a successful initialize.
            val result = createMobileWalletAccountUseCase(
                recipientId = state.value.recipientId ?: "",
                request = CreateRecipientAccountRequest(
                    dstCountryIso3Code = state.value.selectedCountryIso3Code.orEmpty(),
                    dstCurrencyIso3Code = state.value.selectedCurrencyIso3Code.orEmpty(),
                    transferMethod = TransferMethod.MOBILE_WALLET_METHOD.name,
                    fields = listOf<OutputFieldDto>(
                        OutputFieldDto.Phone(
                            id = phoneNumberData.id,
                            name = phoneNumberData.name ?: "",
                            value = phoneNumberData.value?.let {
                                OutputFieldDto.Phone.PhoneDataDto(
                                    countryPhoneCode = it.countryPhoneCode,
                                    number = it.number,
                                    countryIso3Code = it.countryIso3Code,
                                )
                            } ?: OutputFieldDto.Phone.PhoneDataDto(),
                            type = OutputFieldType.PHONE_NUMBER,
                        ),
                        OutputFieldDto.Dropdown(
                            id = "MOBILE_WALLET_PROVIDER",
                            value = mobileWalletUiModel.mobileWallet.id,
                            type = OutputFieldType.DROPDOWN,
                        )
                    ).map { it.toBo().toOldOutputField() }
                )
            )
            // accountId must be written before updateLocalMobileWalletDataAndContinue runs,
            // because that method throws when accountId is null.
            result.onSuccess {
                _state.update { s ->
                    s.copy(
                        createdAccount = it,
                        accountId = it.recipientAccountId,
                        error = null,
                    )
                }

                // The new account's id is passed as the event description.
                logSuccess(Event.CREATE_ACCOUNT, it.recipientAccountId)

                updateLocalMobileWalletDataAndContinue(
                    phoneNumberData = phoneNumberData,
                    mobileWalletUiModel = mobileWalletUiModel,
                )
            }

            // The uiField baseline is left untouched, so after a failed save the phone still
            // counts as changed on the next onContinue.
            result.onFailure {
                logFailure(Event.CREATE_ACCOUNT, it)

                _state.update { s -> s.copy(isLoading = false, error = mapError(it)) }
            }
        }
    }

    /**
     * Builds the same request body as the create path and adds the current accountId; null ids are
     * sent as empty strings.
     */
    private fun updateMobileWalletAccount(phoneNumberData: OutputField.Phone, mobileWalletUiModel: MobileWalletUiModel) {
        viewModelScope.launch {
            _state.update { s -> s.copy(isLoading = true) }
            val result = updateMobileWalletAccountUseCase(
                recipientId = state.value.recipientId ?: "",
                recipientAccountId = state.value.accountId ?: "",
                createRecipientAccountRequest = CreateRecipientAccountRequest(
                    dstCountryIso3Code = state.value.selectedCountryIso3Code.orEmpty(),
                    dstCurrencyIso3Code = state.value.selectedCurrencyIso3Code.orEmpty(),
                    transferMethod = TransferMethod.MOBILE_WALLET_METHOD.name,
                    fields = listOf<OutputFieldDto>(
                        OutputFieldDto.Phone(
                            id = phoneNumberData.id,
                            name = phoneNumberData.name ?: "",
                            value = phoneNumberData.value?.let {
                                OutputFieldDto.Phone.PhoneDataDto(
                                    countryPhoneCode = it.countryPhoneCode,
                                    number = it.number,
                                    countryIso3Code = it.countryIso3Code,
                                )
                            } ?: OutputFieldDto.Phone.PhoneDataDto(),
                            type = OutputFieldType.PHONE_NUMBER,
                        ),
                        OutputFieldDto.Dropdown(
                            id = "MOBILE_WALLET_PROVIDER",
                            value = mobileWalletUiModel.mobileWallet.id,
                            type = OutputFieldType.DROPDOWN,
                        )
                    ).map { it.toBo().toOldOutputField() }
                )
            )
            result.onSuccess {
                logSuccess(Event.UPDATE_ACCOUNT)

                // accountId is replaced with the id returned by the update, and the returned
                // account is stored as createdAccount, as in the create path.
                _state.update { s ->
                    s.copy(
                        createdAccount = it,
                        accountId = it.recipientAccountId,
                        error = null,
                    )
                }

                updateLocalMobileWalletDataAndContinue(
                    phoneNumberData = phoneNumberData,
                    mobileWalletUiModel = mobileWalletUiModel,
                )
            }
            result.onFailure {
                logFailure(Event.UPDATE_ACCOUNT, it)

                _state.update { s -> s.copy(isLoading = false, error = mapError(it)) }
            }
        }
    }


    /**
     * The null check runs before any local update, so a missing accountId throws before either
     * flow is changed.
     */
    private fun updateLocalMobileWalletDataAndContinue(phoneNumberData: OutputField.Phone, mobileWalletUiModel: MobileWalletUiModel) {
        if (state.value.accountId == null) {
            throw RuntimeException("Recipient Account ID must not be null in this phase of the process!")
        }

        viewModelScope.launch {
            // The saved phone becomes the new baseline, so continuing with it again goes straight
            // to a save without the popup.
            _uiField.update {
                it.copy(value = phoneNumberData)
            }
            // Re-marks the saved wallet. This matters after onContinueWithPhoneNumberUpdated,
            // which sends a wallet without first selecting it.
            onSelectWallet(mobileWalletUiModel.mobileWallet.id)
            // phoneData keeps only the inner PhoneData of the saved field, and flowFinished is set
            // here and nowhere else in this class.
            _state.update {
                it.copy(
                    isShowingPhoneChangedPopup = false,
                    phoneData = phoneNumberData.value,
                    flowFinished = true,
                )
            }

        }
    }

    /**
     * These overrides only forward to the delegate, so logging and error mapping behave as the
     * delegate defines.
     */
    override suspend fun logSuccess(event: Event, eventDescription: String) {
        delegate.logSuccess(event, eventDescription)
    }

    override suspend fun logFailure(event: Event, error: Throwable?, mappedError: RrError?) {
        delegate.logFailure(event, error, mappedError)
    }

    override fun mapError(throwable: Throwable): RrError {
        return delegate.mapError(throwable)
    }
}
