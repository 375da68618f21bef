/*
 * Room entity for the "connections" table, describing one saved playlist login, and Parcelable by
 * hand so it can travel in intents. writeToParcel and the Parcel constructor must write and read
 * the same fields in the same order with the same types, and CREATOR connects the framework to
 * that constructor. Booleans travel as one byte each, written as 1 or 0, and any non-zero byte is
 * read back as true.
 */
package com.ixsalin.iptv.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A saved playlist: the portal it logs in to and the account it uses. */
@Entity(tableName = "connections")
public class ConnectionInfoModel implements Parcelable {

    /**
     * When this is 0 on insert, Room generates it. It is also the first value in the parcel, so a
     * parcelled copy keeps the row's identity.
     */
    @PrimaryKey(autoGenerate = true)
    private long uid;
    private String friendly_name;
    private String domain_url;
    private String username;
    private String password;
    private String type;
    private String epg_mode;
    private String epg_offset;
    private String group_channel_numbering;
    private String xstreamTimeZone;
    private String oneStreamToken;
    private boolean online;
    private boolean oneStream;
    private boolean is_default_login_profile;
    private long expire_date;
    private long parent_profile_id;

    /**
     * No-argument constructor for Room and for code that builds instances with setters. All fields
     * start at null, false or 0.
     */
    public ConnectionInfoModel() {
    }

    /**
     * Reads in exactly the order writeToParcel wrote: uid, ten strings, three flag bytes, then
     * expire_date and parent_profile_id. A new field must be added at the same position in both
     * methods, or every later field is read from the wrong bytes.
     */
    protected ConnectionInfoModel(Parcel in) {
        uid = in.readLong();
        friendly_name = in.readString();
        domain_url = in.readString();
        username = in.readString();
        password = in.readString();
        type = in.readString();
        epg_mode = in.readString();
        epg_offset = in.readString();
        group_channel_numbering = in.readString();
        xstreamTimeZone = in.readString();
        oneStreamToken = in.readString();
        // Any non-zero byte reads as true. writeToParcel only ever writes 0 or 1.
        online = in.readByte() != 0;
        oneStream = in.readByte() != 0;
        is_default_login_profile = in.readByte() != 0;
        expire_date = in.readLong();
        parent_profile_id = in.readLong();
    }

    /**
     * The order of writes here defines the parcel layout that the Parcel constructor depends on.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(uid);
        dest.writeString(friendly_name);
        dest.writeString(domain_url);
        dest.writeString(username);
        dest.writeString(password);
        dest.writeString(type);
        dest.writeString(epg_mode);
        dest.writeString(epg_offset);
        dest.writeString(group_channel_numbering);
        dest.writeString(xstreamTimeZone);
        dest.writeString(oneStreamToken);
        // Each flag is written as a single byte, 1 for true and 0 for false, which matches
        // readByte() != 0 on the reading side.
        dest.writeByte((byte) (online ? 1 : 0));
        dest.writeByte((byte) (oneStream ? 1 : 0));
        dest.writeByte((byte) (is_default_login_profile ? 1 : 0));
        dest.writeLong(expire_date);
        dest.writeLong(parent_profile_id);
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds instances through the Parcel constructor. newArray only allocates an array of nulls
     * of the requested size.
     */
    public static final Creator<ConnectionInfoModel> CREATOR = new Creator<ConnectionInfoModel>() {
        @Override
        public ConnectionInfoModel createFromParcel(Parcel in) {
            return new ConnectionInfoModel(in);
        }

        @Override
        public ConnectionInfoModel[] newArray(int size) {
            return new ConnectionInfoModel[size];
        }
    };

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getFriendly_name() {
        return friendly_name;
    }

    public void setFriendly_name(String friendly_name) {
        this.friendly_name = friendly_name;
    }

    public String getDomain_url() {
        return domain_url;
    }

    public void setDomain_url(String domain_url) {
        this.domain_url = domain_url;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getEpg_mode() {
        return epg_mode;
    }

    public void setEpg_mode(String epg_mode) {
        this.epg_mode = epg_mode;
    }

    public String getEpg_offset() {
        return epg_offset;
    }

    public void setEpg_offset(String epg_offset) {
        this.epg_offset = epg_offset;
    }

    public String getGroup_channel_numbering() {
        return group_channel_numbering;
    }

    public void setGroup_channel_numbering(String group_channel_numbering) {
        this.group_channel_numbering = group_channel_numbering;
    }

    public String getXstreamTimeZone() {
        return xstreamTimeZone;
    }

    public void setXstreamTimeZone(String xstreamTimeZone) {
        this.xstreamTimeZone = xstreamTimeZone;
    }

    public String getOneStreamToken() {
        return oneStreamToken;
    }

    public void setOneStreamToken(String oneStreamToken) {
        this.oneStreamToken = oneStreamToken;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public boolean isOneStream() {
        return oneStream;
    }

    public void setOneStream(boolean oneStream) {
        this.oneStream = oneStream;
    }

    public boolean isIs_default_login_profile() {
        return is_default_login_profile;
    }

    public void setIs_default_login_profile(boolean is_default_login_profile) {
        this.is_default_login_profile = is_default_login_profile;
    }

    public long getExpire_date() {
        return expire_date;
    }

    public void setExpire_date(long expire_date) {
        this.expire_date = expire_date;
    }

    /** The uid of the profile whose account this sub-profile uses. */
    public long getParent_profile_id() {
        return parent_profile_id;
    }

    public void setParent_profile_id(long parent_profile_id) {
        this.parent_profile_id = parent_profile_id;
    }
}
