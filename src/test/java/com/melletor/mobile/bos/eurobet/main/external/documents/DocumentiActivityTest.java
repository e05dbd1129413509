package com.melletor.mobile.bos.eurobet.main.external.documents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.async.LoginAsyncTask;
import com.melletor.mobile.bos.eurobet.network.AuthenticationManager;
import com.melletor.mobile.bos.eurobet.util.TestBackend;
import com.melletor.mobile.bos.eurobet.util.Util;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * Documents upload: a file picked for the identity document's front (a PDF) is sent to the backend
 * stand-in as the type it is, the stand-in accepts it, and the screen confirms the upload; the page shows its
 * title and the words of its tiles, and its close button closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class DocumentiActivityTest {

    /** The picker's side: answers the type of the files it hands out. */
    public static class Gallery extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return "application/pdf"; }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @Before
    public void loggedIn() {
        TestBackend.reset();
        AuthenticationManager.getInstance().setCredentials("testuser", "Password1!");
        Util.executeTask(new LoginAsyncTask(), "token");
        TestBackend.waitFor(() -> AuthenticationManager.getInstance().isAuthenticated(), 10000);
    }

    /** The file type the backend stand-in recorded for the last document uploaded. */
    private static String uploadedFileExt() throws ReflectiveOperationException {
        Object server = TestBackend.start();
        Field store = server.getClass().getDeclaredField("store");
        store.setAccessible(true);
        Field account = store.getType().getDeclaredField("account");
        account.setAccessible(true);
        JsonArray documents = ((JsonObject) account.get(store.get(server))).getAsJsonArray("documents");
        return documents.get(documents.size() - 1).getAsJsonObject().get("fileExt").getAsString();
    }

    /** The view on the page showing this word (as its text, or for a picture button as its description). */
    private static View shown(Activity activity, int word, int flags) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, activity.getString(word), flags);
        assertTrue(found.size() == 1 && found.get(0).isShown());
        return found.get(0);
    }

    @Test
    public void pickedFrontPdfIsUploadedAsPdf() throws Exception {
        Robolectric.setupContentProvider(Gallery.class, "test.gallery");
        Uri picked = Uri.parse("content://test.gallery/files/front.pdf");
        DocumentiActivity activity = Robolectric.buildActivity(DocumentiActivity.class).setup().get();
        shadowOf(activity.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream("%PDF-1.4\n".getBytes()));

        activity.findViewById(R.id.uploadFrontImage).performClick();
        ShadowActivity shadow = shadowOf(activity);
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));

        TextView status = activity.findViewById(R.id.statusMessage);
        TestBackend.waitFor(() -> status.getText().length() > 0, 10000);
        assertEquals(activity.getString(R.string.document_upload_ok), status.getText().toString());
        assertEquals("PDF", uploadedFileExt());

        shown(activity, R.string.subitem_documents, View.FIND_VIEWS_WITH_TEXT);
        shown(activity, R.string.la_document_front, View.FIND_VIEWS_WITH_TEXT);
        shown(activity, R.string.la_document_back, View.FIND_VIEWS_WITH_TEXT);
        shown(activity, R.string.ui_close, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION).performClick();
        assertTrue(activity.isFinishing());
    }
}
