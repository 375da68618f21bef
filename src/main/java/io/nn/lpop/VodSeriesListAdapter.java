/*
 * Binds a grid of movie, series and episode cards to a RecyclerView, sizing each card from the
 * screen width and loading its image with cover fallbacks. The constructor keeps a copy of the
 * list, so filter can rebuild the shown list either by a case-insensitive name match or, with
 * empty text, by sorting that copy in the user's saved order. A long press reads external players
 * from the database in a background task and then opens a popup. The popup's options depend on the
 * item type and the host activity, and they lead to playback, casting, details, favourite changes
 * or removal from recents. A favourite change writes to the database in a background task, updates
 * the card and the listener, posts an event and, when remote config allows it, sends a form
 * request to the cloud. The item's ids and flags reach that request through adapter fields, which
 * the request callback clears afterwards.
 */
package io.nn.lpop;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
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
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsalin.iptv.android.MyApplication;
import com.ixsalin.iptv.android.activities.MovieSeriesActivity;
import com.ixsalin.iptv.android.activities.NetflixMovieSeriesDetailActivity;
import com.ixsalin.iptv.android.activities.UniversalSearchHistoryLiveActivity;
import com.ixsalin.iptv.android.database.AppDatabase;
import com.ixsalin.iptv.android.fragments.MovieSeriesDetailFragment;
import com.ixsalin.iptv.android.fragments.MovieSeriesListFragment;
import com.ixsalin.iptv.android.fragments.NetflixMovieSeriesDetailFragment;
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
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class VodSeriesListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "VodSeriesListAdapter";

    private final int normalViewType = 1;
    private final int episodeViewType = 2;

    private ItemActionListener listener;
    /**
     * The list that is shown and counted. filter clears and refills this same list object, while
     * setItems swaps in a different one.
     */
    private List<BaseModel> items;
    /**
     * Snapshot copied at construction and used as the source for filter. setItems does not touch
     * it, so a later filter still works from the constructor's items.
     */
    private List<BaseModel> allItems;
    private Context context;
    private LayoutInflater inflater;
    /**
     * A focused card grows to 116% of its size, and NORMAL_SCALE brings it back to full size when
     * focus moves away.
     */
    private static final float FOCUSED_SCALE = 1.16f;
    private static final float NORMAL_SCALE = 1.0f;
    /**
     * At most one long-press popup is kept here; showPopupMenu dismisses the previous one before
     * it builds another.
     */
    private PopupWindow popupWindow;
    private View placeholderView;
    /**
     * Shared by every row: the card that last gained focus, kept so the next focus change, on any
     * row, can shrink it back.
     */
    private View focusedView;

    /**
     * Chooses the episode card layout for every row in onCreateViewHolder, whatever types the list
     * actually holds.
     */
    private boolean isEpisode;
    private String episodePosterImage = "";
    private Drawable posterDrawable;
    /**
     * Supplies the account fields of the cloud form; the favourite sync is skipped when this is
     * null.
     */
    ConnectionInfoModel connectionInfo;
    /**
     * Read once when the adapter is created; its cloud flag gates the favourite sync and its URL
     * addresses it.
     */
    private RemoteConfigModel remoteConfig = MyApplication.getRemoteConfig();
    /**
     * These ids and the flags below carry the last favourite change from updateFavourite's
     * background step to the form that callback builds. resetState returns them to empty strings
     * and false.
     */
    private String vodStreamId = "", seriesId = "", streamType = "";
    private String connectionId = "";
    private boolean isVodModel = false;
    private boolean vodFavouriteFlag = false;
    private boolean seriesFavouriteFlag = false;

    /**
     * Title of the focused card, kept so its selected state can be cleared when focus moves to
     * another card.
     */
    private TextView selectedTextView = null;

    /**
     * Called from the cloud callback after both success and error, so the next favourite change
     * starts from empty ids and false flags.
     */
    private void resetState() {
        isVodModel = false;
        vodFavouriteFlag = false;
        seriesFavouriteFlag = false;
        seriesId = "";
        vodStreamId = "";
        connectionId = "";
        streamType = "";
    }

    /**
     * Starts the request whose form body comes from callback.getRequest, which reads the fields
     * that updateFavourite just set. The address comes from remote config.
     */
    private void syncRecentFavouritesToCloud() {
        String url = remoteConfig.getCloud_recent_fav_url();
        new CloudRequestTask(context, 11111, url, null, callback).execute();
    }

    /**
     * The form is built from the shared fields when the request asks for it, so those fields must
     * already hold the changed item's values. Only onSuccess and onError have effects, and both
     * clear the fields.
     */
    private ApiCallback callback = new ApiCallback() {
        @SuppressLint("StaticFieldLeak")
        @Override
        public HttpRequest getRequest() {
            // reqtype follows the item kind. A movie removed from favourites has isVodModel true
            // and vodFavouriteFlag false, so it sends del; an added series has seriesFavouriteFlag
            // true, so it sends add. series_id stays empty when seriesId is empty, but stream_id
            // always gets the favorite_ prefix, so a series change sends just favorite_ there.
            return new ApiEndpoints.ParamsBuilder().setType(ApiEndpoints.FORM)
                    .addFormDataPart("fbname", remoteConfig.getAbout_name())
                    .addFormDataPart("friendlyname", connectionInfo.getFriendly_name())
                    .addFormDataPart("url", connectionInfo.getDomain_url())
                    .addFormDataPart("user", connectionInfo.getUsername())
                    .addFormDataPart("pass", connectionInfo.getPassword())
                    .addFormDataPart("type", "favorite")
                    .addFormDataPart("fav","true")
                    .addFormDataPart("history","false")
                    .addFormDataPart("stream_type", streamType)
                    .addFormDataPart("connectionId", connectionId)
                    .addFormDataPart("stream_id", "favorite_" + vodStreamId)
                    .addFormDataPart("series_id", seriesId.equals("") ? "" : "favorite_" + seriesId)
                    .addFormDataPart("operation", "")
                    .addFormDataPart("id", "")
                    .addFormDataPart("reqtype",
                            isVodModel ? (!vodFavouriteFlag ? "del" : "add") : (!seriesFavouriteFlag ? "del" : "add"))
                    .build();
        }

        // Raw stream, plain response and start notifications are ignored; this callback acts only
        // on success and error.
        @Override
        public void onStream(@Nullable InputStream response) {
        }

        @Override
        public void onError(String error, int errorcode) {
            Log.e(TAG, "onError: called");
            resetState();
        }

        @Override
        public void onSuccess() {
            Log.e(TAG, "onSuccess: called");
            resetState();
        }

        @Override
        public void onResponse(String message) {
        }

        @Override
        public void onStart() {
        }

        @Override
        public HashMap<String, String> getHeaders() {
            return null;
        }
    };
    /**
     * Sort mode filled in by sortItems: 1 is by number, 2 is newest first, 3 is A to Z and 4 is Z
     * to A. Any other value makes every pair compare equal, which leaves the order unchanged.
     */
    private int sortOrder = 2;

    /**
     * items is the caller's own list, not a copy, so the clear and add calls in filter also change
     * the caller's list. allItems is a new ArrayList holding the same elements.
     */
    public VodSeriesListAdapter(Context context, List<BaseModel> items, ItemActionListener listener, ConnectionInfoModel connectionInfoModel, Drawable poster_image, boolean isEpisode, String episodePosterImage) {
        this.context = context;
        this.items = items;
        this.allItems = new ArrayList<>(items);
        this.listener = listener;
        inflater = LayoutInflater.from(context);
        this.connectionInfo = connectionInfoModel;
        this.posterDrawable = poster_image;
        this.isEpisode = isEpisode;
        this.episodePosterImage = episodePosterImage;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row gets the same layout, picked by isEpisode; the viewType argument plays no part
        // in the choice.
        View v = inflater.inflate(isEpisode ? R.layout.cardview_episode_item : R.layout.cardview_vod_item, parent, false);
        // Sets the card's width and height from the span count and a 30 dp margin before the
        // holder is created.
        sizeItemView(v, MovieSeriesListFragment.SPAN_COUNT, 30);
        return new VodViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // Uses the holder's absolute adapter position instead of the position argument. The click,
        // long-press and favourite paths all capture this pos.
        final int pos = holder.getAbsoluteAdapterPosition();
        final BaseModel item = items.get(pos);

        if (holder instanceof VodViewHolder) {
            final VodViewHolder vodHolder = (VodViewHolder) holder;
            String title = "";
            String description = "";
            String image = "";
            boolean isFavorite = false;
            boolean isLocked = false;

            //get values
            if (item instanceof VodModel) {
                // Movies and series hide the bottom bar, while episodes show it along with the
                // watched marker. Series images stretch with FIT_XY, episodes crop with
                // CENTER_CROP, and movies keep the scale type set by the layout.
                vodHolder.getBottomView().setVisibility(View.GONE);
                title = ((VodModel) item).getName();
                description = ((VodModel) item).getCategory_name();
                image = ((VodModel) item).getStream_icon();
                isFavorite = ((VodModel) item).isFavourite();
                isLocked = ((VodModel) item).isParental_control();

            } else if (item instanceof SeriesModel) {
                vodHolder.getBottomView().setVisibility(View.GONE);
                title = ((SeriesModel) item).getName();
                description = ((SeriesModel) item).getCategory_name();
                image = ((SeriesModel) item).getStream_icon();
                isFavorite = ((SeriesModel) item).isFavourite();
                isLocked = ((SeriesModel) item).isParental_control();
                vodHolder.getMediaImage().setScaleType(ImageView.ScaleType.FIT_XY);

            } else if (item instanceof SeriesInfoModel.Episodes) {
                // Episodes never set isFavorite or isLocked, so both icons stay hidden on episode
                // cards.
                vodHolder.getBottomView().setVisibility(View.VISIBLE);
                title = ((SeriesInfoModel.Episodes) item).getTitle();
                description = "Season " + ((SeriesInfoModel.Episodes) item).getSeason();
                image = ((SeriesInfoModel.Episodes) item).getMovie_image();
                vodHolder.getMediaImage().setScaleType(ImageView.ScaleType.CENTER_CROP);
                boolean isWatched = ((SeriesInfoModel.Episodes) item).isWatched();
                vodHolder.getWatchedLayout().setVisibility(isWatched ? View.VISIBLE : View.GONE);
            }
            //set values
            vodHolder.titleView.setText(title);
            vodHolder.descriptionView.setText(description);
            if (isFavorite) {
                vodHolder.getFavouriteIcon().setVisibility(View.VISIBLE);
            } else {
                vodHolder.getFavouriteIcon().setVisibility(View.GONE);
            }
            if (isLocked) {
                vodHolder.getLockIcon().setVisibility(View.VISIBLE);
            } else {
                vodHolder.getLockIcon().setVisibility(View.GONE);
            }
            // Clears whatever image the view showed before, so the card is blank until the chosen
            // source below is applied.
            vodHolder.getMediaImage().setImageDrawable(null);
            Drawable drawable = null;
            ImageView imageView = null;
            // Episode and season images have three cases. An empty string sets the cover_vod
            // drawable directly. null shows the series poster from
            // MovieSeriesDetailFragment.POSTER_URL, or only the cover when there is no poster. Any
            // other string is loaded at 1080 by 1920 with a center crop and uses cover_vod on
            // error or fallback.
            if((item instanceof SeriesInfoModel.Episodes) || (item instanceof SeriesInfoModel.Seasons)) {
                if (image != null && image.isEmpty()) {
                    imageView = vodHolder.getMediaImage();
                    drawable = ContextCompat.getDrawable(context, R.drawable.cover_vod);
                    imageView.setImageDrawable(drawable);
                } else if (image == null) {
                    // episodes without their own image fall back to the series poster
                    if (MovieSeriesDetailFragment.POSTER_URL != null && !MovieSeriesDetailFragment.POSTER_URL.isEmpty()) {
                        ImageLoader.getInstance().load(MovieSeriesDetailFragment.POSTER_URL)
                                .resize(1080, 1920)
                                .centerCrop()
                                .error(R.drawable.cover_vod)
                                .fallback(R.drawable.cover_vod)
                                .into(vodHolder.getMediaImage());
                    } else {
                        ImageLoader.getInstance().placeholder(R.drawable.cover_vod)
                                .error(R.drawable.cover_vod)
                                .fallback(R.drawable.cover_vod)
                                .into(vodHolder.getMediaImage());
                    }
                    // Only the poster and loaded-image paths dim the card to 0.8 alpha; an empty
                    // string leaves the alpha as it was.
                    vodHolder.getMediaImage().setAlpha(0.8f);
                } else {
                    ImageLoader.getInstance().load(image)
                            .resize(1080, 1920)
                            .centerCrop()
                            .error(R.drawable.cover_vod)
                            .fallback(R.drawable.cover_vod)
                            .into(vodHolder.getMediaImage());
                    vodHolder.getMediaImage().setAlpha(0.8f);
                }
            } else {
                // Movies and series have no poster fallback: a null image just shows cover_vod
                // through the loader's placeholder, error and fallback, and nothing is dimmed.
                if (image != null && image.isEmpty()) {
                    imageView = vodHolder.getMediaImage();
                    drawable = ContextCompat.getDrawable(context, R.drawable.cover_vod);
                    imageView.setImageDrawable(drawable);
                } else if (image == null) {
                    ImageLoader.getInstance().placeholder(R.drawable.cover_vod)
                            .error(R.drawable.cover_vod)
                            .fallback(R.drawable.cover_vod)
                            .into(vodHolder.getMediaImage());
                } else {
                    ImageLoader.getInstance().load(image)
                            .resize(1080, 1920)
                            .centerCrop()
                            .error(R.drawable.cover_vod)
                            .fallback(R.drawable.cover_vod)
                            .into(vodHolder.getMediaImage());
                }
            }
            // A click only forwards the holder, item and bound position to the listener; nothing
            // happens when there is no listener.
            vodHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UtilMethods.log("click123_","click123");
                    if (listener != null)
                        listener.onItemClick(holder, item, pos);
                }
            });
            // Returning true consumes the long press, so no click follows it and only the popup
            // path runs.
            vodHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    loadExternalPlayersAndShowMenu(v, vodHolder, item, pos);
                    return true;
                }
            });

            // Every focus change, gained or lost, first shrinks and deselects the card that was
            // focused last. Only a gain then scales this card to FOCUSED_SCALE and selects both
            // its title and the card.
            vodHolder.itemView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if(selectedTextView != null) {
                        selectedTextView.setSelected(false);
                    }
                    if (focusedView != null) {
                        ViewCompat.setScaleX(focusedView, NORMAL_SCALE);
                        ViewCompat.setScaleY(focusedView, NORMAL_SCALE);
                        focusedView.setSelected(false);
                    }
                    if (b) {
                        selectedTextView = vodHolder.titleView;
                        selectedTextView.setSelected(true);
                        focusedView = vodHolder.itemView;
                        ViewCompat.setScaleX(focusedView, FOCUSED_SCALE);
                        ViewCompat.setScaleY(focusedView, FOCUSED_SCALE);
                        focusedView.setSelected(true);
                    }
                }
            });
            // For movie and series rows with an empty image, sets the cover drawable once more
            // after the listeners are attached; episode and season rows skip this step.
            if (imageView != null && !(item instanceof SeriesInfoModel.Episodes) && !(item instanceof SeriesInfoModel.Seasons)) {
                imageView.setImageDrawable(drawable);
            }
        }
    }

    /**
     * Replaces the displayed list and redraws every row. allItems still holds the constructor's
     * copy, so a later filter does not look at the new list.
     */
    public void setItems(List<BaseModel> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Null or empty text sorts allItems in place in the saved order and copies all of it back. Any
     * other text keeps the items whose name, or episode title, contains the text ignoring case.
     * For example, "star" keeps a movie named "Lone STARS"; a season has no name branch, so it is
     * always dropped.
     */
    public void filter(String text) {
        items.clear();
        if (text == null || text.isEmpty()) {
            sortItems(allItems);
            items.addAll(allItems);
        } else {
            text = text.toLowerCase();
            for (BaseModel item : allItems) {
                String name = null;
                if (item instanceof VodModel) {
                    name = ((VodModel) item).getName();
                } else if (item instanceof SeriesModel) {
                    name = ((SeriesModel) item).getName();
                } else if (item instanceof SeriesInfoModel.Episodes) {
                    name = ((SeriesInfoModel.Episodes) item).getTitle();
                }

                if (name != null && name.toLowerCase().contains(text.toLowerCase())) {
                    items.add(item);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Options are plain strings, and the click handler tells them apart by comparing text in a
     * fixed order. Any label not matched by an earlier branch that contains a dot is therefore
     * treated as a player.
     */
    private void showPopupMenu(final View view, final List<ExternalPlayerModel> list, final VodViewHolder vodHolder, final BaseModel item, final int position) {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupLayout = inflater.inflate(R.layout.layout_popup, null);
        RecyclerView popupRecycler = popupLayout.findViewById(R.id.recycler_popup);
        popupRecycler.setLayoutManager(new LinearLayoutManager(context));
        // The final true makes the window focusable, so it takes key and touch input while it is
        // shown.
        popupWindow = new PopupWindow(popupLayout, (int) context.getResources().getDimension(R.dimen.popup_dialog_width), ViewGroup.LayoutParams.WRAP_CONTENT, true);

        final List<String> options = new ArrayList<>();
        final boolean vodcondn = item instanceof VodModel;

        // Movies get play, info, a favourite toggle that reflects the current flag, cast when a
        // cast session exists, and remove-from-recent only in the universal search activity with
        // source type universal_history. Series get info, the toggle and the same recent option.
        // Episodes get play and cast.
        if (vodcondn) {

            options.add(context.getString(R.string.longpressed_popup_play));

            options.add(context.getString(R.string.ongpressed_popup_movie_info));


            if (((VodModel) item).isFavourite()) {
                options.add(context.getString(R.string.str_remove_from_favourite));
            } else {
                options.add(context.getString(R.string.str_add_to_favourite));
            }
            if (CastHolder.castSession != null) {
                options.add(context.getString(R.string.longpressed_popup_play_with_cast));
            }
            if (context instanceof UniversalSearchHistoryLiveActivity && ((UniversalSearchHistoryLiveActivity) context).sourceType.equals("universal_history")) {
                options.add(context.getString(R.string.longpressed_popup_remove_from_recent));
            }
        } else if (item instanceof SeriesModel) {
            options.add(context.getString(R.string.ongpressed_popup_series_info));

            if (((SeriesModel) item).isFavourite()) {
                options.add(context.getString(R.string.str_remove_from_favourite));
            } else {
                options.add(context.getString(R.string.str_add_to_favourite));
            }
            if (context instanceof UniversalSearchHistoryLiveActivity && ((UniversalSearchHistoryLiveActivity) context).sourceType.equals("universal_history")) {
                options.add(context.getString(R.string.longpressed_popup_remove_from_recent));
            }
        } else if (item instanceof SeriesInfoModel.Episodes) {
            options.add(context.getString(R.string.longpressed_popup_play));
            if (CastHolder.castSession != null) {
                options.add(context.getString(R.string.longpressed_popup_play_with_cast));
            }
        }
        // External players are added only for movies and episodes, and only when the list is not
        // null. The player saved as the default for that kind is skipped because plain play
        // already uses it: with players a.x and b.y and default b.y, only a.x is added.
        if ((vodcondn || item instanceof SeriesInfoModel.Episodes) && list != null) {
            String default_player = "";
            if (vodcondn) {
                default_player = MyApplication.getInstance().getPrefManager().getVodPlayer();
            } else if (item instanceof SeriesInfoModel.Episodes) {
                default_player = MyApplication.getInstance().getPrefManager().getSeriesPlayer();
            }
            for (int i = 0; i < list.size(); i++) {
                ExternalPlayerModel model = list.get(i);
                if (!(default_player.equals(model.getPlayer_package_name())))
                    options.add(model.getPlayer_package_name());
            }
        }

        // Close is always last and matches no branch below, so choosing it only dismisses the
        // popup.
        options.add(context.getString(R.string.popup_close));
        popupRecycler.setAdapter(new PopupMenuAdapter(context, options, new PopupMenuAdapter.ItemClickListener() {
            @Override
            public void onItemClick(PopupMenuAdapter.OptionViewHolder holder, int pos) {
                String value = options.get(pos);

                // The saved default player for a movie or an episode, and an empty string for a
                // series.
                final String selectedplayer = item instanceof VodModel
                        ? MyApplication.getInstance().getPrefManager().getVodPlayer()
                        : item instanceof SeriesInfoModel.Episodes
                        ? MyApplication.getInstance().getPrefManager().getSeriesPlayer() : "";

                // In MovieSeriesActivity, a locked item asks for confirmation only when
                // requiresPin holds for that activity's connection; in the universal search
                // activity, any locked item asks. Episodes never count as locked here, and
                // cancelling does nothing.
                if (value.equals(context.getString(R.string.longpressed_popup_play))) {
                    if (context instanceof MovieSeriesActivity) {
                        boolean channelLocked = false;
                        if(item instanceof VodModel)
                            channelLocked = ((VodModel) item).isParental_control();
                        else if(item instanceof SeriesModel)
                            channelLocked = ((SeriesModel) item).isParental_control();
                        // Checked for every item, but it only matters when channelLocked is true.
                        boolean show_pin = UtilMethods.requiresPin(((MovieSeriesActivity) context).connectionId);
                        if(channelLocked && show_pin) {
                            DialogHelper.showConfirm(context, new DialogListeners.DialogCallback() {
                                @Override
                                public void onConfirm(Dialog dialogFragment) {
                                    DateFormats.startPlayback(context, ((MovieSeriesActivity) context).connectionInfoModel, item, selectedplayer, null, false);
                                }

                                @Override
                                public void onCancel(Dialog dialogFragment) {

                                }
                            });
                        } else {
                            DateFormats.startPlayback(context, ((MovieSeriesActivity) context).connectionInfoModel, item, selectedplayer, null, false);
                        }
                    } else if (context instanceof UniversalSearchHistoryLiveActivity) {
                        boolean channelLocked = false;
                        if(item instanceof VodModel)
                            channelLocked = ((VodModel) item).isParental_control();
                        else if(item instanceof SeriesModel)
                            channelLocked = ((SeriesModel) item).isParental_control();
                        if(channelLocked) {
                            DialogHelper.showConfirm(context, new DialogListeners.DialogCallback() {
                                @Override
                                public void onConfirm(Dialog dialogFragment) {
                                    DateFormats.startPlayback(context, ((UniversalSearchHistoryLiveActivity) context).connectionInfoModel, item, selectedplayer, null, false);
                                }

                                @Override
                                public void onCancel(Dialog dialogFragment) {

                                }
                            });
                        } else {
                            DateFormats.startPlayback(context, ((UniversalSearchHistoryLiveActivity) context).connectionInfoModel, item, selectedplayer, null, false);
                        }
                    } else if (context instanceof NetflixMovieSeriesDetailActivity) {
                        ((NetflixMovieSeriesDetailFragment) ((NetflixMovieSeriesDetailActivity) context).currentFragment).play(item, selectedplayer);
                    }
                } else if (value.equals(context.getString(R.string.dialog_start_recording))) {
                    // recording has no action here
                } else if((value.equals(context.getString(R.string.str_remove_from_favourite)))) {
                    // position is the pos captured at bind time, handed on so the listener can act
                    // on that row after a removal.
                    updateFavourite("remove", item, vodHolder, position);
                } else if((value.equals(context.getString(R.string.str_add_to_favourite)))) {
                    updateFavourite("add", item, vodHolder, position);
                } else if (value.equals(context.getString(R.string.ongpressed_popup_movie_info)) || value.equals(context.getString(R.string.ongpressed_popup_series_info))) {
                    // A new fragment instance is used only to call showDetails with the full
                    // displayed list and this row's position. The detail activity host gets no
                    // action here.
                    if (context instanceof MovieSeriesActivity) {
                        MovieSeriesListFragment fragment = new MovieSeriesListFragment();
                        fragment.showDetails(context, ((MovieSeriesActivity) context).connectionInfoModel, items, position, selectedplayer);
                    } else if (context instanceof UniversalSearchHistoryLiveActivity) {
                        MovieSeriesListFragment fragment = new MovieSeriesListFragment();
                        fragment.showDetails(context, ((UniversalSearchHistoryLiveActivity) context).connectionInfoModel, items, position, selectedplayer);
                    }
                } else if (value.equals(MenuLabels.PLAYER_BUILTIN) || value.contains(".")) {
                    // entries containing a dot are external player package names
                    if (context instanceof MovieSeriesActivity) {
                        // Reached for the built-in player label or for any entry containing a dot,
                        // which the list above fills with package names. The chosen value itself
                        // is passed on as the player.
                        DateFormats.startPlayback(context, ((MovieSeriesActivity) context).connectionInfoModel, item, value, null, false);
                    } else if (context instanceof UniversalSearchHistoryLiveActivity) {
                        DateFormats.startPlayback(context, ((UniversalSearchHistoryLiveActivity) context).connectionInfoModel, item, value, null, false);
                    } else if (context instanceof NetflixMovieSeriesDetailActivity) {
                        DateFormats.startPlayback(context, ((NetflixMovieSeriesDetailActivity) context).connectionInfo, item, value, null, false);
                    }
                } else if (value.equals(context.getString(R.string.longpressed_popup_play_with_cast))) {
                    // Casts using the host activity's connection info; any other host does
                    // nothing.
                    if (context instanceof MovieSeriesActivity) {
                        DateFormats.castStream(context, ((MovieSeriesActivity) context).connectionInfoModel, item);
                    } else if (context instanceof UniversalSearchHistoryLiveActivity) {
                        DateFormats.castStream(context, ((UniversalSearchHistoryLiveActivity) context).connectionInfoModel, item);
                    } else if (context instanceof NetflixMovieSeriesDetailActivity) {
                        DateFormats.castStream(context, ((NetflixMovieSeriesDetailActivity) context).connectionInfo, item);
                    }
                } else if (value.equals(context.getString(R.string.longpressed_popup_remove_from_recent))) {
                    // Deletes the recent entry in the background and then tells the listener which
                    // row to drop.
                    removeFromRecent(item, position);
                }
                // Runs after every choice, including close and labels that match no branch.
                popupWindow.dismiss();
            }
        }));

        // The offsets lay the popup over the card: it moves 30 px right and is lifted by the
        // card's height less 30. For a 465 px tall card that is a 435 px lift, so the popup's top
        // sits 30 px below the card's top.
        if (popupWindow != null && view != null) {
            popupWindow.showAsDropDown(view, 30, -view.getMeasuredHeight() + 30);
        }
    }

    @SuppressLint("StaticFieldLeak")
    private void loadExternalPlayersAndShowMenu(final View view, final VodViewHolder holder, final BaseModel item, final int index) {
        new BackgroundTask<Void, Void>() {
            List<ExternalPlayerModel> externalPlayers;

            @Override
            public void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                showPopupMenu(view, externalPlayers, holder, item, index);
            }

            @Override
            public Void doInBackground(Void... voids) {
                externalPlayers = AppDatabase.getInstance(context).getExternalPlayers();

                return null;
            }
        }.execute();
    }

    /**
     * Each position is its own view type, so RecyclerView never gives a holder built for one
     * position to another. Together with setIsRecyclable(false) in the holder, rows are created
     * for their position instead of being reused.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Ids equal positions, so an item's id changes whenever filter or setItems changes the list.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Caches the card's child views for onBindViewHolder, which reads titleView and
     * descriptionView directly and the rest through the getters.
     */
    public class VodViewHolder extends RecyclerView.ViewHolder {
        private final TextView titleView;
        private final TextView descriptionView;
        private final View vodFrame;
        private final ImageView favouriteIcon, lockIcon;
        private final ImageView mediaImage;
        private final LinearLayout bottomLayout;
        private final FrameLayout watchedLayout;
        private final View bottomView;

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        public VodViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.text_name);
            descriptionView = itemView.findViewById(R.id.text_description);
            bottomLayout = itemView.findViewById(R.id.linear_bottom);
            mediaImage = itemView.findViewById(R.id.media_image);
            vodFrame = itemView.findViewById(R.id.frame_vod);
            favouriteIcon = itemView.findViewById(R.id.img_favourite);
            lockIcon = itemView.findViewById(R.id.img_lock);
            watchedLayout = itemView.findViewById(R.id.flwatched);
            bottomView = itemView.findViewById(R.id.rl_bottomview);
            DateFormats.isLargeScreen(context);
            // Marks the holder as not recyclable, so its card is never rebound to another item.
            setIsRecyclable(false);
        }

        public ImageView getMediaImage() {
            return mediaImage;
        }

        public View getBottomView() {
            return bottomView;
        }

        public ImageView getFavouriteIcon() {
            return favouriteIcon;
        }

        public FrameLayout getWatchedLayout() {
            return watchedLayout;
        }

        public ImageView getLockIcon() {
            return lockIcon;
        }
    }

    /**
     * onItemClick fires on a card click, onRecentRemoved after a recent entry is deleted, and
     * onFavouriteRemoved only after a removal, never after an add.
     */
    public interface ItemActionListener {
        void onItemClick(RecyclerView.ViewHolder holder, BaseModel item, int position);

        void onRecentRemoved(int position);

        void onFavouriteRemoved(int position);
    }

    /**
     * The usable width is the screen width less the margin converted from dp, and it is split
     * evenly across the span. For a 1920 px screen, a margin that converts to 60 px and a span
     * count of 6, each card is 1860 / 6 = 310 px wide.
     */
    public void sizeItemView(View view, int SPAN_COUNT, int margin) {
        int widthScreen;
        int itemWidth;

        widthScreen = UtilMethods.getScreenWidth(context) - UtilMethods.dpToPx(
                margin
        );

        itemWidth = widthScreen / SPAN_COUNT;
        view.getLayoutParams().width = itemWidth;
        // Multiplying before dividing keeps the 231:154 ratio, which is 1.5, in integer math: a
        // width of 310 gives 71610 / 154 = 465.
        view.getLayoutParams().height = itemWidth * 231/ 154;
    }

    /**
     * The first element decides the kind: movies use the saved VOD order and series use the saved
     * series order. A null or empty list, or any other first type, returns unsorted, so episode
     * lists keep their order.
     */
    private void sortItems(List<BaseModel> list) {
        if (list != null && !list.isEmpty()) {
            if (list.get(0) instanceof VodModel) {
                sortOrder = MyApplication.getInstance().getPrefManager().getVodSortOrder();
            } else if (list.get(0) instanceof SeriesModel) {
                sortOrder = MyApplication.getInstance().getPrefManager().getSeriesSortOrder();
            } else {
                return;
            }
        } else {
            return;
        }
        // Any exception thrown while sorting is caught and ignored, so filter still refills items
        // afterwards.
        try {
            Collections.sort(list, new Comparator<BaseModel>() {
                @Override
                public int compare(BaseModel o1, BaseModel o2) {
                    // A pair of different types compares equal, so Collections.sort, which is
                    // stable, keeps mixed pairs in their relative order.
                    switch (sortOrder) {
                        case 1: // by number
                            if (o1 instanceof VodModel && o2 instanceof VodModel) {
                                // Ascending by num: 3 against 10 gives -7, which puts 3 first.
                                return (int) (((VodModel) o1).getNum() - ((VodModel) o2).getNum());
                            } else if (o1 instanceof SeriesModel && o2 instanceof SeriesModel) {
                                return (int) (((SeriesModel) o1).getNum() - ((SeriesModel) o2).getNum());
                            }
                            break;
                        case 3: // A to Z
                            if (o1 instanceof VodModel && o2 instanceof VodModel) {
                                // Case-insensitive ascending order by name.
                                return ((VodModel) o1).getName().compareToIgnoreCase(((VodModel) o2).getName());
                            } else if (o1 instanceof SeriesModel && o2 instanceof SeriesModel) {
                                return ((SeriesModel) o1).getName().compareToIgnoreCase(((SeriesModel) o2).getName());
                            }
                            break;
                        case 2: // by date, newest first
                            // Movies compare their added value and series their last_modified
                            // value. Both are passed through UtilMethods.formatDate and parsed
                            // with the pattern dd-MMM-yyyy HH:mm:ss in the default locale.
                            // Comparing the second date to the first puts the later one first, and
                            // a pair that fails to parse compares equal.
                            if (o1 instanceof VodModel && o2 instanceof VodModel) {
                                DateFormat format = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss", Locale.getDefault());
                                Date firstDate = null;
                                try {
                                    firstDate = format.parse(UtilMethods.formatDate(((VodModel) o1).getAdded()));
                                    Date secondDate = format.parse(UtilMethods.formatDate(((VodModel) o2).getAdded()));
                                    return secondDate.compareTo(firstDate);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                    return 0;
                                }
                            } else if (o1 instanceof SeriesModel && o2 instanceof SeriesModel) {
                                DateFormat format = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss", Locale.getDefault());
                                Date firstDate = null;
                                try {
                                    firstDate = format.parse(UtilMethods.formatDate(((SeriesModel) o1).getLast_modified()));
                                    Date secondDate = format.parse(UtilMethods.formatDate(((SeriesModel) o2).getLast_modified()));
                                    return secondDate.compareTo(firstDate);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                    return 0;
                                }
                            }
                            break;
                        case 4: // Z to A
                            if (o1 instanceof VodModel && o2 instanceof VodModel) {
                                // Reverses the A to Z comparison by swapping the two operands.
                                return ((VodModel) o2).getName().compareToIgnoreCase(((VodModel) o1).getName());
                            } else if (o1 instanceof SeriesModel && o2 instanceof SeriesModel) {
                                return ((SeriesModel) o2).getName().compareToIgnoreCase(((SeriesModel) o1).getName());
                            }
                            break;
                    }
                    return 0;
                }
            });
        } catch (Exception e) {
        }
    }

    @SuppressLint("StaticFieldLeak")
    private void updateFavourite(final String action, final BaseModel item, final VodViewHolder holder, final int index) {
        Log.e(TAG, "favouriteTask: action" + action);

        BackgroundTask<Void, Void> favouriteTask = new BackgroundTask<Void, Void>() {
            @Override
            public void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // The icon follows the requested action instead of re-reading the model's flag.
                if (action.equalsIgnoreCase("add")) {
                    holder.getFavouriteIcon().setVisibility(View.VISIBLE);
                } else {
                    holder.getFavouriteIcon().setVisibility(View.GONE);
                }

                // Only removals notify the listener, with the position captured when the row was
                // bound.
                if(listener != null && !action.equalsIgnoreCase("add")) {
                    Log.e(TAG, "onPostExecute: lis not null ");
                    listener.onFavouriteRemoved(index);
                } else {
                    Log.e(TAG, "onPostExecute: lis  null ");
                }
                // Posted on every completed change, add or remove, whether or not the cloud sync
                // runs.
                EventBus.getDefault().post(new FavouriteChangedEvent());
                // Cloud sync needs three things: the remote config flag must be the exact string
                // "true", connection info must exist, and streamType must be non-empty. streamType
                // is one of the fields doInBackground fills and resetState clears.
                if (remoteConfig != null && remoteConfig.getCloud_recent_fav() != null &&
                        remoteConfig.getCloud_recent_fav().equals("true") &&
                        connectionInfo != null &&
                        !streamType.equals("")) {
                    syncRecentFavouritesToCloud();
                } else {
                    // When the sync is skipped, nothing resets the shared fields on this path, so
                    // they keep this item's values until the next change overwrites them.
                    Log.e(TAG, "favouriteTask: error");
                }
            }

            @Override
            public Void doInBackground(Void... voids) {
                // isVodModel decides which flag getRequest reads for reqtype. A movie sets
                // vodStreamId and a series sets seriesId; neither branch touches the other id.
                if (item instanceof VodModel) {
                    isVodModel = true;
                    VodModel vod = (VodModel) item;
                    vodStreamId = vod.getStream_id();
                    streamType = "movie";
                    connectionId = String.valueOf(vod.getConnection_id());
                    // Any action other than add, compared ignoring case, is treated as a removal.
                    if (action.equalsIgnoreCase("add")) {
                        vodFavouriteFlag = true;
                        // The database row and the in-memory model are both updated, so a rebind
                        // shows the new state without a reload.
                        AppDatabase.getInstance(context).setVodFavourite(vod.getConnection_id(), vod.getStream_id(), true);
                        vod.setFavourite(true);
                    } else {
                        vodFavouriteFlag = false;
                            UtilMethods.log("favo1234_eee","elseee");
                        AppDatabase.getInstance(context).setVodFavourite(vod.getConnection_id(), vod.getStream_id(), false);
                        vod.setFavourite(false);
                    }
                } else if (item instanceof SeriesModel) {
                    isVodModel = false;
                    SeriesModel series = (SeriesModel) item;
                    streamType = "series";
                    seriesId = series.getSeries_id();
                    connectionId = String.valueOf(series.getConnection_id());
                    if (action.equalsIgnoreCase("add")) {
                        seriesFavouriteFlag = true;
                        AppDatabase.getInstance(context).setSeriesFavourite(series.getConnection_id(), series.getSeries_id(), true);
                        series.setFavourite(true);
                    } else {
                        seriesFavouriteFlag = false;
                        AppDatabase.getInstance(context).setSeriesFavourite(series.getConnection_id(), series.getSeries_id(), false);
                        series.setFavourite(false);
                    }
                }
                return null;
            }
        };

        favouriteTask.execute();
    }

    @SuppressLint("StaticFieldLeak")
    private void removeFromRecent(final BaseModel item, final int index) {
        BackgroundTask<Void, Void> removeTask = new BackgroundTask<Void, Void>() {
            @Override
            public void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // The listener hears about the removal only after the delete step has run.
                if(listener != null) {
                    listener.onRecentRemoved(index);
                }
            }

            @Override
            public Void doInBackground(Void... voids) {
                String type = "";
                String id = "";
                long connectionId = 0;
                if (item instanceof VodModel) {
                    connectionId = ((VodModel) item).getConnection_id();
                    id = ((VodModel) item).getStream_id();
                    type = "movie";
                } else if (item instanceof SeriesModel) {
                    connectionId = ((SeriesModel) item).getConnection_id();
                    id = ((SeriesModel) item).getSeries_id();
                    type = "series";
                }
                AppDatabase.getInstance(context).removeRecentItem(connectionId, id, type);
                return null;
            }
        };
        removeTask.execute();
    }
}
