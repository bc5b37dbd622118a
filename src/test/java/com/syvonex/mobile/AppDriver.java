package com.syvonex.mobile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.provider.ContactsContract;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.RatingBar;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.syvonex.mobile.gcm.GcmIntentService;
import com.syvonex.mobile.models.User;
import com.syvonex.mobile.preferences.PreferenceManager;
import com.syvonex.stubdevice.ContactsProvider;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

/**
 * Drives the app as a user would under Robolectric: launches the manifest's launcher activity,
 * follows every activity and service the app starts, drops finished activities, and acts on views
 * by their id names.
 */
public class AppDriver {

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<String> started = new ArrayList<>();
    /** Intents for other apps (SMS, share targets): recorded, not started. */
    public final List<Intent> sent = new ArrayList<>();

    public AppDriver() {
        Robolectric.setupContentProvider(ContactsProvider.class, ContactsContract.AUTHORITY);
    }

    /** Puts a phone contact into the device's contacts. */
    public void addContact(String name, String phone) {
        ContentValues values = new ContentValues();
        values.put(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, name);
        values.put(ContactsContract.CommonDataKinds.Phone.NUMBER, phone);
        app.getContentResolver().insert(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, values);
    }

    /** Installs another app whose activity takes ACTION_SEND of text. */
    public void installSendApp(String packageName, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(app.getPackageManager()).installPackage(info);
        ComponentName send = new ComponentName(packageName, packageName + ".SendActivity");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(send);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        try {
            filter.addDataType("text/plain");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            throw new IllegalStateException(e);
        }
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(send, filter);
    }
    private final Map<Class<?>, ServiceController<? extends Service>> services = new HashMap<>();
    private int startId;

    public Activity launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        start(intent);
        // The controllers are created on a background thread: let that finish.
        waitFor(500);
        return top();
    }

    /** Stores a signed-in user, as a finished sign-in leaves it. */
    public void storeSignedInUser() {
        User user = new User();
        user.setId("u-1");
        PreferenceManager.getInstance().setUserData(app, "Ann", "session-1", null, "session-1", "twitter", true);
        PreferenceManager.getInstance().setLoggedUser(app, user);
    }

    /** Starts an activity of the build by its class name, with string extras given as key=value. */
    public void open(String className, String... extras) {
        Intent intent = new Intent().setClassName(app, className);
        for (String extra : extras) {
            String[] pair = extra.split("=", 2);
            intent.putExtra(pair[0], pair.length > 1 ? pair[1] : "");
        }
        start(intent);
        waitFor(500);
    }

    /**
     * Shows one view (made with the activity as context) or dialog fragment of the build by its
     * class name in a blank host activity; a view with a setDialog method is shown inside a dialog.
     * Each listener it takes through a set...Listener method prints the calls it gets; a pair
     * key=value goes to its method setKey, as the text, a double or, for a String[], split at commas.
     */
    public void show(String className, String... pairs) throws Exception {
        Class<?> type = Class.forName(className);
        if (ShadowDialog.getLatestDialog() != null) {
            ShadowDialog.getLatestDialog().dismiss();
        }
        stack.add(Robolectric.buildActivity(android.support.v4.app.FragmentActivity.class).setup());
        started.add("FragmentActivity");
        android.support.v4.app.FragmentActivity host = (android.support.v4.app.FragmentActivity) top();
        Object shown = View.class.isAssignableFrom(type)
                ? type.getConstructor(android.content.Context.class).newInstance(host) : type.getConstructor().newInstance();
        Method setDialog = null;
        for (Method m : type.getMethods()) {
            Class<?>[] p = m.getParameterTypes();
            if (m.getName().matches("set.*Listener") && p.length == 1 && p[0].isInterface()
                    && m.getDeclaringClass().getName().startsWith("com.syvonex")) {
                m.invoke(shown, Proxy.newProxyInstance(type.getClassLoader(), p, (proxy, call, args) -> {
                    if (call.getDeclaringClass() == Object.class) {
                        return call.getName().equals("equals") ? proxy == args[0]
                                : call.getName().equals("hashCode") ? System.identityHashCode(proxy) : p[0].getSimpleName();
                    }
                    System.out.println("== listener: " + p[0].getSimpleName() + "." + call.getName()
                            + "(" + (args == null ? "" : Arrays.toString(args).replaceAll("^\\[|\\]$", "")) + ")");
                    return null;
                }));
            }
            setDialog = m.getName().equals("setDialog") ? m : setDialog;
        }
        for (String pair : pairs) {
            String[] kv = pair.split("=", 2);
            for (Method m : type.getMethods()) {
                if (m.getName().equalsIgnoreCase("set" + kv[0])) {
                    Object[] args = new Object[m.getParameterCount()];
                    Arrays.setAll(args, i -> m.getParameterTypes()[i] == String[].class ? kv[1].split(",")
                            : m.getParameterTypes()[i] == double.class ? (Object) Double.parseDouble(kv[1]) : kv[1]);
                    m.invoke(shown, args);
                }
            }
        }
        if (shown instanceof android.support.v4.app.DialogFragment) {
            ((android.support.v4.app.DialogFragment) shown).show(host.getSupportFragmentManager(), className);
        } else if (setDialog != null) {
            Dialog dialog = new Dialog(host);
            dialog.setContentView((View) shown);
            setDialog.invoke(shown, dialog);
            dialog.show();
        } else {
            host.setContentView((View) shown);
        }
        waitFor(500);
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            if (!stack.isEmpty()) {
                stack.get(stack.size() - 1).pause();
            }
            started.add(type.getSimpleName());
            stack.add(Robolectric.buildActivity(type, intent).setup());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private void startService(Intent intent) {
        try {
            Class<? extends Service> type = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
            // A started service takes later starts itself, as on a device (an IntentService queues them).
            ServiceController<? extends Service> service = services.get(type);
            if (service == null) {
                service = Robolectric.buildService(type, intent).create();
                services.put(type, service);
            }
            service.withIntent(intent).startCommand(0, ++startId);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The activities started since the last call, in order. */
    public List<String> takeStarted() {
        List<String> names = new ArrayList<>(started);
        started.clear();
        return names;
    }

    /** Runs the main looper until no activity or service is started and none is finishing. */
    public void settle() {
        for (int round = 0; round < 100; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean changed = false;
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() == null && app.getPackageName().equals(next.getPackage())) {
                // An action this app declares: the activity that declares it.
                next.setComponent(next.resolveActivity(app.getPackageManager()));
            }
            if (next != null && (next.getComponent() == null
                    || !next.getComponent().getPackageName().equals(app.getPackageName()))) {
                sent.add(next);
                started.add("intent " + next.toUri(0));
                changed = true;
            } else if (next != null) {
                start(next);
                changed = true;
            }
            Intent service = shadowOf(app).getNextStartedService();
            if (service != null) {
                startService(service);
                changed = true;
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                ActivityController<? extends Activity> controller = stack.get(i);
                if (controller.get().isFinishing()) {
                    stack.remove(i);
                    if (i > 0) {
                        deliverResult(controller.get(), stack.get(i - 1).get());
                    }
                    if (i == stack.size() && !stack.isEmpty()) {
                        stack.get(stack.size() - 1).resume();
                    }
                    controller.pause().stop().destroy();
                    changed = true;
                }
            }
            if (!changed) {
                return;
            }
        }
    }

    /** Hands a finished activity's result to the activity below it, if that one started it for a result. */
    private void deliverResult(Activity done, Activity caller) {
        ShadowActivity result = shadowOf(done);
        try {
            shadowOf(caller).receiveResult(done.getIntent(), result.getResultCode(), result.getResultIntent());
        } catch (RuntimeException notStartedForResult) {
            // started by startActivity: no result to hand on
        }
    }

    /** The page in that web view follows its redirect as a browser would: the page is fetched over http
     * (through the proxy setting) and the redirect handed to the view's client. */
    public void followRedirect(String idName) throws IOException {
        WebView web = top().findViewById(top().getResources().getIdentifier(idName, "id", top().getPackageName()));
        URL page = new URL(shadowOf(web).getLastLoadedUrl().replaceFirst("^https:", "http:"));
        HttpURLConnection connection = (HttpURLConnection) page.openConnection();
        connection.setInstanceFollowRedirects(false);
        String location = connection.getHeaderField("Location");
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, location);
        waitFor(1000);
    }

    /** Lets background work (threads, HTTP) finish while the main looper keeps running. */
    public void waitFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            settle();
            draw();
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        settle();
    }

    /** Waits, as waitFor does, until the condition holds; false when it never did. */
    public boolean waitUntil(BooleanSupplier condition, long maxMillis) {
        long end = System.currentTimeMillis() + maxMillis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            waitFor(50);
        }
        return true;
    }

    /** The view on screen with that id name; a screen still loading gets up to 5 s to show it. */
    public View view(String idName) {
        View[] view = new View[1];
        if (!waitUntil(() -> (view[0] = find(idName)) != null, 5000)) {
            throw new IllegalArgumentException("no view '" + idName + "' on " + top().getClass().getSimpleName());
        }
        return view[0];
    }

    private View find(String idName) {
        Activity activity = top();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View view = null;
        // The app's ids, then the platform's (a dialog's list); on the activity, then a dialog.
        // A name that is no id names a view class.
        for (String ids : new String[] {activity.getPackageName(), "android"}) {
            int id = activity.getResources().getIdentifier(idName, "id", ids);
            Predicate<View> match = v -> id == 0 ? v.getClass().getSimpleName().equals(idName) : v.getId() == id;
            if (view == null) {
                view = shown(activity.getWindow().getDecorView(), match);
            }
            if (view == null && dialog != null && dialog.isShowing()) {
                view = shown(dialog.getWindow().getDecorView(), match);
            }
        }
        return view;
    }

    /** The view with that id (or, for a name that is no id, that class) on screen (pages of a pager share ids). */
    private View shown(View view, Predicate<View> match) {
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect())) {
            return null;
        }
        if (match.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = shown(group.getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public void tap(String idName) {
        view(idName).performClick();
        waitFor(400);
    }

    public void type(String idName, String text) {
        ((TextView) view(idName)).setText(text);
        settle();
    }

    /** Presses the keyboard's action key (search, send, done) in a text field. */
    public void enter(String idName) {
        TextView field = (TextView) view(idName);
        field.onEditorAction(field.getImeOptions() & EditorInfo.IME_MASK_ACTION);
        waitFor(400);
    }

    /** Picks item n of a list, grid, pager or tab strip, scrolled into view, or step n of a rating bar. */
    public void pick(String idName, int n) {
        View view = view(idName);
        if (view instanceof se.emilsjolander.stickylistheaders.StickyListHeadersListView) {
            view = ((se.emilsjolander.stickylistheaders.StickyListHeadersListView) view).getWrappedList();
        }
        int count = view instanceof AdapterView ? ((AdapterView<?>) view).getCount()
                : view instanceof RecyclerView ? ((RecyclerView) view).getAdapter().getItemCount() : Integer.MAX_VALUE;
        if (n >= count) {
            throw new IllegalArgumentException("list '" + idName + "' has " + count + " items, no item " + n);
        }
        if (view instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view;
            list.setSelection(n);
            waitFor(200);
            View child = list.getChildAt(n - list.getFirstVisiblePosition());
            list.performItemClick(child, n, list.getItemIdAtPosition(n));
        } else if (view instanceof RecyclerView) {
            ((RecyclerView) view).scrollToPosition(n);
            waitFor(200);
            ((RecyclerView) view).findViewHolderForAdapterPosition(n).itemView.performClick();
        } else if (view instanceof RatingBar) {
            ((RatingBar) view).setRating(n * ((RatingBar) view).getStepSize());
        } else if (view instanceof android.support.v4.view.ViewPager) {
            ((android.support.v4.view.ViewPager) view).setCurrentItem(n);
        } else {
            ViewGroup group = (ViewGroup) view;
            while (group.getChildCount() == 1 && group.getChildAt(0) instanceof ViewGroup) {
                group = (ViewGroup) group.getChildAt(0);
            }
            group.getChildAt(n).performClick();
        }
        waitFor(400);
    }

    /**
     * Pull-to-refresh on a SwipeRefreshLayout: what a finished pull gesture does, the spinner shown
     * and the layout's listener told (its settle animation does not end under Robolectric).
     */
    public void pull(String idName) {
        SwipeRefreshLayout layout = (SwipeRefreshLayout) view(idName);
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(layout, "mListener")).onRefresh();
        waitFor(1500);
    }

    /** Delivers a GCM message (key "message", or "mp_message" as Mixpanel sends) to the app's receiver, as the GCM service would. */
    public void push(String key, String text) {
        Intent intent = new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.getPackageName());
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification before = shadowOf(manager).getNotification(GcmIntentService.NOTIFICATION_ID);
        app.sendOrderedBroadcast(intent.putExtra(key, text), null);
        // Until the service has posted its notification.
        waitUntil(() -> shadowOf(manager).getNotification(GcmIntentService.NOTIFICATION_ID) != before, 5000);
        waitFor(200);
    }

    public void back() {
        top().onBackPressed();
        waitFor(400);
    }

    /** Scrolls list ID to item n; with n below 0, scrolls view ID, shown or not, into sight. */
    public void scroll(String idName, int n) {
        Activity activity = top();
        if (n >= 0) {
            ((RecyclerView) view(idName)).scrollToPosition(n);
        } else {
            View view = activity.getWindow().getDecorView().findViewById(
                    activity.getResources().getIdentifier(idName, "id", activity.getPackageName()));
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        }
        waitFor(400);
    }

    public void menu(String idName) {
        Activity activity = top();
        shadowOf(activity).clickMenuItem(activity.getResources().getIdentifier(idName, "id", activity.getPackageName()));
        settle();
    }

    /** The texts shown on the top activity, then those of a showing dialog, the last toast and the notifications. */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        Activity activity = top();
        if (activity != null) {
            collect(activity.getWindow().getDecorView(), texts);
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            collect(dialog.getWindow().getDecorView(), texts);
        }
        if (ShadowToast.getLatestToast() != null) {
            texts.add("toast: " + ShadowToast.getTextOfLatestToast());
        }
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification notification : shadowOf(manager).getAllNotifications()) {
            texts.add("notification: " + notification.extras.getCharSequence(Notification.EXTRA_TITLE)
                    + ": " + notification.extras.getCharSequence(Notification.EXTRA_TEXT));
        }
        return texts;
    }

    private void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** Draws the screen, as a frame would: scrolls in progress move on. */
    private Bitmap draw() {
        View root = top() == null ? null : top().getWindow().getDecorView();
        if (root == null || root.getWidth() == 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        View window = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
        if (window != null && window.getWidth() > 0) {
            canvas.translate((root.getWidth() - window.getWidth()) / 2f, (root.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
        }
        return bitmap;
    }

    /** Saves a PNG of the top activity's window and a dialog it shows (needs native graphics). */
    public void screenshot(String path) throws IOException {
        Bitmap bitmap = draw();
        try (OutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
