/*
 * Keeps one last-in-first-out stack of spare views per view type, for reuse by a table.
 */
package com.melletor.mobile.bos.eurobet.util.view.table;

import android.view.View;

import java.util.EmptyStackException;
import java.util.Stack;

public class Recycler {

	private Stack<View>[] views;

	@SuppressWarnings("unchecked")
	public Recycler(int viewTypeCount) {
		views = new Stack[viewTypeCount];
		for (int i = 0; i < viewTypeCount; i++) {
			views[i] = new Stack<View>();
		}
	}

	public void addRecycledView(View view, int viewType) {
		views[viewType].push(view);
	}

	public View getRecycledView(int viewType) {
		try {
			// An empty stack yields null, so callers must build a new view.
			return views[viewType].pop();
		} catch (EmptyStackException e) {
			return null;
		}
	}

}
