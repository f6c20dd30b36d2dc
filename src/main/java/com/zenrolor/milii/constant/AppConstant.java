package com.zenrolor.milii.constant;

/**
 * 常量
 */
public class AppConstant {

    /**
     * The private constructor blocks instances, because this class only holds constants. If the
     * SP_KEY_ strings are used as stored preference keys, renaming one leaves data saved under the
     * old name unread.
     */
    private AppConstant() {
    }

    /**
     * Token
     */
    public static final String SP_KEY_TOKEN = "token";

    /**
     * user
     */
    public static final String SP_KEY_USER = "user";

    /**
     * The account that requests are sent for; the app has no sign-in of its own.
     */
    public static final String USER_ID = "7287004349916958720";

    /**
     * is first boot
     */
    public static final String SP_KEY_IS_FIRST_BOOT = "isFirstBoot";

    /**
     * app id (微信)
     */
    public static final String APP_ID_WECHAT = "";

    /**
     * 文件提供者
     */
    public static final String FILE_PROVIDER_AUTHORITIES = "com.zenrolor.milii.debug.fileprovider";

    /**
     * SDCard Pictures 文件夹
     */
    public static final String SDCARD_PICTURES_DIR = "/milii/";

    /**
     * current role
     */
    public static final String SP_KEY_CURRENT_ROLE = "current_role";

    /**
     * 小程序 根目录地址
     */
    public static String MINI_PROGRAM_PATH_MAIN = "/pages/index/index";
    /**
     * 是否展示隐私协议弹窗
     */
    public static final String SP_KEY_PRIVACY_LICENSE_FLAG = "show_privacy_license_flag";
    /**
     * 隐私协议->个人信息推荐
     */
    public static final String SP_KEY_PRIVACY_SETTING_RECOMMEND_CLOSE = "privacy_setting_recommend_close";
}
