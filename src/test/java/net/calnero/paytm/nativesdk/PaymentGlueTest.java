/*
 * Exercises the implementations of the payment SDK's base interfaces against a host activity. The
 * helpers read from and write to the singletons MerchantBL, DirectPaymentBL and BasePaytmSDK, so a
 * test sets a value on the singleton and reads it back through the interface. The payment screens
 * are stub activities, so only the intent that was started and its request code are checked. Local
 * broadcasts and fragment commits are delivered through the main looper, which is why the tests
 * idle it before asserting.
 */
package net.calnero.paytm.nativesdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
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
import net.calnero.paytm.nativesdk.common.Constants.SDKConstants;
import net.calnero.paytm.nativesdk.directpages.NativePlusPayActivity;
import net.calnero.paytm.nativesdk.transcation.PayActivityNew;
import net.calnero.paytm.nativesdk.transcation.PayFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PaymentGlueTest {
    /**
     * JUnit makes a new instance for every test, so each test gets its own host and its own
     * fragment manager.
     */
    private final AppCompatActivity host = Robolectric.buildActivity(Second_register_Activity.class).setup().get();

    @Test
    public void flowNavigatorAddsThePayFragmentAndOpensBothPaymentScreensForResult() {
        FlowNavigator navigator = new FlowNavigatorImpl();
        Bundle bundle = new Bundle();
        // The fragment is added under the tag "PayFragment" into the given container. It keeps the
        // very Bundle it was given, as assertSame shows.
        navigator.addPayFragment(android.R.id.content, host.getSupportFragmentManager(), bundle);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment added = host.getSupportFragmentManager().findFragmentByTag("PayFragment");
        assertTrue(added instanceof PayFragment);
        assertSame(bundle, added.getArguments());
        assertEquals(android.R.id.content, added.getId());

        // Both payment screens are started for result with SDKConstants.PAYACTIVITY_REQUEST_CODE.
        // Each getNextStartedActivityForResult call takes the oldest start that has not been read
        // yet.
        navigator.openPayActivityNew(new Intent(), host);
        ShadowActivity.IntentForResult pay = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(PayActivityNew.class.getName(), pay.intent.getComponent().getClassName());
        assertEquals(SDKConstants.PAYACTIVITY_REQUEST_CODE, pay.requestCode);
        assertTrue(navigator.openNativePlus(new Intent(), host));
        ShadowActivity.IntentForResult nativePlus = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(NativePlusPayActivity.class.getName(), nativePlus.intent.getComponent().getClassName());
        assertEquals(SDKConstants.PAYACTIVITY_REQUEST_CODE, nativePlus.requestCode);
    }

    @Test
    public void merchantHelperReadsBackWhatWasSetAndTheMerchantDetails() {
        MerchantHelper merchant = new MerchantHelperImpl();
        merchant.setMid("MID42");
        merchant.setTxnToken("TXN-TOKEN");
        merchant.setOrderId("ORDER7");
        // The amount and appInvoke are set directly on MerchantBL, yet the helper returns them, so
        // its getters read that singleton.
        MerchantBL.getMerchantInstance().setAmount("250.00");
        MerchantBL.getMerchantInstance().setAppInvoke(true);
        assertEquals("MID42", merchant.getMid());
        assertEquals("TXN-TOKEN", merchant.getToken());
        assertEquals("ORDER7", merchant.getOrderId());
        assertEquals("250.00", merchant.getAmount());
        assertTrue(merchant.isAppInvoke());
    }

    @Test
    public void paytmHelperReadsPaymentStateAndIdsAndSendsKillOnlyWithAContext() {
        PaytmHelper helper = new PaytmHelperImpl();
        // The request id and the JSON-support flag are set on DirectPaymentBL and read back
        // through the helper.
        DirectPaymentBL.getInstance().setRequestId("REQ9");
        DirectPaymentBL.getInstance().setNativeJsonRequestSupported(true);
        helper.setTransId("T1");
        helper.setCashierRequestId("C1");
        assertEquals("REQ9", helper.getRequestId());
        assertTrue(helper.isNativeJsonRequestSupported());
        assertEquals("T1", helper.getTransId());
        assertEquals("C1", helper.getCashierRequestId());
        // A non-null argument becomes the prefix before a dash. Two calls with null give different
        // ids, so the id is new on every call.
        assertTrue(helper.getCorrelationId("order").startsWith("order-"));
        assertNotEquals(helper.getCorrelationId(null), helper.getCorrelationId(null));

        List<String> received = new ArrayList<>();
        Context app = RuntimeEnvironment.getApplication();
        // The receiver records the "save_activity" extra of every "kill" broadcast.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent.getStringExtra("save_activity"));
            }
        }, new IntentFilter("kill"));
        // With no application context, killPaytmSDK sends nothing.
        BasePaytmSDK.setApplicationContext(null);
        helper.killPaytmSDK();
        // LocalBroadcastManager delivers on the main looper, so it must be idled before checking
        // what was received.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(received.isEmpty());
        BasePaytmSDK.setApplicationContext(app);
        helper.killPaytmSDK();
        shadowOf(Looper.getMainLooper()).idle();
        // With a context set, exactly one broadcast arrives, and its extra is "none".
        assertEquals(List.of("none"), received);
    }

    @Test
    public void gtmLoaderGivesWholeNumbersAndNullForAbsentOrOtherValues() {
        // "3" is parsed to 3 and the Integer 30 is returned as it is. "fast" cannot be parsed, so
        // it gives null, and so does a key that is absent.
        HashMap<String, Object> values = new HashMap<>();
        values.put("retries", "3");
        values.put("timeout", 30);
        values.put("mode", "fast");
        DirectPaymentBL.getInstance().setGtmStringValues(values);
        GTMLoader gtm = new GTMLoaderImpl();
        assertEquals(Integer.valueOf(3), gtm.getInt("retries"));
        assertEquals(Integer.valueOf(30), gtm.getInt("timeout"));
        assertNull(gtm.getInt("mode"));
        assertNull(gtm.getInt("absent"));
    }

    /**
     * Records every URL that it is told has finished loading.
     */
    public static class Listening extends Fragment implements EasyPayProvider.NativeWebClientListener {
        final List<String> finished = new ArrayList<>();

        @Override
        public void onPageFinished(WebView view, String url) {
            finished.add(url);
        }
    }

    @Test
    public void easyPayTellsAddedListenersOfFinishedPagesOnly() {
        EasyPayProvider provider = new EasyPayProviderImpl();
        Listening early = new Listening();
        Listening listening = new Listening();
        // This listener is added before the web client exists, and it is never told of a page.
        provider.addAssistWebClientListener(early);
        NativeWebViewClient client = provider.getWebClientInstance(host);
        // Asking again with the same host gives the same client.
        assertSame(client, provider.getWebClientInstance(host));
        provider.addAssistWebClientListener(listening);
        client.onPageFinished(null, "https://pay.example/one");
        provider.removeAssistWebClientListener(listening);
        // By now listening has been removed, so only the first URL reaches it.
        client.onPageFinished(null, "https://pay.example/two");
        assertEquals(List.of("https://pay.example/one"), listening.finished);
        assertTrue(early.finished.isEmpty());
    }
}
