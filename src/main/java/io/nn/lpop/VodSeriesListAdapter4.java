/*
 * Shows movies, series and episodes as cards in a grid and turns taps, long presses and focus
 * changes into actions. onBindViewHolder fills a card from whichever model type the row holds and
 * wires its listeners. A long press loads external players from the database, then builds a popup
 * whose text labels decide the action taken. The favourite and recent actions write to the
 * database in background tasks and report back through VodSeriesActionListener. A favourite change
 * can then send a cloud sync request, which reads fields the favourite task filled and clears them
 * when it finishes.
 */
package io.nn.lpop;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixsalin.iptv.android.MyApplication;
import com.ixsalin.iptv.android.activities.MovieSeriesActivity;
import com.ixsalin.iptv.android.activities.UniversalSearchHistoryLiveActivity;
import com.ixsalin.iptv.android.database.AppDatabase;
import com.ixsalin.iptv.android.fragments.MovieSeriesListFragment;
import com.ixsalin.iptv.android.models.BaseModel;
import com.ixsalin.iptv.android.models.ConnectionInfoModel;
import com.ixsalin.iptv.android.models.ExternalPlayerModel;
import com.ixsalin.iptv.android.models.RemoteConfigModel;
import com.ixsalin.iptv.android.models.SeriesInfoModel;
import com.ixsalin.iptv.android.models.SeriesModel;
import com.ixsalin.iptv.android.models.VodModel;
import com.ixsalin.iptv.android.utils.UtilMethods;
import com.stream.telecast.player.R;

import org.greenrobot.eventbus.EventBus;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The list, the inflater, the single popup, the focused card and the favourite-request fields all
 * live on the adapter, so every card and background task works on the same state.
 */
public class VodSeriesListAdapter4 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String LOG_TAG = "VodSeriesListAdapter";
    /**
     * A focused card is drawn 16% larger than normal and goes back to UNFOCUS_SCALE when another
     * card takes focus.
     */
    private static final float FOCUS_SCALE = 1.16f;
    private static final float UNFOCUS_SCALE = 1.0f;
    private final int viewTypeMovie = 1;
    private final int viewTypeSeries = 2;
    /**
     * The adapter reports events but never removes rows itself; the owner must update the list and
     * notify the adapter after onItemRemoved or onRecentItemRemoved.
     */
    public interface VodSeriesActionListener {
        void onItemClick(RecyclerView.ViewHolder holder, BaseModel baseModel, int position);
        void onItemRemoved(int position);

        void onRecentItemRemoved(int position);
    }

    private Context context;
    /**
     * Kept as the same list object the caller passed in, so changes the caller makes to it show up
     * here once the adapter is notified.
     */
    private List<BaseModel> items;
    private final VodSeriesActionListener listener;
    private LayoutInflater inflater;
    /**
     * Supplies the account fields in the cloud sync request; when it is null, updateFavourite
     * skips the sync.
     */
    private ConnectionInfoModel connectionInfo;
     /**
      * Holds the current long-press popup so that opening a new one can dismiss the old one first.
      */
     private PopupWindow optionsPopup;
    private View anchorView;
    /**
     * Shared by all cards: the last card that gained focus, which is shrunk back when any card's
     * focus changes.
     */
    private View focusedView;

    public VodSeriesListAdapter4(Context context, List<BaseModel> items, VodSeriesActionListener listener, ConnectionInfoModel connectionInfo) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        inflater = LayoutInflater.from(context);
        this.connectionInfo = connectionInfo;

    }


    @Override
    public int getItemCount() {
        // Logs the size at error level on every call, and RecyclerView calls this often.
        Log.e(LOG_TAG, "getItemCount: " + items.size());
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // Only VodItemViewHolder is ever created, so the instanceof check below always passes. Any
        // BaseModel type other than VodModel, SeriesModel or Episodes keeps the empty defaults, and
        // its favourite and lock icons stay hidden.
        BaseModel item = items.get(position);
        if (holder instanceof VodItemViewHolder) {
            Log.e(LOG_TAG, "onBindViewHolder: called VodItemViewHolder");
            final VodItemViewHolder vodHolder = (VodItemViewHolder) holder;
            String name = "";
            String description = "";
            String imageUrl = "";
            boolean isFavourite = false;
            boolean isLocked = false;

            // VodModel and SeriesModel fill the same fields and stretch the image to the card;
            // episodes have no favourite or lock flag, so both icons stay hidden for them.
            if (item instanceof VodModel) {
                VodModel model = (VodModel) item;
                name = model.getName();
                description = model.getCategory_name();
                imageUrl = model.getStream_icon();
                isFavourite = model.isFavourite();
                isLocked = model.isParental_control();
                vodHolder.getMediaImage().setScaleType(ImageView.ScaleType.FIT_XY);
            } else if (item instanceof SeriesModel) {
                Log.e(LOG_TAG, "onBindViewHolder: called SeriesModel ");
                SeriesModel model = (SeriesModel) item;
                name = model.getName();
                description = model.getCategory_name();
                imageUrl = model.getStream_icon();
                isFavourite = model.isFavourite();
                isLocked = model.isParental_control();
                vodHolder.getMediaImage().setScaleType(ImageView.ScaleType.FIT_XY);
            } else if (item instanceof SeriesInfoModel.Episodes) {
                Log.e(LOG_TAG, "onBindViewHolder: called SeriesModel Episodes");
                SeriesInfoModel.Episodes model = (SeriesInfoModel.Episodes) item;
                name = model.getTitle();
                // An episode whose season is 2 shows "Season 2" in place of a category name.
                description = "Season " + String.valueOf(model.getSeason());
                imageUrl = model.getMovie_image();
                vodHolder.getMediaImage().setScaleType(ImageView.ScaleType.CENTER_CROP);
            } else
                Log.e(LOG_TAG, "onBindViewHolder: called else ");

            vodHolder.titleView.setText(name);
            vodHolder.descriptionView.setText(description);

            // The same cover drawable is used while loading and on a failed load, so a card never
            // shows an empty image area during either.
            RequestOptions placeholderOptions = new RequestOptions();
            placeholderOptions.placeholder(R.drawable.cover_vod);
            placeholderOptions.error(R.drawable.cover_vod);

            // Both branches set a visibility so the icon always matches the model's current flag
            // on each bind.
            if (isFavourite) {
                vodHolder.getFavouriteIcon().setVisibility(View.VISIBLE);
            } else {
                vodHolder.getFavouriteIcon().setVisibility(View.GONE);
            }

            if (isLocked) {
                vodHolder.getLockIcon().setVisibility(View.VISIBLE);
            } else {
                vodHolder.getLockIcon().setVisibility(View.GONE);
            }

            Glide.with(context)
                    .load(imageUrl)
                    .apply(placeholderOptions)
        .into((vodHolder.getMediaImage()));

            // The position is captured at bind time, and the listener receives the holder, the
            // item and that position together.
            vodHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    UtilMethods.log("click123_","click123");
                    if (listener != null)
                        listener.onItemClick(holder, item, position);
                }
            });
            // Returning true consumes the long press so the click listener does not also fire; the
            // menu appears only after the external-player lookup finishes.
            vodHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    loadExternalPlayersAndShow(view, vodHolder, item,position);
                    return true;
                }
            });

            // Scale the focused card up and reset the previously focused one
            vodHolder.itemView.setOnFocusChangeListener((v, hasFocus) -> {
                // Any card's focus change first shrinks the previously focused card, even when
                // that card is the one losing focus, so at most one card stays enlarged.
                // focusedView is not cleared on focus loss; it is simply reset again on the next
                // change.
                if(focusedView!=null)
                {
                    ViewCompat.setScaleX(focusedView,UNFOCUS_SCALE);
                    ViewCompat.setScaleY(focusedView,UNFOCUS_SCALE);
                    focusedView.setSelected(false);
                }
                if (hasFocus) {
                    focusedView= vodHolder.itemView;

                    // Apply scale for focused state
                    ViewCompat.setScaleX(focusedView,FOCUS_SCALE);
                    ViewCompat.setScaleY(focusedView,FOCUS_SCALE);

                    focusedView.setSelected(true);
                }
            });
        }
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // viewType is ignored, so every row, whatever its model, uses the same card layout and
        // holder class.
        View view;
            view = inflater.inflate(R.layout.cardview_vod_item, parent, false);
            // Each card is sized for MovieSeriesListFragment.SPAN_COUNT columns, with 50dp of
            // screen width left for margins.
            setCardSize(view, MovieSeriesListFragment.SPAN_COUNT, 50);

        return new VodItemViewHolder(view);
    }

    /**
     * Builds the option labels from the item type, the cast session, the hosting activity and the
     * external players, then shows them in a popup list. A chosen label is matched back to its
     * action by string comparison.
     */
    private void showLongPressMenu(View anchorView, final List<ExternalPlayerModel> list, final VodItemViewHolder holder, final BaseModel item,final int position) {
        // Only one menu is open at a time; an earlier popup is closed before the new one is built.
        if (optionsPopup != null) {
            optionsPopup.dismiss();
        }
        // Inflate the custom layout with RecyclerView
        View popupLayout = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_popup, null);
        RecyclerView recyclerView = popupLayout.findViewById(R.id.recycler_popup);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        // The popup has a fixed width from resources, its height follows its content, and it is
        // focusable so that remote or key input goes to its list.
        optionsPopup = new PopupWindow(popupLayout, (int) context.getResources().getDimension(R.dimen.popup_dialog_width), ViewGroup.LayoutParams.WRAP_CONTENT, true);

        // Example for a VOD item that is not a favourite, with no cast session and outside the
        // history screen: Play, Movie info, Add to favourite, any non-default players, Close.
        final ArrayList<String> options = new ArrayList<>();
        boolean isVod = item instanceof VodModel;
        if (isVod) {
            options.add(context.getString(R.string.longpressed_popup_play));
            options.add(context.getString(R.string.ongpressed_popup_movie_info));
            VodModel vodModel = (VodModel) item;
            if (vodModel.isFavourite())
                options.add(context.getString(R.string.str_remove_from_favourite));
            else options.add(context.getString(R.string.str_add_to_favourite));
            if (CastHolder.castSession != null)
                options.add(context.getString(R.string.longpressed_popup_play_with_cast));
            // "Remove from recent" is offered only when the host is the search/history activity
            // opened with sourceType "universal_history".
            if (context instanceof UniversalSearchHistoryLiveActivity)
                if (((UniversalSearchHistoryLiveActivity) context).sourceType.equals("universal_history"))
                    options.add(context.getString(R.string.longpressed_popup_remove_from_recent));
        } else if (item instanceof SeriesModel) {
            options.add(context.getString(R.string.ongpressed_popup_series_info));
            SeriesModel seriesModel = (SeriesModel) item;
            if (seriesModel.isFavourite())
                options.add(context.getString(R.string.str_remove_from_favourite));
            else options.add(context.getString(R.string.str_add_to_favourite));
            if (context instanceof UniversalSearchHistoryLiveActivity)
                if (((UniversalSearchHistoryLiveActivity) context).sourceType.equals("universal_history"))
                    options.add(context.getString(R.string.longpressed_popup_remove_from_recent));
        } else if (item instanceof SeriesInfoModel.Episodes) {
            options.add(context.getString(R.string.longpressed_popup_play));
            if (CastHolder.castSession != null)
                options.add(context.getString(R.string.longpressed_popup_play_with_cast));

        }

        // External players are listed only for playable items (VOD and episodes), and only when
        // the database lookup returned a list.
        if ((isVod || item instanceof SeriesInfoModel.Episodes) && list != null) {
            String playerPkg = "";
            if (isVod)
                playerPkg = MyApplication.getInstance().getPrefManager().getVodPlayer();
            else if (item instanceof SeriesInfoModel.Episodes)
                playerPkg = MyApplication.getInstance().getPrefManager().getSeriesPlayer();
            for (int i = 0; i < list.size(); i++) {
                ExternalPlayerModel playerModel = list.get(i);
                // The player already set as default is skipped because plain Play uses it. With
                // default "a.b" and players "a.b" and "c.d", only "c.d" is added.
                if (!playerPkg.equals(playerModel.getPlayer_package_name()))
                    options.add(playerModel.getPlayer_package_name());
            }
        }
        // Close has no branch of its own below; picking it reaches only the dismiss at the end of
        // the click handler.
        options.add(context.getString(R.string.popup_close));


        PopupMenuAdapter adapter = new PopupMenuAdapter(
                context,
                options,
                new PopupMenuAdapter.ItemClickListener() {
            @Override
            public void onItemClick(PopupMenuAdapter.OptionViewHolder optionHolder, int optionPosition) {
                // The chosen label is taken from the same list the popup shows, so matching it
                // against the same string resources finds its action.
                String option = options.get(optionPosition);
                // The default player is looked up again at click time: the VOD setting for movies,
                // the series setting for episodes, and empty for series rows.
                final String playerPkg = item instanceof VodModel
                        ? MyApplication.getInstance().getPrefManager().getVodPlayer()
                        : item instanceof SeriesInfoModel.Episodes
                        ? MyApplication.getInstance().getPrefManager().getSeriesPlayer() : "";
                 if (option.equals(context.getString(R.string.longpressed_popup_play))) {
                    // In the movie/series screen, Play starts at once with that activity's
                    // connection, without a parental-lock check.
                    if (context instanceof MovieSeriesActivity) {
                        DateFormats.startPlayback(context, ((MovieSeriesActivity) context).connectionInfoModel, item, playerPkg, null,false);
                    } else if (context instanceof UniversalSearchHistoryLiveActivity) {
                        // Only VodModel and SeriesModel carry a lock flag; episodes are treated as
                        // unlocked and play without confirmation.
                        boolean parent_control = false;
                        if (item instanceof VodModel) {
                            VodModel vodModel = (VodModel) item;
                            parent_control = vodModel.isParental_control();
                        } else if (item instanceof SeriesModel) {
                            SeriesModel vodModel = (SeriesModel) item;
                            parent_control = vodModel.isParental_control();
                        }
                        if (parent_control) {
                            // A locked item plays only after the user confirms; cancelling does
                            // nothing.
                            DialogHelper.showConfirm(context, new DialogListeners.DialogCallback() {
                                @Override
                                public void onConfirm(Dialog dialog) {
                                    DateFormats.startPlayback(context, ((UniversalSearchHistoryLiveActivity) context).connectionInfoModel,item, playerPkg, null,false);

                                }

                                @Override
                                public void onCancel(Dialog dialog) {

                                }
                            });

                        }
                        else
                        {
                            DateFormats.startPlayback(context, ((UniversalSearchHistoryLiveActivity) context).connectionInfoModel, item, playerPkg, null,false);
                        }
                    }

                }
              else if (option.equals(context.getString(R.string.dialog_start_recording))) {
                    // Recording is not handled here
                } else if (option.equals(context.getString(R.string.ongpressed_popup_movie_info)) || option.equals(context.getString(R.string.ongpressed_popup_series_info))) {
                    // A new fragment instance is used only to open the details view, and it
                    // receives the whole list plus this row's position.
                    if (context instanceof MovieSeriesActivity) {
                        MovieSeriesListFragment movieSeriesListFragment = new MovieSeriesListFragment();
                        movieSeriesListFragment.showDetails(context, ((MovieSeriesActivity) context).connectionInfoModel, items, position, playerPkg);
                    } else if (context instanceof UniversalSearchHistoryLiveActivity) {
                        MovieSeriesListFragment movieSeriesListFragment = new MovieSeriesListFragment();
                        movieSeriesListFragment.showDetails(context, ((UniversalSearchHistoryLiveActivity) context).connectionInfoModel, items, position, playerPkg);
                    }
                } else if (option.equals(context.getString(R.string.str_remove_from_favourite))) {
                    // The holder and position are passed on so the task can update the heart icon
                    // and report the removed row.
                    updateFavourite("remove", item, holder,position);
                } else if (option.equals(context.getString(R.string.str_add_to_favourite))) {
                    updateFavourite("add", item, holder,position);

                } else if (option.equals(MenuLabels.PLAYER_BUILTIN)) {
                    // The built-in player label is checked before the dot test below, so it is
                    // played by name instead of being taken for a package.
                    if (context instanceof MovieSeriesActivity) {
                        DateFormats.startPlayback(context, ((MovieSeriesActivity) context).connectionInfoModel, item, option, null,false);
                    } else if (context instanceof UniversalSearchHistoryLiveActivity) {
                        DateFormats.startPlayback(context, ((UniversalSearchHistoryLiveActivity) context).connectionInfoModel, item, option, null,false);
                    }
                } else if (option.contains(".")) {
                    // If external player pressed
                    if (context instanceof MovieSeriesActivity) {
                        // Any other label containing a dot is taken as an external player package
                        // name and passed as the player to use.
                        DateFormats.startPlayback(context, ((MovieSeriesActivity) context).connectionInfoModel, item, option, null,false);
                    } else if (context instanceof UniversalSearchHistoryLiveActivity) {
                        DateFormats.startPlayback(context, ((UniversalSearchHistoryLiveActivity) context).connectionInfoModel, item, option, null,false);
                    }
                } else if (option.equals(context.getString(R.string.longpressed_popup_play_with_cast))) {

                    // Casting uses the hosting activity's connection; this option exists only
                    // while a cast session was present when the menu was built.
                    if (context instanceof MovieSeriesActivity) {
                        DateFormats.castStream(context, ((MovieSeriesActivity) context).connectionInfoModel, item);
                    } else if (context instanceof UniversalSearchHistoryLiveActivity) {
                        DateFormats.castStream(context, ((UniversalSearchHistoryLiveActivity) context).connectionInfoModel, item);
                    }
                } else if (option.equals(context.getString(R.string.longpressed_popup_remove_from_recent))) {
                    // Only offered in the history screen, so the recent entry belongs to that
                    // screen's list.
                    removeFromRecent(item,position);
                }
                // Every selection closes the popup after its action starts, whether or not any
                // branch matched.
                optionsPopup.dismiss();
            }

        });

        // Setup the RecyclerView
        recyclerView.setAdapter(adapter);

        // Show the popup window
        if (optionsPopup != null)
            if (anchorView != null) {
                // The popup drops down from the pressed card, shifted right by half its width and
                // up by half its height, so it opens from the card's centre.
                optionsPopup.showAsDropDown(anchorView, anchorView.getWidth() / 2, -anchorView.getHeight() / 2);
            }
    }

    /**
     * Looks up the card's views once per holder; the adapter reads the image and icons through the
     * getters and the text views directly.
     */
    class VodItemViewHolder extends RecyclerView.ViewHolder {

        private final TextView titleView;
        private final TextView descriptionView;
        private final LinearLayout bottomLayout;
        private final ImageView mediaImage;
        private final FrameLayout vodFrame;
        private final ImageView favouriteIcon;
        private final ImageView lockIcon;

        @TargetApi(21)
        VodItemViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.text_name);
            descriptionView = itemView.findViewById(R.id.text_description);
            bottomLayout = itemView.findViewById(R.id.linear_bottom);
            mediaImage = itemView.findViewById(R.id.media_image);
            vodFrame = itemView.findViewById(R.id.frame_vod);
            favouriteIcon = itemView.findViewById(R.id.img_favourite);
            lockIcon = itemView.findViewById(R.id.img_lock);
            // On large screens the frame gets a foreground drawable for the card's focused and
            // selected look.
            if (DateFormats.isLargeScreen(context))
                vodFrame.setForeground(context.getDrawable(R.drawable.fg_vertical_media_card));
            // Holders are never recycled, so each row keeps its own views, listeners and scale
            // instead of taking on another row's state.
            this.setIsRecyclable(false);
        }

        public ImageView getMediaImage() {
            return  mediaImage;
        }

        public ImageView getFavouriteIcon() {
            return favouriteIcon;
        }

        public ImageView getLockIcon() {
            return lockIcon;
        }
    }

    /**
     * Clears every field the cloud request reads. It runs when the request succeeds or fails, so
     * the next favourite change starts from empty values.
     */
    private void resetState() {
        vodMode = false;
        favouriteAdded = false;
        seriesFavouriteAdded = false;
        seriesId = "";
        vodStreamId = "";
        connectionId = "";
        contentType = "";
    }

/**
 * Deletes the item's recent-history entry in the background, then tells the listener which
 * position to remove.
 */
@SuppressLint("StaticFieldLeak")
public  void removeFromRecent(final BaseModel item, final int position)
{
    BackgroundTask<Void, Void> task = new BackgroundTask<Void, Void>() {

        @Override
        protected Void doInBackground(Void... voids) {
            // A model that is neither VodModel nor SeriesModel keeps these defaults, so the
            // database is asked to remove connection 0 with an empty id and type.
            long connectionId = 0;
            String type = "";
            String streamId = "";
            if (item instanceof VodModel) {
                connectionId = ((VodModel) item).getConnection_id();
                streamId = ((VodModel) item).getStream_id();
                type = "movie";
            } else if (item instanceof SeriesModel) {
                connectionId = ((SeriesModel) item).getConnection_id();
                streamId = ((SeriesModel) item).getSeries_id();
                type = "series";
            }

            // Movies are matched by stream id with type "movie", series by series id with type
            // "series", each within its connection.
            AppDatabase.getInstance(context).removeRecentItem(connectionId, streamId, type);
            return null;
        }

        @Override
        protected void onPostExecute(Void s) {
            super.onPostExecute(s);
            if (listener != null) {
                // Fires after the delete has completed; the adapter's list is not changed here, so
                // the listener must remove the row.
                listener.onRecentItemRemoved(position);
            }
        }
    };
    task.execute();
}
    /**
     * Written by updateFavourite's background step and read later by loadCallback.getRequest, so
     * they carry one favourite change from the database write to the cloud request.
     */
    private String contentType = "";
    private boolean vodMode = false;
    private boolean favouriteAdded = false;
    private boolean seriesFavouriteAdded = false;
    private String vodStreamId = "";
    private String seriesId = "";
    private String connectionId = "";
    /**
     * Read once when the adapter is created; updateFavourite checks it for null before any sync.
     */
    private RemoteConfigModel remoteConfig=MyApplication.getRemoteConfig();


    /**
     * Callback for the cloud favourite request. Its only work is building the request and, on
     * success or error, calling resetState; the other hooks do nothing.
     */
    public ApiCallback loadCallback = new ApiCallback() {

        @Override
        public void onStart() {

        }

        @Override
        public void onStream(@Nullable InputStream stream) {

        }

        @Override
        public void onError(String errorMessage, int statusCode) {
            Log.e(LOG_TAG, "onError: called");
            resetState();
        }

        @Override
        public void onSuccess() {
            Log.e(LOG_TAG, "onSuccess: called");
            resetState();
        }

        @SuppressLint("StaticFieldLeak")

        @Override
        public HttpRequest getRequest() {
            // Sends the connection's login details and the favourite change as form fields. Every
            // value comes from fields set by the last updateFavourite run that has not yet been
            // reset.
            return new ApiEndpoints.ParamsBuilder()
                    .setType(ApiEndpoints.FORM)
                    .addFormDataPart("fbname", remoteConfig.getAbout_name())
                    .addFormDataPart("friendlyname", connectionInfo.getFriendly_name())
                    .addFormDataPart("url", connectionInfo.getDomain_url())
                    .addFormDataPart("user", connectionInfo.getUsername())
                    .addFormDataPart("pass", connectionInfo.getPassword())
                    .addFormDataPart("type", "favorite")
                    .addFormDataPart("fav", "true")
                    .addFormDataPart("history", "false")
                    .addFormDataPart("stream_type", contentType)
                    .addFormDataPart("connectionId", connectionId)
                    .addFormDataPart("stream_id", "favorite_" + vodStreamId)
                    .addFormDataPart("series_id", seriesId.equals("") ? "" : "favorite_" + seriesId)
                    .addFormDataPart("operation", "")
                    .addFormDataPart("id", "")
                    .addFormDataPart("reqtype", vodMode ? !favouriteAdded ? "del" : "add" : !seriesFavouriteAdded ? "del" : "add")
                    .build();
        }

        @Override
        public HashMap<String, String> getHeaders() {
            // No extra headers are sent with the cloud request.
            return null;
        }

        @Override
        public void onResponse(String response) {

        }
    };

    /**
     * Adds or removes a favourite in the database, updates the model and the card icon, posts an
     * event, and may start a cloud sync. Any action other than "add", compared ignoring case, is
     * treated as remove.
     */
    @SuppressLint("StaticFieldLeak")
    public void updateFavourite(final String action, final BaseModel item, final VodItemViewHolder holder,final int position) {


        Log.e(LOG_TAG, "favouriteTask: action" + action);
        BackgroundTask<Void, Void> task = new BackgroundTask<Void, Void>() {

            @Override
            protected Void doInBackground(Void... voids) {


                // Besides the database write, this step fills the shared request fields, which
                // stay set until resetState runs after the cloud request.
                if (item instanceof VodModel) {
                    vodMode = true;
                    VodModel vodModel = (VodModel) item;
                    vodStreamId = vodModel.getStream_id();
                    contentType = "movie";
                    // The numeric connection id is stored as text because the request sends form
                    // strings.
                    connectionId = String.valueOf(vodModel.getConnection_id());
                    if (action.equalsIgnoreCase("add")) {
                        favouriteAdded = true;
                        AppDatabase.getInstance(context).setVodFavourite(vodModel.getConnection_id(), vodModel.getStream_id(), true);
                        // The in-memory model is changed too, so the next bind and the next
                        // long-press menu show the new state without reloading.
                        vodModel.setFavourite(true);
                    } else {
                        favouriteAdded = false;
                        UtilMethods.log("favo1234_eee","elseee");
                        AppDatabase.getInstance(context).setVodFavourite(vodModel.getConnection_id(), vodModel.getStream_id(), false);
                        vodModel.setFavourite(false);
                    }
                } else if (item instanceof SeriesModel) {
                    vodMode = false;
                    SeriesModel seriesModel = (SeriesModel) item;
                    contentType = "series";
                    seriesId = seriesModel.getSeries_id();
                    connectionId = String.valueOf(seriesModel.getConnection_id());
                    if (action.equalsIgnoreCase("add")) {
                        seriesFavouriteAdded = true;
                        AppDatabase.getInstance(context).setSeriesFavourite(seriesModel.getConnection_id(), seriesModel.getSeries_id(), true);
                        seriesModel.setFavourite(true);
                    } else {
                        seriesFavouriteAdded = false;
                        AppDatabase.getInstance(context).setSeriesFavourite(seriesModel.getConnection_id(), seriesModel.getSeries_id(), false);
                        seriesModel.setFavourite(false);
                    }
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // The icon follows the requested action rather than re-reading the model.
                if (action.equalsIgnoreCase("add")) {
                    holder.getFavouriteIcon().setVisibility(View.VISIBLE);
                } else
                    holder.getFavouriteIcon().setVisibility(View.GONE);

                // Posted for every change, add or remove, so other screens can refresh their
                // favourite lists.
                EventBus.getDefault().post(new FavouriteChangedEvent());
                // The listener is told only about removals, so a screen that lists only favourites
                // can drop the row.
                if (listener != null && !action.equalsIgnoreCase("add")) {

    Log.e(LOG_TAG, "onPostExecute: lis not null ");
    listener.onItemRemoved(position);
}else        Log.e(LOG_TAG, "onPostExecute: lis  null ");

                // contentType is written by doInBackground and cleared by resetState. An empty
                // value skips the sync.
                if (remoteConfig != null && remoteConfig.getCloud_recent_fav().equals("true")
                        && connectionInfo != null && !contentType.equals("")) {
                    // Runs only after the database write, so the request sees the fields that
                    // doInBackground just set.
                    syncCloudRecentFav();
                } else {
                    Log.e(LOG_TAG, "favouriteTask: error");
                }
            }
        };
        task.execute();

    }

    /**
     * Sends the cloud favourite request to the URL from the remote config, with loadCallback
     * supplying the request body and clearing state afterwards.
     */
    private void syncCloudRecentFav() {
        String cloudUrl = remoteConfig.getCloud_recent_fav_url();
        new CloudRequestTask(context, 11111, cloudUrl, null, loadCallback).execute();
    }

    /**
     * Loads external players from the database and shows the long press menu popup.
     */
    @SuppressLint("StaticFieldLeak")
    private void loadExternalPlayersAndShow(final View anchor, final VodItemViewHolder holder, final BaseModel item,final int position) {
        // Reads the external players in the background and opens the menu only after they load, so
        // the menu always has the current player list.
        BackgroundTask<Void, Void> task = new BackgroundTask<Void, Void>() {
            private List<ExternalPlayerModel> externalPlayers;

            @Override
            protected Void doInBackground(Void... voids) {
                externalPlayers = AppDatabase.getInstance(context).getExternalPlayers();
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // The list may be null or empty; showLongPressMenu then adds no player entries.
                showLongPressMenu(anchor, externalPlayers, holder, item,position);
            }
        };
        task.execute();
    }

    /**
     * Sets a card's width to an equal share of the screen width after a fixed deduction, and its
     * height to 1.5 times that width.
     */
    public void setCardSize(View view, int columns, int deductionDp) {
        int screenWidth = UtilMethods.getScreenWidth(context);
        // With a 1080px screen, 50dp = 150px and 3 columns: (1080 - 150) / 3 = 310px wide.
        int width = (screenWidth - UtilMethods.dpToPx(deductionDp)) / columns;
        ViewGroup.LayoutParams params = view.getLayoutParams();
            // 231/154 equals 1.5, so 310px wide gives 465px tall; integer division drops any
            // fraction.
            int height = (width * 231) / 154;
            // The view's own LayoutParams object is changed in place; inflating with a parent has
            // already given it one.
            params.width = width;
            params.height = height;
    }



}
