/*
 * Holds five configured limits and picks one timeout for a given signal strength. Every limit
 * starts at -1, so getMaxDuration returns -1 until calculateMaxDuration has run with all five set.
 */
package com.lanlelio.kosa.LiquIDDecoderLibrary;

public class Timeout {
	private int thresholdStrong = -1;
	private int thresholdMedium = -1;
	private int timeoutStrong = -1;
	private int timeoutMedium = -1;
	private int timeoutWeak = -1;

	private int maxDuration = -1;

	public int getMaxDuration() {
		return this.maxDuration;
	}

	public void setThresholdMedium(int thresholdMedium) {
		this.thresholdMedium = thresholdMedium;
	}

	public void setThresholdStrong(int thresholdStrong) {
		this.thresholdStrong = thresholdStrong;
	}

	public void setTimeoutMedium(int timeoutMedium) {
		this.timeoutMedium = timeoutMedium;
	}

	public void setTimeoutStrong(int timeoutStrong) {
		this.timeoutStrong = timeoutStrong;
	}

	public void setTimeoutWeak(int timeoutWeak) {
		this.timeoutWeak = timeoutWeak;
	}

	public void calculateMaxDuration(float signalStrength) {
		// If any limit is still negative, the result is -1, so all five setters must be called
		// before calculating.
		if (thresholdStrong < 0 || thresholdMedium < 0 || timeoutStrong < 0 || timeoutMedium < 0
				|| timeoutWeak < 0) {
			maxDuration = -1;
			return;
		}
		
		// Thresholds are checked in order. With thresholdStrong 10 and thresholdMedium 20,
		// strength 5 gives timeoutStrong, 15 gives timeoutMedium, and 20.0 or more gives
		// timeoutWeak.
		if (signalStrength < thresholdStrong) {
			maxDuration = timeoutStrong;
		} else if (signalStrength < thresholdMedium) {
			maxDuration = timeoutMedium;
		} else {
			maxDuration = timeoutWeak;
		}

	}

}
