package com.syvonex.mobile;

import com.syvonex.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

/**
 * The app's start (not part of the test run): starts stubs/server, points the app at it, launches
 * the launcher activity and follows the script named by -Dscript, one action a line:
 * tap ID | type ID TEXT | enter ID | pick ID N | back | menu ID | wait [MS] | relaunch | shot FILE.png |
 * contact PHONE NAME | app PACKAGE LABEL | open CLASS [key=value ...] | push TEXT | web ID |
 * show CLASS [key=value ...] | pull ID.
 * After each step it prints the top activity and the texts on screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {com.syvonex.stubdevice.DeviceCamera.class, com.syvonex.stubdevice.DeviceSurfaceView.class})
public class AppStart {

    static StubServer server;

    @BeforeClass public static void startServer() {
        server = Servers.start();
    }

    @Test public void run() throws Exception {
        AppDriver driver = new AppDriver();
        driver.launch();
        print("launch", driver);
        String script = System.getProperty("script");
        List<String> lines = script == null ? List.of() : Files.readAllLines(Paths.get(script));
        for (String line : lines) {
            line = line.replace("{server}", server.baseUrl());
            String[] words = line.trim().split("\\s+", 3);
            if (words[0].isEmpty() || words[0].startsWith("#")) {
                continue;
            }
            switch (words[0]) {
                case "tap": driver.tap(words[1]); break;
                case "type": driver.type(words[1], words.length > 2 ? words[2] : ""); break;
                case "enter": driver.enter(words[1]); break;
                case "contact": driver.addContact(words[2], words[1]); break;
                case "app": driver.installSendApp(words[1], words[2]); break;
                case "pick": driver.pick(words[1], Integer.parseInt(words[2])); break;
                case "back": driver.back(); break;
                case "scroll": driver.scroll(words[1], words.length > 2 ? Integer.parseInt(words[2]) : -1); break;
                case "menu": driver.menu(words[1]); break;
                case "wait": driver.waitFor(words.length > 1 ? Long.parseLong(words[1]) : 3000); break;
                case "relaunch": driver.launch(); break;
                case "web": driver.followRedirect(words[1]); break;
                case "shot": driver.screenshot(words[1]); break;
                case "open": driver.open(words[1], words.length > 2 ? words[2].split("\\s+") : new String[0]); break;
                case "pull": driver.pull(words[1]); break;
                case "push": driver.push("message", line.trim().substring(4).trim()); break;
                case "show": driver.show(words[1], words.length > 2 ? words[2].split("\\s+") : new String[0]); break;
                default: throw new IllegalArgumentException("unknown step: " + line);
            }
            print(line.trim(), driver);
        }
        System.out.println("== server received: " + server.socialLogins().size() + " sign-ins, "
                + server.pushTokens().size() + " push tokens, " + server.events().size() + " events, ratings "
                + server.ratings());
        server.stop();
    }

    private static void print(String step, AppDriver driver) {
        System.out.println("== " + step + " -> "
                + (driver.top() == null ? "(no activity)" : driver.top().getClass().getName())
                + "   (started: " + String.join(", ", driver.takeStarted()) + ")");
        for (String text : driver.texts()) {
            System.out.println("   " + text);
        }
    }
}
