/*
 * Callback that lets a transaction list ask its holder to reload wallet data.
 */
package com.branebex.smartcare.fragments.transaction;

public interface TransactionModuleListBridge {
    void onTransactionRefresh();
}
