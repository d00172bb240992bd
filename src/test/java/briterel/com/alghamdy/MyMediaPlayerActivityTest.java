/*
 * Robolectric tests that drive MyMediaPlayerActivity through its buttons, menu, seek bar, back key
 * and lifecycle, then check the window flags, wake lock, toasts, icons, intents and player state
 * that result. launch() runs before each test; it fakes every asset as a 1.5 s file and builds the
 * activity from the launcher intent. Player state is read through Music.mediaPlayer, which points
 * at the newest track's player, so assertions made after a track change see the new player. The
 * helpers read back the resource id an ImageView was drawn from and the text of a TextView.
 */
package briterel.com.alghamdy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.view.Menu;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import java.util.Arrays;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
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
		// MediaInfo(1500, 0) gives every data source a duration of 1500 ms and no preparation
		// delay, so prepare() in Music returns at once.
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1500, 0));
		android.content.Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// The class comes from the manifest's launcher entry, so the cast below fails if that
		// entry stops naming MyMediaPlayerActivity; setup() carries the activity through create,
		// start and resume.
		controller = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
		activity = (MyMediaPlayerActivity) controller.get();
	}

	@Test
	public void opensThePlayerOnTheShippedTracks() {
		assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		int flags = activity.getWindow().getAttributes().flags;
		assertTrue((flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertTrue((flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
		assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
		assertTrue(activity.findViewById(R.id.adView1) instanceof AdView);
		assertEquals(Arrays.asList("file1.wav", "file2.ogg"), activity.trackNames);
		// The toast joins the two string resources around the track count, which is 2 here.
		assertTrue(ShadowToast.showedToast(activity.getString(R.string.uploaded) + "2" + activity.getString(R.string.clickh)));
		assertEquals(R.drawable.file1, shadowOf(activity.bg.getDrawable()).getCreatedFromResId());
		// Tracks are prepared on launch but never started.
		assertFalse(Music.mediaPlayer.isPlaying());
		assertEquals(1500, Music.mediaPlayer.getDuration());
	}

	private void click(int id) {
		activity.findViewById(id).performClick();
	}

	private int shownIcon(int id) {
		// Icons are compared by the drawable resource they were created from, not by their pixels.
		return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	private String text(int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private String title(int track) {
		return activity.getString(track == 0 ? R.string.file1 : R.string.file2);
	}

	@Test
	public void playPressedTwicePlaysThenPausesAndNamesTheTrack() {
		click(R.id.btnPlay);
		assertTrue(Music.mediaPlayer.isPlaying());
		assertEquals(R.drawable.btn_pause, shownIcon(R.id.btnPlay));
		assertEquals("سورة : " + title(0), text(R.id.songTotalDurationLabel));
		assertEquals(activity.getString(R.string.playing) + title(0), ShadowToast.getTextOfLatestToast());
		click(R.id.btnPlay);
		assertFalse(Music.mediaPlayer.isPlaying());
		assertEquals(R.drawable.btn_play, shownIcon(R.id.btnPlay));
	}

	@Test
	public void nextAndPreviousWrapAroundAndPlayOnlyWhenThePlayStateIsOn() {
		// The old player is kept so the test can check that changing track released it; END is the
		// state after release().
		MediaPlayer first = Music.mediaPlayer;
		click(R.id.btnNext);
		assertEquals(1, activity.currentTrack);
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
		assertFalse(Music.mediaPlayer.isPlaying());
		// Track 1 shows defaultbg, while track 0 shows its own artwork.
		assertEquals(R.drawable.defaultbg, shadowOf(activity.bg.getDrawable()).getCreatedFromResId());
		click(R.id.btnNext);
		// Next from the last track wraps to 0.
		assertEquals(0, activity.currentTrack);
		assertEquals(R.drawable.file1, shadowOf(activity.bg.getDrawable()).getCreatedFromResId());
		click(R.id.btnPlay);
		click(R.id.btnPrevious);
		assertEquals(1, activity.currentTrack);
		// Previous from 0 wraps to 1, and it starts playback because Play had been pressed before.
		assertTrue(Music.mediaPlayer.isPlaying());
		assertEquals("سورة : " + title(1), text(R.id.songTotalDurationLabel));
	}

	@Test
	public void shuffleAndRepeatTurnEachOtherOff() {
		click(R.id.btnRepeat);
		assertTrue(Music.mediaPlayer.isLooping());
		assertEquals(R.drawable.btn_repeat_focused, shownIcon(R.id.btnRepeat));
		assertTrue(ShadowToast.showedToast(activity.getString(R.string.enalooping) + "file1"));
		click(R.id.btnShuffle);
		assertTrue(activity.shuffle);
		assertFalse(Music.mediaPlayer.isLooping());
		assertEquals(R.drawable.btn_shuffle_focused, shownIcon(R.id.btnShuffle));
		assertEquals(activity.getString(R.string.randm), ShadowToast.getTextOfLatestToast());
		// Next must not replay track 0, which was playing, though this Random draws 0 first.
		activity.random = new Random(4096);
		click(R.id.btnNext);
		assertEquals(1, activity.currentTrack);
		// While shuffle is on, this press only cancels shuffle; the next press turns looping off.
		click(R.id.btnRepeat);
		assertFalse(activity.shuffle);
		assertTrue(ShadowToast.showedToast(activity.getString(R.string.canrandm)));
		click(R.id.btnRepeat);
		assertFalse(Music.mediaPlayer.isLooping());
		assertEquals(R.drawable.btn_repeat, shownIcon(R.id.btnRepeat));
		assertEquals(activity.getString(R.string.canlooping), ShadowToast.getTextOfLatestToast());
		click(R.id.btnShuffle);
		// Two presses return shuffle to off.
		click(R.id.btnShuffle);
		assertFalse(activity.shuffle);
		assertEquals(R.drawable.btn_shuffle, shownIcon(R.id.btnShuffle));
		// With one playable track, next under shuffle stays on it.
		click(R.id.btnPrevious);
		activity.trackNames.remove(1);
		activity.trackArtworks.remove(1);
		click(R.id.btnShuffle);
		click(R.id.btnNext);
		assertEquals(0, activity.currentTrack);
	}

	@Test
	public void seekBarFollowsThePlayerEachSecondAndOnlyAUserDragSeeks() {
		click(R.id.btnPlay);
		ShadowLooper.idleMainLooper();
		// idleMainLooper runs the tasks due now, and runToNextTask moves the clock to the next
		// delayed task, the periodic update, so the position has moved past 0.
		shadowOf(activity.getMainLooper()).runToNextTask();
		SeekBar seekBar = activity.findViewById(R.id.seek_bar);
		int position = Music.mediaPlayer.getCurrentPosition();
		assertTrue(position > 0);
		assertEquals(position, seekBar.getProgress());
		assertEquals(1500, seekBar.getMax());
		// The label shows whole seconds over the duration in seconds, using integer division: 1500
		// / 1000 = 1, so a position of 1000 ms reads "1/1 s".
		assertEquals(position / 1000 + "/1 s", text(R.id.songCurrentDurationLabel));
		SeekBar.OnSeekBarChangeListener listener = shadowOf(seekBar).getOnSeekBarChangeListener();
		// A progress change not made by the user must not seek the player.
		listener.onProgressChanged(seekBar, 200, false);
		ShadowLooper.idleMainLooper();
		assertEquals(position, Music.mediaPlayer.getCurrentPosition());
		listener.onProgressChanged(seekBar, 200, true);
		ShadowLooper.idleMainLooper();
		assertEquals(200, Music.mediaPlayer.getCurrentPosition());
	}

	@Test
	public void shareOpensAChooserForTheStoreLink() {
		click(R.id.buttonShareTextUrl);
		// The started intent is the chooser wrapper, and the share intent travels inside it as
		// EXTRA_INTENT.
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals(activity.getString(R.string.share_title), chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		assertEquals(activity.getString(R.string.share_text), share.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("https://play.google.com/store/apps/details?id=briterel.com.alghamdy", share.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void moreAppsOpensTheMarketThenTheWebThenToasts() {
		click(R.id.apps);
		// While activity checks are off, Robolectric records any intent as started even if nothing
		// can handle it.
		assertEquals("market://search?q=pub:SamplePublisher", shadowOf(activity).getNextStartedActivity().getDataString());
		// With checks on, an intent that no activity resolves throws ActivityNotFoundException,
		// which the activity answers with the toast asserted below.
		shadowOf(activity.getApplication()).checkActivities(true);
		click(R.id.apps);
		assertEquals("please install play store app", ShadowToast.getTextOfLatestToast());
		ComponentName browser = new ComponentName("browser", "browser.Main");
		IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
		filter.addCategory(Intent.CATEGORY_DEFAULT);
		filter.addDataScheme("https");
		shadowOf(activity.getPackageManager()).addActivityIfNotPresent(browser);
		// A fake browser that accepts https VIEW intents lets the web fallback resolve.
		shadowOf(activity.getPackageManager()).addIntentFilterForActivity(browser, filter);
		click(R.id.apps);
		assertEquals("https://play.google.com/store/search?q=pub:SamplePublisher", shadowOf(activity).getNextStartedActivity().getDataString());
	}

	@Test
	public void optionsMenuTogglesLoopingAndShuffleAndExits() {
		activity.openOptionsMenu();
		ShadowLooper.idleMainLooper();
		Menu menu = shadowOf(activity).getOptionsMenu();
		// Menu order: 0 toggles looping, 1 toggles shuffle, 2 stops, and 3 exits and carries the
		// source icon.
		assertEquals(activity.getString(R.string.looping), menu.getItem(0).getTitle());
		assertEquals(R.drawable.source, shadowOf(menu.getItem(3).getIcon()).getCreatedFromResId());
		shadowOf(activity).clickMenuItem(0);
		assertTrue(Music.mediaPlayer.isLooping());
		shadowOf(activity).clickMenuItem(1);
		assertTrue(activity.shuffle);
		shadowOf(activity).clickMenuItem(3);
		assertEquals(activity.getString(R.string.thanks), ShadowToast.getTextOfLatestToast());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void stopFromTheMenuThenPlayStartsTheTrackFromItsBeginning() {
		click(R.id.btnPlay);
		// Advancing one second moves the position past 0, so the check at the end proves that stop
		// rewound the track.
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		shadowOf(activity).clickMenuItem(2);
		ShadowLooper.idleMainLooper();
		assertFalse(Music.mediaPlayer.isPlaying());
		assertEquals(R.drawable.btn_play, shownIcon(R.id.btnPlay));
		click(R.id.btnPlay);
		assertTrue(Music.mediaPlayer.isPlaying());
		assertEquals(0, Music.mediaPlayer.getCurrentPosition());
	}

	@Test
	public void backTwiceWithinTwoSecondsLeaves() {
		activity.onBackPressed();
		assertEquals(activity.getString(R.string.exitt), ShadowToast.getTextOfLatestToast());
		// 2100 ms is past the two-second window, so the next press counts as a first press again
		// and only the third press finishes.
		ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS);
		activity.onBackPressed();
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void pauseReleasesTheWakeLockAndPausesAndFinishingReleasesThePlayer() {
		click(R.id.btnPlay);
		// Pausing the activity releases the wake lock, pauses playback and resets the play icon.
		controller.pause();
		assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
		assertFalse(Music.mediaPlayer.isPlaying());
		assertEquals(R.drawable.btn_play, shownIcon(R.id.btnPlay));
		controller.resume();
		// Pausing while the activity finishes goes further and releases the player, which leaves
		// it in END.
		activity.finish();
		controller.pause();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(Music.mediaPlayer).getState());
	}
}
