/*
 * Holds a growing list of items and fetches later pages from a PageSource on demand. loadMore asks
 * for the next page number on a worker thread, then posts back to the Handler of the calling
 * thread. There it appends the items, advances currentPage and tells the adapter through
 * PageLoadListener. While a load is running, further loadMore calls are ignored because
 * loadingThread is non-null; it is cleared on the handler's thread once the result arrives.
 */
package com.talbedor.sdk.ui.screen.marketplace;

import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.List;

final class PagedList<T> {

	AssetPageBase<T> currentPage;

    final PageSource<T> pageSource;

	final List<T>          items;
	Thread                                loadingThread;

    public PagedList(final AssetPageBase<T> initialPage, final PageSource<T> pageSource) {
        // Keeps the list returned by initialPage.getItems() itself, and loadMore appends to it.
        this.items = initialPage.getItems();
        this.pageSource = pageSource;
        this.currentPage = initialPage;
    }

    /**
     * With no page or source, hasMorePages returns false and loadMore throws
     * IllegalStateException.
     */
    public PagedList(List<T> data) {
        this.items = data;
        this.pageSource = null;
        this.currentPage = null;
    }

    public List<T> getItems() {


        return items;
    }

    public boolean hasMorePages() {
        if (currentPage == null || currentPage.getPageCount() == 0) {
            return false;
        }

        // Page 2 of 5 returns true, and page 5 of 5 returns false.
        return currentPage.getPageNumber() != currentPage.getPageCount();
    }

    public void loadMore(PagedAdapter adapter) {
		// The weak reference keeps a pending load from holding the adapter alive.
		WeakReference<PageLoadListener> reference = new WeakReference(adapter);

	    if (currentPage == null) {
		    throw new IllegalStateException();
	    }

	    if (loadingThread == null) {
		    // new Handler() binds to the calling thread's Looper, so loadMore must run on a thread
		    // that has one.
		    final Handler handler = new Handler();


		    loadingThread = new Thread(new Runnable() {
			    @Override
                public void run() {
                    final AssetPageBase<T> newData = pageSource.getPage(currentPage.getPageNumber() + 1);

                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // A null or empty page leaves the list and currentPage unchanged.
                            // loadingThread is still cleared, so a later call can retry.
                            if (newData != null && newData.getItems().size() > 0) {
                                final int size = items.size();
                                currentPage = newData;

                                items.addAll(currentPage.getItems());

	                            if (reference.get() != null) {
		                            reference.get().onPageLoaded(size, currentPage.getItems().size());
	                            }
                            }

                            loadingThread = null;
                        }
                    });
                }
            });

		    loadingThread.start();
        }
	}
}
