/*
 * Base fragment that inflates its layout through the subclass's view binding, then runs setup in a
 * fixed order: initView, then onInit with the fragment arguments, then setEvent. It keeps the host
 * activity as its context. When the host is a BaseActivity, it forwards confirm and progress
 * dialog requests to it.
 */
package com.elnovik.prankapp.base

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

abstract class BaseFragment<B : ViewBinding> : Fragment() {
    var mContext: Context? = null

    var mBinding: B? = null
    var mBaseActivity: BaseActivity<*>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fails fast in onCreate if the host is not an AppCompatActivity, before any view is
        // built.
        if (activity !is AppCompatActivity) throw RuntimeException("Please implement BaseFragment")
        mContext = activity
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BaseActivity<*>) {
            // Stays null for hosts that are not a BaseActivity, which makes the dialog helpers
            // below do nothing.
            mBaseActivity = context
        }
    }

    abstract fun getBinding(inflater: LayoutInflater, container: ViewGroup): B?

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = getBinding(inflater, container!!)
        return mBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        onInit(view, arguments, savedInstanceState)
        setEvent()
    }

    abstract fun initView()
    abstract fun onInit(view: View, fragmentArg: Bundle?, saveInstance: Bundle?)
    abstract fun setEvent()

    protected open fun showMessageConfirm(title: String?, msg: String?, listener: DialogInterface.OnDismissListener?) {
        if (mBaseActivity != null) {
            mBaseActivity!!.showMessageConfirm(title, msg, listener)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding along with the view, so mBinding is non-null only between
        // onCreateView and onDestroyView.
        mBinding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        mContext = null
    }

    protected open fun hideProcessDialog() {
        mBaseActivity?.hideProcessDialog()
    }

    protected open fun showProcessDialog() {
        mBaseActivity?.showProcessDialog()
    }

    companion object {
        val TAG: String = "BaseFragment"
    }
}
