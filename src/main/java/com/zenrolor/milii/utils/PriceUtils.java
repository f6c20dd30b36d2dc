package com.zenrolor.milii.utils;

/**
 * 价格格式化工具类
 *
 */
public class PriceUtils {

    /**
     * 将分转换为元，并格式化为两位小数
     *
     * @param priceInCents 价格（分）
     * @return 格式化后的价格（元）
     */
    public static String formatPrice(int priceInCents) {
        // Dividing by 100.0 avoids integer division, so 1999 gives "19.99". The default locale may
        // use a comma as the decimal separator.
        return String.format("%.2f", priceInCents / 100.0);
    }

    /**
     * 将分转换为元，并格式化为两位小数
     *
     * @param priceInCents 价格（分）
     * @return 格式化后的价格（元）
     */
    public static String formatPrice(double priceInCents) {
        // Fractional cents are rounded to two decimals of yuan: 12.5 gives "0.13".
        return String.format("%.2f", priceInCents / 100.0);
    }

    /**
     * 将元格式化为两位小数
     *
     * @param price 价格（元）
     * @return 格式化后的价格（元）
     */
    public static String formatPriceInYuan(double price) {
        return String.format("%.2f", price);
    }

    /**
     * 将分转换为元，并格式化为两位小数，带¥符号
     *
     * @param priceInCents 价格（分）
     * @return 格式化后的价格（带¥符号）
     */
    public static String formatPriceWithSymbol(int priceInCents) {
        // The sign goes after the symbol: -150 gives "¥-1.50".
        return "¥" + formatPrice(priceInCents);
    }

    /**
     * 将分转换为元，并格式化为两位小数，带¥符号
     *
     * @param priceInCents 价格（分）
     * @return 格式化后的价格（带¥符号）
     */
    public static String formatPriceWithSymbol(double priceInCents) {
        return "¥" + formatPrice(priceInCents);
    }

    /**
     * 将元格式化为两位小数，带¥符号
     *
     * @param price 价格（元）
     * @return 格式化后的价格（带¥符号）
     */
    public static String formatPriceInYuanWithSymbol(double price) {
        return "¥" + formatPriceInYuan(price);
    }
}
