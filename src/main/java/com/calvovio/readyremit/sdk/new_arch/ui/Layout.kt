/*
 * Builds a vertical arrangement that stacks all children but the last from the top and pins the
 * last child to the bottom edge.
 */
package com.calvovio.readyremit.sdk.new_arch.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Density

@Composable
fun lastItemFillMaxSizeVerticalLayout(): Arrangement.Vertical {
    // With no keys, the same arrangement object is kept across recompositions.
    return remember {
        object : Arrangement.Vertical {
            override fun Density.arrange(
                totalSize: Int,
                sizes: IntArray,
                outPositions: IntArray
            ) {
                var currentOffset = 0
                // Example: totalSize 100 and sizes [20, 30, 10] give positions 0, 20 and 90. A
                // lone child goes to totalSize minus its size.
                sizes.forEachIndexed { i, size ->
                    if (i == sizes.lastIndex) outPositions[i] = totalSize - size
                    else {
                        outPositions[i] = currentOffset
                        currentOffset += size
                    }
                }
            }
        }

    }
}
