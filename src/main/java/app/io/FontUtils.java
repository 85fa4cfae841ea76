/*
 * Creates uniquely named empty files in the cache directory and fills them from a stream or a raw
 * resource. getCacheFile comes first, and then a write method copies bytes over the empty file.
 * writeResourceToFile opens and always closes its own stream, while writeStreamToFile leaves
 * closing to its caller.
 */
package app.io;

import android.content.Context;
import android.content.res.Resources;
import android.os.Process;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/** Font files in the cache folder. */
public final class FontUtils {
    private FontUtils() {
    }

    /** A new empty file in the cache folder, or null when none can be made. */
    public static File getCacheFile(Context context) {
        File dir = context.getCacheDir();
        if (dir == null) {
            return null;
        }
        // Process and thread ids in the name keep concurrent callers apart, and the counter then
        // tries up to 100 suffixes.
        String prefix = ".font" + Process.myPid() + "-" + Process.myTid() + "-";
        for (int i = 0; i < 100; i++) {
            File file = new File(dir, prefix + i);
            try {
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException e) {
                // Tries the next name.
            }
        }
        return null;
    }

    public static boolean writeStreamToFile(File file, InputStream inputStream) {
        try {
            // REPLACE_EXISTING is needed because getCacheFile has already created the file;
            // without it the copy would throw FileAlreadyExistsException and this would return
            // false.
            Files.copy(inputStream, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean writeResourceToFile(File file, Resources resources, int resourceId) {
        InputStream inputStream = null;
        try {
            inputStream = resources.openRawResource(resourceId);
            return writeStreamToFile(file, inputStream);
        } finally {
            // If openRawResource throws, inputStream is still null here, which closeQuietly skips.
            closeQuietly(inputStream);
        }
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                // Nothing to do.
            }
        }
    }
}
