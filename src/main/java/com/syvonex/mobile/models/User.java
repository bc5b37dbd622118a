package com.syvonex.mobile.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.alvevo.lib.entity.UserImpl;
import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user, or a user whose profile is shown. The server sends it from GET /me and
 * inside the login answer; the app keeps the signed-in one as JSON in the preferences and passes
 * it between screens as a Parcelable.
 */
public class User implements UserImpl, Parcelable {

    private String id;

    private String name;

    /**
     * Avatar image URL.
     */
    private String avatar;

    /**
     * The session token sent back as X-Authorization.
     */
    private String token;

    private String gender;

    /**
     * "yyyy-MM-dd".
     */
    private String birthday;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("updated_at")
    private String updatedAt;

    /**
     * Where the user is, as the profile shows it.
     */
    private String country;

    public User() {}

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    @Override
    public String getImplId() {
        return id;
    }

    @Override
    public String getImplName() {
        return name;
    }

    /**
     * Users have no separate handle here, so the name stands in for it.
     */
    @Override
    public String getImplSlug() {
        return name;
    }

    @Override
    public String getImplAvatar() {
        return avatar;
    }

    @Override
    public String getImplLocation() {
        return country;
    }

    /**
     * The app has no following, so this and the counts below are unknown (null).
     */
    @Override
    public Boolean getImplFollowing() {
        return null;
    }

    @Override
    public String getImplFeedCount() {
        return null;
    }

    @Override
    public String getImplFollowerCount() {
        return null;
    }

    @Override
    public String getImplFollowingCount() {
        return null;
    }

    public static final Parcelable.Creator<User> CREATOR = new Parcelable.Creator<User>() {
        @Override
        public User createFromParcel(Parcel in) {
            return new User(in);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };

    /**
     * Reads in the order writeToParcel writes.
     */
    User(Parcel in) {
        id = in.readString();
        name = in.readString();
        avatar = in.readString();
        token = in.readString();
        gender = in.readString();
        birthday = in.readString();
        createdAt = in.readString();
        updatedAt = in.readString();
        country = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(avatar);
        dest.writeString(token);
        dest.writeString(gender);
        dest.writeString(birthday);
        dest.writeString(createdAt);
        dest.writeString(updatedAt);
        dest.writeString(country);
    }
}
