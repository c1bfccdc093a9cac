package com.calvovio.readyremit.sdk.internal.view

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.databinding.ReadyRemitDocViewerBinding
import com.calvovio.readyremit.sdk.internal.app.viewBinding
import com.calvovio.readyremit.sdk.ui.base.BaseBottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Shows a web document in a full-height bottom sheet, as PDFViewer does for PDF files. Title and
 * url come in through the arguments, so the sheet is re-created with them after a rotation or a
 * process restore.
 */
class DocViewer() : BaseBottomSheetFragment() {

    constructor(title: String, url: String) : this() {
        arguments = bundleOf(ARG_TITLE to title, ARG_URL to url)
    }

    private val title: String get() = requireArguments().getString(ARG_TITLE).orEmpty()
    private val url: String get() = requireArguments().getString(ARG_URL).orEmpty()

    private val binding: ReadyRemitDocViewerBinding by viewBinding { ReadyRemitDocViewerBinding.bind(it) }

    override fun initializeViewModel() {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.ready_remit_doc_viewer, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        initView()
    }

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_URL = "url"

        fun newInstance(title: String, url: String): DocViewer {
            return DocViewer(title, url)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initView() {
        binding.rrmTvDocTitle.text = title
        showLoader()
        binding.rrmWbDocViewer.settings.javaScriptEnabled = true
        // Links inside the document open in the same view; the loader goes away once the page has
        // loaded, whether or not it loaded well.
        binding.rrmWbDocViewer.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                hideLoader()
            }
        }
        binding.rrmWbDocViewer.loadUrl(url)
    }

    private fun setListeners() {
        binding.rrmIbClose.setOnClickListener {
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.setOnShowListener {
            val parentLayout =
                (it as BottomSheetDialog).findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            parentLayout?.let { sheet ->
                val behaviour = BottomSheetBehavior.from(sheet)
                // Full height and expanded; dragging is off, so only the close button dismisses it.
                setupFullHeight(sheet)
                behaviour.state = BottomSheetBehavior.STATE_EXPANDED
                behaviour.isDraggable = false
            }
        }
        return dialog
    }

    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }
}
