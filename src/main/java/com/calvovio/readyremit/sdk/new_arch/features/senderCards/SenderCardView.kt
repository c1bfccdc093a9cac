/*
 * Renders the screen where the sender picks a debit card to pay with, or starts adding a new one.
 * SenderCardAdapter reads SenderCardsViewState from the view model and hands it to SenderCardView.
 * That view shows either a loading indicator or a lazy list made of a header, an add-card row and
 * one CardRow per card. Taps never change state here; they only call the onSelectCard, onAddCard
 * and onClickBack callbacks supplied by the caller. Each CardRow looks up its brand and
 * account-number fields by id, and CardBrand turns the brand into a logo rasterized from a theme
 * attribute by one of three near-identical helpers.
 */
package com.calvovio.readyremit.sdk.new_arch.features.senderCards

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.TypedValue
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddCircle
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.domain.model.CountryIso3Code
import com.calvovio.readyremit.sdk.core.domain.model.CurrencyIso3Code
import com.calvovio.readyremit.sdk.core.ui.ComposeColors
import com.calvovio.readyremit.sdk.core.ui.RrComposePreviewSetter
import com.calvovio.readyremit.sdk.internal.api.data.OutputField
import com.calvovio.readyremit.sdk.new_arch.business.model.SenderAccount
import com.calvovio.readyremit.sdk.new_arch.business.model.SenderAccountType
import com.calvovio.readyremit.sdk.new_arch.compose.components.LoadingView
import com.calvovio.readyremit.sdk.new_arch.compose.components.TopBar
import com.calvovio.readyremit.sdk.new_arch.ui.clickableWithoutRipple
import com.calvovio.readyremit.sdk.utils.CardBrandType
import com.calvovio.readyremit.sdk.utils.getDisplayValue
import com.calvovio.readyremit.sdk.utils.getStringValue

/**
 * Bridges the view model and the stateless view. The state flow is collected with
 * collectAsStateWithLifecycle, so collection pauses while the host is below STARTED, and every
 * emission recomposes SenderCardView.
 */
@Composable
internal fun SenderCardAdapter(
    viewModel: SenderCardViewModel,
    onClickBack: () -> Unit,
    onSelectCard: (SenderAccount) -> Unit,
    onAddCard: () -> Unit,
) {
    val viewState by viewModel.state.collectAsStateWithLifecycle()
    // Routes the system back gesture to the same callback as the top bar arrow, so both ways out
    // behave the same.
    BackHandler(onBack = onClickBack)
    SenderCardView(
        state = viewState,
        onClickBack = onClickBack,
        onSelectCard = onSelectCard,
        onAddCard = onAddCard,
    )
}

/**
 * Stateless, so it can be driven by the adapter or by the preview with a hand-built state. In the
 * list branch the foreground colour is applied before the scaffold padding, so it also fills the
 * area under that padding.
 */
@Composable
private fun SenderCardView(
    state: SenderCardsViewState,
    onClickBack: () -> Unit,
    onSelectCard: (SenderAccount) -> Unit,
    onAddCard: () -> Unit,
) {
    Scaffold(
        topBar = {
            TopBar(onClickBack = onClickBack)
        },
        backgroundColor = ComposeColors.background(LocalContext.current),
    ) { innerPadding ->
        when {
            // isLoading is checked first, so a non-empty card list stays hidden behind the loading
            // indicator until loading ends.
            state.isLoading ->
                // Centered loading indicator while loading
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center,
                ) {
                    LoadingView()
                }

            else ->
                SenderCardsBody(
                    modifier =
                        Modifier
                            .background(ComposeColors.foreground(LocalContext.current))
                            .padding(innerPadding),
                    state = state,
                    onSelectCard = onSelectCard,
                    onAddCard = onAddCard,
                )
        }
    }
}

/**
 * Builds the list in a fixed order: header, then the add-card row, then the cards in the order of
 * state.cards. The add-card row is always present, so an empty list still offers a way forward.
 */
@Composable
private fun SenderCardsBody(
    modifier: Modifier = Modifier,
    state: SenderCardsViewState,
    onSelectCard: (SenderAccount) -> Unit,
    onAddCard: () -> Unit,
) {
    LazyColumn(
        modifier = modifier,
    ) {
        item {
            // The header only needs to know whether the list is empty; that choice selects between
            // the add-a-card subtitle and the choose-a-card subtitle.
            Header(isEmpty = state.cards.isEmpty())
        }
        item {
            EmptyCardRow(onClick = onAddCard)
        }
        // Each row captures its own SenderAccount and passes it back unchanged to onSelectCard.
        items(state.cards) { senderCard ->
            CardRow(
                card = senderCard,
                onClick = onSelectCard,
            )
        }
    }
}

@Composable
private fun Header(isEmpty: Boolean) {
    Column {
        Text(
            stringResource(R.string.rrm_how_would_you_like_to_pay),
            modifier = Modifier.padding(16.dp),
            color = ComposeColors.text(LocalContext.current),
            fontSize = 28.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 36.sp,
        )
        Text(
            text =
                if (isEmpty) {
                    stringResource(R.string.rrm_add_debit_card_payment_transfer)
                } else {
                    stringResource(R.string.rrm_choose_a_debit_card)
                },
            modifier = Modifier.padding(horizontal = 16.dp),
            color = ComposeColors.textSecondary(LocalContext.current),
            fontSize = 16.sp,
            lineHeight = 22.sp,
        )
    }
}

/**
 * Modifier order sets the geometry. The click handler comes before the 16dp padding, so the outer
 * margin is tappable too, while the border and background are drawn inside it. The 80dp height
 * applies to the bordered box, so each row takes 80 + 16 + 16 = 112dp.
 */
@Composable
private fun EmptyCardRow(onClick: () -> Unit) {
    Row(
        modifier =
            Modifier
                .clickableWithoutRipple(onClick)
                .padding(16.dp)
                .border(
                    1.dp,
                    ComposeColors.divider(LocalContext.current),
                    RoundedCornerShape(8.dp),
                ).fillMaxWidth()
                .height(80.dp)
                .background(
                    ComposeColors.background(LocalContext.current),
                    RoundedCornerShape(8.dp),
                ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Spacer(Modifier.width(16.dp))
        // The round button calls the same onClick as the row, so tapping either the icon or the
        // rest of the row starts adding a card.
        IconButton(
            onClick = onClick,
            modifier =
                Modifier
                    .size(47.dp)
                    .background(ComposeColors.foreground(LocalContext.current), CircleShape)
                    .clipToBounds(),
            content = {
                Icon(
                    Icons.Default.AddCircle,
                    contentDescription = null,
                    tint = ComposeColors.primary(LocalContext.current),
                    modifier = Modifier.height(100.dp),
                )
            },
        )
        Text(
            stringResource(R.string.rrm_add_new_debit_card),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = ComposeColors.text(LocalContext.current),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 20.sp,
        )
        // The weighted spacer takes the leftover width, pushing the arrow to the trailing edge
        // whatever the text length.
        Spacer(modifier = Modifier.weight(1f))
        Icon(
            Icons.Default.PlayArrow,
            contentDescription = null,
            modifier = Modifier.padding(end = 16.dp),
            tint = ComposeColors.primary(LocalContext.current),
        )
    }
}

/**
 * Uses the same card layout as the add row, but is padded only horizontally and at the bottom. The
 * add row's 16dp bottom padding already separates it from the first card, and each card then adds
 * 16dp below itself, so every card row is 80 + 16 = 96dp tall.
 */
@Composable
private fun CardRow(
    card: SenderAccount,
    onClick: (SenderAccount) -> Unit,
) {
    Row(
        modifier =
            Modifier
                .clickableWithoutRipple {
                    onClick(card)
                }.padding(horizontal = 16.dp)
                .padding(bottom = 16.dp)
                .border(
                    1.dp,
                    ComposeColors.divider(LocalContext.current),
                    RoundedCornerShape(8.dp),
                ).fillMaxWidth()
                .height(80.dp)
                .background(
                    ComposeColors.background(LocalContext.current),
                    RoundedCornerShape(8.dp),
                ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Spacer(Modifier.width(16.dp))
        CardBrand(
            card = card,
        )
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
        ) {
            Text(
                stringResource(R.string.rrm_debit_card),
                color = ComposeColors.text(LocalContext.current),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 22.sp,
            )
            Row(
                verticalAlignment = Alignment.Top,
            ) {
                // Precondition: every card must carry fields with the ids CARD_BRAND and
                // PAYMENT_ACCOUNT_NUMBER. first throws NoSuchElementException during composition
                // if either is missing, and if an id repeats, the first match wins.
                val field =
                    card.fields.first {
                        it.id == "CARD_BRAND"
                    }
                Text(
                    text = field.getStringValue(),
                    color = ComposeColors.textSecondary(LocalContext.current),
                    fontSize = 14.sp,
                    lineHeight = 22.sp,
                )
                val secondField =
                    card.fields.first {
                        it.id == "PAYMENT_ACCOUNT_NUMBER"
                    }
                // The leading space separates the bold account number from the brand text, since
                // both Texts sit side by side in one Row.
                Text(
                    modifier = Modifier,
                    text = " " + secondField.getDisplayValue(),
                    color = ComposeColors.textSecondary(LocalContext.current),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 22.sp,
                )
            }
        }
        Spacer(modifier = Modifier.weight(1f))
        Icon(
            Icons.Default.PlayArrow,
            contentDescription = null,
            modifier = Modifier.padding(end = 16.dp),
            tint = ComposeColors.primary(LocalContext.current),
        )
    }
}

/**
 * Chooses the brand logo and its size, then centres it in a 40dp circle.
 */
@Composable
private fun CardBrand(
    modifier: Modifier = Modifier,
    card: SenderAccount,
) {
    val context = LocalContext.current
    // Both sides of every comparison below are lowercased, so matching ignores case. A brand field
    // whose value differs from CardBrandType.VISA.value only in letter case still selects the Visa
    // logo.
    val brand =
        card.fields
            .first {
                it.id == "CARD_BRAND"
            }.getStringValue()
            .lowercase()
    val isInspectionMode = LocalInspectionMode.current
    val logo: ImageBitmap =
        if (isInspectionMode) {
            ImageBitmap(30, 30)
        } else {
            when (brand) {
                CardBrandType.VISA.value.lowercase() -> {
                    getVisaLogo(context)
                }

                CardBrandType.MASTERCARD.value.lowercase() -> {
                    getMasterCardLogo(context)
                }

                CardBrandType.MAESTRO.value.lowercase() -> {
                    getMaestroLogo(context)
                }

                else -> {
                    // Any brand other than the three known ones falls back to the Visa logo.
                    getVisaLogo(context)
                }
            }
        }
    // The size follows the brand string, not the logo that was chosen. A Visa card draws at
    // 40x21dp, while Mastercard, Maestro and an unknown brand shown with the Visa fallback all
    // draw at 28x28dp.
    val size =
        if (brand == CardBrandType.VISA.value.lowercase()) {
            Size(40f, 21f)
        } else {
            Size(28f, 28f)
        }
    // The circle background is painted first, then clipping to bounds, then the 40dp size. The Row
    // centres the logo on both axes, so a 40x21 logo gets 9.5dp above and below it.
    Row(
        modifier =
            modifier
                .background(ComposeColors.foreground(LocalContext.current), CircleShape)
                .clipToBounds()
                .size(40.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            logo,
            contentDescription = null,
            modifier = Modifier.size(size.width.dp, size.height.dp),
        )
    }
}

/**
 * Resolves the visaLogo theme attribute to a resource id, loads that drawable and rasterizes it
 * into an ARGB_8888 bitmap at its intrinsic pixel size; Image later scales the bitmap to the dp
 * size picked in CardBrand. If getDrawable returns null, both draw calls are skipped and a blank
 * 32x32 bitmap is returned.
 */
private fun getVisaLogo(context: Context): ImageBitmap {
    val value = TypedValue()
    // Passing true for resolveRefs follows attribute references, so resourceId points at the final
    // drawable rather than at another attribute.
    context.theme.resolveAttribute(R.attr.visaLogo, value, true)
    val drawable = ResourcesCompat.getDrawable(context.resources, value.resourceId, null)
    val bitmap: Bitmap =
        Bitmap.createBitmap(
            drawable?.intrinsicWidth ?: 32,
            drawable?.intrinsicHeight ?: 32,
            Bitmap.Config.ARGB_8888,
        )
    val canvas = Canvas(bitmap)
    // The bounds must cover the canvas, because a drawable draws within its own bounds, which
    // start out empty.
    drawable?.setBounds(0, 0, canvas.width, canvas.height)
    drawable?.draw(canvas)
    return bitmap.asImageBitmap()
}

/**
 * Follows the same steps as getVisaLogo, but resolves the mastercardLogo attribute.
 */
private fun getMasterCardLogo(context: Context): ImageBitmap {
    val value = TypedValue()
    context.theme.resolveAttribute(R.attr.mastercardLogo, value, true)
    val drawable = ResourcesCompat.getDrawable(context.resources, value.resourceId, null)
    val bitmap: Bitmap =
        Bitmap.createBitmap(
            drawable?.intrinsicWidth ?: 32,
            drawable?.intrinsicHeight ?: 32,
            Bitmap.Config.ARGB_8888,
        )
    val canvas = Canvas(bitmap)
    drawable?.setBounds(0, 0, canvas.width, canvas.height)
    drawable?.draw(canvas)
    return bitmap.asImageBitmap()
}

/**
 * Follows the same steps as getVisaLogo, but resolves the maestroLogo attribute.
 */
private fun getMaestroLogo(context: Context): ImageBitmap {
    val value = TypedValue()
    context.theme.resolveAttribute(R.attr.maestroLogo, value, true)
    val drawable = ResourcesCompat.getDrawable(context.resources, value.resourceId, null)
    val bitmap: Bitmap =
        Bitmap.createBitmap(
            drawable?.intrinsicWidth ?: 32,
            drawable?.intrinsicHeight ?: 32,
            Bitmap.Config.ARGB_8888,
        )
    val canvas = Canvas(bitmap)
    drawable?.setBounds(0, 0, canvas.width, canvas.height)
    drawable?.draw(canvas)
    return bitmap.asImageBitmap()
}

/**
 * Drives SenderCardView directly with one card, bypassing the adapter, the view model and
 * BackHandler.
 */
@Preview
@Composable
private fun SenderCardViewPreview() {
    // Turns on RrComposePreviewSetter's preview mode before anything composes. Separately,
    // LocalInspectionMode makes CardBrand skip loading the logo.
    RrComposePreviewSetter.setInPreviewMode(true)

    // remember keeps this state across recompositions. The card carries both field ids that
    // CardRow and CardBrand look up with first, so the preview renders without throwing.
    val state =
        remember {
            val senderCard =
                SenderAccount(
                    accountHolderId = "",
                    name = "Sender card",
                    accountType = SenderAccountType.CARD,
                    accountId = "",
                    currencyIso3Code = CurrencyIso3Code.USD,
                    countryIso3Code = CountryIso3Code.USA,
                    fields =
                        listOf(
                            OutputField.Text(
                                id = "CARD_BRAND",
                                name = "Visa",
                                value = "Visa",
                            ),
                            OutputField.Text(
                                id = "PAYMENT_ACCOUNT_NUMBER",
                                name = "Account Number",
                                value = "3456",
                            ),
                        ),
                )
            SenderCardsViewState(
                isLoading = false,
                cards = listOf(senderCard),
            )
        }
    Surface {
        SenderCardView(
            state = state,
            onClickBack = {},
            onSelectCard = {},
            onAddCard = {},
        )
    }
}
