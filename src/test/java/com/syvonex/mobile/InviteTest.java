/*
 * Drives the invite flows under Robolectric against a server shared by the class. These are
 * sending the share text to a chosen app, the library's invite launcher, and the phone contact
 * list with its SMS invite, empty state and search. The uploaded helper flushes the analytics
 * client, then scans the events the server received for an invite event with the given
 * social_network attribute. Tests poll it inside waitUntil until the event arrives. Contacts added
 * through the driver before a screen opens are what its list is expected to show.
 */
package com.syvonex.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.alvevo.lib.activity.invite.CHHInviteActivity;
import com.alvevo.lib.activity.socialinvite.CHHSocialInviteActivity;
import com.alvevo.lib.entity.Contact;
import com.syvonex.mobile.activities.socialinvite.SocialInviteActivity;
import com.syvonex.stubserver.StubServer;
import com.talbedor.sdk.core.J8Client;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Inviting friends from home's INVITE button: Facebook, other apps, phone contacts by SMS.
 */
@RunWith(RobolectricTestRunner.class)
public class InviteTest {

    static StubServer server;

    @BeforeClass public static void startServer() {
        server = Servers.start();
    }

    @AfterClass public static void stopServer() {
        server.stop();
    }

    private static boolean uploaded(String network) {
        // Runs on every poll, so each waitUntil check flushes first and then rereads the server's
        // events.
        J8Client.flush();
        for (Map<String, Object> event : server.events()) {
            if ("invite".equals(event.get("name"))
                    && network.equals(((Map<?, ?>) event.get("attributes")).get("social_network"))) {
                return true;
            }
        }
        return false;
    }

    /** The names the contact list shows, once it shows any. */
    private static List<String> contactNames(AppDriver driver) {
        // Waits up to five seconds for the list to become visible and fails the assertion if it
        // never does, so names are read only after loading.
        assertTrue(driver.waitUntil(() -> driver.top().findViewById(R.id.contact_list_view_lib).getVisibility() == View.VISIBLE, 5000));
        ListView list = (ListView) driver.view("contact_list_view_lib");
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            names.add(((Contact) list.getItemAtPosition(i)).getName());
        }
        return names;
    }

    @Test public void homeInviteSendsTheTextToAPickedAppAndInvitesOnFacebook() {
        AppDriver driver = new AppDriver();
        driver.installSendApp("com.example.mail", "Mail");
        HomeTest.openHome(driver);
        driver.tap("action_invite");
        assertTrue(driver.top() instanceof SocialInviteActivity);

        driver.tap("rl_other_apps_lib");
        assertTrue(driver.texts().contains("Mail"));
        driver.pick("select_dialog_listview", 0);
        // The first intent the driver recorded as sent must be the share intent, aimed at the
        // picked app's package and carrying the app's share text.
        Intent send = driver.sent.get(0);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.example.mail", send.getComponent().getPackageName());
        assertEquals(driver.top().getString(R.string.share_content), send.getStringExtra(Intent.EXTRA_TEXT));

        driver.tap("rl_facebook_lib");
        // Both the network invite and the app pick must reach the server, the latter under the
        // picked app's label, Mail, as its social_network value.
        assertTrue(driver.waitUntil(() -> uploaded("facebook") && uploaded("Mail"), 5000));
    }

    @Test public void theLibrarysLauncherOpensTheAppsInviteScreen() {
        AppDriver driver = new AppDriver();
        driver.open(CHHInviteActivity.class.getName());
        CHHSocialInviteActivity.startActivity(driver.top());
        driver.settle();
        assertTrue(driver.top() instanceof SocialInviteActivity);
    }

    @Test public void contactsAreListedOnceSortedAndInvitedBySms() {
        AppDriver driver = new AppDriver();
        driver.addContact("Bob Stone", "+15550102");
        driver.addContact("ann Lee", "+15550101");
        // The list is expected to drop the repeated Bob Stone and the entry without a number, and
        // to sort ignoring case, so ann Lee comes first.
        driver.addContact("Bob Stone", "+15550102");
        driver.addContact("No Number", "");
        HomeTest.openHome(driver);
        driver.tap("action_invite");
        driver.tap("rl_contact_lib");
        assertTrue(driver.top() instanceof CHHInviteActivity);
        assertEquals(List.of("ann Lee", "Bob Stone"), contactNames(driver));

        // No contact is chosen here, yet the SMS must go to ann Lee's number, the first row of the
        // list.
        driver.tap("invite_button_lib");
        Intent sms = driver.sent.get(0);
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        // The plus sign of the number is percent-encoded as %2B in the smsto URI.
        assertEquals("smsto:%2B15550101", sms.getDataString());
        assertEquals(driver.top().getString(R.string.syvonex_share_content), sms.getStringExtra("sms_body"));
        assertTrue(driver.waitUntil(() -> uploaded("contacts"), 5000));
    }

    @Test public void withoutContactsTheEmptyPlaceholderShows() {
        AppDriver driver = new AppDriver();
        driver.open(CHHInviteActivity.class.getName());
        assertTrue(driver.waitUntil(() -> driver.texts().contains(driver.top().getString(R.string.placeholder_contact_lib)), 5000));
        assertEquals(View.GONE, driver.top().findViewById(R.id.contact_list_view_lib).getVisibility());
        assertEquals(View.GONE, driver.top().findViewById(R.id.invite_progress_bar_lib).getVisibility());
    }

    @Test public void aSubmittedSearchKeepsTheNamesThatHoldIt() {
        AppDriver driver = new AppDriver();
        driver.addContact("Ann Lee", "+15550101");
        driver.addContact("Bob Stone", "+15550102");
        driver.addContact("Joanna Bell", "+15550103");
        driver.open(CHHInviteActivity.class.getName());
        assertEquals(3, contactNames(driver).size());

        driver.tap("search_button");
        driver.type("search_src_text", "ANN");
        // Typing alone does not filter; the list shrinks only after the query is submitted.
        assertEquals(3, contactNames(driver).size());
        driver.enter("search_src_text");
        assertTrue(driver.waitUntil(() -> contactNames(driver).size() == 2, 5000));
        // Matching ignores case and looks inside names: ANN keeps Ann Lee and Joanna Bell and
        // drops Bob Stone.
        assertEquals(List.of("Ann Lee", "Joanna Bell"), contactNames(driver));
    }
}
