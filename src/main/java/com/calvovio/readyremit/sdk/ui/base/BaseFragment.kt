/*
 * Base for fragments that get their view model factory by dependency injection and share one wait
 * dialog. Injection runs in onAttach and the dialog is built in onCreate.
 * setViewModelForCommonObservers then links a BaseNetworkViewModel's spinner to that dialog while
 * the view exists.
 */
package com.calvovio.readyremit.sdk.ui.base

import android.content.Context
import android.os.Bundle
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.calvovio.readyremit.sdk.internal.di.SDKInjection
import com.calvovio.readyremit.sdk.utils.AppWaitDialog
import javax.inject.Inject

abstract class BaseFragment : Fragment {

    constructor() : super()
    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    @Inject
    lateinit var daggerViewModelFactory: ViewModelProvider.Factory

    private var mWaitDialog: AppWaitDialog? = null

    /**
     * Every default view model lookup reads the lateinit field, so a lookup before it is set
     * throws UninitializedPropertyAccessException.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = daggerViewModelFactory

    override fun onAttach(context: Context) {
        super.onAttach(context)
        SDKInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mWaitDialog = AppWaitDialog(activity)
    }

    fun setViewModelForCommonObservers(viewModel: BaseNetworkViewModel) {
        // viewLifecycleOwner only exists while the fragment has a view, so call this from
        // onViewCreated or later; the observer is removed when the view is destroyed.
        viewModel.spinner.observe(viewLifecycleOwner) {
            if (it) {
                mWaitDialog?.show()
            } else {
                mWaitDialog?.dismiss()
            }
        }

    }


    fun setViewModelForCommonObservers(viewModel: BaseViewModel)
    {

    }


    /**
     * Before onCreate the dialog is still null, so this and hideLoader do nothing.
     */
    fun showLoader() {
        mWaitDialog?.show()
    }

    fun hideLoader() {
        mWaitDialog?.hide()
    }


    fun getColor(id: Int?) : Int? {
        // Returns null when the fragment is detached or no id is given, rather than resolving
        // against a missing context.
        if (activity != null && id != null) {
            return ContextCompat.getColor(activity as Context, id)
        }
        return null
    }

    fun setCompoundDrawables(textView: TextView, drawable: Int) {
        // Puts the drawable at the left; the zeros clear the top, right and bottom drawables.
        textView.setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A dialog still showing is dismissed here, since the spinner observer stops with the view
        // and could no longer hide it.
        mWaitDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

}
