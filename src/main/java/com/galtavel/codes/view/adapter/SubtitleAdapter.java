/*
 * Shows subtitle names as buttons inflated from layout_server_tv_item, with the selected button
 * purple and the first one selected at the start. A click stores the button's position, rebinds
 * all rows and hands the subtitle name and position to the listener. Focus also turns a button
 * purple, and losing focus makes it transparent again unless it is the selected one. Listeners sit
 * on the s_name_tv button, not on the whole item view.
 */
package com.galtavel.codes.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.bridatec.spagreen.R;

import java.util.List;

public class SubtitleAdapter extends RecyclerView.Adapter<SubtitleAdapter.SubtitleViewHolder> {

    private final Context context;
    private final List<String> subtitleTracks;
    private OnItemClickListener listener;
    /**
     * There is no setter, so only a click with a listener set moves the selection away from 0.
     */
    private int selectedPosition = 0; // Store the selected item position

    public interface OnItemClickListener {
        void onItemClick(String subtitle, int position);
    }

    public SubtitleAdapter(Context context, List<String> subtitleTracks) {
        this.context = context;
        this.subtitleTracks = subtitleTracks;
    }

    @Override
    public SubtitleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_server_tv_item, parent, false);
        return new SubtitleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SubtitleViewHolder holder, int position) {
        String subtitle = subtitleTracks.get(position);
        holder.subtitleButton.setText(subtitle);

        // Change background color based on selection
        if (selectedPosition == position) {
            holder.subtitleButton.setBackgroundColor(Color.parseColor("#FF6200EE")); // Purple
            holder.subtitleButton.setTextColor(Color.WHITE); // Set text color to white
        } else {
            holder.subtitleButton.setBackgroundColor(Color.TRANSPARENT); // Default color
            holder.subtitleButton.setTextColor(Color.WHITE); // Set text color to white
        }

        // Set click listener
        holder.subtitleButton.setOnClickListener(v -> {
            if (listener != null) {
                // The position is read at click time, and NO_POSITION means the row is leaving the
                // list, so the click is dropped.
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    selectedPosition = adapterPosition;
                    // Rebinding every row removes the purple from the old selection and paints the
                    // new one.
                    notifyDataSetChanged(); // Notify adapter to refresh items
                    listener.onItemClick(subtitle, adapterPosition);
                }
            }
        });

        // Set focus change listener
        holder.subtitleButton.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                holder.subtitleButton.setBackgroundColor(Color.parseColor("#FF6200EE")); // Purple when focused
            } else {
                // The check uses the bound position, so with row 2 selected, focus passing 2, 3, 4
                // leaves row 2 purple and resets row 3.
                if (selectedPosition != position) {
                    holder.subtitleButton.setBackgroundColor(Color.TRANSPARENT); // Transparent when losing focus
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return subtitleTracks.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    static class SubtitleViewHolder extends RecyclerView.ViewHolder {
        Button subtitleButton;

        SubtitleViewHolder(View itemView) {
            super(itemView);
            subtitleButton = itemView.findViewById(R.id.s_name_tv);
        }
    }
}
