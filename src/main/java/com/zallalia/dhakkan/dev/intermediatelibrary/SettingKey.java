/*
 * Lists setting keys, each carrying a fixed lowercase string from getValue that can differ from
 * its name, such as FAM_PUSH giving "fam".
 */
package com.zallalia.dhakkan.dev.intermediatelibrary;

public enum SettingKey {

    SMS("sms"),
    MAIL("mail"),
    FAM_PUSH("fam"),
    AUTO_START("auto_start_status"),
    AUTO_START_SERVER("auto_start_server"),
    AUTO_START_INIT("auto_start_init"),
    MARKET_CLICK("market_click"),
    RATE_US_SET("rate_us_set"),
    NOTIF_INIT_SETUP("notif_init_setup"),
    DND("dnd");

    private String value;

    SettingKey(String value){
        this.value = value;
    }

    public String getValue(){
        return value;
    }
}
