/*
 * Shows one thumbnail per Album, loading the file at its strImagePath with Glide, and passes a
 * thumbnail tap to one registered listener as the tapped position. The adapter keeps the caller's
 * list rather than a copy of its own. The Context is taken from the parent in onCreateViewHolder
 * and then reused when binding. setOnClick needs to be called before any item is tapped, because
 * the click handler calls the stored listener directly.
 */
package com.jalvomex.withmusic.ui.main_page;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalvomex.withmusic.Model.Album;
import com.jalvomex.withmusic.R;

import java.io.File;
import java.util.ArrayList;

public class SaveVideoItemAdapter extends RecyclerView.Adapter<SaveVideoItemAdapter.ViewHolder> {

    ArrayList<Album> albumArrayList;
    Context context;
    onVideoClickListner interface_click;

    public SaveVideoItemAdapter(ArrayList<Album> albumArrayList) {
        this.albumArrayList = albumArrayList;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_video_save, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SaveVideoItemAdapter.ViewHolder holder, final int position) {

        // The path is wrapped in a File so that Glide reads it as a local file rather than as a
        // URL string.
        Glide.with(context).load(new File(albumArrayList.get(position).strImagePath)).into(holder.iv_video_list);
        holder.iv_video_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This reports the position captured at bind time, so the listener gets the index
                // that was current when this row was last bound.
                interface_click.onItemClickListner(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return albumArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_video_list;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_video_list = itemView.findViewById(R.id.iv_video_list);

        }
    }

    interface onVideoClickListner {
        void onItemClickListner(int pos);
    }

    /**
     * Stores a single listener, and each later call replaces the previous one.
     */
    public void setOnClick(onVideoClickListner interface_click) {
        this.interface_click = interface_click;
    }

}
