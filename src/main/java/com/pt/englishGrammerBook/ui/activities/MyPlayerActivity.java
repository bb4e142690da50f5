/*
 * Reads the "VIDEO_URL" extra, passes it through RetrofitService.resolve, and plays the resulting
 * address in a VideoView with standard playback controls.
 */
package com.pt.englishGrammerBook.ui.activities;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.MediaController;
import android.widget.VideoView;

import com.pt.englishGrammerBook.R;
import com.pt.englishGrammerBook.retrofit_provider.RetrofitService;

/**
 * Plays the video whose address arrives as the "VIDEO_URL" extra.
 */
public class MyPlayerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_player);

        String url = RetrofitService.resolve(getIntent().getStringExtra("VIDEO_URL"));

        VideoView videoView = findViewById(R.id.videoView);
        // The MediaController gives the user play, pause and seek controls anchored to this view.
        videoView.setMediaController(new MediaController(this));
        videoView.setVideoURI(Uri.parse(url));
        // Playback is requested right after the URI is set.
        videoView.start();
    }
}
