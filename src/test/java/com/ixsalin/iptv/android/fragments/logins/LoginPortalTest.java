/*
 * Robolectric tests for the playlist login screen, run against one local TestBackend that is
 * started once for the whole class. Before each test the database is cleared and a fresh
 * PlaylistLoginActivity is built. login() fills the four inputs of the login fragment currently
 * shown and clicks login. A test then waits either for the saved-playlist list fragment or for a
 * refusal, and assertRefused checks the refusal. The tests cover the order of input checks,
 * duplicate names, server refusals and malformed answers, syncing to an online account, refreshing
 * the DNS list, and a DNS answer that arrives after the screen is left.
 */
package com.ixsalin.iptv.android.fragments.logins;

import static com.ixsalin.iptv.android.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixsalin.iptv.android.MyApplication;
import com.ixsalin.iptv.android.TestBackend;
import com.ixsalin.iptv.android.activities.DashBoardActivity;
import com.ixsalin.iptv.android.activities.PlaylistLoginActivity;
import com.ixsalin.iptv.android.database.AppDatabase;
import com.ixsalin.iptv.android.models.ConnectionInfoModel;
import com.ixsalin.iptv.android.models.DnsModel;
import com.stream.telecast.player.R;
import com.sun.net.httpserver.HttpServer;

import io.nn.lpop.BackgroundTask;
import io.nn.lpop.SessionManager;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

@RunWith(RobolectricTestRunner.class)
public class LoginPortalTest {

    private static TestBackend backend;
    private PlaylistLoginActivity activity;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new TestBackend();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Before
    public void setUp() throws Exception {
        // Clearing all tables makes connections() start empty, which the count and isEmpty
        // assertions depend on.
        AppDatabase.getInstance(RuntimeEnvironment.getApplication()).clearAllTables();
        backend.useShippedConfig();
        activity = Robolectric.buildActivity(PlaylistLoginActivity.class).setup().get();
    }

    /**
     * Whatever fragment the activity currently shows in fragment_container, either the login form
     * or the saved-playlist list.
     */
    private Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /**
     * The same fragment is returned so callers can inspect its errors, button and progress bar
     * after an asynchronous answer has come in.
     */
    private LoginPortal1StreamFragment login(String name, String user, String password, String url) {
        LoginPortal1StreamFragment fragment = (LoginPortal1StreamFragment) shown();
        fragment.nameInput.setText(name);
        fragment.usernameInput.setText(user);
        fragment.passwordInput.setText(password);
        fragment.urlInput.setText(url);
        fragment.loginButton.performClick();
        return fragment;
    }

    private List<ConnectionInfoModel> connections() {
        return AppDatabase.getInstance(activity).getAllConnections();
    }

    @Test
    public void loginSavesThePlaylistAndShowsTheSavedPlaylists() {
        // The URL is given with a trailing slash, yet the saved domain below equals backend.url()
        // without it, so the slash is stripped before saving.
        login("Home", "demo", "demo1234", backend.url() + "/");
        waitFor(() -> shown() instanceof LoginConnectionListFragment && ((LoginConnectionListFragment) shown()).getView() != null
                && ((androidx.recyclerview.widget.RecyclerView) shown().getView().findViewById(R.id.recycler_connections)).getAdapter() != null);

        ConnectionInfoModel saved = connections().get(0);
        assertEquals("Home", saved.getFriendly_name());
        assertEquals(backend.url(), saved.getDomain_url());
        assertEquals("onestream", saved.getType());
        // An expiry of -1 is the same value the later test sees when the answer carries no "exp".
        assertEquals(-1, saved.getExpire_date());
        assertEquals(saved.getUid(), AppDatabase.getInstance(activity).getConnectionId("Home", backend.url()));
        // Exactly one user_info row is stored for the new connection.
        assertEquals(1, AppDatabase.getInstance(activity).query("SELECT * FROM user_info WHERE connection_id = ?", new Object[] {saved.getUid()}).getCount());
        assertEquals("OneStream", SessionManager.Companion.getInstance().getLoginType());
        assertEquals("Playlist added successfully.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void savedPlaylistOpensTheDashboardWithItsConnection() {
        // A connection that has only a name is enough to appear in the saved list. The
        // show-playlist button switches the form to that list.
        ConnectionInfoModel connection = new ConnectionInfoModel();
        connection.setFriendly_name("Saved");
        AppDatabase.getInstance(activity).insertConnection(connection);
        ((LoginPortal1StreamFragment) shown()).showPlaylistButton.performClick();
        waitFor(() -> shown() instanceof LoginConnectionListFragment && shown().getView() != null);
        androidx.recyclerview.widget.RecyclerView list = shown().getView().findViewById(R.id.recycler_connections);
        waitFor(() -> list.getAdapter() != null);
        // Raw ints used as MeasureSpecs carry mode UNSPECIFIED, whose mode bits are zero, so 1280
        // and 720 act as plain sizes.
        list.measure(1280, 720);
        list.layout(0, 0, 1280, 720);
        TextView row = (TextView) list.getChildAt(0);
        assertEquals("Saved", row.getText().toString());
        // Each row is a TextView with the playlist name. Clicking it starts the dashboard with the
        // chosen connection as a parcelable extra.
        row.performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(DashBoardActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("Saved", ((ConnectionInfoModel) started.getParcelableExtra("connectionInfoModel")).getFriendly_name());
    }

    @Test
    public void inputsAreCheckedInOrderAndOnlyTheFirstFailureShows() {
        // With every input empty, only the name error is set and the username error stays null, so
        // checking stops at the first failure.
        LoginPortal1StreamFragment fragment = login("", "", "", "");
        assertEquals(activity.getString(R.string.login_enter_friendly_name), fragment.nameInput.getError().toString());
        assertNull(fragment.usernameInput.getError());

        // Each case holds the username, password, URL and the name of the expected string
        // resource. For example, "ftp.example" fails with the missing-http message, while
        // "http.example" gets past that prefix test and still fails as an invalid URL.
        String[][] cases = {
                {"a b", "pw", "http://x:1", "login_enter_user_namevalid"},
                {"user", "p w", "", "login_enter_pass_valid"},
                {"user", "", "", "login_enter_password"},
                {"user", "pw", "http://x y", "login_enter_valid_url"},
                {"user", "pw", "", "login_enter_valid_url"},
                {"user", "pw", "ftp.example", "str_error_url_contain_http"},
                {"user", "pw", "http.example", "login_enter_valid_url"},
        };
        for (String[] c : cases) {
            // Old errors are cleared first, so an error left over from an earlier case cannot
            // satisfy this one.
            fragment.usernameInput.setError(null);
            fragment.passwordInput.setError(null);
            fragment.urlInput.setError(null);
            fragment = login("Name", c[0], c[1], c[2]);
            int id = activity.getResources().getIdentifier(c[3], "string", activity.getPackageName());
            // The field is chosen from the resource name: one containing "user" means the username
            // input, "pass" the password input, and anything else the URL input. The case's
            // resource name is the assertion message, and String.valueOf turns a missing error
            // into "null".
            TextView field = c[3].contains("user") ? fragment.usernameInput : c[3].contains("pass") ? fragment.passwordInput : fragment.urlInput;
            assertEquals(c[3], activity.getString(id), String.valueOf(field.getError()));
        }
        // After every refused case the login button is still visible and nothing has been saved.
        assertEquals(View.VISIBLE, fragment.loginButton.getVisibility());
        assertTrue(connections().isEmpty());
    }

    @Test
    public void aSavedNameIsRefused() {
        ConnectionInfoModel connection = new ConnectionInfoModel();
        connection.setFriendly_name("Home");
        AppDatabase.getInstance(activity).insertConnection(connection);
        LoginPortal1StreamFragment fragment = login("Home", "demo", "demo1234", backend.url());
        String message = activity.getString(R.string.already_playlist_exist_error);
        // The duplicate check finishes asynchronously, so the test waits for the name error. The
        // same message must also appear as a toast, and the count stays at one.
        waitFor(() -> fragment.nameInput.getError() != null);
        assertEquals(message, fragment.nameInput.getError().toString());
        assertEquals(message, ShadowToast.getTextOfLatestToast());
        assertEquals(1, connections().size());
    }

    /**
     * A refusal means the login button is visible again and a toast has been shown, the progress
     * bar is gone, nothing is saved, and the login form is still the fragment shown.
     */
    private void assertRefused(LoginPortal1StreamFragment fragment, String message) {
        waitFor(() -> fragment.loginButton.getVisibility() == View.VISIBLE && ShadowToast.getTextOfLatestToast() != null);
        assertEquals(message, ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, fragment.progressBar.getVisibility());
        assertTrue(connections().isEmpty());
        assertTrue(shown() instanceof LoginPortal1StreamFragment);
    }

    @Test
    public void anExpiredAccountIsRefused() {
        assertRefused(login("Old", "expired", "expired", backend.url()), activity.getString(R.string.str_error_account_no_longer_active));
    }

    @Test
    public void aWrongPasswordEndsInTheTransportError() {
        // A wrong password shows the server's "Unauthorized" text as the toast, not a translated
        // login message.
        assertRefused(login("Home", "demo", "wrong", backend.url()), "Unauthorized");
    }

    @Test
    public void anAnswerWithoutATokenIsRefusedAndOneWithoutExpiryNeverExpires() throws Exception {
        // Port 0 lets the system pick a free port. The one-element array holds the body to serve,
        // so the handler returns whatever answer the test has set last.
        HttpServer portal = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        String[] answer = {"{\"status\": \"ok\"}"};
        portal.createContext("/", exchange -> {
            byte[] body = answer[0].getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        portal.start();
        try {
            String url = "http://localhost:" + portal.getAddress().getPort();
            // A 200 answer without a token and a body that is not JSON both end in the
            // unknown-error toast. ShadowToast.reset() between them clears the old toast, so
            // assertRefused waits for a new one.
            assertRefused(login("A", "u", "p", url), activity.getString(R.string.str_error_unknown));
            ShadowToast.reset();
            answer[0] = "<html>not json</html>";
            assertRefused(login("B", "u", "p", url), activity.getString(R.string.str_error_unknown));
            ShadowToast.reset();
            // A blank token with a null "exp" is refused as no longer active. An answer with a
            // token and no "exp" at all is saved with an expiry of -1.
            answer[0] = "{\"auth_token\": \" \", \"exp\": null}";
            assertRefused(login("C", "u", "p", url), activity.getString(R.string.str_error_account_no_longer_active));
            answer[0] = "{\"auth_token\": \"abc\"}";
            login("D", "u", "p", url);
            waitFor(() -> shown() instanceof LoginConnectionListFragment);
            assertEquals(-1, connections().get(0).getExpire_date());
        } finally {
            // The server is stopped in finally with no delay, so its port is released even when an
            // assertion fails.
            portal.stop(0);
        }
    }

    @Test
    public void aSignedInOnlineUserGetsThePlaylistOnTheOnlineAccount() {
        // The online user must be stored before the activity is built, which is why a new activity
        // replaces the one made in setUp.
        MyApplication.getInstance().getSharedPreferences("app_prefs", 0).edit()
                .putString("online_user", "{\"userId\": \"u42\"}").commit();
        activity = Robolectric.buildActivity(PlaylistLoginActivity.class).setup().get();
        login("Online", "viewer", "secret", backend.url());
        waitFor(() -> shown() instanceof LoginConnectionListFragment);
        // The backend logs each request it gets. The playlist counts as synced once an
        // "online-add" line carries the user id, the playlist name and the password.
        waitFor(() -> backend.output.stream().anyMatch(line -> line.startsWith("online-add") && line.contains("userid=u42")
                && line.contains("name=Online") && line.contains("pwd=secret")));
        // On this online path the saved connection has the expiry asserted here instead of -1.
        assertEquals(4102444799L, connections().get(0).getExpire_date());
    }

    @Test
    public void dnsRefreshDecodesTheConfigAndReplacesTheDnsList() {
        // While the refresh runs the button is dimmed to half opacity, and it is restored to full
        // opacity once the success toast has appeared.
        View refresh = shown().getView().findViewById(R.id.btnRefreshDns);
        refresh.performClick();
        assertEquals(0.5f, refresh.getAlpha(), 0);
        waitFor(() -> "DNS Refreshed Successfully".equals(ShadowToast.getTextOfLatestToast()));

        // The refreshed config replaces the DNS list with exactly two entries, checked by title,
        // URL and id.
        List<DnsModel> dns = MyApplication.getRemoteConfig().getDnsArray();
        assertEquals(2, dns.size());
        assertEquals("Local portal", dns.get(0).getDns_title());
        assertEquals("http://localhost:8089", dns.get(0).getUrl());
        assertEquals("2", dns.get(1).getDns_id());
        assertEquals(1f, refresh.getAlpha(), 0);
    }

    @Test
    public void aDnsRefreshAnsweredAfterTheScreenIsLeftIsDroppedWithoutACrash() throws Exception {
        // Uncaught exceptions from any thread are collected instead of ending the run, and the
        // previous handler is put back in finally.
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> crashes.add(error));
        CountDownLatch left = new CountDownLatch(1);
        Thread[] workers = new Thread[2];
        try {
            // The background queue is held until the user has left, so the answer comes after it.
            new BackgroundTask<Void, Void>() {
                @Override
                protected Void doInBackground(Void... voids) {
                    // The thread running this task is recorded so the test can join it once the
                    // queue has been released.
                    workers[0] = Thread.currentThread();
                    try {
                        left.await();
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                    return null;
                }
            }.execute();
            // The refresh is requested while the queue is held, and the screen then switches to
            // fragment 2, the saved-playlist list, before any answer can arrive.
            shown().getView().findViewById(R.id.btnRefreshDns).performClick();
            activity.showFragment(2);
            waitFor(() -> shown() instanceof LoginConnectionListFragment);
            left.countDown();
            // This task runs only after the queue has moved on, so workers[1] being set shows the
            // held task has finished. If it ran on a different thread, the first worker is joined
            // as well.
            new BackgroundTask<Void, Void>() {
                @Override
                protected Void doInBackground(Void... voids) {
                    workers[1] = Thread.currentThread();
                    return null;
                }
            }.execute();
            waitFor(() -> workers[1] != null);
            if (workers[1] != workers[0]) workers[0].join();
            // The late refresh answer must have left no uncaught exception behind.
            assertEquals(List.of(), crashes);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous);
        }
    }
}
