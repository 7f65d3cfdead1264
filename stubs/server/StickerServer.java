/** Stand-in for the app's sticker server: answers its services from catalog.json and files/ beside it. */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class StickerServer {
    final File files;
    final JsonObject db;

    StickerServer(File dir) throws IOException {
        files = new File(dir, "files");
        db = JsonParser.parseString(Files.readString(new File(dir, "catalog.json").toPath())).getAsJsonObject();
    }

    /** Serves dir's catalog on 127.0.0.1:port (0: any free port) under any path, e.g. /Admin/. */
    public static HttpServer start(int port, File dir) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", new StickerServer(dir)::handle);
        http.start();
        return http;
    }

    void handle(HttpExchange x) throws IOException {
        String path = x.getRequestURI().getPath(), name = path.substring(path.lastIndexOf('/') + 1);
        String base = "http://" + x.getRequestHeaders().getFirst("Host") + path.substring(0, path.length() - name.length()) + "files/";
        String query = "&" + x.getRequestURI().getQuery() + "&";
        JsonObject data = new JsonObject(), pack = pack(name.replace(".pack", ""));
        JsonArray list = new JsonArray(), sliders = new JsonArray();
        byte[] out = null;
        if (name.equals("homeListService.php")) {
            db.getAsJsonArray("slider").forEach(s -> sliders.add(view(s, base)));
            db.getAsJsonArray("categories").forEach(c -> list.add(view(c, base)));
            db.getAsJsonArray("home").forEach(id -> list.add(view(pack(id.getAsString()), base)));
            data.add("slider", sliders);
            data.add("category_list", list);
        } else if (name.equals("subCategoryListService.php")) {
            for (JsonElement c : db.getAsJsonArray("categories"))
                if (query.contains("&category_id=" + c.getAsJsonObject().get("category_id").getAsString() + "&"))
                    c.getAsJsonObject().getAsJsonArray("packs").forEach(p -> list.add(view(p, base)));
            data.add("sub_cate_list", list);
        } else if (name.equals("stickerListService.php")) {
            pack = pack(query.replaceAll(".*&sub_cate_id=([^&]*)&.*", "$1"));
            for (int i = 0; pack != null && i < pack.getAsJsonArray("stickers").size(); i++) {
                JsonObject o = new JsonObject();
                o.add("sub_cate_id", pack.get("sub_cate_id"));
                o.addProperty("sticker_id", pack.get("sub_cate_id").getAsString() + (i + 1));
                o.addProperty("sticker_image", base + pack.getAsJsonArray("stickers").get(i).getAsString() + ".webp");
                list.add(o);
            }
            data.add("sticker_list", list);
        } else if (name.endsWith(".pack") && pack != null) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                for (JsonElement f : pack.getAsJsonArray("stickers")) entry(zip, f.getAsString() + ".webp");
                entry(zip, db.get("tray").getAsString());
            }
            out = bytes.toByteArray();
        } else if (new File(files, name).isFile()) {
            out = Files.readAllBytes(new File(files, name).toPath());
        }
        if (data.size() > 0) out = ("{\"data\":" + data + "}").getBytes("UTF-8");
        x.sendResponseHeaders(out == null ? 404 : 200, out == null ? -1 : out.length);
        if (out != null) x.getResponseBody().write(out);
        x.close();
    }

    void entry(ZipOutputStream zip, String file) throws IOException {
        zip.putNextEntry(new ZipEntry(file));
        zip.write(Files.readAllBytes(new File(files, file).toPath()));
    }

    JsonObject pack(String id) {
        for (JsonElement c : db.getAsJsonArray("categories"))
            for (JsonElement p : c.getAsJsonObject().getAsJsonArray("packs"))
                if (p.getAsJsonObject().get("sub_cate_id").getAsString().equals(id)) return p.getAsJsonObject();
        return null;
    }

    /** A catalog entry as the answers give it: without its packs or stickers, images as URLs under base. */
    JsonObject view(JsonElement entry, String base) {
        JsonObject o = entry.getAsJsonObject().deepCopy();
        o.remove("packs");
        if (o.remove("stickers") != null) {
            o.add("sub_cate_image", db.get("pack_image"));
            o.add("sub_cate_tray_image", db.get("tray"));
        }
        for (String key : new ArrayList<>(o.keySet()))
            if (key.endsWith("image")) o.addProperty(key, base + o.get(key).getAsString());
        return o;
    }
}
