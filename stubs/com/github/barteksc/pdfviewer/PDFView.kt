// Stand-in for the barteksc PDF viewer's com.github.barteksc.pdfviewer.PDFView (no registry serves it):
// it reads the PDF it is given and counts its pages, but renders no page; it shows the page count as text.
package com.github.barteksc.pdfviewer

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import java.io.IOException
import java.io.InputStream

fun interface OnErrorListener {
    fun onError(t: Throwable)
}

fun interface OnRenderListener {
    fun onInitiallyRendered(nbPages: Int)
}

fun interface OnLoadCompleteListener {
    fun loadComplete(nbPages: Int)
}

class PDFView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private var status: String = ""

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.DKGRAY
        textAlign = Paint.Align.CENTER
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, resources.displayMetrics)
    }

    fun fromStream(stream: InputStream?): Configurator = Configurator(stream)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawText(status, width / 2f, height / 2f, paint)
    }

    /** Draws [text]; it is also the view's content description, as a screen reader or a test reads it. */
    private fun show(text: String) {
        status = text
        contentDescription = text
        invalidate()
    }

    inner class Configurator internal constructor(private val stream: InputStream?) {
        private var onError: OnErrorListener? = null
        private var onRender: OnRenderListener? = null
        private var onLoad: OnLoadCompleteListener? = null

        fun onError(listener: OnErrorListener): Configurator = apply { onError = listener }

        fun onRender(listener: OnRenderListener): Configurator = apply { onRender = listener }

        fun onLoad(listener: OnLoadCompleteListener): Configurator = apply { onLoad = listener }

        /** Reads the stream off the main thread, then reports load (and render) or error there. */
        fun load() {
            show("Loading PDF…")
            val main = Handler(Looper.getMainLooper())
            Thread {
                val result = runCatching {
                    val bytes = (stream ?: throw IOException("No PDF stream")).use { it.readBytes() }
                    countPages(String(bytes, Charsets.ISO_8859_1))
                }
                main.post {
                    result.onSuccess { pages ->
                        show("PDF document loaded: $pages page(s)")
                        onLoad?.loadComplete(pages)
                        onRender?.onInitiallyRendered(pages)
                    }.onFailure { error ->
                        show("PDF could not be loaded: ${error.message}")
                        onError?.onError(error)
                    }
                }
            }.start()
        }
    }

    private companion object {
        private val PAGE = Regex("""/Type\s*/Page(?![A-Za-z])""")
        private val PAGE_TREE = Regex("""<<[^<>]*/Type\s*/Pages(?![A-Za-z])[^<>]*>>""")
        private val COUNT = Regex("""/Count\s+(\d+)""")

        /** Counts the page objects; falls back to the page tree's /Count when they sit in compressed streams. */
        fun countPages(text: String): Int {
            if (!text.substring(0, minOf(text.length, 1024)).contains("%PDF-")) {
                throw IOException("Not a PDF document")
            }
            val pages = PAGE.findAll(text).count()
            if (pages > 0) return pages
            return PAGE_TREE.findAll(text)
                .mapNotNull { COUNT.find(it.value)?.groupValues?.get(1)?.toInt() }
                .maxOrNull() ?: 0
        }
    }
}
