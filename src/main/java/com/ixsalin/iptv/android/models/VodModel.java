/*
 * Room entity for one movie in the "vod" table, plus the DiffUtil callback that list adapters use
 * to compare two loads of movies. Fields map to columns of the same name. Rows of all connections
 * share the table. In lists a movie is identified by connection_id plus stream_id, while uid is
 * only the local row key.
 */
package com.ixsalin.iptv.android.models;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.Gson;

import java.util.Objects;

/** A movie of a connection. */
@Entity(tableName = "vod")
public class VodModel extends BaseModel {

    /** Movies are the same item when their stream and connection are, and the same content when equal. */
    public static final DiffUtil.ItemCallback<VodModel> DIFF_CALLBACK = new DiffUtil.ItemCallback<VodModel>() {
        @Override
        public boolean areItemsTheSame(@NonNull VodModel oldItem, @NonNull VodModel newItem) {
            // Identity ignores uid, so a movie reloaded under a new row id still matches its old
            // entry; Objects.equals makes two null stream ids count as equal.
            return oldItem.connection_id == newItem.connection_id && Objects.equals(oldItem.stream_id, newItem.stream_id);
        }

        @Override
        public boolean areContentsTheSame(@NonNull VodModel oldItem, @NonNull VodModel newItem) {
            // Compares every serialised instance field, BaseModel's included, so toggling
            // favourite or changing last_watched alone marks the item changed and rebinds it; Gson
            // skips static fields such as this callback.
            return new Gson().toJson(oldItem).equals(new Gson().toJson(newItem));
        }
    };

    /**
     * Room assigns this key on insert while it is 0.
     */
    @PrimaryKey(autoGenerate = true)
    private long uid;
    private long connection_id;
    /**
     * Kept as text and compared as text by DIFF_CALLBACK.
     */
    private String stream_id;
    private long num;
    private String name;
    private String category_id;
    private String category_name;
    private String stream_icon;
    private String added;
    private String container_extension;
    private boolean favourite;
    private boolean parental_control;
    /**
     * Along with favourite and parental_control, this is per-row app state, and all three feed
     * areContentsTheSame.
     */
    private long last_watched;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public long getConnection_id() {
        return connection_id;
    }

    public void setConnection_id(long connection_id) {
        this.connection_id = connection_id;
    }

    public String getStream_id() {
        return stream_id;
    }

    public void setStream_id(String stream_id) {
        this.stream_id = stream_id;
    }

    public long getNum() {
        return num;
    }

    public void setNum(long num) {
        this.num = num;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public String getStream_icon() {
        return stream_icon;
    }

    public void setStream_icon(String stream_icon) {
        this.stream_icon = stream_icon;
    }

    public String getAdded() {
        return added;
    }

    public void setAdded(String added) {
        this.added = added;
    }

    public String getContainer_extension() {
        return container_extension;
    }

    public void setContainer_extension(String container_extension) {
        this.container_extension = container_extension;
    }

    public boolean isFavourite() {
        return favourite;
    }

    public void setFavourite(boolean favourite) {
        this.favourite = favourite;
    }

    public boolean isParental_control() {
        return parental_control;
    }

    public void setParental_control(boolean parental_control) {
        this.parental_control = parental_control;
    }

    public long getLast_watched() {
        return last_watched;
    }

    public void setLast_watched(long last_watched) {
        this.last_watched = last_watched;
    }
}
