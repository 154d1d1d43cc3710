/*
 * Runs a three-step sale wizard: product, then customer, then payment. Each step is a child
 * fragment placed in content_holder. onCreate creates one SellKitFullStep session, and every step
 * fragment gets that same object, so data entered in one step is seen by the next. Step fragments
 * report back through StepStateListener: finishing a step moves the wizard forward, and a loading
 * change turns the arrow buttons on or off. onCreate must run before onCreateView, because
 * goToStep(1) reads the session and the child fragment manager.
 */
package com.branebex.smartcare.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.branebex.smartcare.R;
import com.branebex.smartcare.BranebexApplication;
import com.branebex.smartcare.activities.HomeActivity;
import com.branebex.smartcare.pojos.sellkitspojos.SellKitFullStep;

import app.common.CommonTaskHelper;
import app.kits.StepStateListener;

import javax.inject.Inject;

public class SellWarranty extends Fragment implements View.OnClickListener, StepStateListener {

    @BindView(R.id.step_text)
    AppCompatTextView step_text;
    @BindView(R.id.step_details)
    AppCompatTextView step_details;
    @BindView(R.id.right_arrow)
    AppCompatImageView right_arrow;
    @BindView(R.id.left_arrow)
    AppCompatImageView left_arrow;

    @BindView(R.id.content_holder)
    FrameLayout content_holder;
    private View rootView;
    private SVC_SellAddProductFragment productFragment;
    private SVC_SellAddCustomerFragment customerFragment;
    private FragmentManager childFragmentManager;
    private final int totalSteps = 3;
    /**
     * Starts at 0, which matches no step, so the first goToStep(1) always builds the product
     * fragment.
     */
    int currentStep = 0;

    /**
     * Cleared while a step reports that it is loading. onClick ignores arrow taps until it is set
     * again.
     */
    private boolean navEnabled = true;

    @Inject
    CommonTaskHelper utils;

    public SellWarranty() {
        // Required empty public constructor
    }

    public static SellWarranty newInstance() {
        return new SellWarranty();
    }


    /**
     * The child fragment is only swapped when the step actually changes, but the header is
     * refreshed on every call. The right arrow is hidden once currentStep reaches the session's
     * getStartedStep() value. For example, with that value at 2, step 1 shows the arrow and step 2
     * hides it.
     */
    private void goToStep(int step) {

        if (this.currentStep != step) {
            this.currentStep = step;
            if (this.currentStep >= sellKitFullStep.getStartedStep()) {
                right_arrow.setVisibility(View.INVISIBLE);
            } else {
                right_arrow.setVisibility(View.VISIBLE);
            }

            // The left arrow shows only from step 2 onward, since step 1 has nothing before it.
            if (this.currentStep > 1) {
                left_arrow.setVisibility(View.VISIBLE);
            } else {
                left_arrow.setVisibility(View.INVISIBLE);
            }

            // Every step change creates a new fragment instance and replaces whatever is in
            // content_holder. Tags "1" to "3" are what refreshWalletDetails searches for.
            FragmentTransaction transaction = childFragmentManager.beginTransaction();
            switch (step) {
                case 1:
                    productFragment = SVC_SellAddProductFragment.newInstance();
                    productFragment.setSellKitStep(sellKitFullStep);
                    productFragment.setStepListener(this);
                    transaction.replace(R.id.content_holder, productFragment, String.valueOf(1));
                    break;
                case 2:
                    customerFragment = SVC_SellAddCustomerFragment.newInstance();
                    customerFragment.setSellKitHolder(sellKitFullStep);
                    customerFragment.setStepListener(this);
                    transaction.replace(R.id.content_holder, customerFragment, String.valueOf(2));
                    break;
                case 3:
                    SVC_SellPaymentFragment paymentFragment = SVC_SellPaymentFragment.newInstance();
                    paymentFragment.setSellSession(sellKitFullStep);
                    paymentFragment.setNavigationListener(this);
                    transaction.replace(R.id.content_holder, paymentFragment, String.valueOf(3));
                    break;
            }
            transaction.commit();
        }

        updateStepHeader(step);
    }

    private void setStepLabels(int step) {
        switch (step) {
            case 1:
                step_text.setText("Step 1/3: ");
                step_details.setText(getResources().getString(R.string.add_product));
                break;
            case 2:
                step_text.setText("Step 2/3: ");
                step_details.setText(getResources().getString(R.string.add_customer));
                break;
            case 3:
                step_text.setText("Step 3/3: ");
                step_details.setText(getResources().getString(R.string.payment));
                break;
        }
    }

    @Override
    public void onStepStarted(int step) {
        HomeActivity activity = ((HomeActivity) getActivity());
        if (activity != null) {
            activity.switchToTab(step);
        }
    }

    @Override
    public void onStepCompleted(int step) {
        switch (step) {
            case 1:
                goToStep(2);
                break;
            case 2:
                goToStep(3);
                break;
            case 3:
                ((HomeActivity) getActivity()).showReportTab();
                break;

        }
    }

    @Override
    public void onStepFailed(int step) {
        if (step == 1) {
            left_arrow.setVisibility(View.GONE);
        } else if (step == 2) {
            right_arrow.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        // Taps do nothing while a step is loading or before the session exists.
        if (!navEnabled || sellKitFullStep == null)
            return;
        switch (view.getId()) {
            case R.id.right_arrow:
                // The right arrow only moves forward from steps 1 and 2, and the left arrow only
                // moves back from steps 3 and 2. Taps at either end do nothing.
                if (currentStep == 1) {
                    goToStep(2);
                } else if (currentStep == 2) {
                    goToStep(3);
                }
                break;
            case R.id.left_arrow:
                if (currentStep == 3) {
                    goToStep(2);
                } else if (currentStep == 2) {
                    goToStep(1);
                }
                break;

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(false);
        ((BranebexApplication) getActivity().getApplication()).getAppComponent().injectSellWarrantyFragment(this);
        // With resize mode the window shrinks above the on-screen keyboard instead of being
        // covered by it.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Created here, before onCreateView, because goToStep reads it.
        sellKitFullStep = new SellKitFullStep();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_sell_warranty, container, false);
        ButterKnife.bind(this, rootView);
        // Stored before goToStep(1) begins its first transaction.
        childFragmentManager = getChildFragmentManager();
        right_arrow.setOnClickListener(this);
        left_arrow.setOnClickListener(this);
        goToStep(1);
        return rootView;
    }

    /**
     * Does nothing before the view is created or when the payment step is not showing. After
     * another step replaces the payment fragment, the tag lookup returns null.
     */
    public void refreshWalletDetails() {
        if (childFragmentManager == null) return;
        SVC_SellPaymentFragment paymentFragment = (SVC_SellPaymentFragment) childFragmentManager.findFragmentByTag(String.valueOf(3));
        if (paymentFragment != null) {
            paymentFragment.refreshWalletDetails();
        }
    }

    private void updateStepHeader(int newStep) {
        setStepLabels(newStep);
    }

    public SellKitFullStep getSellKitFullStep() {
        return sellKitFullStep;
    }


    /**
     * Created once per fragment in onCreate and shared with each step fragment.
     */
    private SellKitFullStep sellKitFullStep;


    @Override
    public void onLoadingChanged(boolean status) {
        navEnabled = !status;
    }
}
