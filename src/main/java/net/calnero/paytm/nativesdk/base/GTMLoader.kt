/*
 * Declares an integer lookup by GTM key, with a nullable answer.
 */
package net.calnero.paytm.nativesdk.base

interface GTMLoader {
    fun getInt(key: String): Int?
}
