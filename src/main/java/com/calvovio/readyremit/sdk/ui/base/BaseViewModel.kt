package com.calvovio.readyremit.sdk.ui.base

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch

/**
 * A simple base implementation of ViewModel that has a special function implementation that
 * takes code lambdas and executes that code asynchronously. Also provides default LiveData for
 * error and spinner
 */
open class BaseViewModel : ViewModel() {
    protected var _error = MutableLiveData<String>()
    val error: LiveData<String> get() = _error

    protected var _spinner = MutableLiveData<Boolean>()
    val spinner: LiveData<Boolean> get() = _spinner

    /**
     * Executes the given lambda of [execute] while showing the spinner and logs any errors and
     * referenced exceptions
     */
    fun executeRoutine(execute: suspend () -> Unit) {
        // Set before launching so the spinner shows at once. LiveData.setValue throws off the main
        // thread, so this must be called from it.
        _spinner.value = true

        viewModelScope.launch {
            try {
                execute()
            } catch (e: CancellationException) {
                Log.d(this.toString(), "Job cancelled")
            } catch (ex: Exception) {
                logException(ex)
                _error.value = ex.localizedMessage
            } finally {
                // Runs on success, failure and cancellation alike, so the spinner is never left
                // showing.
                _spinner.value = false
            }
        }
    }

    /**
     * Logs tagged to the VM
     */
    protected fun logException(ex: Exception) {
        Log.e(this.toString(), ex.localizedMessage ?: ex.toString())
    }

    /**
     * Executes the given lambda of [execute] and logs any errors and referenced exceptions
     */
    protected fun executeWithoutProgressBar(execute: suspend () -> Unit) {
        viewModelScope.launch {
            try {
                execute()
            } catch (e: CancellationException) {
                Log.d(this.toString(), "Job cancelled")
            } catch (ex: Exception) {
                logException(ex)
                _error.value = ex.localizedMessage
            }
        }
    }
}
