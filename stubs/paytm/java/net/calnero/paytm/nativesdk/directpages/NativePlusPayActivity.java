// Stand-in for the payment provider's native-plus payment screen, which is not rebuilt here: it
// answers at once with RESULT_CANCELED, as a payment that was not made.
package net.calnero.paytm.nativesdk.directpages;

import android.app.Activity;
import android.os.Bundle;

public class NativePlusPayActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
