/*
 * Binds a list of Folder objects to RecyclerView rows that show each folder's name and a
 * pluralized video count, and passes row taps to an optional listener. The list is held by
 * reference, so callers that change it must notify the adapter themselves.
 */
package com.solriro.videoplayer.data;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

import saxvideoplayer.hdvideoplayer.video.player.ultrahd.sxvideoplayer.R;

/**
 * One row per folder: its name and how many videos it holds.
 */
public class FolderAdapter extends RecyclerView.Adapter<FolderAdapter.ViewHolder> {
    public interface OnFolderClickListener {
        void onFolderClick(View v, Folder folder, int position);
    }

    private final Context context;
    private final ArrayList<Folder> folders;
    /**
     * May stay null, and taps are then ignored.
     */
    private OnFolderClickListener listener;

    public FolderAdapter(Context context, ArrayList<Folder> folders) {
        this.context = context;
        this.folders = folders;
    }

    public void setOnFolderClickListener(OnFolderClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_folder, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        Folder folder = folders.get(position);
        holder.name.setText(folder.getName());
        // The count both chooses the plural form and fills its placeholder, so one video gives "1
        // video".
        holder.count.setText(context.getResources().getQuantityString(R.plurals.video_count, folder.videos.size(), folder.videos.size()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than captured at bind time, so a row
                // that has moved reports the folder now at its place.
                int position = holder.getAdapterPosition();
                if (listener != null) {
                    listener.onFolderClick(v, folders.get(position), position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return folders.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView count;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_folder_name);
            count = itemView.findViewById(R.id.tv_video_count);
        }
    }
}
