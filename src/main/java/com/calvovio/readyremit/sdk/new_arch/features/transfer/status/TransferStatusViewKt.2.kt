package com.calvovio.readyremit.sdk.new_arch.features.transfer.status

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.calvovio.readyremit.sdk.core.ui.ComposeColors
import com.calvovio.readyremit.sdk.new_arch.ui.RRButton

// Stacks the two transfer action buttons at the bottom of the screen background.
@Composable
private fun Buttons(onDoneClick: () -> Unit, navigateToTransferDetails: () -> Unit) {
    // Background is applied before padding, so the insets also take the screen color; fillMaxSize
    // with Arrangement.Bottom is what keeps the buttons on the lower edge.
    Column(
        modifier = Modifier
            .background(ComposeColors.background(LocalContext.current))
            .fillMaxSize()
            .padding(start = 16.dp, end = 16.dp, top = 32.dp, bottom = 32.dp),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.Start
    ) {
        RRButton(
            modifier = Modifier.fillMaxWidth(),
            isSecondary = true,
            onClick = { navigateToTransferDetails() }
        ) {
            Text("View more details")
        }
        // An otherwise empty Spacer with 16dp top padding leaves a 16dp gap between the buttons.
        Spacer(modifier = Modifier.padding(top = 16.dp))
        // Declared last, so the primary Done button sits lowest, below the secondary one.
        RRButton(modifier = Modifier.fillMaxWidth(), onClick = { onDoneClick() }) {
            Text("Done")
        }
    }
}
