/*
 * Presents the continue-watching row with selection dimming and shadow turned off. It swaps in a
 * header inflated from a layout that holds a title and a clear button. The whole header view is
 * the focus and click target: a click calls the listener given to setOnClearClickListener, and
 * focus scales the header slightly. Unbinding removes both listeners.
 */
package com.galtavel.codes.view.presenter;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ListRowPresenter;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.RowHeaderPresenter;

import com.bridatec.spagreen.R;

public class ContinueWatchingRowPresenter extends ListRowPresenter {

    public interface OnClearClickListener {
        void onClearClicked();
    }
    /**
     * Read at click time, not at bind time, so a listener set after binding still gets clicks;
     * when null, clicks do nothing.
     */
    private OnClearClickListener clearClickListener;
    public void setOnClearClickListener(OnClearClickListener l) { this.clearClickListener = l; }

    public ContinueWatchingRowPresenter() {
        setSelectEffectEnabled(false);
        setShadowEnabled(false);
        setHeaderPresenter(new CustomHeaderPresenter());
    }

    /**
     * Not static, so the click handler can read the enclosing presenter's listener.
     */
    private class CustomHeaderPresenter extends RowHeaderPresenter {

        @Override
        public Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
            // Use custom header layout with a clear button
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View header = inflater.inflate(R.layout.row_header_with_clear_button, parent, false);
            header.setFocusable(true);
            header.setFocusableInTouchMode(true);
            return new RowHeaderPresenter.ViewHolder(header);
        }

        @Override
        public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
            // Items other than a ListRow leave the header unbound.
            if (!(item instanceof ListRow)) return;
            ListRow row = (ListRow) item;
            View root = viewHolder.view;
            if (root == null) return;
            TextView titleView = root.findViewById(R.id.row_header_title);
            TextView clearButton = root.findViewById(R.id.clear_button);

            // Title
            if (titleView != null && row.getHeaderItem() != null) {
                CharSequence name = row.getHeaderItem().getName();
                // The name is prefixed with one space; a null name shows only that space.
                titleView.setText(" " + (name != null ? name.toString() : ""));
                titleView.setGravity(Gravity.CENTER_HORIZONTAL);
            }

            // Remove focusability and clicks from the clear button text
            if (clearButton != null) {
                // The button text takes neither focus nor clicks, so both go to the root header
                // view that runs the clear action.
                clearButton.setFocusable(false);
                clearButton.setClickable(false);
            }

            // Click target
            root.setOnClickListener(v -> {
                if (clearClickListener != null) clearClickListener.onClearClicked();
            });

            // Content description
            CharSequence clearText = (clearButton != null) ? clearButton.getText() : null;
            // The accessibility label uses the button text, falling back to fixed English text
            // when that text is absent or empty.
            if (clearText != null && clearText.length() > 0) root.setContentDescription(clearText);
            else root.setContentDescription("Clear Continue Watching");

            // Focus visual feedback
            root.setOnFocusChangeListener((v, hasFocus) ->
                    v.animate().scaleX(hasFocus ? 1.05f : 1f).scaleY(hasFocus ? 1.05f : 1f).setDuration(120).start()
            );
        }

        @Override
        public void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {
            if (viewHolder != null && viewHolder.view != null) {
                // Dropping the listeners means a recycled header no longer holds a lambda that
                // refers to the enclosing presenter.
                viewHolder.view.setOnClickListener(null);
                viewHolder.view.setOnFocusChangeListener(null);
            }
        }
    }
}
