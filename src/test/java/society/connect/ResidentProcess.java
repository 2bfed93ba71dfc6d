/*
 * Runs ChatResident under JUnit in a separate JVM, sends it commands as one-line JSON arrays on
 * its standard input, and reads its answers from its output. A daemon thread splits that output:
 * each line containing "@@ " holds a JSON answer that goes into the replies queue, and every other
 * line is echoed with the resident's name in front. Each command writes one line and then blocks
 * for the next queued answer, so answers are matched to commands only by their order.
 */
package society.connect;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** A resident of the chat tests: the app in a process of its own (ChatResident) and its command channel. */
class ResidentProcess {
    private final Gson gson = new Gson();
    private final BlockingQueue<JsonObject> replies = new LinkedBlockingQueue<>();
    private final Process process;
    private final PrintWriter commands;
    private final int answerSeconds;
    final String name;

    /** Starts the process against the chat server on chatPort; a command waits answerSeconds for its answer. */
    ResidentProcess(String name, int chatPort, int answerSeconds, String... options) throws Exception {
        this.name = name;
        this.answerSeconds = answerSeconds;
        // Reuses this JVM's java binary and class path; chat.server points the child at the given
        // port.
        List<String> cmd = new ArrayList<>(Arrays.asList(
                Paths.get(System.getProperty("java.home"), "bin", "java").toString(), "-Xmx1g",
                "-XX:TieredStopAtLevel=1", "-cp", System.getProperty("java.class.path"), "-Dchat.server=localhost:" + chatPort));
        // The options go in before the main class, so the child's JVM receives them.
        cmd.addAll(Arrays.asList(options));
        for (String key : new String[]{"java.library.path", "jdk.net.hosts.file",
                "robolectric.usePreinstrumentedJars", "robolectric.logging", "api.base.url", "chat.base.url", "media.url"}) {
            // A property is forwarded only when it is set here; unset keys are left off rather
            // than passed as empty.
            if (System.getProperty(key) != null) cmd.add("-D" + key + "=" + System.getProperty(key));
        }
        cmd.add("org.junit.runner.JUnitCore");
        cmd.add(ChatResident.class.getName());
        // Standard error is merged into standard output so the one reader thread drains both
        // streams.
        process = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // Autoflush sends each command to the child as soon as it is written.
        commands = new PrintWriter(process.getOutputStream(), true, StandardCharsets.UTF_8);
        Thread reader = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
                for (String line; (line = in.readLine()) != null; ) {
                    // JUnit's progress dots may precede an answer on its line.
                    int at = line.indexOf("@@ ");
                    try {
                        // The answer starts three characters after the marker; for example, "..@@
                        // {"ok":true}" is parsed from the '{'.
                        if (at >= 0) replies.add(JsonParser.parseString(line.substring(at + 3)).getAsJsonObject());
                        else System.out.println(name + "| " + line);
                    } catch (RuntimeException e) {
                        // An answer that fails to parse is printed, not queued, so the command
                        // waiting for it times out.
                        System.out.println(name + "| unreadable answer: " + line);
                    }
                }
            } catch (Exception ignored) {
            }
        }, "resident " + name);
        // As a daemon, the reader does not keep the test JVM alive.
        reader.setDaemon(true);
        reader.start();
    }

    /**
     * The "ui" tag is put before the arguments: ui("tap", 3) sends ["ui","tap",3].
     */
    JsonElement ui(Object... args) throws Exception {
        Object[] all = new Object[args.length + 1];
        all[0] = "ui";
        System.arraycopy(args, 0, all, 1, args.length);
        return cmd(all);
    }

    JsonElement cmd(Object... args) throws Exception {
        commands.println(gson.toJson(args));
        return reply(answerSeconds);
    }

    /** The next answer; the first one tells that the resident is up. */
    JsonElement reply(int seconds) throws Exception {
        JsonObject r = replies.poll(seconds, TimeUnit.SECONDS);
        // A null poll means the wait timed out; the message also says whether the child has
        // exited.
        if (r == null) throw new AssertionError(name + ": no answer within " + seconds + " s" + (process.isAlive() ? "" : "; the process ended"));
        // An answer with ok false becomes a failure whose message is its value.
        if (!r.get("ok").getAsBoolean()) throw new AssertionError(name + ": " + r.get("value").getAsString());
        return r.get("value");
    }

    void close() throws Exception {
        commands.println("[\"quit\"]");
        // A child still running 30 s after quit is killed.
        if (!process.waitFor(30, TimeUnit.SECONDS)) process.destroyForcibly();
    }
}
