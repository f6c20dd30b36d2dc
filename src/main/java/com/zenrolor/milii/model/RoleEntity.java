package com.zenrolor.milii.model;

import com.google.gson.annotations.SerializedName;
import com.zenrolor.milii.base.BaseEntity;

/**
 * A body role: the name, sex and height a garment is fitted to.
 */
public class RoleEntity extends BaseEntity {

    private String id;
    private String name;
    /**
     * "男" or "女".
     */
    private String sex;
    /**
     * In cm.
     */
    private int height;
    private RoleType is_ai;
    /**
     * True for a role added on this device and not yet created on the server. Transient, so it is
     * neither sent nor stored as JSON.
     */
    private transient boolean local;

    /**
     * Starts from the same values as a newly added role, so a role read without sex or height
     * still has them.
     */
    public RoleEntity() {
        this.sex = "女";
        this.height = 160;
        this.is_ai = RoleType.NORMAL;
    }

    public RoleEntity(String name, String sex, int height, RoleType isAi, boolean local) {
        this.name = name;
        this.sex = sex;
        this.height = height;
        this.is_ai = isAi;
        this.local = local;
    }

    /**
     * The gender/height line, e.g. "女 160cm".
     */
    public String getRoleDesc() {
        return sex + " " + height + "cm";
    }

    public boolean isLocal() {
        return local;
    }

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

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public RoleType getIs_ai() {
        return is_ai;
    }

    public void setIs_ai(RoleType is_ai) {
        this.is_ai = is_ai;
    }

    /**
     * The is_ai value: its JSON form is the value string.
     */
    public enum RoleType {
        @SerializedName("0")
        NORMAL("0"),
        @SerializedName("1")
        AI("1");

        private final String value;

        RoleType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * Null when no type has this value.
         */
        public static RoleType fromValue(String value) {
            for (RoleType type : values()) {
                if (type.value.equals(value)) {
                    return type;
                }
            }
            return null;
        }
    }
}
