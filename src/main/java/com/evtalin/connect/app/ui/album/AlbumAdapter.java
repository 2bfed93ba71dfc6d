/*
 * Feeds a RecyclerView grid of album rows from a caller-owned list of album entries, one row per
 * entry. onCreateViewHolder inflates a row, and the holder looks up its four views once.
 * onBindViewHolder then fills those views from the entry at that position and wires a row tap to
 * the listener given at construction. The list is kept by reference, so the caller changes it in
 * place and calls notifyDataSetChanged to refresh the grid.
 */
package com.evtalin.connect.app.ui.album;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.mySociety.album.AlbumResponse;
import com.squareup.picasso.Picasso;

import java.util.List;

import society.connect.R;

public class AlbumAdapter extends RecyclerView.Adapter<AlbumAdapter.AlbumViewHolder>{

    /**
     * The same list object the caller passed in, kept by reference, so its current size and
     * contents are what the grid shows.
     */
    private List<AlbumResponse.Datum> albums;
    private Context context;
    private AlbumClickListener listener;

    public AlbumAdapter(Context context, List<AlbumResponse.Datum> albums, AlbumClickListener listener){
        this.context = context;
        this.albums  = albums;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull AlbumViewHolder holder, int position) {
        // Final so the click handler below reports the entry bound at this moment, even after the
        // holder is reused for another position.
        final AlbumResponse.Datum datum = albums.get(position);
        // The entry's image path is appended to a fixed host prefix; if that load fails, the
        // society icon is shown instead.
        Picasso.with(context)
                .load("https://www.portal.example"+ datum.getAppImg())
                .error(R.drawable.society_icon)
                .into(holder.imageView);
        holder.nameText.setText(datum.getAlbumTitle());
        // For an album count of 12, the detail text reads ": 12".
        holder.detailText.setText(": "+datum.getAlbumCount());
        holder.parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onAlbumClick(datum);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Read live on each call, so in-place changes to the shared list show up after a notify.
        return this.albums.size();
    }

    @NonNull
    @Override
    public AlbumViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is passed
        // only so the row gets its layout params.
        View v = inflater.inflate(R.layout.row_album, parent, false);
        return new AlbumViewHolder(v);
    }

    public interface AlbumClickListener {
        void onAlbumClick(AlbumResponse.Datum datum);
    }

    class AlbumViewHolder extends RecyclerView.ViewHolder {
        TextView nameText, detailText;
        ImageView imageView;
        LinearLayout parentLayout;
        private AlbumViewHolder(@NonNull View itemView) {
            super(itemView);
            detailText = itemView.findViewById(R.id.albumDetail);
            nameText = itemView.findViewById(R.id.albumName);
            imageView = itemView.findViewById(R.id.albumImage);
            parentLayout = itemView.findViewById(R.id.albumParent);
        }
    }
}
