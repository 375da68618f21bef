/*
 * Adds a playlist login for a token-based portal. The name, username, password and server URL are
 * checked, the name is compared with saved connections, and the credentials are posted as a form
 * to the server's /play/b2c/v1/auth path. A JSON answer with an auth_token and a future or absent
 * exp becomes a stored connection plus a user-info row. When an online account is signed in, the
 * playlist is also registered with it, and then the playlist list is shown. The steps run onClick,
 * validateInputs, checkDuplicateName, authenticate, loginCallback, then saveConnectionInfo and
 * optionally onlineAddCallback, sharing the credential and expiry fields that authenticate fills
 * before the request; a separate button re-downloads the remote config's DNS list.
 */
package com.ixsalin.iptv.android.fragments.logins;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.ixsalin.iptv.android.MyApplication;
import com.ixsalin.iptv.android.activities.PlaylistLoginActivity;
import com.ixsalin.iptv.android.activities.SplashActivity;
import com.ixsalin.iptv.android.database.AppDatabase;
import com.ixsalin.iptv.android.fragments.LiveClassicFragment;
import com.ixsalin.iptv.android.models.ConnectionInfoModel;
import com.ixsalin.iptv.android.models.DnsModel;
import com.ixsalin.iptv.android.models.OnlineUserModel;
import com.ixsalin.iptv.android.models.RemoteConfigModel;
import com.ixsalin.iptv.android.models.XstreamUserInfoModel;
import com.ixsalin.iptv.android.utils.UtilMethods;
import com.stream.telecast.player.R;

import io.nn.lpop.AnalyticsHelper;
import io.nn.lpop.ApiCallback;
import io.nn.lpop.ApiEndpoints;
import io.nn.lpop.BackgroundTask;
import io.nn.lpop.CloudRequestTask;
import io.nn.lpop.HttpRequest;
import io.nn.lpop.RemoteConfigFetcher;
import io.nn.lpop.SessionManager;
import io.nn.lpop.StringHelper;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Must be hosted by PlaylistLoginActivity, since onCreate casts the host activity and any other
 * host throws ClassCastException. The fragment is its own click listener for the login and
 * show-playlist buttons.
 */
public class LoginPortal1StreamFragment extends Fragment implements View.OnClickListener {

    /**
     * Bundle keys written by newInstance and read back in onCreate.
     */
    public static final String ARG_PARAM1 = "param1";
    public static final String ARG_PARAM2 = "param2";
    public static final String TAG = "LoginPortalFragment";

    public EditText nameInput, usernameInput, passwordInput, urlInput;
    public TextView loginButton, showPlaylistButton;
    public ProgressBar progressBar;
    /**
     * The selected state of profileSelector is the "make this the default profile" choice read
     * when saving; defaultProfileLayout holds it and is shown only when multi-profile auto login
     * is enabled.
     */
    public LinearLayout defaultProfileLayout, profileSelector, topScrollLayout;
    public TextView rememberLabel, headerTitle;

    public String argParam1;
    public String argParam2;
    public PlaylistLoginActivity activity;
    public OnlineUserModel onlineUser;

    public SessionManager database;
    public static boolean sTestFlag = false;

    public String playlistName;
    public String baseUrl;
    public String username;
    public String password;
    /**
     * Token from the auth response, copied here only when it is non-blank and then stored with the
     * connection; empty until a login succeeds.
     */
    public String oneStreamToken = "";
    public String xstreamTimeZone = "";
    /**
     * EPG and numbering settings saved with the connection; authenticate resets them to these same
     * values on every attempt.
     */
    public String epgMode = "Normal";
    public String epgOffset = "0";
    public String groupChannelNumbering = "Yes";
    /**
     * Expiry in seconds since the epoch, or -1 when the server gave none; loginCallback sets it
     * and saveConnectionInfo stores it.
     */
    public long expireDate = -1;
    /**
     * Read when the fragment is built, again in initViews and again after a DNS refresh, so view
     * setup and saving see the latest config.
     */
    public RemoteConfigModel remoteConfig = MyApplication.getRemoteConfig();
    public boolean dnsRefreshing = false;
    /**
     * The full auth endpoint of the most recent attempt, written by authenticate.
     */
    public String authUrl = "";

    /**
     * The two strings travel in the arguments bundle so they survive fragment recreation; onCreate
     * copies them into argParam1 and argParam2.
     */
    public static LoginPortal1StreamFragment newInstance(String param1, String param2) {
        LoginPortal1StreamFragment fragment = new LoginPortal1StreamFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    @SuppressLint("StaticFieldLeak")
    public void onClick(View view) {
        // Login goes ahead only when every field passes validation; the duplicate-name check then
        // starts the rest of the chain asynchronously, so onClick returns before any network work
        // begins.
        switch (view.getId()) {
            case R.id.btn_xstream_login:
                if (validateInputs()) {
                    AnalyticsHelper.getInstance().trackScreen(this, "login");
                    AnalyticsHelper.trackAction("Login With OneStream Portal", requireActivity());
                    checkDuplicateName();
                }
                break;

            case R.id.btn_xstream_show_playlist:
                showPlaylists();
                break;
        }
    }




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The activity reference set here is used by every callback for strings, toasts and
        // database access.
        database = SessionManager.Companion.getInstance();
        activity = (PlaylistLoginActivity) getActivity();

        if (getArguments() != null) {
            argParam1 = getArguments().getString(ARG_PARAM1);
            argParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login_portal_fragment, container, false);

        // Views are bound and listeners set before the view is returned; the online user is read
        // now so a later successful login knows whether to also register the playlist online.
        initViews(view);
        loadOnlineUser();
        setupDnsRefresh(view);
        AnalyticsHelper.getInstance().logEvent("LOGIN ","Login With One stream Portal");
        return view;
    }

    /**
     * This and toggleProfileSelector flip the same selector, so tapping the label or the selector
     * itself toggles the one default-profile choice.
     */
    private void toggleRemember(View view) {
        profileSelector.setSelected(!profileSelector.isSelected());
    }

    private void toggleProfileSelector(View view) {
        profileSelector.setSelected(!profileSelector.isSelected());
    }

    /**
     * Reads the signed-in online account, or null; loginCallback's onSuccess uses it to decide
     * whether to start onlineAddCallback, and it is reloaded after a DNS refresh.
     */
    public final void loadOnlineUser() {
        onlineUser = MyApplication.getInstance().getPrefManager().getOnlineUser();
    }

    public final void initViews(View v) {
        remoteConfig = MyApplication.getRemoteConfig();
        nameInput = v.findViewById(R.id.et_xstream_name);
        usernameInput = v.findViewById(R.id.et_xstream_username);
        passwordInput = v.findViewById(R.id.et_xstream_password);
        urlInput = v.findViewById(R.id.et_xstream_url);
        loginButton = v.findViewById(R.id.btn_xstream_login);
        showPlaylistButton = v.findViewById(R.id.btn_xstream_show_playlist);
        progressBar = v.findViewById(R.id.progress_xstream);
        defaultProfileLayout = v.findViewById(R.id.ll_default_profile_selection);
        profileSelector = v.findViewById(R.id.sf_linear);
        topScrollLayout = v.findViewById(R.id.ll_top_scroll);
        rememberLabel = v.findViewById(R.id.txt_remember);
        headerTitle = v.findViewById(R.id.txt_header_title);
        headerTitle.setText("One Stream API");

        loginButton.setOnClickListener(this);
        showPlaylistButton.setOnClickListener(this);

        // The default-profile choice is offered only when the remote config enables it; otherwise
        // the layout is hidden and saveConnectionInfo stores the profile as not default.
        if (isMultiProfileAutoLogin(remoteConfig)) {
            defaultProfileLayout.setVisibility(View.VISIBLE);
            rememberLabel.setOnClickListener(this::toggleRemember);
            profileSelector.setOnClickListener(this::toggleProfileSelector);
        } else {
            defaultProfileLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Handles the auth request. onResponse only parses and saves, recording any problem in
     * errorMessage; onSuccess then acts on whatever errorMessage holds, either finishing the login
     * or restoring the button with a toast. This callback is a single field reused for every
     * attempt, which is why onSuccess clears errorMessage after showing it.
     */
    public ApiCallback loginCallback =  new ApiCallback() {
        private String errorMessage = null;
        private String statusText = null;
        private boolean connectionAdded = false;

        // Swaps the login button for the spinner so another request cannot be started while this
        // one runs.
        @Override
        public void onStart() {
            loginButton.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            progressBar.requestFocus();
        }

        @Override
        public void onResponse(String response) {
            if (response != null){
                try {
                    JSONObject obj = new JSONObject(response);
                    // A response without auth_token counts as an unknown error, as does text that
                    // fails to parse as JSON.
                    if (obj.has("auth_token")){
                        String oneStreamToken = obj.getString("auth_token");
                        // A JSON null for "exp" comes back from optString as the text "null", so
                        // that case, like a missing value, means no expiry (-1).
                        String expireDate = obj.optString("exp", null);
                        if (expireDate != null && !expireDate.contains("null")){
                            String validDateFormate = "yyyy-MM-dd'T'HH:mm:ss.000000'Z'";
                            // The pattern expects a literal six-zero fraction followed by Z; the
                            // result is divided by 1000 so it compares in seconds against
                            // System.currentTimeMillis() / 1000 below.
                            long ExpireLongTime = UtilMethods.dateToMillis(expireDate, validDateFormate);

                            LoginPortal1StreamFragment.this.expireDate = ExpireLongTime / 1000;
                        }else {
                            LoginPortal1StreamFragment.this.expireDate = -1;
                        }
                        if (LoginPortal1StreamFragment.this.expireDate != -1) {
                            // An expiry at or before the current second rejects the login: an exp
                            // 100 seconds in the past gives a value below now, so errorMessage is
                            // set and nothing is saved.
                            if (LoginPortal1StreamFragment.this.expireDate <= System.currentTimeMillis() / 1000) {
                                errorMessage = activity.getString(R.string.str_error_account_no_longer_active);
                            }else{
                                if (!StringHelper.isBlank(oneStreamToken)){
                                    LoginPortal1StreamFragment.this.oneStreamToken = oneStreamToken;
                                    // The response carries no account details, so the user-info
                                    // row is filled with "N/A" placeholders apart from username,
                                    // URL and expiry.
                                    XstreamUserInfoModel one_stream_user_info = new XstreamUserInfoModel();
                                    one_stream_user_info.setUser_name(username);
                                    one_stream_user_info.setAccount_status("N/A");
                                    one_stream_user_info.setIs_trial("No");
                                    one_stream_user_info.setActive_connection("1");
                                    one_stream_user_info.setCreated_at("N/A");
                                    one_stream_user_info.setTimezone("N/A");
                                    one_stream_user_info.setUrl(baseUrl);
                                    one_stream_user_info.setPort("N/A");
                                    one_stream_user_info.setHttps_port("N/A");
                                    one_stream_user_info.setServer_protocol("N/A");
                                    one_stream_user_info.setRtmp_port("N/A");
                                    one_stream_user_info.setTimestamp_now("N/A");
                                    one_stream_user_info.setTime_now("N/A");
                                    one_stream_user_info.setExpiry_date(String.valueOf(LoginPortal1StreamFragment.this.expireDate));
                                    connectionAdded = true;
                                    // With the default-profile choice selected, every stored
                                    // connection is first marked not default, so the one saved
                                    // next is the only default.
                                    if (isMultiProfileAutoLogin(remoteConfig)) {
                                        if (profileSelector.isSelected()) {
                                            List<ConnectionInfoModel> connectionList = AppDatabase.getInstance(activity).getAllConnections();
                                            if (connectionList != null && !connectionList.isEmpty()) {
                                                for (ConnectionInfoModel connection : connectionList) {
                                                    AppDatabase.getInstance(activity).updateDefaultLoginProfile(connection, false); // Mark as not default
                                                }
                                            }
                                        }
                                    }
                                    // The connection is inserted before its id is looked up by
                                    // name and URL, so the user-info row can be linked to the new
                                    // row.
                                    saveConnectionInfo();
                                    one_stream_user_info.setConnection_id(
                                            AppDatabase.getInstance(activity).getConnectionId(playlistName, baseUrl)
                                        );

                                    AppDatabase.getInstance(activity).insertUserInfo(one_stream_user_info);
                                    // Returning with errorMessage still null makes onSuccess treat
                                    // the login as completed.
                                    return;
                                } else {
                                    errorMessage = activity.getString(R.string.str_error_account_no_longer_active);
                                }
                            }
                        }else {
                            // Without an exp the account is treated as never expiring and saved
                            // the same way, with -1 stored as the expiry in both rows.
                            if (!StringHelper.isBlank(oneStreamToken)){
                                LoginPortal1StreamFragment.this.oneStreamToken = oneStreamToken;

                                XstreamUserInfoModel one_stream_user_info = new XstreamUserInfoModel();
                                one_stream_user_info.setUser_name(username);
                                one_stream_user_info.setAccount_status("N/A");
                                one_stream_user_info.setIs_trial("No");
                                one_stream_user_info.setActive_connection("1");
                                one_stream_user_info.setCreated_at("N/A");
                                one_stream_user_info.setTimezone("N/A");
                                one_stream_user_info.setUrl(baseUrl);
                                one_stream_user_info.setPort("N/A");
                                one_stream_user_info.setHttps_port("N/A");
                                one_stream_user_info.setServer_protocol("N/A");
                                one_stream_user_info.setRtmp_port("N/A");
                                one_stream_user_info.setTimestamp_now("N/A");
                                one_stream_user_info.setTime_now("N/A");
                                one_stream_user_info.setExpiry_date(String.valueOf(LoginPortal1StreamFragment.this.expireDate));
                                connectionAdded = true;
                                if (isMultiProfileAutoLogin(remoteConfig)) {
                                    if (profileSelector.isSelected()) {
                                        List<ConnectionInfoModel> connectionList = AppDatabase.getInstance(activity).getAllConnections();
                                        if (connectionList != null && !connectionList.isEmpty()) {
                                            for (ConnectionInfoModel connection : connectionList) {
                                                AppDatabase.getInstance(activity).updateDefaultLoginProfile(connection, false);
                                            }
                                        }

                                    }
                                }
                                saveConnectionInfo();
                                one_stream_user_info.setConnection_id(
                                        AppDatabase.getInstance(activity).getConnectionId(playlistName,baseUrl)
                                );
                                AppDatabase.getInstance(activity).insertUserInfo(one_stream_user_info);
                            }else {
                                errorMessage = activity.getString(R.string.str_error_account_no_longer_active);
                            }

                        }

                    }else {
                        errorMessage = activity.getString(R.string.str_error_unknown);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    errorMessage = activity.getString(R.string.str_error_unknown);
                }
            }
        }

        @Override
        public void onError(String error, int errorCode) {
            progressBar.setVisibility(View.GONE);
            loginButton.setVisibility(View.VISIBLE);
            loginButton.requestFocus();
            Toast.makeText(activity, error, Toast.LENGTH_LONG).show();
        }

        @Override
        public void onSuccess() {
            UtilMethods.log("test123_", String.valueOf(errorMessage));
            // On success the login type is recorded. If an online account with a user id and the
            // activity's online config both exist, the playlist is also posted to the online add
            // endpoint and onlineAddCallback finishes the flow; otherwise the list is shown at
            // once.
            if (errorMessage == null ) {
                database.setLoginType("OneStream");
                if (onlineUser != null && onlineUser.getUserId() != null && activity.onlineConfig != null){
                    UtilMethods.log("online123_add_xstream", String.valueOf(activity.onlineConfig.getOnlineAddXstreamList()));
                    new CloudRequestTask(activity, 11111, activity.onlineConfig.getOnlineAddXstreamList(), null, onlineAddCallback).execute();
                }else {
                    Toast.makeText(activity, "Playlist added successfully.", Toast.LENGTH_SHORT).show();
                    showPlaylists();
                }
            } else {
                loginButton.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                loginButton.requestFocus();
                Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show();
                // Cleared so the reused callback starts the next attempt without a stale error.
                errorMessage = null;
            }
        }

        @Override
        public void onStream(@Nullable InputStream inputStream) {

        }

        @Override
        public HashMap<String, String> getHeaders() {
            return null;
        }

        @Override
        public HttpRequest getRequest() {
            // username and password are read when the request is built; authenticate sets both
            // before it creates the request task.
            return new ApiEndpoints.ParamsBuilder()
                    .setType(ApiEndpoints.FORM)
                    .addFormDataPart("username", username)
                    .addFormDataPart("password", password)
                    .build();
        }
    };

    /**
     * Registers the saved playlist with the online account. onResponse records the server's error
     * flag and status; in every outcome the user ends on the playlist list, with a toast saying
     * whether the online add worked.
     */
    public ApiCallback onlineAddCallback = new ApiCallback() {
        private boolean hasError;
        private String status = "";
        @Override
        public void onStart() {

        }

        @Override
        public void onResponse(String response) {
            try {
                JSONObject obj = new JSONObject(response);
                // A missing flag or unparsable body leaves hasError unchanged, so it stays false
                // unless the server sets it.
                if (obj.has("error")){
                    hasError = obj.getBoolean("error");
                }
                if (obj.has("status")){
                    status = obj.getString("status");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onError(String error, int errorCode) {
            // The playlist is already saved locally, so even a failed online add moves on to the
            // playlist list.
            showPlaylists();
            Toast.makeText(activity, activity.getString(R.string.str_can_not_add_to_online_server), Toast.LENGTH_LONG).show();

        }

        @Override
        public void onSuccess() {
            // An answer with its error flag set reports the failure like a transport error.
            if (hasError) {
                onError(null, 0);
                return;
            }
            Toast.makeText(activity, "Playlist added successfully.", Toast.LENGTH_SHORT).show();
            showPlaylists();
        }

        @Override
        public void onStream(@Nullable InputStream inputStream) {

        }

        @Override
        public HashMap<String, String> getHeaders() {
            return null;
        }

        @Override
        public HttpRequest getRequest() {
            return new ApiEndpoints.ParamsBuilder()
                    .setType(ApiEndpoints.FORM)
                    .addFormDataPart("userid", onlineUser.getUserId())
                    .addFormDataPart("url", baseUrl)
                    .addFormDataPart("name", playlistName)
                    .addFormDataPart("pwd", password)
                    .addFormDataPart("username", username)
                    .build();
        }
    };

    /**
     * Checks run in a fixed order and stop at the first failure, which gets the error text and
     * focus: name empty; username empty or containing a space; password containing a space or
     * empty; URL containing a space, empty, lacking "http", or lacking ":". For example
     * "http//host" passes the http check but fails on the missing colon.
     */
    public final boolean validateInputs() {
        if (nameInput.getText().toString().length() <= 0) {
            nameInput.setError(activity.getString(R.string.login_enter_friendly_name));
            nameInput.requestFocus();
            return false;
        } else if (usernameInput.getText().toString().length() <= 0) {
            usernameInput.setError(activity.getString(R.string.login_enter_user_name));
            usernameInput.requestFocus();
            return false;
        }  else if (usernameInput.getText().toString().contains(" ") ) {
            usernameInput.setError(activity.getString(R.string.login_enter_user_namevalid));
            usernameInput.requestFocus();
            return false;
        }  else if ( passwordInput.getText().toString().contains( " ") ) {
            passwordInput.setError(activity.getString(R.string.login_enter_pass_valid));
            passwordInput.requestFocus();
            return false;
        }  else if (passwordInput.getText().toString().length() <= 0) {
            passwordInput.setError(activity.getString(R.string.login_enter_password));
            passwordInput.requestFocus();
            return false;
        } else if (urlInput.getText().toString().contains(" ")) {
            urlInput.setError(activity.getString(R.string.login_enter_valid_url));
            urlInput.requestFocus();
            return false;
        }  else if (urlInput.getText().toString().length() <= 0) {
            urlInput.setError(activity.getString(R.string.login_enter_valid_url));
            urlInput.requestFocus();
            return false;
        }  else if (!urlInput.getText().toString().contains("http")) {
            urlInput.setError(activity.getString(R.string.str_error_url_contain_http));
            urlInput.requestFocus();
            return false;
        } else if (!urlInput.getText().toString().contains(":")) {
            urlInput.setError(activity.getString(R.string.login_enter_valid_url));
            urlInput.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * Flags the activity to show the playlist list, then asks it to switch fragments.
     */
    public final void showPlaylists() {
        activity.showPlaylistList = true;
        activity.showFragment(2);
    }

    @SuppressLint("StaticFieldLeak")
    public final void authenticate() {
        baseUrl = UtilMethods.cleanUrl(urlInput.getText().toString());
        // Only a URL with no "http" anywhere in it gets the scheme; one that already contains it
        // is left alone.
        if (!baseUrl.contains("http")) {
            baseUrl = "http://" + baseUrl;
        }
        baseUrl = baseUrl + "/play/b2c/v1/auth";

        new BackgroundTask<Void, Void>() {
            // Captured before doInBackground changes baseUrl, so a failed clean-up can restore it.
            String fallbackUrl = baseUrl;
            @Override
            public void onPreExecute() {
                super.onPreExecute();
                loginButton.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                progressBar.requestFocus();
            }

            @Override
            public void onPostExecute(Void result) {
                super.onPostExecute(result);

                // Form values are read only now, when the clean-up has finished, so
                // loginCallback's request uses the fields as they are when the request starts.
                playlistName = nameInput.getText().toString();

                username = usernameInput.getText().toString();

                password = passwordInput.getText().toString();

                epgMode = "Normal";

                epgOffset = "0";

                groupChannelNumbering = "Yes";
                String authUrl = "";
                // The auth path is normally still present; the else branch covers a clean-up that
                // dropped it, so authUrl always contains the auth path and baseUrl never does.
                if (baseUrl.contains("/play/b2c/v1/auth")){
                    authUrl = baseUrl;
                    baseUrl = baseUrl.replace("/play/b2c/v1/auth", "");
                }else{
                    authUrl = baseUrl + "/play/b2c/v1/auth";
                }

                UtilMethods.log("auth1234_", authUrl);
                LoginPortal1StreamFragment.this.authUrl = authUrl;
                CloudRequestTask cloudRequestTask = new CloudRequestTask(activity, 11111, authUrl,null, loginCallback);
                cloudRequestTask.execute();
            }

            @Override
            public Void doInBackground(Void... args) {
                try {
                    URL parsedOldUrl = new URL(baseUrl);
                    URL properModifiedUrl = LiveClassicFragment.cleanUpUrl(parsedOldUrl);
                    baseUrl = properModifiedUrl.toString();
                } catch (Exception e) {
                    // On any error, fall back to the URL as it was before.
                    e.printStackTrace();
                    baseUrl = fallbackUrl;
                }
                return null;
            }
        }.execute();
    }

    /**
     * The refresh button is looked up in this fragment's layout; a null view skips the wiring.
     */
    public final void setupDnsRefresh(View v) {
        if(v!=null) {
            View refresh = v.findViewById(R.id.btnRefreshDns);
            refresh.setOnClickListener(view -> refreshDns(refresh, view));
        }
    }

    /**
     * Disables and dims the button while the fetch runs; onError and onSuccess restore it.
     */
    private void refreshDns(View refresh, View view) {
        refresh.setClickable(false);
        refresh.setFocusable(false);
        refresh.setAlpha(0.5f);
        new RemoteConfigFetcher().
                fetch(requireContext(), remoteConfig.getMain_config_url(), new ApiCallback() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onResponse(@Nullable String response) {
                        // Like the other callbacks, nothing runs once the fragment is detached,
                        // because requireContext would throw.
                        if(!isAdded()) return;
                        if (remoteConfig != null) {
                            // An enc level of -1, or a null or empty response, skips both saving
                            // and parsing, so the current DNS list stays as it was.
                            long encLevel = remoteConfig.getEnc_level();
                            if (response != null && !response.equalsIgnoreCase("") && encLevel != -1) {
                                // The raw, still-encoded response is saved before any decoding.
                                SplashActivity.saveConfigResponse(response, requireContext());

                                try {
                                    // The config payload is Base64-encoded encLevel times.
                                    for (int i = 0; i < encLevel; i++) {
                                        byte[] decodedByteArray = android.util.Base64.decode(response, android.util.Base64.DEFAULT);
                                        response = new String(decodedByteArray, StandardCharsets.UTF_8);
                                    }
                                    UtilMethods.log("config123_ssss", response);
                                    JSONObject jObj = new JSONObject(response);
                                    // Only an app_dns array replaces the list; entries without
                                    // "url" are dropped, and a missing dns_title or dns_id becomes
                                    // "". Without that key the old DNS list is kept.
                                    if (jObj.has("app_dns") && jObj.get("app_dns") instanceof JSONArray) {
                                        JSONArray dnsArray = jObj.getJSONArray("app_dns");
                                        ArrayList<DnsModel> dnsModelList = new ArrayList<>();
                                        if (dnsArray != null) {
                                            for (int i = 0; i < dnsArray.length(); i++) {
                                                JSONObject DNSObj = dnsArray.getJSONObject(i);
                                                if (DNSObj.has("url")) {
                                                    DnsModel dnsModel = new DnsModel.Builder()
                                                            .withDnsTitle(DNSObj.has("dns_title") ? DNSObj.getString("dns_title") : "")
                                                            .withUrl(DNSObj.getString("url"))
                                                            .withDnsID(DNSObj.has("dns_id") ? DNSObj.getString("dns_id") : "")
                                                            .build();
                                                    dnsModelList.add(dnsModel);
                                                }
                                            }
                                        }
                                        // Replaces the list in memory only; onSuccess persists it.
                                        remoteConfig.setDnsArray(dnsModelList);
                                    }
                                } catch (Exception e){
                                    e.printStackTrace();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(@Nullable String error, int errorCode) {
                        // The button is restored before the isAdded check so it is usable again;
                        // only the toast needs an attached context.
                        refresh.setClickable(true);
                        refresh.setFocusable(true);
                        refresh.setAlpha(1f);
                        if(!isAdded()) return;
                        Toast.makeText(requireContext(), "Something went wrong", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess() {
                        // Once the fragment is detached nothing runs here, including re-enabling
                        // the button.
                        if(!isAdded()) return;
                        Toast.makeText(requireContext(),"DNS Refreshed Successfully",Toast.LENGTH_SHORT).show();
                        refresh.setClickable(true);
                        refresh.setFocusable(true);
                        refresh.setAlpha(1f);
                        // The updated config is saved as JSON and then read back through
                        // MyApplication, so this fragment's copy matches what the app will load.
                        MyApplication.getInstance().getPrefManager().saveRemoteConfig(new Gson().toJson(remoteConfig));
                        remoteConfig = MyApplication.getRemoteConfig();
                        loadOnlineUser();
                    }

                    @Override
                    public void onStream(@Nullable InputStream inputStream) {

                    }

                    @Override
                    @Nullable
                    public HashMap<String, String> getHeaders() {
                        return null;
                    }

                    @Override
                    @Nullable
                    public HttpRequest getRequest() {
                        return null;
                    }
                },null);
    }



    /**
     * Reads all saved connections and authenticates only when none has the entered friendly name.
     * The first contains test is case-sensitive, so the case-insensitive loop is reached only when
     * an exact match exists: a saved "Home" blocks "Home" but not "home". A null or empty list
     * goes straight to authenticate.
     */
    @SuppressLint("StaticFieldLeak")
    public final void checkDuplicateName() {
        new BackgroundTask<Void, Void>() {
            List<ConnectionInfoModel> connections;
            ArrayList<String> friendlyNames;

            @Override
            public void onPostExecute(Void result) {
                super.onPostExecute(result);
                if (connections != null && !connections.isEmpty()) {
                    friendlyNames = new ArrayList<>();
                    for (ConnectionInfoModel connection : connections) {
                        friendlyNames.add(connection.getFriendly_name());
                    }

                    if (friendlyNames != null && !friendlyNames.isEmpty() && friendlyNames.contains(nameInput.getText().toString())) {
                        boolean isExist = false;
                        for (String friendlyName : friendlyNames) {
                            if (friendlyName.equalsIgnoreCase(nameInput.getText().toString())) {
                                isExist = true;
                                break;
                            }
                        }
                        if (isExist) {
                            nameInput.setError(activity.getString(R.string.already_playlist_exist_error));
                            nameInput.requestFocus();
                            Toast.makeText(activity, activity.getString(R.string.already_playlist_exist_error), Toast.LENGTH_LONG).show();
                        }else {
                            authenticate();
                        }
                    }else {
                        authenticate();
                    }
                }else {
                    authenticate();
                }

            }

            @Override
            public Void doInBackground(Void... voids) {
                // The database read happens in doInBackground; onPostExecute works only on the
                // stored result.
                connections = AppDatabase.getInstance(activity).getAllConnections();
                return null;
            }
        }.execute();
    }

    /**
     * Builds and inserts the connection from fields filled by authenticate and loginCallback, so
     * it must run after both have set them. The default-profile flag is true only when the
     * multi-profile option is on and the selector is selected.
     */
    public final void saveConnectionInfo() {
        ConnectionInfoModel connection = new ConnectionInfoModel();
        connection.setFriendly_name(playlistName);
        connection.setDomain_url(UtilMethods.cleanUrl(baseUrl));
        connection.setUsername(username);
        connection.setPassword(password);
        connection.setType("onestream");
        connection.setEpg_mode(epgMode);
        connection.setEpg_offset(epgOffset);
        connection.setGroup_channel_numbering(groupChannelNumbering);
        connection.setOnline(false);
        connection.setExpire_date(expireDate);
        connection.setOneStream(true);
        connection.setXstreamTimeZone(xstreamTimeZone);
        connection.setOneStreamToken(oneStreamToken);

        connection.setIs_default_login_profile(isMultiProfileAutoLogin(remoteConfig) && profileSelector.isSelected());

        AppDatabase.getInstance(activity).insertConnection(connection);
    }

    /**
     * Static, so any config can be tested. The result is true only for a non-null config whose
     * flag is the text "true" in any case, such as "TRUE"; a null flag or "1" gives false.
     */
    public static boolean isMultiProfileAutoLogin(RemoteConfigModel remoteConfigModel) {
        return remoteConfigModel != null && remoteConfigModel.getMulti_profile_auto_login() != null
                && remoteConfigModel.getMulti_profile_auto_login().equalsIgnoreCase("true");
    }

}
