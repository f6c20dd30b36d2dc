/*
 * Models a delivery address as plain string fields that Gson fills by their JSON names, and
 * carries it between screens as a Parcelable. The Parcel constructor and writeToParcel must handle
 * the fields in the same order, and Android uses CREATOR to rebuild instances. getFullAddress
 * builds the one-line address from four of the fields.
 */
package com.zenrolor.milii.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenrolor.milii.base.BaseEntity;

/**
 * A delivery address. It is both Parcelable and Serializable: the address list hands it on as a
 * Parcelable extra, while the order screens read it back as Serializable.
 */
public class AddressEntity extends BaseEntity implements Parcelable {

    /**
     * All fields are strings, kept exactly as parsed.
     */
    private String id;
    private String user_id;
    private String recipient_name;
    private String recipient_phone;
    private String province;
    private String city;
    private String district;
    private String address_detail;
    /**
     * "1" marks the default address, "2" any other.
     */
    private String is_default;

    public AddressEntity() {
    }

    /**
     * Reads the fields in the order writeToParcel wrote them. A new field must go at the same
     * position in both methods, or every later value shifts into the wrong field.
     */
    protected AddressEntity(Parcel in) {
        id = in.readString();
        user_id = in.readString();
        recipient_name = in.readString();
        recipient_phone = in.readString();
        province = in.readString();
        city = in.readString();
        district = in.readString();
        address_detail = in.readString();
        is_default = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings may be null; the Parcel carries null through, and it comes back as null.
        dest.writeString(id);
        dest.writeString(user_id);
        dest.writeString(recipient_name);
        dest.writeString(recipient_phone);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(district);
        dest.writeString(address_detail);
        dest.writeString(is_default);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so this returns 0.
        return 0;
    }

    /**
     * Android looks up this public static field by name to unparcel the class; newArray serves
     * typed arrays.
     */
    public static final Creator<AddressEntity> CREATOR = new Creator<AddressEntity>() {
        @Override
        public AddressEntity createFromParcel(Parcel in) {
            return new AddressEntity(in);
        }

        @Override
        public AddressEntity[] newArray(int size) {
            return new AddressEntity[size];
        }
    };

    /**
     * Province, city, district and detail joined in that order; missing parts are skipped.
     */
    public String getFullAddress() {
        StringBuilder sb = new StringBuilder();
        // Province "P", city null, district "D" and detail "X" give "PDX". Parts are joined with
        // no separator, and an all-null address gives "".
        for (String part : new String[]{province, city, district, address_detail}) {
            if (part != null) {
                sb.append(part);
            }
        }
        return sb.toString();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getRecipient_name() {
        return recipient_name;
    }

    public void setRecipient_name(String recipient_name) {
        this.recipient_name = recipient_name;
    }

    public String getRecipient_phone() {
        return recipient_phone;
    }

    public void setRecipient_phone(String recipient_phone) {
        this.recipient_phone = recipient_phone;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getAddress_detail() {
        return address_detail;
    }

    public void setAddress_detail(String address_detail) {
        this.address_detail = address_detail;
    }

    /**
     * The flag is a string, not a boolean, so callers must compare it against "1".
     */
    public String getIs_default() {
        return is_default;
    }

    public void setIs_default(String is_default) {
        this.is_default = is_default;
    }
}
