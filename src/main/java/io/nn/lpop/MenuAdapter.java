/*
 * Shows categories as the platform's one-line text rows. Every item is cast to CategoryModel when
 * bound, so the list must hold only categories even though it is typed as BaseModel. The list is
 * kept by reference, so a caller's changes appear after a notify call.
 */
package io.nn.lpop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsalin.iptv.android.models.BaseModel;
import com.ixsalin.iptv.android.models.CategoryModel;

import java.util.List;

/** The rows of a side panel's list: each category's name; a tap goes to the listener. */
public class MenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private final Context context;
    private final List<BaseModel> items;
    private final OnItemClickListener listener;

    public MenuAdapter(Context context, List<BaseModel> items, OnItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        // Rows are made focusable so that D-pad focus can move through them.
        row.setFocusable(true);
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(((CategoryModel) items.get(position)).getCategory_name());
        // The position is read when the row is clicked. After items move, the listener gets the
        // current index, or NO_POSITION (-1) if the row was removed.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(v, holder.getAbsoluteAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
