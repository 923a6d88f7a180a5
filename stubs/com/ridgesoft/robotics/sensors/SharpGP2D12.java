// Stand-in for the infrared range finder on the IntelliBrain board: ping() reads its analog
// port's value as the distance in inches. The programs pass null as the second argument, and
// the stand-in does not use it.
package com.ridgesoft.robotics.sensors;

import com.ridgesoft.robotics.AnalogInput;
import com.ridgesoft.robotics.DigitalIO;
import com.ridgesoft.robotics.RangeFinder;

public class SharpGP2D12 implements RangeFinder {
	private AnalogInput input;
	private float distance;
	
	public SharpGP2D12(AnalogInput input, DigitalIO unused) {
		this.input = input;
	}
	
	public void ping() {
		distance = input.sample();
	}
	
	public float getDistanceInches() {
		return distance;
	}
}
