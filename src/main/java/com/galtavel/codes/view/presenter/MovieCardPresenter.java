/*
 * Builds movie cards for a Leanback row entirely in code and fills them from items of any shape.
 * Each card is a fixed-width vertical stack: a cropped poster, a bold one-line title and a smaller
 * grey one-line year. onCreateViewHolder builds the views once per holder and keeps direct
 * references in MovieViewHolder, which onBindViewHolder and onUnbindViewHolder then use. Binding
 * reads title, year and poster URL through public getters found by reflection. It falls back to
 * CharSequence items, Map keys and Movie's release. It then shortens the year to four characters
 * and hands the URL to Picasso. Holders are reused across items, so bind and unbind both put
 * backgrounds, alpha, padding and content back to a known state first.
 */
package com.galtavel.codes.view.presenter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.leanback.widget.Presenter;

import com.galtavel.codes.model.Movie;
import com.galtavel.codes.view.fragments.VideoDetailsFragment;
import com.squareup.picasso.Picasso;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Card presenter showing poster image, title and year.
 */
public class MovieCardPresenter extends Presenter {

    /**
     * Multiplies by screen density and adds 0.5 before the int cast, so positive values round to
     * the nearest pixel. At density 1.5, 160dp gives 240.5 and then 240px, and 240dp gives 360px.
     */
    private static int dpToPx(ViewGroup parent, int dp) {
        float density = parent.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    /**
     * Runs once per new holder. Everything here is shared by all items later bound to it; per-item
     * content is set only in onBindViewHolder.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        Context context = parent.getContext();

        int cardWidthDp = 160;
        int cardHeightDp = 240;
        // At density 2.0 the card becomes 320x480 px. Poster, title and year all use this width.
        int cardWidthPx = dpToPx(parent, cardWidthDp);
        int cardHeightPx = dpToPx(parent, cardHeightDp);

        // ===== ROOT =====
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);

        // The root's width is fixed to the card width, so a long title cannot widen the card. Its
        // height wraps the poster plus the two text lines.
        ViewGroup.MarginLayoutParams rootLp = new ViewGroup.MarginLayoutParams(
                cardWidthPx,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        int rootHorizontalMarginDp = 8;
        int rootVerticalMarginDp = 30;
        rootLp.setMargins(
                dpToPx(parent, rootHorizontalMarginDp),
                dpToPx(parent, rootVerticalMarginDp),
                dpToPx(parent, rootHorizontalMarginDp),
                dpToPx(parent, rootVerticalMarginDp)
        );
        root.setLayoutParams(rootLp);
        root.setBackgroundColor(Color.TRANSPARENT);

        // Clear any system backgrounds / effects from root
        try { root.setBackgroundResource(0); } catch (Throwable ignored) {}
        // Throwable rather than Exception is caught, so errors such as NoSuchMethodError, raised
        // when a setter is missing from the running platform, are absorbed too.
        try { root.setElevation(0f); } catch (Throwable ignored) {}
        try { root.setTranslationZ(0f); } catch (Throwable ignored) {}
        try { root.setOutlineProvider(null); } catch (Throwable ignored) {}
        try { root.setBackground(null); } catch (Throwable ignored) {}
        try { root.setForeground(null); } catch (Throwable ignored) {}
        try { root.setStateListAnimator(null); } catch (Throwable ignored) {}

        // With clipping off, children may draw past the root's bounds instead of being cut at its
        // edges.
        try { root.setClipToPadding(false); } catch (Throwable ignored) {}
        try { root.setClipChildren(false); } catch (Throwable ignored) {}

        // ===== POSTER =====
        ImageView poster = new ImageView(context);
        LinearLayout.LayoutParams posterLp = new LinearLayout.LayoutParams(
                cardWidthPx,
                cardHeightPx
        );
        posterLp.bottomMargin = dpToPx(parent, 2);
        posterLp.gravity = Gravity.CENTER_HORIZONTAL;
        poster.setLayoutParams(posterLp);
        // CENTER_CROP fills the whole 160x240dp box and trims whichever side overflows, so every
        // poster has the same size whatever its aspect ratio.
        poster.setScaleType(ImageView.ScaleType.CENTER_CROP);

        // Remove foreground / selection effects
        try { poster.setBackgroundResource(0); } catch (Throwable ignored) {}
        try { poster.setBackgroundColor(Color.TRANSPARENT); } catch (Throwable ignored) {}
        try { poster.setForeground(null); } catch (Throwable ignored) {}
        try { poster.setElevation(0f); } catch (Throwable ignored) {}
        try { poster.setTranslationZ(0f); } catch (Throwable ignored) {}
        try { poster.setOutlineProvider(null); } catch (Throwable ignored) {}
        try { poster.setStateListAnimator(null); } catch (Throwable ignored) {}

        // No hardware or software layer is requested, so the poster draws straight into its parent
        // without an offscreen buffer.
        poster.setLayerType(View.LAYER_TYPE_NONE, null);
        // With adjustViewBounds off, the ImageView keeps its fixed box instead of resizing to the
        // drawable's aspect ratio.
        poster.setAdjustViewBounds(false);
        try { poster.setCropToPadding(false); } catch (Throwable ignored) {}
        // Android uses the transition name to pair shared elements between screens. Every card's
        // poster carries the same name, taken from VideoDetailsFragment.
        try { poster.setTransitionName(VideoDetailsFragment.TRANSITION_NAME); } catch (Throwable ignored) {}

        // ===== TITLE =====
        TextView title = new TextView(context);
        LinearLayout.LayoutParams titleLp = new LinearLayout.LayoutParams(
                cardWidthPx,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        titleLp.topMargin = dpToPx(parent, 3);
        titleLp.gravity = Gravity.CENTER_HORIZONTAL;
        title.setLayoutParams(titleLp);

        title.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        // Together with END ellipsizing, a title wider than the card is cut to one line ending in
        // an ellipsis instead of wrapping and making this card taller than its neighbours.
        title.setSingleLine(true);
        title.setMaxLines(1);
        title.setEllipsize(TextUtils.TruncateAt.END);
        title.setTextSize(16);
        title.setTextColor(Color.WHITE);

        // Clear backgrounds, shadow and font padding
        try { title.setBackground(null); } catch (Throwable ignored) {}
        try { title.setBackgroundColor(Color.TRANSPARENT); } catch (Throwable ignored) {}
        try { title.setBackgroundResource(0); } catch (Throwable ignored) {}
        title.setShadowLayer(0f, 0f, 0f, Color.TRANSPARENT);
        // Drops the extra space that font metrics add above and below the text, so the title sits
        // directly under the poster.
        title.setIncludeFontPadding(false);
        try { title.setBackgroundResource(0); } catch (Throwable ignored) {}
        try { title.setBackgroundTintList(null); } catch (Throwable ignored) {}
        try { title.setAlpha(1f); } catch (Throwable ignored) {}
        try { title.setPadding(0, 0, 0, 0); } catch (Throwable ignored) {}

        // ===== YEAR (single) =====
        TextView year = new TextView(context);
        LinearLayout.LayoutParams yearLp = new LinearLayout.LayoutParams(
                cardWidthPx,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        yearLp.topMargin = dpToPx(parent, 1);
        yearLp.gravity = Gravity.CENTER_HORIZONTAL;
        year.setLayoutParams(yearLp);
        year.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        year.setSingleLine(true);
        year.setMaxLines(1);
        year.setEllipsize(TextUtils.TruncateAt.END);
        year.setTextSize(12);
        // Opaque light grey, which keeps the year less prominent than the white title.
        year.setTextColor(0xFFD0D0D0);
        year.setTypeface(Typeface.DEFAULT);
        // The year line never takes focus by itself.
        year.setFocusable(false);
        year.setFocusableInTouchMode(false);

        try { year.setBackground(null); } catch (Throwable ignored) {}
        try { year.setBackgroundColor(Color.TRANSPARENT); } catch (Throwable ignored) {}
        try { year.setBackgroundResource(0); } catch (Throwable ignored) {}
        year.setShadowLayer(0f, 0f, 0f, Color.TRANSPARENT);
        year.setIncludeFontPadding(false);
        try { year.setPadding(0, 0, 0, 0); } catch (Throwable ignored) {}
        try { year.setBackgroundResource(0); } catch (Throwable ignored) {}
        try { year.setBackgroundTintList(null); } catch (Throwable ignored) {}
        try { year.setAlpha(1f); } catch (Throwable ignored) {}
        // ===== ASSEMBLE =====
        root.addView(poster);
        root.addView(title);
        root.addView(year);

        // Don't mirror the parent's drawable state
        try { root.setDuplicateParentStateEnabled(false); } catch (Throwable ignored) {}
        try { poster.setDuplicateParentStateEnabled(false); } catch (Throwable ignored) {}
        try { title.setDuplicateParentStateEnabled(false); } catch (Throwable ignored) {}
        try { year.setDuplicateParentStateEnabled(false); } catch (Throwable ignored) {}

        // Defensive: ensure no leftover padding/margins on root and children
        clearViewPaddingAndMargins(root);
        // clearViewPaddingAndMargins walks root's children as well. It zeroes every margin
        // assigned above, including root's 8dp and 30dp margins and the small top and bottom gaps
        // between poster, title and year. Only the layout gravity settings remain.
        clearViewPaddingAndMargins(poster);
        clearViewPaddingAndMargins(title);
        clearViewPaddingAndMargins(year);

        // The holder keeps the three child views so binding never has to search the view tree.
        return new MovieViewHolder(root, poster, title, year);
    }

    /**
     * Reads every field through fallbacks, so any item type works. Fields that cannot be found end
     * up as empty text and a cleared poster.
     */
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object item) {
        // A holder not made by onCreateViewHolder is left untouched.
        if (!(viewHolder instanceof MovieViewHolder)) return;

        MovieViewHolder holder = (MovieViewHolder) viewHolder;

        // Reset system states / backgrounds (best-effort)
        try { holder.view.setBackgroundColor(Color.TRANSPARENT); } catch (Throwable ignored) {}
        // A reused holder still has whatever the previous item left behind. Resetting here means
        // each bind starts from the same transparent, fully opaque, unpadded card.
        try { holder.view.setBackground(null); } catch (Throwable ignored) {}
        try { holder.view.setBackgroundResource(0); } catch (Throwable ignored) {}
        try { holder.view.setElevation(0f); } catch (Throwable ignored) {}
        try { holder.view.setVisibility(View.VISIBLE); } catch (Throwable ignored) {}
        try { holder.view.setPadding(0, 0, 0, 0); } catch (Throwable ignored) {}
        try { holder.view.setForeground(null); } catch (Throwable ignored) {}

        try { holder.title.setBackground(null); } catch (Throwable ignored) {}
        try { holder.title.setBackgroundColor(Color.TRANSPARENT); } catch (Throwable ignored) {}
        try { holder.title.setBackgroundResource(0); } catch (Throwable ignored) {}
        try { holder.title.setAlpha(1f); } catch (Throwable ignored) {}

        try { holder.year.setBackground(null); } catch (Throwable ignored) {}
        try { holder.year.setBackgroundColor(Color.TRANSPARENT); } catch (Throwable ignored) {}
        try { holder.year.setBackgroundResource(0); } catch (Throwable ignored) {}
        try { holder.year.setAlpha(1f); } catch (Throwable ignored) {}
        try { holder.title.setPadding(0, 0, 0, 0); } catch (Throwable ignored) {}
        try { holder.year.setPadding(0, 0, 0, 0); } catch (Throwable ignored) {}

        // Extract fields using reflection
        String title = "";
        String year = "";
        String posterUrl = null;

        try {
            // A null item skips every lookup. The card then shows an empty title, an empty year
            // and no poster.
            Class<?> cls = item != null ? item.getClass() : null;
            if (cls != null) {
                try {
                    // getMethod finds only public methods, inherited ones included. If getTitle is
                    // absent the title simply stays empty.
                    Method m = cls.getMethod("getTitle");
                    Object r = m.invoke(item);
                    if (r != null) title = String.valueOf(r);
                } catch (NoSuchMethodException ignored) {
                }

                // A failure here skips the poster lookup
                String[] yearMethods = new String[]{"getYear", "getRelease", "getReleaseDate", "getReleaseYear"};
                for (String mn : yearMethods) {
                    try {
                        // A getter that is missing or returns null moves on to the next name. For
                        // example, if getYear returns null and getReleaseDate returns
                        // "2021-06-11", year becomes that string and is cut to "2021" further
                        // down.
                        Method m = cls.getMethod(mn);
                        Object r = m.invoke(item);
                        if (r != null) {
                            year = String.valueOf(r);
                            break;
                        }
                    } catch (NoSuchMethodException ignored) {
                    }
                }

                try {
                    // Earlier names win. A non-null getPosterUrl result means getThumbnailUrl and
                    // the rest are never called.
                    String[] posterMethods = new String[]{"getPosterUrl", "getThumbnailUrl", "getImage", "getPoster", "getImageUrl", "getThumbnail"};
                    for (String mn : posterMethods) {
                        try {
                            Method pm = cls.getMethod(mn);
                            Object pr = pm.invoke(item);
                            if (pr != null) {
                                posterUrl = String.valueOf(pr);
                                break;
                            }
                        } catch (NoSuchMethodException ignored) {
                        }
                    }
                } catch (Exception ignored) {
                }
            }
        } catch (Exception ignored) {
        }

        // A plain string item becomes the title. "Heat" shows as the title with an empty year.
        if ((title == null || title.isEmpty()) && item instanceof CharSequence) {
            title = item.toString();
        }

        // Map fallback
        try {
            // This whole block runs only while the title is still empty. So the year and poster
            // keys are also read only for maps that gave no title by reflection. "title" takes
            // priority over "name", and "year" over "release" and "releaseYear".
            if ((title == null || title.isEmpty()) && item instanceof Map) {
                Map<?, ?> m = (Map<?, ?>) item;
                Object t = m.get("title");
                if (t == null) t = m.get("name");
                if (t != null) title = String.valueOf(t);

                Object y = m.get("year");
                if (y == null) y = m.get("release");
                if (y == null) y = m.get("releaseYear");
                if (y != null) year = String.valueOf(y);

                Object p = m.get("poster");
                if (p == null) p = m.get("posterUrl");
                if (p != null) posterUrl = String.valueOf(p);
            }
        } catch (Exception ignored) {
        }

        // If still empty, check the release field on Movie
        try {
            // This catches cases where reflection left the year empty. One example is a getter
            // earlier in the list that returned "" and stopped the loop. Another is an exception
            // thrown while reading the title, which skipped the year loop entirely.
            if ((year == null || year.isEmpty()) && item instanceof Movie) {
                Movie movie = (Movie) item;
                String release = movie.getRelease();
                if (release != null && !release.isEmpty()) year = release;
            }
        } catch (Throwable ignored) {}

        // Normalize year to 4 digits if present (handles dates like 2023-01-01)
        if (year != null && !year.isEmpty()) {
            String y = year.trim();
            // The first 19xx or 20xx run anywhere in the text wins. "12/05/2031" yields "2031" and
            // "Released 1999" yields "1999".
            Pattern p = Pattern.compile("(19|20)\\d{2}");
            Matcher m = p.matcher(y);
            if (m.find()) {
                year = m.group(0);
            } else if (y.length() >= 4) {
                year = y.substring(0, 4);
            }
        }

        // Set views
        try { holder.title.setVisibility(View.VISIBLE); } catch (Throwable ignored) {}
        try { holder.year.setVisibility(View.VISIBLE); } catch (Throwable ignored) {}

        try { holder.title.setBackground(null); } catch (Throwable ignored) {}
        try { holder.year.setBackground(null); } catch (Throwable ignored) {}

        try { holder.view.setDuplicateParentStateEnabled(false); } catch (Throwable ignored) {}
        try { holder.title.setDuplicateParentStateEnabled(false); } catch (Throwable ignored) {}
        try { holder.year.setDuplicateParentStateEnabled(false); } catch (Throwable ignored) {}
        try { holder.poster.setDuplicateParentStateEnabled(false); } catch (Throwable ignored) {}

        // title and year are never null at this point; the null checks only guard against an empty
        // setText.
        holder.title.setText(title != null ? title : "");
        holder.year.setText(year != null ? year : "");

        // Poster loading only if URL exists
        if (posterUrl != null && !posterUrl.isEmpty()) {
            try {
                // fit() waits until the ImageView has been measured and sizes the request to it.
                // centerCrop matches the view's CENTER_CROP scale type.
                Picasso.get()
                        .load(posterUrl)
                        .fit()
                        .centerCrop()
                        .into(holder.poster);

                try { holder.poster.setTransitionName(VideoDetailsFragment.TRANSITION_NAME); } catch (Throwable ignored) {}
            } catch (Throwable ignored) {
                // If setting up the request throws, the poster is left blank instead of keeping
                // the previous item's image.
                holder.poster.setImageDrawable(null);
            }
        } else {
            // With no URL, an earlier load still running is cancelled and the image is cleared for
            // the same reason.
            Picasso.get().cancelRequest(holder.poster);
            holder.poster.setImageDrawable(null);
        }
    }

    /**
     * Empties the card so a recycled holder does not show the old item's image or text before its
     * next bind.
     */
    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {
        if (!(viewHolder instanceof MovieViewHolder)) return;

        MovieViewHolder holder = (MovieViewHolder) viewHolder;

        holder.poster.setImageDrawable(null);
        holder.title.setText("");
        holder.year.setText("");

        // Clear any padding/margins
        clearViewPaddingAndMargins(holder.view);
        clearViewPaddingAndMargins(holder.poster);
        clearViewPaddingAndMargins(holder.title);
        clearViewPaddingAndMargins(holder.year);
    }

    /**
     * Applies both relative and absolute padding resets, then recurses through every descendant of
     * a ViewGroup. setLayoutParams is called only when some margin is non-zero, which avoids a
     * needless layout request on views that are already clear. A null view returns at once.
     */
    private static void clearViewPaddingAndMargins(View v) {
        if (v == null) return;
        try { v.setPaddingRelative(0,0,0,0); } catch (Throwable ignored) {}
        try { v.setPadding(0,0,0,0); } catch (Throwable ignored) {}
        try {
            ViewGroup.LayoutParams lp = v.getLayoutParams();
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
                if (mlp.leftMargin != 0 || mlp.topMargin != 0 || mlp.rightMargin != 0 || mlp.bottomMargin != 0) {
                    mlp.setMargins(0,0,0,0);
                    v.setLayoutParams(mlp);
                }
            }
        } catch (Throwable ignored) {}
        if (v instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) v;
            for (int i = 0; i < vg.getChildCount(); i++) clearViewPaddingAndMargins(vg.getChildAt(i));
        }
    }

    /**
     * holder.view is the root LinearLayout. The three fields point at its children in stacking
     * order.
     */
    public static class MovieViewHolder extends ViewHolder {
        public final ImageView poster;
        public final TextView title;
        public final TextView year;

        public MovieViewHolder(View view, ImageView poster, TextView title, TextView year) {
            super(view);
            this.poster = poster;
            this.title = title;
            this.year = year;
        }
    }
}
