package com.alvevo.lib.entity;

import android.text.TextUtils;

/**
 * A phone contact as the invite screen lists it: display name, phone number and photo URI (null
 * when the contact has no photo). Two contacts are equal when name and number are; they sort by
 * name, ignoring case, then by number.
 */
public class Contact implements Comparable<Contact> {

    private String name;
    private String phone;
    private String photo;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    /**
     * A contact without a number can't be invited.
     */
    public boolean isEmpty() {
        return TextUtils.isEmpty(phone);
    }

    @Override
    public int compareTo(Contact other) {
        int byName = String.CASE_INSENSITIVE_ORDER.compare(name == null ? "" : name,
                other.name == null ? "" : other.name);
        return byName != 0 ? byName : String.valueOf(phone).compareTo(String.valueOf(other.phone));
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Contact)) {
            return false;
        }
        Contact other = (Contact) o;
        return TextUtils.equals(name, other.name) && TextUtils.equals(phone, other.phone);
    }

    @Override
    public int hashCode() {
        return 31 * (name == null ? 0 : name.hashCode()) + (phone == null ? 0 : phone.hashCode());
    }
}
