/*
 * Base64 helpers: one decodes the text into a new temp file, and the others detect a MIME type
 * with Tika from Base64 text or from raw bytes.
 */
package com.melletor.mgp.util;

import com.sun.jersey.core.util.Base64;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.apache.tika.Tika;

public class FileUtils {

	public static File getTemporaryFile(String content, String prefix,
			String extension) {
		byte[] decodedBytes = Base64.decode(content);
		File file = null;
		try {
			// The prefix must have at least three characters, or createTempFile throws. Nothing
			// here deletes the file, so the caller must.
			file = File.createTempFile(prefix, "." + extension, null);
			try (FileOutputStream fos = new FileOutputStream(file)) {
				// Write Bytes into the temp file
				fos.write(decodedBytes);
			}
		} catch (IOException ex) {
			throw new RuntimeException(ex);
		}

		return file;
	}

	public static String getMimeType(String content) {
		if (content == null) {
			return null;
		}

		return getMimeType(Base64.decode(content));
	}

	public static String getMimeType(byte[] content) {
		// A detection failure leaves this empty default, which differs from the null returned for
		// null text.
		String mime = "";
		try {
			mime = new Tika().detect(content);
		} catch (Exception ex) {
		}

		return mime;
	}
}
