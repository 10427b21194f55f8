// Stand-in for the Matisse library (not served here): picks through the system's content picker and reads back the paths.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Matisse {

    /** Kept to look up the file paths of content URIs in obtainPathResult. */
    private static Context appContext;

    private final Activity activity;

    private Matisse(Activity activity) {
        this.activity = activity;
    }

    public static Matisse from(Activity activity) {
        appContext = activity.getApplicationContext();
        return new Matisse(activity);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return new SelectionCreator(activity, mimeTypes);
    }

    /** The path of each picked file: for content URIs the MediaStore file path when known, else the URI itself. */
    public static List<String> obtainPathResult(Intent data) {
        List<String> paths = new ArrayList<>();
        if (data == null) {
            return paths;
        }
        ClipData clipData = data.getClipData();
        if (data.getData() != null) {
            paths.add(path(data.getData()));
        } else if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                paths.add(path(clipData.getItemAt(i).getUri()));
            }
        }
        return paths;
    }

    private static String path(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        if ("content".equals(uri.getScheme()) && appContext != null) {
            String[] projection = {MediaStore.MediaColumns.DATA};
            try (Cursor cursor = appContext.getContentResolver().query(uri, projection, null, null, null)) {
                if (cursor != null && cursor.moveToFirst() && cursor.getColumnIndex(projection[0]) >= 0) {
                    String path = cursor.getString(cursor.getColumnIndex(projection[0]));
                    if (path != null) {
                        return path;
                    }
                }
            } catch (RuntimeException e) {
                // The provider has no such column or refuses the query; the URI is returned instead.
            }
        }
        // A URI string here; Matisse returns a file path for each pick.
        return uri.toString();
    }
}
