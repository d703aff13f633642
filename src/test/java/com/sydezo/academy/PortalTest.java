/*
 * Checks that the category list and the director-message fragment load from a local server and
 * either show the data or toast an error. Before each test a fresh PortalServer starts and the
 * app's static Api_client.BASE_URL is pointed at it, and after each test the server is closed.
 * Courses and director messages are added to the server before a screen is built. The screen is a
 * plain host activity from Screens. Answers come back on other threads, so every assertion on them
 * polls with Screens.waitFor, which also idles the main looper so that posted callbacks run.
 */
package com.sydezo.academy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpServer;
import com.sydezo.academy.Activities.CoursesActivity;
import com.sydezo.academy.Adapters.Menu_Recycler_Category_Adapter;
import com.sydezo.academy.Fragments.Directer_Message_About;
import com.sydezo.academy.Models.Category;
import com.sydezo.academy.Network.Api_client;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Map;

import portal.PortalServer;

@RunWith(RobolectricTestRunner.class)
public class PortalTest {
    private PortalServer server;

    @Before
    public void startPortal() throws Exception {
        server = new PortalServer();
        // BASE_URL is static and two tests change it, so it must be set again before every test,
        // or one test's URL would carry over into the next.
        Api_client.BASE_URL = server.url();
    }

    @After
    public void stopPortal() {
        server.close();
    }

    /**
     * Gson's fromJson reads leniently, so the unquoted keys and single quotes in the tests parse.
     * In a Map<String, Object>, numbers come out as Double, so rating 4 becomes 4.0.
     */
    private void addCourse(int categoryId, String json) {
        server.addCourse(categoryId, new Gson().fromJson(json, new TypeToken<Map<String, Object>>() {}.getType()));
    }

    private RecyclerView categories(Activity screen) {
        // Row 1 is "Fitness" with id 2 and one course, which matches the single Yoga course that
        // the first test adds under category 2.
        ArrayList<Category> categories = new Gson().fromJson("[{id:1,title:'Programming',numberOfCourses:2},{id:2,title:'Fitness',numberOfCourses:1}]",
                new TypeToken<ArrayList<Category>>() {}.getType());
        // The list is measured and laid out before it is returned, so getChildAt(i) gives the
        // bound row i.
        return Screens.laidOut(screen, new Menu_Recycler_Category_Adapter(screen, categories));
    }

    @Test
    public void tappingACategoryOpensItsCoursesWithTitleAndPrice() throws Exception {
        // Two courses go under category 1 and one under category 2, so tapping Fitness must show
        // exactly one course.
        addCourse(1, "{id:1,title:'Java',price:'499',rating:4,numberOfRatings:10,totalEnrollment:50}");
        addCourse(1, "{id:2,title:'Kotlin',price:'599',rating:5,numberOfRatings:3,totalEnrollment:9}");
        addCourse(2, "{id:3,title:'Yoga',price:'199',rating:4,numberOfRatings:7,totalEnrollment:20}");
        Activity screen = Screens.screen();
        RecyclerView list = categories(screen);
        assertEquals("Fitness", ((TextView) list.getChildAt(1).findViewById(R.id.category)).getText().toString());
        // The count and the word "Courses" are joined with no space between them: numberOfCourses
        // 1 gives "1Courses".
        assertEquals("1Courses", ((TextView) list.getChildAt(1).findViewById(R.id.sub_cat)).getText().toString());

        list.getChildAt(1).findViewById(R.id.layout_click).performClick();
        // The click starts a request; peek leaves the recorded start in place, so
        // getNextStartedActivity on the next line can still take it.
        Screens.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent started = shadowOf(screen).getNextStartedActivity();
        // CoursesActivity is built from the very intent the adapter started, so it sees the same
        // extras.
        ListView courses = Robolectric.buildActivity(CoursesActivity.class, started).setup().get().findViewById(R.id.courses_list);
        assertEquals(1, courses.getAdapter().getCount());
        // Each item is one string: the title, a newline, the rupee sign and the price, so 'Yoga'
        // with '199' gives "Yoga\n₹ 199".
        assertEquals("Yoga\n₹ 199", courses.getAdapter().getItem(0));
    }

    @Test
    public void aCategoryTapAnsweredWithAnErrorStatusOrWithTheServerUnreachableToasts() throws Exception {
        // Requests go under a path that the server was given nothing for, which is the
        // error-status case in the test name.
        Api_client.BASE_URL = server.url() + "missing/";
        RecyclerView list = categories(Screens.screen());
        list.getChildAt(0).findViewById(R.id.layout_click).performClick();
        Screens.waitFor(() -> "Some error occurred".equals(ShadowToast.getTextOfLatestToast()));

        // The reset clears the first toast, so the second wait cannot pass on it.
        ShadowToast.reset();
        // With the server closed, the same tap now fails to connect, and the same toast text is
        // expected.
        server.close();
        list.getChildAt(0).findViewById(R.id.layout_click).performClick();
        Screens.waitFor(() -> "Some error occurred".equals(ShadowToast.getTextOfLatestToast()));
    }

    private TextView directorMessage() {
        AppCompatActivity screen = (AppCompatActivity) Screens.screen();
        Directer_Message_About fragment = new Directer_Message_About();
        // commitNow runs the fragment's view creation at once, so getView is not null on the next
        // line.
        screen.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.getView().findViewById(R.id.all_values);
    }

    @Test
    public void directorMessageShowsTheLastEntry() throws Exception {
        // Two entries are added; only the second one should be shown.
        server.addDirectorMessage("greeting", "Welcome to the academy");
        server.addDirectorMessage("message", "Learn every day");
        TextView shown = directorMessage();
        Screens.waitFor(() -> shown.getText().length() > 0);
        assertEquals("Learn every day", shown.getText().toString());
    }

    @Test
    public void directorMessageToastsAFalseStatusAnErrorStatusAndANetworkFailure() throws Exception {
        // No messages were added. showedToast looks through every toast shown so far, so both
        // texts are checked but not their order.
        directorMessage();
        Screens.waitFor(() -> ShadowToast.showedToast("The server can not find the requested page."));
        assertTrue(ShadowToast.showedToast("No director message found"));

        // Port 0 asks for any free loopback port, and a backlog of 0 means the system default.
        // Every path answers 200 with status "false".
        HttpServer refusing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        refusing.createContext("/", exchange -> {
            byte[] body = "{\"status\":\"false\"}".getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        refusing.start();
        // The base URL is built from the port that was actually bound.
        Api_client.BASE_URL = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + refusing.getAddress().getPort() + "/";
        directorMessage();
        // The toast shows the status value itself.
        Screens.waitFor(() -> "false".equals(ShadowToast.getTextOfLatestToast()));
        // stop(0) closes the port at once, so the next load fails to connect and gives the
        // network-failure toast.
        refusing.stop(0);

        directorMessage();
        Screens.waitFor(() -> ShadowToast.getTextOfLatestToast().startsWith("This is an actual network failure"));

        // A failure that comes after the user has left the fragment only dismisses the dialog.
        AppCompatActivity screen = (AppCompatActivity) Screens.screen();
        Directer_Message_About left = new Directer_Message_About();
        screen.getSupportFragmentManager().beginTransaction().add(android.R.id.content, left).commitNow();
        // BASE_URL still names the stopped server, so the request that is still pending fails
        // after the fragment is gone.
        screen.getSupportFragmentManager().beginTransaction().remove(left).commitNow();
        // The latest dialog is taken to be the one this fragment opened.
        Screens.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }
}
