/*
 * Holds one account's settings as public mutable fields with defaults, so a caller can create one
 * and overwrite only what it needs.
 */
package com.ixvoLio.service;

public class AccountConfig {

    public String username = "";     //账号用户名

    public String displayname = "";   //显示名称

    public String password = "";      //密码

    public String server = "";      //服务器地址

    public int register_expire = 3600;    //账号注册的到期时间

    public int port = 0;

    public String trans_type = "tcp";

    public boolean pushNotification = false;

    //provider参数
    public String pn_providers = "default";

    /**
     * Like pn_providers, this defaults to the string "default" rather than to an empty string.
     */
    public String pn_prid = "default";

    public String pn_param = "default";

    public boolean webrtc_mode = false;

}
