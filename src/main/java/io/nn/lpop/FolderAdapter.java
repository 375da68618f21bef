/*
 * Shows folder names in a RecyclerView, one cardview_storage row per string, each with the same
 * folder icon. onCreateViewHolder inflates rows, and onBindViewHolder fills them from folderNames
 * by position and sends taps to the FolderClickListener with the holder and position. The list is
 * held by reference, not copied, so the caller's later edits show once the adapter is notified.
 */
package io.nn.lpop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsalin.iptv.android.utils.UtilMethods;
import com.stream.telecast.player.R;

import java.util.ArrayList;

public class FolderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ArrayList<String> folderNames;
    public FolderClickListener listener;
    public Context context;
    public LayoutInflater inflater;

    public FolderAdapter(Context context, ArrayList<String> folderNames, FolderClickListener listener) {
        this.context = context;
        this.folderNames = folderNames;
        this.listener = listener;
        this.inflater = LayoutInflater.from(context);
    }

    @SuppressLint({"CheckResult", "SetTextI18n"})
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        UtilMethods.log("recy1212_","onBindViewHolder");
        // onCreateViewHolder always returns a FolderViewHolder, so this branch runs for every row.
        if (holder instanceof FolderViewHolder) {
            final FolderViewHolder folderHolder = (FolderViewHolder) holder;
            final String currentItem = folderNames.get(position);

            folderHolder.typeIcon.setImageResource(R.drawable.ic_folder_svg);
            folderHolder.folderName.setText(currentItem);
            folderHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // position is the one captured when this row was bound.
                        listener.onItemClick(folderHolder, position);
                    }
                }
            });
        }


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent supplies layout params; RecyclerView attaches the row itself, hence false.
        View view = inflater.inflate(R.layout.cardview_storage, parent, false);

        return new FolderViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // An empty list gives no rows.
        return folderNames.size();
    }

    /**
     * A null listener leaves taps ignored, since the click handler checks for it.
     */
    public interface FolderClickListener {
        void onItemClick(FolderViewHolder holder, int position);
    }

    public static class FolderViewHolder extends RecyclerView.ViewHolder {

        public final ImageView typeIcon;
        public final TextView folderName;

        public FolderViewHolder(View itemView) {
            super(itemView);
            typeIcon = itemView.findViewById(R.id.storage_type_image);
            folderName = itemView.findViewById(R.id.folder_name);
        }
    }
}
