/*
 * Shows a list of 24/7 live channels as rows and handles every action a row offers. Binding fills
 * each row from either a plain channel or a channel wrapped with EPG data, then starts small
 * background tasks that query the database for recording state and the current programme and
 * update the row when they finish. A long press loads the external players off the row, builds a
 * popup of actions from remote config, channel flags and the host activity, and routes the chosen
 * label to the favourite, archive, recording, cast, catch-up or player handlers. Favourite and
 * default-play changes also go to a cloud endpoint through two callbacks that read the liveChannel
 * and addFavourite fields, so those fields must be set before the request is built.
 */
package io.nn.lpop;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.documentfile.provider.DocumentFile;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.ixsalin.iptv.android.MyApplication;
import com.ixsalin.iptv.android.activities.DashBoardActivity;
import com.ixsalin.iptv.android.activities.LiveTVActivity247;
import com.ixsalin.iptv.android.activities.SettingsFragmentActivity;
import com.ixsalin.iptv.android.activities.UniversalSearchHistoryLiveActivity;
import com.ixsalin.iptv.android.activities.VideoPlayerActivity;
import com.ixsalin.iptv.android.database.AppDatabase;
import com.ixsalin.iptv.android.fragments.cat247.LiveFullScreenFragment247;
import com.ixsalin.iptv.android.models.BaseModel;
import com.ixsalin.iptv.android.models.ConnectionInfoModel;
import com.ixsalin.iptv.android.models.EPGModel;
import com.ixsalin.iptv.android.models.ExternalPlayerModel;
import com.ixsalin.iptv.android.models.LiveChannel247WithEpgModel;
import com.ixsalin.iptv.android.models.LiveChannelModel247;
import com.ixsalin.iptv.android.models.PlayerModel;
import com.ixsalin.iptv.android.models.RemoteConfigModel;
import com.ixsalin.iptv.android.models.XstreamUserInfoModel;
import com.ixsalin.iptv.android.utils.UtilMethods;
import com.stream.telecast.player.R;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * Every row uses the same holder and layout, whatever view type getItemViewType reports, and one
 * popup is shared by all instances through a static field.
 */
public class ClassicChannelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final String TAG = "ClassicChannelAdapter";
    /**
     * The channel the cloud callbacks describe in their request form; both send methods write it
     * before they start a request.
     */
    public LiveChannelModel247 liveChannel;
    public final int VIEW_TYPE_CHANNEL = 1;
    public final int VIEW_TYPE_EPG = 2;
    /**
     * Selects reqtype "add" or "del" in favouriteCallback; both callbacks reset it to false when a
     * response or error arrives.
     */
    public boolean addFavourite = false;
    /**
     * Captured once when the adapter is created, while showLongPressMenu reads a fresh copy on
     * every long press, so the two can differ if remote config changes meanwhile.
     */
    public RemoteConfigModel remoteConfig = MyApplication.getRemoteConfig();
    public Context context;
    /**
     * Holds LiveChannelModel247 entries, LiveChannel247WithEpgModel wrappers, or a mix; it is the
     * caller's list, not a copy, and toggleArchive writes entries back into it.
     */
    public List<BaseModel> items;
    /**
     * Controls both whether the classic card is inflated and whether loadCurrentEpg fills the
     * progress bar.
     */
    public boolean fromClassic = false;
    public LayoutInflater inflater;
    public OnChannelActionListener listener;
    public ConnectionInfoModel connectionInfo;
    /**
     * The row view currently highlighted; the click handler clears its selected state before
     * selecting the new row, so only one row stays highlighted.
     */
    public View selectedView;

    /**
     * May be a plain channel or an EPG wrapper; rows are compared with it by channel number after
     * unwrapping.
     */
    public BaseModel currentChannel;
    public static ProgressDialog progressDialog;
    /**
     * A list snapshot taken when the adapter is built, so recordings saved later are not reflected
     * in the catch-up icons until a new adapter is made.
     */
    public List<String> recordingNames;

    /**
     * Static, so a popup from any instance or from showIssuePopup is dismissed before a new one
     * opens, which keeps at most one on screen.
     */
    public static PopupWindow popupWindow;

    /**
     * Keeps the caller's list and listener by reference and reads the saved recording names once;
     * nothing is loaded from the database here.
     */
    public ClassicChannelAdapter(Context mContext,
                                 List<BaseModel> mList,
                                 BaseModel currentPlayingChannel,
                                 boolean fromClassic,
                                 ClassicChannelAdapter.OnChannelActionListener listener,
                                 ConnectionInfoModel connectionInfoModel) {
        this.context = mContext;
        this.items = mList;
        this.listener = listener;
        this.fromClassic = fromClassic;
        this.currentChannel = currentPlayingChannel;
        this.inflater = LayoutInflater.from(mContext);

        Set<String> recordings = MyApplication.getInstance().getPrefManager().getRecordingNames();
        // Copying the set into a list gives the index access that the catch-up loop in
        // onBindViewHolder uses.
        recordingNames = new ArrayList<>(recordings);

        UtilMethods.log("currentRecording123_", Arrays.toString(new List[]{recordingNames}));

        // Used later by the channel-reporting check and to fill the identity fields of both cloud
        // request forms.
        connectionInfo = connectionInfoModel;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View root = null;
        if (fromClassic)
            root = inflater.inflate(R.layout.cardview_channel_classic, parent, false);
        return new ChannelViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof ChannelViewHolder) {

            final ChannelViewHolder channelHolder = (ChannelViewHolder) holder;
            LiveChannel247WithEpgModel epgModel = null;
            final LiveChannelModel247 channel;

            // Unwraps an EPG wrapper so the rest of the method works on the channel itself, while
            // keeping the wrapper for EPG display and for what a click stores as the current
            // channel.
            if (LiveTVActivity247.isEpgModel(items.get(position))) {
                epgModel = (LiveChannel247WithEpgModel) items.get(position);
                channel = epgModel.getLiveTVModel();
            } else {
                channel = (LiveChannelModel247) items.get(position);
            }
            // A final copy lets the click listener below capture the wrapper, since epgModel
            // itself is reassigned.
            final LiveChannel247WithEpgModel clickedEpgModel = epgModel;

            channelHolder.channelName.setText(channel.getName());
            channelHolder.channelNumber.setText(String.valueOf(channel.getNum()));

            // The recording icon changes only when the database query started here returns.
            updateRecordingState(channel, channelHolder);

            UtilMethods.log("stream_icon123", String.valueOf(channel.getStream_icon()));
            // Only values containing "http" start a load; otherwise no request is made and the
            // logo view keeps whatever drawable it already has. The TV drawable stands in both
            // while loading and on failure.
            if (channel.getStream_icon() != null && channel.getStream_icon().contains("http")) {
                UtilMethods.log("stream_icon123", String.valueOf(channel.getStream_icon()));
                RequestOptions photoOptions = new RequestOptions();
                photoOptions.placeholder(R.drawable.ic_smart_tv_svg);
                photoOptions.error(R.drawable.ic_smart_tv_svg);
                Glide.with(context)
                        .load(channel.getStream_icon())
                        .apply(photoOptions)
                        .into(channelHolder.channelLogo);
            }


            // The catch-up icon is hidden first and shown when any saved recording name contains
            // the channel name as a substring. Example: recordings ["Sports One_1.ts"] with
            // channel "Sports One" shows it, channel "Sports" also shows it, and channel "Movies"
            // leaves it hidden.
            if (recordingNames.size() > 0) {
                channelHolder.catchUpIcon.setVisibility(View.GONE);
                for (int i = 0; i < recordingNames.size(); i++) {
                    if (recordingNames.get(i).contains(channel.getName())) {
                        channelHolder.catchUpIcon.setVisibility(View.VISIBLE);
                        break;
                    }
                }
            } else
                channelHolder.catchUpIcon.setVisibility(View.GONE);

            // The favourite, archive and lock icons mirror the channel's own flags, each set
            // explicitly both ways so a reused row never keeps a previous channel's icon.
            if (channel.isFavourite())
                channelHolder.favouriteIcon.setVisibility(View.VISIBLE);
            else
                channelHolder.favouriteIcon.setVisibility(View.GONE);

            if (channel.isChannelarchive())
                channelHolder.archiveIcon.setVisibility(View.VISIBLE);
            else
                channelHolder.archiveIcon.setVisibility(View.GONE);

            if (channel.isParental_control())
                channelHolder.lockIcon.setVisibility(View.VISIBLE);
            else
                channelHolder.lockIcon.setVisibility(View.GONE);

            // EPG rows get their programme looked up in the background; plain rows hide both EPG
            // views at once.
            if (epgModel != null) {
                loadCurrentEpg(epgModel, channelHolder);
            } else {
                channelHolder.epgDetail.setVisibility(View.GONE);
                channelHolder.epgTitle.setVisibility(View.GONE);
            }

            // Highlights the row whose channel number equals the playing channel's number.
            // Example: with channel 7 playing, the row whose getNum() is 7 is selected and
            // remembered in selectedView so a later click can clear it; every other row is
            // explicitly unselected.
            if (currentChannel != null) {
                LiveChannelModel247 liveTVModel = null;
                if (LiveTVActivity247.isEpgModel(currentChannel)) {
                    liveTVModel = ((LiveChannel247WithEpgModel) currentChannel).getLiveTVModel();
                } else {
                    liveTVModel = (LiveChannelModel247) currentChannel;
                }
                if (liveTVModel.getNum() == channel.getNum()) {
                    channelHolder.itemView.setSelected(true);
                    selectedView = channelHolder.itemView;
                } else {
                    channelHolder.itemView.setSelected(false);
                }
            } else {
                channelHolder.itemView.setSelected(false);
            }
            // A click moves the highlight to this row, records it as current, then tells the
            // listener; the highlight is updated even when no listener is set.
            channelHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectedView != null) {
                        selectedView.setSelected(false);
                    }
                    selectedView = channelHolder.itemView;
                    // Stores the wrapper when the row had one, so currentChannel keeps the same
                    // shape as the list entries and the bind comparison above can unwrap it.
                    currentChannel = clickedEpgModel == null ? channel : clickedEpgModel;
                    selectedView.setSelected(true);
                    // The position passed is the one captured when this row was bound.
                    if (listener != null)
                        listener.onChannelClick(holder, channel, position);
                }
            });

            // Returning true consumes the long press, so the click handler above does not also
            // run.
            channelHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {

                @Override
                public boolean onLongClick(View v) {

                    // The list entry is read at press time, so the menu acts on whatever item is
                    // at that index when the user presses.
                    openLongPressMenu(v, channelHolder, channel, items.get(position), position);
                    return true;

                }
            });

        }
    }

    /**
     * Returning the position makes each row its own view type; RecyclerView pools holders per
     * type, so a holder is only reused for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The menu appears only after the background query of external players completes.
     */
    private void openLongPressMenu(View view, ChannelViewHolder channelHolder, LiveChannelModel247 channel, BaseModel item, int position) {
        loadExternalPlayersAndShowMenu(view, channelHolder, channel, item, position);
    }

    /**
     * Closes whichever popup the static field holds, including one opened by showIssuePopup.
     */
    public void dismissPopup() {
        if (popupWindow != null)
            popupWindow.dismiss();
    }

    @SuppressLint("StaticFieldLeak")
    public final void loadExternalPlayersAndShowMenu(View view, ChannelViewHolder channelHolder, LiveChannelModel247 channel, BaseModel item, int position) {

        new BackgroundTask<Void, Void>() {

            // Written by doInBackground and read by onPostExecute; it may be null, which
            // showLongPressMenu accepts.
            List<ExternalPlayerModel> externalPlayers;

            @Override
            public void onPostExecute(Void mVoid) {
                super.onPostExecute(mVoid);

                showLongPressMenu(view, externalPlayers, channelHolder, item, channel, position);
            }

            @Override
            public Void doInBackground(Void... voids) {
                externalPlayers = AppDatabase.getInstance(context).getExternalPlayers();
                return null;
            }
        }.execute();
    }

    /**
     * Builds the label list in a fixed order, which is the order shown. Example: recording
     * enabled, channel not archived and not favourite, no cast session, and external players "a.b"
     * and "c.d" with "a.b" stored as preferred gives Start recording, Add archive, Add to
     * favourite, "c.d", then Close. Clicks are matched by comparing the label text, so each branch
     * relies on the same string resource used when the label was added.
     */
    public final void showLongPressMenu(View anchorView, List<ExternalPlayerModel> mExternalList, ChannelViewHolder channelHolder, BaseModel item, LiveChannelModel247 channel, int position) {
        if (popupWindow != null)
            popupWindow.dismiss();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_popup, null, false);
        RemoteConfigModel mRemoteConfig = MyApplication.getRemoteConfig();
        RecyclerView recyclerView = view.findViewById(R.id.recycler_popup);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The popup is created focusable with a fixed width from the dimension resource and a
        // height that wraps the list.
        popupWindow = new PopupWindow(view, ((int) context.getResources().getDimension(R.dimen.popup_dialog_width)), ViewGroup.LayoutParams.WRAP_CONTENT, true);

        final List<String> menuItems = new ArrayList<>();

        // Recording is offered only when the config value equals "true" ignoring case; a missing
        // value hides it.
        if (mRemoteConfig != null && mRemoteConfig.getRecording() != null && mRemoteConfig.getRecording().equalsIgnoreCase("true")) {
            menuItems.add(context.getString(R.string.dialog_start_recording));
        }
        // Archive and favourite entries show the opposite of the channel's current flag, so one
        // label per flag toggles it; a null channel adds neither.
        if (channel != null) {
            if (!channel.isChannelarchive()) {
                menuItems.add(context.getString(R.string.str_addarchive));
            } else {
                menuItems.add(context.getString(R.string.str_removearchive));
            }
            if (channel.isFavourite()) {
                menuItems.add(context.getString(R.string.str_remove_from_favourite));
            } else {
                menuItems.add(context.getString(R.string.str_add_to_favourite));
            }

        }

        if (mRemoteConfig != null) {
            // Cloud time shift and catch-up appear only in LiveTVActivity247, because their
            // handlers cast the context to that activity.
            if (mRemoteConfig.isCloudTimeShift() && context instanceof LiveTVActivity247) {
                menuItems.add(context.getString(R.string.str_cloud_time_shift));
            }
            if (mRemoteConfig.isCloudcatchup() && context instanceof LiveTVActivity247) {
                menuItems.add(context.getString(R.string.str_cloud_catchup));
            }
            // The default-channel entry needs default play enabled and a layout value of exactly
            // "L4", "L5" or "L6".
            if (mRemoteConfig.isDefault_play()) {
                if (mRemoteConfig.getTheme_default_layout().equals("L4") ||
                        mRemoteConfig.getTheme_default_layout().equals("L5") ||
                        mRemoteConfig.getTheme_default_layout().equals("L6")) {
                    menuItems.add(context.getString(R.string.str_default_channel));
                }
            }
        }
        // Remove-from-recent is offered only when the search history activity was opened with
        // source "universal_history".
        if (context instanceof UniversalSearchHistoryLiveActivity) {
            if (((UniversalSearchHistoryLiveActivity) context).sourceType.equals("universal_history")) {
                menuItems.add(context.getString(R.string.longpressed_popup_remove_from_recent));
            }
        }


        // The cast entry is present only while a cast session exists.
        if (CastHolder.castSession != null)
            menuItems.add(context.getString(R.string.longpressed_popup_play_with_cast));

        // Every external player's package name becomes a label except the one stored as the
        // preferred external player; the click handler recognises these labels because they
        // contain a dot.
        if (mExternalList != null) {
            String externalPlayerPackage = MyApplication.getInstance().getPrefManager().getExternalPlayerPackage();
            for (int i = 0; i < mExternalList.size(); i++) {
                ExternalPlayerModel model = mExternalList.get(i);
                if (!externalPlayerPackage.equals(model.getPlayer_package_name())) {
                    menuItems.add(model.getPlayer_package_name());
                }
            }
        }
        // Reporting needs the config value "true" and a connection type of "portal" or
        // "onestream", all compared ignoring case.
        if (mRemoteConfig != null)
            if (mRemoteConfig.getChannel_reporting().equalsIgnoreCase("true") && (connectionInfo.getType().equalsIgnoreCase("portal") || connectionInfo.getType().equalsIgnoreCase("onestream"))) {
                menuItems.add(context.getString(R.string.channel_reporting));
            }
        // Close is always last and matches no branch below, so picking it only dismisses the
        // popup.
        menuItems.add(context.getString(R.string.popup_close));
        PopupMenuAdapter adapter = new PopupMenuAdapter(context, menuItems, new PopupMenuAdapter.ItemClickListener() {
            @Override
            public void onItemClick(PopupMenuAdapter.OptionViewHolder holder, int menuPosition) {
                // A stream id containing "http" is played as is; otherwise the URL is built from
                // the host activity's connection. For any other host, or for direct http ids,
                // connectionInfoModel stays null, so recording and cast, which need both values,
                // do nothing, and the report receives null.
                String clickText = menuItems.get(menuPosition);
                String playUrl = null;

                ConnectionInfoModel connectionInfoModel = null;
                if (channel.getStream_id().contains("http")) {
                    playUrl = channel.getStream_id();
                } else {
                    if (context instanceof LiveTVActivity247) {
                        connectionInfoModel = ((LiveTVActivity247) context).connectionInfoModel;
                    } else if (context instanceof UniversalSearchHistoryLiveActivity) {
                        connectionInfoModel = ((UniversalSearchHistoryLiveActivity) context).connectionInfoModel;
                    }
                    if (connectionInfoModel != null)
                        playUrl = DateFormats.buildStreamUrl(context, connectionInfoModel, "247", channel.getStream_id(), "m3u8", channel.getLinkTS(), channel.getLinkM3u8());
                }
                // This method never adds the play label, so every label here reaches the chain of
                // comparisons below.
                if (!clickText.equals(context.getString(R.string.longpressed_popup_play))) {
                    if (clickText.equals(context.getString(R.string.dialog_start_recording))) {

                        if (playUrl != null && connectionInfoModel != null)
                            startRecording(channel, channel.getName(), playUrl, connectionInfoModel);
                    } else if (clickText.equals(context.getString(R.string.str_remove_from_favourite))) {
                        updateFavourite("remove", channel, channelHolder, position);
                    } else if (clickText.equals(context.getString(R.string.str_add_to_favourite))) {
                        updateFavourite("add", channel, channelHolder, position);
                    } else if (clickText.equals(MenuLabels.PLAYER_INTERNAL) || clickText.contains(".") || clickText.equals(MenuLabels.PLAYER_BUILTIN)) {

                        Log.e(TAG, "onClick: clickText:" + clickText);
                        if (listener != null) {
                            if (clickText.equals(MenuLabels.PLAYER_INTERNAL) || clickText.equals(MenuLabels.PLAYER_BUILTIN) || clickText.equals(MenuLabels.PLAYER_DEFAULT))
                                listener.onMenuItemClick(channelHolder, channel, position, clickText, false);
                            else
                                listener.onMenuItemClick(channelHolder, channel, position, clickText, true);
                        }
                    } else if (clickText.equals(context.getString(R.string.longpressed_popup_play_with_cast))) {

                        // Casting needs both the URL and the connection, though only the
                        // connection and channel are passed on.
                        if (playUrl != null && connectionInfoModel != null)
                            DateFormats.castStream(context, connectionInfoModel, channel);

                    } else if (clickText.equals(context.getString(R.string.longpressed_popup_remove_from_recent))) {

                        // This label routes to removeFromArchive, which marks the channel as 24_7
                        // and removes it from recents through setChannel247.
                        removeFromArchive(channel, position);

                    } else if (clickText.equals(context.getString(R.string.str_cloud_time_shift))) {
                        // Time shift passes the list entry as it stands, wrapper or plain channel,
                        // so the catch-up code can reuse EPG data already attached.
                        if (context instanceof LiveTVActivity247) {
                            showPluginInstallDialog(connectionInfoModel, item);

                        }

                    } else if (clickText.equals(context.getString(R.string.str_cloud_catchup))) {
                        if (context instanceof LiveTVActivity247) {
                            // The static flag is set before the tab switch so it is already true
                            // when the catch-up tab opens.
                            LiveTVActivity247.catchupRequested = true;
                            ((LiveTVActivity247) context).openCatchupTab(1);

                        }

                    } else if (clickText.equals(context.getString(R.string.str_default_channel))) {
                        // Removes the channel from recents and reports it to the cloud as the
                        // default channel through clearRecent.
                        removeRecent(channel);

                    } else if (clickText.equals(context.getString(R.string.str_addarchive))) {
                        // The archive toggle passes the list entry so toggleArchive can write it
                        // back to the same slot after updating the flag.
                        toggleArchive("add", channel, channelHolder, position, item);

                    } else if (clickText.equals(context.getString(R.string.str_removearchive))) {
                        toggleArchive("remove", channel, channelHolder, position, item);

                    } else if (clickText.equals(context.getString(R.string.channel_reporting))) {
                        // The popup is closed before the report opens; the dismiss at the end then
                        // finds it already closed.
                        popupWindow.dismiss();
                        new ChannelReporter().showReport(channel, connectionInfoModel, context);

                    }
                }


                // Every pick, handled or not, closes the popup.
                popupWindow.dismiss();
            }
        });
        recyclerView.setAdapter(adapter);
        // Shown directly below the anchor with no offset; with a null anchor the popup is created
        // but not shown.
        if (popupWindow != null && anchorView != null)
            popupWindow.showAsDropDown(anchorView, 0, 0);
    }

    /**
     * Lists the given issue texts plus Close in the shared static popup; a null list yields only
     * Close.
     */
    public static void showIssuePopup(final View anchorView, final List<String> issueList, Context mContext) {
        if (popupWindow != null)
            popupWindow.dismiss();
        // The inflater comes from the application context while the layout manager and sizes use
        // the given context.
        LayoutInflater inflater = (LayoutInflater) mContext.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_popup, null);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_popup);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        popupWindow = new PopupWindow(view, ((int) mContext.getResources().getDimension(R.dimen.popup_dialog_width)), ViewGroup.LayoutParams.WRAP_CONTENT, true);

        final List<String> menuItems = new ArrayList<>();
        if (issueList != null) {
            menuItems.addAll(issueList);
        }
        menuItems.add(mContext.getString(R.string.popup_close));
        recyclerView.setAdapter(new PopupMenuAdapter(mContext, menuItems, new PopupMenuAdapter.ItemClickListener() {
            @Override
            public void onItemClick(PopupMenuAdapter.OptionViewHolder holder, int position) {
                String clickText = menuItems.get(position);
                // The anchor's text changes only when it is a TextView; in every case the popup is
                // closed at the end, so for unknown labels dismiss simply runs twice.
                if (anchorView instanceof TextView) {
                    Log.e(TAG, "onClick: clickText:" + clickText);
                    // Known issue texts are copied into the anchor, anything else only closes the popup
                    switch (clickText) {
                        case "Wrong program is playing":
                        case "-- Select Issue --":
                        case "Channel takes a very long time to load":
                        case "Channel is not loading":
                        case "Channel is buffering and/or freezing":
                        case "Audio sync is off":
                        case "Channel is skipping":
                            ((TextView) anchorView).setText(clickText);
                            break;
                        default:
                            popupWindow.dismiss();
                            break;
                    }
                }
                popupWindow.dismiss();
            }
        }));
        if (popupWindow != null && anchorView != null)
            popupWindow.showAsDropDown(anchorView, 0, 0);
    }

    @SuppressLint("StaticFieldLeak")
    public final void updateRecordingState(LiveChannelModel247 channel, ChannelViewHolder channelHolder) {

        new BackgroundTask<Void, Void>() {
            boolean isRecording = false;
            @Override
            public Void doInBackground(Void... voids) {
                isRecording = AppDatabase.getInstance(context).isRecording(channel.getConnection_id(), channel.getName());
                return null;
            }

            @Override
            public void onPostExecute(Void mVoid) {
                super.onPostExecute(mVoid);
                if (isRecording) {
                    channelHolder.recordingIcon.setVisibility(View.VISIBLE);
                } else {
                    channelHolder.recordingIcon.setVisibility(View.GONE);
                }
            }
        }.execute();
    }

    /**
     * With the recording plugin installed, it first launches the chooser from shareToApps and then
     * always ends in the record dialog; without the plugin, the settings plugins page opens
     * instead and no dialog is shown.
     */
    public final void startRecording(LiveChannelModel247 liveChannel, String channelName, String url, ConnectionInfoModel connectionInfoModel) {

        if (DateFormats.isPackageInstalled(context, CastHolder.RECORDING_PLUGIN_PACKAGE)) {
            ClassicChannelAdapter.shareToApps(context);
            if (url != null) {
                // Only a path without "emulated" is probed; when the probe fails, the path is
                // reset to primary external storage plus the default folder name before the dialog
                // opens.
                if (!MyApplication.getInstance().getPrefManager().getRecordingPath().contains("emulated")) {
                    if (!canWriteExternalStorage(context)) {
                        MyApplication.getInstance().getPrefManager().setRecordingPath(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + context.getString(R.string.defaultrecordpath));
                        DialogHelper.showRecordDialog(context, liveChannel, channelName, url, connectionInfoModel);
                    } else {
                        DialogHelper.showRecordDialog(context, liveChannel, channelName, url, connectionInfoModel);
                    }
                } else {
                    DialogHelper.showRecordDialog(context, liveChannel, channelName, url, connectionInfoModel);
                }
            } else
                Toast.makeText(context, "Url null", Toast.LENGTH_LONG).show();
        } else {
            // The extras pick the plugins page and name the requested plugin, and carry the
            // connection so that page can use it.
            Intent intent = new Intent(context, SettingsFragmentActivity.class);
            intent.putExtra("req_name", MenuLabels.PLUGIN_SETTINGS_NAME);
            intent.putExtra("req_tag", SettingsFragmentActivity.PAGE_PLUGINS);
            intent.putExtra("connectionInfoModel", connectionInfoModel);
            intent.putExtra("reqfor", "Recording Plugin");
            context.startActivity(intent);
        }

    }

    /**
     * Finds send targets whose package name contains the recording plugin package and offers them
     * in a chooser, passing the OTG flag, this app's package and the recording path as extras.
     */
    public static void shareToApps(Context context) {
        List<Intent> targetedShareIntents = new ArrayList<Intent>();
        PackageManager pm = context.getPackageManager();
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("*/*");

        // Every activity that accepts ACTION_SEND with any MIME type is a candidate before
        // filtering.
        List<ResolveInfo> resInfos = pm.queryIntentActivities(shareIntent, 0);

        for (int i = 0; i < resInfos.size(); i++) {
            ResolveInfo resInfo = resInfos.get(i);
            String packageName = resInfo.activityInfo.packageName;
            Log.e("Package Name", packageName);

            if (packageName.contains(CastHolder.RECORDING_PLUGIN_PACKAGE)) {
                Intent intent = new Intent();
                intent.setComponent(new ComponentName(packageName, resInfo.activityInfo.name));
                intent.setAction(Intent.ACTION_SEND);
                intent.setType("*/*");
                intent.putExtra("ispathotgselected", DashBoardActivity.isPathOtgSelected());
                intent.putExtra("pkgname", context.getPackageName());
                intent.putExtra("path", MyApplication.getInstance().getPrefManager().getRecordingPath());
                intent.setPackage(packageName);

                targetedShareIntents.add(intent);
            }
        }

        // With no match nothing is launched. Otherwise the first match becomes the chooser's main
        // target and the rest go in EXTRA_INITIAL_INTENTS; with three matches, one is the target
        // and two are extras.
        if (targetedShareIntents.isEmpty()) {
            System.out.println("Do not Have Intent");
        } else {
            Intent chooserIntent = Intent.createChooser(targetedShareIntents.remove(0), "Choose app to share");
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetedShareIntents.toArray(new Parcelable[]{}));

            context.startActivity(chooserIntent);
        }
    }

    /**
     * Tests the stored external tree URI by creating a probe file and deleting it again; a null
     * URI, a missing tree, a failed create or any exception gives false.
     */
    public static boolean canWriteExternalStorage(Context context) {
        String external_url = MyApplication.getInstance().getPrefManager().getExternalUrl();
        Log.e(TAG, "checkExternalStoragewritebleornot: external_url:" + external_url);
        if (external_url != null) {
            Log.e(TAG, "checkExternalStoragewritebleornot: external_url is not null");
            DocumentFile externalSDCardDirectory = DocumentFile.fromTreeUri(context, Uri.parse(external_url));
            UtilMethods.log("app1234_document", String.valueOf(externalSDCardDirectory));
            UtilMethods.log("app1234_external_url", external_url);
            if (externalSDCardDirectory != null) {
                try {
                    // The provider may change the display name it stores, so the probe is later
                    // found again by the name the created file reports.
                    DocumentFile testFile = externalSDCardDirectory.createFile("video/MP2T", "aaa");

                    UtilMethods.log("app1234_apkFile", String.valueOf(testFile));

                    if (testFile != null) {
                        Log.e(TAG, "onRequestPermissionsResult: file created");

                        try {

                            Log.e(TAG, "delete: 2");
                            DocumentFile victimFile = externalSDCardDirectory.findFile(testFile.getName());
                            Log.e(TAG, "delete: 3");
                            if (victimFile != null) {
                                if (victimFile.exists()) {
                                    victimFile.delete();
                                }
                            }

                            // Returns true once the probe was created, whether or not it was then
                            // found and deleted.
                            return true;
                        } catch (Exception e) {
                            Log.e(TAG, "delete: 4 catch:" + e.getMessage());
                            return false;
                        }

                    } else {
                        Log.e(TAG, "onRequestPermissionsResult: file not created");
                        Log.e(TAG, "backgroundTask: apkfile is null");
                        return false;
                    }
                } catch (Exception e) {
                    Log.e(TAG, "onRequestPermissionsResult: catch:" + e.getMessage());
                    UtilMethods.log("app1234_ee1111", String.valueOf(e));
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return false;
        }

    }

    @SuppressLint("StaticFieldLeak")
    public final void setChannel247(LiveChannelModel247 channel, int position) {

        new BackgroundTask<Void, Void>() {
            @Override
            public Void doInBackground(Void... voids) {
                // Both writes key on connection id and stream id, and the type is set before the
                // recent entry is removed.
                AppDatabase.getInstance(context).setChannelType(channel.getConnection_id(), channel.getStream_id(), "24_7");
                AppDatabase.getInstance(context).removeFromRecent(channel.getConnection_id(), channel.getStream_id());
                return null;
            }

            @Override
            public void onPostExecute(Void mVoid) {
                super.onPostExecute(mVoid);
                if (listener != null) {
                    Log.e(TAG, "onPostExecute: lis not null ");
                    listener.onFavouriteChanged(position);
                } else {
                    Log.e(TAG, "onPostExecute: lis  null ");
                }

            }
        }.execute();
    }


    @SuppressLint("StaticFieldLeak")
    public final void updateFavourite(String action, LiveChannelModel247 channel, ChannelViewHolder channelHolder, int position) {

        new BackgroundTask<Void, Void>() {

            @Override
            public Void doInBackground(Void... voids) {

                // Only "add", ignoring case, sets the flag; any other action clears it.
                if (action.equalsIgnoreCase("add")) {
                    Log.e(TAG, "doInBackground: liveChannelModel" + channel);
                    AppDatabase.getInstance(context).setFavourite(channel.getConnection_id(), channel.getStream_id(), true, channel.getName());
                    channel.setFavourite(true);
                } else {
                    AppDatabase.getInstance(context).setFavourite(channel.getConnection_id(), channel.getStream_id(), false, channel.getName());
                    channel.setFavourite(false);
                }
                return null;
            }

            @Override
            public void onPostExecute(Void mVoid) {
                super.onPostExecute(mVoid);
                if (action.equalsIgnoreCase("add")) {
                    channelHolder.favouriteIcon.setVisibility(View.VISIBLE);
                } else {
                    channelHolder.favouriteIcon.setVisibility(View.GONE);
                }

                // Posted on the default EventBus so any subscriber can refresh its own favourite
                // list.
                EventBus.getDefault().post(new FavouriteChangedEvent());
                if (listener != null) {
                    Log.e(TAG, "onPostExecute: lis not null ");
                    listener.onFavouriteChanged(position);
                } else {
                    Log.e(TAG, "onPostExecute: lis  null ");
                }

            }
        }.execute();

        // Cloud sync happens only when the config value is exactly "true".
        if (remoteConfig != null)
            if (remoteConfig.getCloud_recent_fav().equals("true")) {
                if (action.equalsIgnoreCase("add"))
                    sendRecentFavToServer(true, channel);
                else
                    sendRecentFavToServer(false, channel);
            }
    }

    @SuppressLint("StaticFieldLeak")
    public final void toggleArchive(String action, LiveChannelModel247 channel, ChannelViewHolder channelHolder, int position, BaseModel item) {

        new BackgroundTask<Void, Void>() {
            LiveChannel247WithEpgModel epgModel = null;

            @Override
            public Void doInBackground(Void... voids) {

                if (action.equalsIgnoreCase("add")) {

                    Log.e(TAG, "doInBackground: liveChannelModel" + channel);
                    AppDatabase.getInstance(context).setArchive(channel.getConnection_id(), channel.getStream_id(), true, channel.getName());
                    channel.setChannelarchive(true);
                } else {
                    AppDatabase.getInstance(context).setArchive(channel.getConnection_id(), channel.getStream_id(), false, channel.getName());
                    channel.setChannelarchive(false);
                }
                // A plain channel is wrapped here with its EPG list, so onPostExecute always has a
                // wrapper when an item was given; a null item leaves epgModel null and skips every
                // view update.
                if (item != null) {
                    LiveChannelModel247 liveTVModel = null;
                    if (LiveTVActivity247.isEpgModel(item)) {
                        epgModel = (LiveChannel247WithEpgModel) item;
                    } else {

                        liveTVModel = (LiveChannelModel247) item;
                        Log.e(TAG, "setLiveTVInfoBar: liveTVModel" + liveTVModel.toString());
                        epgModel = new LiveChannel247WithEpgModel();
                        epgModel.setLiveTVModel(liveTVModel);
                        epgModel.setEpg_list(AppDatabase.getInstance(context).getEpgList(liveTVModel.getEpg_channel_id()));
                    }
                }
                return null;
            }

            @Override
            public void onPostExecute(Void mVoid) {
                super.onPostExecute(mVoid);
                if (epgModel != null) {
                    if (action.equalsIgnoreCase("add")) {
                        channelHolder.archiveIcon.setVisibility(View.VISIBLE);
                        epgModel.getLiveTVModel().setChannelarchive(true);
                        items.set(position, item);
                    } else {
                        epgModel.getLiveTVModel().setChannelarchive(false);
                        items.set(position, item);
                        channelHolder.archiveIcon.setVisibility(View.GONE);
                    }
                    // Rebinding redraws every icon from the updated flags, not only the archive
                    // icon.
                    notifyItemChanged(position);
                }
            }
        }.execute();
    }

    /**
     * Without the plugin, a warning dialog is shown once; its cancel button plays catch-up in the
     * configured player and its ok button opens the plugin settings. After the warning has been
     * shown, catch-up plays directly. With the plugin installed, playback goes through the plugin.
     */
    public final void showPluginInstallDialog(ConnectionInfoModel connectionInfoModel, BaseModel channel) {
        if (!DateFormats.isPackageInstalled(context, CastHolder.MX_PLUGIN_PACKAGE)) {
            Log.e(TAG, "AlertUserToInstallMXplugin: if");
            final Dialog dialog = new Dialog(context, R.style.ThemeDialog);
            dialog.setContentView(R.layout.dialog_delete_alert);

            TextView headerTV = dialog.findViewById(R.id.text_instruction);
            TextView okButton = dialog.findViewById(com.fof.android.vlcplayer.R.id.btn_ok);
            TextView cancelButton = dialog.findViewById(com.fof.android.vlcplayer.R.id.btn_cancel);
            headerTV.setText(context.getResources().getString(R.string.external_plugin_warning));
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MyApplication.getInstance().getPrefManager().setPluginWarningShown(true);
                    dialog.dismiss();
                    playCatchupInPlayer(connectionInfoModel, channel);
                }
            });
            okButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MyApplication.getInstance().getPrefManager().setPluginWarningShown(true);
                    dialog.dismiss();
                    openPurpleMxPlugin(connectionInfoModel);
                }
            });
            // The dialog window is stretched to fill the screen.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            // Both buttons set the shown flag, so the dialog appears at most once unless that
            // preference is cleared.
            if (!MyApplication.getInstance().getPrefManager().isPluginWarningShown())
                dialog.show();
            else {
                playCatchupInPlayer(connectionInfoModel, channel);
            }


        } else {
            Log.e(TAG, "AlertUserToInstallMXplugin: else");
            playCatchupMedia(connectionInfoModel, channel, CastHolder.MX_PLUGIN_PACKAGE);
        }
    }


    @SuppressLint("StaticFieldLeak")
    public void playCatchupMedia(ConnectionInfoModel connectionInfoModel, BaseModel channel, String pluginPackage) {
        new BackgroundTask<Void, Void>() {
            LiveChannel247WithEpgModel epgModel = null;
            XstreamUserInfoModel xstreamUserInfoModel;
            String catchupUrl = null;

            @Override
            public void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            public Void doInBackground(Void... voids) {
                // With parent profiles enabled the user info is read by the parent profile id,
                // otherwise by the connection uid; its timezone formats the start time below.
                if(DateFormats.isParentProfileEnabled(remoteConfig)){
                    xstreamUserInfoModel = AppDatabase.getInstance(context).getUserInfo(connectionInfoModel.getParent_profile_id());
                } else{
                    xstreamUserInfoModel = AppDatabase.getInstance(context).getUserInfo(connectionInfoModel.getUid());
                }

                UtilMethods.log("catchplay12_xstreamUserInfoModel", String.valueOf(xstreamUserInfoModel));


                if (channel != null) {
                    LiveChannelModel247 liveTVModel = null;
                    if (LiveTVActivity247.isEpgModel(channel)) {
                        epgModel = (LiveChannel247WithEpgModel) channel;
                    } else {
                        liveTVModel = (LiveChannelModel247) channel;
                        Log.e(TAG, "setLiveTVInfoBar: liveTVModel" + liveTVModel.toString());
                        epgModel = new LiveChannel247WithEpgModel();
                        epgModel.setLiveTVModel(liveTVModel);
                        epgModel.setEpg_list(AppDatabase.getInstance(context).getEpgList(liveTVModel.getEpg_channel_id()));
                    }
                }
                return null;
            }

            @Override
            public void onPostExecute(Void mVoid) {
                super.onPostExecute(mVoid);

                if (epgModel != null && xstreamUserInfoModel != null) {
                    Log.e(TAG, "onPostExecute: playCatchupMedia 1");
                    LiveChannelModel247 liveTVModel = epgModel.getLiveTVModel();
                    if (epgModel.getEpg_list() != null && epgModel.getEpg_list().size() > 0) {
                        Log.e(TAG, "onPostExecute: playCatchupMedia 2");
                        int count = 0;
                        // The count guard uses only the first programme whose end is after now.
                        // Example: with 09:00–10:00, 10:00–11:00 and 11:00–12:00 and the time
                        // 10:20, the second programme is used and the rest are skipped.
                        for (int i = 0; i < epgModel.getEpg_list().size(); i++) {
                            Log.e(TAG, "onPostExecute: playCatchupMedia 3");
                            EPGModel epg = epgModel.getEpg_list().get(i);
                            if (epg.getEnd_time() > System.currentTimeMillis()) {
                                Log.e(TAG, "onPostExecute: playCatchupMedia 4");
                                if (count == 0) {
                                    count = 1;
                                    long start_time = epg.getStart_time();
                                    long end_time = epg.getEnd_time();
                                    if (start_time != -1 && end_time != -1) {
                                        // For 10:00 to 11:00 the difference is 3,600,000 ms, and
                                        // dividing by 60,000 gives a duration of 60; a leftover
                                        // part of a minute is dropped.
                                        long diffInMillis = end_time - start_time;
                                        long diffInMinutes = diffInMillis / (60 * 1000);
                                        String startTime = UtilMethods.formatDateTime(start_time, xstreamUserInfoModel.getTimezone());
                                        UtilMethods.log("catchplay12_start_milli", String.valueOf(start_time));
                                        UtilMethods.log("catchplay12_getProgramme_title", String.valueOf(epg.getProgramme_title()));
                                        UtilMethods.log("catchplay12_duration", String.valueOf(diffInMinutes));
                                        UtilMethods.log("catchplay12_startTime", String.valueOf(startTime));
                                        String catchupPlayer = MyApplication.getInstance().getPrefManager().getDefaultPlayer();
                                        if (connectionInfoModel != null) {

                                            Log.e(TAG, "onPostExecute: 123" + catchupPlayer);
                                            // The URL joins the domain, the timeshift path, the
                                            // account fields, the stream id, the formatted start
                                            // and the duration in minutes.
                                            catchupUrl = connectionInfoModel.getDomain_url() + "/streaming/timeshift.php?username="
                                                    + connectionInfoModel.getUsername() + "&password=" + connectionInfoModel.getPassword()
                                                    + "&stream=" + liveTVModel.getStream_id() + "&start=" + startTime + "&duration=" + diffInMinutes;

                                            Log.e(TAG, "onPostExecute: playCatchupMedia else 7");
                                            playCatchupUrl(catchupUrl, pluginPackage);


                                        } else {
                                            Log.e(TAG, "onPostExecute: playCatchupMedia else 6");
                                        }

                                    } else {
                                        Log.e(TAG, "onPostExecute: playCatchupMedia else 5");
                                    }
                                } else {
                                    Log.e(TAG, "onPostExecute: playCatchupMedia else 4");
                                }

                            } else {
                                Log.e(TAG, "onPostExecute: playCatchupMedia else 3");
                            }
                        }
                    } else {
                        Log.e(TAG, "onPostExecute: playCatchupMedia else 2");
                    }
                } else {
                    Log.e(TAG, "onPostExecute: playCatchupMedia else 1");
                }
            }
        }.execute();

    }

    /**
     * Passes the URL and player package to playOnExternalPlayer.
     */
    private void playCatchupUrl(String url, String player) {
        playOnExternalPlayer(url, player);

    }

    @SuppressLint("StaticFieldLeak")
    public void playCatchupInPlayer(ConnectionInfoModel connectionInfoModel, BaseModel channel) {
        new BackgroundTask<Void, Void>() {
            LiveChannel247WithEpgModel epgModel = null;
            XstreamUserInfoModel xstreamUserInfoModel;
            String catchupUrl = null;

            @Override
            public void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            public Void doInBackground(Void... voids) {
                if(DateFormats.isParentProfileEnabled(remoteConfig)){
                    xstreamUserInfoModel = AppDatabase.getInstance(context).getUserInfo(connectionInfoModel.getParent_profile_id());
                } else{
                    xstreamUserInfoModel = AppDatabase.getInstance(context).getUserInfo(connectionInfoModel.getUid());
                }

                UtilMethods.log("catchplay12_xstreamUserInfoModel", String.valueOf(xstreamUserInfoModel));


                if (channel != null) {
                    LiveChannelModel247 liveTVModel = null;
                    if (LiveTVActivity247.isEpgModel(channel)) {
                        epgModel = (LiveChannel247WithEpgModel) channel;
                    } else {
                        liveTVModel = (LiveChannelModel247) channel;
                        Log.e(TAG, "setLiveTVInfoBar: liveTVModel" + liveTVModel.toString());
                        epgModel = new LiveChannel247WithEpgModel();
                        epgModel.setLiveTVModel(liveTVModel);
                        epgModel.setEpg_list(AppDatabase.getInstance(context).getEpgList(liveTVModel.getEpg_channel_id()));
                    }
                }
                return null;
            }

            @Override
            public void onPostExecute(Void mVoid) {
                super.onPostExecute(mVoid);

                if (epgModel != null && xstreamUserInfoModel != null) {
                    Log.e(TAG, "onPostExecute: playCatchupMedia 1");
                    LiveChannelModel247 liveTVModel = epgModel.getLiveTVModel();
                    if (epgModel.getEpg_list() != null && epgModel.getEpg_list().size() > 0) {
                        Log.e(TAG, "onPostExecute: playCatchupMedia 2");
                        int count = 0;
                        for (int i = 0; i < epgModel.getEpg_list().size(); i++) {
                            Log.e(TAG, "onPostExecute: playCatchupMedia 3");
                            EPGModel epg = epgModel.getEpg_list().get(i);
                            if (epg.getEnd_time() > System.currentTimeMillis()) {
                                Log.e(TAG, "onPostExecute: playCatchupMedia 4");
                                if (count == 0) {
                                    count = 1;
                                    long start_time = epg.getStart_time();
                                    long end_time = epg.getEnd_time();
                                    if (start_time != -1 && end_time != -1) {
                                        long diffInMillis = end_time - start_time;
                                        long diffInMinutes = diffInMillis / (60 * 1000);
                                        String startTime = UtilMethods.formatDateTime(start_time, xstreamUserInfoModel.getTimezone());
                                        UtilMethods.log("catchplay12_start_milli", String.valueOf(start_time));
                                        UtilMethods.log("catchplay12_getProgramme_title", String.valueOf(epg.getProgramme_title()));
                                        UtilMethods.log("catchplay12_duration", String.valueOf(diffInMinutes));
                                        UtilMethods.log("catchplay12_startTime", String.valueOf(startTime));
                                        String catchupPlayer = MyApplication.getInstance().getPrefManager().getDefaultPlayer();
                                        if (connectionInfoModel != null) {

                                            Log.e(TAG, "onPostExecute: 123" + catchupPlayer);
                                            catchupUrl = connectionInfoModel.getDomain_url() + "/streaming/timeshift.php?username="
                                                    + connectionInfoModel.getUsername() + "&password=" + connectionInfoModel.getPassword()
                                                    + "&stream=" + liveTVModel.getStream_id() + "&start=" + startTime + "&duration=" + diffInMinutes;

                                            // Internal, built-in and default names open
                                            // VideoPlayerActivity with a PlayerModel and the
                                            // connection as JSON in a bundle; any other value is
                                            // treated as an external package.
                                            if (catchupPlayer.equals(MenuLabels.PLAYER_INTERNAL) || catchupPlayer.equals(MenuLabels.PLAYER_BUILTIN) || catchupPlayer.equals(MenuLabels.PLAYER_DEFAULT)) {

                                                PlayerModel playerModel = new PlayerModel();
                                                playerModel.setMedia_name(liveTVModel.getName());
                                                playerModel.setMedia_url(catchupUrl);
                                                playerModel.setWhat(catchupPlayer);
                                                playerModel.setUser_agent(liveTVModel.getUser_agent());
                                                Intent intent = new Intent(context, VideoPlayerActivity.class);
                                                intent.putExtra("player_model", playerModel);
                                                intent.putExtra("whatfrom", "catchup");
                                                Bundle bundle = new Bundle();
                                                bundle.putString("connectionInfoModel1", new Gson().toJson(connectionInfoModel));
                                                intent.putExtra("bundledata", bundle);
                                                intent.putExtra("Stream_ids", liveTVModel.getStream_id());
                                                context.startActivity(intent);
                                            } else {
                                                Log.e(TAG, "onPostExecute: playCatchupMedia else 7");
                                                playCatchupUrl(catchupUrl, catchupPlayer);
                                            }


                                        } else {
                                            Log.e(TAG, "onPostExecute: playCatchupMedia else 6");
                                        }

                                    } else {
                                        Log.e(TAG, "onPostExecute: playCatchupMedia else 5");
                                    }
                                } else {
                                    Log.e(TAG, "onPostExecute: playCatchupMedia else 4");
                                }

                            } else {
                                Log.e(TAG, "onPostExecute: playCatchupMedia else 3");
                            }
                        }
                    } else {
                        Log.e(TAG, "onPostExecute: playCatchupMedia else 2");
                    }
                } else {
                    Log.e(TAG, "onPostExecute: playCatchupMedia else 1");
                }

            }
        }.execute();
    }

    /**
     * A null URL is ignored; otherwise the package and URL go to DateFormats.openInExternalPlayer.
     */
    public final void playOnExternalPlayer(String url, String package_name) {

        Log.e(TAG, "playOnExternalPlayer: package:" + package_name);

        if (url != null)
            DateFormats.openInExternalPlayer(context, package_name, url);
    }

    @SuppressLint("StaticFieldLeak")
    public final void loadCurrentEpg(LiveChannel247WithEpgModel model, ChannelViewHolder holder) {

        new BackgroundTask<Void, Void>() {
            EPGModel currentEpg;

            @Override
            public Void doInBackground(Void... voids) {

                if (model.getEpg_list() != null) {
                    for (int i = 0; i < model.getEpg_list().size(); i++) {
                        EPGModel epg = model.getEpg_list().get(i);
                        if (epg.getEnd_time() > System.currentTimeMillis()) {
                            currentEpg = epg;
                            break;
                        }
                    }
                }
                return null;
            }

            @Override
            public void onPostExecute(Void mVoid) {
                super.onPostExecute(mVoid);
                if (currentEpg != null) {
                    holder.epgTitle.setText(currentEpg.getProgramme_title());
                    // The title is visible only when the host is LiveTVActivity247 and its current
                    // fragment is the full-screen one.
                    if (context instanceof LiveTVActivity247 && ((LiveTVActivity247) context).currentFragment instanceof LiveFullScreenFragment247)
                        holder.epgTitle.setVisibility(View.VISIBLE);
                    else
                        holder.epgTitle.setVisibility(View.GONE);

                    // Example: a programme 3,600,000 ms long that started 900,000 ms ago sets max
                    // 3,600,000 and progress 900,000, so the bar is a quarter full. The int casts
                    // hold spans of up to about 24.8 days.
                    if (fromClassic) {
                        long start_time = currentEpg.getStart_time();
                        long end_time = currentEpg.getEnd_time();
                        long diffInMillis = end_time - start_time;
                        long epgPlayed = System.currentTimeMillis() - start_time;
                        holder.epgProgress.setMax((int) diffInMillis);
                        holder.epgProgress.setProgress((int) epgPlayed);
                        holder.epgDetail.setVisibility(View.VISIBLE);
                    }
                } else {
                    holder.epgDetail.setVisibility(View.GONE);
                    holder.epgTitle.setVisibility(View.GONE);
                }


            }
        }.execute();
    }

    /**
     * Sets the two fields that favouriteCallback reads when it builds its form, then starts
     * request code 11111; an empty URL or a null connection sends nothing.
     */
    public final void sendRecentFavToServer(boolean isFavadd, LiveChannelModel247 liveChannelModel) {
        liveChannel = liveChannelModel;
        addFavourite = isFavadd;

        String url = remoteConfig.getCloud_recent_fav_url();

        if (url != null && !url.equals("") && remoteConfig != null && connectionInfo != null) {
            Log.e(TAG, "sendtoserver:auth_url " + url);



            // The callback supplies the form through getRequest, so the request body comes from
            // liveChannel and addFavourite as they are when it is built.
            new CloudRequestTask(context, 11111, url, null, favouriteCallback).execute();
        }
    }

    /**
     * Uses the same URL and request code as the favourite sync but with defaultPlayCallback, which
     * always sends reqtype "add".
     */
    public final void sendDefaultPlayToServer(LiveChannelModel247 liveChannelModel) {

        liveChannel = liveChannelModel;

        String url = remoteConfig.getCloud_recent_fav_url();

        if (url != null && !url.equals("") && remoteConfig != null && connectionInfo != null) {
            Log.e(TAG, "sendtoserver:auth_url " + url);


            new CloudRequestTask(context, 11111, url, null, defaultPlayCallback).execute();

        }
    }

    /**
     * onFavouriteChanged is called after a favourite change and after setChannel247;
     * onChannelClick after a row click; onMenuItemClick for player labels, with the last argument
     * false for internal names and true for package names.
     */
    public interface OnChannelActionListener {
        void onFavouriteChanged(int position);

        void onChannelClick(RecyclerView.ViewHolder holder, LiveChannelModel247 channel, int position);

        void onMenuItemClick(RecyclerView.ViewHolder holder, LiveChannelModel247 channel, int position, String action, boolean isPlayInPlayer);
    }

    /**
     * Opens the settings plugins page; the reqfor extra names the plugin being asked for.
     */
    public final void openPurpleMxPlugin(ConnectionInfoModel connectionInfoModel) {
        Intent intent = new Intent(context, SettingsFragmentActivity.class);
        intent.putExtra("req_name", MenuLabels.PLUGIN_SETTINGS_NAME);
        intent.putExtra("req_tag", SettingsFragmentActivity.PAGE_PLUGINS);
        intent.putExtra("connectionInfoModel", connectionInfoModel);
        intent.putExtra("reqfor", "Purple MX Plugin");
        context.startActivity(intent);
    }

    /**
     * Hands off to setChannel247, which marks the channel as 24_7, removes it from recents and
     * notifies the listener.
     */
    private void removeFromArchive(LiveChannelModel247 channel247, int position) {

        setChannel247(channel247, position);

    }

    /**
     * Hands off to clearRecent.
     */
    private void removeRecent(LiveChannelModel247 channel247) {

        clearRecent(channel247);
    }

    @SuppressLint("StaticFieldLeak")
    public final void clearRecent(final LiveChannelModel247 channel) {

        new BackgroundTask<Void, Void>() {

            @Override
            public Void doInBackground(Void... voids) {

                AppDatabase.getInstance(context).removeFromRecent(channel.getConnection_id(), channel.getStream_id());

                return null;
            }

            @Override
            public void onPostExecute(Void mVoid) {
                super.onPostExecute(mVoid);

            }
        }.execute();
        sendDefaultPlayToServer(channel);
    }

    /**
     * Both results reset addFavourite. The form sends connection identity fields, then type
     * "favorite" and a stream id with prefix "favorite_"; for example, stream 123 with
     * addFavourite true sends "favorite_123" and reqtype "add".
     */
    public ApiCallback favouriteCallback = new ApiCallback() {

        @Override
        public void onSuccess() {
            Log.e(TAG, "onSuccess: called");
            addFavourite = false;
        }

        @Override
        public void onError(String error, int code) {
            Log.e(TAG, "onError: called");
            addFavourite = false;
        }

        @Override
        public void onStart() {

        }

        @Override
        public void onResponse(String data) {

        }

        @Override
        public void onStream(@NotNull InputStream data) {

        }

        @Override
        public HashMap<String, String> getHeaders() {
            return null;
        }

        @SuppressLint("StaticFieldLeak")
        @Override
        public HttpRequest getRequest() {
            ApiEndpoints.ParamsBuilder params = new ApiEndpoints.ParamsBuilder()
                    .setType(ApiEndpoints.FORM)
                    .addFormDataPart("fbname", remoteConfig.getAbout_name())
                    .addFormDataPart("friendlyname", connectionInfo.getFriendly_name())
                    .addFormDataPart("url", connectionInfo.getDomain_url())
                    .addFormDataPart("user", connectionInfo.getUsername())
                    .addFormDataPart("pass", connectionInfo.getPassword());
            params.addFormDataPart("type", "favorite")
                    .addFormDataPart("fav", "true")
                    .addFormDataPart("history", "false")
                    .addFormDataPart("stream_type", liveChannel.getStream_type())
                    .addFormDataPart("connectionId", String.valueOf(liveChannel.getConnection_id()))
                    .addFormDataPart("stream_id", "favorite_" + liveChannel.getStream_id())
                    .addFormDataPart("series_id", "")
                    .addFormDataPart("operation", "")
                    .addFormDataPart("id", "")
                    .addFormDataPart("reqtype", addFavourite ? "add" : "del");

            return params.build();
        }
    };
    /**
     * Builds the same identity fields as the favourite form, but with type "defaultplay", fav
     * "false", a stream id with prefix "defaultplay_" and reqtype always "add"; both results still
     * reset addFavourite.
     */
    public ApiCallback defaultPlayCallback = new ApiCallback() {

        @Override
        public void onSuccess() {
            Log.e(TAG, "onSuccess: called");
            addFavourite = false;
        }

        @Override
        public void onError(String error, int code) {
            Log.e(TAG, "onError: called");
            addFavourite = false;
        }

        @Override
        public void onStart() {

        }

        @Override
        public void onResponse(String data) {

        }

        @Override
        public void onStream(@NotNull InputStream data) {

        }

        @Override
        public HashMap<String, String> getHeaders() {
            return null;
        }

        @SuppressLint("StaticFieldLeak")
        @Override
        public HttpRequest getRequest() {
            ApiEndpoints.ParamsBuilder params = new ApiEndpoints.ParamsBuilder()
                    .setType(ApiEndpoints.FORM)
                    .addFormDataPart("fbname", remoteConfig.getAbout_name())
                    .addFormDataPart("friendlyname", connectionInfo.getFriendly_name())
                    .addFormDataPart("url", connectionInfo.getDomain_url())
                    .addFormDataPart("user", connectionInfo.getUsername())
                    .addFormDataPart("pass", connectionInfo.getPassword());
            params.addFormDataPart("type", "defaultplay")
                    .addFormDataPart("fav", "false")
                    .addFormDataPart("history", "false")
                    .addFormDataPart("stream_type", liveChannel.getStream_type())
                    .addFormDataPart("connectionId", String.valueOf(liveChannel.getConnection_id()))
                    .addFormDataPart("stream_id", "defaultplay_" + liveChannel.getStream_id())
                    .addFormDataPart("series_id", "")
                    .addFormDataPart("operation", "")
                    .addFormDataPart("id", "")
                    .addFormDataPart("reqtype", "add");

            return params.build();
        }
    };

    /**
     * Looks up each child view once when the holder is created, so binding only sets values and
     * visibility.
     */
    public class ChannelViewHolder extends RecyclerView.ViewHolder {

        public final TextView channelName;
        public final TextView epgTitle;
        public final ProgressBar epgProgress;
        public final TextView channelNumber;
        public final RelativeLayout epgDetail;
        public final ImageView channelLogo;

        public final ImageView catchUpIcon;

        public final ImageView favouriteIcon;

        public final ImageView lockIcon;
        public final ImageView recordingIcon;
        public final ImageView archiveIcon;

        public ChannelViewHolder(View itemView) {
            super(itemView);

            channelName = itemView.findViewById(R.id.text_channel_name);
            epgTitle = itemView.findViewById(R.id.text_current_epg_programme);
            epgProgress = itemView.findViewById(R.id.progressBar_epg);
            channelNumber = itemView.findViewById(R.id.text_num);
            epgDetail = itemView.findViewById(R.id.relative_epg_detail);
            channelLogo = itemView.findViewById(R.id.channel_logo);
            catchUpIcon = itemView.findViewById(R.id.img_catch_up);
            favouriteIcon = itemView.findViewById(R.id.img_favourite);
            lockIcon = itemView.findViewById(R.id.img_lock);
            recordingIcon = itemView.findViewById(R.id.img_recording);
            archiveIcon = itemView.findViewById(R.id.img_archive);
        }
    }

    public final void release() {

    }

}
