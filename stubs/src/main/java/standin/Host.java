// Part of the host stand-in: loads stubs/host.properties into the platform configuration (system
// properties; a -D on the command line wins), points the seed data at stubs/data/ and starts the
// stand-in servers.
package standin;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Properties;

import standin.opendata.OpenDataServer;

public class Host {

    private static boolean started;

    public static synchronized void start(String propertiesFile) throws Exception {
        if (started) {
            return;
        }
        Path file = Paths.get(propertiesFile);
        Properties properties = new Properties();
        try (InputStreamReader reader = new InputStreamReader(Files.newInputStream(file), StandardCharsets.UTF_8)) {
            properties.load(reader);
        }
        properties.forEach((key, value) -> System.getProperties().putIfAbsent(key, value));
        System.getProperties().putIfAbsent("host.data.dir", file.toAbsolutePath().getParent().resolve("data").toString());
        OpenDataServer.start();
        WeChatServer.start();
        started = true;
    }
}
