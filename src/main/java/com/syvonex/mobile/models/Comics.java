/*
 * Holds one comic record from a JSON response and can be bound by two libraries. Gson uses the
 * field-level SerializedName keys, and Jackson 1.x uses JsonProperty on the fields and accessors.
 * Values are kept as the JSON supplied them: mostly strings, with the principal category, artist
 * and categories held in their own types. Keys that Jackson finds with no matching property go
 * into additionalProperties through the any-setter and are written back out by the any-getter.
 * ComicsImpl wraps a list of these records under the comics key.
 */
package com.syvonex.mobile.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.syvonex.mobile.entities.Artist;
import com.syvonex.mobile.entities.Category;
import com.syvonex.mobile.entities.PrincipalCategory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.codehaus.jackson.annotate.JsonAnyGetter;
import org.codehaus.jackson.annotate.JsonAnySetter;
import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.annotate.JsonPropertyOrder;

/**
 * Each field carries both SerializedName and JsonProperty with the same key, so a rename must update both or
 * the two mappings will disagree. The order list names every key again and only controls the order
 * in which fields are written.
 */
@Deprecated
@JsonPropertyOrder({"id", "title", "description", "highlighted", "status", "user_id", "n_rates", "rate", "updated_at", "views", "publish_date", "development_status", "completed", "theme", "background_color", "text_color",
            "cell_background_color", "cell_text_color", "language", "artist_name", "principal_category", "days", "favourited", "cover_picture_image", "square_image", "highlighted_img_image", "artist", "categories"})
public class Comics implements Parcelable{

    // Gson uses the SerializedName key and reads and writes this field directly, skipping the
    // accessors. Jackson uses the JsonProperty key.
    @SerializedName("id")
    @JsonProperty("id")
    private String id;
    @SerializedName("title")
    @JsonProperty("title")
    private String title;
    @SerializedName("description")
    @JsonProperty("description")
    private String description;
    // Highlighted is a raw string, so code that tests it must compare text rather than rely on a
    // boolean conversion.
    @SerializedName("highlighted")
    @JsonProperty("highlighted")
    private String highlighted;
    @SerializedName("status")
    @JsonProperty("status")
    private String status;
    @SerializedName("user_id")
    @JsonProperty("user_id")
    private String userId;
    // n_rates, like rate and views, is stored as a string, so a count such as "12" must be parsed
    // by whoever reads it.
    @SerializedName("n_rates")
    @JsonProperty("n_rates")
    private String nRates;
    @SerializedName("rate")
    @JsonProperty("rate")
    private String rate;
    // The timestamp stays a string. No date parsing happens in this class, so its format is
    // whatever the server sends.
    @SerializedName("updated_at")
    @JsonProperty("updated_at")
    private String updatedAt;
    // Views is also a string, so a caller summing or sorting by it must parse it first; as text,
    // "9" sorts after "10".
    @SerializedName("views")
    @JsonProperty("views")
    private String views;
    // This field is typed String, so only a scalar or null publish_date binds, and a JSON object
    // in this key fails in both Gson and Jackson. The search result model uses an Object-typed
    // field for the same key.
    @SerializedName("publish_date")
    @JsonProperty("publish_date")
    private String publishDate;
    // Development status and completed are raw strings; any meaning given to their values is left
    // to callers.
    @SerializedName("development_status")
    @JsonProperty("development_status")
    private String developmentStatus;
    @SerializedName("completed")
    @JsonProperty("completed")
    private String completed;
    @SerializedName("theme")
    @JsonProperty("theme")
    private String theme;
    // The four colour keys are stored unparsed, exactly as the JSON spells them.
    @SerializedName("background_color")
    @JsonProperty("background_color")
    private String backgroundColor;
    @SerializedName("text_color")
    @JsonProperty("text_color")
    private String textColor;
    @SerializedName("cell_background_color")
    @JsonProperty("cell_background_color")
    private String cellBackgroundColor;
    @SerializedName("cell_text_color")
    @JsonProperty("cell_text_color")
    private String cellTextColor;
    // Language is stored exactly as sent; no normalization or validation is applied.
    @SerializedName("language")
    @JsonProperty("language")
    private String language;
    @SerializedName("artist_name")
    @JsonProperty("artist_name")
    private String artistName;
    // A nested JSON object is bound into PrincipalCategory through that type's own mappings; if
    // the key is missing, the field stays null.
    @SerializedName("principal_category")
    @JsonProperty("principal_category")
    private PrincipalCategory principalCategory;
    // Starts as an empty list, so a response without days yields an empty list rather than null.
    // An explicit JSON null still replaces it with null.
    @SerializedName("days")
    @JsonProperty("days")
    private List<String> days = new ArrayList<String>();
    // Kept as a string, so any check against it must compare text rather than a boolean.
    @SerializedName("favourited")
    @JsonProperty("favourited")
    private String favourited;
    // The three image keys hold strings as sent; this class does no validation or resolution on
    // them.
    @SerializedName("cover_picture_image")
    @JsonProperty("cover_picture_image")
    private String coverPictureImage;
    @SerializedName("square_image")
    @JsonProperty("square_image")
    private String squareImage;
    @SerializedName("highlighted_img_image")
    @JsonProperty("highlighted_img_image")
    private String highlightedImgImage;
    // Bound from a nested object. The flat artist_name key is a separate field, and this class
    // never reconciles the two.
    @SerializedName("artist")
    @JsonProperty("artist")
    private Artist artist;
    // Uses the same empty-list default as days; each element is deserialized into a Category
    // through that type's mappings.
    @SerializedName("categories")
    @JsonProperty("categories")
    private List<Category> categories = new ArrayList<Category>();
    // Only Jackson fills this map, through the any-setter. Gson ignores unknown keys and does not
    // honour JsonIgnore, so Gson treats this as an ordinary field keyed additionalProperties.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();


    // This no-argument constructor lets Jackson create the bean and lets Gson run the field
    // initializers, so days, categories and the extras map start non-null. Any added constructor
    // must keep this one alongside it.
    public Comics(){

    }

    /**
     *
     * @return
     *     The id
     */
    @JsonProperty("id")
    public String getId() {
        // Jackson writes the id key from this getter, but Gson reads the field itself, so logic
        // added here would change only Jackson output.
        return id;
    }

    /**
     *
     * @param id
     *     The id
     */
    @JsonProperty("id")
    public void setId(String id) {
        // Jackson routes the id key through this setter when reading, while Gson assigns the field
        // directly.
        this.id = id;
    }

    /**
     *
     * @return
     *     The title
     */
    @JsonProperty("title")
    public String getTitle() {
        return title;
    }

    /**
     *
     * @param title
     *     The title
     */
    @JsonProperty("title")
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     *
     * @return
     *     The description
     */
    @JsonProperty("description")
    public String getDescription() {
        return description;
    }

    /**
     *
     * @param description
     *     The description
     */
    @JsonProperty("description")
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     *
     * @return
     *     The highlighted
     */
    @JsonProperty("highlighted")
    public String getHighlighted() {
        return highlighted;
    }

    /**
     *
     * @param highlighted
     *     The highlighted
     */
    @JsonProperty("highlighted")
    public void setHighlighted(String highlighted) {
        this.highlighted = highlighted;
    }

    /**
     *
     * @return
     *     The status
     */
    @JsonProperty("status")
    public String getStatus() {
        return status;
    }

    /**
     *
     * @param status
     *     The status
     */
    @JsonProperty("status")
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     *
     * @return
     *     The userId
     */
    @JsonProperty("user_id")
    public String getUserId() {
        return userId;
    }

    /**
     *
     * @param userId
     *     The user_id
     */
    @JsonProperty("user_id")
    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     *
     * @return
     *     The nRates
     */
    @JsonProperty("n_rates")
    public String getNRates() {
        return nRates;
    }

    /**
     *
     * @param nRates
     *     The n_rates
     */
    @JsonProperty("n_rates")
    public void setNRates(String nRates) {
        this.nRates = nRates;
    }

    /**
     *
     * @return
     *     The rate
     */
    @JsonProperty("rate")
    public String getRate() {
        return rate;
    }

    /**
     *
     * @param rate
     *     The rate
     */
    @JsonProperty("rate")
    public void setRate(String rate) {
        this.rate = rate;
    }

    /**
     *
     * @return
     *     The updatedAt
     */
    @JsonProperty("updated_at")
    public String getUpdatedAt() {
        return updatedAt;
    }

    /**
     *
     * @param updatedAt
     *     The updated_at
     */
    @JsonProperty("updated_at")
    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     *
     * @return
     *     The views
     */
    @JsonProperty("views")
    public String getViews() {
        return views;
    }

    /**
     *
     * @param views
     *     The views
     */
    @JsonProperty("views")
    public void setViews(String views) {
        this.views = views;
    }

    /**
     *
     * @return
     *     The publishDate
     */
    @JsonProperty("publish_date")
    public String getPublishDate() {
        // Returns the string as received, or null when the key was absent.
        return publishDate;
    }

    /**
     *
     * @param publishDate
     *     The publish_date
     */
    @JsonProperty("publish_date")
    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    /**
     *
     * @return
     *     The developmentStatus
     */
    @JsonProperty("development_status")
    public String getDevelopmentStatus() {
        return developmentStatus;
    }

    /**
     *
     * @param developmentStatus
     *     The development_status
     */
    @JsonProperty("development_status")
    public void setDevelopmentStatus(String developmentStatus) {
        this.developmentStatus = developmentStatus;
    }

    /**
     *
     * @return
     *     The completed
     */
    @JsonProperty("completed")
    public String getCompleted() {
        return completed;
    }

    /**
     *
     * @param completed
     *     The completed
     */
    @JsonProperty("completed")
    public void setCompleted(String completed) {
        this.completed = completed;
    }

    /**
     *
     * @return
     *     The theme
     */
    @JsonProperty("theme")
    public String getTheme() {
        // Theme is held as an opaque string; this class neither validates nor applies it.
        return theme;
    }

    /**
     *
     * @param theme
     *     The theme
     */
    @JsonProperty("theme")
    public void setTheme(String theme) {
        this.theme = theme;
    }

    /**
     *
     * @return
     *     The backgroundColor
     */
    @JsonProperty("background_color")
    public String getBackgroundColor() {
        return backgroundColor;
    }

    /**
     *
     * @param backgroundColor
     *     The background_color
     */
    @JsonProperty("background_color")
    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    /**
     *
     * @return
     *     The textColor
     */
    @JsonProperty("text_color")
    public String getTextColor() {
        return textColor;
    }

    /**
     *
     * @param textColor
     *     The text_color
     */
    @JsonProperty("text_color")
    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    /**
     *
     * @return
     *     The cellBackgroundColor
     */
    @JsonProperty("cell_background_color")
    public String getCellBackgroundColor() {
        // Returns the raw colour string, or null if the key was absent; parsing it is left to the
        // caller.
        return cellBackgroundColor;
    }

    /**
     *
     * @param cellBackgroundColor
     *     The cell_background_color
     */
    @JsonProperty("cell_background_color")
    public void setCellBackgroundColor(String cellBackgroundColor) {
        this.cellBackgroundColor = cellBackgroundColor;
    }

    /**
     *
     * @return
     *     The cellTextColor
     */
    @JsonProperty("cell_text_color")
    public String getCellTextColor() {
        return cellTextColor;
    }

    /**
     *
     * @param cellTextColor
     *     The cell_text_color
     */
    @JsonProperty("cell_text_color")
    public void setCellTextColor(String cellTextColor) {
        this.cellTextColor = cellTextColor;
    }

    /**
     *
     * @return
     *     The language
     */
    @JsonProperty("language")
    public String getLanguage() {
        return language;
    }

    /**
     *
     * @param language
     *     The language
     */
    @JsonProperty("language")
    public void setLanguage(String language) {
        this.language = language;
    }

    /**
     *
     * @return
     *     The artistName
     */
    @JsonProperty("artist_name")
    public String getArtistName() {
        return artistName;
    }

    /**
     *
     * @param artistName
     *     The artist_name
     */
    @JsonProperty("artist_name")
    public void setArtistName(String artistName) {
        this.artistName = artistName;
    }

    /**
     *
     * @return
     *     The principalCategory
     */
    @JsonProperty("principal_category")
    public PrincipalCategory getPrincipalCategory() {
        // Returns the nested category object, or null when the response had no principal_category.
        return principalCategory;
    }

    /**
     *
     * @param principalCategory
     *     The principal_category
     */
    @JsonProperty("principal_category")
    public void setPrincipalCategory(PrincipalCategory principalCategory) {
        this.principalCategory = principalCategory;
    }

    /**
     *
     * @return
     *     The days
     */
    @JsonProperty("days")
    public List<String> getDays() {
        // Returns the live list, not a copy, so changes a caller makes alter this object and what
        // it later serializes.
        return days;
    }

    /**
     *
     * @param days
     *     The days
     */
    @JsonProperty("days")
    public void setDays(List<String> days) {
        // Stores the given reference without copying it; passing null replaces the empty default.
        this.days = days;
    }

    /**
     *
     * @return
     *     The favourited
     */
    @JsonProperty("favourited")
    public String getFavourited() {
        return favourited;
    }

    /**
     *
     * @param favourited
     *     The favourited
     */
    @JsonProperty("favourited")
    public void setFavourited(String favourited) {
        // Setting this changes only this local object; the setter does nothing beyond the
        // assignment.
        this.favourited = favourited;
    }

    /**
     *
     * @return
     *     The coverPictureImage
     */
    @JsonProperty("cover_picture_image")
    public String getCoverPictureImage() {
        return coverPictureImage;
    }

    /**
     *
     * @param coverPictureImage
     *     The cover_picture_image
     */
    @JsonProperty("cover_picture_image")
    public void setCoverPictureImage(String coverPictureImage) {
        this.coverPictureImage = coverPictureImage;
    }

    /**
     *
     * @return
     *     The squareImage
     */
    @JsonProperty("square_image")
    public String getSquareImage() {
        return squareImage;
    }

    /**
     *
     * @param squareImage
     *     The square_image
     */
    @JsonProperty("square_image")
    public void setSquareImage(String squareImage) {
        this.squareImage = squareImage;
    }

    /**
     *
     * @return
     *     The highlightedImgImage
     */
    @JsonProperty("highlighted_img_image")
    public String getHighlightedImgImage() {
        return highlightedImgImage;
    }

    /**
     *
     * @param highlightedImgImage
     *     The highlighted_img_image
     */
    @JsonProperty("highlighted_img_image")
    public void setHighlightedImgImage(String highlightedImgImage) {
        this.highlightedImgImage = highlightedImgImage;
    }

    /**
     *
     * @return
     *     The artist
     */
    @JsonProperty("artist")
    public Artist getArtist() {
        return artist;
    }

    /**
     *
     * @param artist
     *     The artist
     */
    @JsonProperty("artist")
    public void setArtist(Artist artist) {
        // Replacing the artist object does not update artist_name, which is kept separately.
        this.artist = artist;
    }

    /**
     *
     * @return
     *     The categories
     */
    @JsonProperty("categories")
    public List<Category> getCategories() {
        // Returns the same list instance each time, so adding a category through it changes this
        // comic.
        return categories;
    }

    /**
     *
     * @param categories
     *     The categories
     */
    @JsonProperty("categories")
    public void setCategories(List<Category> categories) {
        // The caller's list is kept as it is, so later changes to that list show through this
        // object.
        this.categories = categories;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        // Returns the live extras map. Entries a caller adds are written by Jackson as top-level
        // keys on the next serialization.
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        // Jackson calls this once for each unmatched key. A repeated key overwrites the earlier
        // entry, so the last occurrence wins.
        this.additionalProperties.put(name, value);
    }

    // Returning 0 declares that the parcelled form holds no file descriptors, which is the value
    // Android expects unless CONTENTS_FILE_DESCRIPTOR applies.
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {

    }

}
