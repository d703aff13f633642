/*
 * Holds one compile-time constant, which the Java compiler copies into each Java caller.
 */
package net.calnero.paytm.nativesdk.common.Constants;

public class SDKConstants {
    /** The request code under which the payment screens give their result back. */
    public static final int PAYACTIVITY_REQUEST_CODE = 101;
}
