/*
 * Room entity for the "reminders" table. A reminder keeps its own copy of the channel's stream id,
 * name and icon and of the programme's title, description and times, rather than a reference to a
 * channel or guide row. As a BaseModel it is parcelled as its class name plus JSON.
 */
package com.ixsalin.iptv.android.models;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A reminder: a programme of a live channel, with its times in epoch milliseconds. */
@Entity(tableName = "reminders")
public class LiveChannelModelforsc extends BaseModel {

    @PrimaryKey(autoGenerate = true)
    private long uid;
    private long connection_id;
    /**
     * A string with the same name and type as LiveChannelModel247.stream_id.
     */
    private String stream_id;
    private String name;
    private String stream_icon;
    private String programme_title;
    private String programme_desc;
    /**
     * For a programme from 20:00 to 21:00, end_time minus start_time is 3,600,000 milliseconds.
     */
    private long start_time;
    private long end_time;
    /**
     * Free-form string; this class defines no set of allowed values for it.
     */
    private String channelstatus;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStream_icon() {
        return stream_icon;
    }

    public void setStream_icon(String stream_icon) {
        this.stream_icon = stream_icon;
    }

    public String getProgramme_title() {
        return programme_title;
    }

    public void setProgramme_title(String programme_title) {
        this.programme_title = programme_title;
    }

    public String getProgramme_desc() {
        return programme_desc;
    }

    public void setProgramme_desc(String programme_desc) {
        this.programme_desc = programme_desc;
    }

    public long getStart_time() {
        return start_time;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public long getEnd_time() {
        return end_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public String getChannelstatus() {
        return channelstatus;
    }

    public void setChannelstatus(String channelstatus) {
        this.channelstatus = channelstatus;
    }
}
