/*
 * Shows PrivateMenuModel items as square tiles, each with the app's name and an icon that Glide
 * loads from the model's icon value. onCreateViewHolder inflates each tile and sizes it to a sixth
 * of the screen width less a margin. onBindViewHolder fills the tile by position and forwards taps
 * and long presses to the PrivateMenuListener. getPackageIcon separately looks up an installed
 * app's icon through the PackageManager.
 */
package io.nn.lpop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.ixsalin.iptv.android.models.PrivateMenuModel;
import com.ixsalin.iptv.android.utils.UtilMethods;
import com.stream.telecast.player.R;

import java.util.List;

public class PrivateMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public int selectedPosition = -1;
    public boolean selectionEnabled = false;
    public List<PrivateMenuModel> menuItems;
    public PrivateMenuListener listener;
    public Context context;
    public LayoutInflater inflater;
    public MenuViewHolder lastHolder;
    public MenuViewHolder selectedHolder;


    public PrivateMenuAdapter(Context context, List<PrivateMenuModel> menuItems, PrivateMenuListener listener) {
        this.context = context;
        this.menuItems = menuItems;
        this.listener = listener;
        this.inflater = LayoutInflater.from(context);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof MenuViewHolder) {
            final MenuViewHolder menuHolder = (MenuViewHolder) holder;

            final PrivateMenuModel currentItem = menuItems.get(position);

            menuHolder.appName.setText(currentItem.getAddition_app_name());
            BaseRequestOptions<RequestOptions> requsetOption = new RequestOptions();
            // The same default icon shows while loading and when the load fails.
            requsetOption.placeholder(R.drawable.default_external_player_icon);
            requsetOption.error(R.drawable.default_external_player_icon);
            // Glide ties the request to the context's lifecycle, and loading into a recycled
            // ImageView replaces its earlier request.
            Glide.with(context).load(currentItem.getAddition_app_icon()).apply(requsetOption).into(menuHolder.appIcon);

            menuHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(menuHolder, position);
                    }
                }
            });
            menuHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (listener != null) {
                        listener.onItemLongClick(menuHolder, position);
                        // Returning true consumes the long press so no click follows; without a
                        // listener, returning false lets the press be handled as usual.
                        return true;
                    }
                    return false;
                }
            });
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        view = inflater.inflate(R.layout.cardview_private_menu, parent, false);
        // Example: on a 1080 px wide screen where 140 dp is 280 px, each tile is (1080 - 280) / 6
        // = 133 px square, with integer division dropping the remainder.
        setItemSize(view, 6, 140);
        return new MenuViewHolder(view);
    }

    // Makes the item a square whose side is the screen width minus the margin, split by the span count.
    public void setItemSize(View v, int span_count, int marginIndp) {
        int w = UtilMethods.getScreenWidth(context) - UtilMethods.dpToPx(marginIndp);
        int itemwidth = w / span_count;
        // Layout params exist because the view was inflated with a parent; they are changed in
        // place, before the view is laid out.
        v.getLayoutParams().width = itemwidth;
        v.getLayoutParams().height = itemwidth;
    }

    @Override
    public int getItemCount() {
        return menuItems.size();
    }

    /**
     * Both callbacks get the bound holder and position; a null listener makes taps do nothing and
     * leaves long presses unconsumed.
     */
    public interface PrivateMenuListener {
        void onItemClick(MenuViewHolder holder, int position);

        void onItemLongClick(MenuViewHolder holder, int position);
    }

    /**
     * Inner, not static, so each holder keeps a reference to its adapter.
     */
    public class MenuViewHolder extends RecyclerView.ViewHolder {
        public final ImageView appIcon;
        public final TextView appName;

        public MenuViewHolder(View itemView) {
            super(itemView);
            appIcon = itemView.findViewById(R.id.app_image);
            appName = itemView.findViewById(R.id.app_name);
        }
    }

    /**
     * Returns the installed app's icon, or null after printing the stack trace when no package has
     * that name.
     */
    public final Drawable getPackageIcon(String package_name) {
        PackageManager pm = context.getPackageManager();
        Drawable image = null;
        try {
            image = pm.getApplicationIcon(package_name);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return image;
    }

}
