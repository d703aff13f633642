/*
 * Keeps the running transaction's trans id, cashier request id and host application context in
 * static fields shared by every caller in the process. Each is null until its setter runs, and a
 * later set replaces it.
 */
package net.calnero.paytm.nativesdk;

import android.content.Context;

/**
 * The SDK's state for the running transaction: its ids and the host's application context.
 */
public class BasePaytmSDK {
    private static String transId;
    private static String cashierRequestId;
    private static Context applicationContext;

    public static String getTransId() {
        return transId;
    }

    public static void setTransId(String transId) {
        BasePaytmSDK.transId = transId;
    }

    public static String getCashierRequestId() {
        return cashierRequestId;
    }

    public static void setCashierRequestId(String cashierRequestId) {
        BasePaytmSDK.cashierRequestId = cashierRequestId;
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }

    public static void setApplicationContext(Context applicationContext) {
        BasePaytmSDK.applicationContext = applicationContext;
    }
}
