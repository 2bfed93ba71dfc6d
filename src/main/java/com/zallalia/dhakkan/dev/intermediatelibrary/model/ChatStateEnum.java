/*
 * Lists chat states as distinct bit values and maps a received integer back to its state through a
 * lookup table built once at class load.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model;

import java.util.HashMap;
import java.util.Map;

public enum ChatStateEnum{
    ChatStateActive(0x1)
    ,
    ChatStateComposing(0x2)
    ,
    ChatStatePaused(0x4)
    ,
    ChatStateInactive(0x8)
    ,
    ChatStateGone(0x10)
    ,
    ChatStateInvalid(0x20)
    ;
    private int status;

    private ChatStateEnum(int status) {
        this.status = status;
    }

    private static final Map<Integer, ChatStateEnum> intToTypeMap = new HashMap<Integer, ChatStateEnum>();
    static {
        for (ChatStateEnum type : ChatStateEnum.values()) {
            intToTypeMap.put(type.status, type);
        }
    }

    /**
     * Only exact values match. A combined value such as 3 (Active plus Composing), or any unknown
     * number, falls back to ChatStatePaused rather than null.
     */
    public static ChatStateEnum fromInt(int i) {
        ChatStateEnum type = intToTypeMap.get(Integer.valueOf(i));
        if (type == null) {
            return ChatStateEnum.ChatStatePaused;
        }
        return type;
    }
    public int getStatus() {
        return status;
    }
}
