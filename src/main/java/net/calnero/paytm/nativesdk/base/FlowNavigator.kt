/*
 * Declares the navigation the SDK asks of its host: adding the pay fragment to a container id and
 * opening the payment activities.
 */
package net.calnero.paytm.nativesdk.base

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.FragmentManager

interface FlowNavigator {
    fun addPayFragment(containerId: Int, supportFragmentManager: FragmentManager, bundle: Bundle?)
    fun openPayActivityNew(intent: Intent, context: Context)
    fun openNativePlus(intent: Intent, context: Context): Boolean
}
