/*
 * Drives the four-page registration wizard in Register_Main_Activity, started from the app's
 * launcher intent. The ViewPager is the static Register_Main_Activity.view_pager_demo, and each
 * step fragment exposes its fields as static members, so the tests reach views through these
 * statics. For the same reason the static gender and category choices are cleared before every
 * test. goTo and click both idle the main looper, so page changes, dialogs and activity starts are
 * finished before anything is asserted. Each step test fills every field but one, checks that Next
 * marks that field and stays on the page, then fills it and sees the wizard move on.
 */
package com.sydezo.academy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.sydezo.academy.Activities.Register_Main_Activity;
import com.sydezo.academy.Activities.Second_register_Activity;
import com.sydezo.academy.Fragments.Address_Fragment;
import com.sydezo.academy.Fragments.Details_resgister_Fragment;
import com.sydezo.academy.Fragments.Educational_Fragment;
import com.sydezo.academy.Fragments.Professinal_Education_Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RegistrationWizardTest {
    /**
     * A new activity is built for every test in startFromLauncher.
     */
    private Register_Main_Activity activity;

    @Before
    public void startFromLauncher() {
        Context context = RuntimeEnvironment.getApplication();
        // The test asserts that the manifest's launcher is Register_Main_Activity, so the wizard
        // starts the way a user would start the app.
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(Register_Main_Activity.class.getName(), launcher.getComponent().getClassName());
        // These static choices outlive a single test, so a radio button picked in an earlier test
        // could otherwise pass the gender check.
        Details_resgister_Fragment.user_gender = "";
        Details_resgister_Fragment.categroy_str = "";
        activity = Robolectric.buildActivity(Register_Main_Activity.class, launcher).setup().get();
    }

    private int page() {
        return Register_Main_Activity.view_pager_demo.getCurrentItem();
    }

    private void goTo(int page) {
        // Idling after the page change lets that page's fragment be created and attached before
        // its fields are used.
        Register_Main_Activity.view_pager_demo.setCurrentItem(page);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The pager can keep neighbouring pages attached, so the fragment is chosen by its class. If
     * no fragment of that class is attached, the helper throws instead of clicking the wrong one.
     */
    private void click(Class<? extends Fragment> step, int button) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (step.isInstance(fragment)) {
                fragment.getView().findViewById(button).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError(step.getSimpleName() + " is not shown");
    }

    private static void fill(String text, EditText... fields) {
        for (EditText field : fields) {
            field.setText(text);
        }
    }

    @Test
    public void startShowsTheFourStepsOnPageZeroWithSwipingOff() {
        // The adapter has four pages and the wizard starts on page 0.
        assertEquals(4, Register_Main_Activity.view_pager_demo.getAdapter().getCount());
        assertEquals(0, page());
        // Position 3 gives the professional step, the last page.
        assertTrue(Register_Main_Activity.view_pager_demo.getAdapter().instantiateItem(Register_Main_Activity.view_pager_demo, 3) instanceof Professinal_Education_Fragment);
        // A DOWN event at (10, 10) is neither handled nor intercepted, so swiping is off and pages
        // change only through the buttons.
        MotionEvent down = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 10, 10, 0);
        assertFalse(Register_Main_Activity.view_pager_demo.onTouchEvent(down));
        assertFalse(Register_Main_Activity.view_pager_demo.onInterceptTouchEvent(down));
    }

    @Test
    public void topBackAndDeviceBackStepBackThenClose() {
        // The test starts on the last page. The top back button goes from 3 to 2, the device back
        // key from 2 to 1, and the top button again from 1 to 0. Only a device back on page 0
        // finishes the activity.
        goTo(3);
        activity.findViewById(R.id.relatice_back_change_password).performClick();
        assertEquals(2, page());
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, page());
        activity.findViewById(R.id.relatice_back_change_password).performClick();
        assertEquals(0, page());
        assertFalse(activity.isFinishing());
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void detailsStepChecksItsFieldsInOrderThenMovesToPageOne() {
        // Tapping the date field opens a DatePickerDialog, which the test reads as the latest
        // dialog.
        Details_resgister_Fragment.date_of_birth.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months start at 0 in DatePicker, so month 2 is March and the field reads "2001-03-05".
        picker.updateDate(2001, 2, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the date-set listener, which writes the text into the field.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2001-03-05", Details_resgister_Fragment.date_of_birth.getText().toString());

        // Every text field gets "x", then the email is made invalid and the first name is cleared.
        // Only first_name gets an error, which shows the name is checked before the email.
        fill("x", Details_resgister_Fragment.first_name, Details_resgister_Fragment.last_name, Details_resgister_Fragment.password,
                Details_resgister_Fragment.fathers_name, Details_resgister_Fragment.mothers_name, Details_resgister_Fragment.contact_number);
        Details_resgister_Fragment.email_id.setText("not-an-email");
        Details_resgister_Fragment.first_name.setText("");
        click(Details_resgister_Fragment.class, R.id.next_btn);
        assertNotNull(Details_resgister_Fragment.first_name.getError());
        assertNull(Details_resgister_Fragment.email_id.getError());

        Details_resgister_Fragment.first_name.setText("Asha");
        click(Details_resgister_Fragment.class, R.id.next_btn);
        // Once the name is filled, the email check gives the please_enetr_valid_email string and
        // moves the focus to the email field.
        assertEquals(activity.getString(R.string.please_enetr_valid_email), Details_resgister_Fragment.email_id.getError().toString());
        assertTrue(Details_resgister_Fragment.email_id.hasFocus());

        Details_resgister_Fragment.email_id.setText("asha@example.com");
        click(Details_resgister_Fragment.class, R.id.next_btn);
        // With every text field valid but no gender chosen, a toast appears and the page stays at
        // 0.
        assertEquals("Choose Your Gender", ShadowToast.getTextOfLatestToast());
        // The radio clicks write "Female" and "OBC" into the static strings that the Next check
        // reads.
        Details_resgister_Fragment.female_radio.performClick();
        Details_resgister_Fragment.obc_radio.performClick();
        assertEquals("Female", Details_resgister_Fragment.user_gender);
        assertEquals("OBC", Details_resgister_Fragment.categroy_str);
        assertEquals(0, page());
        click(Details_resgister_Fragment.class, R.id.next_btn);
        assertEquals(1, page());
    }

    @Test
    public void addressStepChecksItsFieldsThenMovesToPageTwoAndBackToZero() {
        goTo(1);
        // Three of the four address fields are filled and state is left empty.
        fill("x", Address_Fragment.address, Address_Fragment.city, Address_Fragment.pin_code);
        click(Address_Fragment.class, R.id.next_btn);
        // The empty state field gets the error and the focus, and the page stays at 1.
        assertNotNull(Address_Fragment.state.getError());
        assertTrue(Address_Fragment.state.hasFocus());
        assertEquals(1, page());
        Address_Fragment.state.setText("Delhi");
        click(Address_Fragment.class, R.id.next_btn);
        assertEquals(2, page());
        // The test comes back to page 1 to check that the back button goes to page 0.
        goTo(1);
        click(Address_Fragment.class, R.id.back_btn);
        assertEquals(0, page());
    }

    @Test
    public void educationalStepChecksItsEightFieldsThenMovesToPageThreeAndBackToOne() {
        goTo(2);
        // Seven of the eight fields are filled; year_Of_passing_inter is left empty.
        fill("x", Educational_Fragment.name_of_board_high, Educational_Fragment.year_Of_passing_high, Educational_Fragment.marks_high,
                Educational_Fragment.percebtage_high, Educational_Fragment.name_of_board_inter, Educational_Fragment.marks_inter,
                Educational_Fragment.percentage_inter);
        click(Educational_Fragment.class, R.id.next_btn);
        // Only the empty inter year gets an error, and the page stays at 2.
        assertNotNull(Educational_Fragment.year_Of_passing_inter.getError());
        assertEquals(2, page());
        Educational_Fragment.year_Of_passing_inter.setText("2015");
        click(Educational_Fragment.class, R.id.next_btn);
        assertEquals(3, page());
        goTo(2);
        // The back button on the educational step goes to page 1.
        click(Educational_Fragment.class, R.id.back_btn);
        assertEquals(1, page());
    }

    @Test
    public void professionalStepChecksItsFieldsThenOpensSecondRegisterActivity() {
        goTo(3);
        // Three of the four fields are filled; university_name is left empty.
        fill("x", Professinal_Education_Fragment.course_name, Professinal_Education_Fragment.year_of_passing, Professinal_Education_Fragment.percentage);
        click(Professinal_Education_Fragment.class, R.id.next_btn);
        assertNotNull(Professinal_Education_Fragment.university_name.getError());
        // getNextStartedActivity removes what it returns, so null here means no activity has been
        // started yet.
        assertNull(shadowOf(activity).getNextStartedActivity());
        Professinal_Education_Fragment.university_name.setText("DU");
        click(Professinal_Education_Fragment.class, R.id.next_btn);
        // Once all four fields are filled, Next starts Second_register_Activity; the check is on
        // the started intent only.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Second_register_Activity.class.getName(), started.getComponent().getClassName());
        // The back button on the last step goes to page 2.
        click(Professinal_Education_Fragment.class, R.id.back_btn);
        assertEquals(2, page());
    }

    @Test
    public void secondRegisterActivityOpensWithItsLayout() {
        // The activity is built on its own, without an intent, and its layout root must be a
        // LinearLayout.
        Second_register_Activity second = Robolectric.buildActivity(Second_register_Activity.class).setup().get();
        View content = ((ViewGroup) second.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(content instanceof LinearLayout);
    }
}
