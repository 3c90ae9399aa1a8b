/*
 * Wraps one integer login status as a Parcelable so it can travel in Intents or Bundles;
 * writeToParcel and the Parcel constructor must write and read fields in the same order.
 */
package com.zenvidex.xstore.message.model;

import android.os.Parcel;
import android.os.Parcelable;

public class IMLoginInfo implements Parcelable {

    public int loginStatus;

    public IMLoginInfo(int loginStatus) {
        this.loginStatus = loginStatus;
    }

    protected IMLoginInfo(Parcel in) {
        loginStatus = in.readInt();
    }

    public static final Creator<IMLoginInfo> CREATOR = new Creator<IMLoginInfo>() {
        @Override
        public IMLoginInfo createFromParcel(Parcel in) {
            return new IMLoginInfo(in);
        }

        @Override
        public IMLoginInfo[] newArray(int size) {
            return new IMLoginInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(loginStatus);
    }
}
