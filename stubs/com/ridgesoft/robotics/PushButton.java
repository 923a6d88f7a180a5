// Stand-in for the IntelliBrain board's START button: each "press" on the console is kept until
// a waitPressed() takes it.
package com.ridgesoft.robotics;

public class PushButton {
	private int presses;
	
	public synchronized void press() {
		presses++;
		notifyAll();
	}
	
	public synchronized void waitPressed() throws InterruptedException {
		while (presses == 0)
			wait();
		presses--;
	}
}
