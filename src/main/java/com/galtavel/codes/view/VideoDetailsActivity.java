/*
 * Opens a screen whose whole content comes from activity_video_details; the activity holds no
 * state of its own.
 */
package com.galtavel.codes.view;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.bridatec.spagreen.R;

public class VideoDetailsActivity extends FragmentActivity {

    public static final String SHARED_ELEMENT_NAME = "poster_transition";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_details);
    }
}
