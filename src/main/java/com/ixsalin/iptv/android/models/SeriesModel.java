/*
 * Room entity for one row of the "series" table. It holds what is listed for a series plus the
 * app's own per-row state: favourite, parental lock and last watched. Each field becomes a column
 * with exactly the field's name, so renaming a field renames its column. Rows of every connection
 * share the table and are told apart by connection_id.
 */
package com.ixsalin.iptv.android.models;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A series of a connection. */
@Entity(tableName = "series")
public class SeriesModel extends BaseModel {

    /**
     * Room assigns the key on insert while uid is 0, so new rows leave it unset; it is the local
     * row id, separate from the text series_id.
     */
    @PrimaryKey(autoGenerate = true)
    private long uid;
    /**
     * The uid of the connection the row belongs to; nothing here stops the same series_id from
     * appearing under several connections.
     */
    private long connection_id;
    private String series_id;
    private long num;
    private String name;
    private String category_id;
    private String category_name;
    private String stream_icon;
    private String plot;
    private String last_modified;
    /**
     * favourite, parental_control and last_watched are user state stored in the same row as the
     * listed fields.
     */
    private boolean favourite;
    private boolean parental_control;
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

    public String getSeries_id() {
        return series_id;
    }

    public void setSeries_id(String series_id) {
        this.series_id = series_id;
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

    public String getPlot() {
        return plot;
    }

    public void setPlot(String plot) {
        this.plot = plot;
    }

    public String getLast_modified() {
        return last_modified;
    }

    public void setLast_modified(String last_modified) {
        this.last_modified = last_modified;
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
