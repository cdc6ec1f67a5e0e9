package stubs.host;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendServer;

/**
 * Starts the program as its host does, under Robolectric: the backend stand-in on 127.0.0.1, then
 * App and the launcher activity. Prints the screen, then reads commands from standard input:
 * tap ID-OR-TEXT, type ID TEXT, pick ID VALUE, back, screen, quit. Ends with its input.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    public static void main(String[] args) {
        // The host process runs here as a single JUnit test, so Robolectric's runner builds the
        // Android environment before App starts.
        Result result = JUnitCore.runClasses(Launcher.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        BackendServer backend = Host.startBackend();
        Host host = Host.launch(backend);
        System.out.print(host.screen());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split("\\s+", 3);
            System.out.println("> " + line.trim());
            try {
                switch (words[0]) {
                    case "tap": host.tap(line.trim().substring(4).trim()); break;
                    case "type": host.type(words[1], words.length > 2 ? words[2] : ""); break;
                    case "pick": host.pick(words[1], words[2]); break;
                    case "back": host.back(); break;
                    case "screen": host.settle(); break;
                    case "quit": backend.stop(); return;
                    case "": continue;
                    default: System.out.println("commands: tap, type, pick, back, screen, quit"); continue;
                }
            } catch (RuntimeException e) {
                System.out.println("! " + e.getMessage().split("\n")[0]);
            }
            System.out.print(host.screen());
        }
        backend.stop();
    }
}
