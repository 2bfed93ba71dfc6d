package society.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;

import backend.State;

/**
 * The chat server (prosody, stubs/xmpp/start.sh and stop.sh) on free localhost ports, with a data
 * directory of its own under target/ and the accounts the stand-in backend's chat login hands out.
 */
public final class ChatServer {
    private final Map<String, String> env = new HashMap<>();
    public final int port;
    public final int httpPort;

    public ChatServer(String name) throws Exception {
        port = freePort();
        httpPort = freePort();
        env.put("XMPP_PORT", "" + port);
        env.put("XMPP_HTTP_PORT", "" + httpPort);
        env.put("XMPP_DATA", Paths.get("target", name).toAbsolutePath().toString());
    }

    /** A fresh server (no rosters, blocks, rooms or offline messages of an earlier run). */
    public void start(List<State.ChatAccount> accounts) throws Exception {
        stop();
        Path data = Paths.get(env.get("XMPP_DATA"));
        if (Files.exists(data)) {
            try (Stream<Path> files = Files.walk(data)) {
                files.sorted(Comparator.reverseOrder()).forEach(f -> f.toFile().delete());
            }
        }
        List<String> args = new ArrayList<>();
        for (State.ChatAccount account : accounts) {
            args.add(account.username);
            args.add(account.password);
        }
        run("start.sh", args.toArray(new String[0]));
    }

    /** Starts the server again on its data, as after a dropped connection. */
    public void restart() throws Exception {
        run("start.sh");
    }

    public void stop() throws Exception {
        run("stop.sh");
    }

    private static int freePort() throws Exception {
        try (ServerSocket s = new ServerSocket(0)) {
            return s.getLocalPort();
        }
    }

    private void run(String script, String... args) throws Exception {
        List<String> cmd = new ArrayList<>();
        cmd.add("stubs/xmpp/" + script);
        cmd.addAll(Arrays.asList(args));
        ProcessBuilder pb = new ProcessBuilder(cmd).redirectErrorStream(true);
        pb.environment().putAll(env);
        Process p = pb.start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(script + " did not end", p.waitFor(60, TimeUnit.SECONDS));
        System.out.print(out);
        assertEquals(script + " failed: " + out, 0, p.exitValue());
    }
}
