/*
 * Holds one published episode as a single model shared by three paths: Gson fills it from JSON
 * using the SerializedName keys, ORMLite stores it in the published_episode table with its images
 * and parent comic as related rows, and Parcelable lets it travel between Android components.
 * Identity rests on id alone, which is both the table's primary key and the only input to equals
 * and hashCode. The parcel form carries the scalar fields only; jet8AssetId, comic and images are
 * not written, so a copy rebuilt from a parcel has them null or an empty list.
 */
package com.syvonex.mobile.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.ArrayList;
import java.util.Collection;

@DatabaseTable(tableName = "published_episode")
public class PublishedEpisode implements Parcelable {

    /**
     * Primary key; saving an episode with an existing id targets that row, and two instances with
     * the same id compare equal even if other fields differ.
     */
    @DatabaseField(id = true)
    private String id;

    @SerializedName("jet8_asset_id")
    @DatabaseField
    private String jet8AssetId;

    @DatabaseField
    private String title;

    @DatabaseField
    private String status;

    /**
     * Counts such as this and numberComments are kept as strings, so callers must parse them
     * before any arithmetic.
     */
    @SerializedName("n_likes")
    @DatabaseField
    private String numberLikes;

    @SerializedName("n_comments")
    @DatabaseField
    private String numberComments;

    @DatabaseField
    private String order;

    @SerializedName("comic_id")
    @DatabaseField
    private String comicId;

    @SerializedName("created_at")
    @DatabaseField
    private String createdAt;

    @SerializedName("updated_at")
    @DatabaseField
    private String updatedAt;

    @SerializedName("publish_date")
    @DatabaseField
    private String publishDate;

    /**
     * Boxed Boolean so an unknown liked state (null) stays distinct from false, both here and
     * through the parcel.
     */
    @DatabaseField
    private Boolean liked;

    @SerializedName("cover_picture_image")
    @DatabaseField
    private String coverPictureImage;

    @ForeignCollectionField
    private Collection<Image> images;

    /**
     * Stored as the comic's id column; foreignAutoCreate inserts the Comic when it has no id yet,
     * and foreignAutoRefresh loads its full fields whenever this episode is read.
     */
    @DatabaseField(foreign = true, foreignAutoCreate = true, foreignAutoRefresh = true)
    private Comic comic;

    /**
     * These local flags have no SerializedName, so Gson matches them by field name if present in
     * JSON and otherwise leaves them false.
     */
    @DatabaseField
    private boolean read;

    @DatabaseField
    private boolean isLocalLiked;

    @DatabaseField
    private boolean isLocalCommented;

    /**
     * ORMLite and Gson build instances through this constructor; images starts as an empty list so
     * a fresh episode returns a non-null collection until it is replaced.
     */
    public PublishedEpisode() {
        images = new ArrayList<>();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getJet8AssetId() {
        return jet8AssetId;
    }

    public void setJet8AssetId(String jet8AssetId) {
        this.jet8AssetId = jet8AssetId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getNumberLikes() {
        return numberLikes;
    }

    public void setNumberLikes(String numberLikes) {
        this.numberLikes = numberLikes;
    }

    public String getNComments() {
        return numberComments;
    }

    public void setNComments(String numberComments) {
        this.numberComments = numberComments;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public String getComicId() {
        return comicId;
    }

    public void setComicId(String comicId) {
        this.comicId = comicId;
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

    public String getPublishDate() {
        return publishDate;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    public Boolean getLiked() {
        return liked;
    }

    public void setLiked(Boolean liked) {
        this.liked = liked;
    }

    public String getCoverPictureImage() {
        return coverPictureImage;
    }

    public void setCoverPictureImage(String coverPictureImage) {
        this.coverPictureImage = coverPictureImage;
    }

    public Collection<Image> getImages() {
        return images;
    }

    public void setImages(Collection<Image> images) {
        this.images = images;
    }

    public Comic getComic() {
        return comic;
    }

    public void setComic(Comic comic) {
        this.comic = comic;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public boolean isLocalLiked() {
        return isLocalLiked;
    }

    public void setIsLocalLiked(boolean isLocalLiked) {
        this.isLocalLiked = isLocalLiked;
    }

    public boolean isLocalCommented() {
        return isLocalCommented;
    }

    public void setIsLocalCommented(boolean isLocalCommented) {
        this.isLocalCommented = isLocalCommented;
    }

    public static final Parcelable.Creator<PublishedEpisode> CREATOR = new Parcelable.Creator<PublishedEpisode>() {
        @Override
        public PublishedEpisode createFromParcel(Parcel in) {
            return new PublishedEpisode(in);
        }

        @Override
        public PublishedEpisode[] newArray(int size) {
            return new PublishedEpisode[size];
        }
    };

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding or reordering a field on
     * one side alone shifts every later read.
     */
    PublishedEpisode(Parcel in) {
        images = new ArrayList<>();
        id = in.readString();
        title = in.readString();
        status = in.readString();
        numberLikes = in.readString();
        numberComments = in.readString();
        order = in.readString();
        comicId  = in.readString();
        createdAt = in.readString();
        updatedAt = in.readString();
        publishDate = in.readString();
        // Paired with writeValue, which records a type tag before the value, so a null liked comes
        // back as null rather than false.
        liked = (Boolean) in.readValue(Boolean.class.getClassLoader());
        coverPictureImage = in.readString();
        read = in.readByte() != 0;     //myBoolean == true if byte != 0
        isLocalLiked = in.readByte() != 0;     //myBoolean == true if byte != 0
        isLocalCommented = in.readByte() != 0;     //myBoolean == true if byte != 0
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        // Compares only ids: two episodes with null ids are equal, and any other type, including
        // null, is unequal.
        return o instanceof PublishedEpisode ? (id == null ? ((PublishedEpisode)o).getId() == null : id.equals(((PublishedEpisode)o).getId())) : false;
    }

    @Override
    public int hashCode() {
        // Uses the same id as equals, with 0 for a null id, so episodes behave consistently as
        // keys in hash sets and maps.
        return id != null ? id.hashCode() : 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(status);
        dest.writeString(numberLikes);
        dest.writeString(numberComments);
        dest.writeString(order);
        dest.writeString(comicId);
        dest.writeString(createdAt);
        dest.writeString(updatedAt);
        dest.writeString(publishDate);
        dest.writeValue(liked);
        dest.writeString(coverPictureImage);
        // Each flag goes out as byte 1 or 0, matching the readByte() != 0 checks in the Parcel
        // constructor.
        dest.writeByte((byte) (read ? 1 : 0));
        dest.writeByte((byte) (isLocalLiked ? 1 : 0));
        dest.writeByte((byte) (isLocalCommented ? 1 : 0));
    }
}
