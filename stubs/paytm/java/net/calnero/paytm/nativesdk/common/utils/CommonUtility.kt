// Stand-in for the payment provider's utilities: correlation ids are made here, and as there is no
// sign-in, there is no encrypted auth code.
package net.calnero.paytm.nativesdk.common.utils

import java.util.UUID

object CommonUtility {
    /** A new id on every call: a random UUID, after [info] when it is given. */
    @JvmStatic
    fun getCorrelationId(info: String?): String {
        val id = UUID.randomUUID().toString()
        return if (info == null) id else "$info-$id"
    }

    /** Always null: no sign-in service is here to encrypt an auth code. */
    @JvmStatic
    fun getEncryptedAuthCode(info: String?): String? = null
}
