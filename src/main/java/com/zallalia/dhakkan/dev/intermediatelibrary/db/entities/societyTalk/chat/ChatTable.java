/*
 * Models one chat message: sender, recipient, text, timestamp, attachment paths and an int type
 * taken from the nested Type constants. Type pairs each media kind as a received value and a sent
 * value. getTypeOfMsg turns a file extension into such a value, and getFileTypeName and
 * getOtherThanMediaUri turn a type back into a label or a URI. The date and time helpers format
 * timeStamp for display, and FileState lists the transfer states that FileTable stores by ordinal.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.chat;

import android.text.format.DateFormat;

import java.util.concurrent.TimeUnit;

public class ChatTable
{
    private String msgId;
    private String from;
    private String to;
    private String fromName;
    private int readStatus;
    private String msg;
    private long timeStamp;
    private String thnFilePath, filePath, displayFileName;
    /**
     * Defaults to 0, which is TYPE_VIEW_MSG_TEXT_REC, unless a constructor or setType sets it.
     */
    private int type;// one of the Type constants
    private boolean isDownloaded, isStart;
    private String replyMsgId;
    private long mediaLength;
    private boolean isGroupChat;

    public ChatTable()
    {
    }

    public String getDisplayFileName()
    {
        return displayFileName;
    }

    public String getFilePath()
    {
        return filePath;
    }

    /**
     * The received and sent variants of a kind give the same label; TYPE_VIEW_EXTRA and any value
     * outside the Type pairs fall through to "FILE".
     */
    public String getFileTypeName()
    {
        switch (type)
        {
            case Type.TYPE_VIEW_MSG_TEXT_REC:
            case Type.TYPE_VIEW_MSG_TEXT_SEN:
                return "MSG";

            case Type.TYPE_VIEW_MSG_IMG_REC:
            case Type.TYPE_VIEW_MSG_IMG_SEN:
                return "IMAGE";

            case Type.TYPE_VIEW_MSG_VIDEO_REC:
            case Type.TYPE_VIEW_MSG_VIDEO_SEN:
                return "VIDEO";

            case Type.TYPE_VIEW_MSG_AUDIO_REC:
            case Type.TYPE_VIEW_MSG_AUDIO_SEN:
                return "AUDIO";

            case Type.TYPE_VIEW_MSG_DOC_REC:
            case Type.TYPE_VIEW_MSG_DOC_SEN:
                return "DOC";

            case Type.TYPE_VIEW_MSG_PDF_REC:
            case Type.TYPE_VIEW_MSG_PDF_SEN:
                return "PDF";

            case Type.TYPE_VIEW_MSG_ZIP_REC:
            case Type.TYPE_VIEW_MSG_ZIP_SEN:
                return "ZIP";

            case Type.TYPE_VIEW_MSG_TXT_REC:
            case Type.TYPE_VIEW_MSG_TXT_SEN:
                return "TXT";

            case Type.TYPE_VIEW_MSG_PPT_REC:
            case Type.TYPE_VIEW_MSG_PPT_SEN:
                return "PPT";

            case Type.TYPE_VIEW_MSG_XLS_REC:
            case Type.TYPE_VIEW_MSG_XLS_SEN:
                return "XLS";

            case Type.TYPE_VIEW_MSG_MAP_REC:
            case Type.TYPE_VIEW_MSG_MAP_SEN:
                return "MAP";

            case Type.TYPE_VIEW_MSG_CONTACT_REC:
            case Type.TYPE_VIEW_MSG_CONTACT_SEN:
                return "CONTACT";

            case Type.TYPE_VIEW_MSG_LINK_REC:
            case Type.TYPE_VIEW_MSG_LINK_SEN:
                return "WEB LINK";

            default:
                return "FILE";
        }
    }

    public String getFormattedDate()
    {
        long oneDayInMilli = TimeUnit.DAYS.toMillis(1);// getting one day in milliseconds
        long todayInMilli = System.currentTimeMillis();
        long diff = todayInMilli - timeStamp;
        // Counts whole 24-hour periods since timeStamp, not calendar days. For example, a message
        // sent at 23:00 and viewed at 08:00 the next morning has a diff of 9 hours, and 9 / 24
        // truncates to 0, giving "Today". A diff of 30 hours gives 1, "Yesterday". A future
        // timestamp less than a day ahead gives a negative diff that also truncates to 0.
        int numOfDayGone = (int) (diff / oneDayInMilli);

        if (numOfDayGone == 0)
        {
            return "Today";
        } else if (numOfDayGone == 1)
        {
            return "Yesterday";
        } else
        {
            // Reached for two or more periods back; android.text.format.DateFormat formats the
            // date in the device's default time zone.
            return DateFormat.format("dd MMM yyyy", timeStamp).toString();
        }
    }

    /**
     * Treats mediaLength as seconds and prints the minutes and seconds within the hour, dropping
     * whole hours. For example, 3725 s gives 62 min minus 60 = 2 and 3725 minus 3720 = 5, so
     * "02:05".
     */
    public String getFormattedMediaTime()
    {
        return String.format("%02d:%02d",
                TimeUnit.SECONDS.toMinutes(mediaLength) - TimeUnit.HOURS.toMinutes(TimeUnit.SECONDS.toHours(mediaLength)),
                TimeUnit.SECONDS.toSeconds(mediaLength) - TimeUnit.MINUTES.toSeconds(TimeUnit.SECONDS.toMinutes(mediaLength)));
    }

    public String getMsg()
    {
        return msg;
    }

    public String getFormattedTime()
    {
        // Uses a 24-hour clock, so 9:05 PM prints as 21:05.
        return DateFormat.format("HH:mm", timeStamp).toString();

    }

    public String getFrom()
    {
        return from;
    }

    public String getFromName()
    {
        return fromName;
    }

    public long getMediaLength()
    {
        return mediaLength;
    }

    public String getMsgId()
    {
        return msgId;
    }

    public String getOtherThanMediaUri()
    {
        switch (type)
        {
            case Type.TYPE_VIEW_MSG_MAP_REC:
            case Type.TYPE_VIEW_MSG_MAP_SEN:
                return filePath;

            case Type.TYPE_VIEW_MSG_CONTACT_REC:
            case Type.TYPE_VIEW_MSG_CONTACT_SEN:
                return "contact://" + msg + "=" + filePath;

            default:
                return "";
        }
    }

    public int getReadStatus()
    {
        return readStatus;
    }

    /**
     * Returns "" instead of null, so callers can compare the result without a null check.
     */
    public String getReplyMsgId()
    {
        return replyMsgId == null ? "" : replyMsgId;
    }

    public String getThnFilePath()
    {
        return thnFilePath;
    }

    public long getTimeStamp()
    {
        return timeStamp;
    }

    /**
     * Reads the same field as getTimeStamp; the two spellings are interchangeable, as are
     * setTimeStamp and setTimestamp.
     */
    public long getTimestamp()
    {
        return timeStamp;
    }

    public String getTo()
    {
        return to;
    }

    public int getType()
    {
        return type;
    }

    /**
     * get the message type for a file extension
     *
     * @param typeKey  file extension, or "map" / "cont"
     * @param isSender true for the sent variant, false for the received one
     * @return the type of file
     */
    public int getTypeOfMsg(String typeKey, boolean isSender)
    {
        // A switch on a String is case-sensitive and throws NullPointerException for a null key.
        // So "JPG" falls to the default DOC type, and callers must pass a non-null, lower-case
        // extension. Any unlisted extension also becomes DOC. The result depends only on the
        // arguments, not on this object's fields.
        switch (typeKey)
        {
            case "png":
            case "gif":
            case "jpg":
            case "tiff":
            case "jpeg":
                return isSender ? Type.TYPE_VIEW_MSG_IMG_SEN : Type.TYPE_VIEW_MSG_IMG_REC;

            case "mp4":
            case "3gp":
            case "wmv":
            case "webm":
                return isSender ? Type.TYPE_VIEW_MSG_VIDEO_SEN : Type.TYPE_VIEW_MSG_VIDEO_REC;

            case "aac":
            case "wav":
            case "caf":
            case "mp3":
            case "amr":
            case "m4a":
                return isSender ? Type.TYPE_VIEW_MSG_AUDIO_SEN : Type.TYPE_VIEW_MSG_AUDIO_REC;

            case "zip":
            case "rar":
            case "apk":
                return isSender ? Type.TYPE_VIEW_MSG_ZIP_SEN : Type.TYPE_VIEW_MSG_ZIP_REC;

            case "pdf":
                return isSender ? Type.TYPE_VIEW_MSG_PDF_SEN : Type.TYPE_VIEW_MSG_PDF_REC;

            case "ai":
            case "psd":
            case "indd":
            case "eps":
            case "raw":
                return isSender ? Type.TYPE_VIEW_MSG_DOC_SEN : Type.TYPE_VIEW_MSG_DOC_REC;

            case "txt":
                return isSender ? Type.TYPE_VIEW_MSG_TXT_SEN : Type.TYPE_VIEW_MSG_TXT_REC;

            case "pptx":
            case "ppt":
                return isSender ? Type.TYPE_VIEW_MSG_PPT_SEN : Type.TYPE_VIEW_MSG_PPT_REC;

            case "xlsx":
            case "xls":
                return isSender ? Type.TYPE_VIEW_MSG_XLS_SEN : Type.TYPE_VIEW_MSG_XLS_REC;

            case "map":
                return isSender ? Type.TYPE_VIEW_MSG_MAP_SEN : Type.TYPE_VIEW_MSG_MAP_REC;

            case "cont":
                return isSender ? Type.TYPE_VIEW_MSG_CONTACT_SEN : Type.TYPE_VIEW_MSG_CONTACT_REC;

            default:
                return isSender ? Type.TYPE_VIEW_MSG_DOC_SEN : Type.TYPE_VIEW_MSG_DOC_REC;
        }
    }

    /**
     * Despite its name, returns true when the two messages match on read status, text (ignoring
     * case) and downloaded flag, and false if any of them differs; all other fields are ignored.
     * This object's msg must be non-null: the constructors turn a null msg into "", but setMsg can
     * store null.
     */
    public boolean isDifferent(ChatTable chatTable)
    {
        return readStatus == chatTable.getReadStatus() &&
                msg.equalsIgnoreCase(chatTable.getMsg()) &&
                isDownloaded == chatTable.isDownloaded();
    }

    public boolean isDownloaded()
    {
        return isDownloaded;
    }

    public boolean isGroupChat()
    {
        return isGroupChat;
    }

    public boolean isReplyMsg()
    {
        // False for both a null and an empty replyMsgId.
        return replyMsgId != null && !replyMsgId.isEmpty();
    }

    public boolean isStart()
    {
        return isStart;
    }

    public void setDisplayFileName(String displayFileName)
    {
        this.displayFileName = displayFileName;
    }

    public void setDownloaded(boolean downloaded)
    {
        isDownloaded = downloaded;
    }

    public void setFilePath(String filePath)
    {
        this.filePath = filePath;
    }

    public void setFrom(String from)
    {
        this.from = from;
    }

    public void setFromName(String fromName)
    {
        this.fromName = fromName;
    }

    public void setGroupChat(boolean groupChat)
    {
        isGroupChat = groupChat;
    }

    public void setMediaLength(long mediaLength)
    {
        this.mediaLength = mediaLength;
    }

    public void setMsg(String msg)
    {
        this.msg = msg;
    }

    public void setMsgId(String msgId)
    {
        this.msgId = msgId;
    }

    public void setReadStatus(int readStatus)
    {
        this.readStatus = readStatus;
    }

    public void setReplyMsgId(String replyMsgId)
    {
        this.replyMsgId = replyMsgId;
    }

    public void setStart(boolean start)
    {
        isStart = start;
    }

    public void setThnFilePath(String thnFilePath)
    {
        this.thnFilePath = thnFilePath;
    }

    public void setTimeStamp(long timeStamp)
    {
        this.timeStamp = timeStamp;
    }

    public void setTimestamp(long timeStamp)
    {
        this.timeStamp = timeStamp;
    }

    public void setTo(String to)
    {
        this.to = to;
    }

    public void setType(int type)
    {
        this.type = type;
    }

    /**
     * Received values are even and each sent twin is the next odd number, e.g. IMG_REC 2 and
     * IMG_SEN 3. TYPE_VIEW_EXTRA (100) sits outside the pairs and maps to "FILE" in
     * getFileTypeName. Changing a value changes how every int already held in type is read.
     */
    public interface Type
    {
        int TYPE_VIEW_MSG_TEXT_REC = 0;
        int TYPE_VIEW_MSG_TEXT_SEN = 1;
        int TYPE_VIEW_MSG_IMG_REC = 2;
        int TYPE_VIEW_MSG_IMG_SEN = 3;
        int TYPE_VIEW_MSG_VIDEO_REC = 4;
        int TYPE_VIEW_MSG_VIDEO_SEN = 5;
        int TYPE_VIEW_MSG_AUDIO_REC = 6;
        int TYPE_VIEW_MSG_AUDIO_SEN = 7;
        int TYPE_VIEW_MSG_DOC_REC = 8;
        int TYPE_VIEW_MSG_DOC_SEN = 9;
        int TYPE_VIEW_MSG_LINK_REC = 10;
        int TYPE_VIEW_MSG_LINK_SEN = 11;
        int TYPE_VIEW_MSG_PDF_REC = 12;
        int TYPE_VIEW_MSG_PDF_SEN = 13;
        int TYPE_VIEW_MSG_ZIP_REC = 14;
        int TYPE_VIEW_MSG_ZIP_SEN = 15;
        int TYPE_VIEW_MSG_PPT_REC = 16;
        int TYPE_VIEW_MSG_PPT_SEN = 17;
        int TYPE_VIEW_MSG_XLS_REC = 18;
        int TYPE_VIEW_MSG_XLS_SEN = 19;
        int TYPE_VIEW_MSG_TXT_REC = 20;
        int TYPE_VIEW_MSG_TXT_SEN = 21;
        int TYPE_VIEW_MSG_MAP_REC = 22;
        int TYPE_VIEW_MSG_MAP_SEN = 23;
        int TYPE_VIEW_MSG_CONTACT_REC = 24;
        int TYPE_VIEW_MSG_CONTACT_SEN = 25;
        int TYPE_VIEW_EXTRA = 100;
    }

    /**
     * FileTable keeps these states as ordinal() ints, so the declaration order is part of each
     * value: WAITING_FOR_URL_PAUSE is 2 and UPLOADING_DOWNLOADING is 3. Reordering or inserting
     * constants changes what those ints mean.
     */
    public enum FileState
    {
        NO_FILE,
        FAIL,
        WAITING_FOR_URL_PAUSE,
        UPLOADING_DOWNLOADING,
        UPLOADED_DOWNLOADED
    }

    public ChatTable(String msgId, String from, String to, String msg, long timeStamp)
    {
        this.msgId = msgId;
        this.from = from;
        this.to = to;
        // A null msg becomes "", so isDifferent does not dereference null on an object built here.
        this.msg = msg == null ? "" : msg;
        this.timeStamp = timeStamp;
    }

    /**
     * Leaves from, to and the other fields unset; type is taken as given instead of defaulting to
     * 0.
     */
    public ChatTable(String msgId, String msg, long timeStamp, int type)
    {
        this.msgId = msgId;
        this.msg = msg == null ? "" : msg;
        this.timeStamp = timeStamp;
        this.type = type;
    }
}
