/*
 * Shows the receipt of a finished transfer and lets the user save it to the device as a PNG. When
 * the view is created, the transfer is read from the fragment arguments or from the
 * activity-scoped view model. displayValues then fills the transaction, recipient, cash-pickup and
 * disclosure sections and wires the buttons. Tapping save hides the buttons, flashes a white
 * overlay, captures the scroll view's content into a bitmap and writes it through MediaStore. A
 * confirmation banner slides up and slides down two seconds later unless the user already closed
 * it, and isCloseSavePhotos is the flag the click handlers and that delayed callback share to
 * coordinate this.
 */
package com.calvovio.readyremit.sdk.ui.transfer.view

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.text.Html
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.LinearLayout

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.ReadyRemit
import com.calvovio.readyremit.sdk.databinding.FragmentTransferReceiptBinding
import com.calvovio.readyremit.sdk.internal.ReadyRemitViewModel
import com.calvovio.readyremit.sdk.internal.api.analitycs.MixpanelEvents
import com.calvovio.readyremit.sdk.internal.api.data.Currency
import com.calvovio.readyremit.sdk.internal.api.data.GetTransfer
import com.calvovio.readyremit.sdk.internal.api.data.Money
import com.calvovio.readyremit.sdk.internal.app.viewBinding
import com.calvovio.readyremit.sdk.internal.view.collapse
import com.calvovio.readyremit.sdk.internal.view.show
import com.calvovio.readyremit.sdk.ui.base.BaseFragment
import com.calvovio.readyremit.sdk.utils.DynamicFields
import com.calvovio.readyremit.sdk.utils.MixpanelManager
import com.calvovio.readyremit.sdk.utils.ToolbarBackgroundColor
import com.calvovio.readyremit.sdk.utils.getDisplayExchangeRate
import com.calvovio.readyremit.sdk.utils.getSlaMessageWithContext

import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

/**
 * This fragment holds the screen where the user can view the receipt of the transaction
 */
class TransferReceiptFragment : BaseFragment(R.layout.fragment_transfer_receipt) {
    /**
     * Bound from the fragment's root view and used by almost every method below, so those methods
     * must run only while the view exists.
     */
    internal val binding: FragmentTransferReceiptBinding by viewBinding(FragmentTransferReceiptBinding::bind)
    /**
     * Assigned in onViewCreated before displayValues runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var getTransfer: GetTransfer
    /**
     * Scoped to the activity, so it is shared with the other screens of the flow; its transfer is
     * the fallback source when the arguments carry none.
     */
    private val readyRemitViewModel: ReadyRemitViewModel by activityViewModels()

    /**
     * Set to true once the banner has been slid down, by the user or by slideDownSaveToPhotos.
     * Reset to false on each save tap, so the two-second auto-dismiss scheduled in
     * saveImageToStream runs only if nothing closed the banner first.
     */
    private var isCloseSavePhotos: Boolean = false

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // This plain-string event fires on entry; a second event, from the MixpanelEvents
        // constant, fires after the fields are filled.
        MixpanelManager.trackEvent("TransferReceipt - Viewed")
        initToolbar()
        // A transfer passed in the arguments (under the key the details screen's action uses)
        // wins. Otherwise the view model's transfer is used, and it must be non-null or this line
        // throws.
        getTransfer = requireArguments().getSerializable("@string/transfer_details") as? GetTransfer
            ?: readyRemitViewModel.transfer.value!!

        // Must follow the getTransfer assignment, because every section it fills reads that
        // property.
        displayValues()
        MixpanelManager.trackEvent(MixpanelEvents.RECEIPT_VIEWED.value)
    }

    /**
     * Adds a full-size white view at alpha 0, fades it in over 100 ms and out over another 100 ms,
     * then removes it, so the flash lasts about 200 ms in total.
     */
    private fun flash() {
        val flashView = View(requireContext())
        flashView.setBackgroundColor(Color.WHITE)
        flashView.alpha = 0f
        // Added as the last child, so it draws on top of the existing content of binding.root.
        binding.root.addView(
            flashView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        flashView.animate()
            .alpha(1f)
            .setDuration(100)
            .withEndAction {
                flashView.animate()
                    .alpha(0f)
                    .setDuration(100)
                    .withEndAction {
                        // Removal happens in the second end action, so the overlay leaves the
                        // hierarchy only after it has faded back to transparent.
                        binding.root.removeView(flashView)
                    }
            }
    }

    /**
     * Fills every section from getTransfer and sets the click listeners. Everything runs inside
     * one try, so an exception partway through is only logged, and the views after the failing
     * step keep their layout defaults and may be left without listeners.
     */
    private fun displayValues() {
        try {
            binding.apply {
                btDone.setOnClickListener {
                    findNavController().popBackStack()
                }
                //saveReceipt
                saveReceipt.setOnClickListener {
                    flash()
                    // Both buttons are hidden before the capture so they do not appear in the
                    // saved image; they are made visible again inside the capture callback.
                    btDone.visibility = View.GONE
                    saveReceipt.visibility = View.GONE
                    // A fresh save starts a new banner cycle, so a close from an earlier save must
                    // not block this one's auto-dismiss.
                    isCloseSavePhotos = false
                    var getBitmap: Bitmap? = null
                    // Posting to the main looper, even with a 1 ms delay, runs the capture in a
                    // later message, after this click handler has returned and the visibility
                    // changes have been queued.
                    Handler(Looper.getMainLooper()).postDelayed({
                        // getScreenShotFromView calls the callback synchronously, so the buttons
                        // come back and the save starts within this same posted message.
                        getScreenShotFromView(binding.receiptLayout) { bitmap ->
                            btDone.visibility = View.VISIBLE
                            saveReceipt.visibility = View.VISIBLE
                            getBitmap = bitmap
                            saveImage(getBitmap!!, requireContext())
                        }
                    }, 1)
                }

                contentReceiptTransactionDetails.apply {
                    // The country name is set only when the quote has a destination country;
                    // otherwise the view keeps its layout text.
                    getTransfer.quote.destinationCountry?.apply {
                        textReceiptDestinationCountry.text = name
                    }
                    textReceiptTransferType.text =
                        receiptMethod(getTransfer.quote.transferMethod, requireContext())
                    // Each amount is copied field by field into a Money with a matching Currency
                    // so that Money.getDisplayValue can format it; the receive amount, fee and
                    // total cost below repeat this pattern.
                    textReceiptYouSent.text =
                        getTransfer.quote.sendAmount.let {
                            Money(
                                it.value,
                                Currency(
                                    it.currency.name,
                                    it.currency.iso3Code,
                                    it.currency.symbol,
                                    it.currency.decimalPlaces
                                )
                            )
                        }.getDisplayValue(true)
                    textReceiptTheyReceive.text = getTransfer.quote.receiveAmount.let {
                        Money(
                            it.value,
                            Currency(
                                it.currency.name,
                                it.currency.iso3Code,
                                it.currency.symbol,
                                it.currency.decimalPlaces
                            )
                        )
                    }.getDisplayValue(true)
                    // Every adjustment writes to the same text view, so only the last adjustment's
                    // amount stays visible; with no adjustments the view keeps its layout text.
                    getTransfer.quote.adjustments.forEach { adjustment ->
                        val amountTransferFee = adjustment.amount.let {
                            Money(
                                it.value,
                                Currency(
                                    it.currency.name,
                                    it.currency.iso3Code,
                                    it.currency.symbol,
                                    it.currency.decimalPlaces
                                )
                            )
                        }.getDisplayValue(true)
                        textReceiptTransferFee.text = amountTransferFee
                    }
                    textReceiptTransferCost.text = getTransfer.quote.totalCost.let {
                        Money(
                            it.value,
                            Currency(
                                it.currency.name,
                                it.currency.iso3Code,
                                it.currency.symbol,
                                it.currency.decimalPlaces
                            )
                        )
                    }.getDisplayValue(true)

                    // The exchange-rate row is hidden when the recipient receives USD. For
                    // example, a quote that receives MXN shows the row with the rate from
                    // getDisplayExchangeRate, while one that receives USD collapses it.
                    if (getTransfer.quote.receiveAmount.currency.iso3Code == "USD") llExchangeRate.collapse() else {
                        llExchangeRate.show()
                        textReceiptExchangeRate.text =
                            getTransfer.quote.getDisplayExchangeRate()
                    }

                    textReceiptTransferConfirmationNumber.text =
                        getTransfer.confirmationNumber
                    // The pattern's optional groups accept zero to six fractional-second digits
                    // before a literal Z, so timestamps with any of those precisions parse with
                    // the same pattern.
                    textReceiptTransferTransferDate.text =
                        ReadyRemit.formatDateFromString(
                            getTransfer.createdAt.toString(),
                            "yyyy-MM-dd'T'HH:mm:ss[.SSSSSS][.SSSSS][.SSSS][.SSS][.SS][.S]'Z'"
                        )
                    // The available date is shown only when present. If apiLanguage contains "es",
                    // day-first order is used, and any other value, including null, gets
                    // month-first order.
                    getTransfer.dateAvailable?.apply {
                        textReceiptTransferDateAvailable.text =
                            ReadyRemit.formatDateFromString(
                                this,
                                if (ReadyRemit.Config.apiLanguage?.contains(
                                        "es"
                                    ) == true
                                ) "dd/MM/yyyy"
                                else "MM/dd/yyyy"
                            )
                    }
                }
                contentReceiptRecipientDetails.apply {
                    headerRecipientDetails.text = resources.getString(R.string.rrm_recipient_details_header)
                    // Recipient rows are built at run time by DynamicFields into
                    // fieldsLayoutRecipientDetails, with the legal-name label passed in for that
                    // row.
                    DynamicFields(requireContext(), fieldsLayoutRecipientDetails).setupDynamicFieldsRecipientDetails(
                        getTransfer,
                        true,
                        getString(R.string.rrm_legal_name)
                    )
                }

                // For cash pickup, the delivery-location card is shown and the method row of the
                // transaction section is collapsed.
                if (getTransfer.quote.transferMethod == "CASH_PICKUP") {
                    llContentReceiptRecipientCashDetails.show()
                    contentReceiptTransactionDetails.layoutMethod.collapse()

                    // Remittance purpose and source of funds are transfer fields but not location
                    // data, so they are dropped before the location text is built.
                    val excludedIds =
                        setOf("REMITTANCE_PURPOSE", "SOURCE_OF_FUNDS")

                    val filteredFields = getTransfer.fields.filterNot { field ->
                        field.id in excludedIds
                    }

                    when {

                        // The values of the remaining fields are joined one per line. For example,
                        // three remaining fields give three lines of location text, and with none
                        // left a generic partner message is shown instead.
                        filteredFields.isNotEmpty() -> {
                            contentReceiptRecipientCashDetails.contentReceiptRecipientCashDetails.visibility = View.VISIBLE
                            contentReceiptRecipientCashDetails.headerRecipientCashDetailsContentReceipt.text =
                                resources.getString(R.string.rrm_delivery_details)
                            val locationText =
                                filteredFields.map { fieldsList -> fieldsList.value }
                                    .let { fieldsList ->
                                        fieldsList.joinToString("\n")
                                    }
                            contentReceiptRecipientCashDetails.textReceiptLocation.text =
                                locationText
                        }


                        else -> {
                            contentReceiptRecipientCashDetails.contentReceiptRecipientCashDetails.visibility = View.VISIBLE
                            contentReceiptRecipientCashDetails.headerRecipientCashDetailsContentReceipt.text =
                                resources.getString(R.string.rrm_delivery_details)
                            contentReceiptRecipientCashDetails.textReceiptLocation.text =
                                getString(R.string.rrm_any_transfast_partner)
                        }
                    }
                }

                // Only disclosures three, four and six get this style in code; the others keep the
                // appearance set in the layout.
                receiptDisclouserThree.setTextAppearance(R.style.rrmDisclosuresText)
                receiptDisclouserFour.setTextAppearance(R.style.rrmDisclosuresText)
                receiptDisclouserSix.setTextAppearance(R.style.rrmDisclosuresText)

                // A missing customer or missing contact fields give empty strings, so the bold
                // tags below then wrap nothing.
                val customerHelpPhoneNumber = getTransfer.customer?.phoneNumber ?: ""
                val customerWebsite = getTransfer.customer?.website ?: ""

                val boldPhoneNumber = "<b>$customerHelpPhoneNumber</b>"
                val boldWebsiteLink = "<b>$customerWebsite</b>"

                // The delivery message comes from the quote's delivery SLA id and is inserted into
                // the long date-available description.
                val disclosure1 =
                    context?.let {
                        resources.getString(
                            R.string.rrm_date_available_long_description,
                            getSlaMessageWithContext(
                                getTransfer.quote.deliverySLA.id,
                                it
                            )
                        )
                    }

                val disclosure2 = resources.getString(R.string.rrm_disclosures_line_one)
                val disclosure3 =
                    resources.getString(
                        R.string.rrm_disclosures_line_two, boldPhoneNumber, boldWebsiteLink
                    )
                // Built by concatenating resources with single spaces, and the bold phone number
                // sits between the refund disclaimer and the emailing text.
                val disclosure4 =
                    resources.getString(R.string.rrm_dodd_frank_refund_disclaimer) +
                            " " +
                            boldPhoneNumber +
                            " " +
                            resources.getString(R.string.rrm_or_emailing) +
                            " " +
                            resources.getString(R.string.rrm_issue_keeps_happening_support)
                val disclosure5 = resources.getString(R.string.rrm_disclosures_line_four)
                // The <br/> tags separate the regulator line and line five with a single break,
                // then add a blank line before line six.
                val disclosure6 =
                    resources.getString(R.string.rrm_state_regulator) +
                            "<br/>" +
                            resources.getString(R.string.rrm_disclosures_line_five) +
                            "<br/><br/>" +
                            resources.getString(R.string.rrm_disclosures_line_six)

                // Each disclosure gets a trailing <br/> for spacing and is parsed as HTML so the
                // <b> tags render bold.
                receiptDisclouserOne.text = Html.fromHtml(disclosure1 + "<br/>", Html.FROM_HTML_MODE_LEGACY)
                receiptDisclouserTwo.text = Html.fromHtml(disclosure2 + "<br/>", Html.FROM_HTML_MODE_LEGACY)
                receiptDisclouserThree.text = Html.fromHtml(disclosure3 + "<br/>", Html.FROM_HTML_MODE_LEGACY)
                receiptDisclouserFour.text = Html.fromHtml(disclosure4 + "<br/>", Html.FROM_HTML_MODE_LEGACY)
                receiptDisclouserFive.text = Html.fromHtml(disclosure5 + "<br/>", Html.FROM_HTML_MODE_LEGACY)
                receiptDisclouserSix.text = Html.fromHtml(disclosure6 + "<br/>", Html.FROM_HTML_MODE_LEGACY)
                // The close button sets the flag and slides the banner away at once, which stops
                // the pending auto-dismiss from acting.
                binding.closeSavePhotos.setOnClickListener {
                    isCloseSavePhotos = true
                    slideDownSaveToPhotos()
                }
            }
        } catch (e: Exception) {
            Log.e("Exception VALUE", e.stackTraceToString())
        }
    }

    /**
     * Sets the back icon, tints it with the theme's rrmPrimaryColor and colors the toolbar
     * background. navigationIcon is non-null here because it was set on the line just before.
     */
    private fun initToolbar() {
        binding.toolbar.setNavigationIcon(R.drawable.ready_remit_ic_back_24)
        val intAttr = TypedValue()
        requireActivity().theme.resolveAttribute(
            R.attr.rrmPrimaryColor,
            intAttr,
            true
        )
        // With resolveRefs set to true, a color reference is followed to its final value, so data
        // holds the color int.
        val color = intAttr.data
        binding.toolbar.navigationIcon!!.setTint(color)
        binding.toolbar.setBackgroundColor(
            ToolbarBackgroundColor.setBackgroundColor(requireContext())
        )
        setNavigationListener()
    }

    /**
     * A back tap is tracked first and then sent through the activity's OnBackPressedDispatcher, so
     * any registered back callbacks still receive it.
     */
    private fun setNavigationListener() {
        binding.toolbar.setNavigationOnClickListener {
            MixpanelManager.trackEvent(MixpanelEvents.RECEIPT_BACK_TAPPED.value)
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    /**
     * Sizes the bitmap to the scroll view's first child, so it covers the full content and not
     * only the visible part. For example, a 1080 by 4000 child in ARGB_8888 needs 1080 × 4000 × 4
     * = 17,280,000 bytes. The background is painted first, then the view. The callback is invoked
     * in both outcomes, with null if creating or drawing the bitmap threw.
     */
    private fun getScreenShotFromView(
        v: NestedScrollView,
        callback: (Bitmap?) -> Unit
    ) {
        var screenshot: Bitmap? = null
        try {
            screenshot =
                Bitmap.createBitmap(
                    v.getChildAt(0).width,
                    v.getChildAt(0).height,
                    Bitmap.Config.ARGB_8888
                )
            val canvas = Canvas(screenshot)
            val bgDrawable = v.background
            // Without a view background, the theme's rrmBackgroundColor fills the canvas so the
            // image is not transparent behind the content.
            if (bgDrawable != null) {
                bgDrawable.draw(canvas)
            } else {
                val nestedScrollViewBackground = TypedValue()
                requireContext().theme.resolveAttribute(
                    R.attr.rrmBackgroundColor,
                    nestedScrollViewBackground,
                    true
                )
                val mColor: Int = nestedScrollViewBackground.data
                canvas.drawColor(mColor)
            }
            v.draw(canvas)
        } catch (e: Exception) {
            Log.e("Capture Failed", "Failed to capture screenshot because:" + e.message)
        }
        callback(screenshot)
    }

    /**
     * From Android 10 (Q) on, the image goes into MediaStore under Pictures/ with IS_PENDING set
     * to true while the bytes are written, then set back to false with an update. On older
     * versions, the PNG is written to the external storage root and its path is registered with
     * MediaStore afterwards.
     */
    internal fun saveImage(
        finalBitmap: Bitmap,
        context: Context
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val contentValues =
                contentValues().apply {
                    put(MediaStore.MediaColumns.RELATIVE_PATH, "Pictures/")
                    put(MediaStore.MediaColumns.IS_PENDING, true)
                }

            val uri =
                context.contentResolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    contentValues
                )
            // If MediaStore returns no uri, nothing is written and the confirmation banner is not
            // shown.
            if (uri != null) {
                val fos = context.contentResolver.openOutputStream(uri)
                saveImageToStream(finalBitmap, fos)
                contentValues.put(MediaStore.MediaColumns.IS_PENDING, false)
                context.contentResolver.update(uri, contentValues, null, null)
            }
        } else {
            val pictures =
                File(
                    Environment.getExternalStorageDirectory()
                        .toString() + File.separator
                )
            if (!pictures.exists()) {
                pictures.mkdirs()
            }
            // The file is named after the current time in milliseconds.
            val imageName = "${System.currentTimeMillis()}.png"
            val imageFile = File(pictures, imageName)
            val fos: OutputStream = FileOutputStream(imageFile)
            saveImageToStream(finalBitmap, fos)
            val values = contentValues()
            values.put(MediaStore.Images.Media.DATA, imageFile.absolutePath)
            context.contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                values
            )
        }
    }

    /**
     * Shared metadata for both save paths: the PNG mime type plus the added and taken times.
     */
    private fun contentValues(): ContentValues {
        val values = ContentValues()
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png")

        // Date metadata of the image
        values.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000)
        // DATE_ADDED above is stored in seconds and DATE_TAKEN here in milliseconds, so the same
        // instant differs by a factor of 1000. For example, 5,250 ms becomes 5 in DATE_ADDED and
        // 5250 in DATE_TAKEN.
        values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis())
        return values
    }

    /**
     * Plays the slide-down animation on the banner, sets it to GONE and marks it closed, so a
     * later auto-dismiss call finds the flag set and does nothing.
     */
    private fun slideDownSaveToPhotos() {
        val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_down_info)
        binding.layoutSaveToPhotos.startAnimation(animation)
        binding.layoutSaveToPhotos.visibility = View.GONE
        isCloseSavePhotos = true
    }

    /**
     * A null stream, as openOutputStream may return, skips the write and the banner. PNG is
     * lossless, so the quality value of 100 has no effect on the output.
     */
    private fun saveImageToStream(
        bitmap: Bitmap,
        outputStream: OutputStream?
    ) {
        if (outputStream != null) {
            try {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                outputStream.close()
                // The banner is shown and the download event is tracked only after compress and
                // close return without throwing.
                binding.layoutSaveToPhotos.visibility = View.VISIBLE
                MixpanelManager.trackEvent(MixpanelEvents.RECEIPT_DOWNLOADED.value)
                val animation =
                    AnimationUtils.loadAnimation(
                        requireContext(),
                        R.anim.slide_up_info
                    )
                binding.layoutSaveToPhotos.startAnimation(animation)
                Handler(Looper.getMainLooper()).postDelayed({
                    // Checking isAdded and view prevents touching the binding after the fragment
                    // has been detached or its view destroyed during the two-second wait.
                    if (!isCloseSavePhotos && isAdded && view != null) { slideDownSaveToPhotos() }
                }, 2000)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun LinearLayout.moveViewAfter(
        view: View,
        after: View
    ) {
        val currentIndex = this.indexOfChild(after)
        this.removeView(view)
        this.addView(view, currentIndex + 1)
        binding.root.clearFocus()
    }

    /**
     * Maps the three known method codes to localized labels and returns any other code unchanged;
     * for example, "CASH_PICKUP" becomes the cash-pickup label, while an unlisted code is shown as
     * it is.
     */
    private fun receiptMethod(
        method: String,
        ctx: Context
    ): String {
        return when(method) {
            "BANK_ACCOUNT" -> ctx.resources.getString(R.string.rrm_bank_account_label)
            "PUSH_TO_CARD" -> ctx.resources.getString(R.string.rrm_push_to_card_label)
            "CASH_PICKUP" -> ctx.resources.getString(R.string.rrm_cash_pickup_label)
            else -> method
        }
    }
}
