/*
 * Callback invoked with one product item produced by a search.
 */
package app.kits;

import com.branebex.smartcare.pojos.SearchedProductItem;

public interface SearchResultListener {
    void onProductSearched(SearchedProductItem productItem);
}
