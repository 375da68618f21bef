/*
 * Fills popup menu rows from a list of MenuModel items. Each bind sets the check icon and name,
 * and gives the model a reference to the row's label view. It also installs a click handler that
 * reports the row to the listener and sets the selection layout from the model's selected flag.
 * The first row takes focus once per adapter. The listener is optional and is set after
 * construction through setAdapterListener; until then, clicks do nothing.
 */
package io.nn.lpop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsalin.iptv.android.models.MenuModel;
import com.stream.telecast.player.R;

import java.util.ArrayList;

/**
 * Adapter for popup menu rows. Each row shows a MenuModel name, and its selection layout is
 * selected when the menu is shown (selected).
 */
public class MenuSelectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final String TAG = "MenuSelectionPopupAdp";
    /**
     * Guards the one-time focus request on row 0 and is never reset.
     */
    public boolean focusRequested = false;
    public Context context;
    public LayoutInflater inflater;
    public ArrayList<MenuModel> menuItems;
    public MenuSelectionAdapter.AdapterListener listener;

    public MenuSelectionAdapter(Context context, ArrayList<MenuModel> menuItems) {
        this.context = context;
        this.menuItems = menuItems;
        inflater = LayoutInflater.from(context);
    }

    public void setAdapterListener(MenuSelectionAdapter.AdapterListener listener) {
        this.listener = listener;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int i) {
        if (holder instanceof MenuViewHolder) {
            final MenuViewHolder menuHolder = (MenuViewHolder) holder;
            final MenuModel menuModel = menuItems.get(holder.getAbsoluteAdapterPosition());

            menuHolder.getCheckIcon().setImageResource(R.drawable.latest_checkbox);

            menuHolder.getMenuName().setText(menuModel.getMenuName());
            // Hands the model this row's label TextView on every bind.
            menuModel.setPreView(menuHolder.label);

            menuHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener field is read at click time, so a listener set after binding
                    // still receives clicks. The last argument is always false from this adapter.
                    if (listener != null)
                        listener.onClick(holder.getAbsoluteAdapterPosition(), menuModel, false);
                }
            });
            // Uses the bind index i, unlike the data lookup above. Focus goes to the first row
            // only on its first bind.
            if (i == 0 && !focusRequested) {
                focusRequested = true;
                menuHolder.itemView.requestFocus();
            }
            // Set on every bind, so the row's selection always follows the model's current flag.
            menuHolder.getSelectionLayout().setSelected(menuModel.getSelected());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = inflater.inflate(R.layout.cardview_menu_selection_popup_layout, viewGroup, false);
        return new MenuViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return menuItems.size();
    }

    public interface AdapterListener {
        void onClick(int position, MenuModel model, boolean isId);
    }

    public class MenuViewHolder extends RecyclerView.ViewHolder {
        public final TextView menuName;
        public final ImageView menuIcon;
        public final LinearLayout selectionLayout;
        public final ImageView checkIcon;
        public final TextView label;

        public MenuViewHolder(View view) {
            super(view);
            menuName = view.findViewById(R.id.text_popup_item);
            menuIcon = view.findViewById(R.id.image_popup_item);
            selectionLayout = view.findViewById(R.id.sf_linear);
            checkIcon = view.findViewById(R.id.iv);
            label = view.findViewById(R.id.text_label);
            // Marks each holder non-recyclable, so RecyclerView does not put it into its recycled
            // pool and creates new holders instead of reusing old ones.
            setIsRecyclable(false);
        }

        public LinearLayout getSelectionLayout() {
            return selectionLayout;
        }

        public ImageView getCheckIcon() {
            return checkIcon;
        }

        public TextView getMenuName() {
            return menuName;
        }

    }
}
