/*
 * Lists audio track names and paints the chosen one purple, with the first row selected before any
 * tap. Tapping a row stores its position, rebinds all rows and passes the track name and position
 * to the listener. Focus also paints a row purple, and losing focus clears that colour unless the
 * row is the selected one. Text stays white in both states.
 */
package com.galtavel.codes.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bridatec.spagreen.R;

import java.util.List;

public class AudioTrackAdapter extends RecyclerView.Adapter<AudioTrackAdapter.AudioViewHolder> {

    private final Context context;
    private final List<String> audioTracks;
    private OnItemClickListener listener;
    /**
     * Starts at 0, so the first track is highlighted at once. With an empty list, no row matches.
     */
    private int selectedPosition = 0; // Store the selected item position

    public interface OnItemClickListener {
        void onItemClick(String track, int position);
    }

    public AudioTrackAdapter(Context context, List<String> audioTracks) {
        this.context = context;
        this.audioTracks = audioTracks;
    }

    @Override
    public AudioViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_audio_item, parent, false);
        return new AudioViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AudioViewHolder holder, int position) {
        String track = audioTracks.get(position);
        holder.audioTrackName.setText(track);

        // Change background color based on selection
        if (selectedPosition == position) {
            holder.itemView.setBackgroundColor(Color.parseColor("#FF6200EE")); // Purple for selected
            holder.audioTrackName.setTextColor(Color.WHITE); // White text for selected
        } else {
            holder.itemView.setBackgroundColor(Color.TRANSPARENT); // Default background
            holder.audioTrackName.setTextColor(Color.WHITE); // White text for unselected
        }

        // Set click listener
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // The position is looked up at click time. NO_POSITION, which a row being removed
                // returns, skips both the update and the callback.
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    selectedPosition = adapterPosition;
                    notifyDataSetChanged(); // Notify adapter to refresh items
                    listener.onItemClick(track, adapterPosition);
                }
            }
        });

        // Focus and selection are tracked separately. For example, with row 0 selected, moving
        // focus from 0 to 1 to 2 leaves row 0 purple and turns row 1 purple and then transparent.
        holder.itemView.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                holder.itemView.setBackgroundColor(Color.parseColor("#FF6200EE")); // Purple when focused
            } else {
                if (selectedPosition != position) {
                    holder.itemView.setBackgroundColor(Color.TRANSPARENT); // Transparent when losing focus
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return audioTracks.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Any int is accepted, and a position outside the list highlights nothing.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged(); // Update UI with the new selection
    }

    static class AudioViewHolder extends RecyclerView.ViewHolder {
        TextView audioTrackName;

        AudioViewHolder(View itemView) {
            super(itemView);
            audioTrackName = itemView.findViewById(R.id.audio_track_name);
        }
    }
}
