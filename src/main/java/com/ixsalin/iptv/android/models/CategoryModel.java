/*
 * Room entity for the "categories" table: one category row per connection and media type, with
 * getters and setters that Room and Gson use to fill the fields. As a BaseModel it is parcelled as
 * its class name plus a JSON copy of these fields.
 */
package com.ixsalin.iptv.android.models;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A live, movie or series category of a connection (media_type "live", "movie" or "series"). */
@Entity(tableName = "categories")
public class CategoryModel extends BaseModel {

    /**
     * When a row is inserted with uid 0, Room generates the key.
     */
    @PrimaryKey(autoGenerate = true)
    private long uid;
    private long connection_id;
    private String media_type;
    /**
     * The category's own string id, kept apart from the generated numeric uid.
     */
    private String category_id;
    private String category_name;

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

    public String getMedia_type() {
        return media_type;
    }

    public void setMedia_type(String media_type) {
        this.media_type = media_type;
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
}
