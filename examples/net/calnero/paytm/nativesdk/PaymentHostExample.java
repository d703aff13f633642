/*
 * Fills the shared MerchantBL, DirectPaymentBL and BasePaytmSDK state first, because the helpers
 * created later are read without being given those values. It then drives FlowNavigator,
 * MerchantHelper, PaytmHelper, GTMLoader and EasyPayProvider through their concrete classes and
 * prints what each answers. Fragment transactions and local broadcasts are applied on the main
 * looper, so the example idles that looper before reading their effects.
 */
package net.calnero.paytm.nativesdk;

import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Looper;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.sydezo.academy.Activities.Second_register_Activity;

import net.calnero.paytm.nativesdk.base.EasyPayProvider;
import net.calnero.paytm.nativesdk.base.FlowNavigator;
import net.calnero.paytm.nativesdk.base.GTMLoader;
import net.calnero.paytm.nativesdk.base.MerchantHelper;
import net.calnero.paytm.nativesdk.base.PaytmHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.HashMap;

/** Example: does the SDK core's part, creating the glue classes and calling them through the base interfaces. */
@RunWith(RobolectricTestRunner.class)
public class PaymentHostExample {
    /**
     * Public and static so the fragment framework can recreate it through its no-argument
     * constructor. Being a Fragment lets it go to addAssistWebClientListener, and being a
     * NativeWebClientListener is what NativeWebViewClient's list accepts.
     */
    public static class PaymentPage extends Fragment implements EasyPayProvider.NativeWebClientListener {
        @Override
        public void onPageFinished(WebView view, String url) {
            System.out.println("listener fragment heard page finished: " + url);
        }
    }

    @Test
    public void run() {
        AppCompatActivity activity = Robolectric.buildActivity(Second_register_Activity.class).setup().get();
        MerchantBL.getMerchantInstance().setAmount("499.00");
        MerchantBL.getMerchantInstance().setMobileNumber("9810000000");
        DirectPaymentBL.getInstance().setRequestId("REQ-1001");
        DirectPaymentBL.getInstance().setPaymentFlowAvailable("NONE");
        HashMap<String, Object> gtm = new HashMap<>();
        gtm.put("retryCount", "3");
        // The value is stored as the String "3". common.helpers.GTMLoader turns it into 3 through
        // toString and toIntOrNull.
        DirectPaymentBL.getInstance().setGtmStringValues(gtm);
        // The static field gets the application context, not the activity, so it does not keep the
        // activity alive.
        BasePaytmSDK.setApplicationContext(activity.getApplicationContext());

        FlowNavigator navigator = new FlowNavigatorImpl();
        Bundle bundle = new Bundle();
        bundle.putString("orderId", "ORDER-77");
        navigator.addPayFragment(android.R.id.content, activity.getSupportFragmentManager(), bundle);
        // A fragment transaction is applied on the main looper rather than at once. Without the
        // idle, the lookup by tag below would find null and getClass() would throw.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment pay = activity.getSupportFragmentManager().findFragmentByTag("PayFragment");
        System.out.println("pay fragment added: " + pay.getClass().getSimpleName() + " with orderId " + pay.getArguments().getString("orderId"));
        navigator.openPayActivityNew(new Intent(), activity);
        // getNextStartedActivityForResult removes the entry it returns, so the next call reads the
        // activity opened by openNativePlus. It answers null when nothing was started for result.
        ShadowActivity.IntentForResult opened = shadowOf(activity).getNextStartedActivityForResult();
        System.out.println("opened " + opened.intent.getComponent().getShortClassName() + " for result, request code " + opened.requestCode);
        System.out.println("openNativePlus answered " + navigator.openNativePlus(new Intent(), activity) + ", opened "
                + shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getShortClassName());

        MerchantHelper merchant = new MerchantHelperImpl();
        merchant.setMid("MID-42");
        merchant.setTxnToken("TOKEN-abc");
        merchant.setOrderId("ORDER-77");
        // Amount and mobile number were set only on MerchantBL, so these two values show what the
        // helper reads from the shared state.
        System.out.println("merchant: mid " + merchant.getMid() + ", token " + merchant.getToken() + ", order " + merchant.getOrderId()
                + ", amount " + merchant.getAmount() + ", mobile " + merchant.getMobileNumber());

        PaytmHelper helper = new PaytmHelperImpl();
        helper.setTransId("TXN-5");
        helper.setCashierRequestId("CASH-9");
        System.out.println("ids: trans " + helper.getTransId() + ", cashier request " + helper.getCashierRequestId() + ", request "
                + helper.getRequestId() + ", correlation " + helper.getCorrelationId("ORDER-77"));
        GTMLoader gtmLoader = new GTMLoaderImpl();
        System.out.println("GTM int retryCount: " + gtmLoader.getInt("retryCount"));

        // The receiver is registered before killPaytmSDK so the "kill" broadcast has somewhere to
        // go. LocalBroadcastManager delivers on the main looper, hence the idle after the call.
        LocalBroadcastManager.getInstance(activity).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                System.out.println("kill broadcast received, save_activity=" + intent.getStringExtra("save_activity"));
            }
        }, new IntentFilter("kill"));
        helper.killPaytmSDK();
        shadowOf(Looper.getMainLooper()).idle();

        EasyPayProvider easyPay = new EasyPayProviderImpl();
        NativeWebViewClient client = easyPay.getWebClientInstance(activity);
        easyPay.addAssistWebClientListener(new PaymentPage());
        // onPageFinished is called directly with a new WebView rather than after loading a page,
        // so the listeners run at once on this thread.
        client.onPageFinished(new WebView(activity), "https://pay.example/checkout");
    }
}
