// Stand-in for the app's remote feed: serves the files of a folder over HTTP on 127.0.0.1.
package feedserver;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Serves the files of a folder, picked by each request's path and raw query:
 * <ul>
 * <li>{@code /a/b} is the file {@code <folder>/a/b};</li>
 * <li>{@code /a/b.php?x=1&y=2} is the file {@code <folder>/a/b.php?x=1&y=2} (the query exactly as sent, still
 * percent-encoded; the path is percent-decoded);</li>
 * <li>a path ending in {@code /} is the file {@code _index} in that folder: {@code /a/b/} is {@code <folder>/a/b/_index},
 * {@code /a/b/?x=1} is {@code <folder>/a/b/_index?x=1}.</li>
 * </ul>
 * Any method (GET, POST, ...) gets the file as {@code application/json}, or 404 where the folder has no such file.
 * Each connection is answered on its own thread, with Content-Length and {@code Connection: close}.
 * {@code main(folder, port)} runs it until killed; port 0 picks a free port.
 */
public class FeedServer {

    private final File folder;
    private final int port;
    private ServerSocket serverSocket;
    private Thread acceptThread;

    public FeedServer(File folder, int port) {
        this.folder = folder;
        this.port = port;
    }

    public static void main(String[] args) throws Exception {
        FeedServer server = new FeedServer(new File(args[0]), Integer.parseInt(args[1]));
        server.start();
        System.out.println("Serving " + args[0] + " at " + server.getUrl());
        server.acceptThread.join();
    }

    public void start() throws IOException {
        serverSocket = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        acceptThread = new Thread(new Runnable() {
            @Override
            public void run() {
                accept();
            }
        }, "FeedServer");
        acceptThread.setDaemon(true);
        acceptThread.start();
    }

    public int getPort() {
        return serverSocket.getLocalPort();
    }

    public String getUrl() {
        return "http://127.0.0.1:" + getPort();
    }

    public void stop() throws IOException {
        serverSocket.close();
    }

    private void accept() {
        while (!serverSocket.isClosed()) {
            final Socket socket;
            try {
                socket = serverSocket.accept();
            } catch (IOException e) {
                return;
            }
            Thread connection = new Thread(new Runnable() {
                @Override
                public void run() {
                    answer(socket);
                }
            }, "FeedServer connection");
            connection.setDaemon(true);
            connection.start();
        }
    }

    private void answer(Socket socket) {
        try (Socket s = socket) {
            // ISO-8859-1 reads each byte as one char, so the body can be skipped by its Content-Length.
            BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.ISO_8859_1));
            String requestLine = in.readLine();
            if (requestLine == null) {
                return;
            }
            long contentLength = 0;
            for (String header = in.readLine(); header != null && !header.isEmpty(); header = in.readLine()) {
                if (header.toLowerCase().startsWith("content-length:")) {
                    contentLength = Long.parseLong(header.substring("content-length:".length()).trim());
                }
            }
            while (contentLength > 0) {
                long skipped = in.skip(contentLength);
                if (skipped <= 0) {
                    break;
                }
                contentLength -= skipped;
            }
            String[] parts = requestLine.split(" ");
            File file = parts.length > 1 ? fileFor(parts[1]) : null;
            OutputStream out = s.getOutputStream();
            if (file != null && file.isFile()) {
                byte[] body = Files.readAllBytes(file.toPath());
                out.write(head("200 OK", body.length));
                out.write(body);
            } else {
                out.write(head("404 Not Found", 0));
            }
            out.flush();
        } catch (IOException | RuntimeException e) {
            // The client went away or sent no HTTP; nothing to answer.
        }
    }

    private File fileFor(String target) {
        URI uri;
        try {
            uri = new URI(target);
        } catch (Exception e) {
            return null;
        }
        String path = uri.getPath();
        if (path == null || !path.startsWith("/")) {
            return null;
        }
        if (path.endsWith("/")) {
            path += "_index";
        }
        if (uri.getRawQuery() != null) {
            path += "?" + uri.getRawQuery();
        }
        return new File(folder, path.substring(1));
    }

    private static byte[] head(String status, int length) {
        return ("HTTP/1.1 " + status + "\r\n"
                + "Content-Type: application/json; charset=utf-8\r\n"
                + "Content-Length: " + length + "\r\n"
                + "Connection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1);
    }
}
