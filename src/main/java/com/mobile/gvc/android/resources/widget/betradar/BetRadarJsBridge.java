/*
 * Exposes open, close and configure methods that page JavaScript can call, and forwards each to
 * one registered listener. Every call returns CODE_SUCCESS, whether or not a listener is set.
 */
package com.mobile.gvc.android.resources.widget.betradar;

import android.util.Log;
import android.webkit.JavascriptInterface;

/**
 * Bridge per permettere la comunicazione chiamate JS su Java<br>
 *<br>
 */
public class BetRadarJsBridge {

	private static final String TAG = "AccountJsBridge";
	public static final int CODE_SUCCESS = 0;
	public static final int CODE_ERROR = -1;
	
	private JavascriptBetRadarBridgeActionListener listener;
	
	/**
	 * JavascriptInterface methods run on a WebView background thread, not the UI thread, so the
	 * listener must move UI work to the main thread.
	 */
	@JavascriptInterface
	public int close() {
		Log.v(TAG, "close executed");
		if(listener != null)
			listener.close();
		
		return CODE_SUCCESS;
	}	
	
	@JavascriptInterface
	public int open() {
		Log.v(TAG, "open executed");
		if(listener != null)
			listener.open();
		
		return CODE_SUCCESS;
	}	

	@JavascriptInterface
	public int configure(int closedHeight, int openedHeight) {
		if(listener != null)
			listener.configure(closedHeight, openedHeight);
		
		return CODE_SUCCESS;
	}
	
	/**
	 * Replaces any earlier listener. With null, the calls only log or do nothing.
	 */
	public void setEventsListener(JavascriptBetRadarBridgeActionListener listener) {
		this.listener = listener;
	}
	
	/**
	 * Eventi del bridge delle chiamate JS su Java
	 *
	 */
	public interface JavascriptBetRadarBridgeActionListener {
		void close();
		void open();
		void configure(int closedHeight, int openedHeight);
	}
	
}
