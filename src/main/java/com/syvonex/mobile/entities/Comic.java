/*
 * Models one comic three ways at once: as a Gson-mapped JSON object, as an ORMLite row in the
 * comic table and as an Android Parcelable. JSON keys come from the SerializedName annotations, or
 * from the field name where none is given. DatabaseField fields become columns, and the two
 * foreign fields store only the linked row's id. The parcel methods copy the scalar fields, the
 * days array and the nullable Boolean and Integer fields in one fixed order, and Comic(Parcel)
 * reads them back in that same order; artist, principalCategory and the two collections are never
 * parceled.
 */
package com.syvonex.mobile.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Holds information of a single comic.
 * 
 */
@DatabaseTable(tableName = "comic")
public class Comic implements Parcelable {

    /**
     * Primary key column, used as given by JSON or setId and never generated, so two Comic objects
     * with the same id map to one row.
     */
    @DatabaseField(id = true)
    private String id;

    /**
     * Gson fills this from the snake_case key in the annotation, while the column takes the Java
     * field name; renaming the field keeps the JSON mapping, but existing databases keep the old
     * column until a DATABASE_VERSION bump rebuilds the tables.
     */
    @SerializedName("jet8_asset_id")
    @DatabaseField
    private String jet8AssetId;

    @DatabaseField
    private String title;

    @DatabaseField
    private String description;

    /**
     * Boxed, so a missing JSON key or column stays null rather than false, and writeValue and
     * readValue carry that null across a parcel.
     */
    @DatabaseField
    private Boolean highlighted;

    @DatabaseField
    private String status;

    @SerializedName("development_status")
    @DatabaseField
    private String developmentStatus;

    @SerializedName("user_id")
    @DatabaseField
    private String userId;

    /**
     * Kept as a String exactly as received, like rate and views; nothing in this class parses it
     * as a number.
     */
    @SerializedName("n_rates")
    @DatabaseField
    private String numberRates;

    @DatabaseField
    private String rate;

    @DatabaseField
    private String views;

    @SerializedName("date_from")
    @DatabaseField
    private String dateFrom;

    @DatabaseField
    private Boolean completed;
    
    @DatabaseField
    private String theme;

    /** 
     * Defines the comic main background color.
     * */
    @SerializedName("background_color")
    @DatabaseField
    private String backgroundColor;

    /** 
     * Defines the comic main text color.
     **/
    @SerializedName("text_color")
    @DatabaseField
    private String textColor;

    /** 
     * Defines the comic cell background color.
     **/
    @SerializedName("cell_background_color")
    @DatabaseField
    private String cellBackgroundColor;

    /** 
     * Defines the comic cell text color.
     **/
    @SerializedName("cell_text_color")
    @DatabaseField
    private String cellTextColor;

    @DatabaseField
    private String language;

    @SerializedName("updated_at")
    @DatabaseField
    private String updatedAt;
    
    @SerializedName("artist_name")
    @DatabaseField
    private String artistName;
    
    /**
     * Only the artist's id is stored in this row. foreignAutoCreate inserts the Artist when the
     * comic is created while the artist has no id set yet, and foreignAutoRefresh loads the full
     * Artist each time a comic is read.
     */
    @DatabaseField(foreign = true, foreignAutoCreate = true, foreignAutoRefresh = true)
    private Artist artist;
    
    /**
     * Same id-only storage and auto-create and auto-refresh rules as artist, filled from the
     * principal_category JSON object.
     */
    @SerializedName("principal_category")
    @DatabaseField(foreign = true, foreignAutoCreate = true, foreignAutoRefresh = true)
    private PrincipalCategory principalCategory;
    
    /**
     * Stored as one Java-serialized blob rather than a column per element. It starts as five null
     * slots, but JSON or setDays may replace it with an array of any length, or with null.
     */
    @DatabaseField(dataType = DataType.SERIALIZABLE)
    private String[] days = new String[5];

    @DatabaseField
    private Boolean favourited;

    /**
     * Not stored in the comic row: when ORMLite reads a comic it replaces this list with a
     * collection of PublishedEpisode rows whose foreign field points at this comic. Gson fills it
     * from the published_episodes array.
     */
    @ForeignCollectionField
    @SerializedName("published_episodes")
    private Collection<PublishedEpisode> publishedEpisodes = new ArrayList<PublishedEpisode>();
    
    /**
     * Filled by ORMLite from Category rows that link back to this comic; with no SerializedName,
     * Gson reads it from a key named categories.
     */
    @ForeignCollectionField
    private Collection<Category> categories = new ArrayList<Category>();

    @SerializedName("cover_picture_image")
    @DatabaseField
    private String coverPictureImage;

    @SerializedName("new_cover_picture_image")
    @DatabaseField
    private String newCoverPictureImage;

    @SerializedName("cover_square_picture")
    @DatabaseField
    private String coverSquarePicture;

    @SerializedName("cover_square_picture_image")
    @DatabaseField
    private String coverSquarePictureImage;

    @SerializedName("square_image")
    @DatabaseField
    private String squareImage;

    @SerializedName("highlighted_img_image")
    @DatabaseField
    private String highlightedImgImage;

    @SerializedName("episodes_count")
    @DatabaseField
    private Integer episodesCount;
    
    /**
     * With no SerializedName, Gson maps this only from a key spelled localFavourited; it is stored
     * and parceled like the other fields.
     */
    @DatabaseField
    private Boolean localFavourited;
    
    @DatabaseField
    private Integer localEpisodesCount;
    
    /**
     * No-argument constructor that ORMLite needs and Gson uses to build instances, so the
     * collections start as empty lists and days as a five-slot array.
     */
    public Comic() {}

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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Boolean getHighlighted() {
        return highlighted;
    }

    public void setHighlighted(Boolean highlighted) {
        this.highlighted = highlighted;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDevelopmentStatus() {
        return developmentStatus;
    }

    public void setDevelopmentStatus(String developmentStatus) {
        this.developmentStatus = developmentStatus;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Reads and writes the numberRates field, which Gson maps to the n_rates key.
     */
    public String getNRates() {
        return numberRates;
    }

    public void setNRates(String n_rates) {
        this.numberRates = n_rates;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getViews() {
        return views;
    }

    public void setViews(String views) {
        this.views = views;
    }

    public String getDateFrom() {
        return dateFrom;
    }

    public void setDateFrom(String dateFrom) {
        this.dateFrom = dateFrom;
    }

    public Boolean getCompleted() {
        return completed;
    }

    public void setCompleted(Boolean completed) {
        this.completed = completed;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public String getCellBackgroundColor() {
        return cellBackgroundColor;
    }

    public void setCellBackgroundColor(String cellBackgroundColor) {
        this.cellBackgroundColor = cellBackgroundColor;
    }

    public String getCellTextColor() {
        return cellTextColor;
    }

    public void setCellTextColor(String cellTextColor) {
        this.cellTextColor = cellTextColor;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getArtistName() {
        return artistName;
    }

    public void setArtistName(String artistName) {
        this.artistName = artistName;
    }

    public PrincipalCategory getPrincipalCategory() {
        return principalCategory;
    }

    public void setPrincipalCategory(PrincipalCategory principalCategory) {
        this.principalCategory = principalCategory;
    }

    /**
     * Returns the stored array itself, so changing its slots changes this comic directly.
     */
    public String[] getDays() {
        return days;
    }

    public void setDays(String[] days) {
        this.days = days;
    }

    public Boolean getFavourited() {
        return favourited;
    }

    public void setFavourited(Boolean favourited) {
        this.favourited = favourited;
    }

    public String getCoverPictureImage() {
        return coverPictureImage;
    }

    public void setCoverPictureImage(String coverPictureImage) {
        this.coverPictureImage = coverPictureImage;
    }

    public String getNewCoverPictureImage() {
        return newCoverPictureImage;
    }

    public void setNewCoverPictureImage(String newCoverPictureImage) {
        this.newCoverPictureImage = newCoverPictureImage;
    }

    public String getCoverSquarePicture() {
        return coverSquarePicture;
    }

    public void setCoverSquarePicture(String coverSquarePicture) {
        this.coverSquarePicture = coverSquarePicture;
    }

    public String getCoverSquarePictureImage() {
        return coverSquarePictureImage;
    }

    public void setCoverSquarePictureImage(String coverSquarePictureImage) {
        this.coverSquarePictureImage = coverSquarePictureImage;
    }

    public String getSquareImage() {
        return squareImage;
    }

    public void setSquareImage(String squareImage) {
        this.squareImage = squareImage;
    }

    public String getHighlightedImgImage() {
        return highlightedImgImage;
    }

    public void setHighlightedImgImage(String highlightedImgImage) {
        this.highlightedImgImage = highlightedImgImage;
    }

    public Integer getEpisodesCount() {
        return episodesCount;
    }

    public void setEpisodesCount(Integer episodesCount) {
        this.episodesCount = episodesCount;
    }

    public Artist getArtist() {
        return artist;
    }

    public void setArtist(Artist artist) {
        this.artist = artist;
    }

    /**
     * Holds the initializer's or Gson's ArrayList until the comic is read from the database, and
     * ORMLite's collection after that.
     */
    public Collection<PublishedEpisode> getPublishedEpisodes() {
        return publishedEpisodes;
    }

    public void setPublishedEpisodes(Collection<PublishedEpisode> publishedEpisodes) {
        this.publishedEpisodes = publishedEpisodes;
    }

    public Collection<Category> getCategories() {
        return categories;
    }

    public void setCategories(List<Category> categories) {
        this.categories = categories;
    }

    /**
     * Returns the boxed value, which is null when never set; unboxing it directly in a condition
     * throws NullPointerException.
     */
    public Boolean isLocalFavourited() {
        return localFavourited;
    }

    public void setLocalFavourited(Boolean localFavourited) {
        this.localFavourited = localFavourited;
    }

    public Integer getLocalEpisodesCount() {
        return localEpisodesCount;
    }

    public void setLocalEpisodesCount(Integer localEpisodesCount) {
        this.localEpisodesCount = localEpisodesCount;
    }

    @Override
    public int describeContents() {
        // Zero because the parcel holds no file descriptors.
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the parcel format: Comic(Parcel) must read each value in exactly this
        // sequence, so a new field has to be added at the same position in both methods. Strings
        // use writeString, and the nullable Boolean and Integer fields use writeValue.
        dest.writeString(id);
        dest.writeString(jet8AssetId);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeValue(highlighted);
        dest.writeString(status);
        dest.writeString(developmentStatus);
        dest.writeString(userId);
        dest.writeString(numberRates);
        dest.writeString(rate);
        dest.writeString(views);
        dest.writeString(dateFrom);
        dest.writeValue(completed);
        dest.writeString(theme);
        dest.writeString(backgroundColor);
        dest.writeString(textColor);
        dest.writeString(cellBackgroundColor);
        dest.writeString(cellTextColor);
        dest.writeString(language);
        dest.writeString(updatedAt);
        dest.writeString(artistName);
        // writeStringArray records the length before the elements, so the array comes back with
        // its original size, for example five slots with nulls stay five slots.
        dest.writeStringArray(days);
        dest.writeValue(favourited);
        dest.writeString(coverPictureImage);
        dest.writeString(newCoverPictureImage);
        dest.writeString(coverSquarePicture);
        dest.writeString(coverSquarePictureImage);
        dest.writeString(squareImage);
        dest.writeString(highlightedImgImage);
        // writeValue tags the boxed type, so a null count comes back null rather than 0.
        dest.writeValue(episodesCount);
        dest.writeValue(localFavourited);
        dest.writeValue(localEpisodesCount);
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild Comic objects and
     * arrays from a parcel.
     */
    public static final Parcelable.Creator<Comic> CREATOR = new Parcelable.Creator<Comic>() {
        public Comic createFromParcel(Parcel in) {
            return new Comic(in);
        }

        public Comic[] newArray(int size) {
            return new Comic[size];
        }

    };
    
    /**
     * Field initializers run before these reads, so publishedEpisodes and categories come back as
     * empty lists, while artist and principalCategory come back null, because none of them was
     * written.
     */
    Comic(Parcel in) {
        id = in.readString();
        jet8AssetId = in.readString();
        title = in.readString();
        description = in.readString();
        highlighted = (Boolean) in.readValue(Boolean.class.getClassLoader());
        status = in.readString();
        developmentStatus = in.readString();
        userId = in.readString();
        numberRates = in.readString();
        rate = in.readString();
        views = in.readString();
        dateFrom = in.readString();
        completed = (Boolean) in.readValue(Boolean.class.getClassLoader());
        theme = in.readString();
        backgroundColor = in.readString();
        textColor = in.readString();
        cellBackgroundColor = in.readString();
        cellTextColor = in.readString();
        language = in.readString();
        updatedAt = in.readString();
        artistName = in.readString();
        // createStringArray allocates a new array of the written length, which replaces the
        // five-slot default.
        days = in.createStringArray();
        favourited = (Boolean) in.readValue(Boolean.class.getClassLoader());
        coverPictureImage = in.readString();
        newCoverPictureImage = in.readString();
        coverSquarePicture = in.readString();
        coverSquarePictureImage = in.readString();
        squareImage = in.readString();
        highlightedImgImage = in.readString();
        episodesCount = (Integer) in.readValue(Integer.class.getClassLoader());
        localFavourited = (Boolean) in.readValue(Boolean.class.getClassLoader());
        localEpisodesCount = (Integer) in.readValue(Integer.class.getClassLoader());
    }
}
