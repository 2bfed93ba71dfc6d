/*
 * Names message states by integer code: Pending is 0 and the rest are distinct powers of two from
 * 0x1 to 0x40, with no reverse lookup from a code.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model;

public enum MessageStateEnum {
    MessageEventPending(0x0),
    MessageEventOffline(0x1),
    MessageEventDelivered(0x2)
    ,
    MessageEventDisplayed(0x4)
    ,
    MessageEventComposing(0x8)
    ,
    MessageEventDelete(0x10)
    ,
    MessageEventInvalid(0x20)
    ,
    MessageEventCancel(0x40)
            ;
    private int status;

    private MessageStateEnum(int status) {
        this.status = status;
    }
    public int getStatus() {
        return status;
    }
}
