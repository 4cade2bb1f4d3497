/*
 * Picks a leanback Presenter for each card item by the card's type and caches one Presenter per
 * type, so every card of a type is drawn by the same instance. Items that are not cards are
 * rejected with an exception rather than given a fallback.
 */
package com.galtavel.codes.view.fragments.testFolder;

import android.content.Context;

import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.PresenterSelector;

import com.bridatec.spagreen.R;

import java.util.HashMap;

public class CardPresenterSelector extends PresenterSelector {

    private final Context mContext;
    /**
     * Filled lazily: an entry is created on the first request for a type and reused after that.
     */
    private final HashMap<HomeNewFragment.Card.Type, Presenter> presenters = new HashMap<>();

    public CardPresenterSelector(Context context) {
        mContext = context;
    }

    @Override
    public Presenter getPresenter(Object item) {
        if (!(item instanceof HomeNewFragment.Card)) {
            throw new RuntimeException(String.format("The PresenterSelector only supports data items of type '%s'", HomeNewFragment.Card.class.getName()));
        }

        HomeNewFragment.Card card = (HomeNewFragment.Card) item;
        Presenter presenter = presenters.get(card.getType());
        if (presenter != null) {
           return presenter;
        }

        switch (card.getType()) {
            case MOVIE:
                presenter = new ImageCardViewPresenter(mContext, R.style.MovieCardSimpleTheme);
                break;
            case SETTINGS:
                presenter = new SettingsIconPresenter(mContext);
                break;
            // Types other than MOVIE and SETTINGS get the same presenter class and style as MOVIE,
            // but each type still gets its own cached instance.
            default:
                presenter = new ImageCardViewPresenter(mContext, R.style.MovieCardSimpleTheme);
        }
        presenters.put(card.getType(), presenter);
        return presenter;
    }
}
