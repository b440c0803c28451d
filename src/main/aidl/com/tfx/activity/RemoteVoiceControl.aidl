// The remote voice-control service: RemoteVoiceControlUtils hands it each recognised sentence.
package com.tfx.activity;

interface RemoteVoiceControl {
    void onVoiceResult(String sttResult, String extra);
}
