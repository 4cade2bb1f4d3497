/*
 * Screen opened from the topic list with "id" and "title" extras. It only inflates
 * activity_item_topic; a fragment calling getActivity().getIntent() sees those extras.
 */
package com.galtavel.codes.view;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.bridatec.spagreen.R;

public class ItemTopicActivity extends FragmentActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_item_topic);
    }
}
