/*
 * Shows movies, series and episodes as poster cards in a RecyclerView grid, and handles the
 * actions a user can take on a card. onBindViewHolder fills each card from its item type, enlarges
 * the focused card for remote or key navigation, and wires click and long-press. A long press
 * loads external players in the background, then showPopupMenu builds a list of option labels and
 * dispatches the chosen label to playback, details, cast, removal from recent, or toggleFavourite.
 * toggleFavourite fills shared scratch fields in the background, writes the database, and may then
 * call fetchRecentFavourites, whose callback builds its form from those fields and clears them
 * through resetFlags when the call ends.
 */
package io.nn.lpop;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.ViewPropertyTransition;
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

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VodSeriesListAdapter3 extends ListAdapter<VodModel, VodSeriesListAdapter3.VodItemViewHolder> {
    public static final String TAG = "VodSeriesListAdapter";
    /**
     * Scale for the focused card, a 16% enlargement applied by the focus listener; NORMAL_SCALE
     * undoes it on the previously focused card.
     */
    public static final float FOCUS_SCALE = 1.16f;
    public static final float NORMAL_SCALE = 1.0f;
    public final int viewTypeVod = 1;
    public final int viewTypeSeries = 2;
    /**
     * Read once when the adapter is built. toggleFavourite checks it for null before syncing, and
     * the cloud request takes its URL and the about name from it.
     */
    public RemoteConfigModel remoteConfig = MyApplication.getRemoteConfig();
    public Context context;
    /**
     * Caller's list: deleteFromRecent removes entries from it by position, and the details screen
     * receives it together with the clicked position.
     */
    public List<BaseModel> items;
    public OnVodItemListener itemListener;
    public LayoutInflater inflater;
    public ConnectionInfoModel connectionInfo;


    public ViewPropertyTransition.Animator fadeInListener;
    public Drawable posterDrawable;
    /**
     * The one card currently enlarged. All holders' focus listeners share it, so that gaining
     * focus can shrink whichever card was enlarged before.
     */
    public View focusedView;

    /**
     * Scratch state for the cloud favourite request: toggleFavourite sets these in the background,
     * cloudCallback.getRequest reads them to build the form, and resetFlags clears them on success
     * or error.
     */
    public boolean isMovie = false;
    public boolean movieFavourite = false;
    public boolean seriesFavourite = false;
    public String streamType = "";
    public String streamId = "";
    public String seriesId = "";
    public String connectionId = "";
    /**
     * At most one long-press popup is kept; showPopupMenu dismisses the old one before creating
     * the next.
     */
    public PopupWindow popupWindow;
    public View emptyView;

    public RequestOptions glideOptions;
    // Title of the focused item, selected while it has focus
    public TextView lastFocusedTitle = null;

    public VodSeriesListAdapter3(Context context, final List<BaseModel> items, final OnVodItemListener itemListener, ConnectionInfoModel connectionInfo, Drawable posterDrawable) {
        // The diff callback lets ListAdapter work out item changes when a new list is submitted;
        // getItem then reads from that submitted list.
        super(VodModel.DIFF_CALLBACK);

        this.context = context;
        this.items = items;
        this.itemListener = itemListener;
        this.inflater = LayoutInflater.from(context);
        this.connectionInfo = connectionInfo;
        this.posterDrawable = posterDrawable;

        fadeInListener = new ViewPropertyTransition.Animator() {
            @Override
            public void animate(View view) {
                // Alpha is set to 0 before the animator starts, so the view does not flash at full
                // opacity before fading in over 500 ms.
                view.setAlpha(0f);
                ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);
                animator.setDuration(500);
                animator.start();
            }
        };

        // The placeholder shows while a poster loads. skipMemoryCache makes every bind decode
        // again instead of reusing an in-memory bitmap, and ARGB_8888 keeps full colour depth.
        this.glideOptions = new RequestOptions().placeholder(ImageDefaults.PLACEHOLDER).skipMemoryCache(true).format(DecodeFormat.PREFER_ARGB_8888);

        if (posterDrawable == null) {
            Log.e(TAG, "onBindViewHolder:poster_image is null ");
            context.getResources().getDrawable(R.drawable.cover_vod);
        } else {
            Log.e(TAG, "onBindViewHolder:poster_image is not null ");
        }

    }

    /**
     * onItemClick passes the holder, item and position captured at bind time. onFavouriteChanged
     * runs on the main thread after a favourite toggle has been written.
     */
    public interface OnVodItemListener {
        void onItemClick(RecyclerView.ViewHolder holder, BaseModel item, int position);

        void onFavouriteChanged(int position);
    }

    @Override
    @NonNull
    public VodItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflating with the parent but without attaching gives the view layout params from the
        // parent, which setItemSize needs before RecyclerView attaches the view itself.
        View view = inflater.inflate(R.layout.cardview_vod_item, viewGroup, false);
        setItemSize(view, MovieSeriesListFragment.SPAN_COUNT, 50);// in dp
        return new VodItemViewHolder(view);
    }

    /**
     * Width is the screen width minus the margin in pixels, split evenly across the span; height
     * keeps a 154:231 poster ratio. Example: 1920 px screen, 50 dp = 100 px, span 6 gives
     * (1920-100)/6 = 303 px wide and 231*303/154 = 454 px high. Multiplying before dividing limits
     * integer truncation.
     */
    public void setItemSize(View v, int span_count, int marginIndp) {
        int width = (UtilMethods.getScreenWidth(context) - UtilMethods.dpToPx(marginIndp)) / span_count;
        v.getLayoutParams().width = width;
        v.getLayoutParams().height = 231 * width / 154;
    }

    @Override
    public void onBindViewHolder(@NonNull final VodItemViewHolder holder, final int position) {
        final BaseModel item = getItem(position);

        if (holder instanceof VodItemViewHolder) {
            Log.e(TAG, "onBindViewHolder: called VodItemViewHolder");
            // Defaults used for an item of any other type: blank texts, hidden favourite and lock
            // icons, and no image request.
            String title = "", category = "", imagePath = "";
            boolean isFavourite_ = false;
            boolean isParentalControl_ = false;

            if (item instanceof VodModel) {
                Log.e(TAG, "onBindViewHolder: called VodModel");
                title = ((VodModel) item).getName();
                category = ((VodModel) item).getCategory_name();
                imagePath = ((VodModel) item).getStream_icon();
                isFavourite_ = ((VodModel) item).isFavourite();
                isParentalControl_ = ((VodModel) item).isParental_control();
                // Movie and series posters are stretched to fill the card exactly.
                holder.getMediaImage().setScaleType(ImageView.ScaleType.FIT_XY);
            } else if (item instanceof SeriesModel) {
                Log.e(TAG, "onBindViewHolder: called SeriesModel ");
                title = ((SeriesModel) item).getName();
                category = ((SeriesModel) item).getCategory_name();
                imagePath = ((SeriesModel) item).getStream_icon();
                isFavourite_ = ((SeriesModel) item).isFavourite();
                isParentalControl_ = ((SeriesModel) item).isParental_control();
                holder.getMediaImage().setScaleType(ImageView.ScaleType.FIT_XY);
            } else if (item instanceof SeriesInfoModel.Episodes) {
                Log.e(TAG, "onBindViewHolder: called SeriesModel Episodes");
                title = ((SeriesInfoModel.Episodes) item).getTitle();
                // Episodes have no category, so the second line shows the season, e.g. "Season 2".
                category = "Season " + (((SeriesInfoModel.Episodes) item).getSeason());
                imagePath = ((SeriesInfoModel.Episodes) item).getMovie_image();
                // Episode images are cropped to fill the card while keeping their aspect ratio.
                holder.getMediaImage().setScaleType(ImageView.ScaleType.CENTER_CROP);
                holder.getWatchedFrame().setVisibility(((SeriesInfoModel.Episodes) item).isWatched() ? View.VISIBLE : View.GONE);
            } else {
                Log.e(TAG, "onBindViewHolder: called else ");
            }

            holder.titleText.setText(title);
            holder.descriptionText.setText(category);

            // Both branches set visibility because holders are recycled, and an icon left visible
            // by an earlier item would otherwise stay.
            if (isFavourite_) {
                holder.getFavouriteIcon().setVisibility(View.VISIBLE);
            } else {
                holder.getFavouriteIcon().setVisibility(View.GONE);
            }
            if (isParentalControl_) {
                holder.getLockIcon().setVisibility(View.VISIBLE);
            } else {
                holder.getLockIcon().setVisibility(View.GONE);
            }
            Log.e(TAG, "onBindViewHolder: hieght---------------" + holder.itemView.getLayoutParams().height);
            Log.e(TAG, "onBindViewHolder: width---------------" + holder.itemView.getLayoutParams().width);

            // A null or empty path starts no Glide request.
            if (imagePath != null && !imagePath.isEmpty()) {
                Glide.with(context).load(imagePath).apply(glideOptions).into(holder.getMediaImage());
            }

            // Listeners are set again on every bind, so each recycled holder reports the item and
            // position from its latest bind.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    UtilMethods.log("click123_", "click123");
                    if (itemListener != null) {
                        itemListener.onItemClick(holder, item, position);
                    }
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    showLongPressMenu(v, holder, item, position);
                    // Returning true consumes the long press, so the click listener does not also
                    // fire.
                    return true;
                }
            });

            // The previously stored title and card are always reset first. Only when this card
            // gains focus is it stored, selected and enlarged, so at most one card stays enlarged.
            holder.itemView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    if (lastFocusedTitle != null) {
                        lastFocusedTitle.setSelected(false);
                    }
                    if (focusedView != null) {
                        ViewCompat.setScaleX(focusedView, NORMAL_SCALE);
                        ViewCompat.setScaleY(focusedView, NORMAL_SCALE);
                        focusedView.setSelected(false);
                    }
                    if (hasFocus) {
                        lastFocusedTitle = holder.titleText;
                        lastFocusedTitle.setSelected(true);
                        focusedView = holder.itemView;
                        ViewCompat.setScaleX(focusedView, FOCUS_SCALE);
                        ViewCompat.setScaleY(focusedView, FOCUS_SCALE);
                        focusedView.setSelected(true);
                    }
                }
            });

        }
    }


    /**
     * Sends the favourite change to the cloud URL from remote config. The form comes from
     * cloudCallback.getRequest, which reads the scratch fields, so this must run after
     * toggleFavourite has filled them.
     */
    public final void fetchRecentFavourites() {
        String url = remoteConfig.getCloud_recent_fav_url();
        new CloudRequestTask(context, 11111, url, null, cloudCallback).execute();

    }


    /**
     * Removes the item from the recent list in the database off the main thread, using the series
     * id as the stream id for series. Then, on the main thread, it drops the entry from items and
     * redraws the whole list. For any other item type the type is empty and the connection id is
     * 0.
     */
    @SuppressLint("StaticFieldLeak")
    public final void deleteFromRecent(final BaseModel item, final int position) {
        new BackgroundTask<Void, Void>() {
            @Override
            public Void doInBackground(Void... voids) {
                String type = "";
                long connection_id = 0;
                String stream_id = "";
                if (item instanceof VodModel) {
                    connection_id = ((VodModel) item).getConnection_id();
                    stream_id = ((VodModel) item).getStream_id();
                    type = "movie";
                } else if (item instanceof SeriesModel) {
                    connection_id = ((SeriesModel) item).getConnection_id();
                    stream_id = ((SeriesModel) item).getSeries_id();
                    type = "series";
                }

                AppDatabase.getInstance(context).removeRecentItem(connection_id, stream_id, type);

                return null;
            }

            @Override
            public void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                items.remove(position);
                notifyDataSetChanged();
            }
        }.execute();
    }

    /**
     * Both success and error clear the scratch fields, so the next toggle starts from empty
     * values.
     */
    public ApiCallback cloudCallback = new ApiCallback() {
        @Override
        public void onStart() {

        }

        @Override
        public void onSuccess() {

            Log.e(TAG, "onSuccess: called");
            resetFlags();


        }

        @Override
        public void onError(String error, int responseCode) {
            Log.e(TAG, "onError: called");
            resetFlags();
        }

        @Override
        public void onResponse(String response) {

        }


        @Override
        @SuppressLint("StaticFieldLeak")
        public HttpRequest getRequest() {
            // reqtype is "add" or "del" from the favourite flag of the kind that isMovie selects.
            // Ids get a "favorite_" prefix, and series_id stays empty when no series id was set.
            // Example: adding series 42 sends series_id "favorite_42", stream_id "favorite_"
            // (streamId is empty) and reqtype "add".
            String type = null;

            if (isMovie) {
                type = !movieFavourite ? "del" : "add";
            } else {
                type = !seriesFavourite ? "del" : "add";
            }

            return new ApiEndpoints.ParamsBuilder().setType(ApiEndpoints.FORM).addFormDataPart("fbname", remoteConfig.getAbout_name()).addFormDataPart("friendlyname", connectionInfo.getFriendly_name()).addFormDataPart("url", connectionInfo.getDomain_url()).addFormDataPart("user", connectionInfo.getUsername()).addFormDataPart("pass", connectionInfo.getPassword()).addFormDataPart("type", "favorite").addFormDataPart("fav", "true").addFormDataPart("history", "false").addFormDataPart("stream_type", streamType).addFormDataPart("connectionId", connectionId).addFormDataPart("stream_id", "favorite_" + streamId).addFormDataPart("series_id", !seriesId.equals("") ? "favorite_" + seriesId : "").addFormDataPart("operation", "").addFormDataPart("id", "").addFormDataPart("reqtype", type).build();
        }

        @Override
        public void onStream(@Nullable InputStream stream) {

        }

        @Override
        public HashMap<String, String> getHeaders() {
            return null;
        }
    };


    /**
     * Returns every scratch field to the value it had at construction.
     */
    public final void resetFlags() {
        isMovie = false;
        movieFavourite = false;
        seriesFavourite = false;
        streamType = "";
        streamId = "";
        connectionId = "";
        seriesId = "";
    }


    /**
     * action "add" (any case) marks the item a favourite; any other string removes it. In the
     * background it sets the scratch fields, writes the database flag and updates the model. On
     * the main thread it updates the icon, notifies the listener, and syncs to the cloud if
     * enabled.
     */
    @SuppressLint("StaticFieldLeak")
    public final void toggleFavourite(final String action, final BaseModel item, final VodItemViewHolder holder, final int position) {
        Log.e(TAG, "favouriteTask: action" + action);

        new BackgroundTask<Void, Void>() {
            @Override
            public Void doInBackground(Void... voids) {

                if (item instanceof VodModel) {
                    isMovie = true;
                    VodModel vodModel = (VodModel) item;
                    streamId = vodModel.getStream_id();
                    streamType = "movie";
                    connectionId = String.valueOf(vodModel.getConnection_id());

                    if (action.equalsIgnoreCase("add")) {
                        movieFavourite = true;
                        AppDatabase.getInstance(context).setVodFavourite(vodModel.getConnection_id(), vodModel.getStream_id(), true);
                        vodModel.setFavourite(true);

                    } else {
                        movieFavourite = false;
                        UtilMethods.log("favo1234_eee", "elseee");
                        AppDatabase.getInstance(context).setVodFavourite(vodModel.getConnection_id(), vodModel.getStream_id(), false);
                        vodModel.setFavourite(false);
                    }

                } else if (item instanceof SeriesModel) {
                    isMovie = false;
                    SeriesModel seriesModel = (SeriesModel) item;
                    streamType = "series";
                    seriesId = seriesModel.getSeries_id();
                    connectionId = String.valueOf(seriesModel.getConnection_id());

                    if (action.equalsIgnoreCase("add")) {
                        seriesFavourite = true;
                        AppDatabase.getInstance(context).setSeriesFavourite(seriesModel.getConnection_id(), seriesModel.getSeries_id(), true);
                        seriesModel.setFavourite(true);

                    } else {
                        seriesFavourite = false;
                        AppDatabase.getInstance(context).setSeriesFavourite(seriesModel.getConnection_id(), seriesModel.getSeries_id(), false);
                        seriesModel.setFavourite(false);
                    }

                }

                return null;
            }

            @Override
            public void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                if (action.equalsIgnoreCase("add")) {
                    holder.getFavouriteIcon().setVisibility(View.VISIBLE);

                } else {
                    holder.getFavouriteIcon().setVisibility(View.GONE);

                }
                if (itemListener != null) {
                    Log.e(TAG, "onPostExecute: lis not null ");
                    itemListener.onFavouriteChanged(position);

                } else {
                    Log.e(TAG, "onPostExecute: lis  null ");

                }

                RemoteConfigModel remoteConfigModel = remoteConfig;

                // The sync runs only when the cloud flag is the string "true", connection info
                // exists and streamType was set. Episodes and other types leave streamType empty,
                // so toggling them never syncs.
                if (remoteConfigModel != null && remoteConfigModel.getCloud_recent_fav().equals("true") && connectionInfo != null && !streamType.equals("")) {
                    fetchRecentFavourites();
                } else {
                    Log.e(TAG, "favouriteTask: error");
                }
            }
        }.execute();

    }


    /**
     * Options are plain label strings, and a choice is dispatched by comparing its label with the
     * same resource strings, so the labels must differ from each other. Close is always added
     * last.
     */
    public final void showPopupMenu(View anchor, final List<ExternalPlayerModel> externalPlayers, final VodItemViewHolder viewHolder, final BaseModel item, final int itemPosition) {


        final List<String> options = new ArrayList<>();

        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_popup, null);

        RecyclerView optionsRV = view.findViewById(R.id.recycler_popup);
        optionsRV.setLayoutManager(new LinearLayoutManager(context));

        // The final true makes the popup focusable, so it takes key and touch input while open.
        popupWindow = new PopupWindow(view, (int) context.getResources().getDimension(R.dimen.popup_dialog_width), WindowManager.LayoutParams.WRAP_CONTENT, true);

        if (item instanceof VodModel) {
            options.add(context.getString(R.string.longpressed_popup_play));
            options.add(context.getString(R.string.ongpressed_popup_movie_info));
            if (((VodModel) item).isFavourite()) {
                options.add(context.getString(R.string.str_remove_from_favourite));
            } else {
                options.add(context.getString(R.string.str_add_to_favourite));
            }
            // Play with cast is offered only while a cast session exists.
            if (CastHolder.castSession != null) {
                options.add(context.getString(R.string.longpressed_popup_play_with_cast));
            }
            if (context instanceof UniversalSearchHistoryLiveActivity) {
                String from = ((UniversalSearchHistoryLiveActivity) context).sourceType;
                // Remove from recent is offered only when the search activity was opened as
                // universal history.
                if (from.equals("universal_history")) {
                    options.add(context.getString(R.string.longpressed_popup_remove_from_recent));
                }
            }
        } else if (item instanceof SeriesModel) {
            options.add(context.getString(R.string.ongpressed_popup_series_info));

            if (((SeriesModel) item).isFavourite()) {
                options.add(context.getString(R.string.str_remove_from_favourite));
            } else {
                options.add(context.getString(R.string.str_add_to_favourite));
            }
            if (context instanceof UniversalSearchHistoryLiveActivity) {
                String from = ((UniversalSearchHistoryLiveActivity) context).sourceType;
                if (from.equals("universal_history")) {
                    options.add(context.getString(R.string.longpressed_popup_remove_from_recent));
                }
            }
        } else if (item instanceof SeriesInfoModel.Episodes) {
            options.add(context.getString(R.string.longpressed_popup_play));
            if (CastHolder.castSession != null) {
                options.add(context.getString(R.string.longpressed_popup_play_with_cast));
            }

        }
        // External players are listed only for playable items, movies and episodes. The player
        // already set as default for that kind is left out, because Play already launches with it.
        if ((item instanceof VodModel || item instanceof SeriesInfoModel.Episodes) && externalPlayers != null) {

            String defaultPackageName = "";
            if (item instanceof VodModel) {
                defaultPackageName = MyApplication.getInstance().getPrefManager().getVodPlayer();
            } else if (item instanceof SeriesInfoModel.Episodes) {
                defaultPackageName = MyApplication.getInstance().getPrefManager().getSeriesPlayer();
            }

            for (int i = 0; i < externalPlayers.size(); i++) {
                ExternalPlayerModel externalPlayer = externalPlayers.get(i);
                if (!defaultPackageName.equals(externalPlayer.getPlayer_package_name())) {
                    options.add(externalPlayer.getPlayer_package_name());
                }
            }
        }


        options.add(context.getString(R.string.popup_close));

        PopupMenuAdapter popupMenuAdapter = new PopupMenuAdapter(context, options, new PopupMenuAdapter.ItemClickListener() {
            @Override
            public void onItemClick(PopupMenuAdapter.OptionViewHolder holder, int position) {
                String option = options.get(position);
                // The default player is looked up per kind; series have none and use an empty
                // name.
                String player_package_name;
                if (item instanceof VodModel) {
                    player_package_name = MyApplication.getInstance().getPrefManager().getVodPlayer();
                } else if (item instanceof SeriesInfoModel.Episodes) {
                    player_package_name = MyApplication.getInstance().getPrefManager().getSeriesPlayer();
                } else {
                    player_package_name = "";
                }
                if (option.equals(context.getString(R.string.longpressed_popup_play))) {

                    if (context instanceof MovieSeriesActivity) {
                        DateFormats.startPlayback(context, ((MovieSeriesActivity) context).connectionInfoModel, item, player_package_name, null, false);

                    } else if (context instanceof UniversalSearchHistoryLiveActivity) {
                        DateFormats.startPlayback(context, ((UniversalSearchHistoryLiveActivity) context).connectionInfoModel, item, player_package_name, null, false);
                    }

                } else if (option.equals(context.getString(R.string.dialog_start_recording))) {

                } else if (option.equals(context.getString(R.string.ongpressed_popup_movie_info)) || option.equals(context.getString(R.string.ongpressed_popup_series_info))) {
                    if (context instanceof MovieSeriesActivity) {
                        new MovieSeriesListFragment().showDetails(context, ((MovieSeriesActivity) context).connectionInfoModel, items, itemPosition, player_package_name);
                    } else if (context instanceof UniversalSearchHistoryLiveActivity) {
                        new MovieSeriesListFragment().showDetails(context, ((UniversalSearchHistoryLiveActivity) context).connectionInfoModel, items, itemPosition, player_package_name);
                    }


                } else if (option.equals(context.getString(R.string.str_remove_from_favourite))) {
                    toggleFavourite("remove", item, viewHolder, itemPosition);

                } else if (option.equals(context.getString(R.string.str_add_to_favourite))) {
                    toggleFavourite("add", item, viewHolder, itemPosition);

                } else if (option.equals(MenuLabels.PLAYER_BUILTIN) || option.contains(".")) {
                    // External player entries are package names
                    if (context instanceof MovieSeriesActivity) {
                        DateFormats.startPlayback(context, ((MovieSeriesActivity) context).connectionInfoModel, item, option, null, false);
                    } else if (context instanceof UniversalSearchHistoryLiveActivity) {
                        DateFormats.startPlayback(context, ((UniversalSearchHistoryLiveActivity) context).connectionInfoModel, item, option, null, false);
                    }

                } else if (option.equals(context.getString(R.string.longpressed_popup_play_with_cast))) {
                    if (context instanceof MovieSeriesActivity) {
                        DateFormats.castStream(context, ((MovieSeriesActivity) context).connectionInfoModel, item);
                    } else if (context instanceof UniversalSearchHistoryLiveActivity) {
                        DateFormats.castStream(context, ((UniversalSearchHistoryLiveActivity) context).connectionInfoModel, item);
                    }

                } else if (option.equals(context.getString(R.string.longpressed_popup_remove_from_recent))) {
                    deleteFromRecent(item, itemPosition);
                }

                // Every choice, including Close, which matches no branch, dismisses the popup.
                popupWindow.dismiss();

            }
        });

        optionsRV.setAdapter(popupMenuAdapter);

        // showAsDropDown places the popup below the anchor's left edge. The offsets move it right
        // by half the width and up by half the height, e.g. +150 and -225 for a 300x450 card, so
        // it opens at the card's centre.
        if (popupWindow != null && anchor != null)
            popupWindow.showAsDropDown(anchor, anchor.getWidth() / 2, -anchor.getHeight() / 2);
    }

    /**
     * The external players are read from the database in the background. The popup is then built
     * on the main thread, and this field carries the list between the two steps.
     */
    @SuppressLint("StaticFieldLeak")
    public final void showLongPressMenu(final View anchor, final VodItemViewHolder holder, final BaseModel item, final int position) {
        new BackgroundTask<Void, Void>() {
            public List<ExternalPlayerModel> externalPlayerModels;

            @Override
            public void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                showPopupMenu(anchor, externalPlayerModels, holder, item, position);
            }

            @Override
            public Void doInBackground(Void... voids) {
                externalPlayerModels = AppDatabase.getInstance(context).getExternalPlayers();
                return null;

            }
        }.execute();
    }

    /**
     * Holds the card's views, looked up once in the constructor so that each bind skips further
     * lookups.
     */
    public class VodItemViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleText, descriptionText;
        public final LinearLayout bottomLayout;

        public final ImageView mediaImage;
        public final FrameLayout vodFrame;
        public final ImageView favouriteIcon;
        public final ImageView lockIcon;
        public final FrameLayout watchedFrame;

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        public VodItemViewHolder(View itemView) {
            super(itemView);

            titleText = itemView.findViewById(R.id.text_name);
            descriptionText = itemView.findViewById(R.id.text_description);
            bottomLayout = itemView.findViewById(R.id.linear_bottom);
            mediaImage = itemView.findViewById(R.id.media_image);
            vodFrame = itemView.findViewById(R.id.frame_vod);
            favouriteIcon = itemView.findViewById(R.id.img_favourite);
            lockIcon = itemView.findViewById(R.id.img_lock);
            watchedFrame = itemView.findViewById(R.id.flwatched);

            DateFormats.isLargeScreen(context);
        }

        public ImageView getMediaImage() {
            return mediaImage;
        }

        public ImageView getFavouriteIcon() {
            return favouriteIcon;
        }

        public FrameLayout getWatchedFrame() {
            return watchedFrame;
        }

        public ImageView getLockIcon() {
            return lockIcon;
        }

    }


    @Override
    public long getItemId(int position) {
        // The stable id is simply the adapter position.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position reports its own view type, so RecyclerView reuses a holder only for the
        // same position. onCreateViewHolder ignores the value and always inflates the same card
        // layout.
        return position;
    }

}
