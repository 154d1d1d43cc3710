package com.branebex.smartcare.activities;

import app.common.CommonTaskHelper;

import dagger.internal.InjectedFieldSignature;

import inject.Injector;

/**
 * Fills ListingBottomSheetDialog.commonTask. The field must remain accessible within this package.
 */
public final class ListingBottomSheetDialogInjector implements Injector<ListingBottomSheetDialog> {
    @InjectedFieldSignature("com.branebex.smartcare.activities.ListingBottomSheetDialog.commonTask")
    public static void injectCommonTask(ListingBottomSheetDialog instance, CommonTaskHelper commonTask) {
        instance.commonTask = commonTask;
    }
}
