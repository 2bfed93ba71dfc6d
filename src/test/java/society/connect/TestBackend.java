package society.connect;

import backend.Backend;

/** Starts the stand-in backend on a free loopback port and points the app's base URLs at it. */
public final class TestBackend {
    private TestBackend() {
    }

    public static Backend start() throws Exception {
        Backend backend = new Backend(0);
        backend.start();
        System.setProperty("api.base.url", backend.baseUrl());
        System.setProperty("chat.base.url", backend.baseUrl());
        System.setProperty("media.url", backend.baseUrl() + "rtMediaServer/get/");
        System.setProperty("upload.base.url", backend.baseUrl());
        // No chat server unless a test starts one: the chat client is pointed at a closed port here.
        System.setProperty("chat.server", "localhost:1");
        return backend;
    }
}
