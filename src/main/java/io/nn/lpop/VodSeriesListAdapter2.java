/*
 * Binds a RecyclerView of movie, series and episode cards and handles their focus, tap and
 * long-press actions. Each bind reads the title, category, icon URL and the favourite and lock
 * flags from the model, then loads the poster with Glide or a cover drawable. It wires a tap to
 * the listener, focus to a scale-up effect, and a long press to a popup that is built once the
 * external player list has loaded off the main thread. Each popup choice leads to playback, a
 * detail screen, casting, a favourite change or removal from recents, and the branch is picked by
 * the concrete activity type of the context. A favourite change writes the database, then leaves
 * ids and flags in shared fields that the remote callback reads to build its form request and
 * clears when that request ends. filter and sortList work from originalList, a copy taken at
 * construction, and refill displayList.
 */
package io.nn.lpop;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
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

import com.bumptech.glide.Glide;
import com.ixsalin.iptv.android.MyApplication;
import com.ixsalin.iptv.android.activities.DashBoardActivity;
import com.ixsalin.iptv.android.activities.MovieSeriesActivity;
import com.ixsalin.iptv.android.activities.UniversalSearchHistoryLiveActivity;
import com.ixsalin.iptv.android.database.AppDatabase;
import com.ixsalin.iptv.android.fragments.DashboardFifteenFragment;
import com.ixsalin.iptv.android.fragments.DashboardFourteenFragment;
import com.ixsalin.iptv.android.fragments.DashboardSixTeenFragment;
import com.ixsalin.iptv.android.fragments.MovieSeriesDetailFragment;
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

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.greenrobot.eventbus.EventBus;

import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Adapter over a mixed list of BaseModel in which every row, whatever its model type, uses the
 * same card layout and the same holder class.
 */
public class VodSeriesListAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {
    public static final String TAG = "VodSeriesListAdapter";
    /**
     * Scale factors for the focused card: 1.1 enlarges it by ten percent and 1.0 restores it when
     * focus moves away.
     */
    public static final float NORMAL_SCALE = 1.0f;
    public static final float FOCUS_SCALE = 1.1f;

    public final int viewTypeVod = 1, viewTypeSeries = 2;
    public boolean isFirstBind = true;
    public boolean isEpisode;

    public Drawable posterDrawable;
    public ConnectionInfoModel connectionInfo;
    public String episodePosterImage="";
    /**
     * Its width and measured height set the size of every card in sizeItemView, so it must be laid
     * out before cards are created.
     */
    public View containerView;
    public Context context;
    /**
     * displayList is the caller's list itself, not a copy, so filter and deleteRecentItem change
     * that list as well; originalList is the separate snapshot that filter reads from.
     */
    public List<BaseModel> displayList;
    public List<BaseModel> originalList;
    public LayoutInflater inflater;
    public OnItemActionListener actionListener;
    /**
     * The title and card that last gained focus, kept so the next focus change can unselect and
     * shrink them before a new card is enlarged.
     */
    public TextView selectedTitleView = null;
    public View focusedView;
    public View rootView;
    public PopupWindow popupWindow;
    /**
     * Read once when the adapter is built; later changes to the remote config are not seen by this
     * instance.
     */
    public RemoteConfigModel remoteConfig = MyApplication.getRemoteConfig();
    /**
     * Mode for sortList's comparator: 1 by number, 2 by date newest first, 3 by name A-Z, 4 by
     * name Z-A; any other value makes every pair compare equal, leaving the order unchanged. It is
     * overwritten from preferences when the list starts with a movie or a series.
     */
    public int sortType = 2;
    /**
     * Shared between performFavouriteTask and remoteCallback: the task fills these, getRequest
     * reads them to build the form, and clearFlags empties them when the request succeeds or
     * fails. A second favourite change before the first request ends overwrites them.
     */
    public boolean vodMode = false;
    public boolean favouriteAdded = false;
    public boolean seriesFavouriteAdded = false;
    public String streamType = "";
    public String streamId = "";
    public String seriesId = "";
    public String connectionId = "";

    // Remote favorite callback
    public ApiCallback remoteCallback = new ApiCallback() {
        // Success and failure both reset the shared favourite fields, so the next toggle does not
        // start with the ids of this one.
        @Override public void onSuccess() {
            Log.e(TAG, "onSuccess: called");
            clearFlags();
        }
        @Override public void onError(String error, int errorCode) {
            Log.e(TAG, "onError: called");
            clearFlags();
        }
        @Override public void onStream(@Nullable InputStream inputStream) {}
        @Override public void onStart() {}
        @Override public void onResponse(String message) {}
        @Override public HashMap<String, String> getHeaders() { return null; }
        @Override
        @SuppressLint("StaticFieldLeak")
        public HttpRequest getRequest() {
            // Builds the form body from the fields performFavouriteTask left behind. Ids are sent
            // with the prefix favorite_, and series_id stays empty when no series id is set; for a
            // series streamId is normally empty, so stream_id carries just the prefix. reqtype is
            // add when the flag for the current mode is true, with vodMode picking favouriteAdded
            // and otherwise seriesFavouriteAdded; removing a movie leaves favouriteAdded false,
            // which gives del.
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
                    .addFormDataPart("stream_type", streamType)
                    .addFormDataPart("connectionId", connectionId)
                    .addFormDataPart("stream_id", "favorite_" + streamId)
                    .addFormDataPart("series_id", seriesId.equals("") ? "" : ("favorite_" + seriesId))
                    .addFormDataPart("operation", "")
                    .addFormDataPart("id", "")
                    .addFormDataPart("reqtype", (vodMode ? !favouriteAdded : !seriesFavouriteAdded) ? "del" : "add")
                    .build();
        }
    };

    /**
     * episodePosterImage, posterDrawable and isEpisode are only stored here; binding takes episode
     * posters from MovieSeriesDetailFragment.POSTER_URL rather than from these fields.
     */
    public VodSeriesListAdapter2(Context context, List<BaseModel> dataList, OnItemActionListener listener, ConnectionInfoModel connectionInfo, Drawable posterDrawable, boolean isEpisode, String episodePosterImage, View containerView) {
        this.context = context;
        this.displayList = dataList;
        this.originalList = new ArrayList<>(dataList); // Keep a copy for filtering
        this.actionListener = listener;
        this.inflater = LayoutInflater.from(context);
        this.connectionInfo = connectionInfo;
        this.posterDrawable = posterDrawable;
        this.isEpisode = isEpisode;
        this.episodePosterImage = episodePosterImage;
        this.containerView = containerView;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type is ignored and every row inflates the same card; with 7 visible,
        // sizeItemView divides the remaining width into eight equal slots.
        View view = inflater.inflate(R.layout.cardview_dashboard_vod_item, parent, false);
        sizeItemView(view, 7, 10);
        return new VodViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Fetched before the holder check; an index past the end of displayList throws here.
        final BaseModel item = displayList.get(position);

        // onCreateViewHolder always returns a VodViewHolder, so this return only guards against a
        // holder from elsewhere.
        if (!(holder instanceof VodViewHolder)) return;
        final VodViewHolder viewHolder = (VodViewHolder) holder;

        // Defaults stay in place for model types not listed below, such as seasons, giving an
        // empty title and description and both icons hidden.
        String title = "", description = "", iconUrl = "";
        boolean isFavourite = false, isParentalControl = false;

        // Handle different model types
        if (item instanceof VodModel) {
            // Movies and series hide the bottom overlay and stretch the poster to fill the card,
            // while episodes below crop it instead.
            viewHolder.bottomOverlay.setVisibility(View.GONE);
            VodModel vodModel = (VodModel) item;
            title = vodModel.getName();
            description = vodModel.getCategory_name();
            iconUrl = vodModel.getStream_icon();
            isFavourite = vodModel.isFavourite();
            isParentalControl = vodModel.isParental_control();
            viewHolder.posterImage.setScaleType(ImageView.ScaleType.FIT_XY);
        } else if (item instanceof SeriesModel) {
            viewHolder.bottomOverlay.setVisibility(View.GONE);
            SeriesModel seriesModel = (SeriesModel) item;
            title = seriesModel.getName();
            description = seriesModel.getCategory_name();
            iconUrl = seriesModel.getStream_icon();
            isFavourite = seriesModel.isFavourite();
            isParentalControl = seriesModel.isParental_control();
            viewHolder.posterImage.setScaleType(ImageView.ScaleType.FIT_XY);
        } else if (item instanceof SeriesInfoModel.Episodes) {
            // Episodes show the overlay and show the watched marker only when isWatched is true;
            // their favourite and lock flags stay false, so both icons are hidden.
            viewHolder.bottomOverlay.setVisibility(View.VISIBLE);
            SeriesInfoModel.Episodes episode = (SeriesInfoModel.Episodes) item;
            title = episode.getTitle();
            description = "Season " + episode.getSeason();
            iconUrl = episode.getMovie_image();
            viewHolder.posterImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            viewHolder.watchedLayout.setVisibility(episode.isWatched() ? View.VISIBLE : View.GONE);
        }

        // Both texts may be null if the model returns null, and setText then shows an empty field.
        viewHolder.titleView.setText(title);
        viewHolder.descriptionView.setText(description);
        if (isFavourite) {
            viewHolder.favouriteIcon.setVisibility(View.VISIBLE);
        } else {
            viewHolder.favouriteIcon.setVisibility(View.GONE);
        }
        if (isParentalControl) {
            viewHolder.lockIcon.setVisibility(View.VISIBLE);
        } else {
            viewHolder.lockIcon.setVisibility(View.GONE);
        }

        // Clear poster before applying new icon
        viewHolder.posterImage.setImageDrawable(null);
        // Set only when a movie or series has an empty icon URL, so that the cover can be applied
        // again after the listeners are attached.
        ImageView placeholderView = null;
        Drawable placeholder=null;

        // Episodes and seasons use their own icon URL only to test whether it is empty: empty
        // shows the cover drawable, while any other value, null included, loads the shared
        // MovieSeriesDetailFragment.POSTER_URL with rounded corners at 0.8 alpha, or the cover
        // when that shared URL is null or empty. Every episode card therefore shows the same
        // picture.
        if ((item instanceof SeriesInfoModel.Episodes || item instanceof SeriesInfoModel.Seasons)) {
            if(iconUrl!=null&&iconUrl.isEmpty()) {
                viewHolder.posterImage.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.cover_vod));
            } else {
                if (MovieSeriesDetailFragment.POSTER_URL == null || MovieSeriesDetailFragment.POSTER_URL.isEmpty()) {
                    Glide.with(context)
                            .load(R.drawable.cover_vod)
                            .transform(new RoundedCornersTransformation(20, 0, RoundedCornersTransformation.CornerType.ALL))
                            .error(R.drawable.cover_vod)
                            .fallback(R.drawable.cover_vod)
                            .into(viewHolder.posterImage);
                }
                else {
                    Glide.with(context)
                            .load(MovieSeriesDetailFragment.POSTER_URL)
                            .transform(new RoundedCornersTransformation(20, 0, RoundedCornersTransformation.CornerType.ALL))
                            .error(R.drawable.cover_vod)
                            .fallback(R.drawable.cover_vod)
                            .into(viewHolder.posterImage);
                }
                viewHolder.posterImage.setAlpha(0.8f);
            }
        } else {
            // Other models split three ways: an empty URL sets the cover directly, a null URL
            // loads the cover through Glide with corner radius 20 and margin 0, and any other URL
            // is loaded with the cover shown if loading fails.
            if(iconUrl!=null&&iconUrl.isEmpty()) {
                placeholderView = viewHolder.posterImage;
                placeholder = ContextCompat.getDrawable(context,R.drawable.cover_vod);
                placeholderView.setImageDrawable(placeholder);

            } else {
                if (iconUrl==null){
                    Glide.with(context).load(R.drawable.cover_vod)
                            .transform(new RoundedCornersTransformation(20, 0, RoundedCornersTransformation.CornerType.ALL)).error(R.drawable.cover_vod)
                            .fallback(R.drawable.cover_vod).into(viewHolder.posterImage);
                } else {
                    Glide.with(context).load(iconUrl).transform(new RoundedCornersTransformation(20, 0, RoundedCornersTransformation.CornerType.ALL))
                            .error(R.drawable.cover_vod)
                            .fallback(R.drawable.cover_vod)
                            .into(viewHolder.posterImage);
                }
            }
        }

        // Setup listeners
        viewHolder.itemView.setOnClickListener(v -> {
            UtilMethods.log("click123_", "click123");
            // position is captured at bind time, so the listener gets the index the card had when
            // it was bound, not its current adapter position.
            if (actionListener != null) {
                actionListener.onItemClick(holder, item, position);
            }
        });

        // Returning true consumes the long press so a tap is not delivered as well; the popup
        // appears only after loadExternalPlayers finishes reading the database.
        viewHolder.itemView.setOnLongClickListener(v -> {
            loadExternalPlayers(v, viewHolder, item, position);
            return true;
        });

        // Kept in a final variable for the re-apply step below; it is null for every card that did
        // not take the empty-URL branch.
        final Drawable finalPlaceholder = placeholder;
        // On any focus change the previously tracked title and card are unselected and scaled back
        // to 1.0 first; only on gaining focus is this card scaled to 1.1, selected, and recorded.
        // Losing focus therefore only resets whichever card was tracked.
        viewHolder.itemView.setOnFocusChangeListener((v, hasFocus) -> {
            if (selectedTitleView != null) selectedTitleView.setSelected(false);
            if (focusedView != null) {
                ViewCompat.setScaleX(focusedView, NORMAL_SCALE);
                ViewCompat.setScaleY(focusedView, NORMAL_SCALE);
                focusedView.setSelected(false);
            }
            if (hasFocus) {
                selectedTitleView = viewHolder.titleView;
                selectedTitleView.setSelected(true);
                focusedView = viewHolder.itemView;
                ViewCompat.setScaleX(focusedView, FOCUS_SCALE);
                ViewCompat.setScaleY(focusedView, FOCUS_SCALE);
                focusedView.setSelected(true);
            }
        });

        // Re-apply the cover drawable for items that had no icon
        if (placeholderView != null && !(item instanceof SeriesInfoModel.Episodes) && !(item instanceof SeriesInfoModel.Seasons)) {
            placeholderView.setImageDrawable(finalPlaceholder);
        }


        // Turns false the first time position 0 is bound and stays false for the life of the
        // adapter.
        if (isFirstBind && position==0) {
            isFirstBind = false;
        }
    }

    @Override
    public int getItemCount() {
        return displayList.size();
    }

    @Override
    public long getItemId(int position) {
        // Both return the position itself, so each row gets its own id and its own view type
        // number; onCreateViewHolder still builds the same card for every type.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Replaces the shown list by reference and redraws everything; originalList is not touched, so
     * a later filter still works from the list given to the constructor.
     */
    public void updateList(List<BaseModel> newList) {
        displayList = newList;
        notifyDataSetChanged();
    }

    /**
     * Filters the list by name and updates the adapter.
     */
    public void filter(String query) {
        // Clearing first also clears the caller's list that displayList refers to. An empty or
        // null query sorts originalList in place and shows all of it; otherwise items whose name
        // or episode title contains the query, ignoring case, are kept in originalList order. For
        // example, the query "man" keeps "Batman" and "Mandalorian" and drops "Up". Seasons and
        // other types have no name here and never match.
        displayList.clear();
        if (query == null || query.isEmpty()) {
            sortList(originalList);
            displayList.addAll(originalList);
        } else {
            String lowerQuery = query.toLowerCase();
            for (BaseModel item : originalList) {
                String name = null;
                if (item instanceof VodModel) {
                    name = ((VodModel) item).getName();
                } else if (item instanceof SeriesModel) {
                    name = ((SeriesModel) item).getName();
                } else if (item instanceof SeriesInfoModel.Episodes) {
                    name = ((SeriesInfoModel.Episodes) item).getTitle();
                }
                if (name != null && name.toLowerCase().contains(lowerQuery.toLowerCase())) {
                    displayList.add(item);
                }
            }
        }
        notifyDataSetChanged();
    }

    // Sends a remote add/delete favorite request.
    public final void sendCloudRecentFavourite() {
        // The request body comes from remoteCallback.getRequest, so the shared favourite fields
        // must already be filled before this runs; remoteCallback clears them when the call ends.
        // The request code 11111 is passed through unchanged.
        String cloudRecentFavUrl= remoteConfig.getCloud_recent_fav_url();
        new CloudRequestTask(context,11111, cloudRecentFavUrl,null, remoteCallback).execute();
    }

    // Resets favorite-related flags after remote call.
    public final void clearFlags() {
        // Returns every shared favourite field to its starting value so that getRequest for a
        // later toggle cannot reuse old ids or an old mode.
        vodMode = false;
        favouriteAdded = false;
        seriesFavouriteAdded = false;
        seriesId = "";
        streamId = "";
        connectionId = "";
        streamType = "";
    }

    /**
     * Sorts the list based on user preference and model type.
     */
    public final void sortList(List<BaseModel> list) {
        // The first element decides the mode: a movie list takes the movie sort preference, a
        // series list takes the series one, and any other first element returns without sorting.
        // An empty list skips the lookup and has nothing to sort, while a null list fails inside
        // the try below and the failure is swallowed.
        if (list != null && !list.isEmpty()) {
            if (list.get(0) instanceof VodModel) {
                sortType = MyApplication.getInstance().getPrefManager().getVodSortOrder();
            } else if (list.get(0) instanceof SeriesModel) {
                sortType = MyApplication.getInstance().getPrefManager().getSeriesSortOrder();
            } else {
                return;
            }
        }
        // Any exception thrown while sorting, such as a null list or a null name in an
        // alphabetical mode, is caught and ignored, and the method returns normally.
        try {
            Collections.sort(list, new Comparator<BaseModel>() {
                @Override
                public int compare(BaseModel o1, BaseModel o2) {
                    // Mixed model types, or an unknown sortType, compare as equal;
                    // Collections.sort is stable, so such pairs keep their relative order.
                    switch (sortType) {
                        case 1: // Number
                            if (o1 instanceof VodModel && o2 instanceof VodModel) {
                                // Ascending by getNum, with the difference cast to int; for
                                // example numbers 3 and 10 give -7, so 3 comes first.
                                return (int) (((VodModel) o1).getNum() - ((VodModel) o2).getNum());
                            } else if (o1 instanceof SeriesModel && o2 instanceof SeriesModel) {
                                return (int) (((SeriesModel) o1).getNum() - ((SeriesModel) o2).getNum());
                            }
                            break;
                        case 2: // Date Added
                            if (o1 instanceof VodModel && o2 instanceof VodModel) {
                                // Newest first: both values go through UtilMethods.formatDate, are
                                // parsed with the pattern dd-MMM-yyyy HH:mm:ss in the device
                                // locale, and are compared in reverse. Movies use getAdded and
                                // series use getLast_modified. A parse failure is printed and
                                // falls through to return 0, so that pair counts as equal.
                                SimpleDateFormat format = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss", Locale.getDefault());
                                try {
                                    Date date1 = format.parse(UtilMethods.formatDate(((VodModel) o1).getAdded()));
                                    Date date2 = format.parse(UtilMethods.formatDate(((VodModel) o2).getAdded()));
                                    return date2.compareTo(date1);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            } else if (o1 instanceof SeriesModel && o2 instanceof SeriesModel) {
                                SimpleDateFormat format = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss", Locale.getDefault());
                                try {
                                    Date date1 = format.parse(UtilMethods.formatDate(((SeriesModel) o1).getLast_modified()));
                                    Date date2 = format.parse(UtilMethods.formatDate(((SeriesModel) o2).getLast_modified()));
                                    return date2.compareTo(date1);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            }
                            break;
                        case 3: // Alphabetical A-Z
                            if (o1 instanceof VodModel && o2 instanceof VodModel) {
                                // compareToIgnoreCase makes "apple" and "Apple" tie; the Z-A case
                                // below swaps the operands to reverse the same order.
                                return ((VodModel) o1).getName().compareToIgnoreCase(((VodModel) o2).getName());
                            } else if (o1 instanceof SeriesModel && o2 instanceof SeriesModel) {
                                return ((SeriesModel) o1).getName().compareToIgnoreCase(((SeriesModel) o2).getName());
                            }
                            break;
                        case 4: // Alphabetical Z-A
                            if (o1 instanceof VodModel && o2 instanceof VodModel) {
                                return ((VodModel) o2).getName().compareToIgnoreCase(((VodModel) o1).getName());
                            } else if (o1 instanceof SeriesModel && o2 instanceof SeriesModel) {
                                return ((SeriesModel) o2).getName().compareToIgnoreCase(((SeriesModel) o1).getName());
                            }
                            break;
                    }
                    return 0;
                }
            });
        } catch (Exception ignored) {

        }
    }

    /**
     * Looks up the card's child views once per holder. The holder is marked non-recyclable, so
     * RecyclerView does not reuse it for another position, and each bind sets every view it needs
     * from scratch.
     */
    public class VodViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final TextView descriptionView;
        public final LinearLayout bottomLayout;
        public final ImageView posterImage;
        public final View frameView;
        public final ImageView favouriteIcon;
        public final ImageView lockIcon;
        public final FrameLayout watchedLayout;
        public final View bottomOverlay;

        @TargetApi(21)
        public VodViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.text_name);
            descriptionView = itemView.findViewById(R.id.text_description);
            bottomLayout = itemView.findViewById(R.id.linear_bottom);
            posterImage = itemView.findViewById(R.id.media_image);
            frameView = itemView.findViewById(R.id.frame_vod);
            favouriteIcon = itemView.findViewById(R.id.img_favourite);
            lockIcon = itemView.findViewById(R.id.img_lock);
            watchedLayout = itemView.findViewById(R.id.flwatched);
            bottomOverlay = itemView.findViewById(R.id.rl_bottomview);
            DateFormats.isLargeScreen(context);
            setIsRecyclable(false);
        }
    }

    /**
     * Sizes an item so that visibleCount + 1 items fill the container width.
     */
    public void sizeItemView(View itemView, int visibleCount, int marginDp) {
        int headerWidth = containerView.getWidth();
        int totalMargin = UtilMethods.dpToPx(marginDp);

        int itemWidth = (headerWidth - totalMargin) / (visibleCount + 1);

        // Writes into the layout params that the inflate call created from the parent; the params
        // are not replaced.
        itemView.getLayoutParams().width = itemWidth;
        itemView.getLayoutParams().height = containerView.getMeasuredHeight();
    }

    /**
     * Interface for item click callbacks.
     */
    public interface OnItemActionListener {
        void onItemClick(RecyclerView.ViewHolder holder, BaseModel item, int position);
        void onFavouriteRemoved(int position);
        void onFavouriteAdded(int position);
    }

    @SuppressLint("StaticFieldLeak")
    public final void loadExternalPlayers(final View longPressedView, final VodViewHolder viewHolder, final BaseModel model, final int pos) {
        new BackgroundTask<Void, Void>() {
            public List<ExternalPlayerModel> externalPlayers;
            @Override
            public Void doInBackground(Void... voids) {
                externalPlayers = AppDatabase.getInstance(context).getExternalPlayers();
                return null;
            }
            @Override
            public void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                showPopupMenu(longPressedView, externalPlayers, viewHolder, model, pos);
            }
        }.execute();
    }

    // SHOW POPUP MENU
    public final void showPopupMenu(View longPressedView, final List<ExternalPlayerModel> externalPlayers, final VodViewHolder viewHolder, final BaseModel model, final int pos) {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.layout_popup, null);
        final RecyclerView mRecyclerPopup = layout.findViewById(R.id.recycler_popup);
        mRecyclerPopup.setLayoutManager(new LinearLayoutManager(context));
        // Passing true makes the popup focusable, so remote or keyboard navigation moves through
        // its list rather than the cards behind it.
        popupWindow = new PopupWindow(layout, (int) context.getResources().getDimension(R.dimen.popup_dialog_width), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        final List<String> options = new ArrayList<>();

        // Add options based on model type
        if (model instanceof VodModel) {
            options.add(context.getString(R.string.longpressed_popup_play));
            options.add(context.getString(R.string.ongpressed_popup_movie_info));
            if (((VodModel) model).isFavourite()) {
                options.add(context.getString(R.string.str_remove_from_favourite));
            } else {
                options.add(context.getString(R.string.str_add_to_favourite));
            }
            // Cast is offered only while CastHolder.castSession is non-null, and
            // remove-from-recent only in the search activity opened as universal_history.
            if (CastHolder.castSession != null) {
                options.add(context.getString(R.string.longpressed_popup_play_with_cast));
            }
            if (context instanceof UniversalSearchHistoryLiveActivity && ((UniversalSearchHistoryLiveActivity) context).sourceType.equals("universal_history")) {
                options.add(context.getString(R.string.longpressed_popup_remove_from_recent));
            }
        } else if (model instanceof SeriesModel) {
            options.add(context.getString(R.string.ongpressed_popup_series_info));
            if (((SeriesModel) model).isFavourite()) {
                options.add(context.getString(R.string.str_remove_from_favourite));
            } else {
                options.add(context.getString(R.string.str_add_to_favourite));
            }

            if (context instanceof UniversalSearchHistoryLiveActivity && ((UniversalSearchHistoryLiveActivity) context).sourceType.equals("universal_history")) {
                options.add(context.getString(R.string.longpressed_popup_remove_from_recent));
            }
        } else if (model instanceof SeriesInfoModel.Episodes) {
            options.add(context.getString(R.string.longpressed_popup_play));
            if (CastHolder.castSession != null) {
                options.add(context.getString(R.string.longpressed_popup_play_with_cast));
            }
        }

        // External players are offered only for playable items, meaning movies and episodes, and
        // only when the database read returned a list.
        if ((model instanceof VodModel || model instanceof SeriesInfoModel.Episodes) && externalPlayers != null) {
            String externalPlayer = "";
            if (model instanceof VodModel) {
                externalPlayer = MyApplication.getInstance().getPrefManager().getVodPlayer();
            } else if (model instanceof SeriesInfoModel.Episodes) {
                externalPlayer = MyApplication.getInstance().getPrefManager().getSeriesPlayer();
            }
            for (int i = 0; i < externalPlayers.size(); i++) {
                ExternalPlayerModel externalPlayerModel = externalPlayers.get(i);
                // Skips the package already stored as the default player, which the plain play
                // option already uses; with default p.one and players p.one and p.two, only p.two
                // is added.
                if (!externalPlayer.equals(externalPlayerModel.getPlayer_package_name())) {
                    options.add(externalPlayerModel.getPlayer_package_name());
                }
            }
        }
        // Close is always last. If its text has no dot, the click handler sends it into the branch
        // for dot-free labels, where it matches neither cast nor remove, so only the final dismiss
        // runs.
        options.add(context.getString(R.string.popup_close));
        PopupMenuAdapter popupMenuAdapter = new PopupMenuAdapter(context, options, new PopupMenuAdapter.ItemClickListener() {
            @Override
            public void onItemClick(PopupMenuAdapter.OptionViewHolder holder, int position) {
                final String option = options.get(position);
                // The default player for the type is looked up again at click time and is used by
                // play and by the detail screens; series get an empty string.
                String externalPlayer = "";
                // Use instanceof for model type check
                if (model instanceof VodModel) {
                    externalPlayer = MyApplication.getInstance().getPrefManager().getVodPlayer();
                } else if (model instanceof SeriesInfoModel.Episodes) {
                    externalPlayer = MyApplication.getInstance().getPrefManager().getSeriesPlayer();
                }
                // Play treats the parental lock differently per host. In MovieSeriesActivity the
                // confirm dialog appears only when the item is locked and requiresPin is true for
                // that activity's connection; in the dashboard and search activities a locked item
                // always asks. Episodes have no lock read here, so they play directly. Cancel does
                // nothing.
                if (option.equals(context.getString(R.string.longpressed_popup_play))) {
                    if (context instanceof MovieSeriesActivity) {
                        boolean isParentalLock = false;
                        boolean isCategoryLockEnable= UtilMethods.requiresPin(((MovieSeriesActivity)context).connectionId);
                        if (model instanceof VodModel) {
                            isParentalLock = ((VodModel) model).isParental_control();
                        } else if (model instanceof SeriesModel) {
                            isParentalLock = ((SeriesModel) model).isParental_control();
                        }
                        if (isParentalLock&&isCategoryLockEnable) {
                            final String externalPlayer1 = externalPlayer;
                            DialogHelper.showConfirm(context, new DialogListeners.DialogCallback() {
                                        @Override
                                        public void onConfirm(Dialog dialog) {
                                            DateFormats.startPlayback(context, ((MovieSeriesActivity) context).connectionInfoModel, model, externalPlayer1, null, false);
                                        }
                                        @Override
                                        public void onCancel(Dialog dialog) { }
                                    });
                        } else {
                            DateFormats.startPlayback(context, ((MovieSeriesActivity) context).connectionInfoModel, model, externalPlayer, null, false);
                        }
                    }
                    if (context instanceof DashBoardActivity) {
                        boolean isParentalLock=false;
                        if (model instanceof VodModel) {
                            isParentalLock = ((VodModel) model).isParental_control();
                        }
                        else if (model instanceof SeriesModel) {
                            isParentalLock = ((SeriesModel) model).isParental_control();
                        }
                        if (isParentalLock) {
                            final String externalPlayer1 = externalPlayer;
                            DialogHelper.showConfirm(context, new DialogListeners.DialogCallback() {
                                        @Override
                                        public void onConfirm(Dialog dialog) {
                                            DateFormats.startPlayback(context, ((DashBoardActivity) context).connectionInfoModel, model, externalPlayer1, null, false);
                                        }
                                        @Override
                                        public void onCancel(Dialog dialog) { }
                                    });
                        } else {
                            DateFormats.startPlayback(context, ((DashBoardActivity) context).connectionInfoModel, model, externalPlayer, null, false);
                        }
                    } else if (context instanceof UniversalSearchHistoryLiveActivity) {
                        boolean isParentalLock=false;
                        if (model instanceof VodModel) {
                            isParentalLock = ((VodModel) model).isParental_control();
                        }
                        else if (model instanceof SeriesModel) {
                            isParentalLock = ((SeriesModel) model).isParental_control();
                        }
                        if (isParentalLock) {
                            final String externalPlayer1 = externalPlayer;
                            DialogHelper.showConfirm(context, new DialogListeners.DialogCallback() {
                                        @Override
                                        public void onConfirm(Dialog dialog) {
                                            DateFormats.startPlayback(context, ((UniversalSearchHistoryLiveActivity) context).connectionInfoModel, model, externalPlayer1, null, false);
                                        }
                                        @Override
                                        public void onCancel(Dialog dialog) { }
                                    });
                        } else {
                            DateFormats.startPlayback(context, ((UniversalSearchHistoryLiveActivity) context).connectionInfoModel, model, externalPlayer, null, false);
                        }
                    }
                } else if (option.equals(context.getString(R.string.dialog_start_recording))) {
                    // Recording is not handled from this menu
                } else if (option.equals(context.getString(R.string.ongpressed_popup_movie_info))) {
                    // A new instance of the matching fragment type is created only to call
                    // showDetails with the whole displayList and this card's position. In
                    // DashBoardActivity the type follows currentFragment, and no detail screen
                    // opens if it is none of the three.
                    if (context instanceof MovieSeriesActivity) {
                        MovieSeriesListFragment fragment = new MovieSeriesListFragment();
                        fragment.showDetails(context, ((MovieSeriesActivity) context).connectionInfoModel, displayList, pos, externalPlayer);
                    } else if (context instanceof DashBoardActivity) {
                        if (((DashBoardActivity) context).currentFragment instanceof DashboardFifteenFragment) {
                            DashboardFifteenFragment fragment = new DashboardFifteenFragment();
                            fragment.showDetails(context, ((DashBoardActivity) context).connectionInfoModel, displayList, pos, externalPlayer);
                        } else if (((DashBoardActivity) context).currentFragment instanceof DashboardFourteenFragment) {
                            DashboardFourteenFragment fragment = new DashboardFourteenFragment();
                            fragment.showDetails(context, ((DashBoardActivity) context).connectionInfoModel, displayList, pos, externalPlayer);
                        } else if (((DashBoardActivity) context).currentFragment instanceof DashboardSixTeenFragment) {
                            DashboardSixTeenFragment fragment = new DashboardSixTeenFragment();
                            fragment.showDetails(context, ((DashBoardActivity) context).connectionInfoModel, displayList, pos, externalPlayer);
                        }
                    } else if (context instanceof UniversalSearchHistoryLiveActivity) {
                        MovieSeriesListFragment fragment = new MovieSeriesListFragment();
                        fragment.showDetails(context, ((UniversalSearchHistoryLiveActivity) context).connectionInfoModel, displayList, pos, externalPlayer);
                    }
                } else if (option.equals(context.getString(R.string.ongpressed_popup_series_info))) {
                    // Use instanceof for model type check
                    if (context instanceof MovieSeriesActivity) {
                        MovieSeriesListFragment fragment = new MovieSeriesListFragment();
                        fragment.showDetails(context, ((MovieSeriesActivity) context).connectionInfoModel, displayList, pos, externalPlayer);
                    } else if (context instanceof DashBoardActivity) {
                        if (((DashBoardActivity) context).currentFragment instanceof DashboardFifteenFragment) {
                            DashboardFifteenFragment fragment = new DashboardFifteenFragment();
                            fragment.showDetails(context, ((DashBoardActivity) context).connectionInfoModel, displayList, pos, externalPlayer);
                        } else if (((DashBoardActivity) context).currentFragment instanceof DashboardFourteenFragment) {
                            DashboardFourteenFragment fragment = new DashboardFourteenFragment();
                            fragment.showDetails(context, ((DashBoardActivity) context).connectionInfoModel, displayList, pos, externalPlayer);
                        } else if (((DashBoardActivity) context).currentFragment instanceof DashboardSixTeenFragment) {
                            DashboardSixTeenFragment fragment = new DashboardSixTeenFragment();
                            fragment.showDetails(context, ((DashBoardActivity) context).connectionInfoModel, displayList, pos, externalPlayer);
                        }
                    } else if (context instanceof UniversalSearchHistoryLiveActivity) {
                        MovieSeriesListFragment fragment = new MovieSeriesListFragment();
                        fragment.showDetails(context, ((UniversalSearchHistoryLiveActivity) context).connectionInfoModel, displayList, pos, externalPlayer);
                    }
                } else if (option.equals(context.getString(R.string.str_remove_from_favourite))) {
                    // The label shown was chosen from the model's favourite flag when the popup
                    // opened, so remove and add match the state at that moment.
                    performFavouriteTask("remove", model,viewHolder,pos);
                } else if (option.equals(context.getString(R.string.str_add_to_favourite))) {
                    performFavouriteTask("add", model,viewHolder,pos);
                } else if (!option.equals(MenuLabels.PLAYER_BUILTIN) && !(option.contains("."))) {
                    if (option.equals(context.getString(R.string.longpressed_popup_play_with_cast))) {
                        if (context instanceof MovieSeriesActivity) {
                            DateFormats.castStream(context, ((MovieSeriesActivity) context).connectionInfoModel, model);
                        } else if (context instanceof UniversalSearchHistoryLiveActivity) {
                            DateFormats.castStream(context, ((UniversalSearchHistoryLiveActivity) context).connectionInfoModel, model);
                        } else if (context instanceof DashBoardActivity) {
                            DateFormats.castStream(context, ((DashBoardActivity) context).connectionInfoModel, model);
                        }
                    } else if (option.equals(context.getString(R.string.longpressed_popup_remove_from_recent))) {
                        deleteRecentItem(model,pos);
                    }
                } else if (context instanceof MovieSeriesActivity) {
                    // External player entry: play with the chosen package
                    DateFormats.startPlayback(context, ((MovieSeriesActivity) context).connectionInfoModel, model, option, null, false);
                } else if (context instanceof UniversalSearchHistoryLiveActivity) {
                    DateFormats.startPlayback(context, ((UniversalSearchHistoryLiveActivity) context).connectionInfoModel, model, option, null, false);
                } else if (context instanceof DashBoardActivity) {
                    DateFormats.startPlayback(context, ((DashBoardActivity) context).connectionInfoModel, model, option, null, false);
                }
                // Dismissed after every option, including those that only start background work.
                popupWindow.dismiss();
            }
        });
        mRecyclerPopup.setAdapter(popupMenuAdapter);
        // Places the popup's left edge at the card's horizontal middle and moves it up by half the
        // card height, so its top sits at the card's vertical midpoint.
        if (popupWindow != null && longPressedView != null)
            popupWindow.showAsDropDown(longPressedView, longPressedView.getWidth() / 2, (-longPressedView.getHeight() / 2));
    }

    @SuppressLint("StaticFieldLeak")
    public final void performFavouriteTask(final String action, final BaseModel model, final VodViewHolder viewHolder, final int pos) {
        Log.e(TAG, "favouriteTask: action"+action);
        new BackgroundTask<Void, Void>() {
            @Override
            public Void doInBackground(Void... voids) {
                // Use instanceof for model type check
                if (model instanceof VodModel) {
                    // A movie sets only streamId; seriesId keeps its current value, which is empty
                    // after clearFlags.
                    vodMode = true;
                    VodModel vodModel = (VodModel) model;
                    streamId = vodModel.getStream_id();
                    streamType = "movie";
                    connectionId = String.valueOf(vodModel.getConnection_id());
                    if (action.equalsIgnoreCase("add")) {
                        favouriteAdded = true;
                        AppDatabase.getInstance(context).setVodFavourite(vodModel.getConnection_id(), vodModel.getStream_id(), true);
                        vodModel.setFavourite(true);
                    } else {
                        favouriteAdded = false;
                        UtilMethods.log("favo1234_eee", "elseee");
                        AppDatabase.getInstance(context).setVodFavourite(vodModel.getConnection_id(), vodModel.getStream_id(), false);
                        vodModel.setFavourite(false);
                    }
                } else if (model instanceof SeriesModel) {
                    // A series sets only seriesId; streamId keeps its current value, normally
                    // empty after clearFlags, so the form sends the bare prefix as stream_id.
                    vodMode = false;
                    SeriesModel seriesModel = (SeriesModel) model;
                    streamType = "series";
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
            public void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // The icon follows the requested action rather than re-reading the model, which
                // doInBackground has just set to match.
                if (action.equalsIgnoreCase("add")) {
                    viewHolder.favouriteIcon.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.favouriteIcon.setVisibility(View.GONE);

                }

                // Only a removal notifies the listener; an add, or a missing listener, just logs.
                if(actionListener!=null&&!action.equalsIgnoreCase("add")) {
                    Log.e(TAG, "onPostExecute: lis not null ");
                    actionListener.onFavouriteRemoved(pos);
                }
                else {
                    Log.e(TAG, "onPostExecute: lis  null ");
                }

                // Posted for both add and remove, after the database write, so subscribers read
                // the updated state.
                EventBus.getDefault().post(new FavouriteChangedEvent());
                // The sync runs once doInBackground has filled streamType and the ids.
                if (remoteConfig != null && remoteConfig.getCloud_recent_fav() != null && remoteConfig.getCloud_recent_fav().equals("true") && connectionInfo != null && !streamType.equals("")) {
                    sendCloudRecentFavourite();
                } else {
                    Log.e(TAG, "favouriteTask: error");
                }
            }
        }.execute();
    }

    @SuppressLint("StaticFieldLeak")
    public final void deleteRecentItem(final BaseModel item, final int pos) {
        new BackgroundTask<Void, Void>() {
            @Override
            public Void doInBackground(Void... voids) {
                long connectionId = 0;
                String streamId = "";
                String streamType = "";
                // Use instanceof for model type check
                if (item instanceof VodModel) {
                    connectionId = ((VodModel) item).getConnection_id();
                    streamId = ((VodModel) item).getStream_id();
                    streamType = "movie";
                } else if (item instanceof SeriesModel) {
                    connectionId = ((SeriesModel) item).getConnection_id();
                    streamId = ((SeriesModel) item).getSeries_id();
                    streamType = "series";
                }
                AppDatabase.getInstance(context).removeRecentItem(connectionId, streamId, streamType);
                return null;
            }

            @Override
            public void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // Removal uses the index captured when the card was bound, so it assumes
                // displayList has not shifted since; an out-of-range pos throws here.
                displayList.remove(pos);
                notifyDataSetChanged();

                // When the last recent item is gone on the universal_history screen, the activity
                // starts a fresh copy of itself with the same connection and media type and then
                // finishes the old one.
                if (displayList.isEmpty()) {
                    if (context instanceof UniversalSearchHistoryLiveActivity) {
                        if (((UniversalSearchHistoryLiveActivity) context).sourceType.equalsIgnoreCase("universal_history")) {
                            Intent intent = new Intent(context, UniversalSearchHistoryLiveActivity.class);
                            intent.putExtra("connectionInfoModel", connectionInfo);
                            intent.putExtra("media_type", "universal_history");
                            context.startActivity(intent);
                            ((UniversalSearchHistoryLiveActivity) context).finish();
                        }
                    }
                }
            }
        }.execute();
    }
}
