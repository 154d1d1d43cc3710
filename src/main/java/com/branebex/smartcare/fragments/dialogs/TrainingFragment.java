/*
 * Shows a training screen. onCreate injects the preferences and the common helper. onCreateView
 * then inflates the layout, binds its single image view, sets the action-bar title to "Training"
 * and loads a remote banner into that view. The item-selection and click listener methods carry no
 * behaviour of their own.
 */
package com.branebex.smartcare.fragments.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.branebex.smartcare.R;
import com.branebex.smartcare.BranebexApplication;
import com.branebex.smartcare.preferences.BranebexSharedPreferences;

import app.common.AppUtil;
import app.common.CommonTaskHelper;

import javax.inject.Inject;

public class TrainingFragment extends Fragment implements AdapterView.OnItemSelectedListener, View.OnClickListener {

    @Inject
    BranebexSharedPreferences sharedPreferences;

    /**
     * Taken from getChildFragmentManager when the view is created, and null before that.
     */
    FragmentManager childFragmentManager;


    @Inject
    CommonTaskHelper commonTask;


    @BindView(R.id.training_image)
    AppCompatImageView training_image;


    View rootView;
    private final String tag = "TrainingFragment";


    /***
     * Declaring all the private methods
     */

    private void loadImage() {
        // The image address is fixed. The helper fills training_image center-cropped and is given
        // the application context rather than the activity.
        String s = "https://media.example/assets/images/banner-1.jpg";
        commonTask.loadImageCenterCrop(s, training_image, getContext().getApplicationContext(), false);
    }


    public static TrainingFragment newInstance() {
        return new TrainingFragment();
    }


    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }


    @Override
    public void onClick(View v) {
        v.getId();
    }

    private void setTitleText(String title) {
        // The cast throws if the object is not an AppCompatActivity; null passes the cast and is
        // skipped below, as is a host without an action bar (HomeActivity draws its own header).
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        if (activity != null && activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().setTitle(title);
        }
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment adds no options-menu items. Injection below must run before onCreateView
        // calls loadImage, which uses commonTask, and the cast requires the host's Application to
        // be BranebexApplication.
        setHasOptionsMenu(false);
        ((BranebexApplication) getActivity().getApplication()).getAppComponent().injectTrainingFragment(this);
        AppUtil.runGarbageCollection();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.training_fragment, container, false);
        // Binding has to come before loadImage, because it sets training_image, the view the image
        // is loaded into.
        ButterKnife.bind(this, rootView);
        childFragmentManager = getChildFragmentManager();
        // setTitleText does nothing when there is no activity or no support action bar.
        setTitleText("Training");
        loadImage();
        return rootView;
    }

}
