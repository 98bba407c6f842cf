/*
 * Runs a started Android service that plays one audio source through a MediaPlayer, driven by a
 * MediaSessionCompat whose transport controls route play, pause, stop and seek into the private
 * play, pause, resume, seek and stop methods. Requests arrive as start intents (the initial media
 * plus notification button actions) and as unexported broadcasts for new audio, headphone
 * unplugging and custom seeks. Each state change rebuilds a media-style foreground notification
 * with a Glide-loaded thumbnail and broadcasts a player event carrying the position, while a
 * Handler runnable broadcasts progress once a second during playback. Audio focus changes and
 * phone call state pause, duck, resume or release the player.
 */
package com.application.freadom.services;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.session.MediaSessionManager;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.media.session.MediaButtonReceiver;

import com.application.freadom.R;
import com.application.freadom.activities.NotificationClickedActivity;
import com.application.freadom.utils.AppLog;
import com.application.freadom.utils.Constants;
import com.application.freadom.utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class MediaPlayerService extends Service implements MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener,
		MediaPlayer.OnSeekCompleteListener, MediaPlayer.OnInfoListener, MediaPlayer.OnBufferingUpdateListener, AudioManager.OnAudioFocusChangeListener, Constants.LocalBroadcastAction, Constants.MediaAction {
	private final String TAG = "MediaPlayerService";
	/**
	 * Set true on every start command and false in onDestroy, so other code can tell whether an
	 * instance is started and not yet destroyed.
	 */
	public static boolean isServiceRunning = false;
	/**
	 * Step in milliseconds for the notification seek buttons: from 25000 ms, back goes to 15000
	 * and next to 35000, capped at the duration.
	 */
	private static final int SEEK_TIME = 10000;
	/**
	 * Static, so a later start intent with no media extra keeps the source and metadata set by an
	 * earlier one.
	 */
	private static String mediaFile;
	private static String audioTitle;
	private static String audioAuthor;
	private static String audioThumbnail;
	private AudioManager audioManager;
	private MediaPlayer mediaPlayer;
	/**
	 * True only when a transient focus loss paused playback; pauseMedia clears it, so regaining
	 * focus restarts only what the focus loss interrupted.
	 */
	private boolean wasPlayingWhenLostFocus;

	// Info for custom seekTo actions.
	private int totalAudioDuration = 0;
	/**
	 * Millisecond offset where resumeMedia restarts; set on pause, transient focus loss and seek,
	 * and zeroed by stopMedia.
	 */
	private int resumePosition = 0;
	/**
	 * Last progress value from a custom seek broadcast, or -1 when that extra is missing.
	 */
	private int customSeekPosition = 0;

	// Handle incoming phone calls
	private boolean ongoingCall;

	private TelephonyManager telephonyManager;
	private PhoneStateListener phoneStateListener;

	private MediaSessionManager mediaSessionManager;
	private MediaSessionCompat mediaSession;
	/**
	 * Controller of this service's own session; calls on it loop back into the session callback,
	 * so notification buttons and broadcasts take the same path as external media controllers.
	 */
	private MediaControllerCompat.TransportControls transportControls;

	private final IBinder iBinder = new LocalBinder();

	/**
	 * The no-argument Handler binds to the looper of the thread that builds the service, so
	 * progress ticks run on that thread.
	 */
	private Handler handler = new Handler();
	/**
	 * Broadcasts the current position, or resumePosition once the player is gone, then reposts
	 * itself every 1000 ms only while playing, so the loop ends by itself after a pause or stop.
	 */
	private Runnable showAudioProgress = new Runnable() {
		@Override
		public void run() {
			Intent playerProgressedTo = new Intent("playerProgressedTo");
			playerProgressedTo.setPackage("com.application.freadom");
			playerProgressedTo.putExtra("mediaPlaybackProgress", (mediaPlayer != null ? mediaPlayer.getCurrentPosition() : resumePosition));
			sendBroadcast(playerProgressedTo);
			if (mediaPlayer != null && mediaPlayer.isPlaying()) {
				handler.postDelayed(this, 1000);
			} else {
				handler.removeCallbacks(this);
			}
		}
	};

	/**
	 * Handles three actions: noisy audio (such as unplugged headphones) pauses, a new media URL
	 * swaps the player, and a custom seek jumps to a position.
	 */
	private BroadcastReceiver localBroadcastReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			//Handle the Intent according to the action
			if (intent.getAction().equals(AudioManager.ACTION_AUDIO_BECOMING_NOISY)) {
				pauseMedia();
			} else if (intent.getAction().equals("action_play_new_audio")) {
				// A missing or empty media extra stops the service instead of loading nothing.
				if(Utils.isNotEmpty(intent.getStringExtra("media"))) {
					mediaFile = intent.getStringExtra("media");
					// Stopping before releasing lets listeners get a stop event and the
					// notification show the play icon while the old player still exists.
					stopMedia();
					if(mediaPlayer != null)  {
						mediaPlayer.reset();
						mediaPlayer.release();
					}
					// This replaces mediaPlayer with a fresh instance; the previous one is reset
					// and released above.
					initMediaPlayer();
				} else {
					stopSelf();
				}
			} else if(intent.getAction().equals("MediaPlayer.ACTION_CUSTOM_SEEK")) {
				// A missing extra gives -1, which is clamped to 0 below, so it seeks to the start;
				// the seek also needs a duration, which is only set once onPrepared has run.
				customSeekPosition = intent.getIntExtra("progress", -1);
				if(mediaPlayer != null && totalAudioDuration > 0) {
					transportControls.seekTo(Math.max(customSeekPosition, 0));
				}
			}
		}
	};

	public MediaPlayerService() {
		ongoingCall = false;
	}

	/**
	 * Returning null means binding clients receive no binder; the service is driven through start
	 * intents and broadcasts.
	 */
	@Nullable
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	/**
	 * Registers the call-state listener and broadcast receiver once per instance; onDestroy
	 * removes both.
	 */
	@Override
	public void onCreate() {
		super.onCreate();
		callStateListener();
		registerLocalBroadcastReceiver();
	}

	/**
	 * The first start with media builds the session and player; later starts, such as notification
	 * button taps, find mediaSession set and only dispatch the intent's action.
	 */
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		if(intent != null && Utils.isNotEmpty(intent.getStringExtra("media"))) {
			mediaFile = intent.getStringExtra("media");
			audioTitle = intent.getStringExtra("audio_title");
			audioAuthor = intent.getStringExtra("audio_author");
			audioThumbnail = intent.getStringExtra("audio_thumbnail");
			AppLog.d(TAG, "Audio File: "+mediaFile);
		}
		if(!requestAudioFocus()) {
			stopSelf();
		}
		if (mediaSession == null) {
			try {
				initMediaSession();
				// The session must exist before the player, because onPrepared leads to
				// showNotification, which returns early without a session.
				initMediaPlayer();
			} catch (RemoteException e) {
				stopSelf();
				e.printStackTrace();
			}
		}
		handleIncomingActions(intent);
		if(!isServiceRunning) {
			isServiceRunning = true;
		}
		// The base Service result asks the system to restart the service with a null intent after
		// it is killed; the null checks above and in handleIncomingActions cover that case.
		return super.onStartCommand(intent, flags, startId);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		AppLog.d(TAG, "Media Player Service Destroyed");
		// Stop runs while the player still exists so the final stop broadcast carries its
		// position, then the player, focus, session and listeners are torn down.
		stopMedia();
		if(mediaPlayer != null) {
			mediaPlayer.release();
			mediaPlayer = null;
		}
		removeAudioFocus();
		if(mediaSession != null) {
			mediaSession.setActive(false);
			mediaSession.release();
			mediaSession = null;
		}
		if(phoneStateListener != null) {
			telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
		}
		unregisterReceiver(localBroadcastReceiver);
		// With mediaPlayer now null, this only removes any pending progress tick.
		startAudioPlayerTimer();
		if(isServiceRunning) {
			isServiceRunning = false;
		}
	}

	/**
	 * Builds a fresh player, attaches this service as every listener and starts an asynchronous
	 * prepare; playback begins later in onPrepared. An exception while setting the source or
	 * preparing stops the service.
	 */
	private void initMediaPlayer() {
		mediaPlayer = new MediaPlayer();
		mediaPlayer.setOnCompletionListener(this);
		mediaPlayer.setOnErrorListener(this);
		mediaPlayer.setOnPreparedListener(this);
		mediaPlayer.setOnBufferingUpdateListener(this);
		mediaPlayer.setOnSeekCompleteListener(this);
		mediaPlayer.setOnInfoListener(this);
		mediaPlayer.reset();

		mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
		try {
			mediaPlayer.setDataSource(mediaFile);
			mediaPlayer.prepareAsync();
		} catch (Exception e) {
			stopSelf();
			e.printStackTrace();
		}
	}

	/**
	 * Caches the duration, which gates the seek actions through the totalAudioDuration > 0 checks,
	 * then starts playback.
	 */
	@Override
	public void onPrepared(MediaPlayer mediaPlayer) {
		// Start playing media
		if(mediaPlayer != null) {
			totalAudioDuration = mediaPlayer.getDuration();
		}
		AppLog.d(TAG, "Playback Time Total: "+totalAudioDuration);
		Log.v("Alex testing", "on prepared called");
		playMedia();
	}

	/**
	 * Playback has already ended, so isPlaying is false and stop() is skipped; resumePosition
	 * becomes 0, so a later play starts from the beginning.
	 */
	@Override
	public void onCompletion(MediaPlayer mediaPlayer) {
		stopMedia();
	}

	/**
	 * GAIN restores full volume, undoing a duck, and restarts only playback that a transient loss
	 * paused. LOSS releases the player, so the next play rebuilds it. A transient loss pauses and
	 * sets the flag, and ducking drops volume to 10%.
	 */
	@Override
	public void onAudioFocusChange(int focusChange) {
		//Invoked when the audio focus of the system is updated.
		switch (focusChange) {
			case AudioManager.AUDIOFOCUS_GAIN:
				// resume playback
				if (mediaPlayer == null) {
					initMediaPlayer();
				} else if (!mediaPlayer.isPlaying() && wasPlayingWhenLostFocus) {
					mediaPlayer.start();
					showNotification(R.drawable.media_notification_pause);
				}
				mediaPlayer.setVolume(1.0f, 1.0f);
				break;
			case AudioManager.AUDIOFOCUS_LOSS:
				// Release media player because of lost audio focus for an unknown duration
				if (mediaPlayer != null) {
					stopMedia();
					mediaPlayer.release();
					mediaPlayer = null;
				}
				break;
			case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
				// pause playback
				if (mediaPlayer != null && mediaPlayer.isPlaying()) {
					mediaPlayer.pause();
					resumePosition = mediaPlayer.getCurrentPosition();
					showNotification(R.drawable.media_notification_play);
					wasPlayingWhenLostFocus = true;
				}
				break;
			case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
				// lower the volume, keep the playback
				if (mediaPlayer != null && mediaPlayer.isPlaying()) {
					mediaPlayer.setVolume(0.1f, 0.1f);
				}
				break;
		}
	}

	/**
	 * Registers this service as the focus listener for the music stream; any result other than
	 * granted counts as failure.
	 */
	private boolean requestAudioFocus() {
		audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		int result = audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
		if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
			//Focus gained
			return true;
		}
		//Could not gain focus
		return false;
	}

	/**
	 * Returns true only when the system reports the abandon request as granted; exceptions are
	 * logged and give false.
	 */
	private boolean removeAudioFocus() {
		boolean focusRemoved = false;
		try {
			if(audioManager != null && AudioManager.AUDIOFOCUS_REQUEST_GRANTED == audioManager.abandonAudioFocus(this)) {
				focusRemoved = true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return focusRemoved;
	}

	/**
	 * Maps the three known error codes to a message extra, and other codes send the broadcast
	 * without one. Returning false makes MediaPlayer then call onCompletion, which runs stopMedia.
	 */
	@Override
	public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
		Intent playerError = new Intent("playerError");
		playerError.setPackage("com.application.freadom");
		switch (what) {
			case MediaPlayer.MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK:
				playerError.putExtra("mediaErrorMessage", "MEDIA ERROR NOT VALID FOR PROGRESSIVE PLAYBACK " + extra);
				break;
			case MediaPlayer.MEDIA_ERROR_SERVER_DIED:
				playerError.putExtra("mediaErrorMessage", "MEDIA ERROR SERVER DIED " + extra);
				break;
			case MediaPlayer.MEDIA_ERROR_UNKNOWN:
				playerError.putExtra("mediaErrorMessage", "MEDIA ERROR UNKNOWN " + extra);
				break;
		}
		sendBroadcast(playerError);
		return false;
	}

	/**
	 * Gives in-process callers direct access to this service instance.
	 */
	public class LocalBinder extends Binder {
		public MediaPlayerService getService() {
			// Return this instance so clients can call public methods
			return MediaPlayerService.this;
		}
	}

	@Override
	public void onBufferingUpdate(MediaPlayer mediaPlayer, int percent) {
	}

	@Override
	public void onSeekComplete(MediaPlayer mediaPlayer) {
	}

	@Override
	public boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
		return false;
	}

	/**
	 * With no player, it builds one and returns; onPrepared calls back here once ready. Starting
	 * broadcasts the duration and position, and the ticker is refreshed in every case.
	 */
	private void playMedia() {
		if (mediaPlayer == null) {
			initMediaPlayer();
			return;
		} else if (!mediaPlayer.isPlaying()) {
			mediaPlayer.start();
			showNotification(R.drawable.media_notification_pause);
			Intent playerStarted = new Intent("playerStarted");
			playerStarted.setPackage("com.application.freadom");
			playerStarted.putExtra("mediaTotalDuration", mediaPlayer.getDuration());
			playerStarted.putExtra("mediaPlaybackProgress", mediaPlayer.getCurrentPosition());
			sendBroadcast(playerStarted);
		}
		startAudioPlayerTimer();
	}

	/**
	 * playPauseAction is the icon for the middle button: the pause icon while playing, the play
	 * icon otherwise.
	 */
	private void showNotification(Integer playPauseAction) {
		if (mediaPlayer == null || mediaSession == null) {
			return;
		}

		Intent launchPlayer = new Intent(this, NotificationClickedActivity.class);
		launchPlayer.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		PendingIntent launchPlayerPendingIntent = PendingIntent.getActivity(this, 0, launchPlayer, PendingIntent.FLAG_MUTABLE);

		// Action - Toggle Play/Pause
		Intent playToggleIntent = new Intent( this, MediaPlayerService.class );
		playToggleIntent.setAction("MediaPlayer.ACTION_PLAYBACK_TOGGLE");
		PendingIntent playToggleAction = PendingIntent.getService(this, 0, playToggleIntent, PendingIntent.FLAG_IMMUTABLE);

		// Action - Seek Next
		Intent seekNextActionIntent = new Intent( this, MediaPlayerService.class );
		seekNextActionIntent.setAction("MediaPlayer.ACTION_SEEK_NEXT");
		PendingIntent seekNextAction = PendingIntent.getService(this, 5, seekNextActionIntent, PendingIntent.FLAG_IMMUTABLE);

		// Action - Seek Back
		Intent seekBackActionIntent = new Intent( this, MediaPlayerService.class );
		seekBackActionIntent.setAction("MediaPlayer.ACTION_SEEK_BACK");
		PendingIntent seekBackAction = PendingIntent.getService(this, 6, seekBackActionIntent, PendingIntent.FLAG_IMMUTABLE);

		// Large icon shown until the thumbnail is loaded
		Bitmap drawableFromResource = BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.iv_unit_dialog_icon);

		// All three actions show in the compact view through indices 0, 1 and 2, and the style
		// links the notification to the session token for system media controls.
		NotificationCompat.Builder notification = new NotificationCompat.Builder(this, "audio_channel2")
				.setSmallIcon(R.drawable.freadom_book_logo)
				.addAction(R.drawable.media_notification_go_back, "Previous", seekBackAction)
				.addAction(playPauseAction, "Pause", playToggleAction)
				.addAction(R.drawable.media_notification_go_forward, "Next", seekNextAction)
				.setStyle(new androidx.media.app.NotificationCompat.MediaStyle().setMediaSession(mediaSession.getSessionToken())
						.setShowActionsInCompactView(0, 1, 2)
				)
				.setContentTitle(audioTitle)
				.setContentText("By "+audioAuthor)
				.setContentIntent(launchPlayerPendingIntent)
				.setLargeIcon(drawableFromResource)
				.setOngoing(true)
				.setPriority(NotificationCompat.PRIORITY_HIGH)
				.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);

		// The state is always STATE_PLAYING, with speed 1.0 while playing and 0.0 otherwise, so
		// the system moves the position forward only during playback. ACTION_SEEK_TO lets system
		// controls send onSeekTo.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			float remotePlaybackSpeed = (mediaPlayer != null && mediaPlayer.isPlaying() ? 1.0f : 0.0f);
			PlaybackStateCompat playbackState = new PlaybackStateCompat.Builder()
					.setState(PlaybackStateCompat.STATE_PLAYING, mediaPlayer.getCurrentPosition(), remotePlaybackSpeed)
					.setActions(PlaybackStateCompat.ACTION_SEEK_TO)
					.build();
			mediaSession.setPlaybackState(playbackState);
		}

		// The notification is posted only from these callbacks, so startForeground runs after the
		// thumbnail loads or fails. Both paths reuse id 6, so each call replaces the previous
		// notification.
		Glide.with(getApplicationContext())
				.asBitmap()
				.load(audioThumbnail)
				.error(R.drawable.img_audio_notification_placeholder)
				.into(new CustomTarget<Bitmap>() {
					@Override
					public void onLoadFailed(@Nullable Drawable errorDrawable) {
						super.onLoadFailed(errorDrawable);
						// The player or session may have been released by the time the load
						// finishes, so the update is skipped then.
						if(mediaPlayer != null && mediaSession != null) {
							MediaMetadataCompat mediaMetadata = new MediaMetadataCompat.Builder()
									.putLong(MediaMetadataCompat.METADATA_KEY_DURATION, mediaPlayer.getDuration())
									.putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.img_audio_notification_placeholder))
									.build();
							mediaSession.setMetadata(mediaMetadata);

							Notification mBuilder = notification.setLargeIcon(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.img_audio_notification_placeholder)).build();
							startForeground(6, mBuilder);
						}
					}

					@Override
					public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
						Log.v("Alex testing", "resource ready..."+audioThumbnail);
						if(mediaPlayer != null && mediaSession != null) {
							MediaMetadataCompat mediaMetadata = new MediaMetadataCompat.Builder()
									.putLong(MediaMetadataCompat.METADATA_KEY_DURATION, mediaPlayer.getDuration())
									.putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, resource)
									.build();
							mediaSession.setMetadata(mediaMetadata);

							Notification mBuilder=notification.setLargeIcon(resource).build();
							startForeground(6, mBuilder);
						}
					}

					@Override
					public void onLoadCleared(@Nullable Drawable placeholder) {

					}
				});
	}

	/**
	 * Stores the pause point for resumeMedia and clears wasPlayingWhenLostFocus, so regaining
	 * focus does not restart a pause the user chose. When not playing, only the ticker is
	 * refreshed.
	 */
	private void pauseMedia() {
		if (mediaPlayer == null) {
			return;
		}
		if (mediaPlayer.isPlaying()) {
			mediaPlayer.pause();
			resumePosition = mediaPlayer.getCurrentPosition();
			wasPlayingWhenLostFocus = false;
			showNotification(R.drawable.media_notification_play);
			Intent playerPaused = new Intent("playerPaused");
			playerPaused.setPackage("com.application.freadom");
			playerPaused.putExtra("mediaPlaybackProgress", mediaPlayer.getCurrentPosition());
			sendBroadcast(playerPaused);
		}
		startAudioPlayerTimer();
	}

	/**
	 * Seeks to resumePosition before starting, so after stopMedia playback restarts at 0. With no
	 * player, it builds one, which plays on prepare. Exceptions from seek or start are logged.
	 */
	private void resumeMedia() {
		if (mediaPlayer == null) {
			initMediaPlayer();
			return;
		}

		try {
			if (!mediaPlayer.isPlaying()) {
				mediaPlayer.seekTo(resumePosition);
				mediaPlayer.start();
				showNotification(R.drawable.media_notification_pause);
				Intent playerResumed = new Intent("playerResumed");
				playerResumed.setPackage("com.application.freadom");
				playerResumed.putExtra("mediaPlaybackProgress", mediaPlayer.getCurrentPosition());
				sendBroadcast(playerResumed);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		startAudioPlayerTimer();
	}

	/**
	 * The seek runs asynchronously, so the broadcast reports the requested position, also kept as
	 * the resume point, rather than reading it back from the player.
	 */
	private void seekMediaToPosition(int position) {
		if (mediaPlayer == null) {
			return;
		}

		mediaPlayer.seekTo(position);
		resumePosition = position;
		if (mediaPlayer.isPlaying()) {
			showNotification(R.drawable.media_notification_pause);
		} else {
			showNotification(R.drawable.media_notification_play);
		}
		Intent playerSeekTo = new Intent("playerSeekTo");
		playerSeekTo.setPackage("com.application.freadom");
		playerSeekTo.putExtra("mediaPlaybackProgress", resumePosition);
		playerSeekTo.putExtra("mediaIsPlaying", mediaPlayer.isPlaying());
		sendBroadcast(playerSeekTo);
		startAudioPlayerTimer();
	}

	/**
	 * Zeroes the resume point first, so the broadcast reports 0 when no player exists.
	 */
	private void stopMedia() {
		resumePosition = 0;
		if (mediaPlayer != null && mediaPlayer.isPlaying()) {
			mediaPlayer.stop();
		}
		showNotification(R.drawable.media_notification_play);
		Intent playerStopped = new Intent("playerStopped");
		playerStopped.setPackage("com.application.freadom");
		playerStopped.putExtra("mediaPlaybackProgress", (mediaPlayer != null ? mediaPlayer.getCurrentPosition() : resumePosition));
		sendBroadcast(playerStopped);
		startAudioPlayerTimer();
	}

	/**
	 * Removing the pending tick first keeps a single progress loop running, however many state
	 * changes call this; it restarts at once only when playing.
	 */
	private void startAudioPlayerTimer() {
		handler.removeCallbacks(showAudioProgress);
		try {
			if (mediaPlayer != null && mediaPlayer.isPlaying()) {
				handler.post(showAudioProgress);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Registered as not exported, for the three actions handled in localBroadcastReceiver.
	 */
	private void registerLocalBroadcastReceiver() {
		//Register localBroadcastReceiver to receive messages
		IntentFilter intentFilter = new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
		intentFilter.addAction("action_play_new_audio");
		intentFilter.addAction("MediaPlayer.ACTION_CUSTOM_SEEK");
		ContextCompat.registerReceiver(this, localBroadcastReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
	}

	/**
	 * Ringing or off-hook pauses and marks ongoingCall, and idle resumes only when a call caused
	 * the pause. For ringing, then off-hook, then idle, the second pause does nothing and playback
	 * resumes once.
	 */
	private void callStateListener() {
		// Get the telephony manager
		telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		//Starting listening for PhoneState changes
		phoneStateListener = new PhoneStateListener() {
			@Override
			public void onCallStateChanged(int state, String incomingNumber) {
				switch (state) {
					case TelephonyManager.CALL_STATE_RINGING:
					case TelephonyManager.CALL_STATE_OFFHOOK:
						//if at least one call exists or the phone is ringing
						//pause the MediaPlayer
						if (mediaPlayer != null) {
							pauseMedia();
							ongoingCall = true;
						}
						break;
					case TelephonyManager.CALL_STATE_IDLE:
						// Phone idle. Start playing.
						if (mediaPlayer != null) {
							if (ongoingCall) {
								ongoingCall = false;
								resumeMedia();
							}
						}
						break;
				}
			}
		};
		// Register the listener with the telephony manager
		// Listen for changes to the device call state.
		try {
			// If listening fails, the exception is logged and the manager is fetched again, with
			// no listener registered.
			telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
		} catch (Exception e) {
			e.printStackTrace();
			telephonyManager = null;
			telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		}
	}

	/**
	 * Returns early when a session exists. Play maps to resumeMedia, pause to pauseMedia, stop to
	 * stopSelf and seek to seekMediaToPosition; the skip callbacks only call the base class, so
	 * next and previous do not change playback.
	 */
	private void initMediaSession() throws RemoteException {
		if (mediaSession != null) {
			return;
		}

		ComponentName mediaButtonReceiver = new ComponentName(getApplicationContext(), MediaButtonReceiver.class);
		mediaSession = new MediaSessionCompat(getApplicationContext(), "Tag", mediaButtonReceiver, null);
		transportControls = mediaSession.getController().getTransportControls();
		// Set the session active
		mediaSession.setActive(true);
		mediaSession.setFlags(MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS);
		mediaSession.setCallback(new MediaSessionCompat.Callback() {
			@Override
			public void onPlay() {
				super.onPlay();
				resumeMedia();
			}

			@Override
			public void onPause() {
				super.onPause();
				pauseMedia();
			}

			@Override
			public void onSkipToNext() {
				super.onSkipToNext();
			}

			@Override
			public void onSkipToPrevious() {
				super.onSkipToPrevious();
			}

			@Override
			public void onStop() {
				super.onStop();
				stopSelf();
			}

			@Override
			public void onSeekTo(long position) {
				super.onSeekTo(position);
				// Narrowing to int holds positions up to about 24 days in milliseconds.
				seekMediaToPosition((int) position);
			}
		});
	}

	/**
	 * Matches actions without regard to case. Seek next from 95000 ms in a 100000 ms track gives
	 * 105000, capped to 100000, and seek back from 4000 gives -6000, clamped to 0. Toggle with no
	 * player builds one, which plays once prepared.
	 */
	private void handleIncomingActions(Intent playbackAction) {
		AppLog.d(TAG, "Playback Action: "+(playbackAction != null ? playbackAction.getAction() : "Null")+" at: "+(mediaPlayer != null ? mediaPlayer.getCurrentPosition() : "Null"));
		if (playbackAction == null || playbackAction.getAction() == null) {
			return;
		}

		String actionString = playbackAction.getAction();
		if (actionString.equalsIgnoreCase("MediaPlayer.ACTION_PLAYBACK_TOGGLE")) {
			Log.v("Alex testing", "play audio called..."+playbackAction.getPackage());
			if(mediaPlayer != null) {
				if(mediaPlayer.isPlaying()) {
					transportControls.pause();
				} else {
					transportControls.play();
				}
			} else {
				initMediaPlayer();
			}
		} else if (actionString.equalsIgnoreCase("MediaPlayer.ACTION_SEEK_NEXT")) {
			if(mediaPlayer != null && totalAudioDuration > 0) {
				long customSeekPosition = (mediaPlayer.getCurrentPosition() + SEEK_TIME);
				transportControls.seekTo((customSeekPosition >= totalAudioDuration ? totalAudioDuration : customSeekPosition));
			}
		} else if (actionString.equalsIgnoreCase("MediaPlayer.ACTION_SEEK_BACK")) {
			if(mediaPlayer != null && totalAudioDuration > 0) {
				long customSeekPosition = (mediaPlayer.getCurrentPosition() - SEEK_TIME);
				transportControls.seekTo((customSeekPosition <= 0 ? 0 : customSeekPosition));
			}
		} else if (actionString.equalsIgnoreCase("MediaPlayer.ACTION_PLAY")) {
			transportControls.play();
		} else if (actionString.equalsIgnoreCase("MediaPlayer.ACTION_PAUSE")) {
			transportControls.pause();
		} else if (actionString.equalsIgnoreCase("MediaPlayer.ACTION_NEXT")) {
			transportControls.skipToNext();
		} else if (actionString.equalsIgnoreCase("MediaPlayer.ACTION_PREVIOUS")) {
			transportControls.skipToPrevious();
		} else if (actionString.equalsIgnoreCase("MediaPlayer.ACTION_STOP")) {
			transportControls.stop();
		}
	}
}
