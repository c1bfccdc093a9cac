package com.calvovio.readyremit.sdk.internal.api

import android.content.Context
import com.calvovio.readyremit.sdk.R
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.HttpException

/**
 * Turns an HTTP error into the text shown to the user: the message of the first error in the body
 * (a list of ApiError or a single one), or a generic text when the body names none.
 */
@Singleton
class HttpErrorHandler @Inject constructor(private val moshi: Moshi) {

    fun getErrorMessage(context: Context, exception: HttpException): String {
        val text = exception.response()?.errorBody()?.string().orEmpty()
        val listAdapter = moshi.adapter<List<ApiError>>(Types.newParameterizedType(List::class.java, ApiError::class.java))
        val message = runCatching { listAdapter.fromJson(text)?.firstOrNull()?.message }.getOrNull()
            ?: runCatching { moshi.adapter(ApiError::class.java).fromJson(text)?.message }.getOrNull()
        return message ?: context.getString(R.string.rrm_error_something_went_wrong)
    }
}
