/*
 * Shows a titled PDF, downloaded from a URL, in a bottom sheet that fills the screen. Title and
 * url are kept in the fragment arguments. Once the view exists, the close button is wired and
 * initView sets the title and calls renderPdf. renderPdf downloads on the IO dispatcher and passes
 * the stream to the viewer widget on the main thread. onCreateDialog expands the sheet and locks
 * dragging each time it is shown.
 */
package com.calvovio.readyremit.sdk.internal.view

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.databinding.ReadyRemitPdfViewerBinding
import com.calvovio.readyremit.sdk.internal.app.viewBinding
import com.calvovio.readyremit.sdk.ui.base.BaseBottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.io.BufferedInputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Title and url come in through the arguments, so the sheet is re-created with them after a
 * rotation or a process restore.
 */
class PDFViewer() : BaseBottomSheetFragment() {

    constructor(title: String, url: String) : this() {
        arguments = bundleOf(ARG_TITLE to title, ARG_URL to url)
    }

    /**
     * Both values are read from the arguments on every access, and a missing key gives an empty
     * string. requireArguments throws IllegalStateException if no bundle was set, for example on
     * an instance built with the no-arg constructor and given no arguments.
     */
    private val title: String get() = requireArguments().getString(ARG_TITLE).orEmpty()
    private val url: String get() = requireArguments().getString(ARG_URL).orEmpty()

    private val binding: ReadyRemitPdfViewerBinding by viewBinding { ReadyRemitPdfViewerBinding.bind(it) }

    override fun initializeViewModel() {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.ready_remit_pdf_viewer, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are set before initView, so the close button already works while the download
        // runs.
        setListeners()
        initView()
    }

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_URL = "url"

        fun newInstance(title: String,url: String): PDFViewer {
            return PDFViewer(title, url)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initView() {
        binding.rrmTvPdfTitle.text = title
        renderPdf(url)
    }

    private fun renderPdf(url: String) {
        showLoader()
        var inputStream: InputStream? = null
        // The network work stays off the main thread, and lifecycleScope cancels the coroutine
        // when the fragment's lifecycle is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val uri = URL(url)
                val hc: HttpURLConnection = uri.openConnection() as HttpURLConnection
                // A 200 response keeps the stream open. A 301 is followed for one hop only. Any
                // other code disconnects and leaves inputStream null.
                if (hc.responseCode == HttpURLConnection.HTTP_OK) {
                    inputStream = BufferedInputStream(hc.inputStream)
                } else if (hc.responseCode != HttpURLConnection.HTTP_MOVED_PERM) {
                    hc.disconnect()
                } else {
                    //redirection  -->
                    val newURL: URL
                    // If the Location header is absent, the value becomes "" and URL("") throws
                    // MalformedURLException. That is an IOException, so the catch below hides the
                    // loader.
                    val newURLStr: String? = hc?.getHeaderField("Location")?: ""
                    newURL = URL(newURLStr)
                    hc.disconnect()
                    val hc2: HttpURLConnection = newURL.openConnection() as HttpURLConnection
                    if (hc2.responseCode == HttpURLConnection.HTTP_OK) {
                        inputStream = BufferedInputStream(hc2.inputStream)
                    } else {
                        hc2.disconnect()
                    }
                }
                // Switches back to Main because the viewer is a view. inputStream can still be
                // null here when neither response was a 200.
                lifecycleScope.launch(Dispatchers.Main) {
                    binding.rrmWbPdfViewer.fromStream(inputStream)
                        .onError {
                            // The stream is closed once loading ends, whether it fails or
                            // succeeds. onRender only hides the loader.
                            inputStream?.close()
                            hideLoader()
                        }.onRender {
                            hideLoader()
                        }.onLoad {
                            inputStream?.close()
                            hideLoader()
                        }.load()
                }
            } catch (e: IOException) {
                lifecycleScope.launch(Dispatchers.Main) {
                    hideLoader()
                }
            }
        }
    }

    private fun setListeners() {
        binding.rrmIbClose.setOnClickListener {
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The sheet's container exists only after the dialog is shown, so it is looked up in the
        // show listener.
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.setOnShowListener {
            val dialog = it as BottomSheetDialog
            val parentLayout =
                dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            parentLayout?.let { it ->
                val behaviour = BottomSheetBehavior.from(it)
                setupFullHeight(it)
                behaviour.state = BottomSheetBehavior.STATE_EXPANDED
                // Expanded state plus full height, with dragging off, means a swipe can neither
                // collapse nor resize the sheet.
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
