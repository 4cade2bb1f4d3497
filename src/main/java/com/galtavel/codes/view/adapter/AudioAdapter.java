/*
 * Lists audio track names and marks one row as selected with a red background, while the other
 * rows use the button_focus drawable. A tap stores the row's current position, redraws every row
 * and only then calls the listener. setSelectedPosition lets outside code move the mark without a
 * tap.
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

/**
 * Highlights one chosen audio track; NO_POSITION means none is selected at the start.
 */
public class AudioAdapter extends RecyclerView.Adapter<AudioAdapter.AudioViewHolder> {

    private final Context context;
    private final List<String> audioTracks;
    private OnItemClickListener listener;
    private int selectedPosition = RecyclerView.NO_POSITION; // Store the selected item position

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public AudioAdapter(Context context, List<String> audioTracks) {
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
        holder.audioTrackName.setText(audioTracks.get(position));

        if (selectedPosition == position) {
            holder.itemView.setBackgroundColor(Color.RED); // Red background for selected item
        } else {
            holder.itemView.setBackground(context.getDrawable(R.drawable.button_focus)); // Default background
        }

        // Set click listener for item view
        holder.itemView.setOnClickListener(v -> {
            // A tap changes the selection only while a listener is set; with none, clicks do
            // nothing and the highlight stays where it was.
            if (listener != null) {
                // The position is read at tap time because rows may have moved since binding.
                // NO_POSITION means the row is being removed, so the tap is ignored.
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    selectedPosition = adapterPosition;
                    // A full refresh rebinds both the old and the new selected row, for example
                    // unpainting row 2 and painting row 5.
                    notifyDataSetChanged(); // Notify that data has changed
                    listener.onItemClick(v, adapterPosition);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return audioTracks.size();
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    static class AudioViewHolder extends RecyclerView.ViewHolder {
        TextView audioTrackName;

        public AudioViewHolder(View itemView) {
            super(itemView);
            audioTrackName = itemView.findViewById(R.id.audio_track_name);
        }
    }

    /**
     * There is no range check, so a value such as -1 or size leaves no row highlighted.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged(); // Notify adapter to refresh the item
    }
}
