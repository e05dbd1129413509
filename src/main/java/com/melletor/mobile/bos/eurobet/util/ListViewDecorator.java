package com.melletor.mobile.bos.eurobet.util;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * Tracks whether a ListView has been scrolled to its very bottom, and reports that once scrolling
 * stops.
 */
public class ListViewDecorator {
	private boolean isReached;
	private Rect targetListViewRectChild = new Rect();
	private Rect listRect = new Rect();
	private View footerView;
	/**
	 * Metodo che costruisce il listner della ListView. Implementa l'interfaccia ListViewDecoratorCallback per comunicare dall'esterno del decoratore
	 * 
	 * @return @{@link ListViewDecorator} istanza dello stesso decoratore. Uso di un Builder pattern
	 */
	public ListViewDecorator init(final ListView listView, final ListViewDecoratorCallback listener) {
		listView.setOnScrollListener(new AbsListView.OnScrollListener() {

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				// Callbacks fire only at idle, using the isReached value left by the last
				// onScroll.
				if (scrollState == SCROLL_STATE_IDLE) {
					if (isReached) {
						listener.onScrollFinished();
						Log.i("aams", "finish");
					} else {
						listener.onScrollResumed();
						Log.i("aams", "resumed");
					}
				}
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				// The last item is visible, for example first 8 + visible 5 >= total 13.
				if (firstVisibleItem + visibleItemCount >= totalItemCount) {
					Log.i("aams","Items tutti visualizzati");
					// se lo scroller ha raggiunto l'ultima riga
					// calcola il rettangolo della listView figlio dell'ultimo elemento (spazio bianco o view footer)
					if (listView.getFooterViewsCount() != 0 && footerView != null) {
						// With a footer, the bottom to match is the footer's bottom, not the last
						// row's.
						footerView.getHitRect(targetListViewRectChild);
					} else if (view.getChildCount() == 0) {
						isReached = false;
						return;
					} else {
						targetListViewRectChild = new Rect(0, 0, 0, // left, top
						        view.getChildAt(view.getChildCount() - 1).getBottom()); // rigth, bottom
					}

					// calcola il rettangolo della listview interessata dallo scrolling
					view.getDrawingRect(listRect);
					Log.i("aams", listRect.toString()+" - "+targetListViewRectChild.toString());
					// confronta la bottomPosition dei due rettangoli
					if (listRect.bottom == targetListViewRectChild.bottom) {
						// scrollview scorsa fino in fondo
						Log.i("aams", "finish scroll true");
						isReached = true;
					} else {
						Log.i("aams", "finish scroll false");
						isReached = false;
					}
				} else {
					isReached = false;
				}
			}

		});
		return this;
	}

	/**
	 * metodo da chiamare quando si inserisce una footer view, serve per avere questa view come riferimento per calcolare il
	 * listView.getHitRect(Rect)
	 * 
	 * @param footer
	 */
	public void footer(View footer) {
		// Must be set for the footer to be used as the bottom. Otherwise the last child's bottom
		// is used.
		footerView = footer;
	}

	/**
	 * metodo per estrarre la footer view precedentemente messa
	 * 
	 * @return Vista footer se presente altrimenti null
	 */
	public View getFooter() {
		return footerView;
	}

	public static interface ListViewDecoratorCallback {
		/**
		 * Callback del decoratore che notifica l'avvenuto abbassamento
		 */
		public void onScrollFinished();

		/**
		 * Callback del decoratore che notifica la ripresa del contenuto per continuare lo scrolling
		 */
		public void onScrollResumed();
	}
}
