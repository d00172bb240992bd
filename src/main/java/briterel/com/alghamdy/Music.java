/*
 * Wraps one track in its own MediaPlayer, which the constructor prepares synchronously from an
 * asset slice and then publishes through the static mediaPlayer; the play, pause, looping and stop
 * methods act on that player until dispose stops and releases it.
 */
package briterel.com.alghamdy;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.io.IOException;

/**
 * One track of the player around its own MediaPlayer. mediaPlayer is the player of the Music
 * made last, which the seek bar of MyMediaPlayerActivity reads and seeks.
 */
public class Music {

	static MediaPlayer mediaPlayer;

	private final MediaPlayer player;

	/**
	 * Opens and prepares the file of the descriptor; a file that can't be read throws
	 * IOException.
	 */
	public Music(AssetFileDescriptor assetDescriptor) throws IOException {
		player = new MediaPlayer();
		player.setDataSource(assetDescriptor.getFileDescriptor(), assetDescriptor.getStartOffset(), assetDescriptor.getLength());
		player.prepare();
		// This is set only after prepare succeeds, so a file that fails to open leaves mediaPlayer
		// on the previous track's player.
		mediaPlayer = player;
	}

	public void play() {
		player.start();
	}

	public void pause() {
		player.pause();
	}

	public boolean isPlaying() {
		return player.isPlaying();
	}

	public boolean isLooping() {
		return player.isLooping();
	}

	public void setLooping(boolean looping) {
		player.setLooping(looping);
	}

	/**
	 * Stops playback; the next play() starts the track from its beginning.
	 */
	public void stop() {
		if (player.isPlaying()) {
			player.pause();
		}
		// Pausing and seeking, rather than calling MediaPlayer.stop(), keeps the player prepared,
		// so play() can start it again without another prepare.
		player.seekTo(0);
	}

	public void dispose() {
		player.stop();
		player.release();
	}
}
