/*
 * Reads integer settings from DirectPaymentBL's GTM map, whatever type each value was stored as.
 */
package net.calnero.paytm.nativesdk.common.helpers

import net.calnero.paytm.nativesdk.DirectPaymentBL

/**
 * Reads the GTM values that the host put into DirectPaymentBL.
 */
object GTMLoader {
    /** The value under [key] as an Int, or null when it is absent or not a whole number. */
    @JvmStatic
    fun getInt(key: String): Int? {
        // Every value goes through toString first: "3" and 3 both give 3, while "3.5" and
        // "99999999999" give null.
        return DirectPaymentBL.getInstance().gtmStringValues?.get(key)?.toString()?.toIntOrNull()
    }
}
