/*
 * Tests of episode comments against a stub server started once for the class and stopped after it.
 * openReader signs in with the Twitter button, waits for MainActivity, opens the reader on comic 1
 * and waits until the comment count shows; comments() reads the adapter of the comment list on the
 * comment screen. The first test posts a comment and checks the list, the local cache for episode
 * 101 and the reader's count; the second types only spaces and checks that the list, the cache and
 * the text box are all left as they were.
 */
package com.syvonex.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alvevo.lib.adapter.RecyclerCommentAdapter;
import com.syvonex.mobile.activities.comment.CommentActivity;
import com.syvonex.mobile.activities.main.MainActivity;
import com.syvonex.mobile.activities.readcomic.ReadComicActivity;
import com.syvonex.mobile.databases.DaoFacade;
import com.syvonex.mobile.entities.CommentDatum;
import com.syvonex.stubserver.StubServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Comments on an episode: reading and posting them from the reader, and the refused empty comment.
 */
@RunWith(RobolectricTestRunner.class)
public class CommentsTest {

    static StubServer server;

    @BeforeClass public static void startServer() {
        server = Servers.start();
    }

    @AfterClass public static void stopServer() {
        server.stop();
    }

    /** Signs in with Twitter and opens the reader on comic 1, whose first episode (101) shows. */
    static ReadComicActivity openReader(AppDriver driver) {
        driver.launch();
        driver.tap("btn_twitter");
        // Sign-in gets up to eight seconds before the test gives up on reaching MainActivity.
        assertTrue(driver.waitUntil(() -> driver.top() instanceof MainActivity, 8000));
        driver.open(ReadComicActivity.class.getName(), "extra-comic-id=1");
        // Waiting for non-empty text matters: the caller parses comment_view as an integer, which
        // would fail on an empty string.
        assertTrue(driver.waitUntil(() -> driver.top() instanceof ReadComicActivity
                && ((TextView) driver.view("comment_view")).getText().length() > 0, 5000));
        return (ReadComicActivity) driver.top();
    }

    static RecyclerCommentAdapter comments(AppDriver driver) {
        return (RecyclerCommentAdapter) ((RecyclerView) driver.view("comment_list_view_lib")).getAdapter();
    }

    @Test public void commentsShowTheServersPageAndAPostedOneRaisesTheReadersCount() {
        AppDriver driver = new AppDriver();
        openReader(driver);
        int count = Integer.parseInt(((TextView) driver.view("comment_view")).getText().toString());

        driver.tap("comment_view");
        assertTrue(driver.top() instanceof CommentActivity);
        // The list is expected to hold at most ten comments: a count of 14 gives 10 rows, a count
        // of 3 gives 3.
        assertTrue(driver.waitUntil(() -> comments(driver).getCommentCount() == Math.min(count, 10), 5000));

        driver.type("message_edit_text_lib", "Lovely lanterns tonight!");
        driver.tap("comment_button_lib");
        // Posting adds one row to whatever the first page showed, so 14 comments give 11 rows
        // afterwards.
        assertTrue(driver.waitUntil(() -> comments(driver).getCommentCount() == Math.min(count, 10) + 1, 5000));
        boolean stored = false;
        // Looks the posted text up in the cached comments for episode 101; the |= keeps stored
        // true once any entry matches.
        for (CommentDatum datum : DaoFacade.getInstance().getCommentById("101").getData()) {
            stored |= "Lovely lanterns tonight!".equals(datum.getText());
        }
        assertTrue(stored);

        driver.back();
        assertTrue(driver.top() instanceof ReadComicActivity);
        // The reader's count is the parsed count plus one, so 14 becomes "15" on return.
        assertEquals(String.valueOf(count + 1), ((TextView) driver.view("comment_view")).getText().toString());
    }

    @Test public void anEmptyCommentIsNotSent() {
        AppDriver driver = new AppDriver();
        openReader(driver);
        driver.tap("comment_view");
        assertTrue(driver.waitUntil(() -> comments(driver).getCommentCount() > 0, 5000));
        int shown = comments(driver).getCommentCount();
        // Taken before the attempt so both the shown rows and the cache can be compared
        // afterwards.
        int cached = DaoFacade.getInstance().getCommentById("101").getData().size();

        // Three spaces only, the input the app is expected to refuse.
        driver.type("message_edit_text_lib", "   ");
        driver.tap("comment_button_lib");
        // A fixed wait, since nothing on screen changes to signal that no request was made.
        driver.waitFor(1000);

        assertEquals(shown, comments(driver).getCommentCount());
        assertEquals(cached, DaoFacade.getInstance().getCommentById("101").getData().size());
        // The refused text stays in the box rather than being cleared.
        assertEquals("   ", ((TextView) driver.view("message_edit_text_lib")).getText().toString());
    }
}
