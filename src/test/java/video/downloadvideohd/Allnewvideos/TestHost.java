package video.downloadvideohd.Allnewvideos;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import java.util.stream.Stream;

import org.robolectric.Robolectric;

import standin.MediaProviderStandIn;
import standin.StandInServers;

/**
 * What the host does for the app in the tests and the start: the stand-in servers, the sample
 * videos in external storage with the media provider stand-in, and running the main looper.
 */
public final class TestHost {

    /** Starts the servers, copies stubs/data/videos to external storage, installs the provider. */
    public static File setUp() throws IOException {
        StandInServers.start();
        File storage = Environment.getExternalStorageDirectory();
        Path videos = Paths.get("stubs", "data", "videos");
        try (Stream<Path> files = Files.walk(videos)) {
            for (Path file : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                File target = new File(storage, videos.relativize(file).toString());
                target.getParentFile().mkdirs();
                Files.copy(file, target.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            }
        }
        Robolectric.setupContentProvider(MediaProviderStandIn.class, MediaStore.AUTHORITY);
        return storage;
    }

    /** Runs the main looper until the condition gives a non-null, non-false value (10 s at most). */
    public static <T> T waitFor(Supplier<T> condition) {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = condition.get();
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("condition not met in time");
    }

    /** The texts of the visible TextViews (buttons included) under the view, in layout order. */
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(visibleTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** Draws the activity's window into target/screens/<Activity>.png. */
    public static File screenshot(Activity activity) throws IOException {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + activity.getClass().getSimpleName() + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
