/*
 * Sends the user into the SDK's payment screens, either by adding a fragment to a given container
 * or by starting an activity. Both activity routes retarget the caller's intent, keeping its
 * extras, and start it for a result with the same request code. The caller's result handling
 * therefore cannot tell the two screens apart by request code.
 */
package net.calnero.paytm.nativesdk

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.FragmentManager

import net.calnero.paytm.nativesdk.base.FlowNavigator
import net.calnero.paytm.nativesdk.common.Constants.SDKConstants
import net.calnero.paytm.nativesdk.directpages.NativePlusPayActivity
import net.calnero.paytm.nativesdk.transcation.PayActivityNew
import net.calnero.paytm.nativesdk.transcation.PayFragment

class FlowNavigatorImpl : FlowNavigator {
    override fun addPayFragment(containerId: Int, supportFragmentManager: FragmentManager, bundle: Bundle?) {
        // Arguments go on before the transaction, so the fragment can read them once it is
        // attached.
        val payFragment = PayFragment()
        payFragment.arguments = bundle
        supportFragmentManager.beginTransaction().apply {
            add(containerId, payFragment, PayFragment::class.java.simpleName)
            // Unlike commit(), this does not throw if the activity has already saved its state,
            // but the add may then be lost when that state is restored.
            commitAllowingStateLoss()
        }
    }

    override fun openPayActivityNew(intent: Intent, context: Context) {
        intent.setClass(context, PayActivityNew::class.java)
        (context as Activity).startActivityForResult(intent, SDKConstants.PAYACTIVITY_REQUEST_CODE)
    }

    override fun openNativePlus(intent: Intent, context: Context): Boolean {
        intent.setClass(context, NativePlusPayActivity::class.java)
        (context as Activity).startActivityForResult(intent, SDKConstants.PAYACTIVITY_REQUEST_CODE)
        // Always true, since this code has no path that fails to open the screen.
        return true
    }

}
