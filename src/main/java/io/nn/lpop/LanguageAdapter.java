/*
 * Lists languages in a RecyclerView and marks the one whose code equals the language code stored
 * in the app's preference manager. onCreateViewHolder builds each row from a card layout, and
 * onBindViewHolder fills in its name, selected state and click handler. selectedView is shared
 * between binding and clicks, so a click can switch off the row that was marked before. Each click
 * passes the holder and its current position to the listener given to the constructor.
 */
package io.nn.lpop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsalin.iptv.android.MyApplication;
import com.ixsalin.iptv.android.models.LanguageModel;
import com.stream.telecast.player.R;

import java.util.ArrayList;

/**
 * Adapter that shows one row per LanguageModel. The row whose code matches the stored language
 * code is drawn selected and takes focus when it is first bound.
 */
public class LanguageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final String TAG = "LanguageAdapter";
    /**
     * Set once the stored language's row has requested focus. It stays true for the adapter's
     * life, so later binds never move focus again.
     */
    public boolean focusRequested = false;
    /**
     * The row view most recently marked selected, either by bind or by click; it is null until one
     * of those happens.
     */
    public View selectedView;
    public Context context;
    public LayoutInflater inflater;
    public ArrayList<LanguageModel> languages;
    public LanguageAdapter.OnLanguageSelectedListener listener;
    public int selectedIndex;

    public LanguageAdapter(Context context, ArrayList<LanguageModel> languages, LanguageAdapter.OnLanguageSelectedListener listener) {
        this.context = context;
        this.languages = languages;
        this.listener = listener;
        inflater = LayoutInflater.from(context);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int i) {
        if (holder instanceof LanguageViewHolder) {
            final LanguageViewHolder languageHolder = (LanguageViewHolder) holder;
            // The item is read at the holder's absolute position rather than at i, so the holder's
            // current position is what decides the row's content.
            final LanguageModel languageModel = languages.get(holder.getAbsoluteAdapterPosition());
            if (languageModel != null) {
                // A null code never matches. Example: stored code fr, rows en and fr. Row 0 is
                // deselected. Row 1 is selected, requests focus on its first bind and becomes
                // selectedView. A later rebind of row 1 selects it again without moving focus.
                if (languageModel.getCode() != null && languageModel.getCode().equals(MyApplication.getInstance().getPrefManager().getLanguageCode())) {
                    languageHolder.itemView.setSelected(true);
                    // Focus goes to the stored language once, on its first bind, not on each rebind.
                    if (!focusRequested) {
                        focusRequested = true;
                        languageHolder.itemView.requestFocus();
                    }
                    selectedView = languageHolder.itemView;
                } else {
                    // Cleared explicitly because a reused holder may still carry the selected
                    // state of the row it showed before.
                    languageHolder.itemView.setSelected(false);
                }
                languageHolder.getLanguageText().setText(languageModel.getName());

                languageHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The changed flag is set on every click, even when no listener is set and
                        // the selection below stays as it was.
                        MyApplication.getInstance().getPrefManager().setLanguageChanged(true);
                        if (listener != null) {
                            if (selectedView != null)
                                selectedView.setSelected(false);
                            selectedView = languageHolder.itemView;
                            selectedView.setSelected(true);
                            // The position is read when the click happens, so it reflects any
                            // moves since the row was bound.
                            listener.onItemClick(languageHolder, holder.getAbsoluteAdapterPosition());
                        }
                    }
                });
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = inflater.inflate(R.layout.cardview_language, viewGroup, false);
        return new LanguageViewHolder(v);
    }

    @Override
    public int getItemCount() {
        // Counts every entry, including null ones; rows for null entries are bound without text or
        // a click handler.
        return languages.size();
    }

    public interface OnLanguageSelectedListener {
        void onItemClick(LanguageAdapter.LanguageViewHolder itemHolder, int position);
    }

    public class LanguageViewHolder extends RecyclerView.ViewHolder {
        public final LinearLayout languageLayout;
        public final TextView languageText;

        public LanguageViewHolder(View view) {
            super(view);
            languageLayout = view.findViewById(R.id.language_linear);
            languageText = view.findViewById(R.id.language_text);
        }

        public TextView getLanguageText() {
            return languageText;
        }
    }
}
