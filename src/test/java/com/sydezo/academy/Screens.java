/*
 * These helpers serve the Portal and Payment tests; screen() gives a host activity that any list
 * or fragment can be put on.
 */
package com.sydezo.academy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sydezo.academy.Activities.Second_register_Activity;

import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;

/** Test helpers: a list laid out on a screen, and waiting for network answers on the main looper. */
class Screens {
    static Activity screen() {
        // Second_register_Activity is used only as an empty host activity.
        return Robolectric.buildActivity(Second_register_Activity.class).setup().get();
    }

    static RecyclerView laidOut(Activity screen, RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(screen);
        list.setLayoutManager(new LinearLayoutManager(screen));
        list.setAdapter(adapter);
        screen.setContentView(list);
        // Fixed sizes of 1080 by 20000 pixels make every row in these short lists bound at once.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // The helper polls every 20 ms and gives up after 10 seconds with an AssertionError.
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
            // Callbacks that network threads post to the main looper run only when the looper is
            // idled here.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
