// Stand-in for the sonar sensor on the IntelliBrain board: ping() reads its digital port's value
// as the distance in inches.
package com.ridgesoft.robotics.sensors;

import com.ridgesoft.robotics.DigitalIO;
import com.ridgesoft.robotics.SonarRangeFinder;

public class ParallaxPing implements SonarRangeFinder {
	private DigitalIO port;
	private float distance;
	
	public ParallaxPing(DigitalIO port) {
		this.port = port;
	}
	
	public void ping() {
		distance = port.get();
	}
	
	public float getDistanceInches() {
		return distance;
	}
}
