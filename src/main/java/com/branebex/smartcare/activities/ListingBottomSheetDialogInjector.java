/*
 * Dagger member injector for ListingBottomSheetDialog that asks its single provider for a
 * CommonTaskHelper on each injection.
 */
package com.branebex.smartcare.activities;

import app.common.CommonTaskHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Fills ListingBottomSheetDialog.dialogHelper. The field must remain accessible within this package.
 */
public final class ListingBottomSheetDialogInjector implements MembersInjector<ListingBottomSheetDialog> {
    private final Provider<CommonTaskHelper> commonTaskProvider;

    public ListingBottomSheetDialogInjector(Provider<CommonTaskHelper> commonTaskProvider) {
        this.commonTaskProvider = commonTaskProvider;
    }

    public static MembersInjector<ListingBottomSheetDialog> create(Provider<CommonTaskHelper> commonTaskProvider) {
        return new ListingBottomSheetDialogInjector(commonTaskProvider);
    }

    @Override
    public void injectMembers(ListingBottomSheetDialog instance) {
        // One provider call per injected dialog.
        injectCommonTask(instance, commonTaskProvider.get());
    }

    @InjectedFieldSignature("com.branebex.smartcare.activities.ListingBottomSheetDialog.commonTask")
    public static void injectCommonTask(ListingBottomSheetDialog instance, CommonTaskHelper commonTask) {
        // Writes dialogHelper, whatever field name the annotation above gives.
        instance.dialogHelper = commonTask;
    }
}
