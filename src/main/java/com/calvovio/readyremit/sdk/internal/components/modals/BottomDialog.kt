/*
 * Shows a full-height modal sheet with rounded top corners, a title row with a close button and
 * caller-supplied content below it, plus a preview that fills it with a list of points. The
 * caller's showDialog flag alone decides visibility, and the close button and platform dismiss
 * requests only call onDismiss, so the caller must clear the flag to hide it.
 */
package com.calvovio.readyremit.sdk.internal.components.modals

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.calvovio.readyremit.sdk.R

@Composable
internal fun BottomDialog(
    title: String,
    showDialog: Boolean,
    onDismiss: () -> Unit,
    content: @Composable () -> Unit,
) {
    if (showDialog) {
        // Turning off usePlatformDefaultWidth lets the card span the whole window width instead of
        // the narrower default dialog width.
        val properties = DialogProperties(usePlatformDefaultWidth = false)
        Dialog(onDismissRequest = { onDismiss.invoke() }, properties = properties) {
            Card(
                modifier = Modifier
                    .padding(top = 72.dp)
                    .fillMaxSize(),
                shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
            ) {
                Column {
                    Row {
                        Text(text = title)
                        IconButton(onClick = { onDismiss.invoke() }) {
                            Icon(imageVector = Icons.Default.Close, contentDescription = null)
                        }
                    }
                    content()
                }
            }
        }
    }
}


@Preview()
@Composable
fun PreviewHomeLayout() {
    // onDismiss below is empty, so this state stays true and the preview dialog remains open.
    val showDialog = remember { mutableStateOf(true) }
    MaterialTheme {
        BottomDialog(
            title = "Learn More",
            showDialog = showDialog.value,
            onDismiss = {},
            content = {
                LearnMorePoints(stringArrayResource(id = R.array.learn_more_points).toList())
            },
        )
    }
}
