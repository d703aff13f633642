/*
 * Resolves the manifest's launch intent and builds Register_Main_Activity with it through create,
 * start and resume. It then prints the pager position read from the activity's static
 * view_pager_demo, which holds a pager only after setup() has run onCreate. Last, it walks the
 * first fragment's view tree, printing each text view's id name and its text, or its hint when the
 * text is empty.
 */
package com.sydezo.academy;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sydezo.academy.Activities.Register_Main_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as a launcher does, under Robolectric, and prints the screen it opens on. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage answers null when the manifest has no launcher activity, and
        // getComponent() below would then throw.
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Register_Main_Activity activity = Robolectric.buildActivity(Register_Main_Activity.class, launcher).setup().get();
        System.out.println("Started " + launcher.getComponent().getShortClassName() + ": page "
                + Register_Main_Activity.view_pager_demo.getCurrentItem() + " of " + Register_Main_Activity.view_pager_demo.getAdapter().getCount());
        // get(0) takes the first fragment the manager holds and throws IndexOutOfBoundsException
        // when it holds none.
        print(activity.getSupportFragmentManager().getFragments().get(0).getView());
    }

    private static void print(View view) {
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // getResourceEntryName throws Resources.NotFoundException for a view without an id, so
            // every text view in the tree needs one. An EditText with id city and no text prints
            // its hint instead.
            System.out.println("  " + view.getClass().getSimpleName() + " " + view.getResources().getResourceEntryName(view.getId())
                    + ": " + (text.getText().length() > 0 ? text.getText() : text.getHint()));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
