// Stand-in for the pattern packs' server, which is not in the code (the app's pack addresses are
// placeholders under https://assets.example/patterns/). On 127.0.0.1 it serves the six pack
// archives, their previews and their pattern icons, all plain placeholder images, and sets the one
// setting (system property PatternDetailFragment.SERVER_SETTING) that points the pack addresses at
// it. It runs on the host JVM: the tests and the README's start run start it.
package unnamed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

public final class PatternPackServer implements HttpHandler {
    static final String[] PACKS = {"denim", "doodle", "fur", "leaf", "metal", "wood"};
    /** First icon number of each pack; the last pack ends at 199. */
    static final int[] FIRST_ICON = {143, 152, 161, 169, 182, 191, 200};
    private static HttpServer server;

    /** Starts the server once and points the pack addresses at it; returns its base address. */
    public static synchronized String start() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/patterns/", new PatternPackServer());
            server.start();
        }
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/patterns/";
        System.setProperty(PatternDetailFragment.SERVER_SETTING, base);
        return base;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/patterns/".length());
        byte[] body = null;
        if (name.matches("icons/pattern_\\d+\\.jpg")) {
            body = tile(Integer.parseInt(name.replaceAll("\\D", "")));
        }
        for (int pack = 0; pack < PACKS.length; pack++) {
            if (name.equals("preview_" + PACKS[pack] + ".jpg")) {
                body = image(64, 32, 64, 32, pack * 60);
            } else if (name.equals("pattern_" + PACKS[pack] + ".zip")) {
                body = archive(pack);
            }
        }
        exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
        if (body != null) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    /** A pack: its preview, and per pattern an icon (pattern_icon_N) and the pattern (pattern_N). */
    private static byte[] archive(int pack) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("preview.png"));
            zip.write(image(64, 32, 64, 32, pack * 60));
            for (int n = FIRST_ICON[pack]; n < FIRST_ICON[pack + 1]; n++) {
                for (String entry : Arrays.asList("pattern_icon_" + n + ".png", "pattern_" + n + ".png")) {
                    zip.putNextEntry(new ZipEntry(entry));
                    zip.write(tile(n));
                }
            }
        }
        return bytes.toByteArray();
    }

    /** Pattern N: a 16 px tile, a coloured 8 px square in its top-left corner on white. */
    private static byte[] tile(int n) throws IOException {
        return image(16, 16, 8, 8, n * 37);
    }

    /** A white w x h PNG with a solid square of the given hue (degrees) in its top-left corner. */
    private static byte[] image(int w, int h, int squareW, int squareH, int hue) throws IOException {
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        int color = Color.HSBtoRGB((hue % 360) / 360f, 0.8f, 0.8f);
        for (int x = 0; x < w; x++) {
            for (int y = 0; y < h; y++) {
                image.setRGB(x, y, x < squareW && y < squareH ? color : 0xFFFFFF);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
