/*
 * Adds nothing to ListRow; it only gives the continue-watching row its own type, passing the
 * header and adapter straight to the parent.
 */
package com.galtavel.codes.view.presenter;

import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.ListRow;

public class ContinueWatchingListRow extends ListRow {

    public ContinueWatchingListRow(HeaderItem headerItem, ArrayObjectAdapter adapter) {
        super(headerItem, adapter);
    }
}
