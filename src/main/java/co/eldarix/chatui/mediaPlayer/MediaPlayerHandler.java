/*
 * Plays one audio URL at a time through a single shared MediaPlayer and mirrors its state onto the
 * one bound list item, either an AudioChatBinding or a MediaMessageBinding but never both. Callers
 * bind an item with its URL first, then call togglePlayback, which starts an asynchronous prepare,
 * resumes, or pauses depending on the current PlayerState. updateState is the one place that
 * changes state; it notifies the state listener and flips the bound item's selected or incoming
 * flag. A Timer task pushes the playback position to the bound progress view and position listener
 * while progressActive is true, and registering with a Lifecycle makes ON_PAUSE pause playback.
 */
package co.eldarix.chatui.mediaPlayer;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import co.eldarix.chatui.binding.AudioChatBinding;
import co.eldarix.chatui.binding.MediaMessageBinding;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

public class MediaPlayerHandler implements LifecycleObserver {
    /**
     * Created on the first getInstance call and never reset afterwards, so all callers share one
     * player and one bound item.
     */
    private static MediaPlayerHandler instance;

    private String source = "";
    private PlayerState state = PlayerState.UNDEFINED;

    private AudioChatBinding chatItemBinding;
    private MediaMessageBinding audioItemBinding;
    private StateListener stateListener;
    private ResetListener resetListener;
    private PositionListener positionListener;
    private DurationListener durationListener;

    /**
     * Held weakly so this long-lived singleton does not keep a Lifecycle from being garbage
     * collected.
     */
    private WeakReference<Lifecycle> lifecycleOwner;

    public enum PlayerState {
        UNDEFINED, PLAYING, PAUSE, STOP, LOADING, LOADED, LOAD_FAIL
    }

    private MediaPlayer player = null;

    public static MediaPlayerHandler getInstance() {
        if (instance == null) {
            instance = new MediaPlayerHandler();
        }
        return instance;
    }

    /**
     * One Timer for the handler's whole life; each successful prepare schedules a progress task on
     * it.
     */
    Timer timer;


    /**
     * Gates ProgressTimerTask: set while playing and cleared on pause and stop, so scheduled tasks
     * keep running but push nothing.
     */
    boolean progressActive;

    private MediaPlayerHandler() {
        player = new MediaPlayer();
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        timer = new Timer();
    }

    /**
     * Runs before the bound item fields are replaced, so it resets the outgoing item's views and
     * fires the reset listener.
     */
    private void clearBindings() {
        if (resetListener != null) {
            resetListener.onReset();
        }
        if (audioItemBinding != null) {
            audioItemBinding.setIncoming(false);
        }
        if (chatItemBinding != null) {
            chatItemBinding.setSelected(false);
        }
    }

    private void clearProgressFlag() {
        progressActive = false;
    }

    /**
     * Notifies the listener before the state field changes, then marks the bound item active or
     * inactive according to the new state.
     */
    private void updateState(PlayerState newState) {
        if (stateListener != null) {
            stateListener.onStateChanged(newState);
        }

        switch (newState){
            case PLAYING:
            case LOADING:
            case LOADED:
                if (chatItemBinding != null) {
                    chatItemBinding.setSelected(true);
                }
                if (audioItemBinding != null) {
                    audioItemBinding.setIncoming(true);
                }
                break;
            case PAUSE:
            case STOP:
            case UNDEFINED:
                if (chatItemBinding != null) {
                    chatItemBinding.setSelected(false);
                }
                if (audioItemBinding != null) {
                    audioItemBinding.setIncoming(false);
                }
                break;
        }

        state = newState;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void disconnectListener() {
        // Pauses only when something is playing; otherwise the state is left as it is.
        pausePlayback();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void connectListener() {

    }

    public void pausePlayback() {
        // Any other state, including LOADING, leaves the player untouched.
        if (state != PlayerState.PLAYING) {
            return;
        }
        player.pause();
        updateState(PlayerState.PAUSE);
        clearProgressFlag();
    }

    public void observeLifecycle(Lifecycle lifecycleOwner) {
        // Registers only for a Lifecycle other than the one already held, so repeated calls with
        // the same owner add no duplicate observers.
        if (this.lifecycleOwner == null || lifecycleOwner != this.lifecycleOwner.get()) {
            lifecycleOwner.addObserver(this);
            this.lifecycleOwner = new WeakReference<>(lifecycleOwner);
        }
    }

    public void bindChatItem(String url, AudioChatBinding binding) {
        // The same URL (compared ignoring case) and the same binding keep the current player and
        // state, so a rebound item can resume; anything else resets the old item and stops
        // playback first.
        if (!source.equalsIgnoreCase(url) || chatItemBinding != binding) {
            clearBindings();
            stopPlayback();
        }
        // Only one kind of binding is kept, so the media-message binding is dropped here.
        audioItemBinding = null;
        this.chatItemBinding = binding;
        this.source = url;
    }

    public void bindAudioItem(String url, MediaMessageBinding binding) {
        if (!source.equalsIgnoreCase(url) || audioItemBinding != binding) {
            clearBindings();
            stopPlayback();
        }
        chatItemBinding = null;
        this.audioItemBinding = binding;
        this.source = url;
    }

    /**
     * Taps during LOADING or LOADED are ignored, PLAYING pauses, PAUSE resumes on the same player,
     * and UNDEFINED, STOP or LOAD_FAIL start a fresh load of source.
     */
    public void togglePlayback() {
        if (state == PlayerState.LOADING || state == PlayerState.LOADED) {
            // Nothing to do while loading
        } else if (state == PlayerState.PLAYING) {
            pausePlayback();
        } else if (state == PlayerState.PAUSE) {
            // Turns progress updates back on for the timer task already scheduled by the earlier
            // prepare.
            progressActive = true;
            player.start();
            updateState(PlayerState.PLAYING);
        } else {
            updateState(PlayerState.LOADING);

            try {
                if (player != null) {
                    // A released MediaPlayer cannot be reused, so each load builds a new one after
                    // releasing the previous one.
                    player.release();
                }
                player = new MediaPlayer();

                player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                player.setDataSource(source);
                // Playback does not begin here; it starts in onPrepared once the asynchronous
                // prepare finishes.
                player.prepareAsync();

                player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        // Prepare has finished and the player is ready to go
                        updateState(PlayerState.LOADED);
                        mp.start();
                        Log.e("player", "" + mp.getDuration());

                        if (durationListener != null) {
                            durationListener.onDuration(mp.getDuration());
                        }

                        if(chatItemBinding!=null){
                            // getDuration is in milliseconds, matching the timer's
                            // getCurrentPosition; for example, a max of 30000 and a position of
                            // 15000 put the bar at half.
                            chatItemBinding.progressBar.setMax(mp.getDuration());
                        }

                        if(audioItemBinding!=null){
                            audioItemBinding.seekBar.setMax(mp.getDuration());
                        }

                        updateState(PlayerState.PLAYING);
                        progressActive = true;
                        // First run after 2 ms, then every 10 ms.
                        timer.schedule(new ProgressTimerTask(), 2, 10);
                    }
                });
                player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        // Completion only moves the state to STOP, so the next toggle loads the
                        // source again from scratch.
                        updateState(PlayerState.STOP);
                    }
                });
            } catch (IOException e) {
                // Reached when setDataSource throws an IOException.
                updateState(PlayerState.LOAD_FAIL);
                Log.e("player", "prepare() failed");
            }
        }
    }

    public void stopPlayback() {
        // Only a playing player is stopped and released; a paused one is not, yet the state still
        // becomes STOP, so the next toggle builds a new player.
        if (player != null && player.isPlaying()) {
            player.stop();
            player.release();
        }
        updateState(PlayerState.STOP);
        clearProgressFlag();
    }

    // Pushes the current playback position to the listener and the bound progress views.
    private class ProgressTimerTask extends TimerTask {
        @Override
        public void run() {
            // Errors are swallowed because an exception escaping a TimerTask would end the shared
            // Timer thread and stop every later update.
            try {
                if (progressActive) {
                    if (positionListener != null) {
                        positionListener.onPosition(player.getCurrentPosition());
                    }
                    if (chatItemBinding != null) {
                        chatItemBinding.progressBar.setProgress(player.getCurrentPosition());
                    }
                    if (audioItemBinding != null) {
                        audioItemBinding.seekBar.setProgress(player.getCurrentPosition());
                    }
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * Receives player.getCurrentPosition(), in milliseconds.
     */
    public interface PositionListener {
        void onPosition(int duration);
    }

    public interface DurationListener {
        void onDuration(int duration);
    }

    public interface StateListener {
        void onStateChanged(PlayerState state);
    }

    public interface ResetListener {
        void onReset();
    }
}
