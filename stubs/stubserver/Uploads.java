// Part of the stand-in for the app's server (see StubServer): files the app uploads (pictures,
// videos, head pictures). POST api/v2/files takes a multipart form with the file in the part
// "file" and answers {"id": N}; GET api/v2/files/{id} gives the bytes back. The files are kept
// in memory.
package stubserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

final class Uploads {
    private static final Gson GSON = new Gson();

    private Uploads() {
    }

    /** One uploaded file. */
    static final class StoredFile {
        final long id;
        final long userId;
        final String name;
        final String mime;
        final String storage;
        final byte[] bytes;

        StoredFile(long id, long userId, String name, String mime, String storage, byte[] bytes) {
            this.id = id;
            this.userId = userId;
            this.name = name;
            this.mime = mime;
            this.storage = storage;
            this.bytes = bytes;
        }
    }

    /** The files by id. */
    static final class Files {
        private final Map<Long, StoredFile> files = new LinkedHashMap<>();
        private long nextId = 1;

        synchronized StoredFile add(long userId, String name, String mime, String storage, byte[] bytes) {
            StoredFile file = new StoredFile(nextId++, userId, name, mime, storage, bytes);
            files.put(file.id, file);
            return file;
        }

        synchronized StoredFile get(long id) {
            return files.get(id);
        }
    }

    /** A file uploaded here, named by its id, is served at api/v2/files/{id} of this server; another name stays. */
    static String url(String serverUrl, String value) {
        return value != null && value.matches("\\d+") ? serverUrl + "api/v2/files/" + value : value;
    }

    /**
     * The files take a context of their own on the HTTP server, as their bodies are bytes and
     * not JSON.
     */
    static void register(StubServer server, HttpServer http) {
        Files files = new Files();
        http.createContext("/api/v2/files", exchange -> {
            try {
                serve(server.store, files, exchange);
            } catch (RuntimeException e) {
                json(exchange, 500, message(String.valueOf(e)));
            }
        });
    }

    private static void serve(Store store, Files files, HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getRawPath().replaceAll("^/+", "").replaceAll("/+$", "");
        String method = exchange.getRequestMethod();
        if ("POST".equals(method) && path.equals("api/v2/files")) {
            upload(store, files, exchange);
        } else if ("GET".equals(method) && path.startsWith("api/v2/files/")) {
            download(files, exchange, path.substring("api/v2/files/".length()));
        } else {
            json(exchange, 404, message("no such endpoint: " + method + " " + path));
        }
    }

    private static void upload(Store store, Files files, HttpExchange exchange) throws IOException {
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        String token = authorization == null ? null : authorization.replaceFirst("^\\S+\\s+", "");
        com.google.gson.JsonObject user = store.userOfToken(token);
        byte[] body = read(exchange.getRequestBody());
        if (user == null) {
            json(exchange, 401, message("Unauthenticated."));
            return;
        }
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        String boundary = boundaryOf(contentType);
        if (boundary == null) {
            json(exchange, 422, message("a multipart form is needed"));
            return;
        }
        Map<String, Part> parts = parseMultipart(body, boundary);
        Part file = parts.get("file");
        if (file == null || file.bytes.length == 0) {
            json(exchange, 422, message("the file is missing"));
            return;
        }
        Part storagePart = parts.get("storage");
        String storage = storagePart == null ? "public" : new String(storagePart.bytes, StandardCharsets.UTF_8);
        StoredFile stored = files.add(user.get("id").getAsLong(), file.fileName, file.contentType, storage, file.bytes);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("id", stored.id);
        json(exchange, 201, answer);
    }

    private static void download(Files files, HttpExchange exchange, String idText) throws IOException {
        StoredFile file = null;
        try {
            file = files.get(Long.parseLong(idText));
        } catch (NumberFormatException ignored) {
        }
        if (file == null) {
            json(exchange, 404, message("no such file: " + idText));
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", file.mime == null ? "application/octet-stream" : file.mime);
        exchange.sendResponseHeaders(200, file.bytes.length == 0 ? -1 : file.bytes.length);
        if (file.bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(file.bytes);
            }
        }
        exchange.close();
    }

    /** A part of a multipart form. */
    static final class Part {
        final String name;
        final String fileName;
        final String contentType;
        final byte[] bytes;

        Part(String name, String fileName, String contentType, byte[] bytes) {
            this.name = name;
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    static String boundaryOf(String contentType) {
        if (contentType == null || !contentType.toLowerCase().startsWith("multipart/")) {
            return null;
        }
        for (String parameter : contentType.split(";")) {
            String trimmed = parameter.trim();
            if (trimmed.toLowerCase().startsWith("boundary=")) {
                String value = trimmed.substring("boundary=".length());
                if (value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                    value = value.substring(1, value.length() - 1);
                }
                return value;
            }
        }
        return null;
    }

    /**
     * The parts of a multipart body by name (RFC 7578): each starts with "--boundary" and its
     * headers, then an empty line and the bytes, up to the CRLF before the next "--boundary".
     */
    static Map<String, Part> parseMultipart(byte[] body, String boundary) {
        Map<String, Part> parts = new LinkedHashMap<>();
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headerEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int afterDelimiter = start + delimiter.length;
            if (afterDelimiter + 1 < body.length && body[afterDelimiter] == '-' && body[afterDelimiter + 1] == '-') {
                break; // the closing delimiter
            }
            int headersStart = afterDelimiter + 2; // past CRLF
            int headersEnd = indexOf(body, headerEnd, headersStart);
            if (headersEnd < 0) {
                break;
            }
            int next = indexOf(body, delimiter, headersEnd + headerEnd.length);
            if (next < 0) {
                break;
            }
            int dataEnd = next - 2; // the CRLF before the delimiter
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            byte[] data = Arrays.copyOfRange(body, headersEnd + headerEnd.length, Math.max(headersEnd + headerEnd.length, dataEnd));
            String name = null;
            String fileName = null;
            String partType = null;
            for (String line : headers.split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    name = parameter(line, "name");
                    fileName = parameter(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    partType = line.substring("content-type:".length()).trim();
                }
            }
            if (name != null) {
                parts.put(name, new Part(name, fileName, partType, data));
            }
            start = next;
        }
        return parts;
    }

    private static String parameter(String header, String key) {
        for (String piece : header.split(";")) {
            String trimmed = piece.trim();
            if (trimmed.startsWith(key + "=")) {
                String value = trimmed.substring(key.length() + 1);
                if (value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                    value = value.substring(1, value.length() - 1);
                }
                return value;
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static Map<String, Object> message(String text) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("message", text);
        return body;
    }

    private static void json(HttpExchange exchange, int status, Object body) throws IOException {
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
        exchange.close();
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
