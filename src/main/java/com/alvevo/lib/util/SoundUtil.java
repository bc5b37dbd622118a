/*
 * Plays a raw sound resource once without waiting, and frees the player when playback ends.
 */
package com.alvevo.lib.util;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.Log;

public class SoundUtil {

    public static void playSoundEffect(Context context, int resId) {
        // create returns null when the resource cannot be prepared; this is logged rather than
        // thrown.
        MediaPlayer player = MediaPlayer.create(context, resId);
        if (player == null) {
            Log.e("PLAY SOUND EXCEPTION :", "Failed to create MediaPlayer instance");
        } else {
            try {
                player.setOnCompletionListener(mediaPlayer -> {
                    // Releasing on completion frees the native player, since nothing else keeps a
                    // reference to it.
                    player.reset();
                    player.release();
                });
                player.start();
            } catch (Exception ex) {
                Log.e("PLAY SOUND EXCEPTION :", ex.getMessage());
            }
        }


    }
}
