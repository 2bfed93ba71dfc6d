package backend;

import java.nio.file.Paths;

/**
 * Runs the stand-in for the app's REST backend (see Backend) by itself, for trying it with curl:
 * java backend.Main PORT [SEED]. PORT 0 picks a free port; SEED defaults to
 * stubs/backend/seed.json. It prints the base URL, the seeded mobiles, the chat accounts and every
 * call and OTP text, and runs until killed.
 */
public class Main {
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        String seed = args.length > 1 ? args[1] : State.SEED;
        Backend backend = new Backend(port, Paths.get(seed));
        backend.setVerbose(true);
        backend.start();
        Runtime.getRuntime().addShutdownHook(new Thread(backend::stop));
        System.out.println("backend: serving " + backend.baseUrl());
        System.out.println("backend: residents " + backend.state().mobiles());
        for (State.ChatAccount a : backend.state().chatAccounts()) {
            System.out.println("backend: chat account " + a.username + " / " + a.password + " (id " + a.id + ", mobile " + a.mobile + ")");
        }
        Thread.currentThread().join();
    }
}
