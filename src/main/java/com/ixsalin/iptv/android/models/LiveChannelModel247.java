/*
 * Room entity for the "live_channels" table: one live channel of a connection with its stream
 * links, guide key, user flags and last-watched value. Room reads and writes the columns through
 * the getters and setters. As a BaseModel an instance is parcelled as its class name plus a JSON
 * copy of all these fields.
 */
package com.ixsalin.iptv.android.models;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A live channel of a connection (channel_type "24_7" for the 24/7 list). */
@Entity(tableName = "live_channels")
public class LiveChannelModel247 extends BaseModel {

    /**
     * Room generates the key on insert when it is 0. This local key is separate from stream_id.
     */
    @PrimaryKey(autoGenerate = true)
    private long uid;
    private long connection_id;
    /**
     * A string id, kept apart from num, which is a numeric channel number; the two are stored and
     * set independently.
     */
    private String stream_id;
    private long num;
    private String name;
    private String stream_icon;
    private String stream_type;
    /**
     * Same field name and type as EPGModel.epg_channel_id, the string that guide rows are stored
     * under.
     */
    private String epg_channel_id;
    private String user_agent;
    /**
     * Two separate link strings, linkTS and linkM3u8, are kept side by side, and each is set on
     * its own.
     */
    private String linkTS;
    private String linkM3u8;
    private String channel_type;
    /**
     * The three flags default to false until their setters are called.
     */
    private boolean favourite;
    private boolean channelarchive;
    private boolean parental_control;
    /**
     * Stays 0 until setLast_watched is called, so 0 means the value was never set.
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

    public String getStream_icon() {
        return stream_icon;
    }

    public void setStream_icon(String stream_icon) {
        this.stream_icon = stream_icon;
    }

    public String getStream_type() {
        return stream_type;
    }

    public void setStream_type(String stream_type) {
        this.stream_type = stream_type;
    }

    public String getEpg_channel_id() {
        return epg_channel_id;
    }

    public void setEpg_channel_id(String epg_channel_id) {
        this.epg_channel_id = epg_channel_id;
    }

    public String getUser_agent() {
        return user_agent;
    }

    public void setUser_agent(String user_agent) {
        this.user_agent = user_agent;
    }

    public String getLinkTS() {
        return linkTS;
    }

    public void setLinkTS(String linkTS) {
        this.linkTS = linkTS;
    }

    public String getLinkM3u8() {
        return linkM3u8;
    }

    public void setLinkM3u8(String linkM3u8) {
        this.linkM3u8 = linkM3u8;
    }

    public String getChannel_type() {
        return channel_type;
    }

    public void setChannel_type(String channel_type) {
        this.channel_type = channel_type;
    }

    public boolean isFavourite() {
        return favourite;
    }

    public void setFavourite(boolean favourite) {
        this.favourite = favourite;
    }

    public boolean isChannelarchive() {
        return channelarchive;
    }

    public void setChannelarchive(boolean channelarchive) {
        this.channelarchive = channelarchive;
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
