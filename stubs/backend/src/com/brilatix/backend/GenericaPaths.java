package com.brilatix.backend;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * The photos of the Generica mini-app (GenericaApiService), and the placeholder images they point at.
 * State: data/generica.json {photos: [Photo]}; a photo's url and thumbnailUrl are paths on this server
 * (generica/placeholder/SIZE/RRGGBB), answered as absolute URLs. The service is public: no token.
 */
final class GenericaPaths {
    private static final int MAX_IMAGE_SIZE = 1000;

    private GenericaPaths() {
    }

    static void register(Backend b) {
        // One photo by its id; 404 when there is none.
        b.route("GET", "photos/{id}", req -> {
            JsonObject photo = Json.require(Json.array(b.area("generica"), "photos"), "id", req.params.get("id"), "photo");
            JsonObject answer = photo.deepCopy();
            answer.addProperty("url", absolute(req, Json.str(photo, "url")));
            answer.addProperty("thumbnailUrl", absolute(req, Json.str(photo, "thumbnailUrl")));
            return new Backend.Response(200, answer);
        });

        // A square PNG of one colour, SIZE pixels wide (1 to 1000), colour RRGGBB in hex.
        b.route("GET", "generica/placeholder/{size}/{color}", req -> {
            int size;
            int rgb;
            try {
                size = Integer.parseInt(req.params.get("size"));
                String color = req.params.get("color");
                if (color.length() != 6) throw new NumberFormatException(color);
                rgb = Integer.parseInt(color, 16);
            } catch (NumberFormatException e) {
                throw new Backend.Failure(400, "bad size or colour: " + e.getMessage());
            }
            if (size < 1 || size > MAX_IMAGE_SIZE) throw new Backend.Failure(400, "size must be 1 to " + MAX_IMAGE_SIZE);
            return new Backend.Response(200, solidPng(size, rgb), "image/png");
        });
    }

    /** A path on this server as an absolute URL; absolute URLs and null are kept. */
    private static String absolute(Backend.Request req, String url) {
        if (url == null || url.startsWith("http://") || url.startsWith("https://")) return url;
        return Backend.root(req) + url;
    }

    /** A size x size PNG (8-bit RGB) filled with one colour. */
    static byte[] solidPng(int size, int rgb) {
        byte[] row = new byte[1 + size * 3];
        for (int x = 0; x < size; x++) {
            row[1 + x * 3] = (byte) (rgb >> 16);
            row[2 + x * 3] = (byte) (rgb >> 8);
            row[3 + x * 3] = (byte) rgb;
        }
        Deflater deflater = new Deflater();
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < size; y++) raw.write(row, 0, row.length);
        deflater.setInput(raw.toByteArray());
        deflater.finish();
        ByteArrayOutputStream compressed = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        while (!deflater.finished()) compressed.write(buffer, 0, deflater.deflate(buffer));
        deflater.end();

        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.writeBytes(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteBuffer header = ByteBuffer.allocate(13);
        header.putInt(size).putInt(size).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0);
        chunk(png, "IHDR", header.array());
        chunk(png, "IDAT", compressed.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(typeBytes);
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
