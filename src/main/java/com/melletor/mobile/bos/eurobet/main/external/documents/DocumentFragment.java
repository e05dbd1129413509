/*
 * Sends the front and back images of an identity document to the account service. A button starts
 * a content picker, and onActivityResult maps the request code to a document type and passes the
 * URI to upload(). upload() has document() check the MIME type, read the bytes up to MAX_BYTES and
 * Base64-encode them. The request then goes to the single-thread executor, and the answer returns
 * to the main thread for showStatus. The binding is cleared in onDestroyView, so late callbacks
 * check it before touching views. The executor is shut down in onDestroy.
 */
package com.melletor.mobile.bos.eurobet.main.external.documents;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.melletor.mgp.account.UploadDocument;
import com.melletor.mgp.account.response.UploadDocumentResponse;
import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.databinding.DocumentLayoutBinding;
import com.melletor.mobile.bos.eurobet.main.external.documents.exception.DocumentSizeException;
import com.melletor.mobile.bos.eurobet.main.external.documents.exception.PhotoTooLargeException;
import com.melletor.mobile.bos.eurobet.network.proxy.DelegateFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Uploads the two sides of the identity document: each button picks an image (JPEG or PNG, at most
 * {@link #MAX_BYTES}), which is sent Base64-encoded to the account service; the status line shows the
 * outcome of the last upload.
 */
public class DocumentFragment extends Fragment {

    /**
     * 5 × 1024 × 1024 = 5,242,880 bytes; a file of exactly this size is accepted, and one byte
     * more is rejected.
     */
    static final int MAX_BYTES = 5 * 1024 * 1024;
    private static final int PICK_FRONT = 301;
    private static final int PICK_BACK = 302;

    /**
     * A single thread runs uploads one at a time, in the order they were picked.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private DocumentLayoutBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DocumentLayoutBinding.inflate(inflater, container, false);
        binding.uploadFrontImage.setOnClickListener(v -> pick(PICK_FRONT));
        binding.uploadBackImage.setOnClickListener(v -> pick(PICK_BACK));
        binding.frontProgress.setVisibility(View.GONE);
        binding.backProgress.setVisibility(View.GONE);
        return binding.getRoot();
    }

    private void pick(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result without a URI, uploads nothing.
        if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // Only PICK_FRONT selects the front type; any other request code that reaches this line
        // uploads as the back.
        int docType = requestCode == PICK_FRONT ? UploadDocument.DOC_TYPE_C_I_FRONT : UploadDocument.DOC_TYPE_C_I_BACK;
        upload(data.getData(), docType);
    }

    /** Reads, checks and sends one image; the answer is shown on the main thread. */
    void upload(Uri uri, int docType) {
        final ProgressBar progress = docType == UploadDocument.DOC_TYPE_C_I_FRONT ? binding.frontProgress : binding.backProgress;
        // The resolver may return null for an unknown type; document() turns that into the
        // wrong-type message.
        final String contentType = requireContext().getContentResolver().getType(uri);
        UploadDocument document;
        try {
            document = document(uri, contentType, docType);
        } catch (DocumentSizeException | PhotoTooLargeException e) {
            showStatus(false, e.getMessage());
            return;
        }
        progress.setVisibility(View.VISIBLE);
        final UploadDocument request = document;
        executor.execute(() -> {
            UploadDocumentResponse response = DelegateFactory.getDelegate().uploadDocument(request);
            // The fragment may have been detached while the request ran; the answer is then
            // dropped.
            Activity activity = getActivity();
            if (activity == null) {
                return;
            }
            activity.runOnUiThread(() -> {
                // The view may have been destroyed before this runs, and binding is then null.
                if (binding == null) {
                    return;
                }
                progress.setVisibility(View.GONE);
                // Success means code 1. On failure the server's description is shown if present;
                // otherwise the generic error text is shown, which includes the case of a null
                // response.
                boolean ok = response != null && response.getCode() == 1;
                showStatus(ok, ok ? getString(R.string.document_upload_ok)
                        : response != null && response.getCodeDescription() != null ? response.getCodeDescription()
                        : getString(R.string.document_upload_error));
            });
        });
    }

    private UploadDocument document(Uri uri, String contentType, int docType) throws DocumentSizeException, PhotoTooLargeException {
        // The type is checked before any byte is read, so an unsupported file is never opened.
        if (contentType == null || !UploadDocument.isValidDocumentContent(contentType)) {
            throw new DocumentSizeException(getString(R.string.document_upload_wrong_type));
        }
        byte[] bytes;
        try (InputStream in = requireContext().getContentResolver().openInputStream(uri)) {
            if (in == null) {
                throw new DocumentSizeException(getString(R.string.document_upload_error));
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            // The loop ends at end of stream. Each 8192-byte chunk is appended and the total is
            // checked after each one, so at most MAX_BYTES plus one chunk is held in memory. A 6
            // MB file, for example, throws as soon as the total passes 5,242,880.
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
                if (out.size() > MAX_BYTES) {
                    throw new PhotoTooLargeException(getString(R.string.document_upload_too_large));
                }
            }
            bytes = out.toByteArray();
        } catch (IOException e) {
            // Any read failure is reported with the generic upload error message.
            throw new DocumentSizeException(getString(R.string.document_upload_error));
        }
        // An empty file is rejected rather than uploaded as an empty image.
        if (bytes.length == 0) {
            throw new DocumentSizeException(getString(R.string.document_upload_error));
        }
        UploadDocument document = new UploadDocument();
        document.setDocType(docType);
        // "image/jpeg" is matched ignoring case and maps to FILE_EXT_JPG. Any other accepted type
        // uses the first extension listed for its lowercased type in MIME_TYPE_WHITELIST,
        // upper-cased.
        document.setFileExt(contentType.equalsIgnoreCase("image/jpeg") ? UploadDocument.FILE_EXT_JPG
                : UploadDocument.MIME_TYPE_WHITELIST.get(contentType.toLowerCase()).get(0).toUpperCase());
        // NO_WRAP keeps the Base64 text on one line, with no inserted line breaks.
        document.setImage(Base64.encodeToString(bytes, Base64.NO_WRAP));
        return document;
    }

    private void showStatus(boolean ok, String message) {
        binding.statusMessage.setText(message);
        binding.statusImage.setImageResource(ok ? R.drawable.document_upload_ok : R.drawable.document_upload_error);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // shutdown() lets an upload already queued or running finish, but the executor accepts no
        // new tasks.
        executor.shutdown();
    }
}
