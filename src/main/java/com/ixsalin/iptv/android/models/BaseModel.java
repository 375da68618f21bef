/*
 * Gives every subclass Parcelable support without per-class code. writeToParcel writes the runtime
 * class name and then a Gson JSON copy of the object. CREATOR reads the two strings back in the
 * same order, loads the class by name and lets Gson rebuild an instance of it.
 */
package com.ixsalin.iptv.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

/** The supertype of the list models; each is parcelled as its class name and its fields as JSON. */
public abstract class BaseModel implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The class name goes first so that createFromParcel knows which type to rebuild before it
        // reads the JSON.
        dest.writeString(getClass().getName());
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<BaseModel> CREATOR = new Creator<BaseModel>() {
        @Override
        public BaseModel createFromParcel(Parcel in) {
            try {
                // A class name that cannot be loaded is rethrown as IllegalStateException.
                Class<?> type = Class.forName(in.readString());
                return (BaseModel) new Gson().fromJson(in.readString(), type);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public BaseModel[] newArray(int size) {
            return new BaseModel[size];
        }
    };
}
