/*
 * Runs suspend work in viewModelScope and turns failures into messages on error. executeRoutine
 * brackets the work with true and then false on spinner, which
 * BaseFragment.setViewModelForCommonObservers turns into showing and dismissing its wait dialog.
 * executeWithoutProgressBar skips the spinner. fieldsScreenData holds output fields keyed by their
 * id.
 */
package com.calvovio.readyremit.sdk.ui.base

import android.app.Application
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvovio.readyremit.sdk.internal.api.HttpErrorHandler
import com.calvovio.readyremit.sdk.internal.api.data.OutputField
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.launch
import retrofit2.HttpException

open class BaseNetworkViewModel @Inject constructor(
    var application: Application
     , var errorHandler: HttpErrorHandler
) : ViewModel() {


    protected var _error = MutableLiveData<String>()
    protected var _spinner = MutableLiveData<Boolean>()
    var fieldsScreenData: MutableMap<String, OutputField> = mutableMapOf()


    fun saveFieldData(data: OutputField?): OutputField? {
        // Stores data under its id, replacing any field with the same id, and returns the replaced
        // field; the result is null when data is null or the id is new.
        return data?.let { fieldsScreenData.put(it.id, it) }
    }

    val error: LiveData<String>
        get() = _error

    val spinner: LiveData<Boolean>
        get() = _spinner

    fun executeRoutine(execute: suspend () -> Unit) {
        // postValue lets callers start this from any thread. The finally below posts false the
        // same way, so a pending true is replaced and never arrives after it.
        _spinner.postValue(true)
        viewModelScope.launch {

            try {
                execute.invoke()
            } catch (e: CancellationException) {
                // Coroutine cancellation, for example when viewModelScope is cleared, is only
                // logged and leaves error unchanged.
                Log.d(this.toString(), "Job cancelled")
            } catch (ex: HttpException) {

                logException(ex)

                application.applicationContext?.let {
                    // The text for HTTP failures comes from errorHandler; this catch sits before
                    // the general one, which would otherwise take these exceptions. viewModelScope
                    // runs on the main thread, so setting value directly is allowed.
                    _error.value =
                        errorHandler.getErrorMessage(it, ex)

                }
            } catch (ex: Exception) {
                logException(ex)
                // localizedMessage can be null, and then observers receive null.
                _error.value = ex.localizedMessage

            } finally {
                _spinner.postValue(false)
            }

        }
    }

    protected fun logException(ex: Exception) {
        // Exceptions without a message are not logged at all.
        ex.localizedMessage?.let {
            Log.d("BaseViewModel",
                it
            )
        }
    }

    /**
     * Handles errors like executeRoutine but never touches spinner, and HTTP errors get the raw
     * exception message instead of errorHandler's text.
     */
    protected fun executeWithoutProgressBar(execute: suspend () -> Unit) {
        viewModelScope.launch {

            try {
                execute.invoke()
            } catch (e: CancellationException) {
                Log.d(this.toString(), "Job cancelled")
            } catch (ex: Exception) {
                logException(ex)
                _error.value = ex.localizedMessage

            }

        }
    }
}
