/*
 * Once the YouTube player is ready, loads the fragment's video and stores the player in the
 * fragment's initializedYouTubePlayer field.
 */
package com.dorvetix.view.aviso.gallery;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

/**
 * Listener para Galeria de YouTube
 */
class YoutubeGalleryPlayerListener extends AbstractYouTubePlayerListener {

    final private YoutubeGalleryFragment fragment;

    YoutubeGalleryPlayerListener(YoutubeGalleryFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onReady(YouTubePlayer youTubePlayer) {
        String videoId;
        videoId = fragment.getFormattedUrl();
        // When the fragment gives no id, a fixed fallback video id is used.
        videoId = videoId != null ? videoId : "bLx0c-dqow8";
        // Auto-play items start playing from 0 seconds; others are only cued at 0 without playing.
        if(fragment.multimediaItem.isAutoPlay()){
            youTubePlayer.loadVideo(videoId, 0);
        }else{
            youTubePlayer.cueVideo(videoId, 0);
        }
        // Set only after the video is chosen, so a non-null field means onReady has run.
        fragment.initializedYouTubePlayer = youTubePlayer;
    }
}
