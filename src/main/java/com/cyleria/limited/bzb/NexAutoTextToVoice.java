/*
 * Stops and shuts down the shared TextToSpeech engine, if one is held, then clears the reference.
 */
package com.cyleria.limited.bzb;

import android.speech.tts.TextToSpeech;

public class NexAutoTextToVoice {
	
	private static TextToSpeech speech;
	
	public static void destroy() {
		if (speech != null) {
			speech.stop();
			speech.shutdown();
			speech = null;
		}
	}
}
