package briterel.com.alghamdy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.WindowManager;

import com.google.android.gms.ads.AdView;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyMediaPlayerActivityTest {

	private ActivityController<? extends Activity> controller;
	private MyMediaPlayerActivity activity;

	/** Launches the app from its launcher entry, as the device does; each asset plays 1.5 s. */
	@Before
	public void launch() throws Exception {
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1500, 0));
		android.content.Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		controller = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
		activity = (MyMediaPlayerActivity) controller.get();
	}

	@Test
	public void opensThePlayerOnTheShippedTracks() {
		int flags = activity.getWindow().getAttributes().flags;
		assertTrue((flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertTrue((flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
		assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
		assertTrue(activity.findViewById(R.id.adView1) instanceof AdView);
		assertEquals(Arrays.asList("file1.wav", "file2.ogg"), activity.trackNames);
		assertTrue(ShadowToast.showedToast(activity.getString(R.string.uploaded) + "2" + activity.getString(R.string.clickh)));
		assertEquals(R.drawable.file1, shadowOf(activity.bg.getDrawable()).getCreatedFromResId());
		assertFalse(Music.mediaPlayer.isPlaying());
		assertEquals(1500, Music.mediaPlayer.getDuration());
	}
}
