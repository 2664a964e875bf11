package stubs.camera;

import android.graphics.Canvas;
import android.media.ImageReader;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.WeakHashMap;

import javax.imageio.ImageIO;

/**
 * Stand-in for the phone's back camera (a device this host lacks). Opened for an ImageReader, it
 * sends a frame to the reader's surface every {@link #FRAME_INTERVAL_MS} from its own thread, as the
 * camera's repeating capture would, until it is closed; the reader's listener then hears of each
 * frame. What is in front of the lens is set with {@link #pointAt}. The frames have no pixels: the
 * scene a reader's latest frame shows is read with {@link #frameIn} (the scanners' decoder and OCR
 * stand-ins do). A still picture ({@link #takePicture}) is a JPEG with the scene's mark drawn on it.
 */
public final class BackCamera {
    public static final long FRAME_INTERVAL_MS = 100;

    private static Scene scene = Scene.NOTHING;
    private static final Map<ImageReader, Scene> LATEST = new WeakHashMap<>();

    private final ImageReader reader;
    private final HandlerThread thread;
    private final Handler frames;
    private boolean closed;

    private BackCamera(ImageReader reader) {
        this.reader = reader;
        thread = new HandlerThread("back camera");
        thread.start();
        frames = new Handler(thread.getLooper());
        frames.post(this::sendFrame);
    }

    /** Puts this in front of the lens (null: nothing). */
    public static synchronized void pointAt(Scene what) {
        scene = what != null ? what : Scene.NOTHING;
    }

    /** What is in front of the lens now. */
    public static synchronized Scene scene() {
        return scene;
    }

    /** Opens the camera, streaming frames into the reader until {@link #close}. */
    public static BackCamera open(ImageReader reader) {
        return new BackCamera(reader);
    }

    /** What the latest frame sent to this reader shows (nothing before the first frame). */
    public static synchronized Scene frameIn(ImageReader reader) {
        Scene shown = LATEST.get(reader);
        return shown != null ? shown : Scene.NOTHING;
    }

    private void sendFrame() {
        synchronized (this) {
            if (closed) {
                return;
            }
        }
        synchronized (BackCamera.class) {
            LATEST.put(reader, scene);
        }
        try {
            Surface surface = reader.getSurface();
            Canvas canvas = surface.lockCanvas(null);
            surface.unlockCanvasAndPost(canvas);
        } catch (RuntimeException e) {
            // the reader was closed under the camera: no more frames
            close();
            return;
        }
        frames.postDelayed(this::sendFrame, FRAME_INTERVAL_MS);
    }

    /** Takes a still picture of what is in front of the lens, as a JPEG file. */
    public void takePicture(File jpeg) throws IOException {
        takePicture(scene(), jpeg);
    }

    /** A JPEG picture of the scene. */
    public static void takePicture(Scene what, File jpeg) throws IOException {
        BufferedImage picture = new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = picture.createGraphics();
        graphics.setColor(Color.DARK_GRAY);
        graphics.fillRect(0, 0, 640, 480);
        // the mark drawn as one bar per character (no fonts on this host)
        graphics.setColor(Color.WHITE);
        String mark = what.mark();
        for (int i = 0; i < mark.length(); i++) {
            int height = 40 + (mark.charAt(i) % 32) * 6;
            graphics.fillRect(40 + i * 36, 240 - height / 2, 24, height);
        }
        graphics.dispose();
        File parent = jpeg.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            throw new IOException("Cannot write " + jpeg);
        }
        if (!ImageIO.write(picture, "jpg", jpeg)) {
            throw new IOException("No JPEG writer");
        }
    }

    public synchronized void close() {
        if (!closed) {
            closed = true;
            thread.quitSafely();
        }
    }
}
