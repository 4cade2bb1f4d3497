/*
 * Draws a row header as a single-line TextView built in code, without a layout file. Binding takes
 * the text from the row's HeaderItem name or from a CharSequence item. It strips an optional
 * "CENTER:" prefix and title-cases the words. The header is then styled as a bold 18sp centred
 * heading when the prefix was present, or as a 16sp start-aligned one otherwise. Unbinding clears
 * the text and restores the default padding, so a recycled view starts plain.
 */
package com.galtavel.codes.view.presenter;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;
import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowHeaderPresenter;

import java.util.Locale;

public class CenteredHeaderPresenter extends RowHeaderPresenter {

    /**
     * Only recognised at the very start of the trimmed name, and removed before display.
     */
    private static final String CENTER_MARKER = "CENTER:";
    /**
     * Result is truncated to int, so on a screen with density 1.5, 8dp gives 12px and 12dp gives
     * 18px.
     */
    private static int dpToPx(int dp, View view) {
        Resources res = view.getResources();
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                res.getDisplayMetrics()
        );
    }

    @Override
    public Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
        TextView tv = new TextView(parent.getContext());
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        params.setMargins(0, 0, 0, 0);
        tv.setLayoutParams(params);
        tv.setSingleLine(true);
        tv.setEllipsize(TextUtils.TruncateAt.END);
        int vPad = dpToPx(8, tv);
        int hPad = dpToPx(12, tv);
        tv.setPaddingRelative(hPad, vPad, hPad, vPad);

// Not focusable
        tv.setFocusable(false);
        tv.setFocusableInTouchMode(false);
        TextViewCompat.setTextAppearance(tv, android.R.style.TextAppearance_Material_Body1);
        return new ViewHolder(tv);
    }

    @Override
    public void onBindViewHolder(Presenter.ViewHolder vh, Object item) {
        // A holder or view not built by onCreateViewHolder is left untouched.
        if (!(vh instanceof ViewHolder)) return;

        View v = vh.view;

        if (!(v instanceof TextView)) return;

        TextView tv = (TextView) v;

        ViewGroup.LayoutParams lpGeneric = tv.getLayoutParams();
        if (lpGeneric instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) lpGeneric;
            // Margins are reset only when one is non-zero, which avoids a layout request for views
            // that are already clean.
            if (lp.leftMargin != 0 || lp.topMargin != 0 || lp.rightMargin != 0 || lp.bottomMargin != 0) {
                lp.setMargins(0, 0, 0, 0);
                tv.setLayoutParams(lp);
            }
        }

        // Extract text
        String raw = null;

        if (item instanceof Row) {
            Row row = (Row) item;
            HeaderItem headerItem = row.getHeaderItem();
            if (headerItem != null) raw = headerItem.getName();
        }

        // A row's header name takes precedence; a plain CharSequence item is used only when no
        // name was found.
        if (raw == null && item instanceof CharSequence) raw = item.toString();

        // Null text, for example a row with no HeaderItem, blanks the view but skips styling, so
        // gravity and size from a previous bind remain.
        if (raw == null) {
            tv.setText("");
            return;
        }

        raw = raw.trim();
        boolean center = false;

        if (raw.startsWith(CENTER_MARKER)) {
            center = true;
            // For example, "  CENTER:  top picks " becomes "top picks" before title-casing.
            raw = raw.substring(CENTER_MARKER.length()).trim();
        }

        // Title-case each word
        String out = toTitleCase(raw);

        // Both branches set every style attribute, because a recycled view keeps whatever style it
        // was last bound with.
        if (center) {

            // CENTER ALIGN
            tv.setGravity(Gravity.CENTER);
            tv.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            tv.setTypeface(Typeface.DEFAULT_BOLD);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            tv.setTextColor(Color.WHITE);

            int vPad = dpToPx(8, tv);
            int hPad = dpToPx(12, tv);
            tv.setPaddingRelative(hPad, vPad, hPad, vPad);

        } else {

            // LEFT ALIGN
            tv.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            tv.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
            tv.setTypeface(Typeface.DEFAULT);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tv.setTextColor(Color.WHITE);

            int vPad = dpToPx(8, tv);
            // Left-aligned headers get a wider 24dp inset at the start against 12dp at the end.
            tv.setPaddingRelative(dpToPx(24, tv), vPad, dpToPx(12, tv), vPad);
        }

        tv.setText(out);
    }

    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder vh) {
        if (!(vh instanceof ViewHolder)) return;
        View v = vh.view;
        if (!(v instanceof TextView)) return;
        TextView tv = (TextView) v;
        tv.setText("");
        // Restores the symmetric 8dp by 12dp padding from creation, undoing the wider start inset
        // of the left-aligned style.
        int vPad = dpToPx(8, tv);
        int hPad = dpToPx(12, tv);
        tv.setPaddingRelative(hPad, vPad, hPad, vPad);
        ViewGroup.LayoutParams lpGeneric = tv.getLayoutParams();
        if (lpGeneric instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) lpGeneric;
            if (lp.leftMargin != 0 || lp.topMargin != 0 || lp.rightMargin != 0 || lp.bottomMargin != 0) {
                lp.setMargins(0, 0, 0, 0);
                tv.setLayoutParams(lp);
            }
        }
    }

    /**
     * Lower-cases the whole string in the default locale, splits on runs of whitespace and
     * upper-cases the first character of each word, joining with single spaces; "NEW   releases"
     * becomes "New Releases". Null and empty input are returned unchanged.
     */
    private static String toTitleCase(String input) {
        if (input == null || input.isEmpty()) return input;
        StringBuilder sb = new StringBuilder();
        String[] words = input.toLowerCase(Locale.getDefault()).split("\\s+");
        for (int i = 0; i < words.length; i++) {
            String w = words[i];
            if (w.length() > 0) {
                sb.append(Character.toUpperCase(w.charAt(0)));
                if (w.length() > 1) sb.append(w.substring(1));
            }
            if (i < words.length - 1) sb.append(' ');
        }
        return sb.toString();
    }
}
