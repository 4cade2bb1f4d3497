/*
 * Draws a continue-watching card for a VideoContent item: a Picasso-loaded thumbnail, a title, a
 * year taken from the release string and a progress bar filled from the saved position. The view
 * holder looks up the child views once and installs a focus listener that scales the card. That
 * listener also strips backgrounds, foregrounds and selected or activated state, so only the scale
 * marks focus. Creation, binding and unbinding each zero padding and margins across the card's
 * view tree, because recycled views can carry values from a theme or an earlier bind. Most view
 * changes sit in try blocks that swallow any exception.
 */
package com.galtavel.codes.view.presenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.leanback.widget.Presenter;

import com.galtavel.codes.model.VideoContent;
import com.bridatec.spagreen.R;
import com.squareup.picasso.Picasso;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ContinueWatchingCardPresenter extends Presenter {

    /**
     * Used only to size the image decode; at 2x the thumbnail is decoded at 626 by 352 pixels.
     */
    private static final int CARD_WIDTH = 313;
    private static final int CARD_HEIGHT = 176;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View cardView = inflater.inflate(R.layout.card_continue_watching, parent, false);

        cardView.setFocusable(true);
        cardView.setFocusableInTouchMode(true);

        // Explicitly clear padding and margins
        try {
            cardView.setPaddingRelative(0, 0, 0, 0);
        } catch (Throwable ignored) {}

        // Inflating with attachToRoot false keeps the parent-generated params; when those are not
        // MarginLayoutParams they are replaced with match-parent width and wrap-content height.
        ViewGroup.LayoutParams params = cardView.getLayoutParams();
        try {
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) params).setMargins(0, 0, 0, 0);
                cardView.setLayoutParams(params);
            } else {
                cardView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        } catch (Throwable ignored) {}

        // Remove background, foreground and selection styling
        try {
            cardView.setBackground(null);
        } catch (Throwable ignored) {}
        try {
            cardView.setBackgroundResource(0);
        } catch (Throwable ignored) {}
        try {
            cardView.setForeground(null);
        } catch (Throwable ignored) {}
        try {
            cardView.setStateListAnimator(null);
        } catch (Throwable ignored) {}
        try {
            cardView.setElevation(0f);
        } catch (Throwable ignored) {}

        return new CardViewHolder(cardView);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object item) {
        // Unchecked casts: an item that is not VideoContent, or a holder not made here, throws
        // ClassCastException.
        VideoContent video = (VideoContent) item;
        CardViewHolder cardHolder = (CardViewHolder) viewHolder;

        clearViewPaddingAndMargins(cardHolder.view);

        if (cardHolder.imageView != null) clearViewPaddingAndMargins(cardHolder.imageView);
        if (cardHolder.titleView != null) clearViewPaddingAndMargins(cardHolder.titleView);
        if (cardHolder.yearView != null) clearViewPaddingAndMargins(cardHolder.yearView);

        // Set title
        if (cardHolder.titleView != null && video.getTitle() != null) {
            cardHolder.titleView.setText(video.getTitle());
            cardHolder.titleView.setVisibility(View.VISIBLE);
        } else if (cardHolder.titleView != null) {
            // A null title blanks the text but leaves the view's visibility as it was.
            cardHolder.titleView.setText("");
        }

        // Set year from video.getRelease()
        if (cardHolder.yearView != null) {
            String yearValue = null;
            String release = video.getRelease();
            if (release != null && !release.isEmpty()) {
                // Try to extract a 4-digit year
                Pattern p = Pattern.compile("(19|20)\\d{2}");
                Matcher m = p.matcher(release);
                if (m.find()) {
                    yearValue = m.group();
                } else {
                    // Fallback: strip non-digits and use up to first 4 digits
                    String digits = release.replaceAll("[^0-9]", "");
                    if (digits.length() >= 4) {
                        yearValue = digits.substring(0, 4);
                    } else if (!digits.isEmpty()) {
                        yearValue = digits;
                    }
                }
            }
            if (yearValue != null && !yearValue.isEmpty()) {
                cardHolder.yearView.setText(yearValue);
                cardHolder.yearView.setVisibility(View.VISIBLE);
            } else {
                // GONE rather than INVISIBLE, so the year's space collapses when nothing was
                // found.
                cardHolder.yearView.setVisibility(View.GONE);
            }
        }

        // Load thumbnail image
        if (cardHolder.imageView != null && video.getThumbnailUrl() != null) {
            String thumbUrl = video.getThumbnailUrl();
            // The placeholder shows while loading and the logo on error; centerCrop fills the
            // resized bounds, cropping any overflow.
            Picasso.get()
                    .load(thumbUrl)
                    .placeholder(R.drawable.poster_placeholder)
                    .error(R.drawable.logo)
                    .resize(CARD_WIDTH * 2, CARD_HEIGHT * 2) // Higher resolution 2x
                    .centerCrop()
                    .into(cardHolder.imageView);
        }

        // Calculate and display progress
        if (cardHolder.progressBar != null) {
            int progress = calculateProgress(video);
            cardHolder.progressBar.setProgress(progress);
        }
    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {
        CardViewHolder cardHolder = (CardViewHolder) viewHolder;
        if (cardHolder.imageView != null) {
            // Cancels a pending load before the holder is reused, so a late result cannot land on
            // a card now bound to another video.
            Picasso.get().cancelRequest(cardHolder.imageView);
            cardHolder.imageView.setImageDrawable(null);
        }

        // Clear any paddings/margins that may have been added by theme or previous bind
        clearViewPaddingAndMargins(cardHolder.view);
        if (cardHolder.imageView != null) clearViewPaddingAndMargins(cardHolder.imageView);
        if (cardHolder.titleView != null) clearViewPaddingAndMargins(cardHolder.titleView);
        if (cardHolder.yearView != null) clearViewPaddingAndMargins(cardHolder.yearView);
    }

    /**
     * Returns a percentage from 0 to 100, trying the stored duration first, then the runtime
     * string, then a fixed marker. Any exception thrown along the way yields 0.
     */
    private int calculateProgress(VideoContent video) {
        try {
            // Get duration (allow 0 for unknown durations)
            long duration = video.getDuration();
            // Get last position (allow 0 for unknown positions)
            long lastPosition = video.getLastPosition();

            // If we have valid values, calculate progress
            if (duration > 0 && lastPosition > 0) {
                // Integer division truncates: a position of 1,000 against a duration of 3,000
                // gives 33.
                int progress = (int) ((lastPosition * 100) / duration);
                return Math.min(progress, 100);
            }

            // If duration is 0 or unknown, try to parse runtime string
            if (video.getRuntime() != null && lastPosition > 0) {
                // Try to extract duration from runtime string (e.g., "120 min" -> 120 minutes)
                String runtimeStr = video.getRuntime();
                // Simple parsing - look for numbers
                String numbers = runtimeStr.replaceAll("[^0-9]", "");
                if (!numbers.isEmpty()) {
                    // All digits are joined into one number, so "120 min" gives 120 minutes, or
                    // 7,200,000 ms, and a position of 3,600,000 then gives 50. A digit string too
                    // long for a long makes parseLong throw, which is caught below as 0.
                    long runtimeMinutes = Long.parseLong(numbers);
                    duration = runtimeMinutes * 60 * 1000; // Convert to milliseconds
                    if (duration > 0) {
                        int progress = (int) ((lastPosition * 100) / duration);
                        return Math.min(progress, 100);
                    }
                }
            }

            // If we have position but no duration, use position as progress indicator
            if (lastPosition > 0) {
                // A fixed 25 marks an item as started when no duration can be found.
                return 25; // Show 25% progress as indicator for in-progress items
            }

            return 0;
        } catch (Exception e) {
            return 0;
        }
    }

    // Helper to clear View paddings/margins (including ViewGroup children)
    private static void clearViewPaddingAndMargins(View v) {
        try { v.setPaddingRelative(0, 0, 0, 0); } catch (Throwable ignored) {}
        try { v.setPadding(0, 0, 0, 0); } catch (Throwable ignored) {}
        try {
            ViewGroup.LayoutParams p = v.getLayoutParams();
            if (p instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams m = (ViewGroup.MarginLayoutParams) p;
                if (m.leftMargin != 0 || m.topMargin != 0 || m.rightMargin != 0 || m.bottomMargin != 0) {
                    m.setMargins(0, 0, 0, 0);
                    v.setLayoutParams(m);
                }
            }
        } catch (Throwable ignored) {}
        if (v instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) v;
            for (int i = 0; i < vg.getChildCount(); i++) {
                clearViewPaddingAndMargins(vg.getChildAt(i));
            }
        }
    }

    /**
     * Holds the four child views found by id; any of them is null when the layout lacks that id,
     * and the presenter checks each before use.
     */
    static class CardViewHolder extends Presenter.ViewHolder {
        ImageView imageView;
        ProgressBar progressBar;
        TextView titleView;
        TextView yearView;

        public CardViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.card_image);
            progressBar = view.findViewById(R.id.progress_bar);
            titleView = view.findViewById(R.id.card_title);
            yearView = view.findViewById(R.id.card_year);

            // Remove all backgrounds from the view tree
            clearBackgrounds(view);

            // Explicitly clear background and foreground to override any theme defaults
            try {
                view.setBackground(null);
            } catch (Exception e) { /* ignore */ }
            try {
                view.setForeground(null);
            } catch (Exception e) { /* ignore */
            }

            // Remove focus effects
            try {
                view.setStateListAnimator(null);
            } catch (Exception e) { /* ignore */ }
            view.setElevation(0);

            // Ensure root view has no paddings/margins
            clearViewPaddingAndMargins(view);

            // Also clear from all children
            if (imageView != null) clearViewPaddingAndMargins(imageView);
            if (titleView != null) clearViewPaddingAndMargins(titleView);
            if (yearView != null) clearViewPaddingAndMargins(yearView);

            // Custom focus behavior: Scale card on focus only, no background changes
            view.setOnFocusChangeListener((v, hasFocus) -> {
                // Only scale the card to 1.1 when focused
                float scaleFactor = hasFocus ? 1.1f : 1.0f;
                v.animate().scaleX(scaleFactor).scaleY(scaleFactor).setDuration(200).start();

                // On focus, remove all backgrounds
                if (hasFocus) {
                    try {
                        clearBackgrounds(v);
                    } catch (Exception ignored) { /* ignore */ }
                    // Set root background to transparent
                    try {
                        v.setBackgroundColor(android.graphics.Color.TRANSPARENT);
                    } catch (Exception ignored) { /* ignore */ }
                    try {
                        v.setForeground(null);
                    } catch (Exception ignored) { /* ignore */ }
                    // Also make the image view transparent
                    try {
                        if (imageView != null) {
                            imageView.setBackgroundColor(android.graphics.Color.TRANSPARENT);
                            imageView.setForeground(null);
                        }
                    } catch (Exception ignored) { /* ignore */ }
                } else {
                    try {
                        clearBackgrounds(v); // ensure removed when not focused as well
                    } catch (Exception ignored) { /* ignore */ }
                }
                // Clear selection state
                v.setSelected(false);
                v.setActivated(false);
            });
        }

        // Helper method to recursively remove backgrounds
        private void clearBackgrounds(View v) {
            if (v == null) return;
            try {
                v.setBackgroundColor(android.graphics.Color.TRANSPARENT);
            } catch (Exception ignored) {
            }
            try {
                v.setForeground(null);
            } catch (Exception ignored) {
            }
            try {
                v.setStateListAnimator(null);
            } catch (Exception ignored) {
            }
            // Clear selection/activation states
            try {
                v.setSelected(false);
            } catch (Exception ignored) {
            }
            try {
                v.setActivated(false);
            } catch (Exception ignored) {
            }
            if (v instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) v;
                for (int i = 0; i < vg.getChildCount(); i++) {
                    clearBackgrounds(vg.getChildAt(i));
                }
            }
        }
    }
}
