/*
 * Base bottom sheet that injects dependencies on attach and creates a wait dialog over the host
 * activity in onCreate. It calls the subclass's initializeViewModel once the view exists.
 * Subclasses either bind a network view model's spinner to the wait dialog or toggle it directly
 * with showLoader and hideLoader. The dialog is dismissed when the view is destroyed.
 */
package com.calvovio.readyremit.sdk.ui.base

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.calvovio.readyremit.sdk.internal.di.SDKInjection
import com.calvovio.readyremit.sdk.utils.AppWaitDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBottomSheetFragment : BottomSheetDialogFragment() {

    private var mWaitDialog: AppWaitDialog? = null


    abstract fun initializeViewModel()


    override fun onAttach(context: Context) {
        super.onAttach(context)
        SDKInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mWaitDialog = AppWaitDialog(activity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initializeViewModel runs here, after the view exists, so a subclass can bind observers
        // to viewLifecycleOwner from inside it.
        initializeViewModel()
    }

    fun setViewModelForCommonObservers(viewModel: BaseNetworkViewModel) {
        // The observer is tied to viewLifecycleOwner, so calling this before onViewCreated throws,
        // and the observer is removed when the view is destroyed.
        viewModel.spinner.observe(viewLifecycleOwner) { showDialog ->
            if (showDialog) mWaitDialog?.show() else mWaitDialog?.dismiss()
        }
    }

    fun setViewModelForCommonObservers(viewModel: BaseViewModel) {
    }

    fun showLoader() {
        mWaitDialog?.show()
    }

    fun hideLoader() {
        mWaitDialog?.hide()
    }

    /**
     * Returns null when the fragment has no activity or when id is null; otherwise it resolves the
     * color through ContextCompat.
     */
    fun getColor(id: Int?): Int? {
        return activity?.let {
            id?.let { colorId ->
                ContextCompat.getColor(it, colorId)
            }
        }
    }

    fun setCompoundDrawables(textView: TextView, drawable: Int) {
        // Puts the drawable at the left and clears the top, right and bottom positions by passing
        // 0.
        textView.setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mWaitDialog?.let { if (it.isShowing) it.dismiss() }
    }

}
