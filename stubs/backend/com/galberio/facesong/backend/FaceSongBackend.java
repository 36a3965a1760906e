/*
 * Replacement for the Face Song backend, which can't be had here: one small program on 127.0.0.1
 * serving what the app calls.
 *  - REST (HTTP): sign-up (a plain sign-in stand-in issuing a new id token per call, refusing a
 *    call without an API key), the catalog from catalog.json, its media, signed upload URLs taking
 *    PUT, and the result videos.
 *  - gRPC: auth.v1.AuthService/FirebaseLogin (an auth token only for an id token that sign-up
 *    issued) and swap.v1.SwapService, whose calls all need a valid auth token.
 * Face detection is a plain stand-in: a decodable image holds one face per 540-pixel-wide column
 * (at least one), so the app's 1080-wide friend picture has two; an undecodable upload has none.
 * Rendering is a plain stand-in too: a job runs until its status has been asked once, then its
 * result is the template's video (the voice job's: media/voice.mp4).
 * Start it by itself with: mvn -q test-compile exec:java (see README.md).
 */
package com.galberio.facesong.backend;

import com.galberio.facesong.AddImageRequest;
import com.galberio.facesong.AddImageResponse;
import com.galberio.facesong.AuthServiceGrpc;
import com.galberio.facesong.FirebaseLoginRequest;
import com.galberio.facesong.FirebaseLoginResponse;
import com.galberio.facesong.GetUploadURLRequest;
import com.galberio.facesong.GetUploadURLResponse;
import com.galberio.facesong.SwapImageRequest;
import com.galberio.facesong.SwapImageResponse;
import com.galberio.facesong.SwapImageStatusRequest;
import com.galberio.facesong.SwapImageStatusResponse;
import com.galberio.facesong.SwapServiceGrpc;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import io.grpc.Metadata;
import io.grpc.Server;
import io.grpc.ServerCall;
import io.grpc.ServerCallHandler;
import io.grpc.ServerInterceptor;
import io.grpc.ServerInterceptors;
import io.grpc.Status;
import io.grpc.netty.shaded.io.grpc.netty.NettyServerBuilder;
import io.grpc.stub.StreamObserver;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

public final class FaceSongBackend {
    static final int FACE_COLUMN_WIDTH = 540;
    private static final Metadata.Key<String> AUTHORIZATION =
            Metadata.Key.of("authorization", Metadata.ASCII_STRING_MARSHALLER);

    private final byte[] signingKey = new byte[32];
    private final Set<String> idTokens = ConcurrentHashMap.newKeySet();
    private final Set<String> authTokens = ConcurrentHashMap.newKeySet();
    /** Uploaded bytes by their unsigned URL. */
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    /** Registered images: image hash to its face hashes. */
    private final Map<String, List<String>> images = new ConcurrentHashMap<>();
    private final Map<String, Job> jobs = new ConcurrentHashMap<>();
    private final AtomicInteger jobCount = new AtomicInteger();
    private final HttpServer http;
    private final Server grpc;
    private final String baseUrl;
    private final JsonArray catalog;

    private static final class Job {
        final String video;
        int polls;

        Job(String video) {
            this.video = video;
        }
    }

    public FaceSongBackend(int httpPort, int grpcPort) throws IOException {
        new SecureRandom().nextBytes(signingKey);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", httpPort), 0);
        http.createContext("/", this::handleHttp);
        http.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
        baseUrl = "http://localhost:" + http.getAddress().getPort() + "/";
        try (InputStream in = FaceSongBackend.class.getResourceAsStream("catalog.json")) {
            catalog = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonArray.class);
        }
        grpc = NettyServerBuilder.forAddress(new InetSocketAddress("127.0.0.1", grpcPort))
                .addService(new Auth())
                .addService(ServerInterceptors.intercept(new Swap(), new RequireAuthToken()))
                .build();
    }

    public FaceSongBackend start() throws IOException {
        http.start();
        grpc.start();
        return this;
    }

    public void stop() {
        grpc.shutdownNow();
        http.stop(0);
    }

    public String baseUrl() {
        return baseUrl;
    }

    public int grpcPort() {
        return grpc.getPort();
    }

    public static void main(String[] args) throws Exception {
        int httpPort = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        int grpcPort = args.length > 1 ? Integer.parseInt(args[1]) : 50051;
        FaceSongBackend backend = new FaceSongBackend(httpPort, grpcPort).start();
        System.out.println("Face Song backend: REST " + backend.baseUrl() + ", gRPC localhost:" + backend.grpcPort());
        Thread.currentThread().join();
    }

    // ---- REST ----

    private void handleHttp(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        String method = exchange.getRequestMethod();
        try {
            if (method.equals("POST") && path.equals("/v1/accounts:signUp")) {
                // Any non-empty key passes, and the reply holds only idToken; Firebase's
                // accounts:signUp also checks the key and returns refreshToken, expiresIn and
                // localId.
                if (query == null || !query.matches("(.*&)?key=[^&]+.*")) {
                    send(exchange, 400, "{\"error\":\"API key missing\"}");
                    return;
                }
                // A random UUID, where Firebase issues a signed JWT that expires.
                String idToken = UUID.randomUUID().toString();
                idTokens.add(idToken);
                send(exchange, 200, "{\"idToken\":\"" + idToken + "\"}");
            } else if (method.equals("GET") && path.equals("/facesong/catalog")) {
                send(exchange, 200, catalogWithUrls().toString());
            } else if (method.equals("GET") && path.startsWith("/media/")) {
                sendBytes(exchange, 200, media(path.substring(1)));
            } else if (method.equals("GET") && path.startsWith("/results/")) {
                Job job = jobs.get(path.substring("/results/".length()).replace(".mp4", ""));
                sendBytes(exchange, job == null ? 404 : 200, job == null ? new byte[0] : media(job.video));
            } else if (method.equals("PUT") && path.startsWith("/upload/")) {
                byte[] body = exchange.getRequestBody().readAllBytes();
                if (query == null || !query.equals("sig=" + sign(path))) {
                    send(exchange, 403, "{\"error\":\"bad signature\"}");
                    return;
                }
                uploads.put(baseUrl + path.substring(1), body);
                send(exchange, 200, "{}");
            } else {
                send(exchange, 404, "{\"error\":\"not found\"}");
            }
        } catch (RuntimeException e) {
            send(exchange, 500, "{\"error\":\"" + e.getMessage() + "\"}");
        }
    }

    private JsonArray catalogWithUrls() {
        JsonArray copy = catalog.deepCopy();
        for (JsonElement category : copy) {
            for (JsonElement face : category.getAsJsonObject().getAsJsonArray("faces")) {
                JsonObject song = face.getAsJsonObject();
                song.addProperty("gif", baseUrl + song.get("gif").getAsString());
                song.addProperty("video", baseUrl + song.get("video").getAsString());
            }
        }
        return copy;
    }

    private byte[] media(String name) throws IOException {
        try (InputStream in = FaceSongBackend.class.getResourceAsStream(name)) {
            if (in == null) {
                throw new IllegalArgumentException("no media " + name);
            }
            return in.readAllBytes();
        }
    }

    private static void send(HttpExchange exchange, int code, String json) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        sendBytes(exchange, code, json.getBytes(StandardCharsets.UTF_8));
    }

    private static void sendBytes(HttpExchange exchange, int code, byte[] body) throws IOException {
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            exchange.getResponseBody().write(body);
        }
        exchange.close();
    }

    private String sign(String path) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(signingKey, "HmacSHA256"));
            return hex(mac.doFinal(path.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String sha256(byte[] bytes) {
        try {
            return hex(MessageDigest.getInstance("SHA-256").digest(bytes));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder out = new StringBuilder();
        for (byte b : bytes) {
            out.append(String.format("%02x", b));
        }
        return out.toString();
    }

    /** The face stand-in: one face per 540-pixel column of a decodable image, none otherwise. */
    static int countFaces(byte[] image) {
        try {
            BufferedImage decoded = ImageIO.read(new ByteArrayInputStream(image));
            return decoded == null ? 0 : Math.max(1, decoded.getWidth() / FACE_COLUMN_WIDTH);
        } catch (IOException e) {
            return 0;
        }
    }

    private JsonObject templateByHash(String hashCode) {
        for (JsonElement category : catalog) {
            for (JsonElement face : category.getAsJsonObject().getAsJsonArray("faces")) {
                if (face.getAsJsonObject().get("hashCode").getAsString().equals(hashCode)) {
                    return face.getAsJsonObject();
                }
            }
        }
        return null;
    }

    // ---- gRPC ----

    private final class Auth extends AuthServiceGrpc.AuthServiceImplBase {
        @Override
        public void firebaseLogin(FirebaseLoginRequest request, StreamObserver<FirebaseLoginResponse> observer) {
            if (!idTokens.contains(request.getFirebaseToken())) {
                observer.onError(Status.UNAUTHENTICATED.withDescription("unknown id token").asRuntimeException());
                return;
            }
            String authToken = UUID.randomUUID().toString();
            authTokens.add(authToken);
            observer.onNext(FirebaseLoginResponse.newBuilder()
                    .setUserId(request.getUserId()).setAuthToken(authToken).build());
            observer.onCompleted();
        }
    }

    private final class RequireAuthToken implements ServerInterceptor {
        @Override
        public <Q, R> ServerCall.Listener<Q> interceptCall(ServerCall<Q, R> call, Metadata headers,
                ServerCallHandler<Q, R> next) {
            String value = headers.get(AUTHORIZATION);
            if (value == null || !value.startsWith("Bearer ") || !authTokens.contains(value.substring(7))) {
                call.close(Status.UNAUTHENTICATED.withDescription("auth token missing or unknown"), new Metadata());
                return new ServerCall.Listener<Q>() {
                };
            }
            return next.startCall(call, headers);
        }
    }

    private final class Swap extends SwapServiceGrpc.SwapServiceImplBase {
        @Override
        public void getUploadURL(GetUploadURLRequest request, StreamObserver<GetUploadURLResponse> observer) {
            String path = request.hasSubAudio()
                    ? "/upload/audio/" + UUID.randomUUID() + ".wav"
                    : "/upload/image/" + UUID.randomUUID() + ".jpg";
            String url = baseUrl + path.substring(1) + "?sig=" + sign(path);
            observer.onNext(GetUploadURLResponse.newBuilder().setUrl(url).build());
            observer.onCompleted();
        }

        @Override
        public void addImage(AddImageRequest request, StreamObserver<AddImageResponse> observer) {
            byte[] image = uploads.get(request.getUrl());
            if (image == null) {
                observer.onError(Status.NOT_FOUND.withDescription("nothing uploaded at " + request.getUrl()).asRuntimeException());
                return;
            }
            String hash = sha256(image);
            if (!hash.equals(request.getHash()) || image.length != request.getSize()) {
                observer.onError(Status.INVALID_ARGUMENT.withDescription("hash or size mismatch").asRuntimeException());
                return;
            }
            AddImageResponse.InfoImage.Builder info = AddImageResponse.InfoImage.newBuilder().setHashImage(hash);
            List<String> faces = new java.util.ArrayList<>();
            for (int i = 0; i < countFaces(image); i++) {
                String face = sha256((hash + ":" + i).getBytes(StandardCharsets.UTF_8));
                faces.add(face);
                info.addFaceMessage(AddImageResponse.FaceMessage.newBuilder().setHashFace(face).build());
            }
            images.put(hash, faces);
            observer.onNext(AddImageResponse.newBuilder().setInfoImage(info.build()).build());
            observer.onCompleted();
        }

        @Override
        public void swapImage(SwapImageRequest request, StreamObserver<SwapImageResponse> observer) {
            String error = check(request);
            if (error != null) {
                observer.onError(Status.INVALID_ARGUMENT.withDescription(error).asRuntimeException());
                return;
            }
            JsonObject template = templateByHash(request.getHash());
            String video = template == null ? "media/voice.mp4" : template.get("video").getAsString();
            String name = "job-" + jobCount.incrementAndGet();
            jobs.put(name, new Job(video));
            observer.onNext(SwapImageResponse.newBuilder().setName(name).build());
            observer.onCompleted();
        }

        /** Why the request can't be rendered, or null when it can. */
        private String check(SwapImageRequest request) {
            List<String> faces = images.get(request.getHashCodeOriginal());
            if (faces == null) {
                return "unknown image";
            }
            List<SwapImageRequest.FaceAnimator> swaps;
            if (request.getFaceAnimatorAddCount() > 0) {
                byte[] audio = uploads.get(request.getHash());
                if (audio == null || !request.getHash().contains("/upload/audio/")) {
                    return "unknown recording";
                }
                swaps = request.getFaceAnimatorAddList();
            } else {
                JsonObject template = templateByHash(request.getHash());
                if (template == null) {
                    return "unknown template";
                }
                swaps = request.getFaceAnimatorList();
                for (SwapImageRequest.FaceAnimator swap : swaps) {
                    if (!swap.getHashOriginal().equals(template.get("hashFace").getAsString())) {
                        return "not a face of the template";
                    }
                }
            }
            if (swaps.isEmpty()) {
                return "no face to swap";
            }
            for (SwapImageRequest.FaceAnimator swap : swaps) {
                if (!faces.contains(swap.getHashFaceAdd())) {
                    return "not a face of the image";
                }
            }
            return null;
        }

        @Override
        public void getSwapImageStatus(SwapImageStatusRequest request, StreamObserver<SwapImageStatusResponse> observer) {
            Job job = jobs.get(request.getName());
            if (job == null) {
                observer.onError(Status.NOT_FOUND.withDescription("unknown job").asRuntimeException());
                return;
            }
            String path;
            synchronized (job) {
                path = job.polls++ == 0 ? "" : baseUrl + "results/" + request.getName() + ".mp4";
            }
            observer.onNext(SwapImageStatusResponse.newBuilder().setPath(path).build());
            observer.onCompleted();
        }
    }
}
