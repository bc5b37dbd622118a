/*
 * Holds the values a user profile screen shows: two UserImpl references, a visibility flag and
 * per-service flags, the follow button's text and icon, counts kept as strings, and an image
 * array. Every member is a plain field with a getter and setter. Nothing here derives one value
 * from another or keeps the flags consistent, so callers fill it in and read it back as set.
 */
package com.alvevo.lib.entity;

public class UserProfileSettingWrapper {
    /**
     * owner and userImpl are separate references; setOwner writes only owner and setUserImpl only
     * userImpl.
     */
    private UserImpl owner, userImpl;
    /**
     * Starts false; the matching reader is isVisible().
     */
    private boolean isVisible = false;
    /**
     * The two int fields are stored as given; nothing in this class reads or checks their values.
     */
    private int btnFollowIcon;
    private int radyoStarIcon;

    /**
     * All these flags start false, and nothing here stops several of them being true at once.
     */
    private boolean isSyvonexApps = false;
    private boolean isLegatalk = false;
    private boolean isRadyo = false;
    private boolean isOtherProfile = false;
    private boolean isClipster = false; // status user (clipster)
    private boolean isKungfood = false; // status user (Kungfood)
    private boolean isFotoku = false; // status user (Fotoku)


    private String btnFollowText;
    /**
     * These two start as empty strings, while btnFollowText and the count fields start null, so
     * readers of the latter must allow for null.
     */
    private String userPendingInterview = "";
    private String userInfoRadyo = "";

    /**
     * Counts are kept as strings and never parsed here, so any text, numeric or not, is returned
     * unchanged.
     */
    private String countFavorite;
    private String countInterview;
    private String countClips;
    private String countPicture;
    private String countSelfie;

    /**
     * setImages stores the caller's array itself, not a copy, so later edits to that array show
     * through getImages.
     */
    private String[] images;

    public UserImpl getUserImpl() {
        return userImpl;
    }

    public void setUserImpl(UserImpl userImpl) {
        this.userImpl = userImpl;
    }

    public String[] getImages() {
        return images;
    }

    public void setImages(String[] images) {
        this.images = images;
    }

    public boolean isVisible() {
        return isVisible;
    }

    public void setIsVisible(boolean isVisible) {
        this.isVisible = isVisible;
    }

    public UserImpl getOwner() {
        return owner;
    }

    /**
     * The parameter is named userImpl, but the value goes into owner, not into the userImpl field.
     */
    public void setOwner(UserImpl userImpl) {
        this.owner = userImpl;
    }

    public String getUserPendingInterview() {
        return userPendingInterview;
    }

    public void setUserPendingInterview(String userPendingInterview) {
        this.userPendingInterview = userPendingInterview;
    }

    public String getUserInfoRadyo() {
        return userInfoRadyo;
    }

    public void setUserInfoRadyo(String userInfoRadyo) {
        this.userInfoRadyo = userInfoRadyo;
    }

    public int getRadyoStarIcon() {
        return radyoStarIcon;
    }

    public void setRadyoStarIcon(int radyoStarIcon) {
        this.radyoStarIcon = radyoStarIcon;
    }

    public String getBtnFollowText() {
        return btnFollowText;
    }

    public void setBtnFollowText(String btnFollowText) {
        this.btnFollowText = btnFollowText;
    }

    public int getBtnFollowIcon() {
        return btnFollowIcon;
    }

    public void setBtnFollowIcon(int btnFollowIcon) {
        this.btnFollowIcon = btnFollowIcon;
    }

    public boolean isSyvonexApps() {
        return isSyvonexApps;
    }

    /**
     * This sets the flag that isSyvonexApps reads, even though the setter and getter names differ.
     */
    public void setIsSyvonex(boolean syvonex) {
        isSyvonexApps = syvonex;
    }

    public String getCountFavorite() {
        return countFavorite;
    }

    public void setCountFavorite(String countFavorite) {
        this.countFavorite = countFavorite;
    }

    public boolean isLegatalk() {
        return isLegatalk;
    }

    public void setIsLegatalk(boolean legatalk) {
        isLegatalk = legatalk;
    }

    public boolean isRadyo() {
        return isRadyo;
    }

    public void setIsRadyo(boolean radyo) {
        isRadyo = radyo;
    }

    public String getCountInterview() {
        return countInterview;
    }

    public void setCountInterview(String countInterview) {
        this.countInterview = countInterview;
    }

    public boolean isOtherProfile() {
        return isOtherProfile;
    }

    public void setIsOtherProfile(boolean otherProfile) {
        isOtherProfile = otherProfile;
    }

    public boolean isClipster() {
        return isClipster;
    }

    public void setIsClipster(boolean clipster) {
        isClipster = clipster;
    }

    public String getCountClips() {
        return countClips;
    }

    public void setCountClips(String countClips) {
        this.countClips = countClips;
    }

    public String getCountPicture() {
        return countPicture;
    }

    public void setCountPicture(String countPicture) {
        this.countPicture = countPicture;
    }

    public boolean isKungfood() {
        return isKungfood;
    }

    public void setIsKungfood(boolean isKungfood) {
        this.isKungfood = isKungfood;
    }

    public boolean isFotoku() {
        return isFotoku;
    }

    public void setIsFotoku(boolean isFotoku) {
        this.isFotoku = isFotoku;
    }

    public String getCountSelfie() {
        return countSelfie;
    }

    public void setCountSelfie(String countSelfie) {
        this.countSelfie = countSelfie;
    }
}
