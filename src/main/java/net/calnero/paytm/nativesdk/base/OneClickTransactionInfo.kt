package net.calnero.paytm.nativesdk.base

/** The host's listener for one-click transactions, held by DirectPaymentBL. */
interface OneClickTransactionInfo
