// Stand-in for the device's media store (MediaStore's provider), which Robolectric doesn't have.
// It answers the images query from the image files under one folder, and opens them by id.
package device;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public class MediaStoreProvider extends ContentProvider {

    public static final String[] COLUMNS = {"_id", "_data", "bucket_display_name", "bucket_id", "orientation", "date_added"};
    private final File root;

    public MediaStoreProvider(File root) {
        this.root = root;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    /** The images under the root, each id its index in path order plus one. */
    private List<File> images() {
        List<File> found = new ArrayList<>();
        collect(root, found);
        found.sort(Comparator.comparing(File::getPath));
        return found;
    }

    private static void collect(File dir, List<File> found) {
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File f : files) {
            String name = f.getName().toLowerCase();
            if (f.isDirectory()) collect(f, found);
            else if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")) found.add(f);
        }
    }

    /**
     * Selection and its arguments are ignored, unlike the media store, which filters rows by them,
     * and only date_added sort orders are applied.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<File> images = images();
        List<Object[]> rows = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            File f = images.get(i);
            rows.add(new Object[]{i + 1L, f.getAbsolutePath(), f.getParentFile().getName(),
                    f.getParentFile().getAbsolutePath().hashCode(), orientation(f), f.lastModified() / 1000});
        }
        if (sortOrder != null && sortOrder.startsWith("date_added")) {
            rows.sort(Comparator.comparingLong(r -> (Long) r[5]));
            if (sortOrder.toUpperCase().endsWith("DESC")) java.util.Collections.reverse(rows);
        }
        String[] columns = projection != null ? projection : COLUMNS;
        MatrixCursor cursor = new MatrixCursor(columns);
        for (Object[] row : rows) {
            Object[] values = new Object[columns.length];
            for (int c = 0; c < columns.length; c++) values[c] = row[Arrays.asList(COLUMNS).indexOf(columns[c])];
            cursor.addRow(values);
        }
        return cursor;
    }

    /** Degrees from the image's EXIF orientation, as the media store keeps them. */
    private static int orientation(File f) {
        try {
            switch (new ExifInterface(f.getPath()).getAttributeInt(ExifInterface.TAG_ORIENTATION, 1)) {
                case ExifInterface.ORIENTATION_ROTATE_90: return 90;
                case ExifInterface.ORIENTATION_ROTATE_180: return 180;
                case ExifInterface.ORIENTATION_ROTATE_270: return 270;
                default: return 0;
            }
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Opens the image read-only whatever mode is asked for, where the media store can also open an
     * image for writing.
     */
    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        List<File> images = images();
        int index = (int) Long.parseLong(uri.getLastPathSegment()) - 1;
        if (index < 0 || index >= images.size()) throw new FileNotFoundException(uri.toString());
        return ParcelFileDescriptor.open(images.get(index), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
        return "image/*";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Stores nothing and returns null, unlike the media store, which adds a row and returns
        // its uri.
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
