// Stand-in for B4A's runtime library (not the maker's code): written from this project's callers.
package anywheresoftware.b4a.objects;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import anywheresoftware.b4a.BA;

/** Plays a sound file of the assets. */
public class MediaPlayerWrapper {
	private MediaPlayer player;

	public void Initialize() {
		player = new MediaPlayer();
	}

	public void Load(String dir, String fileName) throws java.io.IOException {
		player.reset();
		// The dir argument is ignored and the sound always comes from the assets, whereas B4A's
		// MediaPlayer loads from the given folder.
		AssetFileDescriptor fd = BA.applicationContext.getAssets().openFd(fileName);
		player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
		fd.close();
		player.prepare();
	}

	public void Play() {
		player.start();
	}

	public void Pause() {
		if (player.isPlaying())
			player.pause();
	}

	public boolean IsPlaying() {
		return player.isPlaying();
	}
}
