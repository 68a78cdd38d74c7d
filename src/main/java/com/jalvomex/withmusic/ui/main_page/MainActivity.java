/*
 * Lists the files in the app's external Movies folder and plays the one that is tapped. onCreate
 * wraps each file path in an Album and hands the list to SaveVideoItemAdapter. The adapter's click
 * callback passes back a position, which indexes the same list to set the VideoView's path.
 */
package com.jalvomex.withmusic.ui.main_page;

import android.os.Bundle;
import android.os.Environment;
import android.widget.VideoView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvomex.withmusic.BaseActivity;
import com.jalvomex.withmusic.Model.Album;
import com.jalvomex.withmusic.R;

import java.io.File;
import java.util.ArrayList;

public class MainActivity extends BaseActivity {

    ArrayList<Album> albumArrayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);

        // Every file in the folder is added, whatever its type or extension.
        for (File file : getExternalFilesDir(Environment.DIRECTORY_MOVIES).listFiles()) {
            Album album = new Album();
            album.strImagePath = file.getPath();
            albumArrayList.add(album);
        }
        VideoView videoView = findViewById(R.id.video_view);
        SaveVideoItemAdapter adapter = new SaveVideoItemAdapter(albumArrayList);
        adapter.setOnClick(pos -> {
            videoView.setVideoPath(albumArrayList.get(pos).strImagePath);
            videoView.start();
        });
        RecyclerView recyclerView = findViewById(R.id.rv_video_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }
}
