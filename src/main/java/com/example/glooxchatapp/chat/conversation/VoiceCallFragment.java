/*
 * Runs a voice call as 16-bit mono PCM sent over UDP between this device and a remote host. Like
 * the video screen, it reads the call arguments, requests the microphone permission and listens on
 * the shared ChatInterface. When onCallConnect delivers the remote host and port, initAudio sizes
 * the buffer and starts two threads. playThread receives datagrams on remotePort and writes them
 * to an AudioTrack, while recordThread reads microphone buffers and sends each as one datagram to
 * remoteHost:remotePort. Both loops run while the volatile running flag is true, and endCall
 * clears it, unblocks and joins both threads, releases the audio objects and finishes the
 * activity.
 */
package com.example.glooxchatapp.chat.conversation;

import android.Manifest;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.MediaRecorder;
import android.util.Log;
import android.view.View;

import com.zallalia.dhakkan.dev.dhakkandevlib.ui.fragment.DataBindingFragment;
import com.zallalia.dhakkan.dev.dhakkandevlib.model.TextFlag;
import com.example.glooxchatapp.ChatInterface;
import com.example.glooxchatapp.R;
import com.example.glooxchatapp.binding.FabContainerBinding;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

public class VoiceCallFragment extends DataBindingFragment<FabContainerBinding> {

    /**
     * Serves as the sample rate for both AudioRecord and AudioTrack, and as the fallback buffer
     * size in initAudio.
     */
    private static final int HIGH_SAMPLE_RATE = 190000;

    /**
     * remoteHost and remotePort are set by onCallConnect before initAudio starts the threads that
     * read them.
     */
    private String contactId, remoteHost;
    private int remotePort;
    private AudioRecord recorder;
    AudioTrack player;
    /**
     * Set once in initAudio. It sizes the player, the recorder and each recorded packet, so one
     * datagram carries bufferSize bytes.
     */
    int bufferSize;
    private DatagramSocket sendSocket;
    //0- incoming (not yet answered), 1- outgoing or connected
    private int callMode;
    /**
     * Releases any earlier recorder and opens a fresh send socket. It then raises its own priority
     * to the audio class and loops, reading a buffer from the microphone and sending it. If the
     * new recorder fails to initialize, the thread returns before sending anything.
     */
    Thread recordThread = new Thread(new Runnable() {
        @Override
        public void run() {
            if (recorder != null) {
                recorder.stop();
                recorder.release();
            }
            try {
                resetSendSocket();
            } catch (IOException e) {
                e.printStackTrace();
            }
            android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_AUDIO);
            recorder = new AudioRecord(MediaRecorder.AudioSource.DEFAULT, HIGH_SAMPLE_RATE,
                    AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, bufferSize);
            if (recorder.getState() != AudioRecord.STATE_INITIALIZED) {
                Log.e("app", "Audio Record can't initialize!");
                return;
            }
            recorder.startRecording();
            Log.e("app", "Start recording");
            while (running) {
                Log.e("buffer size on recieve", "" + bufferSize);
                byte data[] = new byte[bufferSize];
                recorder.read(data, 0, bufferSize);
                // A send failure is printed and the loop goes on with the next buffer.
                try {
                    sendAudio(data);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            Log.e("app", "Recording stopped.");
        }
    });

    /**
     * volatile so the false written by endCall on another thread is seen by both audio loops.
     */
    volatile boolean running = true;

    DatagramSocket receiveSocket;
    DatagramPacket receivedPacket = null;
    /**
     * Fixed receive capacity. DatagramSocket.receive truncates a longer datagram, and only
     * getLength bytes reach the player.
     */
    byte receiveBuffer[] = new byte[44100];
    /**
     * Creates and starts the AudioTrack, then binds the receive socket on remotePort and plays
     * each packet as it arrives. When endCall closes the socket, the blocked receive throws, and
     * the catch ends the thread.
     */
    Thread playThread = new Thread(new Runnable() {
        @Override
        public void run() {
            player = new AudioTrack(AudioManager.STREAM_VOICE_CALL, HIGH_SAMPLE_RATE,
                    AudioFormat.CHANNEL_OUT_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, bufferSize,
                    AudioTrack.MODE_STREAM);
            player.play();

            try {
                receiveSocket = new DatagramSocket(remotePort);
                while (running) {
                    Log.e("buffer size on send", "" + bufferSize);
                    receivedPacket = new DatagramPacket(receiveBuffer, receiveBuffer.length);
                    // Blocks until a packet arrives, so running is rechecked only after each
                    // packet, which is why endCall closes the socket to wake it.
                    receiveSocket.receive(receivedPacket);
                    player.write(receiveBuffer, 0, receivedPacket.getLength());
                }

                // Reached only when running turns false between packets. After a close from
                // endCall, the exception path skips these lines and releasePlayer does the
                // release.
                player.release();
                receiveSocket.close();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    });

    /**
     * Closes the previous send socket if it is connected, then opens one on any free local port.
     * The destination is set per packet in sendAudio.
     */
    private void resetSendSocket() throws IOException {
        if (sendSocket != null && sendSocket.isConnected()) {
            sendSocket.close();
        }
        sendSocket = new DatagramSocket();
    }

    /**
     * Order matters here. running is cleared first so both loops stop, and the receive socket is
     * closed to wake the blocked play thread. Player and recorder are released only after both
     * threads are joined, so no thread still uses them. An interrupt during join is restored on
     * the thread and teardown continues.
     */
    private void endCall() {
        running = false;
        if (receiveSocket != null) {
            receiveSocket.close();
        }
        try {
            playThread.join();
            recordThread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }

        releasePlayer();
        releaseRecorder();

        activity.finish();
    }

    private void initAudio() {
        // The size comes from the playback minimum. An error result falls back to HIGH_SAMPLE_RATE
        // bytes.
        bufferSize = AudioTrack.getMinBufferSize(HIGH_SAMPLE_RATE,
                AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT);
        if (bufferSize == AudioRecord.ERROR || bufferSize == AudioRecord.ERROR_BAD_VALUE) {
            bufferSize = HIGH_SAMPLE_RATE;
        }
        // Each Thread object can be started once, so a second initAudio call on the same fragment
        // would throw IllegalThreadStateException.
        startPlayback();
        startRecording();
    }

    private void startPlayback() {
        playThread.start();
    }

    private void startRecording() {
        recordThread.start();
    }

    private void releasePlayer() {
        if (player != null) {
            player.release();
        }
        if (receiveSocket != null) {
            receiveSocket.close();
        }
    }

    private void releaseRecorder() {
        if (recorder != null) {
            // stop is valid only on an initialized recorder, so it is skipped for one that failed
            // to initialize, while release runs either way.
            if (recorder.getState() == AudioRecord.STATE_INITIALIZED) {
                recorder.stop();
            }
            recorder.release();
        }
        if (sendSocket != null) {
            sendSocket.close();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_audio_call;
    }

    @Override
    public void init() {
        if (getArguments() != null) {
            contactId = getArguments().getString("param_1");
            String callId = getArguments().getString("param_2");
            String remoteHost = getArguments().getString("param_3");
            String callStatus = getArguments().getString("param_4");
            // Any status other than "i" (case ignored) gives mode 1, and callStatus must be
            // non-null here.
            callMode = callStatus.equalsIgnoreCase("i") ? 0 : 1;
        }
        permissionRequests.add(new TextFlag(Manifest.permission.RECORD_AUDIO, true));
        requestPermissionsIfNeeded(101);
        binding.label.setText(contactId);
        binding.setPosition(callMode);
        if (callMode == 1) {
            ChatInterface.getInstance().requestAudioCallCheck(contactId);
        }
        binding.fab.setOnClickListener(v -> onVoiceCallButtonClick(v));
        ChatInterface.getInstance().setCallInterface(new ChatInterface.CallListener() {
            @Override
            public void onCallAction(String status) {
                if (status.equalsIgnoreCase("t")) {
                    // A remote "t" status runs the full endCall teardown instead of just finishing
                    // the activity.
                    endCall();
                }
            }

            @Override
            public void onCallConnect(String remotePeerId, String remoteHost, String remoteCallerId, int remotePort) {
                // Qualified with VoiceCallFragment.this because the parameters shadow the fields.
                VoiceCallFragment.this.remoteHost = remoteHost;
                VoiceCallFragment.this.remotePort = remotePort;
                callMode = 1;
                binding.setPosition(callMode);
                // Audio starts only after host and port are stored, since both threads read them
                // at once.
                initAudio();
            }
        });
    }

    @Override
    public void onDestroy() {
        // Clearing the listener stops the shared ChatInterface from calling endCall or initAudio
        // on a destroyed fragment.
        ChatInterface.getInstance().setCallInterface(null);
        super.onDestroy();
    }

    /**
     * Resolves remoteHost on every call and sends the whole array as one datagram. It does nothing
     * until recordThread has created sendSocket.
     */
    public void sendAudio(byte[] pcm24) throws IOException {
        if (sendSocket != null) {
            DatagramPacket dp = new DatagramPacket(pcm24, pcm24.length,
                    InetAddress.getByName(remoteHost), remotePort);
            sendSocket.send(dp);
        }
    }

    /**
     * Mode 0 answers with callAction(true, …) and waits for onCallConnect, while mode 1 sends
     * callAction(false, …) and tears down through endCall.
     */
    private void onVoiceCallButtonClick(View view) {
        if (callMode == 0) {
            ChatInterface.getInstance().callAction(true, contactId);
        } else {
            ChatInterface.getInstance().callAction(false, contactId);
            endCall();
        }
    }
}
