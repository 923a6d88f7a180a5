// Stand-in for a digital port of the IntelliBrain board: holds the value last set on the
// console ("digital N V").
package com.ridgesoft.robotics;

public class DigitalIO {
	private volatile int value;
	
	public int get() {
		return value;
	}
	
	public void set(int value) {
		this.value = value;
	}
}
