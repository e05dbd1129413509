package com.melletor.mobile.android.eurobet.games.downloader.update;

import android.os.AsyncTask;
import android.util.Log;

import com.melletor.mobile.android.eurobet.games.downloader.update.interfaces.DownloadProgressInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads one file over HTTP into a local path off the main thread. The listener is told on the
 * main thread: the progress view opens before the download, the percentage as it moves (when the
 * server sends the length), then the result (the final path, or the error).
 */
public class Downloader extends AsyncTask<String, Integer, DownloadDataDTO> {

    private static final String TAG = "Downloader";
    private static final int TIMEOUT_MS = 30000;

    private final DownloadProgressInterface listener;

    public Downloader(DownloadProgressInterface listener) {
        this.listener = listener;
    }

    /** Starts the download of fileUrl into finalFilePath. */
    public void startDownload(String fileUrl, String finalFilePath) {
        executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, fileUrl, finalFilePath);
    }

    @Override
    protected void onPreExecute() {
        listener.showUpdateProgressDialog();
    }

    @Override
    protected DownloadDataDTO doInBackground(String... params) {
        DownloadDataDTO result = new DownloadDataDTO();
        File target = new File(params[1]);
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(params[0]).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IllegalStateException("HTTP " + code);
            }
            long total = connection.getContentLengthLong();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                int lastPercent = -1;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    // Without a length the progress stays indeterminate (0). Each percentage is sent once.
                    int percent = total > 0 ? (int) (done * 100 / total) : 0;
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        publishProgress(percent);
                    }
                }
            }
            result.setFinalFilePath(target.getAbsolutePath());
        } catch (Exception e) {
            Log.e(TAG, "download failed: " + params[0], e);
            target.delete();
            result.setError(e.getMessage() != null ? e.getMessage() : e.toString());
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return result;
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        listener.updateProgress(values[0]);
    }

    @Override
    protected void onPostExecute(DownloadDataDTO result) {
        listener.notifyDownloadCompleted(result);
    }
}
