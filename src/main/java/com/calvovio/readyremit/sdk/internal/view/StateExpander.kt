/*
 * Lets extra drawable states be added to a view. Each StateExpander reports how many slots it
 * needs and which state values fill them, and notifyStateChanged asks the view to rebuild its
 * drawable state. The createDrawableState helpers reserve those slots through the base provider,
 * then merge the extra states in with ViewShim.
 */
package com.calvovio.readyremit.sdk.internal.view

import android.view.View

abstract class StateExpander(protected val view: View) {

    abstract val additionalExtraSpace: Int
    abstract val additionalState: IntArray

    protected fun notifyStateChanged() {
        view.refreshDrawableState()
    }

}

fun StateExpander.createDrawableState(baseExtraSpace: Int, baseStateProvider: (Int) -> IntArray): IntArray {
    val baseState = baseStateProvider(baseExtraSpace + additionalExtraSpace)
    ViewShim.mergeDrawableStates(baseState, additionalState)
    return baseState
}

/**
 * With a null expander this falls back to the plain base state with no extra space.
 */
fun createDrawableState(
        baseExtraSpace: Int,
        baseStateProvider: (Int) -> IntArray,
        stateExpander: StateExpander?
) = stateExpander?.createDrawableState(baseExtraSpace, baseStateProvider)
        ?: baseStateProvider(baseExtraSpace)

fun createDrawableState(
        baseExtraSpace: Int,
        baseStateProvider: (Int) -> IntArray,
        vararg stateExpanders: StateExpander
): IntArray {
    // Only expanders that need at least one slot count. For example, with base extra space 0 and
    // two active SingleStateExpanders, the provider is called with 2 and both states are merged.
    // If none are active, the base state is returned unchanged.
    val stateContributors = stateExpanders.filterNotNull().filter { 0 < it.additionalExtraSpace }
    if (stateContributors.isEmpty()) {
        return baseStateProvider(baseExtraSpace)
    }
    val extraSpace = stateContributors.fold(0) { cnt, it -> cnt + it.additionalExtraSpace }
    val baseStatesPlusSpace = baseStateProvider(baseExtraSpace + extraSpace)
    val additionalStates = stateContributors.flatMap { it.additionalState.toList() }.toIntArray()
    val states = ViewShim.mergeDrawableStates(baseStatesPlusSpace, additionalStates)
    return states
}
