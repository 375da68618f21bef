/*
 * Binds option labels to layout_popup_item rows and reports taps with the row's holder and the
 * position it was bound at. The holder looks up its text view once, at creation, so binding only
 * sets the text and the listener.
 */
package io.nn.lpop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.stream.telecast.player.R;

import java.util.List;

/** The options of a long-press popup; a tap goes to the listener with the option's position. */
public class PopupMenuAdapter extends RecyclerView.Adapter<PopupMenuAdapter.OptionViewHolder> {

    public interface ItemClickListener {
        void onItemClick(PopupMenuAdapter.OptionViewHolder holder, int position);
    }

    private final Context context;
    private final List<String> options;
    private final ItemClickListener listener;

    public PopupMenuAdapter(Context context, List<String> options, ItemClickListener listener) {
        this.context = context;
        this.options = options;
        this.listener = listener;
    }

    @NonNull
    @Override
    public OptionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OptionViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_popup_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull OptionViewHolder holder, int position) {
        holder.text.setText(options.get(position));
        // The position is the value at bind time. If the options change without a rebind, the
        // listener gets a stale index.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(holder, position));
        // Row 0 requests focus again on every rebind, for example after scrolling back to the top,
        // so a new popup starts on its first option.
        if (position == 0) holder.itemView.requestFocus();
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    public static class OptionViewHolder extends RecyclerView.ViewHolder {
        public final TextView text;

        public OptionViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.text_popup_item);
        }
    }
}
