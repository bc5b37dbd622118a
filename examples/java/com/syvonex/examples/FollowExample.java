/*
 * Serves the library's follower screen from an in-memory list of 25 people, built once in a static
 * block, with every third one starting as followed. The controller's getFollow filters that list
 * by the current search input and cuts out one page of ten. It hands that page and the page count
 * to handleResponse on the main thread 300 ms later. Follow taps flip the flag on the shared
 * Person itself and tell the listener which way it went. One owner Person serves as both owner and
 * target.
 */
package com.syvonex.examples;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alvevo.lib.activity.follow.CHHFollowActivity;
import com.alvevo.lib.activity.follow.CHHFollowController;
import com.alvevo.lib.entity.UserImpl;
import com.alvevo.lib.listener.FollowListener;
import com.alvevo.lib.view.CHHTextView;
import com.alvevo.lib.view.FollowViewGroup;
import com.syvonex.mobile.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A host app's follower list: 25 made-up followers served 10 a page after a short delay, as a server
 * would, filtered by the search input; follow taps flip the user at once.
 */
public class FollowExample extends CHHFollowActivity<FollowExample.Controller> {

    static final int PAGE_SIZE = 10;
    static final List<Person> PEOPLE = new ArrayList<>();
    static final Person OWNER = new Person("0", "Owner", false);

    static {
        String[] names = {"Anna", "Bima", "Citra", "Dewi", "Eko", "Fajar", "Gita", "Hadi", "Intan", "Joko",
                "Kartika", "Lukas", "Maya", "Nina", "Oka", "Putri", "Raka", "Sari", "Tono", "Umar", "Vina",
                "Wulan", "Yoga", "Zaki", "Ayu"};
        for (int i = 0; i < names.length; i++) {
            // i % 3 == 0 marks indexes 0, 3, 6 up to 24 as followed, 9 of the 25, with ids 1, 4, 7
            // and so on because ids are 1-based.
            PEOPLE.add(new Person(String.valueOf(i + 1), names[i], i % 3 == 0));
        }
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.AppTheme_ActionBar);
        super.onCreate(savedInstanceState);
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        boolean shown = super.onCreateOptionsMenu(menu);
        // The search entry is shown once the superclass has built the menu, and the superclass's
        // result is passed on unchanged.
        showSearch();
        return shown;
    }

    @Override protected String generateActionBarTitle() { return "Followers"; }
    @Override protected void onPlaceholderButtonClick() { showMessage("Find people"); }
    @Override protected int getType() { return FOLLOWER; }
    @Override public UserImpl getOwner() { return OWNER; }
    @Override public UserImpl getTarget() { return OWNER; }

    public static class Controller extends CHHFollowController<FollowExample> {

        public Controller(FollowExample activity) {
            super(activity);
        }

        /** The first request (page 0) is page 1. */
        @Override protected void getFollow() {
            int page = Math.max(1, getCurrentPage());
            String input = getInput();
            List<UserImpl> found = new ArrayList<>();
            for (Person p : PEOPLE) {
                // A null input matches everyone; otherwise the test is a case-insensitive
                // substring, so "ri" finds Putri and Sari.
                if (input == null || p.name.toLowerCase().contains(input.toLowerCase())) {
                    found.add(p);
                }
            }
            // Ceiling division: 25 matches give (25 + 9) / 10 = 3 pages, and no match gives 0.
            int pages = (found.size() + PAGE_SIZE - 1) / PAGE_SIZE;
            // Both ends are clamped to the match count, so page 3 of 25 takes indexes 20 to 25,
            // five people, and a page past the end is empty instead of throwing; the copy detaches
            // the slice from found.
            List<UserImpl> slice = new ArrayList<>(found.subList(Math.min(found.size(), (page - 1) * PAGE_SIZE),
                    Math.min(found.size(), page * PAGE_SIZE)));
            // The delay on the main looper mimics a server reply while keeping handleResponse on
            // the UI thread.
            new Handler(Looper.getMainLooper()).postDelayed(() -> handleResponse(pages, slice), 300);
        }

        @Override protected List<UserImpl> getCacheFollow() { return null; }
        @Override public boolean onDrag(android.view.View view, android.view.DragEvent event) { return false; }

        @Override protected FollowViewGroup.FollowState constructFollowState() {
            return new FollowViewGroup.FollowState("Follow", "Following");
        }

        @Override public void onProfile(UserImpl user) { getActivity().showMessage("Profile of " + user.getImplName()); }

        @Override public void onFollow(UserImpl user, FollowListener followListener, RelativeLayout followButton,
                                       ImageView followIcon, CHHTextView followText) {
            // The cast relies on every user shown being a Person from PEOPLE.
            Person person = (Person) user;
            // The flag is flipped on the shared static Person, so the new state survives paging
            // and later searches; the listener is then told the new direction.
            person.following = !person.following;
            if (person.following) {
                followListener.onFollow();
            } else {
                followListener.onUnFollow();
            }
        }
    }

    static class Person implements UserImpl {
        final String id;
        final String name;
        boolean following;

        Person(String id, String name, boolean following) {
            this.id = id;
            this.name = name;
            this.following = following;
        }

        /**
         * Equality and hash go by id alone, so two Person objects with one id count as the same
         * user whatever their name or flag.
         */
        @Override public boolean equals(Object o) { return o instanceof Person && ((Person) o).id.equals(id); }
        @Override public int hashCode() { return id.hashCode(); }
        @Override public String getImplId() { return id; }
        @Override public String getImplName() { return name; }
        @Override public String getImplSlug() { return name.toLowerCase(); }
        @Override public String getImplAvatar() { return null; }
        @Override public String getImplLocation() { return null; }
        @Override public Boolean getImplFollowing() { return following; }
        @Override public String getImplFeedCount() { return "0"; }
        @Override public String getImplFollowerCount() { return "0"; }
        @Override public String getImplFollowingCount() { return "0"; }
    }
}
