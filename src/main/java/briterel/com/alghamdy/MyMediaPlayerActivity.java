/*
 * Plays audio files bundled in the app's assets one at a time, with previous, next, play and
 * pause, shuffle and repeat controls, a seek bar, sharing and ads. initialize lists the asset
 * root, keeps names that contain a known extension, and loadTrack opens the entry at currentTrack
 * into a Music object. playTrack starts it only while isPlaying is set. trackNames and
 * trackArtworks are parallel lists that share the currentTrack index. A seek-bar refresh reposts
 * itself every second on seekHandler; onResume restarts it, and onPause stops it and releases the
 * wake lock.
 */
package briterel.com.alghamdy;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.os.PowerManager.WakeLock;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class MyMediaPlayerActivity extends Activity {
    
    
    /**
     * Asset names that passed trackChecker, in the order the asset listing returned them. Index i
     * here and index i in trackArtworks describe the same file.
     */
    List<String> trackNames;
	/**
	 * Each entry is the file name with its last four characters removed, e.g. "file3.mp3" becomes
	 * "file3". setImage resolves it as a drawable name.
	 */
	List<String> trackArtworks;
	/**
	 * Music for the entry at currentTrack, replaced by each loadTrack call. It stays null while no
	 * track has been opened, or when opening the first one failed.
	 */
	Music track;
	AssetManager assets;

	File path,path2;
	/**
	 * Index into both track lists. setTrack keeps it between 0 and size-1 by wrapping around.
	 */
	int currentTrack;
	/**
	 * isPlaying is the play state the user chose with the play button. onPause and the stop menu
	 * item also set it to false.
	 */
	boolean shuffle,isPlaying;
	/**
	 * Selects where tracks come from. Only 0 loads from assets; 1 only shows error toasts.
	 * initialize sets it once, with 0.
	 */
	int type;
	ImageView bg;
	ImageButton btnPlay,btnRepeat, btnShuffle;
	Random random;
	private InterstitialAd interstitial;
	/**
	 * Full wake lock created in onCreate. onResume acquires it and onPause releases it, so it is
	 * held only while the activity is in the foreground.
	 */
	WakeLock wakeLock;
	
	/**
	 * trackChecker matches these anywhere in a name, not only as a suffix. Each one is four
	 * characters long, the same length that the name-trimming code removes.
	 */
	private	static final String[] EXTENSIONS = new String[] { ".mp3", ".mid", ".wav", ".ogg", ".mp4" };
	
	/**
	 * Returns false instead of throwing when no installed app can handle the intent, so the caller
	 * can try a fallback.
	 */
	private boolean tryStartActivity(Intent aIntent) {
        try
        {
            startActivity(aIntent);
            return true;
        }
        catch (ActivityNotFoundException e)
        {
            return false;
        }
    }
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature has to be requested before setContentView below, because Android
        // rejects feature requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The hardware volume keys then adjust the music stream on this screen.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        PowerManager pm=(PowerManager) getSystemService(POWER_SERVICE);
        // The wake lock is only created here, using a string resource as its tag. Acquiring it is
        // left to onResume.
        wakeLock=pm.newWakeLock(PowerManager.FULL_WAKE_LOCK, getResources().getString(R.string.hello));
        
		setContentView(R.layout.main);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON); 
		
		 
		// These views are looked up before the listeners and seekUpdation read them. btnPlay and
		// bg are looked up inside initialize instead.
		songTotalDurationLabel = findViewById(R.id.songTotalDurationLabel);
        songCurrentDurationLabel = findViewById(R.id.songCurrentDurationLabel);
        btnRepeat = findViewById(R.id.btnRepeat);
        btnShuffle = findViewById(R.id.btnShuffle);

        AdView mAdView = findViewById(R.id.adView1);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		
		// Builds the asset track list and opens track 0 without starting it, because initialize
		// leaves isPlaying false.
		initialize(0);

        
		final ImageButton app=findViewById(R.id.apps);
		app.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				Intent intentApp = new Intent(Intent.ACTION_VIEW);
                // Tries the store app's market scheme first. If no app handles it, the web URL is
                // tried, and a toast appears if that fails too.
                intentApp.setData(Uri.parse("market://search?q=pub:SamplePublisher"));
                if (!tryStartActivity(intentApp))
                {
                    intentApp.setData(Uri.parse("https://play.google.com/store/search?q=pub:SamplePublisher"));
                    if (!tryStartActivity(intentApp))
                     Toast.makeText(MyMediaPlayerActivity.this, "please install play store app", Toast.LENGTH_SHORT).show();
                }
				
			}
		});
		
		// Shuffle and repeat exclude each other: turning one on turns the other off and resets its
		// icon. Inside this anonymous class, synchronized(this) locks the listener object, not the
		// activity.
		OnClickListener modeClickListener = new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				switch (v.getId()) {
					case R.id.btnShuffle:
	                    synchronized (this) {
	    
	                        if (shuffle) {
	                            setShuffle(false);
	                            btnShuffle.setImageResource(R.drawable.btn_shuffle);
	    
	                        } else {
	                            setShuffle(true);
	                            // Looping is switched off directly on the loaded Music object, so
	                            // the repeat state belongs to that object.
	                            track.setLooping(false);
	                            btnRepeat.setImageResource(R.drawable.btn_repeat);
	                            btnShuffle.setImageResource(R.drawable.btn_shuffle_focused);
	    
	                        }
	                    }
	                    break;
	    
	                case R.id.btnRepeat:
	                    synchronized (this) {
	    
	                        if (track.isLooping()) {
	                            track.setLooping(false);
	                            Toast.makeText(getBaseContext(), getResources().getString(R.string.canlooping), Toast.LENGTH_SHORT).show();
	                            btnRepeat.setImageResource(R.drawable.btn_repeat);
	
	                        } else {
	                            track.setLooping(true);
	                   		 	// The toast appends the track name without its last four
	                   		 	// characters, e.g. "file2.mp3" shows as "file2".
	                   		 	Toast.makeText(getBaseContext(), getResources().getString(R.string.enalooping) +trackNames.get(currentTrack).substring(0,trackNames.get(currentTrack).length()-4), Toast.LENGTH_SHORT).show();
	                            // setShuffle(false) shows the shuffle-off toast even when shuffle
	                            // was already off.
	                            setShuffle(false);
	                            btnShuffle.setImageResource(R.drawable.btn_shuffle);
	                            btnRepeat.setImageResource(R.drawable.btn_repeat_focused);
	
	                        }
	                    }
	                    break;
	    
				}}};
					
					
		 findViewById(R.id.btnShuffle).setOnClickListener(modeClickListener);
		
         findViewById(R.id.btnRepeat).setOnClickListener(modeClickListener);
                    
                
		
		

		// Previous and next both run setTrack to pick the index, then loadTrack to dispose the old
		// Music and open the new one, then playTrack. While paused, playTrack does nothing, so the
		// new track is loaded but stays silent.
		OnClickListener playerClickListener = new OnClickListener() {

			
			@Override
			public void onClick(View v) {
				switch (v.getId()) {
				
				case R.id.btnPrevious:
					setTrack(SWITCH_BACK);
					loadTrack();
					playTrack();
					break;
					
				case R.id.btnPlay:
					synchronized (this) {
						// isPlaying records whether playback should run. playTrack only starts the
						// player while it is true.
						if (isPlaying) {
							isPlaying = false;
							btnPlay.setImageResource(R.drawable.btn_play);
							track.pause();
							
						} else {
							isPlaying = true;
							btnPlay.setImageResource(R.drawable.btn_pause);
							playTrack();
						}
					}
					break;
				
					
				case R.id.btnNext:
					setTrack(SWITCH_NEXT);
					loadTrack();
					playTrack();
					break;
					
				case R.id.buttonShareTextUrl:
	                shareTextUrl();
	                // The interstitial is shown right after the share chooser is launched.
	                interstitial.show();
	                break;
						
				}
			}
		};
		findViewById(R.id.buttonShareTextUrl).setOnClickListener(playerClickListener);
		findViewById(R.id.btnNext).setOnClickListener(playerClickListener);	
		findViewById(R.id.btnPrevious).setOnClickListener(playerClickListener);
		findViewById(R.id.btnPlay).setOnClickListener(playerClickListener);
		

		// The ad unit id comes from a string resource. The request is sent right away, and the
		// listener below shows the ad as soon as it has loaded.
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(getResources().getString(R.string.intads));

		
		AdRequest interstitialRequest = new AdRequest.Builder()
	        .build();
		interstitial.loadAd(interstitialRequest);
		interstitial.setAdListener(new AdListener()
	    {
			@Override
			public void onAdLoaded()
			{
			    super.onAdLoaded();
			    interstitial.show();
			}
	    });
		
		
		// initSeekBar must run before seekUpdation, because seekUpdation reads seek_bar.
		initSeekBar();
		seekUpdation();
		
	}
        //SEek Music
        SeekBar seek_bar;
        /**
         * showTrackName writes the current track's title line here.
         */
        private TextView songTotalDurationLabel;
        /**
         * seekUpdation writes elapsed and total whole seconds here.
         */
        private TextView songCurrentDurationLabel;
        /**
         * Created when the activity object is constructed, so it posts to the main thread that
         * runs the activity.
         */
        Handler seekHandler = new Handler();
        /**
         * Each run calls seekUpdation, which posts run again one second later. This keeps a
         * refresh loop going until removeCallbacks(run) is called.
         */
        Runnable run = new Runnable() {
            @Override
            public void run() {
                seekUpdation();
            }
        };

        /**
         * Only looks up the seek bar. seekUpdation depends on this having run first.
         */
        public void initSeekBar() {
            
               
                seek_bar = findViewById(R.id.seek_bar);

               

            }

        //seekbar
            public void seekUpdation() 
            {
                try
               {
                    // Progress is the position in milliseconds read from the static
                    // Music.mediaPlayer player, not from the track field.
                    seek_bar.setProgress(Music.mediaPlayer.getCurrentPosition());
                    // Integer division turns milliseconds into whole seconds, e.g. progress 65400
                    // and max 180000 give "65/180 s". Max is updated after this line, so the total
                    // shown is the one stored on the previous tick.
                    songCurrentDurationLabel.setText( (seek_bar.getProgress()/1000) + "/" +( seek_bar.getMax()/1000) +" "+ "s" );
                   
                    // The next tick is posted before setMax. If getDuration throws, the loop still
                    // continues; if getCurrentPosition throws, nothing is posted and the loop
                    // stops until onResume runs it again.
                    seekHandler.postDelayed(run, 1000);
                    seek_bar.setMax(Music.mediaPlayer.getDuration());
                }
                catch (IllegalArgumentException e) 
                {
                	// Player errors are only logged, and the seek listener below is attached
                	// either way.
                	e.printStackTrace();
                } catch (IllegalStateException e) {
                	e.printStackTrace();
                }
                // A new listener is attached on every tick and replaces the previous one on the
                // seek bar.
                seek_bar.setOnSeekBarChangeListener(new OnSeekBarChangeListener() 
                {
                    
                    

                    
                    public void onStopTrackingTouch(SeekBar seekBar) {
                    }

                    
                    public void onStartTrackingTouch(SeekBar seekBar) {
                    }

                    
                    // Only drags by the user seek the player. The setProgress calls in
                    // seekUpdation report fromUser as false, so they do not trigger seekTo.
                    public void onProgressChanged(SeekBar seek_bar, int progress, boolean fromUser) {
                        if (fromUser) {
                            Music.mediaPlayer.seekTo(progress);
                            seek_bar.setProgress(progress);
                        }
                    }
                });
            } 
            
            
        
            //Share Text&URL
            
            private void shareTextUrl() {
                // Shares a plain-text store link built from this app's package name, with a
                // subject from resources.
                Intent share = new Intent(android.content.Intent.ACTION_SEND);
                share.setType("text/plain");
                share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);

                // Add data to the intent, the receiving app will decide
                // what to do with it.
                share.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.share_text));
                share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName());

                // The chooser lets the user pick the receiving app every time instead of using a
                // default.
                startActivity(Intent.createChooser(share,  getResources().getString(R.string.share_title)));
            }
               
            
			public void onResume() {
				super.onResume();
				// Paired with the release in onPause, so every acquire here is matched by one
				// release.
				wakeLock.acquire();
				// The refresh stopped in onPause starts again; the tick posted from onCreate is
				// dropped first, so only one refresh runs.
				seekHandler.removeCallbacks(run);
				seekUpdation();
			}

			
			/**
			 * Stops the seek refresh and pauses any audio. isPlaying is reset, so after returning
			 * the user has to press play again. When the activity is finishing, the Music is also
			 * disposed.
			 */
			public void onPause() {
				super.onPause();
				wakeLock.release();
				seekHandler.removeCallbacks(run);
				
				if(track!=null){
					// Pausing and resetting the play button happen only if audio is actually
					// playing at that moment.
					if (track.isPlaying()) {
						track.pause();
						isPlaying = false;
						btnPlay.setImageResource(R.drawable.btn_play);
				}
					if (isFinishing()) {
						// Disposal happens only when the activity is finishing, so a plain pause
						// keeps the loaded track and its position.
						track.dispose();
						this.finish();
					}
				} else {
					if (isFinishing())
							this.finish();
				}
			}
		
		/**
		 * Resets the index, shuffle and play state, then rebuilds both track lists from scratch.
		 * Track 0 is opened last but not started.
		 */
		private void initialize(int type) {
			bg = findViewById(R.id.bg);
			btnPlay = findViewById(R.id.btnPlay);
			btnPlay.setBackgroundResource(R.drawable.btn_play);
			trackNames = new ArrayList<String>();
			trackArtworks = new ArrayList<String>();
			assets = this.getAssets();
			currentTrack = 0;
			shuffle = false;
			isPlaying = false;
			random = new Random();
			this.type = type;
			
			// getTracks may return null. addTracks then adds nothing and shows no count toast.
			addTracks(getTracks());
			loadTrack();
		}
		
		/**
		 * For type 0, returns every name in the asset root, including entries that are not audio;
		 * addTracks filters them out. On IOException it shows the message and returns null. Type 1
		 * and any other value also return null.
		 */
		private String[] getTracks() {
			
			
			if (type == 0) {
				try {
					return getAssets().list("");
				} catch (IOException e) {
					e.printStackTrace();
					Toast.makeText(getBaseContext(), e.getMessage(),Toast.LENGTH_LONG).show();
				}
			} else if (type == 1) {
				Toast.makeText(getBaseContext(), getResources().getString(R.string.downerror), Toast.LENGTH_LONG).show();
			}
	
			return null;
		}
		
		private void addTracks(String[] fileNames) {
			if(fileNames != null) {
				for (int i=0; i<fileNames.length; i++) {
					if(trackChecker(fileNames[i])) {
						// Entries that pass are appended in listing order, so index 0 is the first
						// matching asset name.
						trackNames.add(fileNames[i]);
						trackArtworks.add(fileNames[i].substring(0,fileNames[i].length()-4));
						
					}
				}
				// The count toast appears even when no file matched, in which case it shows zero.
				Toast.makeText(getBaseContext(), getResources().getString(R.string.uploaded) +Integer.toString(trackNames.size()) +  getResources().getString(R.string.clickh), Toast.LENGTH_SHORT).show();
			}
		}
		
		/**
		 * Returns true as soon as any extension is found anywhere in the name. For example,
		 * "a.mp3" stops on the first entry, while "b.ogg" needs four comparisons.
		 */
		private boolean trackChecker(String trackToTest) {
			boolean result = false;
	
			for (int j=0; j<EXTENSIONS.length; j++) {
				if (trackToTest.contains(EXTENSIONS[j])) {
						result = true;
						break;
				}
			}
			return result;
		}
		
		/**
		 * The previous Music is disposed before the new one is opened, so at most one stays open
		 * at a time.
		 */
		private void loadTrack() {
			if (track != null) {
				track.dispose();
			}
	
			if (trackNames.size() > 0) {
				// loadMusic can return null when the asset cannot be opened. playTrack then skips
				// playback because track is null.
				track = loadMusic(type);
				// The background is chosen from the trimmed name, e.g. "drawable/file3" for
				// "file3.mp3".
				setImage("drawable/" + trackArtworks.get(currentTrack));
			}
		}

		
		/**
		 * Only type 0 opens anything: it gets a descriptor for the asset at currentTrack and wraps
		 * it in Music. On IOException it shows an error toast with the file name and returns null;
		 * any other type also returns null.
		 */
		private Music loadMusic(int type) {
			Music music = null;
			
			switch (type) {
			case 0:
				try {
					AssetFileDescriptor assetDescriptor = assets.openFd(trackNames.get(currentTrack));
					music = new Music(assetDescriptor);
					break;
	
				} catch (IOException e) {
					e.printStackTrace();
					Toast.makeText(getBaseContext(), getResources().getString(R.string.downerror)+trackNames.get(currentTrack),Toast.LENGTH_LONG).show();
				}
			}
			return music;
		}
		
		/**
		 * getIdentifier with a "drawable/name" string and a null type looks the drawable up in
		 * this package and returns 0 when it is not found. A missing image falls back to
		 * "drawable/defaultbg". If that is missing too, the background is left unchanged.
		 */
		private void setImage(String name) {
			if(type == 0) {
				int imageResource = getResources().getIdentifier(name, null, getPackageName());
				
				if(imageResource != 0) {
					Drawable image = getResources().getDrawable(imageResource);
					bg.setImageDrawable(image);
				} else {
					imageResource = getResources().getIdentifier("drawable/defaultbg", null, getPackageName());
					
					if(imageResource != 0) {
						Drawable image = getResources().getDrawable(imageResource);
						bg.setImageDrawable(image);
					}
				}
			} else if (type == 1) {
				Toast.makeText(getBaseContext(), getResources().getString(R.string.errora),Toast.LENGTH_SHORT).show();
			}
		}
		
	/**
	 * Direction codes read by setTrack. Any other value leaves the index unstepped, although
	 * shuffle can still replace it.
	 */
	private static final int SWITCH_NEXT = 1;
	private static final int SWITCH_BACK = 0;
	




	
	
	

    /**
     * The interstitial is shown every time the options menu is created, before its four items are
     * added.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
	interstitial.show();	
	super.onCreateOptionsMenu(menu);
	
		createMenu(menu);
		return true;
	}
	
	/**
	 * Item ids 0 to 3 match the ids given in createMenu. Any other id returns false so the
	 * framework can handle it.
	 */
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = true;

		switch (item.getItemId()) {
		case 0:
			synchronized (this) {

				// Unlike the repeat button, this item leaves shuffle on, and its toast shows the
				// full file name including the extension.
				if (track.isLooping()) {
					track.setLooping(false);
					Toast.makeText(getBaseContext(), getResources().getString(R.string.canlooping), Toast.LENGTH_SHORT).show();
					
					btnRepeat.setImageResource(R.drawable.btn_repeat);
				} else {
					track.setLooping(true);
					Toast.makeText(getBaseContext(), getResources().getString(R.string.enalooping) +trackNames.get(currentTrack), Toast.LENGTH_SHORT).show();
					
					btnRepeat.setImageResource(R.drawable.btn_repeat_focused);
				}
			}
			break;
		
		case 1:
			synchronized (this) {
				// Unlike the shuffle button, turning shuffle on here leaves looping as it is.
				if (shuffle) {
					setShuffle(false);
					btnShuffle.setImageResource(R.drawable.btn_shuffle);
				} else {
					setShuffle(true);
					btnShuffle.setImageResource(R.drawable.btn_shuffle_focused);
				}
			}
			break;

		case 2:
			synchronized (this) {
				// The loaded Music is stopped and the play state reset. Pressing play later calls
				// play on that same object.
				track.stop();
				isPlaying = false;
				btnPlay.setImageResource(R.drawable.btn_play);
			}
			break;

		
		case 3:
			synchronized (this) {
				Toast.makeText(this, getResources().getString(R.string.thanks),Toast.LENGTH_SHORT).show();
				// finish leads to onPause with isFinishing true, which disposes the track.
				this.finish();
			}
			break;
		
		default:
			result = false;
		}
		
		return result;
	}

	
	/**
	 * Each item's id and order value are the same number, matching the cases in
	 * onOptionsItemSelected.
	 */
	private void createMenu(Menu menu) {
		menu.add(0, 0, 0,getResources().getString(R.string.looping))
				.setIcon(R.drawable.looping);
		menu.add(0, 1, 1, getResources().getString(R.string.shuffle))
				.setIcon(R.drawable.shuffle);
		menu.add(0, 2, 2,getResources().getString(R.string.stop))
				.setIcon(R.drawable.stop);
		menu.add(0, 3, 3,getResources().getString(R.string.exit))
				.setIcon(R.drawable.source);
	}
	
	/**
	 * Steps the index one place back or forward with wraparound. With 5 tracks, going back from 0
	 * gives 4 and going forward from 4 gives 0.
	 */
	private void setTrack(int direction) {
		int playing = currentTrack;
		if (direction == SWITCH_BACK) {
			currentTrack--;
			if (currentTrack < 0) {
				currentTrack = trackNames.size() - 1;
			}
		} else if (direction == SWITCH_NEXT) {
			currentTrack++;
			if (currentTrack > trackNames.size() - 1) {
				currentTrack = 0;
			}
		}

		// Shuffle replaces the stepped index with a random one that avoids the track that was
		// playing. With fewer than two tracks there is no other track, so the stepped index stays.
		if (shuffle && trackNames.size() > 1) {
			int randomTrack = random.nextInt(trackNames.size());
			// A collision moves to the next index with wraparound. With 5 tracks, a draw of 4
			// while track 4 was playing becomes 0.
			while (randomTrack == playing) {
				randomTrack++;
				if (randomTrack > trackNames.size() - 1) {
					randomTrack = 0;
				}
			}

			currentTrack = randomTrack;
		}
	}
	
	/**
	 * Removes the last four characters from the current file name and compares the result,
	 * ignoring case, with the fixed names file1 through file39. A match sets the title label to a
	 * fixed prefix plus the matching string resource and shows a "playing" toast. A name with no
	 * match leaves the label unchanged and shows no toast.
	 */
	private void showTrackName(){
		String name= trackNames.get(currentTrack).substring(0,trackNames.get(currentTrack).length()-4);
		
		if(name.equalsIgnoreCase("file1")){
            songTotalDurationLabel.setText("سورة : " +  getResources().getString(R.string.file1));
			Toast.makeText(getBaseContext(), getResources().getString(R.string.playing) + getResources().getString(R.string.file1),Toast.LENGTH_SHORT).show();
		}
		if(name.equalsIgnoreCase("file1")){
    			Toast.makeText(getBaseContext(), getResources().getString(R.string.playing) + getResources().getString(R.string.file1),Toast.LENGTH_SHORT).show();
    			songTotalDurationLabel.setText("سورة : " +  getResources().getString(R.string.file1));
    			
    		}
    				
        if(name.equalsIgnoreCase("file2")){
            Toast.makeText(getBaseContext(), getResources().getString(R.string.playing) + getResources().getString(R.string.file2),Toast.LENGTH_SHORT).show();
            songTotalDurationLabel.setText("سورة : " +  getResources().getString(R.string.file2));
        }
        if(name.equalsIgnoreCase("file3")){
            Toast.makeText(getBaseContext(), getResources().getString(R.string.playing) + getResources().getString(R.string.file3),Toast.LENGTH_SHORT).show();
            songTotalDurationLabel.setText("سورة : " +  getResources().getString(R.string.file3));
        }
        if(name.equalsIgnoreCase("file4")){
            Toast.makeText(getBaseContext(), getResources().getString(R.string.playing) + getResources().getString(R.string.file4),Toast.LENGTH_SHORT).show();
            songTotalDurationLabel.setText("سورة : " +  getResources().getString(R.string.file4));
        }
        if(name.equalsIgnoreCase("file5")){
            Toast.makeText(getBaseContext(), getResources().getString(R.string.playing) + getResources().getString(R.string.file5),Toast.LENGTH_SHORT).show();
            songTotalDurationLabel.setText("سورة : " +  getResources().getString(R.string.file5));
        }
        if(name.equalsIgnoreCase("file6")){
            songTotalDurationLabel.setText("سورة : " +  getResources().getString(R.string.file6));
            Toast.makeText(getBaseContext(), getResources().getString(R.string.playing) + getResources().getString(R.string.file6),Toast.LENGTH_SHORT).show();
        }
        if(name.equalsIgnoreCase("file7")){
            songTotalDurationLabel.setText("سورة : " +  getResources().getString(R.string.file7));
            Toast.makeText(getBaseContext(), getResources().getString(R.string.playing) + getResources().getString(R.string.file7),Toast.LENGTH_SHORT).show();
        }
        if(name.equalsIgnoreCase("file8")){
            songTotalDurationLabel.setText("سورة : " +  getResources().getString(R.string.file8));
            Toast.makeText(getBaseContext(), getResources().getString(R.string.playing) + getResources().getString(R.string.file8),Toast.LENGTH_SHORT).show();
        }
        if(name.equalsIgnoreCase("file9")){
            songTotalDurationLabel.setText("سورة : " +  getResources().getString(R.string.file9));
            Toast.makeText(getBaseContext(), getResources().getString(R.string.playing) + getResources().getString(R.string.file9),Toast.LENGTH_SHORT).show();
        }
        if(name.equalsIgnoreCase("file10")){
            songTotalDurationLabel.setText("سورة : " +  getResources().getString(R.string.file10));
            Toast.makeText(getBaseContext(), getResources().getString(R.string.playing) + getResources().getString(R.string.file10),Toast.LENGTH_SHORT).show();
        }
        if(name.equalsIgnoreCase("file11")){
            songTotalDurationLabel.setText("سورة : " +  getResources().getString(R.string.file11));
            Toast.makeText(getBaseContext(), getResources().getString(R.string.playing) + getResources().getString(R.string.file11),Toast.LENGTH_SHORT).show();
        }
        if(name.equalsIgnoreCase("file12")){
            songTotalDurationLabel.setText("سورة : " +  getResources().getString(R.string.file12));
            Toast.makeText(getBaseContext(), getResources().getString(R.string.playing) + getResources().getString(R.string.file12),Toast.LENGTH_SHORT).show();
        }
        if(name.equalsIgnoreCase("file13")){
            songTotalDurationLabel.setText("سورة : " +  getResources().getString(R.string.file13));
            Toast.makeText(getBaseContext(), getResources().getString(R.string.playing) + getResources().getString(R.string.file13),Toast.LENGTH_SHORT).show();
        }
        if(name.equalsIgnoreCase("file14")){
            songTotalDurationLabel.setText("سورة : " +  getResources().getString(R.string.file14));
            Toast.makeText(getBaseContext(), getResources().getString(R.string.playing) + getResources().getString(R.string.file14),Toast.LENGTH_SHORT).show();
        }
        if(name.equalsIgnoreCase("file15")){
            songTotalDurationLabel.setText("سورة : " +  getResources().getString(R.string.file15));
            Toast.makeText(getBaseContext(), getResources().getString(R.string.playing) + getResources().getString(R.string.file15),Toast.LENGTH_SHORT).show();
        }
        if(name.equalsIgnoreCase("file16")){
            songTotalDurationLabel.setText("سورة : " +  getResources().getString(R.string.file16));
            Toast.makeText(getBaseContext(), getResources().getString(R.string.playing) + getResources().getString(R.string.file16),Toast.LENGTH_SHORT).show();
        }
        if(name.equalsIgnoreCase("file17")){
            songTotalDurationLabel.setText("سورة : " +  getResources().getString(R.string.file17));
            Toast.makeText(getBaseContext(), getResources().getString(R.string.playing) + getResources().getString(R.string.file17),Toast.LENGTH_SHORT).show();
        }
        if(name.equalsIgnoreCase("file18")){
            songTotalDurationLabel.setText("سورة : " +  getResources().getString(R.string.file18));
            Toast.makeText(getBaseContext(), getResources().getString(R.string.playing) + getResources().getString(R.string.file18),Toast.LENGTH_SHORT).show();
        }
        if(name.equalsIgnoreCase("file19")){
            songTotalDurationLabel.setText("سورة : " +  getResources().getString(R.string.file19));
            Toast.makeText(getBaseContext(), getResources().getString(R.string.playing) + getResources().getString(R.string.file19),Toast.LENGTH_SHORT).show();
        }
        if(name.equalsIgnoreCase("file20")){
            songTotalDurationLabel.setText("سورة : " +  getResources().getString(R.string.file20));
            Toast.makeText(getBaseContext(), getResources().getString(R.string.playing) + getResources().getString(R.string.file20),Toast.LENGTH_SHORT).show();
        }
        if(name.equalsIgnoreCase("file21")){
            songTotalDurationLabel.setText("سورة : " +  getResources().getString(R.string.file21));
            Toast.makeText(getBaseContext(), getResources().getString(R.string.playing) + getResources().getString(R.string.file21),Toast.LENGTH_SHORT).show();
        }
        
        
        

        if(name.equalsIgnoreCase("file22")){
            songTotalDurationLabel.setText("سورة : " +  getResources().getString(R.string.file22));
            Toast.makeText(getBaseContext(), getResources().getString(R.string.playing) + getResources().getString(R.string.file22),Toast.LENGTH_SHORT).show();
        }
        if(name.equalsIgnoreCase("file23")){
            songTotalDurationLabel.setText("سورة : " +  getResources().getString(R.string.file23));
            Toast.makeText(getBaseContext(), getResources().getString(R.string.playing) + getResources().getString(R.string.file23),Toast.LENGTH_SHORT).show();
        }
        if(name.equalsIgnoreCase("file24")){
            songTotalDurationLabel.setText("سورة : " +  getResources().getString(R.string.file24));
            Toast.makeText(getBaseContext(), getResources().getString(R.string.playing) + getResources().getString(R.string.file24),Toast.LENGTH_SHORT).show();
        }
        if(name.equalsIgnoreCase("file25")){
            songTotalDurationLabel.setText("سورة : " +  getResources().getString(R.string.file25));
            Toast.makeText(getBaseContext(), getResources().getString(R.string.playing) + getResources().getString(R.string.file25),Toast.LENGTH_SHORT).show();
        }
        if(name.equalsIgnoreCase("file26")){
            songTotalDurationLabel.setText("سورة : " +  getResources().getString(R.string.file26));
            Toast.makeText(getBaseContext(), getResources().getString(R.string.playing) + getResources().getString(R.string.file26),Toast.LENGTH_SHORT).show();
        }
        if(name.equalsIgnoreCase("file27")){
            songTotalDurationLabel.setText("سورة : " +  getResources().getString(R.string.file27));
            Toast.makeText(getBaseContext(), getResources().getString(R.string.playing) + getResources().getString(R.string.file27),Toast.LENGTH_SHORT).show();
        }
        if(name.equalsIgnoreCase("file28")){
            songTotalDurationLabel.setText("سورة : " +  getResources().getString(R.string.file28));
            Toast.makeText(getBaseContext(), getResources().getString(R.string.playing) + getResources().getString(R.string.file28),Toast.LENGTH_SHORT).show();
        }
        if(name.equalsIgnoreCase("file29")){
            songTotalDurationLabel.setText("سورة : " +  getResources().getString(R.string.file29));
            Toast.makeText(getBaseContext(), getResources().getString(R.string.playing) + getResources().getString(R.string.file29),Toast.LENGTH_SHORT).show();
        }
        if(name.equalsIgnoreCase("file30")){
            songTotalDurationLabel.setText("سورة : " +  getResources().getString(R.string.file30));
            Toast.makeText(getBaseContext(), getResources().getString(R.string.playing) + getResources().getString(R.string.file30),Toast.LENGTH_SHORT).show();
        }
        if(name.equalsIgnoreCase("file31")){
            songTotalDurationLabel.setText("سورة : " +  getResources().getString(R.string.file31));
            Toast.makeText(getBaseContext(), getResources().getString(R.string.playing) + getResources().getString(R.string.file31),Toast.LENGTH_SHORT).show();
        }
        if(name.equalsIgnoreCase("file32")){
            songTotalDurationLabel.setText("سورة : " +  getResources().getString(R.string.file32));
            Toast.makeText(getBaseContext(), getResources().getString(R.string.playing) + getResources().getString(R.string.file32),Toast.LENGTH_SHORT).show();
        }
        if(name.equalsIgnoreCase("file33")){
            songTotalDurationLabel.setText("سورة : " +  getResources().getString(R.string.file33));
            Toast.makeText(getBaseContext(), getResources().getString(R.string.playing) + getResources().getString(R.string.file33),Toast.LENGTH_SHORT).show();
        }
        if(name.equalsIgnoreCase("file34")){
            songTotalDurationLabel.setText("سورة : " +  getResources().getString(R.string.file34));
            Toast.makeText(getBaseContext(), getResources().getString(R.string.playing) + getResources().getString(R.string.file34),Toast.LENGTH_SHORT).show();
        }
        if(name.equalsIgnoreCase("file35")){
            songTotalDurationLabel.setText("سورة : " +  getResources().getString(R.string.file35));
            Toast.makeText(getBaseContext(), getResources().getString(R.string.playing) + getResources().getString(R.string.file35),Toast.LENGTH_SHORT).show();
        }
        if(name.equalsIgnoreCase("file36")){
            songTotalDurationLabel.setText("سورة : " +  getResources().getString(R.string.file36));
            Toast.makeText(getBaseContext(), getResources().getString(R.string.playing) + getResources().getString(R.string.file36),Toast.LENGTH_SHORT).show();
        }
        if(name.equalsIgnoreCase("file37")){
            songTotalDurationLabel.setText("سورة : " +  getResources().getString(R.string.file37));
            Toast.makeText(getBaseContext(), getResources().getString(R.string.playing) + getResources().getString(R.string.file37),Toast.LENGTH_SHORT).show();
        }
        if(name.equalsIgnoreCase("file38")){
            songTotalDurationLabel.setText("سورة : " +  getResources().getString(R.string.file38));
            Toast.makeText(getBaseContext(), getResources().getString(R.string.playing) + getResources().getString(R.string.file38),Toast.LENGTH_SHORT).show();
        }
        if(name.equalsIgnoreCase("file39")){
            songTotalDurationLabel.setText("سورة : " +  getResources().getString(R.string.file39));
            Toast.makeText(getBaseContext(), getResources().getString(R.string.playing) + getResources().getString(R.string.file39),Toast.LENGTH_SHORT).show();
        }
	}
	
	private void playTrack() {
		// Plays only while the play state is on and a file is loaded. showTrackName runs after play
		// starts, so the label is updated for the track now playing.
		if(isPlaying && track != null) {
			track.play();
			showTrackName();
			
			
			
		}
	}
	
	/**
	 * Stores the flag and shows an on or off toast on every call, including calls made only to
	 * turn shuffle off.
	 */
	private void setShuffle(boolean shuffle) {
		this.shuffle = shuffle;
		if (shuffle)
			Toast.makeText(getBaseContext(),getResources().getString(R.string.randm), Toast.LENGTH_SHORT).show();
		else
			Toast.makeText(getBaseContext(),getResources().getString(R.string.canrandm), Toast.LENGTH_SHORT).show();
	}
	/**
	 * Set by the first back press and cleared two seconds later by a delayed task.
	 */
	private boolean doubleBackToExitPressedOnce;

	
	 /**
	  * The first back press only shows a hint and sets the flag. A second press within 2000 ms
	  * reaches the default handling, which closes the activity.
	  */
	 @Override
	    public void onBackPressed() {
	        if (doubleBackToExitPressedOnce) {
	            super.onBackPressed();
	        }else{
	        doubleBackToExitPressedOnce = true;
	        Toast.makeText(this, getResources().getString(R.string.exitt), Toast.LENGTH_SHORT).show();

	        // The reset runs on the main thread after 2000 ms. After that, a further back press
	        // counts as the first one again.
	        new Handler().postDelayed(new Runnable() {

	            @Override
	            public void run() {
	                doubleBackToExitPressedOnce=false;                       
	            }
	        }, 2000);
	    }
	}
}
