package backend;

import com.google.gson.JsonObject;

import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stands in for the chat media server: the upload of a chat file (ChatApi.uploadFile, a multipart
 * POST to tejas/feeds/api/fileupload under the chat base URL, with the file in part "data" and its
 * extension in part "ext"), answered with the fresh id the file is kept under, and the file itself
 * at ChatInterface.MEDIA_URL + id + "." + extension (GET /rtMediaServer/get/&lt;id&gt;.&lt;ext&gt;),
 * which the peer's MsgForegroundService fetches. The files are kept in the backend's state.
 */
class MediaCalls implements Calls {

    private static final String GET = "/rtMediaServer/get/";
    /** The part's name in its Content-Disposition header: form-data; name="data"; filename=... */
    private static final Pattern PART_NAME = Pattern.compile("(?i)content-disposition:[^\r\n]*?[; ]name=\"([^\"]*)\"");

    private final State state;

    MediaCalls(State state) {
        this.state = state;
    }

    @Override
    public void register(Routes routes) {
        routes.post("/tejas/feeds/api/fileupload", this::upload);
        routes.prefix(GET, this::file);
    }

    /** Keeps the "data" part; the answer is read as FileUploadRes. */
    private Reply upload(Request req) {
        byte[] data = formParts(req).get("data");
        JsonObject o = new JsonObject();
        if (data == null) {
            o.addProperty("status", "failure");
            o.addProperty("message", "No file in part \"data\"");
            return Reply.json(400, o);
        }
        o.addProperty("status", "success");
        o.addProperty("fileId", state.storeMedia(data));
        return Reply.json(o);
    }

    /** The file whose id the last path segment starts with (the extension after '.' is the app's). */
    private Reply file(Request req) {
        String name = req.path.substring(GET.length());
        int dot = name.lastIndexOf('.');
        byte[] data = "GET".equals(req.httpMethod) ? state.media.get(dot < 0 ? name : name.substring(0, dot)) : null;
        if (data == null) {
            JsonObject o = new JsonObject();
            o.addProperty("status", "failure");
            o.addProperty("message", "No file " + name);
            return Reply.json(404, o);
        }
        String type = URLConnection.guessContentTypeFromName(name);
        return new Reply(200, type == null ? "application/octet-stream" : type, data);
    }

    /**
     * The parts of a multipart/form-data body by name (RFC 2046, RFC 7578): the parts lie between
     * lines "--" + boundary, the last of which ends in "--"; each part is header lines, an empty
     * line, then the content up to the CRLF before the next boundary line.
     */
    private static Map<String, byte[]> formParts(Request req) {
        Map<String, byte[]> parts = new HashMap<>();
        String type = req.header("content-type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) return parts;
        String boundary = type.substring(at + "boundary=".length()).split(";")[0].trim().replace("\"", "");
        byte[] body = req.bytes;
        byte[] delimiter = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        // The first boundary line may open the body, without a CRLF before it.
        int next = startsWith(body, 0, delimiter, 2) ? -2 : indexOf(body, delimiter, 0);
        while (next != -1) {
            int after = next + delimiter.length;
            if (after + 1 >= body.length || (body[after] == '-' && body[after + 1] == '-')) break;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), after);
            if (headersEnd < 0) break;
            next = indexOf(body, delimiter, headersEnd + 4);
            if (next < 0) break;
            Matcher m = PART_NAME.matcher(new String(body, after, headersEnd - after, StandardCharsets.ISO_8859_1));
            if (m.find()) parts.put(m.group(1), Arrays.copyOfRange(body, headersEnd + 4, next));
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] sought, int from) {
        for (int i = Math.max(from, 0); i + sought.length <= data.length; i++) {
            if (startsWith(data, i, sought, 0)) return i;
        }
        return -1;
    }

    /** Whether data at offset holds sought from soughtFrom on. */
    private static boolean startsWith(byte[] data, int offset, byte[] sought, int soughtFrom) {
        if (offset + sought.length - soughtFrom > data.length) return false;
        for (int i = soughtFrom; i < sought.length; i++) {
            if (data[offset + i - soughtFrom] != sought[i]) return false;
        }
        return true;
    }
}
