/*
 * Binds each adapter to a laid-out RecyclerView on one activity and checks the rows it shows, with
 * data parsed by Gson into the screens' model classes. Tests whose rows load images first point
 * Api_client.BASE_URL at a local PortalServer. They then wait until the expected paths appear
 * among the server's recorded requests rather than asserting at once.
 */
package com.sydezo.academy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sydezo.academy.Adapters.Delhi_Admin_Adapter;
import com.sydezo.academy.Adapters.Kindle_Learning_KIt_Adapter;
import com.sydezo.academy.Adapters.My_team_Adapter;
import com.sydezo.academy.Adapters.Online_Classes_Adapter;
import com.sydezo.academy.Adapters.Photo_adapter;
import com.sydezo.academy.Adapters.Progress_Point_KIt_Adapter;
import com.sydezo.academy.Adapters.Question_Paper_Adapter;
import com.sydezo.academy.Adapters.Seminar_Adapter;
import com.sydezo.academy.Adapters.Sports_Fitness_Adapter;
import com.sydezo.academy.Adapters.Video_Adapter;
import com.sydezo.academy.Models.Admin_District_Response;
import com.sydezo.academy.Models.Image_Model_Response;
import com.sydezo.academy.Models.PP_CourseDetail;
import com.sydezo.academy.Models.Video_Response;
import com.sydezo.academy.Network.Api_client;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;

import portal.PortalServer;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {
    /**
     * JUnit creates a new instance for each test, so every test gets its own screen.
     */
    private final Activity screen = Screens.screen();

    private static <T> List<T> parse(String json, Type type) {
        // Gson's fromJson on a String reads leniently, which is what lets the JSON here use
        // unquoted keys and single quotes.
        return new Gson().fromJson(json, type);
    }

    private static String text(RecyclerView list, int row, int id) {
        // getChildAt indexes the list's laid-out child views, not adapter positions, so row must
        // be a laid-out row.
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void adminRowsShowLabelledDetailsAndLoadEachPhotoFromUploads() throws Exception {
        try (PortalServer server = new PortalServer()) {
            server.addUpload("asha.png", new byte[] {1});
            server.addUpload("ravi.png", new byte[] {2});
            // Set after the uploads are added and before the adapter is created, so the rows'
            // image addresses point at this server.
            Api_client.BASE_URL = server.url();
            RecyclerView list = Screens.laidOut(screen, new Delhi_Admin_Adapter(screen, parse(
                    "[{firstName:'Asha',lastName:'Rao',designation:'Director',address:'Delhi',phone:'98100',email:'asha@a.in',image:'asha.png'},"
                            + "{firstName:'Ravi',lastName:'Das',designation:'Admin',address:'Noida',phone:'98200',email:'ravi@a.in',image:'ravi.png'}]",
                    new TypeToken<List<Admin_District_Response>>() {}.getType())));
            assertEquals("Ravi Das", text(list, 1, R.id.title_name));
            assertEquals("Admin", text(list, 1, R.id.designation));
            // The adapter adds the labels: address "Noida" shows as "Address: Noida", and the name
            // joins first and last name with one space.
            assertEquals("Address: Noida", text(list, 1, R.id.address));
            assertEquals("Contact: 98200", text(list, 1, R.id.contact_number));
            assertEquals("Email: ravi@a.in", text(list, 1, R.id.emial));
            // Each expected path is uploads/ followed by the row's image field, under the server's
            // url.
            Screens.waitFor(() -> server.requests.containsAll(Arrays.asList("/uploads/asha.png", "/uploads/ravi.png")));
        }
    }

    @Test
    public void courseCardsShowTitleAndRupeePrice() {
        List<PP_CourseDetail> courses = parse("[{title:'Kit A',price:'499'},{title:'Kit B',price:'1200'}]",
                new TypeToken<List<PP_CourseDetail>>() {}.getType());
        // The five adapters share one row contract, with the same title and price ids, and it is
        // checked on both rows.
        for (RecyclerView.Adapter<?> adapter : Arrays.asList(new Kindle_Learning_KIt_Adapter(screen, courses),
                new Online_Classes_Adapter(screen, courses), new Progress_Point_KIt_Adapter(screen, courses),
                new Seminar_Adapter(screen, courses), new Sports_Fitness_Adapter(screen, courses))) {
            RecyclerView list = Screens.laidOut(screen, adapter);
            assertEquals("Kit B", text(list, 1, R.id.title_text));
            // Price "1200" must show as the rupee sign, a space, the price, a space and Rp.
            assertEquals("₹ 1200 Rp", text(list, 1, R.id.rupees_symbol));
            assertEquals("₹ 499 Rp", text(list, 0, R.id.rupees_symbol));
        }
    }

    @Test
    public void photosLoadEachThumbnailFromTheGalleryFolder() throws Exception {
        try (PortalServer server = new PortalServer()) {
            Api_client.BASE_URL = server.url();
            Screens.laidOut(screen, new Photo_adapter(screen, parse("[{thumbnail:'p1.jpg'},{thumbnail:'p2.jpg'}]",
                    new TypeToken<List<Image_Model_Response>>() {}.getType())));
            // Thumbnails come from a gallery folder below uploads, not from uploads itself as the
            // admin photos do.
            Screens.waitFor(() -> server.requests.containsAll(Arrays.asList(
                    "/uploads/thumbnails/photo_gallery_thumbnails/p1.jpg", "/uploads/thumbnails/photo_gallery_thumbnails/p2.jpg")));
        }
    }

    @Test
    public void eachVideoRowPlaysItsOwnUrl() {
        RecyclerView list = Screens.laidOut(screen, new Video_Adapter(screen, parse(
                "[{url:'https://videos.example/embed/one'},{url:'https://videos.example/embed/two'}]",
                new TypeToken<List<Video_Response>>() {}.getType())));
        for (int row = 0; row < 2; row++) {
            WebView player = list.getChildAt(row).findViewById(R.id.video_view);
            // getLastLoadData holds what was passed to loadData, so each row must load its player
            // page as data.
            String page = shadowOf(player).getLastLoadData().data;
            // The closing quote means the url must end where a quoted attribute value ends.
            // Because page is the failure message, a mismatch prints the HTML.
            assertTrue(page, page.contains(row == 0 ? "embed/one\"" : "embed/two\""));
        }
    }

    @Test
    public void teamShowsSevenRows() {
        // The team adapter is given no list, and the test expects seven rows from it.
        assertEquals(7, Screens.laidOut(screen, new My_team_Adapter(screen)).getChildCount());
    }

    @Test
    public void questionPaperShowsTenRowsToastsAClickWithNoAnswerAndKeepsEachRowsAnswer() {
        Question_Paper_Adapter adapter = new Question_Paper_Adapter(screen);
        RecyclerView list = Screens.laidOut(screen, adapter);
        assertEquals(10, list.getChildCount());
        RadioButton first = list.getChildAt(0).findViewById(R.id.answer_one_radio);
        RadioButton second = list.getChildAt(0).findViewById(R.id.answer_two_radio);
        // callOnClick runs the click listener without checking the button, so the listener sees no
        // answer and shows one toast.
        first.callOnClick();
        assertEquals(1, ShadowToast.shownToastCount());
        // performClick checks the button first, so this click selects an answer and must not show
        // another toast.
        second.performClick();
        assertTrue(second.isChecked());
        assertEquals(1, ShadowToast.shownToastCount());

        Question_Paper_Adapter.My_View_Holder row = (Question_Paper_Adapter.My_View_Holder) list.getChildViewHolder(list.getChildAt(0));
        // Rebinding the same holder to position 5 must clear the check, and rebinding it to 0 must
        // restore it, so answers are kept per position and not in the recycled views.
        adapter.bindViewHolder(row, 5);
        assertFalse(second.isChecked());
        adapter.bindViewHolder(row, 0);
        assertTrue(second.isChecked());
    }
}
