// Stand-in for a servo port of the IntelliBrain board: prints "SERVO n: p" and "SERVO n: off".
package com.ridgesoft.robotics;

public class Servo {
	private int port;
	
	public Servo(int port) {
		this.port = port;
	}
	
	public void setPosition(int position) {
		System.out.println(new StringBuffer().append("SERVO ").append(port).append(": ").append(position).toString());
	}
	
	public void off() {
		System.out.println(new StringBuffer().append("SERVO ").append(port).append(": off").toString());
	}
}
