/*
 * Chooses where update files are stored, preferring the app's first available external files
 * folder and falling back to internal storage, then builds the final APK path there.
 */
package com.melletor.mobile.android.eurobet.games.downloader.update;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import androidx.core.content.ContextCompat;

import java.io.File;

public class FileUtils {

    public static boolean isExternalStorageWritable() {
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            return true;
        }
        return false;
    }

    public static File getExternalRoot(Context context){
        // Entries are null for storage volumes that are not available, so the first non-null one
        // is used; null overall means none can be used.
        for (File file : ContextCompat.getExternalFilesDirs(context, null)) {
            if (file != null) {
                return file;
            }
        }
        return null;
    }

    public static File getRootPath (Context context, String folderName) {
        File rootPath = null;

        File mExternalRootPath = getExternalRoot(context);
        if (mExternalRootPath != null) {
            rootPath = new File(mExternalRootPath, folderName);
        } else {
            rootPath = new File(context.getFilesDir(), folderName);
        }
        return rootPath;
    }

    public static String createFilePath(Context context,String dirName, String fileName) {

        File rootPath = getRootPath(context,dirName);
        if (!rootPath.exists()) {
            Log.d("", "Update folder created: " + Boolean.toString(rootPath.mkdirs()));
        }

        // An unnamed download gets a timestamped name, Scommesse_update_ plus the current
        // milliseconds, so names rarely repeat.
        if (fileName == null) {
            fileName = "Scommesse_update_" + String.valueOf(System.currentTimeMillis());
        }

        // The .apk suffix is always appended, e.g. game becomes <root>/BoS_Update/game.apk for
        // that folder.
        return new File(rootPath.getAbsolutePath(), fileName + ".apk").getAbsolutePath();
    }
}
