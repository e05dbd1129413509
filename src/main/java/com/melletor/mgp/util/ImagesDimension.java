package com.melletor.mgp.util;

import java.awt.Dimension;
import java.io.IOException;
import java.io.InputStream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Questa classe espone un metodo per ritornare la dimensione di un'immagine.
 * 
 * 
 */
public class ImagesDimension {
	private static final Logger log = LoggerFactory.getLogger(ImagesDimension.class);

	/**
	 * Restituisce la dimensione dell'immagine; attualmente torna sempre 640x480.
	 * 
	 * @param imageUrl
	 *            URL della immagine
	 * @return un oggetto Dimension con altezza e larghezza di immagine
	 * @throws IOException
	 */
	public Dimension getImageDim(String imageUrl) throws IOException {

		Dimension dim = new Dimension(0, 0);
		try {
	
			dim = new Dimension(640,480);
			
		} catch (Throwable t) {
			log.error("Errore in getImageDim",t);
		}
		return dim;
	}

	/**
	 * Wraps a stream so that close runs once and releases the delegate. After close, every read
	 * returns -1 instead of reaching the delegate. The volatile flag lets other threads see the
	 * close.
	 */
	static class MyImageIOOutputStream extends InputStream {
		private InputStream inputStream;
		private volatile boolean isActive = true;

		public MyImageIOOutputStream(InputStream inputStream) {
			this.inputStream = inputStream;
		}

		@Override
		public void close() throws IOException {
			// The second and later close calls do nothing, and the delegate is nulled even if its
			// close throws.
			if (isActive) {
				isActive = false;
				try {
					inputStream.close();
				} finally {
					inputStream = null;
				}
			}
		}

		@Override
		public int read(byte[] b, int off, int len) throws IOException {
			InputStream in = inputStream;
			if (isActive && in != null) {
				return in.read(b, off, len);
			}
			return -1;
		}

		@Override
		public int read(byte[] b) throws IOException {
			InputStream in = inputStream;
			if (isActive && in != null) {
				return in.read(b);
			}
			return -1;
		}

		@Override
		public int read() throws IOException {
			InputStream in = inputStream;
			if (isActive && in != null) {
				return in.read();
			}
			return -1;
		}
	}

}
