/*
 * Adapts a plain `(Any?) -> Unit` function into a LiveData Observer that passes each emitted value
 * straight to it.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.start

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class StartTransferViewObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Matches any Observer that is also a FunctionAdapter holding an equal function, so two
     * wrappers around one lambda are equal, and `hashCode` follows the same delegate.
     */
    override fun equals(other: Any?): Boolean = when {
        other !is Observer<*> -> false
        other !is FunctionAdapter -> false
        else -> getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
