/*
 * Builds Leanback cards for Topic items entirely in code, with no XML layout. onCreateViewHolder
 * makes a fixed-size, centered vertical LinearLayout holding a name line and a count line, and
 * keeps both text views in a TopicViewHolder for onBindViewHolder to fill. Each new card takes the
 * next of six gradient backgrounds through an index stored on the presenter, so a card's color
 * follows creation order, not the topic bound to it.
 */
package com.galtavel.codes.view.presenter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.leanback.widget.Presenter;

import com.galtavel.codes.model.Topic;
import com.bridatec.spagreen.R;

/**
 * Topic card.
 * <p>
 * Pure Java (no XML layout). Two-line text in a centered column:
 * big bold topic name + smaller faded "N phim" count.
 */
public class TopicPresenter extends Presenter {

    /**
     * Index of the next gradient to hand out; every card this presenter creates shares it, and it
     * wraps to 0 after the sixth.
     */
    private int gradientIndex;

    /**
     * Keeps direct references to both text views so binding needs no view lookups.
     */
    public static class TopicViewHolder extends ViewHolder {
        public final TextView nameView;
        public final TextView countView;

        public TopicViewHolder(@NonNull View view, TextView nameView, TextView countView) {
            super(view);
            this.nameView = nameView;
            this.countView = countView;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        Context context = parent.getContext();
        Resources res = parent.getResources();
        int cardWidth = res.getDimensionPixelSize(R.dimen.topic_card_width);
        int cardHeight = res.getDimensionPixelSize(R.dimen.topic_card_height);
        int pad = dp(res, 12);
        int topicGap = dp(res, 4);

        LinearLayout container = new LinearLayout(context);
        container.setLayoutParams(new ViewGroup.LayoutParams(cardWidth, cardHeight));
        container.setOrientation(LinearLayout.VERTICAL);
        container.setGravity(Gravity.CENTER);
        container.setPadding(pad, pad, pad, pad);
        // Focusable so D-pad navigation can land on the card.
        container.setFocusable(true);
        container.setFocusableInTouchMode(true);
        // Set only at creation, so a recycled card keeps its color when rebound to another topic.
        container.setBackgroundResource(nextGradient());

        TextView nameView = new TextView(context);
        nameView.setTextColor(Color.WHITE);
        nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        nameView.setGravity(Gravity.CENTER);
        nameView.setMaxLines(2);
        nameView.setEllipsize(TextUtils.TruncateAt.END);
        nameView.setTypeface(nameView.getTypeface(), Typeface.BOLD);
        container.addView(nameView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView countView = new TextView(context);
        // Alpha 0xCC makes the white about 80% opaque, giving the faded count.
        countView.setTextColor(0xCCFFFFFF);
        countView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        countView.setGravity(Gravity.CENTER);
        countView.setMaxLines(1);
        LinearLayout.LayoutParams countLp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        countLp.topMargin = topicGap;
        container.addView(countView, countLp);

        return new TopicViewHolder(container, nameView, countView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull Object item) {
        TopicViewHolder vh = (TopicViewHolder) viewHolder;
        Topic topic = (Topic) item;

        // A null name becomes empty text, so a recycled card never shows the previous topic's
        // name.
        vh.nameView.setText(topic.getTopicName() != null ? topic.getTopicName() : "");

        int count = topic.getVideoCount();
        // A count of 12 shows "12 phim"; zero or less clears the text and uses GONE so the name
        // stays centered alone.
        if (count > 0) {
            vh.countView.setText(count + " phim");
            vh.countView.setVisibility(View.VISIBLE);
        } else {
            vh.countView.setText("");
            vh.countView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onUnbindViewHolder(@NonNull ViewHolder viewHolder) {
    }

    private static int dp(Resources res, int value) {
        // Rounds dp to pixels, e.g. 12 dp at density 1.5 gives 18 px.
        return Math.round(value * res.getDisplayMetrics().density);
    }

    private int nextGradient() {
        int[] gradients = {
                R.drawable.gradient_1,
                R.drawable.gradient_2,
                R.drawable.gradient_3,
                R.drawable.gradient_4,
                R.drawable.gradient_5,
                R.drawable.gradient_6
        };
        // Checked before reading, so after index 5 is used the index is 6 and the next call
        // restarts at 0.
        if (gradientIndex >= gradients.length) {
            gradientIndex = 0;
        }
        return gradients[gradientIndex++];
    }
}
