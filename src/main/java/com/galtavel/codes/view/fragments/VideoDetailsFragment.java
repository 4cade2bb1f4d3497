/*
 * The video screen's content: the poster, loaded from the "thumbImage" extra of the host
 * activity's Intent. The poster carries TRANSITION_NAME, the shared element name that the video
 * cards give their posters too.
 */
package com.galtavel.codes.view.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.galtavel.codes.view.VideoDetailsActivity;
import com.squareup.picasso.Picasso;

public class VideoDetailsFragment extends Fragment {

    public static final String TRANSITION_NAME = VideoDetailsActivity.SHARED_ELEMENT_NAME;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ImageView poster = new ImageView(inflater.getContext());
        poster.setScaleType(ImageView.ScaleType.FIT_CENTER);
        poster.setTransitionName(TRANSITION_NAME);
        String thumbImage = getActivity().getIntent().getStringExtra("thumbImage");
        // A video without a thumbnail shows an empty poster.
        if (thumbImage != null && !thumbImage.isEmpty()) {
            Picasso.get().load(thumbImage).into(poster);
        }
        return poster;
    }
}
