/*
 * Describes an order read from JSON, with its address, role and goods lines nested as their own
 * types. getGoodsCount sums the piece counts of the goods lines. The nested OrderStatus enum turns
 * the server's numeric status into a constant with a display label. Fields have no setters; Gson
 * fills them by name.
 */
package com.zenrolor.milii.model.order;

import com.google.gson.annotations.SerializedName;
import com.zenrolor.milii.base.BaseEntity;
import com.zenrolor.milii.model.AddressEntity;
import com.zenrolor.milii.model.RoleEntity;

import java.util.List;

/**
 * An order as the order endpoints return it. The price is the order total in cents.
 */
public class OrderEntity extends BaseEntity {

    private String id;
    /**
     * Gson picks the constant whose SerializedName matches the JSON value; a value not listed
     * leaves this null.
     */
    private OrderStatus status;
    private AddressEntity address;
    private List<GoodsEntity> goods_list;
    private RoleEntity role;
    private int price;
    /**
     * The timestamps stay as the strings the server sent; nothing here parses them.
     */
    private String created_at;
    private String pay_time;
    private String delay_time;

    /**
     * The number of pieces over all goods of the order.
     */
    public int getGoodsCount() {
        // Lines with num 2 and 3 give 5; a null or empty list gives 0.
        int count = 0;
        if (goods_list != null) {
            for (GoodsEntity goods : goods_list) {
                count += goods.getNum();
            }
        }
        return count;
    }

    public String getId() {
        return id;
    }

    public OrderStatus getStatus() {
        return status;
    }

    public AddressEntity getAddress() {
        return address;
    }

    public List<GoodsEntity> getGoods_list() {
        return goods_list;
    }

    public RoleEntity getRole() {
        return role;
    }

    public int getPrice() {
        return price;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getPay_time() {
        return pay_time;
    }

    public String getDelay_time() {
        return delay_time;
    }

    /**
     * The order status; its JSON form is the numeric value.
     */
    public enum OrderStatus {
        /**
         * Each constant's number equals its serialized name, so getValue returns the same number
         * the server sent.
         */
        @SerializedName("1")
        UNPAID(1, "待支付"),
        @SerializedName("2")
        PAID(2, "已支付"),
        @SerializedName("3")
        PENDING_SHIPMENT(3, "待发货"),
        @SerializedName("4")
        AWAITING_DELIVERY(4, "待收货"),
        @SerializedName("5")
        COMPLETED(5, "已完成"),
        @SerializedName("6")
        CANCELLED(6, "已取消"),
        @SerializedName("7")
        REFUND(7, "退款中");

        private final int value;
        /**
         * The label shown to the user for this status.
         */
        private final String description;

        OrderStatus(int value, String description) {
            this.value = value;
            this.description = description;
        }

        public int getValue() {
            return value;
        }

        public String getDescription() {
            return description;
        }
    }

    /**
     * One line of an order: a design work in a fabric, and how many pieces.
     */
    public static class GoodsEntity extends BaseEntity {

        /**
         * The id fields have no getters and are kept only as parsed.
         */
        private String dwork_id;
        private String dwork_name;
        private String dwork_image;
        private String fabric_id;
        private String fabric_name;
        /**
         * Pieces in this line; getGoodsCount adds these up.
         */
        private int num;

        public String getDwork_name() {
            return dwork_name;
        }

        public String getDwork_image() {
            return dwork_image;
        }

        public String getFabric_name() {
            return fabric_name;
        }

        public int getNum() {
            return num;
        }
    }
}
