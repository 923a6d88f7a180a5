// Stand-in for an analog port of the IntelliBrain board: sample() gives the value last set on
// the console ("analog N V").
package com.ridgesoft.robotics;

public class AnalogInput {
	private volatile int value;
	
	public int sample() {
		return value;
	}
	
	public void set(int value) {
		this.value = value;
	}
}
