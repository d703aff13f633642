// Stand-in for the payment provider's payment fragment, which is not rebuilt here: a plain fragment
// that shows nothing.
package net.calnero.paytm.nativesdk.transcation;

import androidx.fragment.app.Fragment;

public class PayFragment extends Fragment {
}
