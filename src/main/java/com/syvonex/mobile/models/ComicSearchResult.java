/*
 * Binds one comic entry of a search response with Jackson 1.x. Each JSON key is mapped through
 * JsonProperty, which is repeated on the field, the getter and the setter. Jackson fills the
 * object through the setters and writes it back through the getters. Every value except
 * publish_date is held as a string exactly as received, so numeric or flag-like keys must be
 * parsed by whoever reads them. Keys with no matching property are collected in
 * additionalProperties rather than rejected, and are emitted again on serialization.
 */
package com.syvonex.mobile.models;

import java.util.HashMap;
import java.util.Map;

import org.codehaus.jackson.annotate.JsonAnyGetter;
import org.codehaus.jackson.annotate.JsonAnySetter;
import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.annotate.JsonPropertyOrder;

/**
 * Sets only the order in which Jackson writes these keys. Reading accepts them in any order, and
 * properties not listed here are written after the listed ones.
 */
@JsonPropertyOrder({
    "id",
    "title",
    "description",
    "cover_picture",
    "highlighted",
    "status",
    "user_id",
    "category_id",
    "n_rates",
    "rate",
    "created_at",
    "updated_at",
    "views",
    "publish_date",
    "square",
    "highlighted_img",
    "artist_name"
})
public class ComicSearchResult {

    // The key in JsonProperty is the JSON name. Renaming the Java field leaves the wire name
    // unchanged, but changing the key here needs the same change on the getter and setter
    // annotations.
    @JsonProperty("id")
    private String id;
    @JsonProperty("title")
    private String title;
    @JsonProperty("description")
    private String description;
    @JsonProperty("cover_picture")
    private String coverPicture;
    @JsonProperty("highlighted")
    private String highlighted;
    @JsonProperty("status")
    private String status;
    @JsonProperty("user_id")
    private String userId;
    @JsonProperty("category_id")
    private String categoryId;
    // Held as a string, so a count such as "12" must be parsed before arithmetic. The explicit key
    // matters because the bean name derived from getNRates would not be n_rates.
    @JsonProperty("n_rates")
    private String nRates;
    @JsonProperty("rate")
    private String rate;
    @JsonProperty("created_at")
    private String createdAt;
    @JsonProperty("updated_at")
    private String updatedAt;
    @JsonProperty("views")
    private String views;
    // This is the only field typed Object, so Jackson binds whatever JSON value arrives: a string
    // stays a String, null stays null, and a nested object becomes a Map. Callers must check the
    // type before using it.
    @JsonProperty("publish_date")
    private Object publishDate;
    @JsonProperty("square")
    private String square;
    @JsonProperty("highlighted_img")
    private String highlightedImg;
    @JsonProperty("artist_name")
    private String artistName;
    // JsonIgnore stops this map from being written under its own additionalProperties key; its
    // contents reach the JSON only through the any-getter below.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * 
     * @return
     *     The id
     */
    @JsonProperty("id")
    public String getId() {
        // Jackson calls this getter for the id key when writing; it returns null until a value is
        // set or read.
        return id;
    }

    /**
     * 
     * @param id
     *     The id
     */
    @JsonProperty("id")
    public void setId(String id) {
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
     *     The coverPicture
     */
    @JsonProperty("cover_picture")
    public String getCoverPicture() {
        return coverPicture;
    }

    /**
     * 
     * @param coverPicture
     *     The cover_picture
     */
    @JsonProperty("cover_picture")
    public void setCoverPicture(String coverPicture) {
        this.coverPicture = coverPicture;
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
        // Status is kept as the raw string from the JSON; no set of allowed values is enforced
        // here.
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
     *     The categoryId
     */
    @JsonProperty("category_id")
    public String getCategoryId() {
        return categoryId;
    }

    /**
     * 
     * @param categoryId
     *     The category_id
     */
    @JsonProperty("category_id")
    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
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
        // Rate stays a string, so a value such as "4.5" needs parsing before any numeric
        // comparison.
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
     *     The createdAt
     */
    @JsonProperty("created_at")
    public String getCreatedAt() {
        return createdAt;
    }

    /**
     * 
     * @param createdAt
     *     The created_at
     */
    @JsonProperty("created_at")
    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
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
    public Object getPublishDate() {
        // Returns the raw bound value, which may be a String, a Map, a number or null, depending
        // on the JSON received.
        return publishDate;
    }

    /**
     * 
     * @param publishDate
     *     The publish_date
     */
    @JsonProperty("publish_date")
    public void setPublishDate(Object publishDate) {
        // Accepts any object without a type check, so a later serialization writes whatever was
        // stored.
        this.publishDate = publishDate;
    }

    /**
     * 
     * @return
     *     The square
     */
    @JsonProperty("square")
    public String getSquare() {
        return square;
    }

    /**
     * 
     * @param square
     *     The square
     */
    @JsonProperty("square")
    public void setSquare(String square) {
        this.square = square;
    }

    /**
     * 
     * @return
     *     The highlightedImg
     */
    @JsonProperty("highlighted_img")
    public String getHighlightedImg() {
        return highlightedImg;
    }

    /**
     * 
     * @param highlightedImg
     *     The highlighted_img
     */
    @JsonProperty("highlighted_img")
    public void setHighlightedImg(String highlightedImg) {
        this.highlightedImg = highlightedImg;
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

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        // Returns the live map, not a copy, so entries a caller adds or removes are written out as
        // top-level keys on the next serialization.
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        // Jackson calls this for each JSON key with no matching property. A repeated key
        // overwrites the earlier value, so the last one wins.
        this.additionalProperties.put(name, value);
    }

}
